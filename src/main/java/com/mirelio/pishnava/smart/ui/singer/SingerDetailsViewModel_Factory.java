/*
 * Creates a SingerDetailsViewModel for Dagger from four providers: the repository, the preference
 * manager, the resource provider and the navigator. The constructor and create only keep the
 * providers, so nothing is resolved until get is called. Each get constructs a new view model from
 * fresh reads of all four.
 */
package com.mirelio.pishnava.smart.ui.singer;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.util.providers.ResourceProvider;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingerDetailsViewModel_Factory implements Factory<SingerDetailsViewModel> {
  private final Provider<SmartRepository> repositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Despite the name without the Provider suffix, this holds a Provider of ResourceProvider, like
   * the other fields.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  public SingerDetailsViewModel_Factory(
      Provider<SmartRepository> repositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.resourceProvider = resourceProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
  }

  /**
   * Argument order follows the view model constructor: repository, preferences, resources,
   * navigator. Each call yields a distinct view model, so any sharing must happen outside this
   * factory.
   */
  @Override
  public SingerDetailsViewModel get() {
    return new SingerDetailsViewModel(
        repositoryProvider.get(),
        prefManagerProvider.get(),
        resourceProvider.get(),
        mainActivityNavigatorProvider.get());
  }

  public static SingerDetailsViewModel_Factory create(
      Provider<SmartRepository> repositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    return new SingerDetailsViewModel_Factory(
        repositoryProvider,
        prefManagerProvider,
        resourceProvider,
        mainActivityNavigatorProvider);
  }
}
