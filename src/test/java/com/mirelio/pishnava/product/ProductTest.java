/*
 * Starts ProductActivity for the first collection through its start method, using an intent
 * captured from a plain host activity, then recreates the activity as after a rotation. Once the
 * fragment in details_container has a view, its header must show the collection's title and
 * description, and its list must show three tones. Tapping one tone opens MusicDetailsActivity
 * with that tone's URL, and share starts a chooser around a text intent holding the title.
 */
package com.mirelio.pishnava.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirelio.pishnava.ClassicScreenTest;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.FragmentProductToneDetailsBinding;
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A collection shows its title, description and tones; a tone opens its details; share. */
public class ProductTest extends ClassicScreenTest {

    @Test
    public void collectionShowsItsTones() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProductActivity.start(host, url("api/products/1/"));
        // start only launches an intent; the activity is built from that same intent, so it gets
        // the extras the app sends.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<ProductActivity> controller = Robolectric.buildActivity(ProductActivity.class, intent).setup();
        // as after a rotation: the restored tone list shows the collection's tones again
        waitFor(() -> details(controller.get()) != null);
        // Recreating after the first load checks that the restored fragment shows its list again;
        // waitFor then polls the new activity instance.
        controller.recreate();
        ProductActivity activity = controller.get();
        waitFor(() -> details(activity) != null);
        idle();
        FragmentProductToneDetailsBinding binding = DataBindingUtil.getBinding(details(activity));
        RecyclerView list = binding.recyclerCollection;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        String header = textOf(binding.getRoot());
        assertTrue(header, header.contains("پیشوازهای بهاری") && header.contains("آهنگ‌های شاد برای بهار"));
        String text = listText(list);
        assertTrue(text, text.contains("بهار") && text.contains("باران") && text.contains("دریا"));

        clickInList(list, "دریا");
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(url("api/tones/2/"), details.getStringExtra("song.url"));

        binding.share.performClick();
        // The share click starts a chooser, and the intent being shared sits in its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("پیشوازهای بهاری"));
    }

    /** The view of the collection's tone list, once it is shown. */
    private static View details(ProductActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.details_container);
        // Null until the fragment is attached and its view is made, which is what waitFor polls
        // for.
        return fragment == null ? null : fragment.getView();
    }
}
