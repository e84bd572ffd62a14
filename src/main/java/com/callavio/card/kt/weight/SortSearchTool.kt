/*
 * A bottom-sheet dialog that lists AddressBean rows, marks one row as selected and reports a
 * tapped row to a RealImgClickListener. onCreate builds the adapter, so setData, setSort,
 * setSortType and setChick work only once the dialog has been created or shown. setData also fills
 * list, which setSort and setSortType scan to move the mark. A tap stores the row's position in
 * clickItem, redraws the rows, passes getClickItemData() to the listener and dismisses the dialog.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.singleClick

class SortSearchTool(var mContext: Context) : Dialog(mContext, R.style.CustomDialog) {

    lateinit var apt: BaseRecyclerAdapter<AddressBean>
    lateinit var list: List<AddressBean>
    /**
     * Position of the marked row. It starts at 0, so the first row is marked until another is
     * chosen; getClickItemData returns null only for -1.
     */
    var clickItem = 0

    private var realImgClickListener: RealImgClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tool_sort_search_layout)
        initAdapter()
        findViewById<ImageView>(R.id.image_close)?.singleClick {
            dismiss()
        }

    }

    override fun show() {
        super.show()
        var window = window?.attributes
        var params = this.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window?.attributes = params

        //设置了Window的属性
        window?.windowAnimations = R.style.take_photo_anim
        window?.gravity = Gravity.BOTTOM
        window?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //消除边距
        this.window?.decorView?.setPadding(0, 0, 0, 0)
        this.window?.attributes = window


    }

    fun initAdapter() {

        val linearLayoutManager1 = LinearLayoutManager(mContext)

        findViewById<RecyclerView>(R.id.im_history).layoutManager = linearLayoutManager1

        // The adapter starts with an empty list, and setData fills it through refreshAll. Each
        // bind sets a click handler that captures the position being bound.
        apt = object :
            BaseRecyclerAdapter<AddressBean>(arrayListOf<AddressBean>()) {
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                (holder?.getView(R.id.tvTitle) as TextView).text = datas[position].Name

                val imageView: ImageView =
                    holder?.getView(R.id.imClick) as ImageView
                // Only the row at clickItem shows its check image; every other row is set to GONE,
                // so a recycled holder does not keep an old mark.
                imageView.visibility = if (clickItem == position) View.VISIBLE else View.GONE
                holder?.itemView?.singleClick {
                    clickItem = position
                    notifyDataSetChanged()
                    // clickItem is updated before this call, so the listener receives the tapped
                    // row itself.
                    realImgClickListener?.realClick(getClickItemData())
                    dismiss()
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_select_right_layout
            }
        }
        findViewById<RecyclerView>(R.id.im_history).adapter = this@SortSearchTool.apt
    }

    /**
     * Replaces the adapter contents and keeps the same list for the setSort and setSortType
     * lookups. This needs apt, which is set in onCreate.
     */
    fun setData(lista: List<AddressBean>) {
        this@SortSearchTool.list = lista
        apt.refreshAll(lista)
    }

    fun setSort(sort: String, sortType: String) {
        if (list != null){
            // Each row that matches both ECode and EName calls setChick, so with duplicates the
            // last match stays marked. With no match, the current mark is unchanged.
            list.forEachIndexed { index, data ->
                if (data.ECode.equals(sort) && data.EName.equals(sortType)){
                    setChick(index)
                }
            }
        }
    }

    /**
     * Redraws all rows, because the previously marked position is not stored anywhere.
     */
    fun setChick(index: Int) {
        clickItem = index
        apt.notifyDataSetChanged()
    }

    /** Marks the row whose sort equals sortType (call after setData). */
    fun setSortType(sortType: Int) {
        list.forEachIndexed { index, data ->
            if (data.sort == sortType) setChick(index)
        }
    }

    fun setRealImgClickListener(realImgClickListener: RealImgClickListener?) {
        this.realImgClickListener = realImgClickListener
    }

    /**
     * Reads the adapter's current data at clickItem rather than list; -1 stands for no selection.
     */
    fun getClickItemData(): AddressBean? {
        if (clickItem == -1)
            return null
        else
            return apt.datas[clickItem] as AddressBean
    }


    interface RealImgClickListener {
        fun realClick(data: AddressBean?)
    }
}
