/*
 * Fills the injectable fields of a MainFragment. injectMembers first sets the two members declared
 * on the base fragment, the child fragment injector and the view model factory, through
 * BaseFragment_MembersInjector. It then assigns the user repository, preference manager and player
 * view model straight to the fragment's fields. Each dependency is fetched from its provider at
 * injection time, with one get() per field per call. The static inject methods write the fields
 * directly, so those fields must stay visible to this package.
 */
package com.mirelio.pishnava.main;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.data.local.UserRepository;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<PrefManager> prefManagerProvider;
    private final Provider<SmartPlayerViewModel> playerViewModelProvider;

    public MainFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<SmartPlayerViewModel> playerViewModelProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.playerViewModelProvider = playerViewModelProvider;
    }

    public static MembersInjector<MainFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<SmartPlayerViewModel> playerViewModelProvider) {
        return new MainFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, userRepositoryProvider, prefManagerProvider, playerViewModelProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        // Base-class members are set before this fragment's own fields. Each provider is read once
        // per injection, so an unscoped provider hands this fragment its own new object.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
        injectPrefManager(instance, prefManagerProvider.get());
        injectPlayerViewModel(instance, playerViewModelProvider.get());
    }

    /**
     * Because this is public and static, any MainFragment can receive this one dependency without
     * an injector instance being built.
     */
    public static void injectUserRepository(MainFragment instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectPrefManager(MainFragment instance, PrefManager prefManager) {
        instance.prefManager = prefManager;
    }

    public static void injectPlayerViewModel(MainFragment instance, SmartPlayerViewModel playerViewModel) {
        instance.playerViewModel = playerViewModel;
    }
}
