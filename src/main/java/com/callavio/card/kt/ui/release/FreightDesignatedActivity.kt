package com.callavio.card.kt.ui.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.bean.release.RegionBean
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.setLastClickTime
import com.callavio.card.util.Util

/**
 * 运费设定页面
 *
 */
class FreightDesignatedActivity : BaseActivity() {
    /**
     * Defaults to 1 when the starting intent has no "type" extra. With 1 the area row cannot be
     * changed, and sure() skips the area check.
     */
    var type: Int = 1            //标记：1：全国默认地区，不允许修改地区

    /**
     * Regions currently chosen for this freight rule. They are filled from the incoming RegionBean
     * or from the region picker result, sent to RegionActivity as "address", and placed into the
     * RegionBean built by sure().
     */
    var addressList: java.util.ArrayList<AddressBean>? = null

    companion object {
        /**
         * Request code used when RegionActivity is started. onActivityResult does not compare it,
         * so any RESULT_OK result is read as a region list.
         */
        val REQUEST_ADDRESS_CODE = 10019
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_freight_designated
    }

    override fun init() {
        changeHeader()
    }

    override fun initIntent() {
        super.initIntent()
        type = intent.getIntExtra("type", 1)
        // Pre-fills the form only when the caller passed a RegionBean under "itemData"; otherwise
        // the form starts empty.
        if (intent.extras != null && intent.extras!!.containsKey("itemData")) {
            val regionBean: RegionBean? =
                intent.extras!!.getSerializable("itemData") as RegionBean
            initUI(regionBean)
        }
    }

    override fun initEvent() {
        super.initEvent()

        findViewById<ConstraintLayout>(R.id.constraintAddress)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignores a repeated tap within 1000 ms of the last recorded tap on the same view,
                // unless the view is Checkable. For example, a second tap on this ConstraintLayout
                // 400 ms after the first is dropped.
                if (currentTimeMillis - getLastClickTime(v) > 1000 || v is Checkable) {
                    setLastClickTime(v, currentTimeMillis)

                    hideSoftKeyboard()

                    // In type 1 (national default) the picker is never opened; only a toast is
                    // shown.
                    if (type == 1) {
                        ToastUtils.show("全国默认地区运费，不允许修改地区")
                    } else {
                        val bundle = Bundle()
                        // Passes the current selection so RegionActivity can start from it. The
                        // value may be null if nothing was chosen yet.
                        bundle.putSerializable("address", addressList)

                        startActivityForResult(
                            Intent(
                                this@FreightDesignatedActivity,
                                RegionActivity::class.java
                            ).putExtras(bundle),
                            REQUEST_ADDRESS_CODE
                        )
                    }
                }
            }
        })

        findViewById<RadioButton>(R.id.rbBuyers)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // RadioButton is Checkable, so this guard always passes here and every click is
                // handled.
                if (currentTimeMillis - getLastClickTime(v) > 1000 || v is Checkable) {
                    setLastClickTime(v, currentTimeMillis)
                    v as RadioButton

                    // The amount section constraintMJ is shown only while "buyer pays" is checked.
                    findViewById<ConstraintLayout>(R.id.constraintMJ).visibility =
                        if (v.isChecked) View.VISIBLE else View.GONE

                }
            }
        })

        findViewById<RadioButton>(R.id.rbFreeShipping)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(v) > 1000 || v is Checkable) {
                    setLastClickTime(v, currentTimeMillis)
                    v as RadioButton

                    // Mirror of the rbBuyers handler: checking free shipping hides the amount
                    // section.
                    findViewById<ConstraintLayout>(R.id.constraintMJ).visibility =
                        if (!v.isChecked) View.VISIBLE else View.GONE

                }
            }
        })

        // Limits what can be typed into the freight amount through MyInputFilter.lengthFilter.
        findViewById<EditText>(R.id.ed_put_chp).filters =
            arrayOf<InputFilter>(MyInputFilter.lengthFilter)

        if (type == 1) {
            // For type 1 the area text is fixed to the national label, so sure()'s empty-area
            // check is never hit in that mode.
            findViewById<TextView>(R.id.tvValidity).text = getString(R.string.string_all_National)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            val extras = data?.extras

            // Empties the old list object before the reference is replaced by the list returned
            // from the picker.
            addressList?.clear()
            addressList = extras?.getSerializable("itemData") as java.util.ArrayList<AddressBean>

            //获取地区
            val areaList = StringBuilder()
            addressList?.forEach {
                areaList.append(it.name).append("、")
            }
            // An empty or missing result clears the area text. sure() will then block saving when
            // type is not 1.
            if (areaList.isEmpty()) {
                findViewById<TextView>(R.id.tvValidity).text = ""
                return
            } else {
                // Drops the trailing "、" separator. For example, names A and B build "A、B、", which
                // becomes "A、B".
                areaList.deleteCharAt(areaList.length - 1)
                findViewById<TextView>(R.id.tvValidity).text = areaList.toString()
            }
        }

    }

    private fun changeHeader() {
        //修改页面的header ui 不显示搜索框，显示标题栏
        try {
            val header: View = findViewById(R.id.header_item)

            header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE

            //返回键
            header.findViewById<ImageButton>(R.id.image_back).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    finish()
                    // Closes the page without calling setResult, so the caller gets no "itemData"
                    // back.
                    Util.ActivityExit(this@FreightDesignatedActivity)
                }
            }

            header.findViewById<TextView>(R.id.head_text_title).text =
                getString(R.string.strings_shop_specified)

            //确定
            header.findViewById<Button>(R.id.btn_right).apply {
                visibility = View.VISIBLE
                text = getString(R.string.btn_sure)
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - getLastClickTime(v) > 1000 || v is Checkable) {
                            setLastClickTime(v, currentTimeMillis)

                            sure()
                        }
                    }
                })
            }


        } catch (e: Exception) {
        }

    }

    fun sure() {

        // Validation runs in this order, and the first failure shows a toast and stops: no
        // shipping option chosen, then no area (only when type is not 1), then a missing or
        // non-positive amount when the buyer pays.
        if (!findViewById<RadioButton>(R.id.rbBuyers).isChecked && !findViewById<RadioButton>(R.id.rbFreeShipping).isChecked) {
            ToastUtils.show(
                getString(R.string.dialog_selectSex) + getString(
                    R.string.strings_express_fee
                )
            )
            return
        }

        val areaList = findViewById<TextView>(R.id.tvValidity).text
        if ((areaList.isNullOrEmpty()) && type != 1) {
            ToastUtils.show(
                getString(R.string.dialog_selectSex) + getString(R.string.strings_default_area5)
            )
            return
        }

        if (findViewById<RadioButton>(R.id.rbBuyers).isChecked) {
            var freight = findViewById<EditText>(R.id.ed_put_chp).text
            if (freight.isNullOrEmpty()) {
                ToastUtils.show(getString(R.string.Please_enter_the_freight_amount))
                return
            }
        }

        // A non-numeric entry becomes 0.0 and is rejected together with zero and negative values.
        // For example, "abc" gives 0.0 and is rejected, while "12.5" passes.
        if (findViewById<RadioButton>(R.id.rbBuyers).isChecked && findViewById<EditText>(R.id.ed_put_chp).text.toString()
                .toDoubleOrNull() ?: 0.0 <= 0.0
        ) {
            ToastUtils.show(getString(R.string.Please_enter_the_freight_amount))
            return
        }

        // The first argument is 3 for buyer pays and 2 otherwise, matching the statuses initUI
        // reads back. The third argument keeps type 1 and otherwise sends 2. The amount text is
        // sent even when free shipping is chosen.
        val regionBean = RegionBean(
            if (findViewById<RadioButton>(R.id.rbBuyers).isChecked) 3 else if (findViewById<RadioButton>(R.id.rbFreeShipping).isChecked) 2 else 2,
            findViewById<EditText>(R.id.ed_put_chp).text.toString(),
            if (type == 1) type else 2,
            true,
            addressList
        )

        val intent = Intent()
        val bundle = Bundle()
        // Returned under the same "itemData" key that initIntent reads, so the caller can pass the
        // bean back in to edit it.
        bundle.putSerializable("itemData", regionBean)
        intent.putExtras(bundle)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun initUI(regionBean: RegionBean?) {
        if (regionBean == null) return

        // Statuses 1 and 2 both select free shipping. Only status 3 selects buyer pays and
        // restores the amount. Any other status leaves both buttons unchecked.
        when (regionBean.status) {
            1, 2 -> {
                findViewById<RadioButton>(R.id.rbFreeShipping).isChecked = true
            }
            3 -> {
                findViewById<RadioButton>(R.id.rbBuyers).isChecked = true
                findViewById<EditText>(R.id.ed_put_chp).setText(regionBean.price)
            }
        }

        // Sets the amount section's visibility directly, because setting isChecked here does not
        // go through the click handlers.
        findViewById<ConstraintLayout>(R.id.constraintMJ).visibility =
            if (findViewById<RadioButton>(R.id.rbBuyers).isChecked) View.VISIBLE else View.GONE

        //获取地区
        val areaList = StringBuilder()
        regionBean.addressBean?.forEach {
            areaList.append(it.name).append("、")
        }
        // When the bean has no named regions the method returns early. In that case addressList
        // keeps its previous value and the area text is left unchanged.
        if (areaList.isEmpty()) {
            return
        } else {
            areaList.deleteCharAt(areaList.length - 1)
            findViewById<TextView>(R.id.tvValidity).text = areaList.toString()
        }

        // Stores the same list object the bean holds, so a later picker result clears that list
        // too.
        addressList = regionBean.addressBean
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard() {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        currentFocus?.run {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                this.windowToken,
                0
            )
        }
    }
}
