// Stands in for the kotlin-android-extensions synthetic properties of layout activity_box_area.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_box_area

import com.callavio.card.R

/**
 * Each access calls findViewById again and throws through !! when the id is missing, whereas the
 * generated synthetic properties cache found views and yield a platform-typed null.
 */
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
/**
 * Only Activity gets these properties here, whereas the generated synthetic package for a layout
 * also offers them on Fragment.
 */
val android.app.Activity.check: android.view.View get() = findViewById<android.view.View>(R.id.check)!!
val android.app.Activity.im1: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im1)!!
val android.app.Activity.im2: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im2)!!
val android.app.Activity.im3: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im3)!!
val android.app.Activity.im4: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im4)!!
val android.app.Activity.im5: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im5)!!
val android.app.Activity.im6: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im6)!!
val android.app.Activity.im_1: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im_1)!!
val android.app.Activity.im_2: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im_2)!!
val android.app.Activity.im_3: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im_3)!!
val android.app.Activity.im_4: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im_4)!!
val android.app.Activity.im_5: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im_5)!!
val android.app.Activity.im_6: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.im_6)!!
val android.app.Activity.imageBtn_customer: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.imageBtn_customer)!!
val android.app.Activity.imageView: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageView)!!
val android.app.Activity.image_btn_customer: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_btn_customer)!!
val android.app.Activity.llLayout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llLayout)!!
val android.app.Activity.llLayout2: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llLayout2)!!
val android.app.Activity.llLayout3: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llLayout3)!!
val android.app.Activity.mPagerSlidingrights: com.callavio.card.view.PagerSlidingTabStripCc get() = findViewById<com.callavio.card.view.PagerSlidingTabStripCc>(R.id.mPagerSlidingrights)!!
val android.app.Activity.recyclerRights: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerRights)!!
val android.app.Activity.recycler_rights: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_rights)!!
val android.app.Activity.rlTitle: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rlTitle)!!
val android.app.Activity.rl_empty: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.rl_empty)!!
val android.app.Activity.search_image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.search_image_back)!!
val android.app.Activity.smartRefresh_rights: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smartRefresh_rights)!!
val android.app.Activity.smart_refresh_rights: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh_rights)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.tv_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_name)!!
val android.app.Activity.tv_rmb: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_rmb)!!
val android.app.Activity.tv_under: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_under)!!
val android.app.Activity.tv_usd_rmb: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_usd_rmb)!!
val android.app.Activity.view: android.view.View get() = findViewById<android.view.View>(R.id.view)!!
val android.app.Activity.viewPagerRightBox: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerRightBox)!!
val android.app.Activity.view_pager_right_box: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager_right_box)!!
