/*
 * Drives a seller-status screen that shows the transfer state, whether publishing is allowed, an
 * optional cancellation entry, the seller's type and details, and one upgrade or wallet panel
 * chosen from the server's seller record. onCreate seeds the status fields from intent extras,
 * falling back to the cached user info, and then requests the margin account. onResume hides every
 * panel, then runs two independent requests. getUserData refreshes the status fields and requests
 * the margin account again, while getData picks the panel. When the seller is uploaded and
 * adapayStatus is 0 or 2, getData starts the chain getWalletData, getAcctBalance, getWalletList
 * and setRegainWallet, each step deciding whether to call the next. The private fields carry state
 * between these callbacks and into the upgrade screen's intent, and every upgrade button is
 * enabled only Monday to Thursday before 17:00.
 */
package com.callavio.card.seller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.bean.UserInfo
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.user.center.UserUploadBean
import com.callavio.card.user.merchants.SellerCancellationActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.TimeUtils
import com.callavio.card.util.Util
import com.callavio.card.wallet.OpenWalletWebActivity
import com.callavio.card.wallet.WalletHomeActivity
import com.callavio.card.wallet.WalletHomeListBean
import com.callavio.card.wallet.WalletInfoBean
import com.callavio.card.wallet.WalletWebActivity
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Calendar
import java.util.Date

class SellerUploadActivity : BaseActivity() {
    /**
     * Comes from the "isDove" extra in onCreate and is overwritten by the server value in
     * getUserData; when true the publish label shows disabled, and it is forwarded to the upgrade
     * screen.
     */
    private var isDove: Boolean = false
    /**
     * Set by getBoardinghouseInfo when an enabled permission with key 2 exists. It starts false,
     * so a tap on the personal upgrade button before that response arrives is refused with a
     * toast.
     */
    private var isHaveSellerAccount: Boolean = false
    /**
     * True whenever the seller-status response is non-null; it only decides the visibility of
     * tvAAAA.
     */
    private var isShowTextInfo: Boolean = false
    /**
     * lateinit and assigned only in getWalletList, so reading it before that method has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mStartDate: Date
    private lateinit var mEndDate: Date
    /**
     * Sent as BeginDate in the wallet-record query; mEndTime is sent as EndDate, in the
     * "yyyy-MM-dd" pattern passed to TimeUtils.
     */
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    /**
     * "2" shows the paused transfer label; any other value, including the empty default, shows
     * normal.
     */
    private var SellIsTransfer: String = ""
    /**
     * Only the value "4" reveals the cancellation entry.
     */
    private var RegStatus: String = ""
    /**
     * Publishing can show as allowed only when this is "1".
     */
    private var IsSell: String = ""
    /**
     * Taken from the "from" extra when present; otherwise it stays empty.
     */
    private var from: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_seller_up
    }

    /**
     * Wires the title bar's left button to close the screen; title and right-button clicks are
     * ignored.
     */
    override fun init() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finish()
            }

            override fun onTitleClick(titleBar: View) {
            }

            override fun onRightClick(titleBar: View) {
            }
        })
    }

    /**
     * Runs before onResume, so the labels set here come from extras or cached data and are
     * refreshed once getUserData answers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cached user info, read only as a fallback for extras that the caller did not pass.
        val mUserInfo = Util.getUserInfo(this@SellerUploadActivity.applicationContext)

        // 获取 RegStatus
        if (intent.getStringExtra("RegStatus") != null) {
            RegStatus = intent.getStringExtra("RegStatus")!!
        } else {
            if (mUserInfo.RegStatus != null) {
                RegStatus = mUserInfo.RegStatus!!
            }
        }

        // 获取 SellIsTransfer
        if (intent.getStringExtra("SellIsTransfer") != null) {
            SellIsTransfer = intent.getStringExtra("SellIsTransfer")!!
        } else {
            if (mUserInfo.SellIsTransfer != null) {
                SellIsTransfer = mUserInfo.SellIsTransfer!!
            }
        }

        // 获取 isDove
        if (intent.getBooleanExtra("isDove", false)) {
            isDove = intent.getBooleanExtra("isDove", false)
        } else {
            isDove = intent.getBooleanExtra("isDove", false)
        }

        // 获取 IsSell
        if (intent.getStringExtra("IsSell") != null) {
            IsSell = intent.getStringExtra("IsSell")!!
        } else {
            if (mUserInfo.IsSell != null) {
                IsSell = mUserInfo.IsSell!!
            }
        }

        // 获取 from
        if (intent.getStringExtra("from") != null) {
            from = intent.getStringExtra("from")!!
        }

        // For example, SellIsTransfer "2" gives the paused text "暂停", and "1" or "" gives normal,
        // "正常".
        if (SellIsTransfer == "2") {
            findViewById<TextView>(R.id.tvFanStatus).text = "暂停"
        } else {
            findViewById<TextView>(R.id.tvFanStatus).text = "正常"
        }

        // 注销按钮逻辑
        if (RegStatus == null) {
            findViewById<FrameLayout>(R.id.flZhuxiao).visibility = View.GONE
        } else {
            // For RegStatus "4", the frame is shown and its button opens
            // SellerCancellationActivity with request code 1010; any other value hides the frame.
            if (RegStatus == "4") {
                findViewById<FrameLayout>(R.id.flZhuxiao).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvZhuXiao).setOnClickListener {
                    startActivityForResult(
                        Intent(this@SellerUploadActivity, SellerCancellationActivity::class.java),
                        1010
                    )
                }
            } else {
                findViewById<FrameLayout>(R.id.flZhuxiao).visibility = View.GONE
            }
        }

        // This must come after IsSell and isDove are set, because its callback reads both to build
        // the publish label.
        getBoardinghouseInfo()
    }

    /**
     * Fetches the server's user record by the stored user id and copies non-null fields into the
     * status fields, so a null field keeps its earlier value. It then rebuilds the transfer label
     * and cancellation entry and finally calls getBoardinghouseInfo again so the publish label
     * reflects the fresh IsSell and isDove. A failure changes nothing.
     */
    private fun getUserData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData
                .GetUserInfo(Util.getUserIdFromSharedPreferce(this).toString()), object : BaseLoadListener<UserInfo> {
                override fun success(t: UserInfo?) {
                    // Closes a loading dialog if one is open; a null response then stops here with
                    // every field unchanged.
                    dismissDialogLoad()
                    if (t == null) {
                        return
                    }

                    if (t.SellIsTransfer != null) {
                        SellIsTransfer = t.SellIsTransfer.toString()
                    }
                    if (SellIsTransfer == "2") {
                        findViewById<TextView>(R.id.tvFanStatus).text = "暂停"
                    } else {
                        findViewById<TextView>(R.id.tvFanStatus).text = "正常"
                    }
                    // Unlike the string fields, isDove is replaced without a null check.
                    isDove = t.isDove
                    if (t.RegStatus != null) {
                        RegStatus = t.RegStatus.toString()
                    }

                    if (RegStatus == null) {
                        findViewById<FrameLayout>(R.id.flZhuxiao).visibility = View.GONE
                    } else {
                        if (RegStatus == "4") {
                            findViewById<FrameLayout>(R.id.flZhuxiao).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvZhuXiao).setOnClickListener {
                                startActivityForResult(
                                    Intent(this@SellerUploadActivity, SellerCancellationActivity::class.java),
                                    1010
                                )
                            }
                        } else {
                            findViewById<FrameLayout>(R.id.flZhuxiao).visibility = View.GONE
                        }
                    }
                    if (t.IsSell != null) {
                        IsSell = t.IsSell.toString()
                    }
                    // Re-run here because the publish label depends on the IsSell and isDove
                    // values just refreshed.
                    getBoardinghouseInfo()
                }

                override fun fail(message: String?) {
                }

                override fun subDis(d: Disposable?) {
                }
            })
    }

    /**
     * Called only from getData's personal, not-yet-uploaded branch. It shows tvAAAA when the
     * seller-status response is non-null and hides it on a null response or a failure.
     */
    private fun getGetSellerStatus() {
        BaseLoadMode.get().loadData(RetrofitFac.iData
            .GetSellerStatus(), object : BaseLoadListener<UserUploadBean> {
            override fun success(t: UserUploadBean?) {
                isShowTextInfo = t != null
                if (isShowTextInfo) {

                    findViewById<LinearLayout>(R.id.tvAAAA).visibility = View.VISIBLE
                } else {

                    findViewById<LinearLayout>(R.id.tvAAAA).visibility = View.GONE
                }
            }

            override fun fail(message: String?) {

                findViewById<LinearLayout>(R.id.tvAAAA).visibility = View.GONE
            }

            override fun subDis(d: Disposable?) {
            }
        })
    }

    /**
     * Hides all five panels first, so after a return from another screen only the panel chosen by
     * getData's new response becomes visible. The two requests run independently and their
     * callbacks may arrive in either order; on first launch the margin account is therefore
     * requested twice, once from onCreate and once from getUserData.
     */
    override fun onResume() {
        super.onResume()
        findViewById<LinearLayout>(R.id.lyAllGeRen).visibility = View.GONE
        findViewById<LinearLayout>(R.id.uploadingWallet).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lyAllQiYe).visibility = View.GONE
        findViewById<LinearLayout>(R.id.uploadShenHeIng).visibility = View.GONE
        findViewById<LinearLayout>(R.id.uploadError).visibility = View.GONE

        getUserData()
        getData()
    }

    /**
     * Requests the margin account and sets isHaveSellerAccount from its permission list, then
     * writes the publish label. With an empty or null list the label is blanked and
     * isHaveSellerAccount keeps whatever an earlier response left. On failure the server message
     * is shown as a toast.
     */
    private fun getBoardinghouseInfo() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData
                .GetMarginAccountById(Util.getUserIdFromSharedPreferce(this).toString()), object : BaseLoadListener<WalletInfoBean> {
                override fun success(t: WalletInfoBean?) {
                    if (t?.permissions != null &&
                        t!!.permissions!!.isNotEmpty()
                    ) {
                        // Reset before scanning, so the permission list is the only source of a
                        // true value and a stale true cannot survive a response that has a
                        // non-empty list.
                        isHaveSellerAccount = false
                        if (t != null) {
                            for (i in 0 until t.permissions.size) {
                                // The first entry with isEnable 1 and permissionKey 2 ends the
                                // scan. For example, [{key 1, enable 1}, {key 2, enable 0}] leaves
                                // the field false.
                                if (t.permissions[i].isEnable == 1) {
                                    if (t.permissions[i].permissionKey == 2) {
                                        isHaveSellerAccount = true
                                        break
                                    }
                                }
                            }
                        }

                        if (IsSell != null) {
                            // Publishing shows as allowed only when IsSell is "1", the seller
                            // account exists and isDove is false. For example, IsSell "1", an
                            // account present and isDove true gives disabled.
                            if (IsSell == "1") {
                                if (isHaveSellerAccount && !isDove) {
                                    findViewById<TextView>(R.id.tvFaBu).text = "可发布"
                                } else {
                                    findViewById<TextView>(R.id.tvFaBu).text = "禁用"
                                }
                            } else {
                                findViewById<TextView>(R.id.tvFaBu).text = "禁用"
                            }
                        }
                    } else {
                        findViewById<TextView>(R.id.tvFaBu).text = ""
                    }
                }

                override fun fail(message: String?) {
                    ToastUtils.show(message)
                }

                override fun subDis(d: Disposable?) {
                }
            })
    }

    /**
     * Loads the seller record with the user id and token, and uses it to fill the type and name
     * labels, choose one panel and fill the enterprise detail fields. A null response changes
     * nothing, so the panels stay hidden from onResume. A null bank_acct_type blanks the type
     * label and skips panel selection entirely, but the detail fields below are still filled.
     */
    private fun getData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetSellerForSeller(
                "" + Util.getUserIdFromSharedPreferce(this),
                Util.getUserInfo(this).Token
            ),
            object : BaseLoadListener<SellerQiYeBean> {
                override fun success(arg0: SellerQiYeBean?) {
                    if (arg0 != null) {
                        if (arg0.bank_acct_type == null) {
                            findViewById<TextView>(R.id.tvType).text = ""
                        } else {
                            // "0" means a personal seller; every other non-null value is treated
                            // as an enterprise seller.
                            if (arg0.bank_acct_type == "0") {
                                findViewById<TextView>(R.id.tvType).text = "个人卖家"
                            } else {
                                findViewById<TextView>(R.id.tvType).text = "企业卖家"
                            }
                            if (arg0.legal_name == null) {
                                findViewById<TextView>(R.id.tvName).text = ""
                            } else {
                                findViewById<TextView>(R.id.tvName).text =
                                    arg0.legal_name.toString()
                            }
                            // Any exception thrown during panel selection is swallowed, leaving
                            // the visibilities set before the throw.
                            try {
                                // isUploaded 0 means the upgrade has not been submitted. A
                                // personal seller gets the personal panel with its upgrade button,
                                // and any other type gets the enterprise panel with every other
                                // panel hidden.
                                if (arg0.isUploaded == 0) {
                                    if (arg0.bank_acct_type == "0") {
                                        findViewById<LinearLayout>(R.id.lyAllGeRen).visibility =
                                            View.VISIBLE
                                        getGetSellerStatus()
                                        // Calendar.DAY_OF_WEEK counts Sunday as 1 through Saturday
                                        // as 7, so it is remapped to Monday 1 through Sunday 7.
                                        // For example, Thursday 5 becomes 4 and is in the window
                                        // while the hour is below 17, Friday 6 becomes 5 and is
                                        // outside it, and Sunday 1 becomes 7. The same check is
                                        // repeated in the other upgrade buttons.
                                        val currentTime = Calendar.getInstance()
                                        val currentday = currentTime.get(Calendar.DAY_OF_WEEK)
                                        val currentHour =
                                            currentTime.get(Calendar.HOUR_OF_DAY).toLong()

                                        // 周一为 1，周日为 7；周一至周四 17 点前可操作
                                        val isDay = if (currentday == Calendar.SUNDAY) {
                                            7
                                        } else {
                                            currentday - 1
                                        }
                                        val isWorking = isDay in 1..4 && currentHour < 17

                                        // Outside the window the button is greyed, the hint
                                        // tvUpInfo is shown and the listener is replaced by an
                                        // empty one, so a listener left by an earlier refresh
                                        // cannot still act.
                                        if (!isWorking) {
                                            // 非工作时间
                                            findViewById<SuperTextView>(R.id.tvGeRenGoUp).setTextColor(
                                                resources.getColor(R.color.c_A0A0A0)
                                            )
                                            findViewById<SuperTextView>(R.id.tvGeRenGoUp).setSolid(
                                                resources.getColor(R.color.color_f0f0f0)
                                            )
                                            findViewById<SuperTextView>(R.id.tvGeRenGoUp).isClickable =
                                                false
                                            findViewById<TextView>(R.id.tvUpInfo).visibility =
                                                View.VISIBLE
                                            findViewById<SuperTextView>(R.id.tvGeRenGoUp).setOnClickListener { }
                                        } else {
                                            // 工作时间
                                            findViewById<SuperTextView>(R.id.tvGeRenGoUp).setTextColor(
                                                resources.getColor(R.color.white)
                                            )
                                            findViewById<SuperTextView>(R.id.tvGeRenGoUp).setSolid(
                                                resources.getColor(R.color.color_2059A1)
                                            )
                                            findViewById<SuperTextView>(R.id.tvGeRenGoUp).isClickable = true
                                            findViewById<TextView>(R.id.tvUpInfo).visibility = View.GONE

                                            findViewById<SuperTextView>(R.id.tvGeRenGoUp).setOnClickListener {
                                                // Passes true, so the tap is refused unless
                                                // getBoardinghouseInfo has already found the
                                                // seller-account permission.
                                                checkAndGotoWalletUpgrade(true)
                                            }
                                        }
                                        findViewById<LinearLayout>(R.id.uploadingWallet).visibility =
                                            View.GONE
                                        findViewById<LinearLayout>(R.id.lyAllQiYe).visibility = View.GONE
                                        // Personal sellers also show view111 and lyAllName, which
                                        // the enterprise branch hides.
                                        findViewById<View>(R.id.view111).visibility = View.VISIBLE
                                        findViewById<LinearLayout>(R.id.lyAllName).visibility = View.VISIBLE
                                        findViewById<LinearLayout>(R.id.uploadShenHeIng).visibility =
                                            View.GONE
                                        findViewById<LinearLayout>(R.id.uploadError).visibility = View.GONE
                                    } else {
                                        findViewById<LinearLayout>(R.id.lyAllGeRen).visibility = View.GONE
                                        findViewById<LinearLayout>(R.id.uploadingWallet).visibility =
                                            View.GONE
                                        findViewById<LinearLayout>(R.id.lyAllQiYe).visibility = View.VISIBLE
                                        findViewById<View>(R.id.view111).visibility = View.GONE
                                        findViewById<LinearLayout>(R.id.lyAllName).visibility = View.GONE
                                        findViewById<LinearLayout>(R.id.uploadShenHeIng).visibility =
                                            View.GONE
                                        findViewById<LinearLayout>(R.id.uploadError).visibility = View.GONE
                                    }
                                } else {
                                    // For uploaded sellers adapayStatus picks the panel. 0 or 2
                                    // starts the wallet checks, 1 or -2 shows the under-review
                                    // panel, 3 offers to continue the upgrade, -3 or -4 shows the
                                    // error panel, and any other value shows only the name rows. A
                                    // null status shows no panel.
                                    if (arg0.adapayStatus != null) {
                                        if (arg0.adapayStatus == 2 || arg0.adapayStatus == 0) {
                                            getWalletData()
                                        } else if (arg0.adapayStatus == 1 || arg0.adapayStatus == -2) {
                                            findViewById<LinearLayout>(R.id.uploadShenHeIng).visibility =
                                                View.VISIBLE
                                        } else if (arg0.adapayStatus == 3) {
                                            findViewById<LinearLayout>(R.id.uploadingWallet).visibility =
                                                View.VISIBLE
                                            // The label becomes continue upgrade, "继续升级", and in
                                            // the window a tap opens OpenWalletWebActivity with a
                                            // URL built the same way as in setRegainWallet.
                                            findViewById<SuperTextView>(R.id.tvGoWallet).text = "继续升级"
                                            val currentTime = Calendar.getInstance()
                                            val currentday = currentTime.get(Calendar.DAY_OF_WEEK)
                                            val currentHour =
                                                currentTime.get(Calendar.HOUR_OF_DAY).toLong()

                                            val isDay = if (currentday == Calendar.SUNDAY) {
                                                7
                                            } else {
                                                currentday - 1
                                            }
                                            val isWorking = isDay in 1..4 && currentHour < 17

                                            if (!isWorking) {
                                                findViewById<SuperTextView>(R.id.tvGoWallet).setTextColor(
                                                    resources.getColor(R.color.c_A0A0A0)
                                                )
                                                findViewById<SuperTextView>(R.id.tvGoWallet).setSolid(
                                                    resources.getColor(R.color.color_f0f0f0)
                                                )
                                                findViewById<SuperTextView>(R.id.tvGoWallet).isClickable =
                                                    false
                                                findViewById<TextView>(R.id.tvUpInfoForJixu).visibility =
                                                    View.VISIBLE
                                                findViewById<SuperTextView>(R.id.tvGoWallet).setOnClickListener { }
                                            } else {
                                                findViewById<SuperTextView>(R.id.tvGoWallet).setTextColor(
                                                    resources.getColor(R.color.white)
                                                )
                                                findViewById<SuperTextView>(R.id.tvGoWallet).setSolid(
                                                    resources.getColor(R.color.color_2059A1)
                                                )
                                                findViewById<SuperTextView>(R.id.tvGoWallet).isClickable = true
                                                findViewById<TextView>(R.id.tvUpInfoForJixu).visibility =
                                                    View.GONE
                                                findViewById<SuperTextView>(R.id.tvGoWallet).setOnClickListener {
                                                    val intent = Intent(
                                                        this@SellerUploadActivity,
                                                        OpenWalletWebActivity::class.java
                                                    )
                                                    // HttpUrl.HTTP_URL_aaaa is formatted with the user
                                                    // id first and the token second, so its placeholders
                                                    // must take them in that order.
                                                    val webUrl: String = String.format(
                                                        HttpUrl.HTTP_URL_aaaa,
                                                        Util.getUserIdFromSharedPreferce(this@SellerUploadActivity),
                                                        Util.getUserInfo(this@SellerUploadActivity).Token
                                                    )
                                                    intent.putExtra("webUrl", webUrl)
                                                    startActivity(intent)
                                                }
                                            }
                                        } else if (arg0.adapayStatus == -3 || arg0.adapayStatus == -4) {
                                            findViewById<LinearLayout>(R.id.uploadError).visibility =
                                                View.VISIBLE
                                            // Shows the server's error text when present,
                                            // otherwise the fixed failure text "开通失败".
                                            if (arg0.errorMsg != null) {
                                                findViewById<TextView>(R.id.tvErrorMessg).text =
                                                    arg0.errorMsg.toString()
                                            } else {
                                                findViewById<TextView>(R.id.tvErrorMessg).text = "开通失败"
                                            }
                                            findViewById<SuperTextView>(R.id.tvXiuGai).text = "修改材料"
                                            val currentTime = Calendar.getInstance()
                                            val currentday = currentTime.get(Calendar.DAY_OF_WEEK)
                                            val currentHour =
                                                currentTime.get(Calendar.HOUR_OF_DAY).toLong()

                                            val isDay = if (currentday == Calendar.SUNDAY) {
                                                7
                                            } else {
                                                currentday - 1
                                            }
                                            val isWorking = isDay in 1..4 && currentHour < 17

                                            if (!isWorking) {
                                                findViewById<SuperTextView>(R.id.tvXiuGai).setTextColor(
                                                    resources.getColor(R.color.c_A0A0A0)
                                                )
                                                findViewById<SuperTextView>(R.id.tvXiuGai).setSolid(
                                                    resources.getColor(R.color.color_f0f0f0)
                                                )
                                                findViewById<SuperTextView>(R.id.tvXiuGai).isClickable =
                                                    false
                                                findViewById<TextView>(R.id.tvUpInfoForerror).visibility =
                                                    View.VISIBLE
                                                findViewById<SuperTextView>(R.id.tvXiuGai).setOnClickListener { }
                                            } else {
                                                findViewById<SuperTextView>(R.id.tvXiuGai).setTextColor(
                                                    resources.getColor(R.color.white)
                                                )
                                                findViewById<SuperTextView>(R.id.tvXiuGai).setSolid(
                                                    resources.getColor(R.color.color_2059A1)
                                                )
                                                findViewById<SuperTextView>(R.id.tvXiuGai).isClickable = true
                                                findViewById<TextView>(R.id.tvUpInfoForerror).visibility =
                                                    View.GONE
                                                // This error branch opens WalletWebActivity rather
                                                // than OpenWalletWebActivity, with the same
                                                // formatted URL.
                                                findViewById<SuperTextView>(R.id.tvXiuGai).setOnClickListener {
                                                    val intent = Intent(
                                                        this@SellerUploadActivity,
                                                        WalletWebActivity::class.java
                                                    )
                                                    val webUrl: String = String.format(
                                                        HttpUrl.HTTP_URL_aaaa,
                                                        Util.getUserIdFromSharedPreferce(this@SellerUploadActivity),
                                                        Util.getUserInfo(this@SellerUploadActivity).Token
                                                    )
                                                    intent.putExtra("webUrl", webUrl)
                                                    startActivity(intent)
                                                }
                                            }
                                        } else {
                                            // Any other adapayStatus gets the same row layout as a
                                            // personal seller who has not uploaded, but with no
                                            // action panel.
                                            findViewById<LinearLayout>(R.id.lyAllGeRen).visibility =
                                                View.GONE
                                            findViewById<LinearLayout>(R.id.uploadingWallet).visibility =
                                                View.GONE
                                            findViewById<LinearLayout>(R.id.lyAllQiYe).visibility = View.GONE
                                            findViewById<View>(R.id.view111).visibility = View.VISIBLE
                                            findViewById<LinearLayout>(R.id.lyAllName).visibility =
                                                View.VISIBLE
                                            findViewById<LinearLayout>(R.id.uploadShenHeIng).visibility =
                                                View.GONE
                                            findViewById<LinearLayout>(R.id.uploadError).visibility = View.GONE
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }

                        // These enterprise fields are filled for every non-null record, whatever
                        // branch ran above. legal_name feeds both tvName and tvFarenName.
                        if (arg0.bank_acct_name == null) {
                            findViewById<TextView>(R.id.tvQiyeName).text = ""
                        } else {
                            findViewById<TextView>(R.id.tvQiyeName).text =
                                arg0.bank_acct_name.toString()
                        }

                        if (arg0.legal_name == null) {
                            findViewById<TextView>(R.id.tvFarenName).text = ""
                        } else {
                            findViewById<TextView>(R.id.tvFarenName).text =
                                arg0.legal_name.toString()
                        }

                        if (arg0.shop_lic == null) {
                            findViewById<TextView>(R.id.tvYingYe).text = ""
                        } else {
                            findViewById<TextView>(R.id.tvYingYe).text =
                                arg0.shop_lic.toString()
                        }

                        // Only "1" (public account, "对公") and "2" (private account, "对私") have
                        // labels, so a personal seller's "0" leaves this blank.
                        if (arg0.bank_acct_type == null) {
                            findViewById<TextView>(R.id.tvGong).text = ""
                        } else {
                            if (arg0.bank_acct_type == "1") {
                                findViewById<TextView>(R.id.tvGong).text = "对公"
                            } else if (arg0.bank_acct_type == "2") {
                                findViewById<TextView>(R.id.tvGong).text = "对私"
                            } else {
                                findViewById<TextView>(R.id.tvGong).text = ""
                            }
                        }
                    }
                }

                // Hides four panels on failure; uploadError is not touched here and stays as
                // onResume left it.
                override fun fail(message: String?) {
                    findViewById<LinearLayout>(R.id.lyAllGeRen).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.uploadingWallet).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lyAllQiYe).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.uploadShenHeIng).visibility = View.GONE
                }

                override fun subDis(d: Disposable?) {
                }
            })
    }

    /**
     * Opens the loading dialog; the callbacks of getAcctBalance and getWalletList are what close
     * it.
     */
    private fun getWalletData() {
        showDialogLoad()
        getAcctBalance()
    }

    /**
     * 查询商家资金
     */
    fun getAcctBalance() {
        // The same map is both signed through Util.signMapToJsonObj and serialized as the JSON
        // body, so the signature and the body come from identical values.
        val mapheader = MapHelper().param("MemberId", Util.getUserIdFromSharedPreferce(this).toString()).build()
        val jsonstr = Gson().toJson(mapheader)
        val body = jsonstr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(
            RetrofitFac.iData
                .getAcctBalance(Util.signMapToJsonObj(mapheader), body), object : BaseLoadListener<String> {
                // The balance arrives as a string. A null response returns after closing the
                // dialog, and the wallet panel stays hidden.
                override fun success(t: String?) {
                    dismissDialogLoad()
                    if (t == null) {
                        return
                    }
                    // A string that does not parse counts as 0.0. For example, "12.50" gives 12.5
                    // and goes to the wallet home, while "0" or "abc" fall through to
                    // getWalletList.
                    val y = t.toDoubleOrNull() ?: 0.00
                    if (y > 0.00) {
                        // A positive balance makes the panel button open WalletHomeActivity and
                        // hides the working-hours hint, with no working-hours check.
                        findViewById<LinearLayout>(R.id.uploadingWallet).visibility = View.VISIBLE
                        findViewById<SuperTextView>(R.id.tvGoWallet).text = "前往电子账户"
                        findViewById<TextView>(R.id.tvUpInfoForJixu).visibility = View.GONE
                        findViewById<SuperTextView>(R.id.tvGoWallet).setOnClickListener {
                            startActivity(Intent(this@SellerUploadActivity, WalletHomeActivity::class.java))
                        }
                    } else {
                        getWalletList()
                    }
                }

                override fun fail(message: String?) {
                    ToastUtils.show(message)
                    dismissDialogLoad()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    /**
     * Looks through the first page of up to 30 wallet records, type 0, for a transaction still in
     * progress. The dates run from the date TimeUtils.get15DaysBefore returns for now up to today.
     * If one is found, the button leads to the wallet home. Otherwise the panel offers to continue
     * the upgrade and setRegainWallet decides the button's behaviour.
     */
    private fun getWalletList() {
        mEndTime = TimeUtils.getDateString("yyyy-MM-dd")
        mEndDate = Date(System.currentTimeMillis())
        mStartDate = TimeUtils.get15DaysBefore(mEndDate)
        mStartTime = TimeUtils.getDateDayStr(mStartDate)
        val maps: MutableMap<String, Any> = mutableMapOf()
        maps["PageIndex"] = 1
        maps["PageSize"] = 30
        maps["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        maps["BeginDate"] = mStartTime
        maps["EndDate"] = mEndTime
        maps["Type"] = 0
        val body: RequestBody = Gson().toJson(maps)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get().loadData(
            RetrofitFac.iData
                .getWalletRecordByPage(Util.signMapToJsonObj(maps), body), object : BaseLoadListener<List<WalletHomeListBean>> {
                override fun success(t: List<WalletHomeListBean>?) {
                    if (t == null) {
                        return
                    }
                    // Only records whose businessType is "2" or "4" and whose status equals the
                    // in-progress text "交易处理中" count; the first match stops the loop.
                    var isHm = false
                    for (data in t!!) {
                        if (data.businessType.equals("2") || data.businessType.equals("4")) {
                            if (data.status == "交易处理中") {
                                isHm = true
                                break
                            }
                        }
                    }
                    // A pending transaction leads to the wallet home instead of the upgrade, as a
                    // positive balance does in getAcctBalance.
                    if (isHm) {
                        findViewById<LinearLayout>(R.id.uploadingWallet).visibility = View.VISIBLE
                        findViewById<SuperTextView>(R.id.tvGoWallet).text = "前往电子账户"
                        findViewById<TextView>(R.id.tvUpInfoForJixu).visibility = View.GONE
                        findViewById<SuperTextView>(R.id.tvGoWallet).setOnClickListener {
                            startActivity(Intent(this@SellerUploadActivity, WalletHomeActivity::class.java))
                        }
                    } else {
                        // The label changes here, but the button's listener is replaced only when
                        // setRegainWallet succeeds, and until then a listener set earlier stays
                        // active.
                        findViewById<LinearLayout>(R.id.uploadingWallet).visibility = View.VISIBLE
                        findViewById<SuperTextView>(R.id.tvGoWallet).text = "继续升级"
                        setRegainWallet()
                    }
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    /**
     * When isCheckPro is true, the upgrade screen opens only if the seller-account permission was
     * found; otherwise a toast explains the refusal. The screen receives isDove, SellIsTransfer
     * and RegStatus as extras, which SellerUploadActivity's own onCreate reads under the same
     * keys.
     */
    private fun checkAndGotoWalletUpgrade(isCheckPro: Boolean) {
        if (isCheckPro) {
            if (!isHaveSellerAccount) {
                ToastUtils.show("当前卖家状态异常，不支持升级。如有问题，请联系客服。")
                return
            }
        }

        val intent = Intent(this@SellerUploadActivity, SellerUploadInfoActivity::class.java)
        intent.putExtra("isDove", isDove)
        intent.putExtra("SellIsTransfer", SellIsTransfer)
        intent.putExtra("RegStatus", RegStatus)
        startActivity(intent)
    }

    /**
     * Posts sellerId and token to ResetSeller and ignores the response body. On success it checks
     * the working-hours window at once and restyles tvGoWallet. Inside the window a tap opens
     * OpenWalletWebActivity; outside it, taps do nothing until the next refresh.
     */
    private fun setRegainWallet() {
        val mapheader = MapHelper()
            .param("sellerId", "" + Util.getUserIdFromSharedPreferce(this))
            .param("token", Util.getUserInfo(this).Token)
            .build()
        val jsonstr: String = Gson().toJson(mapheader)
        val body: RequestBody = jsonstr.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.ResetSeller(body), object : BaseLoadListener<SellerQiYeBean> {
                override fun success(t: SellerQiYeBean?) {
                    run {
                        // 计算星期
                        val currentTime = Calendar.getInstance()
                        val currentday = currentTime.get(Calendar.DAY_OF_WEEK)
                        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY).toLong()

                        // Same Monday-1 to Sunday-7 mapping as in getData. For example, Wednesday
                        // at 16:59 is in the window, and Wednesday at 17:00 is not.
                        val isDay = if (currentday == Calendar.SUNDAY) {
                            7
                        } else {
                            currentday - 1
                        }
                        val isWorking = isDay in 1..4 && currentHour < 17

                        if (!isWorking) {
                            // 非工作时间
                            findViewById<SuperTextView>(R.id.tvGoWallet).setTextColor(
                                resources.getColor(R.color.c_A0A0A0)
                            )
                            findViewById<SuperTextView>(R.id.tvGoWallet).setSolid(
                                resources.getColor(R.color.color_f0f0f0)
                            )
                            findViewById<SuperTextView>(R.id.tvGoWallet).isClickable = false
                            findViewById<TextView>(R.id.tvUpInfoForJixu).visibility = View.VISIBLE
                            findViewById<SuperTextView>(R.id.tvGoWallet).setOnClickListener { }
                        } else {
                            // 工作时间
                            findViewById<SuperTextView>(R.id.tvGoWallet).setTextColor(
                                resources.getColor(R.color.white)
                            )
                            findViewById<SuperTextView>(R.id.tvGoWallet).setSolid(
                                resources.getColor(R.color.color_2059A1)
                            )
                            findViewById<SuperTextView>(R.id.tvGoWallet).isClickable = true
                            findViewById<TextView>(R.id.tvUpInfoForJixu).visibility = View.GONE
                            findViewById<SuperTextView>(R.id.tvGoWallet).setOnClickListener {
                                val intent = Intent(this@SellerUploadActivity, OpenWalletWebActivity::class.java)
                                // The URL is rebuilt at tap time, so it uses the user id and token
                                // stored at that moment.
                                val webUrl: String = String.format(
                                    HttpUrl.HTTP_URL_aaaa,
                                    Util.getUserIdFromSharedPreferce(this@SellerUploadActivity),
                                    Util.getUserInfo(this@SellerUploadActivity).Token
                                )
                                intent.putExtra("webUrl", webUrl)
                                startActivity(intent)
                            }
                        }
                    }
                }

                // On failure the server message is shown, and the button is greyed and marked not
                // clickable with the hint visible. Its listener is left as it was.
                override fun fail(message: String?) {
                    ToastUtils.show(message)
                    findViewById<SuperTextView>(R.id.tvGoWallet).setTextColor(
                        resources.getColor(R.color.c_A0A0A0)
                    )
                    findViewById<SuperTextView>(R.id.tvGoWallet).setSolid(
                        resources.getColor(R.color.color_f0f0f0)
                    )
                    findViewById<SuperTextView>(R.id.tvGoWallet).isClickable = false
                    findViewById<TextView>(R.id.tvUpInfoForJixu).visibility = View.VISIBLE
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }
}
