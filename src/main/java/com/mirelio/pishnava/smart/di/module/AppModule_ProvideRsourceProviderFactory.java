/*
 * Supplies ResourceProvider to the dependency graph through AppModule.provideRsourceProvider,
 * passing it a Context taken from the provider. The factory stores the module and the provider
 * once and resolves the Context again on each get(). The static proxy method offers the same call
 * to a caller that already has a Context.
 */
package com.mirelio.pishnava.smart.di.module;

import android.content.Context;

import com.mirelio.pishnava.util.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRsourceProviderFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRsourceProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A null from the module method throws NullPointerException with the message below instead of
   * being injected.
   */
  @Override
  public ResourceProvider get() {
    return Preconditions.checkNotNull(
        module.provideRsourceProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideRsourceProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRsourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider proxyProvideRsourceProvider(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRsourceProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
