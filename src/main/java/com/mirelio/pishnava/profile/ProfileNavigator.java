package com.mirelio.pishnava.profile;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.Song;

/**
 * Implemented by ProfileActivity: its view model and its tab fragments call back through it.
 */
public interface ProfileNavigator extends BaseNavigator {

    void playMusic(Song song);
}
