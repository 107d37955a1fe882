package com.mirelio.pishnava.utils;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirelio.pishnava.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A2: the showcases of utils.Tutorial show their texts over the screen, are dismissed by a tap,
 * and each shows once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TutorialTest {

    private View shuffle;
    private View repeat;

    private Activity open() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        LinearLayout root = new LinearLayout(activity);
        shuffle = new View(activity);
        repeat = new View(activity);
        root.addView(shuffle, 100, 100);
        root.addView(repeat, 100, 100);
        activity.setContentView(root);
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The overlay on the window, found by the title it shows; null when none shows. */
    private static View overlay(Activity activity, int titleRes) {
        return find(activity.getWindow().getDecorView(), activity.getString(titleRes));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return (View) view.getParent().getParent();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void nowPlayingSequenceShowsEachStepOnceThenNeverAgain() {
        Activity activity = open();
        Tutorial.presentShowcaseSequence(activity, shuffle, repeat);
        idle(1000);
        assertNull(overlay(activity, R.string.tutorial_title_now_playing_fragment_shuffle));
        idle(5000);
        View first = overlay(activity, R.string.tutorial_title_now_playing_fragment_shuffle);
        assertNotNull(first);
        first.performClick();
        idle(5500);
        assertNull(overlay(activity, R.string.tutorial_title_now_playing_fragment_shuffle));
        View second = overlay(activity, R.string.tutorial_title_now_playing_fragment_repeat);
        assertNotNull(second);
        second.performClick();
        idle(100);
        assertNull(overlay(activity, R.string.tutorial_title_now_playing_fragment_repeat));

        Activity again = open();
        Tutorial.presentShowcaseSequence(again, shuffle, repeat);
        idle(11000);
        assertNull(overlay(again, R.string.tutorial_title_now_playing_fragment_shuffle));
        assertNull(overlay(again, R.string.tutorial_title_now_playing_fragment_repeat));
    }

    @Test
    public void singleShowcaseShowsItsTextsUntilDismissedAndOnlyOnce() {
        Activity activity = open();
        new Tutorial.Builder(activity, shuffle, "frg_test_id")
                .title(R.string.tutorial_title_more_albume_fragment)
                .description(R.string.tutorial_description_more_albume_fragment)
                .shape(Tutorial.WithShape.WITH_CIRCLE)
                .build();
        idle(600);
        View shown = overlay(activity, R.string.tutorial_title_more_albume_fragment);
        assertNotNull(shown);
        assertNotNull(find(shown, activity.getString(R.string.tutorial_description_more_albume_fragment)));
        assertNotNull(find(shown, activity.getString(R.string.tutorial_got_it)));

        // a second screen before the first is dismissed still shows it
        Activity other = open();
        new Tutorial.Builder(other, shuffle, "frg_test_id").title(R.string.tutorial_title_more_albume_fragment).build();
        idle(600);
        assertNotNull(overlay(other, R.string.tutorial_title_more_albume_fragment));

        shown.performClick();
        idle(100);
        assertNull(overlay(activity, R.string.tutorial_title_more_albume_fragment));
        Activity later = open();
        new Tutorial.Builder(later, shuffle, "frg_test_id").title(R.string.tutorial_title_more_albume_fragment).build();
        idle(600);
        assertNull(overlay(later, R.string.tutorial_title_more_albume_fragment));
    }
}
