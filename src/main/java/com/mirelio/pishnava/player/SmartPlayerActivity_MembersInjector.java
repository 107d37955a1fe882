/*
 * Fills SmartPlayerActivity's injected fields from three Providers held by this injector. The
 * create factory builds the injector. injectMembers then takes one value from each provider and
 * writes it into the activity. It sets the fragment injector and the view-model factory through
 * BaseActivity_MembersInjector's static helpers, which own those base-activity fields. It then
 * sets playerViewModel through this class's own static helper.
 */
package com.mirelio.pishnava.player;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.ui.base.BaseActivity_MembersInjector;
import com.mirelio.pishnava.smart.ui.base.BaseViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmartPlayerActivity_MembersInjector<V extends BaseViewModel, B extends ViewDataBinding>
    implements MembersInjector<SmartPlayerActivity<V, B>> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SmartPlayerViewModel> playerViewModelProvider;

  public SmartPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static <V extends BaseViewModel, B extends ViewDataBinding> MembersInjector<SmartPlayerActivity<V, B>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    return new SmartPlayerActivity_MembersInjector<V, B>(
        fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, playerViewModelProvider);
  }

  /**
   * Base-activity fields are set before playerViewModel. Each call asks every provider again, so
   * whether instances are shared across activities depends on how each provider is bound.
   */
  @Override
  public void injectMembers(SmartPlayerActivity<V, B> instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance. It assigns playerViewModel
   * directly, so that field must be visible from this package.
   */
  public static <V extends BaseViewModel, B extends ViewDataBinding> void injectPlayerViewModel(
      SmartPlayerActivity<V, B> instance, SmartPlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }

}
