/*
 * Hosts the order search result screen. It reads the search filters from the launching Intent,
 * shows them in a summary header, and adds either the buy-side or the sell-side result fragment
 * into flFrame. initIntent fills the fields, and init relies on them when it wires the title bar
 * and builds the fragment.
 */
package com.callavio.card.order.search

import android.view.View
import android.widget.TextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.util.Util

class NewSearchOrderResultActivity: BaseActivity() {
    /**
     * 1 selects the buy-side fragment and the seller-name label; any other value selects the sell
     * side and the buyer-name label.
     */
    var form: Int = 0
    var type:String = ""
    var searchOrderNo:String = ""
    var BeginDate: String = ""
    var RealName:String = ""
    var EndDate: String = ""
    var CommodityTitle:String = ""
    override fun initIntent() {
        super.initIntent()
        closeMethod()
        // The Intent keys differ from the fragment Bundle keys: searchOrderStatus becomes type,
        // searchTitle becomes CommodityTitle and searchName becomes RealName. A missing string
        // becomes "", so the fragments' !! reads get a value.
        type = intent.getStringExtra("searchOrderStatus") ?: ""
        // Defaults to 1, the buy side, when the extra is absent.
        form = intent.getIntExtra("form", 1)
        searchOrderNo = intent.getStringExtra("searchOrderNo") ?: ""
        CommodityTitle = intent.getStringExtra("searchTitle") ?: ""
        RealName = intent.getStringExtra("searchName") ?: ""
        BeginDate = intent.getStringExtra("searchStartTime") ?: ""
        EndDate = intent.getStringExtra("searchEndTime") ?: ""
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_new_order_search_result
    }

    override fun init() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@NewSearchOrderResultActivity)
            }

            override fun onTitleClick(v: View) {

            }

            override fun onRightClick(v: View) {

            }
        })
        // form is passed on unchanged, so the buy fragment always receives 1 from here and queries
        // searchAllBuyOrders with 20 rows a page.
        if (form == 1){
            val fragment = NewOrderSearchFragment.newInstance(type, form, searchOrderNo, CommodityTitle, RealName, BeginDate, EndDate)
            supportFragmentManager.beginTransaction().apply {
                add(R.id.flFrame, fragment)
                // commitAllowingStateLoss lets the transaction run even after state has been
                // saved, though the added fragment may then be missing after a restore.
                commitAllowingStateLoss()
            }
        }else{
            val fragment = NewOrderSearchSellFragment.newInstance(type, form, searchOrderNo, CommodityTitle, RealName, BeginDate, EndDate)
            supportFragmentManager.beginTransaction().apply {
                add(R.id.flFrame, fragment)
                commitAllowingStateLoss()
            }
        }
        if (form == 1){
            findViewById<TextView>(R.id.tvName).text = "卖家姓名："
        }else{
            findViewById<TextView>(R.id.tvName).text = "买家姓名："
        }
        // The status label is shown exactly as received, not the numeric code the fragment sends.
        findViewById<TextView>(R.id.tvStatus).text = type
        findViewById<TextView>(R.id.tvOrderNumber).text = searchOrderNo
        findViewById<TextView>(R.id.tvProductName).text = CommodityTitle
        findViewById<TextView>(R.id.tvBuyName).text = RealName
        // The raw dates are shown as received, because the fragments blank label-like dates only
        // in their own copies; for example, two missing extras display " - ".
        findViewById<TextView>(R.id.tvTime).text ="$BeginDate - $EndDate"
    }

}
