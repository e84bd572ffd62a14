/*
 * Click handler that copies a VaultGoodsBean's tracking number to the clipboard through the
 * activity and then shows a toast. Repeat taps within time milliseconds are ignored. The last
 * accepted click time is kept in clickedView's lastClickTime property, not in this listener.
 */
package com.callavio.card.user.vault.ruku

import android.view.View
import android.widget.Checkable
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.lastClickTime
import com.callavio.card.user.vault.VaultGoodsBean

/**
 * 防止view的重复点击
 */
internal class RuKuOrderInfoSingleClickListener(
    private val clickedView: View,
    private val time: Long,
    private val data: VaultGoodsBean,
    private val activity: RuKuOrderInfoActivity
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Checkable views skip the interval check and always go ahead.
        val currentClickTime = System.currentTimeMillis()
        //判断是否是可以点击的view，是则进行判断点击时间间隔是否满足要求
        //不是则是否可checkable的view
        if (currentClickTime - clickedView.lastClickTime > time
            || clickedView is Checkable
        ) {
            // Set before copying, so the next tap is measured from here; with time 1000, a tap 600
            // ms after an accepted one is dropped.
            clickedView.lastClickTime = currentClickTime
            // 复制快递单号
            // A blank tracking number is skipped without copying and without a toast.
            if (data.trackingNumber.isNotBlank()) {
                activity.copyToClipboard(data.trackingNumber)
                ToastUtils.show(R.string.copied_to_clipboard)
            }
        }
    }
}
