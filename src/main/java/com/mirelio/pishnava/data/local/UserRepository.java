package com.mirelio.pishnava.data.local;

import com.mirelio.pishnava.data.entity.User;

import javax.inject.Inject;

/**
 * The signed-in user's profile as kept on the device.
 */
public class UserRepository {

    private final AppDatabase appDatabase;

    @Inject
    public UserRepository(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    /**
     * Null until a profile has been stored.
     */
    public User getUser() {
        return appDatabase.getUser();
    }

    public void insertUser(User user) {
        appDatabase.insertUser(user);
    }
}
