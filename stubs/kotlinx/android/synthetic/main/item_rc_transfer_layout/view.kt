// Stands in for the kotlin-android-extensions synthetic properties of layout item_rc_transfer_layout.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_rc_transfer_layout.view

import com.callavio.card.R

/**
 * Each getter here throws when findViewById finds nothing under the receiver view. The plugin's
 * View property yields null in that case.
 */
val android.view.View.imageTitle: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageTitle)!!
val android.view.View.llTime: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llTime)!!
val android.view.View.llTimeOut: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llTimeOut)!!
val android.view.View.ll_time: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_time)!!
val android.view.View.ll_time_out: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_time_out)!!
val android.view.View.lyALL: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyALL)!!
val android.view.View.ly_all: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.ly_all)!!
val android.view.View.tvPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPrice)!!
val android.view.View.tvTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTime)!!
val android.view.View.tvTimeOut: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTimeOut)!!
val android.view.View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
val android.view.View.tv_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_time)!!
val android.view.View.tv_time_out: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_time_out)!!
