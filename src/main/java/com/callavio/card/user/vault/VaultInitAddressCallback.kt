/*
 * Passes a non-null address list to the activity's initAddress and ignores null.
 */
package com.callavio.card.user.vault

import com.callavio.card.AddressTranBean

/** 地址列表回调：初始化地址。 */
internal class VaultInitAddressCallback(
    private val activity: VaultSettlementActivity
) : (MutableList<AddressTranBean>?) -> Unit {
    override fun invoke(addressInfo: MutableList<AddressTranBean>?) {
        if (addressInfo != null) {
            activity.initAddress(addressInfo)
        }
    }
}
