/*
 * Builds a SingerAlbumViewModel for Dagger from a repository provider and a preference manager
 * provider. The constructor and create only store the providers; nothing is resolved until get
 * runs.
 */
package com.mirelio.pishnava.smart.ui.singer;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingerAlbumViewModel_Factory implements Factory<SingerAlbumViewModel> {
  private final Provider<SmartRepository> repositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public SingerAlbumViewModel_Factory(
      Provider<SmartRepository> repositoryProvider, Provider<PrefManager> prefManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Reads both providers on every call and passes them in constructor order, repository then
   * preferences, so each call returns a new view model.
   */
  @Override
  public SingerAlbumViewModel get() {
    return new SingerAlbumViewModel(repositoryProvider.get(), prefManagerProvider.get());
  }

  public static SingerAlbumViewModel_Factory create(
      Provider<SmartRepository> repositoryProvider, Provider<PrefManager> prefManagerProvider) {
    return new SingerAlbumViewModel_Factory(repositoryProvider, prefManagerProvider);
  }
}
