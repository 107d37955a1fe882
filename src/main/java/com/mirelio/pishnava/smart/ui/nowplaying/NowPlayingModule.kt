/*
 * Supplies one SmartPlayerViewModel per activity scope, built with its no-argument constructor, so
 * injections from the same activity-scoped component receive one shared instance.
 */
package com.mirelio.pishnava.smart.ui.nowplaying

import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.di.scope.PerActivity

import dagger.Module
import dagger.Provides

@Module
class NowPlayingModule {

    @PerActivity @Provides
    fun providePlayerViewModel(): SmartPlayerViewModel {
        return SmartPlayerViewModel()
    }
}
