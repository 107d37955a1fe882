/*
 * Registers NowPlayingActivity with Dagger's Android injection. A @PerActivity subcomponent that
 * installs NowPlayingProvider and NowPlayingModule is declared, and its Builder is bound into the
 * factory map under NowPlayingActivity.class, so injecting that activity builds a fresh
 * subcomponent seeded with the activity instance.
 */
package com.mirelio.pishnava.smart.builder;

import android.app.Activity;

import com.mirelio.pishnava.smart.di.scope.PerActivity;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivity;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingModule;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Module which contributes an AndroidInjector for {@link NowPlayingActivity}.
 */
@Module(subcomponents = {ActivityBuilder_BindNowPlayingMainActivity$Pishvaz_v2_7_6_fullRelease
        .NowPlayingActivitySubcomponent.class})
public abstract class ActivityBuilder_BindNowPlayingMainActivity$Pishvaz_v2_7_6_fullRelease
{
    private ActivityBuilder_BindNowPlayingMainActivity$Pishvaz_v2_7_6_fullRelease()
    {
    }

    /** This is a generated Subcomponent via @ContributesAndroidInjector */
    @PerActivity
    @Subcomponent(modules = {NowPlayingProvider.class, NowPlayingModule.class})
    public interface NowPlayingActivitySubcomponent extends AndroidInjector<NowPlayingActivity>
    {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NowPlayingActivity>
        {
        }
    }


    // @Binds exposes the Builder as an AndroidInjector.Factory, and @IntoMap with @ActivityKey
    // adds it to the multibound map; a second entry with the same key in one component makes the
    // graph fail to compile.
    @Binds
    @IntoMap
    @ActivityKey(NowPlayingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NowPlayingActivitySubcomponent.Builder builder);

}
