/*
 * Custom seek bar view that draws a horizontal track, an optional highlighted section from
 * sectionStart to sectionEnd, and a thumb made of a thin vertical cursor with a circle hanging
 * below it. Values come from XML attributes in init or from the setters. Each setter stores its
 * value and calls updateUi, which pushes the colors into the paints and invalidates. onDraw
 * recomputes the geometry on every pass and saves progressBarRect, progressBarWidth and thumbRect
 * in fields. onTouchEvent hit-tests against those fields, turns x positions into progress, and
 * reports start, stop and the final progress to the Listener.
 */
package com.mirelio.pishnava.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.utils.Constants;

public class CustomSeekbar extends View {
    private Drawable seekBarBackground;
    private long maxL = 0;
    private long progressL = 0;
    private long sectionStartL = 0;
    private long sectionEndL = 0;
    /**
     * Both rectangles are assigned in onDraw and read by onTouchEvent for hit-testing.
     */
    private Rect thumbRect, progressBarRect;
    /**
     * Pixel sizes are fixed once in init, except progressBarWidth, which onDraw recomputes and
     * touch handling reuses.
     */
    private int progressBarHeight, progressBarWidth, cursorHeight, cursorWidth, circleRadius;
    private Paint mPaintForProgressBar, mPaintForSection, mPaintForThumbCursor, mPaintForThumbCircle;
    private Context nContext;
    private int backgroundColor, sectionColor, thumbCursorColor, thumbCircleColor;
    /**
     * True only between an ACTION_DOWN inside thumbRect and the next up or cancel; it gates drag
     * handling on ACTION_MOVE.
     */
    private boolean isTracking = false;
    private Listener listener = null;
    private final String TAG = CustomSeekbar.class.getSimpleName();
    /**
     * These are dp amounts that init converts to pixels through Constants.dpToPx.
     */
    private int defaultProgressBarHeight = 5;
    private int defaultCursorWidth = 1;
    private int defaultCursorHeight = 22;
    private int defaultCircleRadius = 7;
    /**
     * The int model drives drawing and touch. Touch keeps progress within 0..max, but the setters
     * store whatever they are given.
     */
    private int max = 0;
    private int progress = 0;
    private int sectionStart = 0;
    private int sectionEnd = 0;

    /**
     * Field initializers run after the View super constructor, so getResources works here, and
     * they run before any constructor body copies these colors in as defaults.
     */
    public final int defaultBackgroundColor = getResources().getColor(R.color.LightGrey);
    public final int defaultSectionColor = getResources().getColor(R.color.LawnGreen);
    public final int defaultThumbCursorColor = getResources().getColor(R.color.transparent_black_hex_9);
    public final int defaultThumbCircleColor = getResources().getColor(R.color.transparent_black_hex_12);

    /**
     * onProgressChanged receives fromUser true when a touch is released and false when setProgress
     * is called.
     */
    public interface Listener {
        void onProgressChanged(CustomSeekbar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(CustomSeekbar seekBar);

        void onStopTrackingTouch(CustomSeekbar seekBar);
    }

    /**
     * Each constructor seeds the four colors before init, because init passes the current values
     * as attribute fallbacks.
     */
    public CustomSeekbar(Context context) {
        super(context);
        backgroundColor = defaultBackgroundColor;
        sectionColor = defaultSectionColor;
        thumbCursorColor = defaultThumbCursorColor;
        thumbCircleColor = defaultThumbCircleColor;
        init(context, null, 0);
    }

    public CustomSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundColor = defaultBackgroundColor;
        sectionColor = defaultSectionColor;
        thumbCursorColor = defaultThumbCursorColor;
        thumbCircleColor = defaultThumbCircleColor;
        init(context, attrs, 0);
    }

    public CustomSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        backgroundColor = defaultBackgroundColor;
        sectionColor = defaultSectionColor;
        thumbCursorColor = defaultThumbCursorColor;
        thumbCircleColor = defaultThumbCircleColor;
        init(context, attrs, defStyle);
    }

    /**
     * Maps a value linearly onto pixels when 0 < by <= max, and returns 0 otherwise. Example: by
     * 25, max 100, width 400 gives 100 px. With by at 0 or above max the result is 0, which puts
     * the thumb at the left edge of the track.
     */
    private int getPxBy(float by, float max, float width) {
        Float res = 0F;
        if (by > 0 && max > 0 && by <= max) {
            try {
                res = (by / max) * width;
            } catch (Exception e) {
                Log.e(TAG, "getPxBy() -> " + e.toString());
            }
        }
        return res.intValue();
    }

    /**
     * Every setter ends here, so any change to a color or a value triggers a redraw.
     */
    private void updateUi() {
        mPaintForProgressBar.setColor(backgroundColor);
        mPaintForSection.setColor(sectionColor);
        mPaintForThumbCursor.setColor(thumbCursorColor);
        mPaintForThumbCircle.setColor(thumbCircleColor);
        invalidate();
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        nContext = context;
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CustomSeekbar, defStyle, 0);

        // Each read falls back to the current field value, so an absent attribute leaves 0 or the
        // default color.
        max = a.getInt(R.styleable.CustomSeekbar_max, max);
        progress = a.getInt(R.styleable.CustomSeekbar_progress, progress);
        sectionStart = a.getInt(R.styleable.CustomSeekbar_sectionStart, sectionStart);
        sectionEnd = a.getInt(R.styleable.CustomSeekbar_sectionEnd, sectionEnd);
        // setCallback(this) lets the background drawable ask this view to redraw when the drawable
        // changes.
        if (a.hasValue(R.styleable.CustomSeekbar_seekBarBackground)) {
            seekBarBackground = a.getDrawable(
                    R.styleable.CustomSeekbar_seekBarBackground);
            seekBarBackground.setCallback(this);
        } else {
            seekBarBackground = null;
        }
        // backgroundColor has no attribute here and keeps defaultBackgroundColor unless it is
        // changed in code.
        sectionColor = a.getColor(R.styleable.CustomSeekbar_sectionColor, sectionColor);
        thumbCursorColor = a.getColor(R.styleable.CustomSeekbar_thumbCursorColor, thumbCursorColor);
        thumbCircleColor = a.getColor(R.styleable.CustomSeekbar_thumbCircleColor, thumbCircleColor);
        a.recycle();

        // Sizes are converted once here. Later layout and drawing use only these pixel values.
        progressBarHeight = Constants.dpToPx(nContext, defaultProgressBarHeight);
        cursorHeight = Constants.dpToPx(nContext, defaultCursorHeight);
        cursorWidth = Constants.dpToPx(nContext, defaultCursorWidth);
        circleRadius = Constants.dpToPx(nContext, defaultCircleRadius);

        mPaintForProgressBar = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintForProgressBar.setStyle(Paint.Style.FILL);

        mPaintForSection = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintForSection.setStyle(Paint.Style.FILL);

        mPaintForThumbCursor = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintForThumbCursor.setStyle(Paint.Style.FILL);

        mPaintForThumbCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintForThumbCircle.setStyle(Paint.Style.FILL);

        updateUi();

        if (listener != null) {
            listener.onProgressChanged(this, progress, true);
        }
    }

    /**
     * Inclusive bounds test, so a touch exactly on an edge counts as inside.
     */
    private boolean checkPoint(float x, float y, Rect rect) {
        if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reverses getPxBy using the track rectangle saved by onDraw. Positions left of the track give
     * 0, positions right of it give max, and positions between scale linearly. Example: left 20,
     * width 400, max 100 and px 120 give (100/400)*100 = 25.
     */
    private int getProgressBy(float px, float width, float max) {
        Float res = 0F;

        try {
            if (px <= progressBarRect.left) {
                res = 0F;
            } else if (px >= progressBarRect.right) {
                res = max;
            } else if (px > progressBarRect.left && px < progressBarRect.right) {
                res = ((px - progressBarRect.left) / width) * max;
            }
        } catch (Exception e) {
            Log.e(TAG, "getProgressBy() -> " + e.toString());
        }

        return res.intValue();
    }

    public int getMax() {
        return max;
    }

    public long getMaxL() {
        return maxL;
    }

    @Override
    public int getMinimumHeight() {
        return super.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return super.getMinimumWidth();
    }

    public int getProgress() {
        return progress;
    }

    public long getProgressL() {
        return progressL;
    }

    public int getSectionColor() {
        return sectionColor;
    }

    public int getSectionEnd() {
        return sectionEnd;
    }

    public long getSectionEndL() {
        return sectionEndL;
    }

    public int getSectionStart() {
        return sectionStart;
    }

    public long getSectionStartL() {
        return sectionStartL;
    }

    public Drawable getSeekBarBackground() {
        return seekBarBackground;
    }

    /**
     * Cursor height plus the circle diameter; with the defaults, 22 + 2*7 = 36 dp.
     */
    @Override
    protected int getSuggestedMinimumHeight() {
        return cursorHeight + (circleRadius * 2);
    }

    /**
     * Twice the cursor height, that is 44 dp with the defaults.
     */
    @Override
    protected int getSuggestedMinimumWidth() {
        return cursorHeight * 2;
    }

    public int getThumbCircleColor() {
        return thumbCircleColor;
    }

    public int getThumbCursorColor() {
        return thumbCursorColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;
        int availableHeight = getHeight();

        // Leaves circleRadius on each side, so the circle drawn at 0 or at max stays inside the
        // padding.
        progressBarWidth = getWidth() - paddingLeft - paddingRight - (circleRadius * 2);

        int top = paddingTop;
        // Places the track's bottom edge at the cursor's vertical middle. With the defaults the
        // track spans 6 to 11 dp below the top padding.
        top = top + (cursorHeight / 2) - progressBarHeight;
        int left = paddingLeft + circleRadius;

        // This local shadows the field; only the track drawing uses it.
        Rect progressBarRect = new Rect(left, top, left + progressBarWidth, top + progressBarHeight);
        if (seekBarBackground != null) {
            seekBarBackground.setBounds(progressBarRect);
            seekBarBackground.draw(canvas);
        } else {
            canvas.drawRect(progressBarRect, mPaintForProgressBar);
        }

        // The touch target is wider in height than the drawn track: same horizontal extent, full
        // cursor height, so taps need not land on the thin bar.
        this.progressBarRect = new Rect(progressBarRect.left, paddingTop, progressBarRect.right, paddingTop + cursorHeight);
        // The section is drawn only when max is positive and start lies before end.
        if (max > 0 && sectionStart < sectionEnd) {
            Rect sectionRect = new Rect(
                    left + getPxBy(sectionStart, max, progressBarWidth),
                    top,
                    left + getPxBy(sectionEnd, max, progressBarWidth),
                    top + progressBarHeight
            );
            canvas.drawRect(sectionRect, mPaintForSection);
        }

        int pos = left + getPxBy(progress, max, progressBarWidth);

        Rect thumbCursorRect = new Rect(pos, paddingTop, pos + cursorWidth, paddingTop + cursorHeight);
        canvas.drawRect(thumbCursorRect, mPaintForThumbCursor);

        // The circle is centred on the cursor's left edge, just under the cursor, and overlaps it
        // by one pixel.
        canvas.drawCircle(pos, paddingTop + cursorHeight + circleRadius - 1, circleRadius, mPaintForThumbCircle);

        // The drag hit area reaches four radii to each side and below (28 dp with the defaults),
        // far larger than the drawn thumb.
        thumbRect = new Rect(
                pos - (circleRadius * 4),
                paddingTop,
                pos + (circleRadius * 4),
                paddingTop + cursorHeight + (circleRadius * 4)
        );

    }

    /**
     * Width is the spec size or the minimum, whichever is larger, whatever the spec mode. Height
     * is always the minimum plus padding, so layout params cannot make the bar taller.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minw = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int w = Math.max(minw, MeasureSpec.getSize(widthMeasureSpec));

        int minh = getPaddingTop() + getPaddingBottom() + getSuggestedMinimumHeight();
        int h = minh;

        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // thumbRect is tested before the track, so a tap near the thumb starts a drag rather than
        // a jump.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float px = event.getX();
            float py = event.getY();
            if (checkPoint(px, py, thumbRect)) {
                isTracking = true;
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                    return true;
                } else {
                    return true;
                }
            } else if (checkPoint(px, py, progressBarRect)) {
                // A tap on the track jumps progress without setting isTracking, so later moves in
                // that gesture are ignored. The listener hears of the change only on release.
                progress = getProgressBy(px, progressBarWidth, max);
                invalidate();
                return true;
            } else {
                // Touches outside both areas are still consumed, so the rest of the gesture,
                // including ACTION_UP, keeps arriving here.
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (isTracking) {
                float px = event.getX();
                progress = getProgressBy(px, progressBarWidth, max);
                invalidate();
                return false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Runs for every gesture, including ones that began outside the thumb, and reports the
            // final progress with fromUser true.
            isTracking = false;
            if (listener != null) {
                listener.onStopTrackingTouch(this);
                listener.onProgressChanged(this, progress, true);
            }
        }
        return false;
    }

    /**
     * progress is left unchanged; a progress above the new max is drawn at the left edge, per
     * getPxBy.
     */
    public void setMax(int max) {
        this.max = max;
        updateUi();
    }

    public void setMaxL(long max) {
        maxL = max;
        updateUi();
    }

    public void setOnSeekBarChangeListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Redraws and notifies the listener with fromUser false.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        updateUi();
        if (listener != null) {
            listener.onProgressChanged(this, this.progress, false);
        }
    }

    public void setProgressL(long p) {
        progressL = p;
        updateUi();
    }

    public void setSectionColor(int color) {
        sectionColor = color;
        updateUi();
    }

    public void setSectionEnd(int end) {
        sectionEnd = end;
        updateUi();
    }

    public void setSectionEndL(long end) {
        sectionEndL = end;
        updateUi();
    }

    public void setSectionStart(int start) {
        sectionStart = start;
        updateUi();
    }

    public void setSectionStartL(long start) {
        sectionStartL = start;
        updateUi();
    }

    /**
     * When non-null, this drawable is drawn in the track bounds in place of the color fill.
     */
    public void setSeekBarBackground(Drawable seekBarBackground) {
        this.seekBarBackground = seekBarBackground;
        updateUi();
    }

    public void setThumbCircleColor(int color) {
        thumbCircleColor = color;
        updateUi();
    }

    public void setThumbCursorColor(int color) {
        this.thumbCursorColor = color;
        updateUi();
    }
}
