/*
 * Shows a team's orders awaiting shipment as an expandable list and lets the user pick
 * consignments of one order to ship. Every resume starts a pull-to-refresh that fetches orders for
 * the "teamId" argument. A successful fetch clears the expanded-state map and replaces the adapter
 * data. Binding an expanded row inflates one detail view per consignment, each toggling its own
 * membership in a selection map local to that bind. The row's deliver button sends the selected
 * record IDs to NewLogisticsActivity. Every click handler runs through a one-second debounce kept
 * per view by getLastClickTime and setLastClickTime.
 */
package com.callavio.card.kt.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastUtils
import com.callavio.card.AlreadyBean
import com.callavio.card.AlreadyBeanItem
import com.callavio.card.Consignment
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.order.send.NewLogisticsActivity
import com.callavio.card.setLastClickTime
import com.callavio.card.util.Util
import com.callavio.card.view.CircleImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_deliver_goods.*

class DeliverGoodsFragment : BaseFragment(), OnRefreshLoadMoreListener {
    // Backing list handed to the adapter at construction; the adapter binds rows from it.
    val list: MutableList<AlreadyBeanItem> = mutableListOf()
    lateinit var apt: BaseRecyclerAdapter<AlreadyBeanItem>
    // Expanded state per adapter position; missing means collapsed. It is keyed by position, not
    // by item, so it is cleared whenever a refresh replaces the list.
    var map: MutableMap<Int, Boolean> = LinkedHashMap()
    override fun getLayoutResId(): Int =
            R.layout.fragment_deliver_goods

    override fun init() {
        initAdapter()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so returning from NewLogisticsActivity also reloads the list.
        smart_refresh_deliver.autoRefresh()
    }

    private fun initListener() {
        smart_refresh_deliver.setOnRefreshLoadMoreListener(this)
        // Load-more stays disabled, so the empty onLoadMore is not reached through the layout's
        // gestures.
        smart_refresh_deliver.setEnableLoadMore(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getAlreadyGoodsData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    fun initAdapter() {
        recyclerD.layoutManager = LinearLayoutManager(activity)
        apt = object : BaseRecyclerAdapter<AlreadyBeanItem>(list) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_deliver_layout
            }

            override fun bindData(holder: BaseRecyclerAdapter.BaseViewHolder?, position: Int) {
                if (holder == null) return
                // A position seen for the first time starts collapsed, so the map[position]!!
                // below finds a value.
                if (map[position] == null) {
                    map[position] = false
                }
                val item: AlreadyBeanItem = datas[position]
                val head = holder.getView(R.id.head_image_view) as CircleImageView
                val tvTitleHead = holder.getView(R.id.tv_title_head) as TextView
                tvTitleHead.setText(item.buyUserRealName)
                val imageDa = holder.getView(R.id.image_da) as ImageView
                val llAddView = holder.getView(R.id.ll_add_view) as LinearLayout
                val llHideView = holder.getView(R.id.ll_hide_view) as LinearLayout
                val str_sub = item.buyUserHeadPortrait

                // The avatar URL is rewritten by Util.transUrl when Util.getUrl reports a match
                // for "aliyuncs", otherwise by Util.tencentUrl.
                var url: String
                url =
                    if (Util.getUrl(str_sub, "aliyuncs"))
                        Util.transUrl(str_sub)
                    else
                        Util.tencentUrl(str_sub)

                // activity!! throws if the fragment is detached while a row binds.
                Glide.with(activity!!).load(url)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(
                        R.mipmap.ic_player_defult
                    )
                    .into(head)
                // Selection for this row only; it is rebuilt on every bind, so collapsing or
                // re-expanding a row resets which consignments are chosen.
                val choesMap = LinkedHashMap<View, Consignment>()
                if (map[position]!!) {
                    // Clears detail views from an earlier bind of this recycled holder so they are
                    // not added twice.
                    llAddView.removeAllViews()
                    // The arrow points one way when expanded (0°) and is turned to 270° when
                    // collapsed.
                    imageDa.rotation = 0f
                    llHideView.visibility = View.VISIBLE
                    val list = item.consignment
                    for (consignment in list) {
                        val view = LayoutInflater.from(activity)
                            .inflate(R.layout.item_rc_deliv_details_layout, null, false)
                        val tvall4 = view.findViewById<View>(R.id.tvall4) as TextView
                        val tvShopName3 = view.findViewById<View>(R.id.tv_shop_name3) as TextView
                        val tvShopPrice3 = view.findViewById<View>(R.id.tv_shop_price3) as TextView
                        val tvShopNum3 = view.findViewById<View>(R.id.tv_shop_num3) as TextView
                        val tvShopPhone = view.findViewById<View>(R.id.tv_test) as TextView
                        val tvShopNo = view.findViewById<View>(R.id.tv_shop_phone) as TextView
                        val address = view.findViewById<View>(R.id.tv_team_name) as TextView
                        val addressTv = view.findViewById<View>(R.id.tv_address) as TextView
                        val itemCheckImg = view.findViewById<View>(R.id.item_iv_select) as ImageView
                        val tvCopyNo = view.findViewById<View>(R.id.tv_copy_no) as TextView
                        //拼接商品编号
                        var string = ""
                        // Joins product numbers with a trailing space, e.g. products "A1" and "B2"
                        // give "A1 B2 ".
                        for (product in consignment.products) {
                            string += product.no + " "
                        }
                        // Because && binds tighter than ||, this reads as "province non-empty OR
                        // city non-empty". With province null and city "X", the combined line
                        // shows " X " followed by the address.
                        if (consignment.provice != null && consignment.provice != "" ||
                            consignment.city != null && consignment.city != ""
                        ) {
                            address.setText((consignment.provice ?: "") + " " + (consignment.city ?: "") + " " + consignment.address)
                            address.setVisibility(View.VISIBLE)
                            addressTv.setVisibility(View.GONE)
                        } else {
                            address.setVisibility(View.GONE)
                            addressTv.setVisibility(View.VISIBLE)
                        }
                        // addressTv receives the address even when it is hidden, so whichever view
                        // shows carries the text.
                        addressTv.setText(consignment.address)
                        tvShopNo.setText(consignment.mobile)
                        tvShopPhone.setText(consignment.consignee)
                        tvShopName3.setText(consignment.amount)
                        tvall4.setText(string)
                        tvShopNum3.setText(consignment.trade_NO)
                        tvShopPrice3.setText(consignment.paymentTime)
                        llAddView.addView(view)
                        // Every consignment starts out selected; tapping its view removes it from
                        // the selection.
                        choesMap[view] = consignment

                        // 复制收货信息
                        tvCopyNo?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                val currentTime = System.currentTimeMillis()
                                // Debounce: a click counts only if more than 1000 ms passed since
                                // the last recorded one on this view, or always if the view is
                                // Checkable. Clicks at 5000 ms and 5600 ms: the second is ignored
                                // (600 ≤ 1000).
                                if (currentTime - getLastClickTime(tvCopyNo) > 1000 || tvCopyNo is Checkable) {
                                    setLastClickTime(tvCopyNo, currentTime)
                                    // A null province or city is copied as an empty part.
                                    val address = consignment.consignee + "," + consignment.mobile + "," + (consignment.provice ?: "") + " " + (consignment.city ?: "") + " " + consignment.address
                                    val clipboardManager: ClipboardManager? =
                                        activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                                    val clipData = ClipData.newPlainText("Label", address)
                                    clipboardManager?.setPrimaryClip(clipData)
                                    ToastUtils.show(R.string.copied_to_clipboard)
                                }
                            }
                        })
                        view.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                val currentTime = System.currentTimeMillis()
                                if (currentTime - getLastClickTime(view) > 1000 || view is Checkable) {
                                    setLastClickTime(view, currentTime)
                                    // Toggles this view's membership in the row's selection and
                                    // shows the check icon only while the consignment is in it.
                                    if (choesMap[view] == null) {
                                        itemCheckImg.setVisibility(View.VISIBLE)
                                        choesMap[view] = consignment
                                    } else {
                                        itemCheckImg.setVisibility(View.GONE)
                                        choesMap.remove(view)
                                    }
                                }
                            }
                        })
                    }
                } else {
                    imageDa.rotation = 270f
                    llHideView.visibility = View.GONE
                }
                val itemView = holder.itemView
                // position is captured at bind time. The row toggles its expanded flag and asks
                // for a rebind, which re-inflates the details and resets the selection.
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - getLastClickTime(itemView) > 1000 || itemView is Checkable) {
                            setLastClickTime(itemView, currentTime)
                            // A missing entry is treated as collapsed, so the first tap expands.
                            if (map[position] == true) {
                                map[position] = false
                            } else {
                                map[position] = true
                            }
                            notifyItemChanged(position)
                        }
                    }
                })
                val dealId = holder.getView<View>(R.id.bt_deliver_goods)
                dealId?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - getLastClickTime(dealId) > 1000 || dealId is Checkable) {
                            setLastClickTime(dealId, currentTime)
                            // Empty when the row is collapsed, since no details were inflated, or
                            // when every consignment was deselected.
                            if (choesMap.isEmpty()) {
                                ToastUtils.show(
                                    getString(
                                        R.string.please_select_shipment_object
                                    )
                                )
                            } else {
                                // IDs follow the LinkedHashMap order: inflation order, except that
                                // a consignment deselected and then re-selected moves to the end.
                                val recordIds = ArrayList<String>()
                                for (mutableEntry in choesMap.entries) {
                                    recordIds.add(mutableEntry.value.recordID)
                                }
                                val intent = Intent(activity, NewLogisticsActivity::class.java)
                                intent.putExtra(
                                    "title",
                                    resources.getString(R.string.string_express_add)
                                )
                                intent.putExtra(
                                    "teamId",
                                    arguments?.getString("teamId", "") ?: ""
                                )
                                intent.putStringArrayListExtra("ProductIds", recordIds)
                                // The result comes back under request code 5001; the list itself
                                // reloads through the refresh in onResume.
                                startActivityForResult(intent, 5001)
                                Util.ActivitySkip(activity)
                            }
                        }
                    }
                })
            }
        }

        recyclerD.adapter = apt
    }

    fun getAlreadyGoodsData() {
        // Requests data for the team from the arguments and the user ID stored in shared
        // preferences, prefixed with "" so it is sent as a string.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getAlreadyGoodsData(
            arguments?.getString("teamId", "") ?: "",
            "" + Util.getUserIdFromSharedPreferce(activity), false
        ), object : BaseLoadListener<AlreadyBean> {
            override fun success(data: AlreadyBean?) {
                // A null body leaves the current list and expanded flags untouched.
                data?.let {
                    map.clear()
                    // Clearing first means the new rows all start collapsed even if positions now
                    // hold different orders.
                    apt.refreshAll(it)
                }
                // Both finish calls run on success and failure, so the refresh indicator stops
                // whichever way the request ends.
                smart_refresh_deliver.finishRefresh()
                smart_refresh_deliver.finishLoadMore()
            }

            override fun fail(message: String?) {
                // On failure the message is only printed and the previous list stays on screen.
                println(message)
                smart_refresh_deliver.finishRefresh()
                smart_refresh_deliver.finishLoadMore()
            }

            override fun subDis(d: Disposable?) {
                // Registers the subscription with the base fragment so it can be disposed with the
                // fragment.
                addDisposables(d)
            }

        })
    }

    companion object {
        @JvmStatic
        fun newInstance(teamId: String): DeliverGoodsFragment {
            val fragment: DeliverGoodsFragment = DeliverGoodsFragment()
            val bundle = Bundle()
            bundle.putString("teamId", teamId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
