/*
 * Listener contract for song and state changes pushed by MediaController.
 */
package com.mirelio.pishnava.player;

public interface MediaControllerCallback {
    void onSongChanged(ASong song);

    void onPlaybackStateChanged(ASong song, PlaybackState state);
}
