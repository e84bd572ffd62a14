// Stands in for the kotlin-android-extensions synthetic properties of layout activity_rights_protection_apply_detail.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_rights_protection_apply_detail

import com.callavio.card.R

/**
 * Exposes each view of this layout as an Activity extension property that calls findViewById on
 * every read and asserts the result with !!. A read made before setContentView, or on an activity
 * whose layout has no such id, therefore throws NullPointerException at the access itself. The
 * kotlin-android-extensions plugin instead stores found views in a per-activity cache, so repeated
 * reads skip the lookup. It returns a platform-typed value, so a missing view comes back as null
 * and fails only where it is dereferenced. The plugin also generates the same properties for
 * Fragment and View receivers, while these stubs declare only Activity ones.
 */
val android.app.Activity.btn_right: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_right)!!
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
val android.app.Activity.ccg_rate_address_send: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.ccg_rate_address_send)!!
val android.app.Activity.clRateApplyAddress: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clRateApplyAddress)!!
val android.app.Activity.cl_rate_apply_address: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_rate_apply_address)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.frameLayout: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.frameLayout)!!
val android.app.Activity.head_btn_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.head_btn_back)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_btn_text_lag: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_text_lag)!!
val android.app.Activity.header_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.header_item)!!
val android.app.Activity.header_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.header_title)!!
val android.app.Activity.imageAddress: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageAddress)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.ll_back_address_info: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_back_address_info)!!
val android.app.Activity.ll_back_express_info: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_back_express_info)!!
val android.app.Activity.ll_express_back_des: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_express_back_des)!!
val android.app.Activity.ll_safeguard_description: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_safeguard_description)!!
val android.app.Activity.ll_send_express_info: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_send_express_info)!!
val android.app.Activity.rateRecyclerBackLogistics: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rateRecyclerBackLogistics)!!
val android.app.Activity.rateRecyclerSendLogistics: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rateRecyclerSendLogistics)!!
val android.app.Activity.rate_recycler_back_logistics: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rate_recycler_back_logistics)!!
val android.app.Activity.rate_recycler_send_logistics: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rate_recycler_send_logistics)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.tvAddress: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvAddress)!!
val android.app.Activity.tvBackExpressCode: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvBackExpressCode)!!
val android.app.Activity.tvCopyBackExpressCode: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCopyBackExpressCode)!!
val android.app.Activity.tvCopySendExpressCode: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCopySendExpressCode)!!
val android.app.Activity.tvName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvName)!!
val android.app.Activity.tvPhone: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPhone)!!
val android.app.Activity.tvSendExpressCode: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSendExpressCode)!!
val android.app.Activity.tv_ccg_rate_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_ccg_rate_address)!!
val android.app.Activity.tv_safeguard_des: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_safeguard_des)!!
val android.app.Activity.tv_safeguard_express_back: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tv_safeguard_express_back)!!
val android.app.Activity.tv_safeguard_status: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_safeguard_status)!!
val android.app.Activity.tv_safeguard_support_user: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tv_safeguard_support_user)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
val android.app.Activity.txt_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.txt_title)!!
val android.app.Activity.v: android.view.View get() = findViewById<android.view.View>(R.id.v)!!
val android.app.Activity.viewLineBackAddress: android.view.View get() = findViewById<android.view.View>(R.id.viewLineBackAddress)!!
val android.app.Activity.viewLineBackDesText: android.view.View get() = findViewById<android.view.View>(R.id.viewLineBackDesText)!!
val android.app.Activity.viewLineBackExpressInfo: android.view.View get() = findViewById<android.view.View>(R.id.viewLineBackExpressInfo)!!
val android.app.Activity.viewLineSafeguardDes: android.view.View get() = findViewById<android.view.View>(R.id.viewLineSafeguardDes)!!
val android.app.Activity.viewLineSendExpressInfo: android.view.View get() = findViewById<android.view.View>(R.id.viewLineSendExpressInfo)!!
val android.app.Activity.view_line_back_address: android.view.View get() = findViewById<android.view.View>(R.id.view_line_back_address)!!
val android.app.Activity.view_line_back_des_text: android.view.View get() = findViewById<android.view.View>(R.id.view_line_back_des_text)!!
val android.app.Activity.view_line_back_express_info: android.view.View get() = findViewById<android.view.View>(R.id.view_line_back_express_info)!!
val android.app.Activity.view_line_safeguard_des: android.view.View get() = findViewById<android.view.View>(R.id.view_line_safeguard_des)!!
val android.app.Activity.view_line_send_express_info: android.view.View get() = findViewById<android.view.View>(R.id.view_line_send_express_info)!!
