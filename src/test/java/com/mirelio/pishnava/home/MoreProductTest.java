/*
 * Starts the "more" screen from an intent carrying a tone row's URL and checks its fragment, found
 * in more_fragment_container, through its binding. It waits for a first page of four tones and
 * checks the title. It then records adapter insertions while a scroll loads the second page.
 * Finally it taps play on two rows. The first tap checks the player's queue. The second checks
 * that the earlier song no longer drives the player view model's progress.
 */
package com.mirelio.pishnava.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirelio.pishnava.ClassicScreenTest;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.FragmentMoreProductBinding;
import com.mirelio.pishnava.home.more.MoreActivity;
import com.mirelio.pishnava.home.more.MoreProductFragment;
import com.mirelio.pishnava.player.ASong;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** "more" of a tone row lists the row's tones page by page and plays a tone in place. */
public class MoreProductTest extends ClassicScreenTest {

    @Test
    public void moreListsPagesAndPlaysInPlace() {
        // The same URL the home feed's "more" link sends in HomeFeedTest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)
                .putExtra(MoreActivity.KEY_URL, url("api/products/4/more/"));
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        MoreProductFragment fragment = (MoreProductFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.more_fragment_container);
        FragmentMoreProductBinding binding = DataBindingUtil.getBinding(fragment.getView());
        RecyclerView list = binding.recyclerSings;
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("پرفروش‌ها", binding.title.getText().toString());

        // the second page's rows reach the list as rows inserted after the first page's
        List<Integer> inserted = new ArrayList<>();
        // Registered after the first page has loaded, so only the second page's changes are
        // recorded. Each insertion adds its start and count to the flat list.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.addAll(Arrays.asList(positionStart, itemCount));
            }
        });
        // A laid-out 300 px viewport lets the 5000 px scroll reach the end and ask for the next
        // page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 5000);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        // Exactly one insertion of four rows at position 4. A full data-set refresh would call
        // onChanged instead, leaving the list empty, and this check would fail.
        assertEquals(Arrays.asList(4, 4), inserted);
        String text = listText(list);
        assertTrue(text, text.contains("بهار") && text.contains("کوچه باغ"));

        rowAt(list, 1).itemView.findViewById(R.id.play_btn).performClick();
        idle();
        // The queue must hold all eight loaded tones in exactly this order.
        assertEquals(Arrays.asList(6, 4, 1, 2, 8, 3, 5, 7), queueIds());

        // a tone left for another moves the player's bar no more
        ASong first = activity.getPlayerViewModel().getSong();
        rowAt(list, 2).itemView.findViewById(R.id.play_btn).performClick();
        idle();
        // If the view model still listened to the first song, playingPercent would now read 90.
        first.updatePlayingPercent(90);
        assertNotEquals(90, activity.getPlayerViewModel().playingPercent.get());
    }
}
