/*
 * Shows the signed-in member's orders waiting to be weighed in a vertical RecyclerView run by
 * BaseRecFragment, one page of 10 per loadData call. TWeightAdapter draws the rows. Taps on a
 * whole row do nothing here, so navigation to the order detail comes only from the nested list
 * inside each row, which that adapter wires up.
 */
package com.callavio.card.transferbin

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

class TToWeighFragment : BaseRecFragment<TPendingPatmentBean>() {
    val apt: TWeightAdapter by lazy {
        TWeightAdapter()
    }
    val pageSize = 10
    companion object {
        fun getInstance() = TToWeighFragment()
    }

    override fun init() {
        super.init()
        // Same empty-state setup as the to-be-shipped list, but with a weighing icon and text; the
        // !! calls throw if the view is not yet created.
        view?.findViewById<ImageView>(R.id.iv_empty)!!.setImageResource(R.mipmap.icon_weight)
        view?.findViewById<TextView>(R.id.tv_empty)!!.text = this.getString(R.string.no_items_to_be_weight)
        view?.findViewById<LinearLayout>(R.id.rl_empty)!!.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): TWeightAdapter {
       return apt
    }

    override fun clickRecItem(position: Int) {

    }

    /**
     * Unlike the to-be-shipped list, nothing is printed; results go straight to loadSuccess or
     * loadFail, and the Disposable goes to addDisposables.
     */
    override fun loadData() {
        // status "0": orders waiting to be weighed
        BaseLoadMode.get().loadData(RetrofitFac.iData.getOrdersPageListByMemberId("${Util.getUserIdFromSharedPreferce(requireContext())}","0",pageIndex, pageSize),object : BaseLoadListener<MutableList<TPendingPatmentBean>> {
            override fun success(data: MutableList<TPendingPatmentBean>?) {
                loadSuccess(data)
            }

            override fun fail(message: String?) {
                loadFail()
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })

    }
    override fun getLayoutResId() = R.layout.tpending_payment_layout
}
