/*
 * Dagger module that declares a PerFragment-scoped subcomponent for NowPlayingFragment. It binds
 * that subcomponent's builder into the fragment injector-factory map under the
 * NowPlayingFragment.class key, which a DispatchingAndroidInjector<Fragment> uses to inject that
 * fragment.
 */
package com.mirelio.pishnava.smart.ui.nowplaying;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NowPlayingProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent.class)
public abstract class NowPlayingProvider_ProvidePlayListFragment {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated or
   * subclassed.
   */
  private NowPlayingProvider_ProvidePlayListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NowPlayingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NowPlayingFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent
  public interface NowPlayingFragmentSubcomponent extends AndroidInjector<NowPlayingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NowPlayingFragment> {}
  }
}
