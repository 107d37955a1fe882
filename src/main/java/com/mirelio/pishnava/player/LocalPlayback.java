/*
 * One MediaPlayer is built per song. play() sets the data source and prepares it asynchronously,
 * and onPrepared seeks to any stored position and starts playback if play is still wanted. start()
 * runs a tick on the main-looper Handler that pushes position and percent into the song, and
 * re-posts itself while playing. Every MediaPlayer call is guarded by mPrepared, and
 * releasePlayer() clears that flag together with the player and the tick. State changes go through
 * notifyState, which stores the state and tells the callback. Errors release the player and report
 * STATE_ERROR.
 */
package com.mirelio.pishnava.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.mirelio.pishnava.utils.LogHelper;

/**
 * Playback engine on android.media.MediaPlayer: plays an ASong's source URL, reports its state
 * (the values of android.media.session.PlaybackState and PlaybackStateCompat) and completion to the Callback, and feeds the playing song's
 * position, duration and percent to its observers every half second.
 * <p>
 * play() of the current song resumes it; any other song is loaded from its start. While a song
 * loads the state is already "playing", so the player views show it at once.
 */
public class LocalPlayback implements Playback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = LogHelper.makeLogTag(LocalPlayback.class);
    private static final long PROGRESS_UPDATE_MS = 500;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mMediaPlayer;
    /**
     * Set only in onPrepared and cleared in releasePlayer; before it, start, seekTo and position
     * reads on the MediaPlayer are skipped.
     */
    private boolean mPrepared;
    /**
     * Remembers whether playback should begin once preparation finishes; pause() clears it, so a
     * song paused while loading stays silent after preparing.
     */
    private boolean mPlayOnPrepared;
    /**
     * True from seekTo until the seek-complete listener fires or the player is released; while
     * set, the periodic tick does not read the player's stale position.
     */
    private boolean mSeeking;
    private ASong mCurrentSong;
    /**
     * Last known position in ms, used while no prepared player exists and as the seek target in
     * onPrepared.
     */
    private long mCurrentPosition;
    private int mState = android.media.session.PlaybackState.STATE_NONE;
    private Callback mCallback;

    private final Runnable mProgressUpdater = new Runnable() {
        @Override
        public void run() {
            publishProgress();
            // Re-posting only while playing ends the loop by itself after a pause, error or
            // completion.
            if (isPlaying())
                mHandler.postDelayed(this, PROGRESS_UPDATE_MS);
        }
    };

    public LocalPlayback(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void play(ASong song) {
        if (song == null)
            return;
        mPlayOnPrepared = true;
        // Same song: resume it; if it is still preparing, the flag set above lets onPrepared start
        // it.
        if (song == mCurrentSong && mMediaPlayer != null) {
            if (mPrepared)
                start();
            return;
        }
        // The old player and its pending ticks go first, so nothing from the previous song reaches
        // the new one.
        releasePlayer();
        mCurrentSong = song;
        mCurrentPosition = 0;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnSeekCompleteListener(mp -> mSeeking = false);
        try {
            mMediaPlayer.setDataSource(song.getSource());
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogHelper.e(TAG, e, "cannot play ", song.getSource());
            failed("cannot play " + song.getSource() + ": " + e.getMessage());
            return;
        }
        // Reached only when the data source was accepted; a failure above has already reported
        // STATE_ERROR.
        notifyState(android.media.session.PlaybackState.STATE_PLAYING);
    }

    @Override
    public void start() {
        if (mMediaPlayer == null || !mPrepared)
            return;
        mMediaPlayer.start();
        notifyState(android.media.session.PlaybackState.STATE_PLAYING);
        // Removing before posting keeps a single tick loop, even when start() is called twice.
        mHandler.removeCallbacks(mProgressUpdater);
        mHandler.post(mProgressUpdater);
    }

    @Override
    public void pause() {
        mPlayOnPrepared = false;
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying())
            mMediaPlayer.pause();
        // Stores the position the player stopped at, so getCurrentStreamPosition still answers it
        // later.
        updateLastKnownStreamPosition();
        mHandler.removeCallbacks(mProgressUpdater);
        notifyState(android.media.session.PlaybackState.STATE_PAUSED);
    }

    /**
     * Releases the player without telling the callback: MediaController reports the stop itself.
     */
    @Override
    public void stop() {
        mPlayOnPrepared = false;
        updateLastKnownStreamPosition();
        releasePlayer();
        mCurrentSong = null;
        // Set directly without notifyState, so the callback hears nothing from here.
        mState = android.media.session.PlaybackState.STATE_STOPPED;
    }

    @Override
    public boolean isPlaying() {
        // While preparing, this reports the wish to play: right after play() it is true before any
        // sound is heard.
        return mMediaPlayer != null && (mPrepared ? mMediaPlayer.isPlaying() : mPlayOnPrepared);
    }

    @Override
    public void seekTo(long position) {
        mCurrentPosition = position;
        if (mMediaPlayer != null && mPrepared) {
            mSeeking = true;
            mMediaPlayer.seekTo((int) position);
            // the player may finish seeking later: the new position is shown at once
            publishProgress(position);
        }
    }

    @Override
    public void setState(int state) {
        mState = state;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public long getCurrentStreamPosition() {
        // Falls back to the stored position while no prepared player exists, e.g. during loading
        // or after stop().
        return mMediaPlayer != null && mPrepared ? mMediaPlayer.getCurrentPosition() : mCurrentPosition;
    }

    @Override
    public void updateLastKnownStreamPosition() {
        mCurrentPosition = getCurrentStreamPosition();
    }

    @Override
    public ASong getCurrentSong() {
        return mCurrentSong;
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        // A seek made while loading is kept: seekTo(30000) before preparation stores 30000, and
        // onPrepared jumps there.
        if (mCurrentPosition > 0)
            mp.seekTo((int) mCurrentPosition);
        if (mPlayOnPrepared)
            start();
        else
            publishProgress();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mHandler.removeCallbacks(mProgressUpdater);
        if (mCurrentSong != null) {
            long duration = mp.getDuration();
            // The duration is sent as the position and 100 as the percent, so views show the song
            // as finished.
            mCurrentSong.updatePosition(duration, duration);
            mCurrentSong.updatePlayingPercent(100);
        }
        if (mCallback != null)
            mCallback.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        failed("MediaPlayer error " + what + " (" + extra + ")");
        // Returning true tells MediaPlayer the error is handled, so it does not also call
        // onCompletion.
        return true;
    }

    private void failed(String error) {
        releasePlayer();
        notifyState(android.media.session.PlaybackState.STATE_ERROR);
        if (mCallback != null)
            mCallback.onError(error);
    }

    private void notifyState(int state) {
        mState = state;
        if (mCallback != null)
            mCallback.onPlaybackStatusChanged(state);
    }

    private void publishProgress() {
        // until a seek completes the player still reports the position it left
        if (mMediaPlayer != null && mPrepared && !mSeeking)
            publishProgress(mMediaPlayer.getCurrentPosition());
    }

    private void publishProgress(long position) {
        if (mCurrentSong == null || mMediaPlayer == null || !mPrepared)
            return;
        long duration = mMediaPlayer.getDuration();
        mCurrentSong.updatePosition(position, duration);
        // Without a known duration no percent is sent, which avoids dividing by zero; 45000 of
        // 180000 ms gives 25.
        if (duration > 0)
            mCurrentSong.updatePlayingPercent((int) (position * 100 / duration));
    }

    private void releasePlayer() {
        mHandler.removeCallbacks(mProgressUpdater);
        if (mMediaPlayer != null) {
            // Reset stops any playback or preparation before the native resources are freed.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        mSeeking = false;
    }
}
