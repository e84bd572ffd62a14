// Stands in for the kotlin-android-extensions synthetic properties of layout activity_tcg_order_detail.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_tcg_order_detail

import com.callavio.card.R

/**
 * Exposes the views of layout activity_tcg_order_detail as typed Activity extension properties,
 * each running findViewById whenever it is read. In this stub an id absent from the current
 * content view throws NullPointerException through !!, while the kotlin-android-extensions
 * synthetics return null. This stub also caches nothing, where the plugin keeps found views per
 * Activity. It offers only Activity receivers, while the plugin also generates them for Fragment
 * and View.
 */
val android.app.Activity.ivBuyHeader: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBuyHeader)!!
val android.app.Activity.ivCustom: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivCustom)!!
val android.app.Activity.ivQ: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivQ)!!
val android.app.Activity.iv_buy_header: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_buy_header)!!
val android.app.Activity.iv_custom: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_custom)!!
val android.app.Activity.lyAddress: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyAddress)!!
val android.app.Activity.lyCustom: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyCustom)!!
val android.app.Activity.lyExpress: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyExpress)!!
val android.app.Activity.lyOrder: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyOrder)!!
val android.app.Activity.ly_address: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly_address)!!
val android.app.Activity.ly_custom: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly_custom)!!
val android.app.Activity.ly_express: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly_express)!!
val android.app.Activity.ly_order: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ly_order)!!
val android.app.Activity.rvProduct: com.callavio.card.util.AllRecyclerView get() = findViewById<com.callavio.card.util.AllRecyclerView>(R.id.rvProduct)!!
val android.app.Activity.rv_product: com.callavio.card.util.AllRecyclerView get() = findViewById<com.callavio.card.util.AllRecyclerView>(R.id.rv_product)!!
val android.app.Activity.textStatus: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textStatus)!!
val android.app.Activity.titleBar: com.hjq.bar.TitleBar get() = findViewById<com.hjq.bar.TitleBar>(R.id.titleBar)!!
val android.app.Activity.tvAcceptTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvAcceptTime)!!
val android.app.Activity.tvAddress: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvAddress)!!
val android.app.Activity.tvAll: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvAll)!!
val android.app.Activity.tvBlue: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvBlue)!!
val android.app.Activity.tvChat: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.tvChat)!!
val android.app.Activity.tvCloseTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCloseTime)!!
val android.app.Activity.tvCopy: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCopy)!!
val android.app.Activity.tvCopyAddress: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCopyAddress)!!
val android.app.Activity.tvCopyExpressCode: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCopyExpressCode)!!
val android.app.Activity.tvCreateTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCreateTime)!!
val android.app.Activity.tvExpressCode: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvExpressCode)!!
val android.app.Activity.tvGetName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvGetName)!!
val android.app.Activity.tvMore: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvMore)!!
val android.app.Activity.tvName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvName)!!
val android.app.Activity.tvOrderId: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvOrderId)!!
val android.app.Activity.tvPay: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPay)!!
val android.app.Activity.tvPayTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPayTime)!!
val android.app.Activity.tvPhone: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPhone)!!
val android.app.Activity.tvPost: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPost)!!
val android.app.Activity.tvSendTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvSendTime)!!
val android.app.Activity.tvTime: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTime)!!
val android.app.Activity.tvTotal: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTotal)!!
val android.app.Activity.tvWhite: com.coorchice.library.SuperTextView get() = findViewById<com.coorchice.library.SuperTextView>(R.id.tvWhite)!!
val android.app.Activity.view: android.view.View get() = findViewById<android.view.View>(R.id.view)!!
val android.app.Activity.viewAddress: android.view.View get() = findViewById<android.view.View>(R.id.viewAddress)!!
val android.app.Activity.view_address: android.view.View get() = findViewById<android.view.View>(R.id.view_address)!!
