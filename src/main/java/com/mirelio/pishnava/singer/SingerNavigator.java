/*
 * Screen callbacks for the singer view model: a page loaded, one row redrawn, and sharing a
 * singer.
 */
package com.mirelio.pishnava.singer;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.Tone;

public interface SingerNavigator extends BaseNavigator {
    void onDataLoaded();

    void notifyItemChanged(int position, Tone tone);

    void shareSinger(Singer singer);
}
