/*
 * Shows a yes/no switch for a form property and turns its state into values in both languages. For
 * most properties getValue maps the switch to fixed Yes/No texts. When controlName equals
 * ParseValueTool.ROOKIE, each toggle fetches the property's key-value list and stores the matching
 * entry's names in chValue, enValue, otherValue and solrTitle, which getValue returns while the
 * switch is checked. setValueData restores the switch from saved values, and setData sets the
 * title and the required marker, with a different title when showRequired is false.
 */
package com.callavio.card.kt.ui.weight

import android.content.Context
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.callavio.card.EditViewData
import com.callavio.card.R
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.weight.BaseView
import com.callavio.card.kt.ui.create.view.ParseValueTool
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class MySwitchView(context: Context) : BaseView(context) {

    override fun getLayoutId(): Int {
        return R.layout.my_swicth_layout
    }

    override fun initView(view: View) {
        // The listener also fires when isChecked is changed in code, as in setValueData or the
        // revert after a failed load. For ROOKIE those changes start a load too.
        view.findViewById<Switch>(R.id.mySwitchView).setOnCheckedChangeListener { buttonView, isChecked ->
            if (viewData?.property?.controlName == ParseValueTool.ROOKIE) {
                getContentData(isChecked)
            }
        }
    }

    override fun init() {

    }

    override fun getValue(): ValueDataBean {
        val mySwitchView = findViewById<Switch>(R.id.mySwitchView)
        // A checked ROOKIE switch returns the values stored by the last successful load or by
        // setValueData.
        if (viewData?.property?.controlName == ParseValueTool.ROOKIE && mySwitchView.isChecked) {
            return ValueDataBean(
                viewData?.property?.controlName,
                if (mySwitchView.isChecked) chValue else "否",
                if (mySwitchView.isChecked) enValue else "No",
                otherValue,
                viewData?.property?.chName,
                viewData?.property?.enName,
                solrTitle
            )
        }
        // Every other case reports fixed texts, 是/Yes or 否/No, but keeps otherValue and solrTitle
        // from earlier calls.
        return ValueDataBean(
            viewData?.property?.controlName,
            if (mySwitchView.isChecked) "是" else "否",
            if (mySwitchView.isChecked) "Yes" else "No",
            otherValue,
            viewData?.property?.chName,
            viewData?.property?.enName,
            solrTitle
        )
    }

    override fun setData(viewData: CategoryProperty) {
        super.setData(viewData)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        if (!showRequired) {
            if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
                // With showRequired false, the title becomes 只看 followed by chName without its
                // first two characters. The !! and the substring call need chName to be non-null
                // and at least two characters long.
                tvTitle.text = "只看${
                    viewData.property.chName!!.substring(
                        2,
                        viewData.property.chName!!.length
                    )
                }"
            } else {
                tvTitle.text = "${viewData.property.enName} " + "only"
            }

        } else {
            if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
                tvTitle.text = viewData.property.chName
            } else {
                tvTitle.text = viewData.property.enName
            }
        }
        //显示必填标志
        if (viewData.isRequired == "1" && showRequired) {
            findViewById<TextView>(R.id.tvRequired).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvRequired).visibility = View.GONE
        }

    }

    private val YES_EN = "Yes"

    private val YES_CN = "是"

    /**
     * Matches either constant without regard to case, and null gives false.
     */
    private fun isAffirmative(value: String?): Boolean {
        return if (value?.equals(YES_EN, true) == true || value?.equals(YES_CN, true) == true) {
            true
        } else {
            false
        }
    }

    override fun setValueData(value: EditViewData?) {
        super.setValueData(value)
        // Either language counts, so enValue "yes" checks the switch even when chValue is null.
        findViewById<Switch>(R.id.mySwitchView).isChecked =
            (isAffirmative(value?.enValue) || isAffirmative(value?.chValue))
        otherValue = value?.otherValue
        enValue = value?.enValue
        chValue = value?.chValue
        solrTitle = "${value?.enValue} ${value?.chValue} ${value?.otherValue}"
    }

    /**
     * Shows the parse loading state and requests the items for this property's _id, using an empty
     * id when none is set. Both callbacks hide the loading state again.
     */
    fun getContentData(isChecked: Boolean) {
        parseListener?.showParseLoad()
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getGetKeyValueByPropertyId(viewData?.property?._id ?: "", null),
            object : BaseLoadListener<List<ItemDataBean>> {
                override fun fail(message: String) {
                    parseListener?.dismissParseLoad()
                    Util.closeDialog()
                    ToastUtils.show(message)
                    // A failed attempt to turn the switch on flips it back off, while a failed
                    // turn-off is left as it is.
                    if (isChecked) {
                        findViewById<Switch>(R.id.mySwitchView).isChecked = false
                    }
                }

                override fun success(data: List<ItemDataBean>?) {
                    parseListener?.dismissParseLoad()
                    if (isChecked) {
                        // Items are scanned without stopping, so when several match, the names of
                        // the last one are kept.
                        data?.forEach {
                            if (it?.enName == "Yes" || it.enName == "是") {
                                chValue = it.chName
                                enValue = it.enName
                                otherValue = it.otherName
                                // solrTitle joins enName, chName and otherName with spaces, giving
                                // "Yes 是 null" when otherName is null.
                                solrTitle =
                                    "${it?.enName} ${it?.chName} ${it?.otherName}"
                            }
                        }
                    } else {
                        data?.forEach {
                            // When the switch is off the match uses 否 or No, so the stored values
                            // become the server's "no" entry.
                            if (it?.enName == "否" || it.enName == "No") {
                                chValue = it.chName
                                enValue = it.enName
                                otherValue = it.otherName
                                solrTitle =
                                    "${it?.enName} ${it?.chName} ${it?.otherName}"
                            }
                        }
                    }

                }

                override fun subDis(d: Disposable) {

                }
            }
        )
    }
}
