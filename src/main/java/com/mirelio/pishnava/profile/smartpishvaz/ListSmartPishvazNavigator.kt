/*
 * Callbacks a smart pishvaz view model uses to drive its screen, on top of BaseNavigator,
 * implemented by ListSmartPishvazFragment.
 */
package com.mirelio.pishnava.profile.smartpishvaz

import com.mirelio.pishnava.BaseNavigator
import com.mirelio.pishnava.data.entity.SmartResult

interface ListSmartPishvazNavigator : BaseNavigator {
    fun showActivePishvazMsg()
    fun showDeActivePishvazMsg()
    fun goToMusicList()
    fun onItemDelete(pishvaz: SmartResult)
    fun notifyListAfterDelete(pishvaz: SmartResult)
    fun sendUserCancellSmartPurchase(pishvaz: SmartResult)
}
