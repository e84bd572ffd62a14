/*
 * Collects a tracking number and courier company for a vault storage order and submits them to the
 * server. The screen shows the recipient address and contact passed in through the intent, and
 * lets the user copy them. The user can scan or type a tracking number and pick a courier from a
 * list that is loaded at startup. A scanned number triggers a lookup that fills in the courier
 * name and code, while a pick from the list sets the code by its position. Submission checks the
 * inputs, sends a JSON body together with a signed parameter map, and on success closes the screen
 * and posts a refresh event.
 */
package com.callavio.card.user.vault.warehousing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.callavio.card.BaseActivity
import com.callavio.card.FilterListActivity
import com.callavio.card.QRCodeScanActivity
import com.callavio.card.R
import com.callavio.card.bean.ExpBean
import com.callavio.card.bean.ExpressListBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.order.bean.OrderListEvent
import com.callavio.card.singleClick
import com.callavio.card.user.vault.VaultGoodsBean
import com.callavio.card.util.LogUtil
import com.callavio.card.util.SearchExpressCompanyRequest
import com.callavio.card.util.ToolUtil
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.simple.eventbus.EventBus
import java.util.ArrayList
import java.util.TreeMap

/**
 * 保险柜入库寄送页面：填写快递单号与快递公司并提交
 */
class SendGoodForVaultActivity : BaseActivity() {
    /**
     * Recipient phone and name come from the "Mobile" and "Consignee" extras; either may be null,
     * in which case placeholder text is shown.
     */
    var phone: String? = null
    var Consignee: String? = null
    /**
     * Order id read from the "oderId" extra; it is sent as the "Id" field on submission.
     */
    private var oderId: String? = null
    private var Address: String? = null
    private var City: String? = null
    private var Province: String? = null
    private var vaultData: VaultGoodsBean? = null
    private var teamId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_logistics_for_vault)
        oderId = intent.getStringExtra("oderId")
        Address = intent.getStringExtra("Address")
        City = intent.getStringExtra("City")
        Province = intent.getStringExtra("Province")
        phone = intent.getStringExtra("Mobile")
        Consignee = intent.getStringExtra("Consignee")
        val titleBar = this.findViewById<TitleBar>(R.id.titleBar)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                this@SendGoodForVaultActivity.finish()
            }
            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
        })
        // initView renders the intent data, initEvent wires the clicks, and initData starts
        // loading the courier list that the picker depends on.
        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        // Joins province, city and address with no separator and skips null or empty parts; for
        // example "A", null, "B" gives "AB", and when every part is empty the placeholder is shown
        // instead.
        val sb = StringBuilder()
        if(!Province.isNullOrEmpty()) sb.append(Province)
        if(!City.isNullOrEmpty()) sb.append(City)
        if(!Address.isNullOrEmpty()) sb.append(Address)
        val fullAddress = sb.toString()
        val tvAddr = findViewById<TextView>(R.id.tvAddress)
        tvAddr.text = if(fullAddress.isEmpty()) "暂无地址" else fullAddress
        val tvName = findViewById<TextView>(R.id.tvName)
        tvName.text = Consignee ?: "暂无联系人"
        val tvPhone = findViewById<TextView>(R.id.tvPhone)
        tvPhone.text = phone ?: "暂无电话"
        findViewById<TextView>(R.id.tvCopy)?.singleClick {
            // Copies the address, name and phone separated by spaces, with missing parts as empty
            // strings; fullAddress here is the joined string, never the placeholder.
            val text = fullAddress + " " + (Consignee ?: "") + " " + (phone ?: "")
            // When every part is missing the text is just two spaces, which is blank, so nothing
            // is copied.
            if (text.isNotBlank()) {
                copyToClipboard(text)
                ToastUtils.show("地址已复制")
            }
        }
    }
    
    /**
     * 复制文本到剪贴板
     */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("address", text)
        clipboard.setPrimaryClip(clip)
    }

    private fun initEvent() {
        // 扫描快递单号
        findViewById<ImageView>(R.id.ig_scan)?.singleClick {
            Util.closeSoftKey(this)
            val intent = Intent(this, QRCodeScanActivity::class.java)
            // Request code 6 is matched in onActivityResult to read the scanned text.
            startActivityForResult(intent, 6)
        }

        // 选择快递公司
        findViewById<RelativeLayout>(R.id.rl_select_courier)?.singleClick {
            Util.closeSoftKey(this)
            // If the courier list has not arrived yet, the tap reloads it instead of opening the
            // picker, and the user must tap again once it has loaded.
            if (listCompanys.size > 0) {
                startIntentToFilterListActivity(
                    findViewById<TextView>(R.id.tv_courier_name).text.toString(),
                    getCompanysName(),
                    300
                )
            } else {
                initData()
            }
        }

    // 保存/提交物流信息
    findViewById<Button>(R.id.bt_exp_save)?.singleClick {
            Util.closeSoftKey(this)
            // Checks run in order: the tracking number must be non-empty and pass
            // verifyNumberLetter, then a courier name must be shown. The first failure shows a
            // dialog and stops the submission.
            if (Util.isTextNull(findViewById<EditText>(R.id.et_courier).text.toString())) {
                Util.toastDialog(this, resources.getString(R.string.strings_own_pl_input_post_no))
                return@singleClick
            } else {
                // expNo is re-read from the field here, so a hand-edited number replaces a scanned
                // one.
                expNo = findViewById<EditText>(R.id.et_courier).text.toString()
                if (!ToolUtil.verifyNumberLetter(expNo)) {
                    Util.toastDialog(this, resources.getString(R.string.strings_own_pl_input_post_reg))
                    return@singleClick
                }
            }
            if (Util.isTextNull(findViewById<TextView>(R.id.tv_courier_name).text.toString())) {
                Util.toastDialog(this, resources.getString(R.string.strings_own_pl_choose_post_company))
                return@singleClick
            } else {
                // expName comes from the displayed text, while expCode is set only by the scan
                // lookup or the picker.
                expName = findViewById<TextView>(R.id.tv_courier_name).text.toString()
            }
            Log.d("saveTag", "expNo:$expNo--expName:$expName" + "expCode:" + expCode)
            // The dialog shown here is dismissed in the submit callbacks through
            // dismissDialogLoad.
            Util.showDialog(this@SendGoodForVaultActivity)
            // 提交物流信息
            httpSaveRequestData()
        }
    }

    /**
     * Courier name, courier code and tracking number, filled from the scan lookup, the picker or
     * the input field; httpSaveRequestData sends all three.
     */
    var expName: String? = null
    var expCode: String? = null
    var expNo: String? = null
    // 消息处理
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                // The dialog is closed for every message before the code is dispatched.
                Util.closeDialog()
                when (msg.what) {
                    360 -> {
                        if (msg.obj != null && "" != msg.obj) {
                            val resultStr = (msg.obj as String)
                        }
                    }
                    361 -> {
                        EventBus.getDefault().post(OrderListEvent())
                        EventBus.getDefault().post("刷新用户信息") //刷新用户信息
                        val i = Intent()
                        this@SendGoodForVaultActivity.setResult(RESULT_OK, i)
                        this@SendGoodForVaultActivity.finish()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6 && resultCode == RESULT_OK) {
            // The "scanStr" extra is written to expNo even when it is null; only a non-null result
            // fills the field and starts the courier lookup.
            val scanStr = data?.getStringExtra("scanStr")
            this.expNo = scanStr
            if (scanStr != null) {
                findViewById<EditText>(R.id.et_courier).setText(expNo)
                Util.showDialog(this@SendGoodForVaultActivity)
                httpExpRequest(expNo ?: "")
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            val selectText = data?.getStringExtra("selectText")
            val selectPostCompanyIndex = data?.getIntExtra("selectPos", -1)
            // The returned position indexes listCompanys, because getCompanysName built the name
            // list in the same order; picking entry 2 takes listCompanys[2].TagID.
            expCode = selectPostCompanyIndex?.let { listCompanys[it].TagID }
            if (selectText != null) {
                findViewById<TextView>(R.id.tv_courier_name).setText(selectText)
            }
        }
    }

    private fun httpExpRequest(scanStr: String) {
        // Looks up traces for the scanned number, and the first returned entry supplies both the
        // courier name and the code.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getOrderTraces(scanStr),
            object :
                BaseLoadListener<List<ExpBean.expDetail>> {
                override fun subDis(d: Disposable?) {
                }

                override fun success(data: List<ExpBean.expDetail>?) {
                    EventBus.getDefault().post("updateOrderList")
                    Util.closeDialog()
                    if (data != null && data.size > 0) {
                        expName = data[0].TypeName
                        expCode = data[0].TagID
                        findViewById<TextView>(R.id.tv_courier_name).text = expName
                    } else {
                        findViewById<TextView>(R.id.tv_courier_name).text = ""
                        expCode = ""
                    }
                }

                override fun fail(message: String?) {
                    // On failure this only prints the message and closes the dialog; the fields
                    // stay unchanged.
                    println(message.toString())
                    Util.closeDialog()
                }
            })
    }

    /**
     * 跳转快递名列表选择界面
     */
    fun startIntentToFilterListActivity(
        value: String,
        value3: ArrayList<String>,
        requestCode: Int
    ) {
        // Passes the title, the current selection and the name list as extras. Any exception is
        // logged and the picker does not open.
        try {
            val intent = Intent(this, FilterListActivity::class.java)
            intent.putExtra("pageTitle", resources.getString(R.string.strings_ship_company_names))
            intent.putExtra("hasSelectedText", value)
            intent.putStringArrayListExtra("filterList", value3)
            startActivityForResult(intent, requestCode)
            Util.ActivitySkip(this)
        } catch (e: Exception) {
            LogUtil.e(javaClass, "startIntentToFilterListActivity", e)
        }
    }

    /**
     * Builds the names in listCompanys order, which is what lets the picker's returned position
     * serve as an index into listCompanys.
     */
    fun getCompanysName(): ArrayList<String> {
        val cards = ArrayList<String>()
        try {
            var index = 0
            val len = listCompanys.size
            while (index < len) {
                cards.add(listCompanys[index].TypeName)
                index++
            }
        } catch (e: Exception) {
            LogUtil.e(javaClass, "getCompanysName", e)
        }
        return cards
    }

    /**
     * Filled asynchronously by getPostCompanyData and empty until the response arrives, which the
     * courier click checks.
     */
    val listCompanys: MutableList<ExpressListBean> = java.util.ArrayList()

    fun initData() {
        //获取快递公司列表
        getPostCompanyData()
    }

    /**
     * 获取快递公司列表
     */
    private fun getPostCompanyData() {
        try {
            val request = SearchExpressCompanyRequest(this)
            request.httpRequestData()
            // Results delivered by the request replace listCompanys, so a second load started
            // before the first one returned does not add duplicate companies.
            request.setLoadDataInstance { t ->
                listCompanys.clear()
                listCompanys.addAll(t)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 提交入库寄送的物流信息
     */
    fun httpSaveRequestData() {
        // Two maps hold the same four keys: param becomes the JSON body, and mapParam is signed
        // through signMapToJsonObj. TreeMap keeps both sorted by key.
        val param = TreeMap<String, String>()
        param["Id"] = oderId.toString() // 后台字段为 Id
        param["LogisticsCompany"] = expName.toString()
        param["LogisticsCompanyCode"] = expCode.toString()
        param["TrackingNumber"] = expNo.toString()
        //创建RequestBody对象，以json字符串方式传递请求参数
        val jsonData: String = Gson().toJson(param)
        val body = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val mapParam = TreeMap<String, Any?>()
        // 签名用参数
        mapParam["Id"] = oderId ?: ""
        mapParam["LogisticsCompany"] = expName ?: ""
        mapParam["LogisticsCompanyCode"] = expCode.toString()
        mapParam["TrackingNumber"] = expNo ?: ""
        // 调用保险柜发货接口
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.StorageOrderShipOrder(Util.signMapToJsonObj(mapParam), body),
            object : BaseLoadListener<String> {
                override fun fail(message: String?) {
                    // Dismisses the dialog and shows the server message, or a default text when
                    // the message is null.
                    this@SendGoodForVaultActivity.dismissDialogLoad()
                    // null安全处理：消息为空时使用默认文案
                    ToastUtils.show(message ?: "提交失败")
                }

                override fun success(data: String?) {
                    this@SendGoodForVaultActivity.dismissDialogLoad()
                    // Closes the screen, then posts the "刷新入库列表" string event so that listeners
                    // can refresh.
                    this@SendGoodForVaultActivity.finish()
                    EventBus.getDefault().post("刷新入库列表")
                }

                override fun subDis(d: Disposable?) {}
            }
        )
    }

    override fun onPause() {
        // The soft keyboard is closed whenever the screen pauses.
        Util.closeSoftKey(this)
        super.onPause()
    }
    override fun getActivitySimpleName(): String {
        return "SendGoodForVaultActivity"
    }
}
