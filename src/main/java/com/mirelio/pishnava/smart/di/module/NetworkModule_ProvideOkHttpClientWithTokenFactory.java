/*
 * Builds the OkHttpClient binding from NetworkModule.provideOkHttpClientWithToken, passing it a
 * PrefManager resolved from the injected provider. Each get() resolves the PrefManager again and
 * calls the module method again, so any caching is applied by whatever wraps this factory.
 * create() and the static proxy are the two ways to reach the same module call, and the proxy
 * takes a PrefManager the caller already has.
 */
package com.mirelio.pishnava.smart.di.module;

import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientWithTokenFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<PrefManager> prefManagerProvider;

  public NetworkModule_ProvideOkHttpClientWithTokenFactory(
      NetworkModule module, Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * A null from the module method ends in a NullPointerException, so consumers never receive a
   * null client.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClientWithToken(prefManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpClientWithTokenFactory create(
      NetworkModule module, Provider<PrefManager> prefManagerProvider) {
    return new NetworkModule_ProvideOkHttpClientWithTokenFactory(module, prefManagerProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClientWithToken(
      NetworkModule instance, PrefManager prefManager) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClientWithToken(prefManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
