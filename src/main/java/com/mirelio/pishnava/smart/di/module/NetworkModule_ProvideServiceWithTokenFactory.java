/*
 * Turns a Retrofit instance into the ApiService binding by calling
 * NetworkModule.provideServiceWithToken. get() resolves the Retrofit from its provider on every
 * call before invoking the module, and it rejects a null result. create() and the static proxy are
 * the two entry points, and the proxy takes a Retrofit the caller already holds.
 */
package com.mirelio.pishnava.smart.di.module;

import com.mirelio.pishnava.data.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideServiceWithTokenFactory
    implements Factory<ApiService> {
  private final NetworkModule module;

  /**
   * Held as a Provider rather than a Retrofit so that Retrofit is resolved only when an ApiService
   * is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServiceWithTokenFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideServiceWithToken(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideServiceWithTokenFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServiceWithTokenFactory(module, retrofitProvider);
  }

  public static ApiService proxyProvideServiceWithToken(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideServiceWithToken(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
