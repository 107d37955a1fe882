/*
 * Builds RegisterViewModel instances from six Providers held for the dependency graph. The
 * providers are stored once, and every get() call pulls a value from each of them and constructs a
 * new view model, so no RegisterViewModel is cached here. create is a static shortcut for the
 * constructor that takes the same providers.
 */
package com.mirelio.pishnava.register;

import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.local.UserRepository;
import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.util.providers.ResourceProvider;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<SmartRepository> smartRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The navigator is supplied from the graph and passed to the view model at construction.
   */
  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterViewModel_Factory(
      Provider<Repository> repositoryProvider,
      Provider<SmartRepository> smartRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.smartRepositoryProvider = smartRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.resourceProvider = resourceProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Arguments follow the order of the RegisterViewModel constructor's parameters: repository,
    // smart repository, preferences, resource provider, navigator, then user repository. They must
    // change together with that constructor.
    return new RegisterViewModel(
        repositoryProvider.get(),
        smartRepositoryProvider.get(),
        prefManagerProvider.get(),
        resourceProvider.get(),
        mainActivityNavigatorProvider.get(),
        userRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<SmartRepository> smartRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RegisterViewModel_Factory(
        repositoryProvider,
        smartRepositoryProvider,
        prefManagerProvider,
        resourceProvider,
        mainActivityNavigatorProvider,
        userRepositoryProvider);
  }
}
