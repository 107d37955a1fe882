/*
 * Sits between a Playback engine, a QueueManager and the hosting service, holding the current song
 * and the last playback state and passing changes to registered MediaControllerCallback listeners.
 * User commands such as play, pause, seekTo, stop and the skips go down to the Playback or the
 * QueueManager. The Playback reports back through the Playback.Callback overrides, which update
 * the stored state and notify the listeners and the service callback. Each listener call is
 * wrapped so that an exception from one listener does not stop delivery to the others.
 */
package com.mirelio.pishnava.player;

import android.os.Handler;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashSet;

public class MediaController implements Playback.Callback {

    private QueueManager queueManager;
    /**
     * Each listener is held once, since adding the same object again leaves a single entry.
     * Delivery follows the set's iteration order, not the order of registration.
     */
    private final HashSet<MediaControllerCallback> mRegisteredCallbacks = new HashSet<>();
    private Playback playback;
    /**
     * Starts as STATE_NONE, and stop() and onCompletion() reset it to STATE_NONE.
     */
    private PlaybackState state;
    private ASong song;
    private PlaybackServiceCallback serviceCallback;

    public MediaController(Playback playback, QueueManager queueManager, @NonNull PlaybackServiceCallback serviceCallback) {
        this.playback = playback;
        this.queueManager = queueManager;
        this.serviceCallback = serviceCallback;
        this.state = state = new PlaybackState(PlaybackStateCompat.STATE_NONE);
        // Registers itself so that completion, status and error events from the Playback reach the
        // overrides below.
        this.playback.setCallback(this);
    }

    public PlaybackState getPlaybackState() {
        return state;
    }

    public ASong getSong() {
        return song;
    }

    public void registerCallback(final MediaControllerCallback callback) {
        if (callback == null) {
            return;
        }
        mRegisteredCallbacks.add(callback);
        // A new listener gets the current song and state at once, so it does not wait for the next
        // change. If no song is set, it receives a null song.
        runOnSongChanged(callback, song);
        runOnPlaybackStateChanged(callback, song, state);

        // Deliver the current song and state once more after a short delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // These reads happen one second after registration, so they reflect any change
                // made in between. The Handler binds to the calling thread's Looper, so
                // registerCallback must run on a thread that has one.
                runOnSongChanged(callback, song);
                runOnPlaybackStateChanged(callback, song, state);

            }
        }, 1000);
    }

    public void unregisterCallback(MediaControllerCallback callback) {
        mRegisteredCallbacks.remove(callback);
    }

    public void play(ASong song) {
        // Clears the flag on the outgoing song before marking the new one. A null argument marks
        // nothing but still calls playback.play(null).
        if (this.song != null)
            this.song.setPlay(false);
        this.song = song;
        if (this.song != null)
            this.song.setPlay(true);
        playback.play(song);
        // Only the song change is sent here. Listeners get a new state only when
        // onPlaybackStatusChanged runs.
        for (MediaControllerCallback cb : mRegisteredCallbacks) {
            runOnSongChanged(cb, song);
        }
        serviceCallback.onPlaybackStart();
        serviceCallback.onNotificationRequired();
    }

    /**
     * Calls no listener and no service callback. The stored state changes only through
     * onPlaybackStatusChanged.
     */
    public void pause() {
        if (song != null)
            song.setPlay(false);
        playback.pause();
    }

    public void seekTo(long position) {
        playback.seekTo(position);
    }

    public void stop() {
        if (song != null)
            song.setPlay(false);
        playback.stop();
        serviceCallback.onPlaybackStop();
        // Listeners get STATE_STOPPED together with the song that was playing, which is why song
        // is cleared only after this loop. The stored state then becomes STATE_NONE, not
        // STATE_STOPPED.
        for (MediaControllerCallback cb : mRegisteredCallbacks) {
            runOnPlaybackStateChanged(cb, song, new PlaybackState(PlaybackStateCompat.STATE_STOPPED));
        }
        song = null;
        state = new PlaybackState(PlaybackStateCompat.STATE_NONE);
    }

    void skipToNext() {
        queueManager.skipQueuePosition(1);
    }

    void skipToPrevious() {
        queueManager.skipQueuePosition(-1);
    }

    /**
     * Re-sends the current pair to one listener without adding it to the set.
     */
    void refreshCallback(MediaControllerCallback callback) {
        runOnSongChanged(callback, song);
        runOnPlaybackStateChanged(callback, song, state);
    }

    public interface PlaybackServiceCallback {
        void onPlaybackStart();

        void onNotificationRequired();

        void onPlaybackStop();

        void onPlaybackStateUpdated(PlaybackState newState);
    }

    /**
     * Takes the first matching case. In repeat mode it silently clears song and state and hands
     * over to the QueueManager. Otherwise it moves to the next queue item if one exists, and if
     * none does it sends STATE_PAUSED to listeners and then clears everything.
     */
    @Override
    public void onCompletion() {
        // The media player finished playing the current song, so we go ahead
        // and start the next.
        if (queueManager.isRepeat()) {
            playback.stop();
            song = null;
            state = new PlaybackState(PlaybackStateCompat.STATE_NONE);

            queueManager.repeat();
        } else if (queueManager.hasQueueNext()) {
            queueManager.skipQueuePosition(1);
        } else {
            // If there is nothing to play next, we stop playback.
            for (MediaControllerCallback cb : mRegisteredCallbacks) {
                // Sends STATE_PAUSED, not STATE_STOPPED, so the notification listener keeps its
                // notification and shows the play button instead of removing it.
                runOnPlaybackStateChanged(cb, song, new PlaybackState(PlaybackStateCompat.STATE_PAUSED));
            }
            playback.stop();
            song = null;
            state = new PlaybackState(PlaybackStateCompat.STATE_NONE);
        }
    }

    /**
     * Stores the raw state code from the Playback, then pushes it to each listener and finally to
     * the service callback.
     */
    @Override
    public void onPlaybackStatusChanged(int newState) {
        state = new PlaybackState(newState);
        for (MediaControllerCallback cb : mRegisteredCallbacks) {
            runOnPlaybackStateChanged(cb, song, state);
        }
        serviceCallback.onPlaybackStateUpdated(state);
    }

    @Override
    public void onError(String error) {

    }


    /**
     * Prints and swallows any exception, so a failing listener cannot abort the loop it is called
     * from or the caller's later steps.
     */
    private void runOnSongChanged(MediaControllerCallback cb, @Nullable ASong song) {
        try {
            cb.onSongChanged(song);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void runOnPlaybackStateChanged(MediaControllerCallback cb, @Nullable ASong song, PlaybackState state) {
        try {
            cb.onPlaybackStateChanged(song, state);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
