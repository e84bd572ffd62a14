/*
 * Shows the courier tracking for a rated order: the address block, the tracking code and a list of
 * logistics log entries. Order ids, courier details and up to two address beans arrive as intent
 * extras and are read into fields by initView. getData then sends those same values to the server,
 * and the reply fills the tracking line and the adapter. The three steps in init must run in that
 * order: getData's success handler uses the adapter that initView creates with a non-null
 * assertion.
 */
package com.callavio.card.rate

import android.view.View
import android.widget.Checkable
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.RateOrderGetLogisticsBean
import com.callavio.card.RateOrderListAddressBean
import com.callavio.card.RateOrderListGradeAddressBean
import com.callavio.card.adapter.CcgRateOrderLogisticsAdapter
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.setLastClickTime
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

/**
 * The fields hold intent values that both the address display and the request in getData read.
 */
class CcgRateOrderLogisticsDetailActivity : BaseActivity() {
    /**
     * Stays null until a successful reply arrives; success sets it to the reply object, which may
     * itself be null.
     */
    private var logisticsBean: RateOrderGetLogisticsBean? = null
    var logisticsAdapter: CcgRateOrderLogisticsAdapter? = null

    var orderId = ""
    var typeName = ""
    private var orderAddress: RateOrderListGradeAddressBean? = null
    private var userAddress: RateOrderListAddressBean? = null
    var logisticsCode = ""
    var logisticsCompanyCode = ""
    var logisticsCompany = ""
    var agentCode = ""

    /**
     * Reused for each request and cleared first, so only the four keys set in getData are ever
     * sent.
     */
    var dataMap = mutableMapOf<String, Any?>()
    var listData: MutableList<RateOrderGetLogisticsBean> = ArrayList()

    override fun init() {
        changeHeader()
        initView()
        getData()
    }

    private fun changeHeader() {
        try {
            val header = findViewById<View>(R.id.header_item)
            header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val ib_back = header.findViewById<View>(R.id.image_back) as ImageButton
            ib_back.visibility = View.VISIBLE
            (header.findViewById<View>(R.id.textView) as TextView).text = getString(R.string.strings_order_logistics_detail_title)

            ib_back.setOnClickListener {
                // Result code handed back to the calling screen before it closes.
                setResult(10090)
                finish()
                Util.ActivityExit(this)
            }
        } catch (e: Exception) {}
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ccg_rate_order_logistics
    }

    private fun initView() {
        // A missing string extra becomes an empty string rather than null.
        agentCode = intent.getStringExtra("agentCode") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        typeName = intent.getStringExtra("typeName") ?: ""

        logisticsCode = intent.getStringExtra("logisticsCode") ?: ""
        logisticsCompanyCode = intent.getStringExtra("logisticsCompanyCode") ?: ""
        logisticsCompany = intent.getStringExtra("logisticsCompany") ?: ""
        // Each address is assigned only when its extra is present; otherwise the field stays null.
        if (intent.getSerializableExtra("logisticsAddress") != null) {
            orderAddress = intent.getSerializableExtra("logisticsAddress") as RateOrderListGradeAddressBean
        }
        if (intent.getSerializableExtra("logisticsBackAddress") != null) {
            userAddress = intent.getSerializableExtra("logisticsBackAddress") as RateOrderListAddressBean
        }

        findViewById<TextView>(R.id.tv_ccg_rate_address).text = typeName
        // The grade address wins when present; the user address is shown only when there is no
        // grade address.
        if (orderAddress != null) {
            findViewById<TextView>(R.id.tv_ccg_rate_address_name).text = orderAddress?.realName
            findViewById<TextView>(R.id.tv_ccg_rate_address_phone).text = orderAddress?.mobile
            // On this branch, city, area and address are joined with no separators, and a null
            // part is left out.
            findViewById<TextView>(R.id.tv_ccg_rate_send_address).text = (orderAddress?.city ?: "") + (orderAddress?.area ?: "") + (orderAddress?.address ?: "")
        } else {
            findViewById<TextView>(R.id.tv_ccg_rate_address_name).text = userAddress?.realName
            findViewById<TextView>(R.id.tv_ccg_rate_address_phone).text = userAddress?.mobile
            // When userAddress is also null, the name and phone views are set to null and this
            // line ends up as an empty string.
            findViewById<TextView>(R.id.tv_ccg_rate_send_address).text = (userAddress?.province ?: "") + (userAddress?.address ?: "")
            // The copy button is hidden only on this branch, so the copy handler below runs only
            // when there is a grade address.
            findViewById<TextView>(R.id.tv_ccg_rate_address_copy).visibility = View.GONE
        }

        /*复制地址*/
        findViewById<TextView?>(R.id.tv_ccg_rate_address_copy)
            ?.setOnClickListener(object : View.OnClickListener { //防止重复点击
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    // A tap counts only if more than 1000 ms have passed since the time
                    // setLastClickTime stored for this view. Taps at 5000 and 5600 ms count once,
                    // because 600 is not over 1000. A Checkable view skips this check.
                    if (currentTime - getLastClickTime(v) > 1000 || v is Checkable) {
                        setLastClickTime(v, currentTime)
                        val sb = java.lang.StringBuffer()
                        // If both addresses are set, both are appended back to back, each as name,
                        // phone and address.
                        if (orderAddress != null) {
                            sb.append(orderAddress!!.realName + " ")
                            sb.append(orderAddress!!.mobile + " ")
                            sb.append((orderAddress!!.city ?: "") + (orderAddress!!.area ?: "") + (orderAddress!!.address ?: ""))
                        }
                        if (userAddress != null) {
                            sb.append(userAddress!!.realName + " ")
                            sb.append(userAddress!!.mobile + " ")
                            // Unlike the displayed text, which uses province, the copied user
                            // address uses city and area.
                            sb.append((userAddress!!.city ?: "") + (userAddress!!.area ?: "") + (userAddress!!.address ?: ""))
                        }
                        OrderButtonUtils.onCopyMessageItem(this@CcgRateOrderLogisticsDetailActivity, sb.toString())
                        ToastUtils.show(R.string.copied_to_clipboard)
                    }
                }
            })
        /*复制快递单号*/
        findViewById<TextView>(R.id.tvCopyExpress).setOnClickListener {
            // This copies the code from the server reply, falling back to the one from the intent
            // before the reply arrives or after a failed load, while logisticsBean is still null.
            OrderButtonUtils.onCopyMessageItem(this@CcgRateOrderLogisticsDetailActivity, logisticsBean?.logisticsCode ?: logisticsCode)
            ToastUtils.show(R.string.copied_to_clipboard)
        }
        
        /*物流*/
        logisticsAdapter = CcgRateOrderLogisticsAdapter()
        // The adapter starts empty and receives data only from getData's success handler.
        findViewById<RecyclerView>(R.id.rate_recycler_logistics).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rate_recycler_logistics).adapter = logisticsAdapter
    }

    private fun getData() {
        dataMap.clear()
        // These map keys carry the same four values that are also passed as separate arguments to
        // the call.
        dataMap["LogisticsCode"] = logisticsCode
        dataMap["LogisticsCompanyCode"] = logisticsCompanyCode
        dataMap["LogisticsCompanyName"] = logisticsCompany
        dataMap["Id"] = orderId

        BaseLoadMode.get().loadData(RetrofitFac.iDataTate.rateQueryOrderLogisticsStatus(
            Util.signMapToJsonObjRateLower(dataMap),
            logisticsCode,
            logisticsCompanyCode,
            logisticsCompany,
            orderId
            ), object : BaseLoadListener<RateOrderGetLogisticsBean> {
            // The subscription is handed to addDisposables.
            override fun subDis(d: Disposable) {
                addDisposables(d)
            }

            override fun success(data: RateOrderGetLogisticsBean?) {
                dismissDialogLoad()
                logisticsBean = data
                if (data != null) {
                    // Company name and code are joined with two spaces.
                    findViewById<TextView>(R.id.tvExpressCode).text = data.logisticsCompanyName + "  " + data.logisticsCode
                    // The logs are passed as a new mutable list built from data.logisticsLogs.
                    logisticsAdapter!!.setData(data.logisticsLogs.toMutableList())
                }
            }

            override fun fail(data: String?) {
                dismissDialogLoad()
                // A null or empty message falls back to the generic load-failure text. Any other
                // message is shown as the server sent it.
                if (data.isNullOrEmpty()) {
                    ToastUtils.show(getString(R.string.load_fail))
                } else {
                    ToastUtils.show(data)
                }
            }
        })
    }
}
