/*
 * Injects a CreateToneFragment with three values. The two base-fragment fields are set through
 * BaseFragment_MembersInjector's static helpers, and the player view model is set by this class's
 * own helper. The providers are fixed at construction, and each injectMembers call fetches from
 * all of them anew in base-first order. Unlike the album details fragment, no navigator is
 * injected here.
 */
package com.mirelio.pishnava.smart.ui.createtone;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateToneFragment_MembersInjector implements MembersInjector<CreateToneFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SmartPlayerViewModel> playerViewModelProvider;

  public CreateToneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  /**
   * Static alternative to the constructor, keeping the same argument order and returning the
   * interface type.
   */
  public static MembersInjector<CreateToneFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartPlayerViewModel> playerViewModelProvider) {
    return new CreateToneFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, playerViewModelProvider);
  }

  /**
   * Base-class fields are written first; the player view model comes last from a fresh provider
   * call.
   */
  @Override
  public void injectMembers(CreateToneFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * Stores the given view model directly in the fragment's field without checking it; callable
   * alone to replace only this field.
   */
  public static void injectPlayerViewModel(CreateToneFragment instance,
      SmartPlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
