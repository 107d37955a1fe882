package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirelio.pishnava.HomeActivity;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.SearchActivity;
import com.mirelio.pishnava.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The older screens against the backend stand-in, under the manifest's application: each test gets
 * a fresh stand-in on a loopback port, the app's base URL pointed at it, and the stand-in's audio
 * registered with Robolectric's MediaPlayer under the media URLs the older screens build (both
 * media hosts), with the length a device would decode from the served WAV. Screens are reached
 * from the splash, each built from the intent the screen before it sent.
 */
public abstract class LegacyTestBase {
    static final String[] MEDIA_HOSTS = {"http://media.example/uploads/sound/", "http://media-host.example/uploads/sound/"};
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty("pishnava.baseUrl", backend.url());
        for (int i = 1; i <= 8; i++) {
            String file = "tone" + i + ".wav";
            int duration = wavDurationMs(download("media/" + file));
            for (String host : MEDIA_HOSTS) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host + file),
                        new ShadowMediaPlayer.MediaInfo(duration, 0));
            }
        }
    }

    @After
    public void stopBackend() {
        System.clearProperty("pishnava.baseUrl");
        backend.stop();
    }

    /** Starts the splash by explicit intent and returns the home it opens once it has the features. */
    protected static HomeActivity home() {
        Intent splash = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        return next(Robolectric.buildActivity(SplashActivity.class, splash).setup().get(), HomeActivity.class);
    }

    /** Clicks a view of a screen and returns the screen it opens, once its fetch (if any) is done. */
    protected static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return next(from, type);
    }

    /** The screen an activity started (waiting for it), built from the intent it sent. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return started(from, type).get();
    }

    /** The same, as its controller, to take it through its later states. */
    protected static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible();
    }

    /** Searches the older search screen for a phrase and waits for its lists. */
    protected static void search(SearchActivity search, String phrase) {
        ((EditText) search.findViewById(R.id.search_text)).setText(phrase);
        View progress = search.findViewById(R.id.progress);
        search.findViewById(R.id.search_btn).performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> progress.getVisibility() == View.INVISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a row's text view. */
    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (background AsyncTasks post their results there). */
    protected static void waitFor(BooleanSupplier condition) {
        poll(condition, true);
    }

    /**
     * Waits for a background request without running the main looper, whose idling would also run
     * a playing track's seek bar animation and move the clock on.
     */
    protected static void eventually(BooleanSupplier condition) {
        poll(condition, false);
    }

    private static void poll(BooleanSupplier condition, boolean idle) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            if (idle) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A GET on the stand-in, as text. */
    protected String get(String path) throws Exception {
        return new String(download(path), StandardCharsets.UTF_8);
    }

    protected static String extra(Intent intent, String key) {
        return intent.getStringExtra(key);
    }

    private byte[] download(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } finally {
            c.disconnect();
        }
    }

    /** Length of a PCM WAV: its data chunk's size over the byte rate of its fmt chunk. */
    private static int wavDurationMs(byte[] wav) {
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        int byteRate = 0;
        int dataSize = 0;
        for (int at = 12; at + 8 <= wav.length; at += 8 + b.getInt(at + 4) + (b.getInt(at + 4) & 1)) {
            String id = new String(wav, at, 4, StandardCharsets.US_ASCII);
            if (id.equals("fmt ")) {
                byteRate = b.getInt(at + 16);
            } else if (id.equals("data")) {
                dataSize = b.getInt(at + 4);
            }
        }
        return (int) (dataSize * 1000L / byteRate);
    }
}
