/*
 * Lets the user report another member, whose id and nickname arrive as intent extras. An EditText
 * holds the reason, and the report button turns blue once the text is longer than one character.
 * Tapping the button builds a JSON body from the caller's ids, device and app fields plus the
 * respondent and reason, then posts it through RetrofitFac.iData.Add. Success toasts and finishes,
 * while failure toasts and keeps the screen open. The title bar's left view is hidden, and its
 * right view closes the screen.
 */
package com.callavio.card.user.report

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import java.util.LinkedHashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ReportActivity : BaseActivity() {
    override fun getActivitySimpleName(): String {
        return "ReportActivity"
    }

    var respondentID:String=""
    var respondentNickName:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        initView()
    }

    private fun initView() {
        // A missing extra gives null, and Kotlin's toString on null yields the text "null", which
        // is then sent as the id or nickname.
        respondentID = intent.getStringExtra("RespondentID").toString()
        respondentNickName = intent.getStringExtra("RespondentNickName").toString()
        findViewById<TitleBar>(R.id.titleBar).leftView.visibility = View.GONE
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                //标题栏左视图点击

            }

            override fun onTitleClick(v: View?) {
                //标题栏点击

            }

            override fun onRightClick(v: View?) {
                //标题栏右视图点击
                finish()
                Util.ActivityExit(this@ReportActivity)
            }
        })
        findViewById<EditText>(R.id.editText).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // More than one character is needed, so a single character leaves the button grey;
                // this matches the length()>1 check in the click handler.
                if (s.length > 1) {
                    findViewById<SuperTextView>(R.id.spReport).setSolid(resources.getColor(R.color.color_2059A1))
                    findViewById<SuperTextView>(R.id.spReport).setTextColor(resources.getColor(R.color.white))
                } else {
                    findViewById<SuperTextView>(R.id.spReport).setSolid(resources.getColor(R.color.c_f0f0f0))
                    findViewById<SuperTextView>(R.id.spReport).setTextColor(resources.getColor(R.color.c_A0A0A0))
                }
                // The counter updates on every change; for example, 12 characters shows "12/200".
                findViewById<TextView>(R.id.tvNumber).text =  s.length.toString()+"/200"
            }
        })
        findViewById<SuperTextView>(R.id.spReport).setOnClickListener {
            // The button stays clickable while grey. This re-check is what blocks a 0- or
            // 1-character reason, with a toast asking the user to enter a reason.
            if (findViewById<EditText>(R.id.editText).length()>1){
                loadData()
            }else{
                ToastUtils.showShort("请输入举报理由")
            }
        }
    }

    fun loadData() {
        val currentUser = Util.getUserInfo(this)
        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order written;
        // assigning "version" a second time keeps its first position.
        val paramsMap: MutableMap<String, Any?> = LinkedHashMap()
        paramsMap["memberid"] = "" + Util.getUserIdFromSharedPreferce(this)
        paramsMap["token"] = HttpUrl.TOAKEN
        paramsMap["appname"] = "Card"
        paramsMap["operator_id"] = HttpUrl.USERID
        paramsMap["device"] = "AND"
        paramsMap["version"] = 217
        paramsMap["mbname"] = Util.getPhoneModel()
        paramsMap["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        paramsMap["version"] = 217
        paramsMap["ComplainantID"] = "" + Util.getUserIdFromSharedPreferce(this)
        // The complainant nickname is taken from the current user's realName.
        paramsMap["ComplainantNickName"] = currentUser.realName
        paramsMap["RespondentID"] = respondentID
        paramsMap["RespondentNickName"] = respondentNickName
        paramsMap["Reason"] = findViewById<EditText>(R.id.editText).text.toString()
        val gson = Gson()
        val strEntity = gson.toJson(paramsMap)
        // Gson serializes the map, and the result is sent as a UTF-8 JSON request body.
        val body = strEntity.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.Add(body),
            object : BaseLoadListener<Any> {
                override fun success(data: Any) {
                    ToastUtils.showShort("举报成功")
                    finish()
                }

                // The server's message is not shown; every failure gives the same generic toast,
                // and the user can tap again.
                override fun fail(message: String) {
                    ToastUtils.showShort("举报失败")
                }

                override fun subDis(d: Disposable) {
                }
            }
        )
    }

}
