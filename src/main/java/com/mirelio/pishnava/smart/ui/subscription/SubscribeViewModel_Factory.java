/*
 * Supplies SubscribeViewModel to the injection graph through the Factory contract. The component
 * builds one factory with create(), passing five providers. Each get() then resolves those
 * providers and hands the results to the view model's constructor. The factory holds only the
 * providers and never a view model, so it keeps no state between calls. newSubscribeViewModel()
 * serves callers that already hold the five dependencies and need no providers.
 */
package com.mirelio.pishnava.smart.ui.subscription;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.local.UserRepository;
import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.util.providers.ResourceProvider;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SubscribeViewModel on every get() call, pulling all five dependencies from their
 * providers at that moment, in constructor parameter order.
 */
public final class SubscribeViewModel_Factory implements Factory<SubscribeViewModel> {
  /**
   * Only stored here and in create(); no provider is asked for a value until get(), so a provider
   * that cannot supply one fails there, not at construction.
   */
  private final Provider<SmartRepository> repositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SubscribeViewModel_Factory(Provider<SmartRepository> repositoryProvider,
      Provider<PrefManager> prefManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.resourceProvider = resourceProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubscribeViewModel get() {
    // Each call builds a distinct view model. Whether the arguments are shared between calls is
    // decided by the providers' own scoping, not by this factory.
    return new SubscribeViewModel(
        repositoryProvider.get(),
        prefManagerProvider.get(),
        resourceProvider.get(),
        mainActivityNavigatorProvider.get(),
        userRepositoryProvider.get());
  }

  public static SubscribeViewModel_Factory create(Provider<SmartRepository> repositoryProvider,
      Provider<PrefManager> prefManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SubscribeViewModel_Factory(repositoryProvider, prefManagerProvider, resourceProvider,
        mainActivityNavigatorProvider, userRepositoryProvider);
  }

  /**
   * Takes finished instances, so no provider is consulted; the argument order is the same as in
   * get().
   */
  public static SubscribeViewModel newSubscribeViewModel(SmartRepository repository,
      PrefManager prefManager, ResourceProvider resourceProvider,
      MainActivityNavigator mainActivityNavigator, UserRepository userRepository) {
    return new SubscribeViewModel(repository, prefManager, resourceProvider, mainActivityNavigator,
        userRepository);
  }
}
