/*
 * Shows the goods-check result for one order and lets the user confirm receipt. loadData fetches
 * the check record for oderId, hands its list to the base list screen, switches between the empty
 * panel and the item panels, and styles the verification banner through initUI. Tapping tvPush
 * opens a confirm dialog; confirming sends a receive request for id, which is a separate value
 * from oderId. The callback then posts an OrderListEvent and closes the screen with RESULT_OK on
 * success. tvSafeguarding opens RightsProtectionDetailsActivity for the same oderId.
 */
package com.callavio.card.transferbin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.ToastUtils
import com.callavio.card.ConfirmBean
import com.callavio.card.ItemConfirmBean
import com.callavio.card.R
import com.callavio.card.singleClick
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.adapter.ConfirmAdapter
import com.callavio.card.kt.utils.StringColorUtils
import com.callavio.card.order.bean.OrderListEvent
import com.callavio.card.protection.RightsProtectionDetailsActivity
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpSetReceive
import com.callavio.card.util.LogUtil
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import org.simple.eventbus.EventBus

class ConfirmWarehousingActivity : BaseRecActivity<ItemConfirmBean>() {



    /**
     * Built on first access, so the base list and the size check in loadData's success callback
     * share this one adapter instance.
     */
    val apt: ConfirmAdapter by lazy {
        ConfirmAdapter(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_confirm_warehousing

    override fun getTitleContent(): String = getString(R.string.own_Confirm_order_item)

    override fun getLoadMoreEnable(): Boolean = false

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun getRecViewAdapter(): BaseRecAdapter<ItemConfirmBean> = apt
    /**
     * Both ids stay -1 when the launching intent lacks the extra; oderId is then sent as the
     * string "-1".
     */
    var oderId = -1
    var id = -1

    /**
     * oderId is used to fetch the check data and to open the protection screen; id is only used
     * for the receive request.
     */
    override fun initIntent() {
        super.initIntent()
        oderId = intent.getIntExtra("oderId", -1)
        id = intent.getIntExtra("id", -1)
    }

    override fun loadData() {
        // The empty-state image and text are set before the request, so llNoData already has its
        // content if the result turns out empty.
        findViewById<ImageView>(R.id.iv_warehousing).setImageResource(R.mipmap.icon_checking_documents)
        findViewById<TextView>(R.id.tv_empty).text = getString(R.string.string_Product_verification_passed_nod_checking_documents)
        showDialogLoad()
        BaseLoadMode.get()
            .loadData(RetrofitFac.iData.getOrderCheckByOrderId(oderId.toString()), object : BaseLoadListener<ConfirmBean> {
                // On failure the loading dialog is closed and loadFail runs; panel visibility and
                // the banner are left unchanged.
                override fun fail(message: String?) {
                    dismissDialogLoad()
                    loadFail()
                }

                override fun success(data: ConfirmBean?) {
                    dismissDialogLoad()
                    // loadSuccess receives the possibly null list, and the size check below reads
                    // the adapter state it produced.
                    loadSuccess(data?.data)
                    // A null list compares unequal to 0 and so takes the else branch, showing the
                    // shop info and push button.
                    if (apt.lists?.size == 0) {
                        findViewById<LinearLayout>(R.id.llNoData).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llShopInfo).visibility = View.GONE
                        findViewById<TextView>(R.id.tvPush).visibility = View.GONE
                    }else{
                        findViewById<TextView>(R.id.tvPush).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llNoData).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llShopInfo).visibility = View.VISIBLE
                    }
                    initUI(data)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

            })
    }


    /**
     * Only an explicit orderCheckStatus of 0 gets the grey "not passed" look; any other value, or
     * null data, gets the green "passed" look.
     */
    fun initUI(data: ConfirmBean?) {
        if (data?.orderCheckStatus == 0) {
            findViewById<LinearLayout>(R.id.llVerification).setBackgroundColor(Color.parseColor(
                "#F7F7F7"))
            findViewById<ImageView>(R.id.imageVerification).setImageResource(R.mipmap.icon_butongguo)
            findViewById<TextView>(R.id.tvVerification).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tvVerification).text = getString(R.string.string_Product_verification_passed_no)
        } else {
            // The eight-digit form puts alpha first, so this background is a faint tint of the
            // #58A800 text colour used below.
            findViewById<LinearLayout>(R.id.llVerification).setBackgroundColor(Color.parseColor(
                "#1A58A800"))
            findViewById<ImageView>(R.id.imageVerification).setImageResource(R.mipmap.icon_tongguo)
            findViewById<TextView>(R.id.tvVerification).setTextColor(Color.parseColor("#58A800"))
            findViewById<TextView>(R.id.tvVerification).text =getString(R.string.string_Product_verification_passed)

        }
    }

    /**
     * Left empty, so tapping a list row does nothing.
     */
    override fun clickRecItem(position: Int) {

    }

    override fun init() {
        super.init()
        val tvTS = findViewById<TextView>(R.id.tvTS)
        var string = getString(R.string.string_tools)
        // The string_tools text is passed to StringColorUtils.setTotalTolls together with tvTS.
        StringColorUtils.setTotalTolls(tvTS,string)
    }

    override fun initEvent() {
        super.initEvent()
        // singleClick is attached through a safe call, so a layout without tvSafeguarding simply
        // gets no handler.
        findViewById<TextView>(R.id.tvSafeguarding)?.singleClick {
            val intent = Intent(this@ConfirmWarehousingActivity, RightsProtectionDetailsActivity::class.java)
            intent.putExtra("oderId", this.oderId)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.tvPush)?.singleClick {
            try {
                // Builds a two-button prompt; only the positive button starts the receive request.
                val builder = CustomDialog.Builder(this)
                builder.setTitle(this.resources.getString(R.string.prompt))
                builder.setMessage(this.resources.getString(R.string.aare_you_receive_product_1))
                builder.setPositiveButton(this.resources.getString(R.string.confirm),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, i: Int) {
                            di.dismiss()
                            // A new HttpSetReceive is created for each confirmation, and its
                            // callback is attached through setLoadDataInstance.
                            val httpSetReceive = HttpSetReceive(this@ConfirmWarehousingActivity)
                            httpSetReceive.receive(id)
                            httpSetReceive.setLoadDataInstance(object : HttpSetReceive.CallBackLoadData {
                                override fun LoadDataSuccess(b: Boolean) {
                                    // The order-list event is posted whether or not b is true;
                                    // only a true result shows the toast, sets RESULT_OK and
                                    // finishes.
                                    EventBus.getDefault().post(OrderListEvent())
                                    if (b) {
                                        ToastUtils.show(this@ConfirmWarehousingActivity.resources.getString(R.string.please_description_success))
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                        Util.ActivityExit(this@ConfirmWarehousingActivity)
                                    }

                                }
                            })
                        }
                    })
                builder.setNegativeButton(
                    this.resources.getString(R.string.cancel),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, i: Int) {
                            di.dismiss()
                        }
                    })
                val dialog = builder.create()
                dialog.show()
            } catch (e: Exception) {
                LogUtil.e(javaClass, "OnReceive", e)
            }
        }
    }



}
