/*
 * Callbacks through which the singer-details view model asks its screen to update the singer's
 * rate or show subscription dialogs.
 */
package com.mirelio.pishnava.smart.ui.singer

import com.mirelio.pishnava.data.entity.Rate
import com.mirelio.pishnava.data.entity.Singer

interface SingerDetailsNavigator {
    fun updateSingerRate(rate: Rate)
    fun showDialogSubscribeConfirm(singer: Singer)
    fun showDialogSubscribeDone(singer: Singer)
    fun showDialogSubscribeError(singer: Singer)
}
