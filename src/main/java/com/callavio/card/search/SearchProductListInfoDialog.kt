/*
 * Dialog for one saved search item, showing a title and value, a notification switch and a delete
 * button. getInstance packs the id, notice flag and texts into arguments, and onCreate reads them
 * back into fields before onViewCreated binds them to views. Tapping the switch sends MemberId, Id
 * and Notice through SearchHttpManager.saveSearchNotice, and that call's callback posts a refresh
 * message on the default EventBus. The delete button forwards to the OnSubmitListener given to
 * setOnSubmitListener and does nothing if none was set.
 */
package com.callavio.card.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.search.manage.SearchHttpManager
import com.callavio.card.util.Util
import org.simple.eventbus.EventBus
import java.util.LinkedHashMap

class SearchProductListInfoDialog : BaseAppDialog() {
    lateinit var list: List<String>
    var totalCount: Int = 0
    var isNotice:Boolean = false
    private var onClickCheckedListener: OnCheckedListener? = null
    private var onClickSubmitListener: OnSubmitListener? = null
    /**
     * Java sees the setter of id_2 as setId.
     */
    @set:JvmName("setId")
    var id_2:String = ""
    var ShowValue:String = ""
    var ShowKey:String = ""
    /**
     * 基础弹窗
     */
    fun getInstance(id: String?,isNotice: Boolean, ShowValue: String, ShowKey: String): SearchProductListInfoDialog {
        val data = Bundle()
        data.putString("id", id)
        data.putString("ShowValue", ShowValue)
        data.putString("ShowKey", ShowKey)
        data.putBoolean("isNotice", isNotice)
        val dialog = SearchProductListInfoDialog()
        dialog.arguments = data
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four arguments must be present and non-null, because these casts throw otherwise,
        // including when getInstance was given a null id.
        id_2 = arguments?.get("id") as String
        ShowValue = arguments?.get("ShowValue") as String
        ShowKey = arguments?.get("ShowKey") as String
        isNotice = arguments?.get("isNotice") as Boolean
    }

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_search_product_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ShowValue != null) {
            requireView().findViewById<TextView>(R.id.line1).text = ShowValue
        }
        if (ShowKey != null) {
            requireView().findViewById<TextView>(R.id.tvTitle).text = ShowKey
        }
        requireView().findViewById<ImageView>(R.id.closeImg).setOnClickListener { view: View? -> dismiss() }
        // The switch starts from the isNotice argument. Each click then reads the switch's new
        // checked state and saves it through setNotice.
        requireView().findViewById<Switch>(R.id.switch_open).isChecked = isNotice
        requireView().findViewById<Switch>(R.id.switch_open).setOnClickListener { view: View? ->
            setNotice(
                id_2,
                requireView().findViewById<Switch>(R.id.switch_open).isChecked
            )
        }
        requireView().findViewById<TextView>(R.id.tvQuXiao).setOnClickListener { view: View? ->
            deleteItem(id_2)
        }
    }
    /**
     * delete receives no id, so the listener itself must know which item this dialog shows.
     */
    private fun deleteItem(id: String) {
        if (onClickSubmitListener != null) {
            onClickSubmitListener!!.delete()
        }
    }
    /**
     * LinkedHashMap keeps the keys in insertion order. The refresh message is posted from inside
     * the callback passed to saveSearchNotice, not right after the request is made.
     */
    private fun setNotice(id: String?, changeStatus: Boolean) {
        val stringObjectMap: MutableMap<String, Any> = LinkedHashMap()
        stringObjectMap["MemberId"] = Util.getUserIdFromSharedPreferce(activity)
        stringObjectMap["Id"] = id ?: ""
        stringObjectMap["Notice"] = changeStatus
        SearchHttpManager.saveSearchNotice(stringObjectMap) {
            EventBus.getDefault().post("刷新列表")
        }
    }
    /**
     * 提交按钮点击监听接口
     */
    interface OnSubmitListener {
        fun onClickConfirm()
        fun delete()
    }
    /**
     * Switch状态接口
     */
    fun interface OnCheckedListener {
        fun onClickConfirm(data: Boolean)
    }
    /**
     * 设置提交按钮点击监听
     */
    fun setOnSubmitListener(onClickSubmitListener: OnSubmitListener): SearchProductListInfoDialog {
        this.onClickSubmitListener = onClickSubmitListener
        return this
    }
}
