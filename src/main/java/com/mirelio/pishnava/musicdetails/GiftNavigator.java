/*
 * Reports the outcome of a gift request from the view model to its screen.
 */
package com.mirelio.pishnava.musicdetails;

public interface GiftNavigator {
    void onSuccessGift();

    void onErrorGift(String message);
}
