/*
 * Opens a page passed in through the intent, shows that page's title once it has loaded, and lets
 * the user share it from the title bar's right icon or from page JavaScript. onCreate copies five
 * string extras into fields before calling loadWebView, so the fields are set before any listener
 * or the JavaScript bridge reads them. Links on the same host as ClickUrl stay in the WebView, and
 * other links go to the browser. share() builds a CardInfoBean from the share fields and shows a
 * ShareBoard at the bottom of the window.
 */
package com.callavio.card.user

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.callavio.card.R
import com.callavio.card.order.bean.CardInfoBean
import com.callavio.card.util.ShareBoard
import com.callavio.card.util.Util
import kotlinx.android.synthetic.main.activity_card_lev.*

class UserReportActivity : AppCompatActivity() {
    // Null when the extra is absent; then no page is loaded and links are compared with an empty
    // string.
    var ClickUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_lev)

        ClickUrl = intent.getStringExtra("ClickUrl")
        ShareUrl = intent.getStringExtra("ShareUrl")
        ShareTitle = intent.getStringExtra("ShareTitle")
        ShareImg = intent.getStringExtra("ShareImg")
        ShareDes = intent.getStringExtra("ShareDes")

        loadWebView()
    }


    var ShareUrl: String? = null
    var ShareTitle: String? = null
    var ShareDes: String? = null
    var ShareImg: String? = null

    private fun loadWebView() {
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
                Util.ActivityExit(this@UserReportActivity)
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
                share()
            }

        })
        titleBar.setRightIcon(R.drawable.share_icon)

        val settings = wSet.settings
        settings.javaScriptEnabled = true
        settings.savePassword = false
        settings.minimumFontSize = settings.minimumLogicalFontSize
        settings.textSize = WebSettings.TextSize.NORMAL
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.setDatabaseEnabled(true)
        settings.allowFileAccess = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Exposes WebAppInterface to page scripts under the name android, so a page can call
        // android.ShareWeb(...).
        wSet.addJavascriptInterface(WebAppInterface(), "android")

        if (ClickUrl != null) {
            wSet.loadUrl(ClickUrl!!)
        }

        wSet.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Uses the WebView's current title, not the url argument, as the bar title.
                val title = wSet.title
                titleBar.title = title
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Same-host links stay in the WebView by returning false. Returning true makes the
                // WebView skip the link after it is handed to the browser.
                if (Util.isSameHost(url, ClickUrl ?: "")) {
                    return false
                }
                Util.openInBrowser(this@UserReportActivity, url)//其他站点的链接交给浏览器打开
                return true
            }
        }
    }

    fun share() {
        val bean = CardInfoBean()
        bean.TitImg = ShareImg
        bean.Title = ShareTitle
        bean.ShareDes = ShareDes
        bean.ShareUrl = ShareUrl
        ShareBoard(this@UserReportActivity, bean, 5).showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun ShareWeb(data: String?) {
            // JavaScript interface calls arrive off the main thread, so share() is posted to the
            // UI thread. The data argument is ignored.
            runOnUiThread { share() }
        }
    }
}
