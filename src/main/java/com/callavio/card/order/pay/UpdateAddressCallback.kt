/*
 * For a non-null list, sends the order id, form, pay type and isOverseas to upDataAddress, then
 * reloads details. isOverseas must be set.
 */
package com.callavio.card.order.pay

import com.callavio.card.AddressTranBean

class UpdateAddressCallback (private val activity: SettlementActivity) : (List<AddressTranBean>?) -> Unit {
    override fun invoke(list: List<AddressTranBean>?) {
        list?.let {
            activity.settlementManager?.upDataAddress(activity.oderId, activity.form,activity.getServicePayType,activity.isOverseas!!,OderDetailLoadCallback(activity))
        }
    }
}
