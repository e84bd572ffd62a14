/*
 * Receives the member's area list fetched on the default-address path and stores it in the
 * activity's overList. It then opens an add-address screen with request code 300. HK, MO and TW
 * members get GATOverseasAddAddressActivity, and all other members get OverseasAddAddressActivity.
 * When the list has entries, its first entry is sent as "addressInfo". When the list is empty,
 * only memberSource is sent. A failure shows the message as a toast.
 */
package com.callavio.card.order.pay

import android.content.Intent
import com.hjq.toast.ToastUtils
import com.callavio.card.OverseasAddressTranBean
import com.callavio.card.address.GATOverseasAddAddressActivity
import com.callavio.card.address.OverseasAddAddressActivity
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class AddressLoadListener(private val activity: SettlementActivity) : BaseLoadListener<List<OverseasAddressTranBean>> {

    override fun success(data: List<OverseasAddressTranBean>?) {
        // Clearing first stops entries from an earlier fetch from leaking through. For example, if
        // overList held 2 entries and this response is null, its size becomes 0 and the intent
        // carries no addressInfo.
        activity.overList.clear()
        if (data != null) {
            activity.overList.addAll(data)
        }

        // The region decides which add-address activity opens, and the list contents decide
        // whether it opens prefilled.
        if (activity.memberSource == "HK" || activity.memberSource == "MO" || activity.memberSource == "TW") {
            if (activity.overList != null && activity.overList.size > 0) {
                var intent = Intent(activity, GATOverseasAddAddressActivity::class.java)
                intent.putExtra("addressInfo", activity.overList[0])
                intent.putExtra("memberSource", "" + activity.memberSource)
                activity.startActivityForResult(intent, 300)
                Util.ActivitySkip(activity)
            } else {
                var intent = Intent(activity, GATOverseasAddAddressActivity::class.java)
                intent.putExtra("memberSource", "" + activity.memberSource)
                activity.startActivityForResult(intent, 300)
                Util.ActivitySkip(activity)
            }
        } else {
            if (activity.overList != null && activity.overList.size > 0) {
                var intent = Intent(activity, OverseasAddAddressActivity::class.java)
                intent.putExtra("addressInfo", activity.overList[0])
                intent.putExtra("memberSource", "" + activity.memberSource)
                activity.startActivityForResult(intent, 300)
                Util.ActivitySkip(activity)
            } else {
                var intent = Intent(activity, OverseasAddAddressActivity::class.java)
                intent.putExtra("memberSource", "" + activity.memberSource)
                activity.startActivityForResult(intent, 300)
                Util.ActivitySkip(activity)
            }
        }
    }

    override fun fail(msg: String?) {
        ToastUtils.show(msg)
    }

    /**
     * The Disposable is not kept, so this listener has no way to cancel the request.
     */
    override fun subDis(d: Disposable?) {

    }

}
