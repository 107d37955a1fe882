/*
 * Dagger factory for the AppDatabase binding: get() pulls a Context and calls the module, and the
 * static proxy does the same with a Context already in hand.
 */
package com.mirelio.pishnava.smart.di.module;

import android.content.Context;

import com.mirelio.pishnava.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppDatabase by delegating to AppModule.provideAppDatabase with a Context from its
 * provider.
 */
public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // If provideAppDatabase returns null, this throws a NullPointerException carrying the message
    // below instead of passing the null on.
    return Preconditions.checkNotNull(
        module.provideAppDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAppDatabaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  /**
   * Takes the module and Context directly instead of through providers, and keeps the same null
   * check.
   */
  public static AppDatabase proxyProvideAppDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
