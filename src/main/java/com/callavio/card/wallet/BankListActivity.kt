/*
 * Shows the user's bound bank card: bank name, holder name, and a card number that an eye icon
 * toggles between a masked form and the full number grouped in fours. onCreate seeds the fields
 * from intent extras, but onResume and onNewIntent reload wallet info from the server and
 * overwrite them. Only the success callback calls initView, so views and listeners are set up only
 * after a successful load. For account types 0 and 2 a change-card entry is shown. It opens a web
 * page unless a stored record already holds today's day with the user id, in which case tapping
 * only shows a toast.
 */
package com.callavio.card.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class BankListActivity : BaseActivity() {
    override fun getActivitySimpleName(): String = BankListActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_list)
        // getStringExtra gives null for a missing extra, and toString() turns that into the text
        // "null", not an empty string.
        bankName = intent.getStringExtra("BankName").toString()
        bankNo = intent.getStringExtra("BankNo").toString()
        name = intent.getStringExtra("Name").toString()
        Bank_acct_type = intent.getStringExtra("Bank_acct_type").toString()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the change-card page reloads the card details.
        getWalletInfo()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getWalletInfo()
    }

    //钱包信息
    fun getWalletInfo() {
        // The loading dialog is dismissed in both success and fail.
        showDialogLoad()
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getWalletInfo(
                Util.getUserIdFromSharedPreferce(this).toString(),
                Util.getUserInfo(this).Token
            ), object : BaseLoadListener<WalletInfoBean> {
                override fun success(data: WalletInfoBean?) {
                    dismissDialogLoad()
                    // data?.field.toString() yields the text "null" when data or the field is
                    // null, because these fields are non-null Strings.
                    bankName = data?.bankName.toString()
                    bankNo = data?.bankNo.toString()
                    Bank_acct_type = data?.bank_acct_type .toString()
                    name = data?.name.toString()
                    // Runs on each successful load, so listeners are re-attached and the eye state
                    // is reset every time.
                    initView()

                }

                override fun fail(message: String) {
                    dismissDialogLoad()
                    // On failure only a toast is shown; initView is not called, so the views keep
                    // their layout defaults.
                    ToastUtils.showShort(  message)
                }

                override fun subDis(d: Disposable) {

                }
            })
    }

    private fun initView() {
        val titleBar: TitleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finish()
                Util.ActivityExit(this@BankListActivity)
            }

            override fun onTitleClick(titleBar: View) {

            }

            override fun onRightClick(titleBar: View) {

            }

        })
        //眼睛事件
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // isShow true means the full number is on screen, so this branch masks it again.
            if (isShow) {
                findViewById<ImageView>(R.id.ivClose).setImageResource(R.mipmap.ic_bank_eye_un)
                if (bankNo == null)
                    bankNo = ""
                // Example: "6222021234567890" becomes "6222  ****   ****  7890"; numbers shorter
                // than four characters get the fully masked placeholder instead.
                if (bankNo.length >=4){
                    findViewById<TextView>(R.id.tvBankNo).text =
                    bankNo.substring(0, 4) + "  ****   ****  " + bankNo.substring(bankNo.length
                        - 4, bankNo.length)
                }else{
                    findViewById<TextView>(R.id.tvBankNo).text =
                    "****   ****  ****   ****"

                }

            } else {
                findViewById<ImageView>(R.id.ivClose).setImageResource(R.mipmap.ic_bank_eye)
                if (bankNo == null)
                    bankNo = ""
                var idTemp = ""
                // Adds a space before every fourth character after the first. For example,
                // "6222021234" becomes "6222 0212 34".
                bankNo.toCharArray().forEachIndexed { index, c ->
                    if (index % 4 == 0 && index > 0) {
                        idTemp = "$idTemp "
                    }
                    idTemp += c
                }
                findViewById<TextView>(R.id.tvBankNo).text = idTemp
            }
            // Flipped after each tap so the next tap takes the other branch.
            isShow = !isShow
        }
        findViewById<TextView>(R.id.tvBankName).text = bankName
        // Each load starts masked, matching the closed-eye icon set next.
        isShow = false
        findViewById<ImageView>(R.id.ivClose).setImageResource(R.mipmap.ic_bank_eye_un)
        if (bankNo != null) {
            if (bankNo.length >= 4){
                findViewById<TextView>(R.id.tvBankNo).text =
                    bankNo.substring(0, 4) + "  ****   ****  " + bankNo.substring(bankNo.length -
                        4, bankNo.length)
            }else{
                findViewById<TextView>(R.id.tvBankNo).text =  "****   ****  ****   ****"
            }
        }
        name?.let { findViewById<TextView>(R.id.tvName).text = it }
        //按账户类型控制修改入口
        if (Bank_acct_type==null){
            findViewById<SuperTextView>(R.id.tvBlue).visibility=View.GONE
        }else{
            // Only "0" and "2" show the change entry. Any other value hides it, including the text
            // "null" from a missing field.
            if (Bank_acct_type=="0"||Bank_acct_type=="2"){
                findViewById<SuperTextView>(R.id.tvBlue).visibility=View.VISIBLE

                //银行卡点击事件
                val  saveCurrentDayForBank = Util.getSaveCurrentDayForBank(this);
                // The key is TimeUtils.currentDay, an underscore and the user id, matched
                // case-sensitively. The listener is chosen here once, so the choice holds until
                // the next successful load.
                if (saveCurrentDayForBank.contains(TimeUtils.currentDay + "_" + Util.getUserIdFromSharedPreferce(this), false)) {
                    findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                        com.hjq.toast.ToastUtils.show("每日仅支持修改一次")
                    }
                }else{
                    findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                        // Fills the format placeholders of HttpUrl.VERIFY_URL_CHANGE_BANK with the
                        // user id and token, in that order.
                        startActivity(
                            Intent(this, ChangeBankWebActivity::class.java)
                                .putExtra(
                                    "webUrl",
                                    java.lang.String.format(
                                        HttpUrl.VERIFY_URL_CHANGE_BANK, Util.getUserInfo(
                                            this
                                        ).id, Util.getUserInfo(this).Token
                                    )
                                )
                        )
                    }
                }
            }else{
                findViewById<SuperTextView>(R.id.tvBlue).visibility=View.GONE
            }
        }
    }

    /**
     * True while the full card number is displayed.
     */
    private var isShow = false
    /**
     * These default to empty strings, are first filled from intent extras, then overwritten by
     * each wallet response.
     */
    private var bankName: String = ""
    private var bankNo: String = ""
    private var Bank_acct_type: String = ""
    private var name: String = ""
}
