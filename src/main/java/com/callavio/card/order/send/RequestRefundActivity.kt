/*
 * Shows a refund request screen for one order, filled from intent extras: the seller's avatar and
 * name, postage, total price and the order's product details. Tapping the refund reason view opens
 * an OrderRefundDialog. Confirming there sends CloseOrder for the order ID; on success the
 * activity posts an OrderEvent over EventBus, shows a toast and finishes. The layout has to be set
 * before initView and getData, because both look up views in it.
 */
package com.callavio.card.order.send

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
import com.callavio.card.newbie.model.NewbieModel
import com.callavio.card.order.adapter.OrderProcuctAdapter
import com.callavio.card.order.bean.CardInfoBean
import com.callavio.card.order.bean.OrderEvent
import com.callavio.card.order.dialog.OrderRefundDialog
import com.callavio.card.util.ImmersionBarManger
import com.callavio.card.util.Util
import com.wang.avi.AVLoadingIndicatorView
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

class RequestRefundActivity : BaseActivity() {

    override fun getActivitySimpleName(): String {
        return "RequestRefundActivity"
    }
    /**
     * Holds the parsed detail rows that back the product list adapter.
     */
    private lateinit var detailsList: ArrayList<CardInfoBean.Details>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBarManger.setImmersionTheme(this)
        setContentView(R.layout.activity_request_refund)
        initView()
        getData()
    }

    private fun getData() {
        val headPortrait: String? = intent.getStringExtra("HeadPortrait")
        val sellRealName: String? = intent.getStringExtra("SellRealName")
        val totalPrice: Double = intent.getDoubleExtra("TotalPrice", 0.0)
        val postageMoneyStr: String? = intent.getStringExtra("PostageMoneyStr")
        val postageMoney: Double = intent.getDoubleExtra("PostageMoney", 0.0)
        val detail: String? = intent.getStringExtra("detail")
        // The value -1 is used when the OrderID extra is absent, and the value is passed to
        // CloseOrder unchanged.
        val orderID = intent.getIntExtra("OrderID", -1)

        findViewById<SuperTextView>(R.id.iv).setUrlImage(headPortrait)
        findViewById<TextView>(R.id.tvName).text = sellRealName
        //申请理由
        findViewById<SuperTextView>(R.id.tvRefund).setOnClickListener {
            // getInstance(1) is called on a temporary OrderRefundDialog to obtain the dialog that
            // is actually shown.
            val mHandleDialog =OrderRefundDialog().getInstance(1)
            mHandleDialog?.show(
                supportFragmentManager,
                "noviceQuestsDialog"
            )
            mHandleDialog?.setOnClickChooseBtnListener(object :
                OrderRefundDialog.OnClickChooseBtnListener{
                // The dialog hands over its loading indicator, which stays visible until the
                // request either fails or succeeds.
                override fun onClickConfirm(view: AVLoadingIndicatorView) {
                    view.visibility = View.VISIBLE
                    view.show()
                    BaseLoadMode.get().loadData(
                        RetrofitFac.iData.CloseOrder(orderID),
                        object : BaseLoadListener<NewbieModel> {
                            override fun fail(message: String?) {
                                view.visibility = View.GONE
                                ToastUtils.showShort(message)
                            }

                            // The dialog is dismissed before the OrderEvent is posted, so
                            // OrderEvent subscribers learn of the closed order; finish then closes
                            // this screen.
                            override fun success(data: NewbieModel?) {
                                view.visibility = View.GONE
                                mHandleDialog?.dismiss()
                                EventBus.getDefault().post(OrderEvent())
                                ToastUtils.showShort("申请退款成功")
                                finish()
                            }

                            override fun subDis(d: Disposable?) {
                            }

                        }
                    )

                }

                override fun onClickCancel() {
                }
            })
        }

        // A non-zero postage is shown with a yen sign, so 8.0 displays as "￥8.0"; zero falls back
        // to the PostageMoneyStr text, which may be null.
        if (postageMoney != 0.0) {
            findViewById<TextView>(R.id.tvPostageMoney).text = "￥" + postageMoney
        } else {
            findViewById<TextView>(R.id.tvPostageMoney).text = postageMoneyStr
        }
        // The refund price shows the bare double, so 12.5 appears as "12.5", while tvTotal shows
        // the same value as "￥12.5".
        findViewById<TextView>(R.id.tvRefundPrice).text = totalPrice.toString()
        findViewById<TextView>(R.id.tvTotal).text = "￥" + totalPrice
        // The cast expects Util.getCardInfoDetail to return an ArrayList; its input comes from the
        // "detail" extra, which may be null.
        detailsList = Util.getCardInfoDetail(detail) as ArrayList<CardInfoBean.Details>
        val orderProcuctAdapter = OrderProcuctAdapter(this, detailsList)
        findViewById<MaxHeightRecyclerView>(R.id.rv).adapter = orderProcuctAdapter
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object :
            OnTitleBarListener {
            // The back button in the title bar finishes the activity and then passes it to
            // Util.ActivityExit.
            override fun onLeftClick(v: View?) {
                finish()
                Util.ActivityExit(this@RequestRefundActivity)
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
            }
        })
    }


}
