/*
 * Opens the page of rules for goods types that may not be listed, shown in ADWebViewActivity, with
 * the usual interval debounce. Only the URL constant and title differ from
 * CardPriceRuleClickListener.
 */
package com.callavio.card.goods

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.ADWebViewActivity
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.util.HttpUrl

class CardStopRuleClickListener(private val target: View, private val interval: Long,private val activity: EnterProductActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks closer than interval ms are ignored unless the target is Checkable.
        if ((currentTime - target.getLastClickTime()) > interval || target is Checkable) {
            // The timestamp is stored on target. If several listeners share one target view, they
            // share this debounce window.
            target.setLastClickTime(currentTime)
            // 进行点击事件后的逻辑处理
            // 打开禁止发布的商品类型规则页面
                val intent = Intent(activity, ADWebViewActivity::class.java)
                // Both extras are fixed: HttpUrl.CARD_STOP for the URL and a literal title string.
                // Nothing is read from the activity's state.
                intent.putExtra("clickUrl", HttpUrl.CARD_STOP)
                intent.putExtra("title", "禁止发布的商品类型规则")
                activity.startActivity(intent)

        }
    }

}
