/*
 * A bottom-anchored dialog that shows the tracking history of up to two shipments for one order,
 * with a tab for each shipment. onCreate inflates the layout and builds the shared adapter.
 * setData therefore has to run after the dialog is created, since it uses apt and findViewById.
 * setData fills the address header and starts two loads. The first shipment's traces go into
 * onelist and are shown at once. The second shipment's traces are kept in tweList and only shown
 * when its tab is tapped. Both tabs drive the same adapter by swapping its list.
 */
package com.callavio.card.kt.weight

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.LogisticsBean
import com.callavio.card.R
import com.callavio.card.TPendingPatmentBean
import com.callavio.card.Trace
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.singleClick
import io.reactivex.disposables.Disposable

/**
 * Holds one adapter and two cached trace lists, so switching tabs never reloads from the network.
 */
class LogisticsTool (context: Context) : Dialog(context, R.style.CustomDialog) {
    var mContext:Context =context
    /**
     * Traces of the first shipment, replaced only when its load succeeds with non-null data.
     */
    var onelist : List<Trace> = listOf()
    /**
     * Traces of the second shipment; while this is empty the second tab ignores taps.
     */
    var tweList: List<Trace> = listOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tool_logisticsh_layout)
        initAdapter()
        findViewById<ImageView>(R.id.image_close)?.singleClick{
            dismiss()
        }
    }


    /**
     * The layout parameters are changed after super.show(), because that is when the window and
     * its attributes exist.
     */
    override fun show() {
        super.show()
        val winLeftTop = window?.attributes
        val window = this.window?.attributes
        // Anchors the dialog to the bottom of the screen at full width, with its height fitting
        // the content.
        window?.gravity = Gravity.BOTTOM
        window?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window?.attributes = window
        winLeftTop?.windowAnimations = R.style.take_photo_anim //设置窗口动画
        winLeftTop?.width = WindowManager.LayoutParams.MATCH_PARENT
        winLeftTop?.height = WindowManager.LayoutParams.WRAP_CONTENT
        winLeftTop?.gravity = Gravity.BOTTOM
        // Removes the decor view's default padding so the content really reaches the screen edges.
        this.window?.decorView?.setPadding(0, 0, 0, 0)
        this.window?.attributes = winLeftTop
    }
    lateinit var apt: BaseRecyclerAdapter<Trace>
    /**
     * Called from onCreate after setContentView, because it looks up the RecyclerView in the
     * inflated layout and sets the lateinit apt.
     */
    fun initAdapter() {
        val manager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.im_history).layoutManager = manager
        // Starts empty; the real rows arrive later through refreshAll in setData or the tab
        // clicks.
        val list = ArrayList<Trace>()
        apt = object : BaseRecyclerAdapter<Trace>(list) {
            @SuppressLint("NotifyDataSetChanged")
            override fun bindData(holder: BaseViewHolder, position: Int) {
                val bean: Trace = datas[position]
                val line0 = holder.getView<View>(R.id.line0)
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                val time = holder.getView<TextView>(R.id.time)
                val tvCountent = holder.getView<TextView>(R.id.tvCountent)
                val cc = holder.getView<View>(R.id.cc)
                val view3 = holder.getView<TextView>(R.id.view3)
                // getTextStatus turns the numeric action into a label, so an unlisted action gives
                // a blank title.
                tvTitle.text = getTextStatus(bean.action)
                time.text = bean.acceptTime
                tvCountent.text = bean.acceptStation
                // Row 0 is the first trace in the list, styled in the highlight colours. Every
                // later row is greyed. Each branch sets every colour, drawable and line0
                // visibility, because recycled holders keep the look of whatever row they showed
                // before. Without the VISIBLE in the else branch, a holder reused from row 0 would
                // keep its line hidden.
                if (position == 0) {
                    line0?.visibility = View.GONE
                    line0?.setBackgroundColor(Color.parseColor("#A0A0A0"))
                    view3.setBackgroundColor(Color.parseColor("#A0A0A0"))
                    cc.background = context.getDrawable(R.drawable.round_logisticsh_bg_205)
                    tvTitle.setTextColor(Color.parseColor("#2059A1"))
                    time.setTextColor(Color.parseColor("#2059A1"))
                    tvCountent.setTextColor(Color.parseColor("#333333"))
                } else {
                    line0?.setBackgroundColor(Color.parseColor("#A0A0A0"))
                    view3.setBackgroundColor(Color.parseColor("#A0A0A0"))
                    cc.background = context.getDrawable(R.drawable.round_logisticsh_bg_a0)
                    tvTitle.setTextColor(Color.parseColor("#A0A0A0"))
                    time.setTextColor(Color.parseColor("#A0A0A0"))
                    tvCountent.setTextColor(Color.parseColor("#A0A0A0"))
                    line0?.visibility = View.VISIBLE
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_logisticsh_layout
            }
        }
        findViewById<RecyclerView>(R.id.im_history).adapter = apt
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataBean: TPendingPatmentBean?) {
        BaseLoadMode.get().loadData(RetrofitFac.iData.getAddressLogistics(dataBean?.express?:"",dataBean?.expressCode?:"",dataBean?.address?.mobile?:"",dataBean?.orderNo?:""),
            object : BaseLoadListener<LogisticsBean> {
                override fun success(data: LogisticsBean?) {
                    // A null result is ignored, so onelist and the list on screen stay as they
                    // were.
                    if (data != null) {
                        onelist = data.traces
                        // refreshAll gets the same list object that onelist holds, so the first
                        // tab can show it again later.
                        apt.refreshAll(onelist)
                        apt.notifyDataSetChanged()
                    }
                }

                override fun fail(message: String?) {
                    // Only the first shipment's failure is shown to the user.
                    ToastUtils.show(message)
                }

                override fun subDis(d: Disposable?) {}
            })
        findViewById<TextView>(R.id.tvCompanyPhone).text = "快递单号：${dataBean?.express}"
        findViewById<TextView>(R.id.tvXiao).text = dataBean?.expressName
        findViewById<TextView>(R.id.tvAddress).text =
            "${dataBean?.address?.provice} ${dataBean?.address?.city} ${dataBean?.address?.addressDetail?:""}"
        findViewById<TextView>(R.id.tvName).text = dataBean?.address?.consignee?:""
        findViewById<TextView>(R.id.tvPhone).text = dataBean?.address?.mobile?:""


        // Copies whatever tvCompanyPhone shows at that moment, label prefix included, so the
        // copied number follows the selected tab.
        findViewById<TextView>(R.id.tvOderFZ)?.singleClick{
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("Label", findViewById<TextView>(R.id.tvCompanyPhone).text.toString())
            clipboard?.setPrimaryClip(clip)
            ToastUtils.show(R.string.copied_to_clipboard)
        }

        // Selects the first tab: it restores onelist, highlights this label and moves the
        // underline to it. It also writes back the first tracking number, because the second tab
        // may have replaced it.
        findViewById<TextView>(R.id.tvXiao)?.singleClick{
                apt.refreshAll(onelist)
                apt.notifyDataSetChanged()
                findViewById<TextView>(R.id.tvXiao).setTextColor(Color.parseColor("#ff2059a1"))
                findViewById<TextView>(R.id.tvProduct).setTextColor(Color.parseColor("#333333"))
                findViewById<View>(R.id.tvProductBg).visibility = View.GONE
                findViewById<View>(R.id.tvBgXiao).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvCompanyPhone).text = "快递单号：${dataBean?.express}"
        }

        findViewById<TextView>(R.id.tvProduct).text = dataBean?.secondExpressName
        // Does nothing until the second load has stored a non-empty list, so the first tab stays
        // selected for an order with one shipment.
        findViewById<TextView>(R.id.tvProduct)?.singleClick{
                if (tweList.isNotEmpty()){
                    apt.refreshAll(tweList)
                    apt.notifyDataSetChanged()
                    findViewById<TextView>(R.id.tvProduct).setTextColor(Color.parseColor("#ff2059a1"))
                    findViewById<TextView>(R.id.tvXiao).setTextColor(Color.parseColor("#333333"))
                    findViewById<View>(R.id.tvProductBg).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvBgXiao).visibility = View.GONE
                    findViewById<TextView>(R.id.tvCompanyPhone).text =
                        "快递单号：${dataBean?.secondExpress}"
                }
        }
        // Same request as the first load, but with the second shipment's number and code. The
        // order number and phone are shared between the two loads.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getAddressLogistics(dataBean?.secondExpress?:"",dataBean?.secondExpressCode?:"",dataBean?.address?.mobile?:"",dataBean?.orderNo?:""),
            object : BaseLoadListener<LogisticsBean> {
                override fun success(data: LogisticsBean?) {
                    // A null response keeps the earlier tweList instead of clearing it. Nothing is
                    // pushed to the adapter here; the list is only shown when the second tab is
                    // tapped.
                    tweList = data?.traces ?: tweList
                }

                // A failure leaves tweList as it was, and no message is shown.
                override fun fail(message: String?) {
                }

                override fun subDis(d: Disposable?) {}
            })
    }

    /**
     * Maps a trace action code to its localized status text by looking up a string resource. For
     * example, 211 gives string_logistics_211, while 5 matches no branch and returns "".
     */
    fun getTextStatus(type: Int): String {
        var textStatus = ""
        // The codes do not form a continuous range, so each known value needs its own branch, and
        // any new code needs a branch and a string here.
        when (type) {
            1 -> {
                textStatus = context.getString(R.string.string_logistics_1)
            }
            2 -> {
                textStatus = context.getString(R.string.string_logistics_2)
            }
            3 -> {
                textStatus = context.getString(R.string.string_logistics_3)
            }
            4 -> {
                textStatus = context.getString(R.string.string_logistics_4)
            }
            10 -> {
                textStatus = context.getString(R.string.string_logistics_10)
            }
            211 -> {
                textStatus = context.getString(R.string.string_logistics_211)
            }
            304 -> {
                textStatus = context.getString(R.string.string_logistics_304)
            }
            311 -> {
                textStatus = context.getString(R.string.string_logistics_311)
            }
            412 -> {
                textStatus = context.getString(R.string.string_logistics_412)
            }
            201 -> {
                textStatus = context.getString(R.string.string_logistics_201)
            }
            202 -> {
                textStatus = context.getString(R.string.string_logistics_202)
            }
            301 -> {
                textStatus = context.getString(R.string.string_logistics_301)
            }
            302 -> {
                textStatus = context.getString(R.string.string_logistics_302)
            }
            401 -> {
                textStatus = context.getString(R.string.string_logistics_401)
            }
            402 -> {
                textStatus = context.getString(R.string.string_logistics_402)
            }
            403 -> {
                textStatus = context.getString(R.string.string_logistics_403)
            }
            404 -> {
                textStatus = context.getString(R.string.string_logistics_404)
            }
            405 -> {
                textStatus = context.getString(R.string.string_logistics_405)
            }
            406 -> {
                textStatus = context.getString(R.string.string_logistics_406)
            }
            407 -> {
                textStatus = context.getString(R.string.string_logistics_407)
            }
        }
        return textStatus
    }

}
