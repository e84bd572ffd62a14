/*
 * Holds the activity and, when invoked with no arguments, only calls its setWarehouseFeeUI.
 */
package com.callavio.card.user.vault

/** upDataAddress 回调：地址更新后刷新仓储费 UI。 */
internal class VaultWarehouseFeeRefreshAfterAddressUpdate(
    private val activity: VaultSettlementActivity
) : () -> Unit {
    override fun invoke() {
        activity.setWarehouseFeeUI()
    }
}
