/*
 * Shows a seller's account status and sends the seller to the next step. Three intent extras, read
 * in onCreate, set the fund-status label and decide which screen the registration button opens.
 * Two independent network loads fill in the rest. getBoardinghouseInfo reads the margin account
 * and sets the publish label. getData, started from init, reads the seller record and sets the
 * seller-type and name rows. Both loads ignore failures, so those labels keep their layout text
 * when a request fails.
 */
package com.callavio.card.seller

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.coorchice.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.main.ReleaseActivity
import com.callavio.card.user.merchants.SellerCancellationActivity
import com.callavio.card.user.merchants.SettledActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletHomeActivity
import com.callavio.card.wallet.WalletInfoBean

import io.reactivex.disposables.Disposable

class SellerUploadWalltFaiutActivity : BaseActivity() {

    /**
     * Read from the isDove extra. When true, the publish label shows disabled even if no blocking
     * permission is found.
     */
    private var isDove : Boolean = false
    private var SellIsTransfer: String = ""
    private var RegStatus: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDove = intent.getBooleanExtra("isDove", false)
        // Only the exact string "2" counts as normal. Any other value, including a missing extra,
        // shows the paused label.
        SellIsTransfer = intent.getStringExtra("SellIsTransfer").toString()
        RegStatus = intent.getStringExtra("RegStatus").toString()
        if (SellIsTransfer == "2") {
            findViewById<TextView>(R.id.tvFanStatus).text = "正常"
        } else {
            findViewById<TextView>(R.id.tvFanStatus).text = "暂停"
        }
        val activity = this@SellerUploadWalltFaiutActivity
        findViewById<TextView>(R.id.tvZhuXiao).setOnClickListener {
            // The registration status picks the target. "3" opens the release screen and "4" opens
            // seller cancellation, both under request code 1010. "2" and every other value open
            // the same web-view settlement screen under request code 912, differing only in which
            // URL template is filled.
            when (RegStatus) {
                null -> {
                }
                "3" -> {
                    startActivityForResult(Intent(activity, ReleaseActivity::class.java), 1010)
                }
                "4" -> {
                    startActivityForResult(Intent(activity, SellerCancellationActivity::class.java), 1010)
                }
                "2" -> {
                    val intent = Intent(activity, SettledActivity::class.java)
                    // Fills the audit-signing template with the user id and then the token. The
                    // user info is fetched once for each argument.
                    val url = String.format(HttpUrl.HTTP_URL_AUDITSIGNING, Util.getUserInfo(activity).id, Util.getUserInfo(activity).Token)
                    intent.putExtra("webUrl", url)
                    intent.putExtra("activityTitle", resources.getString(R.string.strings_settlement_apply))
                    startActivityForResult(intent, 912)
                }
                else -> {
                    val intent = Intent(activity, SettledActivity::class.java)
                    // Same as the status "2" branch, but it fills the seller-auth template
                    // instead.
                    val url = String.format(HttpUrl.HTTP_URL_SELLERAUTH, Util.getUserInfo(activity).id, Util.getUserInfo(activity).Token)
                    intent.putExtra("webUrl", url)
                    intent.putExtra("activityTitle", resources.getString(R.string.strings_settlement_apply))
                    startActivityForResult(intent, 912)
                }
            }
        }
        // Runs independently of getData. Neither load reads the other's result, so their order of
        // completion does not matter.
        getBoardinghouseInfo()
        findViewById<SuperTextView>(R.id.tvGoWallet).setOnClickListener {
            startActivity(Intent(activity,WalletHomeActivity::class.java))
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_seller_error
    }

    override fun init() {
        // Only the left title action does anything: it closes the screen.
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
            }

        })

        getData()
    }
        //保证金账户权限信息
    private fun getBoardinghouseInfo() {
        //获取保证金账户信息
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetMarginAccountById(
            "" + Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<WalletInfoBean> {
                override fun success(bean: WalletInfoBean?) {

                    //不为空
                    if (Util.getMarginPermission() != null && Util.getMarginPermission().size > 0) {
                        var isContain = false
                        if (bean != null) {
                            // Looks for any entry with isEnable 2 and permissionKey 2. For
                            // example, permissions (1,2) and (2,2) match on the second entry, so
                            // the label becomes disabled. A null bean counts as no match.
                            for (i in bean.permissions.indices) {
                                if (bean.permissions[i].isEnable == 2 && bean.permissions[i].permissionKey == 2) {
                                    isContain = true
                                    break
                                }
                            }
                        }
                        // Publishing shows as allowed only when no match was found and isDove is
                        // false.
                        if (!isContain) {
                            if (!isDove) {
                                findViewById<TextView>(R.id.tvFaBu).text = "可发布"
                            } else {
                                findViewById<TextView>(R.id.tvFaBu).text = "禁用"
                            }
                        } else {
                            findViewById<TextView>(R.id.tvFaBu).text = "禁用"
                        }
                    } else {
                        //为空
                        findViewById<TextView>(R.id.tvFaBu).text = ""
                    }
                }

                // Failures are dropped, so the publish label keeps whatever the layout shows.
                override fun fail(error: String?) {
                }

                override fun subDis(disposable: Disposable?) {
                }

            })
    }

    private fun getData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetSellerForSeller(
                "" + Util.getUserIdFromSharedPreferce(this),
                Util.getUserInfo(this@SellerUploadWalltFaiutActivity).Token
            ),
            object : BaseLoadListener<SellerQiYeBean> {
                override fun success(bean: SellerQiYeBean?) {
                    if (bean != null) {
                        // Account type "0" means a personal seller and shows the legal-name row
                        // and its divider. Any other non-null value is treated as an enterprise
                        // seller and hides them.
                        if (bean.bank_acct_type == null) {
                            findViewById<TextView>(R.id.tvType).text = ""
                        } else {
                            if (bean.bank_acct_type == "0") {
                                findViewById<TextView>(R.id.tvType).text = "个人卖家"
                                //0个人
                                findViewById<LinearLayout>(R.id.lyAllName).visibility = View.VISIBLE
                                findViewById<View>(R.id.view111).visibility = View.VISIBLE
                                // A missing legal name shows as empty text rather than being
                                // skipped.
                                if (bean.legal_name == null) {
                                    findViewById<TextView>(R.id.tvName).text = ""
                                } else {
                                    findViewById<TextView>(R.id.tvName).text =
                                        bean.legal_name.toString()
                                }
                            } else {
                                findViewById<TextView>(R.id.tvType).text = "企业卖家"
                                //1企业
                                findViewById<LinearLayout>(R.id.lyAllName).visibility = View.GONE
                                findViewById<View>(R.id.view111).visibility = View.GONE

                            }
                        }
                    }
                }

                // A failed load, like a null bean, leaves the type and name rows untouched.
                override fun fail(error: String?) {
                }

                override fun subDis(disposable: Disposable?) {
                }
            })
    }
}
