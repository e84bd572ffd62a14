/*
 * Runs a seller screen that pairs a one-page tab pager, holding a sell-card fragment, with a
 * status area rebuilt from the account's registration status. Each resume, each matching EventBus
 * string, each intercepted web link containing pageloading, and each successful re-apply call runs
 * upDataInfo. That method fetches the user info, caches it, and hands it to initUi. initUi either
 * loads a web page into releaseWeb or starts one of the margin or off-day requests, and their
 * listeners toggle the shared views directly. The activity registers with EventBus in init and
 * unregisters in onDestroy, so events only arrive between those two calls.
 */
package com.callavio.card.main

import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ToastUtils
import com.callavio.card.R
import com.callavio.card.adapter.MyAdapter
import com.callavio.card.bean.UserInfo
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.user.guarantee.GuaranteePayActivity
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.user.merchants.SettledActivity
import com.callavio.card.user.model.SellBean
import com.callavio.card.util.AccountInfoRequest
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletHomeListBean
import com.callavio.card.wallet.WalletInfoBean

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_release.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ReleaseActivity : BaseActivity() {

    /**
     * Created once per activity instance. The same object is handed to the pager adapter and
     * receives forwarded activity results.
     */
    val sellCardFragment = SellCardFragment.newInstance()
    /**
     * Built on first access, with this activity as its context.
     */
    val pay by lazy { PayUtils(this) }
    var Amount = "0"
    override fun init() {
        // Registered before any other setup so that update can receive posted strings for the
        // activity's whole lifetime.
        EventBus.getDefault().register(this)
        initGroupIndicator()
        titleBar.leftView.visibility = View.GONE
    }
    override fun onResume() {
        super.onResume()
        // Refreshing on every resume means the status area follows changes made in screens started
        // from here, such as the web sign-up or guarantee payment.
        upDataInfo()
    }
    /**
     * Yields the tab titles; if the resource lookup throws, the failure is logged and an empty
     * list is returned.
     */
    private fun addIndicatorListStr(): List<String> {
        val list: MutableList<String> = ArrayList()

        try {
            list.add(this.resources.getString(R.string.sell_card))
        }catch (e:Exception){
            Util.
            showLog(ReleaseActivity::class.java,"addIndicatorListStr",e)
        }

        return list
    }
    /**
     * Holds exactly one page, so its index 0 lines up with the single title from
     * addIndicatorListStr.
     */
    private fun addFragment(): List<BaseFragment> {
        val list: MutableList<BaseFragment> = ArrayList()
        list.add(sellCardFragment)
        return list
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_release
    }


    @Subscriber
    private fun update(mAmount:String) {
        if (mAmount == "刷新发布") {
          upDataInfo()
        }
    }

    private fun initGroupIndicator() {
        // The adapter is assigned first so that the tab strip can read pages and titles from the
        // pager when it is attached.
        viewPagerRelease.adapter = MyAdapter(supportFragmentManager, addFragment(), addIndicatorListStr())
        mPagerSlidingTab.setViewPager(viewPagerRelease)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the fragment whatever the request code, after the activity's
        // own handling.
        sellCardFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Central refresh: the user id is read from shared preferences and passed to the request as a
     * string. A null response leaves both the cached user info and the views unchanged.
     */
    fun upDataInfo() {
        val accountinfo = AccountInfoRequest(this)
        accountinfo.httpRequest("" + Util.getUserIdFromSharedPreferce(this))
        accountinfo.setCallBack {
            if (it!=null){
                // The user info is saved before initUi runs, so later reads of shared preferences
                // see the same data that drove the layout.
                Util.keepUserInfoToSharedPreference(it, this)
                initUi(it)
                }
        }
    }

    /**
     * Called only from upDataInfo with non-null data, but a null or unknown RegStatus falls into
     * the else branch. For example, "1" or null both load the seller-auth page.
     */
    fun initUi(data:UserInfo?) {
        when (data?.RegStatus) {
            "2" -> {
                lyAddSeller.visibility = View.GONE
                constraintRelease.visibility = View.GONE
                llSellSticky.visibility = View.VISIBLE
                releaseWeb.visibility = View.VISIBLE
                llPayView.visibility = View.GONE
                // The id and token fill the placeholders of the HttpUrl template in that order.
                val webUrl = String.format(HttpUrl.HTTP_URL_AUDITSIGNING, data?.id, data?.Token)
                initWebView(webUrl)
            }
            "3" -> {
                lyAddSeller.visibility = View.VISIBLE
                constraintRelease.visibility = View.GONE
                llSellSticky.visibility = View.VISIBLE
                releaseWeb.visibility = View.GONE
                llPayView.visibility = View.VISIBLE
                lyTwo.visibility = View.VISIBLE
                luOne.visibility = View.VISIBLE
                tvOne.text = "1.重新提交卖家申请"
                account_manage_title.text = ""
                accountaaaa.text = ""
                tvTwo.text = "2.保持保证金余额充足"
                getDataHowDay()

            }
            "4" -> {
                // Branch "4" hides only these two views. The other views keep their previous state
                // until the margin-account response in checkIsSeller sets them.
                lyAddSeller.visibility = View.GONE
                tvTwo.visibility = View.GONE
                checkIsSeller()
            }
            else -> {
                //用户没有申请过商家
                lyAddSeller.visibility = View.GONE
                constraintRelease.visibility = View.GONE
                llSellSticky.visibility = View.VISIBLE
                releaseWeb.visibility = View.VISIBLE
                llPayView.visibility = View.GONE
                val webUrl = String.format(HttpUrl.HTTP_URL_SELLERAUTH, data?.id, data?.Token)
                initWebView(webUrl)
            }
        }
    }


    fun initWebView(webUrl: String) {
        try {
            Log.d("webUrlag", "webUrl:$webUrl")
            // The settings are applied on every call, before the client and the URL, so each
            // status change reconfigures the same WebView.
            releaseWeb.settings.javaScriptEnabled = true
            releaseWeb.settings.setSupportZoom(true)//设置是否支持缩放
            releaseWeb.settings.builtInZoomControls = true//设置是否支持内置缩放
            releaseWeb.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //缓存模式
            releaseWeb.settings.defaultTextEncodingName = "GBK" //设置字符编码
            releaseWeb.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            releaseWeb.settings.domStorageEnabled = true
            releaseWeb.webViewClient = object : WebViewClient() {
                // 含 pageloading 时刷新信息，否则在商户入驻页打开链接
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.contains("pageloading")) {
                        upDataInfo()
                    } else {
                        val intent = Intent(this@ReleaseActivity, SettledActivity::class.java)
                        intent.putExtra("webUrl", url)
                        intent.putExtra("activityTitle", "商户入驻")
                        startActivity(intent)
                        Util.ActivitySkip(this@ReleaseActivity)
                    }
                    // Returning true for every URL means releaseWeb never navigates away from the
                    // page it loaded.
                    return true
                }
            }
            releaseWeb.loadUrl(webUrl)
            releaseWeb.reload()
            releaseWeb.requestFocus()
        } catch (e: Exception) {
        }
    }


    private fun checkIsSeller() {
        tvTitle.text = "恭喜您完成签约"
        // The click handler is wired before the request, so the button works even if the margin
        // request fails, whose fail callback does nothing.
        btn_ali_pay.setOnClickListener {
            val intent = Intent(this, GuaranteePayActivity::class.java)
            intent.putExtra("from", "NoNeedPay")
            startActivity(intent)
        }
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetMarginAccountById("" + Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<WalletInfoBean> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(dataaaa: WalletInfoBean?) {
                    // With a null body, or a null or empty permissions list, no branch runs, and
                    // the layout stays as initUi left it.
                    if (dataaaa != null) {
                        dataaaa.permissions?.forEach {
                            if (it.permissionKey == 2 && it.isEnable == 1) {
                                constraintRelease.visibility = View.VISIBLE
                                llSellSticky.visibility = View.GONE
                                // A return here is a non-local return from success, so it also
                                // stops the forEach at the first entry with permissionKey 2 and
                                // isEnable 1 or 2. Entries before that match are skipped, and with
                                // no such entry the else branch runs once and returns.
                                return
                            }else if(it.permissionKey == 2 && it.isEnable == 2){
                                constraintRelease.visibility = View.VISIBLE
                                llSellSticky.visibility = View.GONE
                                return
                            } else if (dataaaa.permissions?.any { p -> p.permissionKey == 2 && (p.isEnable == 1 || p.isEnable == 2) } != true) {
                                lyMoney.visibility = View.VISIBLE
                                lyAddSeller.visibility = View.GONE
                                lyTwo.visibility = View.VISIBLE
                                luOne.visibility = View.VISIBLE
                                constraintRelease.visibility = View.GONE
                                llSellSticky.visibility = View.VISIBLE
                                releaseWeb.visibility = View.GONE
                                llPayView.visibility = View.VISIBLE
                                getData()
                                return
                            }
                        }
                    }
                }

                override fun fail(message: String?) {
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private var isSelected: Boolean? = false
    private var isFirst: Boolean? = false
    /**
     * Shown for status "3". The checkbox, the isSelected flag and the grey button are reset on
     * every call. The empty listener replaces any handler left from an earlier pass until the
     * off-day response installs the real one.
     */
    private fun getDataHowDay() {
        tvTitle.text = "再次成为卖家"
        btn_ali_pay.text = "再次成为卖家"
        relative_rule_check_box.isChecked = false
        isSelected = false
        relative_rule_check_box.setOnClickListener {

        }
        btn_ali_pay.setBackgroundResource(R.drawable.group_backe_eee)
        btn_ali_pay.setTextColor(resources.getColor(R.color.color_f0f0f0))
        ruzhu.setOnClickListener {
            val intent = Intent(this, RegistrationProtocolActivity::class.java)
            intent.putExtra(
                "webUrl",
                Util.getNewestDetailUrlWithLag(this, HttpUrl.SERVI)
            )
            intent.putExtra(
                "activityTitle",
                resources.getString(R.string.register_card_user_re)
            )
            startActivity(intent)
        }
        fanxiqian.setOnClickListener {
            val intent = Intent(this, RegistrationProtocolActivity::class.java)
            intent.putExtra(
                "webUrl",
                Util.getUserPolicy(this, HttpUrl.WEB_USER_NO_MONEY, "1")
            )
            intent.putExtra(
                "activityTitle",
                resources.getString(R.string.register_card_money_laundering)
            )
            startActivity(intent)
        }
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetSellerOffDay(Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<SellBean> {
                override fun subDis(d: Disposable?) {

                }

                override fun success(data: SellBean?) {
                    // OpenDay 0 enables the flow; any other value, or a null body, takes the else
                    // branch. For example, OpenDay 5 shows a text with 5 in it, and a null body
                    // shows null in that text.
                    if (data != null && data.OpenDay == 0) {
                        tvTag.visibility = View.GONE
                        btn_ali_pay.setOnClickListener {
                            // The gate reads the checkbox state, not isSelected. The toggle
                            // listener below keeps the two in step.
                            if (relative_rule_check_box.isChecked) {
                                goSeller()
                            } else {
                                ToastUtils.showShort("请先勾选《卡淘卖家入驻协议》《反洗钱管理规则》")
                            }
                        }
                        relative_rule_check_box.setOnClickListener {
                            // A CheckBox toggles itself before its click listener runs, so setting
                            // isChecked here from isSelected makes the flag, not the built-in
                            // toggle, decide the shown state.
                            if (isSelected == true) {
                                isSelected = false
                                relative_rule_check_box.isChecked = false
                                btn_ali_pay.setBackgroundResource(R.drawable.group_backe_eee)
                                btn_ali_pay.setTextColor(resources.getColor(R.color.color_f0f0f0))
                            } else {
                                isSelected = true
                                relative_rule_check_box.isChecked = true
                                btn_ali_pay.setBackgroundResource(R.drawable.bg_20559a1_4_shape)
                                btn_ali_pay.setTextColor(resources.getColor(R.color.white))
                            }
                        }
                    } else {
                        tvTag.visibility = View.VISIBLE
                        // The day count is interpolated as is, with no unit conversion.
                        tvTag.text = "还差${data?.OpenDay}天才可再次成为卖家"
                        btn_ali_pay.setBackgroundResource(R.drawable.group_backe_eee)
                        btn_ali_pay.setTextColor(resources.getColor(R.color.color_f0f0f0))
                        // Empty listeners replace the enabling ones from an earlier pass, so
                        // clicks do nothing while days remain.
                        btn_ali_pay.setOnClickListener {

                        }
                        relative_rule_check_box.setOnClickListener {
                        }
                    }
                }

                override fun fail(message: String?) {
                    ToastUtils.showShort(message)
                }
            }
        )
    }

    private fun goSeller() {
        // The member id comes from shared preferences. The token and operator id come from HttpUrl
        // constants, and the device tag, version and phone model are fixed per call.
        val params = MapHelper()
            .param("memberid", "" + Util.getUserIdFromSharedPreferce(this))
            .param("token", HttpUrl.TOAKEN)
            .param("operator_id", HttpUrl.USERID)
            .param("device", "AND")
            .param("version", 50)
            .param("mbname", Util.getPhoneModel())
            .build()
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.ReSettlePlatform(params),
            object : BaseLoadListener<WalletInfoBean> {
                override fun subDis(d: Disposable?) {

                }

                override fun success(data: WalletInfoBean?) {
                    // A successful re-apply refreshes the user info, so initUi re-runs with the
                    // new RegStatus instead of this method updating views itself.
                    upDataInfo()
                }

                override fun fail(message: String?) {
                    ToastUtils.showShort(message)
                }
            }
        )
    }

    /**
     * Reached from checkIsSeller when no permission with key 2 has isEnable 1 or 2. It fetches the
     * margin balance, then the permission configuration, and the second request starts only after
     * the first succeeds.
     */
    private fun getData() {
        btn_ali_pay.setOnClickListener {
            val intent = Intent(this, GuaranteePayActivity::class.java)
            intent.putExtra("from", "NoNeedPay")
            startActivity(intent)
        }

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetMarginAccountById("" + Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<WalletInfoBean> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(dataaaa: WalletInfoBean?) {

                    BaseLoadMode.get().loadData(
                        RetrofitFac.iData.GetMarginPermissionConfigByPage(1, 999),
                        object : BaseLoadListener<List<WalletHomeListBean>> {
                            override fun subDis(d: Disposable?) {
                            }

                            override fun success(data: List<WalletHomeListBean>?) {
                                if (data != null) {
                                    // Stays 0.0 when no configuration holds permission key 2 with
                                    // isEnable 1. Otherwise it holds the triggerAmount of the last
                                    // such entry in list order.
                                    var canUseIndex = 0.0f

                                    data.forEach {
                                        it.permissions.forEach { permissions ->
                                            if (permissions.permissionKey == 2 && permissions.isEnable == 1) {
                                                // A later matching entry overwrites an earlier one.
                                                // For example, entries with trigger 300 then 500
                                                // leave 500.
                                                canUseIndex = it.triggerAmount
                                            }
                                        }

                                    }
                                    // A null margin body leaves the texts unchanged even though
                                    // the configuration was scanned.
                                    if (dataaaa != null) {
                                        btn_ali_pay.text = "前去缴纳"
                                        tvOne.text = "您的保证金余额为"
                                        tvTwo.text = "还需缴纳"
                                        accountaaaa.visibility = View.VISIBLE
                                        tvOne.visibility = View.VISIBLE
                                        tvTwo.visibility = View.VISIBLE
                                        account_manage_title.visibility = View.VISIBLE
                                        // Shows the trigger minus the balance. For example, a
                                        // trigger of 500 and a balance of 200 give 300.0 before
                                        // MyInputFilter.decimal formats it, and a balance above
                                        // the trigger gives a negative amount.
                                        accountaaaa.text =
                                            "￥${MyInputFilter.decimal((canUseIndex - dataaaa.balance.toFloat()).toString())}元"
                                        account_manage_title.text =
                                            "￥${MyInputFilter.decimal(dataaaa.balance.toString())}元"
                                    }
                                }
                            }

                            override fun fail(message: String?) {
                            }
                        })

                }

                override fun fail(message: String?) {

                }
            })

    }

}
