/*
 * Runs the seller-cancellation screen. On init it turns the shared header into a back-and-title
 * bar. It then starts two requests keyed by the stored user id: a status check, and an
 * account-info fetch whose checks decide whether cancellation is allowed. A failed check, or a
 * failed info fetch, clears isCommit and greys the exit button. The exit button reads isCommit
 * before asking for confirmation. Confirming calls commit, which on success sets result 100135 and
 * finishes. Every request hands its disposable to addDisposables, and a separate helper builds a
 * dial prompt for a phone number.
 */
package com.callavio.card.user.merchants

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.hjq.toast.ToastUtils
import com.callavio.card.AboutUsActivity
import com.callavio.card.R
import com.callavio.card.SellerAccountInfo
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.singleClick
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class SellerCancellationActivity : BaseActivity() {
    /**
     * Starts true and is only ever set to false, by a failed account-info request or a failing
     * check in initUI; nothing sets it back to true.
     */
    var isCommit = true//true:可以点击,false:禁用
    /**
     * Starts true and becomes false once getAccountStatus gets a successful response.
     */
    var isAccountStatus = true

    override fun getLayoutId(): Int {
        return R.layout.activity_seller_cancellation
    }

    /**
     * Both requests are started back to back. Only getAccountInfo shows the loading dialog, and
     * only its result changes isCommit.
     */
    override fun init() {
        changeHeader()
        getAccountStatus()
        getAccountInfo()
    }

    override fun initEvent() {
        super.initEvent()
        val btnExit = findViewById<Button?>(R.id.btn_exit)
        // When isCommit is false the click does nothing and shows no message. The prompt warns
        // that after cancelling, the user cannot become a seller again for 90 days.
        btnExit?.singleClick {
            if (isCommit) {
                val builder = CustomDialog.Builder(this)
                builder.setTitle(R.string.public_hint)
                builder.setMessage("注销卖家后,90天内无法再次成为卖家,是否确认注销?")
                // commit starts before this dialog is dismissed, and commit shows its own loading
                // dialog.
                builder.setPositiveButton(R.string.public_confirm) { dialog, _ ->
                    commit()
                    dialog.dismiss()
                }
                builder.setNegativeButton(R.string.public_off) { dialog, _ -> dialog.dismiss() }
                builder.create().show()
            }
        }
    }

    /**
     * All lookups share one try block with an empty catch, so a missing view silently skips the
     * remaining steps and leaves the header partly set up.
     */
    private fun changeHeader() {
        try {
            val header = findViewById<View>(R.id.header_item)
            val etSearch = header.findViewById<View>(R.id.et_search_market_header)
            etSearch.visibility = View.GONE
            val headerText = header.findViewById<View>(R.id.head_btn_back_and_title)
            headerText.visibility = View.VISIBLE
            val ibBack = header.findViewById<ImageButton>(R.id.image_back)
            ibBack.visibility = View.VISIBLE
            val headTitle = header.findViewById<TextView>(R.id.head_title)
            headTitle.text = getString(R.string.seller_cancellation)
            // Going back finishes without setting a result, unlike a successful commit.
            ibBack.setOnClickListener {
                finish()
                Util.ActivityExit(this@SellerCancellationActivity)
            }
        } catch (e: Exception) {
        }

    }

    //验证是否可以注销
    fun getAccountStatus() {
        val model = BaseLoadMode.get()
        // A failed status request is ignored, which leaves isAccountStatus true.
        model.loadData(
            RetrofitFac.iData
                .getSellerAccountStatus("" + Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<String?> {
                override fun success(data: String?) {
                    isAccountStatus = false
                }

                override fun fail(message: String?) {

                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    //获取账户信息
    fun getAccountInfo() {
        // Both success and fail dismiss this loading dialog.
        showDialogLoad()
        val model = BaseLoadMode.get()
        model.loadData(
            RetrofitFac.iData
                .getSellerAccountInfo("" + Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<SellerAccountInfo?> {
                override fun success(data: SellerAccountInfo?) {
                    dismissDialogLoad()
                    // data may be null here; initUI then blocks cancellation without marking any
                    // row.
                    initUI(data)
                }

                override fun fail(message: String?) {
                    // A failed info request greys the exit button and blocks cancellation, the
                    // same end state as a failed check in initUI.
                    findViewById<Button>(R.id.btn_exit).setBackgroundResource(R.drawable.group_backe_eee)
                    isCommit = false
                    dismissDialogLoad()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    //提交
    fun commit() {
        showDialogLoad()
        val model = BaseLoadMode.get()
        model.loadData(
            RetrofitFac.iData
                .commitSellerAccount("" + Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<Any?> {
                override fun success(data: Any?) {
                    dismissDialogLoad()
                    ToastUtils.show(getString(R.string.please_description_success))
                    // The caller receives result code 100135 in its activity result; the toast
                    // reuses a generic success string.
                    setResult(100135)
                    finish()
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    // The server's fail message is shown in a dialog and the screen stays open, so
                    // the user can confirm again.
                    Util.toastDialog(this@SellerCancellationActivity, message)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    /**
     * Each failing check turns its row red with a cross and clears isCommit; every check is
     * tested, so all blocking rows are marked, not just the first. A null data marks no rows, but
     * cancellation is blocked.
     */
    fun initUI(data: SellerAccountInfo?) {
        if (data != null) {
            // Row 1 fails on any non-zero waitWWC, whether negative or positive.
            if (data.waitWWC != 0) {
                val rl1 = findViewById<RelativeLayout>(R.id.rl1)
                rl1.setBackgroundResource(R.drawable.back_kuang_red)
                val tv1 = findViewById<TextView>(R.id.tv1)
                tv1.setTextColor(Color.parseColor("#F65448"))
                val image1 = findViewById<ImageView>(R.id.image1)
                image1.setImageResource(R.drawable.icon_red_cha)

                isCommit = false
            }

            // Unlike the other rows, row 2 fails only when isDove is negative; zero and positive
            // values pass.
            if (data.isDove < 0) {
                val rl2 = findViewById<RelativeLayout>(R.id.rl2)
                rl2.setBackgroundResource(R.drawable.back_kuang_red)
                val tv2 = findViewById<TextView>(R.id.tv2)
                tv2.setTextColor(Color.parseColor("#F65448"))
                val image2 = findViewById<ImageView>(R.id.image2)
                image2.setImageResource(R.drawable.icon_red_cha)

                isCommit = false
            }

            if (data.selling != 0) {
                val rl3 = findViewById<RelativeLayout>(R.id.rl3)
                rl3.setBackgroundResource(R.drawable.back_kuang_red)
                val tv3 = findViewById<TextView>(R.id.tv3)
                tv3.setTextColor(Color.parseColor("#F65448"))
                val image3 = findViewById<ImageView>(R.id.image3)
                image3.setImageResource(R.drawable.icon_red_cha)

                isCommit = false
            }

            // Row 4 combines two counters and fails if either is non-zero; for example, waitWqz 0
            // and waitZhzt 2 fails.
            if (data.waitWqz != 0 || data.waitZhzt != 0) {
                val rl4 = findViewById<RelativeLayout>(R.id.rl4)
                rl4.setBackgroundResource(R.drawable.back_kuang_red)
                val tv4 = findViewById<TextView>(R.id.tv4)
                tv4.setTextColor(Color.parseColor("#F65448"))
                val image4 = findViewById<ImageView>(R.id.image4)
                image4.setImageResource(R.drawable.icon_red_cha)

                isCommit = false
            }

            if (data.accoutSellStatus != 0) {
                val rl5 = findViewById<RelativeLayout>(R.id.rl5)
                rl5.setBackgroundResource(R.drawable.back_kuang_red)
                val tv5 = findViewById<TextView>(R.id.tv5)
                tv5.setTextColor(Color.parseColor("#F65448"))
                val image5 = findViewById<ImageView>(R.id.image5)
                image5.setImageResource(R.drawable.icon_red_cha)

                isCommit = false
            }
        } else {
            isCommit = false
        }

        // The button is greyed once, after all checks, with the same drawable the fail path in
        // getAccountInfo uses.
        if (!isCommit) {
            findViewById<Button>(R.id.btn_exit).setBackgroundResource(R.drawable.group_backe_eee)
        }
    }

    /**
     * The message is the about_us_call string followed by tel. Confirming opens the dialer with
     * "tel:" prefixed to the number, which does not place the call. An exception while building
     * the dialog is logged under AboutUsActivity's class and not rethrown.
     */
    private fun showDialCustomDialog(tel: String) {
        try {
            val builder = CustomDialog.Builder(this)
            builder.setTitle(resources.getString(R.string.about_us_about_hint))
            //设置内容message
            builder.setMessage(getString(R.string.about_us_call) + tel)
            builder.setPositiveButton(resources.getString(R.string.about_us_about_dial)) { dialog, _ ->
                dialog.dismiss()
                //拨打电话
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))
            }
            builder.setNegativeButton(resources.getString(R.string.about_us_about_cancel)) { dialog, _ -> dialog.dismiss() }
            //创建对话框并显示
            builder.create().show()
        } catch (e: Exception) {
            Util.showLog(AboutUsActivity::class.java, "showDialCustomDialog", e)
        }
    }
}
