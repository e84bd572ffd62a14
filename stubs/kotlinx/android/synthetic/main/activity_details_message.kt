// Stands in for the kotlin-android-extensions synthetic properties of layout activity_details_message.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_details_message

import com.callavio.card.R

/**
 * Each access calls findViewById again and throws through !! when the id is missing, whereas the
 * generated synthetic properties cache found views and yield a platform-typed null.
 */
val android.app.Activity.btn_right: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_right)!!
/**
 * Only Activity gets these here, whereas the synthetic package also offers them on Fragment.
 */
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.head_btn_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.head_btn_back)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_btn_text_lag: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_text_lag)!!
val android.app.Activity.header_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.header_item)!!
val android.app.Activity.header_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.header_title)!!
val android.app.Activity.imageButton: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageButton)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.lyNor: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyNor)!!
val android.app.Activity.textNewsTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textNewsTitle)!!
val android.app.Activity.text_news_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_news_title)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.tvMsgTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvMsgTime)!!
val android.app.Activity.tvTitleName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitleName)!!
val android.app.Activity.tv_activite_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_activite_title)!!
val android.app.Activity.tv_msg_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_msg_time)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
val android.app.Activity.wSet: com.callavio.card.util.ProgressWebView get() = findViewById<com.callavio.card.util.ProgressWebView>(R.id.wSet)!!
