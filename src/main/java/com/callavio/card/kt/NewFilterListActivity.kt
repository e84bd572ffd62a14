/*
 * Shows a fixed list of filter conditions passed in by the caller and returns the one the user
 * picks. initIntent reads the list, the already-selected text and the title. loadData marks each
 * entry whose typeName equals that text as checked and hands the list to the adapter once, with
 * paging and pull-to-refresh turned off. Tapping a Column entry flips its check, returns its
 * typeName and tagId as the result, and closes the screen.
 */
package com.callavio.card.kt

import android.content.Intent
import android.graphics.Color
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callavio.card.R
import com.callavio.card.bean.FilterCondition
import com.callavio.card.kt.adapter.FilterListAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.util.Util
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class NewFilterListActivity: BaseRecActivity<FilterCondition>() {

    var list: MutableList<FilterCondition>? = null
    var textPageTitle: String? = null
    var selectedText: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_new_filter_list
    }

    override fun getLoadMoreEnable(): Boolean {
        return false
    }

    override fun getRefreshEnable(): Boolean {
        return false
    }

    override fun initIntent() {
        super.initIntent()
        list = intent?.getParcelableArrayListExtra<FilterCondition>("listCondtions2")
        selectedText = intent?.getStringExtra("hasSelectedText")
        textPageTitle = intent?.getStringExtra("pageTitle")
    }

    override fun getTitleContent(): String? {
        return textPageTitle
    }

    // The layout (shared with the player goods list) has no toolbar or tv_title: its header shows the title and Back.
    override fun initEvent() {
        findViewById<TextView>(R.id.enName).text = textPageTitle
        findViewById<android.view.View>(R.id.search_image_back).setOnClickListener { finish(); Util.ActivityExit(this) }
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): FilterListAdapter {
        return FilterListAdapter()
    }

    override fun loadData() {
        // A null or empty list never reaches loadSuccess, so the screen stays empty.
        if (list != null && list?.size != 0) {
            list?.forEach {
                // Every entry with a matching typeName is checked, not only the first.
                if(it.typeName == selectedText){
                    it.isCheck = true
                }
            }
            list?.let {
                loadSuccess(it)
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // Light grey divider inset 20 on both sides of each row.
        return HorizontalDividerItemDecoration.Builder(this)
            .color(Color.parseColor("#DEE0E5"))
            .size(1).margin(20, 20).build()
    }

    override fun clickRecItem(position: Int) {
        // Taps on entries whose fieldName is not Column do nothing.
        if(getItemData(position)?.fieldName == "Column"){
            getItemData(position)?.let {
                it.isCheck = !(getItemData(position)?.isCheck ?: false)
            }
            adapter?.setData(list)
            val intent = Intent()
            // These are read after the toggle, so the result carries the tapped entry's typeName
            // and tagId.
            intent.putExtra("selectText",getItemData(position)?.typeName)
            intent.putExtra("selectTagId",getItemData(position)?.tagId)
            // The caller reads selectText and selectTagId from this intent.
            setResult(RESULT_OK,intent)
            finish()
            Util.ActivityExit(this)
        }
    }
}
