/*
 * Shows a paged, searchable list of report items for one team and lets the user open each item's
 * images, in one of two modes chosen by the isLook intent extra. The value "0" selects a view-only
 * mode with a read-only row layout and plain navigation; any other value selects a report mode
 * with an editable row layout, a next-step header button and child screens started for a result.
 * Pull-to-refresh, the search field's search action and the search icon all go through onRefresh,
 * which resets to page 1; load-more advances pageindex, and both then call getRemovalReportData,
 * which replaces or appends the adapter data. Results from child screens either close this screen
 * with code 10013 or write returned image URLs into the row remembered in itemPosition.
 */
package com.callavio.card.kt.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callavio.card.R
import com.callavio.card.RemovalReportData
import com.callavio.card.RemovalReportDataItem
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.setLastClickTime
import com.callavio.card.util.StringUtils
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable

/**
 * 类功能描述：  车队接单-待报表-卡片 的Activity
 */
class RemovalReportActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * Adapter built in initAdapter over the shared list; its layout and binder are picked per row
     * from isLook.
     */
    lateinit var apt: BaseRecyclerAdapter<RemovalReportDataItem>

    /**
     * Set only in changeHeader: true in view-only mode ("0"), false otherwise, and sent unchanged
     * with every page request.
     */
    var isSubmit = false
    /**
     * Backing data handed to the adapter, so refreshAll and addData in getRemovalReportData change
     * what the RecyclerView shows.
     */
    val list: MutableList<RemovalReportDataItem> = mutableListOf()
    /**
     * One-based page number: onRefresh resets it to 1, onLoadMore increments it, and fail steps it
     * back down when it is above 1.
     */
    var pageindex = 1
    /**
     * Page size sent to the server; a reply shorter than this marks the end of the data.
     */
    var pagesize = 20
    var teamId: String=""
    /**
     * Captured from the search field only in onRefresh, so later pages of one search reuse the
     * same text even if the field is edited.
     */
    var search: String=""
    var isLook: String=""
    /**
     * Row opened for a result in report mode; -1 until a row is tapped, and onActivityResult
     * ignores returned images while it stays -1.
     */
    var itemPosition=-1
    override fun getLayoutId(): Int {
        return R.layout.activity_removal_report
    }
    override fun init() {
        changeHeader()
        initAdapter()
        initRefreshListener()
        // Starts the first load: autoRefresh leads to onRefresh, which fetches page 1.
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_re).autoRefresh()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initIntent() {
        super.initIntent()
        // getStringExtra may return null and Kotlin's toString on null yields "null", so a missing
        // extra is treated as report mode because it is not "0".
        teamId=intent.getStringExtra("teamId").toString()
        isLook=intent.getStringExtra("isLook").toString()
    }

    /**
     * Configures the shared header for this screen; any exception raised while finding or setting
     * its views is caught and dropped, leaving the header partly set up.
     */
    private fun changeHeader() {
        try {
            val headerView: View = findViewById(R.id.header_item)
            headerView.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            headerView.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val imageBack = headerView.findViewById<ImageButton>(R.id.image_back)
            imageBack.visibility = View.VISIBLE
            val tvTitle=headerView.findViewById<TextView>(R.id.tvTitle)
            // Reads isLook, so initIntent must have filled it before this runs; every mode
            // decision in this class uses the same comparison with "0".
            if(isLook!="0"){
                tvTitle.text=getString(R.string.team_oder_card_report)
                isSubmit=false
            }else{
                tvTitle.text=getString(R.string.team_oder_look_card_report)
                isSubmit=true
            }
            imageBack.setOnClickListener {
                finish()
                Util.ActivityExit(this@RemovalReportActivity)
            }
            val btnRight = headerView.findViewById<Button>(R.id.btn_right)
            if(isLook!="0"){
                btnRight.visibility = View.VISIBLE
            }else{
                btnRight.visibility=View.GONE
            }
            // Only visible in report mode; it opens the next screen with isLook fixed to "1" under
            // request code 10004, and a RESULT_OK reply closes this screen through
            // onActivityResult.
            btnRight.text=getString(R.string.strings_next_step)
            btnRight.setOnClickListener {
                val intent = Intent(
                    this,
                    AddKeyImageActivity::class.java
                )
                intent.putExtra("teamId", teamId)
                intent.putExtra("isLook", "1")
                startActivityForResult(intent, 10004)
            }
        } catch (e: Exception) {
        }
    }
    fun initAdapter() {
        findViewById<RecyclerView>(R.id.recyclerReport).layoutManager = LinearLayoutManager(this)
        apt = object : BaseRecyclerAdapter<RemovalReportDataItem>(list) {
            override fun getLayoutId(): Int {
                // Both the row layout and the binder below test isLook in the same way, so
                // seeReport and lookReport each find the view ids they expect.
                return if(isLook!="0") R.layout.item_rc_removal_report_layout else R.layout.item_rc_look_removal_layout
            }

            override fun bindData(holder: BaseViewHolder?, position: Int) {
                if(isLook!="0"){
                    seeReport(holder,position,datas)
                }else{
                    lookReport(holder,position,datas)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerReport).adapter = apt
    }

    fun initRefreshListener() {
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_re).setOnRefreshLoadMoreListener(this)
        // The keyboard's search action refreshes the list and hides the soft keyboard; returning
        // true marks the action handled, while other actions return false and keep default
        // handling.
        findViewById<EditText>(R.id.et_search_r).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_re).autoRefresh()
                    val imm = applicationContext.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    return true
                }
                return false
            }
        })
        findViewById<ImageView>(R.id.image_search).setOnClickListener {
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_re).autoRefresh()
        }
    }
    /**
     * The branches are chosen by resultCode, not by requestCode, so any child replying with
     * RESULT_OK, such as the next-step screen, makes this screen report 10013 to its own caller
     * and close.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode==RESULT_OK&&resultCode!= 10052){
            setResult(10013)
            finish()
        }else if(resultCode==10052){//用返回的图片更新当前条目
            if (resultCode==10052){
                var imgList = data?.getStringArrayListExtra("images")
                // A null or empty "images" list leaves the row untouched.
                if(itemPosition!=-1){
                    if(!imgList.isNullOrEmpty()){
                        val dataItem=apt.datas[itemPosition]
                        // The returned URLs are copied into a new ArrayList and stored on the same
                        // item object, which apt.replace then puts back at itemPosition.
                        var new= ArrayList<String>()
                        for (i in imgList){
                            new.add(i)
                        }
                        dataItem.urls=new
                        apt.replace(dataItem,itemPosition)
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageindex = 1
        search = findViewById<EditText>(R.id.et_search_r).text.toString()
        // Clears an earlier end-of-data flag so loading more works again after a new search or
        // pull.
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_re).setNoMoreData(false)
        getRemovalReportData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is advanced before the request and is rolled back in fail, so a
        // failed load-more requests the same page on the next attempt.
        pageindex++
        getRemovalReportData()
    }
    /**
     * Sends teamId, pagesize, pageindex, search and isSubmit; the reply goes to success or fail,
     * and both end the refresh and load-more animations whichever one was running.
     */
    fun getRemovalReportData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData
                .getRemovalReport(teamId,pagesize,pageindex,search, isSubmit),

            object : BaseLoadListener<RemovalReportData?> {
                override fun success(Data: RemovalReportData?) {
                    if (Data != null) {
                        // For example, 12 items returned against a pagesize of 20 means this is
                        // the last page, so further load-more is turned off.
                        if(Data.size<pagesize){
                            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_re).setNoMoreData(true)
                        }
                        // Page 1 replaces the whole list (refresh or new search); higher pages are
                        // appended below what is shown.
                        if (pageindex==1){
                            apt.refreshAll(Data)
                        }else{
                            apt.addData(Data)
                        }
                    }
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_re).finishRefresh()
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_re).finishLoadMore()
                }

                override fun fail(msg: String?) {
                    println(msg)
                    // Undoes the increment from onLoadMore; page 1 is never lowered, so a failed
                    // refresh retries page 1.
                    if (pageindex > 1) pageindex--
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_re).finishRefresh()
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_re).finishLoadMore()
                }

                override fun subDis(d: Disposable?) {
                    // Hands the request's subscription to the base activity through
                    // addDisposables.
                    addDisposables(d)
                }
            })
    }

    /**
     * Binds a report-mode row and opens the image editor for a result when the row is tapped.
     */
    private fun seeReport(holder: BaseRecyclerAdapter.BaseViewHolder?, position: Int, datas: MutableList<RemovalReportDataItem>) {
        holder?.let {
            val item= datas[position]
            val tvRemovalTitle: TextView = holder.getView(R.id.tvRemovalTitle) as TextView
            val removalImage: ImageView = holder.getView(R.id.tvRemovalImage) as ImageView
            val llLayout: LinearLayout = holder.getView(R.id.rl_bg) as LinearLayout
            val textTitle = StringBuilder()
            // The number is always written with a trailing space and each non-empty optional field
            // adds itself plus a space, e.g. no "12", cardType "Base", name "Ace" gives "12 Base
            // Ace ".
            textTitle.append(item.no).append(" ")
            if(!item.cardType.isNullOrEmpty())textTitle.append(item.cardType).append(" ")
            if(!item.limitNo.isNullOrEmpty())textTitle.append(item.limitNo).append(" ")
            if(!item.name.isNullOrEmpty())textTitle.append(item.name).append(" ")
            if(!item.enName.isNullOrEmpty())textTitle.append(item.enName).append(" ")
            if(!item.playerName.isNullOrEmpty())textTitle.append(item.playerName).append(" ")
            if(!item.enPlayerName.isNullOrEmpty())textTitle.append(item.enPlayerName)
            tvRemovalTitle.text = textTitle.toString()
            // Icon shows whether the item already has image URLs; both branches set a value
            // because recycled row views keep whatever the last binding left.
            if(item.urls.isNotEmpty()){
                removalImage.setImageResource(R.mipmap.icon_ck)
            }else{
                removalImage.setImageResource(R.mipmap.icon_pz)
            }
            // Rows with auditStatus "2" get a tinted background, and that status also adds the
            // AuditDescription extra when the row is opened.
            if(item.auditStatus == "2"){
                llLayout.setBackgroundColor(Color.parseColor("#fae6e7"))
            }else{
                llLayout.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            //每个item监听事件
            holder.itemView?.let { itemView ->
                itemView.setOnClickListener {
                    val curTime: Long = System.currentTimeMillis()
                    // Ignores taps less than 1000 ms after the last one on the same view (e.g.
                    // taps at 5000 and 5600 ms start one screen); Checkable views skip this check.
                    if ((curTime - getLastClickTime(itemView) > 1000 || itemView is Checkable)) {
                        setLastClickTime(itemView, curTime)
                        // Remembers the tapped row so the images returned under result code 10052
                        // can be written back to it.
                        itemPosition=position
                        val intent = Intent(
                            this@RemovalReportActivity,
                            AddImageActivity::class.java
                        )
                        intent.putExtra("id", item.ID)
                        intent.putExtra("teamId", teamId)
                        intent.putExtra("isLook",isLook)
                        intent.putStringArrayListExtra("imageList", item.urls)
                        if(item.auditStatus == "2") intent.putExtra("AuditDescription", item.auditDescription)
                        intent.putExtra("title",item.no +"  "+item.name)
                        // Uses 10052 as the request code; the child sends its returned images with
                        // resultCode 10052, which onActivityResult checks.
                        startActivityForResult(intent, 10052)
                    }
                }
            }
        }
    }

    /**
     * 图片预览
     */
    private fun lookReport(holder: BaseRecyclerAdapter.BaseViewHolder?, position: Int, datas: MutableList<RemovalReportDataItem>) {
        holder?.let {
            val item= datas[position]
            val tvTitle: TextView = holder.getView(R.id.tvRemovalTitle) as TextView
            val tvPurchaser: TextView = holder.getView(R.id.tvPurchaser) as TextView
            val image: ImageView = holder.getView(R.id.imageReport) as ImageView
            val tvImageNumber: TextView = holder.getView(R.id.tvImageNumber) as TextView
            val tvRemovalTime: TextView = holder.getView(R.id.tvRemovalTime) as TextView

            val textTitle = StringBuilder()
            textTitle.append(item.no).append(" ")
            if(!item.cardType.isNullOrEmpty()) textTitle.append(item.cardType).append(" ")
            if(!item.limitNo.isNullOrEmpty()) textTitle.append(item.limitNo).append(" ")
            if(!item.name.isNullOrEmpty()) textTitle.append(item.name).append(" ")
            if(!item.enName.isNullOrEmpty()) textTitle.append(item.enName).append(" ")
            if(!item.playerName.isNullOrEmpty()) textTitle.append(item.playerName).append(" ")
            if(!item.enPlayerName.isNullOrEmpty()) textTitle.append(item.enPlayerName)
            tvTitle.text = textTitle.toString()

            val imageURL = item.urls
            if (!imageURL.isNullOrEmpty()) {
                val avatarImg = imageURL.get(0)
                // The first URL goes through Util.transUrl when Util.getUrl(url, "aliyuncs")
                // returns true, otherwise through Util.tencentUrl; Glide shows R.drawable.image if
                // loading fails.
                val avatarImgUrl = if (Util.getUrl(avatarImg, "aliyuncs")) {
                    Util.transUrl(avatarImg)
                } else {
                    Util.tencentUrl(avatarImg)
                }
                Glide
                    .with(this)
                    .load(avatarImgUrl) //加载图片地址
                    .error(R.drawable.image) //加载失败图片
                    .into(image)
            } else {
                // Cancels any pending Glide load and clears the drawable so a recycled row does
                // not show the previous item's picture.
                Glide.with(this).clear(image)
                image.setImageDrawable(null)
            }
            // Count of stored URLs, shown as "0" when there are none.
            tvImageNumber.text = if (!item.urls.isNullOrEmpty()) item.urls.size.toString() else "0"
            tvRemovalTime.text = if (!item.submitTime.isNullOrEmpty()) item.submitTime else ""
            tvPurchaser.text = StringUtils.resultName(item.realName)

            //每个item监听事件
            holder.itemView?.let { itemView ->
                itemView.setOnClickListener {
                    val curTime: Long = System.currentTimeMillis()
                    if ((curTime - getLastClickTime(itemView) > 1000 || itemView is Checkable)) {
                        setLastClickTime(itemView, curTime)
                        val intent = Intent(
                            this@RemovalReportActivity,
                            AddImageActivity::class.java
                        )
                        intent.putExtra("id", item.ID)
                        intent.putExtra("teamId", teamId)
                        intent.putExtra("isLook",isLook)
                        intent.putStringArrayListExtra("imageList", item.urls)
                        if(item.auditStatus == "2") intent.putExtra("AuditDescription", item.auditDescription)
                        intent.putExtra("title",item.no +"  "+item.name)
                        // Started without a result, so itemPosition is not set and nothing is
                        // written back when the user returns.
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
