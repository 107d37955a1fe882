/*
 * Dagger members injector for SubscribeFragment. It holds one provider per injected field, and
 * injectMembers pulls a value from each provider and assigns it.
 */
package com.mirelio.pishnava.smart.ui.subscription;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SubscribeFragment. It fills the base-fragment fields first, then
 * prefManager.
 */
public final class SubscribeFragment_MembersInjector implements MembersInjector<SubscribeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public SubscribeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<SubscribeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new SubscribeFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(SubscribeFragment instance) {
    // Base-class fields are set through BaseFragment_MembersInjector's static methods, so their
    // assignment stays in that one class.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each provider's get() runs once per injectMembers call, so an unscoped binding gives each
    // fragment instance its own object.
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Assigns the field directly, so prefManager must stay non-private and visible from this
   * package.
   */
  public static void injectPrefManager(SubscribeFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
