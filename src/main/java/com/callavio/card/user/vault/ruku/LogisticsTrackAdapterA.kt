/*
 * Binds each TracklistData tracking step into the vault logistics row, showing its date, status
 * and short status. The layout id comes from com.callavio.card.R, while the view ids come from
 * com.customer.R. BaseRecyclerAdapter supplies datas, the holder and getView, and this class only
 * fills the three texts.
 */
package com.callavio.card.user.vault.ruku

import android.annotation.SuppressLint
import android.widget.TextView
import com.customer.R
import com.callavio.card.TracklistData
import com.callavio.card.adapter.BaseRecyclerAdapter

class LogisticsTrackAdapterA(dataList: List<TracklistData>) :
    BaseRecyclerAdapter<TracklistData>(dataList) {
    override fun getLayoutId(): Int {
        return com.callavio.card.R.layout.item_rc_logisticsh_for_vault
    }
    @SuppressLint("SetTextI18n")
    override fun bindData(holder: BaseViewHolder?, position: Int) {
        val data = datas[position]
        //初始化视图
        val tvOrderNo = holder?.getView(R.id.time) as TextView
        val tvOrderNum = holder?.getView(R.id.tvCode) as TextView
        val tvOrderTime = holder?.getView(R.id.tvTitle) as TextView

        //绑定数据
        tvOrderNo.text = data.trackDate//时间
        tvOrderNum.text = data.trackStatus//轨迹
        tvOrderTime.text = data.shortStatus//简述
    }
}
