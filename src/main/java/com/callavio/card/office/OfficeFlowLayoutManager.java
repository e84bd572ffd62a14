/*
 * Lays RecyclerView items out left to right in wrapping rows, like text. onLayoutChildren scraps
 * the attached views and then places every item in adapter order. It starts a new row whenever the
 * running right edge would pass the parent width, and each new row drops by the tallest item
 * height of the row above.
 */
package com.callavio.card.office;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OfficeFlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * 水平方向的间隔
     */
    private int horizontalSpacing;

    public OfficeFlowLayoutManager(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public OfficeFlowLayoutManager() {

    }

    /**
     * With auto-measure on, RecyclerView can size itself from the children laid out here when its
     * own size is wrap_content.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        //先将已有的View分离并放入缓存
        detachAndScrapAttachedViews(recycler);
        //itemView的左上角left, top坐标,及右下角right, bottom坐标的记录
        int left, top = 0, right = 0 , bottom;
        //记录行高
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            //每次拿取屏幕缓存中的itemView
            View scrap = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) scrap.getLayoutParams();
            //将itemView添加进来
            addView(scrap);
            //测量包含有margins的view
            measureChildWithMargins(scrap, 0, 0);
            //水平方向间距
            int space = horizontalSpacing;
            // Both sizes include margins so right and top track outer edges; the margins are
            // subtracted again when the view is placed.
            int width = getDecoratedMeasuredWidth(scrap) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(scrap) + params.topMargin + params.bottomMargin;
            //非第一个item需加上横向间距
            if (i != 0)  width += space;
            // Example with parent width 300, spacing 10 and 100-px items: item 0 ends at 100, item
            // 1 spans 110 to 210, and item 2 would end at 320, so it wraps.
            right += width;
            //当前行放得下
            if (right <= getWidth()) {

                if (i != 0) {
                    left = right - width + params.leftMargin + space;
                } else {
                    left = right - width + params.leftMargin;
                }

                bottom = top + height - params.bottomMargin;
                //将item布局到相应的位置
                layoutDecorated(scrap, left, top + params.topMargin, right - params.rightMargin, bottom );
                //行高取其中较高的那一个
                lineHeight = Math.max(lineHeight, height );
            } else { //当前行放不下
                //新起一行，right从该item的宽度重新计算
                right = i != 0 ? width - space : width;
                // A row that is still empty uses the item's own height as its line height; the
                // first item has no row above it, so it stays on the top row.
                if (lineHeight == 0 && i != 0) {
                    lineHeight = height;
                }
                //top下移一行
                top += lineHeight;
                // A wrapped item starts at its left margin, and right was reset to its width
                // without the spacing, so in the example item 2 spans 0 to 100 on the new row.
                left = params.leftMargin;
                bottom = top + height - params.bottomMargin;
                layoutDecorated(scrap, left, top + params.topMargin, right - params.rightMargin, bottom);
                //当前行已经放不下了，新起一行,行高肯定也要重置
                lineHeight = height;
            }
        }
    }

}
