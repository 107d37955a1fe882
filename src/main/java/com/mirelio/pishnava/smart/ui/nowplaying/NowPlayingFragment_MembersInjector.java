/*
 * Fills a NowPlayingFragment's injectable fields from three Dagger providers. The child-fragment
 * injector and view model factory go through BaseFragment_MembersInjector's static helpers, and
 * the SmartPlayerViewModel goes through this class's injectPlayerViewModel. Nothing is read from
 * the providers until injectMembers is called.
 */
package com.mirelio.pishnava.smart.ui.nowplaying;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NowPlayingFragment_MembersInjector
    implements MembersInjector<NowPlayingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SmartPlayerViewModel> playerViewModelProvider;

  public NowPlayingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<NowPlayingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    return new NowPlayingFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, playerViewModelProvider);
  }

  /**
   * Each call asks every provider for one value, base-class fields first; a provider that hands
   * back a fresh object each time would give each injected fragment its own player view model.
   */
  @Override
  public void injectMembers(NowPlayingFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * Writes the field directly, so playerViewModel must be accessible from this package; it is
   * static so other injectors can call it without an instance.
   */
  public static void injectPlayerViewModel(NowPlayingFragment instance,
      SmartPlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
