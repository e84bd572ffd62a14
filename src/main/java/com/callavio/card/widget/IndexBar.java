package com.callavio.card.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical letter index: draws the index strings top to bottom, and touching or sliding over one
 * reports it, showing it in the selected-index TextView until the finger lifts.
 */
public class IndexBar extends View {

    public interface OnIndexChangedListener {
        void onIndexChanged(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexs = new String[0];
    private TextView selectedIndexTextView;
    private OnIndexChangedListener listener;
    private int touchedIndex = -1;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.parseColor("#2059A1"));
    }

    public void setIndexs(String[] indexs) {
        this.indexs = indexs == null ? new String[0] : indexs;
        invalidate();
    }

    public void setSelectedIndexTextView(TextView textView) {
        this.selectedIndexTextView = textView;
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexs.length == 0) {
            return;
        }
        float cell = (float) getHeight() / indexs.length;
        for (int i = 0; i < indexs.length; i++) {
            String text = indexs[i].length() > 1 ? indexs[i].substring(0, 1) : indexs[i];
            canvas.drawText(text, getWidth() / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexs.length == 0) {
            return super.onTouchEvent(event);
        }
        int index = (int) (event.getY() / getHeight() * indexs.length);
        index = Math.max(0, Math.min(indexs.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (selectedIndexTextView != null) {
                        selectedIndexTextView.setText(indexs[index]);
                        selectedIndexTextView.setVisibility(VISIBLE);
                    }
                    if (listener != null) {
                        listener.onIndexChanged(indexs[index]);
                    }
                }
                return true;
            default:
                touchedIndex = -1;
                if (selectedIndexTextView != null) {
                    selectedIndexTextView.setVisibility(GONE);
                }
                return true;
        }
    }
}
