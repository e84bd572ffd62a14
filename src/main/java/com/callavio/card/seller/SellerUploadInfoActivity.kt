/*
 * Runs a seller change request that starts when the user confirms a dialog and then chains up to
 * four network calls, each started only from the previous call's success callback.
 * CloseTransaction runs first, then the account balance decides the route. A positive balance, or
 * a wallet record of business type 2 or 4 whose status is 交易处理中, opens SellerUploadActivity with
 * the three launch extras forwarded. Otherwise ResetSeller is called and, on success, a wallet web
 * page opens. While the chain runs, tvGoXIa is greyed out and unclickable, and most failure or
 * null results restore its white-on-blue clickable look.
 */
package com.callavio.card.seller

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.callavio.card.ADWebViewActivity
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.TimeUtils
import com.callavio.card.util.Util
import com.callavio.card.wallet.OpenWalletWebActivity
import com.callavio.card.wallet.WalletHomeListBean
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date

class SellerUploadInfoActivity : BaseActivity() {

    /**
     * Read from the launch intent and only passed on unchanged to SellerUploadActivity.
     */
    private var isDove = false
    /**
     * These four values are written only by getWalletList, each time it runs, and give the date
     * window of the wallet record query.
     */
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    private  var mStartDate: Date?=null
    private  var mEndDate: Date?=null

    /**
     * One dialog instance, created with the activity, is reused for every tap on tvGoXIa.
     */
    val dialog: UploadOkDialog = UploadOkDialog.newInstance("0",false)

    /**
     * Both strings are copied from the launch intent and forwarded as extras; neither is read
     * here.
     */
    private var SellIsTransfer:String =""
    private var RegStatus:String =""

    override fun init() {
        isDove = intent.getBooleanExtra("isDove", false)
        // A missing extra makes getStringExtra return null, and Kotlin's toString on null gives
        // the text "null", so both fields are never null.
        SellIsTransfer =intent.getStringExtra("SellIsTransfer").toString()
        RegStatus =intent.getStringExtra("RegStatus").toString()

        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
            }
        })

        // The leading "3、" is two characters, so indexOf returns 2; the highlighted part is
        // exactly 50 characters, so the span covers 2 to 52, the full length of str.
        val str = "3、商户需在申请前将电子账户余额全额提现，确保账户余额为零，并确认提现到账。变更过程需要1-2个工作日。"
        val loopPassText = SpannableString(str)
        val start = str.indexOf("商户需在申请前将电子账户余额全额提现，确保账户余额为零，并确认提现到账。变更过程需要1-2个工作日。")
        loopPassText.setSpan(
            ForegroundColorSpan(Color.parseColor("#2059A1")),
            start,
            start + 50,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_content).text = loopPassText


        // Confirming in the dialog starts the whole request chain; cancelling does nothing.
        findViewById<SuperTextView>(R.id.tvGoXIa).setOnClickListener {
            dialog.show(supportFragmentManager, "SellUploadDialog")
            // The listener is set again on every tap, so the latest one replaces the earlier one
            // on the shared dialog.
            dialog.setOnClickChooseBtnListener(object :UploadOkDialog.OnClickChooseBtnListener{
                override fun onClickConfirm() {
                    dialog.dismiss()
                    // The loading dialog stays up across all later calls until one of them ends
                    // the flow.
                    showDialogLoad()
                    getData()

                }
                override fun onClickCancel() {
                }
            })
        }


        // Opens ADWebViewActivity with a fixed article address passed in the clickUrl extra.
        findViewById<TextView>(R.id.tvWeb).setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ADWebViewActivity::class.java)
            intent.putExtra("clickUrl", "https://mp.weixin.qq.com/s/2RmJt0m9Q-9pOxMYkqTatA")
            startActivity(intent)
            Util.ActivitySkip(this)
        }


    }

    /**
     * First step of the chain; it disables tvGoXIa before the request so the user cannot submit
     * twice while it is pending.
     */
    fun getData() {
        findViewById<SuperTextView>(R.id.tvGoXIa).setTextColor(this.resources.getColor(R.color.c_A0A0A0))
        findViewById<SuperTextView>(R.id.tvGoXIa).setSolid(this.resources.getColor(R.color.c_f0f0f0))
        findViewById<SuperTextView>(R.id.tvGoXIa).isClickable = false

        // The body is a JSON object with sellerId, taken from shared preferences as text, and the
        // stored user token.
        var  map: Map<String, Any> = MapHelper()
            .param("sellerId", Util.getUserIdFromSharedPreferce(this).toString() + "")
            .param("token", Util.getUserInfo(this).Token)
            .build()
        val body: RequestBody = Gson().toJson(map).toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        BaseLoadMode.get()
            .loadData(RetrofitFac.iData.CloseTransaction(body), object : BaseLoadListener<SellerQiYeBean?> {
                // Failure shows the server message and undoes the three button changes made above,
                // so the user can retry.
                override fun fail(message: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(message)
                    findViewById<SuperTextView>(R.id.tvGoXIa).setTextColor(this@SellerUploadInfoActivity.resources.getColor(R.color.white))
                    findViewById<SuperTextView>(R.id.tvGoXIa).setSolid(this@SellerUploadInfoActivity.resources.getColor(R.color.color_2059A1))
                    findViewById<SuperTextView>(R.id.tvGoXIa).isClickable = true
                }

                // Only a success moves on to the balance check; the returned bean is not read.
                override fun success(data: SellerQiYeBean?) {
                    getAcctBalance()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })

    }

    /**
     * Second step: fetches the member's balance as a string and routes the user based on its
     * value.
     */
    fun getAcctBalance() {
        var  map: Map<String, Any> = MapHelper()
            .param("MemberId", Util.getUserIdFromSharedPreferce(this).toString() + "")
            .build()
        val body: RequestBody = Gson().toJson(map).toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        // The same map is sent twice, once signed by Util.signMapToJsonObj as the first argument
        // and once as the JSON body.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getAcctBalance(Util.signMapToJsonObj(map), body),
            object : BaseLoadListener<String?> {
                override fun fail(message: String?) {
                    ToastUtils.show(message)
                    dismissDialogLoad()
                    findViewById<SuperTextView>(R.id.tvGoXIa).setTextColor(this@SellerUploadInfoActivity.resources.getColor(R.color.white))
                    findViewById<SuperTextView>(R.id.tvGoXIa).setSolid(this@SellerUploadInfoActivity.resources.getColor(R.color.color_2059A1))
                    findViewById<SuperTextView>(R.id.tvGoXIa).isClickable = true
                }

                override fun success(data: String?) {

                    // A null result ends the flow with the button enabled again and no message
                    // shown.
                    if (data == null) {
                        dismissDialogLoad()
                        findViewById<SuperTextView>(R.id.tvGoXIa).setTextColor(this@SellerUploadInfoActivity.resources.getColor(R.color.white))
                        findViewById<SuperTextView>(R.id.tvGoXIa).setSolid(this@SellerUploadInfoActivity.resources.getColor(R.color.color_2059A1))
                        findViewById<SuperTextView>(R.id.tvGoXIa).isClickable = true
                        return
                    }
                    // Text that does not parse counts as zero, e.g. "12.50" gives 12.5 and goes to
                    // the upload screen, while "0.00" or "abc" gives 0.0 and leads to the wallet
                    // record check.
                    val balance = data.toDoubleOrNull()?:0.0
                    // With money still in the account, the user goes straight to
                    // SellerUploadActivity and this screen closes.
                    if (balance > 0.0) {
                        dismissDialogLoad()
                        val intent = Intent(this@SellerUploadInfoActivity, SellerUploadActivity::class.java)
                        intent.putExtra("isDove", isDove)
                        intent.putExtra("SellIsTransfer", SellIsTransfer)
                        intent.putExtra("RegStatus", RegStatus)
                        startActivity(intent)
                        finish()
                    } else {
                        // 余额为0，做进一步判断
                        getWalletList()
                    }

                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }



    /**
     * Third step, reached only when the balance is zero: it looks for a pending transfer among
     * recent wallet records.
     */
    private fun getWalletList() {
        // The end date is today as yyyy-MM-dd, and the start date comes from
        // TimeUtils.get15DaysBefore applied to the current time.
        mEndTime = TimeUtils.getDateString("yyyy-MM-dd")
        mEndDate =  Date( System.currentTimeMillis())
        mStartDate = TimeUtils.get15DaysBefore(mEndDate)
        mStartTime = TimeUtils.getDateDayStr(mStartDate)

        // Only the first page of up to 30 records is requested, so a matching record beyond those
        // 30 is not seen.
        val pMap: MutableMap<String, Any> = mutableMapOf(
            "PageIndex" to 1,
            "PageSize" to 30,
            "MemberId" to Util.getUserIdFromSharedPreferce(this),
            "BeginDate" to mStartTime,
            "EndDate" to mEndTime,
            "Type" to 0
        )
        val body = Gson().toJson(pMap).toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getWalletRecordByPage(Util.signMapToJsonObj(pMap), body),
            object : BaseLoadListener<List<WalletHomeListBean>?> {
                override fun fail(message: String?) {
                    dismissDialogLoad()
                    findViewById<SuperTextView>(R.id.tvGoXIa).setTextColor(this@SellerUploadInfoActivity.resources.getColor(R.color.white))
                    findViewById<SuperTextView>(R.id.tvGoXIa).setSolid(this@SellerUploadInfoActivity.resources.getColor(R.color.color_2059A1))
                    findViewById<SuperTextView>(R.id.tvGoXIa).isClickable = true

                }

                // A null list restores the button and stops, like a failure.
                override fun success(data: List<WalletHomeListBean>?) {
                    if (data == null) {
                        dismissDialogLoad()
                        findViewById<SuperTextView>(R.id.tvGoXIa).setTextColor(this@SellerUploadInfoActivity.resources.getColor(R.color.white))
                        findViewById<SuperTextView>(R.id.tvGoXIa).setSolid(this@SellerUploadInfoActivity.resources.getColor(R.color.color_2059A1))
                        findViewById<SuperTextView>(R.id.tvGoXIa).isClickable = true
                        return
                    }


                    // Both conditions must hold for the same record, e.g. a type "2" record with
                    // another status does not count.
                    val hasQualified = data.any { item -> 
                        (item.businessType.equals("2") || item.businessType.equals("4")) && item.status == "交易处理中"
                    }
                    // A pending record of type 2 or 4 sends the user to SellerUploadActivity, the
                    // same route as a positive balance.
                    if (hasQualified) {
                        dismissDialogLoad()
                        val intent = Intent(this@SellerUploadInfoActivity, SellerUploadActivity::class.java)
                        intent.putExtra("isDove", isDove)
                        intent.putExtra("SellIsTransfer", SellIsTransfer)
                        intent.putExtra("RegStatus", RegStatus)
                        startActivity(intent)
                        finish()
                        return
                    } else {
                        // The loading dialog is dismissed here, before the final request starts,
                        // so ResetSeller runs without it.
                        dismissDialogLoad()
                        // 条件不符合，直接打开钱包
                        setRegainWallet()
                    }
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }



    /**
     * Last step: resets the seller record and then sends the user to the wallet web page.
     */
    private fun setRegainWallet() {
        val map: MutableMap<String, Any?> = MapHelper()
            .param("sellerId", Util.getUserIdFromSharedPreferce(this).toString() + "")
            .param("token", Util.getUserInfo(this).Token)
            .build()
        // Builds the same sellerId and token JSON as getData, using the older RequestBody.create
        // form.
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(
                map
            )
        )
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.ResetSeller(body),
            object : BaseLoadListener<SellerQiYeBean?> {
                override fun success(data: SellerQiYeBean?) {
                    val intent = Intent(this@SellerUploadInfoActivity, OpenWalletWebActivity::class.java)
                    // HttpUrl.HTTP_URL_aaaa is filled in order with the user id and then the
                    // token, and the result is passed as the webUrl extra.
                    val url = String.format(
                        HttpUrl.HTTP_URL_aaaa,
                        Util.getUserIdFromSharedPreferce(this@SellerUploadInfoActivity),
                        Util.getUserInfo(this@SellerUploadInfoActivity).Token
                    )

                    intent.putExtra("webUrl", url)
                    startActivity(intent)
                    finish()


                }

                // Failure here shows the message and restores tvGoXIa so the user can retry.
                override fun fail(message: String?) {
                    ToastUtils.show(message)
                    findViewById<SuperTextView>(R.id.tvGoXIa).setTextColor(this@SellerUploadInfoActivity.resources.getColor(R.color.white))
                    findViewById<SuperTextView>(R.id.tvGoXIa).setSolid(this@SellerUploadInfoActivity.resources.getColor(R.color.color_2059A1))
                    findViewById<SuperTextView>(R.id.tvGoXIa).isClickable = true
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }



    /**
     * Supplies the activity_seller_info layout, which holds titleBar, tv_content, tvGoXIa and
     * tvWeb used above.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_seller_info
    }
}
