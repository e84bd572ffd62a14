/*
 * Handles taps on the settlement screen's address area and sends the user to an address screen
 * chosen by isOverseas, whether oderId is set, and the memberSource region. On overseas paths it
 * either starts an add-address activity directly with request code 300, or it first fetches the
 * member's areas through BaseLoadMode and leaves the next step to GatAddressLoadListener,
 * OverseasAddressLoadListener or AddressLoadListener. Domestic orders open
 * ManagerReceiveAddressActivity with request code 200. They skip it when businessType is 2 or form
 * is 4. Results come back to the activity under those request codes.
 */
package com.callavio.card.order.pay

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.callavio.card.address.GATOverseasAddAddressActivity
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.address.OverseasAddAddressActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.setLastClickTime
import com.callavio.card.util.Util

/**
 * The debounce is tracked on clickedView, not on the onClick argument. The time argument is the
 * minimum gap between accepted clicks, in milliseconds.
 */
class AddressClickListener(private val clickedView: View, private val time: Long, private val activity: SettlementActivity ) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        // For example, with time 500 and a last click at 1000, a click at 1400 is ignored and one
        // at 1600 passes. Checkable views skip the gap so that toggles always respond.
        if (currentTimeMillis - com.callavio.card.getLastClickTime(clickedView) > time || clickedView is Checkable) {
            // The time is stored only for accepted clicks, so ignored taps do not push the window
            // forward.
            setLastClickTime(clickedView, currentTimeMillis)
            clickedView.apply {

                // The comparison with true treats a null isOverseas as domestic.
                if (activity.isOverseas == true) {
                    if (!TextUtils.isEmpty(activity.oderId)) {
                        // 单笔下单
                        if (activity.memberSource == "HK" || activity.memberSource == "MO" || activity.memberSource == "TW") {
                            // This branch relies on overList already holding at least one entry,
                            // because overList[0] is read without a size check.
                            if (activity.settlementManager?.address == null)  {
                                var intent = Intent(activity, GATOverseasAddAddressActivity::class.java)
                                intent.putExtra("addressInfo", activity.overList[0])
                                intent.putExtra("memberSource", "" + activity.memberSource)
                                activity.startActivityForResult(intent, 300)
                                Util.ActivitySkip(activity)
                            } else {
                                // When an address already exists, the member's areas are fetched
                                // again and GatAddressLoadListener handles the response.
                                BaseLoadMode.get().loadData(
                                    RetrofitFac.iData.GetMemberAreasPageByMemberId("" + Util.getUserIdFromSharedPreferce(activity), "" + activity.memberSource),
                                    GatAddressLoadListener(activity)
                                )
                            }
                        } else {
                            if (activity.settlementManager?.address == null) {
                                var intent = Intent(activity, OverseasAddAddressActivity::class.java)
                                activity.startActivityForResult(intent, 300)
                                Util.ActivitySkip(activity)
                            } else {
                                // This intent is built here but not started. It is passed to
                                // OverseasAddressLoadListener with the fetch.
                                var intent = Intent(activity, OverseasAddAddressActivity::class.java)
                                BaseLoadMode.get().loadData(
                                    RetrofitFac.iData.GetMemberAreasPageByMemberId("" + Util.getUserIdFromSharedPreferce(activity), "" + activity.memberSource),
                                    OverseasAddressLoadListener(activity, intent)
                                )
                            }
                        }
                    } else {      // 默认地址
                        // With no oderId, the fetched list goes to AddressLoadListener. That
                        // listener refills overList and opens the add-address screen.
                        BaseLoadMode.get()
                            .loadData(
                                RetrofitFac.iData.GetMemberAreasPageByMemberId(
                                    "" + Util.getUserIdFromSharedPreferce(
                                        activity
                                    ), "" + activity.memberSource
                                ), AddressLoadListener(activity)
                            )
                    }
                } else if (activity.settlementManager?.businessType != 2 && activity.form != 4) {
                    val intent = Intent(activity, ManagerReceiveAddressActivity::class.java)
                    // The isConfirmBuy flag tells the address manager that it was opened from
                    // checkout.
                    intent.putExtra("isConfirmBuy", true)
                    activity.startActivityForResult(intent, 200)
                    Util.ActivitySkip(activity)
                }
            }
        }
    }
}
