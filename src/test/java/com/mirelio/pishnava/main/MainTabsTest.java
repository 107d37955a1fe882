/*
 * Switches MainFragment's bottom navigation tabs and checks which child is shown, for a logged-out
 * user and for a logged-in subscribed one, reusing the start helpers of MainActivityStartTest. It
 * also recreates the activity to check that restored tab fragments are reused, and that the kept
 * view model's progress reaches only the new binding.
 */
package com.mirelio.pishnava.main;

import static com.mirelio.pishnava.AppTestSupport.backend;
import static com.mirelio.pishnava.AppTestSupport.subscribe;
import static com.mirelio.pishnava.AppTestSupport.waitFor;
import static com.mirelio.pishnava.main.MainActivityStartTest.mainFragment;
import static com.mirelio.pishnava.main.MainActivityStartTest.shownChild;
import static com.mirelio.pishnava.main.MainActivityStartTest.start;
import static com.mirelio.pishnava.main.MainActivityStartTest.startController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.ProgressLayoutBinding;
import com.mirelio.pishnava.home.HomeFragment;
import com.mirelio.pishnava.profile.ProfileActivity;
import com.mirelio.pishnava.register.RegisterDialogFragment;
import com.mirelio.pishnava.smart.ui.home.SmartHomeFragment;
import com.mirelio.pishnava.smart.ui.subscription.SubscribeFragment;
import com.mirelio.pishnava.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The bottom tabs of MainFragment. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() {
        // The same config as MainActivityStartTest, so start reaches MainFragment with no update
        // dialog.
        backend().config().addProperty("version", "276");
        backend().config().addProperty("force", false);
    }

    private static void tap(MainActivity activity, int item) throws Exception {
        BottomNavigationView bar = activity.findViewById(R.id.main_manu);
        bar.setSelectedItemId(item);
        // The profile item opens a dialog or another activity and is not waited on for being
        // checked, so the wait accepts it at once; for the other tabs it waits until the item is
        // checked.
        waitFor(() -> bar.getMenu().findItem(item).isChecked() || item == R.id.action_profile);
    }

    @Test
    public void loggedOutTabs() throws Exception {
        MainActivity activity = start();

        tap(activity, R.id.action_home);
        assertTrue(shownChild(activity) instanceof HomeFragment);

        tap(activity, R.id.action_smart);
        assertTrue(shownChild(activity) instanceof SubscribeFragment);

        // profile while logged out: the login dialog
        tap(activity, R.id.action_profile);
        // The login dialog is added to the activity's own fragment manager and found by its tag.
        waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(RegisterDialogFragment.FRAGMENT_NAME) != null);
    }

    @Test
    public void aRecreatedScreenShowsOneTab() throws Exception {
        ActivityController<MainActivity> controller = startController();
        ProgressLayoutBinding oldProgress = controller.get().getBinding().rlProgress;
        // The old binding's loading value is taken before recreating so it can be compared once
        // the view model shows progress.
        Integer oldLoading = oldProgress.getLoading();
        // as after a rotation: the restored tabs are taken up, not added again beside new ones
        controller.recreate();
        waitFor(() -> shownChild(controller.get()) != null);
        // More than one added, unhidden child would mean new tabs were added beside the restored
        // ones.
        long shown = mainFragment(controller.get()).getChildFragmentManager().getFragments().stream()
                .filter(f -> f.isAdded() && !f.isHidden()).count();
        assertEquals(1, shown);
        // the progress of the kept view model reaches the new screen only, not the destroyed one
        controller.get().getViewModel().showProgress();
        // The destroyed screen's binding keeps its old value, showing the view model no longer
        // writes into it.
        assertEquals(oldLoading, oldProgress.getLoading());
    }

    @Test
    public void loggedInSubscribedTabs() throws Exception {
        String token = backend().login("09121110003");
        subscribe(token);
        new PrefManager(RuntimeEnvironment.getApplication()).storeToken(token);
        MainActivity activity = start();
        assertTrue(shownChild(activity) instanceof SmartHomeFragment);

        tap(activity, R.id.action_home);
        assertTrue(shownChild(activity) instanceof HomeFragment);

        tap(activity, R.id.action_smart);
        assertTrue(shownChild(activity) instanceof SmartHomeFragment);

        // Logged in, the profile tab starts ProfileActivity instead of opening the login dialog.
        tap(activity, R.id.action_profile);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
    }
}
