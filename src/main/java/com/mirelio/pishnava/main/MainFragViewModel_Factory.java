/*
 * Builds a MainFragViewModel for Dagger from four providers that are stored at construction.
 * Nothing is resolved up front: each get() pulls a dependency from every provider and constructs a
 * new view model. Whether those dependencies are shared between view models therefore depends on
 * how the providers are scoped, not on this factory.
 */
package com.mirelio.pishnava.main;

import com.mirelio.pishnava.data.local.UserRepository;
import com.mirelio.pishnava.util.providers.ResourceProvider;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragViewModel_Factory implements Factory<MainFragViewModel> {
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<PrefManager> prefManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

    public MainFragViewModel_Factory(Provider<ResourceProvider> resourceProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
        this.resourceProvider = resourceProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    }

    @Override
    public MainFragViewModel get() {
        // The providers are read in the order of the view model's constructor parameters:
        // resources, preferences, user repository, navigator. If that constructor is reordered,
        // this call must be reordered to match.
        return new MainFragViewModel(
                resourceProvider.get(),
                prefManagerProvider.get(),
                userRepositoryProvider.get(),
                mainActivityNavigatorProvider.get());
    }

    /**
     * This static entry point is equivalent to the constructor and returns a factory that holds
     * the same four providers.
     */
    public static MainFragViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
        return new MainFragViewModel_Factory(
                resourceProvider, prefManagerProvider, userRepositoryProvider, mainActivityNavigatorProvider);
    }
}
