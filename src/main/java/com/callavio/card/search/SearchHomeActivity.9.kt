package com.callavio.card.search

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hyy.highlightpro.util.dp
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.IntentSelectBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.create.myinterface.SearchViewClick
import com.callavio.card.main.SearchHomeAdapter
import com.callavio.card.util.HighLightUtils
import com.callavio.card.util.Util
import com.callavio.card.util.Utils

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_search_home2.*
import org.json.JSONArray

/**
 * 搜索界面
 */
class SearchHomeActivity : BaseRecActivity<PagedMarketItem>(), ParseToolListener,
    SearchViewClick, SearchHomeAdapter.OnAttentionItem {

    private var dataBean: List<CategoriseBean>? = null
    private var isTransferThirdCategoryId = false
    private val list: MutableList<Any> = ArrayList()
    /**
     * Entries are only ever added here, never cleared, so calling compareSearchJsonData twice
     * duplicates every filter entry.
     */
    private var listScreen: MutableList<Any> = ArrayList()
    private var FirstCategoryId: String = ""
    private var SecondCategoryId: String = ""
    private var ThirdCategoryId: String = ""
    private var search_id: String? = null

    /**
     * 解析搜索条件，填充筛选列表并同步购买方式和分类Id
     */
    private fun compareSearchJsonData(searchJson: String) {
        val stringObjectMap = Utils.jsonToMap(searchJson)
        for (i in stringObjectMap) {
            // A value whose text holds "[" or "]" is parsed as a JSON array and becomes one
            // Key/Value entry per element, so {"Brand":["a","b"]} adds two entries; a scalar
            // string containing a bracket also takes this path and JSONArray will throw on it.
            if (i.value.toString().contains("[") || i.value.toString()
                    .contains("]")
            ) {//为数组的时候 Value为["安德玛"]的形式，
                //1.先把此条去掉
                //2.再转换Value的数值
                val newList = ArrayList<Any>()
                val jsonArray = JSONArray(
                    i.value.toString()
                )
                for (index in 0 until jsonArray.length()) {
                    val newMap = mutableMapOf<String, Any?>()
                    // Elements whose text is "null" add no entry, so an array of only nulls
                    // contributes nothing to listScreen.
                    if (jsonArray[index].toString() != "null") {//跳过空值
                        newMap["Key"] = i.key
                        newMap["Value"] = jsonArray[index]
                        listScreen.add(newMap)
                    }
                }
            } else {
                val map = mutableMapOf<String, Any?>()
                map["Key"] = i.key
                map["Value"] = i.value
                listScreen.add(map)
                if (i.key == "ByWay") {//更新购买方式
                    // ByWay "1" checks item 3 and "2" checks item 1 on both purchase adapters; any
                    // other value leaves their checks unchanged.
                    when (i.value.toString()) {
                        "1" -> {
                            purchaseApt.setCheckItems(3)
                            purchaseHomeApt.setCheckItems(3)
                        }

                        "2" -> {
                            purchaseApt.setCheckItems(1)
                            purchaseHomeApt.setCheckItems(1)
                        }

                        else -> {}
                    }
                }
                if (i.key == "Bargain") {
                    // Only Bargain "1" checks item 2; "0" does not uncheck it.
                    if (i.value.toString() == "1") {
                        purchaseApt.setCheckItems(2)
                        purchaseHomeApt.setCheckItems(2)
                    }
                }
                // Matching uses contains, so any key with this text inside it also sets the id;
                // when several keys match, the one iterated last wins.
                if (!i.key.isNullOrEmpty() && i.key.contains("FirstCategoryId")) {
                    FirstCategoryId = i.value.toString()
                }

                if (!i.key.isNullOrEmpty() && i.key.contains("SecondCategoryId")) {
                    SecondCategoryId = i.value.toString()
                }

                if (!i.key.isNullOrEmpty() && i.key.contains("ThirdCategoryId")) {
                    ThirdCategoryId = i.value.toString()
                }
            }
        }
        // The flag is true exactly when no third-level id was found; sure() then builds the
        // default view instead of loading category values.
        if (ThirdCategoryId.isNotEmpty()) {//有第三级分类Id时为false
            isTransferThirdCategoryId = false
        } else {
            isTransferThirdCategoryId = true
        }
    }

    fun setFilterCount(searchJson: String) {
        val count = Utils.searchFilterCount(
            searchJson,
            listScreen
        )
        // The icon shows the selected state once at least one filter is counted.
        if (count < 1) {
            imageSX.setImageResource(R.mipmap.ic_tiaojian)
        } else {
            imageSX.setImageResource(R.mipmap.ic_select_tiao)
        }
    }

    override fun delete(position: Int) {//收藏
        setIsAttention(getItemData(position))
    }

    /**
     * Does nothing when the user is not logged in; a null item sends the text "null" as the id.
     */
    private fun setIsAttention(data: PagedMarketItem?) {
        if (Util.judgeIsLogin(this)) {
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.setAttention(
                    Util.getUserIdFromSharedPreferce(this).toString() + "",
                    data?.iD.toString()
                ),
                object : BaseLoadListener<Any?> {
                    // Success is ignored; only failure dismisses the loading dialog.
                    override fun success(data: Any?) {}
                    override fun fail(message: String?) {
                        dismissDialogLoad()
                    }

                    override fun subDis(d: Disposable?) {
                        // The subscription is registered with the activity so it is disposed along
                        // with it.
                        addDisposables(d)
                    }
                })
        }
    }

    /**
     * Back closes the category drawer first, then the filter drawer, and only leaves the screen
     * when neither is open.
     */
    override fun onBackPressed() {//返回键监听
        if (advancedDrawerLayout.isDrawerOpen(llCategoryDrawerView)) {
            advancedDrawerLayout.closeDrawer(llCategoryDrawerView)
        } else if (advancedDrawerLayout.isDrawerOpen(llDrawerView)) {
            advancedDrawerLayout.closeDrawer(llDrawerView)
        } else {
            super.onBackPressed()
            // Called after super.onBackPressed so the exit handling runs once the activity is
            // already finishing.
            Util.ActivityExit(this)
        }
    }

    /**
     * 确定
     */
    fun sure(isDefault: Boolean = false) {
        // intentSelectBean is the same object as manager.intentSelectBean, so the writes below and
        // those in the branches update one shared bean.
        val intentSelectBean = manager.intentSelectBean
        // The ids are written before the dataBean check, so they stay on the bean even when the
        // method returns early with the toast.
        manager.intentSelectBean.id = SecondCategoryId
        manager.intentSelectBean.childId = ThirdCategoryId
        manager.intentSelectBean.titleId = FirstCategoryId
        // size is never negative, so this guard only stops a null dataBean.
        if (dataBean == null || dataBean!!.size < 0) {
            ToastUtils.showShort("请选择类目")
            return
        }
        if (isDefault) {
            // A search_id of "缓存搜索" always gets the default view, whatever category ids were
            // parsed.
            if (search_id == "缓存搜索") {
                uiCreateImpl.createViewDefault(ll_content, this)//创建默认视图
            } else {
                if (!isTransferThirdCategoryId) {//判断传递的第3级别ID是否为空，非空的话则处理分级类别的显示
                    intentSelectBean.childId = ThirdCategoryId
                    intentSelectBean.id = SecondCategoryId
                    intentSelectBean.titleId = FirstCategoryId
                    getCategoryValue(true, intentSelectBean)
                } else {
                    uiCreateImpl.createViewDefault(ll_content, this)//创建默认视图
                }
            }
        } else {
            // With a third-level id the bean already holds it; otherwise otherCategory fills names
            // for whichever first and second ids match, then builds the default view, before
            // getCategoryValue runs.
            if (ThirdCategoryId.isNotEmpty()) {
                intentSelectBean.childId = ThirdCategoryId
            } else {
                otherCategory(intentSelectBean, false) //选中其他类别后的操作
            }
            getCategoryValue(false, intentSelectBean)
        }
        advancedDrawerLayout.closeDrawer(llCategoryDrawerView)
    }

    /**
     * 按已选的分类Id填充各级分类信息
     */
    private fun otherCategory(intentSelectBean: IntentSelectBean, isDefault: Boolean) {
        try {
            dataBean?.let {
                for (j in it) {
                    if (FirstCategoryId == j.firstCategory.category._id) {
                        intentSelectBean.titleId = j.firstCategory.category._id
                        intentSelectBean.titleName = j.firstCategory.category.chName
                        intentSelectBean.enTitleName = j.firstCategory.category.enName
                    }
                    if (j.firstCategory.secondCategories != null && j.firstCategory.secondCategories!!.isNotEmpty()) {
                        for (f in j.firstCategory.secondCategories!!) {
                            if (SecondCategoryId == f.category._id) {
                                intentSelectBean.id = f.category._id
                                intentSelectBean.name = f.category.chName
                                intentSelectBean.enName = f.category.enName
                            }
                            if (f.thirdCategories != null && f.thirdCategories!!.isNotEmpty()) {
                                for (h in f.thirdCategories!!) {
                                    if (ThirdCategoryId == h.category._id) {
                                        intentSelectBean.childId = h.category._id
                                        intentSelectBean.childName = h.category.chName
                                        intentSelectBean.enChildName = h.category.enName
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Passing false here builds the default view after filling; true leaves view creation
            // to the caller.
            if (!isDefault) {
                uiCreateImpl.createViewDefault(ll_content, this)//创建默认视图
            }
        } catch (ex: Throwable) {
        }
    }


    /**
     * 搜索的引导页
     */
    private fun searchGuidePage() {
        val saveSearch = findViewById<View>(R.id.tv_save_search)
        // Both the confirm and dismiss callbacks mark the guide as shown so it is not offered
        // again; saving happens only when isOpen is true.
        HighLightUtils.setSearchGuideTips(this, R.id.tv_save_search, 25f.dp, 25f.dp, 6f, 15f, 15f,
            saveSearch, this.window, 1, { isOpen ->
                Util.setSearchGuide(this, true)
                if (isOpen) {
                    saveSearchData()
                }
            }, {
                Util.setSearchGuide(this, true)
            })
    }

    private fun hideSoftKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from.
        if (currentFocus != null) {
            val mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Shows the skeleton and starts five GIF placeholders in each of five rows; each ImageView id
     * must exist in the layout or findViewById returns null and Glide fails.
     */
    private fun showSkeleton() {
        allSkeleton.visibility = View.VISIBLE
        val imageViewRe = findViewById<ImageView>(R.id.ivOne)
        val imageViewRe2 = findViewById<ImageView>(R.id.ivOneBig)
        val imageViewRe3 = findViewById<ImageView>(R.id.ivTwo)
        val imageViewRe4 = findViewById<ImageView>(R.id.ivThree)
        val imageViewRe5 = findViewById<ImageView>(R.id.ivFour)
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(imageViewRe)
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(imageViewRe2)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe4)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe3)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe5)

        val imageViewRe6 = findViewById<ImageView>(R.id.ivOne1)
        val imageViewRe7 = findViewById<ImageView>(R.id.ivOneBig1)
        val imageViewRe8 = findViewById<ImageView>(R.id.ivTwo1)
        val imageViewRe9 = findViewById<ImageView>(R.id.ivThree1)
        val imageViewRe10 = findViewById<ImageView>(R.id.ivFour1)

        Glide.with(this).asGif().load(R.mipmap.ic_re).into(imageViewRe6)
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(imageViewRe7)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe9)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe8)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe10)
        val imageViewRe11 = findViewById<ImageView>(R.id.ivOne2)
        val imageViewRe12 = findViewById<ImageView>(R.id.ivOneBig2)
        val imageViewRe13 = findViewById<ImageView>(R.id.ivTwo2)
        val imageViewRe14 = findViewById<ImageView>(R.id.ivThree2)
        val imageViewRe15 = findViewById<ImageView>(R.id.ivFour2)
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(imageViewRe11)
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(imageViewRe12)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe14)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe13)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe15)

        val imageViewRe16 = findViewById<ImageView>(R.id.ivOne4)
        val imageViewRe17 = findViewById<ImageView>(R.id.ivOneBig4)
        val imageViewRe18 = findViewById<ImageView>(R.id.ivTwo4)
        val imageViewRe19 = findViewById<ImageView>(R.id.ivThree4)
        val imageViewRe20 = findViewById<ImageView>(R.id.ivFour4)
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(imageViewRe16)
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(imageViewRe17)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe19)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe18)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe20)

        val imageViewRe21 = findViewById<ImageView>(R.id.ivOne5)
        val imageViewRe22 = findViewById<ImageView>(R.id.ivOneBig5)
        val imageViewRe23 = findViewById<ImageView>(R.id.ivTwo5)
        val imageViewRe24 = findViewById<ImageView>(R.id.ivThree5)
        val imageViewRe25 = findViewById<ImageView>(R.id.ivFour5)
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(imageViewRe21)
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(imageViewRe22)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe23)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe24)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe25)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_home2
    }

}
