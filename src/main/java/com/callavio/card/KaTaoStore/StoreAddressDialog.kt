/*
 * Shows a two-column picker dialog: provinces on the left and the chosen province's cities on the
 * right, both loaded from the server. onCreate reads three codes from the fragment arguments.
 * onViewCreated builds both adapters and then calls getData, which must come after them because
 * its success callback notifies both adapters. getData puts a "全部地区" entry at the head of the
 * provinces and of each province's children, then preselects the items that match the passed
 * codes. Tapping a province refills rightList from allDataLis, and tapping a city dismisses the
 * dialog and reports the selected names and codes to the registered listener.
 */
package com.callavio.card.KaTaoStore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import com.example.sitepickerlib.DistrictChildren
import com.example.sitepickerlib.GetProvinceList
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView
import com.callavio.card.setLastClickTime

import io.reactivex.disposables.Disposable

class StoreAddressDialog : BaseAppDialog() {
    private lateinit var SonStoreAreas: MutableList<DistrictChildren>

    /*左边*/
    lateinit var leftApt: BaseRecyclerAdapter<GetProvinceList>
    /**
     * The left adapter shows this list; it holds new GetProvinceList copies carrying only name,
     * code and isCheck, built in the same order as allDataLis so an index means the same province
     * in both.
     */
    val leftList: MutableList<GetProvinceList> = mutableListOf()
    /**
     * Index of the selected province, used both for leftList and for allDataLis.
     */
    var leftCheckPositionOne: Int = 0

    /*右边*/
    val rightList = mutableListOf<DistrictChildren>()
    lateinit var rightApt: BaseRecyclerAdapter<DistrictChildren>
    /**
     * Index into rightList of the last tapped city; it is read only when the result is reported.
     */
    var rightCheckPositionOne: Int = 0
    /**
     * These defaults are replaced in onCreate by the values passed through getInstance.
     */
    private var CityCode: String = ""
    private var ProvinceCode: String = ""
    private var StoreType: String = "0"

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        // Returns null when no inflater is supplied.
        return inflater?.inflate(R.layout.store_address_list, container, false)
    }

    /**
     * right是cityList  left是provinceList
     */
    fun getInstance(ProvinceCode: String, CityCode: String, StoreType: String): StoreAddressDialog {
        // Builds and returns a separate dialog in the same way as the companion getInstance; the
        // dialog this is called on is left unchanged.
        val args = Bundle()
        val fragment = StoreAddressDialog()
        args.putString("ProvinceCode", ProvinceCode)
        args.putString("CityCode", CityCode)
        args.putString("StoreType", StoreType)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones written in getInstance, or the reads come back null.
        ProvinceCode = arguments?.get("ProvinceCode") as String
        CityCode = arguments?.get("CityCode") as String
        StoreType = arguments?.get("StoreType") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().apply {
            // The close button only dismisses; it does not call the listener.
            findViewById<ImageView>(R.id.tv_left).setOnClickListener { dismiss() }
        }
        initLeftAdapter()
        initRightAdapter()
        getData()
    }

    /**
     * The full loaded list including children; it stays unassigned until a load succeeds with
     * non-null data.
     */
    private lateinit var allDataLis: MutableList<GetProvinceList>

    fun initLeftAdapter() {
        leftApt = object : BaseRecyclerAdapter<GetProvinceList>(leftList) {
            override fun getLayoutId(): Int = R.layout.item_rc_select_left_layout

            override fun bindData(holder: BaseViewHolder, position: Int) {
                val bean = datas[position]
                val view = holder.getView(com.customer.R.id.tvTitle) as TextView
                view.text = bean.name
                if (bean.isCheck) {
                    view.background = resources.getDrawable(R.drawable.shep_celect_left_bg, null)
                    view.setTextColor(resources.getColor(R.color.color_2059A1))
                } else {
                    view.background = null
                    view.setTextColor(resources.getColor(R.color.black_33))
                }

                // Debounce: a tap runs only if more than 1000 ms have passed since the last
                // handled tap on this view, or if the view is Checkable; a tap at 5400 after one
                // at 5000 is ignored.
                holder.itemView.setOnClickListener {
                    val cureenTime = System.currentTimeMillis()
                    if (cureenTime - holder.itemView.getLastClickTime() > 1000
                        || holder.itemView is Checkable
                    ) {
                        holder.itemView.setLastClickTime(cureenTime)
                        // position is the one captured when this row was bound.
                        leftCheckPositionOne = position
                        // If allDataLis is not yet assigned (no successful load), the exception is
                        // swallowed and rightList keeps its previous contents. A chosen province
                        // with null sonStoreAreas leaves rightList empty.
                        runCatching {
                            if (allDataLis.size > 0) {
                                rightList.clear()
                                rightList.addAll(allDataLis[position].sonStoreAreas!!)
                            }
                        }
                        // Exactly one province stays flagged, the tapped one.
                        leftList.forEachIndexed { index, email ->
                            email.isCheck = index == position
                        }
                        // Only the first entry of rightList is marked and every other city is
                        // unmarked. An empty list marks nothing.
                        rightList.forEachIndexed { index, city -> city.isCheck = index == 0 }
                        leftApt.notifyDataSetChanged()
                        rightApt.notifyDataSetChanged()

                    }
                }
            }
        }

        // The adapter is attached here, so requireView must already exist, which is why this runs
        // from onViewCreated.
        val mRecyclerView = requireView().findViewById<MaxHeightRecyclerView>(R.id.recyclerLeft)
        mRecyclerView.adapter = leftApt
    }

    private fun initRightAdapter() {
        rightApt = object : BaseRecyclerAdapter<DistrictChildren>(rightList) {
            override fun getLayoutId(): Int = R.layout.item_rc_select_right_layout

            override fun bindData(holder: BaseViewHolder, position: Int) {
                val bean = datas[position]
                val view = holder.getView(com.customer.R.id.tvTitle) as TextView
                val icon = holder.getView(R.id.icon_right) as ImageView
                view.text = bean.name
                // A checked city also shows the right-hand icon; an unchecked one hides it with
                // GONE.
                if (bean.isCheck) {
                    view.background = resources.getDrawable(R.drawable.shep_celect_left_bg, null)
                    view.setTextColor(resources.getColor(R.color.color_2059A1))
                    icon.visibility = View.VISIBLE
                } else {
                    view.background = null
                    view.setTextColor(resources.getColor(R.color.black_33))
                    icon.visibility = View.GONE
                }
                // Same 1000 ms debounce as the province rows.
                holder.itemView.setOnClickListener {
                    val cureenTime = System.currentTimeMillis()
                    if (cureenTime - holder.itemView.getLastClickTime() > 1000
                        || holder.itemView is Checkable
                    ) {
                        holder.itemView.setLastClickTime(cureenTime)
                        rightCheckPositionOne = position
                        // Without a listener the tap only records the position and the dialog
                        // stays open.
                        if (onClickChooseBtnListener != null) {
                            // The dialog is dismissed before the callback runs. Names and codes
                            // are read through the two positions; for example, province 3 with
                            // city 0 reports leftList[3] and that province's prepended "全部地区"
                            // child.
                            dismiss()
                            onClickChooseBtnListener!!.onClickConfirm(
                                leftList[leftCheckPositionOne].name.toString(),
                                rightList[rightCheckPositionOne].name.toString(),
                                leftList[leftCheckPositionOne].code.toString(),
                                rightList[rightCheckPositionOne].code.toString(),
                            )
                        }
                    }
                }
            }
        }
        val mRecyclerView = requireView().findViewById<MaxHeightRecyclerView>(R.id.recyclerRight)
        mRecyclerView.adapter = rightApt
    }


    /**
     * Request parameters are reused across calls and cleared each time, so no keys are left over
     * from an earlier request.
     */
    private val dataMap: HashMap<String, Any> = HashMap()
    private fun getData() {
        dataMap.clear()
        dataMap["StoreType"] = StoreType
        // Name and Code are sent empty, so the request is narrowed only by StoreType.
        dataMap["Name"]      = ""
        dataMap["Code"]      = ""
        // BaseLoadMode runs the Retrofit call and passes the result to the listener below.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetProvinceList(
                dataMap
            ), object : BaseLoadListener<MutableList<GetProvinceList>> {
                override fun success(data: MutableList<GetProvinceList>?) {
                    if (data != null) {
                        data.also { items ->
                            items.add(0, GetProvinceList("全部地区", "", false))
                            // Index 0 gets a fresh child list holding only its own "全部地区" entry.
                            // Every other province gets its own new entry inserted at the head of
                            // its children; when its children are null, nothing is added.
                            for ((parentIndex, parent) in data.withIndex()) {
                                val allTest = DistrictChildren().apply {
                                    name = "全部地区"
                                    isCheck = false
                                    code = ""
                                }
                                if (parentIndex == 0) {
                                    data[0].sonStoreAreas = arrayListOf(allTest)
                                } else {
                                    parent.sonStoreAreas?.add(0, allTest)

                                }
                            }
                            // allDataLis aliases data, so the leftList built next lines up index
                            // for index.
                            allDataLis = data
                            // The size is at least 1 here because of the entry prepended above.
                            if (allDataLis.size > 0) {
                                leftList.clear()
                                // Each province whose code equals ProvinceCode is marked, and
                                // leftCheckPositionOne ends at the last such match; when none
                                // match, it keeps its previous value.
                                data.forEachIndexed { index, parent ->
                                    if (parent.code.equals(ProvinceCode)) {
                                        leftList.add(
                                            GetProvinceList(parent.name, parent.code, true)
                                        )
                                        leftCheckPositionOne = index
                                    } else {
                                        leftList.add(
                                            GetProvinceList(parent.name, parent.code, false)
                                        )
                                    }
                                }
                                // With an empty ProvinceCode the first entry is marked whatever
                                // the loop decided.
                                if (ProvinceCode == "") {
                                    leftList[0].apply {
                                        isCheck = true
                                    }
                                }
                                // Reached only when the API returned at least one province, and
                                // the list is never empty here because "全部地区" was prepended.
                                // leftCheckPositionOne is the index of the province matching
                                // ProvinceCode, or 0 when none matched. A province whose children
                                // came back null leaves the city list empty.
                                if ((data[leftCheckPositionOne].sonStoreAreas?.size ?: 0) > 0) {
                                    rightList.addAll(data[leftCheckPositionOne].sonStoreAreas!!)
                                    // Cities whose code equals CityCode are marked and all others
                                    // are cleared; when none match, nothing is marked and
                                    // rightCheckPositionOne keeps its previous value.
                                    rightList.forEachIndexed { index, children ->
                                        if (children.code.equals(CityCode)) {
                                            rightList[index].isCheck = true
                                            rightCheckPositionOne = index
                                        } else {
                                            rightList[index].isCheck = false
                                        }
                                    }
                                }
                                leftApt.notifyDataSetChanged()
                                rightApt.notifyDataSetChanged()
                            }
                        }
                    }
                }

                // A failed load leaves both lists and both adapters as they were.
                override fun fail(message: String?) {
                }

                override fun subDis(d: Disposable?) {

                }

            })
    }

    /**
     * Callback through which the dialog reports a finished selection to its caller.
     */
    interface OnClickChooseBtnListener {
        /**
         * @Param 1 ProvinceName =省份
         * @Param 2 CityName =市区县
         * @Param 3 ProvinceCode =省份编码
         * @Param 4 CityCode =市区县编码
         */
        fun onClickConfirm(proName: String, cityName: String, proCode: String, cityCode: String)
        fun onClickCancel()
    }

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null


    /**
     * Returns the dialog so the call can be chained after getInstance; passing null removes the
     * listener.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): StoreAddressDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    companion object {
        /**
         * Factory that stores the three values in the arguments Bundle; onCreate reads them back
         * under the same keys.
         */
        fun getInstance(ProvinceCode: String, CityCode: String, StoreType: String): StoreAddressDialog {
            val args = Bundle()
            val fragment = StoreAddressDialog()
            args.putString("ProvinceCode", ProvinceCode)
            args.putString("CityCode", CityCode)
            args.putString("StoreType", StoreType)
            fragment.arguments = args
            return fragment
        }
    }

}
