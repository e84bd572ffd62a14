/*
 * Trampoline activity that at once starts CardLevActivity, with "url_params" set to the VIP page
 * path plus the stored user id. It then finishes, so it does not stay in the back stack.
 */
package com.callavio.card.main

import android.content.Intent
import android.os.Bundle
import com.callavio.card.BaseActivity
import com.callavio.card.newbie.CardLevActivity
import com.callavio.card.util.Util

/**
 * 卡级别 / 会员购买：会员页面是服务器的 h5，交给加载 h5 的 CardLevActivity 打开（带上会员 id）
 */
class VIPPurchaseNewActivity : BaseActivity() {
    override fun getActivitySimpleName(): String = "VIPPurchaseNewActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, CardLevActivity::class.java)
            .putExtra("url_params", "page/vip?memberid=" + Util.getUserIdFromSharedPreferce(this)))
        finish()
    }
}
