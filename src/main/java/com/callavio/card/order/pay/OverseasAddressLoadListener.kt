/*
 * Starts an address screen for result, with request code 300, after an overseas address lookup
 * succeeds. If order data exists and the list has at least one item, it fills the caller-supplied
 * resultIntent with an OverseasAddressTranBean built from the split order address and other order
 * fields. Otherwise it opens OverseasAddAddressActivity with only "memberSource". A failed lookup
 * is shown as a toast.
 */
package com.callavio.card.order.pay

import android.content.Intent
import com.hjq.toast.ToastUtils
import com.callavio.card.OverseasAddressTranBean
import com.callavio.card.address.OverseasAddAddressActivity
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class OverseasAddressLoadListener(
    private val activity: SettlementActivity,
    private val resultIntent: Intent,
) : BaseLoadListener<List<OverseasAddressTranBean>> {
    override fun success(data: List<OverseasAddressTranBean>?) {
        // Street part, everything before the first "(". An empty or null address gives "", and an
        // address without "(" is used whole.
        val address =
            if (!activity.settlementManager?.oderData?.address.isNullOrEmpty()) if (activity.settlementManager?.oderData?.address.toString()
                    .contains("(")
            ) activity.settlementManager?.oderData?.address!!.substring(
                0,
                activity.settlementManager?.oderData?.address!!.indexOf("(")
            ) else activity.settlementManager?.oderData?.address.toString() else ""
        // Same split as in GatAddressLoadListener. For "Main St 5(123)" this gives "123", because
        // the last character is dropped as the closing bracket.
        val phone =
            if (!activity.settlementManager?.oderData?.address.equals("")) if (activity.settlementManager?.oderData?.address.toString()
                    .contains("(")
            ) activity.settlementManager?.oderData?.address!!.substring(
                activity.settlementManager?.oderData?.address!!.indexOf("("),
                activity.settlementManager?.oderData?.address!!.length - 1
            ).replace("(", "") else "" else ""
        // data being null opens the add-address screen.
        if (activity.settlementManager?.oderData != null && (data?.size ?: 0) > 0) {
            // String templates turn null fields into "null". nation fills both the first and tenth
            // positions, and the first list item's _id fills the second.
            val tranBean = OverseasAddressTranBean(
                "${activity.settlementManager?.oderData?.nation}",
                "${data?.get(0)?._id}", "",
                "${activity.settlementManager?.oderData?.provice}",
                "${activity.settlementManager?.oderData?.city}",
                address, phone,
                "${activity.settlementManager?.oderData?.consignee}",
                "${activity.settlementManager?.oderData?.mobile}",
                "${activity.settlementManager?.oderData?.nation}",
                activity.settlementManager?.oderData?.zipCode.toString()
            )
            // resultIntent comes from the caller, so its target is kept and only these two extras
            // are added.
            resultIntent.putExtra("memberSource", "${activity.memberSource}")
            resultIntent.putExtra("addressInfo", tranBean)
            activity.startActivityForResult(resultIntent, 300)
            Util.ActivitySkip(activity)
        } else {
            // Also taken for an empty list or missing order data. No "addressInfo" is sent, so the
            // screen opens unfilled.
            val intent3 = Intent(activity, OverseasAddAddressActivity::class.java)
            intent3.putExtra("memberSource", "${activity.memberSource}")
            activity.startActivityForResult(intent3, 300)
            Util.ActivitySkip(activity)
        }

    }

    override fun fail(message: String?) {
        ToastUtils.show(message)
    }

    /**
     * The disposable is not stored, so this listener cannot cancel the request.
     */
    override fun subDis(d: Disposable?) {}

}
