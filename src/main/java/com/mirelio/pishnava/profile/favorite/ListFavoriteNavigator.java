package com.mirelio.pishnava.profile.favorite;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.Song;

/**
 * Interface between the UI implementation of the fragment and the View Model
 */
public interface ListFavoriteNavigator extends BaseNavigator {

    /**
     * Short confirmation text shown after a favorite is added or removed.
     */
    void showToastMessage(String message);
    void goToMusicList();
    void onMusicClicked(Song song);
}
