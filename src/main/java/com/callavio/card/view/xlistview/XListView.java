package com.callavio.card.view.xlistview;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.callavio.card.databinding.XlistviewFooterBinding;
import com.callavio.card.databinding.XlistviewHeaderBinding;

/**
 * ListView with pull-down refresh (the xlistview_header row, which grows as the list is pulled
 * past its top) and load more (the xlistview_footer row, started when the list rests at its end or
 * the footer is tapped). The listener is told onRefresh/onLoadMore; the screen ends them with
 * stopRefresh/stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final float OFFSET_RATIO = 1.8f;

    private final XlistviewHeaderBinding header;
    private final XlistviewFooterBinding footer;
    private final int headerHeight;
    private IXListViewListener listener;
    private OnScrollListener scrollListener;
    private float lastY = -1;
    private boolean enablePullRefresh = true;
    private boolean enablePullLoad;
    private boolean refreshing;
    private boolean loading;
    private boolean footerAdded;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
        LayoutInflater inflater = LayoutInflater.from(context);
        header = XlistviewHeaderBinding.inflate(inflater, this, false);
        header.getRoot().measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getRoot().getMeasuredHeight();
        addHeaderView(header.getRoot(), null, false);
        setHeaderHeight(0);
        footer = XlistviewFooterBinding.inflate(inflater, this, false);
        footer.getRoot().setOnClickListener(v -> startLoadMore());
        footer.xlistviewFooterProgressbar.setVisibility(View.GONE);
        footer.xlistviewFooterHintTextview.setText("Load more");
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        header.getRoot().setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        if (enable && !footerAdded) {
            addFooterView(footer.getRoot(), null, false);
            footerAdded = true;
        }
        footer.getRoot().setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            header.xlistviewHeaderTime.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
        }
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footer.xlistviewFooterProgressbar.setVisibility(View.GONE);
        footer.xlistviewFooterHintTextview.setText("Load more");
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getRoot().getLayoutParams();
        lp.height = Math.max(height, 0);
        header.getRoot().setLayoutParams(lp);
        boolean ready = height > headerHeight;
        header.xlistviewHeaderArrow.setVisibility(refreshing ? View.GONE : View.VISIBLE);
        header.xlistviewHeaderProgressbar.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        header.xlistviewHeaderHintTextview.setText(refreshing ? "Loading..." : ready ? "Release to refresh" : "Pull down to refresh");
    }

    private void startLoadMore() {
        if (!enablePullLoad || loading || refreshing) {
            return;
        }
        loading = true;
        footer.xlistviewFooterProgressbar.setVisibility(View.VISIBLE);
        footer.xlistviewFooterHintTextview.setText("Loading...");
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int visible = header.getRoot().getLayoutParams().height;
                if (enablePullRefresh && !refreshing && getFirstVisiblePosition() == 0 && (visible > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (visible + deltaY / OFFSET_RATIO));
                    return true;
                }
                break;
            default:
                lastY = -1;
                if (enablePullRefresh && !refreshing && header.getRoot().getLayoutParams().height > headerHeight) {
                    refreshing = true;
                    setHeaderHeight(headerHeight);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (!refreshing) {
                    setHeaderHeight(0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
