/*
 * Supplies UserRepository instances to Dagger, asking its AppDatabase provider afresh at each
 * get() call. Whether repositories share one database depends only on that provider.
 */
package com.mirelio.pishnava.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new UserRepository on every get() call, over whatever AppDatabase the provider gives.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public UserRepository_Factory(Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public UserRepository get() {
        return new UserRepository(appDatabaseProvider.get());
    }

    /**
     * The static entry point for building this factory from a provider.
     */
    public static UserRepository_Factory create(Provider<AppDatabase> appDatabaseProvider) {
        return new UserRepository_Factory(appDatabaseProvider);
    }
}
