// Stands in for the kotlin-android-extensions synthetic properties of layout activity_release.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_release

import com.callavio.card.R

/**
 * Every property here calls findViewById on each read and forces the result non-null, so reading
 * it before setContentView, or on a layout without that id, throws NullPointerException
 * immediately. The kotlin-android-extensions plugin keeps found views in a per-activity cache and
 * returns a platform-typed value, so an absent view is null and fails only where it is
 * dereferenced. The plugin also generates these properties on Fragment and View receivers, which
 * these stubs leave out.
 */
val android.app.Activity.account_manage_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.account_manage_title)!!
val android.app.Activity.accountaaaa: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.accountaaaa)!!
val android.app.Activity.btn_aliPay: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_aliPay)!!
val android.app.Activity.btn_ali_pay: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_ali_pay)!!
val android.app.Activity.checkbox: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.checkbox)!!
val android.app.Activity.constraintRelease: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintRelease)!!
val android.app.Activity.constraint_release: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraint_release)!!
val android.app.Activity.container: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.container)!!
val android.app.Activity.fanxiqian: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.fanxiqian)!!
val android.app.Activity.llPayView: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llPayView)!!
val android.app.Activity.llSellSticky: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llSellSticky)!!
val android.app.Activity.ll_pay_view: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_pay_view)!!
val android.app.Activity.ll_sell_sticky: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_sell_sticky)!!
val android.app.Activity.luOne: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.luOne)!!
val android.app.Activity.lu_one: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lu_one)!!
val android.app.Activity.lyAddSeller: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyAddSeller)!!
val android.app.Activity.lyMoney: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyMoney)!!
val android.app.Activity.lyTwo: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyTwo)!!
val android.app.Activity.ly_add_seller: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly_add_seller)!!
val android.app.Activity.ly_money: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly_money)!!
val android.app.Activity.ly_two: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly_two)!!
val android.app.Activity.mPagerSlidingTab: com.callavio.card.view.PagerSlidingTabStripCc get() = findViewById<com.callavio.card.view.PagerSlidingTabStripCc>(R.id.mPagerSlidingTab)!!
val android.app.Activity.refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh)!!
val android.app.Activity.relative_rule_check_box: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.relative_rule_check_box)!!
val android.app.Activity.releaseWeb: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.releaseWeb)!!
val android.app.Activity.release_web: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.release_web)!!
val android.app.Activity.ruzhu: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.ruzhu)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.tvOne: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvOne)!!
val android.app.Activity.tvTag: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTag)!!
val android.app.Activity.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
val android.app.Activity.tvTwo: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTwo)!!
val android.app.Activity.tv_one: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_one)!!
val android.app.Activity.tv_tag: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_tag)!!
val android.app.Activity.tv_two: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_two)!!
val android.app.Activity.viewPagerRelease: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerRelease)!!
val android.app.Activity.view_pager_release: com.callavio.card.kt.ui.weight.NoScrollViewPager get() = findViewById<com.callavio.card.kt.ui.weight.NoScrollViewPager>(R.id.view_pager_release)!!
