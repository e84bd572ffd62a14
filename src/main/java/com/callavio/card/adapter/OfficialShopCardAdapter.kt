/*
 * Shows a shopping cart grouped by store: each row has the store name, a store checkbox and a
 * nested SwipeRecyclerView. The caller fills the nested list through initChild, which gets that
 * view, the store bean and its position on each bind. Ticking the checkbox flips the bean's
 * isCheck and hands the bean to onCheckClick. Tapping the header opens MallBrandActivity for the
 * store. refreshData replaces the list contents in place and redraws every row.
 */
package com.callavio.card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.lastClickTime
import com.callavio.card.office.MallBrandActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class OfficialShopCardAdapter(
    val context: Context,
    val list: MutableList<com.callavio.card.OfficialShoppingCartDataBean>,
    private val initChild: (com.callavio.card.OfficialRecyclerViewDataAsp) -> Unit,
    private val onCheckClick: (com.callavio.card.OfficialShoppingCartDataBean) -> Unit,
) : RecyclerView.Adapter<OfficialShopCardAdapter.DataHolder>() {

    /**
     * Returns the same list object the adapter reads from, not a copy.
     */
    val datas: List<com.callavio.card.OfficialShoppingCartDataBean>
        get() = list

    fun refreshData(datas: List<com.callavio.card.OfficialShoppingCartDataBean>) {
        list.clear()
        list.addAll(datas)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_rc_shoping_cart_parent, parent, false)
        return DataHolder(view)
    }

    override fun onBindViewHolder(holder: DataHolder, position: Int) {
        val bean = list[position]

        holder.mTvCartParentShopName.text = bean.storeName

        // The box shows as checked whenever every commodity is checked, even if bean.isCheck is
        // false. A store with no commodities also shows checked, because all() is true on an empty
        // list.
        if (shopGoodsSelected(bean.commditys)) {
            holder.mCbCartParent.setChecked(true)
        } else {
            holder.mCbCartParent.setChecked(bean.isCheck)
        }

        val mCbCartParent = holder.mCbCartParent
        mCbCartParent?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mCbCartParent.lastClickTime > 1000.toLong() || mCbCartParent is Checkable) {
                    mCbCartParent.lastClickTime = currentTimeMillis
                    // Flips the bean's own flag, not the box's displayed state. A box shown
                    // checked only because all of its commodities are checked, with isCheck false,
                    // therefore becomes isCheck true on tap.
                    bean.isCheck = !bean.isCheck
                    onCheckClick(bean)
                }
            }
        })


        // 初始化子列表
        initChild(com.callavio.card.OfficialRecyclerViewDataAsp(holder.mRecycerViewChild, bean, position))


        // 点击标题
        val mClCartParent = holder.mClCartParent
        // Uses the same 1000 ms repeat-click guard as the checkbox, keyed on the header view's own
        // lastClickTime.
        mClCartParent?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mClCartParent.lastClickTime > 1000.toLong() || mClCartParent is Checkable) {
                    mClCartParent.lastClickTime = currentTimeMillis
                    MallBrandActivity.start(context,bean.storeId,0,0)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // 判断该店铺是否全部选中
    fun shopGoodsSelected(shops: List<com.callavio.card.OfficialShoppingCartCategoryBean>): Boolean {
        // True for an empty list, so a store without commodities counts as fully selected.
        return shops.all { it.isCheck }
    }

    // 当前Holder
    inner class DataHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mClCartParent: ConstraintLayout
        var mClParent: LinearLayout
        var mCbCartParent: CheckBox
        var mTvCartParentShopName: TextView
        var mRecycerViewChild: SwipeRecyclerView

        /**
         * Each cast throws if the layout lacks the id or the view has another type.
         */
        init {
            mClCartParent = itemView.findViewById<View>(R.id.cl_top_cart_parent) as ConstraintLayout
            mClParent = itemView.findViewById<View>(R.id.cl_cart_parent) as LinearLayout
            mCbCartParent = itemView.findViewById<View>(R.id.cb_cart_parent) as CheckBox
            mTvCartParentShopName = itemView.findViewById<View>(R.id.tv_cart_parent_shop_name) as TextView
            mRecycerViewChild = itemView.findViewById<View>(R.id.recycler_view_child) as SwipeRecyclerView
        }
    }
    /**
     * The datas property already produces a JVM getter named getDatas, so this function needs
     * another JVM name. Kotlin callers still call it as getDatas().
     */
    @JvmName("datasValue") fun getDatas() = datas
}
