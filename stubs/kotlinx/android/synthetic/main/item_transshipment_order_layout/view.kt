// Stands in for the kotlin-android-extensions synthetic properties of layout item_transshipment_order_layout.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_transshipment_order_layout.view

import com.callavio.card.R

/**
 * A missing id throws here, whereas the plugin yields null.
 */
val android.view.View.imageTitle: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageTitle)!!
val android.view.View.lyALL: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.lyALL)!!
val android.view.View.ly_all: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.ly_all)!!
val android.view.View.tvPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPrice)!!
val android.view.View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
