// Stands in for the kotlin-android-extensions synthetic properties of layout activity_guarantee_home.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_guarantee_home

import com.callavio.card.R

/**
 * Views are found again on every read and forced non-null, so an absent id throws
 * NullPointerException at the access; the plugin keeps a per-activity view cache, hands back null
 * for an absent view, and also generates these properties for Fragment and View receivers.
 */
val android.app.Activity.account: android.view.View get() = findViewById<android.view.View>(R.id.account)!!
val android.app.Activity.contentPanel: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.contentPanel)!!
val android.app.Activity.ivFinish: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivFinish)!!
val android.app.Activity.ivQ: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivQ)!!
val android.app.Activity.iv_finish: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_finish)!!
val android.app.Activity.lyTagInfo: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyTagInfo)!!
val android.app.Activity.lyTime: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyTime)!!
val android.app.Activity.spPay: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.spPay)!!
val android.app.Activity.spWither: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.spWither)!!
val android.app.Activity.tvBalance: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvBalance)!!
val android.app.Activity.tvEndTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvEndTime)!!
val android.app.Activity.tvFreezeAmount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvFreezeAmount)!!
val android.app.Activity.tvGo: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvGo)!!
val android.app.Activity.tvStarTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvStarTime)!!
val android.app.Activity.tvType: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvType)!!
val android.app.Activity.v: android.view.View get() = findViewById<android.view.View>(R.id.v)!!
val android.app.Activity.viewEndTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.viewEndTime)!!
val android.app.Activity.viewEndTimeLin: android.view.View get() = findViewById<android.view.View>(R.id.viewEndTimeLin)!!
val android.app.Activity.viewStartTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.viewStartTime)!!
val android.app.Activity.viewStartTimeLin: android.view.View get() = findViewById<android.view.View>(R.id.viewStartTimeLin)!!
