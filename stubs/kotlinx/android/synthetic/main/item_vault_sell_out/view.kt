// Stands in for the kotlin-android-extensions synthetic properties of layout item_vault_sell_out.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_vault_sell_out.view

import com.callavio.card.R

/**
 * Each getter here throws on an absent id. The plugin's View property returns null from the same
 * uncached findViewById.
 */
val android.view.View.ivDealOk: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivDealOk)!!
val android.view.View.ivProduct: com.makeramen.roundedimageview.RoundedImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.ivProduct)!!
val android.view.View.lyKua: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyKua)!!
val android.view.View.lyMiddle: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyMiddle)!!
val android.view.View.lyPriceContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyPriceContainer)!!
val android.view.View.lyStatus: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyStatus)!!
val android.view.View.relativeOwnInfo: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.relativeOwnInfo)!!
val android.view.View.textStatus: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textStatus)!!
val android.view.View.tvDaozhang: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvDaozhang)!!
val android.view.View.tvPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPrice)!!
val android.view.View.tvTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTime)!!
val android.view.View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
