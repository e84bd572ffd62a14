// Stands in for the kotlin-android-extensions synthetic properties of layout activity_card_lev.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_card_lev

import com.callavio.card.R

/**
 * Looks the view up on every access, whereas synthetic properties cache it.
 */
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.wSet: com.callavio.card.util.ProgressWebView get() = findViewById<com.callavio.card.util.ProgressWebView>(R.id.wSet)!!
val android.app.Activity.w_set: com.callavio.card.util.ProgressWebView get() = findViewById<com.callavio.card.util.ProgressWebView>(R.id.w_set)!!
