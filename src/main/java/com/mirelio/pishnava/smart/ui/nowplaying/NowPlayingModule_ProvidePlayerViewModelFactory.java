/*
 * Adapts NowPlayingModule's providePlayerViewModel method into a Dagger Factory for
 * SmartPlayerViewModel, calling the module method on every get().
 */
package com.mirelio.pishnava.smart.ui.nowplaying;

import com.mirelio.pishnava.player.SmartPlayerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NowPlayingModule_ProvidePlayerViewModelFactory implements Factory<SmartPlayerViewModel> {
  private final NowPlayingModule module;

  public NowPlayingModule_ProvidePlayerViewModelFactory(NowPlayingModule module) {
    this.module = module;
  }

  /**
   * A null result from the module is rejected with a NullPointerException carrying the given
   * message, rather than passed on to the injected class.
   */
  @Override
  public SmartPlayerViewModel get() {
    return Preconditions.checkNotNull(module.providePlayerViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NowPlayingModule_ProvidePlayerViewModelFactory create(NowPlayingModule module) {
    return new NowPlayingModule_ProvidePlayerViewModelFactory(module);
  }

  /**
   * Proxies {@link NowPlayingModule#providePlayerViewModel()}.
   */
  public static SmartPlayerViewModel proxyProvidePlayerViewModel(NowPlayingModule instance) {
    // Applies the same null check, for callers that hold a module instance but no factory.
    return Preconditions.checkNotNull(instance.providePlayerViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
