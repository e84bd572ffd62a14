/*
 * Shows the account-cancellation screen. On start it loads the account's pending obligations and
 * its cancellation state from the server, and marks each blocking obligation row. It allows
 * submission only when no row blocks, no cancellation is pending or done, and the agreement box is
 * checked. Two flags carry the shared state: isCommit drops to false once any row is flagged or
 * the info reply is null, and isAccountStatus turns true once a cancellation is pending or done. A
 * cancelled account, whether reported by the status call or by a successful commit, clears local
 * login data, broadcasts a close action and opens MainActivity.
 */
package com.callavio.card.user.merchants

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.callavio.card.AboutUsActivity
import com.callavio.card.AccountInfo
import com.callavio.card.R
import com.callavio.card.goods.CardDetailActivity
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.live.xiaozhibo.login.TCUserMgr
import com.callavio.card.main.MainActivity
import com.callavio.card.singleClick
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

/**
 * 账号注销页面
 */
class CancelAccountActivity : BaseActivity() {

    //是否注销中 true 注销中 不可提交 false 未注销
    var isAccountStatus = false

    //是否可提交 true 可提交 false 不可提交
    var isCommit = true

    /**
     * The status check is requested here and again after the info reply arrives, so the status
     * handler may run twice.
     */
    override fun init() {
        changeHeader()
        // 获取账号注销状态
        getAccountStatus()
        //获取账号数据
        getAccountInfo()
    }

    /** 头部UI塑造 */
    private fun changeHeader() {
        // A missing header view throws inside this try and is only logged; the listeners below sit
        // outside it and are still attached.
        try {
            val header = findViewById<View>(R.id.header_item)
            val et_search_market_header = header.findViewById<View>(R.id.et_search_market_header)
            val btn_back_title = header.findViewById<View>(R.id.head_btn_back_and_title)
            val image_back = header.findViewById<ImageButton>(R.id.image_back)
            val text_title = header.findViewById<TextView>(R.id.text_title)
            et_search_market_header.visibility = View.GONE
            btn_back_title.visibility = View.VISIBLE
            image_back.visibility = View.VISIBLE
            text_title.text = getString(R.string.personal_cancel_account)
            // Back finishes this screen, then calls Util.ActivityExit, the same exit step used by
            // the logout paths below.
            image_back.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }
        } catch (e: Exception) {
            Util.showLog(CardDetailActivity::class.java, "changeHeader", e)
        }
        //注销事件处理
        findViewById<Button>(R.id.btn_exit)?.singleClick {
            if (isCommit && !isAccountStatus){
                val builder = CustomDialog.Builder(this)
                builder.setTitle(R.string.public_hint)
                builder.setMessage(R.string.account_setting_hint_comm)
                // Confirm starts the request before the dialog is dismissed; commit shows its own
                // loading dialog.
                builder.setPositiveButton(R.string.public_confirm) { dialog, which ->
                    commit()
                    dialog.dismiss()
                }
                builder.setNegativeButton(R.string.public_off) { dialog, which -> dialog.dismiss() }
                builder.create().show()
            }

        }


        //联系客服
        findViewById<TextView>(R.id.tvTelePhone)?.singleClick {
            // The number comes from a string resource and is handed unchanged to the dial dialog.
            val tel = getString(R.string.is_call_phone) // 自己要拨打的电话号码
            showDialCustomDialog(tel)
        }

        //账号注销协议
        findViewById<TextView>(R.id.approve_protocol)?.singleClick {
            val intent = Intent(this, RegistrationProtocolActivity::class.java)
            // The agreement URL is built by Util.getUserPolicy from the web base and a fixed
            // selector value, and is passed with the page title as string extras.
            intent.putExtra("webUrl", Util.getUserPolicy(this, HttpUrl.WEB_USER, "7"))
            intent.putExtra(
                "activityTitle",
                resources.getString(R.string.register_card_user_cancellation)
            )
            startActivity(intent)

        }
        // Checking the box always enables the button, but the active background appears only when
        // submission is also allowed. For example, with one flagged obligation isCommit is false,
        // so checking enables a grey button and the tap handler still refuses.
        findViewById<CheckBox>(R.id.ck_pop_selectors)
            .setOnCheckedChangeListener { _, checked ->
                // 接受勾选 按钮变红 不接受变灰
                findViewById<Button>(R.id.btn_exit).isEnabled = checked
                if (checked && isCommit && !isAccountStatus){
                    findViewById<Button>(R.id.btn_exit).setBackgroundResource(R.drawable.group_backe)
                }else{
                    findViewById<Button>(R.id.btn_exit).setBackgroundResource(R.drawable.group_backe_eee)
                }
            }
    }

    //获取账号注销状态
    fun getAccountStatus() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getAccountStatus(
                ""+Util.getUserIdFromSharedPreferce(this)
            ), object : BaseLoadListener<Int> {
                // Any code other than 0 or 1 leaves the flags and the button unchanged.
                override fun success(data: Int?) {
                    // Code 0 marks a pending request: the flag blocks further submits and the
                    // label changes, but the user stays on this screen.
                    if (data == 0) {//注销中
                        isAccountStatus = true
                        findViewById<Button>(R.id.btn_exit).setBackgroundResource(R.drawable.group_backe_eee)
                        findViewById<Button>(R.id.btn_exit).text = getString(R.string.logoff_submitted)
                    }else if (data == 1){//注销成功
                        // Code 1 means already cancelled. It runs the same local logout as a
                        // successful commit, so the two blocks must be kept in step.
                        isAccountStatus = true
                        //按钮变灰
                        findViewById<Button>(R.id.btn_exit).setBackgroundResource(R.drawable.group_backe_eee)
                        findViewById<Button>(R.id.btn_exit).text = getString(R.string.logged_off)
                        //退出登陆
                        Util.clearUserInfo(this@CancelAccountActivity)
                        Util.keepAddressListInfo(this@CancelAccountActivity, "")
                        TCUserMgr.getInstance().mUserSig = ""
                        TCUserMgr.getInstance().mUserId = ""
                        val intent = Intent()
                        // Receivers get this broadcast only if their filter uses exactly this
                        // action string.
                        intent.action = "close_main_action"
                        sendBroadcast(intent)
                        startActivity(Intent(this@CancelAccountActivity, MainActivity::class.java))
                        finish()
                        Util.ActivityExit(this@CancelAccountActivity)
                    }
                }

                // Each of the three requests hands its subscription to addDisposables in the same
                // way.
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                // A failed status check is silent: the flags keep their earlier values, so the
                // button stays as initUI left it.
                override fun fail(error: String?) {

                }

            }

        )
    }

    //账号信息接口
    fun getAccountInfo() {
        // 开启加载框
        showDialogLoad()
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getAccountInfo(
                ""+Util.getUserIdFromSharedPreferce(this)
            ), object : BaseLoadListener<AccountInfo> {
                // initUI runs before the second status request, so the rows are drawn first. The
                // status reply can then grey the button and relabel it on top of that.
                override fun success(data: AccountInfo?) {
                    initUI(data)
                    getAccountStatus()
                    dismissDialogLoad()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                // On failure initUI never runs, so isCommit stays true and no row is marked.
                override fun fail(error: String?) {
                    dismissDialogLoad()
                }

            }

        )
    }

    //UI初始化
    fun initUI(data: AccountInfo?) {
        // A null response leaves every row unmarked but blocks submission, since nothing was
        // checked.
        if (data == null) isCommit = false
        // The eight checks below are independent. Each nonzero count marks its row with the
        // flagged background, text colour and cross icon, and clears isCommit. Nothing in this
        // class sets isCommit back to true, so one flagged row blocks submission for the life of
        // the screen.
        data?.let {
            //在拍商家账户
            if (data.auctionCount != 0) {
                findViewById<RelativeLayout>(R.id.rl1).setBackgroundResource(R.drawable.back_kuang_red)
                findViewById<TextView>(R.id.tv1).setTextColor(Color.parseColor("#F65448"))
                findViewById<ImageView>(R.id.image1).setImageResource(R.drawable.icon_red_cha)
                isCommit = false
            }
            //未解冻账户
            if ( data.isDove != 0) {
                findViewById<RelativeLayout>(R.id.rl2).setBackgroundResource(R.drawable.back_kuang_red)
                findViewById<TextView>(R.id.tv2).setTextColor(Color.parseColor("#F65448"))
                findViewById<ImageView>(R.id.image2).setImageResource(R.drawable.icon_red_cha)
                isCommit = false
            }
            //在售商品
            if (data.selling != 0) {
                findViewById<RelativeLayout>(R.id.rl3).setBackgroundResource(R.drawable.back_kuang_red)
                findViewById<TextView>(R.id.tv3).setTextColor(Color.parseColor("#F65448"))
                findViewById<ImageView>(R.id.image3).setImageResource(R.drawable.icon_red_cha)
                isCommit = false
            }
            //账户余额
            if ( data.sumMoney < 0 || data.sumMoney > 0) {
                findViewById<RelativeLayout>(R.id.rl4).setBackgroundResource(R.drawable.back_kuang_red)
                findViewById<TextView>(R.id.tv4).setTextColor(Color.parseColor("#F65448"))
                findViewById<ImageView>(R.id.image4).setImageResource(R.drawable.icon_red_cha)
                isCommit = false
            }
            // 未收货
            if (data.buyReceive != 0) {
                findViewById<RelativeLayout>(R.id.rl5).setBackgroundResource(R.drawable.back_kuang_red)
                findViewById<TextView>(R.id.tv5).setTextColor(Color.parseColor("#F65448"))
                findViewById<ImageView>(R.id.image5).setImageResource(R.drawable.icon_red_cha)
                isCommit = false
            }
            //未付款
            if ( data.buyWaitPay != 0) {
                findViewById<RelativeLayout>(R.id.rl6).setBackgroundResource(R.drawable.back_kuang_red)
                findViewById<TextView>(R.id.tv6).setTextColor(Color.parseColor("#F65448"))
                findViewById<ImageView>(R.id.image6).setImageResource(R.drawable.icon_red_cha)
                isCommit = false
            }
            //未打款
            if ( data.sellReceive != 0) {
                findViewById<RelativeLayout>(R.id.rl7).setBackgroundResource(R.drawable.back_kuang_red)
                findViewById<TextView>(R.id.tv7).setTextColor(Color.parseColor("#F65448"))
                findViewById<ImageView>(R.id.image7).setImageResource(R.drawable.icon_red_cha)
                isCommit = false
            }
            //未发货
            if ( data.sellWaitSend != 0) {
                findViewById<RelativeLayout>(R.id.rl8).setBackgroundResource(R.drawable.back_kuang_red)
                findViewById<TextView>(R.id.tv8).setTextColor(Color.parseColor("#F65448"))
                findViewById<ImageView>(R.id.image8).setImageResource(R.drawable.icon_red_cha)
                isCommit = false
            }

        }
        //按钮变灰 注销中和未提交灰
        if (!isCommit || isAccountStatus || !findViewById<CheckBox>(R.id.ck_pop_selectors).isChecked)
            // The button turns grey when any row blocked, a cancellation is pending or done, or
            // the box is unchecked. Only the checkbox listener ever restores the active
            // background.
            findViewById<Button>(R.id.btn_exit).setBackgroundResource(R.drawable.group_backe_eee)
    }

    //提交
    fun commit() {
        // This loading dialog appears after the confirm dialog has been dismissed and is closed in
        // both outcomes.
        showDialogLoad()
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.commitAccount(
                ""+Util.getUserIdFromSharedPreferce(this)
            ), object : BaseLoadListener<Any> {
                override fun success(data: Any?) {
                    dismissDialogLoad()
                    // The flag is set first so the button cannot submit again while the screen
                    // closes; then the same logout as status code 1 runs.
                    isAccountStatus = true
                    //按钮变灰
                    findViewById<Button>(R.id.btn_exit).setBackgroundResource(R.drawable.group_backe_eee)
                    findViewById<Button>(R.id.btn_exit).text = getString(R.string.logged_off)
                    Util.clearUserInfo(this@CancelAccountActivity)
                    Util.keepAddressListInfo(this@CancelAccountActivity, "")
                    TCUserMgr.getInstance().mUserSig = ""
                    TCUserMgr.getInstance().mUserId = ""
                    val intent = Intent()
                    intent.action = "close_main_action"
                    sendBroadcast(intent)
                    startActivity(Intent(this@CancelAccountActivity, MainActivity::class.java))
                    finish()
                    Util.ActivityExit(this@CancelAccountActivity)
                }

                override fun fail(error: String?) {
                    dismissDialogLoad()
                    Util.toastDialog(this@CancelAccountActivity, error)
                    // A failure also sets isAccountStatus and shows the submitted label, so the
                    // button stays blocked until the screen is opened again and fetches a fresh
                    // status.
                    isAccountStatus = true
                    //按钮变灰
                    findViewById<Button>(R.id.btn_exit).setBackgroundResource(R.drawable.group_backe_eee)
                    findViewById<Button>(R.id.btn_exit).text = getString(R.string.logoff_submitted)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )
    }

    /**
     * Asks for confirmation, then opens the dialer with the number filled in through a tel: URI.
     * ACTION_DIAL does not place the call itself and needs no call permission. Any exception while
     * building the dialog is only logged.
     */
    internal fun showDialCustomDialog(tel: String) {
        try {
            val builder = CustomDialog.Builder(this)
            builder.setTitle(resources.getString(R.string.about_us_about_hint))
            builder.setMessage(getString(R.string.about_us_call) + tel)
            builder.setPositiveButton(resources.getString(R.string.about_us_about_dial)) { dialog, which ->
                dialog.dismiss()
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:$tel")
                    )
                )
            }
            builder.setNegativeButton(
                resources.getString(R.string.about_us_about_cancel)
            ) { dialog, which -> dialog.dismiss() }

            builder.create().show()

        } catch (e: Exception) {
            Util.showLog(AboutUsActivity::class.java, "showDialCustomDialog", e)
        }

    }

    /**
     * Supplies the layout whose views every findViewById in this class looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_account
    }
}
