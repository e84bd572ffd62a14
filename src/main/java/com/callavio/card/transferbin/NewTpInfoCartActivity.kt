/*
 * Collects a shipping order form (real name, item count, unit price, origin nation and a delivery
 * address) and posts it as a JSON order. onCreate reads the agency and area ids from the launching
 * intent and filters the name field. It wires the click handlers, then starts two independent
 * requests. One loads the user's addresses and keeps the default one in `address`. The other loads
 * the agency's commodity list and, unless that list comes back empty, arms the pay button, whose
 * dialog confirm runs startPay using `address` and the form fields. The nation and address pickers
 * report back through onActivityResult with request codes 100 and 200.
 */
package com.callavio.card.transferbin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.callavio.card.AddressTranBean
import com.callavio.card.BaseActivity
import com.callavio.card.JumpActivity
import com.callavio.card.OrderPayBean
import com.callavio.card.R
import com.callavio.card.TransshippedBean
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.singleClick
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_tp_info_cart.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class NewTpInfoCartActivity : BaseActivity() {
    /**
     * Sent as the "id" extra when a result carrying "pay_result" arrives in onActivityResult.
     */
    var id: String? = null
    /**
     * Replaced in onCreate by the "AgencyId" extra, which is null when the extra is absent; it is
     * used both in the commodity query and as the order's agencyId.
     */
    var agencyId: String? = ""
    /**
     * Passed to the shipping fee dialog as text.
     */
    var areaId: String? = ""
    /**
     * Filled by initAddress with the default address, or built or updated by the address picker;
     * startPay reads every field null-safely, so with no address the order carries nulls.
     */
    var address: AddressTranBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tp_info_cart)

        agencyId = intent.getStringExtra("AgencyId")
        areaId = intent.getStringExtra("AreaId")

        // 创建输入过滤器来去除空格和回车
        val inputFilter = InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
            val filteredSource = StringBuilder()

            // 过滤源文本中的空格和回车符
            for (i in source.indices) {
                // The whole of source is scanned, not just start until end, and dest is not
                // consulted.
                val char = source[i]
                if (char != ' ' && char != '\n') {
                    filteredSource.append(char)
                }
            }

            // 过滤 emoji 表情
            val filteredEmoji = StringBuilder()
            for (i in filteredSource.indices) {
                val char = filteredSource[i]
                // getType works on single UTF-16 chars, so an emoji outside the Basic Multilingual
                // Plane arrives as two surrogate halves; each is of type SURROGATE, and both
                // halves are dropped.
                val type = Character.getType(char)

                // 检查是否是 emoji 表情或表情符号相关字符
                val isEmoji = type == Character.SURROGATE.toInt() ||
                        type == Character.NON_SPACING_MARK.toInt() ||
                        type == Character.ENCLOSING_MARK.toInt() ||
                        (char.code in 0x1F300 until 0x1F650) ||  // Misc Symbols and Pictographs, Emoticons
                        (char.code in 0x1F680 until 0x1F700) ||  // Transport and Map Symbols
                        (char.code in 0x1F1E0 until 0x1F200) ||  // Regional Indicator Symbols
                        (char.code in 0x2600 until 0x27C0) ||    // Misc Symbols and Dingbats
                        (char.code in 0xFE00 until 0xFE10)       // Variation Selectors

                if (!isEmoji) {
                    filteredEmoji.append(char)
                }
            }

            // 如果被过滤的字符不同于原字符，则返回过滤后的字符串
            if (filteredEmoji != source) {
                // The returned text replaces what was typed or pasted; for example, typing "a b"
                // inserts "ab".
                filteredEmoji  // 返回过滤后的字符串
            } else {
                null  // 表示允许所有字符
            }
        }

// 使用 InputFilter 过滤姓名输入框中的空格和回车以及 emoji 表情
        etRealName.filters = arrayOf(inputFilter)

        // The click handlers are attached before the requests start. The two requests have no set
        // order, so either callback may run first.
        initTopTab()
        getAddress_2()
        reData()
    }

    private fun reData() {
        // Requests the first page with a page size of 999, so a single call is meant to return the
        // whole list.
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.getIData()
                    .getCommoditiesPageList(
                        Util.getUserIdFromSharedPreferce(this).toString() + "",
                        "$agencyId", false, 1, 999
                    ),
                object : BaseLoadListener<List<TransshippedBean>> {
                    override fun subDis(d: Disposable?) {}
                    override fun success(data: List<TransshippedBean>?) {
                        // Counts the beans flagged isTimeOut, for the "timed out" label.
                        var timeOutCount = 0
                        if (data != null)
                            for (bean in data) {
                                if (bean.isTimeOut)
                                    timeOutCount++
                            }
                        // A null list makes `data?.size == 0` false, so null falls through to the
                        // else branch and the count shows "null".
                        if (data?.size == 0) {
                            tvTotalTimeOut.text = "${data?.size}"
                            // In the empty case the button is only greyed out; no click handler is
                            // attached here, so tapping it does nothing.
                            tvGoToPay.setSolid(resources.getColor(R.color.c_f0f0f0))
                            tvGoToPay.setTextColor(resources.getColor(R.color.c_A0A0A0))
                        } else {
                            tvTotalTimeOut.text = "${data?.size}"
                            // For example, 5 items with 2 timed out show "5" and "(2件已超时)".
                            tvTimeOut.text = "($timeOutCount" + "件已超时)"
                            tvGoToPay.setTextColor(resources.getColor(R.color.white))
                            tvGoToPay.setSolid(resources.getColor(R.color.color_2059A1))
                            tvGoToPay?.singleClick {
                                // The fields are checked in on-screen order and the first empty
                                // one stops the click with a toast; only emptiness is checked, so
                                // the count is parsed later by toInt in startPay.
                                if (etRealName.text.toString().isEmpty()){
                                    ToastUtils.show("请输入真实姓名")
                                    return@singleClick
                                }
                                if (etNumber.text.toString().isEmpty()){
                                    ToastUtils.show("请输入商品总数")
                                    return@singleClick
                                }
                                if (et_money.text.toString().isEmpty()){
                                    ToastUtils.show("请输入商品单价")
                                    return@singleClick
                                }
                                if (etNation.text.toString().isEmpty()){
                                    ToastUtils.show("请选择国家")
                                    return@singleClick
                                }
                                // The listener is attached after show. Confirm hands this same
                                // dialog to startPay so that both of its outcomes can dismiss it;
                                // cancel does nothing and leaves the dialog to close itself.
                                val tpDialog = TpDialog().getInstance(1)
                                if (fragmentManager != null) {
                                    if (tpDialog != null) {
                                        tpDialog.show(
                                            supportFragmentManager,
                                            "noviceQuestsDialog"
                                        )
                                    }
                                }
                                if (tpDialog != null) {
                                    tpDialog.setOnClickChooseBtnListener(object : TpDialog.OnClickChooseBtnListener {
                                        override fun onClickConfirm() {
                                            startPay(tpDialog)
                                        }

                                        override fun onClickCancel() {
                                        }
                                    })
                                }
                            }

                        }
                    }

                    override fun fail(msg: String?) {}
                })
    }

    fun startPay(tpDialog: TpDialog) {
        // LinkedHashMap keeps insertion order, so Gson writes the keys in exactly the order below.
        val jsonObject =
            LinkedHashMap<String, Any?>()
        jsonObject["addressId"] = address?.ID
        jsonObject["consignee"] = address?.consignee
        jsonObject["mobile"] = address?.mobile
        jsonObject["zipCode"] = address?.zipCode
        // The key is spelled "provice" to match the field name on AddressTranBean.
        jsonObject["provice"] = address?.provice
        if (address?.provice != null) {
            val provice: String? = address?.provice
            var subSequence: CharSequence? = address?.city
            if (address != null && provice != null && provice.indexOf("-") < provice.lastIndexOf("-")) {
                // City is the text between the first and last hyphen of the province string. For
                // example, "Guangdong-Shenzhen-Nanshan" gives "Shenzhen". With fewer than two
                // hyphens the address's own city is sent.
                subSequence = provice.subSequence(
                    address!!.provice
                        .indexOf("-") + 1, address!!.provice
                        .lastIndexOf("-")
                )
            }
            jsonObject["city"] = subSequence
        } else {
            // With no province, city is sent as an empty string rather than the address's city.
            jsonObject["city"] = ""
        }
        jsonObject["addressDetail"] = address?.address
        jsonObject["nation"] = address?.nation
        // The address map is nested as a JSON object, giving a body shaped like
        // {"address":{...},"memberId":"42",...}.
        val m = LinkedHashMap<String, Any?>()
        m["address"] = jsonObject
        m["memberId"] = "" + Util.getUserIdFromSharedPreferce(this)
        m["agencyId"] = agencyId
        m["dataSource"] = "CN"
        m["PayType"] = ""
        // The count is sent as a JSON number and the price as the raw string, so "3" and "12.5"
        // become "CustomCommodityCount":3 and "CustomCommodityPrice":"12.5".
        m["CustomCommodityCount"] = etNumber.text.toString().toInt()
        m["CustomCommodityPrice"] = et_money.text.toString()
        m["Name"] = etRealName.text.toString()
        m["CustomDetail"] = "卡牌/写真（card）"
        m["CustomOriginNation"] = etNation.text.toString()
        val s =
            Gson().toJson(m)
        // The request body is sent as UTF-8 JSON.
        val body =
            s.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get()
            .loadData(RetrofitFac.getIData().createOrder(body), object : BaseLoadListener<OrderPayBean> {
                // On success the form closes and TransferBinActivity opens with position 1.
                override fun success(data: OrderPayBean?) {
                    tpDialog.dismiss()
                    com.blankj.utilcode.util.ToastUtils.showShort("转运成功")
                    startActivity(Intent(this@NewTpInfoCartActivity, TransferBinActivity::class.java).putExtra("position",1))
                    finish()
                }

                // On failure the page stays open with its inputs intact, so the user can confirm
                // again.
                override fun fail(msg: String?) {
                    tpDialog.dismiss()
                    com.blankj.utilcode.util.ToastUtils.showShort("转运失败")
                }

                override fun subDis(d: Disposable?) {
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This check runs for every request code before the when, so any returned intent carrying
        // "pay_result" opens the order detail.
        if (data?.extras?.containsKey("pay_result") == true)
        {
            startActivity(
                Intent(this, TransshipmentOrderDetailActivity::class.java)
                    .putExtra("id",id))
        }

        when (requestCode) {
            100 -> {
                // data!! throws when the picker returns no intent; the exception is caught, so
                // etNation keeps its old text.
                try {
                    etNation.text = data!!.getStringExtra("phonecode")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            200-> {
                // A cancelled or failed pick leaves the current address untouched.
                if (resultCode == Activity.RESULT_OK) {
                    val acceptAddress: AcceptAddress? = data?.getParcelableExtra("acceptAddress")
                    // The pick is copied onto the current address object, or onto a new one when
                    // no default address was loaded.
                    if (address == null) address = AddressTranBean("", "", 0, "", 0, false, "", "", 0, "", 0, "", "", "", "", "")
                    // Each missing field falls back to an empty string, or to 0 for the ID.
                    address?.address = acceptAddress?.address ?: ""
                    address?.city = acceptAddress?.city ?: ""
                    address?.provice = acceptAddress?.provice ?: ""
                    address?.nation = acceptAddress?.Nation ?: ""
                    address?.mobile = acceptAddress?.mobile ?: ""
                    address?.consignee = acceptAddress?.consignee ?: ""
                    address?.ID = acceptAddress?.id ?: 0
                    address?.zipCode = acceptAddress?.zipCode ?: ""
                    address?.addressDetail = acceptAddress?.AddressDetail ?: ""

                    // Uses the same display format as initAddress, so both paths render an address
                    // identically.
                    tvAddress.text = "${address?.provice} ${address?.address}"
                    tvName.text = address?.consignee
                    tvPhone.text = address?.mobile

                }
            }
        }
    }

    /**
     * Fetches page 1 with a page size of 99; a null list is ignored and a failure is silent.
     */
    fun getAddress_2() {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().getMyAddress(Util.getUserIdFromSharedPreferce(this).toString() + "", 1, 99),
            object : BaseLoadListener<List<AddressTranBean>> {
                override fun subDis(d: Disposable?) {}
                override fun success(data: List<AddressTranBean>?) {
                    data?.let { initAddress(it) }
                }

                override fun fail(msg: String?) {}
            })
    }

    fun initAddress(data: List<AddressTranBean>) {
        // The first address flagged isDefault wins. If none is flagged, `address` keeps its
        // previous value and the views are still refreshed from it.
        for (i in 0 until data.size) {
            if (data[i].isDefault) {
                address = data[i]
                break
            }
        }

        tvAddress.text = "${address?.provice} ${address?.address}"
        tvName.text = address?.consignee
        tvPhone.text = address?.mobile
    }

    private fun initTopTab() {
        // Opens the nation picker with request code 100; its result arrives in the "phonecode"
        // extra.
        etNation?.singleClick {
            startActivityForResult(Intent(
                this@NewTpInfoCartActivity,
                JumpActivity::class.java
            ).putExtra("INTENTTYPE", 3),100)
            Util.ActivitySkip(this@NewTpInfoCartActivity)
        }

        tvLook?.singleClick {
            // Shows the information dialog when getInstance returns one.
            val tpInfoDialog = TpInfoDialog().getInstance()
            if (tpInfoDialog != null) {
                tpInfoDialog.show(supportFragmentManager, "TpInfoDialog")
            }
        }

        tvTag?.singleClick {
            // The area id is passed as a string and becomes "null" when the extra was absent.
            val shipFeeDialog = ShippingFeeDescriptionDialog().getInstance(
                "$areaId"
            )
            if (fragmentManager != null) {
                if (shipFeeDialog != null) {
                    shipFeeDialog.show(supportFragmentManager, "shippingFeeDescriptionDialog")
                }
            }
        }

        titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            // The left button closes the form; the right button opens the warehouse notice page in
            // TransferWebActivity.
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {
                this@NewTpInfoCartActivity.startActivity(Intent(
                    this@NewTpInfoCartActivity,
                    TransferWebActivity::class.java
                ).putExtra(
                    "webUrl",
                    HttpUrl.CARD_WARE_HOUSE_NOTICE
                ))
                Util.ActivitySkip(this@NewTpInfoCartActivity)
            }

            override fun onTitleClick(v: View) {
            }

        })

        constraintAddress?.singleClick {
            // Hides the keyboard of both numeric fields before leaving, then opens the address
            // manager with isConfirmBuy, under request code 200.
            Util.closeSoftKey(etNumber, this@NewTpInfoCartActivity)
            Util.closeSoftKey(et_money, this@NewTpInfoCartActivity)
            val intent =
                Intent(
                    this@NewTpInfoCartActivity,
                    ManagerReceiveAddressActivity::class.java
                )
            intent.putExtra("isConfirmBuy", true)
            startActivityForResult(intent, 200)
            Util.ActivitySkip(this@NewTpInfoCartActivity)
        }
    }

    override fun getActivitySimpleName(): String {
        // Returns a fixed string rather than the runtime class name, so it stays the same if the
        // class is renamed.
        return "NewTpInfoCartActivity"
    }
}
