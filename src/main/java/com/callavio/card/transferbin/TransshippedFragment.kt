/*
 * Shows a paged list of goods held in the transfer warehouse for the signed-in user and the
 * current AgencyId, and keeps a summary bar and a pay button in step with what was loaded.
 * getInstance stores both ids in the arguments, and onCreate reads them back. init registers with
 * EventBus and sets up the empty view and the item click. loadData, or reData when the ids change,
 * fetches a page into the shared adapter and then recounts timed-out entries. onResume refreshes
 * on every return except the first, and onActivityResult reacts to payment results and to request
 * 200.
 */
package com.callavio.card.transferbin

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.coorchice.library.SuperTextView
import com.callavio.card.AddressTranBean
import com.callavio.card.R
import com.callavio.card.TransshippedBean
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.singleClick
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import org.simple.eventbus.EventBus

//中转仓
class TransshippedFragment : BaseRecFragment<TransshippedBean>() {
    /**
     * Tapping tvTag opens ShippingFeeDescriptionDialog for the AreaId held at tap time; nothing is
     * shown if the fragment manager or the dialog instance is null.
     */
    override fun initEvent() {
        super.initEvent()
        val tvTag = requireView().findViewById<TextView>(R.id.tvTag)
        tvTag?.singleClick {
            val instance = ShippingFeeDescriptionDialog().getInstance(
                AreaId
            )
            val manager = fragmentManager
            if (manager != null && instance != null) {
                instance.show(manager.beginTransaction(), "shippingFeeDescriptionDialog")
            }
        }
    }

    companion object {
        /**
         * The bundle keys here must match the ones read in onCreate, or those casts fail.
         */
        fun getInstance(AgencyId: String, AreaId: String): TransshippedFragment {
            val bundle = Bundle()
            val fragment = TransshippedFragment()
            bundle.putString("AgencyId", AgencyId)
            bundle.putString("AreaId", AreaId)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Number of entries asked for on each request, sent together with pageIndex.
     */
    val pageSize = 10
    var AgencyId = ""
    var AreaId = ""
    /**
     * Lets the first onResume only clear the flag; refreshes happen only on later resumes, such as
     * coming back from a detail or cart screen.
     */
    var isFirst = true
    override fun onResume() {
        super.onResume()
        // Resets to the first page so a refresh reloads from the top rather than appending to the
        // next page.
        pageIndex = 1
        if (!isFirst) callRefreshView() else isFirst = false
    }

    var address: AddressTranBean? = null
    var price: String? = null
    /**
     * Built on first access, and the cast requires the host activity to be a BaseActivity, or it
     * throws.
     */
    val pay: PayUtils by lazy { PayUtils(requireActivity() as BaseActivity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both casts assume the fragment was built through getInstance; missing arguments or a
        // missing key make the cast to non-null String throw.
        AgencyId = arguments?.get("AgencyId") as String
        AreaId = arguments?.get("AreaId") as String
    }

    override fun init() {
        super.init()
        // Registered here and unregistered in onDestroy, so each init must be matched by one
        // destroy.
        EventBus.getDefault().register(this)
        requireView().findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.icon_transit_goods)
        requireView().findViewById<TextView>(R.id.tv_empty).text = getString(R.string.no_transit_goods)
        requireView().findViewById<LinearLayout>(R.id.rl_empty).setBackgroundColor(Color.parseColor("#FFFFFF"))
        // Despite the callback name, this opens the goods detail screen; if getItemData returns
        // null, both extras become the text "null" because toString is called on a nullable.
        apt.setDeleteItem(object : TransshippedAdapter.OnDeleteItem {
            override fun delete(position: Int) {
                val bean = getItemData(position)
                startActivity(
                    Intent(
                        activity,
                        NormalGoodsDetailActivity::class.java
                    ).apply {
                        putExtra("productId", bean?.commodityId.toString())
                        putExtra("orderDetailId", bean?.detailId.toString())
                        // Set before startActivity runs, since it executes inside the Intent's
                        // apply block.
                        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
                    })
            }
        })
    }

    /**
     * Swaps in new ids and reloads from page 1. The success handling matches loadData, except that
     * the pay button's click lambda captures these parameters rather than reading the fields at
     * click time.
     */
    fun reData(AgencyId: String, AreaId: String) {
        pageIndex = 1
        this.AgencyId = AgencyId
        this.AreaId = AreaId
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getCommoditiesPageList(
                "" + Util.getUserIdFromSharedPreferce(requireContext()),
                AgencyId.toString(),
                false,
                pageIndex,
                pageSize
            ), object : BaseLoadListener<List<TransshippedBean>> {
                override fun fail(message: String?) {
                    loadFail()
                }

                override fun success(data: List<TransshippedBean>?) {
                    loadSuccess(data?.toMutableList())
                    // Counts entries flagged isTimeOut across everything now in the adapter; for
                    // example, 5 entries with 2 timed out give a = 2, and the banner shows the
                    // modify_post_d text filled with "2".
                    var a = 0
                    apt.lists?.forEach {
                        if (it.isTimeOut) a += 1
                    }
                    if (a > 0) {
                        requireView().findViewById<TextView>(R.id.tvTimeOutAAAA).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvTimeOutAAAA).text =
                            String.format(getString(R.string.modify_post_d), a.toString())
                    } else {
                        requireView().findViewById<TextView>(R.id.tvTimeOutAAAA).visibility = View.GONE
                    }
                    // Shows the total number of loaded entries, not the timed-out count; if lists
                    // is null, the text becomes "null".
                    requireView().findViewById<TextView>(R.id.tvTotalTimeOut).text =
                        apt.lists?.size.toString()

                    // An empty list greys the pay button and gives it a handler that does nothing.
                    // A null list fails this check and falls into the active branch.
                    if (apt.lists?.size == 0) {
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay).setSolid(
                            resources.getColor(R.color.c_f0f0f0))
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay).setTextColor(
                            resources.getColor(R.color.c_A0A0A0))
                        // nothing to pay while the list is empty
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay)?.singleClick {
                        }
                    } else {
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay).setTextColor(
                            resources.getColor(R.color.white))
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay).setSolid(
                            resources.getColor(R.color.color_2059A1))
                        // A non-empty list colours the button and makes it open the cart screen
                        // with the agency and area ids.
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay)?.singleClick {
                            startActivity(
                                Intent(
                                    activity,
                                    NewTpInfoCartActivity::class.java
                                ).apply {
                                    putExtra("AgencyId", AgencyId)
                                    putExtra("AreaId", AreaId)
                                })
                        }
                    }
                }

                // Hands the request's Disposable to the base fragment so the call can be disposed
                // along with it.
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    /**
     * A single adapter shared by getRecViewAdapter, the item callback and both success handlers,
     * so the counts always read the list the RecyclerView shows.
     */
    val apt by lazy {
        TransshippedAdapter()
    }

    /**
     * Fetches the page at the current pageIndex for the fields' AgencyId; the third argument is
     * always false here.
     */
    override fun loadData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getCommoditiesPageList(
                "" + Util.getUserIdFromSharedPreferce(requireContext()),
                AgencyId.toString(),
                false,
                pageIndex,
                pageSize
            ), object : BaseLoadListener<List<TransshippedBean>> {
                override fun fail(message: String?) {
                    loadFail()
                }

                override fun success(data: List<TransshippedBean>?) {
                    loadSuccess(data?.toMutableList())
                    var a = 0
                    apt.lists?.forEach {
                        if (it.isTimeOut) a += 1
                    }
                    // In this handler, the total is written before the timeout banner; the end
                    // result matches reData.
                    requireView().findViewById<TextView>(R.id.tvTotalTimeOut).text =
                        apt.lists?.size.toString()

                    if (a > 0) {
                        requireView().findViewById<TextView>(R.id.tvTimeOutAAAA).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvTimeOutAAAA).text =
                            String.format(getString(R.string.modify_post_d), a.toString())
                    } else {
                        requireView().findViewById<TextView>(R.id.tvTimeOutAAAA).visibility = View.GONE
                    }

                    if (apt.lists?.size == 0) {
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay).setSolid(
                            resources.getColor(R.color.c_f0f0f0))
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay).setTextColor(
                            resources.getColor(R.color.c_A0A0A0))
                        // nothing to pay while the list is empty
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay)?.singleClick {
                        }
                    } else {
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay).setTextColor(
                            resources.getColor(R.color.white))
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay).setSolid(
                            resources.getColor(R.color.color_2059A1))
                        requireView().findViewById<SuperTextView>(R.id.tvGoToPay)?.singleClick {
                            startActivity(
                                Intent(
                                    activity,
                                    NewTpInfoCartActivity::class.java
                                ).apply {
                                    // Reads the fields when the click happens, so a later reData
                                    // that changes the ids is reflected here.
                                    putExtra("AgencyId", AgencyId)
                                    putExtra("AreaId", AreaId)
                                })
                        }
                    }
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fr_transshipped_layout
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): TransshippedAdapter {
        return apt;
    }

    override fun clickRecItem(position: Int) {

    }

    /**
     * The JVM setter is named setId; the value is the id passed to
     * TransshipmentOrderDetailActivity after a payment result.
     */
    @set:JvmName("setId")
    var id_2: String? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent or null extras count as having no payment result.
        val hasPayResult = data?.extras?.containsKey("pay_result") ?: false
        if (hasPayResult) {
            startActivity(
                Intent(requireActivity(), TransshipmentOrderDetailActivity::class.java)
                    .putExtra("id", id_2)
            )
        }
        // Independent of the payment check, so one result can both open the order detail and
        // trigger a refresh.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            callRefreshView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in init so EventBus stops delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}
