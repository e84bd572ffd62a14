// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_already_goods.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_already_goods

import com.callavio.card.R

/**
 * Each getter here throws if the fragment has no view yet (or no longer has one), or if the id is
 * missing. The plugin's Fragment property yields null in those cases. It also caches found views
 * per fragment, whereas these getters search the view tree on every access.
 */
val androidx.fragment.app.Fragment.llAddView: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.llAddView)!!
val androidx.fragment.app.Fragment.record: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.record)!!
val androidx.fragment.app.Fragment.recyclerY: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerY)!!
val androidx.fragment.app.Fragment.rlCourierName: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(R.id.rlCourierName)!!
val androidx.fragment.app.Fragment.rlSelfMention: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.rlSelfMention)!!
val androidx.fragment.app.Fragment.smartRefreshAlready: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = view!!.findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smartRefreshAlready)!!
val androidx.fragment.app.Fragment.smart_refresh_already: com.callavio.card.kt.weight.ScrollOtherRefreshLayout get() = view!!.findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh_already)!!
val androidx.fragment.app.Fragment.tvCourierName: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvCourierName)!!
val androidx.fragment.app.Fragment.tvExpress: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tvExpress)!!
val androidx.fragment.app.Fragment.tv_address: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_address)!!
val androidx.fragment.app.Fragment.tv_order_goods: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_order_goods)!!
val androidx.fragment.app.Fragment.tv_order_id: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_order_id)!!
val androidx.fragment.app.Fragment.tv_order_money: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_order_money)!!
val androidx.fragment.app.Fragment.tv_order_paid_date: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_order_paid_date)!!
val androidx.fragment.app.Fragment.tv_shop_phone: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_shop_phone)!!
val androidx.fragment.app.Fragment.tv_team_name: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_team_name)!!
val androidx.fragment.app.Fragment.tv_test: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.tv_test)!!
