/*
 * Registers injection for HomeFragment. Its subcomponent builder is bound into the map of injector
 * factories under the HomeFragment class key. A dispatching injector asked to inject a
 * HomeFragment builds a fresh subcomponent from this entry and fills the fragment's members.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.home.HomeFragment;
import com.mirelio.pishnava.smart.di.scope.PerChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragProvider_ProvideHomeFragment.HomeFragmentSubcomponent.class)
public abstract class MainFragProvider_ProvideHomeFragment {
    @Binds
    @IntoMap
    @FragmentKey(HomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

    private MainFragProvider_ProvideHomeFragment(){}
    @PerChildFragment
    @Subcomponent(modules = {})
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment>{

        }
    }
}
