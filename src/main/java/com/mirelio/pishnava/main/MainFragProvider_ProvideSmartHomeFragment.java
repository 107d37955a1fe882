/*
 * Makes SmartHomeFragment injectable by binding its subcomponent builder into the
 * fragment-class-keyed map of injector factories. When a dispatching injector receives a
 * SmartHomeFragment, it creates a new subcomponent from this builder and injects the fragment.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerChildFragment;
import com.mirelio.pishnava.smart.ui.home.SmartHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragProvider_ProvideSmartHomeFragment.SmartHomeFragmentSubcomponent.class)
public abstract class MainFragProvider_ProvideSmartHomeFragment {
    /**
     * Matched by the SmartHomeFragment class at injection time; the builder itself comes from the
     * declared subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(SmartHomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(SmartHomeFragmentSubcomponent.Builder builder);

    private MainFragProvider_ProvideSmartHomeFragment(){}
    @PerChildFragment
    @Subcomponent(modules = {})
    public interface SmartHomeFragmentSubcomponent extends AndroidInjector<SmartHomeFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SmartHomeFragment>{

        }
    }
}
