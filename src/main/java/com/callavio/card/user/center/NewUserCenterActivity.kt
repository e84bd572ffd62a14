/*
 * Builds the user center screen: a paged grid of ten order shortcuts, a profile header with
 * ratings and counters, seller-only panels, and a handler that routes shortcut taps to other
 * screens. onCreate fills navList with zero badges and renders it, then getUserData fetches the
 * profile. On success that callback fills the header through initView, toggles the seller panels
 * through initTypeRecyclerView and re-renders the grid with pending counts; on failure it
 * re-renders the zero-count grid. navList is the shared state: every rebuild clears it, refills
 * the same ten entries in the same order and then calls setBuyView, which reloads the grid from
 * it. Most click handlers check login first and send the user to the login screen otherwise.
 */
package com.callavio.card.user.center

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.callavio.card.BaseActivity
import com.callavio.card.KaTaoStore.StoreListActivity
import com.callavio.card.PointHistoryActivity
import com.callavio.card.R
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.bean.UserInfo
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.me.SafeguardingRightsActivity
import com.callavio.card.newbie.dialog.NewUserCertificationDialog
import com.callavio.card.office.ShoppingCartActivity
import com.callavio.card.order.list.sell.NewSellOrderListActivity
import com.callavio.card.search.SearchSaveActivity
import com.callavio.card.search.manage.SearchHttpManager
import com.callavio.card.user.PersonalDataActivity
import com.callavio.card.user.black.BlackListActivity
import com.callavio.card.user.collection.NewMyCollectionCardActivity
import com.callavio.card.user.flow.NewMyFlowSellActivity
import com.callavio.card.user.get.MyNegotiationActivity
import com.callavio.card.user.guarantee.GuaranteeHomeActivity
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.user.setting.AccountSettingActivity
import com.callavio.card.util.AppConfigurationHelper
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.callavio.card.view.CircleImageView
import com.callavio.card.wallet.WalletDialog
import com.callavio.card.wallet.WalletHomeActivity
import com.callavio.card.wallet.WalletInfoBean
import com.zaaach.transformerslayout.TransformersLayout
import com.zaaach.transformerslayout.TransformersOptions
import com.zaaach.transformerslayout.holder.Holder
import com.zaaach.transformerslayout.holder.TransformersHolderCreator
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Implements TopicUiAdapter.OnItemClickListener, so the activity itself is handed to each grid
 * holder as its listener, and onTopicItemClick dispatches on the tapped item's chName.
 */
class NewUserCenterActivity : BaseActivity(), TopicUiAdapter.OnItemClickListener {

    /**
     * Backing list for the shortcut grid. Each rebuild leaves ten entries in a fixed order, and
     * the last constructor argument is the badge count. Four entries get real counts, and only
     * after a successful load. It must be filled before setBuyView runs, because load reads it at
     * that moment.
     */
    val navList: MutableList<UserVajraDistrictBean> = ArrayList()
    /**
     * Request parameters reused by getSaveRecordCount. They are cleared before each fill, so no
     * keys from an earlier call linger.
     */
    private val dataMap = HashMap<String, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_center)

        // Seeds the grid with zero badges so it renders immediately. getUserData later replaces
        // these entries once the server answers.
        navList.clear()
        navList.add(UserVajraDistrictBean(R.mipmap.icon_user_all_order, "全部订单", "", 0))
        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_aaa, "待支付", "", 0))
        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_vvvv, "待发货", "", 0))
        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_xxxx, "待收货", "", 0))
        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_dpj, "待评价", "", 0))
        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_wdepj, "我的竞价", "", 0))
        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_wdbj, "我的报价", "", 0))
        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_pp, "品牌订单", "", 0))
        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_tcg, "TCG订单", "", 0))
        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_zydd, "转运仓", "", 0))

        // Order matters here: setBuyView must see the filled list, and getUserData's callbacks
        // rebuild the list and call setBuyView again.
        setBuyView()
        getUserData()
        initSetRecyclerView()
    }

    private fun setBuyView(){
        val constraintTabLayout: TransformersLayout = findViewById(R.id.tran)
        // Two rows of five columns give ten cells, matching the ten entries in navList.
        val split: TransformersOptions = TransformersOptions.Builder().lines(2).spanCount(5)
            .pagingMode(true) //scroll scrollBar style
            .scrollBarWidth(Util.dip2px(this, 28f))
            .scrollBarHeight(Util.dip2px(this, 2f))
            .scrollBarRadius(5f)
            .scrollBarTopMargin(Util.dip2px(this, 12f))
            .scrollBarBottomMargin(Util.dip2px(this, 12f))
            .scrollBarTrackColor(Color.parseColor("#f0f0f0"))
            .scrollBarThumbColor(Color.parseColor("#2059A1"))
            .scrollBarThumbWidth(Util.dip2px(this, 12f))
            .scrollBarThumbFixedMode(true)
            .build()
        // Re-applies the options and reloads the grid from navList on every call, so each rebuild
        // redraws all ten cells. The layout-level item click listener does nothing.
        constraintTabLayout.apply(split) // apply options to TransformersLayout
            .addOnTransformersItemClickListener { }
            .load(navList, object : TransformersHolderCreator<UserVajraDistrictBean>() {
                // create custom holder which extend com.zaaach.transformerslayout.holder.Holder
                override fun createHolder(itemView: View): Holder<UserVajraDistrictBean> {
                    // Each holder receives this activity as its
                    // TopicUiAdapter.OnItemClickListener.
                    return NavAdapterViewHolder(itemView, this@NewUserCenterActivity)
                }

                // bind your view layout
                override fun getLayoutId(): Int {
                    return R.layout.layout_for_user_new_center_nav_item
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getUserData() {
        // Fetches the profile for the user id stored in shared preferences. The id is turned into
        // a string by prefixing an empty string.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetUserInfo("" + Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<UserInfo> {
                // On failure the header is left untouched and the grid is rebuilt with every badge
                // at zero, the same state onCreate shows.
                override fun fail(message: String) {
                    navList.clear()
                    navList.add(UserVajraDistrictBean(R.mipmap.icon_user_all_order, "全部订单", "", 0))
                    navList.add(UserVajraDistrictBean(R.mipmap.icon_new_aaa, "待支付", "", 0))
                    navList.add(UserVajraDistrictBean(R.mipmap.icon_new_vvvv, "待发货", "", 0))
                    navList.add(UserVajraDistrictBean(R.mipmap.icon_new_xxxx, "待收货", "", 0))
                    navList.add(UserVajraDistrictBean(R.mipmap.icon_new_dpj, "待评价", "", 0))
                    navList.add(UserVajraDistrictBean(R.mipmap.icon_new_wdepj, "我的竞价", "", 0))
                    navList.add(UserVajraDistrictBean(R.mipmap.icon_new_wdbj, "我的报价", "", 0))
                    navList.add(UserVajraDistrictBean(R.mipmap.icon_new_pp, "品牌订单", "", 0))
                    navList.add(UserVajraDistrictBean(R.mipmap.icon_new_tcg, "TCG订单", "", 0))
                    navList.add(UserVajraDistrictBean(R.mipmap.icon_new_zydd, "转运仓", "", 0))
                    setBuyView()
                }

                override fun subDis(d: Disposable) {}
                // A null body is ignored, leaving the zero-badge grid from onCreate in place.
                override fun success(data: UserInfo?) {
                    if (null != data) {
                        initView(data)
                        // Fills the header first, then the seller panels, then the grid. Only the
                        // second to fifth entries carry counts: for example, buyPaymentCount 3
                        // puts 3 on the second cell, while the first entry and the last five stay
                        // at 0.
                        initTypeRecyclerView(data.RegStatus)

                        navList.clear()
                        navList.add(UserVajraDistrictBean(R.mipmap.icon_user_all_order, "全部订单", "", 0))
                        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_aaa, "待支付", "", data.buyPaymentCount))
                        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_vvvv, "待发货", "", data.buySendCount))
                        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_xxxx, "待收货", "", data.buyReceiptCount))
                        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_dpj, "待评价", "", data.buyEvaluateCount))
                        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_wdepj, "我的竞价", "", 0))
                        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_wdbj, "我的报价", "", 0))
                        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_pp, "品牌订单", "", 0))
                        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_tcg, "TCG订单", "", 0))
                        navList.add(UserVajraDistrictBean(R.mipmap.icon_new_zydd, "转运仓", "", 0))
                        setBuyView()
                    }
                }
            })

    }

    override fun getActivitySimpleName(): String {
        return "NewUserCenterActivity"
    }

    /**
     * Only RegStatus "4" shows lyVer and lySellerTwo and hides lyAppAdd, and only that branch
     * attaches the seller click listeners. Any other value, including an empty string, hides the
     * seller rows and shows lyAppAdd.
     */
    private fun initTypeRecyclerView(RegStatus: String) {
        if (RegStatus == "4") {
            findViewById<LinearLayout>(R.id.lyVer).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lySellerTwo).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lyAppAdd).visibility = View.GONE
            val activity = this
            // sellCommodityType selects the order list tab: 0 here, then 1, 2 and 3 for the next
            // three rows. These are the same codes onTopicItemClick uses for the buyer shortcuts.
            findViewById<LinearLayout>(R.id.lySellerAllOrder).setOnClickListener { view: View? ->
                if (!Util.judgeIsLogin(activity)) {
                    Util.activitySkipLoginActivity(activity)
                } else {
                    val intent = Intent(activity, NewSellOrderListActivity::class.java)
                    intent.putExtra("sellCommodityType", 0)
                    startActivity(intent)
                }
            }
            findViewById<LinearLayout>(R.id.lySellerPay).setOnClickListener { view: View? ->
                if (!Util.judgeIsLogin(activity)) {
                    Util.activitySkipLoginActivity(activity)
                } else {
                    val intent = Intent(activity, NewSellOrderListActivity::class.java)
                    intent.putExtra("sellCommodityType", 1)
                    startActivity(intent)
                }
            }
            findViewById<LinearLayout>(R.id.lySellerSend).setOnClickListener { view: View? ->
                if (!Util.judgeIsLogin(activity)) {
                    Util.activitySkipLoginActivity(activity)
                } else {
                    val intent = Intent(activity, NewSellOrderListActivity::class.java)
                    intent.putExtra("sellCommodityType", 2)
                    startActivity(intent)
                }
            }
            findViewById<LinearLayout>(R.id.lySellerGet).setOnClickListener { view: View? ->
                if (!Util.judgeIsLogin(activity)) {
                    Util.activitySkipLoginActivity(activity)
                } else {
                    val intent = Intent(activity, NewSellOrderListActivity::class.java)
                    intent.putExtra("sellCommodityType", 3)
                    startActivity(intent)
                }
            }
            // Unlike the order rows, this entry and the store entry below open without a login
            // check. MyNegotiationActivity receives listType as the string "1".
            findViewById<LinearLayout>(R.id.lySellerYiJia).setOnClickListener { view: View? ->
                val intent = Intent(activity, MyNegotiationActivity::class.java)
                intent.putExtra("headTitle", "" + resources.getString(R.string.own_center_participation))
                intent.putExtra("listType", "1")
                startActivity(intent)
            }
            findViewById<LinearLayout>(R.id.lyStoreAdd).setOnClickListener { view: View? ->
                val data = Intent(activity, StoreListActivity::class.java)
                startActivity(data)
            }
        } else {
            findViewById<LinearLayout>(R.id.lyVer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lySellerTwo).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lyAppAdd).visibility = View.VISIBLE
        }
    }

    /**
     * A null or empty HeadPortrait leaves the avatar view as it was. Otherwise the URL goes
     * through Util.transUrl when Util.getUrl reports a match for "aliyuncs", and through
     * Util.tencentUrl in every other case.
     */
    private fun initView(data: UserInfo) {
        if ("" != data.HeadPortrait && null != data.HeadPortrait) {
            var url: String = ""
            if (null !== data.HeadPortrait) {
                url = if (Util.getUrl(data.HeadPortrait, "aliyuncs")) {
                    Util.transUrl(data.HeadPortrait)
                } else {
                    Util.tencentUrl(data.HeadPortrait)
                }
            }
            GlideUtils.loadImage(url, findViewById<CircleImageView>(R.id.image_head))
        }
        // The name shows total favorable reviews, with -1 counted as 0. For example,
        // SellFavorableCount 5 and BuyFavorableCount -1 give "RealName(5)".
        findViewById<TextView>(R.id.text_name).setText(data.RealName + "(" + ((if (data.SellFavorableCount != -1) data.SellFavorableCount else 0) + (if (data.BuyFavorableCount != -1) data.BuyFavorableCount else 0)) + ")")
        val activity = this
        findViewById<LinearLayout>(R.id.lyAllTop).setOnClickListener { view: View? ->
            if (!Util.judgeIsLogin(activity)) {
                Util.activitySkipLoginActivity(activity)
            } else {
                val intent = Intent(activity, PersonalDataActivity::class.java)
                startActivity(intent)
            }
        }

        //                    评论中心
        var count: Float = 0f
        // count sums all four review counters and bing sums only the two negative ones. A counter
        // is left out when the field checked before it is -1.
        var bing = 0
        if (data.BuyFavorableCount != -1) {
            count = count + data.BuyFavorableCount.toFloat()
            //            好评中心
        }
        if (data.sellFavorableCount != -1) {
            count = count + data.SellFavorableCount.toFloat()
        }
        if (data.buynegativeCount != -1) {
            count = count + data.BuynegativeCount.toFloat()
            //                    差评中心
            bing = bing + data.BuynegativeCount
        }
        if (data.SellNegativeCount != -1) {
            count = count + data.SellNegativeCount.toFloat()
            //                    差评中心
            bing = bing + data.SellNegativeCount
        }
        // The rate is favorable reviews over all reviews, times 100. For example, buy 8 and sell 2
        // favorable with buy 1 and sell 1 negative give count 12, bing 2 and favor 10, so root is
        // 10 / 12 * 100 = 83.33…, which Util.round(…, 1, 1) turns into the shown figure. When
        // count is 0 the division is skipped.
        if (count > 0) {
            val favor = count.toInt() - bing
            var root: Float = (favor.toFloat() / (bing + favor)) * 100
            val tips = Util.round(root.toDouble(), 1, 1)
            findViewById<TextView>(R.id.textPositiveRating).setText("好评率:" + tips + "%")
        } else {
            findViewById<TextView>(R.id.textPositiveRating).setText("好评率:0%")
        }

        // Points default to "0" when PointCount is null, and the same fallback is passed on to
        // PointHistoryActivity.
        findViewById<TextView>(R.id.tvChp).setText(data.PointCount?:"0")

        findViewById<ImageView>(R.id.ivShopCart).setOnClickListener {
            if (Util.judgeIsLogin(this@NewUserCenterActivity)) {
                startActivity(Intent(this@NewUserCenterActivity, ShoppingCartActivity::class.java))
            } else {
                Util.activitySkipLoginActivity(this@NewUserCenterActivity)
            }
        }

        findViewById<LinearLayout>(R.id.lyChp).setOnClickListener {
            if (!Util.judgeIsLogin(this@NewUserCenterActivity)) {
                Util.activitySkipLoginActivity(this@NewUserCenterActivity)
            } else {
                val intent = Intent(this@NewUserCenterActivity, ShoppingCartActivity::class.java)
                // setClass replaces the ShoppingCartActivity target, so this row opens
                // PointHistoryActivity.
                intent.setClass(this@NewUserCenterActivity, PointHistoryActivity::class.java)
                intent.putExtra("pointCount", data.PointCount?:"0")
                startActivity(intent)
            }
        }

        findViewById<LinearLayout>(R.id.lyWallet).setOnClickListener {
            if (!Util.judgeIsLogin(this@NewUserCenterActivity)) {
                Util.activitySkipLoginActivity(this@NewUserCenterActivity)
            } else {
                // The wallet check needs VerifyStatus and Token from this UserInfo, so the loaded
                // object is captured by the listener.
                this@NewUserCenterActivity.checkWallerStatus(data)
            }
        }

        // Refreshes the tvSaveNumber counter through a separate request each time the profile
        // loads.
        getSaveRecordCount()

        findViewById<LinearLayout>(R.id.lySaveKey).setOnClickListener {
            if (!Util.judgeIsLogin(this@NewUserCenterActivity)) {
                Util.activitySkipLoginActivity(this@NewUserCenterActivity)
            } else {
                startActivity(Intent(this@NewUserCenterActivity, SearchSaveActivity::class.java))
            }
        }
        // lySaveKey and lyLook open the same screen.
        findViewById<LinearLayout>(R.id.lyLook).setOnClickListener {
            if (!Util.judgeIsLogin(this@NewUserCenterActivity)) {
                Util.activitySkipLoginActivity(this@NewUserCenterActivity)
            } else {
                startActivity(Intent(this@NewUserCenterActivity, SearchSaveActivity::class.java))
            }
        }

        // The counter is capped for display: "1200" becomes "999+" and "42" is shown as is. An
        // empty string shows "0", and a null value leaves the text unchanged.
        if (null != data.TotalAttentionMember) {
            if (data.TotalAttentionMember.isEmpty() || null == data.TotalAttentionMember) {
                findViewById<TextView>(R.id.tvSellerNumber).setText("0")
            } else {
                val number = data.TotalAttentionMember.toInt()
                if (number > 999) {
                    findViewById<TextView>(R.id.tvSellerNumber).setText("999+")
                } else {
                    findViewById<TextView>(R.id.tvSellerNumber).setText(data.TotalAttentionMember)
                }
            }
        }
        findViewById<LinearLayout>(R.id.lySeller).setOnClickListener { view: View? ->
            if (!Util.judgeIsLogin(activity)) {
                Util.activitySkipLoginActivity(activity)
            } else {
                val intent = Intent(activity, NewMyFlowSellActivity::class.java)
                startActivity(intent)
            }
        }



        // Applies the same cap to TotalAttentionCard. The raw string, not the capped text, is
        // passed to NewMyCollectionCardActivity as "number".
        if (null != data.TotalAttentionCard) {
            if (data.TotalAttentionCard.isEmpty() || null == data.TotalAttentionCard) {
                findViewById<TextView>(R.id.tvAttNumber).setText("0")
            } else {
                val number = data.TotalAttentionCard.toInt()
                if (number > 999) {
                    findViewById<TextView>(R.id.tvAttNumber).setText("999+")
                } else {
                    findViewById<TextView>(R.id.tvAttNumber).setText(data.TotalAttentionCard)
                }
            }
        }
        findViewById<LinearLayout>(R.id.lyAttentionCard).setOnClickListener { view: View? ->
            if (!Util.judgeIsLogin(activity)) {
                Util.activitySkipLoginActivity(activity)
            } else {
                val intent = Intent(activity, NewMyCollectionCardActivity::class.java)
                intent.putExtra("number", data.TotalAttentionCard)
                startActivity(intent)
            }
        }
        // Status "2", "3" and "4" each have a fixed label that takes priority over verification.
        // Otherwise, VerifyStatus 2 shows ApproveTime followed by the approval suffix when
        // ApproveTime is non-empty and not the literal text "null", and the plain verified label
        // when it is. Any other VerifyStatus shows the unverified label.
        if (data.Status == "2") {
            findViewById<SuperTextView>(R.id.tvUserStatus).setText("商家")
        } else if (data.Status == "3") {
            findViewById<SuperTextView>(R.id.tvUserStatus).setText("自营")
        } else if (data.Status == "4") {
            findViewById<SuperTextView>(R.id.tvUserStatus).setText("VIP")
        } else {
            if (data.VerifyStatus == 2) {
                if ("" != data.ApproveTime && null != data.ApproveTime && "null" != data.ApproveTime) {
                    findViewById<SuperTextView>(R.id.tvUserStatus).setText(data.ApproveTime + " 通过认证")
                } else {
                    findViewById<SuperTextView>(R.id.tvUserStatus).setText("已认证")
                }
            } else {
                findViewById<SuperTextView>(R.id.tvUserStatus).setText("未认证")
            }
        }
    }

    /**
     * Requests page 1 with PageSize 100 for this member and shows how many records came back; a
     * null result shows "0". Only one page is requested, so the figure is the size of that page,
     * not a total across pages.
     */
    fun getSaveRecordCount(){
        dataMap.clear()
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["SortKey"] = "isnotice"
        dataMap["PageIndex"] = 1
        dataMap["PageSize"] = 100
        SearchHttpManager.querySearchRecord(dataMap) {
            if (it != null) {
                findViewById<TextView>(R.id.tvSaveNumber).text = "${it.data.size}"
            } else {
                findViewById<TextView>(R.id.tvSaveNumber).text = "0"
            }
        }
    }

    /**
     * Unverified users (VerifyStatus other than 2) go to GuaranteeHomeActivity. When
     * Util.getBeginnerTask returns -1, they first see NewUserCertificationDialog, where confirm
     * navigates and cancel does nothing. Verified users trigger a wallet request that sends the
     * profile's Token.
     */
    private fun checkWallerStatus(data: UserInfo) {
        if (data.VerifyStatus != 2) {
            if (Util.getBeginnerTask(this) == -1) {
                //新手任务未完成
                val dialog = NewUserCertificationDialog()
                dialog.getInstance()
                dialog.show(supportFragmentManager, "NewUserCertificationDialog")
                dialog.setOnClickChooseBtnListener(object : NewUserCertificationDialog.OnClickChooseBtnListener {
                    override fun onClickCancel() {}
                    override fun onClickConfirm() {
                        dialog.dismiss()
                        startActivity(Intent(this@NewUserCenterActivity, GuaranteeHomeActivity::class.java))
                        Util.ActivitySkip(this@NewUserCenterActivity)
                    }
                })
            } else {
                startActivity(Intent(this, GuaranteeHomeActivity::class.java))
                Util.ActivitySkip(this)
            }
        } else {
            //                正常逻辑,不需要补充提交
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.getWalletInfo("" + Util.getUserIdFromSharedPreferce(this), data.Token),
                object : BaseLoadListener<WalletInfoBean> {
                    override fun subDis(d: Disposable) {}
                    override fun fail(message: String) {
                        ToastUtils.show(message)
                    }

                    override fun success(data: WalletInfoBean?) {
                        // Here data is the WalletInfoBean, shadowing the UserInfo parameter.
                        // openWallet "1" opens the wallet home; any other value shows a
                        // WalletDialog built with errorMsg.
                        if (data!!.openWallet == "1") {
                            val intent =
                                Intent(this@NewUserCenterActivity, WalletHomeActivity::class.java)
                            startActivity(intent)
                            Util.ActivitySkip(this@NewUserCenterActivity)
                        } else {
                            val dialog = WalletDialog()
                            val tips = dialog.getInstance(data.errorMsg)
                            tips!!.show(supportFragmentManager, "WalletDialog")
                        }
                    }
                })
        }
    }

    /**
     * This prepared intent serves only the four order shortcuts: NewSellOrderListActivity with
     * listType 2 and sellCommodityType 0 to 3, chosen by name. Other names open their own screens
     * through a local intent that shadows this one. A null bean or an unmatched name does nothing.
     */
    override fun onTopicItemClick(bean: UserVajraDistrictBean?) {
            val activity = this@NewUserCenterActivity
            val intent = Intent(activity, NewSellOrderListActivity::class.java)
            intent.putExtra(
                "listType", 2
                                )
            intent.putExtra("headTitle", "" + resources.getString(R.string.own_center_work_off))

            if (bean?.chName == "维权") {
                val intent = Intent(activity, SafeguardingRightsActivity::class.java)
                startActivity(intent)

            } else if (bean?.chName == "联系客服") {
                val intent = Intent(activity, RegistrationProtocolActivity::class.java)
                // The customer service page is given the stored name and phone as small JSON
                // fragments, each built as JSON and URL-encoded.
                val sharedPreferences = getSharedPreferences("userinfo", MODE_MULTI_PROCESS)
                val UserName = URLEncoder.encode(JSONObject().put("nickName", sharedPreferences.getString(
                    "realName",
                    ""
                ) ?: "").toString(), "UTF-8")
                val UserMobile: String =
                    URLEncoder.encode(JSONObject().put("NickName", sharedPreferences.getString(
                        "realName",
                        ""
                    ) ?: "").put("Phone", sharedPreferences.getString("mobile", "") ?: "").toString(), "UTF-8")
                val androidID = AppConfigurationHelper.getAndroidID(this)
                // Fills HttpUrl.HTTP_URL_SEVEN_MOR in argument order. The first argument is the
                // stored "id", or the Android ID when getInt returns -1. Then come the encoded
                // name, an empty string, two string resources and the encoded name-and-phone
                // fragment. For realName "Ann", the name fragment {"nickName":"Ann"} is encoded as
                // %7B%22nickName%22%3A%22Ann%22%7D.
                val serviceRequest: String = String.format(
                    HttpUrl.HTTP_URL_SEVEN_MOR,
                    if (sharedPreferences.getInt("id", -1) != -1) sharedPreferences.getInt(
                        "id",
                        -1
                    ) else androidID,
                    UserName,
                    "",
                    resources.getString(R.string.own_center),
                    resources.getString(R.string.string_seven_language),
                    UserMobile
                )
                intent.putExtra("webUrl", serviceRequest)
                intent.putExtra(
                    "activityTitle",
                    resources.getString(R.string.string_to_customer_service)
                )
                startActivity(intent)
                Util.ActivitySkip(this@NewUserCenterActivity)
            } else if (bean?.chName == "黑名单") {
                val intent = Intent(activity, BlackListActivity::class.java)
                startActivity(intent)
            } else if (bean?.chName == "收货地址") {
                val intent = Intent(activity, ManagerReceiveAddressActivity::class.java)
                startActivity(intent)
            } else if (bean?.chName == "设置") {
                val intent = Intent(activity, AccountSettingActivity::class.java)
                // Started for result with request code 1, unlike the other destinations, which use
                // plain startActivity.
                startActivityForResult(intent, 1)
                Util.ActivitySkip(this@NewUserCenterActivity)
            } else if (bean?.chName == "全部订单") {
                intent.putExtra("sellCommodityType", 0)
                startActivity(intent)
            } else if (bean?.chName == "待支付") {
                intent.putExtra("sellCommodityType", 1)
                startActivity(intent)
            } else if (bean?.chName == "待发货") {
                intent.putExtra("sellCommodityType", 2)
                startActivity(intent)
            } else if (bean?.chName == "待收货") {
                intent.putExtra("sellCommodityType", 3)
                startActivity(intent)
            }
    }
    private fun initSetRecyclerView() {
    }

}
