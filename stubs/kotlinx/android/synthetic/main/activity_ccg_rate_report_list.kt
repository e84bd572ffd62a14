// Stands in for the kotlin-android-extensions synthetic properties of layout activity_ccg_rate_report_list.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_ccg_rate_report_list

import com.callavio.card.R

/**
 * Each access calls findViewById again and throws through !! when the id is missing, whereas the
 * generated synthetic properties cache found views and yield a platform-typed null.
 */
val android.app.Activity.btn_right: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_right)!!
/**
 * Only Activity gets these here, whereas the synthetic package also offers them on Fragment.
 */
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.head_btn_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.head_btn_back)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_btn_text_lag: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_text_lag)!!
val android.app.Activity.header_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.header_item)!!
val android.app.Activity.header_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.header_title)!!
val android.app.Activity.imageButton: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageButton)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.imgLists: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imgLists)!!
val android.app.Activity.message: android.view.View get() = findViewById<android.view.View>(R.id.message)!!
val android.app.Activity.rl_empty: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.rl_empty)!!
val android.app.Activity.rl_error: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.rl_error)!!
val android.app.Activity.rl_loading: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rl_loading)!!
val android.app.Activity.rv_data: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data)!!
val android.app.Activity.smart_refresh: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.tv_error_refresh: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tv_error_refresh)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
