// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_newbie_list.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_newbie_list

import com.callavio.card.R

val androidx.fragment.app.Fragment.recyclerY: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerY)!!
