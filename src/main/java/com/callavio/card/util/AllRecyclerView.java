/*
 * Provides a RecyclerView that measures itself at the full height of all its items instead of
 * scrolling inside a bounded height.
 */
package com.callavio.card.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AllRecyclerView extends RecyclerView {
    public AllRecyclerView(Context context) {
        super(context);
    }

    public AllRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置不滚动
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 fits in MeasureSpec's size bits, and AT_MOST lets the view grow
        // to its children's total height; the width spec passes through unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
