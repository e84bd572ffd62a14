// Stands in for the kotlin-android-extensions synthetic properties of layout item_colletion_card_liulan.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_colletion_card_liulan.view

import com.callavio.card.R

/**
 * Each getter here throws when the id is not found under the receiver view. The plugin's
 * View-receiver property also calls findViewById on every access without caching, but it yields
 * null for a missing id. With the plugin, the failure comes only where that null is dereferenced.
 */
val android.view.View.clAll: android.view.View get() = findViewById<android.view.View>(R.id.clAll)!!
val android.view.View.cl_all: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_all)!!
val android.view.View.delete_btn: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.delete_btn)!!
val android.view.View.fl: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl)!!
val android.view.View.ivBg: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBg)!!
val android.view.View.ivHead: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivHead)!!
val android.view.View.ivLike: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivLike)!!
val android.view.View.ivTimer: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivTimer)!!
val android.view.View.ivUs: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivUs)!!
val android.view.View.ivVaultTag: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivVaultTag)!!
val android.view.View.iv_bg: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_bg)!!
val android.view.View.iv_like: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_like)!!
val android.view.View.iv_timer: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_timer)!!
val android.view.View.iv_us: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_us)!!
val android.view.View.iv_vault_tag: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_vault_tag)!!
val android.view.View.ly: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly)!!
val android.view.View.swipe_layout: com.callavio.card.util.SwipeMenuLayout get() = findViewById<com.callavio.card.util.SwipeMenuLayout>(R.id.swipe_layout)!!
val android.view.View.textMoney: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textMoney)!!
val android.view.View.textPost: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textPost)!!
val android.view.View.text_money: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_money)!!
val android.view.View.text_post: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_post)!!
val android.view.View.tvFreight: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvFreight)!!
val android.view.View.tvName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvName)!!
val android.view.View.tvNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvNumber)!!
val android.view.View.tvSC: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSC)!!
val android.view.View.tvTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTime)!!
val android.view.View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
