// Stand-in for hongyang's TagAdapter: supplies one view per item to a TagFlowLayout and may preselect items.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> preset = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Selects these positions and rebuilds the layout showing the adapter. */
    public void setSelectedList(int... poses) {
        preset.clear();
        for (int p : poses) preset.add(p);
        if (layout != null) layout.changeAdapter();
    }
}
