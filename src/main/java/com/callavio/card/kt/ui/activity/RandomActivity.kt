/*
 * Shows one team's random result: a header with the team number and title, plus a pull-to-refresh
 * list of sellers with their avatars and product names. Both requests use the teamId from the
 * launching intent. The team header is loaded once in init. The seller list is loaded on every
 * pull and every onResume, through the refresh listener. The adapter is backed by the list field,
 * and each response is handed to it.
 */
package com.callavio.card.kt.ui.activity

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.callavio.card.R
import com.callavio.card.RandomData
import com.callavio.card.TeamActivitySellOut
import com.callavio.card.TeamDetails
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.util.Util
import com.callavio.card.view.CircleImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_random.*

class RandomActivity : BaseActivity(), OnRefreshLoadMoreListener {
    // Backing list passed to the adapter at construction, so the adapter reads its rows from here.
    val list: MutableList <TeamActivitySellOut> = mutableListOf()
    lateinit var apt: BaseRecyclerAdapter<TeamActivitySellOut>
    // If the intent has no "teamId" extra, the Kotlin toString on a null string makes this the
    // literal text "null", not an empty string.
    var teamId :String = ""


    override fun initIntent() {
        super.initIntent()
        teamId = intent.getStringExtra("teamId").toString()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_random
    }

    override fun onResume() {
        super.onResume()
        // Starts a refresh on every return to the screen. It fetches data only because
        // initRefreshListener has already registered this activity as the listener.
        smart_refresh.autoRefresh()
    }

    // The order matters: the adapter and the refresh listener must exist before any refresh
    // callback calls apt or getRandomData.
    override fun init() {
        changeHeader()
        initView()
        initAdapter()
        initRefreshListener()
        getCardInfoData()

    }

    private fun changeHeader() {
        // Any exception is swallowed, so a missing header view leaves the header as the layout
        // defines it.
        try {
            val view = findViewById<View>(R.id.header_item)
            view.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            view.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val img_head_back = view.findViewById<ImageButton>(R.id.image_back)
            img_head_back.visibility = View.VISIBLE
            val tv_head_title = view.findViewById<TextView>(R.id.text_title)
            tv_head_title.text = getString(R.string.random_results)
            img_head_back.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }
        } catch (ignored: Exception) {
        }
    }

    fun initView() {
        // Placeholder label, replaced with the activity code once getCardInfoData succeeds.
        tvItemNumber.text=getString(R.string.shop_code)

    }

    fun initAdapter() {

        recyclerRand.layoutManager = LinearLayoutManager(this)
        apt = object :
            BaseRecyclerAdapter<TeamActivitySellOut>(list) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_random_layout
            }

            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val item = holder?.getView(R.id.image) as CircleImageView
                val name_holder = holder.getView(R.id.tv_nameHolder) as TextView
                val hart_name = holder.getView(R.id.tv_hartName) as TextView

                val data = datas[position]

                val realImage= data.sellHeadPortrait
                // The host check picks between two URL rewrites before Glide loads the avatar. Any
                // load error shows the default player image.
                val imageToLoad = if (Util.getUrl(realImage, "aliyuncs")) Util.transUrl(realImage) else Util.tencentUrl(
                    realImage)
                Glide.with(this@RandomActivity)
                    .load(imageToLoad)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.ic_player_defult)
                    .into(item)
                name_holder.text = data.realName
                  // Joins the product names with commas: for products "A" and "B" the builder
                  // holds "A,B," and trimming gives "A,B".
                  var str=StringBuilder()
                data.products.forEach {
                    str.append(it.name).append(",")
                }
                // Drop the trailing comma
                if (str.isNotEmpty()) {
                    // Runs only when the builder has text, so an empty product list yields an
                    // empty label instead of a delete on an empty builder.
                    str.deleteCharAt(str.lastIndex)
                }
                hart_name.text =str.toString()
            }
        }
        recyclerRand.adapter = apt
    }

    fun initRefreshListener() {
        smart_refresh.setOnRefreshLoadMoreListener(this)
        // Paging is off, so onLoadMore is never triggered and stays empty.
        smart_refresh.setEnableLoadMore(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getRandomData()
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    fun initBindingView(data: TeamDetails) {
        // Appends teamNo directly to the localized label, with no separator added here.
        tvItemNumber.text=getString(R.string.act_code)+data.teamNo
        tvTitleRandom.text=data.title
    }

    private fun getCardInfoData() {
        BaseLoadMode.get().loadData(RetrofitFac.iData.getTeamInfoData(teamId),
            object : BaseLoadListener<TeamDetails> {
                override fun success(data: TeamDetails?) {
                    if (data != null) {
                        // A null body leaves the placeholder label and title unchanged.
                        initBindingView(data)
                    }
                }

                override fun fail(message: String) {
                    println(message)

                }

                override fun subDis(d: Disposable) {
                    // Registers the request's Disposable with the base activity through
                    // addDisposables.
                    addDisposables(d)
                }
            })
    }

    fun getRandomData() {
        BaseLoadMode.get().loadData(RetrofitFac.iData.getRandomData(teamId),
            object : BaseLoadListener<RandomData> {
                override fun success(data: RandomData?) {
                    if (data != null) {

                        // The refresh spinner is ended only on a non-null body, so a null success
                        // leaves the refresh state unfinished.
                        apt.refreshAll(data.teamActivitySellOut)
                        smart_refresh.finishRefresh()
                        smart_refresh.finishLoadMore()

                    }
                }

                override fun fail(message: String) {
                    println(message)
                    // On failure the refresh state is ended the same way as on success, then
                    // apt.delete() is called on the adapter.
                    smart_refresh.finishRefresh()
                    smart_refresh.finishLoadMore()
                    apt.delete()
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            })
    }
}
