/*
 * Supplies SmartRepository through NetworkModule.provideSmartRepositoryWithToken, using an
 * ApiService and a Context drawn from providers. It mirrors
 * NetworkModule_ProvideSmartRepositoryFactory, which yields the same type from
 * provideSmartRepository, so the two factories differ only in the module method behind them. get()
 * resolves both arguments on each call, and the static proxy makes the checked call with values
 * already in hand.
 */
package com.mirelio.pishnava.smart.di.module;

import android.content.Context;

import com.mirelio.pishnava.data.ApiService;
import com.mirelio.pishnava.data.SmartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSmartRepositoryWithTokenFactory implements Factory<SmartRepository> {
  private final NetworkModule module;

  private final Provider<ApiService> serviceProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideSmartRepositoryWithTokenFactory(
      NetworkModule module,
      Provider<ApiService> serviceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SmartRepository get() {
    return Preconditions.checkNotNull(
        module.provideSmartRepositoryWithToken(serviceProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory without resolving anything, so no ApiService or Context is created until
   * get() runs.
   */
  public static NetworkModule_ProvideSmartRepositoryWithTokenFactory create(
      NetworkModule module,
      Provider<ApiService> serviceProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideSmartRepositoryWithTokenFactory(
        module, serviceProvider, contextProvider);
  }

  public static SmartRepository proxyProvideSmartRepositoryWithToken(
      NetworkModule instance, ApiService service, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSmartRepositoryWithToken(service, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
