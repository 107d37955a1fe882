/*
 * Fills the injected fields of CharkhunePurchaseActivity from three providers. injectMembers first
 * sets the DaggerActivity fragment injector, then the repository, then the PrefManager. It calls
 * get() on each provider every time it runs. The static inject methods each set one field and can
 * be called on their own.
 */
package com.mirelio.pishnava;

import android.app.Fragment;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CharkhunePurchaseActivity_MembersInjector implements MembersInjector<CharkhunePurchaseActivity> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SmartRepository> repositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public CharkhunePurchaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SmartRepository> repositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Equivalent to the constructor; it exposes the injector through the MembersInjector interface.
   */
  public static MembersInjector<CharkhunePurchaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SmartRepository> repositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new CharkhunePurchaseActivity_MembersInjector(fragmentInjectorProvider, repositoryProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(CharkhunePurchaseActivity instance) {
    // The base-class field is set first, then this activity's own fields.
    DaggerActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's repository and prefManager fields must not be
   * private.
   */
  public static void injectRepository(CharkhunePurchaseActivity instance, SmartRepository repository) {
    instance.repository = repository;
  }

  public static void injectPrefManager(CharkhunePurchaseActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
