/*
 * Shows the GettingStartedDialog fragment under the tag "GettingStartedDialog" with a fresh
 * listener on each call. Confirming dismisses the dialog and opens NewbieTeachActivity, while the
 * cancel callback does nothing here.
 */
package com.callavio.card.main

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.callavio.card.newbie.dialog.GettingStartedDialog
import com.callavio.card.newbie.teach.NewbieTeachActivity

/**
 * 首页新人任务入口（非新用户）：新手引导弹窗，点击进入新手教程
 */
object NewbieTaskDialog {
    fun newbieTaskGuideDialog(activity: FragmentActivity) {
        val dialog = GettingStartedDialog().getInstance()
        dialog.setOnClickChooseBtnListener(object : GettingStartedDialog.OnClickChooseBtnListener {
            override fun onClickConfirm() {
                dialog.dismiss()
                activity.startActivity(Intent(activity, NewbieTeachActivity::class.java))
            }

            override fun onClickCancel() {
            }
        })
        dialog.show(activity.supportFragmentManager, "GettingStartedDialog")
    }
}
