/*
 * Base class for one form row: the constructor inflates the subclass layout at full width and then
 * calls initView, init and setEventListener in that order. After that, callers push configuration
 * with setData and push values with setValueData or setResultData, and these feed contentStr. When
 * the form is collected, getValue and isRational are read back. Subclasses override the hooks and
 * getters to supply their own state.
 */
package com.callavio.card.kt.ui.base.weight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.callavio.card.EditViewData
import com.callavio.card.R
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.ui.create.myinterface.ParseListener
import com.callavio.card.kt.utils.Language

/**
 * 此类为新增Item UI的基类
 * 注意各个子类的set方法是通过CategoryProperty（数据基类）来进行衍生
 * */
abstract class BaseView constructor(context: Context) : FrameLayout(context) {
    /**
     * Stays null until setData is called, which happens after construction, so initView and init
     * cannot read it.
     */
    protected var viewData: CategoryProperty? = null //View需要使用的数据基类 PS：Property是带有接口字段的属性类

    //界面展示数据
    protected var contentStr: String? = ""//自定义输入的内容
    protected var chValue: String? = "" //中文
    protected var enValue: String? = "" //英文
    protected var otherValue: String? = "" //额外的
    protected var solrTitle: String? = ""
    var parseListener: ParseListener? = null //主表创建回调
        protected set

    //实体对象 界面封装以后可以进行返回Title和Content等数据
    var selectData: ItemDataBean? = null //选择结果 Property包含所有属性的数据
    var showRequired // 是否显示（必）等于true，Key展示
            = true
    abstract fun getLayoutId(): Int
    abstract fun initView(view: View)
    abstract fun init()
    open fun setEventListener() {}
    private fun initBase() {
        val view = LayoutInflater.from(context).inflate(getLayoutId(), this, false) as ViewGroup
        addView(
            view, FrameLayout.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        initView(view)
        init()
        setEventListener()
    }

    fun getViewColumnData(): CategoryProperty? {
        return viewData
    }

    /**
     * 结果回调
     * @param dataContext 数据设置
     * */
    open fun setResultData(dataContext: ItemDataBean?) {
        selectData = dataContext
        contentStr = dataContext?.chName
    }

    /**
     * 携带数据进入时
     * */
    open fun setValueData(value: EditViewData?) {
        // Prefers a non-empty English value and otherwise uses the Chinese one: en "" with ch "A"
        // gives "A", and a null value gives null.
        contentStr = if (value?.enValue.isNullOrEmpty()) value?.chValue else value?.enValue
    }

    /**
     * 界面数据设置
     * @param viewData 界面相关配置Control 数据实体类
     */
    open fun setData(viewData: CategoryProperty) {
        this.viewData = viewData
    }

    /**
     * （必）选择项 代理配置
     * 默认不进行校验
     * */
    open fun isRational(): HashMap<Boolean, String> {
        // ParseValueTool reads only the first entry. A true key passes the row, and the string is
        // appended to the row name in the error text.
        val t = HashMap<Boolean, String>()
        t[true] = ""
        return t
    }

    open fun getContentText(): String? {
        return contentStr
    }

    open fun getChValueText(): String? {
        return chValue
    }

    open fun getEnValueText(): String? {
        return enValue
    }

    open fun getOtherValueText(): String? {
        return otherValue
    }

    //获取配置 现用于发表参数
    open fun getValue(): ValueDataBean {
        //去除提示文字
        if (contentStr == context.getString(R.string.string_Item_put_content)) contentStr =
            "" //通过提示语判断输入（解决定制框体的问题）
        // The hint check above also resets contentStr itself, so getContentText returns ""
        // afterwards as well.
        return ValueDataBean(viewData?.property?.controlName,contentStr,Language.getName(viewData))
    }

    fun setListener(parseListener: ParseListener?) {
        this.parseListener = parseListener
    }

    /**
     * Properties declared above are initialized before this runs, but subclass property
     * initializers run after it, so the hooks called from initBase must not rely on them.
     */
    init {
        initBase()
    }
}
