/*
 * Fills the dependency fields of a SingerAlbumFragment for Dagger. The constructor or create
 * stores three providers and resolves none of them. Each injectMembers call then takes one value
 * from every provider and writes it into the fragment. The child-fragment injector and view-model
 * factory are set through BaseFragment_MembersInjector, so the fields the base fragment declares
 * are handled in one place; the navigator is assigned here afterwards.
 */
package com.mirelio.pishnava.smart.ui.singer;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SingerAlbumFragment_MembersInjector
    implements MembersInjector<SingerAlbumFragment> {
  /**
   * Supplies the dispatching injector that the base fragment uses for fragments nested inside it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  public SingerAlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
  }

  public static MembersInjector<SingerAlbumFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    return new SingerAlbumFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider, mainActivityNavigatorProvider);
  }

  /**
   * Base-class fields are written before this class's own field. Providers are read at call time,
   * so injecting twice reads them again and overwrites the fields.
   */
  @Override
  public void injectMembers(SingerAlbumFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so mainActivityNavigator must stay visible to this package rather
   * than private; it can also be called alone to set only this field.
   */
  public static void injectMainActivityNavigator(
      SingerAlbumFragment instance, MainActivityNavigator mainActivityNavigator) {
    instance.mainActivityNavigator = mainActivityNavigator;
  }
}
