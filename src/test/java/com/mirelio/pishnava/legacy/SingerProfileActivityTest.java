/*
 * Drives the legacy path from home through search into a singer's profile under Robolectric, using
 * the open, search, next, waitFor, text and extra helpers of LegacyTestBase. The single test taps
 * the first singer found, waits for the profile's sound list, then checks the name, the count, a
 * preview and the extras of the intent that opens a sound's detail. The steps must run in this
 * order because each screen is reached from the one before.
 */
package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.SearchActivity;
import com.mirelio.pishnava.SingerProfileActivity;
import com.mirelio.pishnava.SoundDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import om.mirelio.pishnava.adapter.SignerSoundAdapter;

/** A singer found by the search lists the singer's sounds, previews one and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class SingerProfileActivityTest extends LegacyTestBase {

    @Test
    public void listsTheSingersSounds() {
        SearchActivity search = open(home(), R.id.search_view, SearchActivity.class);
        search(search, "مینا");
        ListView singers = search.findViewById(R.id.singer_listview);
        singers.performItemClick(singers.getChildAt(0), 0, 0);
        SingerProfileActivity profile = next(search, SingerProfileActivity.class);
        ListView sounds = profile.findViewById(R.id.related_listview);
        // The adapter is set only once the sounds have loaded off the main thread, so the list has
        // no rows until this wait ends; idling the main looper afterwards lays the rows out so
        // getChildAt returns views.
        waitFor(() -> sounds.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("مینا راد", ((TextView) profile.findViewById(R.id.singer_name)).getText().toString());
        assertEquals(3, sounds.getAdapter().getCount());
        assertEquals("نسیم", text(sounds.getChildAt(0), R.id.text1));

        sounds.getChildAt(1).findViewById(R.id.play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The player is a static field of SignerSoundAdapter shared by all rows, so the preview
        // state is read from the class rather than from the tapped row.
        assertTrue(SignerSoundAdapter.mPlayer.isPlaying());
        assertEquals(DataSource.toDataSource("http://media-host.example/uploads/sound/tone4.wav"),
                shadowOf(SignerSoundAdapter.mPlayer).getDataSource());

        // Tapping the third row opens the detail with that sound's own id, while the singer id and
        // name come from the profile being shown.
        sounds.performItemClick(sounds.getChildAt(2), 2, 2);
        Intent detail = shadowOf(profile).getNextStartedActivity();
        assertEquals(SoundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", extra(detail, "sound_id"));
        assertEquals("2", extra(detail, "singer_id"));
        assertEquals("مینا راد", extra(detail, "singer_name"));
        assertEquals("http://media.example/uploads/sound/tone7.wav", extra(detail, "sound"));
    }
}
