/*
 * Registers injection for NowPlayingFragment by binding its subcomponent builder into the
 * fragment-class-keyed map of injector factories. A dispatching injector that receives a
 * NowPlayingFragment finds this builder, creates a subcomponent and injects the fragment.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerFragment;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent.class)
public abstract class MainActivityProvider_ProvidePlayListFragment {
    /**
     * The map key is NowPlayingFragment, so the dispatching injector matches on that class.
     */
    @Binds
    @IntoMap
    @FragmentKey(NowPlayingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(NowPlayingFragmentSubcomponent.Builder builder);

    private MainActivityProvider_ProvidePlayListFragment(){}
    @PerFragment
    @Subcomponent(modules = {})
    public interface NowPlayingFragmentSubcomponent extends AndroidInjector<NowPlayingFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NowPlayingFragment>{

        }
    }
}
