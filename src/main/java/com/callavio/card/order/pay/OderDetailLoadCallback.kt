/*
 * Reloads order details for activity.oderId, then refreshes the screen through
 * OderDetailRefreshCallback.
 */
package com.callavio.card.order.pay

class OderDetailLoadCallback(private val activity: SettlementActivity):()->Unit {
    override fun invoke() {
        activity.settlementManager?.getOderDetail(activity.oderId,OderDetailRefreshCallback(activity))
    }

}
