package com.mirelio.pishnava.profile;

import android.databinding.Bindable;

import com.mirelio.pishnava.BaseViewModel;
import com.mirelio.pishnava.utils.PrefManager;

/**
 * Toolbar of the profile: a title, the stored phone number, back and logout.
 */
public class ProfileViewModel extends BaseViewModel {

    private PrefManager prefManager;
    private ProfileNavigator navigator;

    public ProfileViewModel(PrefManager prefManager, ProfileNavigator navigator) {
        this.prefManager = prefManager;
        this.navigator = navigator;
    }

    @Bindable
    public String getTitle() {
        return "پروفایل";
    }

    public String getPhoneNumber() {
        return prefManager.getPhoneNumber();
    }

    @Override
    public void onBackClicked() {
        navigator.onBackPressed();
    }

    /**
     * Clears the stored login and closes the profile.
     */
    public void logoutClick() {
        prefManager.logout();
        navigator.onBackPressed();
    }

    @Override
    public void onDestroy() {

    }
}
