/*
 * Base activity that starts and binds PlayerService in onStart and forwards each PlayerAction
 * command to it; commands issued before the first connection do nothing. Media controller
 * callbacks registered before binding wait in a pending set, and on connection they are handed to
 * the service together with the activity itself. As a callback, the activity follows the current
 * song, passes it and its progress percent to PlayerViewModel, and turns playback states into
 * visibility and play flags. A click event from the view model opens a screen chosen by the song's
 * type. onDestroy unregisters the callbacks, unbinds and detaches the song observer.
 */
package com.mirelio.pishnava.player;

import android.arch.lifecycle.Observer;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class PlayerActivity extends AppCompatActivity implements PlayerAction,
        MediaControllerCallback,
        PlayerActivityContract {


    /**
     * Callbacks already passed to the service; onDestroy walks this set to unregister them all.
     */
    private final HashSet<MediaControllerCallback> mRegisteredCallbacks = new HashSet<>();
    /**
     * Callbacks registered while not bound; onPlayerConnected moves them to the service and then
     * empties the set.
     */
    private final HashSet<MediaControllerCallback> mQueueCallbacks = new HashSet<>();
    private PlayerService mService;
    /**
     * Set on connection and cleared on disconnection or in onDestroy. It decides whether a
     * registration goes to the service or to the pending set.
     */
    private boolean mBound = false;
    /**
     * The last non-null song reported by onSongChanged; the click handler uses its type to pick a
     * screen.
     */
    private ASong mSong;
    /**
     * One instance, so that unregisterObserver gets the same object that was registered.
     */
    private ASong.Observer mSongObserver = new SongObserver();

    private PlayerViewModel viewModel;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // The cast expects the service's LocalBinder, meaning the service runs in this
            // process.
            PlayerService.LocalBinder binder = (PlayerService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
            onPlayerConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Only the flag is reset; mService keeps its reference, and later registrations go
            // back to the pending set.
            mBound = false;
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The click LiveData is observed with this activity as owner, so events arrive only while
        // the activity is active.
        viewModel = new PlayerViewModel(this);
        viewModel.getClick().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true click acts, and nothing opens before a song is known. Smart tones
                // and songs open the now-playing screen; tones open the details screen for the
                // song's URL.
                if (aBoolean) {
                    if (mSong == null) return;

                    switch (mSong.getType()) {
                        case SMARTTONE:
                            NowPlayingActivity.Companion.start(PlayerActivity.this);
                            break;
                        case TONE:
                            MusicDetailsActivity.start(PlayerActivity.this, mSong.getUrl());
                            break;
                        case SONG:
                            NowPlayingActivity.Companion.start(PlayerActivity.this);
                            break;
                    }
                }
            }
        });

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    public PlayerViewModel getPlayerViewModel() {
        return viewModel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The service is started as well as bound, so it keeps running after this activity
        // unbinds; BIND_AUTO_CREATE creates it if needed.
        Intent intent = new Intent(this, PlayerService.class);
        startService(intent);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }


    @Override
    protected void onDestroy() {
        // Callbacks are unregistered while the service reference is still usable, and only then is
        // the connection unbound.
        if (mBound) {
            onPlayerDisconnect();
            unbindService(mConnection);
            mBound = false;
        }
        if (mSong != null) mSong.unregisterObserver(mSongObserver);
        mSongObserver = null;
        super.onDestroy();
    }

    /**
     * mBound is already true here, so each registration goes straight to the service and into
     * mRegisteredCallbacks.
     */
    private void onPlayerConnected() {
        registerMediaControllerCallback(this);
        for (MediaControllerCallback callback : mQueueCallbacks) {
            registerMediaControllerCallback(callback);
        }
        mQueueCallbacks.clear();
    }

    private void onPlayerDisconnect() {
        unregisteAllControllerCallback();
    }

    @Override
    public void play(List<ASong> songs) {
        if (mService == null) return;
        mService.playSongs(songs);
    }

    @Override
    public void play(ASong song) {
        // A single song takes the same playSongs path as a one-element list.
        if (mService == null) return;
        List<ASong> songList = new ArrayList<>();
        songList.add(song);
        play(songList);
    }

    @Override
    public void play(List<ASong> songEntities, ASong song) {
        if (mService == null) return;
        mService.play(songEntities, song);
    }

    @Override
    public void playOnCurrentQueue(ASong song) {
        if (mService == null) return;
        mService.playOnCurrentQueue(song);
    }

    @Override
    public void pause() {
        if (mService == null) return;
        mService.pause();
    }

    @Override
    public void stop() {
        if (mService == null) return;
        mService.stop();
    }

    @Override
    public void skipToNext() {
        if (mService == null) return;
        mService.skipToNext();
    }

    @Override
    public void skipToPrevious() {
        if (mService == null) return;
        mService.skipToPrevious();
    }

    @Override
    public void seekTo(Long pos) {
        if (mService == null) return;
        mService.seekTo(pos);
    }

    @Override
    public QueueEntity getQueue() {
        if (mService == null) return null;
        return mService.getQueue();
    }

    @Override
    public void setQueueManagerCallback(QueueManagerCallback callback) {
        if (mService == null) return;
        mService.setQueueManagerCallback(callback);
    }

    @Override
    public void refreshMediaControllerCallback(MediaControllerCallback callback) {
        if (mService == null) return;
        mService.refreshMediaControllerCallback(callback);
    }

    @Override
    public void addToCurrentQueue(List<ASong> songs) {
        if (mService == null) return;
        mService.addToCurrentQueue(songs);
    }

    @Override
    public boolean isPlayerConnected() {
        return mBound;
    }

    @Override
    public void registerMediaControllerCallback(MediaControllerCallback callback) {
        // Being HashSets, both sets hold an equal callback only once.
        if (!mBound) {
            mQueueCallbacks.add(callback);
            return;
        }
        mRegisteredCallbacks.add(callback);
        mService.registerMediaControllerCallback(callback);
    }

    @Override
    public void unregisterMediaControllerCallback(MediaControllerCallback callback) {
        // Before binding the callback is only taken out of the queue.
        if (!mBound) {
            mQueueCallbacks.remove(callback);
            return;
        }

        mService.unregisterMediaControllerCallback(callback);
    }

    private void unregisteAllControllerCallback() {
        if (mService == null) return;
        for (MediaControllerCallback callback : mRegisteredCallbacks) {
            mService.unregisterMediaControllerCallback(callback);

        }
    }

    @Override
    public void onSongChanged(final ASong song) {
        // Null songs are ignored. Each new song gets the observer in place of the old one, so its
        // progress percent reaches the view model.
        if (song == null) return;
        if (mSong != null) mSong.unregisterObserver(mSongObserver);
        mSong = song;
        viewModel.setData(song);
        song.registerObserver(mSongObserver);
    }

    @Override
    public void onPlaybackStateChanged(final ASong song, PlaybackState state) {
        if (viewModel.getSong() == null) return;

        // Playing and fast-forwarding show the player as playing, paused as visible but not playing
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING || state.getState() == PlaybackStateCompat.STATE_FAST_FORWARDING) {
            viewModel.setVisibility(true);
            viewModel.setPlay(true);
        } else if (state.getState() == PlaybackStateCompat.STATE_PAUSED) {
            viewModel.setVisibility(true);
            viewModel.setPlay(false);
        } else if (state.getState() == PlaybackStateCompat.STATE_STOPPED) {
            // Stopped and every other state, such as buffering or error, hide the player and show
            // it as not playing.
            viewModel.setVisibility(false);
            viewModel.setPlay(false);
        } else {
            viewModel.setVisibility(false);
            viewModel.setPlay(false);
        }
    }

    /**
     * Only the percent is forwarded; position and duration changes are ignored. The null check
     * covers a view model that does not exist yet.
     */
    private class SongObserver implements ASong.Observer {
        @Override
        public void onPlaying(int percent) {
            if (viewModel == null) return;
            viewModel.setPlayingPercent(percent);
        }

        @Override
        public void onChangePosition(long currentPosition, long duration) {

        }
    }

}
