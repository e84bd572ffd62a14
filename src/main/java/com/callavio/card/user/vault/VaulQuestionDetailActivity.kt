/*
 * Shows the details of one vault pickup order, identified by the "Id" extra, and lets the user
 * copy its codes, follow its shipment, open a transfer bin or reach customer service. onCreate
 * reads the id, registers with EventBus, hides the content behind a loading view and calls
 * getData. getData fetches a VaultGoodsBean and passes it to initView. initView stores it in
 * questionDetailData and sets every section from pickupType and pickupStatus. When there is a
 * tracking number, initView calls getExInfo, which loads the tracking events into the im_history
 * list. The bottom button and the title bar read questionDetailData and code, so their behaviour
 * depends on whether a load has succeeded.
 */
package com.callavio.card.user.vault

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.callavio.card.RateOrderGetLogisticsListBean
import com.callavio.card.TracklistData
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.tcg.CommodityBean
import com.callavio.card.transferbin.TransferBinActivity
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.util.AppConfigurationHelper
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.EnumMap
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * Vault 问题单详情
 */
class VaulQuestionDetailActivity : BaseActivity() {
    /**
     * 卖家ID
     */
    private var SellerId: String? = null

    /**
     * 版本号
     */
    var AddressVersionCode: String? = null
    /**
     * Tracking-list adapter, assigned only inside getExInfo's success callback; the "look all"
     * click handler replaces its datas, and that handler is only attached after the adapter has
     * been assigned.
     */
    lateinit var apt: BaseRecyclerAdapter<TracklistData>

    /**
     * Last bean shown by initView; it stays null until a load succeeds. While it is null,
     * canGoTransferBin returns false, so the bottom button falls through to customer service.
     */
    private var questionDetailData: VaultGoodsBean? =null
    private var token: String? = null
    var price = 0.0
    private var storeLogo: String? = null
    private var storeName: String? = null
    var isSelfPickup = false
    private var StorePhone: String = ""
    private var tcgOrderBeanList: List<VaultGoodsBean> = ArrayList()
    private var orderId: String = ""
    /**
     * Order code taken from data.code in initView and embedded as OrderNo in the customer-service
     * info string; it stays empty until a loaded bean carries a code.
     */
    private var code: String = ""
    val pay by lazy { PayUtils(this) }
    var settlementManager: SettlementManager? = null
    var payType = 1
    var ProvinceName: String? = ""
    var oderId: String = ""
    var Id: String = "" //订单id
    var tcgPostBeans = mutableListOf<VaultGoodsBean>()
    private var CommodityList: List<CommodityBean> = ArrayList()


    /**
     * Layout holding the title bar, the loading, empty and content containers, and the three
     * RecyclerViews used below.
     */
    override fun getLayoutId() = R.layout.activity_vault_q

    /**
     * Wires only the click handlers; the views they change are filled later by initView once data
     * has arrived.
     */
    override fun init() {


        val mTitleBar: TitleBar = findViewById(R.id.titleBar)
        mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            // Back closes the screen and posts the same "refresh_vault_out" event that onDestroy
            // also posts, so listeners receive it on this path as well.
            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@VaulQuestionDetailActivity)
                EventBus.getDefault().post("refresh_vault_out")

            }

            override fun onTitleClick(v: View?) {

            }

            // Builds the customer-service web page URL from the user's phone, stored realName,
            // order code, language string and user id, then opens it in
            // RegistrationProtocolActivity.
            override fun onRightClick(v: View) {
                val intent = Intent(this@VaulQuestionDetailActivity, RegistrationProtocolActivity::class.java)
                val userInfo = Util.getUserInfo(this@VaulQuestionDetailActivity)
                val haopPhone = userInfo.mobile
                val spInfo = getSharedPreferences("userinfo",Context.MODE_MULTI_PROCESS)
                val userName = spInfo.getString("realName","")
                //自定义数据
                val peerId = 10068483
                // Custom data passed as encoded JSON: peerId as a string, as before.
                val jsonStr = URLEncoder.encode(JSONObject().put("peerId", "$peerId").put("NickName", userName ?: "").toString(), "UTF-8")
                val infoStr = URLEncoder.encode(JSONObject().put("phone", haopPhone ?: "").put("NickName", userName ?: "").put("OrderNo", code).toString(), "UTF-8")
                val android_id = AppConfigurationHelper.getAndroidID(this@VaulQuestionDetailActivity)
                var uId =   android_id
                // The stored integer "id" is preferred as the user id; only when it is absent
                // (read as the -1 default) does the device's Android ID stay in use.
                if (spInfo.getInt("id",-1)!=-1){
                    uId =   spInfo.getInt("id",-1).toString()
                }

                // HTTP_URL_FOR_VAULT receives five arguments in this order: user id, info JSON,
                // shop name, language string, custom JSON.
                val url = String.format(HttpUrl.HTTP_URL_FOR_VAULT,uId,infoStr,"示例卡铺",resources.getString(R.string.string_seven_language),jsonStr)

                intent.putExtra("webUrl", url);
                intent.putExtra("activityTitle","联系Vault客服")
                startActivity(intent);
                Util.ActivitySkip(this@VaulQuestionDetailActivity)

            }
        })


        // One button with two roles. If canGoTransferBin holds for the loaded order, it opens
        // TransferBinActivity and returns early. Otherwise it builds the same customer-service URL
        // as the title bar's right button.
        findViewById<TextView>(R.id.tv_buy_good).setOnClickListener {

            if (canGoTransferBin(questionDetailData)) {
                val intent = Intent(this, TransferBinActivity::class.java)
                // The store id comes from storePickup; when storePickup or storeId is null, an
                // empty string is sent.
                startActivity(intent.putExtra("StoreId", questionDetailData?.storePickup?.storeId ?: ""))
                Util.ActivitySkip(this)
                return@setOnClickListener
            }

            val intent = Intent(this, RegistrationProtocolActivity::class.java)
            val userInfo = Util.getUserInfo(this)
            val haopPhone = userInfo.mobile
            val spInfo = getSharedPreferences("userinfo",Context.MODE_MULTI_PROCESS)
            val userName = spInfo.getString("realName","")
            //自定义数据
            val peerId = 10068483
            val jsonStr = URLEncoder.encode(JSONObject().put("peerId", "$peerId").put("NickName", userName ?: "").toString(), "UTF-8")
            val infoStr = URLEncoder.encode(JSONObject().put("phone", haopPhone ?: "").put("NickName", userName ?: "").put("OrderNo", code).toString(), "UTF-8")
            val android_id = AppConfigurationHelper.getAndroidID(this)
            var uId =   android_id
            if (spInfo.getInt("id",-1)!=-1){
                uId =   spInfo.getInt("id",-1).toString()
            }

            val url = String.format(HttpUrl.HTTP_URL_FOR_VAULT,uId,infoStr,"示例卡铺",resources.getString(R.string.string_seven_language),jsonStr)

            intent.putExtra("webUrl", url);
            intent.putExtra("activityTitle","联系Vault客服")
            startActivity(intent);
            Util.ActivitySkip(this)


        }

    }

    /**
     * Balances the register call in onCreate and notifies listeners once more that the vault list
     * should refresh.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post("refresh_vault_out")
        EventBus.getDefault().unregister(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, calling toString on the null value stores the text "null", and
        // that text is what getData and getExInfo send as the id.
        Id= intent.getStringExtra("Id").toString()
        // Registration here is undone in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(this)

        // Content stays hidden and the spinner shows until getData's callback decides between
        // content and the empty view.
        findViewById<FrameLayout>(R.id.lyAll).setVisibility(View.GONE)
        findViewById<RelativeLayout>(R.id.rl_loading).setVisibility(View.VISIBLE)

        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.im_history).setLayoutManager(manager)


        // Runs after the RecyclerView has its layout manager, so the adapter that getExInfo later
        // sets can lay out at once.
        getData()

    }


    /**获取详情*/
    private fun getData(){
        // The detail endpoint is queried by the single "Id" parameter taken from the launching
        // intent.
        val map = MapHelper().param("Id", Id).build()
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetInfoById(map),
                object : BaseLoadListener<VaultGoodsBean?> {
                    override fun subDis(d: Disposable?) {}
                    override fun success(data: VaultGoodsBean?) {
                        // A null body counts as "no such order". In that case only the empty view
                        // is made visible, and initView is not called.
                        if (data!=null){
                            findViewById<RelativeLayout>(R.id.rl_loading).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.rl_empty).setVisibility(View.GONE)
                            findViewById<FrameLayout>(R.id.lyAll).setVisibility(View.VISIBLE)
                            initView(data)

                        }else{
                            findViewById<RelativeLayout>(R.id.rl_loading).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.rl_empty).setVisibility(View.VISIBLE)
                        }
                    }

                    // On failure the message is toasted, content stays hidden and the empty view
                    // is shown.
                    override fun fail(msg: String?) {
                        dismissDialogLoad()
                        ToastUtils.show(msg)
                        findViewById<RelativeLayout>(R.id.rl_loading).setVisibility(View.GONE)
                        findViewById<FrameLayout>(R.id.lyAll).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.rl_empty).setVisibility(View.VISIBLE)
                    }
                })


    }

    /**
     * Fills every section from one bean. Each optional field is null-checked, and its container is
     * either shown with text or set to GONE. Blocks are independent, so reordering them does not
     * change the result, except that questionDetailData must be saved before any click handler
     * reads it.
     */
    private fun initView(data: VaultGoodsBean?) {
        if (data==null){
            return
        }


        //保存数据
        questionDetailData = data

        // pickupType 2 suppresses the whole logistics section further down, whatever
        // trackingNumber holds.
        val forExBoo = data.pickupType == 2

        // True for pickupType 2 at any status except "5". It forces the fixed in-progress label
        // and skips the status switch below. For example, type 2 with status "3" shows the
        // in-progress label, not the shipped label.
        val forWaiGuo = data.pickupType == 2 && data.pickupStatus!="5"



        //是否能去转运仓
        findViewById<TextView>(R.id.tv_buy_good).setText(
                if (canGoTransferBin(data)) "去转运仓" else "联系客服"
        )


        // Type 2 shows the lyWaiGuo block and hides the address, store-pickup and remark blocks.
        // Every other type just hides lyWaiGuo; the store-pickup and remark blocks are decided
        // later.
        when(data.pickupType){
            2 ->{
                findViewById<LinearLayout>(R.id.lyWaiGuo).setVisibility(View.VISIBLE)
                findViewById<ConstraintLayout> (R.id.constraintAddress).setVisibility(View.GONE)
                findViewById<View>(R.id.addressline).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.lyTiAll).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.lyBei).setVisibility(View.GONE)

            }

            else ->                                {
                findViewById<LinearLayout>(R.id.lyWaiGuo).setVisibility(View.GONE)
            }
        }


        // Only a non-null code replaces the field, so the customer-service URL keeps the empty
        // default otherwise.
        if (data.code!=null){
            code = data.code
        }

        // The address line becomes the province alone, or "province address" joined by one space
        // when receiverAddress is also set; nothing is written when provinceName is null.
        if (data.postagePickup!=null){
            //邮寄地址
            if (data.postagePickup.provinceName !=null){
                findViewById<TextView>(R.id.tvAddress).setText(data.postagePickup.provinceName )
                if (data.postagePickup.receiverAddress !=null){
                    findViewById<TextView>(R.id.tvAddress).setText(data.postagePickup.provinceName +" "+ data.postagePickup.receiverAddress)
                }
            }
            //收件人
            if (data.postagePickup.receiverName !=null){
                findViewById<TextView>(R.id.tvName).setText(data.postagePickup.receiverName )
            }

            if (data.postagePickup.receiverPhone !=null){
                findViewById<TextView>(R.id.tvPhone).setText(data.postagePickup.receiverPhone )
            }
        }

        // For non-type-2 orders, the store-pickup block follows storePickup, and the remark block
        // appears only for a non-empty remark.
        if (data.pickupType!=2) {
            if (data.storePickup == null) {
                findViewById<LinearLayout>(R.id.lyTiAll).setVisibility(View.GONE)
                findViewById<View>(R.id.addressline).setVisibility(View.GONE)
            } else {
                findViewById<LinearLayout>(R.id.lyTiAll).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.addressline).setVisibility(View.VISIBLE)
                if (data.storePickup.consigneeName != null) {
                    findViewById<TextView>(R.id.tvNameBB).setText(data.storePickup.consigneeName)
                }
                if (data.storePickup.consigneePhone != null) {
                    findViewById<TextView>(R.id.tvPhoneBB).setText(data.storePickup.consigneePhone)
                }
            }
            val des = data.remark
            if (des.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.lyBei).setVisibility(View.GONE)
            } else {
                findViewById<LinearLayout>(R.id.lyBei).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tvBeiZhu).setText(data.remark)
            }
        }

        // Status text mapping: "1" pending payment, "2" awaiting shipment, "3" shipped, "4"
        // awaiting pickup, "5" completed, and any other value an empty label. Only status "4" can
        // keep the QR image and its caption visible.
        if (forWaiGuo) {
            findViewById<TextView>(R.id.tvStatusName).setText("提货中")
            findViewById<ImageView>(R.id.tvCode).visibility = View.GONE
            findViewById<TextView>(R.id.tvCOdeInfo).visibility = View.GONE
        } else if (data?.pickupStatus !=null) {
            if (data?.pickupStatus == "2"){
                findViewById<TextView>(R.id.tvStatusName).setText("待寄出")
                findViewById<ImageView>(R.id.tvCode).visibility = View.GONE
                findViewById<TextView>(R.id.tvCOdeInfo).visibility = View.GONE
            }else if (data?.pickupStatus == "1"){
                findViewById<TextView>(R.id.tvStatusName).setText("待支付")
                findViewById<ImageView>(R.id.tvCode).visibility = View.GONE
                findViewById<TextView>(R.id.tvCOdeInfo).visibility = View.GONE
            }else if (data?.pickupStatus == "5"){
                findViewById<TextView>(R.id.tvStatusName).setText("已完成")
                findViewById<ImageView>(R.id.tvCode).visibility = View.GONE
                findViewById<TextView>(R.id.tvCOdeInfo).visibility = View.GONE

            }
            else if (data?.pickupStatus == "3"){
                findViewById<TextView>(R.id.tvStatusName).setText("已寄出")
                findViewById<ImageView>(R.id.tvCode).visibility = View.GONE
                findViewById<TextView>(R.id.tvCOdeInfo).visibility = View.GONE
            } else if (data?.pickupStatus == "4"){
                findViewById<TextView>(R.id.tvStatusName).setText("待提货")

                // When status is "4" and pickupCode is non-null and non-empty, a QR code is drawn.
                // When pickupCode is null, the image and caption are hidden. When it is an empty
                // string, neither branch changes them.
                if (data.storePickup?.pickupCode!=null){
                    //PickupCode
                    if (data.storePickup.pickupCode != null && data.storePickup.pickupCode != "") {
                        //生成二维码
                        val qrCodeWriter = MultiFormatWriter()

                        try {
                            val pickupCode = data.storePickup.pickupCode
                            // Highest error-correction level and zero quiet-zone margin, so the
                            // code fills the full 400×400 area.
                            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
                            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                            hints[EncodeHintType.MARGIN] = 0
                            // 使用ZXing库生成二维码
                            val width = 400
                            val height = 400
                            // The matrix is requested at the bitmap's exact size, so each matrix
                            // cell maps one-to-one to a pixel in the loop below.
                            val bitMatrix: BitMatrix = qrCodeWriter.encode(pickupCode, BarcodeFormat.QR_CODE, width, height, hints)
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            // Copies the matrix pixel by pixel, 400 × 400 = 160,000 setPixel
                            // calls, black for set modules and white for the rest.
                            for (y in 0 until height) {
                                for (x in 0 until width) {
                                    bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                                }
                            }
                            // 将二维码显示到ImageView上
                            findViewById<ImageView>(R.id.tvCode).setImageBitmap(bitmap)
                        } catch (e: WriterException) {
                            // An encoding failure is only logged; the ImageView keeps whatever the
                            // layout gave it.
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                }else{
                    findViewById<ImageView>(R.id.tvCode).visibility = View.GONE
                    findViewById<TextView>(R.id.tvCOdeInfo).visibility = View.GONE


                }

            }else{
                findViewById<TextView>(R.id.tvStatusName).setText("")
                findViewById<ImageView>(R.id.tvCode).visibility = View.GONE
                findViewById<TextView>(R.id.tvCOdeInfo).visibility = View.GONE
            }

        } else {
            findViewById<ImageView>(R.id.tvCode).visibility = View.GONE
            findViewById<TextView>(R.id.tvCOdeInfo).visibility = View.GONE
            findViewById<TextView>(R.id.tvStatusName).setText("")
        }


        //物流信息
        if (forExBoo) {
            //隐藏前往物流和物流看全部
            findViewById<LinearLayout>(R.id.alyExAll).visibility = View.GONE
            findViewById<View>(R.id.exAAline).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lyLookExALL).visibility = View.GONE
        } else {
            // A tracking number shows the logistics header, divider and list, and then triggers
            // the event query.
            if (!data.trackingNumber.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.alyExAll).visibility = View.VISIBLE
                findViewById<View>(R.id.exAAline).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lyLookExALL).visibility = View.VISIBLE

                if (data.logisticsCompany != null) {
                    // The text is "company number" when the company is known; otherwise it is the
                    // bare number.
                    findViewById<TextView>(R.id.tvExNumber).setText(data.logisticsCompany + " " + data.trackingNumber)
                } else {
                    findViewById<TextView>(R.id.tvExNumber).setText(data.trackingNumber)
                }

                // The carrier code is sent only when a company name is present; otherwise an empty
                // ShipperCode is sent with the tracking number.
                if (data.logisticsCompany!=null){
                    getExInfo( data.logisticsCompanyCode,data.trackingNumber)
                }else{
                    getExInfo("",data.trackingNumber)
                }
            }else{
                findViewById<LinearLayout>(R.id.alyExAll).visibility = View.GONE
                findViewById<View>(R.id.exAAline).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lyLookExALL).visibility = View.GONE
            }
        }

        //data.CardCommodities 卡品数组
        val Commodity= data.cardCommodities
        // A non-null but empty commodity list changes neither list's visibility, so both keep
        // their layout defaults.
        if (Commodity !=null){
            if (data.cardCommodities.size>0 && data.cardCommodities !=null){
                //按 hasException 分为异常卡品和正常卡品两组
                val CommodityList = data.cardCommodities

                // Splits the cards in one pass. Only hasException == true goes to the first list,
                // so false and null both count as normal. For example, flags [true, null, false]
                // give lists of sizes 1 and 2.
                val (playYesList, playNoYesList) = CommodityList.partition {
                    it.hasException == true
                }

                // Exception cards use the vault item layout; the list and its divider are shown
                // only when at least one exists.
                val  DetailGoodsListAdapter1 = VaultDetailGoodsListAdapter(R.layout.item_vault_goods,playYesList.toMutableList())
                findViewById<RecyclerView>(R.id.recyclerList).setAdapter(DetailGoodsListAdapter1)
                if (playYesList.toMutableList().size>0){
                    findViewById<View>(R.id.lyEXlINE).setVisibility(View.VISIBLE)
                    findViewById<RecyclerView>(R.id.recyclerList).setVisibility(View.VISIBLE)
                }else{
                    findViewById<View>(R.id.lyEXlINE).setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.recyclerList).setVisibility(View.GONE)
                }

                if (playNoYesList.toMutableList().size>0){
                    findViewById<View>(R.id.lyOkLine).setVisibility(View.VISIBLE)
                    findViewById<RecyclerView>(R.id.recyclerListOk).setVisibility(View.VISIBLE)
                }else{
                    findViewById<View>(R.id.lyOkLine).setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.recyclerListOk).setVisibility(View.GONE)
                }


                // Normal cards get a separate adapter and layout in recyclerListOk, which is shown
                // or hidden by the check above.
                val  DetailGoodsListAdapter2 = NormalVaultDetailGoodsListAdapter(R.layout.item_vault_goods_normal,playNoYesList.toMutableList())
                findViewById<RecyclerView>(R.id.recyclerListOk).setAdapter(DetailGoodsListAdapter2)

            }
        }else{

            findViewById<View>(R.id.lyEXlINE).setVisibility(View.GONE)
            findViewById<RecyclerView>(R.id.recyclerList).setVisibility(View.GONE)

            findViewById<View>(R.id.lyOkLine).setVisibility(View.GONE)
            findViewById<RecyclerView>(R.id.recyclerListOk).setVisibility(View.GONE)

        }


        // The official-goods block shows for completed type-2 orders, or whenever the order-level
        // hasException is true.
        val isValidOfficialGoods = canGoTransferBin(data) || data.hasException== true
        findViewById<LinearLayout>(R.id.ll_official_Goods).visibility = if (isValidOfficialGoods) View.VISIBLE else View.GONE


        //订单
        if (data.code!=null){
            // Order number row, prefixed with its label; data.code is known to be non-null here.
            findViewById<LinearLayout>(R.id.lyOrder).setVisibility(View.VISIBLE)

            findViewById<TextView>(R.id.tvOrderId).setText("订单编号： "+(data.code?:""))

        }else{
            findViewById<LinearLayout>(R.id.lyOrder).setVisibility(View.GONE)
        }
        // The created, shipped and completed time rows each show only when their field is
        // non-null, and they display the raw string after the label.
        if (data.createDate!=null){

            findViewById<LinearLayout>(R.id.lyPay).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvPay).setText("创建时间："+data.createDate)
        }else{
            findViewById<LinearLayout>(R.id.lyPay).setVisibility(View.GONE)

        }

        if (data.shipOrderTime!=null){
            findViewById<TextView>(R.id.tvFaHuo).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvFaHuo).setText("发货时间："+data.shipOrderTime)
        }else{
            findViewById<TextView>(R.id.tvFaHuo).setVisibility(View.GONE)
        }

        if (data.completeTime!=null){
            findViewById<TextView>(R.id.tvSendWay).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvSendWay).setText("完成时间："+data.completeTime)
        }else{
            findViewById<TextView>(R.id.tvSendWay).setVisibility(View.GONE)


        }


        findViewById<TextView>(R.id.tvCopy).setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

            // The string template turns a null code into the text "null" rather than skipping the
            // copy.
            val clip = ClipData.newPlainText("Label", "${data?.code}")
            clipboard?.setPrimaryClip(clip)
            ToastUtils.show(R.string.copied_to_clipboard)
        }

        findViewById<TextView>(R.id.tvCopyEx).setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

            // Copies the tracking number as text; toString on a null value yields "null".
            val clip = ClipData.newPlainText("Label", data.trackingNumber.toString())
            clipboard?.setPrimaryClip(clip)
            ToastUtils.show(R.string.copied_to_clipboard)
        }


    }

    /**
     * Queries tracking events by order Id, carrier code and tracking number. Both callbacks only
     * change views in the logistics section and the shared adapter.
     */
    private fun getExInfo(code: String,code2: String?) {
        val map = MapHelper().param("OrderId", Id).param("ShipperCode", code).param("LogisticCode", code2).build()
        BaseLoadMode.get().loadData(
                RetrofitFac.iData.GetExpressSubscribeInfo(map), object :
                BaseLoadListener<List<RateOrderGetLogisticsListBean>> {
            override fun fail(msg: String?) {
                // On failure the expand toggle and the divider are hidden; the header and number
                // set by initView stay visible.
                findViewById<TextView>(R.id.tvLookAll).visibility = View.GONE
                findViewById<View>(R.id.exAAline).visibility = View.GONE
            }

            override fun subDis(d: Disposable?) {}
            override fun success(data: List<RateOrderGetLogisticsListBean>?) {
                // The toggle starts hidden and is re-shown only for more than three events. Only
                // the first element of the response is ever read.
                findViewById<TextView>(R.id.tvLookAll).visibility = View.GONE
                if (!data.isNullOrEmpty()){
                    if (data[0].tracklist!=null){
                        if ( data[0].tracklist?.trackList != null){
                            // The list is reversed before display, so the event order on screen is
                            // the opposite of the order the server sent.
                            val list = data[0].tracklist?.trackList?.reversed()

                            // More than three events: show the first three of the reversed list
                            // and enable the toggle. For example, with 5 events, 3 are shown, one
                            // click shows 5, and a second click goes back to 3.
                            if(list!!.size>3){
                                findViewById<TextView>(R.id.tvLookAll).visibility = View.VISIBLE
                                val shortList = list.take(3)
                                apt = object : BaseRecyclerAdapter<TracklistData>(shortList) {
                                    override fun bindData(holder: BaseViewHolder?, position: Int) {
                                        val shipperBean: TracklistData = datas[position]
                                        val trackDate = holder!!.getView<TextView>(R.id.trackDate)
                                        val org = holder.getView<TextView>(R.id.orgString)
                                        // The title view id comes from the com.customer R class,
                                        // not this module's R, so the row layout must contain a
                                        // view with that id.
                                        val title = holder.getView<TextView>(com.customer.R.id.tvTitle)
                                        trackDate.setText(shipperBean.trackDate)
                                        org.setText(shipperBean.trackStatus)
                                        title.setText(shipperBean.shortStatus)
                                    }

                                    override fun getLayoutId(): Int {
                                        return R.layout.item_rc_logisticsh_for_vault
                                    }
                                }

                                // A local flag captured by this click lambda, so it resets to
                                // collapsed each time a new response builds a new handler.
                                var isExpanded = false
                                findViewById<TextView>(R.id.tvLookAll).setOnClickListener {
                                    if (!isExpanded) {
                                        // 切换到显示全部
                                        apt.datas = list
                                        apt.notifyDataSetChanged()
                                        findViewById<TextView>(R.id.tvLookAll).setText("收起")
                                        // Expanded state: label switched to collapse, with the
                                        // down icon on the right; the zeros leave the other three
                                        // sides without a drawable.
                                        findViewById<TextView>(R.id.tvLookAll).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_down_xia, 0)  //对应左 上 右 下
                                    } else {
                                        // 切换到显示前三条
                                        apt.datas = list.take(3)
                                        apt.notifyDataSetChanged()
                                        findViewById<TextView>(R.id.tvLookAll).setText("查看全部")
                                        findViewById<TextView>(R.id.tvLookAll).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_for_look_all, 0)  //对应左 上 右 下
                                    }
                                    // 切换状态
                                    isExpanded = !isExpanded
                                }

                            }else {
                                // Three or fewer events: the whole list is shown and the toggle
                                // stays hidden.
                                apt = object : BaseRecyclerAdapter<TracklistData>(list) {
                                    override fun bindData(holder: BaseViewHolder?, position: Int) {
                                        val shipperBean: TracklistData = datas[position]
                                        val trackDate = holder!!.getView<TextView>(R.id.trackDate)
                                        val org = holder.getView<TextView>(R.id.orgString)
                                        val title = holder.getView<TextView>(com.customer.R.id.tvTitle)
                                        trackDate.setText(shipperBean.trackDate)
                                        org.setText(shipperBean.trackStatus)
                                        title.setText(shipperBean.shortStatus)
                                    }

                                    override fun getLayoutId(): Int {
                                        return R.layout.item_rc_logisticsh_for_vault
                                    }

                                }
                            }
                            // Attached only when trackList is non-null; otherwise im_history keeps
                            // no adapter.
                            findViewById<RecyclerView>(R.id.im_history).setAdapter(apt)
                        }

                    }else{
                        // A first element without tracklist hides only the divider; the list and
                        // header remain as initView left them.
                        findViewById<View>(R.id.exAAline).visibility = View.GONE
                    }

                }else{
                    findViewById<View>(R.id.exAAline).visibility = View.GONE
                }
            }
        })
    }

    /**
     * Shared rule for the button label, the button's click branch and the official-goods block:
     * only pickupType 2 with status "5" qualifies. A null bean, any other type, or any other
     * status returns false.
     */
    private fun canGoTransferBin(data: VaultGoodsBean?): Boolean {
        return data != null && data.pickupType == 2 && data.pickupStatus == "5"
    }


}
