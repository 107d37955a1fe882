/*
 * Screen actions for the gift list: open one tone's details, or the music list.
 */
package com.mirelio.pishnava.profile.gifts;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.Tone;

public interface ListGiftNavigator extends BaseNavigator {
    void onSongClick(Tone tone);

    void goToMusicList();
}
