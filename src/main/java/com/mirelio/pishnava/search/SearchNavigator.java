/*
 * Navigator contract that SearchFragment implements and hands to SearchViewModel through
 * setNavigator. It extends BaseNavigator with three calls for refreshing one tone row, clearing
 * the query, and reacting once results load.
 */
package com.mirelio.pishnava.search;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.Tone;

public interface SearchNavigator extends BaseNavigator {
    /**
     * indexOf is the adapter position to rebind, and item is the tone now at that position.
     */
    void notifyItemChanged(int indexOf, Tone item);

    boolean clearSearchText();

    void onDataLoaded();
}
