// Stand-in for ZrcListView (zrc.widget): a ListView whose item clicks name the ZrcListView.
package zrc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This is a plain ListView, without the library's pull-to-refresh and load-more behaviour.
 */
public class ZrcListView extends ZrcAbsListView {
    public ZrcListView(Context context) {
        super(context);
    }

    public ZrcListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener == null ? null
                : (parent, view, position, id) -> listener.onItemClick(this, view, position, id));
    }

    public interface OnItemClickListener {
        void onItemClick(ZrcListView parent, View view, int position, long id);
    }
}
