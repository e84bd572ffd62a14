/*
 * Title-bar listener for a failed load: the left button finishes NewOrderDetailActivity, while
 * title and right clicks do nothing.
 */
package com.callavio.card.order.detail

import android.view.View
import com.hjq.bar.OnTitleBarListener

/**
 * 加载数据失败：标题栏监听器
 */
class LoadDataFailTitleBarListener(
    private val activity: NewOrderDetailActivity
) : OnTitleBarListener {

    override fun onLeftClick(titleBar: View?) {
        // 关闭当前页面
        activity.finish()
    }

    override fun onTitleClick(titleBar: View?) {
        // 标题栏点击事件
    }

    override fun onRightClick(titleBar: View?) {
        // 右侧点击事件
    }
}
