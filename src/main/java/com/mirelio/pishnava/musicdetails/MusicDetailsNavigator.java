/*
 * Actions the music details view model asks its view to perform: login prompts, playback, purchase
 * confirmations and results, analytics events, navigation, sharing and gifting.
 */
package com.mirelio.pishnava.musicdetails;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.player.ASong;

public interface MusicDetailsNavigator extends BaseNavigator {

    void showLoginForm();

    void play(ASong song);

    void pause();

    void showToastMessage(String message);

    void showDialogConfirm(Tone tone);

    void showDialogDone(String message);

    void sendUserPurchase(Tone tone);

    void sendUserProduct(Tone tone);

    void goToSingerActivity(Singer singer);

    void shareSong(Tone tone);

    void showGiftDialog(Tone tone);

    void showErrorPurchaseDialog(String message);

    /**
     * Called once tone data is available, so the view can link playback state to that tone.
     */
    void onDataLoaded(Tone tone);

    void sendUserEnterProduct(Tone tone);
}
