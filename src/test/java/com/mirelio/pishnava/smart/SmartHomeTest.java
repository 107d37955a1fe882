package com.mirelio.pishnava.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirelio.pishnava.databinding.HomeItemTemplateBinding;
import com.mirelio.pishnava.databinding.ItemListAlbumBinding;
import com.mirelio.pishnava.databinding.ItemListTemplateBinding;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsFragment;
import com.mirelio.pishnava.smart.ui.home.SmartHomeFragment;
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumFragment;
import com.mirelio.pishnava.smart.ui.search.SmartSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The smart home of a subscribed user, its quick templates and the more-albums page. */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeTest extends SmartAppTest {

    private SmartHomeFragment openSmartHome() throws Exception {
        logIn(true);
        launch();
        SmartHomeFragment home = waitFor("smart home", () -> shown(SmartHomeFragment.class));
        RecyclerView rows = home.getBinding().homeRecycler;
        waitFor("rows", () -> texts(rows).contains("خواننده‌ها"));
        return home;
    }

    @Test
    public void smartHomeShowsItsRowsAndOpensSearch() throws Exception {
        SmartHomeFragment home = openSmartHome();
        List<String> shown = texts(home.getBinding().homeRecycler);
        assertTrue(shown.toString(), shown.containsAll(List.of("پیشواز سریع", "در جلسه هستم", "آلبوم‌ها", "فصل باران",
                "خواننده‌ها", "آرش نیک")));

        home.getBinding().searchBtn.performClick();
        waitFor("smart search", () -> shown(SmartSearchFragment.class));
    }

    @Test
    public void templateSubscribeInfoPreviewAndDelete() throws Exception {
        SmartHomeFragment home = openSmartHome();
        ItemListTemplateBinding meeting = rows(home.getBinding().homeRecycler, ItemListTemplateBinding.class).get(0);

        meeting.radio.performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor("template chosen on the server", () -> Integer.valueOf(1).equals(BACKEND.account(PHONE).template));

        meeting.info.performClick();
        assertEquals("تا یک ساعت این پیشواز پخش می‌شود", answerDialog(AlertDialog.BUTTON_POSITIVE));

        meeting.playBtn.performClick();
        waitFor("template tone queued", () -> {
            ASong playing = service.getQueue().getList().get(0);
            return playing.getSource().endsWith("smart1.wav");
        });

        rows(home.getBinding().homeRecycler, ItemListTemplateBinding.class).get(0).delete.performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor("template removed on the server", () -> BACKEND.account(PHONE).template == null);
    }

    @Test
    public void cancelledTemplateLeavesTheServerAlone() throws Exception {
        SmartHomeFragment home = openSmartHome();
        rows(home.getBinding().homeRecycler, ItemListTemplateBinding.class).get(1).radio.performClick();
        answerDialog(AlertDialog.BUTTON_NEGATIVE);
        settle();
        assertNull(BACKEND.account(PHONE).template);
    }

    @Test
    public void expandedTemplatePanelShowsItsLastRowWhole() throws Exception {
        SmartHomeFragment home = openSmartHome();
        rows(home.getBinding().homeRecycler, HomeItemTemplateBinding.class).get(0).rlMore.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));     // the panel's expand animation
        RecyclerView templates = rows(home.getBinding().homeRecycler, HomeItemTemplateBinding.class).get(0).recyclerview;
        assertEquals(templates.getAdapter().getItemCount(), templates.getChildCount());
        View last = templates.getChildAt(templates.getChildCount() - 1);
        assertTrue(last.getBottom() + " > " + templates.getHeight(), last.getBottom() <= templates.getHeight());
    }

    @Test
    public void moreAlbumsListsAlbumsAndOpensOne() throws Exception {
        SmartHomeFragment home = openSmartHome();
        clickText(home.getBinding().homeRecycler, "بیشتر");
        MoreAlbumFragment more = waitFor("more albums", () -> shown(MoreAlbumFragment.class));
        waitFor("albums", () -> rows(more.getView(), ItemListAlbumBinding.class).size() == 3);
        assertTrue(texts(more.getView()).containsAll(List.of("فصل باران", "آواز شب", "Blue")));

        clickText(more.getView(), "آواز شب");
        AlbumDetailsFragment album = waitFor("album details", () -> shown(AlbumDetailsFragment.class));
        waitFor("album songs", () -> texts(album.getView()).contains("ماه"));
    }

    @Test
    public void moreAlbumsAreNotAddedAgainAfterLeavingTheApp() throws Exception {
        clickText(openSmartHome().getBinding().homeRecycler, "بیشتر");
        RecyclerView albums = waitFor("more albums", () -> shown(MoreAlbumFragment.class)).getBinding().recyclerview;
        waitFor("albums", () -> albums.getAdapter().getItemCount() == 3);

        controller.pause().stop().restart().start().resume();
        settle();
        settle();
        assertEquals(3, albums.getAdapter().getItemCount());
    }
}
