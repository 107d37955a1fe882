package com.mirelio.pishnava;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import backend.Backend;

/** The backend stand-in shared by the shell tests, and waiting for the app's network calls. */
public final class AppTestSupport {
    private static Backend backend;

    private AppTestSupport() {
    }

    /** The stand-in, started once on a loopback port; the app is pointed at it. */
    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start(0);
        }
        System.setProperty("pishnava.baseUrl", backend.url());
        return backend;
    }

    /** Runs the main looper until the condition holds (the app's calls come back on it), at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Subscribes the account of this token on the stand-in, as the subscribe page would. */
    public static void subscribe(String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend().url() + "api/smart/subscribe/").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "JWT " + token);
        c.setDoOutput(true);
        c.getOutputStream().close();
        if (c.getResponseCode() >= 300) throw new IOException("subscribe: " + c.getResponseCode());
        c.disconnect();
    }
}
