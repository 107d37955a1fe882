/*
 * Registers CharkhunePurchaseActivity with Dagger's Android injection. The module declares a
 * @PerActivity subcomponent for that activity and binds its Builder into a map keyed by activity
 * class, so the map-based injector can find a factory when the activity asks to be injected. The
 * subcomponent installs no modules of its own, so it can only supply bindings reachable from its
 * parent component.
 */
package com.mirelio.pishnava.smart.builder;

import android.app.Activity;

import com.mirelio.pishnava.CharkhunePurchaseActivity;
import com.mirelio.pishnava.smart.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Module which contributes an AndroidInjector for {@link CharkhunePurchaseActivity}.
 */
@Module(subcomponents = {ActivityBuilder_BindCharkhunePurchaseActivity$Pishvaz_v2_7_6_fullRelease
        .CharkhunePurchaseActivitySubcomponent.class})
public abstract class ActivityBuilder_BindCharkhunePurchaseActivity$Pishvaz_v2_7_6_fullRelease
{
    // The module holds only abstract bindings, so Dagger never needs an instance of it.
    private ActivityBuilder_BindCharkhunePurchaseActivity$Pishvaz_v2_7_6_fullRelease()
    {
    }

    /** This is a generated Subcomponent via @ContributesAndroidInjector */
    @PerActivity
    @Subcomponent
    public interface CharkhunePurchaseActivitySubcomponent extends AndroidInjector<CharkhunePurchaseActivity>
    {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CharkhunePurchaseActivity>
        {
        }
    }


    @Binds
    @IntoMap
    @ActivityKey(CharkhunePurchaseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CharkhunePurchaseActivitySubcomponent.Builder builder);
}
