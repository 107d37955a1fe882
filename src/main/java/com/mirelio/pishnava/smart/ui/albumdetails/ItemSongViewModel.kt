/*
 * Backs one song row. setData copies a song and its favourite flag into non-null LiveData for the
 * layout. The click methods forward the current song to the listener.
 */
package com.mirelio.pishnava.smart.ui.albumdetails

import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.utils.livedata.NonNullLiveData

class ItemSongViewModel {
    private var listener: SongListListener? = null

    val song = NonNullLiveData(Song())
    var favourite = NonNullLiveData(false)

    private val TAG = ItemSongViewModel::class.toString()

    fun setData(song: Song) {
        this.song.value = song
        favourite.value = song.isFavorite
    }

    fun setListener(listener: SongListListener) {
        this.listener = listener
    }

    /**
     * Until setListener is called the listener is null, so clicks do nothing.
     */
    fun onClicked() {
        listener?.onSongClicked(song.value)
    }

    fun onPlayClicked() {
        listener?.onSongPlay(song.value)
    }

    fun addToFavourite() {
        listener?.onAddFavourite(song.value)
    }

}
