/*
 * Shows a list of extra actions for one order and handles the tapped one. getInstance packs the
 * action labels, the order detail bean and four display strings into the arguments Bundle.
 * onCreate reads them back into the lateinit fields, and onViewCreated hands the labels to the
 * list adapter. Tapping the refund label opens the refund screen with fields from the order bean,
 * tapping the message label passes a chat payload to OrderButtonUtils, and any other label just
 * closes the dialog.
 */
package com.callavio.card.office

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
import com.callavio.card.tcg.order.TcgOrderDetailBean
import java.io.Serializable

class OfficeOrderListMoreDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    /**
     * These fields are filled in onCreate, so reading any of them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list:List<String>
    lateinit var cardInfoBean: TcgOrderDetailBean
    lateinit var fright:String
    lateinit var type:String
    lateinit var shop_name:String
    lateinit var total_money:String
    /**
     * 创建带参数的弹窗实例
     */
    fun  getInstance(list: List<String>, cardInfoBean: TcgOrderDetailBean,fright:String,type:String,shop_name:String,total_money:String
    ): OfficeOrderListMoreDialog {
        // Values travel in arguments rather than constructor parameters because the system
        // recreates fragments with the no-arg constructor and restores only their arguments.
        val args = Bundle()
        // The cast needs a list that really is Serializable, such as an ArrayList, or it throws
        // ClassCastException.
        args.putSerializable("list", list as Serializable)
        args.putSerializable("cardInfoBean", cardInfoBean)
        args.putString("fright",fright)
        args.putString("type",type)
        args.putString("shop_name",shop_name)
        args.putString("total_money",total_money)
        val fragment = OfficeOrderListMoreDialog()
        fragment.arguments = args
        return fragment

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

       // When a key is missing, get returns null and the as casts throw, while the string fields
       // go through toString and become the literal text "null".
       list = arguments?.get("list") as MutableList<String>
        cardInfoBean = arguments?.get("cardInfoBean") as TcgOrderDetailBean
        fright = arguments?.getString("fright").toString()
        type = arguments?.getString("type").toString()
        shop_name = arguments?.getString("shop_name").toString()
        total_money = arguments?.getString("total_money").toString()
    }
    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dialog_order_list_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after inflation, because initAdapter finds rvMore through view!! and would
        // throw on a null view.
        initAdapter(list)
    }

    /**
     * 展示更多操作列表
     */
    fun initAdapter(list: List<String>) {
        val adapter = MoreAdapter(R.layout.item_more, list.toMutableList())
        view!!.findViewById<RecyclerView>(R.id.rvMore).adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if(adapter.data?.get(position).toString()=="申请退款"){
                var intent = Intent(activity, OfficeRequestRefundActivity::class.java)
                intent.putExtra("HeadPortrait", cardInfoBean.storeLogo)
                intent.putExtra("SellRealName", cardInfoBean.storeName)
                intent.putExtra("TotalPrice", cardInfoBean.orderAmount)
                val bundle = Bundle()
                // A null commodity list is replaced by an empty ArrayList, so the refund screen
                // always receives this extra.
                bundle.putSerializable("intentSelectBean", (cardInfoBean.commodityList ?: ArrayList()) as Serializable)
                intent.putExtras(bundle)
                intent.putExtra("selfPickup", cardInfoBean.selfPickup)
                intent.putExtra("postageType", cardInfoBean.postageType)
                intent.putExtra("postage", cardInfoBean.postage)
                intent.putExtra("OrderAmount", cardInfoBean.orderAmount)
                intent.putExtra("OrderID", cardInfoBean.id)
                // The activity is started only while the dialog is still attached, but dismiss
                // runs either way.
                activity?.let{
                    it.startActivity(intent)
                }
                dismiss()
            }else if(adapter.data?.get(position).toString()=="留言"){
                // A null id becomes the text "null", while a null orderCode becomes an empty
                // string.
                val orderNum = cardInfoBean?.id.toString()
                val orderCode = cardInfoBean?.orderCode?:""
                cardInfoBean.commodityList?.run {
                    // Only the first commodity goes into the payload. With a null or empty list
                    // nothing is sent, and in this branch the dialog stays open.
                    if (size > 0) {
                        val bean = cardInfoBean.commodityList[0]
                        val contents = ChatTransferDataBean(
                            cardInfoBean?.storeId,
                            bean, orderNum, orderCode,
                            cardInfoBean?.orderStatus,
                            cardInfoBean?.orderStatusDes,fright,type,shop_name,total_money
                        )
                        OrderButtonUtils.onTalkMessageOrderFour(
                            activity,
                            contents
                        )
                    }
                }
            }else{
                dismiss()
            }
        }
    }
    /**
     * Returns the dialog itself so the call can be chained before showing it.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?):OfficeOrderListMoreDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this@OfficeOrderListMoreDialog
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm(position: Int)
        fun onClickCancel()
    }
}
