/*
 * After order details load, refreshes the warehouse fee UI, the service data and the adapter, in
 * that order.
 */
package com.callavio.card.order.pay

class OderDetailRefreshCallback(private val activity: SettlementActivity):()->Unit {
    override fun invoke() {
        activity.setWarehouseFeeUI()
        activity.getServiceHow()
        activity.apt.notifyDataSetChanged()
    }

}
