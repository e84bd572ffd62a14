/*
 * Lets the user pick one store from a list and sends it back to the calling screen. onCreate reads
 * an optional preselected StoreBean from the "StoreInfo" extra. loadData fetches stores, filters
 * them, hands them to the base list through loadSuccess, and checks the row whose _id matches the
 * preselection. Tapping a row checks only that row and finishes with RESULT_OK, returning the
 * store under the same "StoreInfo" key. The back action finishes without setting a result, so the
 * caller sees a cancelled result.
 */
package com.callavio.card.user.vault

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.tcg.order.StoreBean
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

class SelfTiListActivity : BaseRecActivity<StoreBean>() {
    /**
     * Starts as the store passed in by the caller and is replaced by the tapped row; after each
     * load it decides which row is checked.
     */
    private var currentStoreInfo: StoreBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eventBus = EventBus.getDefault()
        eventBus.register(this)
        findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.ic_black_bg)
        findViewById<TextView>(R.id.tv_empty).text = "暂无门店"

        // The extra is optional; without it no row is pre-checked after loading.
        if (intent.getSerializableExtra("StoreInfo") != null) {
            currentStoreInfo = intent.getSerializableExtra("StoreInfo") as StoreBean
        }

        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@SelfTiListActivity)
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {

            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus no longer refers to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    public override fun getRecViewAdapter(): SelfListAdapter {
        return SelfListAdapter()
    }

    override fun clickRecItem(position: Int) {
        currentStoreInfo = getItemData(position)!!
        // Exactly one item ends up checked. For example, tapping position 2 of four rows gives
        // false, false, true, false.
        adapter?.lists?.forEachIndexed { index, baseBean -> baseBean.check = position == index }
        adapter?.notifyDataSetChanged()
        if (currentStoreInfo == null) {
            ToastUtils.showShort("请选择门店")
        } else {
            val intent = Intent()
            val bundle = Bundle()
            // Uses the same key as the incoming extra, so the caller can pass back its last result
            // to preselect that store next time.
            bundle.putSerializable("StoreInfo", currentStoreInfo)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun loadData() {
        findViewById<RecyclerView>(R.id.rv_data).setBackgroundColor(resources.getColor(R.color.c_f0f0f0))
        val maps = LinkedHashMap<String, Any>()
        maps["StoreType"] = "0"
        maps["ProvinceCode"] = ""
        maps["Province"] = ""
        maps["CityCode"] = ""
        maps["City"] = ""
        // The region fields are sent empty, and each request asks for up to 999 stores on the page
        // the base class tracks.
        maps["PageIndex"] = pageIndex
        maps["PageSize"] = 999

        BaseLoadMode.get().loadData(RetrofitFac.iData.GetStoreListByPage(maps),
            object : BaseLoadListener<List<StoreBean>> {
                override fun success(data: List<StoreBean>?) {
                    // 排除的城市列表
                    val excludedCities = setOf("香港", "澳门", "台湾")
                    val resultList: MutableList<StoreBean>?
                    // 确保 data 不为 null，然后将其转换为 MutableList<StoreBean>?
                    resultList =
                        data?.filter { it.province == "中国" && (!excludedCities.contains(it.city)) }?.toMutableList()
                    loadSuccess(resultList)
                    // Marks items in resultList, the list handed to loadSuccess, and then
                    // refreshes the adapter. For example, a preselected _id "a" with rows a and b
                    // gives true and false.
                    if (currentStoreInfo != null && data != null) {
                        resultList?.forEach {
                            it.check = it._id == currentStoreInfo?._id
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }

                override fun fail(message: String?) {
                }

                override fun subDis(d: Disposable?) {
                }

            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_selft_list
    }
}
