/*
 * Debounced confirm handler that closes out the rating screen according to activity.cardType. The
 * cardType always goes into the result bundle; type 1 hands the selected images to the global view
 * model and returns RESULT_OK at once, while other types depend on whether a scan result exists.
 */
package com.callavio.card.goods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

/*
 * 快速点击间隔阻止点击
 */
internal class  ConfirmClickListener( view: View, intervalMs: Long , activity: EnterProductRateActivity): View.OnClickListener {
    val view: View = view
    val intervalMs = intervalMs
    val activity : EnterProductRateActivity = activity

    override fun onClick(pView: View?) {
        // 获取当前时间
        val curClickTime = System.currentTimeMillis()
        // 同一个控件被点击的间隔时长
        val lastClickInterval: Long = curClickTime - getLastClickTime(view)

        if (lastClickInterval > intervalMs || view is Checkable) {
            // 更新最后一次点击时间
            setLastClickTime(view, curClickTime)
            val intent = Intent()
            val bundle = Bundle()
            bundle.putInt(
                "cardType",
                activity.cardType
            )
            if (activity.cardType == 1){
                // globalViewModel is nullable, so when it is null the images are not passed on,
                // yet the activity still returns RESULT_OK and finishes.
                activity.globalViewModel?.setData(activity.selectImages, activity.imageIndex, activity.imageIds,activity.addImages)
                intent.putExtras(bundle)
                activity.setResult(Activity.RESULT_OK,intent)
                activity.finish()
            }else{
                // Without a scan result a tips dialog receives the prepared intent and bundle;
                // otherwise the loading dialog is shown and getData carries on with them.
                if (TextUtils.isEmpty(activity.scanResult)) {
                    activity.showTipsDialog(intent, bundle)
                } else {
                    activity.showDialogLoad()
                    activity.getData(bundle, intent)
                }
            }


        }
    }
}
