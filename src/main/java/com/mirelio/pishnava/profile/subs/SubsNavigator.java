/*
 * Callbacks the subscriptions view model uses for delete confirmation, row removal and analytics.
 */
package com.mirelio.pishnava.profile.subs;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.ActiveSub;

public interface SubsNavigator extends BaseNavigator{
    void onDelete(ActiveSub activeSub);

    void notifyListAfterDelete(ActiveSub activeSub);

    void sendUserDeleteSub(ActiveSub activeSub);
}
