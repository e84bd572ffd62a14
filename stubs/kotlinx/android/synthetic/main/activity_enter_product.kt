// Stands in for the kotlin-android-extensions synthetic properties of layout activity_enter_product.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_enter_product

import com.callavio.card.R

/**
 * Gives each view of this layout as an extension property on Activity, found with findViewById on
 * every read and forced non-null with !!. Reading one before setContentView, or on an activity
 * whose layout lacks the id, throws NullPointerException at once. The kotlin-android-extensions
 * plugin instead caches found views per activity and returns a platform-typed value, so a missing
 * view comes back as null and fails only where it is dereferenced. These stubs also declare only
 * Activity receivers, while the plugin generates the same properties on Fragment and View too.
 */
val android.app.Activity.approve_protocol: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.approve_protocol)!!
val android.app.Activity.ck_pop_selector: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.ck_pop_selector)!!
val android.app.Activity.et_search_market_header: android.view.View get() = findViewById<android.view.View>(R.id.et_search_market_header)!!
val android.app.Activity.head_btn_back_and_title: android.view.View get() = findViewById<android.view.View>(R.id.head_btn_back_and_title)!!
val android.app.Activity.head_title_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.head_title_name)!!
val android.app.Activity.header_item: android.view.View get() = findViewById<android.view.View>(R.id.header_item)!!
val android.app.Activity.imageButton: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageButton)!!
val android.app.Activity.imageManager: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageManager)!!
val android.app.Activity.imageRecycle: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageRecycle)!!
val android.app.Activity.imageRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.imageRecycler)!!
val android.app.Activity.image_back: android.widget.ImageButton get() = findViewById<android.widget.ImageButton>(R.id.image_back)!!
val android.app.Activity.images: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.images)!!
val android.app.Activity.llADD: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llADD)!!
val android.app.Activity.llADDDescription: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llADDDescription)!!
val android.app.Activity.llCardType: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llCardType)!!
val android.app.Activity.llDescriptionInfo: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llDescriptionInfo)!!
val android.app.Activity.llDomestic: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llDomestic)!!
val android.app.Activity.llExempt: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llExempt)!!
val android.app.Activity.llGuarantee: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llGuarantee)!!
val android.app.Activity.llNational: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llNational)!!
val android.app.Activity.llOpeningGuarantee: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llOpeningGuarantee)!!
val android.app.Activity.llPrice: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llPrice)!!
val android.app.Activity.llSaleContent: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llSaleContent)!!
val android.app.Activity.llSaleInfo: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llSaleInfo)!!
val android.app.Activity.llShelfTime: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llShelfTime)!!
val android.app.Activity.llShopInfo: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llShopInfo)!!
val android.app.Activity.llShopTitle: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llShopTitle)!!
val android.app.Activity.llStart: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llStart)!!
val android.app.Activity.llValiditys: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.llValiditys)!!
val android.app.Activity.ly: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly)!!
val android.app.Activity.scrollView: androidx.core.widget.NestedScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.scrollView)!!
val android.app.Activity.tvCanKaoYunFei: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCanKaoYunFei)!!
val android.app.Activity.tvCardName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCardName)!!
val android.app.Activity.tvDescription: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvDescription)!!
val android.app.Activity.tvExempt: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvExempt)!!
val android.app.Activity.tvExemptName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvExemptName)!!
val android.app.Activity.tvGuaranteeName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvGuaranteeName)!!
val android.app.Activity.tvGuaranteePrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvGuaranteePrice)!!
val android.app.Activity.tvOpeningGuarantee: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvOpeningGuarantee)!!
val android.app.Activity.tvOpeningGuaranteeName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvOpeningGuaranteeName)!!
val android.app.Activity.tvPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPrice)!!
val android.app.Activity.tvPush: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPush)!!
val android.app.Activity.tvSave: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSave)!!
val android.app.Activity.tvShelfTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvShelfTime)!!
val android.app.Activity.tvShopTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvShopTitle)!!
val android.app.Activity.tvStop: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvStop)!!
val android.app.Activity.tvType: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvType)!!
val android.app.Activity.tvTypePrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTypePrice)!!
val android.app.Activity.tvValiditys: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvValiditys)!!
