package com.mirelio.pishnava.sample;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.view.ViewGroup;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.BottomPlayerControllerBinding;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.MediaControllerCallback;
import com.mirelio.pishnava.player.PlaybackState;
import com.mirelio.pishnava.player.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player demo screens open, bind PlayerService and play their two-song demo queue; the
 * classic mini player bar (Sample2) toggles and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleScreensTest {

    private PlayerService service;
    private ASong song;
    private int state = -1;

    @Before
    public void setUp() {
        // the demo songs' audio, as the device would decode it
        for (String url : new String[]{"http://sv.blogmusic.ir/myahang/Mohsen-Chavoshi-Khouzestan.mp3",
                "https://myringtone.ir/download/MyRingtone.IR_1510309388_7900.mp3"})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(PlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                service.onBind(new Intent(app, PlayerService.class)));
        service.registerMediaControllerCallback(new MediaControllerCallback() {
            @Override
            public void onSongChanged(ASong changed) {
                song = changed;
            }

            @Override
            public void onPlaybackStateChanged(ASong changed, PlaybackState playbackState) {
                state = playbackState.getState();
            }
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void sampleOpensTheSheetAndPlaysTheDemoQueue() {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.rl_controls).performClick();
        idle();

        assertEquals(BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.from(activity.findViewById(R.id.fragment_full_player)).getState());
        assertEquals("test", song.getName());
        assertEquals(3, state);
        assertEquals(2, service.getQueue().getList().size());

        service.skipToNext();
        assertEquals("test1", song.getName());
    }

    @Test
    public void sample2PlaysTheDemoQueueAndItsMiniPlayerTogglesAndCloses() {
        Sample2Activity activity = Robolectric.buildActivity(Sample2Activity.class).setup().get();
        idle();
        activity.findViewById(R.id.play).performClick();
        idle();
        assertEquals("test", song.getName());
        assertEquals(3, state);

        BottomPlayerControllerBinding mini = miniPlayer(activity.getWindow().getDecorView());
        assertEquals(View.VISIBLE, mini.playerControllerRoot.getVisibility());
        assertEquals("test", mini.playerControllerTitle.getText().toString());
        mini.playerControllerPlayPause.performClick();
        idle();
        assertEquals(2, state);
        mini.playerControllerPlayPause.performClick();
        idle();
        assertEquals(3, state);
        mini.playerClose.performClick();
        idle();
        assertEquals(1, state);
        assertEquals(View.GONE, mini.playerControllerRoot.getVisibility());
    }

    private static BottomPlayerControllerBinding miniPlayer(View view) {
        if (DataBindingUtil.getBinding(view) instanceof BottomPlayerControllerBinding)
            return DataBindingUtil.getBinding(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BottomPlayerControllerBinding found = miniPlayer(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
