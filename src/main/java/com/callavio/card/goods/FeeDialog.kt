/*
 * Dialog that shows a service-fee rate in Chinese or English and closes when tv_left is tapped.
 * The rate string travels through the fragment arguments under the key "Fee": getInstance stores
 * it, onCreate reads it back and onViewCreated formats it, so a dialog created without getInstance
 * has no argument to read.
 */
package com.callavio.card.goods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.base.NiApplication
import com.callavio.card.util.Util

class FeeDialog:BaseAppDialog() {
    private var Fee : String = "0.00"
    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.shipping_fee,container,false)
    }

    companion object

    /**
     * The bundle is attached before the string is put, which still works because the dialog holds
     * the same Bundle object. The fee is a fraction as text: "0.05" is shown as 5.0%.
     */
    fun getInstance(Fee : String) : FeeDialog{
        val bundle = Bundle()
        val dialog = FeeDialog()
        dialog.arguments = bundle
        bundle.putString("Fee",Fee)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Fee = arguments?.get("Fee") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The language comes from the saved selection, and any value other than "zh" gets the
        // English text.
        val chinese = Util.getSelectLagInfo(NiApplication.context) == "zh"
        Fee?.let {
            if(chinese) {
                view.findViewById<TextView>(R.id.tv_content)
                    .setText("服务费为总订单金额（商品金额+卖家境内段运费）的" + it.toFloat() * 100 +"%")
            } else {
                view.findViewById<TextView>(R.id.tv_content)
                    .setText("Buyer's premium =" + it.toFloat() * 100 +"%" + "of total order price (ended price + shipping)")
            }
        }
        view.findViewById<ImageView>(R.id.tv_left).setOnClickListener{dismiss()}
    }

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm()
    }

    /**
     * Returns the dialog itself so the call can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): FeeDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }
}
