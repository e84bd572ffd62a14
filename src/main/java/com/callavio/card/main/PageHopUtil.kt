/*
 * Opens UserReportActivity for a MemberCenterData entry, copying its click URL and four share
 * fields into extras. The keys are "ClickUrl", "ShareUrl", "ShareTitle", "ShareImg" and
 * "ShareDes", spelled exactly so.
 */
package com.callavio.card.main

import android.content.Context
import android.content.Intent
import com.callavio.card.MemberCenterData
import com.callavio.card.user.UserReportActivity

/**
 * 页面跳转：年报弹窗的按钮打开年报网页（分享数据一并带过去）
 */
object PageHopUtil {
    fun goToWebActivityFromData(data: MemberCenterData, context: Context) {
        val intent = Intent(context, UserReportActivity::class.java)
        intent.putExtra("ClickUrl", data.clickUrl)
        intent.putExtra("ShareUrl", data.shareUrl)
        intent.putExtra("ShareTitle", data.shareTitle)
        intent.putExtra("ShareImg", data.shareImg)
        intent.putExtra("ShareDes", data.shareDes)
        context.startActivity(intent)
    }
}
