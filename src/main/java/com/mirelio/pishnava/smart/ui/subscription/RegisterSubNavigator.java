/*
 * Callbacks the registration view model uses to report a successful login or a redirect carrying
 * the credit item and phone.
 */
package com.mirelio.pishnava.smart.ui.subscription;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.CreditItem;
import com.mirelio.pishnava.data.entity.User;

public interface RegisterSubNavigator extends BaseNavigator {
    void successLogin(User user);

    void goToCharkhune(CreditItem creditItem, String phone);
}
