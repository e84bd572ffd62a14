// Stands in for the kotlin-android-extensions synthetic properties of layout activity_tcg_settlement.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_tcg_settlement

import com.callavio.card.R

/**
 * Each getter looks its view up by id through findViewById on every read and asserts it non-null.
 * The plugin instead caches found views per Activity and returns a platform-typed null for a
 * missing id. So here, a read before setContentView, or of an id absent from the current layout,
 * throws NullPointerException at once.
 */
val android.app.Activity.aaa: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.aaa)!!
val android.app.Activity.check: android.view.View get() = findViewById<android.view.View>(R.id.check)!!
val android.app.Activity.constraintAddress: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintAddress)!!
val android.app.Activity.imageAddress: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageAddress)!!
val android.app.Activity.llALiPay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llALiPay)!!
val android.app.Activity.llWXPay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llWXPay)!!
val android.app.Activity.lu: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lu)!!
val android.app.Activity.mySwitchView: android.widget.Switch get() = findViewById<android.widget.Switch>(R.id.mySwitchView)!!
val android.app.Activity.payLine: android.view.View get() = findViewById<android.view.View>(R.id.payLine)!!
val android.app.Activity.rbBuyersAali: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.rbBuyersAali)!!
val android.app.Activity.rbBuyersWX: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.rbBuyersWX)!!
val android.app.Activity.recyclerList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerList)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.tvAddress: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvAddress)!!
val android.app.Activity.tvAiPay: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvAiPay)!!
val android.app.Activity.tvGoToPays: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvGoToPays)!!
val android.app.Activity.tvName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvName)!!
val android.app.Activity.tvNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvNumber)!!
val android.app.Activity.tvPayPrices: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPayPrices)!!
val android.app.Activity.tvPhone: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPhone)!!
val android.app.Activity.tvPost: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPost)!!
val android.app.Activity.tvTip: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTip)!!
val android.app.Activity.tvToal: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvToal)!!
val android.app.Activity.tvTotal: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTotal)!!
val android.app.Activity.tvWeXin: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvWeXin)!!
val android.app.Activity.view1: android.view.View get() = findViewById<android.view.View>(R.id.view1)!!
