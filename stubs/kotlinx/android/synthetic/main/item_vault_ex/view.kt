// Stands in for the kotlin-android-extensions synthetic properties of layout item_vault_ex.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_vault_ex.view

import com.callavio.card.R

/**
 * Each getter here throws when the id is absent under the receiver view. The plugin's View
 * property does the same lookup but yields null.
 */
val android.view.View.cbCartParent: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cbCartParent)!!
val android.view.View.cb_cart_parent: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_cart_parent)!!
val android.view.View.ivProduct: com.makeramen.roundedimageview.RoundedImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.ivProduct)!!
val android.view.View.iv_product: com.makeramen.roundedimageview.RoundedImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.iv_product)!!
val android.view.View.lyKua: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyKua)!!
val android.view.View.relativeOwnInfo: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.relativeOwnInfo)!!
val android.view.View.spInfo: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.spInfo)!!
val android.view.View.tvPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPrice)!!
val android.view.View.tvPsa: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPsa)!!
val android.view.View.tvShiBie: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvShiBie)!!
val android.view.View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
