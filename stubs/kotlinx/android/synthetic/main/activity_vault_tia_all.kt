// Stands in for the kotlin-android-extensions synthetic properties of layout activity_vault_tia_all.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_vault_tia_all

import com.callavio.card.R

/**
 * Reads are uncached lookups here, and a missing id throws immediately.
 */
val android.app.Activity.pager: com.callavio.card.kt.ui.weight.NoScrollViewPager get() = findViewById<com.callavio.card.kt.ui.weight.NoScrollViewPager>(R.id.pager)!!
val android.app.Activity.tab_team: com.flyco.tablayout.SlidingTabLayout get() = findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab_team)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.vp_team: com.callavio.card.kt.ui.weight.NoScrollViewPager get() = findViewById<com.callavio.card.kt.ui.weight.NoScrollViewPager>(R.id.vp_team)!!
