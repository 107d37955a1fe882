/*
 * Plays a two-song queue on a bound PlayerService, opens the main screen and drives the mini
 * player bar found in MainFragment's binding. The callback registered in setUp records the latest
 * playback state, which each click checks after idle runs the main looper. A tone then replaces
 * the queue, and the bar's root click opens the tone's details instead of now playing. The close
 * button stops playback and hides the bar, and a later progress update on the earlier song must
 * leave the bar unchanged.
 */
package com.mirelio.pishnava.player;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.Gson;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding;
import com.mirelio.pishnava.main.MainActivity;
import com.mirelio.pishnava.main.MainFragment;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.List;

import backend.Backend;

import static com.mirelio.pishnava.player.PlayerServiceTest.boundService;
import static com.mirelio.pishnava.player.PlayerServiceTest.idle;
import static com.mirelio.pishnava.player.PlayerServiceTest.songs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mini player bar on the main screen shows the playing song, toggles it, stops it, and
 * opens now playing for a song or the tone's details for a tone.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniPlayerTest {

    /**
     * One backend serves the whole class; the static block points the app at it through the
     * pishnava.baseUrl system property before any test runs.
     */
    private static final Backend BACKEND = Backend.start(0);

    static {
        System.setProperty("pishnava.baseUrl", BACKEND.url());
    }

    private PlayerService service;
    /**
     * Latest state given to onPlaybackStateChanged; here 2 follows a pause and 3 a resume.
     */
    private int state;

    @Before
    public void setUp() {
        service = boundService();
        service.registerMediaControllerCallback(new MediaControllerCallback() {
            @Override
            public void onSongChanged(ASong song) {
            }

            @Override
            public void onPlaybackStateChanged(ASong song, PlaybackState playbackState) {
                state = playbackState.getState();
            }
        });
    }

    private static void settle() {
        // Thirty rounds of 100 ms of real sleep plus 100 ms of main looper time, about 3 s of
        // each, so replies that arrive on other threads get delivered and handled on the main
        // thread.
        for (int i = 0; i < 30; i++) {          // the app's start-up calls to the stand-in come back
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of letting it go on with a partly
                // settled screen.
                throw new AssertionError(e);
            }
            idle(100);
        }
    }

    @Test
    public void miniPlayerTogglesStopsAndOpensTheRightScreen() {
        List<ASong> list = songs("first", "second");
        service.play(list, list.get(0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        MainFragment fragment = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MainFragment) fragment = (MainFragment) f;
        assertNotNull(fragment);
        BottomPlayerControllerSmartBinding mini = fragment.getBinding().bottomLayout;

        assertEquals(View.VISIBLE, mini.playerControllerRoot.getVisibility());
        assertEquals("first", mini.playerControllerTitle.getText().toString());
        mini.playerControllerPlayPause.performClick();
        idle(100);
        // The service was already playing the first song, so the first click pauses it and the
        // second click resumes it.
        assertEquals(2, state);
        mini.playerControllerPlayPause.performClick();
        idle(100);
        assertEquals(3, state);

        mini.playerControllerRoot.performClick();
        assertEquals(NowPlayingActivity.class.getName(), lastStarted(main).getComponent().getClassName());

        // a tone opens its details page
        String url = BACKEND.url() + "media/tone.wav";
        // Registers a 1000 ms duration with no preparation delay for the tone's audio URL, so the
        // host media player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Tone tone = new Gson().fromJson("{\"id\":7,\"name\":\"tone\",\"play\":\"" + url + "\",\"url\":\"" + BACKEND.url()
                + "api/tones/7/\"}", Tone.class);
        service.playSongs(Collections.<ASong>singletonList(tone));
        idle(100);
        assertEquals("tone", mini.playerControllerTitle.getText().toString());
        mini.playerControllerRoot.performClick();
        Intent details = lastStarted(main);
        assertEquals(MusicDetailsActivity.class.getName(), details.getComponent().getClassName());

        mini.playerClose.performClick();
        idle(100);
        assertEquals(1, state);
        assertEquals(View.GONE, mini.playerControllerRoot.getVisibility());

        // the song played before the tone moves the bar no more
        int shown = mini.playerControllerProgressbar.getProgress();
        // Picks a percent at least 40 points away from the shown value, so any move of the bar
        // would be seen; for example, shown 30 gives 90 and shown 70 gives 10.
        list.get(0).updatePlayingPercent(shown < 50 ? 90 : 10);
        idle(100);
        assertEquals(shown, mini.playerControllerProgressbar.getProgress());
    }

    /**
     * Drains the activity's queue of started intents and returns the newest one, or null when none
     * was started, so intents from earlier clicks are skipped.
     */
    private static Intent lastStarted(MainActivity main) {
        Intent last = null, next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) last = next;
        return last;
    }
}
