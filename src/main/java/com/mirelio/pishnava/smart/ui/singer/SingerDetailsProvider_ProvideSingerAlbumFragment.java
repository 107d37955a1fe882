/*
 * Declares a Dagger module that tells dagger.android how to inject SingerAlbumFragment instances.
 * It attaches a subcomponent for that fragment and puts the subcomponent's builder into the
 * fragment-injector map.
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
        SingerDetailsProvider_ProvideSingerAlbumFragment.SingerAlbumFragmentSubcomponent.class)
public abstract class SingerDetailsProvider_ProvideSingerAlbumFragment {
  /**
   * The module only declares abstract bindings, so it is never instantiated.
   */
  private SingerDetailsProvider_ProvideSingerAlbumFragment() {}

  /**
   * Keyed by SingerAlbumFragment.class, the map entry lets a DispatchingAndroidInjector<Fragment>
   * find this builder when an album fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(SingerAlbumFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SingerAlbumFragmentSubcomponent.Builder builder);

  @PerChildFragment
  @Subcomponent
  public interface SingerAlbumFragmentSubcomponent extends AndroidInjector<SingerAlbumFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingerAlbumFragment> {}
  }
}
