// Stands in for the kotlin-android-extensions synthetic properties of layout activity_wet_consignment.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_wet_consignment

import com.callavio.card.R

/**
 * In this stub, each property runs findViewById on every access instead of using the plugin's
 * per-Activity cache. Its !! throws NullPointerException for an id missing from the current
 * content view, where the plugin returns a platform-typed null. Only Activity receivers are
 * declared, unlike the plugin, which also serves Fragment and View.
 */
val android.app.Activity.checkbox: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.checkbox)!!
val android.app.Activity.ck_pop_selector: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.ck_pop_selector)!!
val android.app.Activity.cl_cart_parent: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.cl_cart_parent)!!
val android.app.Activity.et_remark: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_remark)!!
val android.app.Activity.flConsignorInput: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.flConsignorInput)!!
val android.app.Activity.ivBuyHeader: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBuyHeader)!!
val android.app.Activity.ivUserDetail: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivUserDetail)!!
val android.app.Activity.iv_buy_header: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_buy_header)!!
val android.app.Activity.iv_user_detail: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_user_detail)!!
val android.app.Activity.llAAAAA: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llAAAAA)!!
val android.app.Activity.llConsignmentSettlementInfo: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.llConsignmentSettlementInfo)!!
val android.app.Activity.relative_reg_zh: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.relative_reg_zh)!!
/**
 * rlData and rl_data are separate lookups here, and each read of either repeats findViewById,
 * whereas the plugin caches each found view after its first lookup.
 */
val android.app.Activity.rlData: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rlData)!!
val android.app.Activity.rl_data: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rl_data)!!
val android.app.Activity.text_read_agreed: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_read_agreed)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.tvActionbbbb: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvActionbbbb)!!
val android.app.Activity.tvCheckNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCheckNumber)!!
val android.app.Activity.tvConsignmentInfoaaaaa: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvConsignmentInfoaaaaa)!!
val android.app.Activity.tvConsignmentSettlementAction: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvConsignmentSettlementAction)!!
val android.app.Activity.tvConsignmentSettlementInfo: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvConsignmentSettlementInfo)!!
val android.app.Activity.tvConsignmentSettlementLabel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvConsignmentSettlementLabel)!!
val android.app.Activity.tvConsignorLabel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvConsignorLabel)!!
val android.app.Activity.tvConsignorTip: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvConsignorTip)!!
val android.app.Activity.tvGoToPay: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvGoToPay)!!
val android.app.Activity.tvGoodNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvGoodNumber)!!
val android.app.Activity.tvName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvName)!!
val android.app.Activity.tvNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvNumber)!!
val android.app.Activity.tv_actionbbbb: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_actionbbbb)!!
val android.app.Activity.tv_cart_parent_shop_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_cart_parent_shop_name)!!
val android.app.Activity.tv_check_number: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_check_number)!!
val android.app.Activity.tv_go_to_pay: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tv_go_to_pay)!!
val android.app.Activity.tv_good_number: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_good_number)!!
val android.app.Activity.tv_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_name)!!
val android.app.Activity.tv_number: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_number)!!
