// Stand-in for hongyang's TagFlowLayout: shows a TagAdapter's views in a FlowLayout; taps select tags (up to
// setMaxSelectCount, -1 = no limit), mark them selected and report through the listeners.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private int maxSelect = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        // The max_select attribute is not read here, so the limit stays -1 until
        // setMaxSelectCount, whereas hongyang's TagFlowLayout takes it from XML.
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View view = adapter.getView(this, i, adapter.getItem(i));
            // The adapter's view is added directly, whereas hongyang's TagFlowLayout wraps each
            // one in a TagView, so there a child is the wrapper.
            addView(view);
            view.setOnClickListener(v -> onTap(view, position));
            if (adapter.preset.contains(i) && selected.add(i)) mark(view, i, true);
        }
    }

    private void mark(View view, int position, boolean on) {
        view.setSelected(on);
        if (on) adapter.onSelected(position, view);
        else adapter.unSelected(position, view);
    }

    private void onTap(View view, int position) {
        if (selected.remove(position)) {
            mark(view, position, false);
        } else if (maxSelect == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            selected.clear();
            mark(getChildAt(old), old, false);
            selected.add(position);
            mark(view, position, true);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            selected.add(position);
            mark(view, position, true);
        }
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
        if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setMaxSelectCount(int count) {
        maxSelect = count;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }
}
