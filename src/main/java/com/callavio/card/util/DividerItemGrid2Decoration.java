/*
 * Gives items in a three-column RecyclerView grid wide outer margins and narrow inner gaps,
 * working only from each item's adapter position and the adapter's item count.
 */
package com.callavio.card.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.base.NiApplication;

public class DividerItemGrid2Decoration extends RecyclerView.ItemDecoration {

    /**
     * Sizes are read once, when the decoration is built, through the application-wide
     * NiApplication.context.
     */
    private final int spacing = (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_4); // 间隔
    private final int edgeSpacingH = (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_20);
    private final int edgeSpacingV = (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_10);

    public DividerItemGrid2Decoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if(position == -1){
            // 未知情况不做处理
            return;
        }

        int columnCount = 3; // 固定为 3 列

        int column = position % columnCount;
        int row = position / columnCount;
        // For example, 7 items give ceil(7/3) = 3 rows; position 6 is column 0, row 2, so it gets
        // edgeSpacingH on the left and edgeSpacingV at the bottom, while position 4 gets spacing /
        // 2 on all four sides.
        int totalRows = (int) Math.ceil((double) parent.getAdapter().getItemCount() / columnCount);

        // 根据列设置左右间距
        outRect.left = (column == 0) ? edgeSpacingH : spacing / 2;
        outRect.right = (column == columnCount - 1) ? edgeSpacingH : spacing / 2;

        // 根据行设置上下间距
        outRect.top = (row == 0) ? edgeSpacingV : spacing / 2;
        outRect.bottom = (row == totalRows - 1) ? edgeSpacingV : spacing / 2;
    }
}
