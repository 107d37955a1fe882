package com.mirelio.pishnava.profile.contacts;

/**
 * Callbacks from ContactsViewModel to the contacts screen.
 */
public interface ContactsNavigator {

    void showError(String message);

    void onInviteClick();
}
