/*
 * Supplies SmartRepository by passing an ApiService and a Context, each from its own provider,
 * into NetworkModule.provideSmartRepository. The constructor only stores the module and the
 * providers, and get() resolves both arguments and calls the module on each request. The static
 * proxy runs that call with arguments the caller supplies, and both paths throw
 * NullPointerException rather than return null.
 */
package com.mirelio.pishnava.smart.di.module;

import android.content.Context;

import com.mirelio.pishnava.data.ApiService;
import com.mirelio.pishnava.data.SmartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSmartRepositoryFactory
    implements Factory<SmartRepository> {
  private final NetworkModule module;

  /**
   * Resolved on every get(), so the ApiService's lifetime follows this provider's scoping, not
   * this factory's.
   */
  private final Provider<ApiService> serviceProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideSmartRepositoryFactory(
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
        module.provideSmartRepository(serviceProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideSmartRepositoryFactory create(
      NetworkModule module,
      Provider<ApiService> serviceProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideSmartRepositoryFactory(module, serviceProvider, contextProvider);
  }

  public static SmartRepository proxyProvideSmartRepository(
      NetworkModule instance, ApiService service, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSmartRepository(service, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
