package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mirelio.pishnava.HomeActivity;
import com.mirelio.pishnava.OldSoundDetailActivity;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.SoundDetailActivity;
import com.mirelio.pishnava.component.SmoothSeekBar;
import com.mirelio.pishnava.horizontal.HorizontalListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * A featured sound's detail, opened from home, plays, pauses and seeks it, shows the time
 * played, counts a play, lists related sounds and opens the SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundDetailActivityTest extends LegacyTestBase {

    @Test
    public void playsPausesSeeksCountsAndPlaysARelatedSound() {
        SoundDetailActivity detail = next(firstFeatureTapped(), SoundDetailActivity.class);
        ListView related = detail.findViewById(R.id.related_listview);
        waitFor(() -> related.getAdapter() != null);
        assertEquals(2, related.getAdapter().getCount()); // the singer's other sounds

        detail.findViewById(R.id.play).performClick();
        assertTrue(SoundDetailActivity.mPlayer.isPlaying());
        assertEquals("00:01", ((TextView) detail.findViewById(R.id.total_time)).getText().toString());
        eventually(() -> visits("6") == 2101);

        SmoothSeekBar seekBar = detail.findViewById(R.id.seekbar);
        detail.onStartTrackingTouch(seekBar);
        seekBar.setProgress(seekBar.getMax() / 2);
        detail.onStopTrackingTouch(seekBar);
        assertEquals(500, shadowOf(SoundDetailActivity.mPlayer).getPendingSeek()); // half of the 1 s track
        assertTrue(SoundDetailActivity.mPlayer.isPlaying());

        detail.findViewById(R.id.play).performClick();
        assertFalse(SoundDetailActivity.mPlayer.isPlaying());

        related.performItemClick(related.getChildAt(0), 0, 0);
        assertEquals("باران", ((TextView) detail.findViewById(R.id.sound_name)).getText().toString());
        assertEquals("4110101", ((TextView) detail.findViewById(R.id.code_text)).getText().toString());
        // the related sound starts once prepared (task by task: idling would run its 1 s to the end)
        for (int i = 0; i < 20 && !SoundDetailActivity.mPlayer.isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(SoundDetailActivity.mPlayer.isPlaying());
        assertEquals(DataSource.toDataSource("http://media.example/uploads/sound/tone1.wav"),
                shadowOf(SoundDetailActivity.mPlayer).getDataSource());
        eventually(() -> visits("1") == 801);

        assertSendOpensSms(detail, "4110101");
    }

    @Test
    public void theElapsedTimeFollowsThePlayingPosition() {
        // a 5 s sound (the stand-in's last 1 s, too short for the seconds to move)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/uploads/sound/tone6.wav"),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        SoundDetailActivity detail = next(firstFeatureTapped(), SoundDetailActivity.class);
        ShadowChoreographer.setPaused(true); // a frame each 16 ms, not the bar run to its end at once
        detail.findViewById(R.id.play).performClick();
        frames(2500);
        TextView elapsed = detail.findViewById(R.id.elapsed_time);
        assertEquals("00:02", elapsed.getText().toString());

        // played to its end the bar stands at its start, and a second play moves both from there
        SmoothSeekBar seekBar = detail.findViewById(R.id.seekbar);
        frames(3000);
        assertFalse(SoundDetailActivity.mPlayer.isPlaying());
        assertEquals(0, seekBar.getProgress());
        assertEquals("00:00", elapsed.getText().toString());
        detail.findViewById(R.id.play).performClick();
        frames(1500);
        assertEquals("00:01", elapsed.getText().toString());
        assertTrue(seekBar.getProgress() > 0 && seekBar.getProgress() < seekBar.getMax() / 2);
    }

    private static void frames(int ms) {
        for (int t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void theOldDetailPlaysWithoutASeekBar() {
        // what home opens on a device older than API 11: the same extras, the old detail screen
        Intent old = shadowOf(firstFeatureTapped()).getNextStartedActivity().setClass(
                RuntimeEnvironment.getApplication(), OldSoundDetailActivity.class);
        OldSoundDetailActivity detail = Robolectric.buildActivity(OldSoundDetailActivity.class, old).setup().visible().get();
        ListView related = detail.findViewById(R.id.related_listview);
        waitFor(() -> related.getAdapter() != null);

        assertEquals(View.GONE, detail.findViewById(R.id.seekbar_ll).getVisibility());
        assertEquals(2, related.getAdapter().getCount());
        detail.findViewById(R.id.play).performClick();
        assertTrue(OldSoundDetailActivity.mPlayer.isPlaying());
        eventually(() -> visits("6") == 2101);
        detail.findViewById(R.id.play).performClick();
        assertFalse(OldSoundDetailActivity.mPlayer.isPlaying());
        assertSendOpensSms(detail, "4110106");
    }

    /** Home, from the splash, with its first featured sound (بهار, of singer 1) tapped. */
    private static HomeActivity firstFeatureTapped() {
        HomeActivity home = home();
        HorizontalListView features = home.findViewById(R.id.hlvCustomList);
        features.performItemClick(features.getChildAt(0), 0, 0);
        return home;
    }

    /** "send" opens the SMS composer to the number shown, with the shown code as the text. */
    private static void assertSendOpensSms(Activity detail, String code) {
        detail.findViewById(R.id.send_action).performClick();
        Intent sms = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:5555"), sms.getData());
        assertEquals(code, sms.getStringExtra("sms_body"));
    }

    /** The play count the stand-in holds for a sound, read through its singer's list. */
    private int visits(String soundId) {
        try {
            JSONArray sounds = new JSONArray(get("api/v1/bysinger/1"));
            for (int i = 0; i < sounds.length(); i++) {
                JSONObject sound = sounds.getJSONObject(i);
                if (sound.getString("id").equals(soundId)) {
                    return sound.getInt("visits");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return -1;
    }
}
