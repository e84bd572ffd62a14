/*
 * Seller team home screen: shows the seller's name, a horizontal strip of the seller's live
 * broadcasts, and three TeamFragment tabs that page the seller's card groups by state. initIntent
 * reads the seller id and title before init runs, and init builds the header, the pager with its
 * tabs, and then the live strip. The seller id is the one piece of state that flows everywhere:
 * into each fragment's arguments, into the live-list request, and into the LiveListActivity
 * launch. The live list is loaded once per init into the lives list that the strip's adapter
 * reads.
 */
package com.callavio.card.kt.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.callavio.card.LiveData
import com.callavio.card.LiveDataItem
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.fragment.TeamFragment
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

/**
 * 卡商的团队主页：卡商信息、直播专区，以及按状态分页的卡团列表（TeamFragment）
 */
class TeamActivity : BaseActivity() {
    /**
     * Seller id as text; it stays empty when the launching intent has no "id" extra.
     */
    private var sellerId = ""
    private var teamTitle = ""
    /**
     * The pager's page count and tab labels both come from this list, so adding a title adds a tab
     * and a TeamFragment position.
     */
    private val titles = listOf("进行中", "即将开团", "已结束")
    /**
     * Backing list of the live strip's adapter, refilled in place by the load callback so the
     * adapter keeps the same list.
     */
    private val lives = ArrayList<LiveDataItem>()

    override fun getLayoutId(): Int = R.layout.activity_team_list

    override fun initIntent() {
        // Callers pass the seller's id as a String or an Int.
        sellerId = intent.extras?.get("id")?.toString() ?: ""
        teamTitle = intent.getStringExtra("title") ?: ""
    }

    override fun init() {
        changeHeader()
        findViewById<TextView>(R.id.tv_name).text = teamTitle
        findViewById<TextView>(R.id.tv_real_name).text = teamTitle
        val pager = findViewById<ViewPager2>(R.id.pager)
        // Each position gets a new TeamFragment from getInstance(position), so position 0, 1 and 2
        // line up with the titles above; the seller id is added to the arguments getInstance
        // already set.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment =
                TeamFragment.getInstance(position).apply { arguments?.putString("id", sellerId) }
        }
        // attach() must run after the pager has its adapter, because the mediator creates one tab
        // per adapter item and labels it from titles.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_team), pager) { tab, position -> tab.text = titles[position] }.attach()
        initLive()
    }

    private fun changeHeader() {
        try {
            val header = findViewById<View>(R.id.header_item)
            header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            header.findViewById<TextView>(R.id.tv_title).text = teamTitle
            val back = header.findViewById<ImageButton>(R.id.image_back)
            back.visibility = View.VISIBLE
            back.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }
        } catch (e: Exception) {
        }
    }

    /** The seller's live broadcasts; the strip stays hidden when there are none, and a tap on it opens all of them. */
    private fun initLive() {
        // Tapping anywhere on the live strip opens the full live list of the same seller.
        findViewById<LinearLayout>(R.id.llLive).setOnClickListener {
            startActivity(Intent(this, LiveListActivity::class.java).putExtra("id", sellerId))
        }
        val recycler = findViewById<RecyclerView>(R.id.recycler_live)
        recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recycler.adapter = object : BaseRecyclerAdapter<LiveDataItem>(lives) {
            override fun getLayoutId(): Int = R.layout.item_rc_team_home_layout

            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val item = datas[position]
                Glide.with(this@TeamActivity).load(item.image_Url).into(holder?.getView(R.id.imageICon) as ImageView)
                (holder.getView(R.id.tv_title_live) as TextView).text = item.title
                (holder.getView(R.id.tv_live_status) as TextView).text =
                    if (item.payStatus == 1) getString(R.string.live_broadcast) else item.broadcastTimes_Str
                holder.itemView.setOnClickListener {
                    val intent = Intent(this@TeamActivity, GroupDetailsActivity::class.java)
                    // The detail page address is the group web base plus the item id, passed
                    // through getNewestDetailUrlWithLag before it goes to GroupDetailsActivity.
                    intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(this@TeamActivity, HttpUrl.GROUP_WEB_URL + item.id))
                    intent.putExtra("title", getString(R.string.strings_card_group))
                    intent.putExtra("productId", "${item.id}")
                    intent.putExtra("sellUserName", item.sell_RealName)
                    intent.putExtra("SellUserID", "${item.sell_UserID}")
                    startActivity(intent)
                }
            }
        }
        BaseLoadMode.get().loadData(RetrofitFac.iData.getLiveListData(sellerId, 10, 1), object : BaseLoadListener<LiveData> {
            override fun success(data: LiveData?) {
                // Clearing first makes a repeated load replace the strip's items instead of
                // appending to them.
                lives.clear()
                data?.let { lives.addAll(it) }
                recycler.adapter?.notifyDataSetChanged()
                // The strip is shown only when the reply held at least one live; a null reply
                // leaves lives empty and hides it.
                findViewById<LinearLayout>(R.id.llLive).visibility = if (lives.isEmpty()) View.GONE else View.VISIBLE
                // The seller avatar is taken from the first live's headPortrait, so it is loaded
                // only when there is at least one live.
                lives.firstOrNull()?.let { Glide.with(this@TeamActivity).load(it.headPortrait).into(findViewById(R.id.image_head)) }
            }

            override fun fail(msg: String?) {
                // A failed load hides the strip the same way an empty reply does, with no message
                // to the user.
                findViewById<LinearLayout>(R.id.llLive).visibility = View.GONE
            }

            override fun subDis(d: Disposable?) {
                // The subscription is handed to BaseActivity through addDisposables rather than
                // kept here.
                addDisposables(d)
            }
        })
    }
}
