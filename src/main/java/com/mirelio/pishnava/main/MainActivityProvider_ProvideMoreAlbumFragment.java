/*
 * Binds the MoreAlbumFragment subcomponent builder into the map of injector factories keyed by
 * fragment class. When a dispatching injector receives a MoreAlbumFragment, it builds a new
 * subcomponent from this entry and injects the fragment's fields.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerFragment;
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityProvider_ProvideMoreAlbumFragment.MoreAlbumFragmentSubcomponent.class)
public abstract class MainActivityProvider_ProvideMoreAlbumFragment {
    @Binds
    @IntoMap
    @FragmentKey(MoreAlbumFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(MoreAlbumFragmentSubcomponent.Builder builder);

    private MainActivityProvider_ProvideMoreAlbumFragment(){}
    /**
     * Scoped bindings are held per subcomponent, which is created anew for each injection; no
     * extra modules are installed.
     */
    @PerFragment
    @Subcomponent(modules = {})
    public interface MoreAlbumFragmentSubcomponent extends AndroidInjector<MoreAlbumFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MoreAlbumFragment>{

        }
    }
}
