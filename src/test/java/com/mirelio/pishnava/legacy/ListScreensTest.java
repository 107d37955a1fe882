package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.util.DataSource;

import om.mirelio.pishnava.adapter.RowsAdapter;

/** L3: the top seller / hottest / latest and promotion lists show their rows and preview one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListScreensTest extends LegacyTestBase {

    @Test
    public void topSellerListsRowsPreviewsOneAndOpensItsDetail() throws Exception {
        HomeActivity.response = get("api/v1/topseller");
        ActivityController<TopSellerActivity> controller = Robolectric.buildActivity(TopSellerActivity.class,
                new Intent().putExtra("cat", 1)).setup().visible();
        TopSellerActivity screen = controller.get();

        assertEquals("پرفروش ترین", ((TextView) screen.findViewById(R.id.header_text)).getText().toString());
        ListView list = screen.findViewById(R.id.promotion_listview);
        assertEquals(8, list.getAdapter().getCount());
        assertRowPreviews(list, "http://media-host.example/uploads/sound/tone6.wav");

        Intent detail = openRow(screen, list, 1);
        assertEquals("4", extra(detail, "sound_id"));
        assertEquals("2", extra(detail, "singer_id"));
        assertEquals("مینا راد", extra(detail, "singer_name"));
        assertEquals("4110104", extra(detail, "number"));

        controller.pause().stop();
        assertFalse(RowsAdapter.mPlayer.isPlaying());
    }

    @Test
    public void promotionListsItsSoundsAndOpensTheirDetail() throws Exception {
        HomeActivity.response = get("api/v1/promotion").replace("\"sound\":{\"0\"", "\"sound\":{\"first\"");
        PromotionActivity screen = Robolectric.buildActivity(PromotionActivity.class).setup().visible().get();

        ListView list = screen.findViewById(R.id.promotion_listview);
        assertEquals(3, list.getAdapter().getCount());
        assertRowPreviews(list, "http://media-host.example/uploads/sound/tone3.wav");

        Intent detail = openRow(screen, list, 2);
        assertEquals("7", extra(detail, "sound_id"));
        assertEquals("کوچه باغ", extra(detail, "title"));
        assertEquals("http://media-host.example/uploads/sound/tone7.wav", extra(detail, "sound"));
    }

    /** The first row's play button plays that row's sound; a second tap pauses it. */
    private static void assertRowPreviews(ListView list, String sound) {
        View play = list.getChildAt(0).findViewById(R.id.play);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RowsAdapter.mPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(sound), shadowOf(RowsAdapter.mPlayer).getDataSource());
        list.getChildAt(0).findViewById(R.id.play).performClick();
        assertFalse(RowsAdapter.mPlayer.isPlaying());
    }

    private static Intent openRow(Activity screen, ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, position);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(SoundDetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail;
    }
}
