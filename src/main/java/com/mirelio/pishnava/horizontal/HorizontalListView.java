/*
 * Keeps a window of attached rows, described by firstPosition and firstLeft, and rebuilds it on
 * every layout pass. onLayout returns all children to per-type bins, applies the scroll distance
 * collected since the last pass, and fill() attaches rows left to right until the width is
 * covered. Drags and flings only add to pendingScroll and request a layout; flings are stepped
 * once per frame in computeScroll. onMeasure, fill and onLayout share the bins, so rows are reused
 * through the adapter's convertView.
 */
package com.mirelio.pishnava.horizontal;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * A list that lays its adapter's rows side by side and scrolls them horizontally (drag and
 * fling). A tap on a row calls the OnItemClickListener set through setOnItemClickListener.
 * Only the rows in view are attached; rows scrolled out are handed back to the adapter as
 * convert views.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    /**
     * Returned by fill() when the last adapter row is not attached, so onLayout cannot mistake it
     * for a real right edge.
     */
    private static final int NOT_AT_END = Integer.MIN_VALUE;
    private ListAdapter adapter;
    /** Adapter position of the leftmost attached row and that row's left edge (0 or less). */
    private int firstPosition;
    private int firstLeft;
    /** Horizontal distance still to scroll at the next layout, positive towards later rows. */
    private int pendingScroll;
    /**
     * Scroller x at the previous frame. computeScroll turns the scroller's absolute x into
     * per-frame distances against it, and onFling resets it to 0 as each fling starts at 0.
     */
    private int flingLastX;
    private final Scroller scroller;
    private final GestureDetector gestures;
    private final SparseArray<ArrayDeque<View>> recycled = new SparseArray<>();
    /** View type of each attached row, in child order. */
    private final ArrayList<Integer> childTypes = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            reset();
            requestLayout();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling on touch down. Returning true lets the detector go on to
                // report scrolls and flings for this gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging the finger 20 px to
                // the left gives 20 and moves the rows 20 px left.
                scrollRows((int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flingLastX = 0;
                // Velocity is negated so a leftward fling (negative velocityX) makes the
                // scroller's x grow, scrolling towards later rows. The bounds are left open
                // because fill and onLayout stop the scroller at either end.
                scroller.fling(0, 0, (int) -velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()
                            && e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                        // fill attaches consecutive positions starting at firstPosition, so child
                        // index i is adapter position firstPosition + i.
                        int position = firstPosition + i;
                        performItemClick(child, position, adapter.getItemId(position));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // The bins are cleared along with everything else, because the new adapter's view types
        // may differ from the old one's.
        reset();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /** Scrolls so that the row at position is the leftmost one. */
    @Override
    public void setSelection(int position) {
        firstPosition = Math.max(0, position);
        firstLeft = 0;
        pendingScroll = 0;
        requestLayout();
    }

    private void reset() {
        scroller.forceFinished(true);
        firstPosition = 0;
        firstLeft = 0;
        pendingScroll = 0;
        removeAllViewsInLayout();
        childTypes.clear();
        recycled.clear();
    }

    private void scrollRows(int distance) {
        pendingScroll += distance;
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before the children do, so a drag that starts on a
        // clickable row still scrolls the list.
        boolean handled = gestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev) || handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            // Example: getCurrX returns 120, then 200 on the next frame, which scrolls 80 px.
            // postInvalidateOnAnimation keeps this running until the fling ends or is forced to
            // finish.
            scrollRows(x - flingLastX);
            flingLastX = x;
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only a height the parent did not fix is derived, from the first row plus vertical
        // padding. Example: a 48 px row with 8 px top and bottom padding gives 64, capped to 50
        // under AT_MOST 50. The row then goes back to its bin.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null && adapter.getCount() > 0) {
            View first = obtainView(0);
            measureRow(first, getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED);
            int height = first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            recycle(adapter.getItemViewType(0), first);
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recycleAll();
        if (adapter == null || adapter.getCount() == 0) {
            firstPosition = 0;
            firstLeft = 0;
            pendingScroll = 0;
            return;
        }
        if (firstPosition >= adapter.getCount()) {
            firstPosition = adapter.getCount() - 1;
            firstLeft = 0;
        }
        // Example: firstLeft -10 with a pending drag of 25 gives -35, so the rows move 25 px left.
        firstLeft -= pendingScroll;
        pendingScroll = 0;
        int lastRight = fill();
        int width = getWidth() - getPaddingRight();
        // Skipped when all rows already fit from the start, so a short list stays left-aligned.
        // Example: width 1000, lastRight 900 and firstLeft -50 make firstLeft 50; the second fill
        // then steps back to earlier rows, or snaps to 0 at row 0.
        if (lastRight != NOT_AT_END && lastRight < width && (firstPosition > 0 || firstLeft < 0)) {
            // the last row is in view but does not reach the right edge: pull the rows back
            recycleAll();
            firstLeft += width - lastRight;
            fill();
            scroller.forceFinished(true);
        }
    }

    /**
     * Attaches the rows in view, starting from firstPosition at firstLeft. Returns the right edge of
     * the last row when the last adapter row is attached, otherwise NOT_AT_END.
     */
    private int fill() {
        int count = adapter.getCount();
        int start = getPaddingLeft();
        int width = getWidth() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // rows before the first one, while there is room on the left
        while (firstLeft > 0 && firstPosition > 0) {
            firstPosition--;
            View row = obtainView(firstPosition);
            measureRow(row, width - start, height, false);
            firstLeft -= row.getMeasuredWidth();
            recycle(adapter.getItemViewType(firstPosition), row);
        }
        if (firstPosition == 0 && firstLeft > 0) {
            firstLeft = 0;
            scroller.forceFinished(true);
        }
        int x = start + firstLeft;
        int position = firstPosition;
        // A row is attached as long as its left edge lies before the right edge, so the last
        // attached row may be clipped.
        while (position < count && x < width) {
            View row = obtainView(position);
            measureRow(row, width - start, height, false);
            int rowRight = x + row.getMeasuredWidth();
            // The last adapter row is never dropped here, so at least one row stays attached even
            // when scrolled far left.
            if (rowRight <= start && position < count - 1) {
                // scrolled out on the left
                recycle(adapter.getItemViewType(position), row);
                firstPosition = position + 1;
                firstLeft = rowRight - start;
            } else {
                LayoutParams params = row.getLayoutParams();
                // Passing true skips requestLayout, so attaching rows inside onLayout does not
                // schedule another pass.
                addViewInLayout(row, -1, params, true);
                childTypes.add(adapter.getItemViewType(position));
                row.layout(x, getPaddingTop(), rowRight, getPaddingTop() + row.getMeasuredHeight());
            }
            x = rowRight;
            position++;
        }
        return position == count ? x : NOT_AT_END;
    }

    private View obtainView(int position) {
        ArrayDeque<View> bin = recycled.get(adapter.getItemViewType(position));
        View convert = bin == null ? null : bin.poll();
        View row = adapter.getView(position, convert, this);
        if (row.getLayoutParams() == null) {
            row.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        return row;
    }

    private void measureRow(View row, int width, int height, boolean unspecifiedHeight) {
        LayoutParams params = row.getLayoutParams();
        int widthSpec;
        // width is the inner width the callers pass. MATCH_PARENT rows take all of it, fixed
        // widths are exact, and WRAP_CONTENT rows are measured with no limit.
        if (params.width == LayoutParams.MATCH_PARENT) {
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        } else if (params.width >= 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
        } else {
            widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        int heightSpec;
        if (params.height >= 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        } else if (unspecifiedHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        } else if (params.height == LayoutParams.MATCH_PARENT) {
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        }
        row.measure(widthSpec, heightSpec);
    }

    private void recycle(int type, View row) {
        if (type < 0) {
            return;
        }
        ArrayDeque<View> bin = recycled.get(type);
        if (bin == null) {
            bin = new ArrayDeque<>();
            recycled.put(type, bin);
        }
        bin.offer(row);
    }

    private void recycleAll() {
        for (int i = 0; i < getChildCount(); i++) {
            // childTypes.get(i) matches getChildAt(i) because fill adds both in the same order and
            // this method clears both together.
            recycle(childTypes.get(i), getChildAt(i));
        }
        removeAllViewsInLayout();
        childTypes.clear();
    }
}
