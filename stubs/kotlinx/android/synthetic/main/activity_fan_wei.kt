// Stands in for the kotlin-android-extensions synthetic properties of layout activity_fan_wei.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_fan_wei

import com.callavio.card.R

/**
 * Throws on a missing view; the plugin returns null.
 */
val android.app.Activity.rcList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcList)!!
val android.app.Activity.rc_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_list)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
