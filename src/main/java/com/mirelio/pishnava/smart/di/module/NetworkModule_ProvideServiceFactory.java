/*
 * Dagger factory for the unqualified ApiService. It pulls a Retrofit from its provider and lets
 * the module create the service interface from it.
 */
package com.mirelio.pishnava.smart.di.module;

import com.mirelio.pishnava.data.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the ApiService that provideService creates from a Retrofit.
 */
public final class NetworkModule_ProvideServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // retrofit.create returns a new proxy each time, so without outside caching each get() yields
    // a distinct ApiService.
    return Preconditions.checkNotNull(
        module.provideService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServiceFactory(module, retrofitProvider);
  }

  /**
   * Same creation and null check from a Retrofit the caller already holds.
   */
  public static ApiService proxyProvideService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
