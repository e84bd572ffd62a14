// Stands in for the kotlin-android-extensions synthetic properties of layout layout_vault_ing.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_vault_ing

import com.callavio.card.R

/**
 * Every getter here calls view!!, so reading one before the fragment has a view, or after it loses
 * it, throws. A trailing !! also makes an id missing from the inflated layout throw. The plugin's
 * Fragment property returns null in both cases, and it keeps found views in a per-fragment cache,
 * while these getters search the whole view tree on every access.
 */
val androidx.fragment.app.Fragment.check: android.view.View get() = view!!.findViewById<android.view.View>(R.id.check)!!
val androidx.fragment.app.Fragment.currentPrice: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.currentPrice)!!
val androidx.fragment.app.Fragment.current_price: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.current_price)!!
val androidx.fragment.app.Fragment.editSearch: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.editSearch)!!
val androidx.fragment.app.Fragment.edit_search: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.edit_search)!!
val androidx.fragment.app.Fragment.ivCurrentPrice: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.ivCurrentPrice)!!
val androidx.fragment.app.Fragment.ivDai: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.ivDai)!!
val androidx.fragment.app.Fragment.ivSoldFilter: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.ivSoldFilter)!!
val androidx.fragment.app.Fragment.ivTime: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.ivTime)!!
val androidx.fragment.app.Fragment.iv_current_price: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_current_price)!!
val androidx.fragment.app.Fragment.iv_dai: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_dai)!!
val androidx.fragment.app.Fragment.iv_sold_filter: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_sold_filter)!!
val androidx.fragment.app.Fragment.iv_time: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.iv_time)!!
val androidx.fragment.app.Fragment.layout: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.layout)!!
val androidx.fragment.app.Fragment.llGoodsDetailStatus: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.llGoodsDetailStatus)!!
val androidx.fragment.app.Fragment.ll_WenXinTag: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_WenXinTag)!!
val androidx.fragment.app.Fragment.ll_goods_detail_status: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_goods_detail_status)!!
val androidx.fragment.app.Fragment.ll_search: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_search)!!
val androidx.fragment.app.Fragment.ll_wen_xin_tag: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.ll_wen_xin_tag)!!
val androidx.fragment.app.Fragment.lySearchKeyForBid: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.lySearchKeyForBid)!!
val androidx.fragment.app.Fragment.lySearchKeyForDaiMai: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.lySearchKeyForDaiMai)!!
val androidx.fragment.app.Fragment.lySearchKeyForSold: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.lySearchKeyForSold)!!
val androidx.fragment.app.Fragment.one: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.one)!!
val androidx.fragment.app.Fragment.rc_relative: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.rc_relative)!!
val androidx.fragment.app.Fragment.refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = view!!.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh)!!
val androidx.fragment.app.Fragment.rv_data: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data)!!
val androidx.fragment.app.Fragment.smart_refresh: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = view!!.findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh)!!
val androidx.fragment.app.Fragment.time: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.time)!!
val androidx.fragment.app.Fragment.tvAAAA: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvAAAA)!!
val androidx.fragment.app.Fragment.tvDai: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvDai)!!
val androidx.fragment.app.Fragment.tvGoodsDetailRule: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvGoodsDetailRule)!!
val androidx.fragment.app.Fragment.tvSoldFilter: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvSoldFilter)!!
val androidx.fragment.app.Fragment.tvTi: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvTi)!!
val androidx.fragment.app.Fragment.tvTime: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvTime)!!
val androidx.fragment.app.Fragment.tvTitle: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvTitle)!!
val androidx.fragment.app.Fragment.tvWeiTuoDaiMai: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvWeiTuoDaiMai)!!
val androidx.fragment.app.Fragment.tv_dai: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_dai)!!
val androidx.fragment.app.Fragment.tv_goods_detail_rule_: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_goods_detail_rule_)!!
val androidx.fragment.app.Fragment.tv_sold_filter: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_sold_filter)!!
val androidx.fragment.app.Fragment.tv_time: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_time)!!
val androidx.fragment.app.Fragment.views: android.view.View get() = view!!.findViewById<android.view.View>(R.id.views)!!
val androidx.fragment.app.Fragment.xtb: com.androidkun.xtablayout.XTabLayout get() = view!!.findViewById<com.androidkun.xtablayout.XTabLayout>(R.id.xtb)!!
