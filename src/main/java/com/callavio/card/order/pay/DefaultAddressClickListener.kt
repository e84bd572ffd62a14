/*
 * Debounced click that switches checkout back to the default, non-overseas address. It clears
 * isOverseas and IsCustomAdressNull, then asks settlementManager.getAddress for the address using
 * form and memberSource. Without an oderId it uses InitAddressCallback, and with one it uses
 * UpdateAddressCallback and also restyles the spKaTao and spUserA views.
 */
package com.callavio.card.order.pay

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.setLastClickTime

class DefaultAddressClickListener(private val clickedView: View, private val time: Long, private val activity: SettlementActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        if (currentTimeMillis - com.callavio.card.getLastClickTime(clickedView) > time || clickedView is Checkable) {
            setLastClickTime(clickedView, currentTimeMillis)
            clickedView.apply {

                // These flags are reset before the fetch, so they stay false even when
                // settlementManager is null and no request is made.
                activity.isOverseas = false
                activity.IsCustomAdressNull = false // 展示的是默认地址
                if (TextUtils.isEmpty(activity.oderId)) { // 默认地址

                    activity.settlementManager?.getAddress(
                        activity.form,
                        activity.memberSource ?: "",
                        InitAddressCallback(activity)
                    )

                } else {

                    activity.settlementManager?.getAddress(
                        activity.form,
                        activity.memberSource ?: "",
                        UpdateAddressCallback(activity)
                    )

                    // spKaTao gets a white fill with a 1dp stroke in c_333333, while spUserA below
                    // gets a c_F7F7F7 fill and a stroke width of public_space_value_0. This swaps
                    // the look of the two options.
                    activity.findViewById<SuperTextView>(R.id.spKaTao).setSolid(activity.resources!!.getColor(R.color.white))
                    activity.findViewById<SuperTextView>(R.id.spKaTao).setStrokeColor(activity.resources!!.getColor(R.color.c_333333))
                    activity.findViewById<SuperTextView>(R.id.spKaTao).setStrokeWidth(
                        activity.resources!!.getDimension(R.dimen.dp_size_1))
                    activity.findViewById<SuperTextView>(R.id.spUserA).setStrokeColor(
                        activity.resources!!.getColor(R.color.white))
                    activity.findViewById<SuperTextView>(R.id.spUserA).setStrokeWidth(
                        activity.resources!!.getDimension(R.dimen.public_space_value_0))
                    activity.findViewById<SuperTextView>(R.id.spUserA).setSolid(activity.resources!!.getColor(R.color.c_F7F7F7))
                }
            }
        }
    }
}
