/*
 * Shows the player as a foreground notification with play, pause, previous, next and close
 * buttons, and turns taps on them into MediaController commands. Through mCb it rebuilds and
 * reposts the notification on each song or state change, and removes it once the state is stopped
 * or none. Button taps are broadcasts to this package, caught by this receiver while the
 * notification is started and mapped to controller calls in onReceive. startNotification registers
 * the receiver and enters the foreground, and stopNotification undoes both. A generation counter
 * lets a late artwork load tell whether its notification is still current.
 */
package com.mirelio.pishnava.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.main.MainActivity;
import com.mirelio.pishnava.utils.GlideApp;
import com.mirelio.pishnava.utils.LogHelper;
import com.mirelio.pishnava.utils.ResourceHelper;

public class MediaNotificationManager extends BroadcastReceiver {

    /**
     * On API 26 and above this channel is created once in createNotificationChannel, and every
     * builder is given it.
     */
    private static final String CHANNEL_ID = "pishvaz.MUSIC_CHANNEL_ID";
    /**
     * Uses one fixed id, so each notify or startForeground call replaces the same notification
     * instead of adding another.
     */
    private static final int NOTIFICATION_ID = 412;
    /**
     * All broadcast intents share this request code but stay distinct because their actions
     * differ. FLAG_CANCEL_CURRENT replaces any earlier intent with the same action.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * Actions fired by the notification buttons and the delete intent, matched in onReceive.
     */
    public static final String ACTION_PAUSE = "pishvaz.pause";
    public static final String ACTION_PLAY = "pishvaz.play";
    public static final String ACTION_PREV = "pishvaz.prev";
    public static final String ACTION_NEXT = "pishvaz.next";
    public static final String ACTION_STOP = "pishvaz.stop";
    public static final String ACTION_STOP_CASTING = "pishvaz.stop_cast";

    private static final String TAG = LogHelper.makeLogTag(MediaNotificationManager.class);

    /**
     * supportBigNotifications is true from API 16 and decides whether the expanded view gets
     * button listeners.
     */
    private static boolean supportBigNotifications;
    private static boolean supportLockScreenControls;

    private final PlayerService mService;
    /**
     * Copies of the controller's state and song as last received. createNotification reads only
     * these, never the controller.
     */
    private PlaybackState mPlaybackState;
    private MediaController mController;
    private ASong mSong;
    /**
     * True from a successful startNotification until the next stopNotification. It prevents a
     * second receiver registration, and in setNotificationPlaybackState it decides whether the
     * ongoing flag is set at all.
     */
    private boolean mStarted = false;
    /**
     * Raised by each createNotification and each stopNotification. For example, a build takes
     * generation 3 and starts an artwork load, then a state change builds generation 4. When the
     * load for 3 finishes, it sees 4 and does nothing.
     */
    private int mNotificationGeneration = 0;

    private final NotificationManager mNotificationManager;

    private final PendingIntent mPauseIntent;
    private final PendingIntent mPlayIntent;
    private final PendingIntent mPreviousIntent;
    private final PendingIntent mNextIntent;
    private final PendingIntent mStopIntent;
    private final PendingIntent mStopCastIntent;

    private final int mNotificationColor;

    static {
        supportBigNotifications = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN);
        supportLockScreenControls = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH);
    }


    // Keeps the notification in sync with the controller's song and playback state.
    private final MediaControllerCallback mCb = new MediaControllerCallback() {
        @Override
        public void onSongChanged(ASong song) {
            mSong = song;
            LogHelper.d(TAG, "Received new song ", song);
            Notification notification = createNotification();
            if (notification != null) {
                mNotificationManager.notify(NOTIFICATION_ID, notification);
            }
        }

        @Override
        public void onPlaybackStateChanged(ASong song, PlaybackState state) {
            // A state that arrives before any song is known is dropped without being stored. The
            // song argument is ignored in favour of mSong.
            if (mSong == null) {
                return;
            }
            mPlaybackState = state;
            LogHelper.d(TAG, "Received new playback state", state);
            // STOPPED and NONE remove the notification and leave the foreground. Every other
            // state, including paused, rebuilds it with updated buttons.
            if (state.getState() == PlaybackStateCompat.STATE_STOPPED ||
                    state.getState() == PlaybackStateCompat.STATE_NONE) {
                stopNotification();
            } else {
                Notification notification = createNotification();
                if (notification != null) {
                    mNotificationManager.notify(NOTIFICATION_ID, notification);
                }
            }
        }
    };

    public MediaNotificationManager(PlayerService service, MediaController mediaController)
            throws RemoteException {
        mService = service;
        mController = mediaController;
        // Registering makes the controller deliver the current song and state at once, and again
        // one second later.
        mController.registerCallback(mCb);
        mNotificationColor = ResourceHelper.getThemeColor(mService,
                R.attr.colorPrimary,
                Color.DKGRAY);

        mNotificationManager = (NotificationManager) mService.getSystemService(Context.NOTIFICATION_SERVICE);

        // setPackage limits each broadcast to components of this app.
        String pkg = mService.getPackageName();
        mPauseIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
                new Intent(ACTION_PAUSE).setPackage(pkg),
                PendingIntent.FLAG_CANCEL_CURRENT);
        mPlayIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
                new Intent(ACTION_PLAY).setPackage(pkg),
                PendingIntent.FLAG_CANCEL_CURRENT);
        mPreviousIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
                new Intent(ACTION_PREV).setPackage(pkg),
                PendingIntent.FLAG_CANCEL_CURRENT);
        mNextIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
                new Intent(ACTION_NEXT).setPackage(pkg),
                PendingIntent.FLAG_CANCEL_CURRENT);
        mStopIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
                new Intent(ACTION_STOP).setPackage(pkg),
                PendingIntent.FLAG_CANCEL_CURRENT);
        mStopCastIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
                new Intent(ACTION_STOP_CASTING).setPackage(pkg),
                PendingIntent.FLAG_CANCEL_CURRENT);

        // Cancel all notifications.
        mNotificationManager.cancelAll();
    }

    public void startNotification() {
        // Does nothing when already started or when the controller has no song. If the build
        // fails, the service stays out of the foreground and mStarted stays false, so a later call
        // retries.
        if (!mStarted) {
            mSong = mController.getSong();
            if (mSong != null) {
                mPlaybackState = mController.getPlaybackState();
                // mStarted is still false on this first build, so setNotificationPlaybackState
                // calls stopForeground and leaves the ongoing flag unset. startForeground below
                // then shows the notification.
                Notification notification = createNotification();
                if (notification != null) {
                    // This is the same mCb registered in the constructor, so the set still holds
                    // it once. Registering again after stopNotification restores the updates that
                    // the unregister removed.
                    mController.registerCallback(mCb);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(ACTION_NEXT);
                    filter.addAction(ACTION_PAUSE);
                    filter.addAction(ACTION_PLAY);
                    filter.addAction(ACTION_PREV);
                    filter.addAction(ACTION_STOP);
                    filter.addAction(ACTION_STOP_CASTING);
                    // The receiver is registered only here and unregistered in stopNotification,
                    // so button taps have no effect while the notification is not started.
                    mService.registerReceiver(this, filter);

                    mService.startForeground(NOTIFICATION_ID, notification);
                    mStarted = true;
                }
            }
        }
    }

    public void stopNotification() {
        if (mStarted) {
            // Raising the generation makes any artwork load still in flight drop its result
            // instead of reposting a cancelled notification.
            mStarted = false;
            mNotificationGeneration++;
                 mController.unregisterCallback(mCb);
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Catching it lets stopForeground still run.
            try {
                mNotificationManager.cancel(NOTIFICATION_ID);
                mService.unregisterReceiver(this);
            } catch (IllegalArgumentException ex) {
                Log.e(TAG,"stopNotification: error is ["+ex.getMessage()+"]");
            }
            mService.stopForeground(true);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        LogHelper.d(TAG, "Received intent with action " + action);
        // Each button maps to one controller call. The stop action also arrives through the delete
        // intent when the notification is swiped away.
        switch (action) {
            case ACTION_PAUSE:
                mController.pause();
                break;
            case ACTION_PLAY:
                // Play resumes by handing back the last song received here, through the same path
                // used to start a new song.
                mController.play(mSong);
                break;
            case ACTION_NEXT:
                mController.skipToNext();
                break;
            case ACTION_PREV:
                mController.skipToPrevious();
                break;
            case ACTION_STOP:
                mController.stop();
                break;
            case ACTION_STOP_CASTING:
                // Stopping a cast is sent to PlayerService as a command intent instead of going to
                // the controller.
                Intent i = new Intent(context, PlayerService.class);
                i.setAction("pishvaz.ACTION_CMD");
                i.putExtra("CMD_NAME", "CMD_STOP_CASTING");
                mService.startService(i);
                break;
            default:
                LogHelper.w(TAG, "Unknown intent ignored. Action=", action);
        }
    }

    /**
     * Creates Notification Content Intent
     *
     * @return Notification Content Intent
     */
    private PendingIntent createContentIntent() {

        // SINGLE_TOP reuses MainActivity when it is already on top instead of stacking another.
        // The extras carry the song's type id, plus the url for TONE songs only. mSong is non-null
        // here because createNotification checks it first.
        Intent openUI = new Intent(mService, MainActivity.class);
        openUI.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        openUI.putExtra("player.notification.type", mSong.getType().getId());
        if (mSong.getType() == ASong.Type.TONE) {
            openUI.putExtra("player.notification.url", mSong.getUrl());
        }
        return PendingIntent.getActivity(
                mService, REQUEST_CODE, openUI, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Creates Notification object to show information about current song and
     * playback state.
     *
     * @return Notification
     */
    private Notification createNotification() {

        // Returns null instead of a partial notification when either value is missing, and every
        // caller checks for null before posting.
        if (mSong == null || mPlaybackState == null) {
            return null;
        }
        // The counter is raised before building so that the artwork callback can compare against
        // it later.
        final int generation = ++mNotificationGeneration;
        try {


            RemoteViews simpleContentView = new RemoteViews(mService.getPackageName(), R.layout.player_small_notification);
            RemoteViews expandedView = new RemoteViews(mService.getPackageName(), R.layout.player_big_notification);
            // Channels exist only from API 26, but the builder is given CHANNEL_ID on every
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel();
            }
            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mService, CHANNEL_ID);

            // Title and text are the app name, while the song details go into the custom views,
            // which replace the standard layout.
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(mService.getResources(), R.mipmap.ic_launcher))

                    .setContentTitle(mService.getString(R.string.app_name))
                    .setContentText(mService.getString(R.string.app_name))
                    .setDeleteIntent(mStopIntent)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setOnlyAlertOnce(true)
                    .setContentIntent(createContentIntent())
                    .setCustomContentView(simpleContentView)
                    .setCustomBigContentView(expandedView);

            // Sets only the ongoing flag, and may call stopForeground when the notification is not
            // started.
            setNotificationPlaybackState(notificationBuilder);

            setListeners(simpleContentView);

            // Below API 16 the expanded view gets no click handlers.
            if (supportBigNotifications) {
                setListeners(expandedView);
            }
            // Without artwork no load starts, and the album art view keeps what its layout sets.
            // The callback shares the builder and both views with this method.
            if (mSong.getFeatureAvatar() != null) {

                // Artwork loads asynchronously. When it is ready, the bitmap goes into the same
                // RemoteViews and the same builder is posted again. The callback posts only if no
                // newer notification was built and the notification was not stopped since.
                GlideApp
                        .with(mService)
                        .asBitmap()
                        .load(mSong.getFeatureAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                                if (generation != mNotificationGeneration
                                        || mSong == null || mSong.getFeatureAvatar() == null)
                                    return;

                                simpleContentView.setImageViewBitmap(R.id.player_album_art, bitmap);
                                expandedView.setImageViewBitmap(R.id.player_album_art, bitmap);
                                mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                            }
                        });
            }

            // The progress bar is hidden and both skip buttons are shown in both views, whatever
            // the queue position.
            simpleContentView.setViewVisibility(R.id.player_progress_bar, View.GONE);
            simpleContentView.setViewVisibility(R.id.player_next, View.VISIBLE);
            simpleContentView.setViewVisibility(R.id.player_previous, View.VISIBLE);

            expandedView.setViewVisibility(R.id.player_next, View.VISIBLE);
            expandedView.setViewVisibility(R.id.player_previous, View.VISIBLE);
            expandedView.setViewVisibility(R.id.player_progress_bar, View.GONE);

            // Playing and fast-forwarding show the pause button. Every other state shows play.
            if (mPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING
                    || mPlaybackState.getState() == PlaybackStateCompat.STATE_FAST_FORWARDING) {

                simpleContentView.setViewVisibility(R.id.player_pause, View.VISIBLE);
                simpleContentView.setViewVisibility(R.id.player_play, View.GONE);

                expandedView.setViewVisibility(R.id.player_pause, View.VISIBLE);
                expandedView.setViewVisibility(R.id.player_play, View.GONE);
            } else {
                simpleContentView.setViewVisibility(R.id.player_pause, View.GONE);
                simpleContentView.setViewVisibility(R.id.player_play, View.VISIBLE);

                expandedView.setViewVisibility(R.id.player_pause, View.GONE);
                expandedView.setViewVisibility(R.id.player_play, View.VISIBLE);
            }

            // Text goes into both views because the system may show either the collapsed or the
            // expanded one.
            simpleContentView.setTextViewText(R.id.player_song_name, mSong.getName());
            simpleContentView.setTextViewText(R.id.player_singer_name, mSong.getSingerName());

            expandedView.setTextViewText(R.id.player_song_name, mSong.getName());
            expandedView.setTextViewText(R.id.player_singer_name, mSong.getSingerName());
            return notificationBuilder.build();

        } catch (Exception ex) {

            // Any failure while building is printed and becomes a null result, which callers treat
            // as nothing to post.
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * @param builder builder whose ongoing flag follows the playback state
     */
    private void setNotificationPlaybackState(NotificationCompat.Builder builder) {
        LogHelper.d(TAG, "updateNotificationPlaybackState. mPlaybackState=" + mPlaybackState);
        // When not started, it drops the foreground notification and returns, so the builder keeps
        // its default non-ongoing flag.
        if (mPlaybackState == null || !mStarted) {
            LogHelper.d(TAG, "updateNotificationPlaybackState. cancelling notification!");
            mService.stopForeground(true);
            return;
        }

        // Only playing makes the notification ongoing. In other states it can be swiped away,
        // which fires mStopIntent through the delete intent.
        builder.setOngoing(mPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING);
    }

    /**
     * Wires the five buttons to their broadcast intents. Close fires the same stop intent as
     * swiping the notification away.
     */
    public void setListeners(RemoteViews collapsedView) {
        try {
            collapsedView.setOnClickPendingIntent(R.id.player_previous, mPreviousIntent);
            collapsedView.setOnClickPendingIntent(R.id.player_close, mStopIntent);
            collapsedView.setOnClickPendingIntent(R.id.player_pause, mPauseIntent);
            collapsedView.setOnClickPendingIntent(R.id.player_next, mNextIntent);
            collapsedView.setOnClickPendingIntent(R.id.player_play, mPlayIntent);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @RequiresApi(26)
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library

        if (mNotificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            // Low importance posts without sound. Because of the existence check above, a channel
            // that already exists is left unchanged.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, mService.getString(R.string.notification_channel), importance);
            channel.setDescription(mService.getString(R.string.notification_channel_description));
            // Register the channel with the system
            mNotificationManager.createNotificationChannel(channel);
        }

    }
}
