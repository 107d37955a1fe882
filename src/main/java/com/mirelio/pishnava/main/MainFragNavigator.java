/*
 * Declares three navigation actions, to the home screen, the smart home screen and the subscribe
 * page, on top of those in BaseNavigator.
 */
package com.mirelio.pishnava.main;

import com.mirelio.pishnava.BaseNavigator;

public interface MainFragNavigator extends BaseNavigator {

    void goToHome();

    void goToSmartHome();

    void goToSubscribePage();
}
