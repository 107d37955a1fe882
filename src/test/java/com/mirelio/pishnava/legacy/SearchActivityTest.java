package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.SearchActivity;
import com.mirelio.pishnava.SingerProfileActivity;
import com.mirelio.pishnava.SoundDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.util.DataSource;

import om.mirelio.pishnava.adapter.SoundSearchAdapter;

/** L4: the older search finds singers, sounds and codes, previews a sound and opens the results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchActivityTest extends LegacyTestBase {

    @Test
    public void findsSingersSoundsAndCodes() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        ListView singers = search.findViewById(R.id.singer_listview);
        ListView sounds = search.findViewById(R.id.sound_listview);
        ListView codes = search.findViewById(R.id.code_listview);

        search(search, "blue");
        assertEquals(1, singers.getAdapter().getCount());
        assertEquals(1, sounds.getAdapter().getCount());
        singers.performItemClick(singers.getChildAt(0), 0, 0);
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(SingerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("3", extra(profile, "singer_id"));
        assertEquals("Blue Band", extra(profile, "name"));
        assertEquals("http://media.example/uploads/artists/singer3.png", extra(profile, "image_url"));

        sounds.getChildAt(0).findViewById(R.id.play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SoundSearchAdapter.mPlayer.isPlaying());
        assertEquals(DataSource.toDataSource("http://media.example/uploads/sound/tone5.wav"),
                shadowOf(SoundSearchAdapter.mPlayer).getDataSource());

        // Persian digits are sent as ASCII: the code list finds the tone with that code
        search(search, "۴۱۱۰۱۰۳");
        assertEquals(View.VISIBLE, codes.getVisibility());
        assertEquals(1, codes.getAdapter().getCount());
        codes.performItemClick(codes.getChildAt(0), 0, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(SoundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", extra(detail, "sound_id"));
        assertEquals("2", extra(detail, "singer_id"));
        assertEquals("مینا راد", extra(detail, "singer_name"));
        assertEquals("4110103", extra(detail, "number"));
    }

    private static void search(SearchActivity search, String phrase) {
        ((EditText) search.findViewById(R.id.search_text)).setText(phrase);
        View progress = search.findViewById(R.id.progress);
        search.findViewById(R.id.search_btn).performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> progress.getVisibility() == View.INVISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
