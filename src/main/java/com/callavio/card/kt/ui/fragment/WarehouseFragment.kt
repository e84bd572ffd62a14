/*
 * Lists the user's own cards one per row, choosing the server query from the type argument, and
 * handles deleting them. loadData requests the current page and appends the results through
 * loadSuccessAdd. A delete tap in WarehouseAdapter reaches the listener set in initEvent, which
 * opens a confirmation dialog. Confirming calls deleteItem, which asks the server to delete the
 * card and removes the row only on success. onResume reloads the list each time the fragment
 * returns, except once after onActivityResult has seen result code 10090.
 */
package com.callavio.card.kt.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callavio.card.R
import com.callavio.card.goods.CardDetailActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.bean.release.NewCardInfo
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.adapter.WarehouseAdapter
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.main.MainActivity
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class WarehouseFragment : BaseRecFragment<NewCardInfo>() {

    private var apt = WarehouseAdapter()

    /**
     * 每页条目数量
     */
    val pageSize = 10

    companion object {
        val REQUSET_CODE_WAREHOUSE = 10013
        fun getInstance(type: Int): WarehouseFragment {
            val mParams = Bundle()
            mParams.putInt("type", type)
            val f = WarehouseFragment()
            f.arguments = mParams
            return f
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun getRecViewAdapter(): BaseRecAdapter<NewCardInfo> = apt

    override fun clickRecItem(pos: Int) = onClickItem(pos)

    /**
     * 点击item
     */
    fun onClickItem(pos: Int) {
        val dto: NewCardInfo? = getItemData(pos)
        val intent = Intent(requireActivity(), CardDetailActivity::class.java)
        intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(requireContext(),HttpUrl.CARD_DETAIL_INFO_HTTP + dto?.ID))
        intent.putExtra("title", resources.getString(R.string.strings_card_detail))
        intent.putExtra("productId", "${dto?.ID}")

        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
        startActivityForResult(intent, 3)
        Util.ActivitySkip(requireActivity() as Activity)
    }

    override fun initEvent() {
        super.initEvent()
        // Delete taps go through the confirmation dialog instead of deleting straight away.
        apt.setDeleteItem(object : WarehouseAdapter.OnDeleteItem{
            override fun delete(pos: Int) {
                showDressCustomDialog(pos)
            }

        })
    }

    override fun loadData() {
        BaseLoadMode.get()
            .loadData(
                when (arguments?.getInt("type")) {
                    1 -> RetrofitFac.iData.getNotSold("${Util.getUserIdFromSharedPreferce(requireContext())}",pageSize,pageIndex)
                    2 -> RetrofitFac.iData.getComingSoon(
                        "${Util.getUserIdFromSharedPreferce(
                            requireContext()
                        )}",pageSize,pageIndex,2)
                    else -> RetrofitFac.iData.getComingSoon(
                        "${Util.getUserIdFromSharedPreferce(
                            requireContext()
                        )}",pageSize,pageIndex, 1)
                },
                object : BaseLoadListener<List<NewCardInfo>?> {
                    override fun success(result: List<NewCardInfo>?) {
                        dismissDialogLoad()
                        // toMutableList copies the result into a new list before it is appended.
                        loadSuccessAdd(result?.toMutableList())
                    }

                    override fun fail(errMsg: String) {
                        dismissDialogLoad()
                        loadFail()
                    }

                    override fun subDis(disposable: Disposable?) {
                        disposable?.also { addDisposables(it) }
                    }
                })
    }


    /**
     * True by default, so every onResume refreshes; onActivityResult clears it to skip exactly one
     * refresh.
     */
    var isRefresh = true

    private fun showDressCustomDialog(position: Int) {
        // Building or showing the dialog can throw, for example requireActivity when the fragment
        // is detached; the exception is only logged and no delete happens.
        try {
            val builder = CustomDialog.Builder(requireActivity())
            builder.setTitle(resources.getString(R.string.prompt))
            builder.setMessage(R.string.activity_manager_receive_address_delete)
            //设置你的操作事项
            builder.setPositiveButton(resources.getString(R.string.confirm),
                DialogInterface.OnClickListener { dialog, which ->
                    deleteItem(position)
                    // deleteItem only starts the request, and the dialog closes at once without
                    // waiting for the server.
                    dialog.dismiss() })
            builder.setNegativeButton(resources.getString(R.string.cancel),
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            builder.create().show()
        } catch (exception: Exception) {
            Util.showLog(MainActivity::class.java, "showBackCustomDialog", exception)
        }
    }

    fun deleteItem(pos: Int) {
        // The position comes from bind time. All rows are rebound after each removal, so it still
        // points to the item that was tapped.
        val dto: NewCardInfo? = getItemData(pos)
        BaseLoadMode.get()
            .loadData(RetrofitFac.iData.setDressDelete("${dto?.ID}"), object : BaseLoadListener<Any?>{
                override fun success(result: Any?) {
                    println(result)
                    dismissDialogLoad()
                    // The row is removed locally only after the server accepts the delete. On
                    // failure the list is left unchanged. It is looked up again by its ID, since
                    // the list may have reloaded before the delete returned.
                    apt.removeItemData(getAdapterLists()?.indexOfFirst { it.ID == dto?.ID } ?: -1)
                }

                override fun fail(errMsg: String) {
                    println(errMsg)
                    dismissDialogLoad()
                }

                override fun subDis(disposable: Disposable?) {
                    disposable?.also { addDisposables(it) }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Android delivers onActivityResult before onResume, so a 10090 result makes this resume
        // skip callRefreshView and reset the flag, and the next resume refreshes again. Example:
        // returning with 10090 skips one reload, while returning with any other code reloads.
        if (isRefresh) {
            callRefreshView()
        } else {
            isRefresh = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked and requestCode is ignored, so a 10090 result from any
        // started activity counts.
        if (resultCode == 10090) {
            isRefresh = false
        }
    }

}
