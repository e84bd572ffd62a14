/*
 * Lets a user withdraw money from a margin account balance to a bound Alipay account. onCreate
 * starts three separate network loads: the withdrawal account, the wallet balance with the user's
 * current permissions, and the permission tier table. Their callbacks fill `balance`,
 * `UserPermissionsList` and `sellList`, and `onCreate` also wires the buttons. Tapping apply
 * checks the typed amount against the balance, gathers the permissions the user would lose and
 * asks for confirmation in a dialog that lists them. Confirming posts the amount and user id as
 * JSON, then closes the screen on success or shows the server message on failure.
 */
package com.callavio.card.user.guarantee

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.google.gson.Gson
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.AccountInfoRequest
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.callavio.card.wallet.Permissions
import com.callavio.card.wallet.WalletHomeBean
import com.callavio.card.wallet.WalletHomeListBean
import com.callavio.card.wallet.WalletInfoBean
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WitherGuaranteeActivity : BaseActivity() {
    override fun getActivitySimpleName(): String {
        return "WitherGuaranteeActivity"
    }

    /**
     * Raw balance string set only by a successful `getWalletInfo`. Until then it stays empty, and
     * the apply handler answers with its enter-an-amount prompt.
     */
    private var balance = ""
    private var PermissionValue = ""

    /**
     * Tier table filled by `getSellerPayList`; the apply handler walks it in list order.
     */
    val sellList = mutableListOf<WalletHomeListBean>()
    var PermissionsList = listOf<Permissions>()
    var UserPermissionsList = mutableListOf<Permissions>()
    /**
     * Rebuilt on every valid apply tap from two sources: first the user's current permission
     * values, then the enabled permissions of the chosen tier. The confirmation message prints it
     * as a list.
     */
    var losePermissiosnList = mutableListOf<String>()
    /**
     * Each load runs asynchronously, so the click handlers set up in `initView` can fire before
     * `balance`, `UserPermissionsList` or `sellList` are filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guarantee_wither)
        upDataInfo()
        getWalletInfo()
        initView()
        getSellerPayList()

    }

    private fun getWalletInfo() {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData()
                .GetMarginAccountById("${Util.getUserIdFromSharedPreferce(this)}"),

            object : BaseLoadListener<WalletInfoBean> {
                // Only a non-null balance updates the display, the input hint and `balance`. The
                // screen shows the value through `MyInputFilter.decimal`, while `balance` keeps
                // the raw string.
                override fun success(data: WalletInfoBean?) {
                    data?.let {
                        if (data.balance != null) {
                            findViewById<TextView>(R.id.tvBalance).text =
                                "¥ ${MyInputFilter.decimal(data.balance)}"
                            findViewById<EditText>(R.id.etPassword).hint =
                                "可提取${MyInputFilter.decimal(data.balance)}"
                            balance = data.balance
                        }
                        // Replaces the user's current permissions rather than adding to them, so a
                        // repeated load does not duplicate entries.
                        if (data.permissions != null) {
                            UserPermissionsList.clear()
                            UserPermissionsList.addAll(data.permissions)
                        }
                    }
                }

                // Failures are ignored here, which leaves `balance` empty and the balance text
                // unchanged.
                override fun fail(message: String?) {
                }

                override fun subDis(d: Disposable?) {
                }
            })
    }
    private fun upDataInfo() {

        //查询提现账户
        val request = AccountInfoRequest(this)
        request.httpRequest(Util.getUserIdFromSharedPreferce(this).toString() + "")
        // The info line is shown only when an Alipay account is present. It is hidden when the
        // account is null, empty or the literal text "null".
        request.setCallBack { info ->
            if (info != null && info.AliPay != null && info.AliPay.length != 0 && info.AliPay != "null"
            ) {
                //支付宝
                findViewById<TextView>(R.id.tvPayInfo).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPayInfo).text =
                    "提取至您绑定的支付宝账号：" + info.AliPay
            } else {
                //未绑定账号
                findViewById<TextView>(R.id.tvPayInfo).visibility = View.GONE
            }
        }
    }

    private fun getSellerPayList() {
        // Requests page 1 with size 999 so the whole tier table comes back in one call.
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData()
                .GetMarginPermissionConfigByPage(1, 999),

            object : BaseLoadListener<List<WalletHomeListBean>> {
                override fun success(data: List<WalletHomeListBean>?) {
                    data?.let {
                        // Clears the list before adding, so the tier search always works from the
                        // latest response.
                        sellList.clear()
                        sellList.addAll(data)

                    }
                }

                override fun fail(message: String?) {
                }

                override fun subDis(d: Disposable?) {
                }
            })
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivFinish).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvAll).setOnClickListener {
            // Fills in the full balance only when it is loaded and positive, then puts the cursor
            // at the end of the text.
            if (balance != "" && balance.toDouble() > 0.0) {
                findViewById<EditText>(R.id.etPassword).setText(balance)
                findViewById<EditText>(R.id.etPassword).setSelection(findViewById<EditText>(R.id.etPassword).text.length)
            }
        }
        findViewById<SuperTextView>(R.id.tvComplain).setOnClickListener{
            //点击申请
            if(
                balance == "" || findViewById<EditText>(R.id.etPassword).text.toString()
                    .equals("") ||
                (findViewById<EditText>(R.id.etPassword).text.toString().toDoubleOrNull() ?: 0.0) <= 0.0
            ){
                ToastUtils.showShort("请输入金额")
            }else if(findViewById<EditText>(R.id.etPassword).text.toString().toDouble() > balance.toDouble()){
                ToastUtils.showShort("不能大于余额")
            }else if(findViewById<EditText>(R.id.etPassword).text.toString().toDouble() > 100000.00){
                ToastUtils.showShort("单笔提现金额不能超过10万元")
            }else {
                // The user's own permission values go in first, and the tier permissions are
                // appended after them below.
                losePermissiosnList.clear()
                UserPermissionsList.forEach { per ->
                    losePermissiosnList.add(per.permissionValue)
                }

                val den =
                    findViewById<EditText>(R.id.etPassword).text.toString()
                        .toFloat()
                // The remainder is computed in Float, while the checks above use Double.
                val c = balance.toFloat() - den
                // Picks the tier from the balance left after withdrawal. For each entry whose
                // triggerAmount exceeds that remainder, it takes the previous entry's permissions,
                // or the first entry's at index 0. No break, so the last matching index wins. If
                // the remainder reaches no trigger, PermissionsList stays empty.
                PermissionsList = listOf()
                // For example, with trigger amounts 100, 500 and 1000 and a remainder of 300,
                // index 1 picks entry 0 and index 2 then picks entry 1. Entry 1's permissions are
                // the result.
                sellList.forEachIndexed { index, walletHomeListBean ->
                    if(c < walletHomeListBean.triggerAmount){
                        if(index == 0){
                            //描述权益
                            PermissionsList = sellList[0].permissions
                        }else{
                            PermissionsList = sellList[index - 1].permissions
                        }
                    }
                }
                // Only tier permissions with `isEnable` equal to 1 are added to the list of
                // permissions that would be lost.
                PermissionsList.forEach { per ->
                    if(per.isEnable == 1){
                        losePermissiosnList.add(per.permissionValue)
                    }
                }
                val builder = CustomDialog.Builder(this)
                builder.setMessage("提现后将失去" + "${losePermissiosnList}" + "权益,是否确认提现?")
                builder.setPositiveButton(
                    "确认"
                ) { dialog, which ->
                    dialog.dismiss()
                    showDialogLoad()
                    // Greys out and disables the apply button while the request runs so the same
                    // withdrawal cannot be submitted twice. Both callbacks below restore it.
                    findViewById<SuperTextView>(R.id.tvComplain).setTextColor(resources.getColor(R.color.c_A0A0A0))
                    findViewById<SuperTextView>(R.id.tvComplain).setSolid(resources.getColor(R.color.color_f0f0f0))
                    findViewById<SuperTextView>(R.id.tvComplain).isClickable = false
                    // The amount is sent as the raw text from the input field, not the parsed
                    // `den` value.
                    var params = MapHelper()
                        .param("Amount",findViewById<EditText>(R.id.etPassword).text.toString())
                        .param("Id", "${Util.getUserIdFromSharedPreferce(this)}")
                        .build()
                    var json = Gson().toJson(params)
                    val aliList = json.toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull())
                    // The same params go to `Util.signMapToJsonObj` and, as a JSON body, to the
                    // withdrawal call.
                    BaseLoadMode.get().loadData(
                        RetrofitFac.getIData()
                            .CashWithdrawal(Util.signMapToJsonObj(params),
                            aliList),

                        object : BaseLoadListener<WalletHomeBean> {
                            override fun success(data: WalletHomeBean?) {
                                findViewById<SuperTextView>(R.id.tvComplain).setTextColor(resources.getColor(R.color.white))
                                findViewById<SuperTextView>(R.id.tvComplain).setSolid(resources.getColor(R.color.color_2059A1))
                                findViewById<SuperTextView>(R.id.tvComplain).isClickable = true
                                dismissDialogLoad()
                                ToastUtils.showLong("提现成功")
                                finish()
                            }
                            // On failure the screen stays open so the user can retry. The server
                            // message is shown in a dialog.
                            override fun fail(message: String?) {
                                dismissDialogLoad()
                                findViewById<SuperTextView>(R.id.tvComplain).setTextColor(resources.getColor(R.color.white))
                                findViewById<SuperTextView>(R.id.tvComplain).setSolid(resources.getColor(R.color.color_2059A1))
                                findViewById<SuperTextView>(R.id.tvComplain).isClickable = true
                                val dialog = CustomDialog.Builder(this@WitherGuaranteeActivity)
                                dialog.setTitle(resources.getString(R.string.prompt))
                                dialog.setMessage(message)
                                dialog.setPositiveButton(
                                    "知道了"
                                ) { dialog, which -> dialog.dismiss() }
                                dialog.create().show()
                            }
                            override fun subDis(d: Disposable?) {

                            }

                        })

                }
                builder.setNegativeButton(resources.getString(R.string.cancel)
                ) { dialog, which -> dialog.dismiss() }
                builder.create().show()

            }
        }
    }

}
