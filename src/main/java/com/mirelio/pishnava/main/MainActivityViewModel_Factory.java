/*
 * Builds a MainActivityViewModel from five providers: Context, Repository, SmartRepository,
 * PrefManager and MainActivityNavigator. The factory keeps only those providers and never a built
 * view model, and it asks each provider for its value only when get() runs. create() is a static
 * shortcut to the constructor.
 */
package com.mirelio.pishnava.main;

import android.content.Context;

import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
    /**
     * Each field holds a provider rather than a value, so dependencies are resolved lazily at
     * get() time.
     */
    private final Provider<Context> mContextProvider;
    private final Provider<Repository> repositoryProvider;
    private final Provider<SmartRepository> smartRepositoryProvider;
    private final Provider<PrefManager> prefManagerProvider;
    private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

    public MainActivityViewModel_Factory(Provider<Context> mContextProvider, Provider<Repository> repositoryProvider, Provider<SmartRepository> smartRepositoryProvider, Provider<PrefManager> prefManagerProvider, Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
        this.mContextProvider = mContextProvider;
        this.repositoryProvider = repositoryProvider;
        this.smartRepositoryProvider = smartRepositoryProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    }

    @Override
    public MainActivityViewModel get() {
        // The providers are read in constructor-argument order on every call, so each get() yields
        // a new view model; whether the five arguments are shared between calls depends on how
        // each provider is scoped.
        return new MainActivityViewModel(mContextProvider.get(), repositoryProvider.get(), smartRepositoryProvider.get(), prefManagerProvider.get(), mainActivityNavigatorProvider.get());
    }

    /**
     * Stores the providers as given; nothing is fetched until get() is called.
     */
    public static MainActivityViewModel_Factory create(Provider<Context> mContextProvider, Provider<Repository> repositoryProvider, Provider<SmartRepository> smartRepositoryProvider, Provider<PrefManager> prefManagerProvider, Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
        return new MainActivityViewModel_Factory(mContextProvider, repositoryProvider, smartRepositoryProvider, prefManagerProvider, mainActivityNavigatorProvider);
    }
}
