/*
 * Builds SmartHomeViewModel instances for Dagger by pulling a resource provider, repository, main
 * activity navigator and preference manager from their providers and passing them to the view
 * model's constructor. The factory itself holds only the four providers, so it can be kept and
 * reused.
 */
package com.mirelio.pishnava.smart.ui.home;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.util.providers.ResourceProvider;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartHomeViewModel_Factory implements Factory<SmartHomeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SmartRepository> repositoryProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public SmartHomeViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<SmartRepository> repositoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * No caching here: every call constructs a new view model and calls get() on each provider once,
   * in constructor-parameter order.
   */
  @Override
  public SmartHomeViewModel get() {
    return new SmartHomeViewModel(resourceProvider.get(), repositoryProvider.get(), mainActivityNavigatorProvider.get(), prefManagerProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point for wiring code.
   */
  public static SmartHomeViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<SmartRepository> repositoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new SmartHomeViewModel_Factory(resourceProvider, repositoryProvider, mainActivityNavigatorProvider, prefManagerProvider);
  }
}
