/*
 * Registers how SubscribeFragment gets injected with Dagger. It declares a subcomponent scoped
 * with PerChildFragment and binds that subcomponent's builder into the map of fragment injector
 * factories, keyed by the SubscribeFragment class. A dispatching injector can then find the
 * factory and build the subcomponent when that fragment asks to be injected.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.smart.di.scope.PerChildFragment;
import com.mirelio.pishnava.smart.ui.subscription.SubscribeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragProvider_ProvideSubscribeFragment.SubscribeFragmentSubcomponent.class)
public abstract class MainFragProvider_ProvideSubscribeFragment {
    /**
     * The private constructor keeps this holder of abstract binding declarations from being
     * instantiated.
     */
    private MainFragProvider_ProvideSubscribeFragment() {
    }

    /**
     * The builder can be bound as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(SubscribeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainFragProvider_ProvideSubscribeFragment.SubscribeFragmentSubcomponent.Builder builder);

    @PerChildFragment
    @Subcomponent
    public interface SubscribeFragmentSubcomponent extends AndroidInjector<SubscribeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubscribeFragment> {
        }
    }
}
