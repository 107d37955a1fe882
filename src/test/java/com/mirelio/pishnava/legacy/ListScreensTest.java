/*
 * Tests the older top-seller and promotion screens opened from home's tiles. Each test checks the
 * row count and a row's three texts. It taps a row's play button and checks RowsAdapter's static
 * player is playing the expected media URL. It then opens a row by item click and reads the detail
 * intent's extras. The top-seller test keeps the activity controller so it can stop the screen and
 * check the preview ends.
 */
package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mirelio.pishnava.HomeActivity;
import com.mirelio.pishnava.PromotionActivity;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.SoundDetailActivity;
import com.mirelio.pishnava.TopSellerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.util.DataSource;

import om.mirelio.pishnava.adapter.RowsAdapter;

/** The top seller and promotion tiles list their rows, preview one and open its detail. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest extends LegacyTestBase {

    @Test
    public void topSellerListsRowsPreviewsOneAndOpensItsDetail() {
        HomeActivity home = home();
        home.findViewById(R.id.topseller_rl).performClick();
        // started() returns the controller instead of the activity, so the screen can be taken
        // through pause and stop later.
        ActivityController<TopSellerActivity> controller = started(home, TopSellerActivity.class);
        TopSellerActivity screen = controller.get();

        assertEquals("پرفروش ترین", ((TextView) screen.findViewById(R.id.header_text)).getText().toString());
        ListView list = screen.findViewById(R.id.promotion_listview);
        // All eight tones are listed; getChildAt(1) reads the second visible row.
        assertEquals(8, list.getAdapter().getCount());
        assertRow(list.getChildAt(1), "شب آرام", "مینا راد", "4110104");
        assertRowPlays(list, "http://media-host.example/uploads/sound/tone6.wav");
        // Pause comes before stop, matching the lifecycle order the framework uses.
        controller.pause().stop(); // leaving the screen ends the preview
        // The same static player that assertRowPlays started.
        assertFalse(RowsAdapter.mPlayer.isPlaying());

        // Row 1 is the same row checked above, so its extras must name sound 4 and singer 2.
        Intent detail = openRow(screen, list, 1);
        assertEquals("4", extra(detail, "sound_id"));
        assertEquals("2", extra(detail, "singer_id"));
    }

    @Test
    public void promotionListsItsSoundsAndOpensTheirDetail() {
        PromotionActivity screen = open(home(), R.id.promotion_rl, PromotionActivity.class);

        ListView list = screen.findViewById(R.id.promotion_listview);
        assertEquals(3, list.getAdapter().getCount());
        assertRow(list.getChildAt(2), "کوچه باغ", "مینا راد", "4110107");
        assertRowPlays(list, "http://media-host.example/uploads/sound/tone3.wav");
        // Row 0's button again, which assertRowPlays just started.
        list.getChildAt(0).findViewById(R.id.play).performClick(); // a second tap pauses it
        assertFalse(RowsAdapter.mPlayer.isPlaying());

        Intent detail = openRow(screen, list, 2);
        assertEquals("7", extra(detail, "sound_id"));
        assertEquals("http://media-host.example/uploads/sound/tone7.wav", extra(detail, "sound"));
    }

    private static void assertRow(View row, String title, String singer, String code) {
        assertEquals(title, text(row, R.id.text1));
        assertEquals(singer, text(row, R.id.text2));
        assertEquals(code, text(row, R.id.text3));
    }

    /** The first row's play button plays that row's sound. */
    private static void assertRowPlays(ListView list, String sound) {
        list.getChildAt(0).findViewById(R.id.play).performClick();
        // Runs posted main-thread work, so the player started by the click has begun before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RowsAdapter.mPlayer.isPlaying());
        // The URL must be one that LegacyTestBase registered with ShadowMediaPlayer; both media
        // hosts are registered.
        assertEquals(DataSource.toDataSource(sound), shadowOf(RowsAdapter.mPlayer).getDataSource());
    }

    private static Intent openRow(Activity screen, ListView list, int position) {
        // performItemClick calls the item click listener directly with the row view, and passes
        // the position as the id.
        list.performItemClick(list.getChildAt(position), position, position);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(SoundDetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail;
    }
}
