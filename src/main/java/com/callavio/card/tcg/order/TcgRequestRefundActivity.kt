/*
 * Refund request screen for a TCG order. Everything shown comes from intent extras: the goods,
 * pickup and postage choice, amount, order id, and the seller's avatar and name. The refund button
 * opens TcgOrderRefundDialog. Its confirm first fetches a token and then posts OrderSafeguard with
 * it. On success the screen tells the order list and detail to reload and closes.
 */
package com.callavio.card.tcg.order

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
import com.callavio.card.tcg.TcgUserInfoBean
import com.callavio.card.util.ImmersionBarManger
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

//TCG--申请退款（同官方的申请退款界面）
class TcgRequestRefundActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBarManger.setImmersionTheme(this)
        setContentView(R.layout.activity_tcg_request_refund)
        initView()
        getData()
    }

    override fun getActivitySimpleName(): String {
        return "TcgRequestRefundActivity"
    }

    private fun getData() {
        // Callers must pass intentSelectBean as a serializable list; with the extra missing, this
        // cast throws.
        val intentSelectBean = intent?.extras?.getSerializable("intentSelectBean") as List<CommodityBean>
        val selfPickup = intent.getBooleanExtra("selfPickup", false)
        val postageType = intent.getStringExtra("postageType")
        // Defaults to 0.0 when absent, and the screen then shows ￥0.0.
        val totalMoney = intent.getDoubleExtra("OrderAmount", 0.0)
        val orderId = intent.getStringExtra("OrderID")
        findViewById<SuperTextView>(R.id.iv).setUrlImage(intent.getStringExtra("HeadPortrait"))
        findViewById<TextView>(R.id.tvName).text = intent.getStringExtra("SellRealName")
        findViewById<SuperTextView>(R.id.tvRefund).setOnClickListener {
            val instance = TcgOrderRefundDialog().getInstance(1)
            instance.show(supportFragmentManager, "noviceQuestsDialog")
            instance.setOnClickChooseBtnListener(object : TcgOrderRefundDialog.OnClickChooseBtnListener {
                override fun onClickConfirm() {
                    // The TCG server takes the token of auth/gettoken with every order request.
                    val token = MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY").build()
                    // A fresh token is fetched on every confirm and used only for the
                    // OrderSafeguard call below.
                    BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.gettoken(token), object : BaseLoadListener<TcgUserInfoBean> {
                        override fun success(data: TcgUserInfoBean?) {
                            val map = MapHelper()
                                .param("MemberId", Util.getUserIdFromSharedPreferce(this@TcgRequestRefundActivity).toString())
                                .param("OrderId", orderId)
                                .param("SafeguardType", "2")
                                .build()
                            // A missing token is passed on as null rather than stopping the
                            // request.
                            BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.OrderSafeguard(data?.Token, map), object : BaseLoadListener<String> {
                                override fun success(data: String?) {
                                    // The dialog closes only on success; on failure it stays open
                                    // with a toast, so the user can confirm again.
                                    instance.dismiss()
                                    //通知列表和订单详情刷新
                                    EventBus.getDefault().post(TcgOrderListEvent())
                                    EventBus.getDefault().post(TcgOrderDetailEvent())
                                    ToastUtils.showShort("申请退款成功")
                                    finish()
                                }

                                override fun fail(msg: String?) {
                                    ToastUtils.showShort(msg)
                                }

                                override fun subDis(d: Disposable?) {}
                            })
                        }

                        override fun fail(msg: String?) {
                            ToastUtils.showShort(msg)
                        }

                        override fun subDis(d: Disposable?) {}
                    })
                }

                override fun onClickCancel() {
                }
            })
        }
        // Self pickup wins over the postage type. "1" shows collect-on-delivery, and any other
        // type shows the postage extra: "2" with postage "8" gives "¥8".
        if (selfPickup) {
            findViewById<TextView>(R.id.tvPostageMoney).text = "自提"
        } else if (postageType == "1") {
            findViewById<TextView>(R.id.tvPostageMoney).text = "到付"
        } else {
            findViewById<TextView>(R.id.tvPostageMoney).text = "¥${intent.getStringExtra("postage")}"
        }
        // Total and refund both show the whole OrderAmount, so 120.0 prints as ￥120.0.
        findViewById<TextView>(R.id.tvTotal).text = "￥$totalMoney"
        findViewById<TextView>(R.id.tvRefundPrice).text = "￥$totalMoney"
        // An empty goods list leaves the list without an adapter; otherwise the adapter gets a
        // copy of the list.
        if (intentSelectBean.isNotEmpty()) {
            findViewById<MaxHeightRecyclerView>(R.id.rv).adapter =
                TcgOrderListProductAdapter(R.layout.item_rc_tcg_oreder_list, ArrayList(intentSelectBean))
        }
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finish()
                Util.ActivityExit(this@TcgRequestRefundActivity)
            }

            override fun onTitleClick(titleBar: View) {
            }

            override fun onRightClick(titleBar: View) {
            }
        })
    }
}
