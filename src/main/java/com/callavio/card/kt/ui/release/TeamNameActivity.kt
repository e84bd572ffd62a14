/*
 * Value picker for one release property: loads the allowed values of the property id, filters them
 * by the search box, marks the previously chosen value, and returns the tapped value, or a typed
 * custom one when allowed, as "itemData". Two lists work together: all holds the loaded values and
 * shown holds the subset the adapter draws, and filter rebuilds shown from all. Both a search edit
 * and a finished load run filter, so the list always matches the current search text.
 */
package com.callavio.card.kt.ui.release

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import io.reactivex.disposables.Disposable

/**
 * 发布属性的取值选择：按属性 id 列出可选值，可搜索；选中后以 "itemData" 返回（请求码 10099），允许时可填自定义值
 */
class TeamNameActivity : BaseActivity() {
    /**
     * Every value from the last successful load, never filtered.
     */
    private val all = ArrayList<ItemDataBean>()
    /**
     * Adapter's backing list; only filter writes to it.
     */
    private val shown = ArrayList<ItemDataBean>()
    private var propertyId = ""
    /**
     * Previously chosen value, compared against each row's chName and enName to show the selected
     * mark.
     */
    private var selectSting = ""

    override fun getLayoutId(): Int = R.layout.activity_team_name

    override fun initIntent() {
        propertyId = intent.getStringExtra("id") ?: ""
        selectSting = intent.getStringExtra("selectSting") ?: ""
    }

    override fun init() {
        val header = findViewById<View>(R.id.header_item)
        header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
        header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
        header.findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("titleName")
        header.findViewById<ImageButton>(R.id.image_back).apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
        // The chosen-values list of the shared layout is not used here and stays hidden.
        findViewById<View>(R.id.recycler_select).visibility = View.GONE
        val search = findViewById<EditText>(R.id.edit_search)
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Filtering runs after every edit, including clearing the box through the delete icon.
            override fun afterTextChanged(s: Editable?) = filter(s.toString())
        })
        findViewById<ImageView>(R.id.image_delete).setOnClickListener { search.setText("") }
        // A custom value is offered only for "combox-single-customize" properties.
        val addType = findViewById<TextView>(R.id.tv_add_type)
        addType.visibility = if (intent.getBooleanExtra("isShowCustom", false)) View.VISIBLE else View.GONE
        addType.setOnClickListener {
            val text = search.text.toString().trim()
            // Blank or whitespace-only text is refused with a toast, so an empty custom value is
            // never returned.
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入自定义内容")
            } else {
                // A custom value puts the typed text in both the first and fourth constructor
                // fields and carries the current property id.
                choose(ItemDataBean(text, "", "", text, true, "", "", "", propertyId, "", true))
            }
        }
        val recycler = findViewById<RecyclerView>(R.id.recycler_search)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = object : BaseRecyclerAdapter<ItemDataBean>(shown) {
            override fun getLayoutId(): Int = R.layout.item_rc_team_search_layout

            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val bean = datas[position]
                (holder?.getView(com.customer.R.id.tvTitle) as TextView).text = name(bean)
                // The mark shows only when selectSting is non-empty and equals the row's chName or
                // enName exactly; otherName is not compared.
                holder!!.getView<View>(R.id.ivSellerAreaSelected).visibility =
                    if (selectSting.isNotEmpty() && (selectSting == bean.chName || selectSting == bean.enName)) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener { choose(bean) }
            }
        }
        loadValues()
    }

    private fun loadValues() {
        val group = intent.getStringExtra("propertyGroup")
        // A non-empty "propertyGroup" extra switches to the request that also takes the group;
        // null or empty uses the id-only request.
        val request = if (group.isNullOrEmpty()) RetrofitFac.iData.getKeyValueByPropertyId(propertyId)
        else RetrofitFac.iData.getGetKeyValueByPropertyId(propertyId, group)
        showDialogLoad()
        BaseLoadMode.get().loadData(request, object : BaseLoadListener<List<ItemDataBean>> {
            override fun success(data: List<ItemDataBean>?) {
                dismissDialogLoad()
                all.clear()
                // A null reply leaves all empty, so the list shows no rows.
                data?.let { all.addAll(it) }
                // Reapplying the current search text keeps any text typed while the request was
                // running in effect for the new values.
                filter(findViewById<EditText>(R.id.edit_search).text.toString())
            }

            override fun fail(msg: String?) {
                dismissDialogLoad()
                ToastUtils.showShort(msg)
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })
    }

    /**
     * Joins the non-empty names with "/" and drops repeats, e.g. "红", "Red", "" gives "红/Red" and
     * "A", "A", null gives "A".
     */
    private fun name(bean: ItemDataBean): String =
        listOf(bean.chName, bean.enName, bean.otherName).filter { !it.isNullOrEmpty() }.distinct().joinToString("/")

    private fun filter(key: String) {
        shown.clear()
        // Case-insensitive substring match on the trimmed key, tested against the joined display
        // name; an empty key matches every value.
        all.filterTo(shown) { name(it).contains(key.trim(), true) }
        findViewById<RecyclerView>(R.id.recycler_search).adapter?.notifyDataSetChanged()
    }

    private fun choose(bean: ItemDataBean) {
        val bundle = Bundle()
        bundle.putSerializable("itemData", bean)
        // The chosen bean is sent back as a Serializable extra, and the activity finishes right
        // after.
        setResult(RESULT_OK, Intent().putExtras(bundle))
        finish()
    }
}
