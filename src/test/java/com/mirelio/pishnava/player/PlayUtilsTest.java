package com.mirelio.pishnava.player;

import com.google.gson.Gson;
import com.mirelio.pishnava.data.entity.Tone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * P4: the tone preview player (PlayUtils, on ExoPlayer 2.14) starts, pauses and switches tones,
 * telling its listener, with one media cache shared by every preview player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayUtilsTest {

    private static Tone tone(int id) {
        return new Gson().fromJson("{\"id\":" + id + ",\"name\":\"tone" + id + "\",\"play\":\"http://127.0.0.1/media/tone" + id + ".mp3\"}", Tone.class);
    }

    private static class Recorder implements PlayUtils.PlayListener {
        final List<String> events = new ArrayList<>();

        @Override public void onStart(Tone tone) { events.add("start " + tone.getName()); }
        @Override public void onStop(Tone tone) { events.add("stop " + tone.getName()); }
        @Override public void onError(Tone tone) { events.add("error " + tone.getName()); }
        @Override public void onDestroy() { events.add("destroy"); }
        @Override public void onEnd(Tone tone) { events.add("end " + tone.getName()); }
        @Override public void onPlay(Tone tone, int position) { }
    }

    @Test
    public void previewStartsPausesAndSwitchesTones() {
        PlayUtils playUtils = new PlayUtils();
        playUtils.init(RuntimeEnvironment.getApplication());
        Tone first = tone(1), second = tone(2);
        Recorder rowOne = new Recorder(), rowTwo = new Recorder();

        playUtils.play(first, rowOne);
        assertTrue(playUtils.isPlay(first));
        playUtils.resume();
        assertFalse(playUtils.isPlay());

        // another row's tone ends the first one's preview and starts its own
        playUtils.play(second, rowTwo);
        assertTrue(playUtils.isPlay(second));
        assertFalse(playUtils.isPlay(first));
        assertEquals(Arrays.asList("start tone1", "stop tone1", "end tone1"), rowOne.events);

        // a second preview player on the same cache folder works beside the first
        PlayUtils other = new PlayUtils();
        other.init(RuntimeEnvironment.getApplication());
        other.play(Arrays.asList(first, second), second, new Recorder());
        assertTrue(other.isPlay(second));

        playUtils.onDestroy();
        assertEquals(Arrays.asList("start tone2", "destroy"), rowTwo.events);
        other.onDestroy();
    }
}
