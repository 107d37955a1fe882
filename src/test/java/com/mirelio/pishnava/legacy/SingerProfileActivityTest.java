package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.SingerProfileActivity;
import com.mirelio.pishnava.SoundDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.util.DataSource;

import om.mirelio.pishnava.adapter.SignerSoundAdapter;

/** L5: a singer's profile lists the singer's sounds, previews one and opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingerProfileActivityTest extends LegacyTestBase {

    @Test
    public void listsTheSingersSounds() {
        Intent start = new Intent().putExtra("name", "مینا راد").putExtra("singer_id", "2")
                .putExtra("image_url", "http://media.example/uploads/artists/singer2.png");
        SingerProfileActivity profile = Robolectric.buildActivity(SingerProfileActivity.class, start).setup().visible().get();
        ListView sounds = profile.findViewById(R.id.related_listview);
        waitFor(() -> sounds.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("مینا راد", ((TextView) profile.findViewById(R.id.singer_name)).getText().toString());
        assertEquals(3, sounds.getAdapter().getCount());
        assertEquals("نسیم", ((TextView) sounds.getChildAt(0).findViewById(R.id.text1)).getText().toString());

        sounds.getChildAt(1).findViewById(R.id.play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SignerSoundAdapter.mPlayer.isPlaying());
        assertEquals(DataSource.toDataSource("http://media-host.example/uploads/sound/tone4.wav"),
                shadowOf(SignerSoundAdapter.mPlayer).getDataSource());

        sounds.performItemClick(sounds.getChildAt(2), 2, 2);
        Intent detail = shadowOf(profile).getNextStartedActivity();
        assertEquals(SoundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", extra(detail, "sound_id"));
        assertEquals("2", extra(detail, "singer_id"));
        assertEquals("مینا راد", extra(detail, "singer_name"));
        assertEquals("http://media.example/uploads/sound/tone7.wav", extra(detail, "sound"));
    }
}
