/*
 * Shows a list of order actions for one TCG order and turns a tapped label into navigation.
 * getInstance packs the labels, the order detail bean and four display strings into the fragment
 * arguments. onCreate unpacks them into the lateinit fields, and onViewCreated binds the labels to
 * the list. The refund label opens TcgRequestRefundActivity with the order's store, amount,
 * postage and commodities, then closes the dialog. The message label builds a ChatTransferDataBean
 * from the first commodity, and any other label just closes the dialog.
 */
package com.callavio.card.tcg.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.bean.ChatTransferDataBean
import com.callavio.card.order.adapter.MoreAdapter
import com.callavio.card.order.util.OrderButtonUtils
import java.io.Serializable

class TcgOrderListMoreDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    /**
     * These are filled only in onCreate from the arguments, so reading any of them before onCreate
     * throws.
     */
    lateinit var cardInfoBean: TcgOrderDetailBean
    lateinit var list: MutableList<String>
    lateinit var fright: String
    lateinit var type: String
    lateinit var shop_name: String
    lateinit var total_money: String

    /**
     * This works as a factory even though it is an instance method: it builds and returns a new
     * dialog and leaves the receiver untouched, so callers must show the returned object.
     */
    fun getInstance(list: MutableList<String>,
                    cardInfoBean: TcgOrderDetailBean,
                    fright: String,
                    type: String,
                    shop_name:String,
                    total_money:String): TcgOrderListMoreDialog {
        val bundle = Bundle()
        // The list and the bean are cast to Serializable here, so both must implement it at
        // runtime or the cast throws.
        bundle.putSerializable("list", list as Serializable)
        bundle.putSerializable("cardInfoBean", cardInfoBean as Serializable)
        bundle.putString("fright", fright)
        bundle.putString("type", type)
        bundle.putString("shop_name", shop_name)
        bundle.putString("total_money", total_money)
        val moreDialog = TcgOrderListMoreDialog()
        moreDialog.arguments = bundle
        return moreDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These casts need both entries to be present; with no arguments the null result fails the
        // cast to a non-null type and throws.
        list = arguments?.get("list") as MutableList<String>
        cardInfoBean = arguments?.get("cardInfoBean") as TcgOrderDetailBean
        // Calling toString() on a missing string yields the text "null" rather than a null value,
        // so these fields are never null.
        fright =  arguments?.getString("fright").toString()
        type =  arguments?.getString("type").toString()
        shop_name =  arguments?.getString("shop_name").toString()
        total_money =  arguments?.getString("total_money").toString()
    }

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_order_list_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is bound here rather than in onCreate because initAdapter reads view, which
        // exists only after onCreateView has returned.
        initAdapter(list)
    }

    fun initAdapter(list: MutableList<String>) {
        val infoAdapter = MoreAdapter(R.layout.item_more, list)
        view!!.findViewById<RecyclerView>(R.id.rvMore).adapter = infoAdapter
        // The action is chosen by comparing the tapped label's text, so the labels passed in must
        // match these literals exactly.
        infoAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.data[position].toString() == "申请退款") {
                val intent = Intent(activity, TcgRequestRefundActivity::class.java)
                intent.putExtra("HeadPortrait", cardInfoBean.storeLogo)
                intent.putExtra("SellRealName", cardInfoBean.storeName)
                intent.putExtra("TotalPrice", cardInfoBean.orderAmount)
                val bundle = Bundle()
                // The commodity list goes through a separate Bundle as Serializable; a null list
                // goes as an empty one, which the refund screen reads as a non-null list.
                bundle.putSerializable("intentSelectBean", (cardInfoBean.commodityList ?: ArrayList()) as Serializable)
                intent.putExtras(bundle)
                intent.putExtra("selfPickup", cardInfoBean.selfPickup)
                intent.putExtra("postageType", cardInfoBean.postageType)
                intent.putExtra("postage", cardInfoBean.postage)
                intent.putExtra("OrderAmount", cardInfoBean.orderAmount)
                intent.putExtra("OrderID", cardInfoBean.id)
                activity?.startActivity(intent)
                dismiss()
            } else if (adapter.data[position].toString() == "留言") {
                val orderId = cardInfoBean.id.toString()
                // A null order code is sent as an empty string.
                val orderCode = cardInfoBean.orderCode ?: ""
                // Only the first commodity goes to the chat; a null or empty commodity list leaves
                // the tap with no effect.
                if (cardInfoBean.commodityList != null) {
                    if (cardInfoBean.commodityList.size > 0) {
                        val commodityBean = cardInfoBean.commodityList.get(0)
                        val chatTransferDataBean = ChatTransferDataBean(
                            cardInfoBean.storeId,
                            commodityBean,
                            orderId,
                            orderCode,
                            cardInfoBean.orderStatus,
                            cardInfoBean.orderStatusDes,
                            fright,
                            type,
                            shop_name,
                            total_money,
                        )
                        OrderButtonUtils.onTalkMessageOrderFour(activity, chatTransferDataBean)
                    }
                }
            } else {
                // Any label other than the two handled ones simply closes the dialog.
                dismiss()
            }
        }
    }

    /**
     * Returns this so the call can be chained onto getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): TcgOrderListMoreDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm(position: Int)
        fun onClickCancel()
    }
}
