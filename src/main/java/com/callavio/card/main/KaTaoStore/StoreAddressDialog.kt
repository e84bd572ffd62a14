/*
 * Dialog fragment with two lists side by side: the left bound to SecondCategory items and the
 * right to ThirdCategory items, each through its own BaseRecyclerAdapter over a list the dialog
 * holds. The where value, put in the arguments by getInstance, is read in onCreate and sent as the
 * first argument of the GetPageList request. onViewCreated wires the close button, attaches both
 * adapters and then starts the load. A failed load shows its message as a toast. Callers may
 * register an OnClickChooseBtnListener through a chainable setter.
 */
package com.callavio.card.main.KaTaoStore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.Sfd
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.bean.release.SecondCategory
import com.callavio.card.kt.bean.release.ThirdCategory
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import io.reactivex.disposables.Disposable

/**
 * 分类选择弹窗
 */
class StoreAddressDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    /**
     * Assigned in initLeftAdapter during onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var leftApt: BaseRecyclerAdapter<SecondCategory>
    /**
     * Passed to leftApt when it is built; the load callback clears it.
     */
    val leftList = mutableListOf<SecondCategory>()
    lateinit var rightApt: BaseRecyclerAdapter<ThirdCategory>
    val rightList = mutableListOf<ThirdCategory>()
    private var where = "where"
    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.store_address_list, container, false)
    }

    /**
     * Builds a new dialog rather than configuring this one, so calling it on an existing instance
     * leaves that instance's arguments untouched; it matches the companion version.
     */
    fun getInstance(where: String): StoreAddressDialog {
        val bundle = Bundle()
        val dialog = StoreAddressDialog()
        bundle.putString("where", where)
        dialog.arguments = bundle
        return dialog
    }

    companion object {
        /**
         * Stores where in the arguments Bundle, so onCreate can read it back and the value
         * survives re-creation of the fragment by the system.
         */
        fun getInstance(where: String): StoreAddressDialog {
            val bundle = Bundle()
            val dialog = StoreAddressDialog()
            bundle.putString("where", where)
            dialog.arguments = bundle
            return dialog
        }
    }
    /**
     * The cast to String throws when the where argument is missing, so the dialog must be built
     * through getInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        where = arguments?.get("where") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }
        // Both adapters are set up before getData starts the load, so leftApt and rightApt are
        // already assigned when its callback runs.
        initLeftAdapter()
        initRightAdapter()
        getData()
    }

    fun initLeftAdapter() {
        leftApt = object : BaseRecyclerAdapter<SecondCategory>(leftList) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_select_left_layout
            }

            override fun bindData(holder: BaseViewHolder?, position: Int) {
                holder?.apply {
                    val item: SecondCategory = datas[position]
                    val edContentPots = this.getView(com.customer.R.id.tvTitle) as TextView
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerLeft).adapter = leftApt
    }

    private fun initRightAdapter() {
        rightApt = object : BaseRecyclerAdapter<ThirdCategory>(rightList) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_select_right_layout
            }
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                holder?.apply {
                    // Shows the nested category's chName; a null category sets null, which a
                    // TextView shows as empty text.
                    val item: ThirdCategory = datas[position]
                    val tvTitle = this.getView(com.customer.R.id.tvTitle) as TextView
                    val ivReddot = this.getView(R.id.ivReddot) as ImageView
                    item.apply {
                        tvTitle.text = category?.chName
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerRight).adapter = rightApt

    }

    /**
     * Sends where, "CN", 1 and 999 to GetPageList and reports the outcome through the listener
     * below.
     */
    private fun getData() {
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.iData.GetPageList(where, "CN", 1, 999),
                object : BaseLoadListener<MutableList<Sfd>> {
                    override fun success(data: MutableList<Sfd>?) {
                        leftList.clear()
                    }
                    override fun fail(message: String?) {
                        // A null or empty message shows nothing. context?.let skips the toast once
                        // the dialog is detached and context is null.
                        if (!message.isNullOrEmpty()) {
                            context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                        }
                    }
                    override fun subDis(d: Disposable?) {
                    }
                })
    }

    /**
     * Returns this so the setter can be chained onto getInstance.
     */
    fun setOnClickChooseBtnListener(listener: OnClickChooseBtnListener?): StoreAddressDialog {
        onClickChooseBtnListener = listener
        return this
    }

    /**
     * Confirm and cancel callback pair, stored by setOnClickChooseBtnListener.
     */
    interface OnClickChooseBtnListener {
        fun onClickConfirm()
        fun onClickCancel()
    }
}
