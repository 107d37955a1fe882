/*
 * The overlay appears and goes at once, without the fade in and fade out that the library's view
 * plays unless told not to.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the showcase library's MaterialShowcaseView (the library is not served to this
 * build); only what utils.Tutorial calls. A full-window overlay in the mask colour with a hole
 * (circle, rectangle or none) over the target view, showing a title, a text and a dismiss label;
 * a tap dismisses it. With a singleUse id it shows once: the id is recorded in SharedPreferences
 * when it is dismissed, and later show() calls do nothing.
 */
public class MaterialShowcaseView extends FrameLayout {

    /**
     * The library's view keeps its shown flags in a preferences file of another name, so flags it
     * recorded are not read here, nor these by it.
     */
    static final String PREFS_NAME = "material_showcase_stand_in";
    static final String KEY_PREFIX = "shown_";

    private static final int SHAPE_NONE = 0;
    private static final int SHAPE_CIRCLE = 1;
    private static final int SHAPE_RECTANGLE = 2;

    interface DismissListener {
        void onShowcaseDismissed(MaterialShowcaseView view);
    }

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final LinearLayout textBox;
    private final TextView titleView;
    private final TextView contentView;
    private final TextView dismissView;
    private final int[] targetLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private View target;
    private int shape = SHAPE_CIRCLE;
    private long delay;
    private String singleUseId;
    private DismissListener dismissListener;
    private boolean dismissed;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        maskPaint.setColor(Color.argb(0xDD, 0x21, 0x21, 0x21));
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (24 * density);

        textBox = new LinearLayout(context);
        textBox.setOrientation(LinearLayout.VERTICAL);
        textBox.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        contentView = new TextView(context);
        contentView.setTextSize(16);
        dismissView = new TextView(context);
        dismissView.setTextSize(16);
        dismissView.setPadding(0, padding / 2, 0, 0);
        textBox.addView(titleView);
        textBox.addView(contentView);
        textBox.addView(dismissView);
        addView(textBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        OnClickListener dismiss = new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        };
        // Any tap on the overlay dismisses it, while the library's view by default dismisses only
        // from its dismiss text.
        setOnClickListener(dismiss);
        dismissView.setOnClickListener(dismiss);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    void setDelay(long delay) {
        this.delay = delay;
    }

    void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Adds the overlay to the activity's window after the delay, unless its singleUse id has
     * been shown already. Returns whether it is going to show.
     */
    public boolean show(final Activity activity) {
        if (singleUseId != null && prefs(activity).getBoolean(KEY_PREFIX + singleUseId, false))
            return false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || getParent() != null)
                    return;
                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                decor.addView(MaterialShowcaseView.this, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }, delay);
        return true;
    }

    /**
     * Removes the overlay, records a singleUse id as shown and tells a sequence to go on.
     */
    public void hide() {
        if (dismissed)
            return;
        dismissed = true;
        if (singleUseId != null)
            prefs(getContext()).edit().putBoolean(KEY_PREFIX + singleUseId, true).apply();
        if (getParent() instanceof ViewGroup)
            ((ViewGroup) getParent()).removeView(this);
        if (dismissListener != null)
            dismissListener.onShowcaseDismissed(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The texts go to the half of the window that the target leaves free.
        if (target != null) {
            target.getLocationInWindow(targetLocation);
            getLocationInWindow(ownLocation);
            int centerY = targetLocation[1] - ownLocation[1] + target.getHeight() / 2;
            LayoutParams params = (LayoutParams) textBox.getLayoutParams();
            int gravity = centerY < (bottom - top) / 2 ? Gravity.BOTTOM : Gravity.TOP;
            if (params.gravity != gravity) {
                params.gravity = gravity;
                textBox.setLayoutParams(params);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (target != null && shape != SHAPE_NONE && target.getWidth() > 0) {
            target.getLocationInWindow(targetLocation);
            getLocationInWindow(ownLocation);
            float left = targetLocation[0] - ownLocation[0];
            float top = targetLocation[1] - ownLocation[1];
            float right = left + target.getWidth();
            float bottom = top + target.getHeight();
            if (shape == SHAPE_CIRCLE) {
                float radius = (float) Math.hypot(target.getWidth(), target.getHeight()) / 2;
                maskPath.addCircle((left + right) / 2, (top + bottom) / 2, radius, Path.Direction.CW);
            } else {
                maskPath.addRect(left, top, right, bottom, Path.Direction.CW);
            }
        }
        canvas.drawPath(maskPath, maskPaint);
    }

    public static class Builder {

        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setTitleText(int resId) {
            view.titleView.setText(resId);
            return this;
        }

        public Builder setContentText(int resId) {
            view.contentView.setText(resId);
            return this;
        }

        public Builder setDismissText(int resId) {
            view.dismissView.setText(resId);
            return this;
        }

        public Builder setTitleTextColor(int color) {
            view.titleView.setTextColor(color);
            return this;
        }

        public Builder setContentTextColor(int color) {
            view.contentView.setTextColor(color);
            return this;
        }

        public Builder setDismissTextColor(int color) {
            view.dismissView.setTextColor(color);
            return this;
        }

        public Builder setMaskColour(int color) {
            view.maskPaint.setColor(color);
            return this;
        }

        public Builder setDelay(int delayMillis) {
            view.delay = delayMillis;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            view.singleUseId = showcaseId;
            return this;
        }

        public Builder withoutShape() {
            view.shape = SHAPE_NONE;
            return this;
        }

        public Builder withCircleShape() {
            view.shape = SHAPE_CIRCLE;
            return this;
        }

        public Builder withRectangleShape() {
            view.shape = SHAPE_RECTANGLE;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }

        public MaterialShowcaseView show() {
            view.show(activity);
            return view;
        }
    }
}
