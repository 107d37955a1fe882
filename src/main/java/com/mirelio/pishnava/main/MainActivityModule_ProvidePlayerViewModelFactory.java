/*
 * Supplies SmartPlayerViewModel to Dagger from MainActivityModule.providePlayerViewModel(). get()
 * is used through the Factory interface, and the static proxy runs the same call on any module
 * instance passed in.
 */
package com.mirelio.pishnava.main;

import com.mirelio.pishnava.player.SmartPlayerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidePlayerViewModelFactory implements Factory<SmartPlayerViewModel> {
    private final MainActivityModule module;

    public MainActivityModule_ProvidePlayerViewModelFactory(MainActivityModule module) {
        this.module = module;
    }

    @Override
    public SmartPlayerViewModel get() {
        // Each call reaches the module, so whether the same view model comes back depends on the
        // module method; a null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePlayerViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainActivityModule_ProvidePlayerViewModelFactory create(MainActivityModule module) {
        return new MainActivityModule_ProvidePlayerViewModelFactory(module);
    }

    public static SmartPlayerViewModel proxyProvidePlayerViewModel(MainActivityModule instance) {
        return Preconditions.checkNotNull(instance.providePlayerViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
