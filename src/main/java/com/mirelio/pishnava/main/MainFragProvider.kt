/*
 * Dagger module that contributes an Android injector for HomeFragment, SmartHomeFragment and
 * SubscribeFragment. Each generated subcomponent carries the PerChildFragment scope.
 */
package com.mirelio.pishnava.main

import com.mirelio.pishnava.home.HomeFragment
import com.mirelio.pishnava.smart.di.scope.PerChildFragment
import com.mirelio.pishnava.smart.ui.home.SmartHomeFragment
import com.mirelio.pishnava.smart.ui.subscription.SubscribeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainFragProvider {

    @PerChildFragment
    @ContributesAndroidInjector
    abstract fun provideHomeFragment(): HomeFragment

    @PerChildFragment
    @ContributesAndroidInjector
    abstract fun provideSmartHomeFragment(): SmartHomeFragment

    @PerChildFragment
    @ContributesAndroidInjector
    abstract fun provideSubscribeFragment(): SubscribeFragment

}
