/*
 * A dialog fragment that asks the user to upgrade their seller registration. Its message depends
 * on type: "1" shows the warning to finish the upgrade this month, and any other value says seller
 * permission has already been closed. The right button dismisses the dialog and opens
 * SellerUploadActivity, forwarding type as "IsSell" with a "from" marker; the left button only
 * dismisses. newInstance must be used to build it, because onCreate reads type back from the
 * arguments.
 */
package com.callavio.card.user.center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.seller.SellerUploadActivity

class SellUploadDialog : BaseAppDialog() {

    private var type = "1"//弹框类型，1正常弹框，其他为禁用弹框
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    companion object {

        /**
         * canCancel controls both back-key and outside-touch cancelling, and it defaults to true.
         */
        fun newInstance(type: String, canCancel: Boolean = true): SellUploadDialog {
            val fragment = SellUploadDialog()
            //给Fragment传值
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            //设置点返回键是否可取消
            fragment.setCanCancelForBackKey(canCancel)
            //设置点击外部是否可取消
            fragment.setCanceledOnTouchOutside(canCancel)
            return fragment
        }
    }

    /**
     * If the inflater is null, no view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dailog_upload, container, false)
    }

    /**
     * The cast to String throws when there is no "type" argument, so instances must come from
     * newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //接收Fragment传值
        type = arguments?.get("type") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {
            dismiss()
            // The activity cast assumes the dialog is still attached when the button is tapped.
            val intent = Intent(activity as Context, SellerUploadActivity::class.java)
            intent.putExtra("IsSell", type)
            intent.putExtra("from", "弹框")
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }

        // Only the exact string "1" selects the warning text; every other value, including an
        // empty string, gets the closed-permission text.
        when (type) {
            "1" -> {
                requireView().findViewById<TextView>(R.id.tvInfo).text="为保障您的店铺正常运营，请您在当月完成卖家主体升级。逾期未依法完成登记的，根据合规要求，平台将依规关闭您的卖家权限"
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tvInfo).text="由于您逾期未依法完成登记，根据合规要求，平台已依规关闭您的卖家权限。"
            }
        }
    }

    /**
     * Returns the dialog itself, so the call can be chained after newInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): SellUploadDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm(postMoney: String, type: Int)
        fun onClickCancel()
    }
}
