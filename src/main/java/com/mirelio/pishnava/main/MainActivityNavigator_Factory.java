/*
 * Builds a new MainActivityNavigator with its no-argument constructor on each get(); the factory
 * holds no state, so create() always returns the one shared INSTANCE.
 */
package com.mirelio.pishnava.main;

import dagger.internal.Factory;

public final class MainActivityNavigator_Factory implements Factory<MainActivityNavigator> {
    private static final MainActivityNavigator_Factory INSTANCE = new MainActivityNavigator_Factory();

    @Override
    public MainActivityNavigator get() {
        return new MainActivityNavigator();
    }

    public static MainActivityNavigator_Factory create() {
        return INSTANCE;
    }
}
