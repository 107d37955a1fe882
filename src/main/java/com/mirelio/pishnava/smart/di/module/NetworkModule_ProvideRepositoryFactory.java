/*
 * Supplies Repository by calling NetworkModule.provideRepository with an ApiService and a Context,
 * each taken from its own provider. The factory stores the module and both providers at
 * construction and waits until get() to resolve them, so building the factory does not build an
 * ApiService. The static proxy method runs the same call, with the same null check, for callers
 * that already hold the arguments.
 */
package com.mirelio.pishnava.smart.di.module;

import android.content.Context;

import com.mirelio.pishnava.data.ApiService;
import com.mirelio.pishnava.data.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final NetworkModule module;

  private final Provider<ApiService> serviceProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideRepositoryFactory(
      NetworkModule module,
      Provider<ApiService> serviceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the ApiService is resolved before the Context
   * on each call.
   */
  @Override
  public Repository get() {
    return Preconditions.checkNotNull(
        module.provideRepository(serviceProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRepositoryFactory create(
      NetworkModule module,
      Provider<ApiService> serviceProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRepositoryFactory(module, serviceProvider, contextProvider);
  }

  public static Repository proxyProvideRepository(
      NetworkModule instance, ApiService service, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRepository(service, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
