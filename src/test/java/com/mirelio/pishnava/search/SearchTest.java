package com.mirelio.pishnava.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.ClassicScreenTest;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.FragmentSearchBinding;
import com.mirelio.pishnava.databinding.ItemSearchSingersBinding;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;
import com.mirelio.pishnava.singer.SingerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Search finds singers and tones; a singer opens the singer page, a tone its details. */
public class SearchTest extends ClassicScreenTest {

    @Test
    public void searchFindsSingersAndTonesAndOpensThem() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FragmentSearchBinding binding = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.search_container).getView());
        binding.searchEdittext.setText("Blue");
        binding.searchButton.performClick();
        RecyclerView results = binding.searchRecycler;
        // "singers" title, the singers row, "music" title, the tone
        waitFor(() -> results.getAdapter().getItemCount() == 4);
        String text = listText(results);
        assertTrue(text, text.contains("Blue Band") && text.contains("Blue Night"));

        clickInList(results, "Blue Night");
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(url("api/tones/5/"), details.getStringExtra("song.url"));

        RecyclerView singers = DataBindingUtil.<ItemSearchSingersBinding>getBinding(
                results.findViewHolderForAdapterPosition(1).itemView).searchSingerRecycler;
        clickInList(singers, "Blue Band");
        Intent singer = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingerActivity.class.getName(), singer.getComponent().getClassName());
        assertEquals(url("api/singers/3/"), singer.getStringExtra(SingerActivity.SINGER_URL));
    }
}
