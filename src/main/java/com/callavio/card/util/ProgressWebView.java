/*
 * A WebView with a thin horizontal ProgressBar over its top edge, which its own WebChromeClient
 * subclass fills from page-load progress and hides at 100. The bar is a child placed with
 * AbsoluteLayout coordinates, so onScrollChanged moves it to the scroll offset to keep it at the
 * visible top.
 */
package com.callavio.card.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.callavio.card.R;

public class ProgressWebView extends WebView {
    private ProgressBar mProgressBar;
    
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 加入进度条
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 8 pixels high, placed at x 0 and y 0 in the WebView's content coordinates.
        mProgressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.FILL_PARENT, 8, 0, 0));

        // 设置样式
        mProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_webview));

        this.addView(mProgressBar);
        // Replacing this client elsewhere with setWebChromeClient stops the bar from updating.
        setWebChromeClient(new WebChromeClient());

        // 设置缩放用户可用  
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);

    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                mProgressBar.setVisibility(GONE);
            } else {
                // Shows the bar again when a new load starts after a finished one hid it.
                if (mProgressBar.getVisibility() == GONE)
                    mProgressBar.setVisibility(VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning false leaves the alert to the WebView's default handling.
            return false;
        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // 进度条跟随滚动位置
        LayoutParams lp = (LayoutParams) mProgressBar.getLayoutParams();
        // Moving the bar to the scroll offset keeps it at the visible top: after scrolling 300 px
        // down it sits at y 300.
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
