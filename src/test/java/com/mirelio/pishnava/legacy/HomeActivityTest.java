/*
 * Tests the older home screen, reached from the splash through LegacyTestBase. The first test
 * reads the featured list and taps its first item with real touch events, then checks the detail
 * intent's string extras. The second opens each tile with open(), which waits for the started
 * screen and builds it from its intent. For the two list tiles it checks the header and first row
 * title through assertList.
 */
package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mirelio.pishnava.HomeActivity;
import com.mirelio.pishnava.InfoActivity;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.SearchActivity;
import com.mirelio.pishnava.SoundDetailActivity;
import com.mirelio.pishnava.TopSellerActivity;
import com.mirelio.pishnava.horizontal.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Home, opened by the splash, shows the featured sounds and its tiles open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends LegacyTestBase {

    @Test
    public void showsTheFeaturesAndATappedOneOpensItsDetail() {
        HomeActivity home = home();
        HorizontalListView list = home.findViewById(R.id.hlvCustomList);
        // Three featured sounds; the first child's title and singer are then read by id.
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        assertEquals("بهار", text(first, R.id.text1));
        assertEquals("آرش نیک", text(first, R.id.text2));
        // Taps the centre of the first child, in list coordinates. For example, a child at left 0
        // and width 200 gives x = 100.
        tap(list, first.getLeft() + first.getWidth() / 2f, first.getTop() + first.getHeight() / 2f);

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(SoundDetailActivity.class.getName(), detail.getComponent().getClassName());
        // extra() reads string extras, so a value put as a number would read as null here.
        assertEquals("6", extra(detail, "sound_id"));
        assertEquals("1", extra(detail, "singer_id"));
        assertEquals("4110106", extra(detail, "number"));
        assertEquals("http://media.example/uploads/sound/tone6.wav", extra(detail, "sound"));
    }

    @Test
    public void theTilesOpenTheirScreens() {
        HomeActivity home = home();
        open(home, R.id.info_view, InfoActivity.class);
        open(home, R.id.search_view, SearchActivity.class);
        // the "newest" tile lists the newest tone first, the "most popular" one the most played
        assertList(open(home, R.id.latest_rl, TopSellerActivity.class), "جدیدترین", "Sunrise");
        assertList(open(home, R.id.hottest_rl, TopSellerActivity.class), "پرطرفدارترین", "بهار");
    }

    private static void assertList(TopSellerActivity list, String header, String firstTitle) {
        assertEquals(header, ((TextView) list.findViewById(R.id.header_text)).getText().toString());
        // getChildAt(0) is the first visible row, which is the first item only while the list is
        // unscrolled.
        assertEquals(firstTitle, text(((ListView) list.findViewById(R.id.promotion_listview)).getChildAt(0), R.id.text1));
    }

    private static void tap(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        // Both events share the down time; the up comes 50 ms later, so the gesture reads as a
        // short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Moves the main looper's clock 500 ms on, so work posted with a delay during the touch,
        // such as a click handled after the up, runs before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
