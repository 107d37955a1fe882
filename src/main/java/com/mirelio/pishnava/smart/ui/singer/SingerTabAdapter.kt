/*
 * Supplies the two tabs of the singer screen, albums at position 0 and songs at position 1. It
 * hands the same singer to each new fragment through their newInstance factories.
 */
package com.mirelio.pishnava.smart.ui.singer

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.mirelio.pishnava.data.entity.Singer

class SingerTabAdapter(fragmentManager: FragmentManager, private val singer: Singer?) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Positions other than 0 and 1 yield null. getCount keeps the pager from asking for them.
     */
    override fun getItem(position: Int): Fragment? {
        when (position) {
            0 -> {
                return SingerAlbumFragment.newInstance(singer)
            }
            1 -> {
                return SingerSongFragment.newInstance(singer)
            }
            else -> return null
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions without a case return an empty title.
        var title = ""
        when (position) {
            0 -> {
                title = "آلبوم ها"
            }
            1 -> {
                title = "آهنگ ها"
            }
        }
        return title
    }

    override fun getCount(): Int {
        // This count must match the number of cases in getItem and getPageTitle.
        return 2
    }
}
