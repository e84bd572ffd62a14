/*
 * Opens ShippingFeeReferenceActivity as a plain page, with no extras and no result expected, after
 * the usual interval debounce on target.
 */
package com.callavio.card.goods

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.order.send.ShippingFeeReferenceActivity
import com.callavio.card.setLastClickTime

class ShippingFeeReferenceClickListener(private val target: View, private val interval: Long,private val activity: EnterProductActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A tap more than interval ms after the last accepted one, or any tap on a Checkable
        // target, opens the page.
        if ((currentTime - target.getLastClickTime()) > interval || target is Checkable) {
            target.setLastClickTime(currentTime)
            // 进行点击事件后的逻辑处理

            // 运费参考
                activity.startActivity(
                    Intent(
                        activity,
                        ShippingFeeReferenceActivity::class.java
                    )
                )

        }
    }

}
