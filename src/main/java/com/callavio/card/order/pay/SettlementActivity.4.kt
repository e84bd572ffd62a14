package com.callavio.card.order.pay

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.callavio.card.AddressTranBean
import com.callavio.card.OverseasAddressTranBean
import com.callavio.card.R
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class SettlementActivity : BaseActivity() {
    private var settlementManager: SettlementManager? = null

    private var form = 0

    private var formWhere = ""

    //订单号
    private var oderId: String = ""

    private var AddressVersionCode: String? = null
    private var id_2: String? = null
    private var sellUserID: String? = null
    private var productId: String? = ""
    private var orderDetailId: String? = ""
    private var memberSource: String? = ""

    //海外地址列表
    var overList: MutableList<OverseasAddressTranBean> = mutableListOf()

    var isOverseas: Boolean? = null

    //输入的默认的支付方式：
    var getServicePayType = 7

    private var IsCustomAdressNull: Boolean? = null

    override fun initIntent() {
        super.initIntent()
        settlementManager = SettlementManager(this)

        // form defaults to 1 when the caller sends nothing; it is passed unchanged to
        // upDataAddress.
        form = intent.getIntExtra("form", 1)
        // A string template turns a missing extra into the text "null", so formWhere is never
        // empty in that case.
        formWhere = "${intent.getStringExtra("formWhere")}"
        // oderId falls back to "", and throughout the class an empty oderId means no order has
        // been created yet.
        oderId = intent.getStringExtra("oderId") ?: ""
        AddressVersionCode = intent.getStringExtra("AddressVersionCode")
        sellUserID = intent.getStringExtra("sellUserID")
        productId = intent.getStringExtra("productId")
        orderDetailId = intent.getStringExtra("orderDetailId")
        id_2 = intent.getStringExtra("id")
        memberSource = intent.getStringExtra("memberSource")
    }

    override fun initEvent() {
        super.initEvent()
        findViewById<ConstraintLayout>(R.id.constraintAddress)?.setOnClickListener(SingleClickListener {
            //去新地址
            val intent = Intent(this, AddressListActivity::class.java)
            intent.putExtra("isSelect", 1)
            intent.putExtra("oderId", oderId)
            // Request code 200 must match the branch in onActivityResult that reads an
            // AcceptAddress parcelable.
            startActivityForResult(intent, 200)
        })

        findViewById<RelativeLayout>(R.id.rlAisCount)?.setOnClickListener(SingleClickListener {
            // The current count is parsed from tvACount, so a blank or non-numeric label throws
            // NumberFormatException when the row is tapped.
            AisSendNumEditDlg(
                this,
                getOderId(),
                settlementManager?.getPreId() ?: "",
                findViewById<TextView>(R.id.tvACount).text.toString()
                    .trim().toInt(),
                !findViewById<TextView>(R.id.tvAisCompany).text.isNullOrEmpty(),
                findViewById<EditText>(R.id.etAisCompanyName).text.toString(),
                findViewById<EditText>(R.id.etAisAccount).text.toString()
            ) {
                //设置回调
                if (findViewById<TextView>(R.id.tvAisNum).text.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvAisNum).text = "上传单号"
                    findViewById<TextView>(R.id.tvAisCompany).text = it.companyName
                    findViewById<TextView>(R.id.tvACount).text = it.count.toString()
                    findViewById<EditText>(R.id.etAisCompanyName).setText(it.companyName)
                    findViewById<EditText>(R.id.etAisAccount).setText(it.account)
                } else {
                    findViewById<TextView>(R.id.tvAisNum).text = "上传单号"
                    findViewById<TextView>(R.id.tvAisCompany).text = it.companyName
                    findViewById<TextView>(R.id.tvACount).text = it.count.toString()
                    findViewById<EditText>(R.id.etAisCompanyName).setText(it.companyName)
                    findViewById<EditText>(R.id.etAisAccount).setText(it.account)
                }
            }?.show()
        })

        findViewById<SuperTextView>(R.id.tvGoToPays)?.setOnClickListener(SingleClickListener {
            //去支付
            createPayDlg()
        })

        // The overseas section is toggled only when memberSource was supplied; a missing extra
        // keeps the layout default.
        if (memberSource != null) {
            if (memberSource == "MO" || memberSource == "TW") {
                findViewById<LinearLayout>(R.id.lyOverseas).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.lyOverseas).visibility = View.GONE
            }
        }

        findViewById<SuperTextView>(R.id.spKaTao)?.setOnClickListener(SingleClickListener {
            webIntent(MoreHangTitle.ABOUT_KATAO, Ktconstants.KATAO_ABOUT, 21)
        })

        //岛屿税费说明书
        findViewById<SuperTextView>(R.id.spUserA)?.setOnClickListener(SingleClickListener {
            AddTaxAddressHerpDlg(this).show()
        })
    }

    private fun getTaxAddress() {
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.getIData().GetMemberAreasPageByMemberId(
                    "" + Util.getUserIdFromSharedPreferce(this), "" + memberSource
                ), object : BaseLoadListener<List<OverseasAddressTranBean>>() {
                    override fun fail(message: String) {
                        ToastUtils.show(message)

                    }

                    override fun success(data: List<OverseasAddressTranBean>?) {

                        // Highlights the custom-address tab and greys out the platform tab, so a
                        // successful load always switches the selected tab to the custom one.
                        findViewById<SuperTextView>(R.id.spUserA).setSolid(resources.getColor(R.color.white))
                        findViewById<SuperTextView>(R.id.spUserA).setStrokeColor(resources.getColor(R.color.c_333333))
                        findViewById<SuperTextView>(R.id.spUserA).setStrokeWidth(resources.getDimension(R.dimen.dp_size_1))

                        findViewById<SuperTextView>(R.id.spKaTao).setSolid(resources.getColor(R.color.c_F7F7F7))
                        findViewById<SuperTextView>(R.id.spKaTao).setStrokeColor(resources.getColor(R.color.white))
                        findViewById<SuperTextView>(R.id.spKaTao).setStrokeWidth(resources.getDimension(R.dimen.public_space_value_0))

                        if (data != null) {
                            overList.addAll(data)
                        }
                        //现在确定数据为空和不为空来做对应的业务逻辑
                        if (data?.size!! <= 0) {
                            IsCustomAdressNull = true
                            isOverseas = true
                            setState(" ")
                            findViewById<TextView>(R.id.tvAddress).text = "请先创建收货地址"
                            findViewById<TextView>(R.id.tvName).text = "  "
                            findViewById<TextView>(R.id.tvPhone).text = " "
                            findViewById<TextView>(R.id.tvTaxFee).text = "/ "
                            findViewById<TextView>(R.id.tvFreight).text = "/ "
                            findViewById<TextView>(R.id.tvServiceFee).text = "/"
                            findViewById<TextView>(R.id.tvRaw).text = " "
                            findViewById<TextView>(R.id.tvTotal).text = "/ "
                            findViewById<TextView>(R.id.tvPayPrices).text = "/"
                        } else {
                            IsCustomAdressNull = false
                            isOverseas = true
                            // Only the first returned address is used; later entries stay in
                            // overList but never reach the settlement manager.
                            setState(data?.get(0)!!.State)
                            var mList = mutableListOf<AddressTranBean>()
                            try {
                                // Each nullable field of the first entry is forced to "" before
                                // concatenation, otherwise string templates would embed the
                                // literal "null" in the address line.
                                if (data[0].Country == null) {
                                    data[0].Country = ""
                                }
                                if (data[0].State == null) {
                                    data[0].State = ""
                                }
                                if (data[0].City == null) {
                                    data[0].City = ""
                                }
                                if (data[0].StreetAddress == null) {
                                    data[0].StreetAddress = ""
                                }
                                if (data[0].UserName == null) {
                                    data[0].UserName = ""
                                }
                                if (data[0].Phone == null) {
                                    data[0].Phone = ""
                                }
                                if (data[0].StreetAddress2 == null) {
                                    data[0].StreetAddress2 = ""
                                }

                                // For MO, TW and HK the country prefix is left out of the display
                                // line, giving "State-City Street1Street2"; any other country
                                // gives "Country-State-City Street1Street2".
                                if (data[0].Country.equals("MO") || data[0].Country.equals("TW") || data[0].Country.equals("HK")) {
                                    val address = AddressTranBean(
                                        data[0].State + "-" + data[0].City
                                                + " " + data[0].StreetAddress + data[0].StreetAddress2,
                                        data[0].City,
                                        0,
                                        data[0].UserName,
                                        0,
                                        true,
                                        data[0].Phone,
                                        data[0].Country,
                                        0,
                                        data[0].State,
                                        0,
                                        data[0].ZipCode,
                                        data[0].StreetAddress + data[0].StreetAddress2,
                                        data[0].Phone,
                                        data[0].State, data[0]._id
                                    )
                                    settlementManager?.setAddress(address)
                                    mList.add(address)
                                } else {
                                    val address = AddressTranBean(
                                        data[0].Country + "-" + data[0].State + "-" + data[0].City
                                                + " " + data[0].StreetAddress + data[0].StreetAddress2,
                                        data[0].City,
                                        0,
                                        data[0].UserName,
                                        0,
                                        true,
                                        data[0].Phone,
                                        data[0].Country,
                                        0,
                                        data[0].State,
                                        0,
                                        data[0].ZipCode,
                                        data[0].StreetAddress + data[0].StreetAddress2,
                                        data[0].Phone,
                                        data[0].State, data[0]._id
                                    )
                                    settlementManager?.setAddress(address)
                                    mList.add(address)
                                }


                                // With no order yet the address list is rendered locally; with an
                                // existing order the server copy is updated and the fee area is
                                // refreshed in the callback.
                                if (oderId.isEmpty()) {
                                    initAddress(mList)
                                } else {
                                    //之前就创建好了订单的
                                    settlementManager?.upDataAddress(
                                        oderId, form,
                                        getServicePayType, isOverseas!!
                                    ) { setWarehouseFeeUI() }

                                }


                            } catch (ex: Exception) {
                            }
                        }

                    }

                    override fun subDis(d: Disposable) {
                    }
                }
            )

    }

    private fun getFreestTaxAddress() {//  判断自己是不是澳门或者是台湾的，有设置过个人地址
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.getIData().GetMemberAreasPageByMemberId(
                    "" + Util.getUserIdFromSharedPreferce(this), "" + memberSource
                ), object : BaseLoadListener<List<OverseasAddressTranBean>>() {
                    override fun fail(message: String) {
                        ToastUtils.show(message)
                    }

                    override fun success(data: List<OverseasAddressTranBean>?) {
                        // A null list leaves overList and both tabs untouched; an empty list still
                        // clears overList and goes on to choose a tab.
                        if (data == null) return
                        overList.clear()//  个人地址列表
                        overList.addAll(data)
                        Util.getUserInfo(this@SettlementActivity)
                        // Only MO and TW members may use a custom address; everyone else is always
                        // sent to the platform tab by a simulated click.
                        if (getMemberSource() == "MO" || getMemberSource() == "TW") {
                            // Without an order the custom tab is clicked; with an order the choice
                            // follows whether that order already uses a custom address.
                            if (getOderId().isEmpty()) {
                                findViewById<SuperTextView>(R.id.spUserA).performClick()
                            } else {
                                if (settlementManager?.getOderData()?.getIsCustomAdress() == true
                                ) {
                                    getTaxAddress()
                                } else {
                                    findViewById<SuperTextView>(R.id.spKaTao).performClick()
                                }
                            }
                        } else {
                            findViewById<SuperTextView>(R.id.spKaTao).performClick()
                        }
                    }

                    override fun subDis(d: Disposable) {
                    }
                }
            )

    }

    private fun changeHeader() {
        val headerLayout = findViewById<View>(R.id.header_item)
        headerLayout.findViewById<View>(R.id.et_search_market_header).visibility =
            View.GONE
        val model = headerLayout.findViewById<View>(R.id.head_btn_back_and_title)
        model.visibility = View.VISIBLE
        val backButton = headerLayout.findViewById<View>(R.id.image_back) as ImageButton
        backButton.visibility = View.VISIBLE
        (headerLayout.findViewById<View>(R.id.text_header) as TextView).text =
            getString(R.string.string_settlement)


        backButton.setOnClickListener {
            // finish() runs first; Util.ActivityExit is then called on the finishing activity.
            finish()
            Util.ActivityExit(this)
        }
    }

    /**
     * Only the first address marked default is applied; if none is marked, the manager keeps its
     * previous address before setUiAddress runs.
     */
    fun initAddress(data: List<AddressTranBean>) {
        //p取仓库的费用
        getServiceHow()
        //获取默认的地址进行数据的渲染
        for (j in data.indices) {
            if (data[j].isDefault) {
                settlementManager?.setAddress(data[j])
                break
            }
        }
        setUiAddress()


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, such as a cancelled picker, are ignored for both request
        // codes.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // The manager receives null when the result carries no address.
            val acceptAddress: AcceptAddress? = data?.getParcelableExtra("acceptAddress")
            settlementManager?.setAddress(acceptAddress)

            if (oderId.isEmpty()) {//  创建订单时选择地址
                setUiAddress()
            } else {
                // When isOverseas is still null the chosen address is stored but the existing
                // order is not updated.
                isOverseas?.let {
                    //之前就创建好了订单的
                    settlementManager?.upDataAddress(oderId, form,
                        getServicePayType, it
                    ) { setWarehouseFeeUI() }
                }
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // Code 300 returns a Serializable OverseasAddressTranBean, unlike the parcelable used
            // by code 200.
            val overSeasaddress =
                data?.getSerializableExtra("acceptAddress") as OverseasAddressTranBean?
            settlementManager?.setOverAddress(overSeasaddress)
            if (oderId.isEmpty()) {
                // Without an order, the custom address list is reloaded from the server rather
                // than using the returned object directly.
                getTaxAddress()
            } else {
                isOverseas?.let {
                    if (overSeasaddress != null) {
                        //之前就创建好了订单的
                        IsCustomAdressNull = false
                    }
                    settlementManager?.upDataAddress(oderId, form,
                        getServicePayType, it
                    ) { setWarehouseFeeUI() }

                }
            }

        }
    }
}
