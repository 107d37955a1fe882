/*
 * Builds SmartSearchViewModel instances from four providers. Each get() call asks every provider
 * for a value, in constructor-argument order (context, repository, preference manager, navigator),
 * and constructs a new view model, so this factory caches nothing. create is a static shortcut to
 * the constructor that only stores the providers.
 */
package com.mirelio.pishnava.smart.ui.search;

import android.content.Context;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartSearchViewModel_Factory implements Factory<SmartSearchViewModel> {
  private final Provider<Context> mContextProvider;

  private final Provider<SmartRepository> repositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  public SmartSearchViewModel_Factory(
      Provider<Context> mContextProvider,
      Provider<SmartRepository> repositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    this.mContextProvider = mContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
  }

  @Override
  public SmartSearchViewModel get() {
    // Provider values are fetched here, at construction time, not when the factory was created.
    return new SmartSearchViewModel(
        mContextProvider.get(),
        repositoryProvider.get(),
        prefManagerProvider.get(),
        mainActivityNavigatorProvider.get());
  }

  public static SmartSearchViewModel_Factory create(
      Provider<Context> mContextProvider,
      Provider<SmartRepository> repositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    return new SmartSearchViewModel_Factory(
        mContextProvider,
        repositoryProvider,
        prefManagerProvider,
        mainActivityNavigatorProvider);
  }
}
