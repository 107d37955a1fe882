/*
 * Makes SingerDetailsFragment injectable. Its subcomponent builder goes into the
 * fragment-class-keyed map of injector factories. The subcomponent installs SingerDetailsProvider,
 * so that module's bindings reach only a SingerDetailsFragment's own subcomponent and not the
 * parent or sibling fragments.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerFragment;
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsFragment;
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityProvider_ProvideSingerDetailsFragment.SingerDetailsFragmentSubcomponent.class)
public abstract class MainActivityProvider_ProvideSingerDetailsFragment {
    /**
     * Found by the dispatching injector from the SingerDetailsFragment class when that fragment
     * asks to be injected.
     */
    @Binds
    @IntoMap
    @FragmentKey(SingerDetailsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(SingerDetailsFragmentSubcomponent.Builder builder);

    private MainActivityProvider_ProvideSingerDetailsFragment(){}
    @PerFragment
    @Subcomponent(modules = {SingerDetailsProvider.class})
    public interface SingerDetailsFragmentSubcomponent extends AndroidInjector<SingerDetailsFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SingerDetailsFragment>{

        }
    }
}
