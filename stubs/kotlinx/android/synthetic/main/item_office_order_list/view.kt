// Stands in for the kotlin-android-extensions synthetic properties of layout item_office_order_list.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_office_order_list.view

import com.callavio.card.R

/**
 * Each getter here throws as soon as the id is missing under the receiver view. The plugin's View
 * property runs the same uncached findViewById but yields null in that case.
 */
val android.view.View.item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.item)!!
val android.view.View.ivHeader: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivHeader)!!
val android.view.View.ivQ: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivQ)!!
val android.view.View.llShop: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llShop)!!
val android.view.View.ll_shop: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_shop)!!
val android.view.View.rvProduct: com.callavio.card.util.AllRecyclerView get() = findViewById<com.callavio.card.util.AllRecyclerView>(R.id.rvProduct)!!
val android.view.View.textStatus: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textStatus)!!
val android.view.View.tvBlue: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvBlue)!!
val android.view.View.tvMore: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvMore)!!
val android.view.View.tvName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvName)!!
val android.view.View.tvPost: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPost)!!
val android.view.View.tvProductSize: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvProductSize)!!
val android.view.View.tvTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTime)!!
val android.view.View.tvTotal: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTotal)!!
val android.view.View.tvWhite: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvWhite)!!
val android.view.View.tv_blue: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tv_blue)!!
val android.view.View.tv_more: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_more)!!
val android.view.View.tv_total: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_total)!!
val android.view.View.tv_white: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tv_white)!!
