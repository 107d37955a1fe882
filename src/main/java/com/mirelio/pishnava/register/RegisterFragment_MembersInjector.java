/*
 * Fills the injected fields of a RegisterFragment. The child fragment injector and the view-model
 * factory are set through the base fragment's static helpers, then the PrefManager field is set
 * directly. Each injectMembers call asks every Provider for a value at that moment, so what the
 * fragment receives follows each provider's own scoping.
 */
package com.mirelio.pishnava.register;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public RegisterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new RegisterFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Fields of the base fragment are set before the fragment's own field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Writes straight to the prefManager field, so that field must stay visible to this package.
   */
  public static void injectPrefManager(RegisterFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
