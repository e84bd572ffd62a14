// Stands in for the kotlin-android-extensions synthetic properties of layout activity_web_view.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_web_view

import com.callavio.card.R

/**
 * Views are found again by id on each read, with no per-Activity cache as in the plugin, so every
 * read costs a view-tree lookup. A missing id throws NullPointerException rather than giving a
 * platform-typed null.
 */
val android.app.Activity.btn_right: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_right)!!
val android.app.Activity.btn_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.btn_search)!!
val android.app.Activity.etSearch: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etSearch)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.head_btn_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.head_btn_back)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_btn_text_lag: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_text_lag)!!
val android.app.Activity.header_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.header_item)!!
val android.app.Activity.header_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.header_title)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.image_btn_share: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_btn_share)!!
val android.app.Activity.ll_head_item: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_head_item)!!
val android.app.Activity.progress: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.progress)!!
val android.app.Activity.progressR: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.progressR)!!
val android.app.Activity.progress_r: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.progress_r)!!
val android.app.Activity.text_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text_title)!!
val android.app.Activity.tv_head_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_head_title)!!
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
val android.app.Activity.webViewR: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.webViewR)!!
val android.app.Activity.webView_r: android.webkit.WebView get() = findViewById<android.webkit.WebView>(R.id.webView_r)!!
