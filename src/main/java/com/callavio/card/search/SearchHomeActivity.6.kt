package com.callavio.card.search

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.SearchViewBean
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.create.myinterface.SearchViewClick
import com.callavio.card.main.SearchHomeAdapter
import com.callavio.card.util.Util

// Excerpt of SearchHomeActivity: this part covers creating the category title and
// the property views, and filling the value data from the screen list.
// Members used here but declared in other parts:
//   val manager: SearchManager
//   val uiCreateImpl: UICreateImpl
//   val viewClickManager: SearchClickManager
class SearchHomeActivity : BaseRecActivity<PagedMarketItem>(),
    ParseToolListener, SearchViewClick, SearchHomeAdapter.OnAttentionItem {
    /**
     * к”ЁжқҘеӯҳж”ҫеҲҶзұ»зӘ—еҸЈдј йҖ’зҡ„ж•°жҚ®
     */
    private var dataBean: MutableList<CategoriseBean>? = null
    private var topPosition = 0
    private val list: MutableList<Any?> = ArrayList()
    private var listScreen: MutableList<Any?> = ArrayList()
    private var from = 0

    fun create(data: MutableList<SearchViewBean?>?) {
        // The container is made visible before the list check, so it stays visible even when it
        // ends up empty.
        findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
        var list: MutableList<CategoryProperty?>? = null
        if (dataBean != null) {
            // The property list is built only when dataBean is set. Without it the list stays null
            // and the method returns after setting the title.
            list = manager.findCreateMapNameList(data, dataBean!!, topPosition)
        }
        // Only "zh" picks the Chinese names; every other language uses the en fields. A null part
        // is joined as "null", giving for example "A-null-C".
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            findViewById<TextView>(R.id.tvCategoryName).text =
                manager?.intentSelectBean?.titleName + "-" + manager?.intentSelectBean
                    ?.name + "-" + manager?.intentSelectBean?.childName
        } else {
            findViewById<TextView>(R.id.tvCategoryName).text =
                manager?.intentSelectBean?.enTitleName + "-" + manager?.intentSelectBean
                    ?.enName + "-" + manager?.intentSelectBean?.enChildName
        }
        // The title is set before this check, so the category heading still shows when no property
        // views are built.
        if (null == list || list.isEmpty())
            return

        //иҸңеҚ•зӮ№еҮ»дәӢд»¶еӣһи°ғ
        uiCreateImpl.setViewListener(viewClickManager)
        //жҳҜеҗҰжҳҫзӨә*ж ҮзӯҫпјҢе…ій—ӯеҗҺдјҡдёҚдјҡеҮәзҺ°*еҸ·в”Ӯ*
        uiCreateImpl.setShowRequired(false)
        //еҲӣе»әзӯӣйҖүзӣёе…іеҸҜйҖүжӢ©зҡ„е№ҝд№ү
        uiCreateImpl.createView2(
            findViewById<View>(R.id.ll_content) as ViewGroup, list, this
        )
    }

    fun create2(data: MutableList<SearchViewBean?>?) {
        findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
        var list: List<CategoryProperty?>? = null
        val intentSelectBean = manager?.intentSelectBean
        // Unlike create, this needs both dataBean and the selected bean, and it looks up
        // properties from the selected bean instead of topPosition.
        if (dataBean != null && intentSelectBean != null) {
            list = manager.findCreateMapNameList2(
                data, dataBean!!, intentSelectBean
            )
        }
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            findViewById<TextView>(R.id.tvCategoryName).text =
                manager?.intentSelectBean?.titleName + "-" + manager?.intentSelectBean
                    ?.name + "-" + manager?.intentSelectBean?.childName
        } else {
            findViewById<TextView>(R.id.tvCategoryName).text =
                manager?.intentSelectBean?.enTitleName + "-" + manager?.intentSelectBean
                    ?.enName + "-" + manager?.intentSelectBean?.enChildName
        }
        if (null == list || list.isEmpty())
            return

        //иҸңеҚ•зӮ№еҮ»дәӢд»¶еӣһи°ғ
        uiCreateImpl.setViewListener(viewClickManager)
        //жҳҜеҗҰжҳҫзӨә*ж ҮзӯҫпјҢе…ій—ӯеҗҺдјҡдёҚдјҡеҮәзҺ°*еҸ·в”Ӯ*
        uiCreateImpl.setShowRequired(false)
        //еҲӣе»әзӯӣйҖүзӣёе…іеҸҜйҖүжӢ©зҡ„е№ҝд№ү
        uiCreateImpl.createView2(
            findViewById<View>(R.id.ll_content) as ViewGroup, list, this
        )
    }

    override fun onSuccessUi() {
        val list: MutableList<ValueDataBean?> = ArrayList()
        for (ss in listScreen) {
            val bean = ValueDataBean()
            // Each listScreen entry must be a map holding "Key" and "Value". Any other type throws
            // ClassCastException here, and a missing key becomes the text "null" rather than null.
            var hashMap: MutableMap<String, Any?> = ss as MutableMap<String, Any?>
            if (from == 2) {
                val bean1 = ValueDataBean()
                // The key serves both as the English name and as the control name, which is how a
                // value is tied to its view.
                bean1.enName = hashMap["Key"].toString()
                bean1.controlName = hashMap["Key"].toString()
                bean1.enValue = hashMap["Value"].toString()
                list.add(bean1)
            } else {
                bean.enName = hashMap["Key"].toString()
                bean.controlName = hashMap["Key"].toString()
                bean.enValue = hashMap["Value"].toString()
                list.add(bean)
            }
        }

        // Values are matched to the views that createView2 already built inside ll_content, so
        // this only has an effect after create or create2 has filled that container.
        uiCreateImpl.setValueData(
            findViewById<View>(R.id.ll_content) as ViewGroup, list
        )
    }

}
