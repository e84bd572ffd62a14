/*
 * Handles a debounced submit button that calls commit(2) on EnterProductActivity. The argument 2
 * is the only difference from CommitOneClickListener, which passes 1.
 */
package com.callavio.card.goods

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class CommitTwoClickListener(private val target: View, private val interval: Long,private val activity: EnterProductActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - target.getLastClickTime()) > interval || target is Checkable) {
            // A repeat tap within interval ms of the last accepted click on target is ignored, so
            // commit(2) is not invoked twice.
            target.setLastClickTime(currentTime)
            // 进行点击事件后的逻辑处理

            //提交
                activity.commit(2)

        }
    }


}
