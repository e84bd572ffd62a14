// Stands in for the kotlin-android-extensions synthetic properties of layout activity_search_home.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_search_home

import com.callavio.card.R

/**
 * Gives typed Activity extension properties for the views of layout activity_search_home, each
 * resolved with findViewById on every read. In this stub a missing id throws NullPointerException,
 * and no lookup is cached, unlike the kotlin-android-extensions synthetics, which return null and
 * cache views per Activity.
 */
val android.app.Activity.advancedDrawerLayout: com.callavio.card.kt.ui.weight.AdvancedDrawerLayout get() = findViewById<com.callavio.card.kt.ui.weight.AdvancedDrawerLayout>(R.id.advancedDrawerLayout)!!
val android.app.Activity.childRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.childRecycler)!!
val android.app.Activity.editText: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.editText)!!
val android.app.Activity.imageBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageBack)!!
val android.app.Activity.imageClos: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageClos)!!
val android.app.Activity.imageClosse: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageClosse)!!
val android.app.Activity.llCategory: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llCategory)!!
val android.app.Activity.llCategoryDrawerView: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llCategoryDrawerView)!!
val android.app.Activity.llChoiceCategory: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llChoiceCategory)!!
val android.app.Activity.llClassCapacity: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llClassCapacity)!!
val android.app.Activity.llDrawerView: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llDrawerView)!!
val android.app.Activity.ll_content: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_content)!!
val android.app.Activity.purchaseRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.purchaseRecycler)!!
val android.app.Activity.recyclerLeft: com.callavio.card.kt.ui.weight.MaxHeightRecyclerView get() = findViewById<com.callavio.card.kt.ui.weight.MaxHeightRecyclerView>(R.id.recyclerLeft)!!
val android.app.Activity.recyclerRight: com.callavio.card.kt.ui.weight.MaxHeightRecyclerView get() = findViewById<com.callavio.card.kt.ui.weight.MaxHeightRecyclerView>(R.id.recyclerRight)!!
val android.app.Activity.tvCategoryName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCategoryName)!!
val android.app.Activity.tvChildTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvChildTitle)!!
val android.app.Activity.tvName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvName)!!
val android.app.Activity.tvReset: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvReset)!!
val android.app.Activity.tvScreen: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvScreen)!!
val android.app.Activity.tvSort: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSort)!!
val android.app.Activity.tvSureCategory: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSureCategory)!!
val android.app.Activity.viewClickManager: android.view.View get() = findViewById<android.view.View>(R.id.viewClickManager)!!
val android.app.Activity.viewId: android.view.View get() = findViewById<android.view.View>(R.id.viewId)!!
val android.app.Activity.views: android.view.View get() = findViewById<android.view.View>(R.id.views)!!
val android.app.Activity.xTabLayout: com.androidkun.xtablayout.XTabLayout get() = findViewById<com.androidkun.xtablayout.XTabLayout>(R.id.xTabLayout)!!
