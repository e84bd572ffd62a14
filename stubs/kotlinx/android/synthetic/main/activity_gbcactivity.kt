// Stands in for the kotlin-android-extensions synthetic properties of layout activity_gbcactivity.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_gbcactivity

import com.callavio.card.R

/**
 * Each read repeats findViewById and throws NullPointerException if the id is absent, whereas the
 * plugin caches views per activity and returns null for a missing one.
 */
val android.app.Activity.iv_back_integral: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back_integral)!!
val android.app.Activity.iv_gbc_guizew: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_gbc_guizew)!!
val android.app.Activity.ralative_own_info2: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.ralative_own_info2)!!
val android.app.Activity.recyclerGBC: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerGBC)!!
val android.app.Activity.recycler_GBC: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_GBC)!!
val android.app.Activity.smartRefresh_GBC: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smartRefresh_GBC)!!
val android.app.Activity.smart_refresh_GBC: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh_GBC)!!
val android.app.Activity.tv_create_date: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_create_date)!!
val android.app.Activity.tv_integral_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_integral_value)!!
val android.app.Activity.tv_integration: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_integration)!!
val android.app.Activity.tv_title: com.im.commonlib.widget.CustomTextView get() = findViewById<com.im.commonlib.widget.CustomTextView>(R.id.tv_title)!!
