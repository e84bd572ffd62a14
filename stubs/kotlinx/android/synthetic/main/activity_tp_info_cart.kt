// Stands in for the kotlin-android-extensions synthetic properties of layout activity_tp_info_cart.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_tp_info_cart

import com.callavio.card.R

/**
 * Getters here call findViewById anew on each read, without the plugin's per-Activity cache. The
 * !! turns a missing id into an immediate NullPointerException, where the plugin would hand back a
 * platform-typed null.
 */
val android.app.Activity.constraintAddress: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintAddress)!!
val android.app.Activity.constraintPay: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintPay)!!
val android.app.Activity.editText: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.editText)!!
val android.app.Activity.etMoney: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etMoney)!!
val android.app.Activity.etNation: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.etNation)!!
val android.app.Activity.etNumber: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etNumber)!!
val android.app.Activity.etRealName: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etRealName)!!
val android.app.Activity.et_money: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_money)!!
val android.app.Activity.imageAddress: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageAddress)!!
val android.app.Activity.one: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.one)!!
val android.app.Activity.time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.time)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv)!!
val android.app.Activity.tvAddress: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvAddress)!!
val android.app.Activity.tvGoToPay: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvGoToPay)!!
val android.app.Activity.tvInfo: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvInfo)!!
val android.app.Activity.tvLook: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvLook)!!
val android.app.Activity.tvName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvName)!!
val android.app.Activity.tvPhone: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPhone)!!
val android.app.Activity.tvTag: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTag)!!
val android.app.Activity.tvTimeOut: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTimeOut)!!
val android.app.Activity.tvTotalTimeOut: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTotalTimeOut)!!
