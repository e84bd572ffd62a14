/*
 * A screen for sending an item back: the user enters a courier tracking number and a courier
 * company, and both are submitted to the server for an order. The order id, name, phone and
 * address come in as intent extras and are shown. The copy button copies them. The tracking number
 * is typed or scanned (request 6), and a scan triggers a lookup that fills in the company. The
 * company can also be picked from a list that is fetched once and cached in listCompanys (request
 * 300). Both paths set logisticsCompanyName and logisticsCompanyCode, which submit sends with the
 * order id before opening the details screen.
 */
package com.callavio.card.protection

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.callavio.card.FilterListActivity
import com.callavio.card.QRCodeScanActivity
import com.callavio.card.R
import com.callavio.card.SRInterveneSendAddress
import com.callavio.card.bean.ExpBean
import com.callavio.card.bean.ExpressListBean
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.http.ResultBaseResponse
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.RequestPostHelper
import com.callavio.card.rate.RateSendExpressActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.LogUtil
import com.callavio.card.util.SearchExpressCompanyRequest
import com.callavio.card.util.Util
import com.callavio.card.util.XUtil
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.lastClickTime
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * @Description: 卡淘权益理赔---》物品寄回(填写快递单号）
 */
class KaTaoRightsRefundActivity : BaseActivity() {


    /**
     * Sent as OrderID and turned into an Int on success, so it holds whatever the order_id extra
     * carried, or an empty string.
     */
    var order_id: String  = ""
    var tvPhone: String  = ""
    var tvName: String  = ""
    var Address: String  = ""
    /**
     * Filled only by getCompanyData and never cleared, so the picker's selectPos indexes straight
     * into it.
     */
    val listCompanys: MutableList<ExpressListBean> = mutableListOf()
    /**
     * Set either from the picker (TagID) or from the scan lookup; stays empty if neither has run
     * before submit.
     */
    var logisticsCompanyCode = ""//快递公司
    var logisticsCompanyName = ""//快递公司
    /**
     * Reused by every submit and cleared at its start.
     */
    var dataMap = mutableMapOf<String, Any>()
    var sendAddress: SRInterveneSendAddress?  = null
    /**
     * The header is configured before initView binds the body views.
     */
    override fun init() {
        changeHeader()
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_katao_rights_protection

    }

    private fun changeHeader()
    {
        // Any failure while finding header views is swallowed, leaving the header as laid out.
        try {
            val headerView = findViewById<View>(R.id.header_item)
            val et_search_market_header = headerView.findViewById<View>(R.id.et_search_market_header)
            et_search_market_header.visibility = View.GONE
            val head_btn_back_and_title = headerView.findViewById<View>(R.id.head_btn_back_and_title)
            head_btn_back_and_title.visibility = View.VISIBLE
            val imageBtnBack: ImageButton = headerView.findViewById(R.id.image_back) as ImageButton
            imageBtnBack.visibility = View.VISIBLE
            val tvTitle: TextView = headerView.findViewById(R.id.tv_title_and_back)
            tvTitle.text = "物品寄回"
            imageBtnBack.setOnClickListener {
                // The result code is set before finish() so the calling screen receives it.
                setResult(10090)
                finish()
                Util.ActivityExit(this)
            }
        }
        catch (e: Exception)
        {
        }
    }

    private fun initView()
    {
        //先从intent取值
        order_id = intent.getStringExtra("order_id") ?: ""
        // Missing extras become empty strings, so the text views show blank rather than failing.
        tvPhone = intent.getStringExtra("tvPhone") ?: ""
        tvName = intent.getStringExtra("tvName") ?: ""
        Address = intent.getStringExtra("Address") ?: ""
        findViewById<TextView>(R.id.tv_ccg_rate_address_name).text = tvName
        findViewById<TextView>(R.id.tv_ccg_rate_address_phone).text = tvPhone
        findViewById<TextView>(R.id.tv_ccg_rate_send_address).text = Address

        //防重复点击：1秒内只响应一次
        findViewById<TextView?>(R.id.tv_address_copy)?.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is stored per view, and Checkable views skip the check. Example: an
            // accepted click at 1000 ms, a click at 1800 ms is ignored (800 ≤ 1000), and a click
            // at 2100 ms is accepted.
            if (currentTimeMillis - it.lastClickTime > 1000L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                // The three values are joined with no separator, address first, then name, then
                // phone.
                OrderButtonUtils.onCopyMessageItem(this@KaTaoRightsRefundActivity, Address + tvName + tvPhone)

                ToastUtils.show(R.string.copied_to_clipboard)
            }
        }
        findViewById<ImageView>(R.id.ig_scan).setOnClickListener {

            Util.closeSoftKey(this)
            // Request code 6 is handled in onActivityResult, which fills the tracking field and
            // starts the company lookup.
            startActivityForResult(Intent(this, QRCodeScanActivity::class.java), 6)

        }
        // The company row and the company text open the same picker, each with its own 1 s
        // throttle. Both show the loading dialog before fetching.
        val openCompanyPicker = View.OnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                Util.closeSoftKey(this)
                // With the list already cached the picker opens at once. Otherwise the fetch
                // callback in getCompanyData opens it, and the current company text is passed as
                // the preselection.
                if (listCompanys.size > 0)
                    startIntentToFilterListActivity(findViewById<TextView>(R.id.tv_courier_name).text.toString(), getCompanysName(), 300)
                else {
                    showDialogLoad()

                    getCompanyData()
                }
            }
        }
        findViewById<ConstraintLayout?>(R.id.cl_rate_express_company)?.setOnClickListener(openCompanyPicker)
        findViewById<TextView?>(R.id.tv_courier_name)?.setOnClickListener(openCompanyPicker)

        findViewById<SuperTextView?>(R.id.tv_rate_express_submit)?.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000L || it is Checkable) {
                it.lastClickTime = currentTimeMillis

                val s = findViewById<EditText>(R.id.et_courier).text.toString()
                val s1 = findViewById<TextView>(R.id.tv_courier_name).text.toString()
                // Checks run in order. The phone is checked only when the company text contains
                // the carrier name that isSFSend also tests and the phone field is non-empty; for
                // example "123" shows the toast, while an empty phone passes. The empty tracking
                // number and empty company checks follow.
                if (findViewById<TextView>(R.id.tv_courier_name).text.toString().contains("顺丰") && findViewById<EditText>(R.id.tv_phone).text.toString() != ""
                    && findViewById<EditText>(R.id.tv_phone).text.toString().length <= 4 ) {
                    ToastUtils.show("手机号码不能小于4位");
                }
                else if (s.isEmpty())
                    ToastUtils.show(getString(R.string.strings_input_express_code_num_text))
                else if (s1.isEmpty())
                    ToastUtils.show(getString(R.string.strings_own_pl_choose_post_company))
                else {
                    // The loading dialog shown here is dismissed in both the fail and success
                    // callbacks of submit.
                    showDialogLoad()

                    submit(s, s1)
                }
            }
        }
    }

    //启动过滤公司
    fun startIntentToFilterListActivity(defaultCompanyName: String, companysName: ArrayList<String> , requestCode: Int) {
        try
        {
            // FilterListActivity reads pageTitle, hasSelectedText and filterList, and returns
            // selectPos and selectText.
            val intent = Intent(this, FilterListActivity::class.java)
            intent.putExtra("pageTitle", resources.getString(R.string.strings_ship_company_names))
            intent.putExtra("hasSelectedText", defaultCompanyName)
            intent.putStringArrayListExtra("filterList",companysName)
            startActivityForResult(intent, requestCode)
            Util.ActivitySkip(this)
        }
        catch (e: Exception)
        {
            LogUtil.e(javaClass, "startIntentToFilterListActivity", e)
        }
    }

    fun submit(expressCode: String, expressCompany: String)
    {
        // Clearing first keeps keys from an earlier attempt out of this request.
        dataMap.clear()
        val initDataMap = RequestPostHelper.addParameters(this)
        dataMap.putAll(initDataMap)
        dataMap["MemberID"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["OrderID"] = order_id
        dataMap["SendExpress"] = expressCode
        // SendExpressName and SendExpressCode come from the fields set in onActivityResult or
        // httpExpRequest.
        dataMap["SendExpressName"] = logisticsCompanyName
        dataMap["SendExpressCode"] = logisticsCompanyCode


        val tvTag = findViewById<TextView>(R.id.tv_courier_name).text.toString()

        //顺丰快递需要额外提交手机号
        if (tvTag.contains("顺丰"))
            // The SendExpressMobile key is always present, holding an empty string for other
            // carriers.
            dataMap["SendExpressMobile"] = findViewById<EditText>(R.id.tv_phone)!!.text.toString()
        else
            dataMap["SendExpressMobile"] = ""


        for ((k,v) in dataMap) {
            Log.e("dataMap数据===", "$k====$v")
        }

        // subDis hands the subscription to addDisposables from BaseActivity.
        BaseLoadMode.get().loadOtherData2(RetrofitFac.iData
            .ModityPlanSRResultExpress(dataMap),
            object : BaseLoadListener<ResultBaseResponse?> {

                override fun subDis(d: Disposable?) {

                    addDisposables(d)
                }

                override fun fail(msg: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(msg)
                }

                override fun success(result: ResultBaseResponse?) {
                    dismissDialogLoad()
                    // Only result == 1 counts as success. Any other response, including null,
                    // shows its msg as a toast.
                    if (result != null && result!!.result == 1)
                    {
                        // The details screen gets the order id as an Int under the key oderId, and
                        // this screen then finishes.
                        startActivity(Intent(this@KaTaoRightsRefundActivity, RightsProtectionDetailsActivity::class.java).putExtra("oderId", order_id.toInt()))
                        finish()
                    }
                    else
                        ToastUtils.show(result?.msg)
                }
            })
    }


    //获取公司
    fun getCompanysName() = arrayListOf<String>().apply {
        try
        {
            var count = listCompanys.size
            for (i in 0 until count) {
                add(listCompanys[i].TypeName)
            }
        }
        catch (e: Exception)
        {
            LogUtil.e(javaClass, "getCompanysName", e)
        }
    }

    fun getCompanyData()
    {
        try
        {
            // When the load callback fires, it dismisses the dialog, appends the fetched companies
            // and opens the picker with request code 300.
            SearchExpressCompanyRequest(this).apply {
                httpRequestData()
                setLoadDataInstance {
                    dismissDialogLoad()
                    listCompanys.addAll(it)
                    startIntentToFilterListActivity(findViewById<TextView>(R.id.tv_courier_name).text.toString(), getCompanysName(), 300)
                }
            }
        }
        catch (e: Exception)
        {
            LogUtil.e(javaClass, "getPostCompanyData", e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * 6：扫描快递单号；300：选择快递公司过滤框
         */
        var d = ""
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            val str = data?.getStringExtra("scanStr") ?: ""
            if (str.isNotEmpty()) {
                findViewById<EditText>(R.id.et_courier).setText(str)
                httpExpRequest(str)
            }
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // selectPos is a position in the list built by getCompanysName and is used as an index
            // into listCompanys.
            val index = data?.getIntExtra("selectPos", -1)
            var selectedText = data?.getStringExtra("selectText") ?: d   //获取的是展示在page上的汉字
            logisticsCompanyName=selectedText
             // selectedText is reused here to hold the TagID at that position.
             selectedText = listCompanys[index!!].TagID  //获取的是对应索引的tag
             logisticsCompanyCode=selectedText
            findViewById<TextView>(R.id.tv_courier_name).text = logisticsCompanyName
             // isSFSend reads the text view, so it runs after the text view has been updated.
             isSFSend()
             Log.d("selectTag",  "text:${logisticsCompanyName},code==${logisticsCompanyCode}")

        }
    }
    /**
     * Shows the phone row only while the displayed company name contains the carrier name;
     * otherwise the row is hidden.
     */
    fun isSFSend(){
        val tvTag = findViewById<TextView>(R.id.tv_courier_name).text.toString()
        if (tvTag.contains("顺丰")){
            findViewById<LinearLayout>(R.id.lyPhone).visibility=View.VISIBLE
        }else
        {
            findViewById<LinearLayout>(R.id.lyPhone).visibility=View.GONE
        }
    }
    private fun httpExpRequest(scanStr: String) {
        try {
            //扫描成功后根据单号获取快递信息,方便知道是哪个公司的快递
            var url: String =
                HttpUrl.appendUrl(this@KaTaoRightsRefundActivity, HttpUrl.HTTP_ORDERS_TRACES)
            // The scanned value is URL-encoded and added as the orderno query parameter.
            url += "&orderno=" + java.net.URLEncoder.encode(scanStr, "UTF-8")
            val callBack: XUtil.XhttpCallBack = object : XUtil.XhttpCallBack {
                override fun onSuccess(result: String?) {
                    if (!result.isNullOrEmpty()) {
                        val jsonObject = JSONObject(result)
                        val resultCode = jsonObject.getInt("result")
                        if (1 == resultCode) {
                            Log.d("jsonObjectTag", jsonObject.toString() + "")
                            val expresses: ExpBean? = Util.getExpInfo(JSONObject(result))
                            // Only the first shipper is used. When none is returned, only the
                            // displayed name is cleared and the stored name and code keep their
                            // earlier values.
                            if (expresses!!.Shippers != null && expresses!!.Shippers!!.size > 0) {
                                logisticsCompanyName = expresses!!.Shippers!![0].TypeName
                                logisticsCompanyCode = expresses!!.Shippers!![0].TagID
                                findViewById<TextView>(R.id.tv_courier_name).text =
                                    Editable.Factory.getInstance()
                                        .newEditable(logisticsCompanyName)
                            } else {
                                findViewById<TextView>(R.id.tv_courier_name).text =
                                    Editable.Factory.getInstance().newEditable("")
                            }
                        }
                        // Runs for any non-empty response, whatever its result code, so the phone
                        // row follows the current text.
                        isSFSend();
                    }
                }

                // Lookup errors are only logged, and the company text is left unchanged.
                override fun onError(errorMessage: String?) {
                    Log.e("httpExpRequest==", errorMessage.toString())
                }
            }
            XUtil.get(this@KaTaoRightsRefundActivity).xhttpGet(url, callBack)
        } catch (e: Exception) {
            Util.showLog(RateSendExpressActivity::class.java, "getNegotiationData",e)
        }
    }

}
