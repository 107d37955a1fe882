/*
 * Compares old and new SmartResult lists for DiffUtil. Rows match by id, and a matched row is
 * redrawn only when its two objects are not equal.
 */
package com.mirelio.pishnava.profile.smartpishvaz

import android.support.v7.util.DiffUtil

import com.mirelio.pishnava.data.entity.SmartResult

class DiffUtilOfSmartPishvaz(private var oldList: List<SmartResult>, private var newList: List<SmartResult>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int =
            oldList.size

    override fun getNewListSize(): Int =
            newList.size

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        // Identity is the id alone, so an edited item keeps its position.
        return oldList[oldPos].id == newList[newPos].id
    }

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        return oldList[oldPos] == newList[newPos]
    }

}
