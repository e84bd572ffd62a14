/*
 * Shows the web page named by the "ClickUrl" extra in a WebView with JavaScript and DOM storage
 * enabled, and mirrors each loaded page's title into the title bar. Only http or https addresses
 * are loaded. The page gets a script bridge under the name "android", and the bar's left button
 * closes the screen.
 */
package com.callavio.card.goods

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.util.Util
import kotlinx.android.synthetic.main.activity_card_lev.*

class ScoreWebActivity : AppCompatActivity() {
    var clickUrl: String? = null
    var shareUrl: String? = null
    var shareImg: String? = null
    var shareTitle: String? = null
    var shareDes: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_lev)
        // A missing extra leaves clickUrl null, and the WebView then stays empty.
        clickUrl = intent.getStringExtra("ClickUrl")
        loadWebView()
    }

    private fun loadWebView() {
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
                Util.ActivityExit(this@ScoreWebActivity)
            }

            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
        })
        val webSettings = wSet.settings
        webSettings.javaScriptEnabled = true
        webSettings.savePassword = false
        // Minimum font size is raised to the logical minimum so the two limits agree.
        webSettings.minimumFontSize = webSettings.minimumLogicalFontSize
        webSettings.textSize = WebSettings.TextSize.NORMAL
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // LOAD_NO_CACHE fetches each page from the network rather than the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.allowFileAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Page scripts reach this object as window.android, and only methods marked
        // @JavascriptInterface are callable.
        wSet.addJavascriptInterface(WebAppInterface(), "android")
        val url = clickUrl
        // Schemes other than http and https, such as file or javascript, are skipped, leaving the
        // view blank.
        if (url != null && isWebUrl(url)) {
            wSet.loadUrl(url)
        }
        wSet.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Runs after every finished load, so following links updates the title.
                titleBar.setTitle(wSet.title)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {


                ToastUtils.show(request?.url)
                LogUtils.e("fasfasdf", request?.url)

                // The default result keeps navigation inside this WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun ShareWeb(data: String?) {
        }
    }
}
