/*
 * Sets MyApplication's activityDispatchingAndroidInjector from a provider, calling get() each time
 * injectMembers runs. The static method sets the field directly when the caller already holds the
 * injector.
 */
package com.mirelio.pishnava;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * Holds the provider rather than the injector, so the injector is resolved only at injection
   * time.
   */
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    return new MyApplication_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(
      MyApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    // Direct field write, which requires activityDispatchingAndroidInjector in MyApplication to be
    // non-private.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
