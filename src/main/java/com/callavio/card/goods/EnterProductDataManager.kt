/*
 * Keeps the form state of a product-listing screen and turns it into submission parameters.
 * setActivityResult copies an edited listing (CommodityByPage) or a sub-screen's returned bean
 * into the shared fields. initValueDataBean decodes the stored property JSON into the
 * ValueDataBean lists, and setSolrTitle builds title tokens by matching those values against the
 * rules in cardTitleBean. The UI methods redraw postage and property rows from the same fields,
 * and commit validates them and builds the request map. The lists are shared and changed in place,
 * so title building depends on the rules having arrived, and serializable must be set before any
 * path that reads it.
 */
package com.callavio.card.goods

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.callavio.card.EnterProductCateAsp
import com.callavio.card.EnterProductRateDataAsp
import com.callavio.card.PropertyValue
import com.callavio.card.R
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.CommodityByPage
import com.callavio.card.kt.bean.release.IntentSelectBean
import com.callavio.card.kt.bean.release.RegionBean
import com.callavio.card.kt.bean.release.SaleInformationBean
import com.callavio.card.kt.bean.release.ThirdCategory
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.ui.weight.EnterAddImageManager
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.SpecialCharUtils
import com.callavio.card.util.Util
import com.callavio.card.util.Utils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 页面数据控制
 */
class EnterProductDataManager {
    /**
     * lateinit and assigned only in the ALL branch of setActivityResult; initValueDataBean,
     * findChName and requiredVerification can read it, and reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var serializable: CommodityByPage//编辑时，带用的数据
    var intentSelectBean: IntentSelectBean? = null //选择类目 传过来的值
    var domesticList: ArrayList<RegionBean>? = null//国内邮费地址
    /**
     * Properties currently filled in, keyed by controlName; getTitle, setSolrTitle,
     * productInformationUI and the PropertyJson in commit all read from it, and the
     * PRODUCT_INFORMATION_CODE branch refills it in place.
     */
    var valueDataBean: ArrayList<ValueDataBean> = ArrayList()//请求标题数据
    /**
     * Required properties, built only when initValueDataBean gets a non-null dataBean;
     * requiredVerification takes a non-empty list as the sign to check these entries instead of
     * walking childData.
     */
    var valueDataBean2: ArrayList<ValueDataBean> = ArrayList()//不为空检验数据
    /**
     * Holds at most one placeholder entry, added when the category has a "Rookie" property but the
     * decoded JSON has no "Rookie" key; any entry here makes requiredVerification fail.
     */
    var valueDataBean3: ArrayList<ValueDataBean> = ArrayList()//检查商品属性是否填写
    var customViewList: ArrayList<PropertyValue>? = null//检查用户自定义之前填写的商品数据
    var saleInformationBean: SaleInformationBean? = null//出售信息
    var cardTitleBean: CardTitleBean? = null//拼接标题数据
    /**
     * Images rebuilt from an edited listing; this class only appends to it, one LocalMedia per
     * non-empty image URL.
     */
    val httpImageList: MutableList<LocalMedia> = ArrayList()//编辑回显图片数据
    var custom: String? = ""//自定义标题
    var editCustom: String? = ""//当前自定义标题
    var rateTitle: String? = "" //当前标题
    var describe: String? = ""//描述
    var oldDescribe: String? = ""//原有描述
    var rateSelectBean: EnterProductRateDataAsp? = null
    /**
     * Sent as DraftId when isEditType is -1 and as Id otherwise; when empty, commit sends neither
     * key.
     */
    var _id: String? = ""//单号
    /**
     * Read from the intent in the ALL branch; the value 1 also makes the serializable-based branch
     * of initValueDataBean leave out the grading keys.
     */
    var isEditType = -1 //-1时提交DraftId，否则提交Id
    /**
     * Sent unchanged by commit unless some postage region reports isEdit, in which case an empty
     * string is sent.
     */
    var AddressVersionCode = "" //地址版本号
    var isWhetherSurround = false//商品是否为周边商品
    var childData: MutableList<CategoryProperty> = ArrayList()
    /**
     * Copy of the most recently decoded property map, rewritten on each pass over childData.
     */
    var dataParams:LinkedHashMap<String, String> = LinkedHashMap()//当前填写的所有商品属性
    /**
     * Title tokens in insertion order (mutableSetOf is a LinkedHashSet), so equal tokens collapse
     * into one and rule order is kept.
     */
    var filterDataList: MutableSet<String> = mutableSetOf<String>() //标题数据过滤去掉重复多余值
    /**
     * Tokens from filterDataList, each replaced by the matching segment of the saved search title;
     * commit prefers this list when it is non-empty.
     */
    var finalSolrTitleDataList: MutableSet<String> = mutableSetOf<String>()//最终保存的标题
    val TagSolrTitle = "editSolrTitle数据="
    /**
     * Previously saved search title, a "|"-separated string taken from the listing or from the
     * rate bean.
     */
    var editSolrTitle: String? = null

    /**
     * 页面数据获取
     */
    fun setActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only requestCode picks the branch, and each branch replaces just the fields that belong
        // to that sub-screen.
        when (requestCode) {
            EnterProductActivity.ALL -> {//修改页面数据
                AddressVersionCode = data?.getStringExtra("AddressVersionCode") ?: ""
                // The cast throws if the extra is missing or of another type, and the postage and
                // category handling below depends on it.
                serializable = data?.extras?.getSerializable("commodityByPage") as CommodityByPage
                // Both lists are reset so that echoing a listing doesn't add to earlier entries.
                domesticList = arrayListOf()
                valueDataBean = arrayListOf()
                //地址获取
                serializable.communityPostages?.forEach { postage ->
                    var regionBean: RegionBean? = null
                    // A region is built only when status is non-null, with price defaulting to ""
                    // and type to 1.
                    if (postage.status != null) {
                        regionBean = RegionBean(
                            postage.status ?: 0,
                            postage.price ?: "",
                            postage.type ?: 1
                        )
                    }
                    // "0" marks the default area, the same value commit writes for a region
                    // without addresses.
                    if (!postage.areaID.isNullOrEmpty() && postage.areaID != "0") {
                        // Names and IDs are parallel lists split on "、". For example, names "A、B"
                        // with IDs "11、12" give two AddressBeans; areaID must split into at least
                        // as many parts as areaName, or get(i) throws.
                        val areaName = postage.areaName?.split("、")
                        val areaID = postage.areaID?.split("、")
                        val addList = ArrayList<AddressBean>()
                        for (i in 0 until areaName!!.size) {
                            addList.add(
                                AddressBean(
                                    areaID?.get(i),
                                    areaID?.get(i),
                                    areaName[i],
                                    0,
                                    -1,
                                    areaName[i],
                                    "",
                                    false
                                )
                            )
                        }
                        // When status was null, regionBean is null, so the parsed address list is
                        // dropped together with it.
                        regionBean?.addressBean = addList
                    }
                    if (regionBean != null)
                        domesticList!!.add(regionBean)
                }
                // With a "form" extra, only the postage and the address version are taken. Without
                // it, the full listing (ids, category, sale info, description, images) is echoed
                // into the form.
                if (data!!.extras != null && !data.extras!!.containsKey("form")) {
                    //自定义标题 商品编辑回显
                    isEditType = data.getIntExtra("isEditType", -1)
                    _id = serializable._id
                    // Any isEditType other than -1 switches from the draft _id to the listing id,
                    // which commit later sends as "Id".
                    if (isEditType != -1) _id = serializable.id
                    AddressVersionCode = serializable.addressVersionCode ?: ""
                    editSolrTitle = serializable.solrTitle
                    // oldDescribe keeps the decoded HTML and describe gets the tag-stripped text;
                    // commit sends oldDescribe.
                    oldDescribe = URLDecoder.decode(serializable.description ?: "", "utf-8")
                    describe =
                        MyInputFilter.delHTMLTag(
                            URLDecoder.decode(
                                serializable.description ?: "",
                                "utf-8"
                            )
                        )
                    LogUtils.e(serializable.toString())
                    intentSelectBean = IntentSelectBean()
                    intentSelectBean!!.name =
                        serializable.secondCategoryName ?: "" //第二类目名称
                    intentSelectBean!!.id = serializable.secondCategoryId ?: "" //第二类目id
                    intentSelectBean!!.titleId =
                        serializable.firstCategoryId ?: "" //第一类目id
                    // The English first-category names are mapped to the display names that
                    // fetchProductState compares against. The comparison is case-sensitive, and
                    // any other name is kept as it is.
                    if (serializable.firstCategoryName.equals("Trading Cards", ignoreCase = false))
                        intentSelectBean!!.titleName = "卡片"
                    else if (serializable.firstCategoryName.equals("Collectibles", ignoreCase = false))
                        intentSelectBean!!.titleName = "周边商品"
                    else
                        intentSelectBean!!.titleName = serializable.firstCategoryName ?: ""
                    intentSelectBean!!.childId = serializable.thirdCategoryId ?: ""//第三集类目id
                    intentSelectBean!!.childName = serializable.thirdCategoryName ?: "" //第三集类目名称
                    intentSelectBean!!.enTitleName = serializable.firstCategoryName ?: ""
                    intentSelectBean!!.enName = serializable.secondCategoryName ?: ""
                    intentSelectBean!!.enChildName = serializable.thirdCategoryName ?: ""
                    //支付信息
                    saleInformationBean = SaleInformationBean()
                    // A byWay of 0 is stored as type 2; a null byWay throws from the !! operator.
                    saleInformationBean!!.type = if (serializable.byWay == 0) 2 else serializable.byWay!!
                    saleInformationBean!!.price = serializable.price
                    saleInformationBean!!.guarantee = serializable.isDeposit == 1
                    saleInformationBean!!.guaranteePrice = serializable.depositNum
                    saleInformationBean!!.exempt = serializable.creditNum
                    saleInformationBean!!.termValidity = serializable.effectiveDay ?: ""
                    saleInformationBean!!.shelfTime =
                        TimeUtils.timeToShort(serializable.lastOnTime?.replace("T", " ") ?: "")
                    saleInformationBean!!.bargaining = serializable.bargain == 1
                    saleInformationBean!!.autoAccept = serializable.hPrice
                    saleInformationBean!!.autoReject = serializable.lPrice
                    //上架类型
                    saleInformationBean!!.releaseType = serializable.releaseType ?: 0
                    //图片回显数据
                    serializable.newCommunityImages?.forEachIndexed { index, communityImage ->
                        val position = index + 1
                        if (!communityImage.imageUrl.isNullOrEmpty()) {
                            val localMedia = LocalMedia()
                            localMedia.compressPath = communityImage.imageUrl
                            localMedia.path = communityImage.imageUrl
                            localMedia.cutPath = communityImage.imageUrl
                            localMedia.id = position.toLong()
                            httpImageList.add(localMedia)
                            // Only http URLs are fetched to record their size. The fetch runs on
                            // an IO coroutine, so width and height stay unset until the callback
                            // runs, and stay unset for good if decoding fails.
                            if (communityImage.imageUrl!!.startsWith("http")) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    fetchBitmapFromUrl(communityImage.imageUrl ?: "") { bitmap ->
                                        //记录网络图片尺寸
                                        if (bitmap != null) {
                                            localMedia.width = bitmap.width
                                            localMedia.height = bitmap.height
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The title rules are requested in every ALL case, including the "form" case,
                // where childId may be empty.
                getCardTitleBean(intentSelectBean?.childId ?: "")
            }
            EnterProductActivity.SALE_INFOR_CODE -> {//出售信息
                saleInformationBean =
                    data?.extras?.getSerializable("saleInformationBean") as SaleInformationBean
            }
            EnterProductActivity.SELECT_INFOR_CODE -> {
                // A new category selection reloads the title rules and recomputes
                // isWhetherSurround. fetchProductState throws if the extra was missing.
                intentSelectBean =
                    data?.extras?.getSerializable("intentSelectBean") as IntentSelectBean
                getCardTitleBean(intentSelectBean?.childId ?: "")
                fetchProductState()
            }
            EnterProductActivity.DOMESTIC_ADDRESS_CODE -> {//国内买家邮费修改
                domesticList =
                    data?.extras?.getSerializable("domesticList") as ArrayList<RegionBean>
            }
            EnterProductActivity.PRODUCT_INFORMATION_CODE -> {//商品信息填写
                val returnedValueDataBean =
                    data?.extras?.getSerializable("valueDataBean") as ArrayList<ValueDataBean>
                // The list is refilled in place rather than replaced, so existing references to it
                // stay valid.
                valueDataBean.clear()
                valueDataBean.addAll(returnedValueDataBean)
                // Clearing both lists switches requiredVerification to its childData path for the
                // values that came back.
                valueDataBean2.clear()
                valueDataBean3.clear()
                // The lists are set before setSolrTitle rebuilds the title tokens from them.
                customViewList = data!!.extras?.getSerializable("customView") as ArrayList<PropertyValue>
                setSolrTitle()
            }
            EnterProductActivity.DOMESTIC_TITLE_CODE -> {//标题编辑
                custom = data?.getStringExtra("custom")
            }
            EnterProductActivity.PRODUCT_DESCRIPTION_CODE -> {//描述信息
                // After a description edit, both the displayed and the submitted description hold
                // the same returned text.
                describe = data?.getStringExtra("describe")
                oldDescribe = data?.getStringExtra("describe")
            }
        }
    }

    /**
     * 商品信息填写码匹配以及赋予数据以便重新选择
     */
    fun initValueDataBean(
        dataBean: EnterProductRateDataAsp?,
        childData: MutableList<CategoryProperty>
    ) {
        // The JSON comes from dataBean's propertyJson when a dataBean is given (a decode error is
        // logged and leaves it empty), and otherwise from the listing's propertyJson.
        var propertyJson = ""
        rateSelectBean=dataBean
        // The parameter is the same list object as this.childData from now on, so the addAll below
        // also fills the field.
        this.childData=childData
        if (dataBean != null) {
            try {
                propertyJson = URLDecoder.decode(rateSelectBean!!.propertyJson,"UTF-8")
            } catch (e: Throwable) {
                Log.e("解析错误===", e.message.toString())
            }
        } else if (!serializable.propertyJson.isNullOrEmpty()) {
            propertyJson = URLDecoder.decode(serializable.propertyJson,"UTF-8")
        }
        // With no JSON, none of the lists are touched, but editSolrTitle and the title tokens
        // below are still refreshed.
        if (propertyJson.isNotEmpty()) {
        var propertyObject: LinkedHashMap<String, String>? = null
        try {
            // A parse failure leaves propertyObject null, and every loop below that uses it then
            // does nothing.
            propertyObject = Gson().fromJson(propertyJson, object : TypeToken<LinkedHashMap<String, String>>(){}.type)
        } catch (e: Throwable) {
            Log.e("数据解析失败==", e.message.toString())
        }
        // Looks up the category's properties in the static tree: first category by
        // serializable.firstCategoryId, second by intentSelectBean.id, third by childId. When the
        // second level isn't found, the method returns and skips the title steps at the end.
        if (childData.size == 0) {
                var childs: List<ThirdCategory>? = null
                SelectItemCategoryActivity.dataBean?.forEach {//获取子类
                    if (serializable.firstCategoryId == it.firstCategory.category._id) {
                        for (secondCategory in it.firstCategory.secondCategories) {
                            if (secondCategory.category._id == intentSelectBean?.id) {
                                childs =
                                    secondCategory.thirdCategories
                                // The break leaves only the inner loop; the outer forEach keeps
                                // going over the remaining first categories.
                                break
                            }
                        }
                    }
                }
                if (childs == null) return
                for (thirdCategory in childs!!) {
                    if (thirdCategory.category._id == intentSelectBean?.childId) {
                        childData.addAll(thirdCategory.categoryProperties)
                        break
                    }
                }
            }
        // With a rate bean, all three lists are rebuilt: required entries, filled entries and the
        // Rookie placeholder.
        if (dataBean != null) {
            val sb = StringBuilder()
            val keySet = mutableSetOf<String>()
            valueDataBean.clear()
            valueDataBean2.clear()
            valueDataBean3.clear()
            childData.forEach { item ->
                if (item.isRequired == "1") {
                    val valueDataBeans = ValueDataBean()
                    val controlName = item.property?.controlName
                    valueDataBeans.controlName = controlName
                    valueDataBeans.chName = item.property?.chName
                    //获取属性值
                    val propertyValue = if (controlName != null) propertyObject?.get(controlName) else null
                    // A required property whose chName contains "是否" and that has no value gets
                    // the literal "N0" so it passes the empty check; any other missing value stays
                    // "" and fails requiredVerification.
                    if (item.property?.chName?.contains("是否") == true && propertyValue.isNullOrEmpty()) {
                        valueDataBeans.enValue = "N0"
                    } else {
                        valueDataBeans.enValue = propertyValue ?: ""
                    }
                    valueDataBean2.add(valueDataBeans)
                }
                // Every JSON key equal to the property's controlName gives one filled entry. The
                // else-branch runs for each non-matching key, but because it clears first,
                // valueDataBean3 still holds a single placeholder.
                propertyObject?.forEach {
                    if (item.property?.controlName == it.key) {
                        val valueDataBeans = ValueDataBean()
                        valueDataBeans.controlName = it.key
                        valueDataBeans.chName = item.property?.chName
                        valueDataBeans.enName = it.key
                        valueDataBeans.enValue = it.value
                        this.valueDataBean.add(valueDataBeans)
                    }else if(item.property?.controlName=="Rookie" && propertyObject?.containsKey("Rookie") != true){
                        val valueDataBeans = ValueDataBean()
                        valueDataBeans.enValue = ""
                        valueDataBean3.clear()
                        valueDataBean3.add(valueDataBeans)
                    }
                }
                // This and the title-prefix loops run once per category property; keySet stops a
                // key from being appended again on later passes. With empty childData, the prefix
                // stays empty.
                dataParams.clear()
                propertyObject?.let { dataParams.putAll(it) }
                // The prefix is built as ParallelVariety, then "#" and CardNumber, then
                // ProfessionalGrader ("GBTC" written as "公博") and Grade in JSON key order. For
                // example, {ParallelVariety:"Gold", CardNumber:"12", ProfessionalGrader:"PSA",
                // Grade:"10"} gives "Gold #12 PSA10".
                propertyObject?.forEach { (key, value) ->
                    if (key !in keySet && key=="ParallelVariety") {
                        if (!value.isNullOrEmpty()){
                            sb.append(value).append(" ")
                            keySet.add(key)
                        }
                    }
                }
                propertyObject?.forEach { (key, value) ->
                    if (key !in keySet && key=="CardNumber") {
                        if (!value.isNullOrEmpty()){
                            sb.append("#").append(value).append(" ")
                            keySet.add(key)
                        }
                    }
                }
                propertyObject?.forEach { (key, value) ->
                    if (key !in keySet) {
                        if (key=="ProfessionalGrader") {
                            if (!value.isNullOrEmpty()){
                                if (value=="GBTC"){
                                    sb.append("公博")
                                }else{
                                    sb.append(value)
                                }
                                keySet.add(key)
                            }
                        }else if (key=="Grade") {
                            if (!value.isNullOrEmpty()){
                                sb.append(value)
                                keySet.add(key)
                            }
                        }
                    }
                }
            }
            // editCustom is appended with no separator, so a prefix "Gold #12 PSA10" with
            // editCustom "x" gives custom "Gold #12 PSA10x".
            custom = if (!editCustom.isNullOrEmpty()) {
                sb.append(editCustom)
                sb.toString()
            } else sb.toString()
        } else {
            // Without a rate bean, entries come from the listing's JSON with chName set to the raw
            // key; findChName can later swap in the category's chName. valueDataBean3 is not
            // cleared on this path.
            valueDataBean.clear()
            valueDataBean2.clear()
            // Edit type 1 leaves out the four grading keys, so they never reach valueDataBean or
            // the submitted PropertyJson.
            if(isEditType!=1){
                childData.forEach { item ->
                    propertyObject?.forEach {
                        if (item.property?.controlName == it.key) {
                            val valueDataBeans = ValueDataBean()
                            valueDataBeans.controlName = it.key
                            valueDataBeans.chName = it.key
                            valueDataBeans.enName = it.key
                            valueDataBeans.enValue = it.value
                            this.valueDataBean.add(valueDataBeans)
                        }
                    }
                }
            }else{
                childData.forEach { item ->
                    propertyObject?.forEach {
                        if (item.property?.controlName == it.key
                            &&it.key!="CardNumber"
                            &&it.key!="ProfessionalGrader"
                            &&it.key!="Grade"
                            &&it.key!="CertificationNumber"
                        ) {
                            val valueDataBeans = ValueDataBean()
                            valueDataBeans.controlName = it.key
                            valueDataBeans.chName = it.key
                            valueDataBeans.enName = it.key
                            valueDataBeans.enValue = it.value
                            this.valueDataBean.add(valueDataBeans)
                        }
                    }
                }
            }
        }
        }
        if (dataBean!=null) {
            editSolrTitle=dataBean.solrTitle
        } else {
            // The custom part is the saved title with the auto-built title removed. For example,
            // title "Jordan RC extra" with getTitle "Jordan RC" leaves "extra". If the rules
            // haven't arrived, getTitle is empty and the whole title becomes custom.
            editSolrTitle=serializable.solrTitle
            var title = ""
            if (!serializable.title.isNullOrEmpty()) {
                title = serializable.title!!.replace(getTitle(), "").trim()
            }
            custom = title
            editCustom = title
        }
        setSolrTitle()
    }

    /**
     * Builds one token per rule and value pair with the same controlName, following rule order. A
     * "Yes" Rookie (any case) gives a fixed phrase, "No" gives "No", and other values give
     * enValue, a space, chValue and otherName. Null parts append the text "null", so enValue
     * "Gold" with null chValue and otherName gives "Gold nullnull", which commit later reduces to
     * "Gold ".
     */
    private fun setSolrTitle() {
        filterDataList.clear()
        cardTitleBean?.rules?.forEach { rule ->
            valueDataBean.forEach { valueData ->
                if(valueData.controlName==rule.controlName){
                    // enValue is dereferenced with !!, so a Rookie entry with a null value throws.
                    if (valueData.enName=="Rookie" && valueData.enValue!!.contains("Yes",true)){
                        filterDataList.add("Yes 新秀 RC Rookie Card")
                    }else if(valueData.enName=="Rookie" && valueData.enValue!!.contains("No",true)){
                        filterDataList.add("No")
                    }else{
                        val sb= StringBuilder()
                        sb.append(valueData.enValue?.trim())
                                .append(' ')
                                .append(valueData.chValue?.trim())
                                .append(valueData.otherName?.trim())
                        filterDataList.add(sb.toString())
                    }
                }
            }
        }
        finalSolrTitleDataList.clear()
        // With a saved title, the trailing empty segment left by commit's closing "|" is dropped
        // when there are more segments than tokens. Each token is then replaced by the first saved
        // segment that contains it and has no special characters. For example, saved "PSA 10|"
        // with token "PSA " gives "PSA 10".
        if (!editSolrTitle.isNullOrEmpty()) {
            var editData = editSolrTitle!!.split("|")
            // Only one segment is dropped, however many extra segments there are.
            if (editData.size>filterDataList.size) {
                editData=editData.dropLast(1)
            }
            finalSolrTitleDataList.addAll(
                filterDataList.map { token ->
                    var title=token
                    val out = editData.firstOrNull { segment ->
                        segment.contains(token) && !SpecialCharUtils.containsSpecialChar(segment)
                    }
                    if (out!=null) title=out
                    title
                }
            )
        }
    }
    /**
     * Single listener slot; setInitTitle replaces any earlier listener.
     */
    var initListener: InitTitle? = null
    fun setInitTitle(initListener:InitTitle){
        this.initListener=initListener
    }
    interface InitTitle {
        fun titleListener()
    }
    //根据三级类目ID 获取标题规则
    fun getCardTitleBean(childId: String) {
        // The request is asynchronous, and its response goes to CardTitleLoadListener, which
        // receives the childId and this manager. Nothing here waits for it, so title methods
        // called right away may still see the old rules.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetCommodityTitleRuleByThirdCategoryId(childId),
            CardTitleLoadListener(childId,this)
        )
    }

    /**
     * 获取标题
     */
    fun getTitle(): String {
        // Walks the rules in order and appends matching values: "RC " for a Rookie value
        // containing "Yes" (case-sensitive, unlike setSolrTitle), nothing for "No", and the
        // trimmed enValue plus a space otherwise. For example, rules Player, Rookie, Grade with
        // "Jordan", "Yes", "10" give "Jordan RC 10".
        val sb = StringBuilder()
        if (valueDataBean == null) return ""
        cardTitleBean?.rules?.forEach { rule ->
            valueDataBean.forEach { valueData ->
                if(rule.controlName==valueData.controlName){
                    if (valueData.enName=="Rookie" && valueData.enValue!!.contains("Yes")){
                        sb.append("RC ")
                    }else if(valueData.enName=="Rookie" && valueData.enValue!!.contains("No")){
                        sb.append("")
                    }else{
                        sb.append(valueData.enValue?.trim()).append(' ')
                    }
                }
            }
        }
        return sb.toString().trim()
    }
    /**
     * Uses the same tree walk as initValueDataBean, but copies the category's Chinese and English
     * names into intentSelectBean and the property chName into matching valueDataBean entries. It
     * returns before fetchProductState when the second or third level isn't found.
     */
    fun findChName(){
        var listProperty:List<CategoryProperty>?=null
        var childs: List<ThirdCategory>? = null
        SelectItemCategoryActivity.dataBean?.forEach {//获取子类
            if (serializable.firstCategoryId == it.firstCategory.category._id) {
                for (secondCategory in it.firstCategory.secondCategories) {
                    if (secondCategory.category._id == intentSelectBean?.id) {
                        intentSelectBean?.name = secondCategory.category.chName
                        intentSelectBean?.enName = secondCategory.category.enName
                        childs =
                            secondCategory.thirdCategories
                        break
                    }
                }
            }
        }
        if (childs == null) return
        for (thirdCategory in childs!!) {
            if (thirdCategory.category._id == intentSelectBean?.childId) {
                intentSelectBean?.enChildName = thirdCategory.category.enName
                intentSelectBean?.childName = thirdCategory.category.chName
                listProperty=thirdCategory.categoryProperties
                break
            }
        }
        if(listProperty.isNullOrEmpty()) return
        val size=listProperty!!.size
        for (i in 0 until  size){
            val item= listProperty!![i]
            for (k in 0 until valueDataBean.size){
                // More than one entry may share a controlName, so every match is updated.
                if (valueDataBean[k].controlName==item.property.controlName){
                    valueDataBean[k].chName=item.property.chName
                }
            }
        }
        fetchProductState()

    }
    /**
     * isWhetherSurround is true only for the display name that setActivityResult assigns to
     * "Collectibles"; it throws if intentSelectBean is null.
     */
    private fun fetchProductState() {
        Log.e("获取类目数据是===", intentSelectBean!!.titleName.toString())
        isWhetherSurround = when (intentSelectBean!!.titleName) {
            "周边商品" -> true
            else -> false
        }
    }

    /**
     * 商品信息不为空检验
     */
    fun requiredVerification(isWrite:Boolean): Boolean {
        // Fills childData on demand with the same tree lookup as initValueDataBean. An unknown
        // second category makes the whole check fail.
        if (childData.size == 0) {
            var childs: List<ThirdCategory>? = null
            SelectItemCategoryActivity.dataBean?.forEach {//获取子类
                if (serializable.firstCategoryId == it.firstCategory.category._id) {
                    for (secondCategory in it.firstCategory.secondCategories) {
                        if (secondCategory.category._id == intentSelectBean?.id) {
                            childs =
                                secondCategory.thirdCategories
                            break
                        }
                    }
                }
            }
            if (childs == null) return false
            for (thirdCategory in childs!!) {
                if (thirdCategory.category._id == intentSelectBean?.childId) {
                    childData.addAll(thirdCategory.categoryProperties)
                    break
                }
            }
        }
        // Each required entry needs an enValue. The first empty one fails the check, with a toast
        // only when isWrite is set.
        if (valueDataBean2.size > 0) {//非编辑模式
            for (i in 0 until valueDataBean2.size) {
                if (valueDataBean2[i].enValue.isNullOrEmpty()) {
                    if (isWrite)
                        ToastUtils.show("请填写" + valueDataBean2[i].chName + "信息")
                    return false
                }
            }
            //检查是否要商品属性
            if (valueDataBean3.size>0) {
                ToastUtils.show("请选择商品属性是否新秀")
                return false
            }
        } else {
            //编辑模式
            val size = childData.size
            for (i in 0 until size) {
                if (childData[i].isRequired == "1") {
                    for (j in 0 until valueDataBean.size) {
                        if (childData[i].property.controlName == valueDataBean[j].controlName) {
                            if (valueDataBean[j].enValue.isNullOrEmpty() && valueDataBean[j].chValue.isNullOrEmpty() && valueDataBean[j].otherName.isNullOrEmpty()) {
                                if (isWrite)
                                ToastUtils.show("请填写" + valueDataBean[j].chName + "信息")
                                return false
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * 商品类目设定
     */
    fun setIntentSelectData() {
        // When any of the three category ids is missing, the first first, second and third
        // categories of the static tree are filled in. This throws if the tree is null or empty at
        // any level. The title rules are then requested.
        val selectBean = intentSelectBean
        val id = selectBean?.id
        val titleId = selectBean?.titleId
        val childId = selectBean?.childId
        val categoryMissing = id.isNullOrEmpty() || titleId.isNullOrEmpty() || childId.isNullOrEmpty()
        if (categoryMissing) {
            val intentBean = IntentSelectBean()
            val firstCategory = SelectItemCategoryActivity.dataBean!![0].firstCategory
            val secondCategory = firstCategory.secondCategories[0]
            intentBean.id = secondCategory.category._id
            intentBean.name = secondCategory.category.chName
            intentBean.childId = secondCategory.thirdCategories[0].category._id
            intentBean.childName = secondCategory.thirdCategories[0].category.chName
            intentBean.titleId = firstCategory.category._id
            intentBean.titleName = firstCategory.category.chName
            intentBean.enName = secondCategory.category.enName
            intentBean.enChildName = secondCategory.thirdCategories[0].category.enName
            intentBean.enTitleName = firstCategory.category.enName
            this.intentSelectBean = intentBean
        }
        getCardTitleBean(intentSelectBean?.childId ?: "")
    }

    /**
     * 国内买家邮费UI显示
     */
    fun setDomesticAddressUI(llNational: ViewGroup, context: Context) {
        llNational.removeAllViews()//移除所有子数据
        val inflater = LayoutInflater.from(context)
        // An empty list gets one default region (status 3, empty price, type 1), stored back into
        // domesticList so commit submits it.
        if (domesticList.isNullOrEmpty()) {
            val list = arrayListOf<RegionBean>()
            list.add(RegionBean(3, "", 1))//添加默认地区
            domesticList = list
        }
        domesticList?.forEach {
            val view = inflater.inflate(R.layout.item_freight_address_layout, null)
            val tvAddressName = view.findViewById<TextView>(R.id.tvAddressName)
            val tvPriceContent = view.findViewById<TextView>(R.id.tvPriceContent)
            tvAddressName.text = getAddName(it, context)
            // Status 3 shows the formatted price, with an empty price shown as "￥0.00"; any other
            // status shows the buyer-pays text.
            tvPriceContent.text =
                if (it.status == 3) if (it.price.isEmpty()) "￥0.00" else "￥" + MyInputFilter.decimal(
                    it.price
                ) else context.getString(R.string.strings_buyer_pay_for_sf)
            llNational.addView(view)
        }
    }

    /**
     * Joins address names with "、" and removes the trailing one, so ["A","B"] gives "A、B"; with no
     * addresses it returns the default-area text.
     */
    fun getAddName(it: RegionBean, context: Context): String {
        var addName = StringBuilder()
        it.addressBean?.forEach { address ->
            addName.append(address.name).append("、")
        }
        addName = if (addName.isNotEmpty()) {
            addName.deleteCharAt(addName.length - 1)
        } else {
            addName.append(context.getString(R.string.strings_default_area2))
        }
        return addName.toString()
    }

    /**
     * 商品信息 UI显示
     */
    fun productInformationUI(llStart: ViewGroup, llADD: LinearLayout, context: Context) {
        llStart.removeAllViews()//移除所有子数据
        val inflater = LayoutInflater.from(context)
        // The add prompt is visible only while there are no property values.
        if (valueDataBean.isEmpty()) {
            llADD.visibility = View.VISIBLE
        } else {
            llADD.visibility = View.GONE
        }
        if (valueDataBean.isEmpty()) return
        for (i in 0 until valueDataBean.size) {
            // Entries with neither value, and entries named "token", get no row. The label prefers
            // chName over enName and the content prefers enValue over chValue.
            if (valueDataBean[i].chValue.isNullOrEmpty() && valueDataBean[i].enValue.isNullOrEmpty()) {
                continue
            } else if (valueDataBean[i].chName == "token" || valueDataBean[i].enName == "token") {
                continue
            }
            val view: View = inflater.inflate(R.layout.item_product_infor_layout, null)
            val tvProductName: TextView = view.findViewById(R.id.tvProductName)
            val tvProductContent: TextView = view.findViewById(R.id.tvProductContent)
            tvProductName.text = if (valueDataBean[i].chName.isNullOrEmpty())
                valueDataBean[i].enName else valueDataBean[i].chName
            tvProductContent.text = if (valueDataBean[i].enValue.isNullOrEmpty())
                valueDataBean[i].chValue else valueDataBean[i].enValue
            llStart.addView(view)
        }
    }

    /**
     * 信息提交
     */
    fun commit(
        type: Int,
        ck_pop_selector: CheckBox,
        imageManager: EnterAddImageManager,
        context: EnterProductActivity,
        dataCateBean: EnterProductCateAsp?
    ): HashMap<String, Any?>? {
        //验证提交
        val dataParam: HashMap<String, Any?> = HashMap()
        // Checks run in order, and the first failure shows a toast and returns null. The loading
        // dialog is shown only after every check passes, and this method doesn't dismiss it on
        // success.
        if (intentSelectBean?.childId.isNullOrEmpty()) {
            ToastUtils.show("请选择商品类目")
            return null
        }
        if (imageManager.apt.data.size == 0) {
            ToastUtils.show("请添加商品图片")
            return null
        }
        if (valueDataBean.isEmpty()) {
            ToastUtils.show("请正确选择填写商品信息！")
            return null
        }
        if (!requiredVerification(true)) {
            return null
        }

        //自动标题生成
        if (getTitle().isEmpty()&&getTitle().trim()=="null"){
            //限制去掉标题为null的情况,标题为必填
            ToastUtils.show("请填写写标题")
            context.dismissDialogLoad()
            return null
        }
        // A null custom is concatenated as the text "null", so this check fails only when custom
        // is "" and getTitle is empty.
        if ((getTitle() + custom).isEmpty()) {
            context.dismissDialogLoad()
            ToastUtils.show("请填写自定义标题")
            return null
        }
        // The limit applies to the length of Utils.getCustomText on the auto title plus the custom
        // text, and anything over 100 is rejected.
        if (Utils.getCustomText(getTitle()+custom).length>100) {
            ToastUtils.show("自定义标题超出限制")
            return null
        }

        if (saleInformationBean == null) {
            ToastUtils.show("请填写出售信息")
            return null
        }
        if (saleInformationBean!!.price.isNullOrEmpty()) {
            ToastUtils.show("请填写出售价格")
            return  null
        }
        // A shelf time is required unless releaseType is 0.
        if (saleInformationBean!!.shelfTime.isNullOrEmpty() && saleInformationBean?.releaseType!=0) {
            ToastUtils.show("请填写上架时间")
            return  null
        }
        if (saleInformationBean!!.termValidity.isNullOrEmpty()) {
            ToastUtils.show("请填写有效期")
            return null
        }
        if (!ck_pop_selector.isChecked) {
            ToastUtils.show(context.getString(R.string.please_choose_guarantee_rule))
            return null
        }
        context.showDialogLoad()
        if (!_id.isNullOrEmpty()) {
            if (isEditType == -1){
                dataParam["DraftId"] = _id
            }else{
                dataParam["Id"] = _id
            }
        }
        // Category fields come from dataCateBean when one is passed, and otherwise from
        // intentSelectBean's ids and English names.
        if (dataCateBean != null) {
            dataParam["FirstCategoryId"] = dataCateBean.firstCategoryId
            dataParam["FirstCategoryName"] = dataCateBean.firstCategoryName
            dataParam["SecondCategoryId"] = dataCateBean.secondCategoryId
            dataParam["SecondCategoryName"] = dataCateBean.secondCategoryName
            dataParam["ThirdCategoryId"] = dataCateBean.thirdCategoryId
            dataParam["ThirdCategoryName"] = dataCateBean.thirdCategoryName
        } else {
            dataParam["FirstCategoryId"] = intentSelectBean?.titleId
            dataParam["FirstCategoryName"] = intentSelectBean?.enTitleName
            dataParam["SecondCategoryId"] = intentSelectBean?.id
            dataParam["SecondCategoryName"] = intentSelectBean?.enName
            dataParam["ThirdCategoryId"] = intentSelectBean?.childId
            dataParam["ThirdCategoryName"] = intentSelectBean?.enChildName
        }

        // Images are sent in adapter order with Sort starting at 0. For echoed images,
        // compressPath holds the remote URL.
        val dataManagerList = imageManager.apt.data
        val imageList: MutableList<MutableMap<String, Any?>> = ArrayList()
        for (j in dataManagerList.indices) {
            val imageMap: MutableMap<String, Any?> = LinkedHashMap()
            imageMap["ImageUrl"] = dataManagerList[j].compressPath//商品图片
            imageMap["Sort"] = j
            imageList.add(imageMap)
        }

        // If two entries share a controlName, the later one wins, and a null controlName becomes
        // the key "". URL encoding turns spaces into "+", which are rewritten as "%20".
        val hashMap: MutableMap<String, String> = LinkedHashMap()
        valueDataBean.forEach {
            val controlName: String = it.controlName ?: ""
            val enValue: String = it.enValue ?: ""
            hashMap[controlName] = enValue
        }

        val dataJson = JSONObject(hashMap)
        dataParam["PropertyJson"] = URLEncoder.encode(dataJson.toString(),"UTF-8").replace("+","%20")
        // Tokens are joined with "|" and a trailing "|", every "null" substring is removed, and
        // the trimmed custom text is appended. For example, ["PSA 10","Gold nullnull"] with custom
        // "x" gives "PSA 10|Gold |x".
        var solrTitle=""
        if(finalSolrTitleDataList.size>0){
             solrTitle = finalSolrTitleDataList.joinToString("|") +
                     "|"
        }else{
             solrTitle = (filterDataList.joinToString("|") +
                     "|")
        }

        if (custom.isNullOrEmpty()) {
            dataParam["SolrTitle"] = solrTitle.replace("null","")
        } else {
            dataParam["SolrTitle"] =solrTitle.replace("null","")+ custom?.trim()
        }

        // The auto title and custom text are joined with one space, and either one is used alone
        // when the other is empty.
        dataParam["Title"] = if (custom.isNullOrEmpty())
            getTitle()
        else if (getTitle().isEmpty()) {
            custom?.trim()
        } else {
            getTitle() + " " + custom?.trim()
        }
        dataParam["Description"] = URLEncoder.encode(oldDescribe,"UTF-8").replace("+","%20")
        //上架类型
        dataParam["ReleaseType"]=saleInformationBean?.releaseType
        dataParam["ByWay"] = saleInformationBean!!.type
        dataParam["Price"] = saleInformationBean!!.price
        // Any value other than the immediate-release text gets ":00" appended, so a time ending in
        // minutes such as "10:30" becomes "10:30:00".
        dataParam["LastOnTime"]= when(saleInformationBean!!.shelfTime){
            "立即发布"-> "立即发布"
            else-> saleInformationBean!!.shelfTime + ":00"
        }
        dataParam["Bargain"] = if (saleInformationBean!!.bargaining) 1 else 0
        // Auto-accept and auto-reject prices are sent only when bargaining is on and the value is
        // non-null.
        if (saleInformationBean!!.bargaining) {
            if (saleInformationBean!!.autoAccept!=null) {
                dataParam["HPrice"] = saleInformationBean!!.autoAccept
            }
            if (saleInformationBean!!.autoReject!=null) {
                dataParam["LPrice"] = saleInformationBean!!.autoReject
            }
        }
        dataParam["IsDeposit"] = if (saleInformationBean!!.guarantee) 1 else 0
        dataParam["DepositNum"] = saleInformationBean!!.guaranteePrice
        dataParam["CreditNum"] = saleInformationBean!!.exempt
        // The day count is the text before "天" for Chinese and before "days" otherwise. For
        // example, "7 days" splits to ["7 ", ""] and gives 7. A non-numeric prefix throws
        // NumberFormatException.
        if (Util.getSelectLagInfo(NiApplication.context) == "zh") {
            val validity = saleInformationBean!!.termValidity?.split("天")
            if (!validity.isNullOrEmpty()) dataParam["EffectiveDay"] = validity[0].toInt()
        } else {
            val validity = saleInformationBean!!.termValidity?.split("days")
            if (!validity.isNullOrEmpty()) dataParam["EffectiveDay"] = validity[0].trim().toInt()
        }


        // A single edited region is enough to blank AddressVersionCode below.
        var isEdit = false
        val communityPostages: MutableList<MutableMap<String, Any?>> = ArrayList()
        if (domesticList != null) {
            for (j in domesticList!!.indices) {
                if (domesticList!![j].isEdit) isEdit = true
                val fareBeanMap: MutableMap<String, Any?> = LinkedHashMap()
                // A region without addresses is sent as the default area "0"; otherwise codes and
                // names are joined with "、" and the trailing separator is removed.
                if (domesticList!![j].addressBean.isNullOrEmpty()) {
                    fareBeanMap["AreaID"] = "0" //运送范围ID,0时表示默认
                    fareBeanMap["AreaName"] = "default areas" //运送范围名称
                } else {
                    val list = domesticList!![j].addressBean!!
                    val areaID = StringBuilder()
                    val areaName = StringBuilder()
                    for (s in list) {
                        areaID.append(s.code).append("、")
                        areaName.append(s.name).append("、")
                    }
                    fareBeanMap["AreaID"] = areaID.deleteCharAt(areaID.length - 1).toString()
                    fareBeanMap["AreaName"] = areaName.deleteCharAt(areaName.length - 1).toString()
                }
                fareBeanMap["Type"] = domesticList!![j].type //类型
                fareBeanMap["Price"] = domesticList!![j].price //运费
                fareBeanMap["Status"] = domesticList!![j].status //状态
                communityPostages.add(fareBeanMap)
            }
        }
        dataParam["CommunityPostages"] = communityPostages
        dataParam["NewCommunityImages"] = imageList
        //保存类型
        dataParam["SaveType"] = type
        dataParam["AddressVersionCode"] = if (isEdit) "" else AddressVersionCode
        dataParam["QuantitySold"] = 1
        //公共类型
        dataParam["token"] = HttpUrl.TOAKEN//登录标识
        dataParam["appname"] = "Card"
        dataParam["operator_id"] = HttpUrl.USERID.toString()
        dataParam["device"] = "AND"
        dataParam["version"] = "217"
        dataParam["mbname"] = Util.getPhoneModel()
        dataParam["memberId"] = "" + Util.getUserIdFromSharedPreferce(context)
        dataParam["version"] = "217"
        // ptime is the current epoch time in milliseconds, as a string.
        val ptime = System.currentTimeMillis().toString() + ""
        dataParam["ptime"] = ptime
        dataParam["lag"]= if (Util.getSelectLagInfo(NiApplication.context)=="zh") "zh" else "en"
        return dataParam
    }

    /**
     * True only when the loaded title rules have at least one rule.
     */
    fun isShowTitle(): Boolean {
        return !cardTitleBean?.rules.isNullOrEmpty()
    }
    /**
     * Resolved on first use: a "DefaultImage" folder under the first external media directory, or
     * the app's internal files directory when that folder is unavailable.
     */
    private val outputDirectory: File by lazy {
        val mediaDir = NiApplication.context.externalMediaDirs.firstOrNull()?.let {
            File(it, "DefaultImage").apply { mkdirs() } }
        if (mediaDir != null && mediaDir.exists()) mediaDir else NiApplication.context.filesDir
    }
    /**
     * Runs on a new thread and streams the response into a file named by a millisecond timestamp.
     * The callback gets the absolute path, or "" on any exception, and runs on that worker thread.
     */
    private fun downloadImage(imageUrl: String, dataSuccess: (String) -> Unit) {
        val thread = Thread {
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                val imageURL = URL(imageUrl)
                val conn = imageURL.openConnection() as HttpURLConnection
                conn.doInput = true
                conn.connect()
                inputStream = conn.inputStream
                val nowTime = System.currentTimeMillis()
                val photoFile = File(outputDirectory, SimpleDateFormat(
                    "yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(nowTime) + ".jpg")
                fileOutputStream = FileOutputStream(photoFile)
                // 缓冲数组
                val buffer = ByteArray(1024)
                var length: Int
                // The buffer is copied in chunks of up to 1024 bytes until read returns -1 at end
                // of stream.
                while (inputStream.read(buffer).also { length = it } != -1) { fileOutputStream.write(buffer, 0, length) }
                dataSuccess(photoFile.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
                dataSuccess("")
            } finally {
                inputStream?.close()
                fileOutputStream?.close()
            }
        }
        thread.start()
    }
    /**
     * Blocking call that must run off the main thread; setActivityResult calls it from an IO
     * coroutine. The callback runs on the calling thread and gets null for a non-200 response or
     * any exception.
     */
    private fun fetchBitmapFromUrl(url: String, dataSuccess: (Bitmap?) -> Unit) {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 15000 // 连接超时时间，单位毫秒
            connection.readTimeout = 15000 // 读取超时时间，单位毫秒
            connection.doInput = true
            // 连接并获取响应
            connection.connect()
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = connection.inputStream
                // use closes the stream after decoding, and decodeStream itself returns null for
                // data it can't decode.
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
               dataSuccess(bitmap)
            } else {
                dataSuccess(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dataSuccess(null)
        } finally {
            connection?.disconnect()
        }
    }
}
