package com.mirelio.pishnava.singer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.ClassicScreenTest;
import com.mirelio.pishnava.databinding.ActivitySingerBinding;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The singer page lists the singer's tones, opens one, and shares the singer. */
public class SingerTest extends ClassicScreenTest {

    @Test
    public void singerPageListsItsTonesAndShares() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingerActivity.class)
                .putExtra(SingerActivity.SINGER_URL, url("api/singers/2/"));
        SingerActivity activity = Robolectric.buildActivity(SingerActivity.class, intent).setup().get();
        ActivitySingerBinding binding = contentBinding(activity);
        RecyclerView list = binding.recyclerSings;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(textOf(binding.toolbar).contains("مینا راد"));
        String text = listText(list);
        assertTrue(text, text.contains("نسیم") && text.contains("شب آرام") && text.contains("کوچه باغ"));

        clickInList(list, "نسیم");
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(url("api/tones/3/"), details.getStringExtra("song.url"));

        // the toolbar's bar: back, title, share
        ((android.view.ViewGroup) binding.toolbar.getChildAt(0)).getChildAt(2).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("مینا راد"));
    }
}
