/*
 * Binds each TracklistData tracking step into the same vault logistics row that
 * LogisticsTrackAdapterA uses, matching it line for line. The layout id comes from
 * com.callavio.card.R and the view ids from com.customer.R. The date, status and short status go
 * into the time, tvCode and tvTitle views.
 */
package com.callavio.card.user.vault.ruku

import android.annotation.SuppressLint
import android.widget.TextView
import com.customer.R
import com.callavio.card.TracklistData
import com.callavio.card.adapter.BaseRecyclerAdapter

class LogisticsTrackAdapterB(dataList: List<TracklistData>) :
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
