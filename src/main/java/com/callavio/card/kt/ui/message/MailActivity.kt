/*
 * Shows the mail screen from activity_mail with the same header rewrite as the conversation list
 * screen. Beyond that header setup, nothing is added in code here.
 */
package com.callavio.card.kt.ui.message

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.util.Util
import com.netease.nim.uikit.common.activity.UI

class MailActivity : UI() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mail)
        changeHeader();

    }

    /**
     * Hides the header's search field, reveals the back button and title, and sets the mail title.
     * If any view is missing, the exception is caught and the header stays as inflated.
     */
    private fun changeHeader() {
        try {
            val header = findViewById<View>(R.id.header_item)
            val search_market_header = header!!.findViewById<View>(R.id.et_search_market_header)
            search_market_header.visibility = View.GONE
            val head_btn_back_and_title = header.findViewById<View>(R.id.head_btn_back_and_title)
            head_btn_back_and_title.visibility = View.VISIBLE
            val image_back = header.findViewById<ImageButton>(R.id.image_back)
            image_back.visibility = View.VISIBLE
            val title = header.findViewById<TextView>(R.id.title)
            title.text = getString(R.string.string_my_mail)
            image_back.setOnClickListener { v ->
                finish()
                Util.ActivityExit(this@MailActivity)
            }
        } catch (e: Exception) {
        }
    }
}
