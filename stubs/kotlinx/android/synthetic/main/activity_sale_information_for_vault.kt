// Stands in for the kotlin-android-extensions synthetic properties of layout activity_sale_information_for_vault.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_sale_information_for_vault

import com.callavio.card.R

/**
 * Maps every id of layout activity_sale_information_for_vault to a typed Activity extension
 * property that calls findViewById each time it is read. In this stub, reading a property whose id
 * is not in the current content view throws NullPointerException at once because of the !!. The
 * kotlin-android-extensions synthetics instead return null there and fail only when the null is
 * used. In this stub each read also searches the view tree again, whereas the plugin stores found
 * views in a per-Activity cache and clears it with clearFindViewByIdCache. The plugin also
 * generates the same properties for Fragment and View receivers, which this stub does not.
 */
val android.app.Activity.btn_right: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_right)!!
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
val android.app.Activity.cbAccept: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cbAccept)!!
val android.app.Activity.cbRefuse: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cbRefuse)!!
val android.app.Activity.cb_accept: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_accept)!!
val android.app.Activity.cb_refuse: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_refuse)!!
val android.app.Activity.conAuction: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.conAuction)!!
val android.app.Activity.conPrice: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.conPrice)!!
val android.app.Activity.conPriceChild: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.conPriceChild)!!
val android.app.Activity.conShelfTime: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.conShelfTime)!!
val android.app.Activity.con_auction: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.con_auction)!!
val android.app.Activity.con_price: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.con_price)!!
val android.app.Activity.con_price_child: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.con_price_child)!!
val android.app.Activity.constraint: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraint)!!
val android.app.Activity.edPutAccept: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.edPutAccept)!!
val android.app.Activity.edPutChp: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.edPutChp)!!
val android.app.Activity.edPutGood: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.edPutGood)!!
val android.app.Activity.edPutRefuse: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.edPutRefuse)!!
val android.app.Activity.ed_put_Accept: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.ed_put_Accept)!!
val android.app.Activity.ed_put_Refuse: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.ed_put_Refuse)!!
val android.app.Activity.ed_put_chp: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.ed_put_chp)!!
val android.app.Activity.ed_put_chpflag: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.ed_put_chpflag)!!
val android.app.Activity.ed_put_good: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.ed_put_good)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.head_btn_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.head_btn_back)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_btn_text_lag: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_text_lag)!!
val android.app.Activity.header_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.header_item)!!
val android.app.Activity.header_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.header_title)!!
val android.app.Activity.imageGuarantee: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageGuarantee)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.llAuction: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llAuction)!!
val android.app.Activity.llPrice: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llPrice)!!
val android.app.Activity.llTab: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llTab)!!
val android.app.Activity.llda: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llda)!!
val android.app.Activity.myBargainingSwitch: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.myBargainingSwitch)!!
val android.app.Activity.mySwitch: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.mySwitch)!!
val android.app.Activity.my_bargaining_switch: android.widget.Switch get() = findViewById<android.widget.Switch>(R.id.my_bargaining_switch)!!
val android.app.Activity.my_switch: android.widget.Switch get() = findViewById<android.widget.Switch>(R.id.my_switch)!!
val android.app.Activity.radioAuction: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.radioAuction)!!
val android.app.Activity.radioPrice: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.radioPrice)!!
val android.app.Activity.rlBargaining: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rlBargaining)!!
val android.app.Activity.rlGuarantee: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rlGuarantee)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.tvAcceptName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvAcceptName)!!
val android.app.Activity.tvActionBtn: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvActionBtn)!!
val android.app.Activity.tvBargaining: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvBargaining)!!
val android.app.Activity.tvCHP: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCHP)!!
val android.app.Activity.tvGood: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvGood)!!
val android.app.Activity.tvGuarantee: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvGuarantee)!!
val android.app.Activity.tvMax: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvMax)!!
val android.app.Activity.tvPrice: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.tvPrice)!!
val android.app.Activity.tvPriceName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPriceName)!!
val android.app.Activity.tvRefuseName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvRefuseName)!!
val android.app.Activity.tvSecurityName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSecurityName)!!
val android.app.Activity.tvShelfTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvShelfTime)!!
val android.app.Activity.tvShelfTimeName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvShelfTimeName)!!
val android.app.Activity.tvThresholdName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvThresholdName)!!
val android.app.Activity.tvValidity: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvValidity)!!
val android.app.Activity.tvValidityHint: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvValidityHint)!!
val android.app.Activity.tvValidityName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvValidityName)!!
val android.app.Activity.tvY: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvY)!!
val android.app.Activity.tvY2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvY2)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
val android.app.Activity.view2: android.view.View get() = findViewById<android.view.View>(R.id.view2)!!
val android.app.Activity.view3: android.view.View get() = findViewById<android.view.View>(R.id.view3)!!
val android.app.Activity.view4: android.view.View get() = findViewById<android.view.View>(R.id.view4)!!
val android.app.Activity.view5: android.view.View get() = findViewById<android.view.View>(R.id.view5)!!
