/*
 * Shows the details of one wallet transfer record passed in through the intent under
 * EXTRA_TRANSFER_DATA. onCreate reads the record into transferData before initView runs, because
 * initView wires the back button and then fills every field from that record. The businessType
 * code picks between transfer-in and transfer-out labels, and decides how the counterpart nickname
 * is cut out of the title text. If the extra is missing or is not a WalletHomeListBean, every
 * field keeps what the layout defines.
 */
package com.callavio.card.wallet

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.Util

class TransferInfoActivity : BaseActivity() {

    private var transferData: WalletHomeListBean? = null

    override fun getActivitySimpleName(): String {
        return TransferInfoActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tran_info)
        
        // 獲取傳遞的數據
        transferData = intent.getSerializableExtra(EXTRA_TRANSFER_DATA) as? WalletHomeListBean
        
        initView()
    }

    private fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
                Util.ActivityExit(this@TransferInfoActivity)
            }

            override fun onTitleClick(view: View?) {}

            override fun onRightClick(view: View?) {}
        })

        transferData?.let { data ->
            // 初始化手續費顯示
            if (!data.feeAmount.isNullOrEmpty() && data.feeAmount.toDouble() > 0) {
                findViewById<TextView>(R.id.tvShouxuFei).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvShouxuFei).text = "手续费" + "¥ " + MyInputFilter.decimal(data.feeAmount)
            } else {
                findViewById<TextView>(R.id.tvShouxuFei).visibility = View.GONE
            }

            // 初始化狀態顯示
            if (data.status.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvStatus).text = ""
            } else {
                findViewById<TextView>(R.id.tvStatus).text = data.status.toString()
                // Only this exact status string gets the color_2059A1 colour. Any other non-empty
                // status uses color_f0f0f0.
                if (data.status == "交易成功") {
                    findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_2059A1))
                } else {
                    findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_f0f0f0))
                }
            }

            // 根據交易類型設置不同的標題和文字
            val isTransferIn = data.businessType == "3" // 轉入
            val isTransferOut = data.businessType == "2" // 轉出

            // 設置時間標題
            if (isTransferIn) {
                findViewById<TextView>(R.id.tvTimeTitle).text = "转入时间"
            } else {
                findViewById<TextView>(R.id.tvTimeTitle).text = "转出时间"
            }
            findViewById<TextView>(R.id.tvTime).text = data.createDate

            // 設置用戶昵稱標題
            if (isTransferIn) {
                findViewById<TextView>(R.id.tvNameTitle).text = "转入用户昵称"
            } else {
                findViewById<TextView>(R.id.tvNameTitle).text = "转出用户昵称"
            }

            // 設置對方用戶昵稱標題
            if (isTransferIn) {
                findViewById<TextView>(R.id.tvTitle2).text = "转出用户昵称"
            } else {
                findViewById<TextView>(R.id.tvTitle2).text = "转入用户昵称"
            }

            // 從title中提取用戶昵稱
            val title = data.title ?: ""
            // For example, in a transfer-in title where "用户" starts at index 0 and "向您转入" at index
            // 6, startIndex is 2 and the nickname is characters 2 to 5. When either marker is
            // missing, the whole title is shown instead.
            val extractedName = if (isTransferIn) {
                // 轉入時，提取"用户"後面到"向您转入"前面的內容
                if (title.contains("用户") && title.contains("向您转入")) {
                    val startIndex = title.indexOf("用户") + 2 // "用户"的長度是2
                    val endIndex = title.indexOf("向您转入")
                    if (startIndex >= 0 && startIndex < endIndex) {
                        title.substring(startIndex, endIndex)
                    } else {
                        title
                    }
                } else {
                    title
                }
            } else if (isTransferOut) {
                // 轉出時，提取"向用户"後面到"转出"前面的內容
                if (title.contains("向用户") && title.contains("转出")) {
                    // indexOf finds the first "转出". If that comes before the end of "向用户", the
                    // startIndex < endIndex check fails and the full title is used.
                    val startIndex = title.indexOf("向用户") + 3 // "向用户"的長度是3
                    val endIndex = title.indexOf("转出")
                    if (startIndex >= 0 && startIndex < endIndex) {
                        title.substring(startIndex, endIndex)
                    } else {
                        title
                    }
                } else {
                    title
                }
            } else {
                title
            }
            findViewById<TextView>(R.id.tvZiJiName).text = extractedName

            // 顯示當前用戶的真實姓名
            findViewById<TextView>(R.id.tvName).text = Util.getUserInfo(this).realName ?: ""

            // 設置交易金額（根據金額正負設置符號）
            val amount = data.realAmount?.toDoubleOrNull() ?: 0.0
            if (amount < 0) {
                // 負數：顯示減號
                findViewById<TextView>(R.id.tvAmount).text = "- ¥ ${Math.abs(amount)}"
            } else {
                // 正數：帶加號
                findViewById<TextView>(R.id.tvAmount).text = "+ ¥ $amount"
            }

            // 設置備註
            if (!data.remark.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.lyAllRemark).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvRemark).text = data.remark
            } else {
                findViewById<LinearLayout>(R.id.lyAllRemark).visibility = View.GONE
            }
        }
    }

    companion object {
        const val EXTRA_TRANSFER_DATA = "transfer_data"
    }
}
