/*
 * Screen-level callbacks that the pishvaz view models call for navigation, delete confirmation and
 * removal, analytics and status-change messages, on top of BaseNavigator.
 */
package com.mirelio.pishnava.profile.pishvaz;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.Pishvaz;

public interface ListPishvazNavigator extends BaseNavigator {

    void goToMusicList();

    void onItemDelete(Pishvaz pishvaz);

    void notifyListAfterDelete(Pishvaz pishvaz);

    void sendUserCancellPurchase(Pishvaz pishvaz);

    void showActivePishvazMsg();

    void showDeActivePishvazMsg();

}
