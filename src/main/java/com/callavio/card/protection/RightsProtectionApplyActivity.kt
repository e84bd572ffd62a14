/*
 * Lets a user send the courier waybill for an after-sales intervention on one order. It loads the
 * return address for that order, collects a waybill number and a courier company, and posts them
 * to the server. The order ID comes from the launching intent and must be read before the detail
 * request in init. A courier company reaches the shared logisticsCompanyName and
 * logisticsCompanyCode fields either from the picker screen, whose returned position indexes
 * listCompanys, or from a waybill lookup after a QR scan. Submitting sends those fields and, on a
 * result of 1, opens the detail screen for the same order.
 */
package com.callavio.card.protection

import android.content.Intent
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.callavio.card.FilterListActivity
import com.callavio.card.QRCodeScanActivity
import com.callavio.card.R
import com.callavio.card.SRInterveneDetailBean
import com.callavio.card.SRInterveneSendAddress
import com.callavio.card.bean.ExpressListBean
import com.callavio.card.singleClick
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.http.ResultBaseResponse
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.RequestPostHelper
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.rate.RateSendExpressActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.LogUtil
import com.callavio.card.util.SearchExpressCompanyRequest
import com.callavio.card.util.Util
import com.callavio.card.util.XUtil

import io.reactivex.disposables.Disposable

import org.json.JSONObject

class RightsProtectionApplyActivity : BaseActivity() {
    /**
     * Set by the detail response; the copy button reads it and copies an empty string while it is
     * still null.
     */
    var sendAddress: SRInterveneSendAddress? = null
    var order_id: String = ""
    /**
     * Courier companies fetched once and then reused; its order matches the names passed to the
     * picker, so a returned position indexes straight into it.
     */
    val listCompanys: MutableList<ExpressListBean> = ArrayList()

    /**
     * initView must run before safeguardDetail, since it fills order_id, which the detail request
     * sends.
     */
    override fun init() {
        changeHeader()
        initView()
        //售后详情
        safeguardDetail()
    }
    private fun changeHeader() {
        try {
            val headView = findViewById<View>(R.id.header_item)
            headView.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            headView.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val backBtn = headView.findViewById<ImageButton>(R.id.image_back)
            backBtn.visibility = View.VISIBLE
            val title = headView.findViewById<TextView>(R.id.head_tv_title)
            title.text = getString(R.string.string_safeguard_intervene_judge_text)

            backBtn.setOnClickListener{
                // The header back button reports result code 10090 to the caller before closing.
                this@RightsProtectionApplyActivity.setResult(10090)
                finish()
                Util.ActivityExit(this@RightsProtectionApplyActivity)
            }
        }catch (e:Exception){

        }
    }
    private fun initView() {
        // 读取订单ID
        val intentOrderId = intent.getStringExtra("order_id")
        // A missing extra becomes an empty string, which is then sent as the order ID in both the
        // detail and the submit requests.
        order_id = intentOrderId ?: ""

        //复制地址信息
        findViewById<TextView>(R.id.tv_address_copy)?.singleClick {
            // Builds "consignee mobile address" joined by spaces; with no address loaded yet the
            // clipboard gets an empty string, but the toast still shows.
            val buffer = StringBuffer()
            if (sendAddress != null){
                buffer.append(sendAddress!!.consignee + " ")
                buffer.append(sendAddress!!.mobile + " ")
                buffer.append(sendAddress!!.address)
            }
            OrderButtonUtils.onCopyMessageItem(this@RightsProtectionApplyActivity, buffer.toString())
            ToastUtils.show(R.string.copied_to_clipboard)
        }
        //运单扫码
        findViewById<ImageView>(R.id.ig_scan).setOnClickListener(View.OnClickListener {
            Util.closeSoftKey(this)
            val intent = Intent(this, QRCodeScanActivity::class.java)
            // Request code 0x06 is matched in onActivityResult to take the scanned waybill text.
            startActivityForResult(intent, 0x06)
        })
        //快递公司选择
        findViewById<ConstraintLayout>(R.id.cl_rate_express_company)?.singleClick {
            Util.closeSoftKey(this@RightsProtectionApplyActivity)
            // The list is fetched only on first use; later taps open the picker with the cached
            // names, and the fetch itself opens the picker when it completes.
            if (listCompanys.size > 0) {
                startIntentToFilterListActivity(
                    findViewById<TextView>(R.id.tv_courier_name).text.toString(),
                    getCompanysName(),
                    300
                )
            } else {
                showDialogLoad()
                getCompanyData()
            }
        }
        findViewById<TextView>(R.id.tv_courier_name)?.singleClick {
            Util.closeSoftKey(this@RightsProtectionApplyActivity)
            if (listCompanys.size > 0) {
                startIntentToFilterListActivity(
                    findViewById<TextView>(R.id.tv_courier_name).text.toString(),
                    getCompanysName(),
                    300
                )
            } else {
                // Unlike the container tap, this path starts the fetch without showing the loading
                // dialog first.
                getCompanyData()
            }
        }

        //提交
        findViewById<SuperTextView>(R.id.tv_rate_express_submit)?.singleClick {
            val express_code = findViewById<EditText>(R.id.et_courier).text.toString()
            val courier_company = findViewById<TextView>(R.id.tv_courier_name).text.toString()

            // Both checks read the on-screen values, but the request itself sends
            // logisticsCompanyName and logisticsCompanyCode rather than the courier_company text.
            if (express_code.isEmpty()) {
                ToastUtils.show(getString(R.string.strings_input_express_code_num_text))
                return@singleClick
            }
            if (courier_company.isEmpty()){
                ToastUtils.show(getString(R.string.strings_own_pl_choose_post_company))
                return@singleClick
            }
            showDialogLoad()
            submit(express_code,courier_company)
        }
    }

    /**
     * Name and code of the chosen courier, written by the picker result or by the waybill lookup,
     * whichever ran last, and read by submit.
     */
    var logisticsCompanyName = ""
    var logisticsCompanyCode = ""

    /**
     * 跳转到快递公司选择页面
     */
    private fun startIntentToFilterListActivity(
        hasSelectedText: String,
        filterList: java.util.ArrayList<String>,
        requestCode: Int
    ) {
        try {
            val intentToListActivity = Intent(
                this,
                FilterListActivity::class.java
            )
            // onActivityResult later reads selectPos and selectText from this screen's result
            // under the same request code.
            intentToListActivity.putExtra("pageTitle", resources.getString(R.string.strings_ship_company_names))
            intentToListActivity.putExtra("hasSelectedText", hasSelectedText)
            intentToListActivity.putStringArrayListExtra(
                "filterList",
                filterList
            )
            startActivityForResult(intentToListActivity, requestCode)
            Util.ActivitySkip(this)
        } catch (e: Exception) {
            LogUtil.e(javaClass, "startIntentToFilterListActivity", e)
        }
    }

    /**
     * 拿到相应的详情
     */
    private fun safeguardDetail(){
        // The member ID from shared preferences and order_id identify the intervention whose
        // detail is loaded.
        val observable = RetrofitFac.iData.getSRInterveneDetail(Util.getUserIdFromSharedPreferce(this).toString(),order_id)
        BaseLoadMode.get().loadData(observable,object :BaseLoadListener<SRInterveneDetailBean>{
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            override fun fail(message: String?) {
                ToastUtils.show(message)
            }

            override fun success(data: SRInterveneDetailBean?) {
                //地址信息
                sendAddress = data?.kaTaoAddress
                findViewById<TextView>(R.id.tv_ccg_rate_address_name).text = data?.kaTaoAddress?.consignee?:""
                findViewById<TextView>(R.id.tv_ccg_rate_address_phone).text = data?.kaTaoAddress?.mobile?:""
                // The field shows the province and street address, then a space followed by
                // sRRemarks, or just a space if there are no remarks.
                findViewById<TextView>(R.id.tv_ccg_rate_send_address).text = (data?.kaTaoAddress?.provice?:"") + (data?.kaTaoAddress?.address?:"") + " " + (data?.sRRemarks?:"")
            }
        })
    }

    /**
     * Reused across submits, so submit clears it each time before filling it.
     */
    var dataMap: MutableMap<String, Any> = mutableMapOf()

    /**
     * 提交快递运单号及单位
     */
    fun submit(expressCode:String,expressCompany:String){
        dataMap.clear()
        // The common parameters go in first, so the order and courier fields written after them
        // overwrite any key with the same name.
        dataMap.putAll(RequestPostHelper.addParameters(this))
        dataMap["MemberID"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["OrderID"] = order_id
        dataMap["SendExpress"] = expressCode
        dataMap["SendExpressName"] = logisticsCompanyName
        dataMap["SendExpressCode"] = logisticsCompanyCode

        for ((key,value) in dataMap){
            Log.e("dataMap数据===","$key====$value")
        }

        BaseLoadMode.get().loadOtherData2(
            RetrofitFac.iData.sRInterveneExpressSubmit(dataMap),
            object :BaseLoadListener<ResultBaseResponse>{
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(message)
                }

                override fun success(data: ResultBaseResponse?) {
                    dismissDialogLoad()
                    // Only a non-null response with result 1 counts as success; it opens the
                    // detail screen for this order and closes this one, while any other reply
                    // shows the server message and keeps the form open.
                    if (data != null && data.result == 1){
                        //提交成功
                        startActivity(
                            Intent(this@RightsProtectionApplyActivity,RightsProtectionApplyDetailActivity::class.java)
                                .putExtra("order_id",order_id)
                        )
                        finish()
                    }else{
                        //提交失败
                        ToastUtils.show(data?.msg)
                    }
                }
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rights_protection_apply
    }

    /**
     * 得到公司名称集合
     */
    fun getCompanysName(): ArrayList<String> {
        // Names are added in listCompanys order, e.g. companies [A, B, C] give names [A, B, C], so
        // picker position 1 maps back to B.
        val result = ArrayList<String>()
        try {
            val len = listCompanys.size
            for (i in 0 until len) {
                result.add(listCompanys[i].TypeName)
            }
        } catch (e: Exception) {
            LogUtil.e(javaClass, "getCompanysName", e)
        }
        return result
    }

    /**
     * 获取快递公司列表并打开选择页面
     */
    fun getCompanyData() {
        try {
            val request = SearchExpressCompanyRequest(this)
            request.httpRequestData()
            request.setLoadDataInstance { typeExpressList ->
                dismissDialogLoad()
                // Fetched entries are appended, so this depends on being reached only while the
                // list is empty, as both click paths check before calling it.
                listCompanys.addAll(typeExpressList)
                startIntentToFilterListActivity(
                    findViewById<TextView>(R.id.tv_courier_name).text.toString(),
                    getCompanysName(),
                    300
                )

            }
        } catch (e: java.lang.Exception) {
            LogUtil.e(javaClass, "getPostCompanyData", e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 扫码返回
        if (requestCode == 0x06 && resultCode == RESULT_OK) {
            val result = data?.getStringExtra("scanStr")?:""
            // A non-empty scan is written into the waybill field and then used to look up its
            // courier company.
            if (result.isNotEmpty()) {
                findViewById<EditText>(R.id.et_courier).setText(result)
                httpExpRequest(result)
            }
        }else if(requestCode == 300 && resultCode == RESULT_OK) {
            //选择快递公司结果
            val pos = data?.getIntExtra("selectPos", -1)
            val selectText = data?.getStringExtra("selectText")
            logisticsCompanyName = selectText?:""
            // The code comes from listCompanys at the returned position while the name comes from
            // selectText; e.g. selectPos 2 takes listCompanys[2].TagID.
            logisticsCompanyCode = listCompanys[pos!!].TagID
            findViewById<TextView>(R.id.tv_courier_name).text = logisticsCompanyName
            Log.d("selectTag", "text:$logisticsCompanyName,code==$logisticsCompanyCode")
        }
    }

    /**
     * 运单请求
     */
    private fun httpExpRequest(data: String) {
        try {
            var httpUrl: String = HttpUrl.appendUrl(this, HttpUrl.HTTP_ORDERS_TRACES)
            // The waybill number is appended with "&", so the base URL is taken to already carry a
            // query string. The number is URL-encoded before it is added.
            httpUrl += "&orderno=" + java.net.URLEncoder.encode(data, "UTF-8")
            XUtil.get(this).xhttpGet(httpUrl, object : XUtil.XhttpCallBack {
                override fun onSuccess(result: String?) {
                    // A null or empty body is ignored and leaves the current company unchanged.
                    if (result == null || result.isEmpty())
                        return
                    val jsonObject = JSONObject(result)
                    // Only result 1 updates anything; then the first shipper supplies both name
                    // and code, and an empty shipper list clears the shown name while leaving the
                    // stored name and code as they were.
                    val isSuccess = 1 == jsonObject.getInt("result")
                    if (isSuccess) {
                        Log.d("jsonObjectTag", "$jsonObject")
                        val expressList = Util.getExpInfo(JSONObject(result))
                        if (expressList.Shippers != null && expressList.Shippers.size > 0) {
                            logisticsCompanyName = expressList.Shippers[0].TypeName
                            logisticsCompanyCode = expressList.Shippers[0].TagID

                            findViewById<TextView>(R.id.tv_courier_name).text =
                                Editable.Factory.getInstance().newEditable(logisticsCompanyName)
                        }else{
                            findViewById<TextView>(R.id.tv_courier_name).text =
                                Editable.Factory.getInstance().newEditable("")
                        }
                    }
                }
                override fun onError(ex: String?) {
                    Log.e("httpExpRequest==", "$ex")
                }
            })
        } catch (e: java.lang.Exception) {
            Util.showLog(RateSendExpressActivity::class.java, "getNegotiationData", e)
        }
    }
}
