/*
 * Callbacks the registration view model uses to report a successful login and to log each login
 * step.
 */
package com.mirelio.pishnava.register;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.User;

public interface RegisterDialogNavigator extends BaseNavigator {
    void successLogin(User it);

    void sendUserSendMobileNumber(String number);

    void sendUserSendCode(String code);

    void sendUserSuccessfullLogin(User it);
}
