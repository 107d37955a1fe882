/*
 * Dagger module that declares which fragments hosted by the main activity can be injected. For
 * each @ContributesAndroidInjector method, Dagger generates an AndroidInjector subcomponent for
 * the returned fragment type, scoped @PerFragment, so scoped bindings live as long as that
 * fragment's subcomponent. The methods are never called; they only declare bindings. MainFragment
 * and SingerDetailsFragment also install their own modules, MainFragProvider and
 * SingerDetailsProvider. Bindings in those modules are visible only inside that fragment's
 * subcomponent.
 */
package com.mirelio.pishnava.main

import com.mirelio.pishnava.category.CategoryFragment
import com.mirelio.pishnava.register.RegisterFragment
import com.mirelio.pishnava.smart.di.scope.PerFragment
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsFragment
import com.mirelio.pishnava.smart.ui.createtone.CreateToneFragment
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumFragment
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingFragment
import com.mirelio.pishnava.smart.ui.search.SmartSearchFragment
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsFragment
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsProvider
import com.mirelio.pishnava.smart.ui.song.SongDetailsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityProvider {
    @PerFragment
    @ContributesAndroidInjector(modules = [MainFragProvider::class])
    abstract fun provideMainFragment(): MainFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideSongDetailsFragment(): SongDetailsFragment

    /**
     * Registers NowPlayingFragment, which this module's navigator never opens directly.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun providePlayListFragment(): NowPlayingFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [SingerDetailsProvider::class])
    abstract fun provideSingerDetailsFragment(): SingerDetailsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideRegisterFragment(): RegisterFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideCategoryFragment(): CategoryFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideAlbumDetailsFragment(): AlbumDetailsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideCreateToneFragment(): CreateToneFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideMoreAlbumFragment(): MoreAlbumFragment


    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideSmartSearchFragment(): SmartSearchFragment
}
