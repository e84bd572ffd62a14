/*
 * Screen that lists the PingJiInfo entries handed to it by the launching intent. onCreate sets the
 * layout, makes the title bar's left button close the screen, and builds the adapter over
 * pingJiList before reading any extras. That order lets the entries be added to the same list in
 * place and the adapter only notified. Items in the "pingJiInfoList" extra that are not PingJiInfo
 * are dropped, and a missing or empty result shows a short toast instead of rows.
 */
package com.callavio.card.user.vault.ruku

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.callavio.card.BaseActivity
import com.callavio.card.R

class QuestionCardInfoActivity : BaseActivity() {

    /**
     * Shared by reference with pingJiAdapter, so adding here and notifying is enough to show new
     * rows.
     */
    private val pingJiList = ArrayList<PingJiInfo>()
    private lateinit var pingJiAdapter: PingJiForMainAdapter
    override fun getActivitySimpleName(): String = "QuestionCardInfoActivity"

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_q_card_info)

        initView()
        // Must run before the extras are handled, because pingJiAdapter is lateinit and is
        // notified below.
        initRecyclerView()
        // Read as ArrayList<*> with a safe cast, so a missing or differently typed extra becomes
        // null instead of throwing.
        val pingJiInfoList = intent.getSerializableExtra("pingJiInfoList") as? java.util.ArrayList<*>

        pingJiInfoList?.let { list ->
            val convertedList = list.mapNotNull { it as? PingJiInfo }
            // For example, a list of three PingJiInfo and one String keeps the three, while a list
            // with no PingJiInfo ends empty and only toasts.
            if (convertedList.isNotEmpty()) {
                pingJiList.addAll(convertedList)
                pingJiAdapter.notifyDataSetChanged()
            } else {
                ToastUtils.showShort("暂无卡片数据")
            }
        } ?: run {
            ToastUtils.showShort("暂无卡片数据")
        }
    }

    private fun initView() {
        val titlebar = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)
        titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(v: View) {}
            override fun onLeftClick(v: View) {
                finish()
            }
            override fun onRightClick(v: View) {}
        })
    }

    private fun initRecyclerView() {
        //初始化适配器
        pingJiAdapter = PingJiForMainAdapter(pingJiList)
       // 配置RecyclerView
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLsit).layoutManager = LinearLayoutManager(this)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLsit).adapter = pingJiAdapter
    }
}
