/*
 * Lets the user edit a product description and hands it back to the screen that started it. The
 * starting text comes in the "describe" extra, which initIntent reads and init depends on. init
 * turns <p> paragraphs into plain lines. The header's confirm button returns the edited text under
 * the same extra key with RESULT_OK, and back closes the screen without a result.
 */
package com.callavio.card.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.singleClick
import com.callavio.card.util.Util
import kotlinx.android.synthetic.main.activity_add_product_description.*

class AddProductDescriptionActivity : BaseActivity() {

    var describe: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_add_product_description
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting with a delay lets the field be laid out before it takes focus and the soft
        // keyboard is asked to show for it.
        edContentPots.postDelayed({
            edContentPots.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(edContentPots, 0)
        }, 300L)
    }

    override fun initIntent() {
        super.initIntent()
        describe = intent.getStringExtra("describe")
    }

    override fun init() {

        changeHeader()
        // With a null or empty description the field stays empty.
        if (describe == null || describe!!.isEmpty()) {
            return
        }
        // The text of every <p>...</p> paragraph is shown, one per line. For "<p>abc</p><p>x</p>"
        // the split gives ["", "abc</p>", "x</p>"], so "abc" and "x" appear on separate lines.
        if (describe!!.contains("<p>")) {
            val split = describe!!.split("<p>")
            if (split.size >= 2) {
                edContentPots.setText(split.drop(1).joinToString("\n") { it.split("</p>")[0] })
            } else if (split.size == 1) {
                val split2 = split[0].split("</p>")
                edContentPots.setText(split2[0])
            }


        } else {
            // Text without <p> tags is shown unchanged.
            edContentPots.setText(describe)
        }
    }

    private fun changeHeader() {

        // Exceptions while setting up the header are caught and ignored, so the screen still opens
        // if one of these views is absent.
        try {
            val header = findViewById<View>(R.id.header_item)
            // 搜索框
            header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            // 返回
            val back = header.findViewById<ImageButton>(R.id.image_back)
            back.visibility = View.VISIBLE
            // 标题
            val title = header.findViewById<TextView>(R.id.titile)
            title.text = getString(R.string.string_Product_description)
            // Back finishes without calling setResult, so the caller receives RESULT_CANCELED and
            // the edit is dropped. Util.ActivityExit runs after finish.
            back.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }

            val sure = header.findViewById<Button>(R.id.btn_right)
            sure.visibility = View.VISIBLE
            sure.text = getString(R.string.btn_sure)
            sure.singleClick {
                sure()
            }


        } catch (e: Exception) {

        }
    }

    // Returns the field's current text, which may be empty. The <p> tags removed in init are not
    // added back, so the caller gets plain lines separated by newlines.
    fun sure() {

        val edValue = edContentPots.text.toString()
        val intent = Intent()
        intent.putExtra("describe", edValue)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
