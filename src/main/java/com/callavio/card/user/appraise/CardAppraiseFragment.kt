/*
 * Shows a paged list of appraisals for one seller account, filtered by three tabs: all, from
 * buyers and from sellers. getInstance packs the seller id, a status and the favourable and
 * negative counts into arguments, and initIntent copies them into fields. onViewCreated builds the
 * tabs, using the counts in the labels. Selecting a tab records its position and filter, resets
 * pageIndex to 1 and calls loadData. loadData shows skeleton GIFs and requests 20 rows; on success
 * it stamps each row with the seller id, passes the rows to loadSuccess, and sets the two bottom
 * tags from the tab, the page, the counts and whether the viewer is the seller.
 */
package com.callavio.card.user.appraise

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.bumptech.glide.Glide
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseOtherLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

/**
 * Rows are AppraiseBean items shown through the single adapter held in apt; paging state such as
 * pageIndex comes from BaseRecFragment.
 */
class CardAppraiseFragment : BaseRecFragment<AppraiseBean>() {
    /**
     * Index of the selected tab: 0 is all, 1 is from buyers, and anything else is from sellers;
     * success reads it to pick which count decides the bottom tags.
     */
    private var position = 0
    /**
     * Defaults to 1, is overwritten from the arguments by initIntent, and is sent as text as the
     * first argument of AppraisalList.
     */
    private var status = 1
    /**
     * Filter sent with each request: empty for the all tab, "1" for buyers and "2" for sellers,
     * set in onTabSelected just before loadData.
     */
    private var AppraisalType = ""

    /**
     * Account whose appraisals are listed; it is also compared with the stored user id to decide
     * whether the viewer is looking at their own appraisals.
     */
    private var SellerWyAccId = ""
    /**
     * Favourable counts are kept as text. They are shown in the tab labels and parsed with toInt
     * in success, so they must hold decimal integers; "abc" or "" would throw
     * NumberFormatException there.
     */
    private var sellFavorableCount = ""
    private var buyFavorableCount = ""
    private var buynegativeCount = ""
    private var sellNegativeCount = ""

    /**
     * One adapter per fragment, returned by getRecViewAdapter, so the base class always fills the
     * same list.
     */
    private var apt = CardAppraiseAdapter()
    /**
     * Subscription of the latest list request. subDis disposes the previous one before storing the
     * new one, so a tab switch during a load stops the older request.
     */
    private var listDisposable: Disposable? = null
    override fun getLayoutResId(): Int {
        return R.layout.layout_for_appraise_rec_view
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {

        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<AppraiseBean> {

        return apt
    }

    override fun clickRecItem(position: Int) {

    }

    override fun initEvent() {
        super.initEvent()
    }

    /**
     * Registration with EventBus here is paired with unregister in onDestroyView. Existing tabs
     * are cleared first, so running this again on the same tab layout does not stack a second set
     * of tabs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        if (requireView().findViewById<XTabLayout>(R.id.xtb)!=null){
            requireView().findViewById<XTabLayout>(R.id.xtb).removeAllTabs()
        }
        // Labels are "全部", then buyers, then sellers. A count is appended unless it is exactly
        // "0": buyFavorableCount "5" gives "来自买家 5", and "0" gives "来自买家".
        val strList: MutableList<String> = ArrayList()
        strList.add("全部")
        if (buyFavorableCount.equals("0")){
            strList.add("来自买家")
        }else{
            strList.add("来自买家 $buyFavorableCount" )

        }
        if (sellFavorableCount.equals("0")){
            strList.add("来自卖家")
        }else{
            strList.add("来自卖家 $sellFavorableCount" )

        }
        if(strList.isNotEmpty()) {
            for (i in strList.indices) {
                requireView().findViewById<XTabLayout>(R.id.xtb).addTab((requireView().findViewById<XTabLayout>(R.id.xtb).newTab().setText(strList[i])))
            }
            // Each tab gets the tagflow_tv_context layout with its label in tvTitle. Tab 0 gets
            // the selected background and white text, and the rest get the unselected look,
            // because no listener exists yet to apply the styling.
            for (i in strList.indices) {
                requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(i)!!.setCustomView(R.layout.tagflow_tv_context)
                var tvTitle: View = requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(i)!!.customView!!.findViewById<TextView>(com.customer.R.id.tvTitle)
                (tvTitle as TextView).text = strList[i]
                if (i == 0) {
                    tvTitle.setBackground(resources.getDrawable(R.drawable.purchase_mall_method_bg))
                    tvTitle.setTextColor(resources.getColor(R.color.white))
                } else {
                    tvTitle.setBackground(resources.getDrawable(R.drawable.purchase_mall_method_no_bg))
                    tvTitle.setTextColor(resources.getColor(R.color.black_333333))
                }
            }
            // Tab 0 is selected before the listener below is attached, so this selection does not
            // run that listener and starts no load by itself.
            if (requireView().findViewById<XTabLayout>(R.id.xtb).getTabCount() > 0) {
                var xTab: XTabLayout.Tab? = requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(0)
                if (xTab != null) {
                    xTab.select()
                }
            }

        }
        requireView().findViewById<XTabLayout>(R.id.xtb).setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            // Example: tapping the third tab gives position 2 and AppraisalType "2", and pageIndex
            // becomes 1, so the filtered list restarts from its first page. A tab without a custom
            // view is ignored.
            override fun onTabSelected(tab: XTabLayout.Tab) {
                if (tab.customView != null) {
                    position = tab.position;
                    val tvTitle: View = tab.customView!!.findViewById(com.customer.R.id.tvTitle)
                    (tvTitle as TextView).background = resources.getDrawable(R.drawable.purchase_mall_method_bg)
                    tvTitle.setTextColor(resources.getColor(R.color.white))
                    if (requireView().findViewById<XTabLayout>(R.id.xtb).getTabCount() > 0) {
                        var xTab: XTabLayout.Tab = requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(position)!!
                        xTab.select()
                    }
                    // Reset before loadData so that the new filter's results replace the list
                    // instead of being fetched as a later page.
                    pageIndex =1
                    if (tab.position == 0) {
                        AppraisalType = ""
                    } else if (tab.position == 1) {
                        AppraisalType = "1" //来自买家
                    } else {
                        AppraisalType = "2" //来自卖家
                    }
                    loadData()
                }
            }

            // Puts the leaving tab back to the unselected background and dark text, so only the
            // current tab looks selected.
            override fun onTabUnselected(tab: XTabLayout.Tab) {
                if (tab.customView != null) {
                    val tvTitle: View = tab.customView!!.findViewById(com.customer.R.id.tvTitle)
                    (tvTitle as TextView).background = resources.getDrawable(R.drawable.purchase_mall_method_no_bg)
                    tvTitle.setTextColor(resources.getColor(R.color.black_33))
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {

            }
        })
    }

    /**
     * With no arguments, every field keeps its default. Bundle.getInt gives 0 for a missing key.
     * The string template turns a missing string into the text "null", and success cannot parse
     * that as a count with toInt.
     */
    override fun initIntent() {
        val bundle = arguments ?: return
        status = bundle.getInt("status")
        SellerWyAccId = "${bundle.getString("SellerWyAccId")}"
        buyFavorableCount = "${bundle.getString("buyFavorableCount")}"
        buynegativeCount = "${bundle.getString("buynegativeCount")}"
        sellFavorableCount = "${bundle.getString("sellFavorableCount")}"
        sellNegativeCount = "${bundle.getString("sellNegativeCount")}"
    }

    companion object {
        /**
         * Keys must match the ones initIntent reads. Note the parameter order: buyer favourable,
         * seller favourable, buyer negative, then seller negative.
         */
        fun getInstance(status: Int,SellerWyAccId: String,buyFavorableCount: String,sellFavorableCount: String	,buynegativeCount: String,sellNegativeCount: String): CardAppraiseFragment {
            val fragment = CardAppraiseFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            bundle.putString("SellerWyAccId", SellerWyAccId)
            bundle.putString("buyFavorableCount", buyFavorableCount)
            bundle.putString("sellFavorableCount", sellFavorableCount)
            bundle.putString("buynegativeCount", buynegativeCount)
            bundle.putString("sellNegativeCount", sellNegativeCount)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Undoes the register done in onViewCreated, so registration follows the view's lifecycle
     * rather than the fragment's.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


        /**
         * Shows the allSkeleton container and starts animated GIFs in five placeholder groups (ids
         * with no suffix, 1, 2, 4 and 5). Each group loads ic_re, ic_big and three ic_smer images.
         * It runs on every loadData, including later pages.
         */
        private fun showSkeleton() {
            requireView().findViewById<LinearLayout>(R.id.allSkeleton).visibility = View.VISIBLE
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_re).into(requireView().findViewById(R.id.ivOne))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_big).into(requireView().findViewById(R.id.ivOneBig))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivTwo))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivThree))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivFour))


            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_re).into(requireView().findViewById(R.id.ivOne1))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_big).into(requireView().findViewById(R.id.ivOneBig1))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivTwo1))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivThree1))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivFour1))

            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_re).into(requireView().findViewById(R.id.ivOne2))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_big).into(requireView().findViewById(R.id.ivOneBig2))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivTwo2))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivThree2))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivFour2))

            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_re).into(requireView().findViewById(R.id.ivOne4))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_big).into(requireView().findViewById(R.id.ivOneBig4))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivTwo4))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivThree4))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivFour4))

            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_re).into(requireView().findViewById(R.id.ivOne5))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_big).into(requireView().findViewById(R.id.ivOneBig5))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivTwo5))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivThree5))
            Glide.with(this@CardAppraiseFragment).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivFour5))

        }

    /**
     * Each call shows the skeleton and sets the empty-state image and text. It then requests page
     * pageIndex with 20 rows per page, sending status, seller id, the stored user id,
     * AppraisalType and an empty string.
     */
    override fun loadData() {
        showSkeleton()
        requireView().findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.icon_my_discount_gift)
        requireView().findViewById<TextView>(R.id.tv_empty).text = "暂无评价数据"
        BaseLoadMode.get().loadOtherData(RetrofitFac.iData.AppraisalList(status.toString(),SellerWyAccId, Util.getUserIdFromSharedPreferce(activity).toString(), AppraisalType,"", pageIndex, 20), object : BaseOtherLoadListener<List<AppraiseBean>?> {
            // Stores the new subscription and also hands it to addDisposables, so the base class
            // can dispose of it along with its other subscriptions.
            override fun subDis(d: Disposable?) {
                listDisposable?.dispose()
                listDisposable = d
                addDisposables(d)
            }

            override fun success(data: List<AppraiseBean>?) {
                // The skeleton is hidden 300 ms after the response arrives, not right away. If the
                // view is destroyed within that delay, the runnable does nothing.
                requireView().findViewById<LinearLayout>(R.id.allSkeleton).postDelayed({
                    this@CardAppraiseFragment.view?.findViewById<LinearLayout>(R.id.allSkeleton)?.visibility = View.GONE
                }, 300)
                // Stamps each row with the seller id before loadSuccess, so every row carries the
                // account it was fetched for. A null list is passed through unchanged.
                data?.forEach {
                    it.sellerWyAccId = SellerWyAccId
                }
                loadSuccess(data)

                // When the viewer is the seller, both bottom tags are hidden whatever came back,
                // and the empty view is left to loadSuccess.
                if (SellerWyAccId == Util.getUserIdFromSharedPreferce(activity).toString()) {
                    requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.GONE)
                    requireView().findViewById<TextView>(R.id.tvBottomTagTop).setVisibility(View.GONE)
                } else {
                    // All three branches follow the same pattern. If the tab's favourable count is
                    // above 0 but page 1 came back empty, tvBottomTagTop is shown and rl_empty is
                    // hidden, and the method returns. Otherwise tvBottomTag appears only when a
                    // page after the first returns empty, and it stays hidden on a null or
                    // non-empty page.
                    if (position == 0) { //全部列表 里面
                        // The all tab sums both counts. For example, "2" and "0" give 2, so an
                        // empty first page shows the top tag instead of the empty view.
                        if (buyFavorableCount.toInt() + sellFavorableCount.toInt() > 0 && (data != null && data!!.isEmpty()) && pageIndex == 1) {
                            requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.tvBottomTagTop).setVisibility(View.VISIBLE)
                            requireView().findViewById<LinearLayout>(R.id.rl_empty).setVisibility(View.GONE)
                            return
                        } else {
                            requireView().findViewById<TextView>(R.id.tvBottomTagTop).setVisibility(View.GONE)
                            if (pageIndex == 1 && (data != null && data!!.isEmpty())) { //第一页 没有数据就不显示底部标签
                                requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.GONE)
                            } else if (data != null && data!!.isEmpty()) {
                                requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.VISIBLE)
                            } else {
                                requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.GONE)
                            }
                        }
                    } else if (position == 1) { //来自买家
                        // Only the buyer count matters here. With buyFavorableCount "3" and an
                        // empty first page, the top tag replaces the empty view.
                        if (buyFavorableCount.toInt() > 0 && (data != null && data!!.isEmpty()) && pageIndex == 1) {
                            requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.tvBottomTagTop).setVisibility(View.VISIBLE)
                            requireView().findViewById<LinearLayout>(R.id.rl_empty).setVisibility(View.GONE)
                            return
                        } else {
                            requireView().findViewById<TextView>(R.id.tvBottomTagTop).setVisibility(View.GONE)
                            if (pageIndex == 1 && (data != null && data!!.isEmpty())) { //第一页 没有数据就不显示底部标签
                                requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.GONE)
                            } else if (data != null && data!!.isEmpty()) {
                                requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.VISIBLE)
                            } else {
                                requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.GONE)
                            }
                        }
                    } else { //来自卖家
                        // Only the seller count matters in this branch, which covers every
                        // position other than 0 and 1.
                        if (sellFavorableCount.toInt() > 0 && (data != null && data!!.isEmpty()) && pageIndex == 1) {
                            requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.tvBottomTagTop).setVisibility(View.VISIBLE)
                            requireView().findViewById<LinearLayout>(R.id.rl_empty).setVisibility(View.GONE)
                            return
                        } else {
                            requireView().findViewById<TextView>(R.id.tvBottomTagTop).setVisibility(View.GONE)
                            if (pageIndex == 1 && (data != null && data!!.isEmpty())) { //第一页 没有数据就不显示底部标签
                                requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.GONE)
                            } else if (data != null && data!!.isEmpty()) {
                                requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.VISIBLE)
                            } else {
                                requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.GONE)
                            }
                        }
                    }
                }
            }

            // The listener's extra callbacks are left empty; this screen uses only the list passed
            // to success.
            override fun otherCount(other: String?) {

            }

            override fun otherData(other: String?) {

            }

            override fun other(other: String?) {

            }

            // A failure hides the end-of-list tag, lets loadFail handle the list state, and hides
            // the skeleton after the same 300 ms delay used in success.
            override fun fail(message: String?) {
                requireView().findViewById<TextView>(R.id.tvBottomTag).setVisibility(View.GONE)
                loadFail()
                requireView().findViewById<LinearLayout>(R.id.allSkeleton).postDelayed({
                    this@CardAppraiseFragment.view?.findViewById<LinearLayout>(R.id.allSkeleton)?.visibility = View.GONE
                }, 300)

            }
        })

    }
}
