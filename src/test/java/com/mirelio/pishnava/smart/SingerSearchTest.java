package com.mirelio.pishnava.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.mirelio.pishnava.databinding.ItemListSongBinding;
import com.mirelio.pishnava.smart.ui.home.SmartHomeFragment;
import com.mirelio.pishnava.smart.ui.search.SmartSearchFragment;
import com.mirelio.pishnava.smart.ui.singer.SingerAlbumFragment;
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsFragment;
import com.mirelio.pishnava.smart.ui.singer.SingerSongFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** M7 singer details and M8 smart search, from a subscribed user's smart home. */
@RunWith(RobolectricTestRunner.class)
public class SingerSearchTest extends SmartAppTest {

    private SmartHomeFragment openSmartHome() throws Exception {
        logIn(true);
        launch();
        SmartHomeFragment home = waitFor("smart home", () -> shown(SmartHomeFragment.class));
        waitFor("singers row", () -> texts(home.getBinding().homeRecycler).contains("آرش نیک"));
        return home;
    }

    @Test
    public void singerLikeSubscribeAndBothTabs() throws Exception {
        clickText(openSmartHome().getBinding().homeRecycler, "آرش نیک");
        SingerDetailsFragment singer = waitFor("singer details", () -> shown(SingerDetailsFragment.class));

        SingerSongFragment songs = waitFor("songs tab", () -> shown(SingerSongFragment.class));
        assertEquals(1, singer.getBinding().viewpager.getCurrentItem());
        waitFor("singer's songs", () -> rows(songs.getView(), ItemListSongBinding.class).size() == 2);
        assertTrue(texts(songs.getView()).containsAll(List.of("باران می‌بارد", "چتر")));
        // the host's media player takes the stand-in's songs (its static state is reset for each test)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
        ItemListSongBinding row = rows(songs.getView(), ItemListSongBinding.class).get(0);
        row.getRoot().performClick();
        assertMiniPlayerAtTheBottom(singer.getBinding().bottomLayout, row.itemPishvazTitle.getText().toString());

        singer.getBinding().viewpager.setCurrentItem(0);
        SingerAlbumFragment albums = waitFor("albums tab", () -> shown(SingerAlbumFragment.class));
        waitFor("singer's album", () -> texts(albums.getView()).contains("فصل باران"));

        singer.getBinding().llLike.performClick();
        waitFor("like on the server", () -> Integer.valueOf(1).equals(BACKEND.account(PHONE).votes.get("singer:1")));

        singer.getBinding().subBtn.performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor("singer in the tone box", () -> inToneBox("singers", 1));

        recreate();
        waitFor("singer again", () -> texts(shown(SingerDetailsFragment.class).getView()).contains("آرش نیک"));
        waitFor("albums tab again", () -> texts(shown(SingerAlbumFragment.class).getView()).contains("فصل باران"));
        waitFor("songs again", () -> rows(shown(SingerSongFragment.class).getView(), ItemListSongBinding.class).size() == 2);
    }

    @Test
    public void searchShowsAlbumsSingersSongsAndClears() throws Exception {
        openSmartHome().getBinding().searchBtn.performClick();
        SmartSearchFragment search = waitFor("smart search", () -> shown(SmartSearchFragment.class));

        search.getBinding().searchEdittext.setText("باران");
        search.getBinding().searchButton.performClick();
        waitFor("results", () -> search.getBinding().searchRecycler.getAdapter().getItemCount() > 0);
        List<String> shown = texts(search.getBinding().searchRecycler);
        assertTrue(shown.toString(), shown.containsAll(List.of("آلبوم ها", "فصل باران", "موزیک", "باران می‌بارد")));

        search.getBinding().searchExit.performClick();
        waitFor("cleared", () -> search.getBinding().searchRecycler.getAdapter().getItemCount() == 0);
        assertEquals("", search.getBinding().searchEdittext.getText().toString());

        search.getBinding().searchExit.performClick();
        waitFor("search closed", () -> shown(SmartSearchFragment.class) == null);
    }
}
