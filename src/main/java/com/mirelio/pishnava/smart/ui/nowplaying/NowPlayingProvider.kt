/*
 * Has Dagger generate a fragment-scoped injector for NowPlayingFragment, which fills the
 * fragment's @Inject fields when it is injected.
 */
package com.mirelio.pishnava.smart.ui.nowplaying

import com.mirelio.pishnava.smart.di.scope.PerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NowPlayingProvider {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun providePlayListFragment(): NowPlayingFragment

}
