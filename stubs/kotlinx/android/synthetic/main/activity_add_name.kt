// Stands in for the kotlin-android-extensions synthetic properties of layout activity_add_name.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_add_name

import com.callavio.card.R

/**
 * Finds the view anew on each access, whereas real synthetics cache it.
 */
val android.app.Activity.check: android.view.View get() = findViewById<android.view.View>(R.id.check)!!
val android.app.Activity.edContentPots: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.edContentPots)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.tvNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvNumber)!!
