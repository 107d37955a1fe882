/*
 * Dagger factory that makes a MoreAlbumViewModel from a repository and a preference manager, each
 * taken from its own provider.
 */
package com.mirelio.pishnava.smart.ui.home.more;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreAlbumViewModel_Factory implements Factory<MoreAlbumViewModel> {
  private final Provider<SmartRepository> repositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public MoreAlbumViewModel_Factory(Provider<SmartRepository> repositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Returns a new view model on every call; the repository and preference manager come from a
   * fresh get() on each provider, in that argument order.
   */
  @Override
  public MoreAlbumViewModel get() {
    return new MoreAlbumViewModel(repositoryProvider.get(), prefManagerProvider.get());
  }

  public static MoreAlbumViewModel_Factory create(
      Provider<SmartRepository> repositoryProvider, Provider<PrefManager> prefManagerProvider) {
    return new MoreAlbumViewModel_Factory(repositoryProvider, prefManagerProvider);
  }
}
