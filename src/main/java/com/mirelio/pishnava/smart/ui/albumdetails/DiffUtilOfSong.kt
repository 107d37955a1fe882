package com.mirelio.pishnava.smart.ui.albumdetails

import android.support.v7.util.DiffUtil

import com.mirelio.pishnava.data.entity.Song

/**
 * Diffs two song lists: rows are the same song when their ids match, and unchanged when the songs
 * are equal.
 */
class DiffUtilOfSong(private val oldList: List<Song>, private val newList: List<Song>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
}
