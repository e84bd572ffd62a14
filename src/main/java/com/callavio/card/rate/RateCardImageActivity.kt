/*
 * Shows a two-column grid of grading entries fetched from the server, plus three fixed shortcuts
 * that open the grading web page for a company code. onCreate builds the list and its adapter
 * first, then wires the shortcut clicks, then starts the request, so the adapter already exists
 * when the response arrives. Fetched entries are copied into dataList, which both the grid's
 * adapter and the item-click handler read by position, so the two always see the same order.
 * Shortcut taps share a one-second debounce keyed on the clicked view.
 */
package com.callavio.card.rate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.RateCardAllBean
import com.callavio.card.adapter.CcgRateCardImagesAdapter
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.newbie.CardLevActivity
import com.im.commonlib.utils.CommonUtils
import com.callavio.card.setLastClickTime
import com.callavio.card.util.Util
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import io.reactivex.disposables.Disposable
import java.io.Serializable

class RateCardImageActivity :AppCompatActivity(){
    /**
     * Request parameters for getData; nothing adds to this map here, so the request is signed from
     * an empty map.
     */
    var dataMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * Backing list for the grid, also indexed by the item-click handler; it is replaced only when
     * a non-empty result arrives.
     */
    val dataList : MutableList<RateCardAllBean> = mutableListOf()
    var cardImagesAdapter: CcgRateCardImagesAdapter? = null
    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        setContentView(R.layout.activity_card_rate_image)
        initView()
        initClickListener()
        //请求分级，所有分级条目
        getData()
    }

    private fun initView(){
        findViewById<StrokeTextView>(R.id.tv_copyright).setStrokeWidth(3f)

        // The adapter is created before any request is made so that a successful response can hand
        // it data.
        cardImagesAdapter = CcgRateCardImagesAdapter()
        val layoutManager = FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rate_recycler_card).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rate_recycler_card).adapter = cardImagesAdapter
        // Spacing of 15 dp, converted to pixels for the current screen, between items in the
        // two-column grid.
        findViewById<RecyclerView>(R.id.rate_recycler_card).addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 15f),false))
        cardImagesAdapter!!.setOnItemClickListener(object : BaseRecAdapter.OnItemClickListener{
            override fun itemClick(position: Int) {
                // Entries with a null or empty icon URL or code are not opened, so tapping the
                // blank padding item added in getData does nothing if it carries neither.
                if (!dataList[position].iconUrl.isNullOrEmpty() && !dataList[position].code.isNullOrEmpty()){
                    val intent = Intent(this@RateCardImageActivity, RateCardEvaluationActivity::class.java)
                    // The whole entry goes to the evaluation screen as the "cardData" extra, so
                    // RateCardAllBean has to be Serializable.
                    intent.putExtra("cardData",dataList[position] as Serializable)
                    startActivity(intent)
                }
            }

        })

        // Posted so it runs once the list view is attached, then fixes the scroll container to 63%
        // of the screen height; for a 2000 px screen, 2000 * 0.63 = 1260 px, with toInt dropping
        // any fraction.
        findViewById<RecyclerView>(R.id.rate_recycler_card).post {
            val height = CommonUtils.getHeightPixels(this) // 获取屏幕高度
            val taskHeight = (height * 0.63).toInt() // 屏幕高度的 63%
            val layoutParams = findViewById<NestedScrollView>(R.id.scroll_view_card_rate).layoutParams
            layoutParams.height = taskHeight // 设置 NestedScrollView 的高度为屏幕高度的 63%
            // Assigning layoutParams again makes the view lay itself out with the new height.
            findViewById<NestedScrollView>(R.id.scroll_view_card_rate).layoutParams = layoutParams
        }
    }

    private fun initClickListener(){
        findViewById<LinearLayout>(R.id.ll_rate_card_image_back).setOnClickListener { finish() }
        findViewById<LinearLayout?>(R.id.ll_image_cooperation_one)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                // A tap counts only if more than 1000 ms have passed since the last accepted tap
                // on this view, or if the view is Checkable. For example, after a tap accepted at
                // 0 ms, a tap at 800 ms is dropped and does not reset the clock, and a tap at 1200
                // ms goes through.
                val currentTime = System.currentTimeMillis()
                val lastClickTime = getLastClickTime(view);
                val timeInterval = currentTime - lastClickTime;
                if (timeInterval > 1000 || view is Checkable) {
                    setLastClickTime(view, currentTime)
                    // 执行按钮点击逻辑
                    //PSA分级
                    val intent = Intent(this@RateCardImageActivity, CardLevActivity::class.java)
                    // The three shortcuts differ only in the code query value added to the same
                    // page path.
                    intent.putExtra("url_params", "Page/CertifiedAppraisal?code=PSA")
                    startActivity(intent)
                    // Runs right after startActivity, once for each accepted tap.
                    Util.ActivitySkip(this@RateCardImageActivity)
                }
            }
        })
        // Same debounce and navigation as the first shortcut, with a different code in the page
        // path.
        findViewById<LinearLayout?>(R.id.ll_image_cooperation_two)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = getLastClickTime(view);
                val timeInterval = currentTime - lastClickTime;
                if (timeInterval > 1000 || view is Checkable) {
                    setLastClickTime(view, currentTime)
                    // 执行按钮点击逻辑
                    //CGC分级
                    val intent = Intent(this@RateCardImageActivity, CardLevActivity::class.java)
                    intent.putExtra("url_params", "Page/CertifiedAppraisal?code=CGC")
                    startActivity(intent)
                    Util.ActivitySkip(this@RateCardImageActivity)
                }
            }
        })

        // Same debounce and navigation again, with the third code.
        findViewById<LinearLayout?>(R.id.ll_image_cooperation_three)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = getLastClickTime(view);
                val timeInterval = currentTime - lastClickTime;
                if (timeInterval > 1000 || view is Checkable) {
                    setLastClickTime(view, currentTime)
                    // 执行按钮点击逻辑
                    //BGS分级
                    val intent = Intent(this@RateCardImageActivity, CardLevActivity::class.java)
                    intent.putExtra("url_params", "Page/CertifiedAppraisal?code=BGS")
                    startActivity(intent)
                    Util.ActivitySkip(this@RateCardImageActivity)
                }
            }
        })
    }

    /**
     * Sends the list request. The listener either refills the grid or shows a toast.
     */
    private fun getData(){
        BaseLoadMode.get().loadData(
            RetrofitFac.iDataTate.rateAllList(
                Util.signMapToJsonObjRateLower(dataMap)
            ),
            object : BaseLoadListener<MutableList<RateCardAllBean>?> {
                override fun success(rateCardAllBeans: MutableList<RateCardAllBean>?) {
                    // A null or empty result leaves the previous list and the grid as they were.
                    if (rateCardAllBeans != null) {
                        if (rateCardAllBeans.isNotEmpty()){
                            dataList.clear()
                            dataList.addAll(rateCardAllBeans)
                            //条目数为 1 或 3 时补一个空条目
                            if (dataList.size == 1 || dataList.size == 3){
                                val rateCardBean = RateCardAllBean()
                                dataList.add(rateCardBean)
                            }
                            // The adapter receives dataList itself, the same list the click
                            // handler indexes.
                            cardImagesAdapter?.setData(dataList)
                        }
                    }
                }

                override fun subDis(disposable: Disposable?) {

                }

                override fun fail(message: String?) {
                    // A missing or empty error message falls back to the generic load_fail string.
                    if (message.isNullOrEmpty()){
                        ToastUtils.show(R.string.load_fail)
                    }else{
                        ToastUtils.show(message)
                    }
                }

            })
    }

}
