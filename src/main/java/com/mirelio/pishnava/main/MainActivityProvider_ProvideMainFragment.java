/*
 * Makes MainFragment injectable. The subcomponent builder sits in the injector-factory map under
 * the MainFragment class. Unlike the sibling modules, this subcomponent installs MainFragProvider,
 * so that module's bindings exist only inside a MainFragment's subcomponent.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityProvider_ProvideMainFragment.MainFragmentSubcomponent.class)
public abstract class MainActivityProvider_ProvideMainFragment {
    /**
     * Looked up by the fragment's runtime class when a dispatching injector receives a
     * MainFragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(MainFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(MainFragmentSubcomponent.Builder builder);

    private MainActivityProvider_ProvideMainFragment(){}
    /**
     * Bindings from MainFragProvider join those inherited from the parent for each MainFragment
     * injection.
     */
    @PerFragment
    @Subcomponent(modules = {MainFragProvider.class})
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainFragment>{

        }
    }
}
