/*
 * Lets the user append custom text to a fixed item title, with the combined length capped at 100
 * characters. The caller passes the fixed title, an optional earlier custom text, and whether the
 * title row is visible. The counter, the input filter and the final check all set the custom-text
 * limit to 100 minus the title length, read from stringExtra. Confirming through the header's
 * right button strips leading spaces, validates the text and returns only the custom part as the
 * "custom" extra with RESULT_OK.
 */
package com.callavio.card.kt.ui.release

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.callavio.card.lastClickTime
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.util.Util

class CommodityTitleActivity : BaseActivity() {

    /**
     * Fixed title from the "title" extra; when it is null or empty, the whole 100-character budget
     * goes to custom text.
     */
    var stringExtra: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_commodity_title
    }

    override fun init() {
        changeHeader()

        val edCustom = findViewById<EditText>(R.id.edCustom)
        edCustom.filters = arrayOf<InputFilter>(SpaceFilter())
    }

    override fun initIntent() {
        super.initIntent()
        stringExtra = intent.getStringExtra("title")
        if (!stringExtra.isNullOrEmpty()) {
            val tvCommodityTitle = findViewById<TextView>(R.id.tvCommodityTitle)
            tvCommodityTitle.text =  stringExtra!!.trim()
        }

        // isShow defaults to true, so only an explicit false hides the title row.
        val isShow = intent.getBooleanExtra("isShow",true)
        if (!isShow) {
            val llShow = findViewById<LinearLayout>(R.id.llShow)
            llShow.visibility = View.GONE
        }

        val custom = intent.getStringExtra("custom")
        if (!custom.isNullOrEmpty()) {
            val edCustom = findViewById<EditText>(R.id.edCustom)
            edCustom.setText(custom)
            val tvNumber = findViewById<TextView>(R.id.tvNumber)
            // The counter reads used/limit; for example, a 20-character title and custom "abc"
            // give 3/80.
            tvNumber.text = "${custom.length}/${100-if (stringExtra.isNullOrEmpty()) 0 else stringExtra!!.length}"
        }else {
            val tvNumber = findViewById<TextView>(R.id.tvNumber)
            tvNumber.text = "0/${100-if (stringExtra.isNullOrEmpty()) 0 else  stringExtra!!.length}"
        }
    }

    override fun initEvent() {
        super.initEvent()
        val edCustom = findViewById<EditText>(R.id.edCustom)
        edCustom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                val tvNumber = findViewById<TextView>(R.id.tvNumber)
                // Recomputed after every edit, so the counter follows typing, pasting and the
                // filter's truncation.
                tvNumber.text = "${edCustom.text.toString().length}/${100-if (stringExtra.isNullOrEmpty()) 0 else  stringExtra!!.length}"
            }
        })
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        //拦截回车键和确认键
        val keyCode = event.keyCode
        when (keyCode) {
            // Returning true for both key-down and key-up keeps these keys from reaching the
            // EditText, so no line break enters the custom text.
            KeyEvent.KEYCODE_ENTER,KeyEvent.KEYCODE_DPAD_CENTER ->  {
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    private fun changeHeader() {
        try {
            val header = findViewById<View>(R.id.header_item)
            val searchMarketHeader = header!!.findViewById<View>(R.id.et_search_market_header)
            searchMarketHeader.visibility = View.GONE
            val headBtnBackAndTitle = header.findViewById<View>(R.id.head_btn_back_and_title)
            headBtnBackAndTitle.visibility = View.VISIBLE
            val imageBack = header.findViewById<ImageButton>(R.id.image_back)
            imageBack.visibility = View.VISIBLE
            val title = header.findViewById<TextView>(R.id.title)
            title.text = getString(R.string.string_Item_title)
            imageBack.setOnClickListener { v ->
                finish()
                Util.ActivityExit(this@CommodityTitleActivity)
            }
            val btnRight = header.findViewById<Button>(R.id.btn_right)
            btnRight?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.btn_sure)
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val l = System.currentTimeMillis()
                        // Taps within 1000 ms of the last accepted one are ignored, which prevents
                        // a double submit.
                        if (l - this@apply.lastClickTime > 1000 || this@apply is Checkable) {
                            this@apply.lastClickTime = l
                            eliminate(this@CommodityTitleActivity.findViewById<EditText>(R.id.edCustom).text.toString())
                        }
                    }
                })
            }

        } catch (e: Exception) {
        }
    }

    //处理“ ”字符
    fun eliminate(string : String) {
        // Recurses once per leading space, so "  ab" becomes "ab". An all-space input ends as ""
        // and is rejected in sure. Only the space character is stripped; trailing spaces and other
        // whitespace stay.
        if (string.startsWith(" ")) {
            val h = string.substring(1,string.length)
            eliminate(h)
        }else {
            sure(string)
        }
    }

    fun sure(edCustom : String) {
        if (edCustom == "") {
            ToastUtils.show("请填写信息")
            return
        }
        // The check uses the title as displayed, which was trimmed, plus the custom text.
        val tvCommodityTitle = findViewById<TextView>(R.id.tvCommodityTitle).text.toString() + edCustom

        if (tvCommodityTitle.length > 100) {
            ToastUtils.show("自定义标题超出限制")
            return
        }
        val intent = Intent()
        // Only the custom part is returned, not the combined title.
        intent.putExtra("custom",edCustom)
        this.setResult(Activity.RESULT_OK, intent)

        finish()
    }

    inner class SpaceFilter : InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned, dstart: Int, dend: Int
        ): CharSequence {
            // Rejects the whole inserted chunk if it contains | or =. It also rejects it if the
            // current text with the chunk appended at its end would contain 不是.
            if (source.contains("|") || source.contains("=") || ("" + findViewById<EditText>(R.id.edCustom).text + source).contains("不是")) {
                ToastUtils.show("不允许录入|、=")
                return ""
            }else if (dest.length - (dend - dstart) + (end - start) > 100 - if (stringExtra.isNullOrEmpty()) 0 else stringExtra!!.length) {
                val keep = 100 - (if (stringExtra.isNullOrEmpty()) 0 else stringExtra!!.length) - (dest.length - (dend - dstart))
                return if (keep > 0) source.subSequence(start, start + keep) else ""
            }else {
                return source
            }
        }
    }
}
