/*
 * Starts MainActivity under Robolectric against the AppTestSupport backend, whose config holds the
 * latest version and whether updating is forced, and checks the update dialog and which tab child
 * MainFragment shows for logged-out, subscribed and unsubscribed users. The static helpers start,
 * startController, mainFragment and shownChild are reused by MainTabsTest. Each test sets the
 * config and PrefManager state before starting, because the activity reads them during setup.
 */
package com.mirelio.pishnava.main;

import static com.mirelio.pishnava.AppTestSupport.backend;
import static com.mirelio.pishnava.AppTestSupport.subscribe;
import static com.mirelio.pishnava.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.player.PlayerService;
import com.mirelio.pishnava.smart.ui.home.SmartHomeFragment;
import com.mirelio.pishnava.smart.ui.subscription.SubscribeFragment;
import com.mirelio.pishnava.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** MyApplication's graph, MainActivity's config check, update dialog and subscription check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private Backend backend;

    @Before
    public void setUp() {
        // Version 276 without force is the case the first test expects to start with no dialog;
        // tests that want the dialog raise it to 277.
        backend = backend();
        backend.config().addProperty("version", "276");
        backend.config().addProperty("force", false);
    }

    public static MainFragment mainFragment(MainActivity activity) {
        // Null while MainFragment has not been added, as after the forced update is refused.
        return (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.Companion.getFRAGMENT_NAME());
    }

    /** The tab child of MainFragment that is added and not hidden, or null. */
    public static Fragment shownChild(MainActivity activity) {
        MainFragment main = mainFragment(activity);
        if (main == null) return null;
        // Other tab children stay added but hidden, so the first added, unhidden child is the one
        // on screen.
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    public static MainActivity start() throws Exception {
        return startController().get();
    }

    public static ActivityController<MainActivity> startController() throws Exception {
        // the host binds the player service the activity asks for
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        // The binder is registered before the activity is built, so the bindService call made
        // during setup connects to this PlayerService instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class), service.onBind(null));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The choice between a dialog and MainFragment follows an asynchronous config fetch, so
        // setup alone shows neither yet.
        waitFor(() -> shownChild(controller.get()) != null || ShadowDialog.getLatestDialog() != null);
        return controller;
    }

    @Test
    public void currentVersionOpensMainFragmentWithoutDialog() throws Exception {
        MainActivity activity = start();

        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(mainFragment(activity));
        // logged out: no subscription stored, the smart tab shows the subscribe page
        assertFalse(new PrefManager(activity).getSubscription());
        assertTrue(shownChild(activity) instanceof SubscribeFragment);
    }

    @Test
    public void forcedUpdateNoClosesTheApp() throws Exception {
        backend.config().addProperty("version", "277");
        backend.config().addProperty("force", true);
        MainActivity activity = start();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(backend.config().get("description").getAsString(),
                ((TextView) dialog.findViewById(R.id.update_message)).getText().toString());
        // Refusing a forced update finishes the activity before MainFragment is added.
        dialog.findViewById(R.id.update_negative).performClick();

        assertTrue(activity.isFinishing());
        assertNull(mainFragment(activity));
    }

    @Test
    public void optionalUpdateNoGoesOn() throws Exception {
        backend.config().addProperty("version", "277");
        MainActivity activity = start();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Refusing an optional update closes the dialog and carries on to MainFragment.
        dialog.findViewById(R.id.update_negative).performClick();
        waitFor(() -> shownChild(activity) != null);

        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNotNull(mainFragment(activity));
    }

    @Test
    public void subscribedUserGetsTheSmartHome() throws Exception {
        String token = backend.login("09121110001");
        // Only the token is stored locally; the subscription flag is read from the server during
        // start.
        subscribe(token);
        PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());
        prefs.storeToken(token);
        MainActivity activity = start();

        assertTrue(prefs.getSubscription());
        assertTrue(shownChild(activity) instanceof SmartHomeFragment);
    }

    @Test
    public void loggedInUserWithoutSubscriptionGetsTheSubscribePage() throws Exception {
        PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());
        prefs.storeToken(backend.login("09121110002"));
        // The stored flag claims a subscription the server does not record; start replaces it with
        // the server's answer, false.
        prefs.storeSubscription(true);
        MainActivity activity = start();

        assertFalse(prefs.getSubscription());
        assertTrue(shownChild(activity) instanceof SubscribeFragment);
    }
}
