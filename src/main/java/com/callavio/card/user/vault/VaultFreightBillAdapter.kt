/*
 * Fills one list row per VaultFreightBillBean with its order number, tracking number, advance time
 * and advance freight. Null text fields show as empty, and a null amount becomes 0.0 before going
 * to MyInputFilter.decimal.
 */
package com.callavio.card.user.vault

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.kt.utils.MyInputFilter

class VaultFreightBillAdapter(layoutResId: Int, data: List<VaultFreightBillBean>? = null) :
        BaseQuickAdapter<VaultFreightBillBean, BaseViewHolder>(layoutResId, data) {

    /**
     * BaseQuickAdapter calls this for each bound row, so the layout must contain tvOrderNo,
     * tvExpressNo, tvAdvanceTime and tvAdvanceFreight.
     */
    override fun convert(helper: BaseViewHolder?, item: VaultFreightBillBean?) {
        // A null item sets nothing, so a reused row keeps its earlier texts.
        if (item == null) return

        // 订单编号
        helper?.setText(
            R.id.tvOrderNo,
            "订单编号：" + (item.OrderCode ?: item.OrderCode ?: "")
        )

        // 快递编号
        helper?.setText(
            R.id.tvExpressNo,
            "快递编号：" + (item.TrackingNumber ?: "")
        )

        // 垫付时间
        helper?.setText(
            R.id.tvAdvanceTime,
            item.AdvanceTime ?: item.AdvanceTime ?: ""
        )

        // 垫付金额
        helper?.setText(
            R.id.tvAdvanceFreight,
            "垫付金额：¥ " + MyInputFilter.decimal((item.AdvanceFreight ?: 0.0).toString())
        )
    }
}
