/*
 * Drives the now playing screen against a service from PlayerServiceTest.boundService, which the
 * screen binds to. setUp's callback keeps the last non-null song and the latest playback state. An
 * observer on the first song records its position, so each control is checked against what the
 * player reports after idle. The second test takes the notification's content intent and hands it
 * to MainActivity, which must start NowPlayingActivity. row lays out the queue list so its item
 * bindings can be read.
 */
package com.mirelio.pishnava.player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirelio.pishnava.databinding.FragmentNowPlayingBinding;
import com.mirelio.pishnava.databinding.ItemAsongListBinding;
import com.mirelio.pishnava.main.MainActivity;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivity;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingFragment;
import com.mirelio.pishnava.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

import static com.mirelio.pishnava.player.PlayerServiceTest.boundService;
import static com.mirelio.pishnava.player.PlayerServiceTest.idle;
import static com.mirelio.pishnava.player.PlayerServiceTest.songs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The now playing screen shows the queue and the playing song, and its controls act on the
 * player: play/pause, next, previous, seek, shuffle and repeat (kept in prefs), a row plays its
 * song.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {

    private static final Backend BACKEND = Backend.start(0);

    static {
        System.setProperty("pishnava.baseUrl", BACKEND.url());
    }

    private PlayerService service;
    private ASong playing;
    private int state;
    private long position;

    @Before
    public void setUp() {
        service = boundService();
        service.registerMediaControllerCallback(new MediaControllerCallback() {
            @Override
            public void onSongChanged(ASong song) {
                // A null song leaves the last real one in place for the name checks.
                if (song != null) playing = song;
            }

            @Override
            public void onPlaybackStateChanged(ASong song, PlaybackState playbackState) {
                state = playbackState.getState();
            }
        });
    }

    @Test
    public void nowPlayingShowsTheQueueAndItsControlsActOnThePlayer() {
        List<ASong> list = songs("first", "second");
        list.get(0).registerObserver(new ASong.Observer() {
            @Override
            public void onPlaying(int percent) {
            }

            @Override
            public void onChangePosition(long currentPosition, long duration) {
                position = currentPosition;
            }
        });
        service.play(list, list.get(0));

        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class).setup().get();
        // 1500 ms of main looper time lets the screen bind the service and show the queue before
        // the fragment is read.
        idle(1500);
        NowPlayingFragment fragment = (NowPlayingFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NowPlayingFragment.Companion.getFRAGMENT_NAME());
        FragmentNowPlayingBinding screen = fragment.getBinding();

        assertEquals("first", screen.songTitle.getText().toString());
        RecyclerView rows = screen.recyclerview;
        assertEquals(2, rows.getAdapter().getItemCount());
        // row lays the list out first, because an item that has not been laid out has no view
        // holder.
        assertEquals("second", row(rows, 1).itemAsongTitle.getText().toString());

        screen.next.performClick();
        idle(100);
        assertEquals("second", playing.getName());
        assertEquals("second", screen.songTitle.getText().toString());
        screen.previous.performClick();
        idle(100);
        assertEquals("first", playing.getName());

        screen.playpausefloating.performClick();
        idle(100);
        assertEquals(2, state);
        screen.playpausefloating.performClick();
        idle(100);
        assertEquals(3, state);

        // Calls the seek bar's listener as a user drag to 4000 would. The position is checked
        // without idle, so the seek reaches the song's observer at once.
        shadowOf(screen.songProgress).getOnSeekBarChangeListener().onProgressChanged(screen.songProgress, 4000, true);
        assertEquals(4000, position);

        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(PrefManager.PREF_NAME, Context.MODE_PRIVATE);
        screen.shuffle.performClick();
        screen.repeat.performClick();
        idle(100);
        // Shuffle is read back from the queue, and both choices from the shared preferences file
        // that PrefManager names.
        assertTrue(service.getQueue().isShuffle());
        assertTrue(prefs.getBoolean(PrefManager.KEY_SHUFFLE, false));
        assertTrue(prefs.getBoolean(PrefManager.KEY_REPEAT, false));

        // previous left the first song playing, so seeing the second song's name proves the row
        // tap played its own song.
        row(rows, 1).getRoot().performClick();
        idle(100);
        assertEquals("second", playing.getName());
    }

    @Test
    public void notificationTapOpensNowPlayingThroughMainActivity() {
        List<ASong> list = songs("first", "second");
        service.play(list, list.get(0));
        idle(100);
        // Reads the notification posted under id 412 while the song plays and unwraps the intent
        // saved in its content PendingIntent.
        Intent tap = shadowOf(shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(412).contentIntent).getSavedIntent();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        idle(500);
        Intent started;
        boolean nowPlaying = false;
        // Every started intent is drained; the check passes if any of them targets
        // NowPlayingActivity.
        while ((started = shadowOf(main).getNextStartedActivity()) != null)
            nowPlaying |= NowPlayingActivity.class.getName().equals(started.getComponent().getClassName());
        assertTrue(nowPlaying);
    }

    static ItemAsongListBinding row(RecyclerView rows, int position) {
        // An exact 1080 by 1920 measure and layout makes the RecyclerView create views for its
        // visible rows; without it findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ItemAsongListBinding row = android.databinding.DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
        // Applies pending data binding now, so the row's text is set before the caller reads it.
        row.executePendingBindings();
        return row;
    }
}
