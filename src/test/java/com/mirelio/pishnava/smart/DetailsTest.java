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
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivity;
import com.mirelio.pishnava.smart.ui.song.SongDetailsFragment;
import com.mirelio.pishnava.utils.Constants;
import com.mirelio.pishnava.views.CustomSeekbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** Album details, song details with its smart tones, and creating a tone from a song. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest extends SmartAppTest {

    private SongDetailsFragment openSong() throws Exception {
        AlbumDetailsFragment album = openAlbum();
        rows(album.getView(), ItemListSongBinding.class).get(0).rlAction.performClick();
        SongDetailsFragment song = waitFor("song details", () -> shown(SongDetailsFragment.class));
        waitFor("first page of tones", () -> song.getBinding().recyclerview.getAdapter().getItemCount() == 4);
        return song;
    }

    @Test
    public void albumLikeDislikeSubscribeFavouriteAndPlay() throws Exception {
        AlbumDetailsFragment album = openAlbum();
        assertTrue(texts(album.getView()).containsAll(List.of("باران می‌بارد", "چتر")));

        album.getBinding().llLike.performClick();
        waitFor("like on the server", () -> Integer.valueOf(1).equals(BACKEND.account(PHONE).votes.get("album:1")));
        // a second like changes no count
        Integer likes = album.getBinding().getViewmodel().getNumberLike().getValue();
        album.getBinding().llLike.performClick();
        assertEquals(likes, album.getBinding().getViewmodel().getNumberLike().getValue());
        ((View) album.getBinding().dislikeImageview.getParent()).performClick();
        waitFor("dislike on the server", () -> Integer.valueOf(-1).equals(BACKEND.account(PHONE).votes.get("album:1")));

        album.getBinding().subBtn.performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor("album in the tone box", () -> inToneBox("albums", 1));
        assertEquals("آلبوم «فصل باران» به پیشواز هوشمند اضافه شد.", answerDialog(AlertDialog.BUTTON_POSITIVE));

        rows(album.getView(), ItemListSongBinding.class).get(1).imFavourite.performClick();
        waitFor("favourite on the server", () -> BACKEND.account(PHONE).favouriteSongs.contains(2));

        // the host's media player takes the stand-in's songs (its static state is reset for each test)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
        ItemListSongBinding row = rows(album.getView(), ItemListSongBinding.class).get(1);
        row.getRoot().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NowPlayingActivity.class.getName(), next.getComponent().getClassName());
        waitFor("album queued from the tapped song", () -> service.getQueue().getList().size() == 2);
        assertMiniPlayerAtTheBottom(album.getBinding().bottomLayout, row.itemPishvazTitle.getText().toString());
    }

    @Test
    public void albumPageTakesATapOnItsEmptyPart() throws Exception {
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
    public void songTonesPageSubscribeAndPreview() throws Exception {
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

    /** A start marker tapped while the song plays stays where it was set. */
    @Test
    public void createToneFromASectionOfTheSong() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BACKEND.url() + "media/song1.wav"),
                new ShadowMediaPlayer.MediaInfo(180_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setSeekDelay(700));   // a seek in the stream takes a while
        SongDetailsFragment song = openSong();
        clickText(song.getView(), "ساخت پیشواز از این آهنگ");
        waitFor("create tone", () -> shown(CreateToneFragment.class));
        recreate();     // as after a rotation: the restored page keeps its song
        CreateToneFragment create = waitFor("create tone again", () -> shown(CreateToneFragment.class));
        CustomSeekbar bar = create.getBinding().seekbar;
        idleFor(6_000);                         // the song plays to 0:06
        assertEquals(180_000, bar.getMax());    // the song's own duration

        tap(bar, 40_000);                       // start of the section, away from the thumb
        idleFor(600);
        clickSelect(create);
        assertEquals("00:40", create.getViewModel().getSectionStartText().getValue());
        clickSelect(create);                    // too short
        assertEquals("بخش انتخاب‌شده کمتر از ۱۰ ثانیه است.", ShadowToast.getTextOfLatestToast());
        idleFor(30_000);                        // the song plays to 1:10
        clickSelect(create);
        String to = create.getViewModel().getSectionEndText().getValue();
        create.getBinding().btnSubmit.performClick();
        answerDialog(AlertDialog.BUTTON_POSITIVE);

        SongDetailsFragment back = waitFor("song details again", () -> shown(SongDetailsFragment.class));
        waitFor("first page again", () -> back.getBinding().recyclerview.getAdapter().getItemCount() == 4);
        waitFor("second page with the created tone", () -> {
            back.getBinding().recyclerview.scrollBy(0, -10_000);     // the reload may leave the list at its end
            back.getBinding().recyclerview.scrollBy(0, 300);
            return back.getViewModel().getToneList().getValue().stream()
                    .anyMatch(t -> "00:40".equals(t.getStartFrom()) && to.equals(t.getEndAt()));
        });
        assertEquals(back.getViewModel().getToneList().getValue().size(), back.getBinding().recyclerview.getAdapter().getItemCount());
    }

    private void clickSelect(CreateToneFragment create) {
        View select = (View) create.getBinding().selectBtn.getParent();
        select.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the section bar where it shows this position of the song. */
    private static void tap(CustomSeekbar bar, int ms) {
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));   // as the screen shows it
        int r = Constants.dpToPx(bar.getContext(), 7);       // the thumb circle's radius
        int left = bar.getPaddingLeft() + r, width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight() - 2 * r;
        float x = left + (float) ms * width / bar.getMax() + 0.5f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getPaddingTop() + 2, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, bar.getPaddingTop() + 2, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
