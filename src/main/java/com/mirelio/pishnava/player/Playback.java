/*
 * Declares a single-song playback engine with transport controls, state access, stream position
 * tracking and a Callback that reports completion, state changes and errors.
 */
package com.mirelio.pishnava.player;

public interface Playback {

    void play(ASong song);

    void pause();

    void stop();

    boolean isPlaying();

    void seekTo(long position);

    void setState(int state);

    int getState();

    long getCurrentStreamPosition();

    void updateLastKnownStreamPosition();

    ASong getCurrentSong();

    void setCallback(Callback callback);

    void start();

    interface Callback {
        void onCompletion();

        void onPlaybackStatusChanged(int state);

        void onError(String error);
    }

}
