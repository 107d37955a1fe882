package com.mirelio.pishnava.player;

/**
 * One playback state of the engine. The values are those of
 * android.support.v4.media.session.PlaybackStateCompat: 0 none, 1 stopped, 2 paused, 3 playing,
 * 7 error.
 */
public class PlaybackState {

    private final int state;

    public PlaybackState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "PlaybackState{state=" + state + "}";
    }
}
