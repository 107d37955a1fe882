/*
 * Holds the player for the now-playing screen and turns layout events into player calls: user
 * seek-bar moves become seeks, and the aSongList binding attribute pushes a song list into the
 * list's adapter.
 */
package com.mirelio.pishnava.smart.ui.nowplaying

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView
import android.widget.SeekBar

import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.ui.base.BaseViewModel

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class NowPlayingViewModel @Inject
constructor() : BaseViewModel() {

    var playerViewModel: SmartPlayerViewModel? = null

    fun onSeekBarChanged(seekBar: SeekBar, progresValue: Int, fromUser: Boolean) {
        if (fromUser) {
            playerViewModel?.seekTo(progresValue.toLong())
        }
    }

    companion object {
        @BindingAdapter("aSongList")
        @JvmStatic
        fun setItems(recyclerView: RecyclerView, items: List<ASong>?) {
            // A null list leaves the adapter's data unchanged; the cast below requires the
            // RecyclerView's adapter to be an ASongAdapter.
            if (items == null) return
            val adapter = recyclerView.adapter as ASongAdapter
            adapter.updateData(items)
        }
    }


}
