/*
 * Opens the receive-address screen for a result with request code 200, at most once per time
 * milliseconds. The last click time is stored on target itself, so every listener on the same view
 * shares it.
 */
package com.callavio.card.user.vault

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.util.Util

/**
 * inline点击监听：Checkable 实例不受点击间隔限制。
 */
internal class VaultSingleClickListener(
    private val target: View,
    private val time: Long,
    private val activity: VaultSettlementActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Checkable targets skip the interval check. The timestamp is saved before the screen
        // launches, so a second tap within time is dropped.
        if (currentClickTime - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(currentClickTime)
            val intent = Intent(activity, ManagerReceiveAddressActivity::class.java)
            intent.putExtra("isConfirmBuy", true)
            activity.startActivityForResult(intent, 200)
            Util.ActivitySkip(activity)
        }
    }
}
