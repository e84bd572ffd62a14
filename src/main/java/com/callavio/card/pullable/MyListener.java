/*
 * Answers every pull-to-refresh by posting a delayed message to a Handler on the calling thread's
 * looper; 5000 ms later the handler calls refreshFinish(0) on the layout.
 */
package com.callavio.card.pullable;

import android.os.Handler;
import android.os.Message;

public class MyListener implements PullToRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // 下拉刷新操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 告诉控件刷新完毕
                pullToRefreshLayout.refreshFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

    }
