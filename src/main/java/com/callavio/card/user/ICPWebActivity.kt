/*
 * Shows a fixed external web page in the WebView of the activity_card_lev layout. The title bar's
 * left button closes the screen, and its title and right buttons do nothing.
 */
package com.callavio.card.user

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.callavio.card.R
import com.callavio.card.util.Util
import kotlinx.android.synthetic.main.activity_card_lev.*

class ICPWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_lev)

        loadWebView()
    }

    private fun loadWebView() {
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
                Util.ActivityExit(this@ICPWebActivity)
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }

        })

        val settings = wSet.settings
        settings.javaScriptEnabled = true
        settings.savePassword = false
        // Makes the minimum font size equal to the current minimum logical font size.
        settings.minimumFontSize = settings.minimumLogicalFontSize
        settings.textSize = WebSettings.TextSize.NORMAL
        settings.javaScriptCanOpenWindowsAutomatically = true
        // LOAD_NO_CACHE loads from the network each time instead of using cached copies.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.setDatabaseEnabled(true)
        // File access is on here, while UserReportActivity turns it off for the same layout.
        settings.allowFileAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        wSet.loadUrl("https://beian.miit.gov.cn/")
    }
}
