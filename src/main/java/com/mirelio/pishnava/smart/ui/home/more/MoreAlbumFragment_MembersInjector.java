/*
 * Injects a MoreAlbumFragment with three values taken from Dagger providers. The child-fragment
 * injector and view model factory go into base-class fields through BaseFragment_MembersInjector,
 * and the main activity navigator goes into the fragment's own field. The constructor and create
 * just store the providers; values are fetched only when injectMembers runs.
 */
package com.mirelio.pishnava.smart.ui.home.more;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MoreAlbumFragment_MembersInjector
    implements MembersInjector<MoreAlbumFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  public MoreAlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
  }

  public static MembersInjector<MoreAlbumFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    return new MoreAlbumFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, mainActivityNavigatorProvider);
  }

  /**
   * Calls get() once per provider on each call, filling base-class fields before the subclass
   * field.
   */
  @Override
  public void injectMembers(MoreAlbumFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so mainActivityNavigator must be non-private and visible in this
   * package; because it is static, another injector can reuse it without building this one.
   */
  public static void injectMainActivityNavigator(
      MoreAlbumFragment instance, MainActivityNavigator mainActivityNavigator) {
    instance.mainActivityNavigator = mainActivityNavigator;
  }
}
