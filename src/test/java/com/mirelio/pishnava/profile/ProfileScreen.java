/*
 * Drives a logged-in profile screen under Robolectric against a Backend. The constructor logs in
 * with the backend and stores the token and phone in PrefManager, as the app's own login would.
 * `call` then sends authorized HTTP requests so the account has data before the screen loads.
 * `open` binds a real PlayerService, starts MainActivity, picks the profile item in its bottom
 * navigation and builds ProfileActivity from the intent that fires. Construct first, seed with
 * `call`, then `open`; the tab and page helpers read the activity, so they need `open` to have
 * run. The static helpers pump the main looper and search view trees for lists and text.
 */
package com.mirelio.pishnava.profile;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.main.MainActivity;
import com.mirelio.pishnava.player.PlayerService;
import com.mirelio.pishnava.utils.PrefManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.Backend;

/** Test helper: a user logged in as the app does it, the profile opened, its tabs and rows. */
final class ProfileScreen {
    static final String PHONE = "09121234567";

    final Backend backend;
    final String token;
    ActivityController<ProfileActivity> controller;
    ProfileActivity activity;
    /**
     * The service instance that binding returns, kept so tests can read its play queue.
     */
    PlayerService service;

    /** The token the stand-in's login gives, stored as the login screens store it. */
    ProfileScreen(Backend backend, String phone) {
        this.backend = backend;
        // The token comes straight from the backend's login, not through the app's screens; `call`
        // signs every request with it.
        this.token = backend.login(phone);
        PrefManager prefManager = MyApplication.getInstance().getPrefManager();
        prefManager.storeToken(token);
        prefManager.storePhoneNumber(phone);
    }

    /** A call to the stand-in as this user, to give the account its tones, gifts, favourites. */
    String call(String method, String path, String json) {
        try {
            // The path is appended to the base URL as is, which is why callers pass paths without
            // a leading slash, such as "api/tones/1/purchase/".
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "JWT " + token);
            // With null json no body is written and output is never enabled, so a POST goes out
            // without a body.
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Any status other than 200 fails the test, including other 2xx codes.
            if (c.getResponseCode() != 200) throw new AssertionError(path + " -> " + c.getResponseCode());
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // I/O failures are rethrown as assertion errors, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the profile as a user does, from the launcher's main screen and its profile tab, with the
     * player service they bind running as the host would run it.
     */
    ProfileScreen open() {
        // The service is created before MainActivity so the binder below is in place when the app
        // binds.
        service = Robolectric.buildService(PlayerService.class).create().get();
        // Robolectric hands this binder to any bindService call for the PlayerService component.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class), service.onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.main_manu) != null);
        ((BottomNavigationView) main.findViewById(R.id.main_manu)).setSelectedItemId(R.id.action_profile);
        // peek leaves the intent queued; the get on the next line consumes it, so ProfileActivity
        // is built from the exact intent, extras included, that the main screen started.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(ProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        activity = controller.get();
        // Runs work that setup posted to the main looper before tests read the screen.
        idle();
        return this;
    }

    TabLayout tabs() {
        return activity.findViewById(R.id.tab);
    }

    void selectTab(String title) {
        TabLayout tabs = tabs();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Titles are matched exactly; if none matches, the loop ends and the test fails.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                idle();
                return;
            }
        }
        fail("no tab " + title);
    }

    <T extends Fragment> T page(Class<T> type) {
        // Only the activity's own fragments are searched, not nested ones; ProfileTest reaches
        // nested pages through a child fragment manager.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    static void idle() {
        // Advances the main looper's clock by 50 ms and runs every task due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds (requests run on real threads). */
    static void waitFor(Callable<Boolean> condition) {
        // The deadline is on the wall clock, since requests run on real threads outside the
        // looper.
        long end = System.currentTimeMillis() + 20000;
        try {
            // The condition is checked before any wait, so one that already holds costs only the
            // final idle.
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) fail("timed out");
                idle();
                // The sleep gives background threads time to finish before the looper runs their
                // posted results.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // One more idle runs work posted after the condition became true.
        idle();
    }

    static RecyclerView recycler(View root) {
        // The search is depth-first in child order, and the first RecyclerView found wins.
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static int count(View root) {
        RecyclerView r = recycler(root);
        // A list without an adapter counts as empty. The root must contain a RecyclerView, or
        // `recycler` returns null and this throws.
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    /** Lays the list out and returns the view of the row at this position. */
    static View row(View root, int position) {
        RecyclerView r = recycler(root);
        // Measures the list as 480 by 2000 pixels exactly, so only rows that fit in that height
        // are laid out; findViewByPosition returns null for any other row.
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 2000);
        return r.getLayoutManager().findViewByPosition(position);
    }

    /** A visible text under root that reads exactly this and has room to be seen. */
    static boolean showsText(View root, String text) {
        // Only the view's own visibility is checked, not its parents'. A width above zero means it
        // has been laid out.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && root.getVisibility() == View.VISIBLE && root.getWidth() > 0) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
