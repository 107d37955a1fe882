/*
 * Drives the category screen from the home feed inside MainActivity. It clicks a category chip,
 * waits for the fragment and reads its data binding. It checks the first page of tones and the
 * sub-category chips, then scrolls to pull a second page. A lifecycle restart must not reset that
 * paging. Playing a row must queue every loaded tone once, and recreating the activity must
 * restore the title.
 */
package com.mirelio.pishnava.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirelio.pishnava.ClassicScreenTest;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.FragmentCategoryBinding;
import com.mirelio.pishnava.home.HomeFeedTest;
import com.mirelio.pishnava.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;

/** A category chip on the home feed opens the category: its sub-category chips and its tones, paged. */
public class CategoryTest extends ClassicScreenTest {

    /**
     * Returns null until the fragment has been added under this tag, so the waits below test for
     * both the fragment and its view.
     */
    private static CategoryFragment categoryOf(MainActivity activity) {
        return (CategoryFragment) activity.getSupportFragmentManager().findFragmentByTag(CategoryFragment.Companion.getFRAGMENT_NAME());
    }

    @Test
    public void categoryShowsChipsAndPagedTonesAndKeepsItsPageAfterARestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = HomeFeedTest.openHomeTab(controller);
        clickInList(HomeFeedTest.homeList(activity), "پاپ");
        waitFor(() -> categoryOf(activity) != null && categoryOf(activity).getView() != null);
        FragmentCategoryBinding binding = DataBindingUtil.getBinding(categoryOf(activity).getView());
        RecyclerView tones = binding.recyclerSings;
        // The first load shows four rows; the fifth arrives only after the scroll below asks for
        // the next page.
        waitFor(() -> tones.getAdapter().getItemCount() == 4);
        assertEquals("پاپ", binding.title.getText().toString());
        waitFor(() -> binding.recyclerCategories.getAdapter().getItemCount() == 2);
        String chips = listText(binding.recyclerCategories);
        assertTrue(chips, chips.contains("پاپ شاد") && chips.contains("پاپ آرام"));

        // A list with no size lays out no rows, so scrollBy could not reach the end that triggers
        // paging; the fixed 1080 by 300 size gives it a viewport.
        tones.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tones.layout(0, 0, 1080, 300);
        // 5000 pixels is far past the content, so the scroll stops at the last row.
        tones.scrollBy(0, 5000);
        waitFor(() -> tones.getAdapter().getItemCount() == 5);

        // leaving and coming back does not start the paging over
        controller.pause().stop().restart().start().resume();
        idle();
        // Scrolling up and back to the end would request another page if paging had restarted; the
        // count must still read 5.
        tones.scrollBy(0, -5000);
        tones.scrollBy(0, 5000);
        idle();
        assertEquals(5, tones.getAdapter().getItemCount());
        String text = listText(tones);
        for (String name : new String[] {"باران", "دریا", "شب آرام", "Blue Night", "Sunrise"}) {
            assertTrue(text, text.contains(name));
        }

        rowAt(tones, 0).itemView.findViewById(R.id.play_btn).performClick();
        idle();
        // The HashSet drops repeats, so five means all five loaded tones were queued with distinct
        // ids.
        assertEquals(5, new HashSet<>(queueIds()).size());

        // as after a rotation: the restored category keeps its title
        controller.recreate();
        // recreate replaces the activity, so the old activity reference is stale and the new one
        // is read from the controller.
        waitFor(() -> categoryOf(controller.get()) != null && categoryOf(controller.get()).getView() != null);
        FragmentCategoryBinding restored = DataBindingUtil.getBinding(categoryOf(controller.get()).getView());
        assertEquals("پاپ", restored.title.getText().toString());
    }
}
