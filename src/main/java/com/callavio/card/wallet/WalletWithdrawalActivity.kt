/*
 * Runs the screen where the user withdraws wallet balance to a bank card. The card name, card
 * number and balance come in as intent extras. A request fetches how many withdrawals remain
 * today. Each edit of the amount field reruns setColor, which enables or greys the submit button.
 * A tap on the enabled button posts the amount and, on success, opens WithdrawalSuccessActivity
 * and closes this screen.
 */
package com.callavio.card.wallet

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.singleClick
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.math.BigDecimal

class WalletWithdrawalActivity : BaseActivity() {

    /**
     * Withdrawals left today, as computed from the server reply; it stays 0 until that reply
     * arrives, so the button cannot be enabled before then.
     */
    private var cashCount = 0
    /**
     * Mirrors the amount field's text, updated by the watcher, so setColor can check it without
     * reading the view.
     */
    private var etText = ""
    private var bankName = ""
    private var bankNo = ""
    var balance = "0.00"
    override fun getActivitySimpleName() = "WalletWithdrawalActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_withdrawal)
        bankName = intent.getStringExtra("BankName").toString()
        bankNo = intent.getStringExtra("BankNo").toString()
        balance = intent.getStringExtra("balance").toString()
        initView()

    }

    private fun initView() {
        if (bankNo.isNotEmpty()) {

            // The label shows only the last four digits, for example "6222021234567890" gives
            // substring(12, 16) = "7890"; a shorter number such as "123" is shown whole.
            if (bankNo.length >= 4) {
                findViewById<TextView>(R.id.tvName).text =
                    "提现至  ${bankName}(${
                        bankNo.substring(bankNo.length - 4, bankNo.length)
                    })"
            } else {
                findViewById<TextView>(R.id.tvName).text =
                    "提现至  ${bankName}(${
                        bankNo.substring(0, bankNo.length)
                    })"
            }

        }
        // The hint shows the available balance, or a zero amount when the balance extra is empty.
        if (balance == "") {
            findViewById<EditText>(R.id.etPassword).hint = "¥ 0.00"

        } else {
            findViewById<EditText>(R.id.etPassword).hint = "可提现${balance}"
        }
        // Fills the field with the whole balance only when it parses to a positive number. setText
        // fires the watcher, so setColor runs, and the selection puts the cursor after the last
        // digit.
        findViewById<TextView>(R.id.tvAll)?.singleClick {
            if ((balance.toDoubleOrNull() ?: 0.0) > 0) {
                findViewById<EditText>(R.id.etPassword).setText(balance)
                findViewById<EditText>(R.id.etPassword).setSelection(
                    findViewById<EditText>(
                        R.id.etPassword
                    ).text.length
                )
            }
        }
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetTakeCashCount(
            "${Util.getUserIdFromSharedPreferce(this)}",
            Util.getUserInfo(this).Token), object : BaseLoadListener<WalletHomeBean> {
            override fun subDis(d: Disposable) {
            }

            override fun success(data: WalletHomeBean?) {
                // Remaining count is the maximum minus the used count, for example 3 - 1 = 2; a
                // missing used count counts as 0.
                cashCount = data?.maxCashCount!! - (data?.cashCount ?: 0)
                findViewById<TextView>(R.id.tvNumber).text = " 今日剩余提现次数：${cashCount}"
            }

            override fun fail(message: String) {
                Util.closeDialog()
                ToastUtils.showLong(message)
            }
        })


        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
                Util.ActivityExit(this@WalletWithdrawalActivity)
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {

            }
        })
        // Only afterTextChanged does work: it copies the new text and reevaluates the button.
        findViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                etText = s.toString()
                setColor()
            }
        })
        // The first evaluation with an empty field and cashCount 0 leaves the button greyed.
        setColor()
    }

    /**
     * Greys and disables the submit button unless the balance is set, withdrawals remain and the
     * input parses to a positive number; "abc" becomes 0.0 and so disables it. Otherwise the
     * balance itself must also be above zero.
     */
    private fun setColor() {
        if (balance == "" || cashCount <= 0 || etText == "" || (etText.toDoubleOrNull() ?: 0.0) <= 0) {
            findViewById<SuperTextView>(R.id.tvComplain).setTextColor(resources.getColor(R.color.c_A0A0A0))
            findViewById<SuperTextView>(R.id.tvComplain)
                .setSolid(resources.getColor(R.color.color_f0f0f0))
            findViewById<SuperTextView>(R.id.tvComplain).isClickable=false
        } else {
            // BigDecimal compares the balance string exactly, without double rounding.
            val bigDecima1 = BigDecimal(balance)
            val bigDecima2 = BigDecimal("0")
            if (bigDecima1 > bigDecima2) {
                findViewById<SuperTextView>(R.id.tvComplain).setSolid(resources.getColor(R.color.color_2059A1))
                findViewById<SuperTextView>(R.id.tvComplain).setTextColor(resources.getColor(R.color.white))
                findViewById<SuperTextView>(R.id.tvComplain).isClickable=true
                // The click handler is attached each time the enabled branch runs.
                findViewById<SuperTextView>(R.id.tvComplain).singleClick {
                    // The button is greyed and disabled before the request starts, so it stays
                    // inactive while the dialog is up.
                    findViewById<SuperTextView>(R.id.tvComplain).setTextColor(resources.getColor(R.color.c_A0A0A0))
                    findViewById<SuperTextView>(R.id.tvComplain).setSolid(resources.getColor(R.color.color_f0f0f0))
                    findViewById<SuperTextView>(R.id.tvComplain).isClickable=false
                    Util.showDialog(this@WalletWithdrawalActivity)
                    // The amount is sent as the raw field text, with the user id and token read
                    // from stored user data.
                    val map_use_type = MapHelper()
                        .param("Amount", findViewById<EditText>(
                                R.id.etPassword
                            ).text.toString())
                        .param("id", "${Util.getUserIdFromSharedPreferce(this@WalletWithdrawalActivity)}")
                        .param("token", Util.getUserInfo(this@WalletWithdrawalActivity).Token).build()
                    BaseLoadMode.get()
                        .loadData(RetrofitFac.iData.takeCash(map_use_type), object :
                            BaseLoadListener<WalletHomeBean> {
                            override fun subDis(d: Disposable) {
                            }

                            override fun success(data: WalletHomeBean?) {
                                Util.closeDialog()
                                ToastUtils.showLong("提现成功")
                                // Finishing after starting the success screen removes this form
                                // from the back stack.
                                startActivity(Intent(this@WalletWithdrawalActivity,WithdrawalSuccessActivity::class.java))
                                finish()
                            }

                            override fun fail(message: String) {
                                Util.closeDialog()
                                // After a failure the button stays greyed until the next edit
                                // calls setColor again.
                                ToastUtils.showLong(message)
                            }
                        })

                }
            } else {
                findViewById<SuperTextView>(R.id.tvComplain).setTextColor(resources.getColor(R.color.c_A0A0A0))
                findViewById<SuperTextView>(R.id.tvComplain)
                    .setSolid(resources.getColor(R.color.color_f0f0f0))
            }
        }
    }
}
