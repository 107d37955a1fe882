/*
 * Fills the injectable fields of an AlbumDetailsFragment from four providers that are fixed when
 * the injector is built. injectMembers asks each provider for one value and writes it into the
 * fragment. The two fields the fragment inherits from the base fragment are set through
 * BaseFragment_MembersInjector's static helpers. The fragment's own navigator and player view
 * model fields are set through the static helpers in this class. Every call fetches from each
 * provider again, so whether fragments share instances depends only on the providers passed in.
 */
package com.mirelio.pishnava.smart.ui.albumdetails;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlbumDetailsFragment_MembersInjector implements MembersInjector<AlbumDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<SmartPlayerViewModel> playerViewModelProvider;

  public AlbumDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  /**
   * Static alternative to the constructor that takes the same arguments in the same order and
   * returns the injector under its interface type.
   */
  public static MembersInjector<AlbumDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    return new AlbumDetailsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, mainActivityNavigatorProvider, playerViewModelProvider);
  }

  /**
   * Base-class fields are written before the fragment's own fields, and each provider's get() runs
   * exactly once per call in the order shown.
   */
  @Override
  public void injectMembers(AlbumDetailsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the caller passes, null included, is
   * stored; the field must be reachable from this package for the write to compile.
   */
  public static void injectMainActivityNavigator(AlbumDetailsFragment instance,
      MainActivityNavigator mainActivityNavigator) {
    instance.mainActivityNavigator = mainActivityNavigator;
  }

  /**
   * Public and static so it can be called on its own, outside injectMembers, to set only the
   * player view model.
   */
  public static void injectPlayerViewModel(AlbumDetailsFragment instance,
      SmartPlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
