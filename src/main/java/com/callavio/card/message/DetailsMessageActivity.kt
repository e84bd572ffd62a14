/*
 * Shows the detail of one notification whose id comes from the launching intent. init sets up the
 * shared header and then loadData requests the notification; the response goes to initUi. initUi
 * picks one of two views: plain text views for title, date and body, or a WebView that loads a
 * page built from the same id. The id is used by both the request and the page URL, so initIntent
 * must run before init.
 */
package com.callavio.card.message

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView
import com.callavio.card.Notification
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_details_message.*

class DetailsMessageActivity : BaseActivity() {
    // Stays -1 when the intent has no "id" extra, and -1 is then sent as is to both the detail
    // request and the web page URL.
    var id: Int = -1
    override fun initIntent() {
        super.initIntent()
        id=intent.getIntExtra("id", -1)
    }

    // Relies on initIntent having already filled id, since loadData reads it straight away.
    override fun init() {
        changeHeader()
        loadData()
    }

    // Turns the shared header from search mode into back button plus title mode; any failed lookup
    // is swallowed, so the screen still loads without the header change.
    private fun changeHeader() {
        try {
            val view = findViewById<View>(R.id.header_item)
            view.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            view.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val imageButton = view.findViewById<ImageButton>(R.id.image_back)
            imageButton.visibility = View.VISIBLE
            val textView = view.findViewById<TextView>(R.id.tv_activite_title)
            textView.text=getString(R.string.strings_detail)
            // Back finishes this activity first and then calls Util.ActivityExit with it.
            imageButton.setOnClickListener { v: View? ->
                this@DetailsMessageActivity.finish()
                Util.ActivityExit(this)
            }
        } catch (e: Exception) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_details_message
    }


    // The loading dialog is dismissed on both fail and success, so an error does not leave it
    // showing; on fail nothing else happens and the content views stay as laid out.
    fun loadData(){
        showDialogLoad()
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getDetailsMessage(id),
            object : BaseLoadListener<Notification?> {
                override fun subDis(d: Disposable) {
                    // Handing the subscription to the base activity keeps it with the activity's
                    // other disposables.
                    addDisposables(d)
                }

                override fun fail(message: String) {
                    dismissDialogLoad()
                }

                override fun success(data: Notification?) {
                    dismissDialogLoad()
                    initUi(data)
                }
            })
    }

    // A null or empty ContentDesc shows the native views with title, createDate and body, and
    // hides the WebView; any other value hides them and loads a web page. The page is built from
    // the activity's id, not from the ContentDesc text. For example, ContentDesc "" shows lyNor,
    // and "x" shows wSet. Null data changes neither view.
    fun initUi(data:Notification?){
        if(data!=null){
            if(data.ContentDesc.isNullOrEmpty()) {
                lyNor.visibility=View.VISIBLE
                wSet.visibility=View.GONE
                tvTitleName.text= data.title
                tv_msg_time.text=data.createDate
                text_news_title.text=data.body
            }else{
                lyNor.visibility=View.GONE
                wSet.visibility=View.VISIBLE
                val webSettings: WebSettings = wSet.getSettings()
                //允许webview支持JavaScript脚本运行
                webSettings.setJavaScriptEnabled(true)
                //禁用保存密码提示
                webSettings.setSavePassword(false)
                //设定字体大小为当前设定的字体大小
                webSettings.setMinimumFontSize(webSettings.getMinimumLogicalFontSize())
                //设定文字大小为默认大小
                webSettings.setTextSize(WebSettings.TextSize.NORMAL)
                //允许JS打开窗口
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
                //禁用缓存
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)

                //开启本地DOM存儲
                webSettings.setDomStorageEnabled(true)

                //开启数据库
                webSettings.setDatabaseEnabled(true)

                //是否允许文件访问
                webSettings.setAllowFileAccess(true)
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)

                //链接在当前webview中打开
                wSet.setWebViewClient(object : WebViewClient() {
                    // The URL is loaded into this same WebView, and the default handling is
                    // skipped.
                    override fun shouldOverrideUrlLoading(view: WebView?,request: WebResourceRequest?):Boolean {
                        // Loading the link into wSet and returning true keeps every followed link
                        // inside this screen instead of handing it to another app.
                        wSet.loadUrl(request?.url.toString())
                        return true
                    }
                })
                // HttpUrl.Notification is used as a format pattern with a single argument, the id
                // as text; for example, id 42 is passed as "42".
                val httpurl= String.format(HttpUrl.Notification,id.toString())
                wSet.loadUrl(httpurl)
            }
        }
    }
}
