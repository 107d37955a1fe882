/*
 * Binds the CategoryFragment subcomponent builder into the fragment-class-keyed map of injector
 * factories. A dispatching injector asked to inject a CategoryFragment looks up this entry, builds
 * a new subcomponent from it and injects the fragment.
 */
package com.mirelio.pishnava.main;

import android.support.v4.app.Fragment;

import com.mirelio.pishnava.category.CategoryFragment;
import com.mirelio.pishnava.smart.di.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityProvider_ProvideCategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class MainActivityProvider_ProvideCategoryFragment {
    @Binds
    @IntoMap
    @FragmentKey(CategoryFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>bindAndroidInjectorFactory(CategoryFragmentSubcomponent.Builder builder);

    private MainActivityProvider_ProvideCategoryFragment(){}
    /**
     * Scoped bindings live as long as this one subcomponent; no modules are added beyond the
     * parent's bindings.
     */
    @PerFragment
    @Subcomponent(modules = {})
    public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CategoryFragment>{

        }
    }
}
