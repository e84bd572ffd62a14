// Stands in for the kotlin-android-extensions synthetic properties of layout activity_team_details.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_team_details

import com.callavio.card.R

/**
 * Getters find their view afresh with findViewById on each access, and the !! throws
 * NullPointerException when the id is not found. The plugin keeps a per-Activity view cache and
 * yields a platform-typed null that fails only when dereferenced. Receivers are Activity only,
 * while the plugin also offers these properties on Fragment and View.
 */
val android.app.Activity.btn_re: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_re)!!
val android.app.Activity.btn_right: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_right)!!
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
val android.app.Activity.constraint: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraint)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.head_btn_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.head_btn_back)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_btn_text_lag: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_text_lag)!!
val android.app.Activity.headerTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.headerTitle)!!
val android.app.Activity.header_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.header_item)!!
val android.app.Activity.header_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.header_title)!!
val android.app.Activity.imageBtnShare: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageBtnShare)!!
val android.app.Activity.imageTeam: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageTeam)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.image_team: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.image_team)!!
val android.app.Activity.lookViewSummary: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.lookViewSummary)!!
val android.app.Activity.look_view_summary: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.look_view_summary)!!
val android.app.Activity.recyclerTeam: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerTeam)!!
val android.app.Activity.rlCodes: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rlCodes)!!
val android.app.Activity.rlCourier: android.view.View get() = findViewById<android.view.View>(R.id.rlCourier)!!
val android.app.Activity.rlCourierName: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rlCourierName)!!
/**
 * Every read of this property walks the view tree again in this stub, whereas the plugin returns
 * its cached instance after the first lookup.
 */
val android.app.Activity.smartRefreshTeam: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smartRefreshTeam)!!
val android.app.Activity.smart_refresh_team: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh_team)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.tvBNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvBNumber)!!
val android.app.Activity.tvDetailsTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvDetailsTitle)!!
val android.app.Activity.tvInATeam: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvInATeam)!!
val android.app.Activity.tvProvince: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvProvince)!!
val android.app.Activity.tvReference: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvReference)!!
val android.app.Activity.tvShopPhone: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvShopPhone)!!
val android.app.Activity.tvTotalAmount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTotalAmount)!!
val android.app.Activity.tv_In_a_team: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_In_a_team)!!
val android.app.Activity.tv_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_address)!!
val android.app.Activity.tv_amount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_amount)!!
val android.app.Activity.tv_commodity: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_commodity)!!
val android.app.Activity.tv_details_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_details_title)!!
val android.app.Activity.tv_order_num: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_order_num)!!
val android.app.Activity.tv_order_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_order_time)!!
val android.app.Activity.tv_team_status: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_team_status)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
val android.app.Activity.tv_to: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_to)!!
val android.app.Activity.tv_total_amount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_total_amount)!!
val android.app.Activity.view: android.view.View get() = findViewById<android.view.View>(R.id.view)!!
val android.app.Activity.views: android.view.View get() = findViewById<android.view.View>(R.id.views)!!
