/*
 * Hosts the conversation list screen. It inflates activity_mail_two, turns the shared header into
 * a bar with a back button and a title, and places a FunConversationFragment into fl_container.
 */
package com.callavio.card.kt.ui.message

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.util.Util
import com.netease.nim.uikit.common.activity.UI
import com.netease.yunxin.kit.conversationkit.ui.`fun`.page.FunConversationFragment

class ChatListActivity : UI() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mail_two)
        changeHeader();
        // The conversation list is added into fl_container on first creation; when the
        // activity is recreated, the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_container, FunConversationFragment())
                .commit()
        }
    }

    /**
     * Turns the shared header into a title bar: it hides the search field, shows the back button
     * and title block, and sets the mail title. Any exception is swallowed, including a missing
     * header_item caught by the !! below, and the header then stays as inflated.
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
            // Back closes this screen and then calls Util.ActivityExit with it.
            image_back.setOnClickListener { v ->
                finish()
                Util.ActivityExit(this@ChatListActivity)
            }
        } catch (e: Exception) {
        }
    }
}
