// Stands in for the kotlin-android-extensions synthetic properties of layout activity_consignment_main.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_consignment_main

import com.callavio.card.R

/**
 * Each access calls findViewById again and throws through !! when the id is missing, whereas the
 * generated synthetic properties cache found views and yield a platform-typed null.
 */
val android.app.Activity.check: android.view.View get() = findViewById<android.view.View>(R.id.check)!!
/**
 * Only Activity gets these here, whereas the synthetic package also offers them on Fragment.
 */
val android.app.Activity.lyAllTag: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyAllTag)!!
val android.app.Activity.lyBottom: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyBottom)!!
val android.app.Activity.lyYiXuan: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyYiXuan)!!
val android.app.Activity.lyYongjin: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyYongjin)!!
val android.app.Activity.ly_all_tag: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly_all_tag)!!
val android.app.Activity.ly_yi_xuan: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly_yi_xuan)!!
val android.app.Activity.ly_yongjin: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly_yongjin)!!
val android.app.Activity.refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh)!!
val android.app.Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvData)!!
val android.app.Activity.rv_data: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data)!!
val android.app.Activity.smartRefresh: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefresh)!!
val android.app.Activity.smart_refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smart_refresh)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.tvGoToPay: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvGoToPay)!!
val android.app.Activity.tvMore: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvMore)!!
val android.app.Activity.tvSellName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSellName)!!
val android.app.Activity.tvYong: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvYong)!!
val android.app.Activity.xrName: com.androidkun.xtablayout.XTabLayout get() = findViewById<com.androidkun.xtablayout.XTabLayout>(R.id.xrName)!!
