/*
 * Debounced click handler that ends by calling activity.getTaxAddress() in both branches. MO
 * members, and TW members whose stored profile has AreaCode "86", go straight to that call.
 * Everyone else first sees a dialog whose buttons only dismiss it. Any exception from reading user
 * info or building the dialog is logged and not rethrown.
 */
package com.callavio.card.order.pay

import android.view.View
import android.widget.Checkable
import com.callavio.card.R
import com.callavio.card.main.MainActivity
import com.callavio.card.setLastClickTime
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.Util

/**
 * 是否开发票
 */
class CustomAddressClickListener(private val clickedView: View, private val time: Long, private val activity: SettlementActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        if (currentTimeMillis - com.callavio.card.getLastClickTime(clickedView) > time || clickedView is Checkable) {
            setLastClickTime(clickedView, currentTimeMillis)
            clickedView.apply {

                try {
                    val mineSettingBeen = Util.getUserInfo(activity)
                    // For example, a TW member with AreaCode "852" takes the dialog branch, while
                    // the same member with "86" skips it.
                    if (activity.memberSource == "MO" || (activity.memberSource == "TW" && mineSettingBeen.AreaCode == "86")) {
                        activity.getTaxAddress()
                    } else {
                        val builder = CustomDialog.Builder(activity)
                        builder.setTitle("")
                        builder.setMessage(R.string.activity_manager_a)
                        builder.setPositiveButton(
                            activity.resources.getString(R.string.confirm),
                            { dialog, _ -> dialog.dismiss() }
                        )
                        // A null label is passed for the negative button, and its action only
                        // dismisses the dialog.
                        builder.setNegativeButton(null) { dialog, _ -> dialog.dismiss() }
                        builder.create().show()
                        // show() returns at once, so getTaxAddress runs while the dialog is still
                        // on screen rather than after it is confirmed.
                        activity.getTaxAddress()
                    }
                } catch (e: java.lang.Exception) {
                    Util.showLog(MainActivity::class.java, "showBackCustomDialog", e)
                }
            }
        }
    }
}
