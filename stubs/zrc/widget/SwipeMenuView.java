// Stand-in for zrc.widget.SwipeMenuView: the view of a row's swipe menu, which knows its row position.
package zrc.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class SwipeMenuView extends LinearLayout {
    private int position;

    public SwipeMenuView(Context context) {
        super(context);
    }

    public int getPosition() {
        return position;
    }

    public interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
    }
}
