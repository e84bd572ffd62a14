/*
 * Handles a debounced click by opening the guarantee-rule page in ADWebViewActivity, launched from
 * EnterProductActivity with a URL and a title passed as extras.
 */
package com.callavio.card.goods

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.ADWebViewActivity
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

class CardGuaranteeRuleClickListener(private val target: View, private val interval: Long,private val activity: EnterProductActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The last accepted click time is stored on target, not on v. Example: with interval 500
        // and the last click at 1000, a click at 1400 is dropped and one at 1600 goes through.
        // Checkable targets skip this check.
        if ((currentTime - target.getLastClickTime()) > interval || target is Checkable) {
            target.setLastClickTime(currentTime)
            // 进行点击事件后的逻辑处理

            // 打开担保规则页面
                val intent = Intent(activity, ADWebViewActivity::class.java)
                // The URL is built by Util.getUserPolicy from HttpUrl.WEB_USER and "3". The keys
                // clickUrl and title are the same ones the sibling rule listeners use for
                // ADWebViewActivity.
                intent.putExtra("clickUrl", Util.getUserPolicy(activity, HttpUrl.WEB_USER, "3"))
                intent.putExtra("title", activity.resources.getString(R.string.strings_card_guarantee_rule))
                activity.startActivity(intent)

        }
    }

}
