/*
 * Collects the shipment details for an order (contact phone, tracking number and courier company)
 * and submits them to the server. At start the courier list is loaded into listCompanys; the
 * picker in FilterListActivity shows those names, and the TagID of the picked row is kept in
 * expCode. A scanned number fills the tracking field instead and asks the server which courier it
 * belongs to. On save the inputs are checked in turn, then the request goes to deliverGoods when
 * ProductIds holds entries, otherwise to the form POST in httpSaveRequestData. Both paths report
 * through handler, which finishes the host activity on success.
 */
package com.callavio.card.order.send

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.hjq.toast.ToastUtils.show
import com.callavio.card.FilterListActivity
import com.callavio.card.QRCodeScanActivity
import com.callavio.card.R
import com.callavio.card.bean.ExpBean
import com.callavio.card.bean.ExpressListBean
import com.callavio.card.lastClickTime
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.order.bean.OrderListEvent
import com.callavio.card.order.bean.OrderSellListEvent
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.LogUtil
import com.callavio.card.util.SearchExpressCompanyRequest
import com.callavio.card.util.ToolUtil.verifyNumberLetter
import com.callavio.card.util.Util.ActivityExit
import com.callavio.card.util.Util.ActivitySkip
import com.callavio.card.util.Util.closeDialog
import com.callavio.card.util.Util.closeSoftKey
import com.callavio.card.util.Util.getUserIdFromSharedPreferce
import com.callavio.card.util.Util.getUserPhone
import com.callavio.card.util.Util.isTextNull
import com.callavio.card.util.Util.setUserPhone
import com.callavio.card.util.Util.showDialog
import com.callavio.card.util.Util.toastDialog
import com.callavio.card.util.XUtil
import io.reactivex.disposables.Disposable
import org.apache.http.message.BasicNameValuePair
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 *    desc   : 物流
 */
class LogisticsFragment : BaseFragment() {
    /**
     * Read from arguments in initIntent and passed to deliverGoods, with an empty string when
     * null.
     */
    private var teamId: String? = null
    /**
     * Order id from arguments, posted as OrderID by putListParams.
     */
    private var oderId: String? = null
    private var phone: String? = null
    /**
     * Tracking number, set from arguments, from a scan result, or from the text field on save,
     * each overwriting the last.
     */
    internal var expNo: String? = null
    /**
     * Courier code, set from arguments, from the lookup in httpExpRequest, or from the TagID of
     * the row picked in the courier list; only the form POST sends it.
     */
    internal var expCode: String? = null
    /**
     * Courier display name, reassigned from tv_courier_name on save, so whatever the label shows
     * is what gets sent.
     */
    internal var expName: String? = null
    private var Express: String? = null
    /**
     * When non-null and non-empty, saving goes through deliverGoods instead of
     * httpSaveRequestData.
     */
    internal var ProductIds: ArrayList<String>? = null

    /**
     * Row order matches companysName, so a position returned by the picker indexes this list
     * directly.
     */
    internal val listCompanys: MutableList<ExpressListBean> = ArrayList()

    /**
     * Both save paths post results here rather than touching the activity from their callbacks;
     * 361 finishes the activity with RESULT_OK after notifying the order list, and 360 shows
     * the server message when it is non-empty.
     */
    var handler: Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            try {
                // Runs for every message, so the progress dialog opened by the save click is
                // dismissed whatever the outcome.
                closeDialog()
                when(msg.what){
                    361//请求成功
                    -> {
                        EventBus.getDefault().post(OrderListEvent())
                        val intent = Intent()
                        // Relies on the fragment still being attached when the message arrives; a
                        // failure here is caught and ignored by the surrounding catch.
                        activity!!.setResult(Activity.RESULT_OK, intent)
                        activity!!.finish()
                        ActivityExit(activity)
                    }
                    // A null or empty message shows nothing, and the screen stays open.
                    360 ->
                        if(msg.obj != null && "" != msg.obj)
                            toastDialog(activity, msg.obj as String)
                }
            }catch (e:Exception){
            }
        }
    }

    /**
     * Prefills the fields from arguments under the DeliveryDetailsActivity keys, then initData
     * loads the stored phone and the courier list.
     */
    override fun init() {
        expNo = arguments?.getString(DeliveryDetailsActivity.Express)
        phone = arguments?.getString("phone")
        expName = arguments?.getString(DeliveryDetailsActivity.ExpressName)
        expCode = arguments?.getString(DeliveryDetailsActivity.ExpressCode)
        initData()
    }

    override fun initEvent() {
        super.initEvent()
        // All three click handlers share one guard: a click within 1000 ms of the last accepted
        // click on the same view is ignored, and Checkable views skip the check. Clicks at 0, 600
        // and 1100 ms fire at 0 and 1100, because lastClickTime moves only when a click is
        // accepted.
        requireView().findViewById<ImageView>(R.id.ig_scan)?.setOnClickListener{
            //点击事件防止快速点击

            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - it.lastClickTime > 1000L || it is Checkable) {
                it.lastClickTime = currentClickTime
                closeSoftKey(activity)

                val intent = Intent(activity, QRCodeScanActivity::class.java)
                // Request code 6 is matched in onActivityResult to take the scanned string.
                startActivityForResult(intent, 6)
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_select_courier)?.setOnClickListener {
            //点击事件防止快速点击
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - it.lastClickTime > 1000L || it is Checkable) {
                it.lastClickTime = currentClickTime
                closeSoftKey(activity)
                // If the company list has not loaded yet, the click only starts another load, and
                // the user must tap again to pick.
                if (listCompanys.size > 0) {
                    // The current label is passed as hasSelectedText, and request code 300 brings
                    // back the picked name and position.
                    startIntentToFilterListActivity(requireView().findViewById<TextView>(R.id.tv_courier_name).text.toString(), companysName, 300)
                } else {
                    initData()
                }
            }
        }
        requireView().findViewById<Button>(R.id.bt_exp_save)?.setOnClickListener {
            //点击事件防止快速点击
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - it.lastClickTime > 1000L || it is Checkable) {
                it.lastClickTime = currentClickTime
                closeSoftKey(activity)

                val et_phone = requireView().findViewById<EditText>(R.id.et_phone)
                val et_courier = requireView().findViewById<EditText>(R.id.et_courier)
                val tv_courier_name = requireView().findViewById<TextView>(R.id.tv_courier_name)
                // Checks run in order: phone, tracking number present, tracking number pattern,
                // courier name. The first failing check shows its message and stops the save.
                if (isTextNull(et_phone.text.toString())) { //手机号 为空
                    show("手机号码不能为空")
                } else if (et_phone.text.toString() != "" && et_phone.text.toString().length <= 4) {
                    toastDialog(activity, "手机号码不能小于4位")
                } else {
                    // The phone is stored per user id before the later checks run, so it is kept
                    // even if one of them fails.
                    setUserPhone(activity, "" + getUserIdFromSharedPreferce(activity), et_phone.text.toString())
                    if (isTextNull(et_courier.text.toString()))
                        toastDialog(activity, resources.getString(R.string.strings_own_pl_input_post_no))
                    else {
                        expNo = et_courier.text.toString()
                        // A rejected number still stays in expNo; only the request is skipped.
                        if (!verifyNumberLetter(expNo))
                            toastDialog(activity, resources.getString(R.string.strings_own_pl_input_post_reg))
                        else {
                            if (isTextNull(tv_courier_name.text.toString()))
                                toastDialog(activity, resources.getString(R.string.strings_own_pl_choose_post_company))
                            else {
                                expName = tv_courier_name.text.toString()
                                Log.d("saveTag", "expNo:$expNo--expName:$expName"+"expCode:$expCode")
                                // Whichever request callback or handler message runs next closes
                                // this dialog.
                                showDialog(activity)
                                // The labelled return stops the form POST from also running once
                                // deliverGoods has started. With ProductIds null or empty, control
                                // falls through to httpSaveRequestData.
                                ProductIds?.let {
                                    if (it.size != 0) {
                                        deliverGoods()
                                        return@setOnClickListener
                                    }
                                }
                                httpSaveRequestData()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initIntent() {
        super.initIntent()
        // phone is read here and again in init from the same argument key.
        ProductIds = arguments?.getStringArrayList("ProductIds")
        teamId = arguments?.getString("teamId")
        oderId = arguments?.getString("oderId")
        Express = arguments?.getString("Express")
        phone = arguments?.getString("phone")
    }

    companion object {
        /**
         * Returns a fragment with no arguments, so every field read from them stays null until
         * arguments are attached.
         */
        @JvmStatic
        fun newInstance(): LogisticsFragment = LogisticsFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_logistics

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 6 is the scan request code; a scanned number fills the field and triggers a lookup of
        // its courier company.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            // A result without the scanStr extra leaves expNo null, and the let below does
            // nothing.
            expNo = data?.getStringExtra("scanStr")
            expNo?.let {
                requireView().findViewById<EditText>(R.id.et_courier).setText(expNo)
                showDialog(activity)
                httpExpRequest(expNo?:"")
            }

        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // The name and the position come back together; the name sets the label and the
            // position selects the TagID.
            val text1 = data?.getStringExtra("selectText")
            val pos = data?.getIntExtra("selectPos", -1)
            // The picked position indexes listCompanys directly, which works because companysName
            // keeps the same order.
            expCode = pos?.let { listCompanys[it].TagID }
            text1?.let {
                requireView().findViewById<TextView>(R.id.tv_courier_name).setText(text1)
            }
        }
    }

    /**
     * 送货单号查询接口-----------------------------
     */
    fun httpExpRequest(scanStr: String){
        // Takes the courier from the first trace entry. An empty result clears both the label and
        // expCode, so a company from an earlier scan is not saved with the new number.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getOrderTraces(scanStr)
            ,object : BaseLoadListener<List<ExpBean.expDetail>> {
                override fun fail(message: String?) {
                    // A failure only prints and closes the dialog, leaving the label and expCode
                    // as they were.
                    println(message)
                    closeDialog()
                }

                override fun success(data: List<ExpBean.expDetail>?) {
                    // Posts a plain string event, separate from the typed order events posted on
                    // save.
                    EventBus.getDefault().post("updateOrderList")
                    closeDialog()
                    if (data != null && data.isNotEmpty()) {
                        expName = data[0].TypeName
                        expCode = data[0].TagID
                        requireView().findViewById<TextView>(R.id.tv_courier_name).text = expName
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_courier_name).text=""
                        expCode=""
                    }
                }

                // The subscription is registered with the fragment so it can be disposed with it;
                // deliverGoods registers its own the same way.
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }
    /**
     * 快递公司名称列表
     */
    internal fun startIntentToFilterListActivity(selectedText: String?, filterList: ArrayList<String>?, requestCode: Int) {
        // If building or starting the picker fails, the error is logged and the click has no
        // visible effect.
        try {
            val intent = Intent(activity, FilterListActivity::class.java)
            intent.putExtra("pageTitle", resources.getString(R.string.strings_ship_company_names))
            intent.putExtra("hasSelectedText", selectedText)
            intent.putStringArrayListExtra("filterList", filterList)
            startActivityForResult(intent, requestCode)
            ActivitySkip(activity)
        } catch (e: Exception) {
            LogUtil.e(javaClass,"startIntentToFilterListActivity", e)
        }

    }

    /**
     * 快递公司名称列表
     */
    internal val companysName: ArrayList<String>
        get() {
            // Built fresh on every read, with one TypeName per listCompanys row in the same order,
            // so a selectPos of 2 maps back to listCompanys[2].
            val companysName = ArrayList<String>()
            try {
                val sl = listCompanys.size
                for (i in 0 until sl) {
                    companysName.add(listCompanys[i].TypeName)
                }
            } catch (e: Exception) {
                LogUtil.e(javaClass,"getCompanysName", e)
            }

            return companysName
        }

    internal fun initData() {
        // The stored phone for the current user id fills et_phone only when non-empty. The courier
        // list reloads on every call, including from the courier click when the list is empty.
        if (getUserPhone(activity, "" + getUserIdFromSharedPreferce(activity)) != null) {
            val userPhone = getUserPhone(activity, "" + getUserIdFromSharedPreferce(activity))
            if (userPhone != null && userPhone.isNotEmpty()) {
                requireView().findViewById<EditText>(R.id.et_phone).setText(userPhone)
            }
        }
        getPostCompanyData()
    }

    /**
     * 获取快递公司数据
     */
    private fun getPostCompanyData() {
        try {
            // Errors building or starting the request are swallowed, leaving listCompanys
            // unchanged.
            val request = SearchExpressCompanyRequest(activity)
            request.httpRequestData()
            // The listener is set after the request starts; each result replaces the current list,
            // so a repeated load does not add duplicate companies.
            request.setLoadDataInstance { list ->
                listCompanys.clear()
                listCompanys.addAll(list)
            }
        } catch (e: Exception) { }

    }

    /**
     * 设置物流
     */
    internal fun httpSaveRequestData() {
        // Sends the form to SET_SHIPPING_INFO_HTTP. On success the outcome goes through handler,
        // so the activity is finished or the message shown there rather than in this callback.
        try {
            val httpUrl = HttpUrl.SET_SHIPPING_INFO_HTTP//地址
            val list = putListParams()//参数
            XUtil.get(activity).xhttpPostCard(httpUrl, list, object : XUtil.XhttpCallBack {
                override fun onSuccess(result: String) {
                    // Posted on every non-error response, before the body is parsed, so the sell
                    // list is told to refresh even when the server rejects the save.
                    EventBus.getDefault().post(OrderSellListEvent())
                    val msg = handler.obtainMessage()
                    // An empty body only closes the dialog, leaving the screen open with no
                    // message.
                    if ("" != result) {
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(result)
                            // A "result" of 1 means success; any other value shows the server
                            // "msg". A JSON error closes the dialog and reports a failure.
                            val status = jsonObject!!.getInt("result")
                            if (1 == status) {
                                //设置成功
                                msg.what = 361
                                handler.sendMessage(msg)
                            } else {
                                //设置失败
                                msg.what = 360
                                msg.obj = jsonObject.getString("msg")
                                handler.sendMessage(msg)
                            }
                            closeDialog()
                        } catch (e: JSONException) {
                            closeDialog()//设置失败
                            msg.what = 360
                            msg.obj = "设置失败"
                            handler.sendMessage(msg)
                        } finally {
                            closeDialog()
                        }
                    } else {
                        closeDialog()
                    }

                }

                // A network error closes the dialog without showing anything.
                override fun onError(error: String) {
                    closeDialog()
                }
            })
        } catch (e: Exception) {
        }

    }

    /**
     * 上传物流参数
     */
    private fun putListParams(): List<BasicNameValuePair> {
        // The pair names are the server's parameter keys. expName, expNo and expCode carry what
        // the save click set, and the phone is read from the field at send time. postAppendUr adds
        // its shared parameters after these.
        val list = java.util.ArrayList<BasicNameValuePair>()
        try {
            list.add(BasicNameValuePair("memberid", getUserIdFromSharedPreferce(activity).toString() + ""))
            list.add(BasicNameValuePair("OrderID", oderId + ""))
            list.add(BasicNameValuePair("ExpressName", expName))
            list.add(BasicNameValuePair("Express", expNo))
            list.add(BasicNameValuePair("Expresscode", expCode))
            list.add(BasicNameValuePair("Phone", requireView().findViewById<EditText>(R.id.et_phone).text.toString()))
            val list1 = HttpUrl.postAppendUr(activity)
            list.addAll(list1)
        } catch (e: java.lang.Exception) {
        }
        // If any step throws, the pairs added so far are still returned and sent.
        return list
    }

    /**
     * 发货
     */
    internal fun deliverGoods() {
        // The save click sets expNo and expName before calling this and only calls it with a
        // non-empty ProductIds. Success reuses message 361 to finish the activity; failure shows
        // the server message as a toast and keeps the screen open.
        BaseLoadMode.get().loadData(RetrofitFac.iData.deliverGoods(teamId?:""
            ,"" + getUserIdFromSharedPreferce(activity),expNo!!,expName!!,ProductIds!!)
            ,object: BaseLoadListener<Any>{
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                override fun success(data: Any?) {
                    EventBus.getDefault().post(OrderSellListEvent())
                    val msg = handler.obtainMessage()
                    msg.what = 361
                    handler.sendMessage(msg)
                    closeDialog()
                }

                override fun fail(message: String?) {
                    show(message)
                    closeDialog()
                }
            })
    }

    /**
     * Hides the keyboard before the fragment pauses, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        closeSoftKey(activity)
        super.onPause()
    }


}
