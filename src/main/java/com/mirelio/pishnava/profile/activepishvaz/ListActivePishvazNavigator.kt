/*
 * Callbacks from the list's view models to the fragment that implements them, adding list-specific
 * messages, deletion and navigation to BaseNavigator.
 */
package com.mirelio.pishnava.profile.activepishvaz

import com.mirelio.pishnava.BaseNavigator
import com.mirelio.pishnava.data.entity.SmartResult

interface ListActivePishvazNavigator : BaseNavigator{

    fun onItemDelete(pishvaz: SmartResult)

    fun showActivePishvazMsg()

    fun showDeActivePishvazMsg()

    fun notifyListAfterDelete(pishvaz: SmartResult)

    fun goToMusicList()

}
