/*
 * Registers with Dagger how SingerSongFragment instances are injected. It attaches a subcomponent
 * for that fragment and puts its builder into the fragment-injector map, in the same way as the
 * album module but with a different key.
 */
package com.mirelio.pishnava.smart.ui.singer;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SingerDetailsProvider_ProvideSingerSongFragment.SingerSongFragmentSubcomponent.class)
public abstract class SingerDetailsProvider_ProvideSingerSongFragment {
  private SingerDetailsProvider_ProvideSingerSongFragment() {}

  /**
   * The FragmentKey must name SingerSongFragment; with any other key, the dispatcher would not
   * find this builder for a song fragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(SingerSongFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SingerSongFragmentSubcomponent.Builder builder);

  /**
   * Scoped per child fragment, so each song fragment's injection builds its own instance of this
   * subcomponent.
   */
  @PerChildFragment
  @Subcomponent
  public interface SingerSongFragmentSubcomponent extends AndroidInjector<SingerSongFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingerSongFragment> {}
  }
}
