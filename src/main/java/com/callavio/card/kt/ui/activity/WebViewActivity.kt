/*
 * Shows a web page in a WebView beneath a header with a back button and a title from
 * R.string.act_rules. initIntent picks the address from the "type" extra and then calls
 * initWebView. initWebView sets up the WebView's settings, its JavaScript bridges and the clients
 * that keep same-host links in the view, send other links to the browser and drive the progress
 * bar. httpUrl is shared state: it is the page loaded and also the host every followed link is
 * compared against.
 */
package com.callavio.card.kt.ui.activity

import android.graphics.Bitmap
import android.net.http.SslError
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.kt.api.Api
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.util.LogUtil
import com.callavio.card.util.Util
import com.callavio.card.zoomimg.WebViewOnTouch
import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity : BaseActivity() {

    // Read from the "type" intent extra; a missing extra also gives 0, the only value that selects
    // an address.
    var type = 0
    // Stays empty unless type is 0; initWebView loads it, and shouldOverrideUrlLoading compares
    // each link's host against it.
    private var httpUrl:String = ""

    // Created in initWebView and used again in onPageFinished; it is null until then, which the
    // safe call there allows.
    private var onTouch:WebViewOnTouch? = null

    override fun init() {
        changeHeader()
    }

    override fun initIntent() {
        super.initIntent()
        type = intent.getIntExtra("type",0)
        // Any other type leaves httpUrl empty, yet the WebView is still set up and given that
        // empty address.
        if (type==0){
            httpUrl= Api.activity_Rules_WEB_URL
        }

        // Must come after httpUrl is set, because initWebView loads it right away.
        initWebView()
    }
    // Hides the search and share views of the shared header and shows the back button and title;
    // an exception stops the remaining steps without any message.
    private fun changeHeader() {
        try {
            val head = findViewById<View>(R.id.header_item)
            val etSearch:View = head.findViewById(R.id.et_search_market_header)
            etSearch.visibility = View.GONE
            val ll_head_item:View = head.findViewById(R.id.head_btn_back_and_title)
            ll_head_item.visibility = View.VISIBLE
            val image:ImageButton = head.findViewById(R.id.image_back)
            image.visibility = View.VISIBLE
            val title:TextView = head.findViewById(R.id.tv_head_title)
            title.text = getString(R.string.act_rules)
            // Back closes this activity and then passes it to Util.ActivityExit.
            image.setOnClickListener(View.OnClickListener {
                finish()
                Util.ActivityExit(this)
            })
            val share:ImageButton = head.findViewById(R.id.image_btn_share)
            share.visibility = View.GONE

        } catch (e: Exception) {
        }
    }
    private fun initWebView(){
        try {
            // Matches the 0 to 100 range that onProgressChanged reports.
            progressR.max = 100
            val webSettings = webViewR.settings
            //启动javascript
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = true //设置可以访问文件
            webSettings.pluginState= WebSettings.PluginState.ON

            webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过js打开新窗口
            webSettings.defaultTextEncodingName = "UTF-8"//设置编码格式

            // Exposes this activity to page scripts under the name contactSeller.
            webViewR.addJavascriptInterface(this,"contactSeller")
            //图片点击监听
            onTouch= WebViewOnTouch(webViewR)
            onTouch!!.addjavaInterfaceLister(this,false)
            Log.d("httpTag","httpUrl:"+httpUrl)
            webViewR.loadUrl(httpUrl)
            webViewR.webViewClient = object : WebViewClient(){
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Same-host links return false so the WebView loads them itself; any other
                    // link goes to Util.openInBrowser, and returning true stops the WebView from
                    // loading it.
                    if (Util.isSameHost(url, httpUrl)) {
                        return false
                    }
                    Util.openInBrowser(this@WebViewActivity, url)//其他站点的链接交给浏览器打开
                    return true
                }
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // JavaScript is switched on again at every page start and finish, matching the
                    // setting made in initWebView.
                    view.settings.javaScriptEnabled = true
                    super.onPageStarted(view, url, favicon)
                }
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)
                {
                    super.onReceivedError(view, request, error)
                }
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                }
                override fun onPageFinished(view: WebView, url: String) {
                    view.settings.javaScriptEnabled = true
                    // Asks onTouch to add its image click listener once each load finishes, so it
                    // runs against the page just loaded.
                    onTouch?.addImageClickListner(false)
                    super.onPageFinished(view, url)
                }
            }
            webViewR.webChromeClient = object : WebChromeClient(){
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    progressR.progress = newProgress
                    // The bar is hidden at 100, and nothing here shows it again, so later loads
                    // show no progress.
                    if (newProgress==100){
                        progressR.visibility = View.GONE
                    }
                    super.onProgressChanged(view, newProgress)
                }
                override fun onJsAlert(
                    view: WebView,
                    urlAdr: String,
                    message: String,
                    result: JsResult
                ): Boolean {
                    // Confirms the alert at once and returns true, so no dialog appears and the
                    // page script continues as if OK were pressed.
                    result.confirm()
                    return true
                }
            }

        } catch (e: Exception) {
            LogUtil.e(javaClass,"initWebView",e)
        }
    }
    // Supplies the layout holding progressR, webViewR and the header_item view used above.
    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }


}
