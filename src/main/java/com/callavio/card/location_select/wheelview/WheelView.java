/*
 * Vertical picker that draws the adapter's items around a centred, line-framed row and turns
 * vertical drags into steps of the current item. Touch moves add to scrollOffset, which shifts the
 * drawn rows; each time the offset passes half a row the offset is pulled back by one row and
 * setCurrentItem moves one index, so drawing and selection stay in step. setCurrentItem is the
 * single place the index changes, and it notifies every changing listener with the old and new
 * index. Cyclic mode wraps indices in both drawing and stepping; otherwise the ends stop the drag.
 */
package com.callavio.card.location_select.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel over a WheelAdapter: shows visibleItems rows with the current one
 * centred between two lines; dragging moves the current item row by row (wrapping when cyclic),
 * and every change of the current item is reported to the changing listeners.
 */
public class WheelView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private WheelAdapter adapter;
    private int currentItem;
    /**
     * Row count used for the measured height; onDraw also paints one extra row beyond each edge.
     */
    private int visibleItems = 5;
    private boolean cyclic;
    /**
     * Pixels the rows are shifted by the current drag, kept within about half a row while stepping
     * is possible and reset to 0 when the touch ends.
     */
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.parseColor("#333333"));
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Clamps the kept index into the new adapter's range; with an empty or null adapter the
        // result is 0.
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // Only a new layout pass is requested, because the row count changes the measured height.
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        // Out-of-range indices are ignored when not cyclic and wrapped when cyclic, e.g. with 5
        // items -1 becomes 4 and 7 becomes 2.
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = (index % count + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Listeners are called over a copy, so a listener that adds another listener during
            // the callback does not disturb the loop.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    public String getCurrentItemValue() {
        return count() == 0 ? "" : adapter.getItem(currentItem);
    }

    public String getCurrentItemId() {
        return count() == 0 ? "" : adapter.getCurrentId(currentItem);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // Row height is 2.2 times the text size, e.g. 16sp at scaledDensity 2 is 32px text and
        // 70.4px rows.
        return textPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 70.4px rows and 5 visible items the wanted height is 352px, which resolveSize may
        // limit by the parent's spec.
        int height = resolveSize((int) (itemHeight() * visibleItems), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemHeight();
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - item / 2, getWidth(), center - item / 2, linePaint);
        canvas.drawLine(0, center + item / 2, getWidth(), center + item / 2, linePaint);
        int count = count();
        // With 5 visible items half is 3, so rows -3 to 3 are drawn; the outer ones fill the edges
        // while the rows are shifted by a drag.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half && count > 0; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            float y = center + i * item + scrollOffset;
            textPaint.setAlpha(i == 0 ? 255 : 120);
            // Subtracting half of descent plus ascent places the text's vertical middle on y,
            // centring each row on its slot.
            canvas.drawText(text == null ? "" : text, getWidth() / 2f, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops parents such as scroll views from taking over the drag once it starts on
                // the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                float item = itemHeight();
                // Dragging down past half a row steps to the previous item, e.g. with 70.4px rows
                // an offset of 40 becomes -30.4 and the index drops by one; the loop repeats for
                // fast drags.
                while (scrollOffset > item / 2 && (cyclic || currentItem > 0)) {
                    scrollOffset -= item;
                    setCurrentItem(currentItem - 1);
                }
                // The same stepping upward, which stops at the last item when not cyclic.
                while (scrollOffset < -item / 2 && (cyclic || currentItem < count() - 1)) {
                    scrollOffset += item;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                return true;
            default:
                // Any other action, including up and cancel, drops the leftover offset so the
                // current row jumps back to the centre.
                scrollOffset = 0;
                invalidate();
                return true;
        }
    }
}
