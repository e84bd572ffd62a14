/*
 * For a non-null list, initializes the addresses and records the manager's current address as
 * lastUserAddress. It then asks the settlement manager to update the address for oderId, with an
 * empty string, form and the pay type. The fee display refreshes only when that update calls back.
 */
package com.callavio.card.user.vault

import com.callavio.card.AddressTranBean

/** 地址列表回调：初始化地址并更新结算地址。 */
internal class VaultAddressUpdateCallback(
    private val activity: VaultSettlementActivity
) : (MutableList<AddressTranBean>?) -> Unit {
    override fun invoke(addressInfo: MutableList<AddressTranBean>?) {
        if (addressInfo != null) {
            activity.initAddress(addressInfo)
            //获取仓储费
            activity.lastUserAddress = activity.settlementManager?.address
            activity.settlementManager?.upDataAddress(
                activity.oderId, "", activity.form,
                activity.getServicePayType, activity.isOverseas == true,
                VaultWarehouseFeeRefreshAfterAddressUpdate(activity)
            )
        }
    }
}
