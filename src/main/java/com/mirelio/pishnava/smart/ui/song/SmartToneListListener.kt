/*
 * Callbacks a tone row uses to report a tap on the row or on its subscribe control.
 */
package com.mirelio.pishnava.smart.ui.song

import com.mirelio.pishnava.data.entity.SmartTone

interface SmartToneListListener {
    fun onToneClicked(tone: SmartTone)
    fun onSubscribeClicked(tone: SmartTone)
}
