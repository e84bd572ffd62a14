/*
 * Opens the product info page by calling EnterProductActivity.startProductInfo, with the interval
 * debounce. Its body matches ProductInfoAltClickListener's.
 */
package com.callavio.card.goods

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class ProductInfoClickListener(private val target: View, private val interval: Long,private val activity: EnterProductActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within interval ms are dropped, Checkable targets excepted.
        if ((currentTime - target.getLastClickTime()) > interval || target is Checkable) {
            // Saving the time on target means every listener attached to the same view shares this
            // debounce window.
            target.setLastClickTime(currentTime)
            // 进行点击事件后的逻辑处理

            // 处理商品信息事件
            //跳转商品信息页面
                activity.startProductInfo()

        }
    }

}
