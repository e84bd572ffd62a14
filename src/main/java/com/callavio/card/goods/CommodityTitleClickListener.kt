/*
 * Opens CommodityTitleActivity for the product title and expects a result. The title source is
 * EnterProductActivity.dataEnterBean when it is present, and otherwise the activity's manager. The
 * result returns to EnterProductActivity under DOMESTIC_TITLE_CODE.
 */
package com.callavio.card.goods

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.ui.release.CommodityTitleActivity
import com.callavio.card.setLastClickTime

class CommodityTitleClickListener(private val target: View, private val interval: Long,private val activity: EnterProductActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Debounced by interval ms, Checkable targets excepted.
        if ((currentTime - target.getLastClickTime()) > interval || target is Checkable) {
            target.setLastClickTime(currentTime)
            // 进行点击事件后的逻辑处理

            // 处理上架信息事件
            //商品标题
            val intent =
                    Intent(activity, CommodityTitleActivity::class.java)
                // When dataEnterBean is non-null, its title is sent and the isShow extra is left
                // out. Otherwise both title and isShow come from manager. The custom extra is sent
                // in both branches.
                if (activity.dataEnterBean!= null){
                    intent.putExtra("title", activity.dataEnterBean!!.title).putExtra("custom",activity.manager.custom)
                } else{
                    intent.putExtra("title", activity.manager.getTitle())
                        .putExtra("isShow",activity.manager.isShowTitle())
                        .putExtra("custom",activity.manager.custom)
                }
                // Request code DOMESTIC_TITLE_CODE is how EnterProductActivity tells this title
                // result apart from other sub-page results.
                activity.startActivityForResult(
                    intent,
                    EnterProductActivity.DOMESTIC_TITLE_CODE
                )

        }
    }

}
