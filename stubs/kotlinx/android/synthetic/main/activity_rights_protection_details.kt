// Stands in for the kotlin-android-extensions synthetic properties of layout activity_rights_protection_details.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_rights_protection_details

import com.callavio.card.R

/**
 * Exposes each view of layout activity_rights_protection_details as an Activity extension property
 * whose getter looks the view up by id on every read. In this stub a missing id throws
 * NullPointerException from the !! and nothing is cached, unlike the kotlin-android-extensions
 * synthetics, which keep found views in a per-Activity cache and yield null for an id absent from
 * the current content view. This stub also offers only Activity receivers, where the plugin also
 * generates them for Fragment and View.
 */
val android.app.Activity.btnLayout: android.view.View get() = findViewById<android.view.View>(R.id.btnLayout)!!
val android.app.Activity.btn_apply_rights: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.btn_apply_rights)!!
val android.app.Activity.btn_right: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_right)!!
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
val android.app.Activity.composeBar: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.composeBar)!!
val android.app.Activity.compose_bar: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.compose_bar)!!
val android.app.Activity.constraint: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraint)!!
val android.app.Activity.constraint22: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraint22)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.head_btn_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.head_btn_back)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_btn_text_lag: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_text_lag)!!
val android.app.Activity.header_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.header_item)!!
val android.app.Activity.header_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.header_title)!!
val android.app.Activity.im_EditText: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.im_EditText)!!
val android.app.Activity.im_editText: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.im_editText)!!
val android.app.Activity.im_picture: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.im_picture)!!
val android.app.Activity.im_rl_botton: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.im_rl_botton)!!
val android.app.Activity.im_rlv_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.im_rlv_list)!!
val android.app.Activity.im_send: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.im_send)!!
val android.app.Activity.imageAndVideoList: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageAndVideoList)!!
val android.app.Activity.imageBack: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.imageBack)!!
val android.app.Activity.imageList: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageList)!!
val android.app.Activity.imageManager: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageManager)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.iv_picture: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_picture)!!
val android.app.Activity.ll_unopened_rights: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_unopened_rights)!!
val android.app.Activity.message: android.view.View get() = findViewById<android.view.View>(R.id.message)!!
val android.app.Activity.rights_content_bottom_barrier: androidx.constraintlayout.widget.Barrier get() = findViewById<androidx.constraintlayout.widget.Barrier>(R.id.rights_content_bottom_barrier)!!
val android.app.Activity.smart_refresh_msg: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh_msg)!!
val android.app.Activity.textTag: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textTag)!!
val android.app.Activity.text_details: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_details)!!
val android.app.Activity.text_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_name)!!
val android.app.Activity.text_order_status_msg: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.text_order_status_msg)!!
val android.app.Activity.text_tag: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_tag)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.toolbar_title: android.view.View get() = findViewById<android.view.View>(R.id.toolbar_title)!!
val android.app.Activity.tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv)!!
val android.app.Activity.tvBi: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvBi)!!
val android.app.Activity.tvShutdown: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvShutdown)!!
val android.app.Activity.tv_bi: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_bi)!!
val android.app.Activity.tv_safeguard_jude: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tv_safeguard_jude)!!
val android.app.Activity.tv_shutdown: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tv_shutdown)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
