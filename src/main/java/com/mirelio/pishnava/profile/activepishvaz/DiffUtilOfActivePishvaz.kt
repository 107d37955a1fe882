/*
 * DiffUtil callback that compares two ActivePishvaz lists by equals().
 */
package com.mirelio.pishnava.profile.activepishvaz

import android.support.v7.util.DiffUtil

import com.mirelio.pishnava.data.entity.ActivePishvaz

/**
 * ActivePishvaz has no id, so rows are matched by value equality.
 */
class DiffUtilOfActivePishvaz(private var oldList: List<ActivePishvaz>, private var newList: List<ActivePishvaz>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int =
            oldList.size

    override fun getNewListSize(): Int =
            newList.size

    /**
     * Both checks use the same test, so an edited row counts as a removal plus an insertion, not a
     * change.
     */
    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        return oldList[oldPos] == newList[newPos]
    }

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        return oldList[oldPos] == newList[newPos]
    }

}
