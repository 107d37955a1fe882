/*
 * Builds HomeViewModel instances from four providers. Every call to get takes one value from each
 * provider in constructor order, so each call returns a new view model. The static create method
 * only wraps the constructor.
 */
package com.mirelio.pishnava.home;

import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.util.providers.ResourceProvider;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<MainActivityNavigator> mainNavigatorProvider;

  public HomeViewModel_Factory(
      Provider<PrefManager> prefManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Repository> repositoryProvider,
      Provider<MainActivityNavigator> mainNavigatorProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public HomeViewModel get() {
    return new HomeViewModel(
        prefManagerProvider.get(),
        resourceProvider.get(),
        repositoryProvider.get(),
        mainNavigatorProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<PrefManager> prefManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Repository> repositoryProvider,
      Provider<MainActivityNavigator> mainNavigatorProvider) {
    return new HomeViewModel_Factory(
        prefManagerProvider, resourceProvider, repositoryProvider, mainNavigatorProvider);
  }
}
