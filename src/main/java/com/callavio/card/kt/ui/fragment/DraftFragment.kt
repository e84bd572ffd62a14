/*
 * Shows the current user's draft products in a paged list, loading pages from getCommodityByPage
 * through BaseLoadMode and reloading on every resume. Tapping a row opens EnterProductActivity
 * with that draft under request code REQUSET_CODE_DRAFT, and a RESULT_OK return whose "type" is 1
 * reloads the list. The adapter's delete callback only opens a confirm dialog, and confirming
 * calls deleteItem, which removes the matching row once the server call succeeds. Every request's
 * Disposable is passed to addDisposables.
 */
package com.callavio.card.kt.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.goods.EnterProductActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.bean.release.CommodityByPage
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.adapter.DraftAdapter
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.main.MainActivity
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class DraftFragment : BaseRecFragment<CommodityByPage>() {
    /**
     * The same instance is returned to the base fragment and given the delete callback in
     * initEvent, so both work on one row list.
     */
    private var apt: DraftAdapter = DraftAdapter()
    /**
     * Together with pageIndex from the base fragment, each loadData call asks for one page of at
     * most 10 drafts.
     */
    val pageSize: Int = 10
    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun getRecViewAdapter(): BaseRecAdapter<CommodityByPage> = apt

    override fun clickRecItem(position: Int) {
        val bundle = Bundle().apply {
            // The draft goes in as a Serializable extra under "commodityByPage" so
            // EnterProductActivity can reopen it.
            putSerializable("commodityByPage", getItemData(position))
        }
        Intent(requireActivity(), EnterProductActivity::class.java).apply {
            putExtras(bundle)
            // The request code lets onActivityResult recognise the return from this screen.
            startActivityForResult(this, REQUSET_CODE_DRAFT)
        }
    }

    override fun initEvent() {
        super.initEvent()
        // A tap on the adapter's delete control goes through the confirm dialog, so nothing is
        // deleted without confirmation.
        apt.setDeleteItem(object : DraftAdapter.OnDeleteItem {
            override fun delete(position: Int) {
                showDressCustomDialog(position)
            }
        });
    }

    override fun loadData() {
        BaseLoadMode.get().run {
            // The user id from SharedPreferences is sent as a string, along with pageSize and the
            // base fragment's pageIndex.
            loadData(
                RetrofitFac.iData.getCommodityByPage(
                    "" + Util.getUserIdFromSharedPreferce(requireContext()),
                    pageSize,
                    pageIndex
                ),
                object : BaseLoadListener<List<CommodityByPage>> {
                    // A failed load only logs and hides the loading dialog, and loadSuccess is not
                    // called, so the list keeps its rows.
                    override fun fail(message: String?) {
                        println(message)
                        dismissDialogLoad()
                    }

                    override fun success(data: List<CommodityByPage>?) {
                        println(data)
                        dismissDialogLoad()
                        loadSuccess(data)
                    }

                    override fun subDis(d: Disposable) {
                        addDisposables(d)
                    }

                })
        }
    }

    companion object {
        val REQUSET_CODE_DRAFT = 10012

        fun getInstance(): DraftFragment {
            return DraftFragment()
        }

    }

    private fun showDressCustomDialog(position: Int) {
        try {
            val builder: CustomDialog.Builder = CustomDialog.Builder(requireActivity())
            builder.setTitle(resources.getString(R.string.prompt))
            builder.setMessage(R.string.activity_manager_receive_address_delete)
            // Confirm deletes the row at the position captured when the dialog was built, then
            // closes the dialog.
            builder.setPositiveButton(resources.getString(R.string.confirm)) { dialog, which ->
                deleteItem(position)
                dialog.dismiss()
            }
            builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }
            builder.create().show()
        } catch (e: Exception) {
            Util.showLog(MainActivity::class.java, "showBackCustomDialog", e)
        }
    }

    //删除草稿箱商品
    fun deleteItem(position: Int) {
        // If there is no item at position, the id falls back to an empty string and the request is
        // still sent.
        val draftId = getItemData(position)?._id ?: ""
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.deleteDraftCommodity(
                draftId
            ),
            object : BaseLoadListener<Any> {
                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

                override fun fail(message: String?) {
                    println(message)
                    dismissDialogLoad()
                    // The server's message is shown to the user as a toast as well as printed.
                    ToastUtils.show(message)

                }

                override fun success(data: Any?) {
                    println(data)
                    dismissDialogLoad()
                    // The row is looked up again by its id, since the list may have reloaded
                    // before the delete returned.
                    apt.removeItemData(getAdapterLists()?.indexOfFirst { it._id == draftId } ?: -1)

                }
            })

        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // Only a result whose "type" extra is 1 reloads, and a missing extra reads as -1 and
            // leaves the list as it is.
            if (data?.getIntExtra("type", -1) == 1) {
                callRefreshView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means returning from EnterProductActivity shows fresh data
        // even without a result.
        callRefreshView()
    }

}
