package com.callavio.card.search

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.bean.release.SecondCategory
import com.callavio.card.kt.bean.release.ThirdCategory
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.create.myinterface.SearchViewClick
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout
import com.callavio.card.main.SearchHomeAdapter
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class SearchHomeActivity : BaseRecActivity<PagedMarketItem>(), ParseToolListener,
    SearchViewClick, SearchHomeAdapter.OnAttentionItem {

    val rightList: MutableList<ThirdCategory> = ArrayList()

    private val list: List<Any> = java.util.ArrayList()
    var dataBean: List<CategoriseBean>? = null
    var isTransferThirdCategoryId = false
        private set

    private fun getCommodityCategories() {
        showDialogLoad()
        BaseLoadMode.get().loadData(RetrofitFac.iData.categories, object : BaseLoadListener<List<CategoriseBean>> {
            override fun success(data: List<CategoriseBean>?) {
                dismissDialogLoad()
                // Only the first entry's second-level list is checked here, so indexing
                // secondCategories[0] of data[0] below cannot go out of range. An empty or null
                // response leaves the screen untouched apart from closing the loading dialog.
                if (data != null && data.isNotEmpty() && data[0].firstCategory.secondCategories.isNotEmpty()) {
                    dataBean = data
                    val isZh = Util.getSelectLagInfo(NiApplication.context).equals("zh")
                    if (isZh) {
                        findViewById<RadioButton>(R.id.radioAuction).text = data[0]?.firstCategory?.category?.chName ?: "卡片"
                    } else {
                        findViewById<RadioButton>(R.id.radioAuction).text = data[0]?.firstCategory?.category?.enName ?: "Trading Cards"
                    }
                    // The second tab is shown and labelled only when the response holds a second
                    // first-level category. Every later data[1] access depends on that.
                    if (data.size > 1) {
                        findViewById<RadioButton>(R.id.radioCollin).visibility = View.VISIBLE
                        if (isZh) {
                            findViewById<RadioButton>(R.id.radioCollin).text = data[1]?.firstCategory?.category?.chName ?: "周边商品"
                        } else {
                            findViewById<RadioButton>(R.id.radioCollin).text = data[1]?.firstCategory?.category?.enName ?: "Collectibles"
                        }
                    }

                    // topPosition picks which first-level category fills the left and right lists.
                    // With only one category and topPosition other than 0, both lists keep their
                    // previous contents.
                    if (topPosition == 0) {
                        leftList.clear()
                        leftList.addAll(data[0].firstCategory.secondCategories)
                        rightList.clear()
                        rightList.addAll(data[0].firstCategory.secondCategories[0].thirdCategories)
                    } else {
                        if (data.size > 1) {
                            leftList.clear()
                            leftList.addAll(data[1].firstCategory.secondCategories)
                            rightList.clear()
                            rightList.addAll(data[1].firstCategory.secondCategories[0].thirdCategories)
                        }
                    }

                    // These listeners capture this response's data. Each successful load replaces
                    // them, so the tabs always work on the latest category tree.
                    findViewById<RadioButton>(R.id.radioCollin).setOnClickListener {
                        topPosition = 1
                        findViewById<RadioButton>(R.id.radioCollin).setTextColor(resources.getColor(R.color.color_2059A1))
                        findViewById<RadioButton>(R.id.radioAuction).setTextColor(resources.getColor(R.color.color_333333))
                        findViewById<RadioButton>(R.id.radioCollin).isChecked = true
                        findViewById<RadioButton>(R.id.radioAuction).isChecked = false
                        if (data != null && data.isNotEmpty() && data[1].firstCategory.secondCategories.isNotEmpty()) {
                            // The saved positions may point past the end of a shorter tree.
                            // runCatching stops at the first failing index, and the remaining ids
                            // keep their earlier values.
                            kotlin.runCatching {
                                firstCategoryId = data[1].firstCategory.category._id
                                secondCategoryId = dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].category._id
                                thirdCategoryId = dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].thirdCategories[rightCheckPositionTwo].category._id
                            }

                            leftList.clear()
                            leftList.addAll(data[1]?.firstCategory?.secondCategories?: emptyList())
                            // Restores the highlighted row by id rather than by index. If no id
                            // matches, leftCheckPositionTwo keeps its old value and is used as-is
                            // for the right list below.
                            for ((i, z) in leftList.withIndex()) { //锁定选中位置
                                if (z.category._id.equals(secondCategoryId)) {
                                    leftCheckPositionTwo = i
                                }
                            }
                            rightList.clear()
                            rightList.addAll(data[1].firstCategory.secondCategories[leftCheckPositionTwo].thirdCategories)
                            // Same id match for the third level. With no match,
                            // rightCheckPositionTwo is unchanged.
                            for ((i, k) in rightList.withIndex()) {
                                if (k.category._id.equals(thirdCategoryId)) {
                                    rightCheckPositionTwo = i
                                }
                            }
                            leftApt.notifyDataSetChanged()
                            rightApt.notifyDataSetChanged()
                        }
                    }

                    findViewById<RadioButton>(R.id.radioAuction).setOnClickListener {
                        topPosition = 0
                        findViewById<RadioButton>(R.id.radioAuction).isChecked = true
                        findViewById<RadioButton>(R.id.radioAuction).setTextColor(resources.getColor(R.color.color_2059A1))
                        findViewById<RadioButton>(R.id.radioCollin).setTextColor(resources.getColor(R.color.color_333333))
                        findViewById<RadioButton>(R.id.radioCollin).isChecked = false
                        if (data != null && data.isNotEmpty() && data[0].firstCategory.secondCategories.isNotEmpty()) {
                            // Tab 0 always resets the first-level id. The second and third ids are
                            // rebuilt from the saved positions only when isTransferThirdCategoryId
                            // is set. Otherwise they stay whatever was last chosen.
                            firstCategoryId = data[0].firstCategory.category._id
                            runCatching {
                                if (isTransferThirdCategoryId) { //判断是否是从属分类的3级 默认为父类的1 2 3集A
                                    firstCategoryId = data[0].firstCategory.category._id
                                    secondCategoryId = dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].category._id
                                    thirdCategoryId = dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].thirdCategories[rightCheckPositionOne].category._id
                                }
                            }

                            // Mirrors the tab 1 branch but uses the *One positions, so each tab
                            // remembers its own selection.
                            leftList.clear()
                            leftList.addAll(data[0]?.firstCategory?.secondCategories?: emptyList())
                            for ((i, z) in leftList.withIndex()) {
                                if (z.category._id.equals(secondCategoryId)) {
                                    leftCheckPositionOne = i
                                }
                            }
                            rightList.clear()
                            rightList.addAll(data[0].firstCategory.secondCategories[leftCheckPositionOne].thirdCategories)
                            for ((i, k) in rightList.withIndex()) {
                                if (k.category._id.equals(thirdCategoryId)) {
                                    rightCheckPositionOne = i
                                }
                            }
                            LogUtils.e("dsfasdf leftCheckPositionTwo",leftCheckPositionTwo)
                            LogUtils.e("dsfasdf leftCheckPositionOne",leftCheckPositionOne)
                            leftApt.notifyDataSetChanged()
                            rightApt.notifyDataSetChanged()
                        }
                    }
                    // Runs the tab 0 listener synchronously so the lists and ids start on the
                    // first category. This must come before the intent handling below, which then
                    // overwrites the ids.
                    findViewById<RadioButton>(R.id.radioAuction).performClick() //默认是点击的A集
                    // Priority of sources: ids passed in the intent ("FId", "SId", "TId") come
                    // first. With from == 2, the ids just set by the tab click are reused.
                    // Otherwise the plain sure(true) path runs. "FId" must be non-empty to take
                    // the first branch.
                    val id = intent.getStringExtra("FId")
                    if (id != null && id.isNotEmpty()) {
                        val intentSelectBean = manager.intentSelectBean
                        intentSelectBean.id = intent.getStringExtra("SId")
                        intentSelectBean.childId = intent.getStringExtra("TId")
                        intentSelectBean.titleId = intent.getStringExtra("FId")
                        // Missing "SId" or "TId" extras become empty strings here, not null.
                        firstCategoryId = intentSelectBean.titleId?:""
                        secondCategoryId = intentSelectBean.id?:""
                        thirdCategoryId = intentSelectBean.childId?:""
                        getCategoryValue(false, intentSelectBean)
                    } else if (from == 2) {
                        val intentSelectBean = manager.intentSelectBean
                        intentSelectBean.childId = thirdCategoryId
                        intentSelectBean.id = secondCategoryId
                        intentSelectBean.titleId = firstCategoryId
                        getCategoryValue(false, intentSelectBean)
                    } else {
                        sure(true)
                    }
                }
            }

            override fun fail(message: String?) {
                dismissDialogLoad()
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })
    }

    fun initLeftAdapter() {
        val managerLeft = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerLeft).setLayoutManager(managerLeft)
        // leftList is passed the same way, so it must be the same instance that is later cleared
        // and refilled. That is why it is a val.
        leftApt = object : BaseRecyclerAdapter<SecondCategory>(leftList) {
            override fun bindData(holder: BaseRecyclerAdapter.BaseViewHolder?, position: Int) {
                val bean: SecondCategory = datas[position]
                val tvTitle: TextView = holder?.getView(com.customer.R.id.tvTitle) as TextView
                // Which saved position marks the selected row depends on the active tab. Switching
                // tabs needs notifyDataSetChanged to redraw the highlight.
                if (topPosition == 0) {
                    if (leftCheckPositionOne == position) {
                        tvTitle.background = resources.getDrawable(R.drawable.shep_celect_left_bg, null)
                        tvTitle.setTextColor(resources.getColor(R.color.color_2059A1))
                    } else {
                        tvTitle.background = null
                        tvTitle.setTextColor(resources.getColor(R.color.black_33))
                    }
                } else {
                    if (leftCheckPositionTwo == position) {
                        tvTitle.background = resources.getDrawable(R.drawable.shep_celect_left_bg, null)
                        tvTitle.setTextColor(resources.getColor(R.color.color_2059A1))
                    } else {
                        tvTitle.background = null
                        tvTitle.setTextColor(resources.getColor(R.color.black_33))
                    }
                }
                // The title always uses chName, whatever language is selected.
                tvTitle.text = bean.category.chName
                val itemView = holder?.itemView
                if (itemView != null) {
                    // A fresh listener is set on every bind because it carries this row's position
                    // and bean. The 1000 argument is passed through to SingleClickListener
                    // together with them.
                    itemView.setOnClickListener(SingleClickListener(itemView, 1000, this@SearchHomeActivity, position, bean))
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_select_left_layout
            }
        }
        findViewById<RecyclerView>(R.id.recyclerLeft).setAdapter(leftApt)
    }

    val leftList: MutableList<SecondCategory> = ArrayList()

    private fun initRightAdapter() {
        val managerRight = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerRight).setLayoutManager(managerRight)
        // rightList is handed over as the adapter's backing list. The clear/addAll calls above
        // change it in place and rely on rightApt.notifyDataSetChanged to show the change.
        rightApt = RightCategoryAdapter(this, rightList)
        findViewById<RecyclerView>(R.id.recyclerRight).setAdapter(rightApt)
    }
    /**
     * Swaps the category chooser for the property value panel and opens the drawer before the
     * values are loaded into searchApt.
     */
    override fun viewClick(s: String?, title: String?) {
        findViewById<LinearLayout>(R.id.llClassCapacity).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llChoiceCategory).visibility = View.GONE
        (findViewById<View>(R.id.advancedDrawerLayout) as AdvancedDrawerLayout).openDrawer(findViewById<LinearLayout>(R.id.llCategoryDrawerView))
        findViewById<TextView>(R.id.tvChildTitle).text = title
        getData(s)
    }

    private fun getData(s: String?) {
        val data = manager.getData()
        if (data != null) {
            for (bean in data) {
                // Every property whose id equals s triggers refreshAll. If several match, the last
                // one's values are what remain shown.
                if (bean.property._id == s) {
                    val list1: MutableList<ItemDataBean> = ArrayList()
                    for (it2 in bean.propertyKeyValues) {
                        // Each value is copied into a new ItemDataBean with the last two fields
                        // set to false and "", so every entry starts out the same way regardless
                        // of any earlier choice.
                        var itemDataBean: ItemDataBean = ItemDataBean(it2.chName,it2.createDate,it2.createUser,it2.enName,it2.isEnable,
                            it2.lastUpdateDate,it2.lastUpdateUser,it2.otherName,it2.propertyId,it2._id,false,"")
                        list1.add(itemDataBean)
                    }
                    searchApt.refreshAll(list1)
                }
            }
        }
    }
}
