/*
 * Actions a song row reports to its screen: click, play, pause and favourite.
 */
package com.mirelio.pishnava.smart.ui.albumdetails

import com.mirelio.pishnava.data.entity.Song

interface SongListListener {
    fun onSongClicked(song: Song)

    fun onSongPlay(song: Song)

    fun onSongPause(song: Song)

    fun onAddFavourite(song: Song)
}
