/*
 * Shows a paged list of NewCardInfo items for the current user, loaded from one of two endpoints
 * chosen by the "type" argument, and hands the rows to WarehouseAdapter. initEvent registers on
 * EventBus and wires the adapter callbacks: a delete tap opens a confirmation dialog before the
 * delete request is sent, and a row tap opens NormalGoodsDetailActivity for a result. List loads
 * and deletes both close the loading dialog and pass their disposables to the base class. A full
 * reload goes through callRefreshView, which one exact EventBus string also triggers. The EventBus
 * registration from initEvent is removed in onDestroyView.
 */
package com.callavio.card.warehouse

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callavio.card.R
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.bean.release.NewCardInfo
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * @describe 仓库更新Fragment
 */
class WarehouseFragment : BaseRecFragment<NewCardInfo>() {

    companion object {
        /**
         * Stores the tab type in the fragment arguments so it is kept when the fragment is
         * recreated; loadData reads it back.
         */
        fun getInstance(type: Int) = WarehouseFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", type)
            arguments = bundle
        }

    }

    /**
     * One adapter per fragment: it is returned to the base class and also used directly to remove
     * rows.
     */
    private var apt = WarehouseAdapter()
    /**
     * Sent with every list request along with the base class's pageIndex.
     */
    val pageSize = 10
    var isRefresh = true

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<NewCardInfo> {
        return apt
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in initEvent.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives Strings posted on the default bus with the default tag; only the exact string
     * compared below starts a reload.
     */
    @Subscriber
    private fun update(str: String) {
        if (str == "刷新仓库") {
            callRefreshView()
        }
    }

    override fun initEvent() {
        super.initEvent()
        EventBus.getDefault().register(this)
        apt.setDeleteItem(object : WarehouseAdapter.OnDeleteItem {
            override fun delete(position: Int) {
                showDressCustomDialog(position)
            }

            override fun goDetail(position: Int) {
                // The row's ID is sent as a String extra under productId.
                val bean = getItemData(position)
                val intent = Intent(requireActivity(), NormalGoodsDetailActivity::class.java)
                intent.putExtra("productId", bean?.ID.toString() + "")
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
                // Request code 3; onActivityResult checks only the result code and ignores this
                // request code.
                startActivityForResult(intent, 3)
                Util.ActivitySkip(requireActivity())
            }
        })
    }


    /**
     * Only the positive button starts the delete; both buttons close the dialog.
     */
    private fun showDressCustomDialog(position: Int) {

        try {
            val builder = CustomDialog.Builder(requireActivity())
            builder.setTitle(resources.getString(R.string.prompt))
            builder.setMessage(R.string.activity_manager_receive_address_delete)

            builder.setPositiveButton(
                resources.getString(R.string.confirm)
            ) { dialog, which ->

                deleteItem(position)
                // The dialog closes as soon as the request is started, not when it finishes.
                dialog.dismiss()

            }
            builder.setNegativeButton(
                resources.getString(R.string.cancel)
            ) { dialog, which -> dialog.dismiss() }
            builder.create().show()
        } catch (e: Exception) {

        }
    }

    /**
     * The position is captured before the request; if the list changes while it is in flight,
     * the list is reloaded instead of removing the row at that position.
     */
    fun deleteItem(position: Int) {
        val bean = getItemData(position)
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.setDressDelete(bean?.ID.toString()),
            object : BaseLoadListener<Any> {
                override fun success(data: Any?) {
                    dismissDialogLoad()
                    // This compares references: the row is removed only if the same object is
                    // still at that index. Example: deleting index 4 after a refresh put another
                    // item there reloads the whole list instead.
                    if (getItemData(position) === bean) {
                        apt.removeItemData(position)
                    } else {
                        callRefreshView()
                    }
                }

                override fun fail(msg: String?) {
                    // On failure only the loading dialog is closed; the row stays in the list.
                    dismissDialogLoad()
                }

                override fun subDis(disposable: Disposable?) {
                    // Passing the subscription to the base class lets it track the subscription
                    // with the fragment's other requests.
                    addDisposables(disposable)
                }
            }
        )
    }


    /**
     * The type argument picks the endpoint: 1 calls getNotSold, 2 calls getComingSoon with a last
     * argument of 2, and 3 or any other value calls it with 1. The other values include a missing
     * key, which getInt reads as 0, and null arguments.
     */
    override fun loadData() {
        BaseLoadMode.get().loadData(
            when (arguments?.getInt("type")) {
                1 -> RetrofitFac.iData.getNotSold(
                    "${Util.getUserIdFromSharedPreferce(
                        requireContext()
                    )}", pageSize, pageIndex
                )
                2 -> RetrofitFac.iData.getComingSoon(
                    "${Util.getUserIdFromSharedPreferce(
                        requireContext()
                    )}", pageSize, pageIndex, 2
                )
                3 -> RetrofitFac.iData.getComingSoon(
                    "${Util.getUserIdFromSharedPreferce(
                        requireContext()
                    )}", pageSize, pageIndex, 1
                )
                else -> RetrofitFac.iData.getComingSoon(
                    "${Util.getUserIdFromSharedPreferce(
                        requireContext()
                    )}", pageSize, pageIndex, 1
                )
            },
            object : BaseLoadListener<List<NewCardInfo>> {
                // loadSuccessAdd gets a mutable copy of the page, or null when the response
                // carried no list.
                override fun success(data: List<NewCardInfo>?) {
                    dismissDialogLoad()
                    loadSuccessAdd(data?.toMutableList())
                }

                override fun fail(msg: String?) {
                    dismissDialogLoad()
                    // loadFail lets the base class handle the failed page.
                    loadFail()
                }

                override fun subDis(disposable: Disposable?) {
                    addDisposables(disposable)
                }
            })
    }

    /**
     * Row taps are handled by the adapter's own clAll listener, so the base class's item click
     * does nothing here.
     */
    override fun clickRecItem(position: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked here: 10090 sets isRefresh to false.
        if (resultCode == 10090) {
            isRefresh = false
        }
    }

}
