/*
 * Registers three activities with dagger.android. For each one, @ContributesAndroidInjector has
 * Dagger generate a subcomponent that AndroidInjection.inject uses. The @PerActivity scope makes
 * bindings with that scope live once per activity instance. The main and now-playing subcomponents
 * also install their own provider and module lists.
 */
package com.mirelio.pishnava.smart.builder

import com.mirelio.pishnava.CharkhunePurchaseActivity
import com.mirelio.pishnava.main.MainActivity
import com.mirelio.pishnava.main.MainActivityModule
import com.mirelio.pishnava.main.MainActivityProvider
import com.mirelio.pishnava.smart.di.scope.PerActivity
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivity
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingModule
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingProvider
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The activities the application's injector can inject.
 */
@Module
abstract class ActivityBuilder {
    @PerActivity
    @ContributesAndroidInjector(modules = [MainActivityProvider::class, MainActivityModule::class])
    internal abstract fun bindMainActivity(): MainActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [NowPlayingProvider::class, NowPlayingModule::class])
    internal abstract fun bindNowPlayingMainActivity(): NowPlayingActivity

    /**
     * With no extra modules, this activity can only get bindings from the app component.
     */
    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun bindCharkhunePurchaseActivity(): CharkhunePurchaseActivity
}
