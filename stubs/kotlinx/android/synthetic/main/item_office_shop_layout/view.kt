// Stands in for the kotlin-android-extensions synthetic properties of layout item_office_shop_layout.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_office_shop_layout.view

import com.callavio.card.R

/**
 * A missing id throws here at once. The plugin's View property yields null for a missing id
 * instead.
 */
val android.view.View.constraintLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout)!!
val android.view.View.ivShopLogo: com.makeramen.roundedimageview.RoundedImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.ivShopLogo)!!
val android.view.View.iv_shop_logo: com.makeramen.roundedimageview.RoundedImageView get() = findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.iv_shop_logo)!!
val android.view.View.recyclerChild: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerChild)!!
val android.view.View.recycler_child: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_child)!!
val android.view.View.tvShopName: androidx.appcompat.widget.AppCompatTextView get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvShopName)!!
val android.view.View.tv_shop_enter: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tv_shop_enter)!!
val android.view.View.tv_shop_name: androidx.appcompat.widget.AppCompatTextView get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_shop_name)!!
