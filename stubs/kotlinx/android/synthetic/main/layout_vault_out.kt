// Stands in for the kotlin-android-extensions synthetic properties of layout layout_vault_out.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_vault_out

import com.callavio.card.R

/**
 * Each access runs findViewById again, while the plugin's synthetic properties cache found views
 * per fragment; a null view or missing id throws here.
 */
val androidx.fragment.app.Fragment.rc_relative: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.rc_relative)!!
val androidx.fragment.app.Fragment.refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh)!!
val androidx.fragment.app.Fragment.rv_data: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data)!!
val androidx.fragment.app.Fragment.smart_refresh: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = view!!.findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh)!!
val androidx.fragment.app.Fragment.tab: com.flyco.tablayout.SlidingTabLayout get() = view!!.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab)!!
val androidx.fragment.app.Fragment.time: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.time)!!
val androidx.fragment.app.Fragment.xtb: com.androidkun.xtablayout.XTabLayout get() = view!!.findViewById<com.androidkun.xtablayout.XTabLayout>(R.id.xtb)!!
