/*
 * Binds the SongDetailsFragment subcomponent builder into the fragment-class-keyed map of injector
 * factories. A dispatching injector asked to inject a SongDetailsFragment looks up this builder,
 * creates a subcomponent and fills the fragment's injected members.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerFragment;
import com.mirelio.pishnava.smart.ui.song.SongDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityProvider_ProvideSongDetailsFragment.SongDetailsFragmentSubcomponent.class)
public abstract class MainActivityProvider_ProvideSongDetailsFragment {
    /**
     * Dagger provides the builder from the declared subcomponent; this method body is never
     * written by hand.
     */
    @Binds
    @IntoMap
    @FragmentKey(SongDetailsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(SongDetailsFragmentSubcomponent.Builder builder);

    private MainActivityProvider_ProvideSongDetailsFragment(){}
    @PerFragment
    @Subcomponent(modules = {})
    public interface SongDetailsFragmentSubcomponent extends AndroidInjector<SongDetailsFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SongDetailsFragment>{

        }
    }
}
