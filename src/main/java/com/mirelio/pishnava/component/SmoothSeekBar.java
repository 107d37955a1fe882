package com.mirelio.pishnava.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.mirelio.pishnava.SoundDetailActivity;

/**
 * A SeekBar that moves itself along while a track plays: after setEndTime(track length in ms),
 * beginAnimating() runs the progress from where it stands to the end over the time left, and
 * pauseAnimating() holds it where it is. While it runs, SoundDetailActivity.elapsed_time shows
 * the position the bar stands for.
 */
public class SmoothSeekBar extends SeekBar {
    private int endTime;
    private ObjectAnimator animator;

    public SmoothSeekBar(Context context) {
        super(context);
    }

    public SmoothSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void beginAnimating() {
        pauseAnimating();
        int left = getMax() - getProgress();
        if (left <= 0 || endTime <= 0) {
            return;
        }
        animator = ObjectAnimator.ofInt(this, "progress", getProgress(), getMax());
        animator.setDuration((long) endTime * left / getMax());
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            long ms = (long) endTime * getProgress() / getMax();
            SoundDetailActivity.elapsed_time.setText(String.format("%02d:%02d", ms / 60000 % 60, ms / 1000 % 60));
        });
        animator.start();
    }

    public void pauseAnimating() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
