/*
 * Root Dagger component. Its builder takes the Application as a bound instance, and build()
 * assembles the app, network and ViewModel modules together with the activity injectors. inject
 * then fills MyApplication's fields.
 */
package com.mirelio.pishnava.smart.di.component

import android.app.Application
import com.mirelio.pishnava.MyApplication
import com.mirelio.pishnava.smart.builder.ActivityBuilder
import com.mirelio.pishnava.smart.di.module.AppModule
import com.mirelio.pishnava.smart.di.module.NetworkModule
import com.mirelio.pishnava.smart.di.module.ViewModelModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, NetworkModule::class,
    ViewModelModule::class, ActivityBuilder::class])
interface AppComponent {
    fun inject(application: MyApplication)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
