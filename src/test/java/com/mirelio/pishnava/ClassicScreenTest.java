package com.mirelio.pishnava;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.PlayerService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Base of the classic screens' tests: a backend stand-in per test class, the app pointed at it, the
 * player service bound as the screens bind it, and a wait that lets the app's requests come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ClassicScreenTest {

    protected static final String PHONE = "09121234567";
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
        System.setProperty("pishnava.baseUrl", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    protected PlayerService player;

    @Before
    public void bindPlayerService() {
        Application app = RuntimeEnvironment.getApplication();
        player = Robolectric.buildService(PlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayerService.class), player.onBind(null));
        for (int i = 1; i <= 8; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url("media/tone" + i + ".wav")),
                    new ShadowMediaPlayer.MediaInfo(30000, 0));
        }
    }

    /** Ids of the tones in the player's queue. */
    protected List<Integer> queueIds() {
        List<Integer> ids = new ArrayList<>();
        if (player.getQueue() == null || player.getQueue().getList() == null) return ids;
        for (ASong song : player.getQueue().getList()) ids.add(song.getId());
        return ids;
    }

    /** Stores a session for PHONE as the login screens do. */
    protected static void logIn() {
        MyApplication.getInstance().getPrefManager().storeToken(backend.login(PHONE));
        MyApplication.getInstance().getPrefManager().storePhoneNumber(PHONE);
    }

    protected static String url(String path) {
        return backend.url() + path;
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 800; i++) {          // up to 20 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    protected static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of every row of the list, each row brought into view in turn. */
    protected static String listText(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rowAt(list, i);
            if (holder != null) out.append(textOf(holder.itemView));
        }
        return out.toString();
    }

    /** Brings the row into view and returns its holder. */
    protected static RecyclerView.ViewHolder rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Clicks the first row text of the list that reads exactly this (or its clickable parent). */
    protected static void clickInList(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rowAt(list, i);
            if (holder != null && findText(holder.itemView, text) != null) {
                clickText(holder.itemView, text);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The binding of an activity's content view (DataBindingUtil.setContentView). */
    protected static <T extends android.databinding.ViewDataBinding> T contentBinding(android.app.Activity activity) {
        return android.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks the first TextView under root that shows exactly this text (or its clickable parent). */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertTrue("no view shows " + text, view != null);
        while (!view.hasOnClickListeners() && view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView
                && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of every TextView under the view, joined. */
    protected static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
