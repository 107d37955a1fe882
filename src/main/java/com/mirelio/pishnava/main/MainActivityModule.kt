/*
 * Dagger module that provides the player view model and the navigator injected into MainActivity.
 * Each provider builds a new object, which the per-activity scope then reuses within that
 * activity's component.
 */
package com.mirelio.pishnava.main

import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.di.scope.PerActivity
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {
    @Provides @PerActivity fun providePlayerViewModel(): SmartPlayerViewModel {
        return SmartPlayerViewModel()
    }
    @Provides @PerActivity fun provideMainActivityNavigator(): MainActivityNavigator {
        return MainActivityNavigator()
    }
}
