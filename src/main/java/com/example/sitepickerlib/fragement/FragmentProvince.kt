/*
 * Shows a province list as a RecyclerView whose row 0 is a header holding a five-column grid of
 * hot city names, with the remaining rows mapped one-to-one onto mRvProvinceData. All state the
 * two adapters share lives in the companion object: the context, the list view, the data, the
 * selection and the listener. So onCreateView must run before any row is inflated, and
 * onProvinceListener must be assigned before a click's delayed callback fires. A tap on a province
 * row, or on a hot city matched to a province name, stores the selection, redraws the list and
 * reports the name and id after a delay. A hot city found only among a province's children reports
 * that province plus a path string as directCity.
 */
package com.example.sitepickerlib.fragement

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.sitepickerlib.CityChildren
import com.example.sitepickerlib.ProvinceData
import com.example.sitepickerlib.R
import com.example.sitepickerlib.mAddressBean

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 省
 */
class FragmentProvince : Fragment() {

    /**
     * directCity stays empty for plain province taps and carries a hyphen-joined province-city
     * path when a hot city matches a child city.
     */
    interface OnAddressProvinceListener {
        fun onProvinceSure(address: String, provinceCode: String, directCity: String = "")
    }

    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Shared by every instance and by both nested adapters, so all FragmentProvince instances show
     * and change one list and one selection.
     */
    companion object {
        lateinit var mContext: Context
        lateinit var rvProvince: RecyclerView
        lateinit var linearLayoutManager: LinearLayoutManager
        /**
         * Filled outside this file; an empty list still yields one row, the header.
         */
        var mRvProvinceData = mutableListOf<ProvinceData>()
        var mSelectProvince: ProvinceData? = null
        /**
         * Index into mRvProvinceData, not into the adapter; the adapter row is this value plus
         * one.
         */
        var mSelectProvincePosition = 0
        /**
         * One adapter instance outlives view recreation, so the selection survives onDestroyView.
         */
        var mAdapter = AddressAdapter()
        lateinit var onProvinceListener: OnAddressProvinceListener

        /**
         * Shown in the header grid in this order; AddressHotAdapter's item count is this array's
         * length, ten.
         */
        private val hotCity = arrayOf(
            "北京", "上海", "广州",
            "深圳", "杭州", "南京",
            "苏州","天津",
            "武汉","成都")
    }

    /**
     * Ordinals serve as RecyclerView view types: the header is 0 and common rows are 1.
     */
    enum class ITEM_TYPE {
        ITEM_TYPE_HEADER,//热门城市头部
        ITEM_TYPE_COMMON
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView= inflater.inflate(R.layout.fragment_province, container, false)
        // Stored before the adapter is attached, because both adapters inflate rows through this
        // static context.
        mContext = rootView.context
        //初始化控件
        linearLayoutManager= LinearLayoutManager(context)
        rvProvince=rootView.findViewById(R.id.rv_province) as RecyclerView
        //设置布局管理器
        rvProvince.layoutManager= linearLayoutManager
        //设置适配器
        rvProvince.adapter= mAdapter

        return rootView
    }

    /**
     * Detaches the adapter and, when this instance's list is the shared one, rebuilds the static
     * view, layout manager and context on the application context. When another instance's list is
     * current, the statics are left alone.
     */
    override fun onDestroyView() {
        val ownList = view?.findViewById<RecyclerView>(R.id.rv_province)
        ownList?.adapter = null
        // Reference identity, not equality, decides whether this instance owns the shared list.
        if (ownList === rvProvince) {
            val appContext = mContext.applicationContext
            mContext = appContext
            rvProvince = RecyclerView(appContext)
            linearLayoutManager = LinearLayoutManager(appContext)
            // The static listener holds the picker view and its Activity; a no-op drops them.
            onProvinceListener = object : OnAddressProvinceListener {
                override fun onProvinceSure(address: String, provinceCode: String, directCity: String) {}
            }
        }
        super.onDestroyView()
    }



    /**
     * 省份章节列表
     */
    class AddressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == ITEM_TYPE.ITEM_TYPE_HEADER.ordinal) {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.province_head_view, parent, false)
                HeaderViewHolder(view)
            } else {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_address_text, parent, false)
                CommonViewHolder(view)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {

            if (holder is HeaderViewHolder){
                // The grid and a fresh AddressHotAdapter are rebuilt each time the header row is
                // bound.
                holder.rvHotView.layoutManager = GridLayoutManager(mContext, 5)
                val adapter = AddressHotAdapter()
                holder.rvHotView.adapter = adapter
            } else if (holder is CommonViewHolder) {
                // position 0 is the hot city header
                val position = pos - 1
                // For adapter row 3, this reads mRvProvinceData[2].
                holder.mTitle.text = mRvProvinceData[position].name
                // Each row is first reset to unselected, because recycled holders would otherwise
                // keep a stale check mark or color.
                holder.mTitle.setTextColor(AddressPickerView.defaultUnSelectedColor)
                holder.mImg.visibility = View.GONE
                // Selection is matched by name rather than by index, so every row sharing the
                // selected name shows as selected.
                if (mSelectProvince != null && mRvProvinceData[position].name == mSelectProvince!!.name) {
                    holder.mImg.visibility = View.VISIBLE
                    holder.mTitle.setTextColor(AddressPickerView.defaultSelectedColor)
                }
                holder.mTitle.setOnClickListener { view: View ->
                    if (mRvProvinceData.isEmpty()) { return@setOnClickListener }
                    // position is captured at bind time; notifyDataSetChanged rebinds all rows, so
                    // the captured values are refreshed.
                    mSelectProvincePosition = position
                    mSelectProvince = mRvProvinceData[position]
                    (holder as CommonViewHolder).mImg.visibility = View.VISIBLE
                    holder.mTitle.setTextColor(AddressPickerView.defaultSelectedColor)
                    notifyDataSetChanged()
                    // The callback rereads mSelectProvince when it runs, so a different selection
                    // made within the 200 ms is the one reported.
                    holder.mTitle.postDelayed({
                        if (mSelectProvince != null){
                            onProvinceListener.onProvinceSure(mSelectProvince!!.name.toString(), "${mSelectProvince!!.id}")
                        }
                    }, 200)
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) ITEM_TYPE.ITEM_TYPE_HEADER.ordinal else ITEM_TYPE.ITEM_TYPE_COMMON.ordinal
        }

        override fun getItemCount(): Int {
            // Plus one for the header: five provinces give six rows, with the header at 0.
            return mRvProvinceData.size+1
        }

        inner class CommonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var mImg: ImageView = itemView.findViewById(R.id.itemImgCheck)
            var mTitle: TextView = itemView.findViewById(R.id.itemTvTitle)

        }

        inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var rvHotView: RecyclerView = itemView.findViewById(R.id.hot_city)
        }
    }

    /**
     * 热门城市列表
     */
    class AddressHotAdapter : RecyclerView.Adapter<AddressHotAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_hot, parent, false)
            return ViewHolder(view)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.mHotCity.text = hotCity[position]

            // A province whose name contains the tapped text is preferred; only when none matches
            // are child cities searched.
            holder.mHotCity.setOnClickListener { view: View ->
                val province = mRvProvinceData.find { it.name?.contains(holder.mHotCity.text.toString()) == true }

                //选择直辖市
                if (province == null) {
                    // Without address data there are no child cities to search, so the tap is
                    // ignored.
                    if (mAddressBean?.data.isNullOrEmpty()) { return@setOnClickListener  }
                    var selectCity: CityChildren? = null
                    // Scans provinces in mAddressBean order and stops at the first whose children
                    // include a name containing the tapped text. That province becomes the
                    // selection, and its index in mAddressBean.data becomes
                    // mSelectProvincePosition.
                    for (item in mAddressBean?.data!!) {
                        val childCity = item.children?.find { it.name?.contains(holder.mHotCity.text.toString()) == true }
                        if (childCity != null) {
                            selectCity = childCity
                            mSelectProvince = item
                            mSelectProvincePosition = mAddressBean?.data!!.indexOf(item)
                            break
                        }
                    }
                    // When no child city matches either, nothing is reported and the earlier
                    // selection stays.
                    if (selectCity != null) {
                        holder.mHotCity.postDelayed( {
                            if (mSelectProvince != null) {
                                // directCity joins the province name, the city name and a fixed
                                // suffix with hyphens.
                                onProvinceListener.onProvinceSure(mSelectProvince!!.name.toString(), "${mSelectProvince!!.id}", "${mSelectProvince!!.name}-${selectCity!!.name}-请选择")
                            }
                        }, 100)

                    }
                    return@setOnClickListener
                }

                // Position is an index into mRvProvinceData; the adapter row is one more, so the
                // scroll adds one for the header row.
                mSelectProvincePosition = mRvProvinceData.indexOf(province)
                mSelectProvince = mRvProvinceData[mSelectProvincePosition]
                // Redraws the province list to show the new mark, then scrolls to it.
                mAdapter.notifyDataSetChanged()
                rvProvince.smoothScrollToPosition(mSelectProvincePosition + 1)
                // Same 200 ms delay as a province row tap, and the selection is reread when the
                // callback runs.
                holder.mHotCity.postDelayed({
                    if (mSelectProvince != null){
                        onProvinceListener.onProvinceSure(mSelectProvince!!.name.toString(), "${mSelectProvince!!.id}")
                    }
                }, 200)
            }
        }

        override fun getItemCount(): Int {
            return hotCity.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var mHotCity: TextView = itemView.findViewById(R.id.tv_hot_city)
        }
    }
}
