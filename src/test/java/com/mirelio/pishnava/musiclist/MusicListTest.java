/*
 * Opens the music list screen and checks its two tab pages and the tones they list. waitFor polls
 * until the view pager has both pages, and idle lets pending work run. The tabs must come in
 * right-to-left order with the last one selected. The text of every page's RecyclerView, built by
 * listText from the shared screen test base, must together hold six known tone names.
 */
package com.mirelio.pishnava.musiclist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.ClassicScreenTest;
import com.mirelio.pishnava.databinding.ActivityMusicListBinding;
import com.mirelio.pishnava.databinding.FragmentMusicListBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The music list shows one tab per list page, each with its tones. */
public class MusicListTest extends ClassicScreenTest {

    @Test
    public void musicListShowsItsTabsAndTheirTones() {
        MusicListActivity activity = Robolectric.buildActivity(MusicListActivity.class).setup().get();
        ActivityMusicListBinding binding = contentBinding(activity);
        // The null check must come first: the adapter is set only once the pages load, and asking
        // a null adapter for its count would throw.
        waitFor(() -> binding.viewpager.getAdapter() != null && binding.viewpager.getAdapter().getCount() == 2);
        idle();
        // pages are mirrored for right-to-left: the first page sits in the last tab, which is shown
        assertEquals("محبوب‌ها", binding.tab.getTabAt(0).getText().toString());
        assertEquals("تازه‌ها", binding.tab.getTabAt(1).getText().toString());
        assertEquals(1, binding.viewpager.getCurrentItem());

        StringBuilder text = new StringBuilder();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is not made yet are skipped, since getBinding needs a view; the
            // text of every page that has one is joined.
            if (!(f instanceof MusicListFragment) || f.getView() == null) continue;
            RecyclerView list = DataBindingUtil.<FragmentMusicListBinding>getBinding(f.getView()).recyclerMusic;
            text.append(listText(list));
        }
        for (String name : new String[] {"Sunrise", "کوچه باغ", "Blue Night", "بهار", "شب آرام", "باران"}) {
            // The joined text is the failure message, so a missing name shows what the pages
            // actually listed.
            assertTrue(text.toString(), text.toString().contains(name));
        }
    }
}
