/*
 * Opens the price-publishing rules page in ADWebViewActivity when clicked. It applies the same
 * interval check as the other listeners in this package that take target, interval and an
 * EnterProductActivity.
 */
package com.callavio.card.goods

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.ADWebViewActivity
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.util.HttpUrl

class CardPriceRuleClickListener (private val target: View, private val interval: Long,private val activity: EnterProductActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Debounced by interval ms, Checkable targets excepted.
        if ((currentTime - target.getLastClickTime()) > interval || target is Checkable) {
            // The time is recorded before the activity starts, so a second tap within interval ms
            // is dropped even while the page is still opening.
            target.setLastClickTime(currentTime)
            // 进行点击事件后的逻辑处理
            // 打开价格发布规范页面
                val intent = Intent(activity, ADWebViewActivity::class.java)
                // The URL is the fixed HttpUrl.CARD_PRICR constant, and the title is a literal
                // string rather than a string resource.
                intent.putExtra("clickUrl", HttpUrl.CARD_PRICR)
                intent.putExtra("title", "卡淘平台价格发布规范")
                activity.startActivity(intent)

        }
    }

}
