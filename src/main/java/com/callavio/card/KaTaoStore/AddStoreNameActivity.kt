/*
 * Edits one text field of a store record and hands it back to the caller. The caller passes the
 * starting text as "describe" and a mode as "where". The mode picks the title, the length cap, the
 * counter label and the input limits. A right title-bar tap trims leading spaces, checks the cap
 * and finishes with RESULT_OK, carrying the text under "describe". The tvNumber counter is
 * recomputed by a watcher on each edit, so setText calls made after that watcher is added also
 * refresh it.
 */
package com.callavio.card.KaTaoStore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import kotlinx.android.synthetic.main.activity_add_name.*

class AddStoreNameActivity : BaseActivity() {
    var describe: String? = null
    // Mode key. initIntent replaces this default with the "where" extra, which is null when
    // absent, and null falls into the 50-character branches.
    private var where: String? = "storeName"

    override fun getLayoutId(): Int = R.layout.activity_add_name


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun initIntent() {
        super.initIntent()
        describe = intent.getStringExtra("describe")
        where = intent.getStringExtra("where")
        if (!describe.isNullOrEmpty()) {
            edContentPots.setText(describe)
        }
        // Only "miaoshu" and "time" get the NewlineLimiter watcher, with 3 passed to it.
        // "storeName", "tel" and "zixun" block newlines through the filter below, and any other
        // mode has no newline rule.
        if (where == "miaoshu"|| where == "time") {
            edContentPots.addTextChangedListener(NewlineLimiter(edContentPots, 3))
        }
        if(where == "miaoshu"){
            tvNumber.text = "${edContentPots.text.toString().length}/200"
        }else if(where == "storeName"||where == "tel"||where == "zixun"){
            //设置edContentPots不能换行打字
            edContentPots.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    if (source[i] == '\n') {
                        return@InputFilter ""
                    }
                }
                null
            })
            tvNumber.text = "${edContentPots.text.toString().length}/20"
        }else{
            tvNumber.text ="${edContentPots.text.toString().length}/50"
        }
        // In "tel" mode only digits and '-' are accepted, for example "010-1234".
        if(where == "tel"){//限制edContentPots只能输入数字和-
            val digits = "0123456789-"
            edContentPots.keyListener = DigitsKeyListener.getInstance(digits)
        }
    }
    override fun initEvent() {
        super.initEvent()
        edContentPots.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(where == "miaoshu"){
                    tvNumber.text = "${edContentPots.text.toString().length}/200"
                }else if(where == "storeName"||where == "tel"||where == "zixun"){
                    tvNumber.text = "${edContentPots.text.toString().length}/20"
                }else{
                    tvNumber.text ="${edContentPots.text.toString().length}/50"
                }
                // Moves the cursor to the end after every change, including programmatic setText
                // calls.
                edContentPots.setSelection(edContentPots.text.length)
            }
        })
    }
    override fun init() {
        changeHeader()
        if (describe.isNullOrEmpty()) return

        // Text wrapped in paragraph tags is unwrapped. "<p>Hi</p>" splits on "<p>" into ["",
        // "Hi</p>"], and cutting list[1] at "</p>" leaves "Hi"; only the first paragraph is kept.
        if (describe!!.contains("<p>")) {
            val list = describe!!.split("<p>")
            if (list.size >= 2) {
                val ed = list[1]
                val split = ed.split("</p>")
                edContentPots.setText(split[0])
            } else if (list.size == 1) {
                val ed = list[0]
                val split = ed.split("</p>")
                edContentPots.setText(split[0])
            }
        } else {
            edContentPots.setText(describe)
            edContentPots.setSelection(edContentPots.text.length)

        }
    }

    private fun changeHeader() {
        if(where == "storeName"){
                titleBar.setTitle("门店名称")
        }else if(where == "miaoshu"){
            titleBar.setTitle("门店描述")
        }else if(where == "tel"){
            titleBar.setTitle("门店电话")
        }else if(where == "time"){
            titleBar.setTitle("营业时间")
        }else if(where == "zixun"){
            titleBar.setTitle("咨询标题")
        }
        titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
                // An empty field is rejected here; a field of only spaces is caught later in
                // eliminate.
                if (edContentPots.text.toString() == "") {
                    ToastUtils.show("请输入内容")
                    return
                }
                eliminate(edContentPots.text.toString())
            }

        })
    }
    /**
     * eliminate 逐个去掉开头的空格，然后提交
     * @param string
     */
    fun eliminate(string:String){
        // Strips one leading space per recursive call, so "  ab" takes three calls to reach "ab".
        // Tabs and trailing spaces are kept.
        if(string.startsWith(" ")){
            val s1 = string.substring( 1,string.length)
           eliminate(s1)
        }else{
            if (string == "") {
                ToastUtils.show("请输入内容")
                return
            }
            // Writing the trimmed text back means sure measures and returns the trimmed value.
            edContentPots.setText(string)
            sure()
        }

    }
    // Caps match the counter labels: 200 for "miaoshu"; 20 for "storeName", "tel" and "zixun"; 50
    // for anything else, including "time" and null. Over the cap, it shows a toast and the screen
    // stays open.
    fun sure() {
        if(where == "miaoshu"){
            if (edContentPots.text.toString().length > 200) {
                ToastUtils.show("内容超出限制")
                return
            }
        }else if(where == "storeName"||where == "tel"||where == "zixun"){
            if (edContentPots.text.toString().length > 20) {
                ToastUtils.show("内容超出限制")
                return
            }
        }else{
            if (edContentPots.text.toString().length > 50) {
                ToastUtils.show("内容超出限制")
                return
            }
        }
        val intent = Intent()
        intent.putExtra("describe", edContentPots.text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
