/*
 * Builds AlbumDetailsViewModel instances on demand from four providers that are supplied once at
 * construction. Each request reads every provider and passes the values to the view model
 * constructor in a fixed order: repository, preferences, resources, navigator.
 */
package com.mirelio.pishnava.smart.ui.albumdetails;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.util.providers.ResourceProvider;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumDetailsViewModel_Factory implements Factory<AlbumDetailsViewModel> {
  private final Provider<SmartRepository> repositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  public AlbumDetailsViewModel_Factory(Provider<SmartRepository> repositoryProvider,
      Provider<PrefManager> prefManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.resourceProvider = resourceProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
  }

  /**
   * A new view model is constructed on every call and nothing is cached here, so keeping one
   * instance is left to whoever calls get(); a reordered constructor must be matched by this
   * argument order.
   */
  @Override
  public AlbumDetailsViewModel get() {
    return new AlbumDetailsViewModel(repositoryProvider.get(), prefManagerProvider.get(), resourceProvider.get(), mainActivityNavigatorProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameter order.
   */
  public static AlbumDetailsViewModel_Factory create(
      Provider<SmartRepository> repositoryProvider, Provider<PrefManager> prefManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    return new AlbumDetailsViewModel_Factory(repositoryProvider, prefManagerProvider, resourceProvider, mainActivityNavigatorProvider);
  }
}
