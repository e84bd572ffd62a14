/*
 * Builds a form of product property controls inside ll_content from the chosen category and
 * returns what the user enters to the calling screen. The ids read in initIntent select a
 * second-level and then a third-level category from SelectItemCategoryActivity.dataBean, and that
 * category's properties are copied into the shared EnterProductConstant.childData list.
 * UICreateImpl renders that list, with ViewClickManager handling clicks on the built controls. A
 * picker's answer comes back through onActivityResult, and onSuccessUi refills earlier values. The
 * header's confirm button validates the fields, then returns custom inputs and values with
 * RESULT_OK.
 */
package com.callavio.card.goods

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Checkable
import com.callavio.card.R
import com.callavio.card.PropertyValue
import com.callavio.card.lastClickTime
import com.callavio.card.goods.util.EnterProductConstant
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.bean.release.ThirdCategory
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.ui.base.weight.BaseView
import com.callavio.card.kt.ui.create.myinterface.OnNullListener
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.create.view.UICreateImpl
import com.callavio.card.kt.ui.create.view.ViewClickManager
import com.callavio.card.kt.weight.CurrencyDialog
import com.callavio.card.util.Util

class ProductInformationActivity : BaseActivity(), ParseToolListener {
    val uiCreateImpl by lazy {
        UICreateImpl(this)
    }
    val viewClickManager by lazy {
        ViewClickManager(this)
    }
    /**
     * Second-category id matched against category._id in createView; null when the extra is
     * absent, which matches no category.
     */
    var id: String? = null
    /**
     * Third-category id whose categoryProperties become the form's rows.
     */
    var childId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_product_information
    }

    override fun init() {
        changeHeader()
        createView()
    }

    override fun initIntent() {
        super.initIntent()
        intent.run {
            id = getStringExtra("id")
            childId = getStringExtra("childId")
        }
    }


    fun createView() {

        // A list that already holds data is rendered as is, without checking id or childId, so the
        // lookup runs only when childData is empty.
        if (EnterProductConstant.childData.size == 0) {
            var list: List<ThirdCategory>? = null
            // topPosition 0 reads dataBean[0]; any other value reads dataBean[1].
            if (SelectItemCategoryActivity.topPosition == 0) {
                var firstCategory = SelectItemCategoryActivity.dataBean?.get(0)?.firstCategory
                // An empty secondCategories list returns before any view is built; a null
                // dataBean, firstCategory or list throws here.
                if (firstCategory!!.secondCategories!!.isEmpty()) return
                val categories = firstCategory.secondCategories!!
                for (category in categories) {
                    if (category.category._id == id) {
                        list = category.thirdCategories

                        break
                    }

                }
                // No second category with a matching id means no form is built at all.
                if (list == null) return

                for (category in list) {
                    if (category.category._id == childId) {
                        // Only the first third category whose id equals childId is appended.
                        EnterProductConstant.childData.addAll(category.categoryProperties)
                        break
                    }

                }
            } else {
                var firstCategory = SelectItemCategoryActivity.dataBean?.get(1)?.firstCategory
                if (firstCategory!!.secondCategories!!.isEmpty()) return
                val categories = firstCategory.secondCategories!!
                for (category in categories) {
                    if (category.category._id == id) {
                        list = category.thirdCategories

                        break
                    }

                }
                if (list == null) return

                for (category in list) {
                    if (category.category._id == childId) {
                        EnterProductConstant.childData.addAll(category.categoryProperties)
                        break
                    }

                }
            }
        }
        // The listener is set before createView so the controls built there get click handling.
        uiCreateImpl.setViewListener(viewClickManager)
        uiCreateImpl.createView(findViewById(R.id.ll_content), EnterProductConstant.childData, this)


    }

    private fun changeHeader() {
        // Any exception while wiring the header is swallowed, so setup simply stops at the failing
        // view.
        try {
            val header = findViewById<View>(R.id.header_item) //查找header
            header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val btnBack = header.findViewById<View>(R.id.image_back) as ImageButton
            btnBack.visibility = View.VISIBLE
            val tv_header_title = header.findViewById<View>(R.id.tv_title_secondButton) as TextView
            tv_header_title.text = getString(R.string.string_Item_Info)
            btnBack.setOnClickListener(View.OnClickListener {
                finish()
                Util.ActivityExit(this)
            })
            val btn_getValue = header.findViewById<Button>(R.id.btn_right)
            btn_getValue.visibility = View.VISIBLE
            btn_getValue.text = getString(R.string.btn_sure)
            // 防止重复点击：1000ms 内只响应一次
            btn_getValue?.setOnClickListener { v ->
                val currentClickTime = System.currentTimeMillis()
                // Clicks at 0 ms and 600 ms run sureData once; a third at 1200 ms runs it again,
                // since 1200 - 0 > 1000. lastClickTime changes only on accepted clicks, and
                // Checkable views skip the throttle.
                if (currentClickTime - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = currentClickTime
                    sureData()
                }
            }
        } catch (ignored: Exception) {

        }
    }

    private var currencyDialog: CurrencyDialog? = null
    internal fun sureData() {
        var isShowTips = false
        // getValue walks the controls in ll_content and calls setOnNull for an empty field with
        // its message; the returned flag comes from isNullTypeCommit.
        val valueData = uiCreateImpl.getValue(findViewById(R.id.ll_content),
            object : OnNullListener {
                override fun setOnNull(text: String): Boolean {
                    val nullTypeCommit = uiCreateImpl.isNullTypeCommit()
                    if (nullTypeCommit) {
                        isShowTips = true
                        showViewToast(text)
                    }
                    return nullTypeCommit
                }


            })
        // A blocked empty field ends here with no result set and the screen still open.
        if (isShowTips) return
        val contentLinearLayout: LinearLayout = findViewById(R.id.ll_content)
        var getCustomView = getCustomView(contentLinearLayout)
        val intent = Intent()
        val bundle = Bundle()
        // Custom inputs and collected values travel back under these two keys.
        bundle.putSerializable("customView", getCustomView)
        bundle.putSerializable("valueDataBean", valueData)
        intent.putExtras(bundle)
        this.setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * One dialog is created lazily and reused. While it is open, later messages are dropped, so
     * only the first empty-field message is shown.
     */
    fun showViewToast(text: String) {
        if (currencyDialog == null) {
            currencyDialog = CurrencyDialog(this)
        }
        if (currencyDialog != null && currencyDialog!!.isShowing) return
        currencyDialog?.setConfirmListener() {
            currencyDialog?.dismiss()
        }
        if (currencyDialog!!.isShowing) {
            currencyDialog?.dismiss()
        } else {
            // The text and cancel option are set after show on each call.
            currencyDialog?.show()
            currencyDialog?.setTipsContent(text)
            currencyDialog?.setIsShowCancel(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                DATA_CODE -> {
                    val serializable =
                        data?.getExtras()?.getSerializable("itemData")
                    // A missing "itemData" extra passes null, so the manager receives an empty
                    // result instead of keeping a stale one.
                    if (serializable != null) {
                        viewClickManager.setResultData(
                            serializable as ItemDataBean?)
                    } else {
                        viewClickManager.setResultData(null)

                    }
                }
            }
        }

    }

    companion object {
        /**
         * Request code that routes a picker's answer into viewClickManager.
         */
        val DATA_CODE = 10099
    }

    override fun onSuccessUi() {
        // Values passed in under "valueDataBean" are written back into the built controls, so
        // reopening the screen shows earlier entries.
        if (intent.extras?.getSerializable("valueDataBean") != null) {
            val valueDataBean =
                intent?.extras?.getSerializable("valueDataBean") as ArrayList<ValueDataBean>
            uiCreateImpl.setValueData(findViewById(R.id.ll_content), valueDataBean)
        }

    }

    /**
     * Reads each child of ll_content as a BaseView; a child of another type throws
     * ClassCastException. Only children whose selectData has customValue true are collected, and
     * missing fields become empty strings. For example, three rows with one custom entry yield a
     * list of one PropertyValue.
     */
    fun getCustomView(contentLinearLayout: ViewGroup): ArrayList<PropertyValue>? {
        val count = contentLinearLayout.childCount
        var customView = ArrayList<PropertyValue>()

        for (i in 0 until count) {
            val childAt: View? = contentLinearLayout.getChildAt(i)
            // 1. 如果子控件为空，则返回空
            childAt ?: return null
            // 2. 转换为BaseView类型
            var baseView = childAt as BaseView
            // 3. 获取控件选中的数据
            var viewTypeData = baseView.selectData

            // 4. 只收集自定义输入的值
            if (viewTypeData?.customValue == true) {
                // Property metadata supplies the control name and ids, while the selected data
                // supplies the key value.
                val viewData = baseView.getViewColumnData()

                customView.add(
                    PropertyValue(
                        viewData?.property?.controlName ?: "", // ControlName
                        viewTypeData?.enName ?: "", // KeyValue
                        viewData?.property?.chName ?: "", // PropertyChName
                        viewData?.property?.enName ?: "", // PropertyEnName
                        viewData?.property?._id ?: "" // PropertyId
                    )
                )
            }
        }
        return customView
    }

}
