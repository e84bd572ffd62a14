/*
 * Shows the outcome of a rights dispute for one order and offers the buyer or seller their next
 * step. init hides the address block, sets up the header, reads order_id and requests the dispute
 * detail. On success the detail is stored in detailBean and passed to initData, which fills in the
 * status, products, refund amounts and express info. initData then picks the bottom button from
 * PlanSRResultStatus (6, 7, 8 or any other value) and from whether IsSell is 1. Seller actions
 * pass through a confirmation dialog to expressBack or ConRefund; both rebuild the shared dataMap
 * and finish on result 1.
 */
package com.callavio.card.protection

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.RateOrderGetLogisticsListBean
import com.callavio.card.SRInterveneDetailBean
import com.callavio.card.SRInterveneSendAddress
import com.callavio.card.adapter.CcgRateOrderLogisticsAdapter
import com.callavio.card.address.AddRefundAddressActivity
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.funchat.FunChatP2PActivity
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.http.ResultBaseResponse
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.RequestPostHelper
import com.callavio.card.main.MainActivity
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.singleClick
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpGetAddressList
import com.callavio.card.util.LogUtil
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.LinkedHashMap

class KaTaoRightsDetailActivity :BaseActivity(){
    var listData : List<RateOrderGetLogisticsListBean> = ArrayList()
    var logisticsBackAdapter : CcgRateOrderLogisticsAdapter? =null
    var logisticsAdapter : CcgRateOrderLogisticsAdapter ?=null
    private var httpGetAddressList: HttpGetAddressList?=null

    /**
     * Order matters: initView must run before safeguardDetail, because the request reads order_id.
     * The address block stays hidden until initData decides whether to show it.
     */
    override fun init() {
        findViewById<LinearLayout>(R.id.lyAllAddress).visibility = View.GONE
        changeHeader()
        initView()
        showDialogLoad()
        safeguardDetail()
    }

    /**
     * Any exception from a missing header view is swallowed, so the screen still loads without the
     * custom title bar.
     */
    private fun changeHeader(){
        try {
            val head = findViewById<View>(R.id.header_item)
            head.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            head.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val ib = head.findViewById<ImageButton>(R.id.image_back)
            ib.visibility = View.VISIBLE
            val tv = head.findViewById<TextView>(R.id.head_tv_title)
            tv.text = "卡淘维权详情"
            // The back button sets result code 10090 for the caller before finishing;
            // Util.ActivityExit runs after finish().
            ib.setOnClickListener {
                setResult(10090)//抛结果码
                finish()
                Util.ActivityExit(this)
            }
        }catch (e :Exception){

        }
    }

    private  fun initView(){
        // A missing extra becomes an empty string, so the detail request is still sent, with an
        // empty order id.
        order_id = intent.getStringExtra("order_id")?:""
    }

    private fun safeguardDetail(){
        // The request is keyed by the stored user id and order_id. The subscription is handed to
        // addDisposables through subDis.
        BaseLoadMode.get().loadData(RetrofitFac.getIData().GetPlanSRResultByOrderId(
            Util.getUserIdFromSharedPreferce(this).toString(), order_id)
            ,object :BaseLoadListener<SRInterveneDetailBean>{
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                // On failure the loader is closed and the server message is toasted. The screen
                // keeps its layout defaults, because initData never runs.
                override fun fail(msg: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(msg)
                }

                override fun success(data: SRInterveneDetailBean?) {
                    dismissDialogLoad()
                    // detailBean is set before initData, so it holds the latest response even if
                    // initData throws part way.
                    this@KaTaoRightsDetailActivity.detailBean = data
                    initData(data)
                }
            })
    }

    /**
     * Getter and setter for the shared logisticsTool. The LookEx click also creates it lazily when
     * it is still null.
     */
    fun getLogisticsTool(): RefundLogisticsTool? {
        return logisticsTool
    }

    /**
     * 设置物流跟踪工具类
     */
    fun setLogisticsTool(logisticsTool: RefundLogisticsTool?) {
        this.logisticsTool = logisticsTool
    }

    /**
     * 初始化UI
     */
    private fun initData(data: SRInterveneDetailBean?){
        findViewById<SuperTextView>(R.id.tv_safeguard_express_back).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvBottomTag).visibility = View.GONE
        findViewById<TextView>(R.id.tvCopy).visibility = View.GONE
        // SRResult codes "0" to "5" each map to one label. A null detail or any other code matches
        // none of them, because Kotlin's equals on a null receiver returns false, so the layout's
        // own text remains.
        if(data?.getSRResult().equals("0")){
            findViewById<TextView>(R.id.tv_safeguard_status).text = "交易完成"
        }
        else if(data?.getSRResult().equals("1")){
            findViewById<TextView>(R.id.tv_safeguard_status).text = "交易关闭并全额退款"
        }
        else if(data?.getSRResult().equals("2")){
            findViewById<TextView>(R.id.tv_safeguard_status).text = "继续交易"
        }
        else if(data?.getSRResult().equals("3")){
            findViewById<TextView>(R.id.tv_safeguard_status).text = "交易完成并部分退款"
        }
        else if(data?.getSRResult().equals("4")){
            findViewById<TextView>(R.id.tv_safeguard_status).text = "交易关闭"
        }
        else if(data?.getSRResult().equals("5")){
            findViewById<TextView>(R.id.tv_safeguard_status).text = "维权撤销"
        }
        //是否需要买家寄回
        if(data?.IsReturn.equals("1")){
            findViewById<TextView>(R.id.tv_safeguard_status).text =
                "${findViewById<TextView>(R.id.tv_safeguard_status).text}/需要退货"
        }
        // From here the detail must be non-null; a null response throws at this line.
        val productList = data!!.OrderDetails
        val adapter = RightProductAdapter(R.layout.item_new_right_product, productList)
        // The refund heading tvTui is hidden when the order has no product rows.
        if(adapter.data.size<=0){
            findViewById<TextView>(R.id.tvTui).visibility = View.GONE
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            adapter.data[position]
        }
        findViewById<RecyclerView>(R.id.rvProduct).adapter = adapter
        // When IsSell is 1 (marked seller in this file) the tax row is hidden; otherwise it shows
        // the service and tax refund.
        if(data.getIsSell() ==1){
            findViewById<RelativeLayout>(R.id.rlTax).visibility =View.GONE
        }else{
            findViewById<RelativeLayout>(R.id.rlTax).visibility =View.VISIBLE
            // Amounts go through MyInputFilter.decimal. A null amount skips the let, so null is
            // concatenated after the ¥ sign as text.
            findViewById<TextView>(R.id.tvTax).text  ="¥"+data.ServiceAndTaxRefund?.let {MyInputFilter.decimal(it) }
        }
        findViewById<TextView>(R.id.tvTotal).text  ="¥"+data.RefundMoney?.let {MyInputFilter.decimal(it) }
        findViewById<TextView>(R.id.tvFreight).text  ="¥"+data.RefundPostage?.let {MyInputFilter.decimal(it) }
        findViewById<TextView>(R.id.tvAll).text  ="¥"+data.RebackMoney?.let {MyInputFilter.decimal(it) }
        // The express block appears only when both the number and the company name are non-null
        // and non-empty.
        if(data.getSendExpress()== null||data.getSendExpressName() == null||data.getSendExpress().equals("")||data.getSendExpressName().equals("")){
            // 快递信息不存在
            findViewById<LinearLayout>(R.id.lyALLEx).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.lyALLEx).visibility = View.VISIBLE
            findViewById<TextView>(R.id.SendExpressName).text = "${data.getSendExpressName()} ${data.getSendExpress()}"
            findViewById<TextView>(R.id.tvCopyEx).setOnClickListener {
                // Copies the combined "name number" text exactly as displayed.
                OrderButtonUtils.onCopyMessageItem(this,findViewById<TextView>(R.id.SendExpressName).text.toString())
                ToastUtils.show(R.string.copied_to_clipboard)
            }
            findViewById<TextView>(R.id.LookEx).setOnClickListener {
                // The logistics tool is built on the first tap and reused afterwards. Each tap
                // calls show() and then setData with the current order and detail.
                if(logisticsTool==null){
                    logisticsTool = RefundLogisticsTool(this)
                }
                logisticsTool?.show()
                logisticsTool?.setData(order_id, data)
            }
        }

        // The address block is made visible here, and each status branch below hides it again
        // where it does not apply.
        findViewById<LinearLayout>(R.id.lyAllAddress).visibility = View.VISIBLE
        //执行状态 6等待卖家确认退款 7等待卖家确认退款地址 8等待买家寄回商品
        if(data.getPlanSRResultStatus()?.toInt() == 6){
            findViewById<SuperTextView>(R.id.tv_safeguard_express_back).solid = resources.getColor(R.color.color_2059A1)
            findViewById<SuperTextView>(R.id.tv_safeguard_express_back).setTextColor(resources.getColor(R.color.white))
            //卖家
            if (data.getIsSell() == 1){
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).text = "确认退款"
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).setOnClickListener {
                    showRefundDialog()
                }
                //需要买家退回货物
                if (data.IsReturn.equals("1")){
                    findViewById<TextView>(R.id.tvBottomTag).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvBottomTag).text = "请在确认退回商品无误后点击确认退款，如果有任何问题请联系客服"
                    findViewById<LinearLayout>(R.id.lyAllAddress).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvAddress).text = "${data.getSellMemberAddress().getProvice()}${data.getSellMemberAddress().getAddress()}"
                    findViewById<TextView>(R.id.tvName).text = data.getSellMemberAddress().getConsignee()
                    findViewById<TextView>(R.id.tvPhone).text = data.getSellMemberAddress().getMobile()
                    findViewById<TextView>(R.id.tvAddress).setCompoundDrawables(null,null,null,null)
                }else{
                    //无需买家退回和卡淘维权不需要退回
                    findViewById<TextView>(R.id.tvBottomTag).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lyAllAddress).visibility = View.GONE
                }
            }else{
                findViewById<LinearLayout>(R.id.lyAllAddress).visibility = View.GONE
                //买家
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).text = "联系卖家"
                findViewById<TextView>(R.id.tvBottomTag).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvBottomTag).text = "等待卖家退款"
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).setOnClickListener {
                    // If SellMemberId is null, the click returns without opening a chat.
                    chat(data?.SellMemberId?.toInt()?: return@setOnClickListener)
                }
            }

        }else if(data.getPlanSRResultStatus()?.toInt() == 7){
            // Status 7 hides the express block, because no return has been shipped yet.
            findViewById<LinearLayout>(R.id.lyALLEx).visibility = View.GONE
            //卖家
            if (data.getIsSell() == 1){
                //获取默认地址
                getDefaultAddress()
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).solid = resources.getColor(R.color.color_2059A1)
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).setTextColor(resources.getColor(R.color.white))
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).text = "确认寄回地址"
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).setOnClickListener {
                    // acceptAddress.address stays null until getDefaultAddress or the address
                    // editor fills it. Until then the seller is prompted to create an address
                    // instead of getting the dialog.
                    if(acceptAddress.address ==null){
                        dismissDialogLoad()
                        ToastUtils.show("请先创建收货地址")
                        return@setOnClickListener
                    }
                    showExPressBackDialog()
                }
            }else{
                findViewById<LinearLayout>(R.id.lyAllAddress).visibility = View.GONE
                //买家
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).setTextColor(resources.getColor(R.color.c_A0A0A0))
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).solid = resources.getColor(R.color.color_f0f0f0)
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).text = "待卖家确认退货地址"
            }
        }else if(data.getPlanSRResultStatus()?.toInt() == 8){
            //有地址展示
            if (data.getSellMemberAddress()!=null){
                findViewById<LinearLayout>(R.id.lyAllAddress).visibility = View.VISIBLE
                var bean = data.getSellMemberAddress()
                findViewById<TextView>(R.id.tvAddress).text = "${bean.getProvice()}${bean.getAddress()}"
                findViewById<TextView>(R.id.tvName).text = bean.getConsignee()
                findViewById<TextView>(R.id.tvPhone).text = bean.getMobile()
                findViewById<TextView>(R.id.tvAddress).setCompoundDrawables(null,null,null,null)

            }
            //卖家
            if (data.getIsSell() == 1){
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).setTextColor(resources.getColor(R.color.c_A0A0A0))
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).solid = resources.getColor(R.color.color_f0f0f0)
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).text = "等待买家寄回商品"
            }else{
                //买家
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).solid = resources.getColor(R.color.color_2059A1)
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).setTextColor(resources.getColor(R.color.white))
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).text = "物品寄回"
                findViewById<TextView>(R.id.tvCopy).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvCopy).setOnClickListener{
                    // Joins address and name directly, then a space and the phone. With texts "A",
                    // "B" and "C" the clipboard gets "AB C".
                    val copyText = "${findViewById<TextView>(R.id.tvAddress).text}${findViewById<TextView>(R.id.tvName).text} ${findViewById<TextView>(R.id.tvPhone).text}"
                    OrderButtonUtils.onCopyMessageItem(this,copyText)
                    ToastUtils.show(R.string.copied_to_clipboard)
                }
                findViewById<SuperTextView>(R.id.tv_safeguard_express_back).setOnClickListener {
                    // The refund screen receives the address, phone and name as the texts
                    // currently shown, not as fields of the detail bean.
                    val intent = Intent(this, KaTaoRightsRefundActivity::class.java)
                    intent.putExtra("order_id", order_id)
                    intent.putExtra("Address", findViewById<TextView>(R.id.tvAddress).text.toString())
                    intent.putExtra("tvPhone", findViewById<TextView>(R.id.tvPhone).text.toString())
                    intent.putExtra("tvName", findViewById<TextView>(R.id.tvName).text.toString())
                    startActivity(intent)
                }
            }

        }else{
            //其他状态不展示按钮
            if(data.getSendExpress() != null && data.getSendExpressName() != null){
                //快递信息存在
                findViewById<LinearLayout>(R.id.lyAllAddress).visibility = View.GONE
            }else if(data.getSellMemberAddress() != null){
                findViewById<LinearLayout>(R.id.lyAllAddress).visibility = View.VISIBLE
                var bean = data.getSellMemberAddress()
                findViewById<TextView>(R.id.tvAddress).text = "${bean.getProvice()}${bean.getAddress()}"
                findViewById<TextView>(R.id.tvName).text = bean.getConsignee()
                findViewById<TextView>(R.id.tvPhone).text = bean.getMobile()
                findViewById<TextView>(R.id.tvAddress).setCompoundDrawables(null,null,null,null)
            }else{
                findViewById<LinearLayout>(R.id.lyAllAddress).visibility = View.GONE
            }

            // The action button is removed entirely for statuses other than 6, 7 and 8.
            findViewById<SuperTextView>(R.id.tv_safeguard_express_back).visibility = View.GONE
        }

    }

    /**
     * 打开聊天窗口
     */
    fun chat(chat_account_id:Int) {
        // Only logged-in users reach the chat screen, with the id passed as a string; everyone
        // else is sent to login. Exceptions are logged, not rethrown.
        try {
            if (Util.judgeIsLogin(this)) {
                //跳转聊天窗口
                val intent = Intent(this, FunChatP2PActivity::class.java)
                intent.putExtra("chat_account_id", chat_account_id.toString())
                startActivity(intent)
            } else {
                Util.activitySkipLoginActivity(this)
            }
        } catch (e: Exception) {
            LogUtil.e(javaClass,"chat",e)
        }
    }
    /**
     * Starts empty. It is replaced wholesale by the editor result in onActivityResult and partly
     * filled by getDefaultAddress; expressBack reads it.
     */
    var acceptAddress = AcceptAddress()

    /**
     * 获取默认地址
     */
    private fun getDefaultAddress(){
        //获取退货地址
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().PlanSRAddressEdit(Util.getUserIdFromSharedPreferce(this).toString())
            ,object :BaseLoadListener<SRInterveneSendAddress>{
                // Both requests and the loaders here share the activity's disposable set through
                // addDisposables.
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                // A failure only closes the loader: no toast, and acceptAddress keeps its previous
                // values.
                override fun fail(msg: String?) {
                    dismissDialogLoad()
                }

                override fun success(data: SRInterveneSendAddress?) {
                    // With no saved address a prompt appears in place of the address, and
                    // acceptAddress is left untouched. The status 7 button therefore keeps asking
                    // for an address.
                    if(data?.getAddress() == null){
                        findViewById<TextView>(R.id.tvAddress).text  = "请填写收货地址"
                    }else{
                        findViewById<TextView>(R.id.tvAddress).text  = "${data?.getProvice()?:""} ${data?.getAddress()?:""}"
                        findViewById<TextView>(R.id.tvName).text  = "${data?.getConsignee()?:""}"
                        findViewById<TextView>(R.id.tvPhone).text  = "${data?.getMobile()?:""}"
                        // Only these four fields are copied into acceptAddress. They are the same
                        // fields that expressBack later sends.
                        acceptAddress.consignee = data?.getConsignee()
                        acceptAddress.mobile = data?.getMobile()
                        acceptAddress.provice = data?.getProvice()
                        acceptAddress.address = data?.getAddress()
                    }
                }
            })
        //点击地址跳转
        findViewById<ConstraintLayout>(R.id.cl_rate_apply_address)?.singleClick {
            // The current acceptAddress goes to the editor as a Serializable. Request code 200
            // pairs with the branch in onActivityResult.
            val intent = Intent(this@KaTaoRightsDetailActivity, AddRefundAddressActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("acceptAddress",acceptAddress)
            intent.putExtras(bundle)
            startActivityForResult(intent, 200)
        }
    }


    /**
     * 提示确认寄回窗口
     */
    private fun showExPressBackDialog() {
        try {
            // An empty title leaves only the question "寄回地址是否正确无误？" in the dialog.
            val builder = CustomDialog.Builder(this)
            builder.setTitle("")
            builder.setMessage("寄回地址是否正确无误？")
            builder.setPositiveButton(resources.getString(R.string.confirm)
            ) { dialogInterface, _ ->
                showDialogLoad()
                expressBack()
                dialogInterface.dismiss()
            }
            builder.setNegativeButton(resources.getString(R.string.cancel)
            ) { dialogInterface, i -> dialogInterface.dismiss() }
            builder.create().show()
        } catch (e: java.lang.Exception) {
            Util.showLog(MainActivity::class.java, "showBackCustomDialog", e)
        }
    }

    /**
     * A single request body shared by expressBack and ConRefund. Each call clears it first, so
     * fields from one request never leak into the other; LinkedHashMap keeps insertion order.
     */
    var dataMap: MutableMap<String, Any> = LinkedHashMap()

    /**
     * 提示确认退款窗口
     */
    private fun showRefundDialog() {
        try {
            val builder = CustomDialog.Builder(this)
            builder.setTitle("")
            builder.setMessage("是否确认退款？")
            builder.setPositiveButton(resources.getString(R.string.confirm)
            ) { dialogInterface, _ ->
                showDialogLoad()
                ConRefund()
                dialogInterface.dismiss()
            }
            builder.setNegativeButton(resources.getString(R.string.cancel)
            ) { dialogInterface, i -> dialogInterface.dismiss() }
            builder.create().show()
        } catch (e: java.lang.Exception) {
            Util.showLog(MainActivity::class.java, "showBackCustomDialog", e)
        }
    }

    /**
     * Set once from the intent in initView. It is read by every request, the logistics tool and
     * the refund screen extras.
     */
    var order_id = ""

    /**
     * 寄回地址
     */
    private fun expressBack() {
        // The body is built from the RequestPostHelper base parameters, then member, order and
        // address fields. Nation is always sent as "中国".
        dataMap.clear()
        dataMap.putAll(RequestPostHelper.addParameters(this))
        dataMap.put("MemberID",Util.getUserIdFromSharedPreferce(this))
        dataMap.put("OrderID",order_id)
        acceptAddress?.let {
            dataMap.put("Consignee",it.consignee)
            dataMap.put("Mobile",it.mobile)
            dataMap.put("Nation","中国")
            dataMap.put("Provice",it.provice)
            dataMap.put("Address",it.address)
        }
        BaseLoadMode.get().loadOtherData2(
            RetrofitFac.getIData().ModityPlanSRResultAddress(dataMap), object : BaseLoadListener<ResultBaseResponse> {
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
                override fun fail(msg: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(msg)
                }
                // The server message is toasted whatever the result. The screen closes only when
                // result is 1, so the seller can retry on any other value.
                override fun success(response: ResultBaseResponse?) {
                    dismissDialogLoad()
                    ToastUtils.show(response?.msg)
                    if (response?.result == 1) {
                       finish()
                    }
                }
            })
    }

    /**
     * Holds the last successful detail response, assigned in safeguardDetail.
     */
    var detailBean : SRInterveneDetailBean? = null
    var sendAddress : SRInterveneSendAddress? = null
    var backddress : SRInterveneSendAddress? = null
    /**
     * Created lazily on the first LookEx tap and shared through getLogisticsTool and
     * setLogisticsTool.
     */
    private var logisticsTool: RefundLogisticsTool? = null

    /**
     * 确认退款
     */

    private fun ConRefund() {
        // Same body as expressBack without the address fields, sent to the refund confirmation
        // endpoint.
        dataMap.clear()
        dataMap.putAll(RequestPostHelper.addParameters(this))
        dataMap.put("MemberID",Util.getUserIdFromSharedPreferce(this))
        dataMap.put("OrderID",order_id)
        BaseLoadMode.get().loadOtherData2(
            RetrofitFac.getIData().ConfirmPlanSRResult(dataMap), object : BaseLoadListener<ResultBaseResponse> {
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
                override fun fail(msg: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(msg)
                }
                // As in expressBack, only result 1 finishes the screen; any other result leaves it
                // open after the toast.
                override fun success(response: ResultBaseResponse?) {
                    dismissDialogLoad()
                    ToastUtils.show(response?.msg)
                    if (response?.result == 1) {
                        finish()
                    }
                }
            })
    }

    //地址
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only an OK result for request 200 is handled. The returned address replaces
        // acceptAddress and is shown as province, a space, then street.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                200 -> {
                    // A missing extra makes the cast to AcceptAddress throw here.
                    acceptAddress = intent?.getParcelableExtra<Parcelable>("acceptAddress") as AcceptAddress
                    findViewById<TextView>(R.id.tvAddress).text = acceptAddress.provice+" "+acceptAddress.address
                    findViewById<TextView>(R.id.tvName).text = acceptAddress.consignee
                    findViewById<TextView>(R.id.tvPhone).text = acceptAddress.mobile
                }
            }
        }
    }
    /**
     * The layout supplied to BaseActivity; every view id used above must exist in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_rights_katao_detail
    }
}
