// Stands in for the kotlin-android-extensions synthetic properties of layout activity_random.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_random

import com.callavio.card.R

/**
 * Each property runs findViewById on every read and applies !!, so a missing id throws
 * NullPointerException right there; the plugin caches views per activity, returns a platform-typed
 * null for a missing view so the failure comes only on use, and also declares these properties on
 * Fragment and View.
 */
val android.app.Activity.btn_right: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_right)!!
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.head_btn_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.head_btn_back)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_btn_text_lag: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_text_lag)!!
val android.app.Activity.header_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.header_item)!!
val android.app.Activity.header_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.header_title)!!
val android.app.Activity.imageToLoad: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageToLoad)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.img_head_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_head_back)!!
val android.app.Activity.recyclerRand: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerRand)!!
val android.app.Activity.smartRefresh: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smartRefresh)!!
val android.app.Activity.smart_refresh: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.tvItemNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvItemNumber)!!
val android.app.Activity.tvTitleRandom: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitleRandom)!!
val android.app.Activity.tv_head_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_head_title)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
val android.app.Activity.view: android.view.View get() = findViewById<android.view.View>(R.id.view)!!
