/*
 * Shows a list of extra actions for one card order and runs the matching OrderButtonUtils call
 * when an entry is tapped. getInstance puts the labels and the NewOrderCardListBean into the
 * arguments as Serializable values. onCreate restores them into the lateinit fields, and
 * onViewCreated then passes the labels to initAdapter. Every tap ends with the dialog dismissed.
 */
package com.callavio.card.order.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.order.adapter.MoreAdapter
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.util.OrderButtonUtils
import com.tencent.liteav.demo.beauty.utils.ResourceUtils
import java.io.Serializable

class OrderListMoreDialog: BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    lateinit var list : List<String>
    lateinit var cardInfoBean: NewOrderCardListBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit fields are filled here, before onViewCreated reads them. A dialog created
        // without both argument entries fails on these casts.
        list =  arguments?.get("list") as MutableList<String>
        cardInfoBean =  arguments?.get("cardInfoBean") as NewOrderCardListBean

    }

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_order_list_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter(list)
    }

    fun getInstance(list: List<String>,cardInfoBean:NewOrderCardListBean):OrderListMoreDialog {
        val args = Bundle()
        // The cast needs a list whose runtime class is Serializable, such as an ArrayList;
        // otherwise it throws ClassCastException.
        args.putSerializable("list", list as Serializable)
        args.putSerializable("cardInfoBean", cardInfoBean  as Serializable)
        val fragment = OrderListMoreDialog()
        fragment.arguments = args
        return fragment
    }

    fun initAdapter(list: List<String>) {
        // The adapter gets a mutable copy, so changes to the adapter's data do not touch the list
        // held in the arguments.
        val mAdapter = MoreAdapter(R.layout.item_more, list.toMutableList())
        requireView().findViewById<RecyclerView>(R.id.rvMore).adapter = mAdapter
        // Items are matched by their Chinese or English label
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(adapter.data[position].toString().contains("维权")||adapter.data[position].toString().contains("Case")){
                // Labels are checked in order. The first check and the "Tracking Details" check
                // match substrings, and the rest need an exact label, so "查看验收结果" reaches
                // checkOder while an unlisted label only closes the dialog. Each branch casts
                // activity to Activity, which throws if the dialog is no longer attached.
                OrderButtonUtils.onComplain(activity as Activity,cardInfoBean)
            }else if(adapter.data[position].equals("查看物流")||adapter.data[position].toString().contains("Tracking Details")){
                OrderButtonUtils.onExpress(activity as Activity,cardInfoBean)
                ResourceUtils.getResources().getString(R.string.Edit_Shipping_Fee)
            }else if(adapter.data[position].equals("修改运费")||adapter.data[position].equals("Edit Shipping Fee")){
                OrderButtonUtils.onChangePostFee(activity as Activity,cardInfoBean)
            }else if(adapter.data[position].equals("查验订单") || adapter.data[position].equals("查看验收结果")|| adapter.data[position].equals("Condition")){
                OrderButtonUtils.checkOder(activity as Activity,cardInfoBean)
            }else{
                dismiss()
            }
            // Runs after every branch, so a listed action also closes the dialog once its
            // OrderButtonUtils call returns.
            dismiss()
        }

    }

    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?):OrderListMoreDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        /**
         * 确定按钮回调
         */
        fun onClickConfirm(position:Int)

        fun onClickCancel()
    }
}
