/*
 * Collects an Alipay account name and account number, checks them locally, posts them to the
 * server through SetAliPayAccount, and on success opens GuaranteePayActivity. onCreate starts a
 * two-step load: getWalletInfo fetches the margin account balance and always hands a balance to
 * getSettingPayList, which then builds the deposit notice. The balance, amount and aliPayType
 * fields are shared between the input handlers, the network callbacks and the request body built
 * in goAu.
 */
package com.callavio.card.user.guarantee

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.user.merchants.JifenguizeActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletHomeBean
import com.callavio.card.wallet.WalletHomeListBean
import com.callavio.card.wallet.WalletInfoBean

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_guarantee_fri_pay.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class GuaranFristPayActivity : BaseActivity(), View.OnClickListener{

    override fun getActivitySimpleName(): String {
        return "GuaranFristPayActivity"
    }

    /**
     * Margin account balance as a string, defaulting to "0.00" and replaced by the server value in
     * getWalletInfo.
     */
    private var balance = "0.00"
    /**
     * triggerAmount of the first config entry, kept as a string; stays "0.00" when the list is
     * null or empty.
     */
    private var amount = "0.00"
    var dataStoreList: MutableList<WalletHomeListBean> = ArrayList()
    /** 支付宝账户类型，由 rgAliPayType 的选中项决定，默认 "0" */
    private var aliPayType = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guarantee_fri_pay)
        // The submit button starts grey and unclickable; updateConfirmButtonState enables it only
        // once both fields are non-empty.
        tvComplain.setTextColor(resources.getColor(R.color.c_A0A0A0))
        tvComplain.setSolid(resources.getColor(R.color.color_f0f0f0))
        tvComplain.setClickable(false)

        // Starts the balance-then-config request chain that fills the message and message222
        // texts.
        getWalletInfo()
        ivFinish.setOnClickListener { finish() }

        // ================= 支付宝实名认证逻辑 =================
        updateAliPayNameLabel(aliPayType)

        // The self-employed option maps to "1", enterprise to "2", and anything else to "0". goAu
        // sends this value as AliPayType.
        rgAliPayType.setOnCheckedChangeListener { _, checkedId ->
            aliPayType = when (checkedId) {
                rbAliPaySelfEmployed.id -> "1"
                rbAliPayEnterprise.id -> "2"
                else -> "0"
            }
            updateAliPayNameLabel(aliPayType)
        }

        // Checks run in order, and each failure shows a toast and returns before any request is
        // made.
        tvComplain.setOnClickListener {
            val aliPayName = etAliPayName.text.toString().trim()
            val aliPayAccount = etId.text.toString().trim()
            
            // 验证输入
            if (aliPayName.isEmpty()) {
                ToastUtils.show("请输入支付宝姓名")
                return@setOnClickListener
            }
            if (aliPayAccount.isEmpty()) {
                ToastUtils.show("请输入支付宝账号")
                return@setOnClickListener
            }
            
            // 验证支付宝账号格式
            if (aliPayAccount.contains("-") && !aliPayAccount.contains("@")) {
                if (!(aliPayAccount.startsWith("86-") || aliPayAccount.startsWith("852-") ||
                            aliPayAccount.startsWith("853-") || aliPayAccount.startsWith("886-"))) {
                    ToastUtils.show("不支持该支付宝账号")
                    return@setOnClickListener
                }
            }
            if (aliPayAccount.contains("@alipay.tech", ignoreCase = true)) {
                ToastUtils.show("不支持该支付宝账号")
                return@setOnClickListener
            }
            
            if (aliPayAccount.isNotEmpty()) {
                goAu()
            } else {
                ToastUtils.show("请输入支付宝账号")
            }
        }
        
        // 监听输入变化来控制按钮状态
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButtonState()
            }
        }
        
        etAliPayName.addTextChangedListener(textWatcher)
        etId.addTextChangedListener(textWatcher)
        
        // 设置支付宝账号输入框过滤
        val filters = arrayOfNulls<InputFilter>(1)
        // If any inserted character is a space, newline, tab or carriage return, the whole
        // inserted chunk is dropped. Pasting "ab c" therefore inserts nothing. Returning null
        // keeps the input exactly as typed.
        filters[0] = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (source[i] == ' ' || 
                    source[i] == '\n' || 
                    source[i] == '\t' || 
                    source[i] == '\r') {
                    return@InputFilter ""
                }
            }
            null
        }
        etId.filters = filters
        
        val spannableString = SpannableString("为保障您在示例平台的完整交易体验，我们需要您提供真实有效的支付宝账号，以完成必要的授权与账户绑定。示例承诺将依据相关法律法规，严格保护您提供的所有个人信息，具体详见《隐私政策》。")
        val blueColor = Color.parseColor("#2059A1")
        // Colours characters at indices 82 through 87 (the end index 88 is exclusive) of the text
        // above.
        spannableString.setSpan(ForegroundColorSpan(blueColor), 82, 88, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvInfo.text = spannableString
        // The whole text view opens the policy page, not only the coloured span.
        tvInfo.setOnClickListener {
            val intent = Intent(this, JifenguizeActivity::class.java)
            intent.putExtra("activityTitle", "隐私政策")
            // The page URL comes from Util.getUserPolicy with the currently selected language.
            intent.putExtra("webUrl", Util.getUserPolicy(this, HttpUrl.WEB_USER, "1",Util.getSelectLagInfo(this)))
            startActivity(intent)
        }
    }
    
    // 随支付宝账户类型切换姓名标签与输入提示；非 "1"/"2" 时显示「姓名」
    private fun updateAliPayNameLabel(type: String) {
        val label = when (type) {
            "1" -> "经营者姓名"
            "2" -> "企业名称"
            else -> "姓名"
        }
        tvAliPayNameLabel.text = "$label："
        etAliPayName.hint = "请输入$label"
    }

    /**
     * 姓名和账号都已填写时提交按钮才可点击。
     */
    private fun updateConfirmButtonState() {
        val aliPayName = etAliPayName.text.toString().trim()
        val aliPayAccount = etId.text.toString().trim()
        
        val hasName = !TextUtils.isEmpty(aliPayName)
        val hasAccount = !TextUtils.isEmpty(aliPayAccount)
        
        if (hasName && hasAccount) {
            tvComplain.setSolid(resources.getColor(R.color.color_2059A1))
            tvComplain.setTextColor(resources.getColor(R.color.white))
            tvComplain.isClickable = true
        } else {
            tvComplain.setTextColor(resources.getColor(R.color.c_A0A0A0))
            tvComplain.setSolid(resources.getColor(R.color.color_f0f0f0))
            tvComplain.isClickable = false
        }
    }

    /**
     * 从服务端拉取保证金账户信息（balance），再据此加载保证金配置提示。
     */
    private fun getWalletInfo(){

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetMarginAccountById(
                Util.getUserIdFromSharedPreferce(this).toString()
            ), object : BaseLoadListener<WalletInfoBean> {
                override fun subDis(d: Disposable?) {
                }

                // The bean is stored through Util.setSaveMarginAccountData before balance is read,
                // and a null balance falls back to "0.00".
                override fun success(bean: WalletInfoBean?) {
                    Util.setSaveMarginAccountData(bean)
                    balance = bean?.balance ?: "0.00"
                    getSettingPayList(balance)
                }

                override fun fail(message: String?) {
                    // A failed balance request is treated as a zero balance, so the first-payment
                    // wording is shown.
                    getSettingPayList("0.00")
                }
            })
        }


    /**
     * 从后台拉取保证金权限配置列表，取首项的 triggerAmount 作为保证金金额。
     * 随后按 balance 是否大于 0 显示不同的文字提示：
     *  - balance > 0：提示后续保证金余额应不少于该金额；
     *  - balance <= 0：另外显示首次缴纳的保证金金额。
     */
    fun getSettingPayList(balance: String){
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetMarginPermissionConfigByPage(
                1, 999),
            object : BaseLoadListener<List<WalletHomeListBean>> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(bean: List<WalletHomeListBean>?) {
                    if (bean == null || bean.isEmpty()) {
                        amount = "0.00"

                    }else {
                        amount = bean.get(0).triggerAmount.toString()
                    }
                    // Hidden first, and made visible only in the zero-balance branch below.
                    message222.visibility = View.GONE

                    // "0.00" parses to 0 and takes the else branch; "12.50" takes this branch and
                    // shows only the minimum-balance line plus the binding notice.
                    if (balance.toFloat() > 0) {
                        var firstpay = "后续用户保证金余额应不少于" + MyInputFilter.decimal(amount) + "元人民币\n"
                        var spannableString = SpannableString("首次缴纳保证金后将绑定该支付宝账号，后续仅支持该支付宝进行保证金缴纳。用户注销时保证金也将全部转入该支付宝。")
                        var blueColor = resources.getColor(R.color.red)
                        // Colours characters 18 through 53 red (end index exclusive).
                        spannableString.setSpan(ForegroundColorSpan(blueColor), 18,54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        message.setText(TextUtils.concat(firstpay, spannableString))

                    } else {
                        message222.visibility = View.VISIBLE
                        var strs = MyInputFilter.decimal(amount)
                        // The prefix before strs is eight characters long, so the span from 8 to 8
                        // + strs.length colours only the first amount. For example "500.00" is six
                        // characters, giving a span of 8 to 14.
                        var toast1 = "首次缴纳保证金为"+strs + "元人民币，后续用户保证金余额应不少于" + MyInputFilter.decimal(amount) + "元人民币。"
                        var spannableString1 = SpannableString(toast1)
                        if (strs != null) {
                            spannableString1.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.red)),
                                8, 8 + strs.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        message222.setText(spannableString1)

                        var firstpay = "首次缴纳保证金后将绑定该支付宝账号，后续仅支持该支付宝进行保证金缴纳。用户注销时保证金也将全部转入该支付宝。"
                        var spannableString = SpannableString(firstpay)
                        var blueColor = resources.getColor(R.color.red)
                        spannableString.setSpan(ForegroundColorSpan(blueColor), 18, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        message.setText(spannableString)

                    }
                }

                // On failure both notice views keep whatever text they already had.
                override fun fail(message: String?) {

                }
            })
    }

    /**
     * The name is trimmed, but the account is sent as typed; the input filter keeps whitespace out
     * of it while it is entered.
     */
    private fun goAu() {
        // The loading dialog is dismissed in both the success and the fail callbacks.
        showDialogLoad()

        val mapHelper = MapHelper()

        mapHelper.param("AliPayAccount", etId.text.toString())
        mapHelper.param("AliPayName", etAliPayName.text.toString().trim())
        mapHelper.param("AliPayType", aliPayType)
        mapHelper.param("Id", "" + Util.getUserIdFromSharedPreferce(this))
        val maps = mapHelper.build()
        // The parameter map is serialised with Gson and posted as a UTF-8 JSON body.
        var json1 = Gson().toJson(maps)
        val body = json1.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


        BaseLoadMode.get().loadData(RetrofitFac.iData.SetAliPayAccount(body),
            object : BaseLoadListener<WalletHomeBean> {
                override fun subDis(d: Disposable?) {

                }

                // Passes from="Pay" and the account under the key "AipayCount". Calling finish()
                // means Back does not return to this form.
                override fun success(bean: WalletHomeBean?) {
                    dismissDialogLoad()
                    var intnt = Intent(this@GuaranFristPayActivity, GuaranteePayActivity::class.java)
                    intnt.putExtra("from", "Pay")
                    intnt.putExtra("AipayCount", etId.text.toString())
                    startActivity(intnt)
                    finish()
                }
                override fun fail(message: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(message)

                }
            })

    }

    override fun onClick(v: View?) {

    }


}
