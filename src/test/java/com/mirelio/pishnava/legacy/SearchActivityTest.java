/*
 * Tests the older search screen, opened from home's search tile. The search helper in
 * LegacyTestBase types the phrase, taps search and waits for the progress view to hide. The tests
 * check the singer, sound and code lists, and the intents they start. They check
 * SoundSearchAdapter's static preview player and its data source. They also check the toast shown
 * when nothing is found, and that a new search stops an earlier preview.
 */
package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.SearchActivity;
import com.mirelio.pishnava.SingerProfileActivity;
import com.mirelio.pishnava.SoundDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import om.mirelio.pishnava.adapter.SoundSearchAdapter;

/** The older search finds singers, sounds and codes, previews a sound and opens the results. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends LegacyTestBase {

    @Test
    public void findsSingersSoundsAndCodes() {
        SearchActivity search = open(home(), R.id.search_view, SearchActivity.class);
        ListView singers = search.findViewById(R.id.singer_listview);
        ListView sounds = search.findViewById(R.id.sound_listview);
        ListView codes = search.findViewById(R.id.code_listview);

        // One phrase fills both lists: one singer, and one sound by that singer.
        search(search, "blue");
        assertEquals(1, singers.getAdapter().getCount());
        assertEquals("Blue Band", text(singers.getChildAt(0), R.id.text1));
        assertRow(sounds, "Blue Night", "Blue Band", "4110105");
        // Opening the singer must send the singer id and the singer's image URL as string extras.
        singers.performItemClick(singers.getChildAt(0), 0, 0);
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(SingerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("3", extra(profile, "singer_id"));
        assertEquals("http://media.example/uploads/artists/singer3.png", extra(profile, "image_url"));

        play(sounds);
        // The preview uses the first media host, unlike the list screens, which use the second.
        assertEquals(DataSource.toDataSource("http://media.example/uploads/sound/tone5.wav"),
                shadowOf(SoundSearchAdapter.mPlayer).getDataSource());

        // Persian digits are sent as ASCII: the code list finds the tone with that code
        search(search, "۴۱۱۰۱۰۳");
        // The code list is checked to be VISIBLE, because that list is shown only for this kind of
        // search.
        assertEquals(View.VISIBLE, codes.getVisibility());
        assertRow(codes, "نسیم", "مینا راد", "4110103");
        codes.performItemClick(codes.getChildAt(0), 0, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(SoundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", extra(detail, "sound_id"));
        // The code arrives in the detail intent in ASCII digits.
        assertEquals("4110103", extra(detail, "number"));
    }

    @Test
    public void nothingFoundSaysSo() {
        SearchActivity search = open(home(), R.id.search_view, SearchActivity.class);
        search(search, "qqzz");
        // Reads the latest toast shown; the search helper has already waited for the progress view
        // to hide.
        assertEquals("نتیجه ای یافت نشد. مجدد تلاش کنید.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewSearchEndsThePreviewAndItsRowsPlay() {
        SearchActivity search = open(home(), R.id.search_view, SearchActivity.class);
        ListView sounds = search.findViewById(R.id.sound_listview);
        search(search, "blue");
        play(sounds);
        // Saved before the second search, so the following check is on the player that was
        // playing, whatever the static field holds afterwards.
        MediaPlayer preview = SoundSearchAdapter.mPlayer;

        search(search, "blue");
        // isReallyPlaying reads the shadow's own state, so the check does not depend on the
        // player's isPlaying.
        assertFalse(shadowOf(preview).isReallyPlaying());
        play(sounds); // the first tap on a new row plays
    }

    private static void assertRow(ListView list, String title, String singer, String code) {
        // Each checked list must hold exactly one result, and that row is read for all three
        // texts.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(title, text(list.getChildAt(0), R.id.text1));
        assertEquals(singer, text(list.getChildAt(0), R.id.text2));
        assertEquals(code, text(list.getChildAt(0), R.id.text3));
    }

    private static void play(ListView sounds) {
        sounds.getChildAt(0).findViewById(R.id.play).performClick();
        // Lets the posted start of playback run before isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SoundSearchAdapter.mPlayer.isPlaying());
    }
}
