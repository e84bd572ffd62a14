/*
 * Lets the user set or change the wallet password after proving control of a phone number. The
 * screen reads areaCode, mobile and from from the launching intent and shows the mobile number. An
 * SMS code is requested only after GetCodeDialog reports a passed check through its confirm
 * callback. Text watchers on the code and password fields re-run getOkStatus, which recolours the
 * submit button and, once the number, code and password are all non-empty, attaches its click
 * handler. Submitting checks the password with ToolUtil.verifyPassWord, sends SetPassword, and on
 * success posts WalletPasswordEvents and closes the screen.
 */
package com.callavio.card.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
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
import com.callavio.card.order.pay.WalletPasswordEvents
import com.callavio.card.singleClick
import com.callavio.card.util.LastInputEditText
import com.callavio.card.util.MapHelper
import com.callavio.card.util.SendMsgHttp
import com.callavio.card.util.ToolUtil
import com.callavio.card.util.Util
import com.callavio.card.view.TimeButton
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

class ChangePasswordActivity : BaseActivity() {
    /**
     * Tracks whether the password is shown as plain text. It starts false because the field begins
     * masked, and the eye handler flips it after each tap.
     */
    private var isShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        initView()
    }

    private var areaCode = ""
    private var mobile = ""
    private var from = ""
    private fun initView() {
        // These extras are read once. areaCode and mobile are kept for the SMS request, and from
        // only selects which title is shown.
        areaCode = java.lang.String.valueOf(intent.getStringExtra("areaCode"))
        mobile = java.lang.String.valueOf(intent.getStringExtra("mobile"))
        from = java.lang.String.valueOf(intent.getStringExtra("from"))
        // Only the exact value "NoPassword" picks the set-password title; any other value of from
        // gets the change-password title.
        if ("NoPassword" == from) {
            findViewById<TextView>(R.id.tvTitle).text = "设置电子账户密码"
        } else {
            findViewById<TextView>(R.id.tvTitle).text = "修改电子账户密码"
        }
        findViewById<TextView>(R.id.etAmount).text = mobile
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {}
            override fun onTitleClick(v: View) {}
            // Only the right action of the title bar does anything: it closes the screen. The left
            // and title handlers are empty.
            override fun onRightClick(v: View) {
                finish()
                Util.ActivityExit(this@ChangePasswordActivity)
            }
        })
        // Each tap swaps the mask. With isShow false, the first tap switches to
        // HideReturnsTransformationMethod (plain text) and the look icon; the next tap restores
        // PasswordTransformationMethod and the closed icon.
        findViewById<ImageView>(R.id.ivEye).setOnClickListener {
            if (isShow) {
                findViewById<LastInputEditText>(R.id.etPassword).transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<ImageView>(R.id.ivEye).setImageResource(R.mipmap.ic_change_close)
            } else {
                findViewById<LastInputEditText>(R.id.etPassword).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                findViewById<ImageView>(R.id.ivEye).setImageResource(R.mipmap.ic_change_look)
            }
            isShow = !isShow
        }
        findViewById<TimeButton>(R.id.spGetCode).singleClick {
            // The number field is filled once from the intent and has no watcher, so an empty
            // mobile extra blocks the code request here with a prompt.
            if ("" == findViewById<TextView>(R.id.etAmount).text.toString()) {
                Util.toastDialog(
                    this,
                    R.string.register_place_phone_number
                )
            } else {
                // The displayed number is passed to the dialog, which appends it to the URL of its
                // verification page.
                val myDialogFragment = GetCodeDialog().getInstance(findViewById<TextView>(R.id.etAmount).text.toString())
                myDialogFragment?.show(supportFragmentManager, "dialog")
                myDialogFragment?.setOnClickChooseBtnListener(object : GetCodeDialog.OnClickChooseBtnListener {
                    override fun onClickCancel() {
                    }

                    override fun onClickConfirm() { //刷新验证码
                        Util.showSoftKey(findViewById<LastInputEditText>(R.id.etCode), this@ChangePasswordActivity)
                        // Without a network connection nothing happens past showing the keyboard.
                        // No countdown starts and no SMS is sent, so the button stays usable for
                        // another try.
                        if (Util.judgeInternet(this@ChangePasswordActivity)) {
                            // The countdown is armed before the SMS request. The button is
                            // disabled and greyed, and its text starts at time / 1000 seconds, so
                            // 60000 ms shows 60. Then tt is scheduled on timer t with no delay and
                            // a 1000 ms period.
                            findViewById<TimeButton>(R.id.spGetCode).initTimer()
                            findViewById<TimeButton>(R.id.spGetCode).text = "" + findViewById<TimeButton>(R.id.spGetCode).time / 1000
                            findViewById<TimeButton>(R.id.spGetCode).isEnabled = false
                            findViewById<TimeButton>(R.id.spGetCode).setType(1)
                            findViewById<TimeButton>(R.id.spGetCode).background =
                                getDrawable(R.drawable.et_text_number_shape_f0f0f0)
                            findViewById<TimeButton>(R.id.spGetCode).t.schedule(
                                findViewById<TimeButton>(R.id.spGetCode).tt,
                                0,
                                1000
                            )
                            // The target number is areaCode and mobile joined by a single space;
                            // the other arguments are passed through as given.
                            SendMsgHttp(this@ChangePasswordActivity).httpSendMsgRequest(
                                areaCode + " " + mobile,
                                "8",
                                it
                            )
                        }
                    }
                })
            }
        }
        // Both watchers act only after the text has changed. Together they keep the submit button
        // in step with the code and password fields.
        findViewById<LastInputEditText>(R.id.etCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                getOkStatus()
            }
        })
        findViewById<LastInputEditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                getOkStatus()
            }
        })
    }

    /**
     * Runs after every edit of the code or password field and submits nothing itself. It only
     * recolours spOk and, in the filled state, installs the submit handler.
     */
    private fun getOkStatus() {
        // isNullOrEmpty on a toString result only tests for emptiness, so a field holding only
        // spaces counts as filled.
        if (findViewById<TextView>(R.id.etAmount).text.toString().isNullOrEmpty()
            || findViewById<LastInputEditText>(R.id.etCode).text.toString().isNullOrEmpty()
            || findViewById<LastInputEditText>(R.id.etPassword).text.toString().isNullOrEmpty()
        ) {
            findViewById<SuperTextView>(R.id.spOk).setSolid(resources.getColor(R.color.c_f0f0f0))
            findViewById<SuperTextView>(R.id.spOk).setTextColor(resources.getColor(R.color.c_A0A0A0))
        } else {
            findViewById<SuperTextView>(R.id.spOk).setSolid(resources.getColor(R.color.color_2059A1))
            findViewById<SuperTextView>(R.id.spOk).setTextColor(resources.getColor(R.color.white))
            // A new click handler is attached on every edit that leaves all fields filled; each
            // replaces the previous one, and it stays attached after a field is later cleared, so
            // the click path re-validates the code and password itself.
            findViewById<SuperTextView>(R.id.spOk).singleClick {
                if (findViewById<LastInputEditText>(R.id.etCode).text.toString().isEmpty()) return@singleClick
                Util.closeSoftKey(this)
                // The password rules live in ToolUtil.verifyPassWord. A failure shows the length
                // hint and sends no request.
                if (!ToolUtil.verifyPassWord(findViewById<LastInputEditText>(R.id.etPassword).text.toString())) {
                    ToastUtils.showShort(this.resources.getString(R.string.update_pass_word_length))
                } else {
                    // A progress dialog is shown here, and both the success and fail callbacks
                    // close it, so each finished request removes it.
                    Util.showDialog(this)
                    // The request map carries the new password, the SMS code, the stored user id
                    // and the session token.
                    val map = MapHelper().param("passWord", findViewById<LastInputEditText>(R.id.etPassword).text.toString())
                        .param("code", findViewById<LastInputEditText>(R.id.etCode).text.toString())
                        .param("id", "${Util.getUserIdFromSharedPreferce(this)}")
                        .param("token", Util.getUserInfo(this).Token).build()
                    BaseLoadMode.get().loadData(RetrofitFac.iData.SetPassword(map),
                        object : BaseLoadListener<WalletHomeBean> {
                            override fun success(entity: WalletHomeBean) {
                                // Subscribers to WalletPasswordEvents are notified before the
                                // screen finishes. On failure the screen stays open and shows the
                                // server message, so the user can retry with the same fields.
                                EventBus.getDefault().post(WalletPasswordEvents())
                                Util.closeDialog()
                                ToastUtils.showLong("修改成功")
                                finish()
                            }

                            override fun fail(msg: String) {
                                Util.closeDialog()
                                ToastUtils.showLong(msg)
                            }

                            override fun subDis(d: Disposable) {}
                        })
                }
            }
        }
    }

    override fun getActivitySimpleName(): String {
        return "ChangePasswordActivity"
    }
}
