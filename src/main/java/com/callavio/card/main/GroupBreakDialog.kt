/*
 * Shows a hint dialog in front of the group-break screen. The positive button closes it, opens
 * GroupBestActivity and then calls Util.ActivitySkip. The negative button instead opens
 * ADWebViewActivity on the group-break rules page, passing that URL as "clickUrl" and the button's
 * own label as "title". Each call builds a new dialog, and nothing is kept between calls.
 */
package com.callavio.card.main

import android.app.Activity
import android.content.Intent
import com.callavio.card.ADWebViewActivity
import com.callavio.card.R
import com.callavio.card.kt.ui.activity.GroupBestActivity
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

/**
 * 首页团拆入口：先提示团拆须知，确认后进入团拆（卡团达人），也可查看团拆规则
 */
object GroupBreakDialog {
    fun groupBreakAttentionDialog(activity: Activity) {
        CustomDialog.Builder(activity)
            .setTitle(R.string.public_hint)
            .setMessage("团拆商品由卡商开团、直播拆卡并按规则分配，参团前请先阅读团拆规则。")
            .setPositiveButton("进入团拆") { dialog, _ ->
                dialog.dismiss()
                activity.startActivity(Intent(activity, GroupBestActivity::class.java))
                Util.ActivitySkip(activity)
            }
            .setNegativeButton(R.string.strings_card_group_barek) { dialog, _ ->
                dialog.dismiss()
                activity.startActivity(Intent(activity, ADWebViewActivity::class.java)
                    .putExtra("clickUrl", HttpUrl.CARD_BUSINESS_GROUP_BREAK)
                    .putExtra("title", activity.getString(R.string.strings_card_group_barek)))
            }
            .create().show()
    }
}
