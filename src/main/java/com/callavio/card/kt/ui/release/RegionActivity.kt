/*
 * Region picker: loads the national area list, pre-checks the areas whose codes were passed in the
 * "address" extra, and returns the checked ones as "itemData" when the header's confirm button is
 * pressed. The checked state lives on each AddressBean in list, which the adapter draws and sure()
 * filters, so toggling a row and returning the result both go through that one field. init sets up
 * the header and adapter before getRegion fills the list.
 */
package com.callavio.card.kt.ui.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.singleClick
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

/**
 * 指定地区：列出全国地区（NewCommodity/GetChinaArea），按传入的 "address" 回显已选，勾选后点确定以 "itemData" 返回所选地区。
 */
class RegionActivity : BaseActivity() {
    /**
     * Rows in server order; each bean's isCheck is the single record of whether that area is
     * chosen.
     */
    private val list = mutableListOf<AddressBean>()
    private lateinit var apt: BaseRecyclerAdapter<AddressBean>

    override fun getLayoutId(): Int = R.layout.activity_region

    override fun init() {
        changeHeader()
        apt = object : BaseRecyclerAdapter<AddressBean>(list) {
            override fun getLayoutId(): Int = android.R.layout.simple_list_item_multiple_choice

            // Rows use the platform multiple-choice item, whose root is a CheckedTextView, so the
            // item view is cast to it directly.
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val item = getItemData(position)
                (holder?.itemView as CheckedTextView).apply {
                    text = item.Name
                    isChecked = item.isCheck
                    setOnClickListener {
                        // The bean is flipped before the view so a recycled row rebinds with the
                        // same state the user set.
                        item.isCheck = !item.isCheck
                        isChecked = item.isCheck
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler_region).apply {
            layoutManager = LinearLayoutManager(this@RegionActivity)
            adapter = apt
        }
        getRegion()
    }

    private fun getRegion() {
        // Codes of the preselected areas; entries that are not AddressBean or have a null Code are
        // dropped, and a missing extra gives an empty list, so nothing starts checked.
        val selected = (intent.extras?.getSerializable("address") as? ArrayList<*>)
            ?.mapNotNull { (it as? AddressBean)?.Code } ?: emptyList()
        BaseLoadMode.get().loadData(RetrofitFac.iData.getAddressData(), object : BaseLoadListener<List<AddressBean>> {
            override fun success(data: List<AddressBean>) {
                list.clear()
                data.forEach {
                    // Every loaded item has its check state set from the preselected codes, which
                    // also clears any isCheck value the reply carried.
                    it.isCheck = it.Code in selected
                    list.add(it)
                }
                apt.notifyDataSetChanged()
            }

            override fun fail(message: String?) {
                // On failure the list keeps whatever it held before, and only the message is
                // shown.
                ToastUtils.show(message)
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })
    }

    private fun changeHeader() {
        try {
            val view = findViewById<View>(R.id.header_item)
            view.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            view.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            view.findViewById<ImageButton>(R.id.image_back).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    finish()
                    Util.ActivityExit(this@RegionActivity)
                }
            }
            view.findViewById<Button>(R.id.btn_right).apply {
                visibility = View.VISIBLE
                text = getString(R.string.btn_sure)
                // singleClick wraps the confirm action, so sure() runs through that helper rather
                // than a plain click listener.
                singleClick { sure() }
            }
        } catch (e: Exception) {
        }
    }

    private fun sure() {
        val bundle = Bundle()
        // Only checked beans are returned, in list order; copying into an ArrayList gives
        // putSerializable a Serializable list, and nothing checked returns an empty list.
        bundle.putSerializable("itemData", ArrayList(list.filter { it.isCheck }))
        // The result is set before finish() so the caller receives it with RESULT_OK.
        setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        finish()
    }
}
