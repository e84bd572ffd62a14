// Stands in for the kotlin-android-extensions synthetic properties of layout activity_add_product_description.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_add_product_description

import com.callavio.card.R

/**
 * Each access calls findViewById again and throws through !! when the id is missing, whereas the
 * generated synthetic properties cache found views and yield a platform-typed null.
 */
val android.app.Activity.btn_right: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_right)!!
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
val android.app.Activity.edContentPots: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.edContentPots)!!
val android.app.Activity.edValue: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.edValue)!!
val android.app.Activity.ed_content_pots: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.ed_content_pots)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.head_btn_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.head_btn_back)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_btn_text_lag: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_text_lag)!!
val android.app.Activity.header_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.header_item)!!
val android.app.Activity.header_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.header_title)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.ll_h_content: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_h_content)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.titile: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.titile)!!
val android.app.Activity.tvRequired: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvRequired)!!
val android.app.Activity.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
