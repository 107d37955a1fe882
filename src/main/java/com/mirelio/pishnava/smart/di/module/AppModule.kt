/*
 * Supplies the app-wide singletons. The Application is exposed as Context, and that Context builds
 * PrefManager, ResourceProvider and the AppDatabase, each once per component.
 */
package com.mirelio.pishnava.smart.di.module

import android.app.Application
import android.content.Context
import com.mirelio.pishnava.data.local.AppDatabase
import com.mirelio.pishnava.util.providers.ResourceProvider
import com.mirelio.pishnava.utils.PrefManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    /**
     * Because Application is bound as Context, every Context injected from this graph is the
     * application's, not an activity's.
     */
    @Provides @Singleton fun provideContext(application: Application): Context = application

    @Provides @Singleton fun provideAppPrefManager(context: Context): PrefManager = PrefManager(context)

    @Provides @Singleton fun provideRsourceProvider(context: Context): ResourceProvider = ResourceProvider(context)

    @Provides @Singleton fun provideAppDatabase(context: Context): AppDatabase = AppDatabase.getInstance(context)
}
