/*
 * Creates SongDetailsViewModel instances on demand from four Providers. Each get() call asks every
 * provider for a value and passes the four values to the view model's constructor. Whether two
 * view models share a repository or preferences object depends on how those providers are scoped.
 * create is a static shortcut for the constructor.
 */
package com.mirelio.pishnava.smart.ui.song;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.util.providers.ResourceProvider;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongDetailsViewModel_Factory implements Factory<SongDetailsViewModel> {
  private final Provider<SmartRepository> repositoryProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SongDetailsViewModel_Factory(Provider<SmartRepository> repositoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<PrefManager> prefManagerProvider, Provider<ResourceProvider> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SongDetailsViewModel get() {
    // Argument order must match the constructor: repository, navigator, preference manager, then
    // resource provider. Reordering the providers would pass values to the wrong parameters
    // wherever their types allow it.
    return new SongDetailsViewModel(
        repositoryProvider.get(), mainActivityNavigatorProvider.get(), prefManagerProvider.get(), resourceProvider.get());
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static SongDetailsViewModel_Factory create(
      Provider<SmartRepository> repositoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<PrefManager> prefManagerProvider, Provider<ResourceProvider> resourceProvider) {
    return new SongDetailsViewModel_Factory(repositoryProvider, mainActivityNavigatorProvider, prefManagerProvider, resourceProvider);
  }
}
