/*
 * Shows a web page inside a screen with a title bar. onCreate reads the path passed under the
 * extra "url_params", then loadWebView sets up the ProgressWebView and loads Api.BASE_URL followed
 * by that path. The left title-bar button closes the screen. Each page title reported by the
 * chrome client replaces the bar's title.
 */
package com.callavio.card.newbie

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R
import com.callavio.card.kt.api.Api
import com.callavio.card.util.ProgressWebView

/**
 * 用于加载h5的，传入h5的地址
 */
class CardLevActivity : AppCompatActivity() {
    /**
     * Path appended to Api.BASE_URL; it stays empty when the extra is absent, and then the base
     * URL alone is loaded.
     */
    var loadParams: String = ""

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_lev)
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }
            override fun onTitleClick(v: View) {
            }
            override fun onRightClick(v: View) {
            }
        })
        //url地址
        loadParams = intent.getStringExtra("url_params") ?: ""
        // Must run after loadParams is read, because the URL is built from it once, inside
        // loadWebView.
        loadWebView()
    }

    private fun loadWebView() {
        val wSet = findViewById<ProgressWebView>(R.id.wSet)
        val webSettings = wSet.settings
        webSettings.javaScriptEnabled = true
        webSettings.savePassword = false
        // Makes the minimum font size equal to the current minimum logical font size, so both
        // limits match.
        webSettings.minimumFontSize = webSettings.minimumLogicalFontSize
        webSettings.textSize = WebSettings.TextSize.NORMAL
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Pages are always fetched from the network, never from the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 开启 DOM storage API 功能
        webSettings.domStorageEnabled = true
        //开启 database storage API 功能
        webSettings.databaseEnabled = true
        // 设置是否允许访问文件数据
        webSettings.allowFileAccess = true
        //布局算法
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        wSet.setWebChromeClient(object : WebChromeClient() {
            // Looks the title bar up again on each title change and shows the page's title in it.
            override fun onReceivedTitle(view: WebView, s: String) {
                super.onReceivedTitle(view, s)
                val titleBar = findViewById<TitleBar>(R.id.titleBar)
                titleBar.setTitle(s)
            }
        })
        // Plain string concatenation, so no slash is inserted between the base URL and the path;
        // the path must carry any separator it needs.
        wSet.loadUrl(Api.BASE_URL + loadParams)
    }
}
