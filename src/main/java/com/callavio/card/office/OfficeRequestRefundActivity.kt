/*
 * Shows the refund form for an official-store order and, once the user confirms, sends the refund
 * request to the server. onCreate wires the title bar first, then getData fills the seller,
 * postage, totals and product list from the launching intent's extras. Tapping the refund button
 * opens a TcgOrderRefundDialog. Its confirm callback posts the request through BaseLoadMode. On
 * success it posts OfficeOrderListEvent and OfficeOrderDetailEvent so other screens can reload,
 * then closes this screen.
 */
package com.callavio.card.office

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView
import com.callavio.card.tcg.CommodityBean
import com.callavio.card.tcg.order.TcgOrderRefundDialog
import com.callavio.card.util.ImmersionBarManger
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

//官方--申请退款
class OfficeRequestRefundActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBarManger.setImmersionTheme(this)
        setContentView(R.layout.activity_tcg_request_refund)
        initView()
        getData()
    }

    override fun getActivitySimpleName(): String {
        return "OfficeRequestRefundActivity"
    }

    private fun getData(){
        // The caller must put a serializable List<CommodityBean> under "intentSelectBean", because
        // the cast to a non-null List leaves no fallback when the extra is absent.
        val intentSelectBean = intent?.extras?.getSerializable("intentSelectBean") as List<CommodityBean>
        val imageUrl = intent.getStringExtra("HeadPortrait")
        val sellerName = intent.getStringExtra("SellRealName")
        val selfPickup = intent.getBooleanExtra("selfPickup", false)
        val postageType = intent.getStringExtra("postageType")
        val postage = intent.getStringExtra("postage")
        // A missing "OrderAmount" reads as 0.0. The same value fills both tvTotal and
        // tvRefundPrice, so the refund shown is always the whole order amount, e.g. 12.5 displays
        // as "￥12.5".
        val totalMoney = intent.getDoubleExtra("OrderAmount", 0.0)
        val orderId = intent.getStringExtra("OrderID")
        findViewById<SuperTextView>(R.id.iv).setUrlImage(imageUrl)
        findViewById<TextView>(R.id.tvName).text = sellerName
        findViewById<SuperTextView>(R.id.tvRefund).setOnClickListener {
            val instance = TcgOrderRefundDialog().getInstance(1)
            instance?.show(this@OfficeRequestRefundActivity.supportFragmentManager, "noviceQuestsDialog")
            // The listener is attached after show(), so it is set on the same dialog instance that
            // is already on screen.
            instance?.setOnClickChooseBtnListener(object :
                TcgOrderRefundDialog.OnClickChooseBtnListener {
                override fun onClickConfirm() {
                    //申请退款
                    val map = MapHelper()
                        .param("MemberId", Util.getUserIdFromSharedPreferce(this@OfficeRequestRefundActivity).toString())
                        .param("OrderId", orderId)
                        .param("Reason", "")
                        .param("SafeguardType", "2")
                        .build()
                    BaseLoadMode.get().loadData(
                        RetrofitFac.iDataOfficial.OfficeOrderSafeguard(map),
                        object : BaseLoadListener<String> {
                            override fun success(data: String?) {
                                // Only a successful response dismisses the dialog. On failure it
                                // stays open, so the user can press confirm again.
                                instance?.dismiss()
                                //通知列表刷新
                                EventBus.getDefault().post(OfficeOrderListEvent())
                                //通知订单详情界面刷新
                                EventBus.getDefault().post(OfficeOrderDetailEvent())

                                ToastUtils.showShort("申请退款成功")
                                finish()
                            }

                            // On failure the server's message is only toasted. The screen and
                            // dialog stay as they are.
                            override fun fail(errMsg: String?) {
                                ToastUtils.showShort(errMsg)
                            }

                            // The Disposable is not kept, so the request is not cancelled if the
                            // activity finishes first.
                            override fun subDis(disposable: Disposable) {}
                        }
                    )
                }

                override fun onClickCancel() {

                }

            })
        }
        // selfPickup is checked first and overrides any postageType.
        if (selfPickup) {
            findViewById<TextView>(R.id.tvPostageMoney).text = "自提"
        }else if(postageType=="1"){
            findViewById<TextView>(R.id.tvPostageMoney).text = "到付"
        }else if(postageType=="1"){
            findViewById<TextView>(R.id.tvPostageMoney).text = "包邮"
        }else{
            findViewById<TextView>(R.id.tvPostageMoney).text = "¥$postage"
        }
        findViewById<TextView>(R.id.tvTotal).text = "￥$totalMoney"
        findViewById<TextView>(R.id.tvRefundPrice).text = "￥$totalMoney"

        // The adapter is only created when the list has items. For an empty list, rv keeps no
        // adapter.
        if (intentSelectBean.isNotEmpty()) {
            // The intent's list is copied into a new ArrayList, so the adapter works on its own
            // mutable list.
            val data: MutableList<CommodityBean> = ArrayList()
            data.clear()
            data.addAll(intentSelectBean)
            val productAdapter = OfficeOrderListProductAdapter(R.layout.item_office_oreder_list, data)
            findViewById<MaxHeightRecyclerView>(R.id.rv).adapter = productAdapter

        }

    }

    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finish()
                // ActivityExit runs right after finish(), on the same back press.
                Util.ActivityExit(this@OfficeRequestRefundActivity)
            }

            override fun onTitleClick(titleBar: View) {
            }

            override fun onRightClick(titleBar: View) {
            }
        })

    }

}
