/*
 * Exercises PlayerService on Robolectric's shadowed media player, whose playback moves with the
 * main looper's clock, so idle for a number of milliseconds advances playback by that much. songs,
 * idle and boundService are shared with the other player tests. setUp binds a fresh service and
 * records every non-null changed song and the latest playback state. The tests then start a queue
 * and check the song order, the state, positions from an observer, the stored repeat and shuffle
 * choices, the queue's own copy of its list, and the notification with its broadcast buttons.
 */
package com.mirelio.pishnava.player;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Song;
import com.mirelio.pishnava.main.MainActivity;
import com.mirelio.pishnava.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A list of two songs plays through PlayerService (LocalPlayback on the host's media player,
 * QueueManager, MediaController) and its notification's buttons reach the player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {

    /**
     * Length in ms given to every song's media info; the end-of-song checks idle for this long.
     */
    static final int DURATION = 10_000;

    private Context context;
    private PlayerService service;
    private final List<ASong> changed = new ArrayList<>();
    private int state = -1;
    /**
     * Both stay at -1 until the callback or the observer reports a value.
     */
    private long position = -1;

    /** Songs as the app receives them; their audio is registered as the device would decode it. */
    public static List<ASong> songs(String... names) {
        List<ASong> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Each name gets its own URL, and the media info registered under it gives the song
            // DURATION ms with no preparation delay.
            String url = "http://127.0.0.1:8010/media/" + names[i] + ".wav";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(DURATION, 0));
            // Ids run from 1 in argument order, so songs("a", "b") gives ids 1 and 2; the JSON is
            // parsed into Song the same way a server reply would be.
            list.add(new Gson().fromJson("{\"id\":" + (i + 1) + ",\"name\":\"" + names[i] + "\",\"play\":\"" + url
                    + "\",\"feature_avatar\":\"http://127.0.0.1:8010/media/" + names[i] + ".png\"}", Song.class));
        }
        return list;
    }

    public static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task due in that window; these
        // tests rely on it for playback progress and song completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The service, created as the host would, and handed to every activity that binds it. */
    public static PlayerService boundService() {
        Application app = RuntimeEnvironment.getApplication();
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        // Registers the service's binder for its component, so any bindService from an activity in
        // the test gets this same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                service.onBind(new Intent(app, PlayerService.class)));
        return service;
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        service = boundService();
        service.registerMediaControllerCallback(new MediaControllerCallback() {
            @Override
            public void onSongChanged(ASong song) {
                if (song != null) changed.add(song);
            }

            @Override
            public void onPlaybackStateChanged(ASong song, PlaybackState playbackState) {
                state = playbackState.getState();
            }
        });
        // Lets start-up work settle, then drops any song reported during it, so current() sees
        // only this test's changes.
        idle(1500);
        changed.clear();
    }

    private ASong current() {
        // Latest changed song; throws if nothing has been reported yet.
        return changed.get(changed.size() - 1);
    }

    @Test
    public void queuePlaysPausesSeeksAndMoves() {
        List<ASong> list = songs("first", "second");
        ASong first = list.get(0), second = list.get(1);
        first.registerObserver(new ASong.Observer() {
            @Override
            public void onPlaying(int percent) {
            }

            @Override
            public void onChangePosition(long currentPosition, long duration) {
                position = currentPosition;
            }
        });

        service.play(list, first);
        idle(2000);
        assertEquals(first, current());
        assertEquals(3, state);
        assertTrue(first.isPlay());
        // After 2000 ms of playback, the observer's position must be within 500 ms of 2000.
        assertEquals(2000, position, 500);

        service.pause();
        idle(2000);
        assertEquals(2, state);
        assertFalse(first.isPlay());
        long paused = position;

        // play on the current song resumes it where it was
        service.playOnCurrentQueue(first);
        idle(500);
        assertEquals(3, state);
        // This checks a resume, not a restart: paused at about 2000, the position must land
        // between 2000 and 2600, while a restart from zero would give about 500.
        assertTrue(position >= paused && position <= paused + 600);

        service.seekTo(7000L);
        // Checked without idle, so seekTo reports the new position to the observer at once.
        assertEquals(7000, position);

        service.skipToNext();
        assertEquals(second, current());
        // The first song is no longer marked as playing once the queue moves on.
        assertFalse(first.isPlay());
        service.skipToPrevious();
        assertEquals(first, current());

        // the queue goes on by itself when a song ends, and stops after the last
        idle(DURATION);
        assertEquals(second, current());
        idle(DURATION + 1000);
        assertEquals(2, state);
    }

    @Test
    public void repeatAndShuffleAreKeptInPrefsAndRepeatReplaysTheSong() {
        List<ASong> list = songs("one", "two");
        service.playSongs(list);
        idle(100);
        assertEquals(list.get(0), current());

        // Setting either flag on the queue writes it to the shared preferences at once, as the
        // next two checks show.
        service.getQueue().setRepeat(true);
        service.getQueue().setShuffle(true);
        SharedPreferences prefs = context.getSharedPreferences(PrefManager.PREF_NAME, Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean(PrefManager.KEY_REPEAT, false));
        assertTrue(prefs.getBoolean(PrefManager.KEY_SHUFFLE, false));

        changed.clear();
        idle(DURATION + 500);
        // With repeat on, the only change in 10 500 ms is the same first song again, even with
        // shuffle on, and the state is still 3.
        assertEquals(Arrays.asList(list.get(0)), changed);
        assertEquals(3, state);

        // a new queue starts with the stored choices
        List<ASong> other = songs("three");
        // The new queue reads the stored flags, so both stay on after play replaces the queue.
        service.play(other, other.get(0));
        assertTrue(service.getQueue().isShuffle());
        assertTrue(service.getQueue().isRepeat());
    }

    @Test
    public void queueKeepsItsOwnCopyOfTheCallersList() {
        List<ASong> list = songs("a", "b");
        service.play(list, list.get(1));
        list.clear();
        assertEquals(2, service.getQueue().getList().size());
        // Starting from b, the last entry of the copied list, skipToNext lands on a.
        service.skipToNext();
        assertEquals("a", current().getName());
    }

    @Test
    public void notificationShowsTheSongAndItsButtonsReachThePlayer() {
        List<ASong> list = songs("first", "second");
        service.play(list, list.get(0));
        idle(100);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 412 is the id the service posts under and also uses for its foreground notification, as
        // the next line checks.
        Notification notification = shadowOf(nm).getNotification(412);
        assertEquals(412, shadowOf(service).getLastForegroundNotificationId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ASong.Type.SONG.getId(), open.getIntExtra("player.notification.type", 0));
        // Inflates the big remote view into a throwaway parent so its text and button visibility
        // can be read; while playing, pause is visible and play is gone.
        View big = notification.bigContentView.apply(context, new FrameLayout(context));
        assertEquals("first", ((TextView) big.findViewById(R.id.player_song_name)).getText().toString());
        assertEquals(View.VISIBLE, big.findViewById(R.id.player_pause).getVisibility());
        assertEquals(View.GONE, big.findViewById(R.id.player_play).getVisibility());

        // Each action reaches the player within broadcast's 100 ms idle, before the state or song
        // is checked.
        broadcast(MediaNotificationManager.ACTION_PAUSE);
        assertEquals(2, state);
        broadcast(MediaNotificationManager.ACTION_PLAY);
        assertEquals(3, state);
        broadcast(MediaNotificationManager.ACTION_NEXT);
        assertEquals(list.get(1), current());
        broadcast(MediaNotificationManager.ACTION_PREV);
        assertEquals(list.get(0), current());
        // Stop leaves state 1, takes the service out of the foreground and removes the
        // notification.
        broadcast(MediaNotificationManager.ACTION_STOP);
        assertEquals(1, state);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(shadowOf(nm).getNotification(412));
    }

    private void broadcast(String action) {
        // Limited to the app's package, so only the app's own receivers get the intent.
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        idle(100);
    }
}
