/*
 * Shows one tab of the order list, chosen by an integer type passed in through newInstance. Type 0
 * is sent as an empty type. Type 4 calls officeRefundOrderList, and every other type calls
 * OfficeOrderList with the type, in pages of 20. Refresh between tabs runs through the static
 * OfficeOrderListActivity.ARG_PARAM1 flag and EventBus. A fragment that resumes while the flag is
 * "ok" posts OfficeOrderListEvent and resets the flag, and every registered fragment then reloads
 * through callRefreshView. Registration follows the view lifecycle: it starts in onViewCreated and
 * ends in onDestroyView.
 */
package com.callavio.card.office

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.tcg.order.TcgOrderDetailBean
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class OfficeOrderFragment : BaseRecFragment<TcgOrderDetailBean>() {
    /**
     * Holds the tab type as text. Type 1 becomes "1", and type 0 is turned into "" by loadData.
     */
    private var type = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag is shared by all tabs. The first tab to resume posts the event and resets the
        // flag, so one post refreshes every registered tab once.
        if (OfficeOrderListActivity.ARG_PARAM1 == "ok") {
            EventBus.getDefault().post(OfficeOrderListEvent())
            OfficeOrderListActivity.ARG_PARAM1 = "param1"
        }
    }

    /**
     * Called for each posted OfficeOrderListEvent while this fragment is registered. It reloads
     * through the base class's refresh path.
     */
    @Subscriber
    private fun update(event: OfficeOrderListEvent?) {
        callRefreshView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always sets "type". Without arguments at all, the safe call yields null and
        // the field becomes the text "null".
        type = arguments?.getInt("type").toString()
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun getRecViewAdapter(): OfficeOrderListAdapter {
        // The host must be an AppCompatActivity, or the cast throws.
        return OfficeOrderListAdapter(type, activity as AppCompatActivity)
    }

    override fun loadData() {
        // Rewrites the field itself, so after the first load a type 0 tab keeps sending "".
        if (type == "0") type = ""

        // Only type 4 uses the refund endpoint, and it sends no type parameter.
        if (type == "4") {

            BaseLoadMode.get().loadData(
                RetrofitFac.iDataOfficial.officeRefundOrderList(Util.getUserIdFromSharedPreferce(activity).toString(), pageIndex, 20),
                object : BaseLoadListener<List<TcgOrderDetailBean>?> {
                    override fun success(data: List<TcgOrderDetailBean>?) {
                        loadSuccess(data)
                    }

                    override fun fail(message: String?) {
                        loadFail()
                    }

                    override fun subDis(d: Disposable?) {}
                })
        } else {

            BaseLoadMode.get().loadData(
                RetrofitFac.iDataOfficial.OfficeOrderList(
                    Util.getUserIdFromSharedPreferce(activity).toString(),
                    type,
                    pageIndex,
                    20
                ),
                object : BaseLoadListener<List<TcgOrderDetailBean>?> {
                    override fun success(data: List<TcgOrderDetailBean>?) {
                        loadSuccess(data)
                    }

                    override fun fail(message: String?) {
                        loadFail()
                    }

                    override fun subDis(d: Disposable?) {}
                })
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_new_order_list
    }

    override fun clickRecItem(position: Int) {
    }

    companion object {
        /**
         * Keeps the type in arguments, so it is read back in onCreate.
         */
        fun newInstance(type: Int): OfficeOrderFragment {
            val args = Bundle()
            val fragment = OfficeOrderFragment()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
