// Stands in for the kotlin-android-extensions synthetic properties of layout item_new_sell_order_list.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_new_sell_order_list

import com.callavio.card.R

/**
 * Each getter here can throw in two places: containerView!! throws when the container has no view,
 * and the trailing !! throws when the id is missing. The plugin's LayoutContainer property returns
 * null in both cases.
 */
val kotlinx.android.extensions.LayoutContainer.item: android.widget.LinearLayout get() = containerView!!.findViewById<android.widget.LinearLayout>(R.id.item)!!
val kotlinx.android.extensions.LayoutContainer.ivHeader: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(R.id.ivHeader)!!
val kotlinx.android.extensions.LayoutContainer.ivQ: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(R.id.ivQ)!!
val kotlinx.android.extensions.LayoutContainer.iv_header: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(R.id.iv_header)!!
val kotlinx.android.extensions.LayoutContainer.lyALLyunFei: android.widget.LinearLayout get() = containerView!!.findViewById<android.widget.LinearLayout>(R.id.lyALLyunFei)!!
val kotlinx.android.extensions.LayoutContainer.rvProduct: com.callavio.card.util.AllRecyclerView get() = containerView!!.findViewById<com.callavio.card.util.AllRecyclerView>(R.id.rvProduct)!!
val kotlinx.android.extensions.LayoutContainer.rv_product: com.callavio.card.util.AllRecyclerView get() = containerView!!.findViewById<com.callavio.card.util.AllRecyclerView>(R.id.rv_product)!!
val kotlinx.android.extensions.LayoutContainer.textStatus: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textStatus)!!
val kotlinx.android.extensions.LayoutContainer.text_status: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.text_status)!!
val kotlinx.android.extensions.LayoutContainer.time: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.time)!!
val kotlinx.android.extensions.LayoutContainer.tvBlue: com.coorchice.library.SuperTextView get() = containerView!!.findViewById<com.coorchice.library.SuperTextView>(R.id.tvBlue)!!
val kotlinx.android.extensions.LayoutContainer.tvComplain: com.coorchice.library.SuperTextView get() = containerView!!.findViewById<com.coorchice.library.SuperTextView>(R.id.tvComplain)!!
val kotlinx.android.extensions.LayoutContainer.tvFreeFreight: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.tvFreeFreight)!!
val kotlinx.android.extensions.LayoutContainer.tvMore: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.tvMore)!!
val kotlinx.android.extensions.LayoutContainer.tvName: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.tvName)!!
val kotlinx.android.extensions.LayoutContainer.tvOfficial: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(R.id.tvOfficial)!!
val kotlinx.android.extensions.LayoutContainer.tvProductSize: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.tvProductSize)!!
val kotlinx.android.extensions.LayoutContainer.tvTime: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.tvTime)!!
val kotlinx.android.extensions.LayoutContainer.tvTotal: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.tvTotal)!!
val kotlinx.android.extensions.LayoutContainer.tvWhite: com.coorchice.library.SuperTextView get() = containerView!!.findViewById<com.coorchice.library.SuperTextView>(R.id.tvWhite)!!
val kotlinx.android.extensions.LayoutContainer.tv_free_freight: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.tv_free_freight)!!
val kotlinx.android.extensions.LayoutContainer.tv_name: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.tv_name)!!
val kotlinx.android.extensions.LayoutContainer.tv_time: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.tv_time)!!
val kotlinx.android.extensions.LayoutContainer.viewGroup: android.widget.LinearLayout get() = containerView!!.findViewById<android.widget.LinearLayout>(R.id.viewGroup)!!
