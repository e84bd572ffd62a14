// Stands in for the kotlin-android-extensions synthetic properties of layout activity_summary_serial_numbers.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_summary_serial_numbers

import com.callavio.card.R

/**
 * Turns each id of layout activity_summary_serial_numbers into a typed Activity extension property
 * backed by a findViewById call on every read. In this stub a view missing from the content view
 * makes the getter throw NullPointerException, unlike the kotlin-android-extensions synthetics,
 * which return null. The synthetics also cache found views per Activity, which this stub does not.
 */
val android.app.Activity.et_search: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_search)!!
val android.app.Activity.et_search_market_header: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.et_search_market_header)!!
val android.app.Activity.imageSearch: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageSearch)!!
val android.app.Activity.image_backs: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_backs)!!
val android.app.Activity.image_search: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.image_search)!!
val android.app.Activity.llCardSpecies: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llCardSpecies)!!
val android.app.Activity.llLimitedEdition: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llLimitedEdition)!!
val android.app.Activity.llPlayerC: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llPlayerC)!!
val android.app.Activity.llPlayerE: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llPlayerE)!!
val android.app.Activity.llSerialBack: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llSerialBack)!!
val android.app.Activity.ll_playerCode_c: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_playerCode_c)!!
val android.app.Activity.ll_playerCode_e: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_playerCode_e)!!
val android.app.Activity.ll_player_code_c: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_player_code_c)!!
val android.app.Activity.ll_player_code_e: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_player_code_e)!!
val android.app.Activity.recyclerSummary: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerSummary)!!
val android.app.Activity.recycler_summary: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_summary)!!
val android.app.Activity.smart_refresh_su: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh_su)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.tvCardSpecies: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCardSpecies)!!
val android.app.Activity.tvCode: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCode)!!
val android.app.Activity.tvLimitedEdition: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvLimitedEdition)!!
val android.app.Activity.tvOpenPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvOpenPrice)!!
val android.app.Activity.tvPlayerC: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPlayerC)!!
val android.app.Activity.tvPlayerE: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPlayerE)!!
val android.app.Activity.tvSummaryTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSummaryTitle)!!
val android.app.Activity.tvTeamC: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTeamC)!!
val android.app.Activity.tvTeamE: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTeamE)!!
val android.app.Activity.tv_cardSpecies: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_cardSpecies)!!
val android.app.Activity.tv_limitedEdition: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_limitedEdition)!!
val android.app.Activity.tv_summary_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_summary_title)!!
val android.app.Activity.view: android.view.View get() = findViewById<android.view.View>(R.id.view)!!
