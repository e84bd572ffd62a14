/*
 * Collects the listing terms for one vault item and submits them as a release request. initIntent
 * reads the item id, the source screen, the vault id and the base price from the intent. A vault
 * id triggers getMaxNumber, which sets finMaxPrice to the ceiling of price times the server ratio.
 * The tvPrice watcher then clamps user input to that cap. initEvent wires the toggles and the time
 * picker, which fill selectTime and ReleaseType. saveData checks the price and the chosen date,
 * posts the parameters, then returns to either the item detail or the vault list and broadcasts a
 * refresh string through EventBus.
 */
package com.callavio.card.user.vault.main

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView

import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.singleClick
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.release.SaleInformationBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.kt.weight.SecurityDepositTool
import com.callavio.card.user.vault.VaultGoodsBean
import com.callavio.card.user.vault.VaultGoodsDetailActivity
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_sale_information_for_vault.*

import org.simple.eventbus.EventBus

/**
 * Shared mutable state (type, selectTime, ReleaseType, finMaxPrice) is written by the UI callbacks
 * and network callbacks and read by saveData.
 */
class SaleInformationForVaultActivity : BaseActivity() {

    var showPutShelfTool: ShowPutShelfToolForVault? = null

    /**
     * Filled from intent extras in initIntent; each stays an empty string when its extra is
     * absent.
     */
    var id = ""
    var from = ""
    var valutId = ""
    var price = ""

    // 1. 一口价、0/2. 拍卖
    var type = 2
    /**
     * Starts at 0, is copied from loaded data in initUi, and is set to 1 whenever a time is picked
     * in showHaveTime.
     */
    var ReleaseType = 0
    /**
     * Re-entrancy guard for the ed_put_chp watcher, so its own setText call does not reprocess the
     * text in an endless loop.
     */
    var ed_put_chpflag = false
    var ed_put_goodflag = false

    /**
     * Stays null until getMaxNumber gets a response; while null, the tvPrice watcher applies no
     * upper bound.
     */
    var finMaxPrice:Int?=null
    var securityDeposit: SecurityDepositTool ?= null
    var isEdit = 0
    /**
     * Initial value comes from TimeUtils; it is replaced by the picker result or by the current
     * time in initUi, and is sent as EffectiveTime.
     */
    var selectTime = TimeUtils.getDateStrss()

    companion object {
        val VALIDITY_REQUST_CODE = 10018 // 有效期
    }

    //初始化数据
    override fun init() {
        //初始化title部分
        changeHeader()
        // Registration here is paired with unregister in onDestroy, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().register(this)
        ed_put_Refuse.filters = arrayOf(MyInputFilter.lengthFilter)
        ed_put_Accept.filters = arrayOf(MyInputFilter.lengthFilter)
        // Restricts the keyboard to digits, and the filter below also rejects pasted text.
        tvPrice.inputType = InputType.TYPE_CLASS_NUMBER
        // 设置过滤器
        tvPrice.filters = arrayOf(object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int): CharSequence? {
                // Accepts an inserted chunk only if every character is a digit; pasting "12a"
                // inserts nothing. A deletion has an empty source, so it passes and is always
                // allowed.
                var allDigits = true
                for (i in 0 until source!!.length) {
                    if (!Character.isDigit(source[i])) {
                        allDigits = false
                        break
                    }
                }
                // Returning null keeps the source unchanged, and returning "" discards the whole
                // insertion.
                return if (allDigits) {
                    null
                } else {
                    // 返回空字符串表示输入无效
                    ""
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each extra is copied only when present, so the field defaults set above survive missing
     * extras.
     */
    override fun initIntent() {
        super.initIntent()

        if (intent.getStringExtra("id") != null) {
            id = intent.getStringExtra("id")!!
        }

        if (intent.getStringExtra("from") != null) {
            from = intent.getStringExtra("from")!!
        }

        if (intent.getStringExtra("valutId") != null) {
            valutId = intent.getStringExtra("valutId")!!
            // Starts the asynchronous cap lookup, whose callbacks read the price field when they
            // compute finMaxPrice.
            getMaxNumber()
        }

        if (intent.getStringExtra("price") != null) {
            price = intent.getStringExtra("price")!!

        }
        // Seeds the price with the auction starting value, which matches what initUi shows for
        // type 2.
        tvPrice.setText("1")

    }



    //初始化title部分
    private  fun changeHeader() {
        try {
            val homeOfHeader = findViewById<View>(R.id.header_item)
            homeOfHeader.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            homeOfHeader.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            (homeOfHeader.findViewById<View>(R.id.image_back) as ImageButton).visibility = View.VISIBLE
            (homeOfHeader.findViewById<View>(R.id.tv_title) as TextView).text = getString(R.string.string_sela_Info)

            val backa = (homeOfHeader.findViewById<View>(R.id.image_back) as ImageButton)

            backa.setOnClickListener {
                finish()
                //结束动画
                Util.ActivityExit(this@SaleInformationForVaultActivity)
            }

            val tvActionBtn = (homeOfHeader.findViewById<View>(R.id.btn_right) as Button)
            tvActionBtn.visibility = View.VISIBLE
            tvActionBtn.text = getString(R.string.btn_sure)
            // The header's right button is the only trigger for saveData; singleClick wraps it.
            tvActionBtn.singleClick { saveData() }
        } catch (e: Exception) {
        }
    }


    override fun initEvent() {
        super.initEvent()

        tvValidity.visibility = View.GONE
        // Switches to auction mode. The price is locked at "1" and cannot take focus, and the
        // validity text is cleared, so saveData will demand a new date.
        llAuction.singleClick {
            type = 2
            tvPriceName.setText(getString(R.string.string_Starting_price))
            setChoose(radioAuction)
            tvPrice.setText("1")
            tvPrice.isFocusable=false
            tvPrice.isFocusableInTouchMode=false
            tvValidity.setText("")
        }
        // Bargaining options stay hidden unless this switch is on.
        myBargainingSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                con_price_child.visibility = View.VISIBLE
            } else {
                con_price_child.visibility = View.GONE
            }
        }
        // Each checkbox shows or hides its label and amount field together, following the checked
        // state after the click.
        cb_refuse.singleClick {
            if (!cb_refuse.isChecked) {
                tvY.visibility = View.GONE
                ed_put_Refuse.visibility = View.GONE
            } else {
                tvY.visibility = View.VISIBLE
                ed_put_Refuse.visibility = View.VISIBLE
            }
        }

        cb_accept.singleClick {
            if (!cb_accept.isChecked) {
                tvY2.visibility = View.GONE
                ed_put_Accept.visibility = View.GONE
            } else {
                tvY2.visibility = View.VISIBLE
                ed_put_Accept.visibility = View.VISIBLE
            }
        }

        constraint.singleClick {
            showHaveTime()
        }

        // Auction extras in con_auction are visible only while the switch is checked.
        mySwitch.singleClick {

            if (mySwitch.isChecked) {
                con_auction.visibility = View.VISIBLE
            } else {
                con_auction.visibility = View.GONE
            }
        }

        imageGuarantee.singleClick {
            showSecurityDeposit()
        }
        // Caps the ed_put_chp amount at 10000; for example, typing "12000" is rewritten to
        // "10000".
        ed_put_chp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The second pass comes from this watcher's own setText. It clears the flag and
                // stops, so each user edit is handled once.
                if (ed_put_chpflag) {
                    ed_put_chpflag = false
                    return
                }
                ed_put_chpflag = true
                if (s == null || s.isEmpty()) {
                    ed_put_chp.setText("")
                }else{
                    if((s.toString().toDoubleOrNull() ?: 0.0)>10000.0){
                        ed_put_chp.setText("10000")
                    }else{
                        ed_put_chp.setText(s)
                    }
                    // setText moves the cursor, so it is put back at the end of the new text.
                    ed_put_chp.setSelection(
                        ed_put_chp.text.toString().length
                    )

                }


            }
        })

        tvPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Clamps the typed price to finMaxPrice. With a cap of 19, typing 25 becomes "19" and
            // a toast is shown. The replace fires this watcher again, but 19 is not above 19, so
            // it stops there.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 0) return
                val currentValue = s.toString().toFloat()


                // Without a loaded cap, no clamping happens.
                finMaxPrice?.let { maxPrice ->
                    if (currentValue > maxPrice) {
                        s.replace(0, s.length, maxPrice.toString());
                        tvPrice.setSelection(tvPrice.length());
                        ToastUtils.show("起拍价最高${maxPrice}")
                    }
                }
            }
        })



    }

    /**choose*/
    fun setChoose(view: RadioButton) {
        // Clears both radios before checking the chosen one, so exactly one is marked;
        // initUi(null) then redraws the form for the current type.
        radioAuction.isChecked = false
        radioPrice.isChecked = false
        view.isChecked = true
        initUi(null)
    }

    /**
     * Builds the form from type first, then restores saved values from data when it is non-null.
     * With null data, only the type-dependent views change.
     */
    fun initUi(data: SaleInformationBean?) {
        when (type) {
            // Fixed price: the price field becomes editable and takes focus. Guarantee and auction
            // sections are hidden, and the price is set from data or cleared when data is null.
            1 -> {
                tvPriceName.setText(getString(R.string.strings_add_card_price))
                radioAuction.isChecked = false
                radioPrice.isChecked = true
                tvPrice.isFocusableInTouchMode=true
                tvPrice.isFocusable=true
                tvPrice.requestFocus()
                con_price.visibility = View.VISIBLE

                rlGuarantee.visibility = View.GONE
                con_auction.visibility = View.GONE
                view4.visibility = View.GONE
                tvPrice.setText(data?.price)

            }
            // 0 and 2 both mean auction. The price is locked at "1", and the auction rows follow
            // the mySwitch state.
            2, 0 -> {
                tvPriceName.setText(getString(R.string.string_Starting_price))
                radioAuction.isChecked = true
                radioPrice.isChecked = false
                con_price.visibility = View.GONE

                rlGuarantee.visibility = View.VISIBLE
                con_auction.visibility = if (mySwitch.isChecked) View.VISIBLE else View.GONE
                view4.visibility = if (mySwitch.isChecked) View.VISIBLE else View.GONE
                tvPrice.isFocusable=false
                tvPrice.isFocusableInTouchMode=false
                tvPrice.setText("1")

            }

        }
        if (data != null) {
            mySwitch.isChecked = data.guarantee ?: false
            con_auction.visibility = if (mySwitch.isChecked) View.VISIBLE else View.GONE
            view4.visibility = if (mySwitch.isChecked) View.VISIBLE else View.GONE
            ed_put_chp.setText(data.guaranteePrice ?: "")
            ed_put_good.setText(data.exempt ?: "")
            ReleaseType = data.releaseType ?: 0
            myBargainingSwitch.isChecked = data.bargaining ?: false
            // setCHP adds a fee suffix only for fixed price. For type 1 and validity "30", the
            // text reads "30" followed by the 5CHP suffix.
            tvValidity.setText(data.termValidity + setCHP(data.termValidity, type))
            if (data.bargaining) {
                con_price_child.visibility = View.VISIBLE
                // A refuse or accept threshold is restored, with its field shown, only when
                // bargaining is on and the value is non-empty.
                if (!data.autoReject.isNullOrEmpty()) {
                    cb_refuse.isChecked = true
                    tvY.visibility = View.VISIBLE
                    ed_put_Refuse.visibility = View.VISIBLE
                    ed_put_Refuse.setText(data.autoReject)
                }
                if (!data.autoAccept.isNullOrEmpty()) {
                    cb_accept.isChecked = true
                    tvY2.visibility = View.VISIBLE
                    ed_put_Accept.visibility = View.VISIBLE
                    ed_put_Accept.setText(data.autoAccept)
                }
            }
            // A releaseType of 0 replaces selectTime with the current time in "yyyy-MM-dd
            // HH:mm:ss" format.
            if (data.releaseType == 0) {
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                selectTime = simpleDateFormat.format(Date()).toString()
            }
        }
    }

    fun saveData() {
        // An empty field counts as 0.00, so it fails the check below; for example, "0" is rejected
        // and "1" passes.
        var value = if (tvPrice.text.toString().isNotEmpty()) tvPrice.text.toString().toDouble() else 0.00




        if (value < 1) {
            ToastUtils.show("起拍价格应大于1")
            return
        }
        val tvValidityHint = tvValidity.text.toString()
        // tvValidity only holds text after a time is picked or data is restored, so this requires
        // a date choice.
        if (tvValidityHint.isBlank()) {
            ToastUtils.show("请选择截标日期")
           return
        }


        // The request always sends byWay "2", whatever type is selected, and sends selectTime as
        // EffectiveTime.
        val map = MapHelper()
            .param("memberId",Util.getUserIdFromSharedPreferce(this).toString())
            .param("commodityId",id)
            .param("price",value.toString())
            .param("EffectiveTime",selectTime!!)
            .param("byWay","2")
            .build()

        // Navigation and the refresh broadcast happen only in success. On failure, the server
        // message is toasted and the user stays on this screen.
        BaseLoadMode.get().loadData(RetrofitFac.iData.ReleaseCommodityForApp(map),
            object:BaseLoadListener<List<VaultGoodsBean>?> {
                override fun subDis(d: Disposable?) {
                }
                override fun success(data: List<VaultGoodsBean>?) {
                    ToastUtils.show("上架成功")

                    // Which screen opens next depends on the exact literal passed as the "from"
                    // extra; any other value goes to the vault list.
                    if(from.equals("仓的商品详情"))
                    {
                        //回商品详情
                        var intent  = Intent(this@SaleInformationForVaultActivity, VaultGoodsDetailActivity::class.java)
                        intent.putExtra("id",id)
                        startActivity(intent)
                        finish()
                        // Posted after finish so that registered screens reload the changed item
                        // or inventory.
                        EventBus.getDefault().post("refresh_vault_goodsDetail")
                    }else{
                        //回仓库商品
                        var intent  = Intent(this@SaleInformationForVaultActivity, VaultListActivity::class.java)
                        // Opens the vault list on main tab 0, sub tab 1, for the same vault id.
                        intent.putExtra("SELECTED_MAIN_TAB",0)
                        intent.putExtra("SELECTED_SUB_TAB",1)
                        intent.putExtra("VaultId",valutId)
                        startActivity(intent)
                        finish()
                        EventBus.getDefault().post("refresh_vault_inventory")
                    }


                }
                override fun fail(message: String?) {
                    ToastUtils.show(message)
                }
            })
    }


    /**
     * Fetches the item by valutId to derive the price cap. Both outcomes set finMaxPrice, so the
     * watcher is bounded once either callback runs.
     */
    fun getMaxNumber() {
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetById(valutId),
            object : BaseLoadListener<VaultGoodsBean?> {
                override fun fail(message: String?) {
                    // On failure the ratio falls back to 1, so the cap is the base price rounded
                    // up and the hint is hidden.
                    finMaxPrice = multiplyAndCeil(price,1f)
                    tvMax.visibility = View.GONE
                }

                override fun success(data: VaultGoodsBean?) {
                    // Moves the view updates onto the main thread.
                    runOnUiThread {
                        val maxPriceRatio = data?.maxPriceRatio
                        if(maxPriceRatio != null && price!=null)
                        {
                            // Example: price "12.5" and ratio 1.5 give 18.75, which rounds up to
                            // 19 for both the cap and the hint text.
                            finMaxPrice = multiplyAndCeil(price, maxPriceRatio)
                            tvMax.visibility = View.VISIBLE
                            tvMax.setText("温馨提醒：起拍价最高${multiplyAndCeil(price, maxPriceRatio)}")
                        }else{
                            finMaxPrice = multiplyAndCeil(price,1f)
                            tvMax.visibility = View.GONE
                        }
                    }
                }

                override fun subDis(d: Disposable?) {}
            })
    }
    /**
     * Returns 0 when priceStr is not numeric, for example when it is empty. A cap of 0 then clamps
     * any typed price down to 0.
     */
    fun multiplyAndCeil(priceStr: String, maxPriceRatio: Float): Int {
        return try {
            val price = priceStr.toDouble()
            val result = price * maxPriceRatio
            // Ceiling first and then toInt, so any fraction rounds up: 18.01 becomes 19.
            Math.ceil(result).toInt()
        } catch (e: NumberFormatException) {
            // 处理非数值字符串的情况
            0
        }
    }

    /**
     * Creates the picker lazily and reuses it, opens it at the current selectTime, and registers
     * the listener on every call.
     */
    fun showHaveTime() {
        if (showPutShelfTool == null) {
            this.showPutShelfTool = ShowPutShelfToolForVault(this)
        }

        if (showPutShelfTool != null) {
            showPutShelfTool!!.show(selectTime)
        }

        if (showPutShelfTool != null) {
            showPutShelfTool!!.setTimeListener(object : ShowPutShelfToolForVault.OnDataTimeListener {
                override fun time(type: Int, time: String?) {
                    // Picking a time marks the release as scheduled (ReleaseType 1) and shows the
                    // chosen time, which satisfies the date check in saveData.
                    this@SaleInformationForVaultActivity.ReleaseType = 1
                    this@SaleInformationForVaultActivity.selectTime = time ?: ""
                    tvValidity.visibility = View.VISIBLE
                    tvValidity.setText(time)
                }

            })
        }
    }

    /**
     * The deposit dialog is created once and reused on later taps.
     */
    fun showSecurityDeposit(){
        if (securityDeposit == null) {
            this.securityDeposit = SecurityDepositTool(this)
        }

        if (securityDeposit != null) {
            securityDeposit!!.show()
        }
    }

    /**
     * Returns the fee suffix only for type 1 when validity contains "7" (2 CHP) or "30" (5 CHP)
     * and has no "CHP" yet. That last check stops the suffix being added twice; every other case
     * returns "".
     */
    fun setCHP(validity:String?,type: Int):String{
        try {
            if(type == 1){
                if(validity?.contains("7") == true && !validity.contains("CHP")){//7天
                    return "天（${getString(R.string.strings_To_be_paid)}2CHP）"
                }else if(validity?.contains("30") == true && !validity.contains("CHP")){ //30天
                    return "天（${getString(R.string.strings_To_be_paid)}5CHP）"
                }
            }
        }catch (e:Exception){
            return ""
        }

        return ""
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_sale_information_for_vault
    }
}
