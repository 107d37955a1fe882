package com.mirelio.pishnava.player;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.gson.Gson;
import com.mirelio.pishnava.AppTestSupport;
import com.mirelio.pishnava.data.entity.Tone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tone preview player (PlayUtils, on ExoPlayer 2.14) plays the stand-in's tones as the
 * contacts tab does: a tone pauses, gives way to another row's tone, which plays to its end, and
 * a list plays through, with one media cache shared by every preview player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayUtilsTest {

    /** The device's decoder for the stand-in's PCM audio, as a phone has one. */
    @Before
    public void decoder() {
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, "audio/raw");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.audio.raw")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0]).build()).build());
        MediaCodecUtil.clearDecoderInfoCache();
    }

    /** The tone as the app receives it from the stand-in. */
    private static Tone tone(int id) throws Exception {
        URL url = new URL(AppTestSupport.backend().url() + "api/tones/" + id + "/");
        try (InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8")) {
            return new Gson().fromJson(in, Tone.class);
        }
    }

    private static class Recorder implements PlayUtils.PlayListener {
        final List<String> events = new ArrayList<>();

        @Override public void onStart(Tone tone) { events.add("start " + tone.getId()); }
        @Override public void onStop(Tone tone) { events.add("stop " + tone.getId()); }
        @Override public void onError(Tone tone) { events.add("error " + tone.getId()); }
        @Override public void onDestroy() { events.add("destroy"); }
        @Override public void onEnd(Tone tone) { events.add("end " + tone.getId()); }
        @Override public void onPlay(Tone tone, int position) { }
    }

    /** Runs the app's clock while the player loads on its own threads, at most 20 s. */
    private static void playUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void previewPlaysPausesAndSwitchesTones() throws Exception {
        PlayUtils playUtils = new PlayUtils();
        playUtils.init(RuntimeEnvironment.getApplication());
        Tone first = tone(1), second = tone(2);
        Recorder rowOne = new Recorder(), rowTwo = new Recorder();

        playUtils.play(first, rowOne);
        assertTrue(playUtils.isPlay(first));
        playUtils.pause();
        assertFalse(playUtils.isPlay());

        // another row's tone ends the first one's preview and plays to its end
        playUtils.play(second, rowTwo);
        playUntil(() -> rowTwo.events.contains("end 2"));
        assertEquals(Arrays.asList("start 1", "stop 1", "end 1"), rowOne.events);

        // a second preview player on the same cache plays a list through beside the first
        PlayUtils other = new PlayUtils();
        other.init(RuntimeEnvironment.getApplication());
        Recorder list = new Recorder();
        other.play(Arrays.asList(first, second), first, list);
        playUntil(() -> list.events.contains("end 2"));
        assertEquals(Arrays.asList("start 1", "end 1", "start 2", "end 2"), list.events.subList(0, 4));

        // a list whose chosen tone is missing, given while a tone plays, is prepared but not started
        other.play(Arrays.asList(first, second), first, list);
        other.play(Arrays.asList(first), second, list);
        assertFalse(other.isPlay());

        playUtils.onDestroy();
        assertEquals("destroy", rowTwo.events.get(rowTwo.events.size() - 1));
        other.onDestroy();
    }
}
