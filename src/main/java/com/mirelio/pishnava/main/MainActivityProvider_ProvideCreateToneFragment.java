/*
 * Makes CreateToneFragment injectable through a dispatching injector. Its subcomponent builder is
 * placed in the map of injector factories under the CreateToneFragment class, and each injection
 * builds a fresh subcomponent from it.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerFragment;
import com.mirelio.pishnava.smart.ui.createtone.CreateToneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityProvider_ProvideCreateToneFragment.CreateToneFragmentSubcomponent.class)
public abstract class MainActivityProvider_ProvideCreateToneFragment {
    /**
     * The builder is bound, not constructed here; Dagger supplies it from the declared
     * subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(CreateToneFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(CreateToneFragmentSubcomponent.Builder builder);

    private MainActivityProvider_ProvideCreateToneFragment(){}
    @PerFragment
    @Subcomponent(modules = {})
    public interface CreateToneFragmentSubcomponent extends AndroidInjector<CreateToneFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateToneFragment>{

        }
    }
}
