// Stand-in for XTabLayout: a scrollable row of tabs (text or custom views) that reports selection.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tabs as equal-weight cells in a horizontally scrolling row, each tab a frame holding
 * either its bold-when-selected text or a custom view, and clicking a cell selects it. Selecting
 * unmarks the previous tab, marks the new one, requests a layout so onLayout can scroll it to the
 * centre, moves any bound ViewPager to the tab's index and then notifies the listener. The
 * selected field is shared by the strip and every tab. setupWithViewPager builds one tab per
 * adapter page title and selects a tab whenever the pager changes page.
 */
public class XTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private OnTabSelectedListener listener;
    private ViewPager viewPager;
    private boolean revealSelected;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Scrolls the selected tab into the middle of the strip once the strip is laid out, as the library does. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (revealSelected && selected != null) {
            revealSelected = false;
            scrollTo(selected.view.getLeft() + selected.view.getWidth() / 2 - getWidth() / 2, 0);
        }
    }

    public Tab newTab() {
        return new Tab();
    }

    /** The first tab added becomes the selected one. */
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (selected == null) tab.select();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void removeAllTabs() {
        tabs.clear();
        strip.removeAllViews();
        selected = null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** One tab per page, titled by the adapter; tab and page selection follow each other. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = null;
        removeAllTabs();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) addTab(newTab().setText(adapter.getPageTitle(i)));
        Tab current = getTabAt(pager.getCurrentItem());
        if (current != null) current.select();
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selected) tab.select();
            }
        });
    }

    public final class Tab {
        private final FrameLayout view = new FrameLayout(getContext());
        private final TextView text = new TextView(getContext());
        private View customView;
        private int position = -1;

        Tab() {
            int padding = Math.round(12 * getResources().getDisplayMetrics().density);
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, 0, padding, 0);
            view.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence value) {
            text.setText(value);
            return this;
        }

        public CharSequence getText() {
            return text.getText();
        }

        public Tab setCustomView(View custom) {
            customView = custom;
            view.removeAllViews();
            view.addView(custom != null ? custom : text);
            return this;
        }

        public Tab setCustomView(int layoutResId) {
            return setCustomView(LayoutInflater.from(getContext()).inflate(layoutResId, view, false));
        }

        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (selected == this) {
                if (listener != null) listener.onTabReselected(this);
                return;
            }
            Tab old = selected;
            selected = this;
            if (old != null) {
                old.mark(false);
                if (listener != null) listener.onTabUnselected(old);
            }
            mark(true);
            revealSelected = true;
            requestLayout();
            if (viewPager != null) viewPager.setCurrentItem(position);
            if (listener != null) listener.onTabSelected(this);
        }

        private void mark(boolean on) {
            view.setSelected(on);
            text.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
