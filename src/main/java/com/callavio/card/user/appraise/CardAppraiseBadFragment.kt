/*
 * Shows a paged list of AppraiseBean records under three filter tabs: all, from buyers and from
 * sellers. getInstance packs the seller id, a status and review counts into arguments, and
 * initIntent reads them back into fields. onViewCreated builds the tabs from the negative counts
 * and attaches a listener that stores the tab index, sets AppraisalType, resets pageIndex and
 * calls loadData. loadData requests one page through BaseLoadMode and RetrofitFac, hides the
 * skeleton that initEvent showed, passes the rows to loadSuccess, then shows or hides the bottom
 * hint views by viewer, tab, counts and page. EventBus registration lasts from onViewCreated to
 * onDestroyView.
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

class CardAppraiseBadFragment : BaseRecFragment<AppraiseBean>() {

    /**
     * Index of the selected tab, written by onTabSelected and read in success to pick which count
     * decides the hints: 0 is all, 1 is buyers, anything else is sellers.
     */
    private  var position = 0
    /**
     * Sent as text as the first AppraisalList argument; keeps 1 if the fragment has no arguments.
     */
    private  var status: Int = 1
    /**
     * Filter sent to AppraisalList: empty for tab 0, "1" for tab 1, "2" for any later tab.
     */
    private var AppraisalType: String= ""
    private  var SellerWyAccId: String = ""
    private var sellFavorableCount: String = ""
    private var buyFavorableCount: String = ""
    /**
     * The negative counts are kept as text, compared with "0" for the tab labels and parsed with
     * toInt in success, so they must hold integer text.
     */
    private var buynegativeCount: String = ""
    private var sellNegativeCount: String = ""
    /**
     * Single adapter instance, handed to the base class through getRecViewAdapter.
     */
    private val apt = CardAppraiseAdapter()
    /**
     * Subscription of the latest list request; subDis disposes the previous one when a new request
     * starts.
     */
    private var listDisposable: Disposable? = null

    override fun initIntent() {
        // Without arguments every field keeps its default value.
        val bundle = arguments ?: return
        status = bundle.getInt("status")
        // getString(...).toString() turns a missing key into the text "null" rather than a null
        // reference.
        SellerWyAccId = bundle.getString("SellerWyAccId").toString()
        buyFavorableCount = bundle.getString("buyFavorableCount").toString()
        buynegativeCount = bundle.getString("buynegativeCount").toString()
        sellFavorableCount = bundle.getString("sellFavorableCount").toString()
        sellNegativeCount = bundle.getString("sellNegativeCount").toString()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this.context)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<AppraiseBean> {
        return apt
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_for_appraise_rec_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // Removes any tabs already in the layout so that only the three labels built below remain.
        if(requireView().findViewById<XTabLayout>(R.id.xtb)!=null){
            requireView().findViewById<XTabLayout>(R.id.xtb).removeAllTabs()
        }
        val listData: MutableList<String> = mutableListOf()
        listData.add("全部")
        // A count of "0" gives the bare label; for example buynegativeCount "3" gives the label
        // "来自买家 3".
        if(buynegativeCount=="0"){
            listData.add("来自买家")
        }else{
            listData.add("来自买家 "+buynegativeCount)
        }
        if(sellNegativeCount=="0"){
            listData.add("来自卖家")
        }else{
            listData.add("来自卖家 "+sellNegativeCount)
        }

        // listData always holds three entries here, so this branch always runs.
        if (listData.isNotEmpty()) {
            for (i in listData.indices) {
                requireView().findViewById<XTabLayout>(R.id.xtb).addTab(requireView().findViewById<XTabLayout>(R.id.xtb)
                        .newTab().setText(listData[i]))
            }
            // Second pass gives each tab the tagflow_tv_context custom view and writes the label
            // into its tvTitle; tab 0 gets the selected background and white text, the others the
            // unselected style.
            for (i in listData.indices) {
                var tab = requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(i)
                tab.setCustomView(R.layout.tagflow_tv_context)
                val llTabItem = requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(i).customView
                val titleView = llTabItem.findViewById<TextView>(com.customer.R.id.tvTitle)
                titleView.text = listData[i]
                if (i == 0) {
                    titleView.background = resources.getDrawable(R.drawable.purchase_mall_method_bg)
                    titleView.setTextColor(resources.getColor(R.color.white))
                } else {
                    titleView.background = resources.getDrawable(R.drawable.purchase_mall_method_no_bg)
                    titleView.setTextColor(resources.getColor(R.color.black_333333))
                }
            }
            //修改指示器总流程
            if (requireView().findViewById<XTabLayout>(R.id.xtb).tabCount > 0) {
                requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(0)?.select()
            }
        }

        requireView().findViewById<XTabLayout>(R.id.xtb).setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                if (tab.customView != null) {
                    // Saved so that success later knows which tab the returned page belongs to.
                    position = tab.position
                    val llTabItem = tab.customView!!
                    val titleView = llTabItem.findViewById<TextView>(com.customer.R.id.tvTitle)
                    titleView.background = resources.getDrawable(R.drawable.purchase_mall_method_bg)
                    titleView.setTextColor(resources.getColor(R.color.white))
                    //修改指示器总流程
                    if (requireView().findViewById<XTabLayout>(R.id.xtb).tabCount > 0) {
                        requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(position)?.select()
                    }
                    // A new filter always starts again from the first page.
                    pageIndex = 1

                    // Maps the tab index to the request filter; for example tab 2 gives
                    // AppraisalType "2".
                    if(tab.position==0){
                        AppraisalType= ""
                    }else{
                        if(tab.position==1){
                            AppraisalType = "1"
                        }else {
                            AppraisalType = "2"
                        }
                    }
                    loadData()
                }
            }

            // Restores the unselected background and dark text on the tab that lost selection.
            override fun onTabUnselected(tab: XTabLayout.Tab) {
                if (tab.customView != null) {
                    val llTabItem = tab.customView!!
                    val titleView = llTabItem.findViewById<TextView>(com.customer.R.id.tvTitle)

                    titleView.background =
                        resources.getDrawable(R.drawable.purchase_mall_method_no_bg)
                    titleView.setTextColor(resources.getColor(R.color.black_33))
                }
            }

            // Tapping the tab that is already selected does nothing and does not reload.
            override fun onTabReselected(tab: XTabLayout.Tab) {


            }
        })


    }

    /**
     * Makes the allSkeleton container visible and loads animated GIFs into five groups of
     * placeholder images (suffixes none, 1, 2, 4 and 5). Each group uses ic_re, ic_big and three
     * ic_smer. Glide.with(this) ties the loads to this fragment's lifecycle. The container is
     * hidden again in success or fail of loadData.
     */
    private fun showSkeleton() {
        requireView().findViewById<LinearLayout>(R.id.allSkeleton).visibility= View.VISIBLE
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_re)
            .into(requireView().findViewById(R.id.ivOne))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_big)
            .into(requireView().findViewById(R.id.ivOneBig))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivTwo))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivThree))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivFour))

        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_re)
            .into(requireView().findViewById(R.id.ivOne1))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_big)
            .into(requireView().findViewById(R.id.ivOneBig1))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivTwo1))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivThree1))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivFour1))

        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_re)
            .into(requireView().findViewById(R.id.ivOne2))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_big)
            .into(requireView().findViewById(R.id.ivOneBig2))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivTwo2))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivThree2))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivFour2))

        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_re)
            .into(requireView().findViewById(R.id.ivOne4))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_big)
            .into(requireView().findViewById(R.id.ivOneBig4))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivTwo4))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivThree4))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivFour4))

        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_re)
            .into(requireView().findViewById(R.id.ivOne5))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_big)
            .into(requireView().findViewById(R.id.ivOneBig5))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivTwo5))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivThree5))
        Glide.with(this)
            .asGif()
            .load(R.mipmap.ic_smer)
            .into(requireView().findViewById(R.id.ivFour5))



    }

    /**
     * Taps on list rows have no effect.
     */
    override fun clickRecItem(position: Int) {

    }

    /**
     * Sets the empty-state picture and text before each request so that the base class can show
     * them if the page is empty.
     */
    override fun loadData() {
        requireView().findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.icon_my_discount_gift)
        requireView().findViewById<TextView>(R.id.tv_empty).text = "暂无评价数据"
        // Arguments in order: status, seller id, current user id from shared preferences,
        // AppraisalType, an empty string, pageIndex and a page size of 20.
        BaseLoadMode.get().loadOtherData(
            RetrofitFac.iData.AppraisalList(
                    status.toString(),
                    SellerWyAccId,
                Util.getUserIdFromSharedPreferce(activity).toString(),
                    AppraisalType,
                    "",
                    pageIndex,
                    20
            ), object : BaseOtherLoadListener<List<AppraiseBean>?> {
                override fun success(data: List<AppraiseBean>?) {
                    // Hides the skeleton 300 ms later; the runnable looks the view up with view?.,
                    // so it does nothing once the view is gone.
                    requireView().findViewById<LinearLayout>(R.id.allSkeleton).postDelayed(Runnable {
                        view?.findViewById<LinearLayout>(R.id.allSkeleton)?.visibility=View.GONE
                    }, 300);

                    // Copies the fragment's seller id onto every returned record before the list
                    // receives them.
                    data?.forEachIndexed { index, appraiseRecordBean ->
                        appraiseRecordBean.sellerWyAccId= SellerWyAccId
                    }


                    // The list is filled first, and the hint views are adjusted afterwards.
                    loadSuccess(data)
                    // When the current user is the seller being viewed, both hint texts stay
                    // hidden whatever the tab or page.
                    if(SellerWyAccId==Util.getUserIdFromSharedPreferce(activity).toString()){//自己查看 不需要显示
                        requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.GONE
                        requireView().findViewById<TextView>(R.id.tvBottomTagTop).visibility= View.GONE
                    }else{
                        if(position==0){//全部
                            // All tab: if buyer and seller negative counts add up to more than
                            // zero but the first page comes back empty, tvBottomTagTop replaces
                            // the empty view. For example "2" and "0" with an empty page 1 shows
                            // it. A null data list makes data?.isEmpty()==true false, so it goes
                            // to the else branch.
                            if(buynegativeCount.toInt()+ sellNegativeCount.toInt()>0&&data?.isEmpty()==true&&pageIndex==1){//有好差评  但是未评价
                                requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.GONE
                                requireView().findViewById<TextView>(R.id.tvBottomTagTop).visibility= View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.rl_empty).visibility= View.GONE
                            }else{
                                requireView().findViewById<TextView>(R.id.tvBottomTagTop).visibility= View.GONE
                                // An empty first page shows neither hint and leaves the empty view
                                // alone. An empty later page shows tvBottomTag, and any non-empty
                                // page hides it.
                                if(pageIndex==1&& data?.isEmpty() == true){//内容为空
                                    requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.GONE
                                }else{
                                    if (data?.isEmpty()==true) {
                                        requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.VISIBLE
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.GONE
                                    }
                                }
                            }
                        }else if(position==1){//来自买家
                            // Buyer tab applies the same rules using only buynegativeCount.
                            if(buynegativeCount.toInt()>0&&data?.isEmpty()==true&&pageIndex==1){
                                requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.GONE
                                requireView().findViewById<TextView>(R.id.tvBottomTagTop).visibility= View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.rl_empty).visibility= View.GONE
                            }else{
                                requireView().findViewById<TextView>(R.id.tvBottomTagTop).visibility= View.GONE
                                if(pageIndex==1&& data?.isEmpty() == true){//内容为空
                                    requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.GONE
                                }else{
                                    if (data?.isEmpty()==true) {
                                        requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.VISIBLE
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.GONE
                                    }
                                }
                            }
                        }else{
                            // Covers every other tab index (the seller tab) using only
                            // sellNegativeCount.
                            if(sellNegativeCount.toInt()>0&&data?.isEmpty()==true&&pageIndex==1){
                                requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.GONE
                                requireView().findViewById<TextView>(R.id.tvBottomTagTop).visibility= View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.rl_empty).visibility= View.GONE
                            }else{
                                requireView().findViewById<TextView>(R.id.tvBottomTagTop).visibility= View.GONE
                                if(pageIndex==1&& data?.isEmpty() == true){//内容为空
                                    requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.GONE
                                }else{
                                    if (data?.isEmpty()==true) {
                                        requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.VISIBLE
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tvBottomTag).visibility= View.GONE
                                    }
                                }
                            }
                        }
                    }


                }


                // Extra callbacks of BaseOtherLoadListener are ignored by this list.
                override fun otherData(other: String?) {

                }

                override fun other(other: String?) {

                }

                override fun otherCount(other: String?) {

                }

                // On failure the skeleton is hidden with the same 300 ms delay, and the base class
                // then handles the failed load through loadFail.
                override fun fail(message: String?) {
                    requireView().findViewById<LinearLayout>(R.id.allSkeleton).postDelayed(Runnable {
                        view?.findViewById<LinearLayout>(R.id.allSkeleton)?.visibility=View.GONE
                    }, 300);
                    loadFail()

                }

                // Disposes the previous request before keeping the new one, so a quick tab change
                // does not leave two subscriptions open. The new one is also passed to
                // addDisposables.
                override fun subDis(d: Disposable?) {
                    listDisposable?.dispose()
                    listDisposable = d
                    addDisposables(d)
                }
            }
        )
    }

    /**
     * Matches the register call in onViewCreated, so the fragment receives no events after its
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The skeleton is started here, after the base setup, and stays up until the first request
     * succeeds or fails.
     */
    override fun initEvent() {
        super.initEvent()
        showSkeleton()
    }


    companion object {
        /**
         * Counts are passed as text under the same keys that initIntent reads. The negative counts
         * must be integer text because success parses them.
         */
        fun getInstance(status: Int, SellerWyAccId: String,buyFavorableCount: String,sellFavorableCount: String,buynegativeCount: String,sellNegativeCount: String): CardAppraiseBadFragment {
            val args = Bundle()
            args.putInt("status", status)
            args.putString("SellerWyAccId", SellerWyAccId)
            args.putString("buyFavorableCount", buyFavorableCount)
            args.putString("sellFavorableCount", sellFavorableCount)
            args.putString("buynegativeCount", buynegativeCount)
            args.putString("sellNegativeCount", sellNegativeCount)
            val fragment = CardAppraiseBadFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
