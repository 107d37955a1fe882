/*
 * Fills the injectable fields of a SmartSearchFragment from four providers. The constructor and
 * create only store the providers; nothing is fetched until injectMembers runs. That method calls
 * get() on each provider, sets the first two values through the base fragment's static injector
 * methods, and assigns the last two directly to the fragment's fields, which must therefore be
 * visible from this package.
 */
package com.mirelio.pishnava.smart.ui.search;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmartSearchFragment_MembersInjector
    implements MembersInjector<SmartSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<SmartPlayerViewModel> playerViewModelProvider;

  public SmartSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<SmartSearchFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    return new SmartSearchFragment_MembersInjector(
        childFragmentInjectorProvider,
        viewModelFactoryProvider,
        mainActivityNavigatorProvider,
        playerViewModelProvider);
  }

  @Override
  public void injectMembers(SmartSearchFragment instance) {
    // Base-class fields are filled before this fragment's own fields. Each call to injectMembers
    // calls get() on every provider again, so whether the same instance arrives each time depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * Static so a single field can be set without a full injector; the value is assigned as given,
   * with no null check.
   */
  public static void injectMainActivityNavigator(
      SmartSearchFragment instance, MainActivityNavigator mainActivityNavigator) {
    instance.mainActivityNavigator = mainActivityNavigator;
  }

  /**
   * Assigns the player view model directly to the fragment's field, as given.
   */
  public static void injectPlayerViewModel(
      SmartSearchFragment instance, SmartPlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
