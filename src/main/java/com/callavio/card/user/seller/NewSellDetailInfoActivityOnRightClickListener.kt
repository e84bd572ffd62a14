/*
 * Implements the callbacks of the more-options dialog; cancel does nothing. Block and report both
 * stop after calling Util.activitySkipLoginActivity when Util.judgeIsLogin returns false. Share
 * and seller info both read activity.userInfo with !!, so userInfo must be set before the dialog
 * can trigger them.
 */
package com.callavio.card.user.seller

import android.content.Intent
import android.view.Gravity
import com.callavio.card.order.bean.CardInfoBean
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.ShareBoard
import com.callavio.card.util.Util

/**
 * 标题栏右侧“更多”弹窗的按钮回调
 * （拉黑 / 举报 / 分享 / 查看卖家信息）。
 */
class NewSellDetailInfoActivityOnRightClickListener(
    private val activity: NewSellDetailInfoActivity
) : UserInfoMoreDialog.OnClickChooseBtnListener {

    override fun onClickCancel() {
    }

    override fun addBlack() {
        if (!Util.judgeIsLogin(activity)) {
            Util.activitySkipLoginActivity(activity)
            return
        }
        activity.addBlackList()
    }

    override fun report() {
        if (!Util.judgeIsLogin(activity)) {
            Util.activitySkipLoginActivity(activity)
            return
        }
        activity.reportReason()
    }

    /**
     * Both userInfoMoreDialog and userInfo are force-unwrapped, so a null in either throws a
     * NullPointerException before the ShareBoard is shown at the bottom of the decor view.
     */
    override fun onClickConfirm(position: Int) {
        activity.userInfoMoreDialog!!.dismiss()
        val shareBean = CardInfoBean()
        shareBean.Title = activity.userInfo!!.realName
        shareBean.ID = activity.userInfo!!.id
        shareBean.TitImg = activity.userInfo!!.headPortrait
        val shareBoard = ShareBoard(activity, shareBean, 3)
        shareBoard.showAtLocation(
            activity.getWindow().getDecorView(),
            Gravity.BOTTOM, 0, 0
        )
    }

    override fun onGoWeb() {
        val intent = Intent(activity, UserOrQiWebActivity::class.java)
        // HttpUrl.SELLERTYPE serves as a format pattern, and the user's id fills its placeholder
        // to build the webUrl extra.
        val format = String.format(
            HttpUrl.SELLERTYPE, activity.userInfo!!.id
        )
        intent.putExtra("webUrl", format)
        intent.putExtra("activityTitle", "卖家信息")
        activity.startActivity(intent)
        Util.ActivitySkip(activity)
    }
}
