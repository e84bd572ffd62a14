/*
 * Gives every RecyclerView item the same padding on all four sides, read from the dp_size_5
 * dimension resource through NiApplication.context. The adapter position modulo 4 selects one of
 * three branches, and each branch calls outRect.set with that one value for left, top, right and
 * bottom.
 */
package com.callavio.card.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.base.NiApplication;

public class DividerItemGrid5Decoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Example: position 5 gives 5 % 4 == 1 and takes this branch, and position 8 takes the
        // next. RecyclerView.NO_POSITION (-1) gives -1 % 4 == -1 and falls to the else branch.
        if (parent.getChildAdapterPosition(view) % 4 == 1) {
            // getDimension returns pixels as a float, and the cast to int truncates the fraction.
            outRect.set((int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5),
                    (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5),
                    (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5),
                    (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5));
        } else if (parent.getChildAdapterPosition(view) % 4 == 0) {
            outRect.set((int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5),
                    (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5),
                    (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5),
                    (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5));
        } else {
            outRect.set((int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5),
                    (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5),
                    (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5),
                    (int) NiApplication.context.getResources().getDimension(R.dimen.dp_size_5));
        }
    }
}
