// Stands in for the kotlin-android-extensions synthetic properties of layout activity_select_item_category.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_select_item_category

import com.callavio.card.R

/**
 * Provides Activity extension properties for the views of layout activity_select_item_category,
 * each doing a fresh findViewById. In this stub an absent id throws NullPointerException through
 * !! and no view is cached, unlike the kotlin-android-extensions synthetics, which give null and
 * reuse a per-Activity cache.
 */
val android.app.Activity.btn_right: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_right)!!
val android.app.Activity.btn_right_head: android.view.View get() = findViewById<android.view.View>(R.id.btn_right_head)!!
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.head_btn_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.head_btn_back)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_btn_text_lag: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_text_lag)!!
val android.app.Activity.header_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.header_item)!!
val android.app.Activity.header_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.header_title)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.iv_select: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_select)!!
val android.app.Activity.llTab: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llTab)!!
val android.app.Activity.ll_auction: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_auction)!!
val android.app.Activity.ll_price: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_price)!!
val android.app.Activity.message: android.view.View get() = findViewById<android.view.View>(R.id.message)!!
val android.app.Activity.radioAuction: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.radioAuction)!!
val android.app.Activity.radioCollin: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.radioCollin)!!
val android.app.Activity.radio_auction: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.radio_auction)!!
val android.app.Activity.radio_collin: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.radio_collin)!!
val android.app.Activity.radio_price: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.radio_price)!!
val android.app.Activity.recyclerLeft: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerLeft)!!
val android.app.Activity.recyclerRight: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerRight)!!
val android.app.Activity.recycler_left: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_left)!!
val android.app.Activity.recycler_right: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_right)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
