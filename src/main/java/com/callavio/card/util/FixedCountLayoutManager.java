/*
 * Lays items out in a single horizontal, non-reversed row, giving each default-sized child
 * itemWidth pixels of width and the parent's full height.
 */
package com.callavio.card.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FixedCountLayoutManager extends LinearLayoutManager {
    private final int itemWidth;

    public FixedCountLayoutManager(Context context, int itemWidth) {
        super(context, HORIZONTAL, false);
        this.itemWidth = itemWidth;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // RecyclerView uses this only for item views that arrive without their own layout params.
        return new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.MATCH_PARENT);
    }
}
