/*
 * Bound Android service that owns playback for the app: it builds a local playback object, a
 * QueueManager, a MediaController that drives both, and a media notification manager. Clients
 * bind, get this instance through LocalBinder and call its public methods. Queue edits go to
 * QueueManager, and transport controls such as pause, stop, skip and seek go to MediaController.
 * When the queue manager reports a song change, its listener hands that song to the controller to
 * play. Queue updates are passed on to the one QueueManagerCallback if one is set, and the
 * controller's playback callbacks start or stop the notification.
 */
package com.mirelio.pishnava.player;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.util.Log;

import com.mirelio.pishnava.utils.LogHelper;

import java.util.List;

public class PlayerService extends Service implements MediaController.PlaybackServiceCallback {
    private static final String TAG = LogHelper.makeLogTag(PlayerService.class);
    public static final String ACTION_CMD =
            "pishvaz.ACTION_CMD";

    public static final String CMD_NAME = "CMD_NAME";

    public static final String CMD_STOP_CASTING = "CMD_STOP_CASTING";

    public static final String CMD_PAUSE = "CMD_PAUSE";

    private MediaController mMediaController;

    private MediaNotificationManager mNotificationManager;

    private QueueManager queueManager;

    private QueueManagerCallback mQueueManagerCallback;

    @Override
    public void onCreate() {
        LogHelper.d(TAG, "onCreate");
        LocalPlayback localPlayback = new LocalPlayback(PlayerService.this);

        // The listener reads mMediaController when it is called, not when it is created, and the
        // field is assigned only after QueueManager is constructed. A song change delivered during
        // that construction would find the field still null.
        queueManager = new QueueManager(new QueueManager.SongUpdateListener() {
            @Override
            public void onSongChanged(ASong song) {
                mMediaController.play(song);
            }

            @Override
            public void onSongRetrieveError() {

            }

            @Override
            public void onCurrentQueueIndexUpdated(int currentIndex) {

            }

            @Override
            public void onQueueUpdated(QueueEntity queueEntity) {
                if (mQueueManagerCallback != null)
                    mQueueManagerCallback.onQueueUpdated(queueEntity);
            }
        });

        mMediaController = new MediaController(localPlayback, queueManager, PlayerService.this);

        // If the notification manager throws RemoteException, the exception is printed and
        // mNotificationManager stays null. The null checks in onNotificationRequired and
        // onPlaybackStop depend on that.
        try {
            mNotificationManager = new MediaNotificationManager(this, mMediaController);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        super.onCreate();
    }

    /**
     * Only an intent with action ACTION_CMD and extra CMD_NAME equal to CMD_PAUSE has an effect;
     * every other intent is ignored. START_STICKY asks the system to recreate the service after it
     * is killed, and the restart can arrive with a null intent, hence the null check.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            String command = intent.getStringExtra(CMD_NAME);
            if (ACTION_CMD.equals(action)) {
                if (CMD_PAUSE.equals(command)) {
                    mMediaController.pause();
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public void onPlaybackStart() {

    }

    @Override
    public void onNotificationRequired() {
        if (mNotificationManager != null)
            mNotificationManager.startNotification();
    }

    /**
     * The catch covers any exception from stopNotification, so stopping playback never throws out
     * of this callback.
     */
    @Override
    public void onPlaybackStop() {


        try {
            if (mNotificationManager != null) {
                mNotificationManager.stopNotification();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlaybackStateUpdated(PlaybackState newState) {

    }

    /**
     * These queue methods only change QueueManager state. Playback reaches the controller through
     * the onSongChanged listener set up in onCreate.
     */
    public void playSongs(List<ASong> songs) {
        queueManager.setCurrentQueue(songs);
    }

    public void playOnCurrentQueue(ASong song) {
        queueManager.setCurrentQueueItem(song);
    }


    public void play(List<ASong> songs, ASong song) {
        queueManager.setCurrentQueue(songs, song);
    }

    public void play(QueueEntity queue, ASong song) {
        queueManager.setCurrentQueue(queue, song);
    }

    public void addToCurrentQueue(List<ASong> songs) {
        queueManager.addToQueue(songs);
    }


    public void pause() {
        mMediaController.pause();
    }

    public void stop() {
        mMediaController.stop();
    }

    public void skipToNext() {
        mMediaController.skipToNext();
    }

    public void skipToPrevious() {
        mMediaController.skipToPrevious();
    }

    /**
     * A null position is ignored instead of being unboxed, which would throw.
     */
    public void seekTo(Long currentPosition) {
        if (currentPosition == null)
            return;

        mMediaController.seekTo(currentPosition);
    }

    public QueueEntity getQueue() {
        return queueManager.getQueue();
    }


    /**
     * Only one queue callback is kept, so a new one replaces any earlier one, and a null argument
     * leaves the current callback in place. The new callback gets the current queue at once, so it
     * starts in sync without waiting for the next change.
     */
    public void setQueueManagerCallback(QueueManagerCallback queueManagerCallback) {
        if (queueManagerCallback == null)
            return;

        mQueueManagerCallback = queueManagerCallback;

        queueManagerCallback.onQueueUpdated(getQueue());
    }

    public void refreshMediaControllerCallback(MediaControllerCallback mediaControllerCallback) {
        mMediaController.refreshCallback(mediaControllerCallback);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new LocalBinder, but every one of them returns this same service
        // instance.
        return new LocalBinder();
    }

    /**
     * Null callbacks are ignored here and in unregisterMediaControllerCallback, so the controller
     * never receives null.
     */
    public void registerMediaControllerCallback(MediaControllerCallback callback) {
        if (callback == null)
            return;
        mMediaController.registerCallback(callback);
    }

    public void unregisterMediaControllerCallback(MediaControllerCallback callback) {
        if (callback == null)
            return;
        mMediaController.unregisterCallback(callback);
    }

    public class LocalBinder extends Binder {
        public PlayerService getService() {
            // Return this instance of PlayerService so clients can call public methods
            return PlayerService.this;
        }
    }

    /**
     * The controller is stopped as the service is torn down, so playback does not outlive it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
        mMediaController.stop();
    }
}
