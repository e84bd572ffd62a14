// Stands in for the kotlin-android-extensions synthetic properties of layout dialog_coupon_selection_layout.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.dialog_coupon_selection_layout

import com.callavio.card.R

/**
 * Each getter here throws when findViewById finds no view. The plugin's Dialog property instead
 * yields null there, and the failure only shows where that null is used.
 */
val android.app.Dialog.cbCouponCheck: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cbCouponCheck)!!
val android.app.Dialog.imageCleaner: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageCleaner)!!
val android.app.Dialog.image_cleaner: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.image_cleaner)!!
val android.app.Dialog.one: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.one)!!
val android.app.Dialog.recyclerCoupon: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerCoupon)!!
val android.app.Dialog.recycler_coupon: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_coupon)!!
val android.app.Dialog.tvCouponMoney: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCouponMoney)!!
val android.app.Dialog.tvCouponName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCouponName)!!
val android.app.Dialog.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
