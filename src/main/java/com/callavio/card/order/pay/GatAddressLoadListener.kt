/*
 * Opens GATOverseasAddAddressActivity for result, with request code 300, once an overseas address
 * lookup returns. The settlement's order address is split into a street part and a bracketed part.
 * When order data exists and the list has at least one item, these parts go with other order
 * fields into an OverseasAddressTranBean passed as "addressInfo". Otherwise only "memberSource" is
 * sent. A failed lookup shows its message as a toast.
 */
package com.callavio.card.order.pay

import android.content.Intent
import com.hjq.toast.ToastUtils
import com.callavio.card.OverseasAddressTranBean
import com.callavio.card.address.GATOverseasAddAddressActivity
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class GatAddressLoadListener(private val activity: SettlementActivity) :
    BaseLoadListener<List<OverseasAddressTranBean>> {
    override fun success(data: List<OverseasAddressTranBean>?) {
        val intent1 = Intent(activity, GATOverseasAddAddressActivity::class.java)
        // Street part of the order address, everything before the first "(". For "Main St 5(123)"
        // this gives "Main St 5". Without "(" the whole address is used, and an empty or
        // missing address gives "".
        val address =
            if (!activity.settlementManager?.oderData?.address.isNullOrEmpty()) if (activity.settlementManager?.oderData?.address.toString()
                    .contains("(")
            ) activity.settlementManager?.oderData?.address!!.substring(
                0,
                activity.settlementManager?.oderData?.address!!.indexOf("(")
            ) else activity.settlementManager?.oderData?.address.toString() else ""
        // Text from the first "(" up to, but not including, the last character, with "(" then
        // removed. For "Main St 5(123)", indexOf gives 9 and length gives 14, so substring(9, 13)
        // is "(123" and the result is "123". Without "(" the result is "".
        val phone =
            if (!activity.settlementManager?.oderData?.address.equals("")) if (activity.settlementManager?.oderData?.address.toString()
                    .contains("(")
            ) activity.settlementManager?.oderData?.address!!.substring(
                activity.settlementManager?.oderData?.address!!.indexOf("("),
                activity.settlementManager?.oderData?.address!!.length - 1
            ).replace("(", "") else "" else ""
        // A null or empty data list falls through to opening the screen without prefilled data.
        if (activity.settlementManager?.oderData != null && (data?.size ?: 0) > 0) {
            // Arguments are positional. nation fills the first and tenth slots, the first list
            // item's _id fills the second, and the third is empty. Appending "" turns each value
            // into text, so a missing field becomes "null".
            val tranBean = OverseasAddressTranBean(
                activity.settlementManager?.oderData?.nation.toString() + "",
                data?.get(0)?._id + "", "",
                activity.settlementManager?.oderData?.provice.toString() + "",
                activity.settlementManager?.oderData?.city.toString() + "",
                address, phone,
                activity.settlementManager?.oderData?.consignee.toString() + "",
                activity.settlementManager?.oderData?.mobile.toString() + "",
                activity.settlementManager?.oderData?.nation.toString() + "",
                activity.settlementManager?.oderData?.zipCode.toString() + ""
            )
            intent1.putExtra("memberSource", activity.memberSource.toString() + "")
            intent1.putExtra("addressInfo", tranBean)
            // Both branches use request code 300, the same code OverseasAddressLoadListener uses.
            activity.startActivityForResult(intent1, 300)
            Util.ActivitySkip(activity)
        } else {
            intent1.putExtra("memberSource", activity.memberSource.toString() + "")
            activity.startActivityForResult(intent1, 300)
            Util.ActivitySkip(activity)
        }
    }

    override fun fail(message: String?) {
        // The failure message goes straight to a toast, and nothing else changes on the screen.
        ToastUtils.show(message)
    }

    /**
     * The disposable is not kept, so this listener has no handle to cancel the request.
     */
    override fun subDis(d: Disposable?) {}

}
