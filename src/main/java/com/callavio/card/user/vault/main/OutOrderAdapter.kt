/*
 * Shows vault pickup orders as a vertical list in which each row carries an order code, a status
 * label, a count of card commodities and a horizontal strip of thumbnails drawn by
 * OutGoodsListAdapter. Each TeamHolder owns its own child adapter and layout manager, but all
 * holders share one recycled view pool for the thumbnail views. On each bind the holder resets its
 * buttons, picks the status text and builds the thumbnail list. It then shows either a
 * problem-item button or a look-detail button, depending on cardExceptions. Either button, or the
 * info area, opens VaulQuestionDetailActivity with the order's _id.
 */
package com.callavio.card.user.vault.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.user.vault.VaulQuestionDetailActivity
import com.callavio.card.user.vault.VaultGoodsBean

class OutOrderAdapter : BaseRecAdapter<VaultGoodsBean>() {

    /**
     * Kept in the adapter so thumbnail views scrolled away in one row's strip can be
     * reused by any other row of this list.
     */
    private val childImagePool = RecyclerView.RecycledViewPool()

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<VaultGoodsBean> {
        val view = createViewId(R.layout.item_vault_out, viewGroup)
        val holder = TeamHolder(view)
        view.findViewById<RecyclerView>(R.id.rvData).setRecycledViewPool(childImagePool)
        return holder
    }

    /**
     * Null or empty input is ignored; with no current items it hands the list to setData,
     * otherwise it appends and notifies only the new range, e.g. 10 existing plus 5 new notifies
     * positions 10 to 14.
     */
    override fun addData(lists: MutableList<VaultGoodsBean>?) {
        if (lists.isNullOrEmpty()) return
        val currentList = this.lists
        if (currentList.isNullOrEmpty()) {
            setData(lists) // 如果当前为空，直接用 setData
        } else {
            val startPosition = currentList.size
            currentList.addAll(lists) // 追加数据
            notifyItemRangeInserted(startPosition, lists.size) // 只刷新新插入的部分
        }
    }

    class TeamHolder(containerView: View) : BaseRecHolder<VaultGoodsBean>(containerView) {
        /**
         * Lets the outer list prefetch four thumbnails of this nested strip before the row scrolls
         * into view.
         */
        private val childLayoutManager = LinearLayoutManager(containerView.context, RecyclerView.HORIZONTAL, false).apply {
            initialPrefetchItemCount = 4 
        }

        private val childAdapter = OutGoodsListAdapter(R.layout.item_office_shop_card_layout, ArrayList())

        init {
            val rvData = containerView.findViewById<RecyclerView>(R.id.rvData)
            rvData.apply {
                layoutManager = childLayoutManager
                adapter = childAdapter
                setHasFixedSize(true)
                // No item animator, so replacing the child list on rebind does not run change
                // animations inside a scrolling row.
                itemAnimator = null 
                isNestedScrollingEnabled = false
            }
        }

        override fun setData(data: VaultGoodsBean, position: Int) {
            // Buttons and status color are reset first because holders are recycled; otherwise a
            // previous problem order would leave red text and its button showing.
            containerView.findViewById<SuperTextView>(R.id.spQuestion).visibility = View.GONE
            containerView.findViewById<SuperTextView>(R.id.spPay).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tvStatus).setTextColor(mContext.resources.getColor(R.color.color_333333))
            containerView.findViewById<TextView>(R.id.tvOrderId).text = "订单编号：${data.code ?: ""}"
            // Codes "1" to "5" map to labels, and any other value, including null, gives an empty
            // label; the problem branch below may still overwrite it.
            containerView.findViewById<TextView>(R.id.tvStatus).text = when (data.pickupStatus) {
                "1" -> "待支付"
                "2" -> "待寄出"
                "3" -> "已寄出"
                "4" -> "待提货"
                "5" -> "已完成"
                else -> ""
            }

            val cardCommodities = data.cardCommodities

            // Only the first image of each commodity is kept and imageless ones are skipped, so
            // three commodities with one lacking images give two thumbnails but a count of 3.
            val list = ArrayList<VaultGoodsBean>()
            if (!cardCommodities.isNullOrEmpty()) {
                cardCommodities.forEach { cardInfo ->
                    cardInfo.newCommunityImages?.takeIf { it.isNotEmpty() }?.let {
                        list.add(it[0])
                    }
                }
            }
            // The child list is replaced on every bind so a recycled row never keeps the previous
            // order's thumbnails.
            childAdapter.setNewData(list)

            containerView.findViewById<TextView>(R.id.tvAllNumber).text = "共\n${cardCommodities?.size ?: 0}\n件"

            val exceptions = data.cardExceptions
            // Any exception turns the row into a problem item: the status text and red color
            // override the pickupStatus label, and the question button takes the detail button's
            // place, both opening the same screen.
            if (!exceptions.isNullOrEmpty()) {
                // 显示问题件按钮
                containerView.findViewById<SuperTextView>(R.id.spLookDetail).visibility = View.GONE
                containerView.findViewById<SuperTextView>(R.id.spQuestion).visibility = View.VISIBLE
                containerView.findViewById<SuperTextView>(R.id.spQuestion).setOnClickListener {
                    openDetail(data)
                }
                containerView.findViewById<TextView>(R.id.tvStatus).text = "问题件"
                containerView.findViewById<TextView>(R.id.tvStatus).setTextColor(mContext.resources.getColor(R.color.E02020))
            } else {
                containerView.findViewById<SuperTextView>(R.id.spQuestion).visibility = View.GONE
                containerView.findViewById<SuperTextView>(R.id.spLookDetail).visibility = View.VISIBLE
                containerView.findViewById<SuperTextView>(R.id.spLookDetail).setOnClickListener {
                    openDetail(data)
                }
            }


            // Listeners are set again on each bind so a click uses this row's current data, not
            // what the holder first showed.
            containerView.findViewById<LinearLayout>(R.id.relative_own_info).setOnClickListener {
                openDetail(data)
            }

        }

        /**
         * 点击订单列表跳转到详情页面
         */
        private fun openDetail(data : VaultGoodsBean) {
            // Only the order's _id is passed, under the "Id" extra.
            val intent = Intent(containerView.context, VaulQuestionDetailActivity::class.java)
            intent.putExtra("Id", data._id)
            mContext.startActivity(intent)
        }

    }
}
