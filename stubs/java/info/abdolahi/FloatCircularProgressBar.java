package info.abdolahi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the circular progress button of the tone details screen (its library is not served
 * to this build); only what the app uses: an ImageView (its icon set by data binding) with
 * setValue(percent), which draws the played share as an arc around the icon.
 */
public class FloatCircularProgressBar extends ImageView {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float value;

    public FloatCircularProgressBar(Context context) {
        this(context, null);
    }

    public FloatCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        arcPaint.setColor(0xFFFFFFFF);
    }

    /** The played share, 0 to 100. */
    public void setValue(float percent) {
        value = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (value <= 0) return;
        float inset = arcPaint.getStrokeWidth() / 2;
        arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcBounds, -90, 360 * value / 100, false, arcPaint);
    }
}
