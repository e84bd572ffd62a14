/*
 * Lets the user edit one piece of store text and returns it to the caller as the "describe" extra
 * with RESULT_OK. initIntent reads the incoming text and the where mode, and init relies on both.
 * A text watcher keeps the count label in step with the field. init strips a "<p>" wrapper before
 * showing the text. The right title-bar button runs eliminate, which trims leading spaces and then
 * hands off to sure for the length check and the result. The "miaoshu" mode allows 200 characters
 * and every other mode allows 50.
 */
package com.callavio.card.main.KaTaoStore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity

class AddStoreNameActivity : BaseActivity() {
    /**
     * Mode key that picks the title and the length limit. initIntent overwrites this default with
     * the intent extra, which is null when the extra is absent. A null value falls into the
     * 50-character branches.
     */
    private var where: String? = "storeName"
    /**
     * Incoming text, read in initIntent and read again by init to fill the field.
     */
    var describe: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this@AddStoreNameActivity

        // Posts the focus request and showSoftInput on the field with a 300 ms delay, so they run
        // later than onCreate itself.
        findViewById<EditText>(R.id.edContentPots).postDelayed({
            findViewById<EditText>(R.id.edContentPots).requestFocus()
            val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(findViewById<EditText>(R.id.edContentPots), 0)
        }, 300)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_name
    }

    override fun initIntent() {
        super.initIntent()
        describe = intent.getStringExtra("describe")
        where = intent.getStringExtra("where")
        // Fills the field early so the counter below starts from the incoming length; a
        // 12-character name shows 12/50.
        if (!describe.isNullOrEmpty()) {
            findViewById<EditText>(R.id.edContentPots).setText(describe)
        }
        if (where == "miaoshu") {
            findViewById<TextView>(R.id.tvNumber)
                .text = findViewById<EditText>(R.id.edContentPots).text.toString().length.toString() + "/200"
        } else {
            findViewById<TextView>(R.id.tvNumber)
                .text = findViewById<EditText>(R.id.edContentPots).text.toString().length.toString() + "/50"
        }
    }

    override fun initEvent() {
        super.initEvent()
        findViewById<EditText>(R.id.edContentPots).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            private var replaced = false
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Treats a change as a full replacement when the inserted count equals the new
                // length, as with setText. Typing one character into "abc" gives count 1 and
                // length 4, so replaced stays false.
                replaced = count == (s?.length ?: 0)
            }

            // Recomputes the counter on every edit. The limit is only displayed here; sure is
            // where the code rejects longer text.
            override fun afterTextChanged(s: Editable?) {
                if (where == "miaoshu") {
                    findViewById<TextView>(R.id.tvNumber)
                        .text = findViewById<EditText>(R.id.edContentPots).text.toString().length.toString() + "/200"
                } else {
                    findViewById<TextView>(R.id.tvNumber)
                        .text = findViewById<EditText>(R.id.edContentPots).text.toString().length.toString() + "/50"
                }

                // Puts the cursor at the end when the whole text is replaced.
                if (replaced) {
                    findViewById<EditText>(R.id.edContentPots)
                        .setSelection(findViewById<EditText>(R.id.edContentPots).text.length)
                }
            }
        })
    }

    override fun init() {
        changeHeader()

        // Returning early keeps the field as initIntent left it when there is no incoming text.
        if (describe.isNullOrEmpty()) return
        // Splits on "<p>" and keeps the text up to the next "</p>". "<p>Open 9-5</p>" splits into
        // "" and "Open 9-5</p>", so arr[1] yields "Open 9-5". Text before the first tag is
        // dropped.
        if (describe!!.contains("<p>")) {
            val arr = describe!!.split("<p>")

            if (arr.size >= 2) {
                val arr1 = arr[1].split("</p>")
                // setText fires the watcher with count equal to the new length, so replaced is set
                // and the watcher moves the cursor to the end.
                findViewById<EditText>(R.id.edContentPots).setText(arr1[0])
            } else if (arr.size == 1) {
                val arr1 = arr[0].split("</p>")
                findViewById<EditText>(R.id.edContentPots).setText(arr1[0])
            }
        } else {
            findViewById<EditText>(R.id.edContentPots).setText(describe)
            findViewById<EditText>(R.id.edContentPots)
                .setSelection(findViewById<EditText>(R.id.edContentPots).text.length)
        }
    }

    /**
     * Sets a title for four known where values; any other value, null included, keeps the layout's
     * title. Back finishes with no result set, and the right button goes through eliminate.
     */
    private fun changeHeader() {
        when (where) {
            "storeName" -> {
                findViewById<TitleBar>(R.id.titleBar).setTitle("门店名称")
            }
            "miaoshu" -> {
                findViewById<TitleBar>(R.id.titleBar).setTitle("门店描述")
            }
            "tel" -> {
                findViewById<TitleBar>(R.id.titleBar).setTitle("门店电话")
            }
            "time" -> {
                findViewById<TitleBar>(R.id.titleBar).setTitle("营业时间")
            }
        }
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {
                eliminate(findViewById<EditText>(R.id.edContentPots).text.toString())


            }
        })
    }

    /**
     * Removes leading spaces one per recursive call and puts the trimmed text back in the field,
     * which sure reads. A long run of spaces means deep recursion.
     */
    fun eliminate(string: String) {
        // Only the space character is stripped, so tabs and trailing spaces stay. For "  Cafe",
        // two calls drop the spaces and the third call sees "Cafe".
        if (string.startsWith(" ")) {
            val str = string.substring(1, string.length)
            eliminate(str)
        } else {
            // Writing the trimmed text back also updates the counter through the watcher before
            // sure measures the length.
            findViewById<EditText>(R.id.edContentPots).setText(string)
            sure()
        }
    }

    /**
     * Text over the limit shows a toast and the screen stays open.
     */
    fun sure() {
        // The check is strictly greater than, so exactly 200 or 50 characters pass.
        if (where == "miaoshu") {
            if (findViewById<EditText>(R.id.edContentPots).text.toString().length > 200) {
                ToastUtils.show("内容超出限制")
                return
            }
        } else {
            if (findViewById<EditText>(R.id.edContentPots).text.toString().length > 50) {
                ToastUtils.show("内容超出限制")
                return
            }
        }
        // The caller reads the text back under the same "describe" key this screen was opened
        // with.
        val intent = Intent()
        intent.putExtra("describe", findViewById<EditText>(R.id.edContentPots).text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
