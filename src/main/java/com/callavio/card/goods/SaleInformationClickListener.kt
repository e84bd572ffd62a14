/*
 * Opens SaleInformationActivity with the manager's sale information and an edit flag, and waits
 * for a result under SALE_INFOR_CODE. Repeat taps within interval ms are ignored.
 */
package com.callavio.card.goods

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.ui.release.SaleInformationActivity
import com.callavio.card.setLastClickTime

class SaleInformationClickListener(private val target: View, private val interval: Long,private val activity: EnterProductActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - target.getLastClickTime()) > interval || target is Checkable) {
            target.setLastClickTime(currentTime)
            // 进行点击事件后的逻辑处理
            // 处理上架信息事件
                val bundle = Bundle()
                // saleInformationBean goes into the Bundle as a Serializable, so its runtime type
                // must implement Serializable.
                bundle.putSerializable("saleInformationBean", activity.manager.saleInformationBean)
                // isEdit is 1 only when manager.isEditType equals 3. Any other value sends 0; for
                // example, isEditType 2 gives isEdit 0.
                bundle.putInt("isEdit", if (activity.manager.isEditType == 3) 1 else 0)
                // SALE_INFOR_CODE lets EnterProductActivity route the returned sale information to
                // the right handler.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        SaleInformationActivity::class.java
                    ).putExtras(bundle),
                    EnterProductActivity.SALE_INFOR_CODE
                )

        }
    }

}
