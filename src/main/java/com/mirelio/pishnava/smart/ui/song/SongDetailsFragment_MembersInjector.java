/*
 * Fills the injectable fields of a SongDetailsFragment from four Providers. Each injectMembers
 * call asks every provider for a fresh value. The first two values go to the base fragment's
 * fields through BaseFragment_MembersInjector's static helpers. The last two are written straight
 * onto this fragment's own fields. The static inject methods set one field each, so a caller can
 * use them without holding an injector instance.
 */
package com.mirelio.pishnava.smart.ui.song;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SongDetailsFragment_MembersInjector implements MembersInjector<SongDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<SmartPlayerViewModel> playerViewModelProvider;

  public SongDetailsFragment_MembersInjector(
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
   * Static factory that does the same as the constructor, keeping the four providers in the same
   * order.
   */
  public static MembersInjector<SongDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    return new SongDetailsFragment_MembersInjector(
        childFragmentInjectorProvider,
        viewModelFactoryProvider,
        mainActivityNavigatorProvider,
        playerViewModelProvider);
  }

  @Override
  public void injectMembers(SongDetailsFragment instance) {
    // Fields declared on the base fragment are set through that class's injector helpers rather
    // than assigned here directly.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
    // Each get() runs once per injectMembers call, so injecting two fragments asks each provider
    // twice and may yield shared or separate objects, depending on how that provider is scoped.
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must stay visible to this package. The
   * same holds for playerViewModel below.
   */
  public static void injectMainActivityNavigator(SongDetailsFragment instance,
      MainActivityNavigator mainActivityNavigator) {
    instance.mainActivityNavigator = mainActivityNavigator;
  }

  public static void injectPlayerViewModel(SongDetailsFragment instance,
      SmartPlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
