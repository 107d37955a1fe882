/*
 * Callbacks from the smart pishvaz list screen for activation messages, item deletion and
 * navigation to the music list.
 */
package com.mirelio.pishnava.profile.smartpishvaz

import com.mirelio.pishnava.BaseNavigator
import com.mirelio.pishnava.data.entity.Pishvaz

interface ListSamrtPishvazNavigator : BaseNavigator {

    fun showDeActivePishvazMsg()

    fun showActivePishvazMsg()

    fun onItemDelete(pishvaz: Pishvaz)

    fun notifyListAfterDelete(pishvaz: Pishvaz)

    fun goToMusicList()

}
