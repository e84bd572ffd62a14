/*
 * Collects how a card is put up for sale and returns the choices to the caller as a
 * SaleInformationBean. There are two modes: price mode (type 1) and auction mode (type 2 or 0),
 * covering price, guarantee, bargaining limits, validity and shelf time. initIntent restores a
 * bean passed under "saleInformationBean" through initUi, and initEvent wires the controls.
 * saveData validates the form, builds a fresh bean and returns it with RESULT_OK under that same
 * key, so the caller can pass it back in later to edit it. The fields type, ReleaseType,
 * selectTime and isEdit are shared by the click handlers, the shelf-time and validity pickers and
 * the save step.
 */
package com.callavio.card.kt.ui.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.toast.ToastUtils
import com.callavio.card.FilterListActivity
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.release.SaleInformationBean
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.weight.SecurityDepositTool
import com.callavio.card.kt.weight.ShowPutShelfTool
import com.callavio.card.singleClick
import com.callavio.card.util.PickerTool
import com.callavio.card.util.Util

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Screen state lives partly in these fields and partly in the views themselves. saveData reads
 * both, so a field and its view must be kept in step when either changes.
 */
class SaleInformationActivity : BaseActivity(){
    var showPutShelfTool: ShowPutShelfTool? = null
    var securityDeposit: SecurityDepositTool? = null
    var pickerTool: PickerTool? = null
    /**
     * Sale mode: 1 selects the price layout, while 2 and 0 both select the auction layout. It
     * starts at 2, so a screen opened without a bean behaves as auction.
     */
    var type = 2
    /**
     * Preselected value for the shelf-time picker. It comes from the incoming bean's shelfTime, is
     * reset to the current time when that bean has releaseType 0, and is updated when a specific
     * time is picked.
     */
    var selectTime: String? = null
    /**
     * 0 when the shelf time shows publish_now and 1 after a specific time was picked in showTime.
     * It is copied into the bean unchanged.
     */
    var ReleaseType = 0
    /**
     * Read from the "isEdit" extra. The value 1 blocks switching sale mode in the two mode rows
     * and in showHaveTime when type is 1, and blocks choosing immediate shelving.
     */
    var isEdit = 0
    /**
     * Makes the two radio buttons behave as one group, then rebuilds the layout for the current
     * type. Callers must set type first, because initUi(null) only runs the type branch.
     */
    fun setChoose(view: RadioButton) {
        findViewById<RadioButton>(R.id.radioAuction).isChecked = false
        findViewById<RadioButton>(R.id.radioPrice).isChecked = false
        view.isChecked = true
        initUi(null)
    }

    /**
     * Applies the layout for the current type and then, if data is given, restores the saved
     * values. With null, only the visibility, focus and price-field setup for the mode changes.
     */
    fun initUi(data: SaleInformationBean?) {
        when (type) {
            // Price mode: the price field becomes editable and focused, the guarantee row and
            // auction block are hidden, and the price is filled from data.price. With null data,
            // the field is set to null text.
            1 -> {
                findViewById<TextView>(R.id.tvPriceName).text = getString(R.string.strings_add_card_price)
                findViewById<RadioButton>(R.id.radioAuction).isChecked = false
                findViewById<RadioButton>(R.id.radioPrice).isChecked = true
                findViewById<EditText>(R.id.tvPrice).isFocusableInTouchMode = true
                findViewById<EditText>(R.id.tvPrice).isFocusable = true
                findViewById<EditText>(R.id.tvPrice).requestFocus()

                findViewById<ConstraintLayout>(R.id.con_price).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlGuarantee).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.con_auction).visibility = View.GONE

                findViewById<View>(R.id.view4).visibility = View.GONE
                findViewById<EditText>(R.id.tvPrice).setText(data?.price)
            }
            // Auction mode locks the price field at "1" and shows the guarantee row. The auction
            // block and view4 follow the guarantee switch as it stands before any data is applied.
            2,0 -> {
                findViewById<TextView>(R.id.tvPriceName).text = getString(R.string.string_Starting_price)
                findViewById<RadioButton>(R.id.radioAuction).isChecked = true
                findViewById<RadioButton>(R.id.radioPrice).isChecked = false

                findViewById<ConstraintLayout>(R.id.con_price).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlGuarantee).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.con_auction).visibility = if (findViewById<Switch>(R.id.mySwitch).isChecked) View.VISIBLE else View.GONE

                findViewById<View>(R.id.view4).visibility = if (findViewById<Switch>(R.id.mySwitch).isChecked) View.VISIBLE else View.GONE

                findViewById<EditText>(R.id.tvPrice).isFocusable = false
                findViewById<EditText>(R.id.tvPrice).isFocusableInTouchMode = false
                findViewById<EditText>(R.id.tvPrice).setText("1")
            }
        }
        // Restoring data re-reads mySwitch after setting it, so the auction block and view4 are
        // recomputed from the restored guarantee flag rather than the earlier state.
        if (data != null) {
            findViewById<Switch>(R.id.mySwitch).isChecked = data.guarantee

            findViewById<ConstraintLayout>(R.id.con_auction).visibility = if (findViewById<Switch>(R.id.mySwitch).isChecked) View.VISIBLE else View.GONE
            findViewById<View>(R.id.view4).visibility = if (findViewById<Switch>(R.id.mySwitch).isChecked) View.VISIBLE else View.GONE

            findViewById<EditText>(R.id.ed_put_chp).setText(data.guaranteePrice )
            findViewById<EditText>(R.id.ed_put_good).setText(data.exempt)

            ReleaseType = data.releaseType
            findViewById<Switch>(R.id.myBargainingSwitch).isChecked = data.bargaining
            // setCHP adds a fee suffix only in type 1 and only when the stored text lacks "CHP",
            // so a text already carrying a suffix is shown as stored.
            findViewById<TextView>(R.id.tvValidity).text = data.termValidity+setCHP(data.termValidity,type)

            findViewById<TextView>(R.id.tvShelfTime).text = if ( data.releaseType !=0) data.shelfTime else getString(R.string.publish_now)

            // Only fills the thresholds that were saved. A checkbox whose value is null or empty
            // keeps its layout default and its field stays as the layout left it.
            if (data.bargaining) {
                findViewById<ConstraintLayout>(R.id.con_price_child).visibility = View.VISIBLE
                if (!data.autoReject.isNullOrEmpty()) {
                    findViewById<CheckBox>(R.id.cb_refuse).isChecked = true
                    findViewById<TextView>(R.id.tvY).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.ed_put_Refuse).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.ed_put_Refuse).setText(data.autoReject)
                }
                if (!data.autoAccept.isNullOrEmpty()) {
                    findViewById<CheckBox>(R.id.cb_accept).isChecked = true
                    findViewById<TextView>(R.id.tvY2).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.ed_put_Accept).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.ed_put_Accept).setText(data.autoAccept)
                }
            }
            // An immediate-release bean has no real shelf time, so the picker is seeded with the
            // current time in yyyy-MM-dd HH:mm:ss form instead.
            if (data.releaseType == 0){
                selectTime =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()).toString()
            }
        }
    }

    /**
     * Caps the length of the price and both bargaining threshold fields with the same shared
     * filter from MyInputFilter.
     */
    override fun init() {
        changeHeader()
        findViewById<EditText>(R.id.tvPrice).filters = arrayOf<InputFilter>(MyInputFilter.lengthFilter)
        findViewById<EditText>(R.id.ed_put_Refuse).filters = arrayOf<InputFilter>(MyInputFilter.lengthFilter)
        findViewById<EditText>(R.id.ed_put_Accept).filters = arrayOf<InputFilter>(MyInputFilter.lengthFilter)
    }

    /**
     * The bean's shelfTime and type are copied into the fields before initUi, because initUi
     * branches on type. Without a bean, the price field is locked at "1" to match the default
     * auction type.
     */
    override fun initIntent() {
        super.initIntent()
        isEdit = intent?.extras?.getInt("isEdit", 0)!!
        if (intent?.extras?.getSerializable("saleInformationBean") != null) {
            val data = intent?.extras?.getSerializable("saleInformationBean") as SaleInformationBean
            selectTime = data.shelfTime
            type = data.type
            initUi(data)
        } else {
            findViewById<EditText>(R.id.tvPrice).isFocusable = false
            findViewById<EditText>(R.id.tvPrice).isFocusableInTouchMode = false
            findViewById<EditText>(R.id.tvPrice).setText("1")
            findViewById<TextView>(R.id.tvShelfTime).text = getString(R.string.publish_now)
        }
    }

    /**
     * Sets up the shared header with a back button and a confirm button that runs saveData. Any
     * exception while doing so is caught and ignored, which can leave the header only partly
     * configured.
     */
    private fun changeHeader() {
        try {
            val header = findViewById<View>(R.id.header_item)
            header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE // 市场搜索框
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE //返回键与标题层
            val back = header.findViewById<ImageButton>(R.id.image_back)
            back.visibility = View.VISIBLE
            val title = header.findViewById<TextView>(R.id.textView_title)
            title.text = getString(R.string.string_sela_Info)
            back.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }
            val query = header.findViewById<Button>(R.id.btn_right)
            query.visibility = View.VISIBLE
            query.text=getString(R.string.btn_sure)
            if(query != null){
                query.singleClick {
                    saveData()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Registers every listener on the form. The mode rows, checkboxes, guarantee switch and
     * guarantee icon use singleClick, and the bargaining switch uses a plain checked-change
     * listener.
     */
    override fun initEvent() {
        super.initEvent()
        // Switching to auction refuses with a toast when editing. Otherwise it resets the price to
        // the locked "1" and clears the validity text, since its CHP suffix depends on the mode.
        findViewById<LinearLayout>(R.id.llAuction)?.singleClick {
            if (isEdit == 1){
                ToastUtils.show("即将上架商品，不允许修改出售方式")
            }else{
                type = 2
                findViewById<TextView>(R.id.tvPriceName).text = getString(R.string.string_Starting_price)
                setChoose(findViewById(R.id.radioAuction))
                findViewById<EditText>(R.id.tvPrice).setText("1")
                findViewById<EditText>(R.id.tvPrice).isFocusable = false
                findViewById<EditText>(R.id.tvPrice).isFocusableInTouchMode = false
                findViewById<TextView>(R.id.tvValidity).text = ""
            }
        }
        // Switching to price mode makes the price field editable and focused. The validity text is
        // cleared for the same reason as in the auction row.
        findViewById<LinearLayout>(R.id.llPrice)?.singleClick {
            if (isEdit == 1){
                ToastUtils.show("即将上架商品，不允许修改出售方式")
            }else{
                type = 1
                findViewById<TextView>(R.id.tvPriceName).text = getString(R.string.strings_add_card_price)
                setChoose(findViewById(R.id.radioPrice))
                findViewById<EditText>(R.id.tvPrice).isFocusableInTouchMode = true
                findViewById<EditText>(R.id.tvPrice).isFocusable = true
                findViewById<EditText>(R.id.tvPrice).requestFocus()
                findViewById<TextView>(R.id.tvValidity).text = ""
            }
        }
        findViewById<Switch>(R.id.myBargainingSwitch)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        findViewById<ConstraintLayout>(R.id.con_price_child).visibility = View.VISIBLE
                    } else {
                        findViewById<ConstraintLayout>(R.id.con_price_child).visibility = View.GONE
                    }
                }
        // The handler runs after the checkbox has toggled, so isChecked is the new state, and the
        // threshold field's visibility follows it.
        findViewById<CheckBox>(R.id.cb_refuse)?.singleClick {
            if (!it.isChecked) {
                findViewById<TextView>(R.id.tvY).visibility = View.GONE
                findViewById<EditText>(R.id.ed_put_Refuse).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvY).visibility = View.VISIBLE
                findViewById<EditText>(R.id.ed_put_Refuse).visibility = View.VISIBLE
            }
        }
        findViewById<CheckBox>(R.id.cb_accept)?.singleClick {
            if (!it.isChecked) {
                findViewById<TextView>(R.id.tvY2).visibility = View.GONE
                findViewById<EditText>(R.id.ed_put_Accept).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvY2).visibility = View.VISIBLE
                findViewById<EditText>(R.id.ed_put_Accept).visibility = View.VISIBLE
            }
        }
        findViewById<ConstraintLayout>(R.id.constraint)?.singleClick {
            showHaveTime()
        }
        findViewById<ConstraintLayout>(R.id.con_Shelf_time)?.singleClick {
            showTime()
        }
        // Only the auction block follows this switch here; view4 is updated by initUi, not by this
        // click.
        findViewById<Switch>(R.id.mySwitch)?.singleClick {
            findViewById<ConstraintLayout>(R.id.con_auction).visibility =
                if (it.isChecked) View.VISIBLE else View.GONE
        }
        findViewById<ImageView>(R.id.imageGuarantee)?.singleClick {
            showSecurityDeposit()
        }
        // Clamps the field to at most 10000000 as the user types. Calling setText inside
        // afterTextChanged re-enters this callback, so ed_put_goodflag makes the nested call reset
        // the flag and return at once. Example: typing "20000000" sets the flag, replaces the text
        // with "10000000", and the nested call clears the flag; the cursor then moves to index 8.
        findViewById<EditText>(R.id.ed_put_good).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (ed_put_goodflag) {
                    ed_put_goodflag = false
                    return
                }
                ed_put_goodflag = true
                if (s != null && s.isNotEmpty()) {
                    if (findViewById<EditText>(R.id.ed_put_good).text.toString().toDoubleOrNull() ?: 0.0 > 10000000) {
                        findViewById<EditText>(R.id.ed_put_good).setText(10000000.toString())
                    } else {
                        // Re-sets the same text so the cursor can be moved to the end afterwards.
                        // This also goes through the nested-call guard.
                        findViewById<EditText>(R.id.ed_put_good).setText(s)
                    }
                    findViewById<EditText>(R.id.ed_put_good).setSelection(findViewById<EditText>(R.id.ed_put_good).text.toString().length)
                } else {
                    findViewById<EditText>(R.id.ed_put_good).setText("")
                }
            }
        })
        // Same clamp-and-guard pattern as ed_put_good, but capped at 10000 and using
        // ed_put_chpflag. Example: "12345" becomes "10000" with the cursor at index 5.
        findViewById<EditText>(R.id.ed_put_chp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                if (ed_put_chpflag) {
                    ed_put_chpflag = false
                    return
                }
                ed_put_chpflag = true
                if (s != null && s.isNotEmpty()) {
                    if (findViewById<EditText>(R.id.ed_put_chp).text.toString().toDoubleOrNull() ?: 0.0 > 10000) {
                        findViewById<EditText>(R.id.ed_put_chp).setText(10000.toString())
                    } else {
                        findViewById<EditText>(R.id.ed_put_chp).setText(s)
                    }
                    findViewById<EditText>(R.id.ed_put_chp).setSelection(findViewById<EditText>(R.id.ed_put_chp).text.toString().length)
                } else {
                    findViewById<EditText>(R.id.ed_put_chp).setText("")
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sale_information
    }

    /**
     * These re-entrancy guards for the two text watchers are true only between a watcher's own
     * setText and the nested callback that follows it.
     */
    var ed_put_goodflag = false
    var ed_put_chpflag = false


    /**
     * Validates in a fixed order and stops at the first failure with a toast, so later checks
     * assume earlier ones passed. On success, it returns the bean through setResult and finishes.
     */
    fun saveData(){
        // Guarantee amount and good-review count are required and range-checked only in auction
        // mode with the guarantee switch on. Price mode skips them even if the switch is on.
        if (findViewById<Switch>(R.id.mySwitch).isChecked && (type == 2 || type == 0)) {
            if (MyInputFilter.returnString(findViewById<EditText>(R.id.ed_put_chp)).toDoubleOrNull() == null) {
                ToastUtils.show("请输入担保金")
                return
            }
            if (findViewById<EditText>(R.id.ed_put_chp).text.toString().toDouble() > 10000) {
                ToastUtils.show("CHP担保金不能超过10000")
                return
            }
            if (MyInputFilter.returnString(findViewById<EditText>(R.id.ed_put_good)).toDoubleOrNull() == null) {
                ToastUtils.show("请输入好评")
                return
            }
            if (findViewById<EditText>(R.id.ed_put_good).text.toString().toDouble() > 10000000) {
                ToastUtils.show("好评数不能超过1000万")
                return
            }
        }
        // The bean is built before the bargaining checks. A failed check returns before setResult,
        // so nothing is handed back.
        val bean = SaleInformationBean()
        bean.type = type
        bean.price = MyInputFilter.returnString(findViewById<EditText>(R.id.tvPrice))
        bean.guarantee = findViewById<Switch>(R.id.mySwitch).isChecked
        bean.guaranteePrice= MyInputFilter.returnString(findViewById<EditText>(R.id.ed_put_chp))
        bean.exempt = MyInputFilter.returnString(findViewById<EditText>(R.id.ed_put_good))
        bean.termValidity = findViewById<TextView>(R.id.tvValidity).text.toString()
        bean.shelfTime = findViewById<TextView>(R.id.tvShelfTime).text.toString()
        bean.bargaining = findViewById<Switch>(R.id.myBargainingSwitch).isChecked
        bean.releaseType = ReleaseType
        // Threshold values are stored only in price mode, with bargaining on and their checkbox
        // ticked. Otherwise autoReject and autoAccept stay at the bean's defaults.
        if (findViewById<Switch>(R.id.myBargainingSwitch).isChecked && type == 1) {
            if (findViewById<CheckBox>(R.id.cb_refuse).isChecked) {
                bean.autoReject= MyInputFilter.returnString(findViewById<EditText>(R.id.ed_put_Refuse))
            }
            if (findViewById<CheckBox>(R.id.cb_accept).isChecked) {
                bean.autoAccept = MyInputFilter.returnString(findViewById<EditText>(R.id.ed_put_Accept))
            }
        }
        // An empty field counts as 0.0. A parse failure shows a toast and stops the save.
        if (findViewById<Switch>(R.id.myBargainingSwitch).isChecked && findViewById<CheckBox>(R.id.cb_refuse).isChecked && type == 1) {
            try {
                var refuse: Double = if (findViewById<EditText>(R.id.ed_put_Refuse)?.text.toString().isNotEmpty()) {
                    findViewById<EditText>(R.id.ed_put_Refuse).text.toString().toDouble()
                } else {
                    0.0
                }
                var starting: Double = if (findViewById<EditText>(R.id.tvPrice)?.text.toString().isNotEmpty()) {
                    findViewById<EditText>(R.id.tvPrice).text.toString().toDouble()
                } else {
                    0.0
                }
                if (refuse > starting) {
                    ToastUtils.show(getString(R.string.strings_After_accept_amount_prices))
                    return
                }
            } catch (e: Exception) {
                ToastUtils.show("请输入正确的价格")
                return
            }
        }
        // The accept threshold gets the same upper bound. Price 100 with accept 150 fails here.
        if (findViewById<Switch>(R.id.myBargainingSwitch).isChecked && findViewById<CheckBox>(R.id.cb_accept).isChecked && type == 1) {
            try {
                var accept: Double = if (findViewById<EditText>(R.id.ed_put_Accept)?.text.toString().isNotEmpty()) {
                    findViewById<EditText>(R.id.ed_put_Accept).text.toString().toDouble()
                } else {
                    0.0
                }
                var starting: Double = if (findViewById<EditText>(R.id.tvPrice)?.text.toString().isNotEmpty()) {
                    findViewById<EditText>(R.id.tvPrice).text.toString().toDouble()
                } else {
                    0.0
                }
                if (accept > starting) {
                    ToastUtils.show(getString(R.string.strings_After_accept_amount_price))
                    return
                }
            } catch (e: Exception) {
                ToastUtils.show("请输入正确的价格")
                return
            }
        }
        // With both thresholds ticked, reject must also be strictly below accept. Example: reject
        // 50 and accept 50 fail on refuse >= accept, while reject 40, accept 60 and price 100 pass
        // all three checks.
        if (findViewById<Switch>(R.id.myBargainingSwitch).isChecked && findViewById<CheckBox>(R.id.cb_refuse).isChecked && findViewById<CheckBox>(R.id.cb_accept).isChecked && type == 1) {
            try {
                var refuse: Double = if (findViewById<EditText>(R.id.ed_put_Refuse)?.text.toString().isNotEmpty()) {
                    findViewById<EditText>(R.id.ed_put_Refuse).text.toString().toDouble()
                } else {
                    0.0
                }
                var accept: Double = if (findViewById<EditText>(R.id.ed_put_Accept)?.text.toString().isNotEmpty()) {
                    findViewById<EditText>(R.id.ed_put_Accept).text.toString().toDouble()
                } else {
                    0.0
                }
                var starting: Double = if (findViewById<EditText>(R.id.tvPrice)?.text.toString().isNotEmpty()) {
                    findViewById<EditText>(R.id.tvPrice).text.toString().toDouble()
                } else {
                    0.0
                }
                if (refuse >= accept) {
                    ToastUtils.show(getString(R.string.strings_After_accept_amount))
                    return
                }
                if (refuse > starting) {
                    ToastUtils.show(getString(R.string.strings_After_accept_amount_prices))
                    return
                }
                if (accept > starting) {
                    ToastUtils.show(getString(R.string.strings_After_accept_amount_price))
                    return
                }
            } catch (e: Exception) {
            }
        }
        // The key matches the one initIntent reads, so the returned bean can be fed back into this
        // screen.
        val bundle = Bundle()
        bundle.putSerializable("saleInformationBean", bean)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Lazily creates the shelf-time picker and shows it preselected with selectTime, or with an
     * empty string when there is none. The listener is set on every call, replacing the previous
     * one.
     */
    fun showTime() {
        if (showPutShelfTool == null) {
            showPutShelfTool = ShowPutShelfTool(this)
        }
        if (showPutShelfTool != null) {
            showPutShelfTool!!.show(selectTime ?: "")
        }
        if (showPutShelfTool != null) {
            showPutShelfTool!!.setTimeListener(object : ShowPutShelfTool.OnDataTimeListener {
                // Inside this callback, type is the picker's parameter and shadows the activity's
                // sale mode: 1 means immediate release and any other value means a chosen time.
                override fun time(type: Int, time: String) {
                    if (isEdit == 1 && type == 1){
                        ToastUtils.show("即将发布商品不能更改为立即上架")
                    }else{
                        if (type == 1) {
                            ReleaseType = 0
                            findViewById<TextView>(R.id.tvShelfTime).text = getString(R.string.publish_now)
                        } else {
                            ReleaseType = 1
                            selectTime = time
                            findViewById<TextView>(R.id.tvShelfTime).text = time
                        }
                    }
                }
            })
        }
    }

    /**
     * Opens FilterListActivity with the options for the current type and the current text marked
     * as selected. The choice returns through onActivityResult under VALIDITY_REQUST_CODE.
     */
    fun showHaveTime() {
        if (this.isEdit == 1 && type == 1) {
            ToastUtils.show("即将上架商品，不允许修改出售方式")
        } else {
            val intent = Intent(this, FilterListActivity::class.java)
            intent.putExtra("pageTitle", getString(R.string.strings_add_card_valid_date))
            intent.putExtra("hasSelectedText", findViewById<TextView>(R.id.tvValidity).text.toString())
            intent.putStringArrayListExtra("filterList", MyInputFilter.returnValidData(type,this))

            startActivityForResult(intent, VALIDITY_REQUST_CODE)

        }
    }

    /**
     * Lazily creates the deposit dialog once and reuses it on later clicks.
     */
    fun showSecurityDeposit(){
        if (securityDeposit == null) {
            securityDeposit = SecurityDepositTool(this)
        }
        if (securityDeposit != null) {
            securityDeposit!!.show()
        }
    }

    /**
     * Adds a fee suffix to the chosen validity. A text containing "7" gets 2 CHP unless type is 2;
     * otherwise a text containing "30" gets 5 CHP. Example: "30" in auction mode gets the 5 CHP
     * suffix, while "7" in auction mode is shown bare.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == VALIDITY_REQUST_CODE && resultCode == RESULT_OK) {
            val selectText = data!!.getStringExtra("selectText")
            if (selectText != null && selectText.contains("7") && type != 2 ) {
                findViewById<TextView>(R.id.tvValidity).text = selectText+"（"+ getString(R.string.strings_To_be_paid)+"2 CHP）"
            } else if (selectText != null && selectText.contains("30")) {
                findViewById<TextView>(R.id.tvValidity).text = selectText+"（"+ getString(R.string.strings_To_be_paid)+"5 CHP）"
            } else {
                findViewById<TextView>(R.id.tvValidity).text = selectText
            }

        }
    }

    /**
     * 根据有效期显示CHP
     */
    fun setCHP(string: String?,type:Int):String {
        try {
            if (type == 1) {
                if (string != null && string.contains("7") && !string.contains("CHP")) {
                    return "天（"+ getString(R.string.strings_To_be_paid)+"2CHP）"
                } else if (string != null && string.contains("30") && !string.contains("CHP")) {
                    return "天（"+ getString(R.string.strings_To_be_paid)+"5CHP）"
                }
            }
        } catch (e:Exception){
            return ""
        }
        return ""
    }

    companion object {
        /**
         * Request code that pairs startActivityForResult in showHaveTime with the check in
         * onActivityResult.
         */
        val VALIDITY_REQUST_CODE = 10018
    }
}
