/*
 * Callbacks MoreProductViewModel uses to report loaded pages, changed rows and the list title to
 * its view.
 */
package com.mirelio.pishnava.home.more;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.Tone;

public interface MoreProductNavigator extends BaseNavigator {
    void onDataLoaded();
    void notifyItemChanged(int index, Tone item);

    void setTitle(String title);
}
