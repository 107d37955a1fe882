/*
 * Builds the about activity under Robolectric and finds its fragment by the tag the fragment's
 * companion exposes. It then checks the fragment's WebView for JavaScript and for the last URL its
 * shadow recorded.
 */
package com.mirelio.pishnava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The about screen hosts AboutUsFragmen, whose WebView runs JavaScript and loads the about page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutUsTest {

    @Test
    public void aboutScreenLoadsTheAboutPage() {
        AboutusActvity activity = Robolectric.buildActivity(AboutusActvity.class).setup().get();

        // The lookup goes by tag, so if the activity added the fragment under any other tag this
        // returns null and the next assertion fails.
        AboutUsFragmen fragment = (AboutUsFragmen) activity.getSupportFragmentManager()
                .findFragmentByTag(AboutUsFragmen.Companion.getCLASS_NAME());
        assertNotNull(fragment);
        WebView webView = fragment.getView().findViewById(R.id.webview);
        assertEquals(true, webView.getSettings().getJavaScriptEnabled());
        // The shadow keeps the last URL passed to loadUrl, so this checks what was requested
        // rather than any page content.
        assertEquals("http://tones.example/pages/about/", shadowOf(webView).getLastLoadedUrl());
    }
}
