/*
 * Opens the description editor, AddProductDescriptionActivity, unless the old description holds
 * markup. In that case EnterProductActivity shows a modification prompt instead. The check is
 * debounced by interval ms.
 */
package com.callavio.card.goods

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class DescriptionClickListener(private val target: View, private val interval: Long,private val activity: EnterProductActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - target.getLastClickTime()) > interval || target is Checkable) {
            target.setLastClickTime(currentTime)
            // 进行点击事件后的逻辑处理
            // 处理上架信息事件
            //旧描述含 HTML 标签时先弹出修改提示
            if (activity.manager.oldDescribe != null && activity.manager.oldDescribe!!.contains("</")){
                // The test only looks for the substring "</", so any closing tag sends the user to
                // the prompt. A null oldDescribe or plain text goes straight to the editor.
                activity.showModificationPromptTool()
            } else {
                // The current manager.describe is passed under key describe, and the result
                // returns with PRODUCT_DESCRIPTION_CODE, as in ProductDescriptionClickListener.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        AddProductDescriptionActivity::class.java
                    ).putExtra("describe", activity.manager.describe),
                    EnterProductActivity.PRODUCT_DESCRIPTION_CODE
                )
            }

        }
    }


}
