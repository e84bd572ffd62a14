/*
 * Runs the screen where a seller enters a product: its images, category, item properties, sale
 * terms, freight addresses, title and description, and then posts them to the server. Most of the
 * form state lives in an EnterProductDataManager. Each child screen is started for a result under
 * a request code from the companion object. onActivityResult first hands every OK result to the
 * manager and then redraws only the section that code belongs to. The category tree is loaded over
 * the network when the screen opens, and the category path and property rows can only be filled in
 * after it arrives. Images come in two ways: from the picker result, and from an application-wide
 * GlobalViewModel that sends lists of image ids to delete and paths to add.
 */
package com.callavio.card.goods

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.callavio.card.EnterProductCateAsp
import com.callavio.card.EnterProductRateDataAsp
import com.callavio.card.R
import com.callavio.card.ADWebViewActivity
import com.callavio.card.base.NiApplication
import com.callavio.card.goods.util.EnterProductConstant
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.release.CommodityTitleActivity
import com.callavio.card.kt.ui.release.DomesticFreightActivity
import com.callavio.card.kt.ui.release.SaleInformationActivity
import com.callavio.card.kt.ui.weight.EnterAddImageManager
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.Utils
import com.callavio.card.singleClick
import com.callavio.card.kt.weight.CurrencyDialog
import com.callavio.card.kt.weight.ModificationPromptTool
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.Constant
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.callavio.card.viewModel.GlobalViewModel
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_enter_product.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.simple.eventbus.EventBus

class EnterProductActivity : BaseActivity() {
    /**
     * Card type sent to EnterProductRateActivity each time it opens; it is replaced by that
     * screen's "cardType" result extra and falls back to 1 when the extra is missing.
     */
    var cardType: Int = 1
    /**
     * Property definitions of the selected third-level category. getDataId fills this list and a
     * category change clears it; startProductInfo hands it on through
     * EnterProductConstant.childData, and it is passed to manager.initValueDataBean.
     */
    var childData: MutableList<CategoryProperty> = ArrayList()
    val manager: EnterProductDataManager = EnterProductDataManager()
    /**
     * Scratch list rebuilt from each batch of added images from the global view model; it is also
     * emptied when the images screen returns.
     */
    val selectImages: MutableList<LocalMedia> = ArrayList()
    /**
     * Last bean returned by EnterProductRateActivity; getDataId returns null while it is null.
     */
    var dataEnterBean: EnterProductRateDataAsp? = null
    /**
     * Category ids and names worked out by getDataId; commit passes them to manager.commit.
     */
    var dataCateBean: EnterProductCateAsp? = null
    private var modificationPromptTool: ModificationPromptTool? = null
    private var globalViewModel: GlobalViewModel? = null
    private var currencyDialog: CurrencyDialog? = null
    /**
     * The manager gets the launching intent under request code ALL, the same entry point it uses
     * for child results, so an edited commodity's data reaches it here.
     */
    override fun initIntent() {
        super.initIntent()
        manager.setActivityResult(ALL, 0, intent)
    }

    /**
     * Request codes that tell onActivityResult which child screen returned. ALL is used only to
     * hand over the launch intent; the image picker result arrives under 188, which is not listed
     * here.
     */
    companion object {
        val SALE_INFOR_CODE = 10012
        val SELECT_INFOR_CODE = 10013
        val PRODUCT_INFORMATION_CODE = 10014
        val DOMESTIC_ADDRESS_CODE = 10015
        val DOMESTIC_TITLE_CODE = 10016
        val ALL = 10017
        val PRODUCT_DESCRIPTION_CODE = 10018
        val SELECT_CODE_IMAGES = 10019
    }
    /**
     * Assigned in initImageAdapter, which init calls before the observer that reads it is
     * registered; any earlier access throws.
     */
    lateinit var imageManager: EnterAddImageManager

    override fun getLayoutId() = R.layout.activity_enter_product
    override fun init() {
        changeHeader()
        initImageAdapter()
        setDomesticAddressUI()

        // The "commodityByPage" extra marks editing an existing commodity. Sale info, address,
        // description and title are drawn at once from the manager, while the category path and
        // property rows wait for getCommodityCategories. The title is the manager title plus the
        // custom text: title "A" with custom "B" gives "A B", an empty title gives "B", and an
        // empty custom gives "A".
        val bundle = intent?.extras
        if (bundle != null && bundle.containsKey("commodityByPage")) {
            setInformationUI() //设置销售信息
            setDomesticAddressUI() //设置地址
            setDescription() //设置商品描述
            tvShopTitle.text =
                "${manager.getTitle()}${if (manager.custom.isNullOrEmpty()) "" else if (manager.getTitle().isNullOrEmpty()) manager.custom else " " + manager.custom}"
        }
        val application = application as NiApplication

        // The view model belongs to the application, so it outlives this screen; it is cleared
        // before the observer is attached.
        globalViewModel = application.globalViewModel
        globalViewModel?.clearData()
        // Each payload can carry three lists: ids of images to remove, paths of images to add, and
        // index, which gives the position of each added path (index[i] pairs with addImages[i]).
        globalViewModel?.globalData?.observe(this){
            val index=it?.index//添加图片的位置返回的集合
            val ids=it?.ids//删除id的集合
            val addImages=it?.addImages//添加图片的集合
            //开始删除图片
            if (ids!=null) {
                if (ids.size > 0) {
                    // An iterator is used so the adapter list can be changed while it is walked.
                    // Each image's id, as a string, is compared with every id in the list; for
                    // example, ids ["3"] drops the image whose id is 3.
                    val iterator = imageManager.apt.data.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        for (item in ids) {
                            if (item == next.id.toString()) {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
            //开始添加图片
            if (addImages!=null) {
                selectImages.clear()
                //开始操作添加图片
                for (index2 in addImages.indices) {
                    val item=addImages[index2]
                    val image = LocalMedia()
                    if (!item.startsWith("http")) {
                        image.compressPath = item
                        image.cutPath = item
                    } else {
                        image.compressPath = item
                        image.cutPath = item
                    }
                    try {
                        image.id = index!![index2].toLong()
                    } catch (e: Throwable) {
                        Log.e("添加位置失败==", e.message.toString())
                    }
                    image.compressed = true
                    selectImages.add(image)
                }
                //当数据不为空时
                if (selectImages.size > 0) {
                    //正序排序
                    imageManager.uploadImage(selectImages.sortedWith(compareBy { it.id }).toMutableList())
                }
            }
            //排序图片顺序
            if (imageManager.apt.data != null) {
                // Whenever the observer fires, even for deletions only, the adapter's live list is
                // sorted by id 800 ms later on the main thread and redrawn. A single-image list is
                // not sorted but is still redrawn.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    val newImage = imageManager.apt.data
                    if (newImage.size > 1) {
                        newImage.sortBy { it.id }
                    }
                    imageManager.apt.notifyDataSetChanged()
                }, 800)


            }
        }

        // Loaded last; its callback fills in the category path and, when editing, the property
        // rows.
        getCommodityCategories()

    }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        super.initEvent()
        // isEdit is sent as 1 only when manager.isEditType is 3, and 0 otherwise.
        llSaleInfo?.singleClick {
            startActivityForResult(
                Intent(this, SaleInformationActivity::class.java).putExtra("saleInformationBean", manager.saleInformationBean)
                    .putExtra("isEdit", if (manager.isEditType == 3) 1 else 0),
                SALE_INFOR_CODE
            )
        }
        llShopTitle?.singleClick {
            startActivityForResult(
                Intent(this, CommodityTitleActivity::class.java)
                    .putExtra("title", manager.getTitle()).putExtra("isShow", manager.isShowTitle()).putExtra("custom", manager.custom),
                DOMESTIC_TITLE_CODE
            )
        }
        llCardType?.singleClick {
            startActivityForResult(
                Intent(this, SelectItemCategoryActivity::class.java),
                SELECT_INFOR_CODE
            )
        }
        // Opens the property editor through startProductInfo, which refuses until a third-level
        // category has been chosen.
        llADD?.singleClick {
            //商品属性
            startProductInfo()
        }
        llShopInfo?.singleClick {
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
        }
        llDomestic?.singleClick {
            startActivityForResult(
                Intent(this, DomesticFreightActivity::class.java).putExtra("domesticList", manager.domesticList),
                DOMESTIC_ADDRESS_CODE
            )
        }
        // Save and stop both commit with type 3, and publish commits with type 1; manager.commit
        // reads the type.
        tvSave?.singleClick {
            commit(3) //保存
        }
        tvPush?.singleClick {
            commit(1) //发布
        }
        approve_protocol?.singleClick {
            startActivity(Intent(this, ADWebViewActivity::class.java).putExtra("clickUrl", Util.getUserPolicy(this, HttpUrl.WEB_USER, "3"))
                .putExtra("title", getString(R.string.strings_card_guarantee_rule)))
        }
        tvStop?.singleClick {
            commit(3)
        }
        // This row and llADDDescription open the same description editor. The shared
        // NiApplication.imageAdapter is emptied before each launch.
        ly?.singleClick {
            //跳转商品说明
            NiApplication.imageAdapter.clear()
            startActivityForResult(
                Intent(this, AddProductDescriptionActivity::class.java)
                    .putExtra("describe", manager.describe),
                PRODUCT_DESCRIPTION_CODE
            )
        }
        llADDDescription?.singleClick {
            //跳转商品说明
            NiApplication.imageAdapter.clear()
            startActivityForResult(
                Intent(this, AddProductDescriptionActivity::class.java)
                    .putExtra("describe", manager.describe),
                PRODUCT_DESCRIPTION_CODE
            )
        }
        // The reference-freight page URL is built from Constant.REVERSE,
        // RetrofitFac.api_deposit_head, a fixed path and the current language code.
        tvCanKaoYunFei?.singleClick {
            //参考运费
            val apiUrl =
                Constant.REVERSE + RetrofitFac.api_deposit_head + "/Index/freight/language/" + Util.getSelectLagInfo(
                    NiApplication.context
                )
            startActivity(Intent(this, ADWebViewActivity::class.java).putExtra("clickUrl", apiUrl).putExtra("title", resources.getString(
                    R.string.reference_freight
                )))
        }
        // Tapping a filled description shows the prompt dialog first; its image click then opens
        // the editor.
        llDescriptionInfo?.singleClick {
            showModificationPromptTool()
        }
        // The manager calls this back so the title line is redrawn in the same title-plus-custom
        // form used elsewhere.
        manager?.setInitTitle(object : EnterProductDataManager.InitTitle {
            override fun titleListener() {
                tvShopTitle.text =
                    "${manager.getTitle()}${if (manager.custom.isNullOrEmpty()) "" else if (manager.getTitle().isNullOrEmpty()) manager.custom else " " + manager.custom}"
            }
        })
    }

    /**
     * Changes the shared header layout: hides the search box and shows the back button with this
     * screen's title. Any exception is swallowed, so missing views leave the header as it was.
     */
    private fun changeHeader() {
        try {

            val headerItemView = findViewById<View>(R.id.header_item)

            headerItemView.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE

            headerItemView.findViewById<View>(R.id.head_btn_back_and_title).visibility =
                View.VISIBLE

            val imageButton = headerItemView.findViewById<ImageButton>(R.id.image_back)
            imageButton.visibility = View.VISIBLE

            val tv = headerItemView.findViewById<TextView>(R.id.head_title_name)
            tv.text = getString(R.string.string_enter_product)

            // Sets result 10090 and finishes like the back key does, but also calls
            // Util.ActivityExit.
            imageButton?.setOnClickListener(View.OnClickListener {
                setResult(10090)
                finish()
                Util.ActivityExit(this)
            })
        } catch (e: Exception) {

        }
    }

    /**
     * Creates the image grid: up to 5 images with drag sorting. When editing, it is preloaded with
     * the server images the manager holds.
     */
    private fun initImageAdapter() {
        //图片操作类
        imageManager = EnterAddImageManager()
        //是否需要进行数据回显
        //判断集合是否有数据如果有就回显
        if (!manager.httpImageList.isNullOrEmpty()){
            imageManager.httpImageList = manager.httpImageList
        }

        val imageRecycle: RecyclerView = findViewById(R.id.imageRecycler)
        imageManager.initView(this,imageRecycle,
            isMove = true, // drag to sort
            max = 5)
        // Both callbacks open EnterProductRateActivity with every adapter image under
        // SELECT_CODE_IMAGES. A tap on an item also passes that image's id as selectPosition and
        // its adapter index as currentPosition.
        imageManager.setImagerListener(object : EnterAddImageManager.ShowImageListener {
            override fun show(imageList: List<LocalMedia>, position: Int) {
                val intent = Intent(this@EnterProductActivity, EnterProductRateActivity::class.java)
                intent.putParcelableArrayListExtra("selectImages", ArrayList(imageManager.apt.data))
                intent.putExtra("cardType", cardType)
                intent.putExtra("isCardState",manager.isWhetherSurround)
                intent.putExtras(intent)
                startActivityForResult(intent, SELECT_CODE_IMAGES)
            }
        })

        imageManager.setOnImageClickListener(object : EnterAddImageManager.OnImageClickListener{
            override fun clickItem(position: Int) {
                // position indexes straight into the adapter list, so it must be inside the list's
                // range.
                val selectionImage = imageManager.apt.data[position]
                val intent = Intent(this@EnterProductActivity, EnterProductRateActivity::class.java)
                intent.putParcelableArrayListExtra("selectImages", ArrayList(imageManager.apt.data))
                intent.putExtra("cardType", cardType)
                intent.putExtra("isCardState",manager.isWhetherSurround)
                intent.putExtra("selectPosition", selectionImage.id.toInt())
                intent.putExtra("currentPosition", position)
                intent.putExtras(intent)
                startActivityForResult(intent, SELECT_CODE_IMAGES)
            }
        })
    }

    /**
     * A null or empty description shows the add row; otherwise the text row shows the description.
     */
    private fun setDescription() {
        if (manager.describe.isNullOrEmpty()) {
            llADDDescription.visibility = View.VISIBLE
            tvDescription.visibility = View.GONE
        } else {
            llADDDescription.visibility = View.GONE
            tvDescription.visibility = View.VISIBLE
            tvDescription.text = manager.describe
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setInformationUI() {

        llSaleContent.visibility = View.VISIBLE

        val bean = manager.saleInformationBean
        //销售信息 0 销售类型，1销售信息，2运费
        //0销售类型，1一口价，2拍卖，
        if (bean?.type == 1) {
            //这是一口价
            tvTypePrice.text = resources.getString(R.string.strings_add_card_price)
            tvType.text = resources.getString(R.string.text_fixed_price)
        } else {
            //这是拍卖
            tvTypePrice.text = resources.getString(R.string.string_Starting_price)
            tvType.text = resources.getString(R.string.text_auction)
        }
        //价格
        llPrice.visibility = if (bean?.price.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvPrice.text =
            "￥${if (bean?.price.isNullOrEmpty()) "-" else MyInputFilter.decimal(bean?.price!!)}"
        //上架时间
        llShelfTime.visibility =
            if (bean?.shelfTime.isNullOrEmpty() && bean?.releaseType != 0) View.GONE else View.VISIBLE
        tvShelfTime.text = if (bean?.releaseType == 0) {
            getString(R.string.publish_now)
        } else {
            bean?.shelfTime
        }

        //有效期
        llValiditys.visibility = if (bean?.termValidity.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvValiditys.text = bean?.termValidity

        llOpeningGuarantee.visibility = View.VISIBLE
        // Auctions with a guarantee show the guarantee with a "CHP" prefix and the threshold
        // value; without one, both rows are hidden and the answer reads no.
        if (bean?.type == 2) {
            if (bean.guarantee) { //是否支持开启保证金
                //保证金
                llGuarantee.visibility =
                    if (bean.guaranteePrice.isNullOrEmpty()) View.GONE else View.VISIBLE
                //起拍加价
                llExempt.visibility = if (bean.exempt.isNullOrEmpty()) View.GONE else View.VISIBLE

                tvGuaranteeName.text = resources.getString(R.string.string_Starting_guarantee)

                tvExemptName.text = resources.getString(R.string.string_Starting_threshold)

                tvGuaranteePrice.text = "CHP  ${bean.guaranteePrice}"

                tvExempt.text = "${getString(R.string.own_buy_card_good)}  ${bean.exempt}"

                tvOpeningGuarantee.text = resources.getString(R.string.strings_filter_yes)

            } else {
                llExempt.visibility = View.GONE
                llGuarantee.visibility = View.GONE
                tvOpeningGuarantee.text = resources.getString(R.string.strings_filter_no)
            }
            tvOpeningGuaranteeName.text = getString(R.string.string_Activation_guarantee)
        } else if (bean?.type == 1) {
            //是否允许议价
            if (bean.bargaining) {
                llGuarantee.visibility =
                    if (bean.autoReject.isNullOrEmpty()) View.GONE else View.VISIBLE
                llExempt.visibility = if (bean.autoAccept.isNullOrEmpty()) View.GONE else View.VISIBLE

                tvGuaranteeName.text = resources.getString(R.string.security_add_refuse)

                tvExemptName.text = resources.getString(R.string.security_add_accept)

                tvGuaranteePrice.text =
                    "￥${if (bean.autoReject.isNullOrEmpty()) "" else MyInputFilter.decimal(bean.autoReject!!)}"

                tvExempt.text =
                    "￥${if (bean.autoAccept.isNullOrEmpty()) "" else MyInputFilter.decimal(bean.autoAccept!!)}"

                tvOpeningGuarantee.text = resources.getString(R.string.strings_filter_yes)

            } else {
                llExempt.visibility = View.GONE
                llGuarantee.visibility = View.GONE
                tvOpeningGuarantee.text = resources.getString(R.string.strings_filter_no)
            }
            tvOpeningGuaranteeName.text = resources.getString(R.string.string_Bargaining_allowed)
        }
        // When releaseType is 1, publish is relabelled as scheduled release and save is hidden;
        // any other value restores both.
        val information = manager.saleInformationBean
        //状态 1 预定上架
        if (information?.releaseType == 1) {
            tvPush.text = getString(R.string.Scheduled_release)
            tvSave.visibility = View.GONE

        } else {
            tvPush.text = getString(R.string.strings_detail_publish)
            tvSave.visibility = View.VISIBLE
        }
    }

    private fun setDomesticAddressUI() {
        manager.setDomesticAddressUI(llNational, this)
    }

    /**
     * The manager rebuilds the property rows into llStart. Once values exist, a tap on the
     * category goes through a warning listener instead of opening the picker directly.
     */
    fun productInformationUI() {
        manager.productInformationUI(llStart, llADD, this)
        // With the item information filled in, a touch on the category first warns that changing it clears them.
        if (manager.valueDataBean.isNotEmpty()) llCardType.setOnClickListener(CategoryChangedToastClickListener(llCardType, 1_000, this))
        // The filled rows stand in for llADD: a touch on them opens the item information again.
        llStart.setOnClickListener(ProductInfoClickListener(llStart, 1_000, this))
        tvShopTitle.text =
            "${manager.getTitle()}${if (manager.custom.isNullOrEmpty()) "" else if (manager.getTitle().isNullOrEmpty()) manager.custom else " " + manager.custom}"
    }


    //商品属性
    internal fun startProductInfo() {
        // Needs the selected category's childId. Property definitions go through the static
        // EnterProductConstant.childData rather than the intent, while the description and current
        // values travel in the bundle.
        val bean = manager.intentSelectBean

        val productId = bean?.childId

        if (productId.isNullOrEmpty()) {
            ToastUtils.show("请选择商品类目")

        } else {
            EnterProductConstant.childData = childData
            val intent = Intent(
                this, ProductInformationActivity::class.java
            )
            intent.putExtra("id", manager.intentSelectBean?.id)
            intent.putExtra("childId", manager.intentSelectBean?.childId)
            val bundle = Bundle()
            bundle.putString("describe", manager.describe)
            bundle.putSerializable("valueDataBean", manager.valueDataBean)
            intent.putExtras(bundle)
            startActivityForResult(
                intent, PRODUCT_INFORMATION_CODE
            )
        }
    }

    /**
     * manager.commit builds the request map; a null or empty map stops the save here. When custom
     * property values exist, they are posted as a separate request before the main save and do not
     * depend on its outcome.
     */
    internal fun commit(type: Int) {
        val bean: CheckBox = findViewById(R.id.ck_pop_selector)
        val hashMap = manager.commit(type, bean, imageManager, this, dataCateBean)
        if (hashMap.isNullOrEmpty()) {
            return
        }
        if (manager.customViewList != null && manager.customViewList!!.size > 0) {
            putCustomViewList(hashMap)
        }
        // The request body is the Gson JSON of the map; it is also logged.
        val strData = Gson().toJson(hashMap)
        Log.e("JSON数据===", strData)
        val requestBody = strData.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        showDialogLoad()
        BaseLoadMode.get().loadData(RetrofitFac.iData.saveCommodity(requestBody),
            object : BaseLoadListener<String> {
                override fun success(bean: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(getString(R.string.please_description_success))
                    // The response is split on "/" and its last piece is taken as the product id:
                    // "a/b/123" gives "123", and a null response gives "". The detail screen then
                    // opens, an EventBus string event is posted, and this screen finishes.
                    val bundle = bean?.split("/")
                    val intent = Intent(
                        this@EnterProductActivity, NormalGoodsDetailActivity::class.java
                    ).putExtra("productId", bundle?.last() ?: "")
                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
                    startActivity(intent)
                    Util.ActivitySkip(this@EnterProductActivity)
                    EventBus.getDefault().post("刷新仓库")
                    finish()
                }

                override fun fail(msg: String?) {
                    ToastUtils.show(msg)
                    dismissDialogLoad()
                }

                override fun subDis(disposable: Disposable?) {
                    addDisposables(disposable)
                }
            })


    }

    private fun getCommodityCategories() {
        // The loading dialog shows until either callback runs.
        showDialogLoad()
        BaseLoadMode.get().loadData(RetrofitFac.iData.getCategories(), object :
            BaseLoadListener<List<CategoriseBean>> {
            override fun success(bean: List<CategoriseBean>?) {
                dismissDialogLoad()
                // An empty list, or a first entry with no second-level categories, returns early
                // after the dialog closes, so no category path or property rows are drawn.
                if (bean.isNullOrEmpty() || bean.size == 0 || bean[0].firstCategory.secondCategories.isEmpty()) return
                // The filtered tree is kept in the static SelectItemCategoryActivity.dataBean,
                // which getDataId later reads.
                val newData = Utils.removeDataAll(bean) //通过工具类过滤

                SelectItemCategoryActivity.dataBean = newData
                // Property values are set up from the manager's own data (no rate bean) before the
                // selected category is applied.
                manager.initValueDataBean(null, childData)
                manager.setIntentSelectData()

                val bundle = intent?.extras
                // When editing, Chinese names are resolved and the property rows rebuilt; save is
                // then shown or hidden by releaseType, as in setInformationUI.
                if (bundle != null && bundle.containsKey("commodityByPage")) {
                    manager.findChName()
                    productInformationUI()

                    val information = manager.saleInformationBean
                    //状态 1 预定上架
                    if (information?.releaseType == 1) {

                        tvSave.visibility = View.GONE

                    } else {

                        tvSave.visibility = View.VISIBLE
                    }
                }

                // The path reads "first>second>third": Chinese names when the language is "zh",
                // English names otherwise.
                if (Util.getSelectLagInfo(NiApplication.context) == "zh") {
                    tvCardName.text =
                        "${manager.intentSelectBean?.titleName}>${manager.intentSelectBean?.name}>${manager.intentSelectBean?.childName}"
                } else {
                    tvCardName.text =
                        "${manager.intentSelectBean?.enTitleName}>${manager.intentSelectBean?.enName}>${manager.intentSelectBean?.enChildName}"
                }
            }

            override fun fail(msg: String?) {
                dismissDialogLoad()
                ToastUtils.show(msg)
            }

            override fun subDis(disposable: Disposable?) {
                addDisposables(disposable)
            }
        })
    }


    /**
     * The dialog is created once. Its confirm button opens the category picker. Calling this while
     * the dialog is showing closes it instead of changing its text; the text and cancel button are
     * set after show.
     */
    internal fun showViewToast(text: String) {
        if (currencyDialog == null) currencyDialog = CurrencyDialog(this)
        currencyDialog?.setConfirmListener {
            currencyDialog?.dismiss()
            startActivityForResult(
                Intent(this, SelectItemCategoryActivity::class.java), SELECT_INFOR_CODE
            )
        }
        if (currencyDialog!!.isShowing) {
            currencyDialog?.dismiss()
        } else {
            currencyDialog?.show()
            currencyDialog?.setTipsContent(text)
            currencyDialog?.setIsShowCancel(true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {

            manager.setActivityResult(requestCode, resultCode, data)
            if (requestCode == 188) {
                // 图片选择结果回调
                imageManager.setActivityResult(requestCode, resultCode, data)
            } else {
                if (requestCode == SALE_INFOR_CODE) {
                    setInformationUI()
                } else if (requestCode == PRODUCT_DESCRIPTION_CODE) {
                    // The description text is taken straight from the result extra, not from the
                    // manager.
                    llADDDescription.visibility = View.GONE
                    tvDescription.visibility = View.VISIBLE
                    tvDescription.text = data?.getStringExtra("describe")

                } else if (requestCode == SELECT_INFOR_CODE) { //选择类目
                    // The category path is redrawn from the manager's new selection.
                    if (Util.getSelectLagInfo(NiApplication.context) == "zh") {
                        tvCardName.text =
                            "${manager.intentSelectBean?.titleName}>${manager.intentSelectBean?.name}>${manager.intentSelectBean?.childName}"
                    } else {
                        tvCardName.text =
                            "${manager.intentSelectBean?.enTitleName}>${manager.intentSelectBean?.enName}>${manager.intentSelectBean?.enChildName}"
                    }
                    // A new category makes the old properties invalid: rows, definitions, values,
                    // custom title text and title are all cleared before the manager rebuilds the
                    // rows.
                    llStart.removeAllViews()

                    //清空属性
                    childData.clear()
                    manager.valueDataBean.clear()
                    manager.custom = ""
                    tvShopTitle.text = ""

                    manager.productInformationUI(llStart, llADD, this)

                } else if (requestCode == DOMESTIC_ADDRESS_CODE) { //地址信息
                    setDomesticAddressUI()

                } else if (requestCode == PRODUCT_INFORMATION_CODE) { //商品属性
                    productInformationUI()

                } else if (requestCode == DOMESTIC_TITLE_CODE) { //商品标题
                    tvShopTitle.text =
                        "${manager.getTitle()}${if (manager.custom.isNullOrEmpty()) "" else if (manager.getTitle().isNullOrEmpty()) manager.custom else " " + manager.custom}"

                } else if (requestCode == SELECT_CODE_IMAGES) { //图片选择，兑率
                    // The images and rate result brings a card type and a rate bean. getDataId
                    // turns the bean's ids into category names and property definitions; when the
                    // bean is present, values are rebuilt from it and the manager is asked for the
                    // title of the third-level category (or "").
                    selectImages.clear()
                    cardType = data?.getExtras()?.getInt("cardType") ?: 1
                    dataEnterBean =
                        data?.getExtras()?.getSerializable("dataBean") as EnterProductRateDataAsp?
                    dataCateBean = getDataId()
                    if (dataEnterBean != null) {
                        manager.valueDataBean.clear()
                        manager.initValueDataBean(dataEnterBean, childData)
                        productInformationUI()
                        manager.getCardTitleBean(dataCateBean?.thirdCategoryId ?: "")
                    }
                }
            }
        }
    }

    //获取类目id
    private fun getDataId(): EnterProductCateAsp? {
        if (dataEnterBean == null) return null
        childData.clear()
        if (SelectItemCategoryActivity.dataBean == null) return null
        val dataBean = EnterProductCateAsp(this)
        SelectItemCategoryActivity.dataBean?.forEach { first ->
            if (dataEnterBean?.firstCategoryId == first.firstCategory.category._id) {
                dataBean.firstCategoryId = first.firstCategory.category._id
                dataBean.firstCategoryName = first.firstCategory.category.chName
                dataBean.firstCategoryEnName = first.firstCategory.category.enName
                val second = first.firstCategory.secondCategories.find { e ->
                    dataEnterBean?.secondCategoryId == e.category._id
                }
                if (second != null) {
                    dataBean.secondCategoryId = second.category._id
                    dataBean.secondCategoryName = second.category.chName
                    dataBean.secondCategoryEnName = second.category.enName
                    val third = second.thirdCategories.find { e ->
                        dataEnterBean?.thirdCategoryId == e.category._id
                    }
                    if (third != null) {
                        dataBean.thirdCategoryId = third.category._id
                        dataBean.thirdCategoryName = third.category.chName
                        dataBean.thirdCategoryEnName = third.category.enName
                        //商品属性
                        childData.addAll(third.categoryProperties)
                    }
                }
            }
        }
        if (Util.getSelectLagInfo(NiApplication.context) == "zh") {
            findViewById<TextView>(R.id.tvCardName).text =
                "${dataBean.firstCategoryName}>${dataBean.secondCategoryName}>${dataBean.thirdCategoryName}"
        } else {
            findViewById<TextView>(R.id.tvCardName).text =
                "${dataBean.firstCategoryEnName}>${dataBean.secondCategoryEnName}>${dataBean.thirdCategoryEnName}"
        }

        return dataBean
    }

    private fun areListsEqual(list1: List<LocalMedia>, list2: List<LocalMedia>): Boolean {
        Log.e(
            "返回的图片数据===",
            "${list1.size}==数量==${list2.size}"
        )
        if (list1.size != list2.size) return false
        for ((index, value) in list1.withIndex()) {
            if (value.id == list2[index].id) {
                return true
            }
        }
        return false
    }

    /**
     * The prompt is created once; the click listener is set again after each show and opens the
     * description editor.
     */
    internal fun showModificationPromptTool() {
        if (modificationPromptTool == null) {
            modificationPromptTool = ModificationPromptTool(this)
        }
        modificationPromptTool?.show()
        modificationPromptTool?.setRealImgClickListener {
            //跳转商品说明
            startActivityForResult(
                Intent(this, AddProductDescriptionActivity::class.java)
                    .putExtra("describe", manager.describe), PRODUCT_DESCRIPTION_CODE
            )
        }
    }

    /**
     * Posts the custom property values with their category context. The category ids and names
     * come from the manager's selection; the user fields come from Util; the title is read from
     * the main payload's "Title" entry. The first adapter image's compressPath is read, so at
     * least one image must be present. A success response is ignored and a failure only shows a
     * toast.
     */
    private fun putCustomViewList(hashMap: HashMap<String, Any?>?) {
        val dataMap = mutableMapOf<String, Any>()
        //添加属性的Customize
        val customizeHashMap = mutableMapOf<String, Any?>()

        customizeHashMap["FirstCategoryId"] = manager.intentSelectBean?.titleId ?: ""
        customizeHashMap["FirstCategoryName"] = manager.intentSelectBean?.titleName ?: ""
        customizeHashMap["SecondCategoryId"] = manager.intentSelectBean?.id ?: ""
        customizeHashMap["SecondCategoryName"] = manager.intentSelectBean?.name ?: ""
        customizeHashMap["ThirdCategoryId"] = manager.intentSelectBean?.childId ?: ""
        customizeHashMap["ThirdCategoryName"] = manager.intentSelectBean?.childName ?: ""



        customizeHashMap["MemberId"] = "" + Util.getUserIdFromSharedPreferce(this)
        customizeHashMap["RealName"] = Util.getUserInfo(this).realName
        customizeHashMap["CommodityImage"] = imageManager.apt.data[0].compressPath
        customizeHashMap["CommodityTitle"] = hashMap?.get("Title")


        dataMap["CategoryLists"] = customizeHashMap

        val customViewList = manager.customViewList!!
        //商品属性

        dataMap["PropertyValueLists"] = customViewList

        // 将 HashMap 转换为 JSON 字符串
        val strData = Gson().toJson(dataMap)
        val requestBody = strData.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.AddCategoryPropertyValue(requestBody),
            object : BaseLoadListener<String> {
                override fun success(bean: String?) {
                }

                override fun fail(msg: String?) {
                    ToastUtils.show(msg)
                }

                override fun subDis(disposable: Disposable?) {
                    addDisposables(disposable)
                }
            })
    }

    /**
     * Back consumes the key: it sets result 10090 and finishes. Every other key goes to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(10090)
            finish()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

}
