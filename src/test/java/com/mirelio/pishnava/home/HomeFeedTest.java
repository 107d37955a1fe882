/*
 * Drives the launcher in Robolectric and checks the home tab's feed through its RecyclerView
 * adapter. The public static helpers find the home fragment among the activity fragments' child
 * fragments, reach its list through the fragment's binding, and open the tab. They are public so
 * other tests can reuse them. One test lays the list out at a fixed size and scrolls until a
 * second page of rows arrives, then checks which row types appear. The other follows the search
 * button and a row's "more" link to the intents they start. Waiting and text helpers come from
 * ClassicScreenTest.
 */
package com.mirelio.pishnava.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirelio.pishnava.ClassicScreenTest;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.databinding.FragmentHomeBinding;
import com.mirelio.pishnava.home.more.MoreActivity;
import com.mirelio.pishnava.main.MainActivity;
import com.mirelio.pishnava.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.EnumSet;

/** The home tab of the launcher shows the classic feed, one row per show type, paged on scroll. */
public class HomeFeedTest extends ClassicScreenTest {

    /**
     * Looks two levels deep, because the home fragment is a child of one of the activity's
     * fragments. A child without a view is skipped, so a fragment that is not yet created is never
     * returned. Gives null when no match exists.
     */
    public static HomeFragment homeOf(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof HomeFragment && child.getView() != null) return (HomeFragment) child;
            }
        }
        return null;
    }

    public static RecyclerView homeList(MainActivity activity) {
        HomeFragment home = homeOf(activity);
        if (home == null) return null;
        // The binding is stored on the fragment's root view, so it is only found once homeOf has
        // returned a fragment that has a view.
        return DataBindingUtil.<FragmentHomeBinding>getBinding(home.getView()).homeRecycler;
    }

    /** Starts the launcher and taps the home tab; the first page (four rows and the category row) shows. */
    public static MainActivity openHomeTab(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.setup().get();
        idle();
        activity.findViewById(R.id.action_home).performClick();
        // Both checks are needed, because homeList is null until the fragment's view exists. A
        // count of 5 is the four rows plus the category row.
        waitFor(() -> homeList(activity) != null && homeList(activity).getAdapter().getItemCount() == 5);
        return activity;
    }

    @Test
    public void homeTabShowsEveryRowTypeAndPagesOnScroll() {
        MainActivity activity = openHomeTab(Robolectric.buildActivity(MainActivity.class));
        RecyclerView list = homeList(activity);
        // The RecyclerView lays out and scrolls only once it has been measured and laid out; a
        // fixed 1080 by 600 viewport gives scrollBy something to move.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        // Each 5000 px scroll is far taller than the 600 px viewport, so it reaches the end of the
        // list. The loop stops as soon as the count leaves 5, or after ten tries.
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() == 5; i++) {
            list.scrollBy(0, 5000);
            idle();
        }
        // The second page adds four rows, taking the count from 5 to 9.
        waitFor(() -> list.getAdapter().getItemCount() == 9);

        EnumSet<HomeRow.ShowType> shown = EnumSet.noneOf(HomeRow.ShowType.class);
        for (int i = 0; i < 9; i++) {
            // Each view type is mapped back to its ShowType. The EnumSet keeps each type only
            // once, so repeated types among the nine rows do not count twice.
            shown.add(HomeRow.ShowType.getTypeById(list.getAdapter().getItemViewType(i)));
        }
        // Every ShowType except TEMPLATE must appear at least once, and no other type may appear.
        assertEquals(EnumSet.complementOf(EnumSet.of(HomeRow.ShowType.TEMPLATE)), shown);
        // Goes back to the top so the first rows are attached again before the list's text is
        // read.
        list.scrollToPosition(0);
        String text = listText(list);
        assertTrue(text, text.contains("پرفروش‌ها"));      // tone list row title
        assertTrue(text, text.contains("شب آرام"));         // the single tone row's tone
        assertTrue(text, text.contains("سنتی"));            // a category chip
        assertTrue(text, text.contains("آرش نیک"));         // singer of the day
    }

    @Test
    public void searchButtonAndMoreOpenTheirScreens() {
        MainActivity activity = openHomeTab(Robolectric.buildActivity(MainActivity.class));
        DataBindingUtil.<FragmentHomeBinding>getBinding(homeOf(activity).getView()).searchBtn.performClick();
        idle();
        // getNextStartedActivity takes the intent off the queue, so the later call sees only the
        // intent the "more" tap starts.
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        RecyclerView list = homeList(activity);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {     // "more" of the best-sellers row
            View row = rowAt(list, i).itemView;
            if (textOf(row).contains("پرفروش‌ها")) {
                clickText(row, "بیشتر");
                break;
            }
        }
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // The "more" link carries its row's own endpoint, here product 4.
        assertEquals(url("api/products/4/more/"), more.getStringExtra(MoreActivity.KEY_URL));
    }
}
