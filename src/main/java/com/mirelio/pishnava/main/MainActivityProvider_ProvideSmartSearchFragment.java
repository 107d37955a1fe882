/*
 * Registers SmartSearchFragment injection. Its subcomponent builder is bound into the map of
 * injector factories keyed by fragment class, and a dispatching injector handed a
 * SmartSearchFragment builds a new subcomponent from it and injects the fragment.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerFragment;
import com.mirelio.pishnava.smart.ui.search.SmartSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityProvider_ProvideSmartSearchFragment.SmartSearchFragmentSubcomponent.class)
public abstract class MainActivityProvider_ProvideSmartSearchFragment {
    /**
     * The map entry is keyed by SmartSearchFragment; a second binding under that key would be
     * rejected.
     */
    @Binds
    @IntoMap
    @FragmentKey(SmartSearchFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(SmartSearchFragmentSubcomponent.Builder builder);

    private MainActivityProvider_ProvideSmartSearchFragment(){}
    /**
     * No modules are installed, so injection relies on the parent's bindings; scoped values live
     * per subcomponent.
     */
    @PerFragment
    @Subcomponent(modules = {})
    public interface SmartSearchFragmentSubcomponent extends AndroidInjector<SmartSearchFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SmartSearchFragment>{

        }
    }
}
