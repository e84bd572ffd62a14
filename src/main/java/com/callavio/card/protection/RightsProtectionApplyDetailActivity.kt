/*
 * Shows the dispute-intervention detail for one order, whose id arrives in the "order_id" intent
 * extra. init sets up the header, the two logistics lists and the click handlers, then fetches the
 * detail; its success callback shows or hides each section based on the status and the
 * isShowBackExpress flag. When a return address is still needed, the default address is loaded,
 * can be replaced through the address picker (request 200), and is posted by expressBack after the
 * user confirms a dialog. detailBean, acceptAddress and order_id are the state these steps share.
 */
package com.callavio.card.protection

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.RateOrderGetLogisticsListBean
import com.callavio.card.SRInterveneDetailBean
import com.callavio.card.SRInterveneSendAddress
import com.callavio.card.adapter.CcgRateOrderLogisticsAdapter
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.http.ResultBaseResponse
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.RequestPostHelper
import com.callavio.card.main.MainActivity
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.setLastClickTime
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpGetAddressList
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_rights_protection_apply_detail.*

class RightsProtectionApplyDetailActivity : BaseActivity() {
    // Set only in the success callback of safeguardDetail; the copy buttons read sendExpress and
    // backExpress from it, so before the response arrives they copy null.
    var detailBean: SRInterveneDetailBean? = null
    // Stays empty; each adapter is seeded with its own mutable copy of it, so both logistics lists
    // start with no rows.
    var listData: List<RateOrderGetLogisticsListBean> = arrayListOf()

    // Assigned only in getDefaultAddress, which runs only for status 1 with isShowBackExpress 1.
    private lateinit var httpGetAddressList: HttpGetAddressList
    // Return address to submit, set by the default-address callback or by the picker result; when
    // it is still null, expressBack sends no address fields.
    var acceptAddress: AcceptAddress? = null

    var logisticsAdapter: CcgRateOrderLogisticsAdapter? = null
    var logisticsBackAdapter: CcgRateOrderLogisticsAdapter? = null


    // Reused request body for expressBack, which clears it on every call.
    var dataMap: MutableMap<String, Any> = mutableMapOf()

    /*
      * 商家发货物流地址
      * */
    var sendAddress: SRInterveneSendAddress? = null

    /*
     * 退货地址
     * */
    var backddress: SRInterveneSendAddress? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_rights_protection_apply_detail
    }

    // Filled in initView from the intent; a missing extra leaves it as an empty string, which both
    // requests still send.
    var order_id = ""
    // initView must run before safeguardDetail because it fills order_id; the loading dialog
    // opened here is dismissed in both the success and the fail callback.
    override fun init() {
        changeHeader()
        initView()
        showDialogLoad()
        safeguardDetail()
    }

    /**
     *
     * 更换 header 样式
     */
    private fun changeHeader() {
        // Any exception while finding the header views is swallowed, leaving the header as
        // inflated.
        try {
            val headerLayout = findViewById<View>(R.id.header_item)
            headerLayout.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            headerLayout.findViewById<View>(R.id.head_btn_back_and_title).visibility =
                View.VISIBLE
            val header_img_send_more =
                headerLayout.findViewById<ImageButton>(R.id.image_back)
            header_img_send_more.visibility = View.VISIBLE
            val tv_title = headerLayout.findViewById<TextView>(R.id.txt_title)
            tv_title.text = getString(R.string.string_safeguard_intervene_judge_detail_text)
            header_img_send_more.setOnClickListener {
                // The back button hands result code 10090 to the caller before finishing.
                setResult(10090)
                finish()
                Util.ActivityExit(this)
            }
        } catch (e: Exception) {
        }
    }


    private fun initView() {

        order_id = intent.getStringExtra("order_id") ?: ""


        logisticsAdapter = CcgRateOrderLogisticsAdapter()
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        rate_recycler_send_logistics.layoutManager = layoutManager
        rate_recycler_send_logistics.adapter = logisticsAdapter
        // toMutableList gives each adapter a separate list, so changes through one adapter do not
        // show in the other.
        logisticsAdapter?.setData(listData.toMutableList())

        logisticsBackAdapter = CcgRateOrderLogisticsAdapter()
        val layoutBackManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        rate_recycler_back_logistics.layoutManager = layoutBackManager
        rate_recycler_back_logistics.adapter = logisticsBackAdapter
        logisticsBackAdapter?.setData(listData.toMutableList())



        tvCopySendExpressCode?.setOnClickListener { v ->
            val mCurClick = System.currentTimeMillis()
            // Debounce: a click within 1000 ms of the last accepted click on the same view is
            // ignored, unless the view is Checkable. Example: accepted at 4500, click at 5000
            // gives 500, ignored; the stored time is not updated, so a click at 5600 gives 1100
            // and passes.
            if (mCurClick - v.getLastClickTime() > 1000 || v is Checkable) {
                v.setLastClickTime(mCurClick)
                // Copies the merchant's shipping code from the loaded detail and always shows the
                // copied toast, even if the code is null.
                OrderButtonUtils.onCopyMessageItem(this, detailBean?.sendExpress)
                ToastUtils.show(R.string.copied_to_clipboard)
            }

        }

        tvCopyBackExpressCode?.setOnClickListener { v ->
            val mCurClick = System.currentTimeMillis()
            if (mCurClick - v.getLastClickTime() > 1000 || v is Checkable) {
                v.setLastClickTime(mCurClick)
                OrderButtonUtils.onCopyMessageItem(this, detailBean?.backExpress)
                ToastUtils.show(R.string.copied_to_clipboard)
            }

        }




        /*
        * 退货信息
        * */
        cl_rate_apply_address?.setOnClickListener { v ->
            val mCurClick = System.currentTimeMillis()
            if (mCurClick - v.getLastClickTime() > 1000 || v is Checkable) {
                v.setLastClickTime(mCurClick)
                // isConfirmBuy is passed to the address manager; request code 200 is the one
                // onActivityResult checks. The row stops taking clicks once isClickable is set to
                // false after a successful submit or for statuses without a return step.
                var intent = Intent(this, ManagerReceiveAddressActivity::class.java)
                intent.putExtra("isConfirmBuy", true)
                startActivityForResult(intent, 200)
            }
        }

        tv_safeguard_express_back?.setOnClickListener { v ->
            val mCurClick = System.currentTimeMillis()
            if (mCurClick - v.getLastClickTime() > 1000 || v is Checkable) {
                v.setLastClickTime(mCurClick)
                // The submit goes through a confirmation dialog instead of posting directly.
                showExPressBackDialog()
            }
        }
    }

    private fun safeguardDetail() {
        // The user id from shared preferences and order_id identify the record; subDis passes the
        // subscription to addDisposables.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getSRInterveneDetail(
                Util.getUserIdFromSharedPreferce(this).toString(), order_id
            ),
            object :
                BaseLoadListener<SRInterveneDetailBean> {
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                override fun fail(msg: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(msg)
                }

                override fun success(result: SRInterveneDetailBean?) {
                    dismissDialogLoad()
                    detailBean = result

                    var status = result?.sRInterveneStatus
                    var isShowBackExpress = result?.isShowBackExpress
                    var isSupport = result?.supportIsBuy
                    sendAddress = result?.kaTaoAddress
                    backddress = result?.memberAddress
                    // Status 0 or 5 shows the pending text and the shipping row; any other status,
                    // including null, shows the supported-party text. Example: status 2 with
                    // supportIsBuy 0 shows strings_support_sale_user.
                    if (status == 0 || status == 5) {
                        tv_safeguard_status?.visibility = android.view.View.VISIBLE
                        tv_safeguard_support_user?.visibility = android.view.View.GONE
                        tv_safeguard_status.text =
                            getString(R.string.strings_safeguard_stay_dispose_text)
                        // The shipping row appears only for a non-empty code and shows the carrier
                        // name and code separated by two spaces.
                        if (!result?.sendExpress.isNullOrEmpty()) {
                            ll_send_express_info?.visibility = android.view.View.VISIBLE
                            view_line_send_express_info?.visibility = android.view.View.VISIBLE
                            tvSendExpressCode?.text = "${result?.sendExpressName}  ${result?.sendExpress}"
                        }
                    } else {
                        tv_safeguard_status?.visibility = android.view.View.GONE
                        tv_safeguard_support_user?.visibility = android.view.View.VISIBLE
                        if (isSupport == 1) {
                            tv_safeguard_support_user.text =
                                getString(R.string.strings_support_buy_user)
                        } else {
                            tv_safeguard_support_user.text =
                                getString(R.string.strings_support_sale_user)
                        }
                    }

                    /*
                    * 维权说明
                    * */
                    if (!result?.sRRemarks.isNullOrEmpty()) {
                        // The dispute remarks section appears only when sRRemarks is non-empty.
                        ll_safeguard_description.visibility = android.view.View.VISIBLE
                        view_line_safeguard_des.visibility = android.view.View.VISIBLE
                        tv_safeguard_des.text = result?.sRRemarks
                    }

                    // Only status 1 with isShowBackExpress 1 leaves the return address editable
                    // and loads the default address; every other case fills the row from
                    // memberAddress if present, clears its drawables, disables the click and
                    // zeroes the bottom margin.
                    if (isShowBackExpress == 1 && status == 1) {
                        //维权-显示退货说明与退货信息
                        ll_express_back_des?.visibility = android.view.View.VISIBLE
                        view_line_back_des_text?.visibility = android.view.View.VISIBLE
                        getDefaultAddress()
                    } else {
                        if (backddress != null) {
                            tvName?.text = backddress?.consignee
                            tvPhone?.text = backddress?.mobile
                            tvAddress?.text = "${backddress?.provice} ${backddress?.address}"
                            ll_back_address_info?.visibility = android.view.View.VISIBLE
                            view_line_back_address?.visibility = android.view.View.VISIBLE
                            tvAddress?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                            cl_rate_apply_address?.isClickable = false
                        }
                        layoutStatusEmpty()
                    }

                        // Runs after the branch above. Example: status 3 with flag 1 takes the
                        // else branch and then still shows the address block here, even when
                        // memberAddress was null.
                        if (isShowBackExpress == 1 && (status == 1 || status == 2 || status == 3 || status == 4)) {
                            ll_back_address_info?.visibility = android.view.View.VISIBLE
                            view_line_back_address?.visibility = android.view.View.VISIBLE
                        }

                    /*
                    * 退货物流信息
                    * */
                    if (!result?.backExpress.isNullOrEmpty()) {
                        // The return tracking row appears only for a non-empty backExpress,
                        // formatted like the shipping row.
                        ll_back_express_info?.visibility = android.view.View.VISIBLE
                        view_line_back_express_info?.visibility = android.view.View.VISIBLE
                        tvBackExpressCode?.text = "${result?.backExpressName}  ${result?.backExpress}"
                    }
                }
            })
    }

    private fun getDefaultAddress() {
        httpGetAddressList = HttpGetAddressList(this)
        httpGetAddressList.getData()
        httpGetAddressList.setCallBack(object : HttpGetAddressList.loadDataCallBack {
            override fun loadDataSuccess(list: ArrayList<AcceptAddress>?) {
                // Each entry marked default overwrites the views and acceptAddress, so the last
                // default in the list wins; with no default entry nothing changes. A null or empty
                // list only shows the create-address prompt and leaves acceptAddress as it was.
                if (list != null && list.isNotEmpty()) {
                    for (acceptAddress in list) {
                        if (acceptAddress.isDefault) {
                            tvAddress.text =
                                acceptAddress.provice + " " + acceptAddress.address
                            tvName.text = acceptAddress.consignee
                            tvPhone.text = acceptAddress.mobile
                            this@RightsProtectionApplyDetailActivity.acceptAddress = acceptAddress
                        }
                    }
                } else {
                    tvAddress.text = getString(R.string.rate_create_back_address)
                }
            }
        })
    }

    fun showExPressBackDialog() {
        try {
            val builder = CustomDialog.Builder(this)
            builder.setTitle("")
            builder.setMessage(R.string.strings_safeguard_express_back_notice_text)
            // Confirm opens the loading dialog and starts the request before closing the dialog;
            // cancel only closes it.
            builder.setPositiveButton(resources.getString(R.string.confirm)) { dialog, _ ->
                showDialogLoad()
                expressBack()
                dialog.dismiss()
            }
            builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.create().show()
        } catch (e: Exception) {
            // Failures building or showing the dialog are logged under the MainActivity class
            // instead of being thrown.
            Util.showLog(
                MainActivity::class.java,
                "showBackCustomDialog",
                e
            )
        }
    }

    /*
    * SRInterveneAddressBack
    * */
    private fun expressBack() {
        // Clearing first drops keys from an earlier attempt; the common parameters go in before
        // MemberID and OrderID, so those two win on a key clash.
        dataMap.clear()
        dataMap.putAll(RequestPostHelper.addParameters(this))
        dataMap["MemberID"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["OrderID"] = order_id
        // The address keys are sent only when an address was loaded or picked.
        if (acceptAddress != null) {
            dataMap["Consignee"] = acceptAddress!!.consignee //收货人
            dataMap["Mobile"] = acceptAddress!!.mobile //电话
            dataMap["Nation"] = acceptAddress!!.nation //国家
            dataMap["Provice"] = acceptAddress!!.provice //省份
            dataMap["Address"] = acceptAddress!!.address //送货地址
        }

        BaseLoadMode.get().loadOtherData2(
            RetrofitFac.iData.sRInterveneAddressBack(dataMap),
            object :
                BaseLoadListener<ResultBaseResponse> {
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                override fun fail(msg: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(msg)
                }

                override fun success(result: ResultBaseResponse?) {
                    dismissDialogLoad()
                    // Only result 1 locks the address row, hides the return notes and resets the
                    // margin; any other value just shows the server message and leaves the row
                    // editable for another try.
                    if (result?.result == 1) {
                        ToastUtils.show(result?.msg)
                        tvAddress?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                        cl_rate_apply_address?.isClickable = false
                        ll_express_back_des?.visibility = android.view.View.GONE
                        view_line_back_des_text?.visibility = android.view.View.GONE
                        layoutStatusEmpty()
                    } else {
                        ToastUtils.show(result?.msg)
                    }
                }
            })
    }

    fun layoutStatusEmpty() {
        // Sets the bottom margin of frameLayout to 0 while keeping its left, top and right
        // margins.
        val layoutParams =
            frameLayout?.layoutParams as (ViewGroup.MarginLayoutParams)
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            0
        )
        frameLayout?.layoutParams = layoutParams
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted pick from request 200 is handled; it replaces acceptAddress so the next
        // submit sends the picked address, and shows it in the same "provice address" format.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            acceptAddress = data?.getParcelableExtra<Parcelable>("acceptAddress") as AcceptAddress
            tvAddress?.text = "${acceptAddress?.provice} ${acceptAddress?.address}"
            tvName?.text = acceptAddress?.consignee
            tvPhone?.text = acceptAddress?.mobile
        }
    }
}
