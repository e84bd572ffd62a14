/*
 * Shows a team's already-shipped consignments in a pull-to-refresh list, one row per buyer, and
 * each row expands to show that buyer's consignments. Every resume triggers an automatic refresh,
 * and the refresh calls getAlreadyGoodsData, which sends the team id from the arguments and the
 * stored user id to the server. A successful load clears the expansion state and passes the result
 * to the adapter. Expansion is tracked per adapter position in map: clicking a row toggles its
 * entry and rebinds that row. Each shipped consignment has an edit button that opens
 * NewLogisticsActivity.
 */
package com.callavio.card.kt.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.callavio.card.AlreadyBean
import com.callavio.card.AlreadyBeanItem
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.singleClick
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.order.send.DeliveryDetailsActivity
import com.callavio.card.order.send.NewLogisticsActivity
import com.callavio.card.util.Util
import com.callavio.card.view.CircleImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_already_goods.*

@SuppressLint("NonConstantResourceId")
class AlreadyGoodsFragment : BaseFragment(), OnRefreshLoadMoreListener {

    // Backing list handed to the adapter at construction; rows are bound from the adapter's datas.
    val list: MutableList<AlreadyBeanItem> = ArrayList()
    // Expansion flag per adapter position; true means the row is expanded. Missing positions are
    // filled with false on first bind, and the map is cleared after every successful load.
    var map: MutableMap<Int, Boolean> = LinkedHashMap()
    // Assigned only in initAdapter; the load callback calls refreshAll on it, so initAdapter must
    // have run before any data arrives.
    lateinit var apt: BaseRecyclerAdapter<AlreadyBeanItem>
    companion object {
        @JvmStatic
        fun newInstance(teamId: String): AlreadyGoodsFragment {
            val args = Bundle()
            args.putString("teamId", teamId)
            val fragment = AlreadyGoodsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun init() {
        // Sets up the recycler and adapter before the refresh listener, so a refresh always has an
        // adapter to fill.
        initAdapter()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list also refreshes when returning from the express-edit
        // screen.
        smart_refresh_already.autoRefresh()
    }

    private fun initListener() {
        smart_refresh_already.setOnRefreshLoadMoreListener(this)
        // Paging is off and onLoadMore does nothing; one request fetches the whole list.
        smart_refresh_already.setEnableLoadMore(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getAlreadyGoodsData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    fun initAdapter() {
        recyclerY.layoutManager = LinearLayoutManager(activity)
        apt = object : BaseRecyclerAdapter<AlreadyBeanItem>(list) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_already_layout
            }

            override fun bindData(holder: BaseViewHolder?, position: Int) {
                if (holder != null) {
                    // Default to collapsed so the non-null assertion on map[position] further down
                    // cannot throw for a newly bound position.
                    if (map[position] == null) {
                        map[position] = false
                    }
                    val itemRc = datas[position]
                    val head_image_view = holder.getView(R.id.head_image_view) as CircleImageView
                    val titleHead = holder.getView(R.id.tv_title_head) as TextView
                    titleHead.text = itemRc.buyUserRealName
                    val arrow_image = holder.getView(R.id.arrow_image) as ImageView
                    val llAddView = holder.getView(R.id.ll_add_view) as LinearLayout
                    val headPortrait = itemRc.buyUserHeadPortrait
                    // Util.getUrl tests the portrait path against "aliyuncs"; a match uses
                    // transUrl, otherwise tencentUrl builds the address.
                    val url = if (Util.getUrl(headPortrait, "aliyuncs")) Util.transUrl(headPortrait) else Util.tencentUrl(headPortrait)
                    Glide.with(activity!!).load(url)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(R.mipmap.ic_player_defult)
                        .into(head_image_view);
                    // Expanded rows rebuild their child views on every bind; removeAllViews first
                    // stops a rebind from appending duplicates of the same consignments.
                    if (map[position]!!){
                        llAddView.removeAllViews()
                        arrow_image.rotation = 360f
                        llAddView.visibility = View.VISIBLE
                        // Inflates one detail view per consignment and appends it to llAddView.
                        for (consignment in itemRc.consignment){
                            val newsInfoView = LayoutInflater.from(activity)
                                .inflate(R.layout.item_rc_team_details_layout, null, false)
                            val tv_order_paid_date = newsInfoView.findViewById(R.id.tv_order_paid_date) as TextView
                            val tv_order_id = newsInfoView.findViewById(R.id.tv_order_id) as TextView
                            val tv_order_goods = newsInfoView.findViewById(R.id.tv_order_goods) as TextView
                            val tv_order_money = newsInfoView.findViewById(R.id.tv_order_money) as TextView
                            val tv_test = newsInfoView.findViewById(R.id.tv_test) as TextView
                            val tv_shop_phone = newsInfoView.findViewById(R.id.tv_shop_phone) as TextView
                            val tv_team_name = newsInfoView.findViewById(R.id.tv_team_name) as TextView
                            val tv_address = newsInfoView.findViewById(R.id.tv_address) as TextView
                            val tvCourierName = newsInfoView.findViewById(R.id.tvCourierName) as TextView
                            val tvExpress = newsInfoView.findViewById(R.id.tvCourierNumber) as TextView
                            val im_copy = newsInfoView.findViewById(R.id.im_copy) as ImageView
                            val rlSelfMention = newsInfoView.findViewById(R.id.rlSelfMention) as LinearLayout
                            val rls = newsInfoView.findViewById(R.id.rls) as RelativeLayout
                            val rlCourierName = newsInfoView.findViewById(R.id.rlCourierName) as RelativeLayout
                            val re_edit_express = newsInfoView.findViewById(R.id.re_edit_express) as Button
                            val views = newsInfoView.findViewById(R.id.views) as View
                            // Self-pickup consignments show the pickup block and hide the courier
                            // rows, the divider and the edit button; other consignments show the
                            // reverse set.
                            if (consignment.isAbholungCode){//自取
                                rlSelfMention.visibility = View.VISIBLE
                                rls.visibility = View.GONE
                                rlCourierName.visibility = View.GONE
                                re_edit_express.visibility = View.GONE
                                views.visibility = View.GONE
                            }else{
                                rlSelfMention.visibility = View.GONE
                                rls.visibility = View.VISIBLE
                                rlCourierName.visibility = View.VISIBLE
                                re_edit_express.visibility = View.VISIBLE
                                views.visibility = View.VISIBLE
                            }
                            // Joins product numbers with spaces and keeps the trailing space. For
                            // example, products "A1" and "B2" give "A1 B2 ".
                            var goodsNo = ""
                            for (product in consignment.products){
                                goodsNo = goodsNo + product.no + " "
                            }
                            tv_address.text = consignment.address
                            tv_team_name.text = consignment.provice + " " + consignment.city
                            tv_shop_phone.text = consignment.mobile
                            tv_test.text = consignment.consignee
                            tv_order_money.text = consignment.amount
                            tv_order_goods.text = goodsNo
                            tv_order_id.text = consignment.trade_NO
                            tv_order_paid_date.text = consignment.paymentTime
                            tvCourierName.text = consignment.EMSCompany
                            tvExpress.text = consignment.EMSCode
                            llAddView.addView(newsInfoView)
                            // Each button's lambda captures its own consignment, so the edit
                            // screen receives that consignment's record and express data.
                            re_edit_express.singleClick {
                                val intent = Intent(activity, NewLogisticsActivity::class.java)
                                intent.putExtra("title", resources.getString(R.string.string_express_update))
                                // Forwards the fragment's team id; a missing argument becomes "".
                                intent.putExtra("teamId", arguments?.getString("teamId", "") ?: "")
                                val ids = ArrayList<String>()
                                // Sends only this consignment's recordID, wrapped in a one-element
                                // list under the "ProductIds" key.
                                ids.add(consignment.recordID)
                                intent.putExtra("isEdit", true)
                                intent.putExtra("Type", 1)
                                intent.putStringArrayListExtra("ProductIds", ids)
                                // The courier number goes out under both the Express and
                                // ExpressCode keys; the courier company goes under ExpressName.
                                intent.putExtra(DeliveryDetailsActivity.Express, consignment.EMSCode)
                                intent.putExtra(DeliveryDetailsActivity.ExpressName, consignment.EMSCompany)
                                intent.putExtra(DeliveryDetailsActivity.ExpressCode, consignment.EMSCode)
                                startActivityForResult(intent, 500)
                            }
                        }
                    }else {
                        // Collapsed rows reset the arrow and hide the container; stale child views
                        // stay inside it until the next expand clears them.
                        arrow_image.rotation = 0f
                        llAddView.visibility = View.GONE
                    }
                    // Toggling reads map[position] == true, so a null entry counts as collapsed
                    // and becomes true. notifyItemChanged rebinds only this row, which triggers
                    // the expand or collapse branch above.
                    holder.itemView?.singleClick {
                        if (map[position] == true){
                            map[position] = false
                        } else {
                            map[position] = true
                        }
                        notifyItemChanged(position)
                    }
                }
            }
        }
        recyclerY.adapter = apt
    }

    fun getAlreadyGoodsData(){
        // Sends the team id, the user id read from shared preferences as a string, and the flag
        // true.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getAlreadyGoodsData(arguments?.getString("teamId", "") ?: "", "${Util.getUserIdFromSharedPreferce(activity)}",true),
            object : BaseLoadListener<AlreadyBean?> {
                override fun fail(message: String?) {
                    // Failures are only printed to stdout. Both finish calls still run so the
                    // refresh indicator always stops.
                    println(message)
                    smart_refresh_already.finishRefresh()
                    smart_refresh_already.finishLoadMore()
                }

                override fun success(data: AlreadyBean?) {
                    // A null result leaves the list and expansion state untouched, but the
                    // indicator is still stopped below.
                    data?.let {
                        // Cleared before refreshAll because positions may point to different
                        // buyers after a reload, and old flags would expand the wrong rows.
                        map.clear()
                        apt.refreshAll(data)
                    }
                    smart_refresh_already.finishRefresh()
                    smart_refresh_already.finishLoadMore()
                }

                override fun subDis(d: Disposable?) {
                    // Hands the request's subscription to the base fragment's addDisposables.
                    addDisposables(d)
                }
            })
    }


    // Supplies the layout that holds smart_refresh_already and recyclerY.
    override fun getLayoutResId(): Int {
        return R.layout.fragment_already_goods
    }
}
