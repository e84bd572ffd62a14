// Stands in for the kotlin-android-extensions synthetic properties of layout activity_guarantee_pay_home.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_guarantee_pay_home

import com.callavio.card.R

/**
 * Every read repeats the lookup and throws on an absent id, while the plugin caches views and
 * returns null instead.
 */
val android.app.Activity.account: android.view.View get() = findViewById<android.view.View>(R.id.account)!!
val android.app.Activity.ivFinish: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivFinish)!!
val android.app.Activity.iv_finish: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_finish)!!
val android.app.Activity.lyPayInfo: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyPayInfo)!!
val android.app.Activity.message: android.view.View get() = findViewById<android.view.View>(R.id.message)!!
val android.app.Activity.rlPay: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rlPay)!!
val android.app.Activity.tvAount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvAount)!!
val android.app.Activity.tvComplain: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvComplain)!!
val android.app.Activity.tvGo: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvGo)!!
val android.app.Activity.tvPayInfo: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPayInfo)!!
val android.app.Activity.v: android.view.View get() = findViewById<android.view.View>(R.id.v)!!
