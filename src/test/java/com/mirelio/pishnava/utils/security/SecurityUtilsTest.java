package com.mirelio.pishnava.utils.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Register sends the phone encrypted: the receiver must get "98" + phone back from the first block as IV. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityUtilsTest {

    @Test
    public void encryptedPhoneDecryptsWithTheFirstBlockAsIv() {
        String sent = SecurityUtils.INSTANCE.encrypt("989121234567");
        assertNotEquals("989121234567", sent.trim());
        assertEquals("989121234567", SecurityUtils.INSTANCE.decrypt(sent));
    }
}
