/*
 * Lets an item row report which SmartResult the user asked to delete.
 */
package com.mirelio.pishnava.profile.smartpishvaz

import com.mirelio.pishnava.data.entity.SmartResult

interface ItemSmartPishvazNavigator {
    fun onDeleteClick(pishvaz: SmartResult)
}
