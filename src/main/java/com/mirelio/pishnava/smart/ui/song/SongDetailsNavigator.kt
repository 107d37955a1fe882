/*
 * Dialogs the song details screen provides for each subscribe step: confirm, done and error.
 */
package com.mirelio.pishnava.smart.ui.song

import com.mirelio.pishnava.data.entity.SmartTone

interface SongDetailsNavigator {

    fun showDialogSubscribeConfirm(tone: SmartTone)

    fun showDialogSubcribeDone(tone: SmartTone)

    fun showDialogSubscribeError(tone: SmartTone)

}
