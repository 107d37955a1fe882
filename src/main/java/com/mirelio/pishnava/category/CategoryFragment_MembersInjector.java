package com.mirelio.pishnava.category;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills CategoryFragment's injectable fields: the two declared on BaseFragment and its own
 * navigator and player ViewModel, each taken from the provider given at construction.
 */
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<SmartPlayerViewModel> playerViewModelProvider;

  public CategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    return new CategoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, mainActivityNavigatorProvider, playerViewModelProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible within this package.
   */
  public static void injectMainActivityNavigator(CategoryFragment instance,
      MainActivityNavigator mainActivityNavigator) {
    instance.mainActivityNavigator = mainActivityNavigator;
  }

  public static void injectPlayerViewModel(CategoryFragment instance,
      SmartPlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
