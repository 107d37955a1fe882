package com.mirelio.pishnava.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mirelio.pishnava.data.entity.SmartTone;
import com.mirelio.pishnava.databinding.ItemListSmartToneBinding;
import com.mirelio.pishnava.databinding.ItemListSongBinding;
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsFragment;
import com.mirelio.pishnava.smart.ui.createtone.CreateToneFragment;
import com.mirelio.pishnava.smart.ui.home.SmartHomeFragment;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivity;
import com.mirelio.pishnava.smart.ui.song.SongDetailsFragment;
import com.mirelio.pishnava.views.CustomSeekbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** M4–M6: album details, song details with its smart tones, and creating a tone from a song. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest extends SmartAppTest {

    private AlbumDetailsFragment openAlbum() throws Exception {
        logIn(true);
        launch();
        SmartHomeFragment home = waitFor("smart home", () -> shown(SmartHomeFragment.class));
        waitFor("albums row", () -> texts(home.getBinding().homeRecycler).contains("فصل باران"));
        clickText(home.getBinding().homeRecycler, "فصل باران");
        AlbumDetailsFragment album = waitFor("album details", () -> shown(AlbumDetailsFragment.class));
        waitFor("album songs", () -> rows(album.getView(), ItemListSongBinding.class).size() == 2);
        return album;
    }

    private SongDetailsFragment openSong() throws Exception {
        AlbumDetailsFragment album = openAlbum();
        rows(album.getView(), ItemListSongBinding.class).get(0).rlAction.performClick();
        SongDetailsFragment song = waitFor("song details", () -> shown(SongDetailsFragment.class));
        waitFor("first page of tones", () -> song.getBinding().recyclerview.getAdapter().getItemCount() == 4);
        return song;
    }

    @Test
    public void m4AlbumLikeDislikeSubscribeFavouriteAndPlay() throws Exception {
        AlbumDetailsFragment album = openAlbum();
        assertTrue(texts(album.getView()).containsAll(List.of("باران می‌بارد", "چتر")));

        album.getBinding().llLike.performClick();
        waitFor("like on the server", () -> Integer.valueOf(1).equals(BACKEND.account(PHONE).votes.get("album:1")));
        ((View) album.getBinding().dislikeImageview.getParent()).performClick();
        waitFor("dislike on the server", () -> Integer.valueOf(-1).equals(BACKEND.account(PHONE).votes.get("album:1")));

        album.getBinding().subBtn.performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor("album in the tone box", () -> inToneBox("albums", 1));
        assertEquals("آلبوم «فصل باران» به پیشواز هوشمند اضافه شد.", answerDialog(AlertDialog.BUTTON_POSITIVE));

        rows(album.getView(), ItemListSongBinding.class).get(1).imFavourite.performClick();
        waitFor("favourite on the server", () -> BACKEND.account(PHONE).favouriteSongs.contains(2));

        rows(album.getView(), ItemListSongBinding.class).get(1).getRoot().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NowPlayingActivity.class.getName(), next.getComponent().getClassName());
        waitFor("album queued from the tapped song", () -> service.getQueue().getList().size() == 2);
    }

    @Test
    public void m4AlbumPageTakesATapOnItsEmptyPart() throws Exception {
        AlbumDetailsFragment album = openAlbum();
        int[] gap = new int[2];
        int[] page = new int[2];
        album.getBinding().rlSubscribe.getLocationInWindow(gap);
        album.getView().getLocationInWindow(page);
        // the padding beside the subscribe button: nothing of the page is there, the smart home lies beneath
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, gap[0] - page[0] + 2, gap[1] - page[1] + 2, 0);
        assertTrue("the tap falls through to the screen beneath", album.getView().dispatchTouchEvent(down));
    }

    @Test
    public void m5SongTonesPageSubscribeAndPreview() throws Exception {
        SongDetailsFragment song = openSong();

        waitFor("second page of tones", () -> {
            song.getBinding().recyclerview.scrollBy(0, 300);
            return song.getBinding().recyclerview.getAdapter().getItemCount() > 4;
        });

        ItemListSmartToneBinding row = rows(song.getView(), ItemListSmartToneBinding.class).get(0);
        SmartTone tone = row.getViewmodel().getTone().getValue();
        row.getRoot().performClick();
        waitFor("tone queued", () -> service.getQueue().getList().get(0).getSource().equals(tone.getSource()));

        row.toneSubscribeBtn.performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor("tone in the tone box", () -> inToneBox("smart_tones", tone.getId()));
    }

    @Test
    public void m6CreateToneFromASectionOfTheSong() throws Exception {
        SongDetailsFragment song = openSong();
        clickText(song.getView(), "ساخت پیشواز از این آهنگ");
        CreateToneFragment create = waitFor("create tone", () -> shown(CreateToneFragment.class));
        CustomSeekbar bar = create.getBinding().seekbar;

        touch(bar, 5_000);                      // start of the section
        clickSelect(create);
        touch(bar, 8_000);                      // 3 s: too short
        clickSelect(create);
        assertEquals("بخش انتخاب‌شده کمتر از ۱۰ ثانیه است.", ShadowToast.getTextOfLatestToast());
        touch(bar, 35_000);                     // 30 s
        clickSelect(create);
        String from = create.getViewModel().getSectionStartText().getValue();
        String to = create.getViewModel().getSectionEndText().getValue();
        create.getBinding().btnSubmit.performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);

        SongDetailsFragment back = waitFor("song details again", () -> shown(SongDetailsFragment.class));
        waitFor("first page again", () -> back.getBinding().recyclerview.getAdapter().getItemCount() == 4);
        waitFor("second page with the created tone", () -> {
            back.getBinding().recyclerview.scrollBy(0, 300);
            return back.getViewModel().getToneList().getValue().stream()
                    .anyMatch(t -> from.equals(t.getStartFrom()) && to.equals(t.getEndAt()));
        });
        assertEquals(back.getViewModel().getToneList().getValue().size(), back.getBinding().recyclerview.getAdapter().getItemCount());
    }

    private void clickSelect(CreateToneFragment create) {
        View select = (View) create.getBinding().selectBtn.getParent();
        select.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A tap on the section bar at this position of a three-minute song, as the user makes it. */
    private void touch(CustomSeekbar bar, int ms) {
        bar.setMax(180_000);
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 100);
        bar.draw(new Canvas(Bitmap.createBitmap(1000, 100, Bitmap.Config.ARGB_8888)));
        int x = 40;
        while (x < 1000) {
            bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
            if (bar.getProgress() >= ms) break;
            x++;
        }
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
