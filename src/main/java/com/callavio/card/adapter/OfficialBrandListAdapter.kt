/*
 * Shows a list of stores, each row with a logo, a name and a horizontal nested list of commodity
 * images loaded from the bean's bzCommodityMsg. A tap on a row goes to IEnterShop with childPos
 * -1, and a tap on an image goes to IEnterCommodity with the image index and its id. The parent
 * RecyclerView and the commodity listener are copied into each PriceHolder when it is created, so
 * set them before the first holders are made. The shop listener is read at click time instead. The
 * parent reference lets a nested list stop the outer list from taking over a horizontal drag.
 */
package com.callavio.card.adapter

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.OfficialAllStoreListBean
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.lastClickTime
import com.callavio.card.util.GlideUtils
import com.callavio.card.widget.SpacingImageItemDecoration
import kotlinx.android.synthetic.main.item_office_shop_layout.view.*

class OfficialBrandListAdapter : BaseRecAdapter<OfficialAllStoreListBean>() {
    // Captured by getViewHolder into each new holder, so setting it later does not reach holders
    // that already exist.
    private var mEnterCommodityClick: IEnterCommodity? = null

    // Read when a row is clicked, so replacing it takes effect at once for all rows.
    internal var mEnterShopClick: IEnterShop? = null
    private var mParentRecyclerView: RecyclerView? = null
    //此处，mParentRecyclerView主要解决父rv和孙子rv嵌套滑动时，触摸子rv偶发父rv一起滑动

    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseRecHolder<OfficialAllStoreListBean> {
        // getLists() must be non-null whenever a holder is created, or the !! throws.
        return PriceHolder(
            createViewId(R.layout.item_office_shop_layout, viewGroup),
            getLists()!!,
            mEnterCommodityClick,
            mParentRecyclerView
        )
    }

    fun setParentRecyclerView(recyclerView: RecyclerView) {
        mParentRecyclerView = recyclerView
    }

    fun setOnEnterShop(onEnterShop: IEnterShop) {
        mEnterShopClick = onEnterShop
    }

    fun setOnEnterCommodity(onEnterCommodity: IEnterCommodity) {
        mEnterCommodityClick = onEnterCommodity
    }

    override fun onBindViewHolder(holder: BaseRecHolder<OfficialAllStoreListBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        val view = holder.containerView.findViewById<ConstraintLayout>(R.id.constraintLayout)

        view?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignores a click within 1000 ms of the last accepted one on this view, unless the
                // view is Checkable. For example, clicks at 5000, 5600 and 6100 ms fire only at
                // 5000 and 6100.
                if (currentTimeMillis - view.lastClickTime > 1000.toLong() || view is Checkable) {
                    view.lastClickTime = currentTimeMillis
                    // childPos -1 marks the store row itself rather than one of its commodity
                    // images.
                    mEnterShopClick?.enterShop( position,-1)
                }
            }
        })
    }

    class PriceHolder(
        containerView: View,
        val datas: List<OfficialAllStoreListBean>,
        val mEnterCommodityClick: IEnterCommodity?,
        val parentRecyclerView: RecyclerView?
    ) :
        BaseRecHolder<OfficialAllStoreListBean>(containerView) {
        /**
         * The nested RecyclerView belongs to this holder and is reused across binds, so the
         * spacing decoration is added only once and does not stack on every bind.
         */
        private var isDecorationAdded = false
        override fun setData(data: OfficialAllStoreListBean, position: Int) {
            GlideUtils.loadImage2(containerView.context, data.storeMsg.storeLogoSelect, containerView.iv_shop_logo)
            containerView.tv_shop_name.text = data.storeMsg.storeName

            if (data.bzCommodityMsg.isNullOrEmpty()) {
                containerView.recycler_child.visibility = View.GONE
            } else {
                containerView.recycler_child.visibility = View.VISIBLE
                // A new adapter and layout manager are set on every bind, so the nested list
                // always shows only the current store's commodities.
                val adapter = OfficialBrandImageAdapter()
                val layoutManager = LinearLayoutManager(containerView.context, LinearLayoutManager.HORIZONTAL, false)
                containerView.recycler_child.layoutManager = layoutManager
                containerView.recycler_child.adapter = adapter
                containerView.recycler_child.setHasFixedSize(true)
                adapter.setData(data.bzCommodityMsg?.toMutableList())
                if (!isDecorationAdded) {
                    containerView.recycler_child.addItemDecoration(SpacingImageItemDecoration(2))
                    isDecorationAdded = true
                }

                adapter.setOnImageClick(object : OfficialBrandImageAdapter.IImageClick {
                    override fun imageClick(pos: Int) {
                        // pos indexes the same bzCommodityMsg list given to the image adapter, and
                        // a null _id is passed on as an empty string.
                        mEnterCommodityClick?.enterCommodity(pos, data.bzCommodityMsg[pos]._id ?:"")
                    }

                })

                // While a finger moves inside the nested list, the parent is told not to
                // intercept, and on UP or CANCEL it may intercept again. Returning false leaves
                // the nested RecyclerView to scroll the event itself.
                containerView.recycler_child.setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_MOVE -> {
                            parentRecyclerView?.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            parentRecyclerView?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    return@setOnTouchListener false
                }

            }

        }

    }


    interface IEnterShop {
        fun enterShop(position: Int, childPos: Int)
    }

    interface IEnterCommodity {
        fun enterCommodity(childPos: Int, _id: String)
    }
}
