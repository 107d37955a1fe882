/*
 * Fills the injectable fields of a SmartHomeFragment from four Dagger providers. The two fields
 * inherited from the base fragment type are set through BaseFragment_MembersInjector's static
 * helpers. The navigator and player view model are set through this class's own static helpers,
 * which write the fields directly. The constructor and create only store the providers; nothing is
 * fetched until injectMembers runs.
 */
package com.mirelio.pishnava.smart.ui.home;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmartHomeFragment_MembersInjector
    implements MembersInjector<SmartHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MainActivityNavigator> mainNavigatorProvider;

  private final Provider<SmartPlayerViewModel> playerViewModelProvider;

  public SmartHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainNavigatorProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<SmartHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainNavigatorProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    return new SmartHomeFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, mainNavigatorProvider, playerViewModelProvider);
  }

  /**
   * Each call asks every provider for one value, base-class fields first and then this fragment's
   * own; whether repeated calls get the same objects depends on how each provider is bound.
   */
  @Override
  public void injectMembers(SmartHomeFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; the direct field write means
   * mainNavigator cannot be private in SmartHomeFragment.
   */
  public static void injectMainNavigator(SmartHomeFragment instance,
      MainActivityNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  /**
   * Same direct write as above, so playerViewModel must also be reachable from this package.
   */
  public static void injectPlayerViewModel(SmartHomeFragment instance,
      SmartPlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
