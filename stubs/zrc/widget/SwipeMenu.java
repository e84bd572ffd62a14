// Stand-in for zrc.widget.SwipeMenu: the items of a row's swipe menu.
package zrc.widget;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
