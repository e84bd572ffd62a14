/*
 * Shows the text from the "textContent" intent extra in a single TextView, or empty text if the
 * extra is missing, with a back button that finishes the activity.
 */
package com.callavio.card.kt.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.singleClick

class NotStartedActivity : BaseActivity() {

    var textContent = ""

    override fun init() {
        findViewById<TextView>(R.id.tvConten).text = textContent
    }

    override fun initIntent() {
        super.initIntent()
        textContent = intent.getStringExtra("textContent")?:""
    }

    override fun initEvent() {
        super.initEvent()
        findViewById<ImageView>(R.id.image_start_back)?.singleClick {
            finish()
        }
    }

    override fun getLayoutId() = R.layout.activity_not_started
}
