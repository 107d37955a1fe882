/*
 * Fills the injected fields of a MainActivity. injectMembers() takes one value from each of four
 * providers and assigns them in a fixed order. The fragment injector and view-model factory go
 * through BaseActivity_MembersInjector's setters. The player view model goes through
 * SmartPlayerActivity_MembersInjector's setter, and the navigator through this class's own static
 * setter.
 */
package com.mirelio.pishnava.main;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.player.SmartPlayerActivity_MembersInjector;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Supplies the injector that dispatches to fragments through a map of injector factories keyed
     * by fragment class.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SmartPlayerViewModel> playerViewModelProvider;
    /**
     * Read on every injectMembers() call, so a MainActivity gets whatever navigator this provider
     * returns at that moment.
     */
    private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

    public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SmartPlayerViewModel> playerViewModelProvider, Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.playerViewModelProvider = playerViewModelProvider;
        this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SmartPlayerViewModel> playerViewModelProvider, Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
        return new MainActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, playerViewModelProvider, mainActivityNavigatorProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Fields set through BaseActivity_MembersInjector come first, then the player view model,
        // then the navigator. Each provider is queried exactly once per injectMembers() call, so a
        // second call may assign different instances.
        BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SmartPlayerActivity_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
        injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
    }

    /**
     * Writes the field directly, so mainActivityNavigator must be reachable from this package and
     * cannot be private in MainActivity. It can also be called alone to set just the navigator.
     */
    public static void injectMainActivityNavigator(MainActivity instance, MainActivityNavigator mainActivityNavigator) {
        instance.mainActivityNavigator = mainActivityNavigator;
    }
}
