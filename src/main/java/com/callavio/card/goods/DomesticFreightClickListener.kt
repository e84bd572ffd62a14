/*
 * Opens DomesticFreightActivity with the manager's current domestic freight list and waits for a
 * result under DOMESTIC_ADDRESS_CODE. The list is passed through a Bundle, and repeat taps are
 * debounced by interval ms.
 */
package com.callavio.card.goods

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.ui.release.DomesticFreightActivity
import com.callavio.card.setLastClickTime

class DomesticFreightClickListener(private val target: View, private val interval: Long,private val activity: EnterProductActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - target.getLastClickTime()) > interval || target is Checkable) {
            target.setLastClickTime(currentTime)
            // 进行点击事件后的逻辑处理

            // 处理上架信息事件
            //境内运费页面
                val bundle = Bundle()
                // putSerializable needs the list's runtime type to be Serializable. The key
                // domesticList is the name the list travels under.
                bundle.putSerializable("domesticList", activity.manager.domesticList)
                // The request code DOMESTIC_ADDRESS_CODE routes the returned freight data back in
                // EnterProductActivity's result handling.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        DomesticFreightActivity::class.java
                    ).putExtras(bundle),
                    EnterProductActivity.DOMESTIC_ADDRESS_CODE
                )

        }
    }

}
