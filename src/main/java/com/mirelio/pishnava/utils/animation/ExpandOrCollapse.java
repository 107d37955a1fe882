package com.mirelio.pishnava.utils.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ExpandOrCollapse {

    /**
     * expand view with animation
     *
     * @param view         view for animate
     * @param time         time of animate
     * @param targetHeight view's height
     */
    public static void expand(final View view, int time, int targetHeight) {
        // The animation starts from the current laid-out height, so a call made mid-animation
        // continues from wherever the view is now.
        int prevHeight = view.getHeight();
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(prevHeight, targetHeight);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            view.requestLayout();
            // The tag is written on every frame, not before start. A toggle made before the first
            // frame therefore still reads the previous state.
            view.setTag(true);
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(time);
        animator.start();
    }


    /**
     * collapse view with animation
     *
     * @param view         view for animate
     * @param time         time of animate
     * @param targetHeight view's height
     */
    public static void collapse(final View view, int time, int targetHeight) {
        int prevHeight = view.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(prevHeight, targetHeight);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            view.requestLayout();
            // Collapsing never hides the view. It stays VISIBLE at the target height, which may be
            // 0.
            view.setTag(false);

        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(time);
        animator.start();
    }

    /**
     * toggle view with animation and expand or collapse
     *
     * @param view         view for toggle
     * @param time         time of animate
     * @param lowerBound   min height
     * @param upperBound   max height
     * @return true means expand view , false means collapse view
     */
    public static boolean toggle(View view, int time, int lowerBound, int upperBound) {
        // A view with no tag counts as collapsed, so the first toggle expands. A non-Boolean tag
        // makes the cast throw.
        boolean isExpanded = false;
        if (view.getTag() != null)
            isExpanded = (boolean) view.getTag();

        if (isExpanded) {
            collapse(view, time, lowerBound);
            return false;
        } else {
            expand(view, time, upperBound);
            return true;
        }
    }
}
