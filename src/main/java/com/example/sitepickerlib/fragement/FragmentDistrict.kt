/*
 * Shows a list of districts in a RecyclerView and reports the tapped district's name and id
 * through onDistrictListener. The data, selection, single adapter, list view and listener are all
 * companion-object statics shared by every instance and by the code that fills them. onCreateView
 * attaches the shared adapter to the new list. A tap records the selection, redraws and calls
 * onDistrictSure at once, with no delay. onDestroyView detaches the adapter and, when the static
 * list is this view's, replaces the context-holding statics with application-context ones.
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
import com.example.sitepickerlib.DistrictChildren
import com.example.sitepickerlib.R

class FragmentDistrict : Fragment() {

    companion object {
        lateinit var rvDistrict: RecyclerView
        /**
         * Rows come straight from this list on every bind and in getItemCount.
         */
        var mRvDistrictData: MutableList<DistrictChildren> = mutableListOf()
        /**
         * Compared by name in onBindViewHolder, so two districts with the same name are both
         * marked when either is selected.
         */
        var mSelectDistrict: DistrictChildren? = null
        /**
         * One adapter for every FragmentDistrict view, created when the class loads.
         */
        var mAdapter = AddressAdapter()
        lateinit var onDistrictListener: FragmentDistrict.OnAddressDistrictListener
        lateinit var mContext: Context
        var mSelectDistrictPosition: Int = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_district, container, false)
        // The adapter uses this context to inflate rows, so it must be assigned before the list
        // first asks for a holder.
        mContext = view.context
        rvDistrict = view.findViewById(R.id.rv_district)
        rvDistrict.layoutManager = LinearLayoutManager(context)
        rvDistrict.adapter = mAdapter

        return view
    }

    override fun onDestroyView() {
        val ownList = view?.findViewById<RecyclerView>(R.id.rv_district)
        ownList?.adapter = null
        // Statics are replaced only if no newer FragmentDistrict view has taken over rvDistrict
        // since this one was created.
        if (ownList === rvDistrict) {
            // Swapping in the application context stops the statics from keeping the finished
            // Activity alive.
            val appContext = mContext.applicationContext
            mContext = appContext
            rvDistrict = RecyclerView(appContext)
            // The static listener holds the picker view and its Activity; a no-op drops them.
            onDistrictListener = object : OnAddressDistrictListener {
                override fun onDistrictSure(address: String, id: String) {}
            }
        }
        super.onDestroyView()
    }

    interface OnAddressDistrictListener {
        fun onDistrictSure(address: String, id: String)
    }


    class AddressAdapter :
        RecyclerView.Adapter<AddressAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var mImg: ImageView = itemView.findViewById(R.id.itemImgCheck)
            var mTitle: TextView = itemView.findViewById(R.id.itemTvTitle)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_address_text, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.mTitle.text = mRvDistrictData[position].name
            // The unselected look is restored first, since recycled holders may show another row's
            // selected state.
            holder.mTitle.setTextColor(AddressPickerView.defaultUnSelectedColor)
            holder.mImg.visibility = View.GONE
            if (null != mSelectDistrict && mRvDistrictData[position].name == mSelectDistrict!!.name) {
                holder.mImg.visibility = View.VISIBLE
                holder.mTitle.setTextColor(AddressPickerView.defaultSelectedColor)
            }

            holder.mTitle.setOnClickListener {
                // Taps on an empty list are ignored before the index lookup.
                if (mRvDistrictData.isEmpty()) {
                    return@setOnClickListener
                }
                mSelectDistrictPosition = position
                mSelectDistrict = mRvDistrictData[position]
                holder.mImg.visibility = View.VISIBLE
                holder.mTitle.setTextColor(AddressPickerView.defaultSelectedColor)
                // Rebinding every row clears the old check mark.
                notifyDataSetChanged()
                if (null != mSelectDistrict) {
                    // The listener is called straight after the redraw.
                    onDistrictListener!!.onDistrictSure(mSelectDistrict!!.name.toString(), mSelectDistrict!!.id.toString())
                }
            }
        }

        override fun getItemCount(): Int {
            return mRvDistrictData.size
        }
    }
}
