// Stands in for the kotlin-android-extensions synthetic properties of layout activity_transfer_bin.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_transfer_bin

import com.callavio.card.R

/**
 * Only Activity receivers exist in this stub, whereas the plugin also generates these for Fragment
 * and View. Each read repeats the findViewById lookup instead of using a cache, and throws
 * NullPointerException when the id is absent from the content view.
 */
val android.app.Activity.btn_right: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_right)!!
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.head_btn_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.head_btn_back)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_btn_text_lag: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_text_lag)!!
val android.app.Activity.header_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.header_item)!!
val android.app.Activity.header_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.header_title)!!
val android.app.Activity.imageBack: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.imageBack)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.ly: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly)!!
val android.app.Activity.mPagerSlidingTab: com.androidkun.xtablayout.XTabLayout get() = findViewById<com.androidkun.xtablayout.XTabLayout>(R.id.mPagerSlidingTab)!!
val android.app.Activity.tab: com.flyco.tablayout.SlidingTabLayout get() = findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.trName: com.androidkun.xtablayout.XTabLayout get() = findViewById<com.androidkun.xtablayout.XTabLayout>(R.id.trName)!!
val android.app.Activity.tr_name: com.androidkun.xtablayout.XTabLayout get() = findViewById<com.androidkun.xtablayout.XTabLayout>(R.id.tr_name)!!
val android.app.Activity.tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv)!!
val android.app.Activity.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
val android.app.Activity.tv_headtitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_headtitle)!!
val android.app.Activity.tv_one: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.tv_one)!!
val android.app.Activity.tv_tag: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_tag)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
val android.app.Activity.viewPagerZ: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerZ)!!
