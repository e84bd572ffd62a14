/*
 * Lets the user toggle entries of a store list received as the "StoreBean" extra, then returns
 * that list. initIntent reads the list, and changeHeader builds FanWeiAdapter over it and wires
 * the title bar. Row taps flip each item's isCheck, and the right title-bar tap calls sure. The
 * result carries every item, checked or not, so the caller reads isCheck to find the selection.
 */
package com.callavio.card.KaTaoStore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.tcg.order.StoreBean
import kotlinx.android.synthetic.main.activity_fan_wei.*
import java.io.Serializable

class FanWeiActivity : BaseActivity() {
    var describe: String? = null
    private lateinit var adapter: FanWeiAdapter
    var isCheck=false
    var storeList = arrayListOf<StoreBean>()
    override fun getLayoutId(): Int = R.layout.activity_fan_wei


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun initIntent() {
        super.initIntent()
        // Without the extra the list stays empty, so sure finds no checked item and only shows a
        // toast.
        if(intent.getSerializableExtra("StoreBean")!=null) {
            storeList =
                intent.getSerializableExtra("StoreBean") as ArrayList<StoreBean>
        }
    }

    override fun init() {
        changeHeader()
    }
    private fun changeHeader() {

        titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
               sure()
            }

        })
        adapter = FanWeiAdapter(R.layout.item_rc_select_right_layout, storeList)
        val view = rcList as RecyclerView
        view.adapter = adapter
        // Flips the flag on the bean itself, so the change shows up in the adapter.data that sure
        // returns. notifyDataSetChanged then rebinds every row to update the checkmarks.
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as StoreBean).isCheck = !(adapter.data[position] as StoreBean).isCheck
            adapter.notifyDataSetChanged()
        }
    }

    fun sure() {
        //至少选一个
        if (adapter.data.any { it.isCheck }) {
            val intent = Intent()
            val bundle = Bundle()
            // The whole list goes back under "describe" as a Serializable, not just the checked
            // items.
            bundle.putSerializable("describe", adapter.data as Serializable)
            intent.putExtras(bundle)

            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            ToastUtils.show("请选择")
            return
        }


    }
}
