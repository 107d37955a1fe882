package com.mirelio.pishnava.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.ItemListSongBinding;
import com.mirelio.pishnava.smart.SmartAppTest;
import com.mirelio.pishnava.smart.ui.createtone.CreateToneFragment;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivity;
import com.mirelio.pishnava.smart.ui.song.SongDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The now playing and create-tone screens walk the user through their controls with
 * utils.Tutorial, one step after another, and only the first time each screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest extends SmartAppTest {

    @Test
    public void nowPlayingShowsShuffleThenRepeatOnce() throws Exception {
        rows(openAlbum().getView(), ItemListSongBinding.class).get(0).getRoot().performClick();
        Intent nowPlaying = shadowOf(activity).getNextStartedActivity();

        Activity screen = Robolectric.buildActivity(NowPlayingActivity.class, nowPlaying).setup().get();
        dismiss(screen, R.string.tutorial_title_now_playing_fragment_shuffle);
        dismiss(screen, R.string.tutorial_title_now_playing_fragment_repeat);

        Activity again = Robolectric.buildActivity(NowPlayingActivity.class, nowPlaying).setup().get();
        idleFor(11_000);
        assertNull(overlay(again, R.string.tutorial_title_now_playing_fragment_shuffle));
        assertNull(overlay(again, R.string.tutorial_title_now_playing_fragment_repeat));
    }

    @Test
    public void createToneShowsItsSevenStepsOnce() throws Exception {
        rows(openAlbum().getView(), ItemListSongBinding.class).get(0).rlAction.performClick();
        openCreateTone();
        for (int title : new int[]{R.string.tutorial_title_custome_tone_fragment_select,
                R.string.tutorial_title_custome_tone_fragment_start, R.string.tutorial_title_custome_tone_fragment_end,
                R.string.tutorial_title_custome_tone_fragment_correct_select,
                R.string.tutorial_title_custome_tone_fragment_seek_control,
                R.string.tutorial_title_custome_tone_fragment_reset, R.string.tutorial_title_custome_tone_fragment_submit})
            dismiss(activity, title);

        activity.onBackPressed();
        openCreateTone();
        idleFor(11_000);
        assertNull(overlay(activity, R.string.tutorial_title_custome_tone_fragment_select));
    }

    private void openCreateTone() throws Exception {
        SongDetailsFragment song = waitFor("song details", () -> shown(SongDetailsFragment.class));
        clickText(song.getView(), "ساخت پیشواز از این آهنگ");
        waitFor("create tone", () -> shown(CreateToneFragment.class));
    }

    /** Waits out the step's delay, checks it shows, and taps it away as the user does. */
    private static void dismiss(Activity screen, int titleRes) {
        assertNull(overlay(screen, titleRes));
        idleFor(5_500);
        View step = overlay(screen, titleRes);
        assertNotNull(screen.getString(titleRes), step);
        step.performClick();
        assertNull(overlay(screen, titleRes));
    }

    /** The showcase on the window that shows this title; null when none does. */
    private static View overlay(Activity activity, int titleRes) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++)
            if (decor.getChildAt(i) instanceof MaterialShowcaseView
                    && shows(decor.getChildAt(i), activity.getString(titleRes))) return decor.getChildAt(i);
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
