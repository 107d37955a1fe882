/*
 * Sample screen that ties a bottom sheet player to a controls bar. As the sheet slides open, the
 * bar's height shrinks in proportion, and tapping the bar toggles the sheet; expanding it also
 * starts playback of a fixed two-song list. onSongChanged moves one logging observer from the
 * previous song to the new one, and onDestroy detaches it from the last song. Two static helpers
 * animate any view's height toward a target.
 */
package com.mirelio.pishnava.sample;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.PlaybackState;
import com.mirelio.pishnava.player.PlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class SampleActivity extends PlayerActivity {
    private static final String TAG = SampleActivity.class.getName();
    /**
     * Behaviour of the full-player sheet, set in onCreate and read by the click handler to decide
     * whether to open or close.
     */
    BottomSheetBehavior sheetBehavior;

    /**
     * Animates the view from its current height to heightTo over ANIMATION_DURATION milliseconds
     * with decelerating easing. Each frame writes the value into the layout params. Nothing limits
     * the direction, so a heightTo of 300 on a 100-pixel view grows it and a heightTo of 0 shrinks
     * it.
     */
    public static void expand(final View view, int ANIMATION_DURATION, int heightTo) {
        // getHeight is the laid-out height, which is 0 before the first layout pass, so calling
        // this too early animates from 0.
        ValueAnimator cache = ValueAnimator.ofInt(view.getHeight(), heightTo);
        cache.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation
                        .getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = val;
                // Changing layoutParams.height alone does not resize the view; requestLayout
                // triggers the measure and layout pass that applies it.
                view.requestLayout();
            }
        });
        cache.setInterpolator(new DecelerateInterpolator());
        cache.setDuration(ANIMATION_DURATION);
        cache.start();
    }

    /**
     * Same height animation as expand, with the same arguments; either method can move the view up
     * or down.
     */
    public static void collapse(final View view, int ANIMATION_DURATION, int heightTo) {
        ValueAnimator cache = ValueAnimator.ofInt(view.getHeight(), heightTo);
        cache.setInterpolator(new DecelerateInterpolator());
        cache.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation
                        .getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = val;
                view.requestLayout();
            }
        });
        cache.setInterpolator(new DecelerateInterpolator());
        cache.setDuration(ANIMATION_DURATION);
        cache.start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);
        View sheet = findViewById(R.id.fragment_full_player);
        final RelativeLayout rl_controls = (RelativeLayout) findViewById(R.id.rl_controls);
        // Read once from the layout params, so this is the height declared in the layout rather
        // than a measured size. Every onSlide scales from this fixed base, never from the
        // shrinking current height.
        final int height = rl_controls.getLayoutParams().height;
        // BottomSheetBehavior.from throws if the sheet view does not carry a BottomSheetBehavior
        // in its CoordinatorLayout params.
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.d(TAG, "onSlide() called with: slideOffset = [" + slideOffset + "]");
                // slideOffset 0 is collapsed and 1 is expanded, so the bar goes from full height
                // to 0. For example, a height of 200 at offset 0.25 gives 150. Negative offsets
                // while hiding give more than the full height, for example 300 at -0.5.
                int h = (int) ((1 - slideOffset) * height);
                rl_controls.getLayoutParams().height = h;
                rl_controls.requestLayout();
            }
        });
        // Toggle: any state other than expanded, including dragging or settling, opens the sheet;
        // an expanded sheet is collapsed.
        findViewById(R.id.rl_controls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    // Built only on the expanding path, so collapsing the sheet never calls play.
                    List<ASong> list = new ArrayList<>();
                    list.add(new ASong() {
                        @Override
                        public int getId() {
                            return 1;
                        }

                        @Override
                        public String getName() {
                            return "test";
                        }

                        @Override
                        public String getFeatureAvatar() {
                            return "https://thesocietypages.org/socimages/files/2009/05/vimeo.jpg";
                        }

                        @Override
                        public String getSource() {
                            return "http://sv.blogmusic.ir/myahang/Mohsen-Chavoshi-Khouzestan.mp3";
                        }

                        @Override
                        public String getSingerName() {
                            return "singer";
                        }

                        @Override
                        public Type getType() {
                            return null;
                        }

                        @Override
                        public String getUrl() {
                            return null;
                        }

                        @Override
                        public String getCategory() {
                            return "category";
                        }
                    });
                    list.add(new ASong() {
                        @Override
                        public int getId() {
                            return 2;
                        }

                        @Override
                        public String getName() {
                            return "test1";
                        }

                        @Override
                        public String getFeatureAvatar() {
                            return "https://i.pinimg.com/originals/f9/77/67/f97767b7a3294695cdf1f14b47f040d4.png";
                        }

                        @Override
                        public String getSource() {
                            return "https://myringtone.ir/download/MyRingtone.IR_1510309388_7900.mp3";
                        }

                        @Override
                        public String getSingerName() {
                            return "singer1";
                        }

                        @Override
                        public Type getType() {
                            return null;
                        }

                        @Override
                        public String getUrl() {
                            return null;
                        }

                        @Override
                        public String getCategory() {
                            return "category1";
                        }
                    });
                    play(list);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }

    /**
     * Song the observer is currently attached to; null until the first onSongChanged.
     */
    private ASong mCurrentSong;

    @Override
    public void onSongChanged(ASong song) {
        // An equal song is ignored, so the observer is not registered twice on the same song.
        if (mCurrentSong != null && mCurrentSong.equals(song)) return;
        // Detaches from the previous song before switching, so only the newest song reports to the
        // observer.
        if (mCurrentSong != null) mCurrentSong.unregisterObserver(observer);
        mCurrentSong = song;
        // The same observer instance moves to every new song.
        mCurrentSong.registerObserver(observer);
    }

    @Override
    protected void onDestroy() {
        // Without this, the last song would keep a reference to the observer, and through it to
        // this activity, after destruction.
        if (mCurrentSong != null) mCurrentSong.unregisterObserver(observer);
        super.onDestroy();
    }

    /**
     * Logs each position and duration update; onPlaying does nothing.
     */
    private ASong.Observer observer = new ASong.Observer() {
        @Override
        public void onChangePosition(long currentPosition, long duration) {
            Log.d(TAG, "onChangePosition() called with: currentPosition = [" + currentPosition + "], duration = [" + duration + "]");
        }

        @Override
        public void onPlaying(int currentPosition) {

        }
    };


    /**
     * Playback state changes are ignored here, and the base implementation is not called.
     */
    @Override
    public void onPlaybackStateChanged(ASong song, PlaybackState playbackState) {

    }
}
