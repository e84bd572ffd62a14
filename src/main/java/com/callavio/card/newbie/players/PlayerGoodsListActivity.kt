/*
 * Shows a paged list of goods for one team, filled by a commodity search keyed on the match id and
 * Chinese name passed in the intent. BaseRecActivity drives it: it takes the layout, a linear
 * layout manager and PlayerGoodsAdapter from the overrides, calls loadData to fetch a page, and
 * passes row taps to clickRecItem. Each loadData call also sets the empty-state picture and text,
 * the header views and the back button, then requests page pageIndex. It reports the outcome
 * through loadSuccess or loadFail.
 */
package com.callavio.card.newbie.players

import android.app.Activity
import android.content.Intent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.callavio.card.NewBieList
import com.callavio.card.PlayItem
import com.callavio.card.R
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class PlayerGoodsListActivity : BaseRecActivity<PlayItem>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_new_filter_list
    }

    override fun getLoadMoreEnable(): Boolean {
        return true
    }

    /**
     * 重写设置LayoutManager事件
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<PlayItem> {
        return PlayerGoodsAdapter()
    }
    /**
     * 点击条目跳转商品详情
     */
    override fun clickRecItem(position: Int) {
        // The item opens in NormalGoodsDetailActivity with "form" set to 3 and its id as a string;
        // a null item yields the literal productId "null".
        getItemData(position).let {
            //跳商品详情
            val intent = Intent(this@PlayerGoodsListActivity, NormalGoodsDetailActivity::class.java)
            intent.putExtra("form",3)
            intent.putExtra("productId", "${it?.iD}")
            startActivity(intent)


        }
    }

    /**
     * 加载数据
     */
    override fun loadData() {

        findViewById<ImageView>(R.id.iv_empty)
            .setImageResource(R.mipmap.icon_comming_soon)
        findViewById<TextView>(R.id.tv_empty).text =
            getString(R.string.string_coming_soon)


        val sEnName: String? = intent.getStringExtra("EnName")
        val sChName: String? = intent.getStringExtra("ChName")
        val sTeamImage: String? = intent.getStringExtra("TeamImage")
        val sImageUrl: String? = intent.getStringExtra("ImageUrl")
        // MatchId defaults to 0 when the extra is absent, while the string extras come back null
        // and are passed on as null to the views and the query.
        val iMatchId: Int = intent.getIntExtra("MatchId", 0)


        //球队图片
        GlideUtils.loadImage(
            sTeamImage,
            findViewById(R.id.iv_team)
        )

        findViewById<SuperTextView>(R.id.iv).setUrlImage(sImageUrl)
        findViewById<TextView>(R.id.enName).text = sEnName
        findViewById<TextView>(R.id.tvChName).text = sChName


        val activity: Activity = this
        findViewById<ImageButton>(R.id.search_image_back).setOnClickListener {
            activity.finish()
            Util.ActivityExit(activity)
        }

        //加载数据
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.SearchCommodity(
                iMatchId,
                sChName, "",
                1,
                "desc",
                "LastOnTime",
                20,
                pageIndex
            ), object : BaseLoadListener<NewBieList> {
                override fun success(data: NewBieList?) {
                    // Results for the requested pageIndex arrive here; a null response reaches
                    // loadSuccess as a null list rather than being treated as a failure.
                    loadSuccess(data?.pagedMarketItemList)
                }

                override fun subDis(d: Disposable) {
                    // The request's Disposable is handed to addDisposables instead of being
                    // dropped.
                    addDisposables(d)
                }

                override fun fail(message: String) {
                    loadFail()
                }

            })
    }
}
