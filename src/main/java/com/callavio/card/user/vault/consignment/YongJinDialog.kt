/*
 * Shows the commission table in a dialog. getInstance stores the range list in the arguments,
 * onCreate copies it and puts a header bean first, and onViewCreated hands that list to
 * YongJinAdapter inside the recycler. The fragment lifecycle calls onCreate before onViewCreated,
 * so ratioConfigs is filled before the adapter is built.
 */
package com.callavio.card.user.vault.consignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView
import java.io.Serializable

class YongJinDialog : BaseAppDialog() {

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private var MemberSource = "US"

    private var ratioConfigs: List<RatioConfigsBean>? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.shipping_yong_jin, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ranges are copied into a new ArrayList so the header can be inserted without
        // touching the caller's list; if the argument is missing or is not a list, the copy starts
        // empty and only the header row appears.
        ratioConfigs = ArrayList<RatioConfigsBean>(arguments?.getSerializable("ratioConfigs") as? List<RatioConfigsBean>? ?: listOf())
        // Header row shown above the ranges
        val item = RatioConfigsBean()
        item.left = "金额¥"
        item.right= "佣金"
        (ratioConfigs as ArrayList<RatioConfigsBean>).add(0,item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The close icon only dismisses the dialog, and each range row uses the item_sfd layout.
        super.onViewCreated(view, savedInstanceState)

        (this.view!!.findViewById<View>(R.id.tv_left) as ImageView).setOnClickListener { v: View? ->
            dismiss()
        }
        (this.view!!.findViewById<View>(R.id.rv) as MaxHeightRecyclerView).adapter = YongJinAdapter(R.layout.item_sfd,ratioConfigs)
    }

    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm()
    }

    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): YongJinDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    companion object {
        /**
         * configs is stored only when its runtime type is Serializable; otherwise null goes into
         * the bundle and onCreate falls back to an empty list.
         */
        fun getInstance(configs: List<RatioConfigsBean>?): YongJinDialog {
            val yongJinDialog = YongJinDialog()
            val bundle = Bundle()
            bundle.putSerializable("ratioConfigs", configs as? Serializable)
            yongJinDialog.arguments = bundle
            return yongJinDialog
        }
    }
}
