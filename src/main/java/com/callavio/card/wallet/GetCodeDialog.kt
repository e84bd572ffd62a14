/*
 * Shows a web page that checks the user before an SMS code is sent, and tells its listener when
 * the page reports success. getInstance puts the phone number into the fragment arguments, and
 * onCreate reads it back. onViewCreated then loads HttpUrl.GETCODDE with the number appended and
 * exposes WebAppInterface to the page as "android". When the page's script calls VerifyCode, the
 * dialog dismisses itself and calls onClickConfirm on the UI thread.
 */
package com.callavio.card.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.ProgressWebView

class GetCodeDialog : BaseAppDialog() {
    private var taskHow: String = ""
    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, viewGroup: ViewGroup?): View? {
        val rootView: View? = inflater?.inflate(R.layout.dailog_get_code, viewGroup, false)
        return rootView
    }

    /**
     * Builds and returns a new dialog; the instance it is called on is not changed, so the
     * listener must be set on the returned object.
     */
    fun getInstance(taskHow: String): GetCodeDialog? {
        val bundle = Bundle().apply {
            putString("taskHow", taskHow)
        }
        val fragment = GetCodeDialog()
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is read from arguments rather than kept only in a field, so it comes back when
        // the fragment is recreated.
        taskHow = arguments?.get("taskHow") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = requireView().findViewById<ProgressWebView>(R.id.wSet).settings
        settings.javaScriptEnabled = true // 设置支持js
        settings.savePassword = false
        settings.minimumFontSize = settings.minimumLogicalFontSize //设置最小字体大小
        settings.textSize = WebSettings.TextSize.NORMAL //设置应用字体
        settings.javaScriptCanOpenWindowsAutomatically = true //允许js自动弹窗
        // LOAD_NO_CACHE makes each opening of the dialog fetch the page from the network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.allowFileAccess = true //允许webview文件访问
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // The page reaches the bridge as window.android; only methods marked @JavascriptInterface
        // are callable from it.
        requireView().findViewById<ProgressWebView>(R.id.wSet).addJavascriptInterface(WebAppInterface(), "android")
        requireView().findViewById<ProgressWebView>(R.id.wSet).loadUrl(HttpUrl.GETCODDE + taskHow)
    }

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    fun setOnClickChooseBtnListener(listener: OnClickChooseBtnListener?): GetCodeDialog? {
        onClickChooseBtnListener = listener
        return this
    }

    /**
     * Js交互动作
     */
    inner class WebAppInterface {
        /**
         * 验证码验证成功
         */
        @JavascriptInterface
        fun VerifyCode(data: String) {
            // JavaScript bridge calls arrive on a WebView background thread, so dismissal and the
            // callback are posted to the UI thread. If the dialog is detached, activity is null
            // and nothing runs. The data argument is not used.
            activity?.runOnUiThread {
                dismiss()
                onClickChooseBtnListener?.onClickConfirm()
            }
        }
    }

    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm()
    }
}
