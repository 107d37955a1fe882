package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mirelio.pishnava.OldSoundDetailActivity;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.SoundDetailActivity;
import com.mirelio.pishnava.component.SmoothSeekBar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.util.DataSource;

/** L6: a sound's detail plays, pauses and seeks it, counts a play, lists related sounds and opens the SMS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundDetailActivityTest extends LegacyTestBase {

    @Test
    public void playsPausesSeeksCountsAndPlaysARelatedSound() throws Exception {
        SoundDetailActivity detail = Robolectric.buildActivity(SoundDetailActivity.class, tone4("http://media.example/")).setup().visible().get();
        ListView related = detail.findViewById(R.id.related_listview);
        waitFor(() -> related.getAdapter() != null);
        assertEquals(2, related.getAdapter().getCount()); // the singer's other sounds

        detail.findViewById(R.id.play).performClick();
        assertTrue(SoundDetailActivity.mPlayer.isPlaying());
        assertEquals("00:01", ((TextView) detail.findViewById(R.id.total_time)).getText().toString());
        eventually(() -> visits("4") == 1501);

        SmoothSeekBar seekBar = detail.findViewById(R.id.seekbar);
        detail.onStartTrackingTouch(seekBar);
        seekBar.setProgress(seekBar.getMax() / 2);
        detail.onStopTrackingTouch(seekBar);
        assertEquals(500, shadowOf(SoundDetailActivity.mPlayer).getPendingSeek()); // half of the 1 s track
        assertTrue(SoundDetailActivity.mPlayer.isPlaying());

        detail.findViewById(R.id.play).performClick();
        assertFalse(SoundDetailActivity.mPlayer.isPlaying());

        related.performItemClick(related.getChildAt(0), 0, 0);
        assertEquals("نسیم", ((TextView) detail.findViewById(R.id.sound_name)).getText().toString());
        assertEquals("4110103", ((TextView) detail.findViewById(R.id.code_text)).getText().toString());
        // the related sound starts once prepared (task by task: idling would run its 1 s to the end)
        for (int i = 0; i < 20 && !SoundDetailActivity.mPlayer.isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(SoundDetailActivity.mPlayer.isPlaying());
        assertEquals(DataSource.toDataSource("http://media.example/uploads/sound/tone3.wav"),
                shadowOf(SoundDetailActivity.mPlayer).getDataSource());
        eventually(() -> visits("3") == 401);

        assertSendOpensSms(detail, "4110103");
    }

    @Test
    public void theOldDetailPlaysWithoutASeekBar() throws Exception {
        OldSoundDetailActivity detail = Robolectric.buildActivity(OldSoundDetailActivity.class, tone4("http://media-host.example/")).setup().visible().get();
        ListView related = detail.findViewById(R.id.related_listview);
        waitFor(() -> related.getAdapter() != null);

        assertEquals(View.GONE, detail.findViewById(R.id.seekbar_ll).getVisibility());
        assertEquals(2, related.getAdapter().getCount());
        detail.findViewById(R.id.play).performClick();
        assertTrue(OldSoundDetailActivity.mPlayer.isPlaying());
        eventually(() -> visits("4") == 1501);
        detail.findViewById(R.id.play).performClick();
        assertFalse(OldSoundDetailActivity.mPlayer.isPlaying());
        assertSendOpensSms(detail, "4110104");
    }

    private static Intent tone4(String host) {
        return new Intent().putExtra("sound_id", "4").putExtra("singer_id", "2").putExtra("title", "شب آرام")
                .putExtra("singer_name", "مینا راد").putExtra("number", "4110104")
                .putExtra("sound", host + "uploads/sound/tone4.wav").putExtra("image", host + "uploads/sounds/tone4.png");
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
            JSONArray sounds = new JSONArray(get("api/v1/bysinger/2"));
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
