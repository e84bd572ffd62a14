/*
 * Submits a consignment application for goods picked on an earlier screen, addressed to the seller
 * passed in the intent. onCreate fills the seller header and the picked-goods list, wires the note
 * field and agreement checkbox to the pay button, and draws the taxpayer and settlement areas.
 * onResume then loads certification, account and margin data once each, and again only after a
 * flag is set by leaving for a page that can change that data. The pay button is enabled only for
 * a certified user with a non-empty note and a ticked checkbox. Tapping it passes certification
 * and Alipay checks, then a protocol check and agreement, then postData, whose success closes
 * every collected activity and opens the vault list.
 */
package com.callavio.card.user.vault.consignment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.im.commonlib.utils.ActivityCollector
import com.callavio.card.BaseActivity
import com.callavio.card.ProtocolUpdates
import com.callavio.card.R
import com.callavio.card.bean.UserInfo
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.user.guarantee.GuaranFristPayActivity
import com.callavio.card.user.guarantee.GuaranteeHomeActivity
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.user.vault.main.VaultListActivity
import com.callavio.card.util.AccountInfoRequest
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletInfoBean

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_wet_consignment.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WeiTuoConsignmentActivity : BaseActivity() {

    /**
     * Undoes the ActivityCollector registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    override fun getActivitySimpleName(): String = "WeiTuoConsignmentActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wet_consignment)
        ActivityCollector.addActivity(this)

        // A missing VaultId becomes an empty string; it is only used when reopening
        // VaultListActivity after a successful submit.
        VaultId = intent.getStringExtra("VaultId") ?: ""

        val consignmentBean = intent?.extras?.get("consignmentBean") as ConsignmentBean

        // The seller header comes from the serialized consignmentBean extra; each field is only
        // written when non-null, so absent values keep the layout's defaults.
        selectedConsignment = intent?.extras?.get("consignmentBean") as ConsignmentBean
        if (selectedConsignment != null) {
            ivUserDetail.setOnClickListener {
                // Opens the seller's detail page, passing memberId as a string.
                val intent = Intent(this, NewSellDetailInfoActivity::class.java)
                intent.putExtra("memberId", selectedConsignment.memberId.toString())
                startActivity(intent)
            }


            if (selectedConsignment.profileImgUrl != null) {
                GlideUtils.loadCircleImage(this, selectedConsignment.profileImgUrl, ivBuyHeader)
            }

            if (selectedConsignment.realName != null) {
                tvName.text = selectedConsignment.realName
            }

            if (selectedConsignment.memberId != null) {
                // sellerUserId is later sent as SellerMemberId and stays an empty string when
                // memberId is null.
                sellerUserId = selectedConsignment.memberId
            }

            if (selectedConsignment.sellFavorableSum != null) {
                tvGoodNumber.text = "好评数 ${selectedConsignment.sellFavorableSum}"
            }




            // Leaves categoryIds holding the id of every category in the bean.
            selectedConsignment.categorys?.forEachIndexed { index, categorysBean ->
                categoryIds = selectedConsignment.categorys.map { it.id }.toTypedArray()
            }
        }


        // Must follow setContentView, because it writes to rlData and tvCheckNumber.
        initAdapter()

        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {
            }
        })

        et_remark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counter of the note's length, e.g. typing "abc" shows 3/10.
                tvNumber.text = "${s.toString().length}/10"
            }

        })



        text_read_agreed.setOnClickListener {
            val intent = Intent(this@WeiTuoConsignmentActivity, RegistrationProtocolActivity::class.java)
            intent.putExtra("webUrl", HttpUrl.CARD_TI_HUOaaa)
            startActivity(intent)
        }

        // A second watcher on the same field; both run on every edit, and this one re-evaluates
        // the pay button.
        et_remark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkPayButtonState()
            }
        })

        ck_pop_selector.setOnCheckedChangeListener { _, _ ->
            checkPayButtonState()
        }

        // setOnClickListener makes a view clickable, so the disabling on the following lines has
        // to come after it, or the button would start enabled.
        tvGoToPay.setOnClickListener {
            submitWithCurrentAccountInfo()
        }

        tvGoToPay.setTextColor(resources.getColor(R.color.c_A0A0A0))
        tvGoToPay.setSolid(resources.getColor(R.color.c_f0f0f0))
        tvGoToPay.isClickable = false
        // Only acts while uncertified; updateVaultUserAuthInfo also switches the two views'
        // clickability.
        val taxpayerAction = View.OnClickListener {
            if (!isVaultUserAuthCertified) {
                goVaultUserAuth()
            }
        }
        tvConsignmentSettlementInfo.setOnClickListener(taxpayerAction)
        llConsignmentSettlementInfo.setOnClickListener(taxpayerAction)
        // Reset after the listeners above, for the same reason as the pay button.
        tvConsignmentSettlementAction.isClickable = false

        // Cached info lets submit work before refreshUserInfo returns; drawing with null shows the
        // uncertified state and keeps pay disabled until GetVaultUserAuthInfo answers.
        currentUserInfo = Util.getUserInfo(this@WeiTuoConsignmentActivity)
        updateVaultUserAuthInfo(null)
    }

    /**
     * Null info hides the block; an empty Alipay account shows the orange bind prompt; otherwise
     * the blue notice with the account appended.
     */
    private fun updateSettlementInfo(userInfo: UserInfo?) {
        if (userInfo == null) {
            llAAAAA.visibility = View.GONE
            return
        }

        llAAAAA.visibility = View.VISIBLE
        if (isAliPayEmpty(userInfo)) {
            llAAAAA.setBackgroundResource(R.drawable.bg_consignment_settlement_orange)
            llAAAAA.isClickable = false
            tvConsignmentInfoaaaaa.setTextColor(resources.getColor(R.color.color_btn_express))
            tvConsignmentInfoaaaaa.text = "订单结算后，分账金额将转入支付宝账户"
            tvActionbbbb.visibility = View.VISIBLE
            tvActionbbbb.isClickable = true
            val text = "暂无支付宝账户 请绑定支付宝并缴纳保证金"
            val spannableString = SpannableString(text)
            // indexOf gives 8 and the text is 20 characters long, so the highlight runs from the
            // bind request to the end.
            val highlightStart = text.indexOf("请绑定")
            if (highlightStart >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.c_2059A1)),
                    highlightStart,
                    20,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvActionbbbb.text = spannableString
            return
        }

        llAAAAA.setBackgroundResource(R.drawable.bg_consignment_settlement_blue)
        llAAAAA.isClickable = false
        tvConsignmentInfoaaaaa.setTextColor(resources.getColor(R.color.c_2059A1))
        tvConsignmentInfoaaaaa.text = "订单结算后，分账金额将转入支付宝账户：${getAliPayAccount(userInfo)}"
        tvActionbbbb.visibility = View.GONE
        tvActionbbbb.isClickable = false
    }

    /**
     * 返回界面时按需重新拉取认证、账户与保证金信息。
     */
    override fun onResume() {
        // On the first resume every has-loaded flag is false, so all three loads run; later
        // resumes reload only what a should-refresh flag asks for, each flag cleared before its
        // request.
        super.onResume()
        if (!hasLoadedVaultUserAuth || shouldRefreshVaultUserAuthOnResume) {
            shouldRefreshVaultUserAuthOnResume = false
            refreshVaultUserAuthInfo()
        }
        if (!hasLoadedAccountInfo || shouldRefreshAccountInfoOnResume) {
            shouldRefreshAccountInfoOnResume = false
            refreshUserInfo()
        }
        if (!hasLoadedMarginAccount || shouldRefreshMarginAccountOnResume) {
            shouldRefreshMarginAccountOnResume = false
            refreshMarginAccountCache()
        }
    }

    /**
     * Checks run in order: certification, then Alipay account, then the network submission, each
     * failing check opening a page instead.
     */
    private fun submitWithCurrentAccountInfo() {
        if (!isVaultUserAuthCertified) {
            goVaultUserAuth()
            return
        }

        // Falls back to the cached info when no refresh result has arrived yet.
        val userInfo = currentUserInfo ?: Util.getUserInfo(this@WeiTuoConsignmentActivity)
        if (isAliPayEmpty(userInfo)) {
            goGuaranteePay(userInfo)
            return
        }

        // This dialog is dismissed by any failure, by a null protocol record, or by postData's
        // result.
        showDialogLoad()
        requestProtocolAndSubmit()
    }

    /**
     * 查询协议更新，同意协议后提交代卖申请。
     */
    private fun requestProtocolAndSubmit() {
        // The fixed arguments are passed as they stand; setAgree reuses versionNo, areaId and ID
        // from the returned record, and postData only runs once setAgree succeeds.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getCheckProtocolUpdates(
                Util.getUserIdFromSharedPreferce(this@WeiTuoConsignmentActivity).toString(),
                21
            ),
            object : BaseLoadListener<ProtocolUpdates?> {
                override fun success(dataaa: ProtocolUpdates?) {
                    // Without a protocol record nothing is submitted.
                    if (dataaa == null) {
                        // 无协议记录时结束加载
                        dismissDialogLoad()
                        return
                    }
                    BaseLoadMode.get().loadData(
                        RetrofitFac.iData.setAgree(
                            Util.getUserIdFromSharedPreferce(this@WeiTuoConsignmentActivity).toString(),
                            21,
                            "AND",
                            "243",
                            dataaa.versionNo,
                            dataaa.areaId,
                            dataaa.ID
                        ),
                        object : BaseLoadListener<Any?> {
                            override fun success(data: Any?) {
                                postData()
                            }

                            override fun fail(message: String?) {
                                dismissDialogLoad()
                                ToastUtils.showShort(message)
                            }

                            override fun subDis(d: Disposable?) {}
                        }
                    )
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    ToastUtils.showShort(message)
                }

                override fun subDis(d: Disposable?) {}
            }
        )
    }

    /**
     * The loaded flag is set before the request, so a failed load is not retried until
     * goGuaranteePay sets the refresh flag.
     */
    private fun refreshUserInfo(callback: ((UserInfo?) -> Unit)? = null) {
        hasLoadedAccountInfo = true

        val currentActivity = this
        val info = AccountInfoRequest(currentActivity)
        info.setCallBack { userInfo ->
            if (userInfo != null) {
                currentUserInfo = userInfo
                Util.keepUserInfoToSharedPreference(userInfo, currentActivity)
            }
            updateSettlementInfo(currentUserInfo)
            callback?.invoke(currentUserInfo)
        }
        info.httpRequest("" + Util.getUserIdFromSharedPreferce(currentActivity))
    }

    /**
     * The wallet data is only stored through Util; failures are ignored.
     */
    private fun refreshMarginAccountCache() {
        hasLoadedMarginAccount = true
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetMarginAccountById(
                Util.getUserIdFromSharedPreferce(this@WeiTuoConsignmentActivity).toString()
            ),
            object : BaseLoadListener<WalletInfoBean?> {
                override fun success(data: WalletInfoBean?) {
                    Util.setSaveMarginAccountData(data)
                }

                override fun fail(message: String?) {
                }

                override fun subDis(d: Disposable?) {
                }
            }
        )
    }

    private fun refreshVaultUserAuthInfo() {
        hasLoadedVaultUserAuth = true
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetVaultUserAuthInfo(
                Util.getUserIdFromSharedPreferce(this@WeiTuoConsignmentActivity).toString()
            ),
            object : BaseLoadListener<VaultUserAuthInfo?> {
                override fun success(data: VaultUserAuthInfo?) {
                    updateVaultUserAuthInfo(data)
                }

                override fun fail(message: String?) {
                    // A failed load is drawn as uncertified, which also disables the pay button.
                    updateVaultUserAuthInfo(null)
                }

                override fun subDis(d: Disposable?) {
                }
            }
        )
    }

    private fun updateVaultUserAuthInfo(data: VaultUserAuthInfo?) {
        // Only status 1 counts as certified; null data gives false and empty name and id.
        isVaultUserAuthCertified = data?.certificationStatus == 1
        userAuthName = data?.realUserName?.trim().orEmpty()
        userAuthId = data?.realIdentityCard?.trim().orEmpty()

        // Shared styling for both states; only the text and clickability differ below.
        llConsignmentSettlementInfo.visibility = View.VISIBLE
        llConsignmentSettlementInfo.background = null
        tvConsignmentSettlementAction.visibility = View.VISIBLE
        tvConsignmentSettlementAction.isClickable = false
        tvConsignmentSettlementAction.text = "委托代卖服务商将依据您填报的身份信息为您办理完税证明开具业务，请确保所提交身份信息真实有效。"
        tvConsignmentSettlementInfo.setTextColor(resources.getColor(R.color.c_A0A0A0))
        if (isVaultUserAuthCertified) {
            llConsignmentSettlementInfo.isClickable = false
            tvConsignmentSettlementInfo.isClickable = false
            tvConsignmentSettlementInfo.text = formatVaultUserAuthInfo()
        } else {
            llConsignmentSettlementInfo.isClickable = true
            tvConsignmentSettlementInfo.isClickable = true
            tvConsignmentSettlementInfo.text = "去完善 >"
        }
        // Certification is part of the pay condition, so the button is re-evaluated here.
        checkPayButtonState()
    }

    /**
     * Joins whichever parts are usable, e.g. name "A" and id "123" give "A / 123"; name alone
     * gives "A"; neither gives "".
     */
    private fun formatVaultUserAuthInfo(): String {
        return if (isUsableText(userAuthName) && isUsableText(userAuthId)) {
            "$userAuthName / $userAuthId"
        } else if (isUsableText(userAuthName)) {
            userAuthName
        } else if (isUsableText(userAuthId)) {
            userAuthId
        } else {
            ""
        }
    }

    private fun goVaultUserAuth() {
        // Makes onResume fetch certification again after returning from the taxpayer page.
        shouldRefreshVaultUserAuthOnResume = true
        startActivity(Intent(this@WeiTuoConsignmentActivity, VaultTaxpayerInfoActivity::class.java))
    }

    private fun goGuaranteePay(userInfo: UserInfo?) {
        // Chooses the first-payment page when no Alipay account is bound, otherwise the guarantee
        // home page.
        val intent = if (isAliPayEmpty(userInfo)) {
            Intent(this@WeiTuoConsignmentActivity, GuaranFristPayActivity::class.java)
        } else {
            Intent(this@WeiTuoConsignmentActivity, GuaranteeHomeActivity::class.java)
        }
        intent.putExtra("from", "NoNeedPay")
        // 返回后重新拉取账号信息与保证金账户
        shouldRefreshAccountInfoOnResume = true
        shouldRefreshMarginAccountOnResume = true
        startActivity(intent)
    }

    private fun isAliPayEmpty(userInfo: UserInfo?): Boolean {
        return !isUsableText(getAliPayAccount(userInfo))
    }

    /**
     * AliPay takes precedence over aliPay; the value is trimmed, and null info yields "".
     */
    private fun getAliPayAccount(userInfo: UserInfo?): String {
        return (userInfo?.AliPay
            ?: userInfo?.aliPay
            ?: "").orEmpty().trim()
    }

    private fun isUsableText(value: String?): Boolean {
        // Rejects null, blank and the literal text null in any case, e.g. "NULL".
        return !value.isNullOrBlank() && !value.equals("null", ignoreCase = true)
    }

    /**
     * Sends the application as a JSON body together with a signed copy of the same fields, then
     * handles the result.
     */
    fun postData() {
        // 将数组转换为JSON格式的字符串数组
        val commodityIdsJson = CommodityIds?.let {
            "[" + it.joinToString(",") { id -> "\"$id\"" } + "]"
        } ?: "[]"


        // This map, with CommodityIds as a JSON string, is what Util.signMapToJsonObj turns into
        // the first argument of SaveSellerApply.
        val map = MapHelper()
            .param("MemberId", Util.getUserIdFromSharedPreferce(this@WeiTuoConsignmentActivity).toString())
            .param("RealName", Util.getUserInfo(this@WeiTuoConsignmentActivity).realName)
            .param("SellerMemberId", sellerUserId)
            .param("SellerRealName", tvName.text.toString())
            .param("CommodityIds", commodityIdsJson)
            .param("Consignor", et_remark.text.toString().trim().replace(" ", ""))
            .param("UserAuthName", userAuthName)
            .param("UserAuthId", userAuthId)
            .build()

        LogUtils.e("CommodityIds", CommodityIds)




        // 创建JSON请求体
        val paramsMap = MapHelper()
            .param("MemberId", Util.getUserIdFromSharedPreferce(this@WeiTuoConsignmentActivity).toString())
            .param("RealName", Util.getUserInfo(this@WeiTuoConsignmentActivity).realName)
            .param("SellerMemberId", sellerUserId)
            .param("SellerRealName", tvName.text.toString())
        // CommodityIds 以列表形式放入请求体
        val params = paramsMap.param("CommodityIds", CommodityIds?.toList() ?: emptyList<String>())
            .param("Consignor", et_remark.text.toString().trim().replace(" ", ""))
            .param("UserAuthName", userAuthName)
            .param("UserAuthId", userAuthId)
            .build()

        // Here CommodityIds is a list, so Gson writes it as a real JSON array instead of a string.
        val requestBody = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


        BaseLoadMode.get().loadData(
            RetrofitFac.iData.SaveSellerApply(
                Util.signMapToJsonObj(map),
                requestBody
            ),
            object : BaseLoadListener<List<ConsignmentBean>?> {
                override fun success(data: List<ConsignmentBean>?) {
                    dismissDialogLoad()
                    ToastUtils.showShort("代卖成功")
                    // On success every collected activity is finished, and the vault list opens on
                    // main tab 1, sub tab 1, for the same VaultId.
                    ActivityCollector.finishAll()
                    val intent = Intent(
                        this@WeiTuoConsignmentActivity,
                        VaultListActivity::class.java
                    )
                    intent.putExtra("SELECTED_MAIN_TAB", 1)
                    intent.putExtra("SELECTED_SUB_TAB", 1)
                    intent.putExtra("VaultId", VaultId)
                    startActivity(intent)
                    finish()
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    ToastUtils.showShort(message)
                }

                override fun subDis(d: Disposable?) {
                }
            }
        )
    }

    /**
     * Binds the adapter, fills it with the goods passed as selectedGoods, stores their ids and
     * shows count and estimated total.
     */
    private fun initAdapter() {

        rlData.layoutManager = LinearLayoutManager(this)
        rlData.adapter = consignmentAdapter

        // Any exception or wrong type while reading the extra gives an empty list.
        val pickedList: List<ConsignmentBean> =
            try { intent.getSerializableExtra("selectedGoods") as? MutableList<ConsignmentBean> }
            catch (_: Exception) { null } ?: ArrayList()

        if (pickedList.isEmpty()) {
            tvCheckNumber.text = "0件商品 / 预估¥ 0.00"
            consignmentAdapter.setNewData(ArrayList())
            CommodityIds = arrayOf()
        } else {
            // Null or empty ids are dropped, so CommodityIds can be shorter than pickedList while
            // the count shown uses pickedList.size.
            val ids = pickedList.mapNotNull { bean ->
                val raw = bean._id
                val cleaned = raw?.takeIf { it.isNotEmpty() }
                cleaned
            }.toTypedArray()
            CommodityIds = ids
            LogUtils.e("CommodityIds result", ids.joinToString())
            consignmentAdapter.setNewData(pickedList)

            val totalCount = pickedList.size
            // Unparseable or missing prices count as 0, e.g. "12.5", "abc" and null sum to 12.50.
            val totalAmount = pickedList.fold(0.0) { acc, bean ->
                val priceValue = bean.estimatePrice?.toString()?.trim()
                val parsed = if (priceValue.isNullOrEmpty()) 0.0 else priceValue.toDoubleOrNull() ?: 0.0
                acc + parsed
            }
            // The grouping and decimal separators follow the default locale, e.g. 1234.5 gives
            // 1,234.50 in English locales.
            val formattedAmount = "%,.2f".format(totalAmount)
            tvCheckNumber.text = "${totalCount}件商品 / 预估¥ $formattedAmount"
        }
    }

    private fun checkPayButtonState() {
        // The note counts only when it has non-blank text.
        val noteText = et_remark.text.toString().trim()
        val isCheckboxChecked = ck_pop_selector.isChecked
        updatePayButtonState(isVaultUserAuthCertified && noteText.isNotEmpty() && isCheckboxChecked)
    }

    /**
     * The disabled look matches the initial one set in onCreate; clickability is toggled with it.
     */
    private fun updatePayButtonState(enabled: Boolean) {
        if (enabled) {
            tvGoToPay.setTextColor(resources.getColor(R.color.white))
            tvGoToPay.setSolid(resources.getColor(R.color.color_2059A1))
            tvGoToPay.isClickable = true
        } else {
            tvGoToPay.setTextColor(resources.getColor(R.color.c_A0A0A0))
            tvGoToPay.setSolid(resources.getColor(R.color.c_f0f0f0))
            tvGoToPay.isClickable = false
        }
    }

    /**
     * Assigned in the init block below, which runs after dataList is initialized because
     * properties and init blocks run in declaration order.
     */
    private var consignmentAdapter: PickGoodsAdapter
    private val dataList: MutableList<ConsignmentBean> = ArrayList()
    /**
     * Null until initAdapter sets it; postData turns null into an empty list.
     */
    private var CommodityIds: Array<String>? = null
    private var currentUserInfo: UserInfo? = null
    private var categoryIds: Array<String>? = null
    private var selectedConsignment = ConsignmentBean()
    /**
     * Set before opening the guarantee pages; cleared in onResume.
     */
    private var shouldRefreshAccountInfoOnResume = false
    private var shouldRefreshMarginAccountOnResume = false
    /**
     * Each has-loaded flag is set when its request starts, not when it succeeds.
     */
    private var hasLoadedAccountInfo = false
    private var hasLoadedMarginAccount = false
    private var hasLoadedVaultUserAuth = false
    private var shouldRefreshVaultUserAuthOnResume = false

    private var sellerUserId = ""

    private var VaultId = ""

    /**
     * Written only by updateVaultUserAuthInfo; gates both submit and the pay button.
     */
    private var isVaultUserAuthCertified = false
    /**
     * Trimmed values from the certification data, sent as UserAuthName and UserAuthId.
     */
    private var userAuthName = ""
    private var userAuthId = ""

    init {
        consignmentAdapter = PickGoodsAdapter(R.layout.item_vault_ex_for_cong, dataList)
    }


}
