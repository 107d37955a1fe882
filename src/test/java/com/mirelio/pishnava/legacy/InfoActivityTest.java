/*
 * Opens the about screen from home's info tile. It switches between its two panels with their
 * buttons, checking that exactly one is visible after each switch. It checks that one panel's SMS
 * view starts an SMS composer to a fixed number. The other panel's email view must start a chooser
 * that wraps a SENDTO mail intent with the expected address and subject.
 */
package com.mirelio.pishnava.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mirelio.pishnava.InfoActivity;
import com.mirelio.pishnava.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The about screen, opened from home, switches its two panels and opens the SMS composer and an email chooser. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest extends LegacyTestBase {

    @Test
    public void switchesPanelsAndOpensSmsAndEmail() {
        InfoActivity info = open(home(), R.id.info_view, InfoActivity.class);
        View pishvaz = info.findViewById(R.id.pishvaz_about);
        View app = info.findViewById(R.id.app_about);

        info.findViewById(R.id.app_about_btn).performClick();
        // The hidden panel is GONE, not INVISIBLE, so it takes no space.
        assertEquals(View.GONE, pishvaz.getVisibility());
        assertEquals(View.VISIBLE, app.getVisibility());
        info.findViewById(R.id.sms_2).performClick();
        // The intent is read straight after the click, so the click starts it synchronously.
        assertSms(shadowOf(info).getNextStartedActivity());

        info.findViewById(R.id.pishvaz_about_btn).performClick();
        assertEquals(View.VISIBLE, pishvaz.getVisibility());
        assertEquals(View.GONE, app.getVisibility());
        info.findViewById(R.id.email).performClick();

        Intent chooser = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real mail intent as its EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // Uri.fromParts builds a mailto URI to compare against the intent's data.
        assertEquals(Uri.fromParts("mailto", "support@contact.example", null), email.getData());
        assertEquals("پیشواز", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private static void assertSms(Intent sms) {
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The smsto scheme addresses the composer to the number that follows it.
        assertEquals(Uri.parse("smsto:5555"), sms.getData());
    }
}
