/*
 * Sizes RecyclerView items so a given, possibly fractional, number of them spans the screen width,
 * with an edge margin at each end and even gaps between items. bind computes one item width, pads
 * the list, adds this decoration and forces each child's width as it is attached. The decoration
 * spaces items only in horizontal LinearLayoutManager lists.
 */
package com.callavio.card.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitItemDecoration extends RecyclerView.ItemDecoration {
    private final float count; private final int edge, gap;
    public AutoFitItemDecoration(float itemCount, int edgeDp, int gapDp, Context ctx) {
        count = itemCount; edge = dp2px(ctx, edgeDp); gap = dp2px(ctx, gapDp);
    }
    @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                         @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // last comes from the state's item count, so only the final adapter item gets the right
        // edge margin.
        int pos = parent.getChildAdapterPosition(view), last = state.getItemCount() - 1;
        if (parent.getLayoutManager() instanceof LinearLayoutManager &&
                ((LinearLayoutManager)parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // Each neighbour contributes half the gap, so two adjacent items are one full gap
            // apart.
            outRect.left  = pos == 0 ? edge : gap / 2;
            outRect.right = pos == last ? edge : gap / 2;
        } else outRect.set(0, 0, 0, 0);
    }
    /** 一键自适应（单位 dp） */
    public static void bind(RecyclerView rv, float count, int edgeDp, int gapDp) {
        Context ctx = rv.getContext();
        // The full display width is used, not the RecyclerView's own measured width.
        int W = Resources.getSystem().getDisplayMetrics().widthPixels;
        int edge = dp2px(ctx, edgeDp), gap = dp2px(ctx, gapDp);
        int avail = W - edge * 2 - gap * ((int)Math.ceil(count) - 1);
        // With a 1080 px screen, density 3, count 2.5, edge 16 dp and gap 8 dp: edge is 48 and gap
        // is 24, and (int)Math.ceil(count) - 1 is 2, so avail = 1080 - 96 - 48 = 936 and w = 374.
        int w = (int)(avail / count);
        rv.setPadding(edge, 0, edge, 0);
        rv.setClipToPadding(false);
        rv.addItemDecoration(new AutoFitItemDecoration(count, 0, gapDp, ctx));
        // Forces each child to width w as it is attached, in layout and while scrolling; each call
        // to bind adds another decoration and another listener.
        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override public void onChildViewAttachedToWindow(@NonNull View child) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp != null && lp.width != w){ lp.width = w; child.setLayoutParams(lp); }
            }
            @Override public void onChildViewDetachedFromWindow(@NonNull View child) {}
        });
    }
    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel.
     */
    private static int dp2px(Context context,int dp){return (int)(dp*context.getResources().getDisplayMetrics().density+.5f);}
}
