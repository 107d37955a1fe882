/*
 * Makes SingerSongViewModel instances for Dagger from a repository provider and a preference
 * manager provider. Both are stored at construction and read only when get runs.
 */
package com.mirelio.pishnava.smart.ui.singer;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingerSongViewModel_Factory implements Factory<SingerSongViewModel> {
  private final Provider<SmartRepository> repositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public SingerSongViewModel_Factory(
      Provider<SmartRepository> repositoryProvider, Provider<PrefManager> prefManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * A new view model is built on every call, with both providers read again each time, so one
   * shared instance has to be kept by whoever calls this.
   */
  @Override
  public SingerSongViewModel get() {
    return new SingerSongViewModel(repositoryProvider.get(), prefManagerProvider.get());
  }

  public static SingerSongViewModel_Factory create(
      Provider<SmartRepository> repositoryProvider, Provider<PrefManager> prefManagerProvider) {
    return new SingerSongViewModel_Factory(repositoryProvider, prefManagerProvider);
  }
}
