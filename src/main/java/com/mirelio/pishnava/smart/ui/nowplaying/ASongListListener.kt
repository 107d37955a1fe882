/*
 * Callback for a tap on an ASong row, handed by ASongAdapter to every row binding.
 */
package com.mirelio.pishnava.smart.ui.nowplaying

import com.mirelio.pishnava.player.ASong

interface ASongListListener {
    fun onASongClicked(song:ASong)
}
