/*
 * Shows the signed-in member's orders waiting to be shipped in a vertical RecyclerView run by
 * BaseRecFragment. The base class takes this fragment's layout, layout manager and adapter, and
 * calls loadData to fetch each page of 10 orders. Tapping a row opens
 * TransshipmentOrderDetailActivity with that order's id.
 */
package com.callavio.card.transferbin

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.callavio.card.R
import com.callavio.card.TPendingPatmentBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class TToBeShippedFragment : BaseRecFragment<TPendingPatmentBean>() {
    /**
     * Built lazily once, so getRecViewAdapter and clickRecItem share one adapter and the tapped
     * position matches the list on screen.
     */
    val apt: TPendingPaymentAdapter by lazy {
        TPendingPaymentAdapter()
    }
    val pageSize = 10
    companion object {
        fun getInstance() = TToBeShippedFragment()
    }

    override fun init() {
        super.init()
        // Each !! throws if the fragment has no view yet or the layout lacks the id, so init needs
        // the inflated view.
        view?.findViewById<ImageView>(R.id.iv_empty)!!.setImageResource(R.mipmap.icon_delivery_truck)
        view?.findViewById<TextView>(R.id.tv_empty)!!.text = this.getString(R.string.no_items_to_be_shipped)
        view?.findViewById<LinearLayout>(R.id.rl_empty)!!.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): TPendingPaymentAdapter {
       return apt
    }

    override fun clickRecItem(position: Int) {
        val cardData = apt.getItemData(position)
        // If getItemData gives null, the "id" extra is put as null.
        startActivity(Intent(requireActivity(), TransshipmentOrderDetailActivity::class.java).putExtra("id", cardData?._id))

    }

    /**
     * Success and failure go to the base class's loadSuccess and loadFail, and the request's
     * Disposable is handed to addDisposables.
     */
    override fun loadData() {
        // status "2": orders waiting to be shipped
        BaseLoadMode.get().loadData(RetrofitFac.iData.getOrdersPageListByMemberId("${Util.getUserIdFromSharedPreferce(requireContext())}","2",pageIndex, pageSize),object : BaseLoadListener<MutableList<TPendingPatmentBean>> {
            override fun success(data: MutableList<TPendingPatmentBean>?) {
                println(data)
                loadSuccess(data)
            }
            override fun fail(message: String?) {
                println(message)
                loadFail()
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })

    }
    override fun getLayoutResId() = R.layout.tpending_payment_layout
}
