/*
 * Supplies MainActivityNavigator to Dagger by delegating to
 * MainActivityModule.provideMainActivityNavigator(). The instance get() serves injection through
 * the Factory interface. The static proxy calls the same module method on a module instance passed
 * in.
 */
package com.mirelio.pishnava.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideMainActivityNavigatorFactory implements Factory<MainActivityNavigator> {
    private final MainActivityModule module;

    public MainActivityModule_ProvideMainActivityNavigatorFactory(MainActivityModule module) {
        this.module = module;
    }

    @Override
    public MainActivityNavigator get() {
        // Nothing is cached here: every get() calls the module again, and a null result fails at
        // once with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideMainActivityNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainActivityModule_ProvideMainActivityNavigatorFactory create(MainActivityModule module) {
        return new MainActivityModule_ProvideMainActivityNavigatorFactory(module);
    }

    /**
     * Applies the same null check as get(), but needs no factory object.
     */
    public static MainActivityNavigator proxyProvideMainActivityNavigator(MainActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideMainActivityNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
