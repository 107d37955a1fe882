package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mirelio.pishnava.HomeActivity;
import com.mirelio.pishnava.InfoActivity;
import com.mirelio.pishnava.PromotionActivity;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.SearchActivity;
import com.mirelio.pishnava.SoundDetailActivity;
import com.mirelio.pishnava.SplashActivity;
import com.mirelio.pishnava.TopSellerActivity;
import com.mirelio.pishnava.horizontal.HorizontalListView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** L2: home shows the featured sounds and its tiles open their screens with the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeActivityTest extends LegacyTestBase {
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        // what the splash hands on: the features with the "0" key renamed
        SplashActivity.response = get("api/v1/features").replace("\"sound\":{\"0\"", "\"sound\":{\"first\"");
        home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
    }

    @Test
    public void aTappedFeatureOpensItsSoundDetail() {
        HorizontalListView list = home.findViewById(R.id.hlvCustomList);
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        tap(list, first.getLeft() + first.getWidth() / 2f, first.getTop() + first.getHeight() / 2f);

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(SoundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", extra(detail, "sound_id"));
        assertEquals("1", extra(detail, "singer_id"));
        assertEquals("بهار", extra(detail, "title"));
        assertEquals("آرش نیک", extra(detail, "singer_name"));
        assertEquals("4110106", extra(detail, "number"));
        assertEquals("http://media.example/uploads/sound/tone6.wav", extra(detail, "sound"));
    }

    @Test
    public void theTilesOpenTheirScreens() throws Exception {
        assertEquals(InfoActivity.class.getName(), click(R.id.info_view).getComponent().getClassName());
        assertEquals(SearchActivity.class.getName(), click(R.id.search_view).getComponent().getClassName());

        Intent topSeller = click(R.id.topseller_rl);
        assertEquals(TopSellerActivity.class.getName(), topSeller.getComponent().getClassName());
        assertEquals(1, topSeller.getIntExtra("cat", 0));
        assertEquals(get("api/v1/topseller"), HomeActivity.response);

        // the "newest" tile fetches the latest list (newest tone first) under category 4 ...
        Intent latest = click(R.id.latest_rl);
        assertEquals(4, latest.getIntExtra("cat", 0));
        assertEquals("8", new JSONArray(HomeActivity.response).getJSONObject(0).getString("id"));
        // ... and the "most popular" tile the hottest list under category 3
        Intent hottest = click(R.id.hottest_rl);
        assertEquals(3, hottest.getIntExtra("cat", 0));
        assertEquals(get("api/v1/hottest"), HomeActivity.response);

        Intent promotion = click(R.id.promotion_rl);
        assertEquals(PromotionActivity.class.getName(), promotion.getComponent().getClassName());
        assertTrue(HomeActivity.response.contains("\"sound\":{\"first\""));
    }

    /** Clicks a view of home and returns the screen it opens, once its fetch (if any) is done. */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    private static void tap(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
