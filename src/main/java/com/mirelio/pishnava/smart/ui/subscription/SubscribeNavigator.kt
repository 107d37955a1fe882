/*
 * Callbacks the subscription view model uses to open registration, a purchase, or the smart home
 * screen.
 */
package com.mirelio.pishnava.smart.ui.subscription

import com.mirelio.pishnava.data.entity.CreditItem

interface SubscribeNavigator {
    fun showRegisterDialog()
    fun goToCharkhune(creditItem: CreditItem, phone: String)
    fun goToSmartHome()
}
