/*
 * Fills the two fields every BaseFragment declares, the child fragment injector and the
 * ViewModelProvider.Factory, from providers held since construction. injectMembers reads each
 * provider once and passes the value to a static setter. The album details and create tone
 * injectors also call these setters directly. That is how base-class fields are filled when a
 * concrete fragment is injected.
 */
package com.mirelio.pishnava.smart.ui.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<V extends BaseViewModel, B extends ViewDataBinding> implements MembersInjector<BaseFragment<V, B>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <V extends BaseViewModel, B extends ViewDataBinding> MembersInjector<BaseFragment<V, B>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<V, B>(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Child injector first, then the view model factory; each provider's get() runs once per call.
   */
  @Override
  public void injectMembers(BaseFragment<V, B> instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so injectors in other packages can set this inherited field; it assigns the
   * value as given, null included.
   */
  public static <V extends BaseViewModel, B extends ViewDataBinding> void injectChildFragmentInjector(
      BaseFragment<V, B> instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  /**
   * Same role for the factory field, and likewise used by the subclass injectors in the album
   * details and create tone packages.
   */
  public static <V extends BaseViewModel, B extends ViewDataBinding> void injectViewModelFactory(
      BaseFragment<V, B> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
