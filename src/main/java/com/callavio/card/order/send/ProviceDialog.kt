/*
 * Shows a dialog listing the provinces passed in through its arguments, and reports the name of
 * the tapped province to a registered listener. getInstance packs the list and a name string into
 * a Bundle, and onCreate reads them back. onViewCreated then builds the adapter over the list and
 * routes item clicks to the listener's onClickConfirm. A listener set through
 * setOnClickChooseBtnListener is the only way a chosen name leaves the dialog.
 */
package com.callavio.card.order.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.sitepickerlib.ProvinceData
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView
import java.io.Serializable

class ProviceDialog : BaseAppDialog() {
    /**
     * Filled from the arguments in onCreate and read by getAddress, so as a lateinit it cannot be
     * touched before onCreate has run.
     */
    lateinit var data: List<ProvinceData>
    /**
     * Returns a new dialog rather than configuring this one; the list is stored with
     * putSerializable, so at runtime it must be Serializable or the cast throws.
     */
    fun getInstance(
        tvExpressNameStr: String,
        data: List<ProvinceData>
    ): ProviceDialog {
        val mDialog = ProviceDialog()
        val b = Bundle()
        b.putSerializable("data", data as Serializable)
        b.putString("tvExpressNameStr", tvExpressNameStr)
        mDialog.arguments = b
        return mDialog
    }

    /**
     * The default is overwritten in onCreate by the "tvExpressNameStr" argument, which must be
     * present because of the non-null assertion.
     */
    private var tvExpressNameStr: String = "上海"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvExpressNameStr = arguments?.getString("tvExpressNameStr")!!
        data = arguments?.get("data") as MutableList<ProvinceData>
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        val view = inflater?.inflate(R.layout.item_provice, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAddress()
    }

    /**
     * Runs once the view exists, so requireView can find rvLeft in item_provice; each row is laid
     * out with item_send_right.
     */
    private fun getAddress() {
        val provinceAdapter = ProviceAdapter(R.layout.item_send_right, data)
        val rvLeft: MaxHeightRecyclerView = requireView().findViewById(R.id.rvLeft)
        rvLeft.adapter = provinceAdapter
        // The position indexes the adapter's own data, so tapping the third row sends
        // data[2].name; with no listener set, the tap does nothing.
        provinceAdapter.setOnItemClickListener { adapter, view, position ->
            if (onClickChooseBtnListener!=null)onClickChooseBtnListener?.onClickConfirm((adapter.data[position] as ProvinceData).name.toString())
        }

    }

    /**
     * 接口回调
     */
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null;

    /**
     * 选择省份的接口
     */
    interface OnClickChooseBtnListener {
        fun onClickConfirm(name: String)
        fun onClickCancel()
    }


    /**
     * Returns this so the call can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(l: OnClickChooseBtnListener?): ProviceDialog {
        onClickChooseBtnListener = l;
        return this
    }
}
