package com.mirelio.pishnava.smart.viewmodel;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates a PishvazViewModelFactory on every get() over the map its provider returns. The
 * component wraps this factory in DoubleCheck, so the application holds one.
 */
public final class PishvazViewModelFactory_Factory implements Factory<PishvazViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public PishvazViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public PishvazViewModelFactory get() {
    return new PishvazViewModelFactory(creatorsProvider.get());
  }

  public static PishvazViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new PishvazViewModelFactory_Factory(creatorsProvider);
  }

  public static PishvazViewModelFactory newPishvazViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new PishvazViewModelFactory(creators);
  }
}
