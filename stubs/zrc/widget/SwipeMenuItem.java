// Stand-in for zrc.widget.SwipeMenuItem: one swipe-menu button (background, width, icon).
package zrc.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Values set here are only stored; nothing reads or draws them.
 */
public class SwipeMenuItem {
    private final Context context;
    private Drawable background, icon;
    private int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIcon(int resId) {
        icon = context.getDrawable(resId);
    }
}
