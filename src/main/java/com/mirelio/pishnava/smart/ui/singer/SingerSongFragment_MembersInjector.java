/*
 * Fills the dependency fields of a SingerSongFragment for Dagger, taking the same four providers
 * as the details fragment injector. The providers are stored at construction and read only inside
 * injectMembers, with one get per provider per call. The child-fragment injector and the
 * view-model factory go through BaseFragment_MembersInjector. After that, the navigator and the
 * player view model are written straight into the fragment's fields. The static inject methods let
 * a caller set either of those two fields alone.
 */
package com.mirelio.pishnava.smart.ui.singer;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SingerSongFragment_MembersInjector
    implements MembersInjector<SingerSongFragment> {
  /**
   * Supplies the dispatching injector that the base fragment uses for fragments nested inside this
   * one.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<SmartPlayerViewModel> playerViewModelProvider;

  public SingerSongFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<SingerSongFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    return new SingerSongFragment_MembersInjector(
        childFragmentInjectorProvider,
        viewModelFactoryProvider,
        mainActivityNavigatorProvider,
        playerViewModelProvider);
  }

  /**
   * Base fields are written before the song fragment's own. Calling this again re-reads every
   * provider and overwrites all four fields.
   */
  @Override
  public void injectMembers(SingerSongFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * Plain field assignment, which requires mainActivityNavigator to be visible within this
   * package.
   */
  public static void injectMainActivityNavigator(
      SingerSongFragment instance, MainActivityNavigator mainActivityNavigator) {
    instance.mainActivityNavigator = mainActivityNavigator;
  }

  /**
   * Same direct write for playerViewModel, so that field must not be made private.
   */
  public static void injectPlayerViewModel(
      SingerSongFragment instance, SmartPlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
