// Stands in for the kotlin-android-extensions synthetic properties of layout activity_collection_card.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_collection_card

import com.callavio.card.R

/**
 * Each access calls findViewById again and throws through !! when the id is missing, whereas the
 * generated synthetic properties cache found views and yield a platform-typed null.
 */
val android.app.Activity.bottom_sheet: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.bottom_sheet)!!
val android.app.Activity.editSearch: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.editSearch)!!
val android.app.Activity.edit_search: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.edit_search)!!
val android.app.Activity.ivClear: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivClear)!!
val android.app.Activity.ivStatus: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivStatus)!!
val android.app.Activity.iv_clear: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_clear)!!
val android.app.Activity.iv_status: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_status)!!
val android.app.Activity.llSearch: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llSearch)!!
val android.app.Activity.ll_search: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_search)!!
val android.app.Activity.mTab: android.view.View get() = findViewById<android.view.View>(R.id.mTab)!!
val android.app.Activity.mVp: android.view.View get() = findViewById<android.view.View>(R.id.mVp)!!
val android.app.Activity.pager: com.callavio.card.kt.ui.weight.NoScrollViewPager get() = findViewById<com.callavio.card.kt.ui.weight.NoScrollViewPager>(R.id.pager)!!
val android.app.Activity.search_image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.search_image_back)!!
val android.app.Activity.tab_team: com.flyco.tablayout.SlidingTabLayout get() = findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab_team)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.tvSearch: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSearch)!!
val android.app.Activity.tv_number: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_number)!!
val android.app.Activity.tv_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_search)!!
