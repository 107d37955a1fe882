/*
 * Injects a NowPlayingActivity with a fragment dispatching injector, a view model factory and a
 * SmartPlayerViewModel, each pulled from a Dagger provider. This class has no static helpers of
 * its own. The first two values go through BaseActivity_MembersInjector and the third through
 * SmartPlayerActivity_MembersInjector, so the fields it fills are reached through those types'
 * setters. The providers are stored at construction and read only in injectMembers.
 */
package com.mirelio.pishnava.smart.ui.nowplaying;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.player.SmartPlayerActivity_MembersInjector;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NowPlayingActivity_MembersInjector
    implements MembersInjector<NowPlayingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SmartPlayerViewModel> playerViewModelProvider;

  public NowPlayingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<NowPlayingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    return new NowPlayingActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, playerViewModelProvider);
  }

  /**
   * Makes one get() per provider on each call; the base activity's fields are set before the
   * player view model, in the same base-first order as the fragment injectors.
   */
  @Override
  public void injectMembers(NowPlayingActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SmartPlayerActivity_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
  }
}
