/*
 * Supplies Repository through NetworkModule.provideRepositoryWithToken, fed by an ApiService
 * provider and a Context provider. It has the same shape as NetworkModule_ProvideRepositoryFactory
 * and yields the same Repository type, differing only in the module method it calls. Which of the
 * two a consumer's request resolves to is set where NetworkModule declares those methods. get()
 * resolves both arguments on each call, and the static proxy offers the same checked call
 * directly.
 */
package com.mirelio.pishnava.smart.di.module;

import android.content.Context;

import com.mirelio.pishnava.data.ApiService;
import com.mirelio.pishnava.data.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRepositoryWithTokenFactory implements Factory<Repository> {
  private final NetworkModule module;

  private final Provider<ApiService> serviceProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideRepositoryWithTokenFactory(
      NetworkModule module,
      Provider<ApiService> serviceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A null Repository from the module method throws NullPointerException here.
   */
  @Override
  public Repository get() {
    return Preconditions.checkNotNull(
        module.provideRepositoryWithToken(serviceProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRepositoryWithTokenFactory create(
      NetworkModule module,
      Provider<ApiService> serviceProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRepositoryWithTokenFactory(
        module, serviceProvider, contextProvider);
  }

  public static Repository proxyProvideRepositoryWithToken(
      NetworkModule instance, ApiService service, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRepositoryWithToken(service, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
