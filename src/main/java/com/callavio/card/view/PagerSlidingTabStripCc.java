/*
 * A horizontally scrolling tab row bound to a ViewPager. setViewPager registers a page listener
 * and builds one TextView tab per adapter title, and taps on the tabs drive the pager. The
 * listener keeps currentPosition and currentPositionOffset current, so onDraw can slide the
 * underline between tabs while a page scrolls. On selection it recolours the tabs and centres the
 * chosen one, and it then forwards each event to the delegate listener. setViewPager must come
 * before notifyDataSetChanged, since that method and the tab styling both read the pager.
 */
package com.callavio.card.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;

/**
 * Tab strip over a ViewPager: one tab per page title, an underline below the selected tab, a tap
 * selects the page (or reports a reselect), and page changes are passed on to the listener set
 * with setOnPageChangeListener.
 */
public class PagerSlidingTabStripCc extends HorizontalScrollView {

    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    /**
     * This holds only the tabs, in page order, so a child's index is its page position.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private OnTabReselectedListener tabReselectedListener;
    /**
     * When true, each tab gets an equal share of the strip's width; when false, each tab is sized
     * to its text.
     */
    private boolean shouldExpand = true;
    private int currentPosition;
    private float currentPositionOffset;

    public PagerSlidingTabStripCc(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport lets weighted tabs stretch to the strip's width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw unless this is set, and the underline is drawn there.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public boolean getShouldExpand() {
        return shouldExpand;
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // The tabs are rebuilt only once a pager exists, because rebuilding reads its adapter.
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        this.tabReselectedListener = listener;
    }

    /**
     * The strip keeps its own pager listener, and this delegate receives each event after the
     * strip's own updates.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                // positionOffset runs from 0 to 1 as the pager moves from position toward position
                // + 1, and onDraw uses it to place the underline between the two tabs.
                currentPositionOffset = positionOffset;
                invalidate();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentPositionOffset = 0f;
                updateTabStyles();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // This scrolls so the tab's centre meets the strip's centre: a 100px tab at
                    // left 400 in a 300px strip scrolls to 400 - (300 - 100) / 2 = 300.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                invalidate();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager adapter's page titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // A pager without an adapter gets no tabs.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = pager.getAdapter().getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> {
                // A tap on the current page's tab reports a reselect instead of selecting the page
                // again.
                if (pager.getCurrentItem() == position) {
                    if (tabReselectedListener != null) {
                        tabReselectedListener.onTabReselected(position);
                    }
                } else {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // This brings the underline and the colours in line with the pager's page without waiting
        // for a page event.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(ContextCompat.getColor(getContext(),
                    i == pager.getCurrentItem() ? R.color.colorPrimary : R.color.c_333333));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tab at currentPosition, for example before the tabs are built, no underline is
        // drawn.
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (currentPositionOffset > 0f && next != null) {
            // Halfway to the next tab (offset 0.5), a tab spanning 0..100 and a next tab spanning
            // 100..220 give an underline from 50 to 160.
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        // The underline is 2dp high and runs along the bottom edge of the strip.
        float lineHeight = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), indicatorPaint);
    }
}
