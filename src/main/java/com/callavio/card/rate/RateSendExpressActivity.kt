/*
 * Lets the user record the shipment of a rate order: it shows the return address passed in,
 * collects a courier company and a tracking number, and posts them to the rate-order logistics
 * endpoint. The company comes from a picker screen, or, for the PACG agent, from a scanned code
 * that is looked up with a token request and then a carrier query. The fields orderId, expNo and
 * the two logisticsCompany values are shared state: pickers, scans and lookups fill them, and
 * sendOrder reads them. Success closes every activity registered with ActivityCollector and posts
 * a result code to a shared LiveData.
 */
package com.callavio.card.rate

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.im.commonlib.utils.ActivityCollector
import com.callavio.card.QRCodeScanActivity
import com.callavio.card.R
import com.callavio.card.RateOrderListGradeAddressBean
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.rate.viewmodel.CcgRateSendOrderViewModel
import com.callavio.card.tcg.TcgUserInfoBean
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.callavio.card.util.XUtil
import com.callavio.card.util.ToolUtil
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.singleClick
import com.netease.yunxin.kit.chatkit.ui.common.ResultConstant
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import org.json.JSONObject

//寄送物品
class RateSendExpressActivity : BaseActivity() {
    /**
     * Read from the intent in initView and sent as "id". A missing extra becomes the empty string.
     */
    var orderId = ""
    /**
     * Only the value "PACG" shows the scan row and turns on the scan-time carrier lookup.
     */
    var agentCode = ""
    var addressBean : RateOrderListGradeAddressBean ?=null
    /**
     * Set by a successful scan, then overwritten with the edit text's contents on submit, so the
     * field's value at submit time is what gets sent.
     */
    var expNo = "" //运单号
    /**
     * Filled by the picker result (request 300) or by either carrier lookup. Submit checks only
     * the displayed name, not this code.
     */
    var logisticsCompanyCode = ""
    var logisticsCompanyName = ""
    /**
     * Reused for every submit. The LinkedHashMap keeps keys in insertion order for both the
     * signing call and the body.
     */
    var dataMap : MutableMap<String,Any> = LinkedHashMap()
    override fun init() {
        // Registers this screen so ActivityCollector.finishAll() in sendOrder's success closes it
        // along with the rest of the flow.
        ActivityCollector.addActivity(this)
        changeHeader()
        initView()
    }

    private fun changeHeader(){
        // Any exception while changing the header is swallowed, so a layout without these views
        // just keeps its default header.
        try { val headView = findViewById<View>(R.id.header_item)
            headView.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            headView.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val backImage = headView.findViewById<ImageButton>(R.id.image_back)
            backImage.visibility = View.VISIBLE
            val titleTx = headView.findViewById<TextView>(R.id.head_center_tex)
            titleTx.text = getString(R.string.string_rate_ccg_send_order)
            backImage.setOnClickListener {
                // The result code is set before finish() so the calling screen receives it.
                setResult(10090)
                finish()
                Util.ActivityExit(this)
            }
        }catch (e: Exception) {
        }
    }
    private fun initView(){
        orderId = intent.getStringExtra("orderId")?:""
        agentCode = intent.getStringExtra("agentCode")?:""
        // The cast gives null when the extra is absent or of another type. The address views then
        // keep their layout text.
        addressBean  = intent.getSerializableExtra("orderAddress") as? RateOrderListGradeAddressBean
        addressBean?.let {
            findViewById<TextView>(R.id.tv_ccg_rate_address_name).text = it.realName
            findViewById<TextView>(R.id.tv_ccg_rate_address_phone).text = it.mobile
            findViewById<TextView>(R.id.tv_ccg_rate_send_address).text = "${it.city}${it.area}${it.address}"
        }
        if(agentCode == "PACG"){
            (findViewById<ImageView>(R.id.ig_scan).parent as View).visibility = View.VISIBLE
        }
        // Builds "name mobile cityareaaddress", skipping an empty name or mobile. For example,
        // realName "A", mobile "1", city "X", area "Y", address "Z" gives "A 1 XYZ". With no
        // addressBean an empty string is copied, and the toast still shows.
        findViewById<TextView>(R.id.tv_ccg_rate_address_copy)?.singleClick {
            //CCG 复制物流详情
            val stringBuffer = StringBuffer()
            addressBean?.let {
                if (it.realName?.isNotEmpty() == true){
                    stringBuffer.append(it.realName+" ")
                }
                if (it.mobile?.isNotEmpty() == true){
                    stringBuffer.append(it.mobile+" ")
                }
                stringBuffer.append("${it.city}${it.area}${it.address}")
            }
            OrderButtonUtils.onCopyMessageItem(this, stringBuffer.toString())
            ToastUtils.show(R.string.copied_to_clipboard)
        }
        //ccg二维码扫描
        findViewById<ImageView>(R.id.ig_scan).setOnClickListener {
            Util.closeSoftKey(this)
            val intent = Intent(this, QRCodeScanActivity::class.java)
            intent.putExtra("PACG", "pacg")
            // Request code 6 is the one onActivityResult matches to read "scanStr".
            startActivityForResult(intent, 6)
        }
        //快递公司
        findViewById<ConstraintLayout>(R.id.cl_rate_express_company)?.singleClick {
            Util.closeSoftKey(this)
            val intent = Intent(this, RateExpressListActivity::class.java)
            intent.putExtra("agentCode",agentCode)
            // Request code 300 is matched in onActivityResult to read "code" and "name". The
            // courier label below launches the same picker.
            startActivityForResult(intent, 300)
        }
        findViewById<TextView>(R.id.tv_courier_name)?.singleClick {
            Util.closeSoftKey(this)
            val intent = Intent(this, RateExpressListActivity::class.java)
            intent.putExtra("agentCode",agentCode)
            startActivityForResult(intent, 300)
        }
        //提交
        findViewById<SuperTextView>(R.id.tv_rate_express_submit)?.singleClick {
            // Checks run in order: company label, then tracking number text, then the
            // number/letter format check. Only the first failure is shown.
            if(findViewById<TextView>(R.id.tv_courier_name).text.isNullOrEmpty()){
                ToastUtils.show(getString(R.string.strings_own_pl_choose_post_company))
            }else if(findViewById<EditText>(R.id.et_courier).text.isNullOrEmpty()){
                ToastUtils.show(getString(R.string.strings_own_pl_input_post_no))
            }else{
                expNo = findViewById<EditText>(R.id.et_courier).text.toString()
                if(!ToolUtil.verifyNumberLetter(expNo)){
                    ToastUtils.show(getString(R.string.strings_own_pl_input_post_reg))
                }else{
                    // The loading dialog is dismissed in both callbacks of sendOrder.
                    showDialogLoad()
                    sendOrder()
                }
            }
        }
    }

    private fun sendOrder(){
        // Cleared first so that a second submit sends only these four keys.
        dataMap.clear()
        dataMap["id"] = orderId
        dataMap["logisticsCode"] = expNo
        dataMap["logisticsCompanyCode"] = logisticsCompanyCode
        dataMap["logisticsCompanyName"] = logisticsCompanyName
        BaseLoadMode.get().loadData(
            RetrofitFac.getIDataTate().rateOrderLogistics(Util.signMapToJsonObjPostRateLower(dataMap),dataMap),
            object : BaseLoadListener<Any?> {
                override fun subDis(d: Disposable?) {
                    // The request is registered with the activity's disposables, like the PACG
                    // lookup further down.
                    addDisposables(d)
                }
                override fun success(data: Any?) {
                    dismissDialogLoad()
                    ToastUtils.show(this@RateSendExpressActivity.getString(R.string.please_description_success))
                    // Posted before finishAll so that observers of the shared LiveData get the
                    // result as the screens close.
                    CcgRateSendOrderViewModel.liveData.value = ResultConstant.CODE_RESULT_4
                    ActivityCollector.finishAll()
                }
                override fun fail(message: String?) {
                    dismissDialogLoad()
                    // A null or empty server message falls back to the generic failure text.
                    if(message?.isNotEmpty() == true){
                        ToastUtils.show(message)
                    }else{
                        ToastUtils.show(this@RateSendExpressActivity.getString(R.string.strings_summit_fail))
                    }

                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rate_send_express
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6 && RESULT_OK == resultCode) { //通过二维码获取
            val scanStr = data?.getStringExtra("scanStr") ?: ""
            // Only a RESULT_OK return reaches here. An empty scan changes expNo but leaves the
            // edit text and the company unchanged.
            expNo = scanStr
            if (scanStr.isNotEmpty()) {
                findViewById<EditText>(R.id.et_courier).setText(scanStr)
                if (agentCode == "PACG") {
                    getTcgToken(scanStr)
                }
            }
        }else if(requestCode == 300 && RESULT_OK == resultCode){
            // Missing extras become empty strings. An empty name then fails the submit check on
            // the courier label.
            logisticsCompanyCode = data?.getStringExtra("code")?:""
            logisticsCompanyName = data?.getStringExtra("name")?:""
            findViewById<TextView>(R.id.tv_courier_name).text = logisticsCompanyName
        }
    }

    /**
     * 获取物流token
     */
    private fun getTcgToken(scanStr: String) {
        // The appid/appkey pair is sent as the token request's parameters.
        val param: MutableMap<String, Any> = MapHelper()
            .param("appid", "YOUR_TCG_APP_ID")
            .param("appkey", "YOUR_TCG_APP_KEY")
            .build()
        BaseLoadMode.get().loadData(
            RetrofitFac.getIDataTcg().gettoken(param),
            object : BaseLoadListener<TcgUserInfoBean> {
                override fun subDis(d: Disposable?) { addDisposables(d) }
                override fun success(data: TcgUserInfoBean?) {
                    // A missing token is passed on as the empty string, and the carrier query runs
                    // anyway.
                    httpExpTacgRequest(scanStr, data?.token ?: "")
                }

                override fun fail(message: String?) {
                    // Failure is only logged, so the user must pick the company by hand.
                    Log.e("获取tokenError==", message.toString())
                }
            })
    }

    private fun httpExpTacgRequest(scanStr: String,token: String) {
        BaseLoadMode.get().loadOtherData2(
            RetrofitFac.getIDataTcg().getRateTacgLogistic(token, scanStr),
            object : BaseLoadListener<ResponseBody> {
                // This request is added to the disposables, so it is cancelled along with the
                // others.
                override fun subDis(d: Disposable?) { addDisposables(d) }
                override fun success(data: ResponseBody?) {
                    try {
                        // string() consumes the response body, so it is read once here.
                        val result = data?.string() ?: ""
                        val jsonObj = JSONObject(result)
                        // Data is read only after Result reports success.
                        // Result 1 means success. Any other value shows the server's Msg text.
                        if (1 == jsonObj.getInt("Result")) {
                            // A response such as
                            // {"Result":1,"Data":[{"ShipperName":"N","ShipperCode":"C"}]} sets the
                            // name to N and the code to C. An empty Data array or a missing key
                            // throws JSONException, which the catch below turns into a toast.
                            val jsonArray = jsonObj.getJSONArray("Data")
                            val expData = jsonArray.getJSONObject(0)
                            logisticsCompanyName = expData.getString("ShipperName")
                            logisticsCompanyCode = expData.getString("ShipperCode")
                            findViewById<TextView>(R.id.tv_courier_name).text = logisticsCompanyName
                        } else {
                            ToastUtils.show(jsonObj.getString("Msg"))
                        }
                    } catch (e: Throwable) {
                        ToastUtils.show(e.message)
                    }
                }

                override fun fail(message: String?) {
                    Log.e("error=", message.toString())
                    // Unlike the token failure, a failed carrier query is also shown to the user.
                    ToastUtils.show(message)
                }
            })
    }

    private fun httpExpRequest(scanStr: String) {
        //检测物流单号,查询快递公司类型
        try {
            // The tracking number is appended unencoded as the orderno query parameter.
            val url = HttpUrl.appendUrl(this, HttpUrl.HTTP_ORDERS_TRACES) + "&orderno=" + scanStr
            XUtil.get(this).xhttpGet(url, object : XUtil.XhttpCallBack {
                override fun onSuccess(result: String?) {
                    if (!result.isNullOrEmpty()) {
                        val jsonObject = JSONObject(result)
                        // Any value other than 1 leaves the company fields and label untouched.
                        val resultStatus = jsonObject.getInt("result") //1正常
                        if (1 == resultStatus) {
                            Log.d("jsonObjectTag", "" + jsonObject)
                            // Only the first shipper is used when several are returned.
                            val expInfo = Util.getExpInfo(JSONObject(result))
                            if (expInfo.Shippers != null && expInfo.Shippers.size>0) {
                                logisticsCompanyName = expInfo.Shippers[0].TypeName
                                logisticsCompanyCode = expInfo.Shippers[0].TagID
                                findViewById<TextView>(R.id.tv_courier_name).text = logisticsCompanyName
                            }else{
                                // Zero shippers clears the label, so submit will ask for a
                                // company. The logistics code and name fields keep their previous
                                // values.
                                findViewById<TextView>(R.id.tv_courier_name).text = ""
                            }
                        }
                    }
                }

                override fun onError(error: String?) {
                    Log.e("httpExpRequest==", error.toString())
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown while building the URL or starting the request are logged under
            // the tag "getNegotiationData".
            Util.showLog(RateSendExpressActivity::class.java, "getNegotiationData", e)
        }
    }
}
