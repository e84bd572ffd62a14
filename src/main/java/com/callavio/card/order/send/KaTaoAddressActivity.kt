/*
 * onCreate fills the form from the extras and wires the area field to a BottomDialogFragment
 * region picker, which writes its choice back through addressCallBack. save checks the four
 * fields, then takes one of two paths chosen by from. The receiver path only returns the values.
 * The sender path posts them through BaseLoadMode and finishes only when the request succeeds.
 */
package com.callavio.card.order.send

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.callavio.card.AddressTranBean
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.example.sitepickerlib.fragement.BottomDialogFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * Edits the sender ("from" = "寄件人") or receiver ("收件人") of a cross-border shipment, filled from
 * the Consignee, Mobile, Province and Address extras. The sender is saved on the server as the
 * member's default send address; the receiver goes back to the caller in the same four extras.
 */
class KaTaoAddressActivity : BaseActivity(), BottomDialogFragment.OnAddressCallBack {
    private lateinit var etConsignee: EditText
    private lateinit var etPhone: EditText
    private lateinit var etAddress: TextView
    private lateinit var etInfoAddress: EditText
    /**
     * Holds the "from" extra. It is shown as the title and decides which path save takes.
     */
    private var from = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        from = intent.getStringExtra("from") ?: ""
        etConsignee = findViewById(R.id.et_consignee)
        etPhone = findViewById(R.id.et_phone)
        etAddress = findViewById(R.id.etAddress)
        etInfoAddress = findViewById(R.id.etInfoAddress)
        // These three rows of the shared address layout are hidden on this screen.
        findViewById<View>(R.id.lyDefual).visibility = View.GONE
        findViewById<View>(R.id.lyPostAddress).visibility = View.GONE
        findViewById<View>(R.id.lyBoxDefault).visibility = View.GONE
        // The form is pre-filled only for the exact string "false". A missing isAddNew extra
        // leaves it blank, as a new entry.
        if (intent.getStringExtra("isAddNew") == "false") {
            etConsignee.setText(intent.getStringExtra("Consignee"))
            etPhone.setText(intent.getStringExtra("Mobile"))
            etAddress.text = intent.getStringExtra("Province")
            etInfoAddress.setText(intent.getStringExtra("Address"))
        }
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.setTitle(from)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) = finish()
            override fun onTitleClick(v: View) {}
            override fun onRightClick(v: View) {}
        })
        etAddress.setOnClickListener {
            // The picker URL is built on each tap, so it carries the current token, language and
            // user id as query parameters.
            val url = "https://cms.example/City/GetAllAreas?Token=" + HttpUrl.TOAKEN + "&Device=AND&appName=Card&Version=" +
                    Util.getVersionCode(this) + "&lag=" + Util.getSelectLagInfo(this) + "&operator_id=" + HttpUrl.USERID + "&mbname=" + Util.getPhoneModel()
            val dialog = BottomDialogFragment.newInstance(etAddress.text.toString(), url)
            dialog.show(supportFragmentManager, "KaTaoAddress")
            // The current area text is passed both when the dialog is created and through
            // setCurrAddress. This activity is the callback, so a pick lands in addressCallBack.
            dialog.setCurrAddress(etAddress.text.toString())
            dialog.setCallBack(this)
        }
        findViewById<View>(R.id.addNew).setOnClickListener { save() }
    }

    private fun save() {
        Util.closeSoftKey(this)
        val consignee = etConsignee.text.toString().trim()
        val phone = etPhone.text.toString().trim()
        val province = etAddress.text.toString().trim()
        // Line breaks are removed from the detail address after trimming, so "Room 1\n2F" becomes
        // "Room 12F".
        val address = etInfoAddress.text.toString().trim().replace(Regex("[\\r\\n]"), "")
        // Fields are checked in form order, and only the first empty one is reported. A value of 0
        // means all four are filled.
        val empty = when {
            consignee.isEmpty() -> R.string.activity_add_address_consignee_empty
            phone.isEmpty() -> R.string.activity_add_address_phone_empty
            province.isEmpty() -> R.string.activity_add_address_region_empty
            address.isEmpty() -> R.string.activity_add_address_detail_empty
            else -> 0
        }
        if (empty != 0) {
            ToastUtils.show(getString(empty))
            return
        }
        // Any from other than 寄件人, including an empty one, takes the receiver path. The values go
        // back to the caller in the same extra names, and nothing is sent to the server.
        if (from != "寄件人") {
            setResult(Activity.RESULT_OK, Intent().putExtra("Address", address).putExtra("Province", province)
                .putExtra("Mobile", phone).putExtra("Consignee", consignee))
            finish()
            return
        }
        // The shipment screen reloads the member's default send address after this result.
        val map = MapHelper()
            .param("memberId", "" + Util.getUserIdFromSharedPreferce(this))
            .param("consignee", consignee)
            .param("mobile", phone)
            .param("provice", province)
            .param("address", address)
            .param("isDefault", "true")
            .build()
        // The loading dialog is dismissed in both success and fail, so neither outcome leaves it
        // showing.
        showDialogLoad()
        // The request gets the parameter map twice: once signed into a JSON object by
        // Util.signMapToJsonObj, and once as the raw map.
        BaseLoadMode.get().loadData(RetrofitFac.iData.SendAddress(Util.signMapToJsonObj(map), map), object : BaseLoadListener<List<AddressTranBean>> {
            override fun success(t: List<AddressTranBean>) {
                dismissDialogLoad()
                // The returned address list is not read. The caller gets RESULT_OK with no extras.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun fail(msg: String?) {
                dismissDialogLoad()
                // On failure the screen stays open with the entered values, so save can be tapped
                // again.
                ToastUtils.show(msg)
            }

            override fun subDis(d: Disposable?) {}
        })
    }

    /**
     * Only the display text is kept. The province, city and district codes from the picker are not
     * stored.
     */
    override fun addressCallBack(address: String, provinceCode: String, cityCode: String, districtCode: String) {
        etAddress.text = address
    }

    override fun getActivitySimpleName(): String = "KaTaoAddressActivity"
}
