/*
 * Supplies PrefManager to the dependency graph by calling AppModule.provideAppPrefManager with a
 * Context drawn from the injected provider. The graph uses get(), and create() builds the factory
 * from the module and the provider. The static proxy method makes the same call with values the
 * caller already holds, and both paths reject a null result.
 */
package com.mirelio.pishnava.smart.di.module;

import android.content.Context;

import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppPrefManagerFactory implements Factory<PrefManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppPrefManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    return Preconditions.checkNotNull(
        module.provideAppPrefManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAppPrefManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPrefManagerFactory(module, contextProvider);
  }

  public static PrefManager proxyProvideAppPrefManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppPrefManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
