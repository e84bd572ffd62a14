/*
 * Shows a paged list of the member's orders requested with the fixed status argument "3", ten per
 * page, using the same layout and empty view as TPendingPaymentFragment. Tapping a row opens its
 * detail screen. A row's submit button asks for confirmation in a CustomDialog, then submit sends
 * the order id with the logged-in user's id and real name through
 * TransferStatusApiHandler.orderSubmit. A loading dialog covers the request, and a
 * ResultBaseResponse reply reloads page 1. As in the pending list, every resume after the first
 * reloads from page 1.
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
import com.callavio.card.kt.bean.http.ResultBaseResponse
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class TShippedFragment : BaseRecFragment<TPendingPatmentBean>() {
    val pageSize = 10
    /**
     * Request body for submit. It is reused across calls and cleared first, so no keys from an
     * earlier order remain.
     */
    val dataMap: MutableMap<String, Any> = mutableMapOf()
    val apt by lazy { ShippedAdapter() }
    var isFirst = true

    override fun init() {
        super.init()
        view!!.findViewById<ImageView>(R.id.iv_empty)
            .setImageResource(R.mipmap.icon_discount_gift)
        view!!.findViewById<TextView>(R.id.tv_empty)
            .setText(getString(R.string.no_items_shipped))
        view!!.findViewById<LinearLayout>(R.id.rl_empty)
            .setBackgroundColor(Color.parseColor("#FFFFFF"))
        // Wired in init; the position is resolved through getItemData, so a missing row passes
        // null on to the dialog.
        apt.setSubmitItemItem(object : ShippedAdapter.OnSubmitItem {
            override fun submitSend(position: Int) {
                val data = apt.getItemData(position)
                submitDialog(data)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        pageIndex = 1
        // The first resume only clears isFirst; later ones refresh from the first page.
        if (isFirst == false) {
            callRefreshView()
        } else {
            isFirst = false
        }
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): ShippedAdapter {
        return apt
    }

    override fun clickRecItem(position: Int) {
        val data = apt.getItemData(position)
        startActivity(
            Intent(requireActivity(), TransshipmentOrderDetailActivity::class.java).putExtra(
                "id",
                data?._id
            )
        )
    }

    companion object {
        fun getInstance(): TShippedFragment {
            return TShippedFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.tpending_payment_layout
    }

    override fun loadData() {
        // Same request as TPendingPaymentFragment except for the second argument "3"; failure
        // messages are dropped.
        BaseLoadMode.get(

        )
            .loadData(
                RetrofitFac.getIData()
                    .getOrdersPageListByMemberId(
                        "" + Util.getUserIdFromSharedPreferce(requireContext()),
                        "3",
                        pageIndex,
                        pageSize
                    ),
                object : BaseLoadListener<MutableList<TPendingPatmentBean>> {
                    override fun success(data: MutableList<TPendingPatmentBean>?) {
                        loadSuccess(data)
                    }

                    override fun fail(message: String?) {
                        loadFail()
                    }

                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }
                }
            )
    }

    /**
     * 提交前弹框确认
     */
    fun submitDialog(bean: TPendingPatmentBean?) {
        // Any exception while building or showing the dialog is only logged, with
        // TransshipmentOrderDetailActivity as the tag class, and no submit happens.
        try {
            val builder =
                CustomDialog.Builder(
                    requireContext()
                )
            builder.setTitle("")
            builder.setMessage(R.string.strings_transfer_submit_dialog_tips)
            builder.setPositiveButton(
                resources.getString(R.string.confirm)
            ) { dialog, which ->
                showDialogLoad()
                submit(bean)
                dialog.dismiss()
            }
            builder.setNegativeButton(
                resources.getString(R.string.strings_cancel)
            ) { dialog, which -> dialog.dismiss() }
            builder.create().show()
        } catch (e: Exception) {
            Util.showLog(
                TransshipmentOrderDetailActivity::class.java,
                "submitDialog",
                e
            )
        }
    }

    /**
     * 确认提交
     */
    private fun submit(itemData: TPendingPatmentBean?) {
        dataMap.clear()
        // A null id is sent as an empty string; Uid and UserName each come from a separate
        // Util.getUserInfo call.
        dataMap["id"] = itemData?._id ?: ""
        dataMap["Uid"] = Util.getUserInfo(
            context
        ).id

        dataMap["UserName"] = Util.getUserInfo(
            context
        ).realName

        // Only a ResultBaseResponse result counts as success. It resets paging and calls loadData
        // directly, so the list shows page 1 again; any other result only hides the loading
        // dialog.
        TransferStatusApiHandler.orderSubmit(dataMap) {
            if (it is ResultBaseResponse) {
                dismissDialogLoad()
                pageIndex = 1
                loadData()
            } else {
                dismissDialogLoad()
            }
        }
    }
}
