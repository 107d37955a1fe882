/*
 * Registers how AlbumDetailsFragment gets injected. The subcomponent builder is bound into the map
 * of injector factories keyed by fragment class, so a dispatching injector handed this fragment
 * finds the builder, creates a subcomponent and injects the fragment's members.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerFragment;
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityProvider_ProvideAlbumDetailsFragment.AlbumDetailsFragmentSubcomponent.class)
public abstract class MainActivityProvider_ProvideAlbumDetailsFragment {
    @Binds
    @IntoMap
    @FragmentKey(AlbumDetailsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(AlbumDetailsFragmentSubcomponent.Builder builder);

    private MainActivityProvider_ProvideAlbumDetailsFragment(){}
    @PerFragment
    @Subcomponent(modules = {})
    public interface AlbumDetailsFragmentSubcomponent extends AndroidInjector<AlbumDetailsFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlbumDetailsFragment>{

        }
    }
}
