/*
 * Binds the RegisterFragment subcomponent builder into the map of injector factories under the
 * RegisterFragment class key. A dispatching injector uses this entry to build a fresh subcomponent
 * and inject a RegisterFragment's fields.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.register.RegisterFragment;
import com.mirelio.pishnava.smart.di.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityProvider_ProvideRegisterFragment.RegisterFragmentSubcomponent.class)
public abstract class MainActivityProvider_ProvideRegisterFragment {
    @Binds
    @IntoMap
    @FragmentKey(RegisterFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(RegisterFragmentSubcomponent.Builder builder);

    private MainActivityProvider_ProvideRegisterFragment(){}
    /**
     * Sees only bindings inherited from the parent, because the module list is empty; scoped
     * values last for this one subcomponent.
     */
    @PerFragment
    @Subcomponent(modules = {})
    public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterFragment>{

        }
    }
}
