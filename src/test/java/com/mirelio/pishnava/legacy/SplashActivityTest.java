/*
 * Exercises the splash screen's start-up under Robolectric: fetching the features, caching them in
 * default shared preferences under "features", and the dialog offered when offline or when the
 * fetch fails. Network state is faked through the shadow ConnectivityManager, and the server
 * address through the pishnava.baseUrl system property. Each test arranges preferences and
 * connectivity before building a fresh splash, because the splash decides what to do while it is
 * being set up.
 */
package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.mirelio.pishnava.HomeActivity;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The splash fetches and caches the features, or offers cancel / retry / cached data. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends LegacyTestBase {

    @Test
    public void fetchesAndCachesTheFeaturesThenOpensHome() {
        SplashActivity splash = splash();
        // The fetch ends asynchronously; peek leaves the started intent in place so the next line
        // can still take it with getNextStartedActivity.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the server's "0" key is renamed for Gson, and the renamed text is what is cached
        assertTrue(SplashActivity.response.contains("\"sound\":{\"first\""));
        // The static response and the cached string must be equal, so a later offline start reads
        // exactly the text that was fetched.
        assertEquals(SplashActivity.response, prefs().getString("features", ""));
    }

    @Test
    public void offlineWithoutCacheOffersOnlyRetryAndCancel() {
        setOnline(false);
        SplashActivity splash = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // With nothing cached, the button that would open the cached data is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.offline).getVisibility());
        dialog.findViewById(R.id.retry).performClick(); // still offline: nothing happens
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineUsesTheCacheOrRetriesOnceOnline() {
        // commit writes at once, so the splash built next already sees the cached value.
        prefs().edit().putString("features", "[cached]").commit();
        setOnline(false);
        SplashActivity splash = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.offline).performClick();
        assertEquals("[cached]", SplashActivity.response);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The same dialog serves a retry once online; a successful fetch then replaces the cached
        // text with the server's JSON array of objects.
        setOnline(true);
        dialog.findViewById(R.id.retry).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(SplashActivity.response.startsWith("[{"));
    }

    @Test
    public void aFailedFetchShowsTheDialogWithItsOwnTitle() {
        // A base URL under a path the server does not have makes the fetch fail, which shows the
        // dialog with the failure title checked below.
        System.setProperty("pishnava.baseUrl", backend.url() + "missing/"); // the stand-in answers 404
        SplashActivity splash = splash();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("عدم دریافت اطلاعات", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** The splash, started by explicit intent. */
    private static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup().get();
    }

    private static android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi NetworkInfo stands for online, and a null active network makes the app
        // see no connection.
        NetworkInfo connected = org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(online ? connected : null);
    }
}
