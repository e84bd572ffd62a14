/*
 * Lays children out left to right with lin pixels between them, and starts a new row when the next
 * child would pass the layout width. Every item is measured and placed on each layout pass. Each
 * row is as tall as its tallest child, and the next row starts below it.
 */
package com.callavio.card.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Horizontal gap before every child except the first. It is 0 when the no-argument constructor
     * is used.
     */
    private int lin;

    public FlowLayoutManager(int lin) {
        this.lin = lin;
    }

    public FlowLayoutManager() {

    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Detaches all current views so each one is fetched again and re-added below.
        detachAndScrapAttachedViews(recycler);
        int usedWidth = 0; // 已经使用宽度
        int remainHeight = 0; // 当前行高
        int offsetY = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            // 第一个之后的子项前面加间距
            if (i != 0) {
                // For example, with width 300, gap 10 and three children 100 wide, usedWidth goes
                // 100, 210, then 320, so the third child wraps.
                childWidth += lin;
            }
            int childHeight = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            usedWidth += childWidth;
            if (usedWidth > getWidth()) {
                // 宽度超屏换行
                usedWidth = childWidth - lin;
                // Moves down by the height of the row just finished. The child's own height is
                // used when that row height is 0.
                offsetY = offsetY + (remainHeight == 0 ? childHeight : remainHeight);
                layoutDecorated(child,
                        lp.leftMargin,
                        offsetY + lp.topMargin,
                        usedWidth - lp.rightMargin,
                        offsetY + childHeight - lp.bottomMargin);
                remainHeight = childHeight;
            } else {
                // 正常顺序流布局
                if (i != 0) {
                    layoutDecorated(child,
                            usedWidth - childWidth + lp.leftMargin + lin,
                            offsetY + lp.topMargin,
                            usedWidth - lp.rightMargin,
                            offsetY + childHeight - lp.bottomMargin);
                } else {
                    layoutDecorated(child,
                            usedWidth - childWidth + lp.leftMargin,
                            offsetY + lp.topMargin,
                            usedWidth - lp.rightMargin,
                            offsetY + childHeight - lp.bottomMargin);
                }
                // 通过比较 设置当前行高
                remainHeight = Math.max(remainHeight, childHeight);
            }
        }
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
