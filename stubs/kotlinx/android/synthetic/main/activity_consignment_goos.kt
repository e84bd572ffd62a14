// Stands in for the kotlin-android-extensions synthetic properties of layout activity_consignment_goos.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_consignment_goos

import com.callavio.card.R

/**
 * Each access calls findViewById again and throws through !! when the id is missing, whereas the
 * generated synthetic properties cache found views and yield a platform-typed null.
 */
val android.app.Activity.cbAllCheck: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cbAllCheck)!!
val android.app.Activity.cb_all_check: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_all_check)!!
val android.app.Activity.llGoodsDetailStatus: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llGoodsDetailStatus)!!
val android.app.Activity.rvData: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvData)!!
val android.app.Activity.rv_data: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data)!!
val android.app.Activity.smartRefresh: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefresh)!!
val android.app.Activity.smart_refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smart_refresh)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.tvCheckNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCheckNumber)!!
val android.app.Activity.tvCheckUnit: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCheckUnit)!!
val android.app.Activity.tvGoToPay: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvGoToPay)!!
val android.app.Activity.tvLeiMu: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvLeiMu)!!
val android.app.Activity.tvMaxPickHint: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvMaxPickHint)!!
val android.app.Activity.tvPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPrice)!!
val android.app.Activity.tvToal: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvToal)!!
val android.app.Activity.xrName: com.androidkun.xtablayout.XTabLayout get() = findViewById<com.androidkun.xtablayout.XTabLayout>(R.id.xrName)!!
