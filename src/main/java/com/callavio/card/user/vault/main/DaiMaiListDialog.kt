/*
 * Presents a dialog listing consignment sellers fetched from the server and reports the user's
 * pick back to a caller. A caller builds it with the companion getInstance, which stores the
 * member source in the arguments that onCreate reads back, then registers an
 * OnItemSelectedListener through the chainable setter. onViewCreated wires the close and reset
 * controls, attaches a DaimaiSellAdapter to the list and starts the load. The adapter's item
 * callback forwards the chosen row to the listener and dismisses, so the listener must be set
 * before the user taps a row.
 */
package com.callavio.card.user.vault.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView
import com.callavio.card.user.vault.consignment.ConsignmentBean
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class DaiMaiListDialog : BaseAppDialog() {

    private var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * Holds "US" until onCreate overwrites it from the arguments; the instance getInstance copies
     * whatever value it holds at call time.
     */
    private var MemberSource = "US"
    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    var reportListAdapter: DaimaiSellAdapter? = null

    /**
     * onItemSelected carries the tapped row and its position, onReset fires when the reset control
     * clears the choice; the dialog dismisses right after either one.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, data: ConsignmentBean)
        fun onReset()
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.shipping_daimai_seller, container, false)
    }
    companion object {
        /**
         * Uses the same key that onCreate reads, so the value travels in the fragment arguments.
         */
        fun getInstance(MemberSource: String): DaiMaiListDialog {
            val bundle = Bundle()
            val supportPersonalDialog = DaiMaiListDialog()
            bundle.putString("MemberSource", MemberSource)
            supportPersonalDialog.arguments = bundle
            return supportPersonalDialog
        }
    }

    /**
     * Builds a fresh dialog carrying this instance's current MemberSource; the listener and
     * adapter are not carried over.
     */
    fun getInstance(): DaiMaiListDialog {
        val bundle = Bundle()
         val bean = DaiMaiListDialog()
        bundle.putString("MemberSource", MemberSource)
        bean.arguments = bundle
        return bean
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MemberSource = arguments?.get("MemberSource") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back icon only closes the dialog, leaving the selection and listener untouched.
        requireView().findViewById<ImageView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }

        // Reset clears the current choice and notifies the listener
        requireView().findViewById<TextView>(R.id.tv_left_title).setOnClickListener {
            reportListAdapter?.clearSelection()
            onItemSelectedListener?.onReset()
            dismiss()
        }

        // A new adapter is made every time the view is created, so an earlier selection is not
        // kept.
        reportListAdapter = DaimaiSellAdapter()
        val recyclerView = requireView().findViewById<MaxHeightRecyclerView>(R.id.rv)
        recyclerView.isNestedScrollingEnabled=false
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = reportListAdapter

        // The adapter has already set selectedPosition before calling this, so the same value is
        // assigned again and that row is refreshed again; the listener runs before dismiss.
        reportListAdapter?.onItemClickListener = { position, data ->
            reportListAdapter?.selectedPosition = position
            onItemSelectedListener?.onItemSelected(position, data)
            dismiss()
        }

        getData()
    }

    private fun getData() {
        // Requests the current user's selling list with fixed arguments; on success the adapter
        // gets the whole list and every row is redrawn.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetSellingList(Util.getUserIdFromSharedPreferce(activity).toString(),"999","1"),
            object : BaseLoadListener<MutableList<ConsignmentBean>> {
                override fun success(response: MutableList<ConsignmentBean>?) {
                    reportListAdapter!!.setData(response)
                    reportListAdapter!!.notifyDataSetChanged()
                }

                override fun subDis(disposable: Disposable?) {
                }

                // Errors are ignored here, so a failed load leaves the list as it was.
                override fun fail(error: String?) {
                }
            })
    }

    /**
     * Returns this dialog through apply so the call can be chained after getInstance.
     */
    fun setOnItemSelectedListener(listener: OnItemSelectedListener) = apply {
        this.onItemSelectedListener = listener
    }
}
