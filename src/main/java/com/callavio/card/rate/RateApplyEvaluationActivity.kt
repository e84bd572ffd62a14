/*
 * Collects a grading-order form (card count, remark, photos, shipping address, and a chosen rating
 * type and time), then saves it as a draft or submits it. Intent extras supply the two price
 * lists. When editing, an existing order is also passed in, and its photos, address and rating
 * method prefill the form. Three selection grids share RateApplyScoreTypeAdapter. Their clicks
 * update the selected positions and the GoodsId, GoodsSkuPriceId, pacgPrice and pacgTitle values
 * sent for the PACG code. Picked photos are uploaded one by one, and each server reply becomes an
 * entry in httpImageList, which saveOrSubmitDraft turns into id and url strings. A successful
 * request posts a result code to CcgRateSendOrderViewModel, closes the collected activities and
 * opens the order list after a short delay.
 */
package com.callavio.card.rate

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.im.commonlib.utils.ActivityCollector
import com.callavio.card.R
import com.callavio.card.RateApplyCardPriceBean
import com.callavio.card.RateCardPriceListDetailBean
import com.callavio.card.RateCreateOrModifyBean
import com.callavio.card.RateOrderImgListBean
import com.callavio.card.RateOrderListAddressBean
import com.callavio.card.RateOrderListBean
import com.callavio.card.RateUploadImagesBean
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.adapter.GridImageAdapter
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.image.PreviewPhotosActivity
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.rate.viewmodel.CcgRateSendOrderViewModel
import com.callavio.card.util.HttpGetAddressList
import com.callavio.card.util.ToolUtil
import com.callavio.card.util.Util
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.netease.yunxin.kit.chatkit.ui.common.ResultConstant

import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/*
 *  评级申请，新增订单界面
 */
class RateApplyEvaluationActivity: BaseActivity(){

    /**
     * Built in scoreInfoType, which init reaches through initView. The time grid's click handler
     * and changeData's callers depend on it already existing.
     */
    lateinit var scoreTypeAdapter: RateApplyScoreTypeAdapter  //评级类型（单个）
    lateinit var scoreTimeAdapter: RateApplyScoreTypeAdapter  //评级时间

    /**
     * Read from the "priceTypeList" extra, and null when that extra is missing or of another type.
     * scoreInfoType and changeData read its entries in pairs: indexes 0–1, 2–3 and 4–5.
     */
    var priceTypeList: ArrayList<RateCardPriceListDetailBean>? = null
    /**
     * One rating-time cell is built per entry, and the entry at index 0 starts selected.
     */
    var priceLeftList: ArrayList<RateCardPriceListDetailBean>? = null
    /**
     * Set from the edited order, the default-address callback or the address picker (request 200).
     * Submit refuses while it is null, and saveOrSubmitDraft writes address fields only when it is
     * non-null.
     */
    var acceptAddress: AcceptAddress? = null  //收货地址
    var inputAddress: RateOrderListAddressBean? = null
    private lateinit var httpGetAddressList: HttpGetAddressList
    /**
     * Non-null only when the "editData" extra holds an existing order. initView, initAddress,
     * scoreInfoType and init all branch on this.
     */
    var rateOrderListBean: RateOrderListBean?= null

    /**
     * Index of the selected type cell. At setup it indexes priceTypeList; after a click it indexes
     * scoreTypeList. A PACG time click resets it to 0.
     */
    private var scoreType = 0  //默认第一个值 Type
    /**
     * Position of the selected time cell. It is sent unchanged as "ratingMethod", and when editing
     * it starts from the order's ratingMethod.
     */
    private var scoreTime = 0  //默认第一个值
    private var scorePackage = 0  //默认第一个值
    /**
     * "GBTC" hides the type grid, uses two fixed time cells and a separate upload endpoint. "PACG"
     * makes time clicks swap the type cells and adds the goods fields to the request.
     */
    var cardDataCode:String? = null
    /**
     * Only forwarded to the order list opened after a successful save or submit.
     */
    var customerPhone:String = ""
    /**
     * These four values come from whichever type or time cell was clicked last. They are sent only
     * for PACG and only inside the address block of saveOrSubmitDraft.
     */
    var GoodsId:String? = null  //接口需要 积分类型（具体某个数据）
    var GoodsSkuPriceId:String? = null //接口需要
    var pacgPrice:String? = null //接口需要
    var pacgTitle:String? = null //接口需要

    lateinit var scorePackageAdapter: RateApplyScoreTypeAdapter  //加急费用

    /**
     * The adapters are built over these lists. scoreInfoType and changeData clear and refill
     * scoreTypeList and scoreTimeList.
     */
    val scoreTypeList: MutableList<RateApplyCardPriceBean> = ArrayList() //积分类型
    val scoreTimeList: MutableList<RateApplyCardPriceBean> = ArrayList() //评级时间
    val scorePackageList: MutableList<RateApplyCardPriceBean> = ArrayList() //加急包

    /**
     * Rebuilt from httpImageList on every save or submit, then handed to ToolUtil for the id and
     * url strings.
     */
    var imgLists: MutableList<RateOrderImgListBean> = mutableListOf()
    var listImgs:ArrayList<String> = arrayListOf()

    /**
     * Passed both to the grid adapter as its selection cap and to the photo picker.
     */
    val maxImages = 5

    /*******照片*******/
    var imageAdapter: GridImageAdapter? = null
    /**
     * A request with this code that returns DELETE_RESULT_CODE makes onActivityResult delete the
     * image at choosePosition.
     */
    var ADD_REQUEST_CODE: Int = 10012
    val DELETE_RESULT_CODE: Int = 10013
    var choosePosition: Int = -1
    /**
     * Photos shown in the grid. After upload, each entry's id and compressPath hold the server's
     * id and path, which saveOrSubmitDraft sends and the preview displays.
     */
    var httpImageList: MutableList<LocalMedia> = arrayListOf()

    /**
     * Request parameters, cleared at the start of every saveOrSubmitDraft call. This stops keys
     * such as the PACG goods fields from carrying over between attempts.
     */
    var dataMap: MutableMap<String,Any> = mutableMapOf()

    /**
     * Empty for a new order. Once non-empty it is sent as "id", either from the edited order or
     * from the id a draft save returns.
     */
    var orderId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_rate_apply_evaluation
    }

    /**
     * initView must read the extras before the listeners and grids use them. The default address
     * is fetched only for a new order, because an edited order brings its own address in
     * initAddress.
     */
    override fun init() {
        ActivityCollector.addActivity(this)
        changeHeader()
        initView()
        initClickListener()
        if(rateOrderListBean==null) getDefaultAddress()
    }

    /**
     * Any exception here is swallowed, so missing header views leave the header as laid out. Back
     * reports result code 10090 before finishing.
     */
    private fun changeHeader() {
        try {
            val headerItem = findViewById<View>(R.id.header_item)
            headerItem.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            headerItem.findViewById<View>(R.id.head_btn_back_and_title)
                .setVisibility(View.VISIBLE)
            val back = headerItem.findViewById<ImageButton>(R.id.image_back)
            back.visibility = View.VISIBLE
            val headerTitle = headerItem.findViewById<TextView>(R.id.header_title)
            headerTitle.text = getString(R.string.rate_text_flow_apply)
            back.setOnClickListener {
                setResult(10090)
                finish()
                Util.ActivityExit(this)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Missing string extras become empty strings. Each saved image id goes through !! and toLong,
     * so a null or non-numeric id throws here.
     */
    private fun initView(){
        cardDataCode = intent.getStringExtra("cardDataCode") ?: ""
        customerPhone = intent.getStringExtra("cardData_customer_phone") ?: ""
        priceTypeList = intent.getSerializableExtra("priceTypeList") as? ArrayList<RateCardPriceListDetailBean>
        priceLeftList = intent.getSerializableExtra("priceLeftList") as? ArrayList<RateCardPriceListDetailBean>
        rateOrderListBean = intent.getSerializableExtra("editData") as? RateOrderListBean
        orderId = rateOrderListBean?.id ?: ""
        if(rateOrderListBean!=null){
            var imgList = rateOrderListBean?.imgList
            imgList?.forEach {
                var localMedia = LocalMedia()
                localMedia.id = it.id!!.toLong()
                localMedia.compressPath = it.url
                localMedia.path = it.url
                httpImageList.add(localMedia)
            }
            findViewById<EditText>(R.id.et_rate_card_num).setText(rateOrderListBean?.userDeliveryNum.toString())
            findViewById<EditText>(R.id.et_rate_card_remark).setText(rateOrderListBean?.userRemark)
        }

        // These three calls depend on rateOrderListBean and the price lists having been read just
        // above.
        scoreInfoType()  //获取积分类型
        initAddress()  //收货地址
        initImageList() //显示图片列表

    }

    /**
     * The two buttons validate differently. Save checks the card number, at least one photo,
     * non-empty address text and the protect price when its switch is on. Submit checks the
     * number, the remark length, at least one photo and a non-null acceptAddress.
     */
    private fun initClickListener(){

        /**********保存订单**************/
        findViewById<SuperTextView>(R.id.tv_rate_evaluation_save).setOnClickListener {
            var card_num = findViewById<EditText>(R.id.et_rate_card_num).text.toString()
            if(card_num.isEmpty()) { ToastUtils.show(R.string.rate_input_express_send_num);return@setOnClickListener }
            if(httpImageList.size==0) { ToastUtils.show(R.string.strings_choose_images_text);return@setOnClickListener }
            var address_str = findViewById<TextView>(R.id.tvAddress).text.toString()
            if(address_str.isEmpty()) { ToastUtils.show(R.string.strings_choose_address_text);return@setOnClickListener }
            if (findViewById<Switch>(R.id.sw_express_price).isChecked){
                val editPriceStr= findViewById<EditText>(R.id.et_buy_express_price).text.toString()
                if(editPriceStr.isEmpty()){ ToastUtils.show(R.string.strings_input_protect_price_text);return@setOnClickListener }
            }
            showDialogLoad()
            saveOrSubmitDraft(true)

        }

        /**********提交订单**************/
        findViewById<SuperTextView>(R.id.tv_rate_evaluation_submit)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val currentClickTime = System.currentTimeMillis()
                // Debounce: a click within 1000 ms of the last accepted one is ignored unless the
                // view is Checkable. With an accepted click at 5000, a click at 5600 is dropped
                // and one at 6100 passes, since 1100 > 1000.
                if (currentClickTime - view.getLastClickTime() > 1000 || view is Checkable) {
                    view.setLastClickTime(currentClickTime)
                    val card_num = findViewById<EditText>(R.id.et_rate_card_num).text.toString()
                    val card_remark = findViewById<EditText>(R.id.et_rate_card_remark).text.toString()
                    if(card_num.isEmpty()) { ToastUtils.show(R.string.rate_input_express_send_num);return }
                    // The remark may be at most 200 characters, so 201 is rejected.
                    if (card_remark.length>200) { ToastUtils.show(R.string.rate_input_express_send_remark_text);return }
                    if(httpImageList.size==0) { ToastUtils.show(R.string.strings_choose_images_text);return  }
                    if(acceptAddress==null) { ToastUtils.show(R.string.strings_choose_address_text);return  }
                    showDialogLoad()
                    saveOrSubmitDraft(false)
                }
            }
        })
    }

    /**
     * When editing, the order's address is copied field by field into an AcceptAddress, which the
     * submit check and saveOrSubmitDraft then use. The displayed line is province plus a space
     * plus address.
     */
    private fun initAddress(){
        if(rateOrderListBean!=null) {
            var userAddress = rateOrderListBean!!.userAddress
            acceptAddress = AcceptAddress()
            acceptAddress?.consignee = userAddress.realName
            acceptAddress?.mobile  = userAddress.mobile
            acceptAddress?.provice   = userAddress.province
            acceptAddress?.city = userAddress.city
            acceptAddress?.nation = userAddress.nation
            acceptAddress?.District = userAddress.area
            acceptAddress?.address   = userAddress.address
            findViewById<TextView>(R.id.tvAddress).text = userAddress.province+" "+userAddress.address
            findViewById<TextView>(R.id.tvName).text = acceptAddress?.consignee
            findViewById<TextView>(R.id.tvPhone).text = acceptAddress?.mobile
        }
        // Opens the address manager with request code 200. onActivityResult reads the chosen
        // "acceptAddress" extra back.
        findViewById<ConstraintLayout>(R.id.cl_rate_apply_address).setOnClickListener {
            var intent = Intent(this, ManagerReceiveAddressActivity::class.java)
            intent.putExtra("isConfirmBuy",true)
            startActivityForResult(intent, 200)
        }
    }

    /**
     * Fills the grid lists, then builds all three grids. For GBTC the type grid is hidden, the
     * time grid gets two fixed cells with the first selected, and the goods fields stay as they
     * were.
     */
    private fun scoreInfoType(){
        if(cardDataCode=="GBTC"){
            findViewById<LinearLayout>(R.id.ll_score_type).visibility =View.GONE

            scoreTimeList.add(RateApplyCardPriceBean(getString(R.string.common_rate_grade),true))
            scoreTimeList.add(RateApplyCardPriceBean(getString(R.string.fast_rate_grade),false))

        }else{
            scoreTypeList.clear()
            scoreTimeList.clear()
            findViewById<LinearLayout>(R.id.ll_score_type).visibility =View.VISIBLE

            //时间评级数据
            var listTimes = ArrayList<RateCardPriceListDetailBean>()
            // ArrayList.add returns true, so every priceLeftList entry is also copied into
            // listTimes. Only index 0 starts selected.
            priceLeftList?.forEachIndexed { index, it->
                val added = scoreTimeList.add(RateApplyCardPriceBean(it.name,index==0,it.goodsId,it.goodsSkuPriceId,it.price.toString(),it.priceTitle))
                if(added) listTimes.add(it)
            }

            //积分类型数据
            priceTypeList?.forEachIndexed { index, it->

                when(index){
                    0->{  scoreTypeList.add(RateApplyCardPriceBean(it.priceTitle,true,it.goodsId,it.goodsSkuPriceId,it.price.toString(),it.priceTitle)) }
                    1->{ scoreTypeList.add(RateApplyCardPriceBean(it.priceTitle,false,it.goodsId,it.goodsSkuPriceId,it.price.toString(),it.priceTitle)) }
                }
            }
            // runCatching swallows the IndexOutOfBounds thrown when priceTypeList has no entry at
            // scoreType, for example when it is empty. The goods fields then keep their earlier
            // values.
            priceTypeList?.let { priceTypes ->
                runCatching {
                    GoodsId =  priceTypes[scoreType].goodsId //接口需要 积分类型（具体某个数据）
                    GoodsSkuPriceId = priceTypes[scoreType].goodsSkuPriceId
                    pacgPrice = priceTypes[scoreType].price.toString()
                    pacgTitle = priceTypes[scoreType].priceTitle
                }
            }



        }

        val fullyGridLayoutManager = FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rate_recycler_score_type).layoutManager = fullyGridLayoutManager
        findViewById<RecyclerView>(R.id.rate_recycler_score_type).addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 12F), false))
        scoreTypeAdapter = RateApplyScoreTypeAdapter(this, scoreTypeList, 1,scoreType)
        scoreTypeAdapter.setScoreType(0)
        findViewById<RecyclerView>(R.id.rate_recycler_score_type).adapter = scoreTypeAdapter
        scoreTypeAdapter.setOnRateCardClick(object : RateApplyScoreTypeAdapter.IRareCardClick {
            // Ignores -1. Otherwise it marks the cell and copies that cell's goods id, SKU price
            // id, price and title into the fields sent for PACG.
            override fun cardClick(position: Int,type: Int) {
                ///type 1 评级类型 2 服务时间 3 加急费用
                if(position == -1) return
                scoreTypeAdapter.changeStatus(position)
                scoreType = position
                //积分类型对应的值 GoodsId GoodsSkuPriceId 传给后台
                GoodsId =  scoreTypeList[position].goodsId //接口需要 积分类型（具体某个数据）
                GoodsSkuPriceId = scoreTypeList[position].goodsSkuPriceId
                pacgPrice = scoreTypeList[position].price
                pacgTitle = scoreTypeList[position].priceTitle

            }
        })

        /*************加急费用**************/

        if(rateOrderListBean!=null){
            // An edited order's ratingMethod becomes the starting time position, and it is passed
            // to both the time and the package adapters.
            scoreTime = rateOrderListBean!!.ratingMethod
        }
        val fullyGridLayoutManager2 = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rate_recycler_score_time).layoutManager = fullyGridLayoutManager2
        findViewById<RecyclerView>(R.id.rate_recycler_score_time).addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 12F), false))
        scoreTimeAdapter = RateApplyScoreTypeAdapter(this, scoreTimeList, 2,scoreTime)

        scoreTimeAdapter.setScoreType(1)
        findViewById<RecyclerView>(R.id.rate_recycler_score_time).adapter = scoreTimeAdapter
        scoreTimeAdapter.setOnRateCardClick(object : RateApplyScoreTypeAdapter.IRareCardClick {
            override fun cardClick(position: Int,type: Int) {
                if(position == -1) return
                scoreTimeAdapter.changeStatus(position)
                scoreTime = position

                // Matching the selected time cell's content against the two fixed strings picks a
                // pair of type entries. The first string gives indexes 0–1, the second 2–3, and
                // anything else 4–5. The type selection then resets to position 0, and the goods
                // fields take the time cell's values until a type cell is clicked.
                if(cardDataCode=="PACG"){
                    if(scoreTimeList[position].content=="普评"){
                        changeData(1)

                    }else if(scoreTimeList[position].content=="快评"){
                        changeData(2)

                    }else{
                        changeData(3)

                    }
                    scoreType = 0
                    scoreTypeAdapter.clearListStatus()
                    scoreTypeAdapter.notifyDataSetChanged()

                    GoodsId =  scoreTimeList[position].goodsId //接口需要 积分类型（具体某个数据）
                    GoodsSkuPriceId = scoreTimeList[position].goodsSkuPriceId
                    pacgPrice = scoreTimeList[position].price
                    pacgTitle = scoreTimeList[position].priceTitle
                }
            }
        })


        // Built over scorePackageList with scoreTime as its starting position. Its clicks update
        // only scorePackage and the adapter's own state.
        scorePackageAdapter = RateApplyScoreTypeAdapter(this, scorePackageList, 3,scoreTime)
        val fullyGridLayoutManager3 = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rate_recycler_package_type).layoutManager = fullyGridLayoutManager3
        findViewById<RecyclerView>(R.id.rate_recycler_package_type).addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 12F), false))
        findViewById<RecyclerView>(R.id.rate_recycler_package_type).adapter = scorePackageAdapter
        scorePackageAdapter.setOnRateCardClick(object : RateApplyScoreTypeAdapter.IRareCardClick {
            override fun cardClick(position: Int,type:Int) {
                if(position == -1) return
                scorePackageAdapter.changeStatus(position)
                scorePackage = position
            }
        })

    }

    /**
     * Rebuilds scoreTypeList from one pair of priceTypeList entries, with the first of the pair
     * selected. With six entries, type 2 yields the cells from indexes 2 and 3; with three entries
     * it yields only index 2. The caller must refresh the adapter afterwards.
     */
    private fun changeData(type:Int){
        scoreTypeList.clear()
        priceTypeList?.forEachIndexed { index, it->

            when(type){
                1->{
                    when(index){
                        0->{  scoreTypeList.add(RateApplyCardPriceBean(it.priceTitle,true,it.goodsId,it.goodsSkuPriceId,it.price.toString(),it.priceTitle)) }
                        1->{  scoreTypeList.add(RateApplyCardPriceBean(it.priceTitle,false,it.goodsId,it.goodsSkuPriceId,it.price.toString(),it.priceTitle)) }
                    }
                }
                2->{
                    when(index){
                        2->{  scoreTypeList.add(RateApplyCardPriceBean(it.priceTitle,true,it.goodsId,it.goodsSkuPriceId,it.price.toString(),it.priceTitle)) }
                        3->{  scoreTypeList.add(RateApplyCardPriceBean(it.priceTitle,false,it.goodsId,it.goodsSkuPriceId,it.price.toString(),it.priceTitle)) }
                    }
                }
                3->{
                    when(index){
                        4->{  scoreTypeList.add(RateApplyCardPriceBean(it.priceTitle,true,it.goodsId,it.goodsSkuPriceId,it.price.toString(),it.priceTitle)) }
                        5->{  scoreTypeList.add(RateApplyCardPriceBean(it.priceTitle,false,it.goodsId,it.goodsSkuPriceId,it.price.toString(),it.priceTitle)) }
                    }
                }
            }
        }
    }


    /**
     * Four-column grid over httpImageList, with add and delete controls and maxImages as its cap.
     */
    private fun initImageList(){
        val fullyGridLayoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_rate_images).layoutManager = fullyGridLayoutManager
        findViewById<RecyclerView>(R.id.recycler_rate_images).addItemDecoration(GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8F), false))
        imageAdapter = GridImageAdapter(this, onAddPicClickListener,mOnRemovePicClickListener)
        imageAdapter?.isShowAdd(true)
        imageAdapter?.isShowDelete(true)
        imageAdapter?.setSelectMax(maxImages)
        imageAdapter?.setList(httpImageList)
        findViewById<RecyclerView>(R.id.recycler_rate_images).adapter = imageAdapter
        // The preview gets the compressPath of every image, which is the server path for uploaded
        // ones, together with the tapped position.
        imageAdapter?.setOnItemClickListener { v, position ->
            listImgs.clear()
            httpImageList.forEach {
                listImgs.add(it.compressPath)
            }

            var intent = Intent(this, PreviewPhotosActivity::class.java)
            intent.putExtra("extra_current_item", position)
            intent.putExtra("extra_photos", listImgs)
            startActivity(intent)
        }
    }

    /**
     * Opens the photo picker with the current list and the cap. Its result comes back through
     * onActivityResult.
     */
    private val onAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        showPhotoDialog(httpImageList,maxImages)
    }

    /**
     * Removes the entry from httpImageList and refreshes the grid. Any exception is logged rather
     * than thrown.
     */
    private val mOnRemovePicClickListener = GridImageAdapter.onRemovePicClickListener { media ->


        try {
            run { httpImageList.remove(media) }
            imageAdapter?.notifyDataSetChanged()


        }catch (e:Exception){
            Log.e("图片删除异常==",e.message.toString())
        }
    }

    /**
     * Loads the saved addresses and shows the one flagged default. When several are flagged, the
     * loop leaves the last one in acceptAddress. An empty or null list shows placeholder text and
     * leaves acceptAddress unchanged.
     */
    private fun getDefaultAddress() {
        httpGetAddressList = HttpGetAddressList(this)
        httpGetAddressList.getData()//通过getData的方法去获取数据
        httpGetAddressList.setCallBack { list ->
            if ( !list.isNullOrEmpty() ) {
                for (address in list) {
                    if(address.isDefault) {
                        findViewById<TextView>(R.id.tvAddress).text =
                            address.provice + " " + address.address
                        findViewById<TextView>(R.id.tvName).text = address.consignee
                        findViewById<TextView>(R.id.tvPhone).text = address.mobile

                        acceptAddress = address
                    }
                }
            } else {
                findViewById<TextView>(R.id.tvAddress).text =
                    getString(R.string.rate_create_back_address)
            }
        }
    }

    //isSave true 保存草稿
    fun saveOrSubmitDraft(isSave: Boolean){
        //保存提交需要的参数
        val card_num = findViewById<EditText>(R.id.et_rate_card_num).text.toString()
        val card_remark = findViewById<EditText>(R.id.et_rate_card_remark).text.toString()


            dataMap.clear()
            imgLists.clear()
            httpImageList.forEach {
                val data = RateOrderImgListBean()
                // Each image sends its id and compressPath, which after upload are the server id
                // and path.
                data.id = it.id.toString()
                data.url = it.compressPath
                imgLists.add(data)
            }
            if(orderId.isNotEmpty()){
                dataMap["id"] = orderId
            }
            dataMap["memberId"] = Util.getUserIdFromSharedPreferce(this).toString()
            dataMap["memberRealName"] = Util.getUserInfo(this).realName
            dataMap["agentCode"] = cardDataCode.toString()
            // The time cell's position, not its content, is sent as the rating method.
            dataMap["ratingMethod"] = scoreTime
            dataMap["userDeliveryNum"] = card_num
            dataMap["userRemark"] = card_remark

            val imgIds = ToolUtil.listToStringId(imgLists)
            val imgUrls = ToolUtil.listToStringUrl(imgLists)

            dataMap["ImgId"] = imgIds //图片对应的 id 串
            dataMap["ImgUrl"] = imgUrls //图片对应的 地址 串
            // Address fields are added only when acceptAddress is set. The PACG goods fields sit
            // inside this block too, so without an address they are omitted.
            acceptAddress?.let {
                dataMap["RealName"] = it.consignee ?: ""
                dataMap["Mobile"] = it.mobile ?: ""
                dataMap["Nation"] = it.Nation ?: ""
                dataMap["Province"] = it.provice ?: ""
                dataMap["City"] = it.city ?: ""
                dataMap["Area"] = it.District ?: ""
                dataMap["Address"] = it.address ?: ""
                dataMap["userName"] = it.consignee ?: ""
                dataMap["userMobile"] = it.mobile ?: ""

                if(cardDataCode=="PACG"){
                    dataMap["goods_id"] = GoodsId?:""
                    dataMap["goods_sku_price_id"] = GoodsSkuPriceId?:""
                    dataMap["price"] = pacgPrice?:""
                    dataMap["title"] = pacgTitle?:""
                }
            }

            dataMap.entries.forEach {
                Log.e("errTag ==dataMap数据===",it.key+"===="+it.value)
            }

            if(isSave){
                //保存草稿
                BaseLoadMode.get().loadOtherData2(RetrofitFac.iDataTate.rateCreateOrModifyOrder(Util.signMapToJsonObjPostRateLower(dataMap),dataMap),object: BaseLoadListener<RateCreateOrModifyBean>{

                    override fun subDis(d: Disposable) {
                        addDisposables(d)
                    }

                    override fun fail(message: String?) {
                        dismissDialogLoad()
                        ToastUtils.show(message)
                    }

                    override fun success(data: RateCreateOrModifyBean?) {
                        dismissDialogLoad()
                        // The returned id is stored before the result check, so a later save edits
                        // this draft. When no id comes back the previous id is kept.
                        orderId = data?.data?.toString() ?: orderId
                        // result 1 means success. finishAll closes the collected activities,
                        // including this one, which init registered. The order list opens 300 ms
                        // later through a main-looper handler.
                        if (data?.result == 1) {
                            CcgRateSendOrderViewModel.liveData.value = ResultConstant.CODE_RESULT_4
                            ActivityCollector.finishAll()
                            ToastUtils.show(this@RateApplyEvaluationActivity.getString(R.string.strings_save_success_txt))

                            val handler = Handler(Looper.getMainLooper())
                            val runnable = Runnable {
                                val intent = Intent(this@RateApplyEvaluationActivity, CcgRateOrderListActivity::class.java)
                                intent.putExtra("cardDataCode", cardDataCode)
                                intent.putExtra("cardData_customer_phone", customerPhone)
                                startActivity(intent)
                            }
                            handler.postDelayed(runnable, 300)

                        } else {
                            // Any other result shows the server's message.
                            ToastUtils.show(data?.msg)
                        }
                    }
                })




            }else{
                //提交订单
                BaseLoadMode.get().loadOtherData2(RetrofitFac.iDataTate.rateOrderSubmit(Util.signMapToJsonObjPostRateLower(dataMap),dataMap),object: BaseLoadListener<RateCreateOrModifyBean>{

                    override fun subDis(d: Disposable) {
                        addDisposables(d)
                    }

                    override fun fail(message: String?) {
                        dismissDialogLoad()
                        // An empty or null failure message falls back to a generic submit-failed
                        // string.
                        if(message.isNullOrEmpty()) ToastUtils.show(this@RateApplyEvaluationActivity.getString(R.string.strings_summit_fail))
                        else ToastUtils.show(message)
                    }

                    override fun success(data: RateCreateOrModifyBean?) {
                        dismissDialogLoad()
                        // Same success path as the draft save but with a different toast. This
                        // path does not read a returned order id.
                        if (data?.result == 1) {
                            CcgRateSendOrderViewModel.liveData.value = ResultConstant.CODE_RESULT_4
                            ActivityCollector.finishAll()
                            ToastUtils.show(this@RateApplyEvaluationActivity.getString(R.string.please_description_success))
                            val handler = Handler(Looper.getMainLooper())
                            val runnable = Runnable {
                                val intent = Intent(this@RateApplyEvaluationActivity, CcgRateOrderListActivity::class.java)
                                intent.putExtra("cardDataCode", cardDataCode)
                                intent.putExtra("cardData_customer_phone", customerPhone)
                                startActivity(intent)
                            }
                            handler.postDelayed(runnable, 300)

                        } else {
                            ToastUtils.show(data?.msg)
                        }
                    }
                })

            }

    }

    /**
     * Handles the photo-picker and address-picker results when the result is RESULT_OK. It also
     * handles a delete result from the ADD_REQUEST_CODE request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // PictureConfig.CHOOSE_REQUEST is the photo-picker result, expected to be started
                // by showPhotoDialog. Code 200 is the address picker started in initAddress.
                PictureConfig.CHOOSE_REQUEST -> if (data != null) {
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    // The list is cleared, then refilled only as uploads succeed. Picking three
                    // photos starts three uploads, and a failed one simply never returns an entry.
                    httpImageList.clear()
                    selectList.forEach {
                        Log.e("selectList===","=="+it.compressPath)
                        val imageFile = File(it.compressPath)
                        // The callback runs only on a successful upload and may come off the main
                        // thread, so the list and grid are updated through runOnUiThread.
                        uploadImage(imageFile){ bean->
                            this.runOnUiThread {
                                val localMedia= LocalMedia()
                                localMedia.compressPath = bean?.path
                                localMedia.id = bean?.id?:0L
                                localMedia.path = it.path
                                localMedia.cutPath = it.cutPath
                                localMedia.isCut = it.isCut
                                localMedia.androidQToPath = it.androidQToPath
                                localMedia.bucketId = it.bucketId
                                localMedia.chooseModel = it.chooseModel
                                localMedia.duration = it.duration
                                localMedia.fileName = it.fileName
                                localMedia.height = it.height
                                localMedia.isChecked = it.isChecked
                                localMedia.isCompressed = it.isCompressed
                                localMedia.isLongImage = it.isLongImage
                                httpImageList.add(localMedia)
                                // distinct drops entries that compare equal, and the grid receives
                                // the deduplicated list after each upload.
                                val tempSet = httpImageList.distinct()
                                imageAdapter?.addDataAll(tempSet)
                            }
                        }
                    }
                }
                //获取到返回的地址对象
                200->{
                    // The picked address replaces acceptAddress and is shown in the same
                    // province-space-address form as initAddress.
                    acceptAddress = data?.getParcelableExtra<Parcelable>("acceptAddress") as AcceptAddress
                    findViewById<TextView>(R.id.tvAddress).text = acceptAddress?.provice+ " " + acceptAddress?.address
                    findViewById<TextView>(R.id.tvName).text = acceptAddress?.consignee
                    findViewById<TextView>(R.id.tvPhone).text = acceptAddress?.mobile
                }
            }
        }
        // Checked outside the RESULT_OK branch because this pair uses its own result code.
        if (requestCode == ADD_REQUEST_CODE && resultCode == DELETE_RESULT_CODE) {
            imageAdapter?.delete(choosePosition)
        }
    }

    /**
     * Uploads one photo as a multipart "image" part, with its own loading dialog. GBTC goes to
     * rateUploadImages and other codes go to ratePacgUploadImages along with the card code. The
     * callback receives the server's id and path on success; a failure only logs and shows a
     * toast.
     */
    private fun uploadImage(imageFile: File,callback:(datas:RateUploadImagesBean?)-> Unit) {

        showDialogLoad()

        if(cardDataCode=="GBTC"){
            val requestFile = imageFile.asRequestBody("image/*".toMediaType())
            val body = MultipartBody.Part.createFormData("image", imageFile.name, requestFile)
            BaseLoadMode.get().loadData(RetrofitFac.iDataTate.rateUploadImages(body),object: BaseLoadListener<RateUploadImagesBean>{

                // The upload disposable is registered, so these requests are tied to the
                // activity's disposables.
                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    Log.e("图片上传失败===",message.toString())

                    ToastUtils.show("图片上传失败")
                }
                override fun success(datas: RateUploadImagesBean?) {
                    dismissDialogLoad()
                    Log.e("图片上传成功===",datas?.path.toString())
                    callback(datas)
                }
            })

        }else{
            val requestFile = imageFile.asRequestBody("image/*".toMediaType())
            val body = MultipartBody.Part.createFormData("image", imageFile.name, requestFile)
            BaseLoadMode.get().loadData(RetrofitFac.iDataTate.ratePacgUploadImages(cardDataCode?:"",body),object: BaseLoadListener<RateUploadImagesBean>{

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    Log.e("图片上传失败===",message.toString())

                    ToastUtils.show("图片上传失败")
                }
                override fun success(datas: RateUploadImagesBean?) {
                    dismissDialogLoad()
                    Log.e("图片上传成功===",datas?.path.toString())
                    callback(datas)
                }
            })
        }

    }

}
