/*
 * Reloads the order by activity.oderId and, in the load callback, refreshes the warehouse fee
 * view, calls getServiceHow and redraws apt; a null settlementManager skips everything.
 */
package com.callavio.card.order.pay

internal class TaxAddressSuccessAction(
    private val activity: SettlementActivity,
) : () -> Unit {
    override fun invoke() {
        activity.settlementManager?.run {
            getOderDetail(activity.oderId) {
                activity.setWarehouseFeeUI()
                activity.getServiceHow()
                activity.apt.notifyDataSetChanged()
            }
        }
    }
}
