/*
 * Shows one order's detail screen, laid out differently for the buyer and the seller of that
 * order, with a strip of recommended goods underneath. Each load fetches the order by orderId and
 * hands the result to initView, which first stops every running countdown and then sets texts,
 * visibility and click actions from orderStatus, orderType, countDownType and related fields.
 * Every action button either calls OrderButtonUtils or opens another screen. loadData runs on
 * every onResume, on each OrderDetailEvent and when a countdown reaches zero, so the screen is
 * rebuilt many times while the same views are reused. The state shared across these calls is
 * orderId, the buy or sell role in type, moreList for the more dialog, and timeList, which holds
 * the countdowns so they can be cancelled.
 */
package com.callavio.card.order.detail

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.callavio.card.HotBean
import com.callavio.card.R
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.ChatOrderPriceUtil
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.adapter.ProductAdapter
import com.callavio.card.order.bean.Detail
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.bean.OrderDetailEvent
import com.callavio.card.order.send.RequestRefundActivity
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.transferbin.TransshipmentOrderDetailActivity
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.user.seller.UserOrQiWebActivity
import com.callavio.card.util.AllRecyclerView
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AppConfigurationHelper
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.TimeUtils
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

import io.reactivex.disposables.Disposable

import java.io.Serializable
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Pattern

import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class NewOrderDetailActivity : BaseActivity() {
    /**
     * Set from the launching intent in init and replaced in onNewIntent. Every reload reads it
     * again rather than capturing it, so the latest value always wins, and custom also writes it
     * into the customer-service payload as the order number.
     */
    var orderId: String? = ""
    /**
     * Holds "buy" or "sell" and is recomputed at the start of every initView. The chat listeners
     * read it when tapped, not when built, and pass it on to onTalkMessageOrderTwo.
     */
    private var type: String = ""
    /**
     * A single list shared by every more dialog on the screen. Some branches fill it while
     * initView runs, and their listener passes the list as it stands. Other branches clear and
     * refill it inside the click listener. Its content at tap time therefore depends on which
     * branch filled it last.
     */
    private val moreList = mutableListOf<String>()
    /**
     * Countdown timers keyed by the hash code of the TextView they write to. SparseArray.put
     * replaces the entry for a key that is already present. cancelAllTimers stops every stored
     * timer but leaves the entries in place.
     */
    private val timeList = SparseArray<CountDownTimer>()

    /**
     * Unregistering here pairs with the registration in init. Cancelling the timers keeps their
     * onFinish from calling loadData after the screen has gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        cancelAllTimers()
    }

    /**
     * Only the id is swapped here and nothing is loaded. When an existing instance is brought
     * forward, onResume runs after onNewIntent and calls loadData with the new id.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        orderId = intent?.getStringExtra("orderId")
    }

    /**
     * 受到通知刷新数据
     */
    @Subscriber
    private fun update(event: OrderDetailEvent) {
        // The event's content is never read. Any OrderDetailEvent reloads whatever order orderId
        // currently holds, which rebuilds the whole screen through initView.
        loadData(orderId.toString())
    }

    /**
     * Walks the SparseArray by index and turns each index into its key with keyAt before looking
     * up the timer. Entries are not removed, so a later call cancels the same timers again along
     * with any newer ones. With no timers stored, the loop does not run.
     */
    private fun cancelAllTimers() {
        val count = timeList.size()
        for (i in 0 until count) {
            val timer = timeList.get(timeList.keyAt(i))
            timer.cancel()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_order_detail
    }



    /**
     * Does the one-time setup: the title bar back action, the loading overlay, EventBus
     * registration and the first recommended-goods request. An empty orderId returns before any of
     * this. A null orderId passes the check, because the safe call yields null rather than true.
     */
    override fun init() {
        orderId = intent.getStringExtra("orderId")
        if (orderId?.isEmpty() == true) {
            return
        }
        // The back arrow finishes the screen and then hands the activity to Util.ActivityExit. The
        // right button and a tap on the title do nothing.
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
                Util.ActivityExit(this@NewOrderDetailActivity)
            }

            override fun onRightClick(v: View?) {}
            override fun onTitleClick(v: View?) {}
        })
        // The loading overlay stays up until loadData reports either success or failure; both
        // callbacks hide it.
        findViewById<RelativeLayout>(R.id.rl_loading).setVisibility(View.VISIBLE)
        // Registration happens only after the empty-id check, so a screen that returned early
        // never receives OrderDetailEvent in update.
        EventBus.getDefault().register(this)
        // One animator turns ivR a full 360 degrees every 1000 ms and repeats forever. Both
        // refresh taps share it with getHotList, whose two callbacks are the only places that
        // cancel it.
        val objectAnimator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivR), "rotation", 0f, 360f)
        objectAnimator.setDuration(1000)
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        // Tapping ivR or tvHuan restarts the spin and requests a fresh list. Each request also
        // shows the skeleton placeholders again through showSkeleton.
        findViewById<ImageView>(R.id.ivR).setOnClickListener {
            objectAnimator?.start()
            getHotList(objectAnimator)
        }

        findViewById<TextView>(R.id.tvHuan).setOnClickListener {
            objectAnimator?.start()
            getHotList(objectAnimator)
        }
        // The first request runs without starting the animator, so on the initial load only the
        // skeleton placeholders show activity.
        getHotList(objectAnimator)
    }

    /**
     * Runs on every resume, including the first one right after init and every return from a
     * screen opened by an action button. The order is therefore fetched again each time this
     * screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        loadData(orderId.toString())
    }

    /**
     * Makes the allSkeleton block visible and starts the animated GIF placeholders inside it
     * through Glide. The hot-list callbacks hide the block again after a delay. Calling this again
     * simply reloads the same GIFs into the same views.
     */
    private fun showSkeleton() {
        findViewById<LinearLayout>(R.id.allSkeleton).setVisibility(View.VISIBLE)
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(findViewById<ImageView>(R.id.ivOne))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(findViewById<ImageView>(R.id.ivOneBig))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivThree))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivTwo))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivFour))
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(findViewById<ImageView>(R.id.ivOne1))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(findViewById<ImageView>(R.id.ivOneBig1))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivThree1))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivTwo1))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivFour1))
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(findViewById<ImageView>(R.id.ivOne2))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(findViewById<ImageView>(R.id.ivOneBig2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivThree2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivTwo2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivFour2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivOne4))
    }

    /**
     * Fetches recommended goods and manages the placeholder and the spinner around the request.
     * The animator is passed in so that both callbacks can stop it. The spin is cancelled 500 ms
     * after the response arrives, and the skeleton is dealt with after 300 ms.
     */
    private fun getHotList(objectAnimator: ObjectAnimator) {
        showSkeleton()
        BaseLoadMode.get().loadData(
            RetrofitFac.iDataOfficial.GetRecommendCommoditys(99),
            object : BaseLoadListener<List<HotBean>> {
                override fun subDis(d: Disposable?) {

                }

                // On failure the whole recommendation area is hidden: the title, the list and the
                // lyHot container. The skeleton block is removed 300 ms later.
                override fun fail(message: String?) {
                    findViewById<TextView>(R.id.tv_recommend).setVisibility(View.GONE)
                    findViewById<AllRecyclerView>(R.id.recyclerHot).setVisibility(View.GONE)

                    findViewById<TextView>(R.id.tvHuan).postDelayed(
                        { objectAnimator.cancel() },
                        500
                    )
                    findViewById<LinearLayout>(R.id.lyHot).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.allSkeleton).postDelayed(
                        { findViewById<LinearLayout>(R.id.allSkeleton).setVisibility(View.GONE) }, 300
                    )
                }

                // On success the list block is shown, its grid filled with the items, only when at
                // least one item came back; a null or empty list hides it.
                override fun success(data: List<HotBean>?) {
                    // The list work is posted on the skeleton view with a 300 ms delay, so it runs
                    // on the main thread. The response is copied into a new mutable list, or
                    // passed as null when there was no body.
                    findViewById<LinearLayout>(R.id.allSkeleton).postDelayed(
                        HotListSuccessRunnable(this@NewOrderDetailActivity, data?.toMutableList()),
                        300
                    )
                    findViewById<TextView>(R.id.tvHuan).postDelayed(
                        { objectAnimator.cancel() },
                        500
                    )
                }
            }
        )
    }

    /**
     * 加载数据
     */
    fun loadData(orderId: String) {
        // Requests the order detail using the logged-in user id, read from shared preferences, and
        // the given order id. On success the overlays are hidden and initView rebuilds the screen.
        // On failure the secondary title bar baseTitleBar is shown with its own back action, and
        // an empty state explains the error.
        BaseLoadMode.get().loadData<NewOrderCardListBean>(
            RetrofitFac.iData.orderDetail(
                Util.getUserIdFromSharedPreferce(this).toString(),
                orderId
            ),
            object : BaseLoadListener<NewOrderCardListBean> {
                override fun success(data: NewOrderCardListBean?) {
                    findViewById<LinearLayout>(R.id.rl_empty).setVisibility(View.GONE)
                    findViewById<RelativeLayout>(R.id.rl_loading).setVisibility(View.GONE)
                    // initView expects a non-null body. It is also the place where all running
                    // countdowns are stopped before any new ones start.
                    initView(data!!)
                }

                override fun fail(message: String?) {
                    findViewById<RelativeLayout>(R.id.rl_loading).setVisibility(View.GONE)
                    // The fallback title bar is configured only on failure. It gets the same back
                    // behaviour as the title bar set up in init.
                    findViewById<TitleBar>(R.id.baseTitleBar).setVisibility(View.VISIBLE)
                    findViewById<TitleBar>(R.id.baseTitleBar).setTitle("订单详情")
                    findViewById<TitleBar>(R.id.baseTitleBar).setOnTitleBarListener(
                        object : OnTitleBarListener {
                            override fun onLeftClick(v: View?) {
                                finish()
                                Util.ActivityExit(this@NewOrderDetailActivity)
                            }

                            override fun onRightClick(v: View?) {}
                            override fun onTitleClick(v: View?) {}
                        }
                    )

                    if (message != null) {
                        // A message containing the order-does-not-exist text is shown as a
                        // merged-or-split order, with its own image. Any other non-null message
                        // gets the generic data-error text and keeps the layout's default image.
                        if (message.contains("订单不存在")) {
                            findViewById<LinearLayout>(R.id.rl_empty).setVisibility(View.VISIBLE)
                            findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.icon_oder_he)
                            findViewById<TextView>(R.id.tv_empty).setText("该订单已被合并或拆分")
                        } else {
                            findViewById<LinearLayout>(R.id.rl_empty).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.tv_empty).setText("数据错误")
                        }
                    } else {
                        ToastUtils.show(message)
                        findViewById<LinearLayout>(R.id.rl_empty).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.tv_empty).setText("数据错误")
                    }
                }

                override fun subDis(d: Disposable?) {

                }

            })
    }

    /**
     * Rebuilds the whole screen from one order. It first picks the role, then fills in the other
     * party's header, address and contact actions. Next it sets the status text, the countdown and
     * the action buttons tvBlue, tvWhite and tvMore from orderStatus, using separate rules for
     * sellers and buyers. Both roles then share the goods list, price lines, payment, shipping and
     * time rows. Views carry state over from the previous build, so visibility is set explicitly
     * alongside text and listeners.
     */
    private fun initView(data: NewOrderCardListBean) {
        // The countdown text starts hidden on every rebuild, and the previous build's timers stop;
        // only the branches that start a countdown show it again.
        findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
        cancelAllTimers()
        // The role is "buy" when the logged-in user's id equals buyerWyAccId, "sell" for any other
        // logged-in user, and "buy" when no user info is stored. Example: a user id of 42 against
        // buyerWyAccId "42" gives "buy", while buyerWyAccId "7" gives "sell".
        type = if (Util.getUserInfo(this) != null) {
            if (Util.getUserInfo(this).id.toString() == data.buyerWyAccId) "buy" else "sell"
        } else {
            "buy"
        }
        // Seller view: the header shows the buyer's avatar, name and buyerIntegral. Rows that only
        // buyers see, tvServiceFee, lyQi and view1, are hidden.
        if (type == "sell") {
            GlideUtils.loadCircleImage(
                applicationContext,
                data.buyerHeadPortrait,
                findViewById(R.id.ivBuyHeader)
            )
            findViewById<TextView>(R.id.tvName).text = data.buyerName
            findViewById<TextView>(R.id.tvGoodNumber).text =
                getString(R.string.Postive_Feedbacks) + "：" + data.buyerIntegral
            findViewById<TextView>(R.id.tvServiceFee).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.lyQi).setVisibility(View.GONE)
            findViewById<View>(R.id.view1).setVisibility(View.GONE)
            // With no positive refundMoney, the total shows the raw totalPrice text. Otherwise
            // refundMoney is parsed, turned back into a float string and passed to
            // AmountCalculation.reduce together with totalPrice. The result then goes through
            // AmountCalculation.decimal and MyInputFilter.decimal before it is displayed.
            if (data.refundMoney.isNullOrEmpty() || data.refundMoney!!.toFloat() <= 0) {
                findViewById<TextView>(R.id.tvTotal).text = data.totalPrice.toString()
            } else {
                val totalPrice = AmountCalculation.reduce(
                    data.totalPrice.toString(),
                    data.refundMoney!!.toFloat().toString()
                )
                val tvTotal = AmountCalculation.decimal(totalPrice)
                findViewById<TextView>(R.id.tvTotal).text = MyInputFilter.decimal(tvTotal)
            }

            // 买家地址
            findViewById<LinearLayout>(R.id.lyAddressTop).setVisibility(View.VISIBLE)
            // The seller sees the buyer's shipping address in the top block lyAddressTop. The
            // lower lyAddress block, which the buyer view uses, is hidden.
            findViewById<LinearLayout>(R.id.lyAddress).setVisibility(View.GONE)
            // The address starts with a fixed country label for CN, with no country for MO, HK and
            // TW, and with the nation code itself for any other value. Province and city are
            // joined without a space, and the street address goes on a second line. Null fields
            // turn into the text null during concatenation, and replace removes that text.
            if (data.nation == "CN") {
                findViewById<TextView>(R.id.tvAddressTop).text =
                    ("中国" + " " + data.provice + data.city + "  \n" + data.address).replace("null", "")
            } else {
                if (data.nation.equals("MO") || data.nation.equals("HK") || data.nation.equals("TW")) {
                    findViewById<TextView>(R.id.tvAddressTop).text =
                        ("" + data.provice + data.city + "  \n" + data.address).replace("null", "")
                } else {
                    findViewById<TextView>(R.id.tvAddressTop).text =
                        ("" + data.nation + " " + data.provice + data.city + "  \n" + data.address).replace("null", "")
                }
            }
            // toString on a null consignee or mobile gives the text null, which replace then
            // strips, leaving the field empty.
            findViewById<TextView>(R.id.tvGetNameTop).text = data.consignee.toString().replace("null", "")
            findViewById<TextView>(R.id.tvPhoneTop).text = data.mobile.toString().replace("null", "")
            // The block is hidden only when the address, name and phone texts are all exactly
            // empty strings. Otherwise it is shown and given a copy action.
            if (findViewById<TextView>(R.id.tvAddressTop).text == "" && findViewById<TextView>(R.id.tvGetNameTop).text == "" && findViewById<TextView>(
                    R.id.tvPhoneTop
                ).text == ""
            ) {
                findViewById<LinearLayout>(R.id.lyAddressTop).setVisibility(View.GONE)
            } else {
                findViewById<LinearLayout>(R.id.lyAddressTop).setVisibility(View.VISIBLE)
                // The copied text is assembled at tap time from the raw fields, skipping any that
                // are null. The order is nation, province with its hyphens removed, address,
                // consignee and mobile, each followed by a space; city is not included. Example:
                // nation CN, province A-B, address X, consignee Y and mobile Z copy as "CN AB X Y
                // Z ".
                findViewById<TextView>(R.id.tvCopyAddressTop).setOnClickListener {
                    var allNotes = ""
                    if (data.nation != null) {
                        allNotes += data.nation + " "
                    }
                    if (data.provice != null) {
                        allNotes += data.provice.replace("-", "") + " "
                    }
                    if (data.address != null) {
                        allNotes += data.address + " "
                    }
                    if (data.consignee != null) {
                        allNotes += data.consignee + " "
                    }
                    if (data.mobile != null) {
                        allNotes += data.mobile + " "
                    }
                    OrderButtonUtils.onCopyMessageItem(this@NewOrderDetailActivity,allNotes)
                    ToastUtils.show(R.string.copied_to_clipboard)
                }
            }
            CountryUtils.setDataCountry(findViewById<ImageView>(R.id.ivHeader), data.buyerMemberSource)
            // The chat icon first computes the price, postage and account id for the chat card
            // through ChatOrderPriceUtil. It then opens the conversation keyed by buyerWyAccId,
            // using the first order line. With no details, the tap stops after the calculation.
            // tvName and tvTotal are read at tap time, so they carry whatever the latest build
            // wrote.
            findViewById<ImageView>(R.id.tvChat).setOnClickListener {
                Log.i ("containerView待付款====2" , data.sellerWyAccId)
                val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)

                if (data.details != null && data.details.size > 0) {
                    val detail: Detail = data.details[0]
                    OrderButtonUtils.onTalkMessageOrderTwo(
                        this@NewOrderDetailActivity, data.buyerWyAccId, detail, data,
                        type, findViewById<TextView>(R.id.tvName).text.toString(),
                        findViewById<TextView>(R.id.tvTotal).text.toString() , orderPrice
                        , orderPostageMoney ,data.realLowestPriceUnit ,
                        data.orderStatus ,orderWxAccId ,data.postageMoney
                    )
                }
            }
            // When the buyer account id is the string "3", the official badge and the
            // icOrderCustom entry are shown. The chat icon, contact row, feedback count, divider
            // and phone row are all hidden.
            if (data.buyerWyAccId == "3") {//客服
                (findViewById<ImageView>(R.id.ivCustom).parent as View).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.tvChat).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.lyCustom).setVisibility(View.GONE)
                findViewById<TextView>(R.id.tvGoodNumber).setVisibility(View.GONE)
                findViewById<View>(R.id.view).setVisibility(View.GONE)

                findViewById<ImageView>(R.id.tvOfficial).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.icOrderCustom).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.icOrderCustom).setOnClickListener { custom(data) }
            } else {
                findViewById<ImageView>(R.id.icOrderCustom).setVisibility(View.GONE)

                // The phone row is shown only for a buyer whose member source is CN and whose
                // buyerPhone is non-empty. A tap passes that phone number to
                // Util.registerABeefCardSkip. Visibility is applied to the icon's parent view, so
                // everything grouped with the icon shows or hides together.
                if ("CN" != data.buyerMemberSource) {
                    (findViewById<ImageView>(R.id.ivCustom).parent as View).setVisibility(View.GONE)
                } else {
                    (findViewById<ImageView>(R.id.ivCustom).parent as View).setVisibility(View.VISIBLE)
                    if (data.buyerPhone.isNullOrEmpty()) {
                        (findViewById<ImageView>(R.id.ivCustom).parent as View).setVisibility(View.GONE)
                    } else {
                        (findViewById<ImageView>(R.id.ivCustom).parent as View).setVisibility(View.VISIBLE)
                        findViewById<ImageView>(R.id.ivCustom).setOnClickListener {
                            Util.registerABeefCardSkip(this, data.buyerPhone)
                        }
                    }
                }
                findViewById<ImageView>(R.id.tvChat).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.lyCustom).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.view).setVisibility(View.VISIBLE)

                findViewById<ImageView>(R.id.tvOfficial).setVisibility(View.GONE)

                // Tapping the buyer's avatar opens NewSellDetailInfoActivity for the member id
                // buyerWyAccId.
                findViewById<ImageView>(R.id.ivBuyHeader).setOnClickListener {
                    val intent = Intent(
                        this@NewOrderDetailActivity,
                        NewSellDetailInfoActivity::class.java
                    )
                    intent.putExtra("memberId", data.buyerWyAccId)
                    startActivity(intent)
                    Util.ActivitySkip(this@NewOrderDetailActivity)
                }
                findViewById<LinearLayout>(R.id.lyCustom).setOnClickListener { custom(data) }
            }


            // tvWhite is a second chat entry, and its listener builds the same payload as tvChat.
            // It is set before the status switch, and no seller case changes tvWhite afterwards,
            // so for sellers it always shows chat.
            findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
            findViewById<SuperTextView>(R.id.tvWhite).text =
                ResourceUtils.getResources().getString(R.string.chat)
            findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                Log.i ("containerView待付款====3" , if(data.sellerWyAccId == null) "" else data.sellerWyAccId)

                val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)

                if (data.details != null && data.details.size > 0) {
                    val detail: Detail = data.details[0]
                    OrderButtonUtils.onTalkMessageOrderTwo(
                        this@NewOrderDetailActivity, data.buyerWyAccId, detail, data,
                        type, findViewById<TextView>(R.id.tvName).text.toString(),
                        findViewById<TextView>(R.id.tvTotal).text.toString(),orderPrice,
                        orderPostageMoney,data.realLowestPriceUnit ,data.orderStatus ,orderWxAccId ,data.postageMoney
                    )
                }
            }
            // Seller actions depend on orderStatus. Each case decides the primary button tvBlue
            // and whether tvMore opens a list, and the status text is set here as well. The cancel
            // entry is always added last, and only after at least one real entry, so any list that
            // reaches showMoreDialog holds one or more actions followed by cancel.
            when (data.orderStatus) {
                1 -> {
                    // With countDownType 3, the primary button closes the order. The more list is
                    // built only when tapped: the rights entry when SRType is non-zero, then the
                    // shipping-fee edit, then cancel.
                    if (data.countDownType == 3) { //关闭订单
                        findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvBlue)
                            .setText(ResourceUtils.getResources().getString(R.string.strings_own_card_close))
                        findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            OrderButtonUtils.closeOrder(
                                this,
                                data.ID.toString(), ""
                            )
                        }
                        findViewById<TextView>(R.id.tvMore).setOnClickListener {
                            moreList.clear()
                            if (data.SRType != 0) {
                                val viewComplaint = ResourceUtils.getResources().getString(R.string.view_rights_protection)
                                moreList.add(viewComplaint)
                            }
                            val editShippingFee = ResourceUtils.getResources().getString(R.string.Edit_Shipping_Fee)
                            moreList.add(editShippingFee)
                            moreList.add("取消")
                            OrderButtonUtils.showMoreDialog(this, moreList,data)
                        }
                    } else {
                        findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)

                        // For the other countdown types the list is built immediately. mergeState
                        // 1 makes tvBlue start a merge and 2 makes it start a split, and both move
                        // the shipping-fee edit into the list. Any other value puts the
                        // shipping-fee edit on tvBlue itself. Example: mergeState 0 with SRType 0
                        // leaves the list empty, so tvMore is hidden.
                        moreList.clear()
                        if (data.mergeState == 1) {
                            findViewById<SuperTextView>(R.id.tvBlue)
                                .setText(ResourceUtils.getResources().getString(R.string.own_add))
                            val editShippingFee = ResourceUtils.getResources().getString(R.string.Edit_Shipping_Fee)
                            moreList.add(editShippingFee)
                            findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                OrderButtonUtils.goMergeOrder(this, data)
                            }
                        } else if (data.mergeState == 2) {
                            findViewById<SuperTextView>(R.id.tvBlue)
                                .setText(ResourceUtils.getResources().getString(R.string.own_sub))
                            val editShippingFee = ResourceUtils.getResources().getString(R.string.Edit_Shipping_Fee)
                            moreList.add(editShippingFee)
                            findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                OrderButtonUtils.goDeatilSplitOrder(this, data)
                            }
                        } else {
                            findViewById<SuperTextView>(R.id.tvBlue)
                                .setText(ResourceUtils.getResources().getString(R.string.Edit_Shipping_Fee))
                            findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                OrderButtonUtils.onChangePostFee(this, data)
                            }
                        }
                        if (data.SRType != 0) {
                            val viewComplaint = ResourceUtils.getResources().getString(R.string.view_rights_protection)
                            moreList.add(viewComplaint)
                        }

                        if (moreList.size > 0) {
                            findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                            moreList.add("取消")
                            findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                OrderButtonUtils.showMoreDialog(this, moreList, data)
                            }
                        } else {
                            findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)
                        }
                    }




                    // countDownType picks the status text. Types 0 and 4 show the plain payment
                    // text with no timer and no help icon. Types 1, 2 and 5 start a countdown from
                    // countDown seconds. Type 3 counts down only while countDown is positive and
                    // otherwise shows the own_center_type4 text. Any other value shows a fixed
                    // status text. The help icon ivQ calls showPayTimeOut with a code that differs
                    // for each type.
                    findViewById<ImageView>(R.id.ivQ).setVisibility(View.VISIBLE)
                        if (data.countDownType == 0 || data.countDownType == 4) {
                            findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.textStatus).setText(
                                ResourceUtils.getResources().getString(R.string.own_buy_card_payment)
                            )
                            findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
                        } else if (data.countDownType == 1) {
                            findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.textStatus).setText(
                                ResourceUtils.getResources().getString(R.string.own_buy_card_payment) + ": "
                            )
                            val tvTime = findViewById<TextView>(R.id.tvTime)
                            setNormalStatusInfo(data.countDown, tvTime!!)
                            findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                OrderButtonUtils.showPayTimeOut(
                                    this,
                                    10
                                )
                            }
                        } else if (data.countDownType == 2) {
                            findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.textStatus).setText(
                                getResources().getString(R.string.close_order) + "： "
                            )
                            val tvTime = findViewById<TextView>(R.id.tvTime)
                            setNormalStatusInfo(data.countDown, tvTime!!)
                            findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                OrderButtonUtils.showPayTimeOut(
                                    this,
                                    20
                                )
                            }
                        } else if (data.countDownType == 3) {
                            if (data.countDown > 0) {
                                findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
                                findViewById<TextView>(R.id.textStatus).setText(
                                    getResources().getString(R.string.close_order) + "："
                                )
                                val tvTime = findViewById<TextView>(R.id.tvTime)
                                setNormalStatusInfo(data.countDown, tvTime!!)
                                findViewById<ImageView>(R.id.ivQ).setVisibility(View.VISIBLE)
                                findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                    OrderButtonUtils.showPayTimeOut(
                                        this,
                                        30
                                    )
                                }
                            } else {
                                findViewById<TextView>(R.id.textStatus).setText(
                                    ResourceUtils.getResources().getString(R.string.own_center_type4)
                                )
                                findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)
                            }
                        } else if (data.countDownType == 5){
                            findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.textStatus).setText(
                                getResources().getString(R.string.close_order) + "："
                            )
                            val tvTime = findViewById<TextView>(R.id.tvTime)
                            setNormalStatusInfo(data.countDown, tvTime!!)
                            findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                OrderButtonUtils.showPayTimeOut(
                                    this,
                                    50
                                )
                            }
                        } else {
                            findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.textStatus).setText("待收款")
                            findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
                        }
                }
                // Status 2: with isOwnExpress the primary button opens tracking. Otherwise it
                // starts shipping and passes the order id, the address fields, code,
                // isCustomAdress and businessType.
                2 -> {
                    findViewById<TextView>(R.id.textStatus).setText(
                        ResourceUtils.getResources().getString(R.string.own_center_type5)
                    )
                    findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                    if (data.isOwnExpress) {//true自有快递
                        findViewById<SuperTextView>(R.id.tvBlue).setText(
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        )
                        findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            OrderButtonUtils.onExpress(
                                this,
                                data
                            )
                        }
                    } else {
                        findViewById<SuperTextView>(R.id.tvBlue).setText(
                            ResourceUtils.getResources().getString(R.string.Ship)
                        )
                        findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            OrderButtonUtils.onSendProduct(
                                this,
                                data.ID,
                                data.address,
                                data.city,
                                data.nation,
                                data.provice,
                                data.mobile,
                                data.consignee,
                                data.code,
                                data.isCustomAdress,
                                data.businessType
                            )
                        }

                    }
                    // tvMore appears only when SRType is non-zero. Its single rights entry and
                    // cancel are built at tap time.
                    if (data.SRType != 0) {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.tvMore).setOnClickListener {
                            moreList.clear()
                            val viewComplaint =
                                getResources().getString(R.string.view_rights_protection)
                            moreList.add(viewComplaint)
                            moreList.add("取消")
                            OrderButtonUtils.showMoreDialog(this, moreList, data)
                        }
                    } else {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                    }
                }
                // Status 3 always puts tracking on the primary button. The list gets the rights
                // entry when SRType is non-zero, and view_look when businessType is 2 and
                // checkState is 0 or above.
                3 -> {
                    findViewById<TextView>(R.id.textStatus).setText(
                        ResourceUtils.getResources().getString(R.string.own_center_type2)
                    )
                    findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                    findViewById<SuperTextView>(R.id.tvBlue).setText(
                        ResourceUtils.getResources().getString(R.string.Tracking_Details)
                    )
                    findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                        OrderButtonUtils.onExpress(
                            this,
                            data
                        )
                    }

                    //转运仓到货待验包显示倒计时
                    if (data.orderType == 0 && data.businessType == 2 && data.checkTimeLong > 0) {
                        // The countdown runs from checkTimeLong seconds, and only for orderType 0
                        // with businessType 2 and a positive checkTimeLong. Every other
                        // combination hides tvTime.
                        findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
                        val tvTime = findViewById<TextView>(R.id.tvTime)
                        setNormalStatusInfo(data.checkTimeLong, tvTime!!)
                    } else {
                        findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
                    }
                    moreList.clear()
                    if (data.SRType != 0) {
                        val viewComplaint =
                            ResourceUtils.getResources().getString(R.string.view_rights_protection)
                        moreList.add(viewComplaint)
                    }
                    // 转运仓发货
                    if (data.businessType == 2 && data.checkState >= 0) {
                        val viewConfirm =
                            ResourceUtils.getResources().getString(R.string.view_look)
                        moreList.add(viewConfirm)
                    }
                    if (moreList.size > 0) {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                        moreList.add("取消")
                        findViewById<TextView>(R.id.tvMore)
                            .setOnClickListener { OrderButtonUtils.showMoreDialog(this, moreList, data) }
                    } else {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                    }
                }
                // Status 4 puts feedback on tvBlue and passes 2 to onEvaluate; the buyer view
                // passes 1. Tracking is always the first list entry here, so tvMore is always
                // visible in this case.
                4 -> {
                    findViewById<TextView>(R.id.textStatus).setText(
                        ResourceUtils.getResources().getString(R.string.own_center_type3)
                    )
                    findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                    findViewById<SuperTextView>(R.id.tvBlue).setText(
                        ResourceUtils.getResources().getString(R.string.feedback)
                    )
                    findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                        OrderButtonUtils.onEvaluate(
                            this,
                            data.ID.toString(), 2
                        )
                    }



                    moreList.clear()
                    val viewComplaint =
                        ResourceUtils.getResources().getString(R.string.Tracking_Details)
                    moreList.add(viewComplaint)
                    if (data.SRType != 0) {
                        val viewComplaints =
                            ResourceUtils.getResources().getString(R.string.view_rights_protection)
                        moreList.add(viewComplaints)
                    }
                    // 转运仓发货
                    if (data.businessType == 2 && data.checkState >= 0) {
                        val viewConfirm =
                            ResourceUtils.getResources().getString(R.string.view_look)
                        moreList.add(viewConfirm)
                    }
                    if (moreList.size > 0) {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                        moreList.add("取消")
                        findViewById<TextView>(R.id.tvMore)
                            .setOnClickListener { OrderButtonUtils.showMoreDialog(this, moreList, data) }
                    } else {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                    }
                }
                // Status 5 uses the list rules of status 3 without a countdown. Tracking is on
                // tvBlue, and tvMore shows only when the rights entry or the businessType 2 check
                // adds something.
                5 -> {
                    findViewById<TextView>(R.id.textStatus).setText(
                        ResourceUtils.getResources().getString(R.string.strings_own_card_deal)
                    )
                    findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                    findViewById<SuperTextView>(R.id.tvBlue).setText(
                        ResourceUtils.getResources().getString(R.string.Tracking_Details)
                    )
                    findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                        OrderButtonUtils.onExpress(
                            this,
                            data
                        )
                    }

                    moreList.clear()
                    if (data.SRType != 0) {
                        val viewComplaint =
                            ResourceUtils.getResources().getString(R.string.view_rights_protection)
                        moreList.add(viewComplaint)
                    }
                    // 转运仓发货
                    if (data.businessType == 2 && data.checkState >= 0) {
                        val viewConfirm =
                            ResourceUtils.getResources().getString(R.string.view_look)
                        moreList.add(viewConfirm)
                    }
                    if (moreList.size > 0) {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                        moreList.add("取消")
                        findViewById<TextView>(R.id.tvMore)
                            .setOnClickListener { OrderButtonUtils.showMoreDialog(this, moreList, data) }
                    } else {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                    }
                }
                // Status 6 hides tvMore first and shows it again further down only if view_look
                // applies.
                6 -> {
                    findViewById<TextView>(R.id.textStatus).setText(
                        ResourceUtils.getResources()
                            .getString(R.string.own_buy_card_close_the_deal)
                    )
                    findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                    // 维权时显示维权详情
                    if (data.SRType != 0) {
                        findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvBlue).text =
                            getResources().getString(R.string.view_rights_protection)
                        findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            OrderButtonUtils.onComplain(
                                this,
                                data
                            )
                        }
                    }
                    // 重新开启
                    else {
                        // Without a rights case, tvBlue offers to reopen the order when openState
                        // is 1 and is hidden for any other value.
                        if (data.openState == 1) {
                            findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                            findViewById<SuperTextView>(R.id.tvBlue).text = "重新开启"
                            findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                OrderButtonUtils.onOpen(
                                    this,
                                    data.ID
                                )
                            }
                        } else {
                            findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.GONE)
                        }
                    }
                    moreList.clear()
                    // 转运仓发货
                    if (data.businessType == 2 && data.checkState >= 0) {
                        val viewConfirm =
                            ResourceUtils.getResources().getString(R.string.view_look)
                        moreList.add(viewConfirm)
                    }
                    if (moreList.size > 0) {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                        moreList.add("取消")
                        findViewById<TextView>(R.id.tvMore)
                            .setOnClickListener { OrderButtonUtils.showMoreDialog(this, moreList, data) }
                    } else {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                    }
                }
            }
            // The fee and estimate tips appear for sellers only outside statuses 1 and 6, and only
            // when handlingFeeRate or estimateAmount is positive. A missing half becomes INVISIBLE
            // rather than GONE, so the other half keeps its position. The rate is a fraction
            // multiplied by 100 for display, so 0.05 prints as 5.0%.
            if (data.orderStatus != 1 && data.orderStatus != 6) {
                if (data.handlingFeeRate.toFloat() <= 0 && data.estimateAmount <= 0) {
                    findViewById<LinearLayout>(R.id.lySellTip).setVisibility(View.GONE)
                } else {
                    findViewById<LinearLayout>(R.id.lySellTip).setVisibility(View.VISIBLE)
                    if (data.handlingFeeRate.toFloat() > 0) {
                        findViewById<TextView>(R.id.tvFeeAmountRax).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.tvFeeAmountRax).text =
                            getString(R.string.Rdaf) + data.handlingFeeRate.toFloat() * 100 + "%"
                    } else {
                        findViewById<TextView>(R.id.tvFeeAmountRax).setVisibility(View.INVISIBLE)
                    }
                    if (data.estimateAmount > 0) {
                        findViewById<TextView>(R.id.tvYu).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.tvYu).text =
                            getString(R.string.Rdfsdfsd) + "¥" + MyInputFilter.decimal(data.estimateAmount.toString())
                    } else {
                        findViewById<TextView>(R.id.tvYu).setVisibility(View.INVISIBLE)
                    }
                }
                // tvTag opens SellActivity at the page given by HttpUrl.CARDmobile.
                findViewById<TextView>(R.id.tvTag).setOnClickListener {
                    val intent = Intent(this@NewOrderDetailActivity, SellActivity::class.java)
                    intent.putExtra("webUrl", HttpUrl.CARDmobile)
                    startActivity(intent)
                }
            } else {
                findViewById<LinearLayout>(R.id.lySellTip).setVisibility(View.GONE)
            }
        } else {//买家
            // Buyer view: the header shows the seller, the seller tips are hidden, and the address
            // moves to the lower lyAddress block.
            findViewById<LinearLayout>(R.id.lySellTip).setVisibility(View.GONE)
            GlideUtils.loadCircleImage(
                this,
                data.sellerHeadPortrait,
                findViewById(R.id.ivBuyHeader)
            )
            findViewById<TextView>(R.id.tvName).text = data.sellerName

            findViewById<LinearLayout>(R.id.lyAddressTop).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.lyAddress).setVisibility(View.VISIBLE)
            // The merchant row shows for any sellerAcctType other than null and "-1". Tapping it
            // opens a web page whose URL is HttpUrl.SELLERTYPE formatted with sellerWyAccId, under
            // a fixed title.
            if (data.sellerAcctType == "-1" || data.sellerAcctType == null) {
                findViewById<LinearLayout>(R.id.lyQi).visibility = View.GONE// 资质布局
                findViewById<View>(R.id.view1).visibility = View.GONE// 黑线
            } else {
                findViewById<LinearLayout>(R.id.lyQi).visibility = View.VISIBLE// 资质布局
                findViewById<View>(R.id.view1).visibility = View.VISIBLE// 黑线
                // 0.个人  其他.企业
                if (data.sellerAcctType == "0") {
                    findViewById<TextView>(R.id.tvuUerOrQi).text = "个人商户资质"
                } else {
                    findViewById<TextView>(R.id.tvuUerOrQi).text = "企业商户资质"
                }
                findViewById<LinearLayout>(R.id.lyQi).setOnClickListener {
                    val intent = Intent(this@NewOrderDetailActivity, UserOrQiWebActivity::class.java)
                    intent.putExtra(
                        "webUrl", String.format(
                            HttpUrl.SELLERTYPE,
                            data.sellerWyAccId
                        )
                    )
                    intent.putExtra("activityTitle", "卖家信息")
                    startActivity(intent)
                    Util.ActivitySkip(this@NewOrderDetailActivity)
                }
            }
            // The address follows the same country rules as the seller view and is written to
            // tvAddress.
            if (data.nation == "CN") {
                findViewById<TextView>(R.id.tvAddress).text =
                    ("中国" + " " + data.provice + data.city + "  \n" + data.address).replace("null", "")
            } else {
                if (data.nation.equals("MO") || data.nation.equals("HK") || data.nation.equals("TW")) {
                    findViewById<TextView>(R.id.tvAddress).text =
                        ("" + data.provice + data.city + "  \n" + data.address).replace("null", "")
                } else {
                    findViewById<TextView>(R.id.tvAddress).text =
                        ("" + data.nation + " " + data.provice + data.city + "  \n" + data.address).replace("null", "")
                }
            }
            findViewById<TextView>(R.id.tvGetName).text = data.consignee.toString().replace("null", "")
            findViewById<TextView>(R.id.tvPhone).text = data.mobile.toString().replace("null", "")
            // isBlank treats the leftover spaces and line break as empty, so an address whose
            // parts were all null counts as missing. Name and phone must also be empty for the
            // block to be hidden.
            if (findViewById<TextView>(R.id.tvAddress).text.isBlank() && findViewById<TextView>(R.id.tvGetName).text == "" && findViewById<TextView>(
                    R.id.tvPhone
                ).text == ""
            ) {
                findViewById<LinearLayout>(R.id.lyAddress).setVisibility(View.GONE)
            } else {
                findViewById<LinearLayout>(R.id.lyAddress).setVisibility(View.VISIBLE)
                // The copied text uses the same fields, in the same order, as the seller view's
                // copy action.
                findViewById<TextView>(R.id.tvCopyAddress).setOnClickListener {
                    var allNotes = ""
                    if (data.nation != null) {
                        allNotes += data.nation + " "
                    }
                    if (data.provice != null) {
                        allNotes += data.provice.replace("-" ,"") + " "
                    }
                    if (data.address != null) {
                        allNotes += data.address + " "
                    }
                    if (data.consignee != null) {
                        allNotes += data.consignee + " "
                    }
                    if (data.mobile != null) {
                        allNotes += data.mobile + " "
                    }
                    OrderButtonUtils.onCopyMessageItem(this@NewOrderDetailActivity,allNotes)
                    ToastUtils.show(R.string.copied_to_clipboard)
                }
            }
            // The service fee line shows only for a positive serviceFee. Further down, payType 14
            // hides it again and shows the fee in the wallet row instead.
            if (data.serviceFee.toString() == "") {
                findViewById<TextView>(R.id.tvServiceFee).setVisibility(View.GONE)
            } else {
                if (data.serviceFee <= 0) {
                    findViewById<TextView>(R.id.tvServiceFee).setVisibility(View.GONE)
                } else {
                    findViewById<TextView>(R.id.tvServiceFee).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tvServiceFee).text =
                        getString(R.string.buy_premium) + "：¥" + MyInputFilter
                            .decimal(data.serviceFee.toString())
                }
            }
            CountryUtils.setDataCountry(findViewById<ImageView>(R.id.ivHeader), data.sellMemberSource)
            // Builds the same chat payload as the seller view, but the conversation is keyed by
            // sellerWyAccId.
            findViewById<ImageView>(R.id.tvChat).setOnClickListener {
                Log.i ("containerView待付款====4" , data.sellerWyAccId)
                val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)
                if (data.details != null && data.details.size > 0) {
                    val detail: Detail = data.details[0]
                    OrderButtonUtils.onTalkMessageOrderTwo(
                        this@NewOrderDetailActivity, data.sellerWyAccId,
                        detail,
                        data, type,
                        findViewById<TextView>(R.id.tvName).text.toString(),
                        findViewById<TextView>(R.id.tvTotal).text.toString(),orderPrice ,orderPostageMoney ,
                        data.realLowestPriceUnit ,data.orderStatus ,orderWxAccId ,data.postageMoney
                    )
                }
            }
            // A seller account id of "3" gets the same badge treatment as the matching check in
            // the seller view.
            if (data.sellerWyAccId == "3") {//客服
                (findViewById<ImageView>(R.id.ivCustom).parent as View).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.tvChat).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.lyCustom).setVisibility(View.GONE)
                findViewById<View>(R.id.view).setVisibility(View.GONE)
                findViewById<TextView>(R.id.tvGoodNumber).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.tvOfficial).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.icOrderCustom).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.icOrderCustom).setOnClickListener { custom(data) }
            } else {
                // Otherwise the seller's phone row follows the CN and non-empty sellerPhone rules.
                // The feedback count shows sellerIntegral, and the seller's avatar opens that
                // member's page.
                if ("CN" != data.sellMemberSource) {
                    (findViewById<ImageView>(R.id.ivCustom).parent as View).setVisibility(View.GONE)
                } else {
                    (findViewById<ImageView>(R.id.ivCustom).parent as View).setVisibility(View.VISIBLE)
                    if (data.sellerPhone.isNullOrEmpty()) {

                        (findViewById<ImageView>(R.id.ivCustom).parent as View).setVisibility(View.GONE)
                    } else {
                        (findViewById<ImageView>(R.id.ivCustom).parent as View).setVisibility(View.VISIBLE)

                        findViewById<ImageView>(R.id.ivCustom).setOnClickListener {
                            Util.registerABeefCardSkip(this, data.sellerPhone)
                        }
                    }
                }
                findViewById<ImageView>(R.id.tvChat).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.lyCustom).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.view).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.icOrderCustom).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.tvOfficial).setVisibility(View.GONE)
                findViewById<TextView>(R.id.tvGoodNumber).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tvGoodNumber).text = getString(R.string.Postive_Feedbacks) + "：" + data.sellerIntegral
                findViewById<ImageView>(R.id.ivBuyHeader).setOnClickListener {
                    val intent = Intent(
                        this@NewOrderDetailActivity,
                        NewSellDetailInfoActivity::class.java
                    )
                    intent.putExtra("memberId", data.sellerWyAccId)
                    startActivity(intent)
                    Util.ActivitySkip(this@NewOrderDetailActivity)
                }

                findViewById<LinearLayout>(R.id.lyCustom).setOnClickListener { custom(data) }
            }


                // Buyer actions depend on orderStatus. Unlike the seller view, several cases here
                // also decide tvWhite. In statuses 2 to 6, orderType 3 gets its own set of
                // buttons.
                when (data.orderStatus) {
                // tvBlue is the pay button in status 1. It is set here and set again after the
                // countdown logic, so it ends up as the pay action on every path.
                1 -> {
                    findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                    findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                    findViewById<SuperTextView>(R.id.tvBlue).text =
                        getResources().getString(R.string.own_buy_card_play)
                    findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                        OrderButtonUtils.onPay(
                            this,
                            data,
                            "订单详情"
                        )
                    }
                    // 维权时显示维权详情
                    if (data.SRType != 0) {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.tvMore).setOnClickListener {
                            moreList.clear()
                            val viewComplaint =
                                getResources().getString(R.string.view_rights_protection)
                            moreList.add(viewComplaint)
                            moreList.add("取消")
                            OrderButtonUtils.showMoreDialog(this, moreList, data)
                        }
                    } else {
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                    }
                    // With a positive countDown, orderType 3 uses setStatusInfo and hides tvWhite.
                    // orderType 0 shows chat and picks the countdown from countDownType as the
                    // seller view does, with help codes 1, 2, 3 and 5. Any other orderType shows
                    // the plain payment text and chat.
                    if (data.countDown > 0) {
                        if (data.orderType == 3) {
                            findViewById<TextView>(R.id.textStatus).setText("待付款")
                            val tvTime = findViewById<TextView>(R.id.tvTime)
                            // tvTime is passed in as the target, so the ticking text goes into
                            // tvTime while textStatus keeps its fixed label.
                            setStatusInfo(data, tvTime!!)
                            findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.GONE)
                        } else if (data.orderType == 0) {
                            findViewById<ImageView>(R.id.ivQ).setVisibility(View.VISIBLE)
                            findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
                            findViewById<SuperTextView>(R.id.tvWhite).setText(
                                ResourceUtils.getResources().getString(R.string.chat)
                            )
                            findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                                Log.i ("containerView待付款====5" , data.sellerWyAccId)
                                val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                                val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                                val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)

                                if (data.details != null && data.details.size > 0) {
                                    val detail: Detail = data.details[0]
                                    OrderButtonUtils.onTalkMessageOrderTwo(
                                        this@NewOrderDetailActivity,
                                        data.sellerWyAccId, detail, data,
                                        type,
                                        findViewById<TextView>(R.id.tvName).text.toString(),
                                        findViewById<TextView>(R.id.tvTotal).text.toString(),orderPrice, orderPostageMoney,
                                        data.realLowestPriceUnit, data.orderStatus, orderWxAccId, data.postageMoney
                                    )
                                }
                            }

                            // countDownType 0 and 4 mean no countdown. Types 1, 2, 3 and 5 each
                            // start one from countDown seconds. Any other type leaves the texts as
                            // they were.
                            if (data.countDownType != 0 && data.countDownType != 4) {
                                if (data.countDownType == 1) {
                                    findViewById<TextView>(R.id.textStatus).setText(
                                            ResourceUtils.getResources()
                                                .getString(R.string.own_buy_card_payment) + ": "
                                    )
                                    findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
                                    val tvTime = findViewById<TextView>(R.id.tvTime)
                                    setNormalStatusInfo(data.countDown, tvTime!!)
                                    findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                        OrderButtonUtils.showPayTimeOut(
                                            this,
                                            1
                                        )
                                    }
                                } else if (data.countDownType == 2) {
                                    findViewById<TextView>(R.id.textStatus).setText(
                                        getResources().getString(R.string.close_order) + "： "
                                    )
                                    findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
                                    val tvTime = findViewById<TextView>(R.id.tvTime)
                                    setNormalStatusInfo(data.countDown, tvTime!!)
                                    findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                        OrderButtonUtils.showPayTimeOut(
                                            this,
                                            2
                                        )
                                    }
                                } else if (data.countDownType == 3) {
                                    if (data.countDown > 0) {
                                        findViewById<TextView>(R.id.textStatus).setText(
                                            getResources().getString(R.string.close_order) + "： "
                                        )
                                        findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
                                        val tvTime = findViewById<TextView>(R.id.tvTime)
                                        setNormalStatusInfo(data.countDown, tvTime!!)
                                        findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                            OrderButtonUtils.showPayTimeOut(
                                                this,
                                                3
                                            )
                                        }
                                    }else {
                                        findViewById<TextView>(R.id.textStatus).setText(
                                            ResourceUtils.getResources().getString(R.string.own_buy_card_payment)
                                        )
                                        findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)
                                        findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
                                    }
                                }else if (data.countDownType == 5){
                                    findViewById<TextView>(R.id.textStatus).setText(
                                        getResources().getString(R.string.close_order) + "： "
                                    )
                                    findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
                                    val tvTime = findViewById<TextView>(R.id.tvTime)
                                    setNormalStatusInfo(data.countDown, tvTime!!)
                                    findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                        OrderButtonUtils.showPayTimeOut(
                                            this,
                                            5
                                        )
                                    }
                                }

                            } else {
                                findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)
                                findViewById<TextView>(R.id.textStatus).setText(
                                    ResourceUtils.getResources()
                                        .getString(R.string.own_buy_card_payment)
                                )
                                findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
                            }
                        } else {
                            findViewById<TextView>(R.id.textStatus).setText(
                                ResourceUtils.getResources().getString(R.string.own_buy_card_payment)
                            )
                            findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)
                            findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
                            findViewById<SuperTextView>(R.id.tvWhite).setText(
                                ResourceUtils.getResources().getString(R.string.chat)
                            )
                            findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                                Log.i ("containerView待付款====6" , data.sellerWyAccId)

                                val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                                val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                                val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)

                                if (data.details != null && data.details.size > 0) {
                                    val detail: Detail = data.details[0]
                                    OrderButtonUtils.onTalkMessageOrderTwo(
                                        this@NewOrderDetailActivity,
                                        data.sellerWyAccId, detail, data,
                                        type,
                                        findViewById<TextView>(R.id.tvName).text.toString(),
                                        findViewById<TextView>(R.id.tvTotal).text.toString(),orderPrice, orderPostageMoney ,
                                        data.realLowestPriceUnit ,data.orderStatus,orderWxAccId,data.postageMoney)
                                }
                            }
                        }
                    } else {
                        // Without a positive countDown there is no timer: the plain payment text,
                        // no help icon, and chat on tvWhite.
                        findViewById<TextView>(R.id.textStatus).setText(
                            ResourceUtils.getResources().getString(R.string.own_buy_card_payment)
                        )
                        findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)
                        findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvWhite).setText(
                            ResourceUtils.getResources().getString(R.string.chat)
                        )
                        findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                            Log.i ("containerView待付款====7" , data.sellerWyAccId)

                            val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                            val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                            val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)

                            if (data.details != null && data.details.size > 0) {
                                val detail: Detail = data.details[0]
                                OrderButtonUtils.onTalkMessageOrderTwo(
                                    this@NewOrderDetailActivity,
                                    data.sellerWyAccId, detail, data,
                                    type,
                                    findViewById<TextView>(R.id.tvName).text.toString(),
                                    findViewById<TextView>(R.id.tvTotal).text.toString(),orderPrice, orderPostageMoney ,
                                    data.realLowestPriceUnit ,data.orderStatus,orderWxAccId,data.postageMoney)
                            }
                        }
                    }
                    // The pay action is applied again after the branches above, so it stays the
                    // primary action whichever branch ran.
                    findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                    findViewById<SuperTextView>(R.id.tvBlue).text =
                        getResources().getString(R.string.own_buy_card_play)
                    findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                        OrderButtonUtils.onPay(
                            this,
                            data,
                            "订单详情"
                        )
                    }
                }
                2 -> {
                    findViewById<TextView>(R.id.textStatus).setText(
                        ResourceUtils.getResources().getString(R.string.own_center_type5)
                    )
                    // orderType 3 offers a refund request only within 24 hours of payDate.
                    // 24*60*60*1000 is 86,400,000 ms, so a payDate 23 hours old shows the button,
                    // while one 25 hours old hides all three buttons. A null payDate also hides
                    // them. A ParseException only prints its stack trace and leaves the buttons as
                    // the previous build set them.
                    if (data.orderType == 3) {
                        if (data.payDate != null) {
                            try {
                                val time: Long = TimeUtils.stringToLong(
                                        data.payDate, "yyyy-MM-dd HH:mm:ss"
                                    )
                                val nowTime = System.currentTimeMillis()
                                if (nowTime - time < 24 * 60 * 60 * 1000) {
                                    findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                                    findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.GONE)
                                    findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)
                                    findViewById<SuperTextView>(R.id.tvBlue).text = "申请退款"
                                    findViewById<SuperTextView>(R.id.tvBlue)
                                        .setOnClickListener {
                                            // The refund screen receives the seller's avatar and
                                            // name, totalPrice, postage values, the order id and
                                            // the full details list cast to Serializable.
                                            val intent = Intent(
                                                this@NewOrderDetailActivity,
                                                RequestRefundActivity::class.java
                                            )
                                            intent.putExtra("HeadPortrait", data.sellerHeadPortrait)
                                            intent.putExtra("SellRealName", data.sellerName)
                                            intent.putExtra("TotalPrice", data.totalPrice)
                                            intent.putExtra(
                                                "detail",
                                                data.details as Serializable
                                            )
                                            intent.putExtra("PostageMoney", data.postageMoney)
                                            intent.putExtra("PostageMoneyStr", data.postageMoneyStr)
                                            intent.putExtra("OrderID", data.ID)
                                            startActivity(intent)
                                        }
                                } else {
                                    findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)
                                    findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.GONE)
                                    findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.GONE)
                                }
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        } else {
                            findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)
                            findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.GONE)
                            findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.GONE)
                        }
                    } else {
                        // Outside orderType 3, orderType 1 or businessType 2 get a complaint
                        // button and no pick-up code. Every other order gets a more list built on
                        // tap, holding either the after-sales entry or the rights entry, plus a
                        // pick-up code action.
                        if (data.orderType != 1 && (data.businessType != 2)){
                            // 申请售后或查看维权
                            findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                            // SRType 0 offers starting an after-sales request. Any other value
                            // offers viewing the existing rights case. Cancel is always added
                            // after it.
                            findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                moreList.clear()
                                if (data.SRType == 0) {
                                    val viewComplaint =
                                        ResourceUtils.getResources().getString(R.string.buy_card_aflter_complaint)
                                    moreList.add(viewComplaint)
                                } else {
                                    val viewComplaints =
                                        getResources().getString(R.string.view_rights_protection)
                                    moreList.add(viewComplaints)
                                }

                                moreList.add("取消")
                                OrderButtonUtils.showMoreDialog(this, moreList, data)
                            }

                            findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                            findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
                            findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                                Log.i ("containerView待付款====9" , data.sellerWyAccId)
                                val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                                val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                                val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)

                                if (data.details != null && data.details.size > 0) {
                                    val detail: Detail = data.details[0]
                                    OrderButtonUtils.onTalkMessageOrderTwo(
                                        this@NewOrderDetailActivity, data.sellerWyAccId, detail,
                                        data, type,
                                        findViewById<TextView>(R.id.tvName).text.toString(),
                                        findViewById<TextView>(R.id.tvTotal).text.toString()
                                        ,orderPrice,orderPostageMoney ,data.realLowestPriceUnit ,data.orderStatus,
                                        orderWxAccId,data.postageMoney)
                                }
                            }
                            // 取件码
                            if (data.abholungCode.isEmpty()){
                                // An empty abholungCode makes tvBlue fetch the code through
                                // getPickUpCode and relabel itself straight away. The listener
                                // stays the fetching one until the next rebuild. A stored code is
                                // shown through showLookPick instead.
                                findViewById<SuperTextView>(R.id.tvBlue).setText(ResourceUtils.getResources().getString(R.string.team_oder_get_Pick_up_code))
                                findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                    OrderButtonUtils.getPickUpCode(this,data.ID.toString(),data)
                                    findViewById<SuperTextView>(R.id.tvBlue).setText(ResourceUtils.getResources().getString(R.string.team_oder_look_Pick_up_code))
                                }
                            }else{
                                findViewById<SuperTextView>(R.id.tvBlue).setText(ResourceUtils.getResources().getString(R.string.team_oder_look_Pick_up_code))
                                findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                    OrderButtonUtils.showLookPick(this,data.abholungCode)
                                }
                            }
                        }else{
                            findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)
                            findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                            findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
                            findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                                Log.i ("containerView待付款====8" , data.sellerWyAccId)
                                val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                                val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                                val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)

                                if (data.details != null && data.details.size > 0) {
                                    val detail: Detail = data.details[0]
                                    OrderButtonUtils.onTalkMessageOrderTwo(
                                        this@NewOrderDetailActivity, data.sellerWyAccId, detail,
                                        data, type,
                                        findViewById<TextView>(R.id.tvName).text.toString(),
                                        findViewById<TextView>(R.id.tvTotal).text.toString()
                                        ,orderPrice,orderPostageMoney ,data.realLowestPriceUnit,data.orderStatus,orderWxAccId
                                        ,data.postageMoney)
                                }
                            }
                            // SRType 0 labels tvBlue for starting an after-sales complaint, and
                            // any other value labels it for viewing the rights case. Both labels
                            // open onComplain.
                            if (data.SRType == 0) {
                                findViewById<SuperTextView>(R.id.tvBlue)
                                    .setText(R.string.buy_card_aflter_complaint)
                            } else {
                                findViewById<SuperTextView>(R.id.tvBlue)
                                    .setText(R.string.view_rights_protection)

                            }
                            findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                OrderButtonUtils.onComplain(
                                    this,
                                    data
                                )
                            }
                        }
                    }
                }
                3 -> {
                    findViewById<TextView>(R.id.textStatus).setText(
                        ResourceUtils.getResources().getString(R.string.own_center_type2)
                    )
                    // Status 3 with orderType 3 gets tracking on tvWhite and confirm receipt on
                    // tvBlue, and no more list.
                    if (data.orderType == 3) {
                        findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvWhite).setText(
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        )
                        findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvBlue).setText(
                            ResourceUtils.getResources().getString(R.string.Confirm_Item)
                        )
                        findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                            OrderButtonUtils.onExpress(
                                this,
                                data
                            )
                        }
                        findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            OrderButtonUtils.onReceive(
                                this,
                                data.ID
                            )
                        }
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)

                    } else {
                        findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvWhite).setText(
                            ResourceUtils.getResources().getString(R.string.chat)
                        )
                        findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                            Log.i ("containerView待付款====10" , data.sellerWyAccId)
                            val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                            val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                            val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)

                            if (data.details != null && data.details.size > 0) {
                                val detail: Detail = data.details[0]
                                OrderButtonUtils.onTalkMessageOrderTwo(
                                    this@NewOrderDetailActivity, data.sellerWyAccId,
                                    detail,
                                    data, type,
                                    findViewById<TextView>(R.id.tvName).text.toString(),
                                    findViewById<TextView>(R.id.tvTotal).text.toString()
                                    ,orderPrice,orderPostageMoney ,data.realLowestPriceUnit,data.orderStatus,
                                    orderWxAccId,data.postageMoney)
                            }
                        }
                        findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                        // For businessType 2 without a custom address, tvBlue confirms warehousing
                        // and a countdown from checkTimeLong seconds may run. With a custom
                        // address, and for every other business type, tvBlue confirms receipt
                        // through onReceive.
                        if (data.businessType == 2) {
                            if (!data.isCustomAdress) {
                                findViewById<SuperTextView>(R.id.tvBlue).setText(
                                    ResourceUtils.getResources().getString(R.string.Confirm_Case)
                                )
                                findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                    OrderButtonUtils.onConfirmWarehousing(
                                        this,
                                        data
                                    )
                                }
                                //转运仓待验包显示倒计时
                                if (data.checkTimeLong > 0) {
                                    // The checkTimeLong countdown switches textStatus to the
                                    // close_order label. When checkTimeLong is not positive, the
                                    // plain own_center_type2 text is restored and the timer views
                                    // are hidden.
                                    findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
                                    findViewById<TextView>(R.id.textStatus).setText(
                                        ResourceUtils.getResources()
                                            .getString(R.string.close_order) + "： "
                                    )
                                    val tvTime = findViewById<TextView>(R.id.tvTime)
                                    setNormalStatusInfo(data.checkTimeLong, tvTime!!)
                                    findViewById<ImageView>(R.id.ivQ).setVisibility(View.VISIBLE)
                                    findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                        OrderButtonUtils.showPayTimeOut(
                                            this,
                                            60
                                        )
                                    }
                                } else {
                                    findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
                                    findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)
                                    findViewById<TextView>(R.id.textStatus).setVisibility(View.VISIBLE)
                                    findViewById<TextView>(R.id.textStatus).setText(
                                        ResourceUtils.getResources()
                                            .getString(R.string.own_center_type2)
                                    )
                                }
                            } else {
                                findViewById<SuperTextView>(R.id.tvBlue).setText(
                                    ResourceUtils.getResources().getString(R.string.Confirm_Item)
                                )
                                findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                    OrderButtonUtils.onReceive(
                                        this,
                                        data.ID
                                    )
                                }
                            }
                        } else {
                            findViewById<SuperTextView>(R.id.tvBlue).setText(
                                ResourceUtils.getResources().getString(R.string.Confirm_Item)
                            )
                            findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                OrderButtonUtils.onReceive(
                                    this,
                                    data.ID
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                        // The list is built on tap: tracking, then the after-sales entry for
                        // SRType 0 or the rights entry otherwise, then cancel. It always has
                        // exactly three entries.
                        findViewById<TextView>(R.id.tvMore).setOnClickListener {
                            moreList.clear()
                            val viewComplaint =
                                ResourceUtils.getResources().getString(R.string.Tracking_Details)
                            moreList.add(viewComplaint)
                            if (data.SRType == 0) {
                                val viewComplaints =
                                    ResourceUtils.getResources().getString(R.string.buy_card_aflter_complaint)
                                moreList.add(viewComplaints)
                            } else {
                                val viewComplaints =
                                    getResources().getString(R.string.view_rights_protection)
                                moreList.add(viewComplaints)
                            }
                            moreList.add("取消")
                            OrderButtonUtils.showMoreDialog(this, moreList, data)
                        }

                        // The receipt countdown applies only to orderType 0 with businessType
                        // other than 2, SRType other than 1 or 2, countDownType 6 and a positive
                        // countDown. Within that business and SRType check, any other case hides
                        // tvTime and ivQ.
                        if (data.orderType == 0) {
                            if (data.businessType != 2 && (data.SRType != 1 && data.SRType != 2)){
                                if (data.countDownType == 6 && data.countDown > 0) {
                                        findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
                                        findViewById<ImageView>(R.id.ivQ).setVisibility(View.VISIBLE)
                                        findViewById<TextView>(R.id.textStatus).setText(
                                            ResourceUtils.getResources()
                                                .getString(R.string.own_center_type2) + ": "
                                        )
                                        val tvTime = findViewById<TextView>(R.id.tvTime)
                                        setNormalStatusInfo(data.countDown, tvTime!!)
                                        findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                            OrderButtonUtils.showPayTimeOut(
                                                this,
                                                60
                                            )
                                        }

                                } else {
                                    findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
                                    findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)

                                }
                            }
                        }
                    }

                }
                // ivQ is hidden here explicitly because initView resets only tvTime at its start,
                // so ivQ could still be visible from an earlier build.
                4 -> {
                    findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
                    findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.textStatus).setText(
                        ResourceUtils.getResources().getString(R.string.own_center_type3)
                    )
                    // orderType 3 gets tracking and feedback only. Other types get chat, feedback
                    // and a more list that always starts with tracking, so tvMore is always shown
                    // for them.
                    if (data.orderType == 3) {
                        findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvWhite).setText(
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        )
                        findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                            OrderButtonUtils.onExpress(
                                this,
                                data
                            )
                        }
                        findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvBlue).setText(
                            ResourceUtils.getResources().getString(R.string.feedback)
                        )
                        findViewById<SuperTextView>(R.id.tvBlue)
                            .setOnClickListener { OrderButtonUtils.onEvaluate(this, data.ID.toString(), 1) }
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)
                    } else {
                        findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvWhite).setText(
                            ResourceUtils.getResources().getString(R.string.chat)
                        )
                        findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                            Log.i ("containerView待付款====11" , data.sellerWyAccId)
                            val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                            val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                            val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)

                            if (data.details != null && data.details.size > 0) {
                                val detail: Detail = data.details[0]
                                OrderButtonUtils.onTalkMessageOrderTwo(
                                    this@NewOrderDetailActivity, data.sellerWyAccId,
                                    detail,
                                    data, type,
                                    findViewById<TextView>(R.id.tvName).text.toString(),
                                    findViewById<TextView>(R.id.tvTotal).text.toString(),orderPrice,orderPostageMoney ,data.realLowestPriceUnit,
                                    data.orderStatus,orderWxAccId,data.postageMoney)
                            }
                        }
                        findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvBlue).setText(
                            ResourceUtils.getResources().getString(R.string.feedback)
                        )
                        findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            OrderButtonUtils.onEvaluate(
                                this,
                                data.ID.toString(), 1
                            )
                        }


                        moreList.clear()
                        val viewComplaint =
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        moreList.add(viewComplaint)
                        if (data.SRType != 0) {
                            val viewComplaints =
                                ResourceUtils.getResources().getString(R.string.view_rights_protection)
                            moreList.add(viewComplaints)
                        }
                        // 转运仓发货
                        if (data.businessType == 2 && data.checkState >= 0) {
                            val viewConfirm =
                                ResourceUtils.getResources().getString(R.string.view_look)
                            moreList.add(viewConfirm)
                        }
                        if (moreList.size > 0) {
                            findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                            moreList.add("取消")
                            findViewById<TextView>(R.id.tvMore)
                                .setOnClickListener { OrderButtonUtils.showMoreDialog(this, moreList, data) }
                        } else {
                            findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                        }
                    }
                }
                // Status 5 has the same layout as status 4, except that tracking sits on tvBlue.
                // orderType 3 hides chat and the more list.
                5 -> {
                    findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
                    findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.textStatus).setText(
                        ResourceUtils.getResources().getString(R.string.strings_own_card_deal)
                    )
                    if (data.orderType == 3) {
                        findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.GONE)
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                        findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvBlue).setText(
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        )
                        findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            OrderButtonUtils.onExpress(
                                this,
                                data
                            )
                        }
                    } else {
                        findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvWhite).setText(
                            ResourceUtils.getResources().getString(R.string.chat)
                        )
                        findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                            Log.i ("containerView待付款====12" , data.sellerWyAccId)
                            val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                            val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                            val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)

                            if (data.details != null && data.details.size > 0) {
                                val detail: Detail = data.details[0]
                                OrderButtonUtils.onTalkMessageOrderTwo(
                                    this@NewOrderDetailActivity, data.sellerWyAccId,
                                    detail,
                                    data, type,
                                    findViewById<TextView>(R.id.tvName).text.toString(),
                                    findViewById<TextView>(R.id.tvTotal).text.toString()
                                    ,orderPrice,orderPostageMoney ,data.realLowestPriceUnit ,data.orderStatus
                                    ,orderWxAccId,data.postageMoney)
                            }
                        }
                        findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvBlue).setText(
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        )
                        findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            OrderButtonUtils.onExpress(
                                this,
                                data
                            )
                        }

                        moreList.clear()
                        val viewComplaint =
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        moreList.add(viewComplaint)
                        if (data.SRType != 0) {
                            val viewComplaints =
                                ResourceUtils.getResources().getString(R.string.view_rights_protection)
                            moreList.add(viewComplaints)
                        }
                        if (data.businessType == 2 && data.checkState >= 0) {
                            val viewConfirm =
                                ResourceUtils.getResources().getString(R.string.view_look)
                            moreList.add(viewConfirm)
                        }
                        if (moreList.size > 0) {
                            findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                            moreList.add("取消")
                            findViewById<TextView>(R.id.tvMore)
                                .setOnClickListener { OrderButtonUtils.showMoreDialog(this, moreList, data) }
                        } else {
                            findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                        }
                    }
                }
                6 -> {
                    findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
                    findViewById<ImageView>(R.id.ivQ).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.textStatus).setText(
                        ResourceUtils.getResources()
                            .getString(R.string.own_buy_card_close_the_deal)
                    )
                    // tvBlue is hidden in both branches of status 6. Other order types keep chat,
                    // and a more list that shows only when the rights or view_look entry applies.
                    if (data.orderType == 3) {
                        findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.GONE)
                        findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                        findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.GONE)
                    } else {
                        findViewById<SuperTextView>(R.id.tvBlue).setVisibility(View.GONE)
                        findViewById<SuperTextView>(R.id.tvWhite).setVisibility(View.VISIBLE)
                        findViewById<SuperTextView>(R.id.tvWhite).setText(
                            ResourceUtils.getResources().getString(R.string.chat)
                        )
                        findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                            Log.i ("containerView待付款====13" , data.sellerWyAccId)
                            val orderPrice = ChatOrderPriceUtil.getOrderPrice(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.totalPrice ,data.exchangeRate ,data.buyerExchangeRate ,data.serviceFee ,data.taxPrice ,data.sellerWyAccId)
                            val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(this ,data.realLowestPriceUnit ,data.sellRealMoneyUnit ,data.realLowestPrice ,data.realPostageMoney ,data.postageMoney ,data.exchangeRate ,data.buyerExchangeRate ,data.newPostageMoney ,data.sellerWyAccId)
                            val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(this ,data.sellerWyAccId ,data.buyerWyAccId)

                            if (data.details != null && data.details.size > 0) {
                                val detail: Detail = data.details[0]
                                OrderButtonUtils.onTalkMessageOrderTwo(
                                    this@NewOrderDetailActivity, data.sellerWyAccId,
                                    detail,
                                    data, type,
                                    findViewById<TextView>(R.id.tvName).text.toString(),
                                    findViewById<TextView>(R.id.tvTotal).text.toString()
                                    ,orderPrice,orderPostageMoney ,data.realLowestPriceUnit ,data.orderStatus,
                                    orderWxAccId,data.postageMoney)
                            }
                        }
                        moreList.clear()
                        if (data.SRType != 0) {
                            val viewComplaints =
                                ResourceUtils.getResources().getString(R.string.view_rights_protection)
                            moreList.add(viewComplaints)
                        }
                        if (data.businessType == 2 && data.checkState >= 0) {
                            val viewConfirm =
                                ResourceUtils.getResources().getString(R.string.view_look)
                            moreList.add(viewConfirm)
                        }
                        if (moreList.size > 0) {
                            findViewById<TextView>(R.id.tvMore).setVisibility(View.VISIBLE)
                            moreList.add("取消")
                            findViewById<TextView>(R.id.tvMore)
                                .setOnClickListener { OrderButtonUtils.showMoreDialog(this, moreList, data) }
                        } else {
                            findViewById<TextView>(R.id.tvMore).setVisibility(View.GONE)//更多隐藏
                        }
                    }
                }
            }
            // orderType 0 builds the total in steps. totalPrice and serviceFee go through
            // AmountCalculation.addTo and are formatted with decimal. A positive refundMoney is
            // then passed to reduce, and taxPrice goes through addTo last. Other order types show
            // totalPrice formatted as it is.
            if (data.orderType == 0) {
                if (data.totalPrice.toString() == "") {
                    findViewById<TextView>(R.id.tvTotal).text = "0.00"
                } else {
                    if (data.refundMoney.isNullOrEmpty() || data.refundMoney!!.toFloat() <= 0) {

                        // The text is written twice on this path. The second write, which includes
                        // taxPrice, is the one that stays on screen.
                        var  totalPrice = AmountCalculation.addTo(data.totalPrice, data.serviceFee)
                        val tvTotal = AmountCalculation.decimal(totalPrice)
                        findViewById<TextView>(R.id.tvTotal).text = MyInputFilter
                            .decimal(tvTotal)



                        val taxPrice = data.taxPrice
                        val taxAmount = AmountCalculation.addTo(tvTotal,taxPrice.toString())
                        findViewById<TextView>(R.id.tvTotal).text =  AmountCalculation.decimal(taxAmount)
                    } else {
                        // The refund path formats the fee-inclusive total before passing
                        // refundMoney to reduce, then formats again before adding taxPrice.
                        var  totalPrice = AmountCalculation.decimal(AmountCalculation.addTo(data.totalPrice, data.serviceFee))
                        val tvTotal = AmountCalculation.reduce(totalPrice,data.refundMoney!!.toFloat().toString())

                        val tvTotal1 = AmountCalculation.decimal(tvTotal)
                        findViewById<TextView>(R.id.tvTotal).text = MyInputFilter
                            .decimal(tvTotal1)


                        val taxPrice = data.taxPrice
                        val taxAmount = AmountCalculation.addTo(tvTotal1,taxPrice.toString())
                        findViewById<TextView>(R.id.tvTotal).text =  AmountCalculation.decimal(taxAmount)
                    }
                }
            } else {
                findViewById<TextView>(R.id.tvTotal).setText(
                    MyInputFilter.decimal(data.totalPrice.toString())
                )
            }
        }
        // 商品列表相关信息
        val productAdapter = ProductAdapter(R.layout.item_new_product, data.details)
        // A new adapter is created on every load. A tap on a line opens the goods detail with that
        // line's ID and orderDetailId taken from data.details.
        productAdapter.setOnItemClickListener { adapter1, view1, position ->
            if (adapter1.data[position] != null) {
                val intent = Intent(this@NewOrderDetailActivity, NormalGoodsDetailActivity::class.java)
                intent.putExtra("productId", data.details[position].ID.toString())
                intent.putExtra("orderDetailId", data.details[position].orderDetailId.toString())
                startActivity(intent)
                Util.ActivitySkip(this@NewOrderDetailActivity)
            }
        }
        findViewById<AllRecyclerView>(R.id.rvProduct).setAdapter(productAdapter)
        // 商品金额
        findViewById<TextView>(R.id.tvAll).text =
            getString(R.string.subtotal_commodity) + "：¥" + MyInputFilter
                .decimal(data.lowestPrice ?: "")
        // 优惠码
        if (data.discountsPrice.isNullOrEmpty() || data.discountsPrice.toFloat() <= 0) {
            findViewById<TextView>(R.id.tvDiscountsPrice).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvDiscountsPrice).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvDiscountsPrice).setText(
                getString(R.string.coupon) + "：¥" + MyInputFilter.decimal(data.discountsPrice)
            )
        }
        // 税费
        if (data.taxPrice > 0) {
            findViewById<TextView>(R.id.tvTax).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvTax).setText(
                ResourceUtils.getResources().getString(R.string.activity_aaa_state) + ":¥" + MyInputFilter
                    .decimal(data.taxPrice.toString())
            )
        } else {
            findViewById<TextView>(R.id.tvTax).setVisibility(View.GONE)
        }

        // 运费
        try {
            // newPostageMoney may hold a number or text. If it contains a CJK ideograph, or a
            // space followed by a Latin letter such as in "10 USD", it is shown as text without
            // the currency sign. Otherwise it is parsed and shown with ¥ only when above zero. Any
            // exception in this block, such as a null passed to matcher or text that toFloat
            // cannot parse, is swallowed, and tvPost keeps its previous state.
            val pattern = Pattern.compile("[\u4e00-\u9fa5]")
            val arrange = Pattern.compile(" [a-zA-Z]")
            val m = pattern.matcher(data.newPostageMoney)
            val b = arrange.matcher(data.newPostageMoney)
            if (m.find() || b.find()) {
                findViewById<TextView>(R.id.tvPost).text =
                    getString(R.string.Shipping_Fee) + "：" + MyInputFilter
                        .decimal(data.newPostageMoney ?: "")
            } else {
                if (data.newPostageMoney.isNullOrEmpty() || data.newPostageMoney.toFloat() <= 0) {
                    findViewById<TextView>(R.id.tvPost).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvPost).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tvPost).text =
                        getString(R.string.Shipping_Fee) + "：¥" + MyInputFilter
                            .decimal(data.newPostageMoney)
                }
            }
        } catch (e: Exception) {
        }

        // 退款金额
        if (data.refundMoney.isNullOrEmpty() || data.refundMoney.toFloat() <= 0) {
            // Reached for an empty or non-positive refundMoney. The GBC line below follows the
            // same show-only-above-zero rule.
            findViewById<TextView>(R.id.tvRefund).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvRefund).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvRefund).setText(
                getString(R.string.Refund) + "：¥" + MyInputFilter.decimal(data.refundMoney)
            )
        }

        // 积分（gbc)金额
        if (data.GBC.isNullOrEmpty() || data.GBC.toFloat() <= 0) {
            findViewById<TextView>(R.id.tvGBC).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvGBC).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvGBC).setText(
                getString(R.string.gbc) + "：¥" + MyInputFilter.decimal(data.GBC)
            )
        }

        // 支付方式
        findViewById<LinearLayout>(R.id.lyWalletService).visibility = View.GONE

        // lyWalletService is hidden before the switch, so only payType 14 can show it. tvPay shows
        // a fixed label for each known payType code, and an unknown code hides the line.
        findViewById<TextView>(R.id.tvPay).setVisibility(View.VISIBLE)
        when (data.payType) {
            "0" -> findViewById<TextView>(R.id.tvPay).text = getString(R.string.Payment_Method) + "：支付宝"
            "1" -> findViewById<TextView>(R.id.tvPay).text = getString(R.string.Payment_Method) + "：Paypal"
            "2" -> findViewById<TextView>(R.id.tvPay).text = getString(R.string.Payment_Method) + "：微信"
            "3" -> findViewById<TextView>(R.id.tvPay).text = getString(R.string.Payment_Method) + "：银联"
            "4" -> findViewById<TextView>(R.id.tvPay).text =
                getString(R.string.Payment_Method) + "：银联移动"
            "5" -> findViewById<TextView>(R.id.tvPay).text = getString(R.string.Payment_Method) + "：Stripe"
            "6" -> findViewById<TextView>(R.id.tvPay).text = getString(R.string.Payment_Method) + "：中金"
            "7" -> findViewById<TextView>(R.id.tvPay).text =
                getString(R.string.Payment_Method) + "：中金移动"
            "8" -> findViewById<TextView>(R.id.tvPay).text =
                getString(R.string.Payment_Method) + "：汇付支付宝"
            "9" -> findViewById<TextView>(R.id.tvPay).text =
                getString(R.string.Payment_Method) + "：汇付微信"
            "12" -> findViewById<TextView>(R.id.tvPay).text =
                getString(R.string.Payment_Method) + "：快捷支付"
            "15" -> findViewById<TextView>(R.id.tvPay).text =
                getString(R.string.Payment_Method) + "：Digitalway"
            "14" -> {
                findViewById<TextView>(R.id.tvPay).text =
                    getString(R.string.Payment_Method) + "：" + "电子账户"
                // Wallet payments move the service fee out of tvServiceFee and into
                // lyWalletService, which shows only for a positive serviceFee.
                findViewById<TextView>(R.id.tvServiceFee).visibility = View.GONE
                if (data.serviceFee.toString() == ""||data.serviceFee <= 0) {
                    findViewById<LinearLayout>(R.id.lyWalletService).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.lyWalletService).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tvWs).text =
                        "：¥" + MyInputFilter.decimal(data.serviceFee.toString())
                    // Tapping the wallet row opens a left-aligned dialog describing the wallet's
                    // limits and fee rules. Any exception while building the dialog is passed to
                    // Util.showLog.
                    findViewById<LinearLayout>(R.id.lyWalletService).setOnClickListener {
                        try {
                            val builder =
                                CustomDialog.Builder(this@NewOrderDetailActivity)
                            builder.setTitle("")
                            builder.setMessage(
                                "1.支付限额：电子账户余额单笔支付金额不得超过 20 万元，每日累计支付金额不得超过 200 万元。\n" +
                                        "2.支付手续费：每笔支付将额外收取 2 元的手续费，手续费将由支付方承担。\n" +
                                        "3.手续费退还：全额退款时手续费予以退还，部分退款时手续费不予退还。"
                            )
                            builder.setPositiveButton(
                                this@NewOrderDetailActivity.resources.getString(R.string.confirm)
                            ) { dialog, which -> dialog.dismiss() }
                            builder.createLeft().show()
                        } catch (e: Exception) {
                            Util.showLog(TransshipmentOrderDetailActivity::class.java, "submitDialog", e)
                        }
                    }
                }
            }
            else -> findViewById<TextView>(R.id.tvPay).visibility = View.GONE
        }

        // 物流
        if (data.expressName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvSendWay).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvSendWay).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvSendWay).setText(
                getString(R.string.Delivery_Method) + "：" + data.expressName
            )
        }

        // 快递单号
        if (data.expressCode.isNullOrEmpty()) {
            // The row appears when expressCode is non-empty. Its text and its copy action both use
            // the express field.
            findViewById<LinearLayout>(R.id.lyExpress).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.lyExpress).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvExpressCode).text =
                getString(R.string.Express_Number) + "：" + data.express
            findViewById<TextView>(R.id.tvCopyExpressCode).setOnClickListener {
                OrderButtonUtils.onCopyMessageItem(this@NewOrderDetailActivity,data.express)
                ToastUtils.show(R.string.copied_to_clipboard)
            }
        }

        // The order number row and its copy action appear only for a non-empty code.
        if (data.code.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.lyOrder).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.lyOrder).setVisibility(View.VISIBLE)
            // 订单编号
            findViewById<TextView>(R.id.tvOrderId).text =
                getString(R.string.order_number) + "：" + data.code
            findViewById<TextView>(R.id.tvCopy).setOnClickListener {
                OrderButtonUtils.onCopyMessageItem(this@NewOrderDetailActivity, data.code)
                ToastUtils.show(R.string.copied_to_clipboard)
            }
        }
        // 创建时间
        if (data.createDate.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvCreateTime).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvCreateTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCreateTime).text =
                getString(R.string.Create_Time) + "：" + data.createDate
        }

        // 支付时间
        if (data.payDate.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvPayTime).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvPayTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvPayTime).text =
                getString(R.string.Payment_Time) + "：" + data.payDate
        }

        // 发货时间
        if (data.sendTime.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvSendTime).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvSendTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSendTime).text =
                getString(R.string.Shipping_Time) + "：" + data.sendTime
        }

        // 收货时间
        if (data.acceptTime.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvAcceptTime).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvAcceptTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAcceptTime).text =
                getString(R.string.Completed_Time) + "：" + data.acceptTime
        }

        // 到货验收时间
        if (!data.checkTime.isNullOrEmpty() && data.checkState > 0) {
            // The check time shows only when checkState is positive. A T separator becomes a
            // space, and everything from the last dot onward is dropped, so a value ending in
            // T10:20:30.5 ends in 10:20:30. A value without a dot keeps its full text.
            findViewById<TextView>(R.id.tvDaiTime).visibility = View.VISIBLE
            var time = data.checkTime?.replace("T", " ")
            if (time != null && time.contains(".")) {
                time = time.substring(0, time.lastIndexOf("."))
                findViewById<TextView>(R.id.tvDaiTime).text =
                    getString(R.string.Time) + "：" + time
            } else {
                findViewById<TextView>(R.id.tvDaiTime).text = getString(R.string.Time) + "：" + time
            }
        } else {
            findViewById<TextView>(R.id.tvDaiTime).visibility = View.GONE
        }

        // 关闭时间
        if (data.closeDate.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvCloseTime).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvCloseTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCloseTime).text =
                getString(R.string.Close_Time) + "：" + data.closeDate
        }

        // tvComplain shows only for SRType 1, while other non-zero SRType values still add rights
        // entries to the button lists.
        if (data.SRType == 1) {
            findViewById<SuperTextView>(R.id.tvComplain).visibility = View.VISIBLE
        } else {
            findViewById<SuperTextView>(R.id.tvComplain).visibility = View.GONE
        }
    }

    /**
     * Opens the customer-service web page in RegistrationProtocolActivity. Both the regular
     * contact row and the icOrderCustom icon call it with the current order.
     */
    private fun custom(data: NewOrderCardListBean?) {
        val intent = Intent(
            this@NewOrderDetailActivity,
            RegistrationProtocolActivity::class.java
        )
        val userInfo = this@NewOrderDetailActivity.getSharedPreferences(
            "userinfo", MODE_MULTI_PROCESS
        )
        // realName is put into JSON and URL-encoded, so a quote or '&' in the name stays text.
        val customSourceJsonObjec = URLEncoder.encode(JSONObject().put("nickName", userInfo.getString("realName", "") ?: "").toString(), "UTF-8")
        val androidId = AppConfigurationHelper.getAndroidID(this)
        val sourceData: String =
            "{\"OrderNo\":\"" + orderId + "\",\"BuyerName\":\"" + data?.buyerName +
                "\",\"SellerName\":\"" + data?.sellerName + "\"}"
        // HttpUrl.HTTP_URL_SEVEN_MOR is filled, in order, with the stored user id (or the Android
        // ID when the stored id is missing and reads as -1), the encoded nickname JSON, an empty
        // value, a fixed order-type label, a language string and the order JSON. With a null data,
        // both names in that JSON become the text null.
        val url_value = String.format(
            HttpUrl.HTTP_URL_SEVEN_MOR,
            if (userInfo.getInt("id", -1) == -1) androidId else userInfo.getInt("id", -1),
            customSourceJsonObjec, "", "普通订单", resources.getString(R.string.string_seven_language),
            sourceData
        )

        intent.putExtra("webUrl", url_value)
        intent.putExtra(
            "activityTitle",
            resources.getString(R.string.string_to_customer_service)
        )
        startActivity(intent)
        Util.ActivitySkip(this@NewOrderDetailActivity)
    }


    /**
     * Runs a payment countdown measured from createDate instead of from a server value. The
     * remaining time is 900000 ms minus the time elapsed since creation. Example: an order created
     * 300000 ms ago leaves 600000 ms, so the timer ticks once a second for ten minutes and then
     * reloads the order. A null or unparsable createDate leaves createTime at 0, which puts the
     * result far below 1, so no timer starts.
     */
    private fun setStatusInfo(data: NewOrderCardListBean, textStatus: TextView) {
        var createTime: Long = 0
        try {
            createTime = if (data.createDate != null) {
                val createTimeDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(data.createDate)
                createTimeDate.time
            } else {
                0
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // 下单后 15 分钟内的剩余支付时间
        val caTime = 900000 - (System.currentTimeMillis() - createTime)
        // A creation time later than now pushes caTime above 900000, so that case is skipped as
        // well.
        if (1 <= caTime && caTime < 900001) {
            findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
            val tvTime = findViewById<TextView>(R.id.tvTime)
            if (tvTime != null) {
                // The red colour is applied to tvTime, while the ticks write to the textStatus
                // argument. The only caller passes tvTime for that argument.
                tvTime.setTextColor(Color.parseColor("#E02020"))
            }
            val countDownTimer: CountDownTimer = object : CountDownTimer(caTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    textStatus.text = OrderButtonUtils.getTimeDiffString(millisUntilFinished)
                }

                override fun onFinish() {
                    // When the time runs out the order is fetched again, and the server's new
                    // status rebuilds the screen.
                    loadData(orderId.toString())
                }
            }
            countDownTimer.start()
            // The timer is stored under the view's hash code so that cancelAllTimers can stop it
            // on the next rebuild or in onDestroy.
            timeList.put(textStatus.hashCode(), countDownTimer)
        }
    }

    /**
     * Shows a server-given remaining time in seconds. A full day or more is written once in dark
     * text with no timer. Less than a day runs a red countdown that reloads the order when it
     * ends. Example: 90000 s is 90,000,000 ms, and dividing by 86,400,000 gives 1, so the text
     * stays static; 3600 s gives 0, so a one-hour countdown starts.
     */
    private fun setNormalStatusInfo(time: Long, tvTime: TextView) {
        val countDownTimer : CountDownTimer
        val caTime = time * 1000

        if (caTime / (24 * 60 * 60 * 1000) > 0) { // 大于1天
            tvTime.setTextColor(Color.parseColor("#333333"))
            tvTime.text = OrderButtonUtils.getTimeDiffString(caTime)
        } else { // 一天以内
            tvTime.setTextColor(Color.parseColor("#E02020"))
            countDownTimer = object : CountDownTimer(caTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvTime.text = OrderButtonUtils.getTimeDiffString(millisUntilFinished)
                }

                override fun onFinish() {
                    loadData(orderId.toString())
                }
            }
            countDownTimer.start()
            // The timer is keyed by the view's hash code, so a second countdown on the same view
            // would replace the first entry. initView cancels every stored timer before any branch
            // can start a new one.
            timeList.put(tvTime.hashCode(), countDownTimer)
        }
    }
}
