/*
 * Invoked without arguments, it only calls the activity's setWarehouseFeeUI for display.
 */
package com.callavio.card.user.vault

/** getAllData 回调：刷新仓储费 UI。 */
internal class VaultWarehouseFeeRefreshFromGetAllData(
    private val activity: VaultSettlementActivity
) : () -> Unit {
    override fun invoke() {
        activity.setWarehouseFeeUI()
    }
}
