/*
 * Runs profile scenarios under Robolectric against one Backend started for the whole class, whose
 * URL reaches the app through the pishnava.baseUrl system property. Each test logs in with its own
 * phone number, so accounts never share data. It seeds data through ProfileScreen.call, opens the
 * screen and acts on its views. It then polls both the live account held by the backend and the
 * row counts of the lists, because answers arrive on other threads. Tabs are picked by their title
 * text.
 */
package com.mirelio.pishnava.profile;

import static com.mirelio.pishnava.profile.ProfileScreen.count;
import static com.mirelio.pishnava.profile.ProfileScreen.row;
import static com.mirelio.pishnava.profile.ProfileScreen.showsText;
import static com.mirelio.pishnava.profile.ProfileScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.ActivityProfileBinding;
import com.mirelio.pishnava.databinding.ItemListFavoriteBinding;
import com.mirelio.pishnava.databinding.ItemListFavoriteSmartBinding;
import com.mirelio.pishnava.databinding.ItemListPishvazBinding;
import com.mirelio.pishnava.databinding.ItemListSmartPishvazBinding;
import com.mirelio.pishnava.databinding.ItemListSubBinding;
import com.mirelio.pishnava.musiclist.MusicListActivity;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.profile.activepishvaz.ListActivePishvazFragment;
import com.mirelio.pishnava.profile.favorite.IrancellFavoriteFragment;
import com.mirelio.pishnava.profile.favorite.ListFavoriteFragment;
import com.mirelio.pishnava.profile.favorite.SmartFavoriteFragment;
import com.mirelio.pishnava.profile.gifts.ListGiftFragment;
import com.mirelio.pishnava.profile.pishvaz.ListPishvazFragment;
import com.mirelio.pishnava.profile.smartpishvaz.ListSmartPishvazFragment;
import com.mirelio.pishnava.profile.subs.SubsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The profile of a logged-in user against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Shared by every test in the class; started once before all of them and stopped after.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
        // Set before any test opens a screen, so the app's requests go to this backend.
        System.setProperty("pishnava.baseUrl", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Title and phone in the toolbar, the seven tabs, logout clears the login and closes. */
    @Test
    public void profileShowsTitlePhoneAndTabsAndLogoutClearsTheLogin() {
        ProfileScreen s = new ProfileScreen(backend, "09121000001").open();
        View root = s.activity.findViewById(android.R.id.content);
        assertTrue(showsText(root, "پروفایل"));
        // The toolbar shows the phone without its leading zero: "09121000001" appears as
        // "9121000001".
        assertTrue(showsText(root, "9121000001"));
        TabLayout tabs = s.tabs();
        assertEquals(7, tabs.getTabCount());
        // With no tab picked, the selected tab is the smart tone box; the smart box test relies on
        // this when it opens without selecting a tab.
        assertEquals("جعبه پیشواز هوشمند", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());

        // findBinding works from any view inside the bound layout, here the tab bar.
        ActivityProfileBinding binding = DataBindingUtil.findBinding(tabs);
        binding.settingBtn.performClick();
        assertFalse(MyApplication.getInstance().getPrefManager().isLogin());
        assertTrue(s.activity.isFinishing());
    }

    /** My tones list: an activated tone shows its switch and menu, is switched off and deleted through them. */
    @Test
    public void myTonesSwitchOffAndDelete() {
        ProfileScreen s = new ProfileScreen(backend, "09121000002");
        // Two purchased tones, so the list is expected to reach two rows.
        s.call("POST", "api/tones/1/purchase/", null);
        s.call("POST", "api/tones/2/purchase/", null);
        // The backend's live account object; the waits below read its fields as requests change
        // them.
        Backend.Account account = backend.account("09121000002");
        s.open().selectTab("پیشوازهای من");
        View page = s.page(ListPishvazFragment.class).getView();
        waitFor(() -> count(page) == 2);

        ItemListPishvazBinding first = DataBindingUtil.getBinding(row(page, 0));
        assertEquals("باران", first.itemPishvazTitle.getText().toString());
        // An activated tone hides its requested label and shows its switch, checked, and its menu.
        assertFalse(first.itemPishvazRequested.isShown());
        assertTrue(first.switch1.isShown() && first.switch1.isChecked());
        assertTrue(first.itemPishvazMenu.isShown());
        first.switch1.performClick();
        // Waits until the backend records the first tone as not playing before checking the
        // switch's state.
        waitFor(() -> !account.pishvaz.get(0).get("play_status").getAsBoolean());
        assertFalse(first.switch1.isChecked());

        first.itemPishvazMenu.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        assertTrue(popup.isShowing());
        assertEquals(s.activity.getString(R.string.menu_pishvaz_cancel), ((MenuItem) items.getAdapter().getItem(0)).getTitle().toString());
        // Clicks the first menu entry, which the line above shows is cancel, and the confirm
        // dialog that follows.
        items.performItemClick(items.getChildAt(0), 0, 0);
        confirm();
        // Once one tone is left on the server and in the list, the remaining one has tone id 2, so
        // tone 1 was the one deleted.
        waitFor(() -> account.pishvaz.size() == 1 && count(page) == 1);
        assertEquals(2, account.pishvaz.get(0).get("tone").getAsInt());
    }

    private static ListView findList(View root) {
        // Depth-first search in child order; returns the first ListView or null.
        if (root instanceof ListView) return (ListView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) root).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** The smart tone box lists and deletes; active tones list the same subscriptions. */
    @Test
    public void smartToneBoxDeletesAndActiveTonesList() {
        ProfileScreen s = new ProfileScreen(backend, "09121000003");
        s.call("POST", "api/smart/albums/1/subscribe/", null);
        s.call("POST", "api/smart/albums/2/subscribe/", null);
        Backend.Account account = backend.account("09121000003");
        // Opened without picking a tab, since the smart tone box is the tab selected at start.
        s.open();
        View box = s.page(ListSmartPishvazFragment.class).getView();
        waitFor(() -> count(box) == 2);

        ItemListSmartPishvazBinding first = DataBindingUtil.getBinding(row(box, 0));
        assertEquals("آلبوم: فصل باران", first.itemPishvazTitle.getText().toString());
        first.itemPishvazSmartDelete.performClick();
        confirm();
        // One subscription must remain both on the server and in the box list.
        waitFor(() -> account.toneBox.size() == 1 && count(box) == 1);

        s.selectTab("پیشوازهای فعال");
        View active = s.page(ListActivePishvazFragment.class).getView();
        waitFor(() -> count(active) == 1);
        // The active tones list shows the album subscription that is still held.
        assertTrue(showsText(row(active, 0), "آواز شب"));
    }

    /** Gifts received and given, under their two headers, each row with its tone. */
    @Test
    public void giftsShowReceivedAndGiven() {
        // A second user gifts tone 2 to this user, then this user gifts tone 1 back to them.
        new ProfileScreen(backend, "09351000004").call("POST", "api/tones/2/gift/?phone_number=09121000004", null);
        ProfileScreen me = new ProfileScreen(backend, "09121000004");
        me.call("POST", "api/tones/1/gift/?phone_number=09351000004", null);
        me.open().selectTab("هدیه‌ها");
        View page = me.page(ListGiftFragment.class).getView();
        // Four rows: the received header, the received gift, the given header and the given gift,
        // in that order.
        waitFor(() -> count(page) == 4);
        assertTrue(showsText(row(page, 0), "هدیه هایی که گرفته اید"));
        assertTrue(showsText(row(page, 1), "دریا - آرش نیک"));
        assertTrue(showsText(row(page, 2), "هدیه هایی که داده اید"));
        assertTrue(showsText(row(page, 3), "باران - آرش نیک"));
    }

    /** A normal favourite is removed and added again; a smart one toggles and plays. */
    @Test
    public void favouritesToggleAndASmartFavouritePlays() {
        ProfileScreen s = new ProfileScreen(backend, "09121000005");
        s.call("POST", "api/tones/1/favorite/", null);
        s.call("POST", "api/smart/songs/1/favorite/", null);
        Backend.Account account = backend.account("09121000005");
        s.open().selectTab("علاقه‌مندی‌ها");
        // Favourites are nested pages, found by tag through the favourites page's child fragment
        // manager.
        View normal = s.page(ListFavoriteFragment.class).getChildFragmentManager()
                .findFragmentByTag(IrancellFavoriteFragment.FRAGMENT_NAME).getView();
        waitFor(() -> count(normal) == 1);
        ItemListFavoriteBinding tone = DataBindingUtil.getBinding(row(normal, 0));
        tone.itemFavoriteFav.performClick();
        // Waits for both the server and the row's view model, so the next click adds the tone back
        // rather than removing it again.
        waitFor(() -> account.favouriteTones.isEmpty() && !tone.getViewmodel().getIsUserFavorite());  // the app has the answer
        tone.itemFavoriteFav.performClick();
        waitFor(() -> account.favouriteTones.contains(1));

        TabLayout inner = s.page(ListFavoriteFragment.class).getView().findViewById(R.id.tab);
        // Inner tab 0 holds the smart favourites.
        inner.getTabAt(0).select();
        ProfileScreen.idle();
        View smart = s.page(ListFavoriteFragment.class).getChildFragmentManager()
                .findFragmentByTag(SmartFavoriteFragment.FRAGMENT_NAME).getView();
        waitFor(() -> count(smart) == 1);
        ItemListFavoriteSmartBinding song = DataBindingUtil.getBinding(row(smart, 0));
        song.getRoot().performClick();
        ProfileScreen.idle();
        // Clicking the row queued smart song 1 first in the bound player service.
        ASong playing = s.service.getQueue().getList().get(0);
        assertEquals(1, playing.getId());
        song.itemFavoriteFav.performClick();
        waitFor(() -> account.favouriteSongs.isEmpty());
    }

    /** A subscription is listed and cancelled. */
    @Test
    public void subscriptionIsCancelled() {
        ProfileScreen s = new ProfileScreen(backend, "09121000007");
        // A single subscription, so the list starts with one row.
        s.call("POST", "api/smart/subscribe/", null);
        Backend.Account account = backend.account("09121000007");
        s.open().selectTab("اشتراک‌ها");
        View page = s.page(SubsFragment.class).getView();
        waitFor(() -> count(page) == 1);
        ItemListSubBinding sub = DataBindingUtil.getBinding(row(page, 0));
        sub.itemDeleteBtn.performClick();
        confirm();
        // The server marks the subscription invalid instead of removing it, and the list empties.
        waitFor(() -> !account.subscriptions.get(0).get("valid").getAsBoolean() && count(page) == 0);
        // Cancelling also clears the subscription flag stored in preferences.
        assertFalse(MyApplication.getInstance().getPrefManager().getSubscription());
    }

    /** An empty list shows its empty state, whose button opens the music list. */
    @Test
    public void emptyMyTonesOpensTheMusicList() {
        // A new account with no tones, so the list shows its empty state.
        ProfileScreen s = new ProfileScreen(backend, "09121000008").open();
        s.selectTab("پیشوازهای من");
        View page = s.page(ListPishvazFragment.class).getView();
        // The first CardView in the page is taken as the empty state's button.
        CardView load = findCard(page);
        // Polls until the card's parent, the empty state, becomes visible.
        waitFor(() -> ((View) load.getParent()).getVisibility() == View.VISIBLE);
        load.performClick();
        // The click starts MusicListActivity, read from the intents the profile activity started.
        assertEquals(new ComponentName(s.activity, MusicListActivity.class),
                shadowOf(s.activity).getNextStartedActivity().getComponent());
    }

    private static CardView findCard(View root) {
        // Depth-first search in child order; returns the first CardView or null.
        if (root instanceof CardView) return (CardView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                CardView c = findCard(((ViewGroup) root).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }
}
