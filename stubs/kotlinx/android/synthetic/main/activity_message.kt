// Stands in for the kotlin-android-extensions synthetic properties of layout activity_message.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_message

import com.callavio.card.R

/**
 * Looks up anew on each read and throws on a missing id; the plugin caches and gives null.
 */
val android.app.Activity.constraintMail: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintMail)!!
val android.app.Activity.flMail: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.flMail)!!
val android.app.Activity.imageMail: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageMail)!!
val android.app.Activity.imageWord: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageWord)!!
val android.app.Activity.image_word: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.image_word)!!
val android.app.Activity.text_order_status_msg: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.text_order_status_msg)!!
val android.app.Activity.v: android.view.View get() = findViewById<android.view.View>(R.id.v)!!
