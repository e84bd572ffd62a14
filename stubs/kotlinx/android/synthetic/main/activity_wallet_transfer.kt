// Stands in for the kotlin-android-extensions synthetic properties of layout activity_wallet_transfer.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_wallet_transfer

import com.callavio.card.R

/**
 * Every getter repeats findViewById on access rather than reusing the plugin's cached view. If the
 * id is not in the inflated layout, it throws NullPointerException instead of yielding a
 * platform-typed null.
 */
val android.app.Activity.etAmount: com.callavio.card.util.LastInputEditText get() = findViewById<com.callavio.card.util.LastInputEditText>(R.id.etAmount)!!
val android.app.Activity.etAmountTip: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.etAmountTip)!!
val android.app.Activity.etBeizhu: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etBeizhu)!!
val android.app.Activity.etName: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etName)!!
val android.app.Activity.etNikeName: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etNikeName)!!
val android.app.Activity.etPassword: com.callavio.card.util.LastInputEditText get() = findViewById<com.callavio.card.util.LastInputEditText>(R.id.etPassword)!!
val android.app.Activity.et_password: com.callavio.card.util.LastInputEditText get() = findViewById<com.callavio.card.util.LastInputEditText>(R.id.et_password)!!
val android.app.Activity.ivEye: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivEye)!!
val android.app.Activity.one: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.one)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.tvBalance: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvBalance)!!
val android.app.Activity.tvComplain: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvComplain)!!
val android.app.Activity.tvCount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCount)!!
val android.app.Activity.tvGoChangePassword: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.tvGoChangePassword)!!
val android.app.Activity.tvGoList: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.tvGoList)!!
