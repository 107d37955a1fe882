/*
 * Sets the two injectable fields declared on BaseActivity, the dispatching injector for fragments
 * and the ViewModelProvider.Factory, from providers held since construction. The type parameters
 * only mirror BaseActivity's generics, so one injector class serves every concrete activity
 * subtype. injectMembers reads each provider once and stores the value through public static
 * helpers that can also be called on their own.
 */
package com.mirelio.pishnava.smart.ui.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<V extends BaseViewModel, B extends ViewDataBinding> implements MembersInjector<BaseActivity<V, B>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Generic static counterpart to the constructor; V and B are inferred from the target type at
   * the call site and do not change what is injected.
   */
  public static <V extends BaseViewModel, B extends ViewDataBinding> MembersInjector<BaseActivity<V, B>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector<V, B>(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The fragment injector is assigned before the view model factory, and each provider is asked
   * for a fresh value on every call.
   */
  @Override
  public void injectMembers(BaseActivity<V, B> instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public so other code can set this inherited field on any BaseActivity without
   * holding an injector instance; the value is stored as given, with no check.
   */
  public static <V extends BaseViewModel, B extends ViewDataBinding> void injectFragmentDispatchingAndroidInjector(
      BaseActivity<V, B> instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static <V extends BaseViewModel, B extends ViewDataBinding> void injectViewModelFactory(
      BaseActivity<V, B> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
