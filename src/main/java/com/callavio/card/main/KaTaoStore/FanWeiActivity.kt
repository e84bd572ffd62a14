/*
 * Shows a list of FanweiBean rows in a RecyclerView through FanWeiAdapter, taking the list from
 * the "fanweiList" parcelable extra. initIntent must run before init, since changeHeader appends
 * to that list and hands it to the adapter. The back button finishes, and sure returns RESULT_OK.
 */
package com.callavio.card.main.KaTaoStore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity

class FanWeiActivity : BaseActivity() {

    var fanweiList: MutableList<FanweiBean>? = null
    var describe: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fan_wei
    }

    override fun initIntent() {
        super.initIntent()
        val intent = intent
        // Stays null when the extra is absent; the ?.add calls in changeHeader then do nothing.
        fanweiList = intent?.getParcelableArrayListExtra("fanweiList")
    }

    override fun init() {
        changeHeader()
    }

    private fun changeHeader() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {

            }
        })
        fanweiList?.add(FanweiBean("aadsfasd", false))
        fanweiList?.add(FanweiBean("aadsfasd", false))
        fanweiList?.add(FanweiBean("aadsfasd", false))
        fanweiList?.add(FanweiBean("aadsfasd", false))
        fanweiList?.add(FanweiBean("aadsfasd", true))
        fanweiList?.add(FanweiBean("aadsfasd", false))
        val adapter = FanWeiAdapter(R.layout.item_rc_select_right_layout, fanweiList)
        findViewById<RecyclerView>(R.id.rcList).adapter = adapter
    }

    /**
     * No extras are put in the result, so a caller gets only RESULT_OK.
     */
    fun sure() {
        val result = Intent()
        setResult(Activity.RESULT_OK, result)
        finish()
    }

}
