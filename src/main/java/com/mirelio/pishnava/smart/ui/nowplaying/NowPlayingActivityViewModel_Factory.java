/*
 * Dependency-free factory for NowPlayingActivityViewModel: it holds no state, so create always
 * returns the shared INSTANCE, while get builds a new view model on each call.
 */
package com.mirelio.pishnava.smart.ui.nowplaying;

import dagger.internal.Factory;

public final class NowPlayingActivityViewModel_Factory implements Factory<NowPlayingActivityViewModel> {
  private static final NowPlayingActivityViewModel_Factory INSTANCE = new NowPlayingActivityViewModel_Factory();

  @Override
  public NowPlayingActivityViewModel get() {
    return new NowPlayingActivityViewModel();
  }

  public static NowPlayingActivityViewModel_Factory create() {
    return INSTANCE;
  }
}
