/*
 * Screen callbacks for errors, progress, unauthorized responses, back navigation and refresh.
 */
package com.mirelio.pishnava;

public interface BaseNavigator {
    void showError(String message);

    void showProgress();

    void dismissProgress();

    void unAuthorized(String message);

    void onBackPressed();

    void refresh();
}
