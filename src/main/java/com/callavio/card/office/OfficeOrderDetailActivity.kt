/*
 * Shows one official-store order, fetched by the id passed in the launching intent, together with
 * a grid of recommended goods. init wires the title bar, registers for EventBus and loads the
 * recommendations. onResume, the EventBus subscriber and an expiring countdown each call loadData,
 * and its success hands the response to initView, which redraws every section. initView chooses
 * the visible rows and the two action buttons from the order status, the after-sales status and
 * the pickup mode, and may start a CountDownTimer that it keeps in timeList. onDestroy unregisters
 * from EventBus and cancels those timers, so a finished countdown cannot reload a destroyed
 * screen.
 */
package com.callavio.card.office

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.im.commonlib.utils.CommonArithUtils
import com.callavio.card.HotBean
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.ChatTransferDataBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.singleClick
import com.callavio.card.tcg.order.OrderIdProductBean
import com.callavio.card.tcg.order.TcgOrderDetailBean
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.user.seller.UserOrQiWebActivity
import com.callavio.card.util.AllRecyclerView
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AppConfigurationHelper
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.UmengAnalytics
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class OfficeOrderDetailActivity: BaseActivity() {

    /**
     * Order id read from the intent extra "orderId" in init. Every reload reuses it, and custom
     * puts it into the customer-service payload. It stays null when the extra is absent, and
     * orderId.toString() then passes the text "null" to loadData.
     */
    var orderId: String? = ""
    /**
     * Scratch list for the more-actions dialog. Each tvMore click clears it and refills it, so
     * repeated taps never pile up duplicate entries.
     */
    private val moreList = mutableListOf<String>()


    override fun getLayoutId(): Int {
        return R.layout.activity_office_order_detail
    }

    /**
     * Both steps are needed. Unregistering stops OfficeOrderDetailEvent from reaching a destroyed
     * activity. Cancelling the timers stops a running countdown whose onFinish would otherwise
     * call loadData after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@OfficeOrderDetailActivity)
        cancelAllTimers()
    }

    /**
     * Any OfficeOrderDetailEvent posted on the default EventBus triggers a fresh fetch of the
     * current order, whatever it contains. The event itself is never read and may be null.
     */
    @Subscriber
    private fun update(event: OfficeOrderDetailEvent?) {
        loadData(orderId.toString())
    }

    /**
     * Countdown timers keyed by the hashCode of the view they update. Only tvTime's hash is ever
     * used as a key, so the array holds at most one entry. put replaces the stored reference but
     * does not stop the old timer, so callers must cancel the old one first, as initView does.
     */
    private var timeList: SparseArray<CountDownTimer?>? = SparseArray<CountDownTimer?>()
    private fun cancelAllTimers() {
        // Returns quietly if the array is null; nothing in this class ever sets it to null.
        val sparseArray = timeList ?: return
        // Walks the entries by index and cancels every stored timer. The entries stay in the
        // array, and a null value is skipped by the safe call.
        for (i in 0 until sparseArray.size()) {
            val key = sparseArray.keyAt(i)
            val timer = sparseArray[key]
            timer?.cancel()
        }
    }
    override fun init() {
        orderId = intent.getStringExtra("orderId")
        // Only an empty-string extra stops setup here; a null id passes through. On this early
        // return the title bar, the EventBus registration and the recommendations are never set
        // up, although onResume still calls loadData.
        if (orderId != null && orderId == "") {
            return
        }

        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
                Util.ActivityExit(this@OfficeOrderDetailActivity)
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })
        EventBus.getDefault().register(this@OfficeOrderDetailActivity)
        // Spinner on the refresh icon. It turns once every 1000 ms and repeats without end,
        // because -1 is ObjectAnimator.INFINITE. It stops only when getHotList cancels it 500 ms
        // after a response.
        var animator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivR), "rotation", 0F, 360F)
        animator.duration = 1000
        animator.repeatCount = -1

        // The icon and the text beside it both restart the spin and refetch the recommendations,
        // and each refetch shows the skeleton again.
        findViewById<ImageView>(R.id.ivR).setOnClickListener {
            animator?.start()
            getHotList(animator)
        }
        findViewById<TextView>(R.id.tvHuan).setOnClickListener {
            animator?.start()
            getHotList(animator)
        }
        // The first load runs without starting the animator, so its later cancel has nothing
        // spinning to stop.
        getHotList(animator)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the order is current again after coming back from the
        // payment, refund or receipt screens launched from here.
        loadData(orderId.toString())
    }
    /**
     * Requests the order by id through BaseLoadMode. On success the whole page is redrawn by
     * initView. On failure the message is only shown in a toast, and the content from the previous
     * draw stays on screen.
     */
    fun loadData(orderId: String){
        BaseLoadMode.get().loadData(RetrofitFac.iDataOfficial.officeGetOrdersById(orderId), object :BaseLoadListener<OrderIdProductBean?>{
            override fun success(data: OrderIdProductBean?) {
                initView(data)
            }

            override fun fail(msg: String?) {
                ToastUtils.show(msg)
            }

            override fun subDis(disposable: Disposable?) {
            }

        })
    }

    /**
     * Makes the skeleton container visible and fills its placeholder images with animated GIFs.
     * There are three sets of ivOne, ivOneBig, ivTwo, ivThree and ivFour, plus ivOne4. getHotList
     * hides the container again 300 ms after its request ends, whether the request succeeded or
     * failed.
     */
    private fun showSkeleton() {
        //骨架屏
        findViewById<LinearLayout>(R.id.allSkeleton).visibility = View.VISIBLE
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_re)
            .into(findViewById<ImageView>(R.id.ivOne))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_big)
            .into(findViewById<ImageView>(R.id.ivOneBig))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(findViewById<ImageView>(R.id.ivThree))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(findViewById<ImageView>(R.id.ivTwo))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(findViewById<ImageView>(R.id.ivFour))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_re)
            .into(findViewById<ImageView>(R.id.ivOne1))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_big)
            .into(findViewById<ImageView>(R.id.ivOneBig1))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(findViewById<ImageView>(R.id.ivThree1))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(findViewById<ImageView>(R.id.ivTwo1))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(findViewById<ImageView>(R.id.ivFour1))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_re)
            .into(findViewById<ImageView>(R.id.ivOne2))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_big)
            .into(findViewById<ImageView>(R.id.ivOneBig2))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(findViewById<ImageView>(R.id.ivThree2))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(findViewById<ImageView>(R.id.ivTwo2))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(findViewById<ImageView>(R.id.ivFour2))

        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(findViewById<ImageView>(R.id.ivOne4))
    }

    /**
     * Shows the skeleton, then requests recommended goods, passing 99 as the request argument. The
     * result replaces the skeleton with a two-column grid, or the section is hidden.
     */
    private fun getHotList(animator: ObjectAnimator?) {
        showSkeleton()
        BaseLoadMode.get().loadData(RetrofitFac.iDataOfficial.GetRecommendCommoditys(99), object :BaseLoadListener<List<HotBean>?>{
            override fun success(data: List<HotBean>?) {
                // The hide is delayed, so the skeleton stays up for 300 ms after the response
                // arrives, even when the response is fast.
                findViewById<LinearLayout>(R.id.allSkeleton).postDelayed({
                    findViewById<LinearLayout>(R.id.allSkeleton).visibility = View.GONE

                    // A null or empty list hides the whole section. Otherwise each load builds a
                    // new adapter from a copy of the list, replacing any adapter set before.
                    if (data != null && data.size > 0) {
                        findViewById<AllRecyclerView>(R.id.recyclerHot).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.lyHot).visibility = View.VISIBLE
                        findViewById<AllRecyclerView>(R.id.recyclerHot).layoutManager = GridLayoutManager(this@OfficeOrderDetailActivity, 2)
                        var adapter = OfficeCardHotAdapter()
                        findViewById<AllRecyclerView>(R.id.recyclerHot).adapter = adapter
                        adapter.setData(data.toMutableList())
                        adapter.setOnImageClick(object : OfficeCardHotAdapter.IImageClick {
                            override fun imageClick(position: Int) {
                                // position indexes the list captured by this callback. A tap on an
                                // item with a null id is ignored. Any other tap opens the goods
                                // detail and reports the store name and title to analytics.
                                if (data[position].id != null) {
                                    OrderButtonUtils.startOfficialGoodsDetail(this@OfficeOrderDetailActivity, data[position].id)
                                    UmengAnalytics.onHotEvent(data[position].storeInfo?.storeName, data[position]?.title)
                                }
                            }
                        })
                    } else {
                        findViewById<AllRecyclerView>(R.id.recyclerHot).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.lyHot).visibility = View.GONE
                    }

                }, 300)

                // The spinner stops 500 ms after the response, which is after the skeleton hides
                // at 300 ms.
                findViewById<TextView>(R.id.tvHuan).postDelayed({
                    animator?.cancel()
                }, 500)
            }

            // On failure the heading, the grid and the section hide at once. The skeleton still
            // waits 300 ms and the spinner 500 ms, the same timing as on success.
            override fun fail(msg: String?) {
                findViewById<TextView>(R.id.tv_recommend).visibility = View.GONE
                findViewById<AllRecyclerView>(R.id.recyclerHot).visibility = View.GONE
                findViewById<TextView>(R.id.tvHuan).postDelayed({
                    animator?.cancel()
                }, 500)
                findViewById<LinearLayout>(R.id.lyHot).visibility = View.GONE
                findViewById<LinearLayout>(R.id.allSkeleton).postDelayed({
                    findViewById<LinearLayout>(R.id.allSkeleton).visibility = View.GONE
                }, 300)
            }

            override fun subDis(disposable: Disposable?) {
            }

        })
    }

    /**
     * Redraws every section from one response. loadData calls it after each fetch, so every change
     * it makes has to be undone or overwritten on the next call; see the reset before the status
     * switch.
     */
    private fun initView(data: OrderIdProductBean?) {
        // Cancels any countdown left from an earlier draw before a new one can start under the
        // same key. Without this, two timers would write to tvTime, and each would trigger its own
        // reload when it finishes.
        timeList?.get(findViewById<TextView>(R.id.tvTime).hashCode())?.cancel()
        GlideUtils.loadImage(this, data?.order?.storeLogo, findViewById<ImageView>(R.id.ivBuyHeader))
        findViewById<TextView>(R.id.tvName).text = data?.order?.storeName
        findViewById<TextView>(R.id.textStatus).text = data?.order?.orderStatusDes
        // Listeners are replaced on every redraw, so each one captures the latest response.
        findViewById<LinearLayout>(R.id.ll_shop)?.singleClick {
            MallBrandActivity.start(this@OfficeOrderDetailActivity, data?.order?.storeId, 0, 0)
        }
        findViewById<ImageView>(R.id.ivCustom).setOnClickListener { Util.registerABeefCardSkip(this@OfficeOrderDetailActivity, data?.store?.storePhone) }
        findViewById<ImageView>(R.id.icOrderCustom).setOnClickListener { custom(data) }

        //商品列表
        if (data?.order!!.commodityList != null && data?.order!!.commodityList.size > 0){
            // The condition above dereferences order with !!, so a null response or a null order
            // throws NullPointerException there, after the header is drawn. The adapter is set
            // only when the list has items, so an empty list leaves in place any adapter set by a
            // previous draw.
            val orderListProductAdapter = OfficeOrderListProductAdapter(R.layout.item_office_oreder_list, data?.order?.commodityList)
            findViewById<AllRecyclerView>(R.id.rvProduct).setAdapter(orderListProductAdapter)
        }
        // The subtotal uses priceTotal, while tvTotal below uses orderAmount. A null priceTotal
        // reaches MyInputFilter.decimal as the text "null".
        findViewById<TextView>(R.id.tvAll).text = getString(R.string.subtotal_commodity)+"：￥"+ MyInputFilter.decimal("${data?.order?.priceTotal}")

        //邮费和地址
        if (data?.order?.selfPickup == true){
            // Self-pickup orders show a fixed pickup label instead of postage and hide the address
            // block, whatever addressMsg holds.
            findViewById<TextView>(R.id.tvPost).text = "自提"
            findViewById<LinearLayout>(R.id.lyAddress).visibility = View.GONE
            findViewById<View>(R.id.viewAddress).visibility = View.GONE
        }else {
            // With no addressMsg at all, the address block keeps its visibility from the previous
            // draw or the layout, because only the branches below change it.
            if (data?.order?.addressMsg != null){
                // A null field prints as the text "null" in this concatenation. The province is
                // followed by two spaces and a line break, then the address detail.
                findViewById<TextView>(R.id.tvAddress).text = data?.order?.addressMsg?.provinceName + "  " + "\n" + data?.order?.addressMsg?.addressDetail
                findViewById<TextView>(R.id.tvGetName).text = data?.order?.addressMsg?.consignee
                findViewById<TextView>(R.id.tvPhone).text = data?.order?.addressMsg?.telephone
                // The address block hides only when every address field is an empty string.
                if ( data?.order?.addressMsg?.provinceName == "" && data?.order?.addressMsg?.addressDetail == "" && data?.order?.addressMsg?.consignee == "" && data?.order?.addressMsg?.telephone == ""){
                    findViewById<LinearLayout>(R.id.lyAddress).visibility = View.GONE
                    findViewById<View>(R.id.viewAddress).visibility = View.GONE
                }else{
                    findViewById<LinearLayout>(R.id.lyAddress).visibility = View.VISIBLE
                    findViewById<View>(R.id.viewAddress).visibility = View.VISIBLE
                    // The copy text joins only the non-null fields, each followed by a space. For
                    // example, province "A", detail "B", a null consignee and phone "C" give "A B
                    // C ".
                    findViewById<TextView>(R.id.tvCopyAddress).setOnClickListener {
                        var addrText = ""
                        if (data?.order?.addressMsg?.provinceName!=null){
                            addrText += data?.order?.addressMsg?.provinceName + " "
                        }
                        if (data?.order?.addressMsg?.addressDetail!=null){
                            addrText += data?.order?.addressMsg?.addressDetail + " "
                        }
                        if (data?.order?.addressMsg?.consignee!=null){
                            addrText += data?.order?.addressMsg?.consignee + " "
                        }
                        if (data?.order?.addressMsg?.telephone!=null){
                            addrText += data?.order?.addressMsg?.telephone + " "
                        }
                        OrderButtonUtils.onCopyMessageItem(this@OfficeOrderDetailActivity, addrText)
                        ToastUtils.show(R.string.copied_to_clipboard)
                    }
                }

            }
            // postageType is compared as a string. "1" and "2" select fixed labels. Any other
            // value, null included, shows the postage fee formatted by AmountCalculation.decimal.
            if (data?.order?.postageType == "1"){
                //    1.到付
                findViewById<TextView>(R.id.tvPost).text = "到付"
            }else if(data?.order?.postageType == "2"){
                findViewById<TextView>(R.id.tvPost).text = "包邮"
            }else{
                findViewById<TextView>(R.id.tvPost).text = getString(R.string.Shipping_Fee)+"：￥"+ AmountCalculation.decimal("${data?.order?.postage}")
            }
        }

        //物流
        if (data?.order?.logisticsCode != null && !data?.order?.logisticsCode!!.isEmpty()){
            // This row is shown only for a non-empty logistics code. The copy button copies the
            // bare code, without the label prefix.
            findViewById<LinearLayout>(R.id.lyExpress).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvExpressCode).text = getString(R.string.Express_Number)+"："+data.order?.logisticsCode
            findViewById<TextView>(R.id.tvCopyExpressCode).setOnClickListener {
                OrderButtonUtils.onCopyMessageItem(this@OfficeOrderDetailActivity, data.order?.logisticsCode)
                ToastUtils.show(R.string.copied_to_clipboard)
            }
        }else{
            findViewById<LinearLayout>(R.id.lyExpress).visibility = View.GONE
        }
        //支付时间
        if (!data?.order?.payDateTime.isNullOrEmpty()){
            // Each timestamp row below is shown only for a non-empty string, and prints the server
            // text unchanged after its label.
            findViewById<TextView>(R.id.tvPayTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvPayTime).text = getString(R.string.Payment_Time)+"："+data?.order?.payDateTime
        }else{
            findViewById<TextView>(R.id.tvPayTime).visibility = View.GONE
        }

        //发货
        if (!data?.order?.sendDateTime.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvSendTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSendTime).text = getString(R.string.Shipping_Time)+"："+data?.order?.sendDateTime
        }else{
            findViewById<TextView>(R.id.tvSendTime).visibility = View.GONE
        }
        //收货
        if (!data?.order?.completeTime.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvAcceptTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAcceptTime).text = getString(R.string.Completed_Time)+"："+data?.order?.completeTime
        }else{
            findViewById<TextView>(R.id.tvAcceptTime).visibility = View.GONE
        }
        //结束
        if (data?.order?.orderStatus == 5){
            // The close-time row appears only for status 5 and reuses completeTime. A status-5
            // order that has a completeTime therefore shows the completed row and the close row
            // with the same value.
            if (!data?.order?.completeTime.isNullOrEmpty()){
                findViewById<TextView>(R.id.tvCloseTime).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvCloseTime).text = getString(R.string.Close_Time)+"："+data?.order?.completeTime
            }else{
                findViewById<TextView>(R.id.tvCloseTime).visibility = View.GONE
            }
        }else{
            findViewById<TextView>(R.id.tvCloseTime).visibility = View.GONE
        }
        // order!! dereferences the order again. orderAmount is turned into text before
        // formatPrice, so a null amount is passed as "null".
        var format = CommonArithUtils.formatPrice("${data?.order!!.orderAmount}")
        findViewById<TextView>(R.id.tvTotal).text = "$format"
        // 订单号
        if (data?.order?.orderCode != null && !data?.order?.orderCode!!.isEmpty()){
            // As with the logistics row, the copy button copies the bare order code without its
            // label.
            findViewById<LinearLayout>(R.id.lyOrder).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOrderId).text = getString(R.string.order_number) + "：" + data.order?.orderCode
            findViewById<TextView>(R.id.tvCopy).setOnClickListener {
                OrderButtonUtils.onCopyMessageItem(this@OfficeOrderDetailActivity, data.order?.orderCode)
                ToastUtils.show(R.string.copied_to_clipboard)
            }
        }else{
            findViewById<LinearLayout>(R.id.lyOrder).visibility = View.GONE
        }
        //创建时间
        if (!data?.order?.createDate.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvCreateTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCreateTime).text = getString(R.string.Create_Time)+"："+data?.order?.createDate
        }else{
            findViewById<TextView>(R.id.tvCreateTime).visibility = View.GONE
        }
        //支付方式
        if (!data?.order?.paymentMethod.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvPay).visibility = View.VISIBLE
            // Matching is by substring, so any method containing "alipay" or "wx_lite" gets one of
            // the two labels. Any other non-empty value hides the row.
            if(data?.order?.paymentMethod.toString().contains("alipay")) {
                findViewById<TextView>(R.id.tvPay).text = getString(R.string.Payment_Method)+"：支付宝"
            }else {
                if(data?.order?.paymentMethod.toString().contains("wx_lite")) {
                    findViewById<TextView>(R.id.tvPay).text = getString(R.string.Payment_Method)+"：微信"
                }else{
                    findViewById<TextView>(R.id.tvPay).visibility = View.GONE
                }
            }
        }else{
            findViewById<TextView>(R.id.tvPay).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvuUerOrQi).text = "企业商户资质"
        findViewById<LinearLayout>(R.id.lyQi).setOnClickListener {
            val intent: Intent = Intent(this@OfficeOrderDetailActivity, UserOrQiWebActivity::class.java)
            // The seller-info page URL is HttpUrl.GETOFFICE with the store id filled in by
            // String.format. By the time a tap can happen, the !! checks above have already
            // passed.
            val agreementUrl: String =
                String.format(
                    HttpUrl.GETOFFICE,
                    data!!.order.storeId
                )
            intent.putExtra("webUrl", agreementUrl)
            intent.putExtra("activityTitle", "卖家信息")
            startActivity(intent)
            Util.ActivitySkip(this@OfficeOrderDetailActivity)
        }
        // Reset before the status switch: the countdown text, the row holding its help icon, and
        // the more button start hidden on each redraw, and only the branch for the current status
        // shows them again. The two action buttons are not reset here, so a null status or one
        // outside 1 to 5 keeps whatever visibility they had before.
        findViewById<TextView>(R.id.tvTime).visibility = View.GONE
        (findViewById<ImageView>(R.id.ivQ).parent as View).visibility = View.GONE
        findViewById<TextView>(R.id.tvMore).visibility = View.GONE
        when(data?.order?.orderStatus){
            1 -> {
                findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                // Elvis binds tighter than >, so this reads (countdown ?: 0) > 0. A null or
                // non-positive countdown shows no timer and keeps orderStatusDes as the status
                // text.
                if (data?.order?.countdown?: 0 > 0) {
                    findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                    (findViewById<ImageView>(R.id.ivQ).parent as View).visibility = View.VISIBLE
                    // The status text becomes a label for the countdown shown beside it.
                    findViewById<TextView>(R.id.textStatus).text = ResourceUtils.getResources().getString(R.string.close_order) + "： "
                    setNormalStatusInfo(data?.order?.countdown?: 0L, findViewById<TextView>(R.id.tvTime))
                    // ivQ opens OrderButtonUtils.showPayTimeOut with 6. The auto-receipt branch
                    // calls the same method with 60.
                    findViewById<ImageView>(R.id.ivQ).setOnClickListener { OrderButtonUtils.showPayTimeOut(this@OfficeOrderDetailActivity, 6) }
                }
                findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                findViewById<SuperTextView>(R.id.tvBlue).text = "立即支付"
                // The pay button opens OfficeSettlementActivity with the order id and store id as
                // extras. The empty bundle adds no extras.
                findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                    val intent2: Intent = Intent(this@OfficeOrderDetailActivity, OfficeSettlementActivity::class.java)
                    val bundle = Bundle()
                    intent2.putExtras(bundle)
                    intent2.putExtra("orderId", data?.order?.id)
                    intent2.putExtra("StoreId", data?.order?.storeId)
                    startActivity(intent2)
                }
            }
            2 -> {
                // A safeguardStatus of 1 or 2 replaces all actions with the refund-in-progress
                // text. Any other value, null included, offers the actions below.
                if (data?.order?.safeguardStatus != 1 && data?.order?.safeguardStatus != 2) {
                    findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                    findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                    findViewById<TextView>(R.id.tvMore).visibility = View.VISIBLE
                    if (data?.order?.selfPickup == true){
                        // A self-pickup order without a delivery code gets a button to fetch one.
                        // Once a code exists, the same button shows it instead.
                        if (data.order?.deliveryCode.isNullOrEmpty()) {
                            findViewById<SuperTextView>(R.id.tvBlue).text = "获取提货码"
                            findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener { v -> OrderButtonUtils.getPickUpCodeForTcg(this@OfficeOrderDetailActivity, data.order?.id, data.order) }
                            // The more dialog gets the two fixed entries, plus the postage text
                            // and store name read back from the views. Those views must already be
                            // filled when the tap happens, as they are above.
                            findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                moreList.clear()
                                moreList.add("申请退款")
                                moreList.add("取消")
                                OrderButtonUtils.showMoreForOfficeDialog(
                                    this@OfficeOrderDetailActivity,
                                    moreList,
                                    data?.order,
                                    findViewById<TextView>(R.id.tvPost).text.toString(),
                                    "${data?.order?.orderStatus}",
                                    findViewById<TextView>(R.id.tvName).text.toString(),
                                    "${data?.order?.orderAmount}"
                                )
                            }
                        }else{
                            findViewById<SuperTextView>(R.id.tvBlue).text = "查看提货码"
                            findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener { v -> OrderButtonUtils.showLookPick(this@OfficeOrderDetailActivity, data.order?.deliveryCode) }
                            findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                moreList.clear()
                                moreList.add("申请退款")
                                moreList.add("取消")
                                OrderButtonUtils.showMoreForOfficeDialog(
                                    this@OfficeOrderDetailActivity,
                                    moreList,
                                    data?.order,
                                    findViewById<TextView>(R.id.tvPost).text.toString(),
                                    "${data?.order?.orderStatus}",
                                    findViewById<TextView>(R.id.tvName).text.toString(),
                                    "${data?.order?.orderAmount}"
                                )
                            }
                        }
                    }else{
                        // A delivery order in status 2 gets a single refund button, and tvMore and
                        // tvWhite are hidden.
                        findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                        findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                        findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                        findViewById<SuperTextView>(R.id.tvBlue).text = "申请退款"
                        findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            // Passes the refund screen the store logo and name, the amounts, the
                            // postage details and the commodity list. commodityList goes into the
                            // bundle through a non-null cast to Serializable, so a null list
                            // throws when the button is tapped.
                            val intent = Intent(this@OfficeOrderDetailActivity, OfficeRequestRefundActivity::class.java)
                            intent.putExtra("HeadPortrait", data?.order?.storeLogo)
                            intent.putExtra("SellRealName", data?.order?.storeName)
                            intent.putExtra("TotalPrice", data?.order?.orderAmount as java.io.Serializable?)
                            val bundle = Bundle()
                            bundle.putSerializable("intentSelectBean", data?.order?.commodityList as java.io.Serializable)
                            intent.putExtras(bundle)
                            intent.putExtra("selfPickup", data?.order?.selfPickup as java.io.Serializable?)
                            intent.putExtra("postageType", data?.order?.postageType )
                            intent.putExtra("postage", data?.order?.postage )
                            intent.putExtra("OrderAmount", data?.order?.orderAmount as java.io.Serializable?)
                            intent.putExtra("OrderID", data?.order?.id)
                            startActivity(intent)
                        }

                        // Builds a chat payload from the first commodity only, together with the
                        // displayed postage text and store name. With no commodities the tap does
                        // nothing, and a null data or order throws at data!!.order!!.
                        findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                            var rece = findViewById<TextView>(R.id.tvPost).text.toString()
                            val order: TcgOrderDetailBean = data!!.order!!

                            if (order.commodityList != null && order.commodityList.size > 0){
                                val bean = ChatTransferDataBean(order.storeId, order.commodityList[0], "${order.id}", order.orderCode ?: "", order.orderStatus, order.orderStatusDes, rece, "${order.orderStatus}", findViewById<TextView>(R.id.tvName).text.toString(), "${order.orderAmount}")
                                OrderButtonUtils.onTalkMessageOrderFour(this@OfficeOrderDetailActivity, bean)
                            }
                        }
                    }
                }else{
                    findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                    findViewById<SuperTextView>(R.id.tvBlue).visibility = View.GONE
                    findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                    findViewById<TextView>(R.id.textStatus).text = "退款中"
                }
            }
            3 -> {
                if ( "${data.order?.orderStatus}" == "4"){//申请退款不让点确认收货
                    findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                    findViewById<SuperTextView>(R.id.tvBlue).visibility = View.GONE
                    findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                    findViewById<TextView>(R.id.textStatus).text = "退款中"
                }else{
                    // Here too, a safeguardStatus of 1 or 2 means a refund is in progress. Any
                    // other value shows both the logistics button and the confirm button.
                    if (data?.order?.safeguardStatus != 1 && data?.order?.safeguardStatus != 2) { // 售后
                        findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                        findViewById<SuperTextView>(R.id.tvWhite).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                        // With a null countdown the let block is skipped, and the status text
                        // stays orderStatusDes from the top of initView.
                        data?.order?.countdown?.let {
                            // countdown is in seconds. For example, 3600 is under one day and
                            // starts a live ticker, while 172800 shows fixed text. A value of zero
                            // or less shows the shipped label and no timer.
                            if (it > 0) {// 系统自动确认收货：
                                findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                                (findViewById<ImageView>(R.id.ivQ).parent as View).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.textStatus).text = "系统自动确认收货："
                                setNormalStatusInfo(data?.order?.countdown?: 0L, findViewById<TextView>(R.id.tvTime))
                                findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                    OrderButtonUtils.showPayTimeOut(this@OfficeOrderDetailActivity, 60)
                                }
                            }else{
                                findViewById<TextView>(R.id.textStatus).text = "已发货"
                            }
                        }

                        findViewById<SuperTextView>(R.id.tvWhite).text = "查看物流"
                        findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                            val userInfo = Util.getUserInfo(this@OfficeOrderDetailActivity)
                            // The logistics query gets the order code, the current user's id, the
                            // logistics company code and the tracking code.
                            OrderButtonUtils.onExpressOffice(this@OfficeOrderDetailActivity, data.order?.orderCode, "${userInfo.id }", data.order?.logisticsCompanyCode, data.order?.logisticsCode)
                        }
                        findViewById<SuperTextView>(R.id.tvBlue).text = "确认收货"
                        findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                OrderButtonUtils.onReceiveOfficeProduct(this@OfficeOrderDetailActivity, data?.order?.id)
                            }
                        })
                    }else{
                        // The refund path cancels any running auto-receipt timer again and hides
                        // its text, so nothing keeps rewriting tvTime.
                        var timer = timeList?.get(findViewById<TextView>(R.id.tvTime).hashCode())
                        timer?.cancel()
                        findViewById<TextView>(R.id.tvTime).visibility = View.GONE
                        findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                        findViewById<SuperTextView>(R.id.tvBlue).visibility = View.GONE
                        findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                        findViewById<TextView>(R.id.textStatus).text = "退款中"
                    }
                }
            }
            // Statuses 4 and 5 hide both action buttons. The more button and the countdown stay
            // hidden from the reset before the switch.
            4-> {
                findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                findViewById<SuperTextView>(R.id.tvBlue).visibility = View.GONE
            }
            5-> {//已完成
                findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                findViewById<SuperTextView>(R.id.tvBlue).visibility = View.GONE
            }
        }

        // The customer-service row opens the same page as the icon in the header.
        findViewById<LinearLayout>(R.id.lyCustom).setOnClickListener { custom(data) }


        //店铺本人查看时隐藏按钮
        if (!data?.order!!.storeId.isNullOrEmpty()) {
            val userInfo = Util.getUserInfo(this@OfficeOrderDetailActivity)
            if (userInfo != null && userInfo.WyAccId == data?.order!!.storeId) {
                findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                findViewById<SuperTextView>(R.id.tvBlue).visibility = View.GONE
                (findViewById<ImageView>(R.id.ivCustom).parent as View).visibility = View.GONE
            }
        }
    }

    /**
     * time is in seconds and passTime in milliseconds. If at least one whole day (86,400,000 ms)
     * remains, the text is set once in one color and no timer runs. Otherwise a CountDownTimer
     * ticks every second in another color. Example: 90000 s gives 90,000,000 ms, and 90,000,000 /
     * 86,400,000 = 1, so the text is static. 3600 s gives 3,600,000 ms, which divides to 0, so the
     * timer runs.
     */
    private fun setNormalStatusInfo(time: Long, tvTime: TextView) {
        var passTime = 1000 * time
        if (passTime / (24 * 60 * 60 * 1000) > 0) {
            tvTime.setTextColor(Color.parseColor("#333333"))
            tvTime.visibility = View.VISIBLE
            tvTime.text = OrderButtonUtils.getTimeDiffString(passTime)
        }else{
            tvTime.setTextColor(Color.parseColor("#E02020"))
            // Each tick rewrites the text from the remaining milliseconds. onFinish reloads the
            // order, so the next draw shows whatever status the server reports after the countdown
            // ends.
            val timer: CountDownTimer = object : CountDownTimer(passTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    //倒计时过程中回调
                    tvTime.setTextColor(Color.parseColor("#E02020"))
                    tvTime.visibility = View.VISIBLE
                    tvTime.text = OrderButtonUtils.getTimeDiffString(millisUntilFinished)
                }

                override fun onFinish() {
                    //倒计时结束时回调
                    loadData(orderId.toString())
                }
            }
            timer.start() // 开始计时
            // Stored under tvTime's hash, so initView, the refund branch and onDestroy can find it
            // and cancel it.
            timeList?.put(tvTime.hashCode(), timer)
        }
    }
    /**
     * Opens the customer-service web page in RegistrationProtocolActivity. The URL is built from
     * the HttpUrl.HTTP_URL_SEVEN_MOR template, the saved user data and this order.
     */
    private fun custom(data: OrderIdProductBean?) {
        val registrationActivity: Intent = Intent(this@OfficeOrderDetailActivity, RegistrationProtocolActivity::class.java)
        // Reads the shared "userinfo" preferences for the saved real name and user id.
        val pref: SharedPreferences = getSharedPreferences("userinfo", MODE_MULTI_PROCESS)
        // The nickname JSON is built and URL-encoded; the commodity JSON is built by plain
        // concatenation, so quotes inside its names are not escaped.
        val bundleInfo = URLEncoder.encode(JSONObject().put("nickName", pref.getString("realName", "") ?: "").toString(), "UTF-8")
        // The commodity JSON carries the order id under BrandZoneItemName, plus the store and
        // buyer names. A null name becomes the quoted text "null".
        val bundleCommodity =
            "{\"BrandZoneItemName\":\"" + orderId + "\",\"ShopName\":\"" + data?.store?.storeName + "\",\"BuyerName\":\"" + data?.order?.nickName + "\"}"
        // The Android ID is the fallback when no user id is stored.
        val androidID = AppConfigurationHelper.getAndroidID(this@OfficeOrderDetailActivity)
        // The saved id is used unless it reads as -1, the absent default. The arguments must match
        // the template's placeholders in this order: id, encoded nickname JSON, an empty string, a
        // fixed label, the language string, then the commodity JSON.
        val agreementUrl: String = String.format(
            HttpUrl.HTTP_URL_SEVEN_MOR,
            if (pref.getInt("id", -1) != -1) pref.getInt("id", -1) else androidID,
            bundleInfo,
            "",
            "品牌专区订单",
            resources.getString(R.string.string_seven_language), bundleCommodity
        )
        // The web page gets the built URL and the customer-service title as extras.
        // Util.ActivitySkip runs after startActivity.
        registrationActivity.putExtra("webUrl", agreementUrl)
        registrationActivity.putExtra(
            "activityTitle",
            resources.getString(R.string.string_to_customer_service)
        )
        startActivity(registrationActivity)
        Util.ActivitySkip(this@OfficeOrderDetailActivity)
    }
}
