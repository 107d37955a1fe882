/*
 * Robolectric test of the token refresh path. It calls the service's onTokenRefresh twice, once
 * before and once after an AHelp instance is built, and checks the token PrefManager reports each
 * time.
 */
package app.ahelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push-token refresh registers the new token, once AHelp has stored its sender id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AHFirebaseInstanceIdServiceTest {

    @Test
    public void tokenRefreshRegistersTheTokenOnlyAfterAHelpStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefManager prefs = new PrefManager(app);
        AHFirebaseInstanceIdService service = Robolectric.buildService(AHFirebaseInstanceIdService.class).create().get();

        // No AHelp instance exists yet, so this refresh is expected to leave no token stored.
        service.onTokenRefresh();
        assertTrue(prefs.getPushToken().isEmpty());

        new AHelp.Builder(app, "pishnava", "12345").build();
        // Cleared again so that the final assertion can only pass if the second refresh wrote the
        // token, which must equal what FirebaseInstanceId returns for the builder's id with scope
        // "FCM".
        prefs.setPushToken("");
        service.onTokenRefresh();
        assertEquals(FirebaseInstanceId.getInstance().getToken("12345", "FCM"), prefs.getPushToken());
    }
}
