/*
 * Declares a Dagger module that generates Android injectors for the singer screen's two child
 * fragments, both scoped with PerChildFragment.
 */
package com.mirelio.pishnava.smart.ui.singer

import com.mirelio.pishnava.smart.di.scope.PerChildFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SingerDetailsProvider {
    @PerChildFragment
    @ContributesAndroidInjector
    abstract fun provideSingerAlbumFragment(): SingerAlbumFragment


    @PerChildFragment
    @ContributesAndroidInjector
    abstract fun provideSingerSongFragment(): SingerSongFragment
}
