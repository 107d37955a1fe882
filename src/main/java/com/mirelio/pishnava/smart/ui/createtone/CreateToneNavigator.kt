/*
 * Callbacks a create-tone view model uses to drive its screen: messages, seekbar section bounds
 * and progress, dialogs, and reporting a created tone.
 */
package com.mirelio.pishnava.smart.ui.createtone

import com.mirelio.pishnava.data.entity.Song

interface CreateToneNavigator {

    fun showMessage(msg: String?)
    fun clearSection()
    fun selectStartSection()
    fun changeStartSection(sec: Int)
    fun selectEndSection()
    fun changeEndSection(sec: Int)
    fun changeProgress(prg: Int?=0)
    fun showAttentionDialog()
    fun showResetDialog()
    fun sendUserCreatedTone(song: Song)
}
