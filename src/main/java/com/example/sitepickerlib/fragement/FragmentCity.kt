/*
 * Shows a list of cities in a RecyclerView and reports the tapped city's name and id through
 * onCityListener. All state lives in the companion object: the data list, the current selection,
 * one shared adapter, the list view and the listener. Every FragmentCity instance therefore shares
 * that state with whoever fills mRvCityData and sets onCityListener. onCreateView attaches the
 * shared adapter to the newly inflated list. A tap stores the selection, redraws the rows and
 * calls onCitySure 200 ms later. onDestroyView detaches the adapter and, if the static list is
 * this view's, swaps the context-holding statics for application-context ones.
 */
package com.example.sitepickerlib.fragement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.sitepickerlib.AddressPickerView
import com.example.sitepickerlib.CityChildren
import com.example.sitepickerlib.R

class FragmentCity : Fragment() {

    companion object {
        lateinit var  mContext: Context
        /**
         * The adapter reads this list on every bind and for getItemCount, so its contents and
         * order decide what rows appear.
         */
        var mRvCityData: MutableList<CityChildren> = mutableListOf()
        /**
         * Matched by name, not by identity, so every row whose name equals this city's name is
         * drawn as selected.
         */
        var mSelectCity: CityChildren? = null
        /**
         * Created once with the class and reused by every FragmentCity view, so its click handlers
         * see the same static fields.
         */
        var mAdapter = AddressAdapter()
        lateinit var rvCity: RecyclerView
        lateinit var onCityListener: FragmentCity.OnAddressCityListener
        var mSelectCityPosition: Int = 0
        lateinit var linearLayoutManager: LinearLayoutManager
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_city, container, false)
        // Kept because the adapter inflates rows with mContext, so it must be set before the first
        // onCreateViewHolder runs.
        mContext = view.context
        linearLayoutManager = LinearLayoutManager(context)
        rvCity = view.findViewById(R.id.rv_city)
        rvCity.layoutManager = linearLayoutManager
        rvCity.adapter = mAdapter
        return view
    }

    override fun onDestroyView() {
        val ownList = view?.findViewById<RecyclerView>(R.id.rv_city)
        ownList?.adapter = null
        // Statics are reset only while they still point at this view's list; if another instance
        // has since run onCreateView, rvCity is left as that instance's.
        if (ownList === rvCity) {
            // The application context outlives the Activity, so the replacements below no longer
            // keep the destroyed view's Activity reachable.
            val appContext = mContext.applicationContext
            mContext = appContext
            rvCity = RecyclerView(appContext)
            linearLayoutManager = LinearLayoutManager(appContext)
            // The static listener holds the picker view and its Activity; a no-op drops them.
            onCityListener = object : OnAddressCityListener {
                override fun onCitySure(address: String, id: String) {}
            }
        }
        super.onDestroyView()
    }

    interface OnAddressCityListener {
        fun onCitySure(address: String, id: String)

    }

    class AddressAdapter :
        RecyclerView.Adapter<AddressAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var mImg: ImageView = itemView.findViewById(R.id.itemImgCheck)
            var mTitle: TextView = itemView.findViewById(R.id.itemTvTitle)
        }

        // 创建ViewHolder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_address_text, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.mTitle.text = mRvCityData[position].name
            // Each row is first reset to the unselected look, because a recycled holder may still
            // carry the selected style from another row.
            holder.mTitle.setTextColor(AddressPickerView.defaultUnSelectedColor)
            holder.mImg.visibility = View.GONE
            if (null != mSelectCity && mRvCityData[position].name == mSelectCity!!.name) {
                holder.mImg.visibility = View.VISIBLE
                holder.mTitle.setTextColor(AddressPickerView.defaultSelectedColor)
            }

            holder.mTitle.setOnClickListener {
                // A tap with no data does nothing, which keeps the index lookup below from running
                // on an empty list.
                if (mRvCityData.isEmpty()) {
                    return@setOnClickListener
                }
                mSelectCityPosition = position
                mSelectCity = mRvCityData[position]
                holder.mImg.visibility = View.VISIBLE
                holder.mTitle.setTextColor(AddressPickerView.defaultSelectedColor)
                // All rows are rebound so the previously selected row loses its check mark and
                // colour.
                notifyDataSetChanged()
                // Report the selection after a short delay so the check mark is shown first
                holder.mTitle.postDelayed(Runnable {
                    if (null != mSelectCity) {
                        onCityListener.onCitySure(mSelectCity!!.name.toString(), mSelectCity!!.id.toString())
                    }
                }, 200)
            }
        }

        override fun getItemCount(): Int {
            return mRvCityData.size
        }
    }
}
