/*
 * Fills a HomeFragment's injected fields from three providers. The child fragment injector and the
 * view model factory are set through the base fragment's helper methods. The main navigator is
 * written straight into the fragment's own field. Build an instance with create or the
 * constructor, then call injectMembers once for each fragment.
 */
package com.mirelio.pishnava.home;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MainActivityNavigator> mainNavigatorProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainNavigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainNavigatorProvider) {
    return new HomeFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider, mainNavigatorProvider);
  }

  /**
   * Calls get() on each provider once per injection and writes the base fragment fields before
   * mainNavigator.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so HomeFragment.mainNavigator must stay visible within this
   * package; a private field would not compile here.
   */
  public static void injectMainNavigator(
      HomeFragment instance, MainActivityNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }
}
