/*
 * Shows a bottom-anchored dialog with a shipment's tracking number, carrier, seller address and
 * contact, plus a timeline of its trace steps. onCreate sets the layout and builds the timeline
 * adapter, and show then pins the window to the bottom at full width. setData requests the traces
 * for an order id. On success it fills the header from the passed detail bean and gives the
 * adapter the trace list in reverse order. The request's disposable is kept so onStop can cancel a
 * load still in flight. Because apt is lateinit and created in onCreate, the dialog must have been
 * created before setData's callback runs.
 */
package com.callavio.card.protection

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import com.hjq.toast.ToastUtils
import com.callavio.card.LogisticsBean
import com.callavio.card.R
import com.callavio.card.SRInterveneDetailBean
import com.callavio.card.Trace
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.adapter.BaseRecyclerAdapter.BaseViewHolder
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.singleClick
import io.reactivex.disposables.Disposable

/**
 * Uses the CustomDialog style and keeps the context in mContext for the clipboard lookup in the
 * copy action.
 */
class RefundLogisticsTool(
    context: Context
) : Dialog(context, R.style.CustomDialog) {
    var mContext: Context = context
    /**
     * Created in initAdapter during onCreate and refreshed by setData's success callback; reading
     * it before onCreate has run throws, since it is lateinit.
     */
    lateinit var apt: BaseRecyclerAdapter<Trace>

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every findViewById lookup below, including those in initAdapter and setData, needs this
        // layout to be set first.
        setContentView(R.layout.refund_tool_logisticsh_layout)
        initAdapter()
        findViewById<ImageView>(R.id.image_close)?.singleClick{
            dismiss()
        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun show() {
        // The window parameters are changed after super.show, and each change takes effect only
        // when the parameters are assigned back to window.attributes.
        super.show()
        val attributes = window?.attributes
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        // 宽度全屏
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        // The slide animation and the zero decor padding are applied on the second write-back, so
        // the content reaches the window's edges.
        attributes?.windowAnimations = R.style.take_photo_anim

        // 弹出框位置
        attributes?.gravity = Gravity.BOTTOM
        // 宽度全屏
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attributes
    }

    /**
     * Holds the traces from the latest successful load in server order; the adapter is given a
     * reversed copy instead.
     */
    private var tweList: List<Trace> = emptyList()

    /**
     * Set by subDis when the request subscribes, so that onStop can dispose it.
     */
    private var loadDisposable: Disposable? = null

    /**
     * A load still running when the sheet is dismissed is cancelled; the caller shows the sheet
     * again with setData, which starts a new one.
     */
    override fun onStop() {
        super.onStop()
        loadDisposable?.dispose()
        loadDisposable = null
    }
    //?item物流查询
    @SuppressLint("ServiceCast", "WrongViewCast")
    fun initAdapter(){
        val manager: LayoutManager
        manager = LinearLayoutManager(mContext)

        // The default LinearLayoutManager stacks the trace rows vertically.
        findViewById<RecyclerView>(R.id.im_history).layoutManager = manager
        val mData: MutableList<Trace> = mutableListOf()
        apt = object : BaseRecyclerAdapter<Trace>(mData){
            override fun bindData(h: BaseViewHolder?, position: Int) {
                val item = datas[position]

                val tvTitle = h?.getView<View>(com.customer.R.id.tvTitle) as TextView
                // getTextStatus turns the numeric action code into a label, and an unknown code
                // gives an empty title.
                tvTitle.text = getTextStatus(item.action)

                val tvDate = h!!.getView<View>(R.id.tvDate) as TextView
                tvDate.text = item.acceptTime

                val tvTv = h.getView<View>(R.id.tvTv) as TextView
                tvTv.text = item.acceptStation

                val onedian = h.getView<View>(R.id.onedian)
                val threeredian = h.getView<View>(R.id.view3) as TextView
                val twoShu = h?.getView<View>(R.id.viewShu)
                // Row 0 holds the last trace of the server's list, because setData reverses it.
                // For traces [A, B, C], row 0 shows C in the highlight colour with the viewShu
                // segment hidden, while B and A are greyed and show the segment.
                if (position==0){

                    twoShu?.visibility = View.GONE
                    twoShu?.setBackgroundColor(Color.parseColor("#A0A0A0"))
                    threeredian.setBackgroundColor(Color.parseColor("#A0A0A0"))
                    onedian.setBackground(context.getDrawable(R.drawable.round_logisticsh_bg_205))
                    tvTitle.setTextColor(Color.parseColor("#2059A1"))
                    tvDate.setTextColor(Color.parseColor("#2059A1"))
                    tvTv.setTextColor(Color.parseColor("#333333"))

                }else{

                    // Every other row sets all of its colours and its drawable again, because a
                    // recycled view may still carry the row 0 styling.
                    twoShu?.setBackgroundColor(Color.parseColor("#A0A0A0"))
                    threeredian.setBackgroundColor(Color.parseColor("#A0A0A0"))
                    onedian.setBackground(context.getDrawable(R.drawable.round_logisticsh_bg_a0))
                    tvTitle.setTextColor(Color.parseColor("#A0A0A0"))
                    tvDate.setTextColor(Color.parseColor("#A0A0A0"))
                    tvTv.setTextColor(Color.parseColor("#A0A0A0"))
                    // Restores the segment that a recycled row 0 view may have hidden.
                    twoShu?.visibility = View.VISIBLE

                }

            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_logisticsh_layout
            }
        }
        findViewById<RecyclerView>(R.id.im_history).adapter = apt

    }

    @SuppressLint("SetTextI18n", "CheckResult")
    fun setData(orderId: String?, exData: SRInterveneDetailBean) {

        // A null orderId is sent as an empty string rather than skipping the request.
        BaseLoadMode.get()
            .loadData(RetrofitFac.iData.GetPlanSRResultExpress(orderId ?: ""), object : BaseLoadListener<LogisticsBean?> {
                override fun subDis(d: Disposable?) {
                    loadDisposable = d
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun success(data: LogisticsBean?) {
                    // A missing response or trace list leaves the list empty.
                    tweList = data?.traces ?: emptyList()
                    // Each header field falls back to an empty string when the bean or a part of
                    // the address is null, and the province and address are joined with no
                    // separator.
                    findViewById<TextView>(R.id.tvCompanyPhone).text ="快递单号："+(exData?.sendExpress ?: "")
                    findViewById<TextView>(R.id.tvXiao).text = exData?.sendExpressName
                    findViewById<TextView>(R.id.tvAddress).text = (exData.sellMemberAddress?.provice ?: "") +(exData?.sellMemberAddress?.address ?: "")

                    findViewById<TextView>(R.id.tvName).text =(exData?.sellMemberAddress?.consignee ?: "")+" "+ (exData?.sellMemberAddress?.mobile ?: "")
                    // The reversed list goes to refreshAll, followed by a full
                    // notifyDataSetChanged.
                    apt.refreshAll(tweList.reversed())
                    apt.notifyDataSetChanged()
                    // The copy listener is set again on each successful load. It copies only the
                    // tracking number, without the "快递单号：" prefix.
                    findViewById<TextView>(R.id.tvOderFZ)?.singleClick {
                        val clipboard: ClipboardManager?
                        clipboard =mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        val clip = ClipData.newPlainText("Label", exData?.sendExpress ?: "")
                        clipboard?.setPrimaryClip(clip)
                        ToastUtils.show(R.string.copied_to_clipboard)
                    }
                }

                override fun fail(message: String?) {

                }

            })
    }

    /**
     * Maps a trace's action code to a localised label. Code 0, and any code not listed such as 5,
     * returns an empty string, while 201 returns the string_logistics_201 resource.
     */
    fun getTextStatus(type: Int): String{
        var status = ""
        when (type) {
            0 -> status = ""
            1 -> status = context.getString(R.string.string_logistics_1)
            2 -> status = context.getString(R.string.string_logistics_2)
            3 -> status = context.getString(R.string.string_logistics_3)
            4 -> status = context.getString(R.string.string_logistics_4)
            10 -> status = context.getString(R.string.string_logistics_10)
            201 -> status = context.getString(R.string.string_logistics_201)
            202 -> status = context.getString(R.string.string_logistics_202)
            211 -> status = context.getString(R.string.string_logistics_211)
            301 -> status = context.getString(R.string.string_logistics_301)
            302 -> status = context.getString(R.string.string_logistics_302)
            304 -> status = context.getString(R.string.string_logistics_304)
            311 -> status = context.getString(R.string.string_logistics_311)
            401 -> status = context.getString(R.string.string_logistics_401)
            402 -> status = context.getString(R.string.string_logistics_402)
            403 -> status = context.getString(R.string.string_logistics_403)
            404 -> status = context.getString(R.string.string_logistics_404)
            405 -> status = context.getString(R.string.string_logistics_405)
            406 -> status = context.getString(R.string.string_logistics_406)
            407 -> status = context.getString(R.string.string_logistics_407)
            412 -> status = context.getString(R.string.string_logistics_412)
        }
        return status
    }
}
