// Stands in for the kotlin-android-extensions synthetic properties of layout activity_guarantee_fri_pay.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_guarantee_fri_pay

import com.callavio.card.R

/**
 * Each read calls findViewById anew and throws NullPointerException when the id is absent; the
 * plugin caches found views per activity, returns null for a missing one, and also offers these
 * properties on Fragment and View.
 */
val android.app.Activity.etAliPayName: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etAliPayName)!!
val android.app.Activity.etId: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etId)!!
val android.app.Activity.ivFinish: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivFinish)!!
val android.app.Activity.iv_finish: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_finish)!!
val android.app.Activity.llAliPayAccount: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llAliPayAccount)!!
val android.app.Activity.llAliPayName: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llAliPayName)!!
val android.app.Activity.llAliPayType: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llAliPayType)!!
val android.app.Activity.message: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.message)!!
val android.app.Activity.message222: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.message222)!!
val android.app.Activity.rbAliPayEnterprise: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.rbAliPayEnterprise)!!
val android.app.Activity.rbAliPayPersonal: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.rbAliPayPersonal)!!
val android.app.Activity.rbAliPaySelfEmployed: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.rbAliPaySelfEmployed)!!
val android.app.Activity.rgAliPayType: android.widget.RadioGroup get() = findViewById<android.widget.RadioGroup>(R.id.rgAliPayType)!!
val android.app.Activity.tvAliPayNameLabel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvAliPayNameLabel)!!
val android.app.Activity.tvComplain: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvComplain)!!
val android.app.Activity.tvGo: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvGo)!!
val android.app.Activity.tvInfo: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvInfo)!!
