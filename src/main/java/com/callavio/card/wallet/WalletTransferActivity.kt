/*
 * Collects a wallet-to-user transfer. It reads the balance and the phone details from the
 * launching intent, shows the balance, and checks the amount, recipient and password fields before
 * asking for confirmation. The amount watcher only gives live feedback (a place-value tip and an
 * over-limit toast), while the blocking checks run in the submit click handler. Confirmation goes
 * through WalletTransferDialog, whose confirm callback calls postTransferUser. That method
 * disables the submit button for the request and re-enables it in both the fail and success
 * callbacks. SearchSellerActivity can fill the recipient fields through onActivityResult under
 * request code 100.
 */
package com.callavio.card.wallet

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.CashierInputFilter
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_wallet_transfer.*
import java.math.BigDecimal

/**
 * 钱包余额 转账
 * 此Activity 实现 返回,显示余额,显示/隐藏密码,跳转修改电子密码,选择收款人,转账
 * */
class WalletTransferActivity : BaseActivity() {
    /**
     * Tracks whether the password is shown as plain text. It starts false to match the masked
     * field, and each eye tap flips it after swapping the transformation and icon.
     */
    private var isShow = false
    var dialog: WalletTransferDialog? = null
    private lateinit var toastUtils: ToastUtils
    /**
     * Balance string from the intent, parsed by the submit handler as the upper bound for the
     * amount. If it is not a number, the user gets the same NumberFormatException toast as for a
     * bad amount.
     */
    private var balance = "0.00"
    /**
     * This and mobile are only passed on unchanged to ChangePasswordActivity.
     */
    private var areaCode = ""
    private var mobile = ""
    override fun getActivitySimpleName(): String
        = "WalletTransferActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_transfer)
        initView()
    }

    private fun initView() {
        balance = intent.getStringExtra("balance").toString()
        areaCode = intent.getStringExtra("areaCode").toString()
        mobile = intent.getStringExtra("mobile").toString()
        tvBalance.text = "¥ " + MyInputFilter.decimal(balance)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@WalletTransferActivity)
            }

            override fun onRightClick(v: View) {}
            override fun onTitleClick(v: View) {}
        })
        ivEye.setOnClickListener {
            if (isShow) {
                etPassword.transformationMethod = PasswordTransformationMethod
                    .getInstance()
                ivEye.setImageResource(R.mipmap.ic_change_close)
            } else {
                etPassword.transformationMethod = HideReturnsTransformationMethod
                    .getInstance()
                ivEye.setImageResource(R.mipmap.ic_change_look)
            }
            isShow = !isShow
        }
        // Assigning a new array replaces any filters the layout set on the amount field, so
        // CashierInputFilter is the only one left.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = CashierInputFilter()
        etAmount.filters = filters
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An emptied field counts as zero, below 100.
                val money = if (TextUtils.isEmpty(s.toString())) BigDecimal.ZERO else BigDecimal(s.toString())
                // Only a warning while typing. The submit handler repeats the 50000 check, and
                // that check blocks the transfer.
                if (money.compareTo(BigDecimal("50000")) > 0) {
                    toastUtils.show("单比转账不能超过5万")
                }
                // compareTo(...) > -1 means at least the bound, so each branch covers one band up
                // to the next bound. For example, 25000 fails the 100000 test, passes 10000 and
                // shows 万.
                if (money.compareTo(BigDecimal("100000")) > -1) {
                    etAmountTip.visibility = View.VISIBLE
                    etAmountTip.text = "十万"
                } else if (money.compareTo(BigDecimal("10000")) > -1) {
                    etAmountTip.visibility = View.VISIBLE
                    etAmountTip.text = "万"
                } else if (money.compareTo(BigDecimal("1000")) > -1) {
                    etAmountTip.visibility = View.VISIBLE
                    etAmountTip.text = "千"
                } else if (money.compareTo(BigDecimal("100")) > -1) {
                    etAmountTip.visibility = View.VISIBLE
                    etAmountTip.text = "百"
                } else {
                    // Below 100 the tip stays in the layout but is hidden, so the field does
                    // not shift. An emptied field hides the tip the same way.
                    etAmountTip.visibility = View.INVISIBLE
                    etAmountTip.text = ""
                }
            }
        })



        tvComplain.setSolid(resources.getColor(R.color.color_2059A1))
        tvComplain.setTextColor(resources.getColor(R.color.white))
        tvComplain.isClickable = true
        // Built after the watcher is attached. The watcher and click handlers run only when the
        // user later edits or taps, and by then this field is set.
        toastUtils = ToastUtils.make()
            .setGravity(Gravity.CENTER, 0, 0)

        // Checks run in a fixed order, and the first failure shows its toast and returns, so each
        // tap shows at most one message. The amount checks share one try, so unparseable text in
        // the amount or the balance ends at the NumberFormatException catch.
        tvComplain.setOnClickListener {
            try {
                if (TextUtils.isEmpty(etAmount.text.toString())) {
                    toastUtils.show("请输入转账金额")
                    return@setOnClickListener
                }
                // compareTo ignores scale, so an amount of 100.00 against a balance of 100 counts
                // as equal and passes. Only a strictly larger amount is rejected.
                if (BigDecimal(etAmount.text.toString())
                        .compareTo(BigDecimal(balance)) > 0
                ) {
                    toastUtils.show("转账金额不能超过账户余额")
                    return@setOnClickListener
                }
                // Rejects amounts at or below 0.7. For 0.7 the comparison gives 0 and fails; for
                // 0.71 it gives -1 and passes.
                if (BigDecimal("0.7")
                        .compareTo(BigDecimal(etAmount.text.toString())) >= 0
                ) {
                    toastUtils.show("转账金额需大于0.7")
                    return@setOnClickListener
                }
                if (BigDecimal(etAmount.text.toString())
                        .compareTo(BigDecimal("50000")) > 0
                ) {
                    toastUtils.show("单比转账不能超过5万")
                    return@setOnClickListener
                }
            } catch (e: NumberFormatException) {
                toastUtils.show("请输入正确的金额")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(etNikeName.text.toString())) {
                toastUtils.show("请输入对方的卡淘昵称")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(etName.text.toString())) {
                toastUtils.show("请输入对方的真实姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(etPassword.text.toString())) {
                toastUtils.show("请输入电子账户密码")
                return@setOnClickListener
            }
            // Together with the next check, a length from 6 to 20 characters inclusive passes.
            if (etPassword.text.toString().length < 6) {
                toastUtils.show("电子账户密码不小于6位数")
                return@setOnClickListener
            }
            if (etPassword.text.toString().length > 20) {
                toastUtils.show("电子账户密码不大于20位数")
                return@setOnClickListener
            }
            // getInstance is called on a throwaway dialog and returns a new one that carries the
            // amount and nickname as arguments.
            dialog = WalletTransferDialog().getInstance(
                etAmount.text.toString(),
                etNikeName.text.toString()
            )
            // The listener is attached right after show(), before any button in the dialog can be
            // tapped.
            dialog?.show(supportFragmentManager, "WalletDialog")
            if (dialog != null) {
                dialog!!.setOnClickChooseBtnListener(object : WalletTransferDialog.OnClickChooseBtnListener {
                    override fun onClickConfirm() {
                        // The dialog does not close itself on confirm, so it is dismissed here,
                        // and then the transfer is submitted with the field values as they are
                        // now.
                        dialog!!.dismiss()
                        postTransferUser()  //提交
                    }

                    override fun onClickCancel() {}
                })
            }
        }

        tvGoChangePassword.setOnClickListener {
            val i = Intent(this@WalletTransferActivity, ChangePasswordActivity::class.java)
            i.putExtra("areaCode", areaCode)
            i.putExtra("mobile", mobile)
            // ChangePasswordActivity receives the phone details and from=YesPassword.
            i.putExtra("from", "YesPassword")
            startActivity(i)
        }
        tvGoList.setOnClickListener {
            // Request code 100 is the code onActivityResult checks before filling the recipient
            // fields.
            startActivityForResult(
                Intent(
                    this@WalletTransferActivity,
                    SearchSellerActivity::class.java
                ), 100
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result leaves the recipient fields unchanged.
        if (resultCode == RESULT_OK) {
            val realName: String?
            val nickName: String?
            when (requestCode) {
                100 -> {
                    data?.getStringExtra("memberId")
                    // A missing extra becomes an empty string, so setText
                    // gets a String even when data is null.
                    realName = data?.getStringExtra("RealName") ?: ""
                    nickName = data?.getStringExtra("NickName") ?: ""
                    etNikeName.setText(nickName)
                    etName.setText(realName)
                }
            }
        }
    }

    fun postTransferUser() {
        // Greys out and disables the submit button while the request runs, so a repeat tap cannot
        // post again. Both fail and success restore the enabled look.
        tvComplain.setTextColor(resources.getColor(R.color.c_A0A0A0))
        tvComplain.setSolid(resources.getColor(R.color.color_f0f0f0))
        tvComplain.isClickable = false
        // The request body takes each field as typed, plus the user id from shared preferences and
        // the saved token. The amount is sent as the exact string the user entered.
        val map = MapHelper()
            .param("nickName", etNikeName.text.toString())
            .param("name", etName.text.toString())
            .param("amount", etAmount.text.toString())
            .param("PassWord", etPassword.text.toString())
            .param("id", "" + Util.getUserIdFromSharedPreferce(this))
            .param("token", Util.getUserInfo(this).Token)
            .build()
        BaseLoadMode
            .get()
            .loadData(
                RetrofitFac
                    .iData
                    .postTransferUser(map),
                object : BaseLoadListener<Any?> {
                    // Restores the button so the user can retry, and shows the message passed to
                    // fail.
                    override fun fail(message: String?) {
                        tvComplain.isClickable = true
                        tvComplain.setSolid(resources.getColor(R.color.color_2059A1))
                        tvComplain.setTextColor(resources.getColor(R.color.white))
                        toastUtils.show(message)
                    }

                    override fun success(data: Any?) {
                        tvComplain.isClickable = true
                        tvComplain.setSolid(resources.getColor(R.color.color_2059A1))
                        tvComplain.setTextColor(resources.getColor(R.color.white))
                        toastUtils.show("转账成功")
                        // Leaves the screen once the transfer succeeds.
                        finish()
                    }

                    override fun subDis(disposable: Disposable?) {}
                }
            )
    }
}
