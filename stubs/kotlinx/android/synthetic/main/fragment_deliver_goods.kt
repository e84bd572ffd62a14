// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_deliver_goods.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_deliver_goods

import com.callavio.card.R

/**
 * Here, a missing fragment view or a missing id throws at once. The plugin's Fragment property
 * returns null instead. It also reuses views from a per-fragment cache rather than calling
 * findViewById on every access.
 */
val androidx.fragment.app.Fragment.imageDa: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.imageDa)!!
val androidx.fragment.app.Fragment.llAddView: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.llAddView)!!
val androidx.fragment.app.Fragment.llHideView: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.llHideView)!!
val androidx.fragment.app.Fragment.recyclerD: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerD)!!
val androidx.fragment.app.Fragment.smartRefreshDeliver: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = view!!.findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smartRefreshDeliver)!!
val androidx.fragment.app.Fragment.smart_refresh_deliver: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = view!!.findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh_deliver)!!
val androidx.fragment.app.Fragment.tvCopyNo: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvCopyNo)!!
val androidx.fragment.app.Fragment.tvShopName3: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvShopName3)!!
val androidx.fragment.app.Fragment.tvShopNo: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvShopNo)!!
val androidx.fragment.app.Fragment.tvShopNum3: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvShopNum3)!!
val androidx.fragment.app.Fragment.tvShopPhone: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvShopPhone)!!
val androidx.fragment.app.Fragment.tvShopPrice3: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvShopPrice3)!!
val androidx.fragment.app.Fragment.tvTitleHead: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvTitleHead)!!
