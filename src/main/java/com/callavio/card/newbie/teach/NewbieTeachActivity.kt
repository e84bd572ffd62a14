/*
 * Walks a new user through a six-step tutorial on one screen, then sends them on to the guarantee
 * home or to identity verification. Each step is a LinearLayout, ly1 to ly6, sharing the image
 * view iv; each Next button hides the earlier layouts, shows the next one and swaps the picture.
 * Steps five and six are gated by time: their Next buttons get a click handler only when the
 * countdown started by time() finishes. Finishing step six runs getUserKycIsOpen, which may chain
 * into getUserKycInfo; the activity finishes at the end unless getUserKycInfo fails.
 */
package com.callavio.card.newbie.teach

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.newbie.dialog.NoviceTeachExitDialog
import com.callavio.card.user.authentication.AliAuthenticationActivity
import com.callavio.card.user.guarantee.GuaranteeHomeActivity
import com.callavio.card.util.ImmersionBarManger
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletInfoBean

import io.reactivex.disposables.Disposable

class NewbieTeachActivity : BaseActivity() {


    /**
     * Holds only the most recently started countdown, and onDestroy cancels that one; the step-six
     * timer is created only after the step-five timer has finished.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun getActivitySimpleName(): String {
        return "NewbieTeachActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)

        ImmersionBarManger.setImmersionBarTransparent(this)

        // The layout must be set before initView, which looks up every step view by id.
        setContentView(R.layout.activity_newbie_zone_teach)


        initView()
    }


    fun time(
        the_time: Long,//倒计的时间
        view: SuperTextView
    ) {

        // Ticks once per second; onTick only updates the label, and no click handler is attached
        // until onFinish.
        countDownTimer = object : CountDownTimer(the_time, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Whole seconds left, wrapped at 60: with 4300 ms left, 4300 / 1000 = 4 and 4 % 60
                // = 4, so the step-five button reads 下一步 4s. Both durations used here, 6000 and
                // 11000 ms, stay under a minute.
                val second = millisUntilFinished / 1000 % 60
                // Any view other than ly5Next is treated as the step-six button.
                if (view.id == R.id.ly5Next) {
                    view.text = "下一步 ${second}s"
                } else {
                    view.text = "完成学习 ${second}s"
                }

            }

            override fun onFinish() {

                // Once the wait is over, the button's fill is set to white through
                // SuperTextView.setSolid.
                view.setSolid(Color.parseColor("#ffffffff"))

                if (view.id == R.id.ly5Next) {
                    view.text = "下一步"
                    // Clicking moves to step six and starts an 11 s countdown on ly6Next, which
                    // replaces the reference held in countDownTimer.
                    findViewById<SuperTextView>(R.id.ly5Next).setOnClickListener {
                        findViewById<ImageView>(R.id.iv).setImageResource(
                            R.mipmap.ic_novice_teach_six
                        )

                        findViewById<LinearLayout>(R.id.ly1).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ly2).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ly3).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ly4).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ly5).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ly6).visibility = View.VISIBLE

                        val tvNext = findViewById<SuperTextView>(R.id.ly6Next)
                        time(11000, tvNext)

                    }
                } else {
                    view.text = "完成学习"
                    findViewById<SuperTextView>(R.id.ly6Next).setOnClickListener {
                        // Util.setBeginnerTask is called with 2 before the server checks, so it
                        // runs even if the later requests fail.
                        Util.setBeginnerTask(this@NewbieTeachActivity, 2)

                        getUserKycIsOpen()
                    }
                }

            }

        }
        countDownTimer?.start()
    }


    /**
     * Calls GetAliPayFaceEnableConfig with the user id from shared preferences. When
     * isArticleState is true it continues to getUserKycInfo; otherwise, and also on failure, it
     * opens GuaranteeHomeActivity and finishes.
     */
    fun getUserKycIsOpen() {

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetAliPayFaceEnableConfig("${Util.getUserIdFromSharedPreferce(this)}"),
            object : BaseLoadListener<WalletInfoBean> {
                override fun success(data: WalletInfoBean?) {

                    if (data!!.isArticleState) {
                        getUserKycInfo()
                    } else {
                        val intent = Intent(this@NewbieTeachActivity, GuaranteeHomeActivity::class.java)
                        startActivity(intent)
                        Util.ActivitySkip(this@NewbieTeachActivity)
                        finish()
                        Util.ActivityExit(this@NewbieTeachActivity)
                    }

                }

                override fun fail(message: String) {
                    dismissDialogLoad()
                    val intent = Intent(this@NewbieTeachActivity, GuaranteeHomeActivity::class.java)
                    startActivity(intent)
                    Util.ActivitySkip(this@NewbieTeachActivity)
                    finish()
                    Util.ActivityExit(this@NewbieTeachActivity)
                }

                override fun subDis(d: Disposable) {

                }
            })
    }

    /**
     * 查询用户认证状态，"2"为已通过
     */
    private fun getUserKycInfo() {
        // A "2" result opens GuaranteeHomeActivity; any other non-null value opens
        // AliAuthenticationActivity with from set to NeedPay; null opens nothing. In all three
        // cases the activity then finishes.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.QueryUserAuth("${Util.getUserIdFromSharedPreferce(this)}"),
            object : BaseLoadListener<String?> {
                override fun success(data: String?) {

                    dismissDialogLoad()

                    if (data != null) {
                        if (data == "2") {
                            val intent =
                                Intent(this@NewbieTeachActivity, GuaranteeHomeActivity::class.java)
                            startActivity(intent)
                            Util.ActivitySkip(this@NewbieTeachActivity)
                        } else {
                            //实名认证
                            val intent =
                                Intent(
                                    this@NewbieTeachActivity,
                                    AliAuthenticationActivity::class.java
                                )
                            intent.putExtra("from", "NeedPay")
                            startActivity(intent)
                            Util.ActivitySkip(this@NewbieTeachActivity)
                        }
                    }

                    finish()
                    Util.ActivityExit(this@NewbieTeachActivity)
                }

                override fun subDis(d: Disposable) {


                }

                // On failure the user stays on the tutorial and sees the server message; the
                // step-six button keeps its handler, so tapping it again reruns the whole chain.
                override fun fail(message: String) {
                    dismissDialogLoad()

                    ToastUtils.show(message)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so that onTick and onFinish do not touch the views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }


    private fun initView() {



        findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.ic_novice_teach_one)

        findViewById<LinearLayout>(R.id.ly1).visibility = View.VISIBLE

        findViewById<SuperTextView>(R.id.ly1Next).setOnClickListener {

            findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.ic_novice_teach_two)
            findViewById<LinearLayout>(R.id.ly1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly2).visibility = View.VISIBLE
        }

        findViewById<SuperTextView>(R.id.ly2Next).setOnClickListener {

            findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.ic_novice_teach_three)
            findViewById<LinearLayout>(R.id.ly1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly3).visibility = View.VISIBLE
        }

        findViewById<SuperTextView>(R.id.ly3Next).setOnClickListener {

            findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.ic_novice_teach_five)
            findViewById<LinearLayout>(R.id.ly1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly3).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly4).visibility = View.VISIBLE
        }

        findViewById<SuperTextView>(R.id.ly4Next).setOnClickListener {

            findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.ic_novice_teach_four)
            findViewById<LinearLayout>(R.id.ly1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly3).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly4).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ly5).visibility = View.VISIBLE

            // Here step five's button only gets a 6 s countdown; its click handler is set later,
            // in onFinish.
            val tvNext = findViewById<SuperTextView>(R.id.ly5Next)
            time(6000, tvNext)

        }

        // The cancel links on steps one to five all open the same exit dialog.
        findViewById<TextView>(R.id.tvCancelOne).setOnClickListener {
            showDialog()
        }
        findViewById<TextView>(R.id.tvCancelTwo).setOnClickListener {
            showDialog()
        }
        findViewById<TextView>(R.id.tvCancelThree).setOnClickListener {
            showDialog()
        }
        findViewById<TextView>(R.id.tvCancelFour).setOnClickListener {
            showDialog()
        }
        findViewById<TextView>(R.id.tvCancelFive).setOnClickListener {
            showDialog()
        }
    }

    /**
     * 退出新手教学的弹窗
     */
    fun showDialog() {
        // Confirming dismisses the dialog and finishes without calling Util.ActivityExit, and
        // cancelling does nothing in this listener. The listener is attached after show, which
        // only matters once a button is pressed.
        val instance = NoviceTeachExitDialog().getInstance(1)
        instance?.show(supportFragmentManager, "noviceQuestsDialog")
        instance?.setOnClickChooseBtnListener(object :
            NoviceTeachExitDialog.OnClickChooseBtnListener {
            override fun onClickConfirm() {
                instance.dismiss()
                finish()
            }

            override fun onClickCancel() {

            }
        })

    }

}
