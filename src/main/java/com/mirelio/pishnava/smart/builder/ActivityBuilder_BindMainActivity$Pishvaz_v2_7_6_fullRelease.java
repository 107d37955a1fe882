/*
 * Registers MainActivity with Dagger's Android injection by binding its subcomponent Builder into
 * the activity-keyed factory map. The @PerActivity subcomponent installs MainActivityProvider and
 * MainActivityModule, so their bindings are visible only inside an injection of MainActivity, and
 * scoped ones live as long as that subcomponent.
 */
package com.mirelio.pishnava.smart.builder;

import android.app.Activity;

import com.mirelio.pishnava.main.MainActivity;
import com.mirelio.pishnava.main.MainActivityModule;
import com.mirelio.pishnava.main.MainActivityProvider;
import com.mirelio.pishnava.smart.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Module which contributes an AndroidInjector for {@link MainActivity}.
 */
@Module(subcomponents = {ActivityBuilder_BindMainActivity$Pishvaz_v2_7_6_fullRelease
        .MainActivitySubcomponent.class})
public abstract class ActivityBuilder_BindMainActivity$Pishvaz_v2_7_6_fullRelease
{
    private ActivityBuilder_BindMainActivity$Pishvaz_v2_7_6_fullRelease()
    {
    }

    /** This is a generated Subcomponent via @ContributesAndroidInjector */
    @PerActivity
    @Subcomponent(modules = {MainActivityProvider.class, MainActivityModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity>
    {

        // AndroidInjector.Builder takes the MainActivity instance as its seed before build(),
        // which makes the activity itself available to the installed modules.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity>
        {
        }
    }


    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);
}
