/*
 * Stateless factory for the dependency-free NowPlayingViewModel: create always returns the shared
 * INSTANCE, and get constructs a new view model on each call.
 */
package com.mirelio.pishnava.smart.ui.nowplaying;

import dagger.internal.Factory;

public final class NowPlayingViewModel_Factory implements Factory<NowPlayingViewModel> {
  private static final NowPlayingViewModel_Factory INSTANCE = new NowPlayingViewModel_Factory();

  @Override
  public NowPlayingViewModel get() {
    return new NowPlayingViewModel();
  }

  public static NowPlayingViewModel_Factory create() {
    return INSTANCE;
  }
}
