/*
 * Declares the app's HTTP endpoints as one Retrofit service interface, covering commodities,
 * carts, orders, teams, messages, wallets, margins, rating orders, transport and vault storage.
 * Each method maps to exactly one request, and its annotations fix the verb, the path, any static
 * headers and how each argument is encoded: query, form field, converted JSON body, multipart part
 * or header. Retrofit builds the implementation at runtime. Most methods return an RxJava
 * Observable that sends its request only when subscribed and emits the parsed BaseResponse,
 * OtherBaseResponse or ResultBaseResponse wrapper, or the bare reply type. Methods returning
 * Call<ResponseBody> hand back the raw body, and sendSaveRecord suspends and returns its BaseBean
 * directly. The interface holds no state of its own; callers supply tokens, Authorization values
 * and ids on every call, and paths with a leading "/" replace the base URL's path rather than
 * extending it.
 */
package com.callavio.card.kt.api

import com.alibaba.fastjson.JSONObject
import com.example.sitepickerlib.GetProvinceList
import com.example.sitepickerlib.ProvinceData
import com.callavio.card.AccountInfo
import com.callavio.card.AddressTranBean
import com.callavio.card.Agency
import com.callavio.card.AlreadyBean
import com.callavio.card.AppPayRequestBean
import com.callavio.card.BaseBean
import com.callavio.card.BestCardDataBean
import com.callavio.card.CardScore
import com.callavio.card.ChatMsgData
import com.callavio.card.ConfirmBean
import com.callavio.card.EnterProductRateDataBean
import com.callavio.card.EstimatePrice
import com.callavio.card.FreightBean
import com.callavio.card.GbcDataBean
import com.callavio.card.GroupBestBean
import com.callavio.card.HomeBannerBean
import com.callavio.card.HomeSearchList
import com.callavio.card.HotBean
import com.callavio.card.KataoExBean
import com.callavio.card.LiveData
import com.callavio.card.LogisticsBean
import com.callavio.card.LuckyRulesBean
import com.callavio.card.LuckyRulesBeanItem
import com.callavio.card.MemberCenterData
import com.callavio.card.MessageTypeItem
import com.callavio.card.MyCouponBean
import com.callavio.card.NewBieList
import com.callavio.card.NewOderData
import com.callavio.card.NewTokenBean
import com.callavio.card.Notification
import com.callavio.card.OfficialAllStoreBean
import com.callavio.card.OfficialAllStoreListBean
import com.callavio.card.OfficialChildGoodsBean
import com.callavio.card.OfficialCommodityBean
import com.callavio.card.OfficialDetailBean
import com.callavio.card.OfficialShoppingCartBean
import com.callavio.card.OfflineBean
import com.callavio.card.OrderPayBean
import com.callavio.card.OverseasAddress
import com.callavio.card.OverseasAddressTranBean
import com.callavio.card.PagedMarketItem
import com.callavio.card.PayList
import com.callavio.card.PdfBean
import com.callavio.card.PostBean
import com.callavio.card.ProtocolUpdates
import com.callavio.card.RandomData
import com.callavio.card.RateCardAllBean
import com.callavio.card.RateCardPriceListBean
import com.callavio.card.RateCreateOrModifyBean
import com.callavio.card.RateOrderGetLogisticsBean
import com.callavio.card.RateOrderListBean
import com.callavio.card.RateOrderLogisticsListBean
import com.callavio.card.RateOrderPayBean
import com.callavio.card.RateOrderReportBean
import com.callavio.card.RateUploadImagesBean
import com.callavio.card.RemovalReportData
import com.callavio.card.SRInterveneDetailBean
import com.callavio.card.SRInterveneSendAddress
import com.callavio.card.SafeguardingItem
import com.callavio.card.SearchCountBean
import com.callavio.card.SearchManagerSearchPage
import com.callavio.card.SearchPageBean
import com.callavio.card.SearchViewBean
import com.callavio.card.SellerAccountInfo
import com.callavio.card.ServiceFee
import com.callavio.card.Sfd
import com.callavio.card.ShoppingCartBean
import com.callavio.card.SuccessOderData
import com.callavio.card.SummaryBean
import com.callavio.card.TCCosBean
import com.callavio.card.TPendingPatmentBean
import com.callavio.card.TeamDetails
import com.callavio.card.TeamDetailsBeanItem
import com.callavio.card.TeamOderData
import com.callavio.card.TransshippedBean
import com.callavio.card.WarehouseFeeBean
import com.callavio.card.authentication.PayBean
import com.callavio.card.bean.ChatTranslateInfo
import com.callavio.card.bean.ExpBean
import com.callavio.card.bean.MallBrandBean
import com.callavio.card.bean.SearchConfigBean
import com.callavio.card.bean.TokenBean
import com.callavio.card.bean.UserInfo
import com.callavio.card.goods.CardTitleBean
import com.callavio.card.kt.bean.home.VajraDistrictBean
import com.callavio.card.kt.bean.http.BaseResponse
import com.callavio.card.kt.bean.http.OtherBaseResponse
import com.callavio.card.kt.bean.http.ResultBaseResponse
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.CommodityByPage
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.bean.release.NewCardInfo
import com.callavio.card.kt.bean.team.AddTeamBean
import com.callavio.card.kt.bean.team.TeamBean
import com.callavio.card.newbie.model.AdvertisementModel
import com.callavio.card.newbie.model.NewbieModel
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.list.MergeOrderBean
import com.callavio.card.tcg.TcgMainBean
import com.callavio.card.tcg.TcgMainListBean
import com.callavio.card.tcg.TcgProductDetailean
import com.callavio.card.tcg.TcgSellerBean
import com.callavio.card.tcg.TcgUserInfoBean
import com.callavio.card.tcg.order.OrderIdProductBean
import com.callavio.card.tcg.order.StoreBean
import com.callavio.card.tcg.order.TcgOrderDetailBean
import com.callavio.card.user.appraise.AppraiseBean
import com.callavio.card.user.black.BlackBean
import com.callavio.card.user.model.CollectionBean
import com.callavio.card.user.model.SellBean
import com.callavio.card.wallet.WalletHomeBean
import com.callavio.card.wallet.WalletHomeListBean
import com.callavio.card.wallet.WalletInfoBean

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Obtained through Retrofit.create. Calling a method only builds a request description. With the
 * RxJava adapter each subscription sends a new request, so subscribing twice to the same
 * Observable hits the server twice.
 */
interface ApiData {


    //达人佣价卡数据
    @GET("TeamActivity/Optimal/List")
    fun getBestDetailsData(
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
    ): Observable<BaseResponse<BestCardDataBean>>

    /**
     * Takes the same paging pair as getBestDetailsData but reads TeamActivity/SellMember and
     * parses GroupBestBean. No member or team id is sent.
     */
    @GET("TeamActivity/SellMember")
    fun getGroupDetailsData(
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
    ): Observable<BaseResponse<GroupBestBean>>

    //直播专区
    @GET("TeamActivity/Live")
    fun getLiveListData(
        @Query("sellMemberId") sellMemberId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
    ): Observable<BaseResponse<LiveData>>

    //卡团详情
    @GET("TeamActivity/Detail")
    fun getTeamInfoData(@Query("teamId") type: String): Observable<BaseResponse<TeamDetails?>>

    //抽奖规则
    @GET("TeamActivity/Lucky/Rules")
    fun getLuckDrawData(@Query("MemberID") memberID: String): Observable<BaseResponse<LuckyRulesBean>>

    //开奖结果
    @FormUrlEncoded
    @POST("TeamActivity/Lucky/Result")
    fun getWinThePrizeData(
        @Field("MemberID") memberID: String,
        @Field("TeamID") teamId: String,
    ): Observable<BaseResponse<String>>

    //获取等待卡商发卡卡号
    @GET("TeamActivity/Wait/Consignment")
    fun getAlreadyGoodsData(
        @Query("teamId") teamId: String,
        @Query("MemberID") memberID: String,
        @Query("issend") issend: Boolean,
    ): Observable<BaseResponse<AlreadyBean>>

    //卡商已发卡商品
    @GET("TeamActivity/Product/Index")
    fun getTeamDetailsData(
        @Query("teamId") teamId: String,
        @Query("buyid") issend: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
    ): Observable<BaseResponse<TeamDetailsBeanItem>>

    //分类
    @GET("NewCommodity/GetCommodityCategories")
    fun getCommodityCategories(): Observable<BaseResponse<CategoriseBean>>

    //格式化卡商上传链接
    @FormUrlEncoded
    @POST("TeamActivity/Report")
    fun getSaveImage(
        @Field("TeamID") teamId: String,
        @Field("MemberID") memberId: String,
        @Field("ProductID") name: String,
        @Field("Images") image: List<String>?,
    ): Observable<BaseResponse<Any>>

    //格式化卡商上传链接
    @FormUrlEncoded
    @POST("TeamActivity/Optimal")
    fun getSaveKeyImage(
        @Field("TeamID") teamId: String,
        @Field("MemberID") memberId: String,
        @Field("Images") image: List<String>?,
    ): Observable<BaseResponse<Any>>

    //发卡商品列表
    @GET("TeamActivity/Product/All")
    fun getSummarySerialNumbers(
        @Query("teamId") teamId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("name") name: String,
    ): Observable<BaseResponse<SummaryBean>>

    /**
     * Carries the static header HEADER: search_new_token, which this interface never reads. Unlike
     * getCommodityCategories, which returns one CategoriseBean, it returns a list of them.
     */
    @GET("api/Category/GetCategoriesV1")
    @Headers("HEADER: search_new_token")
    fun getCategories(): Observable<BaseResponse<List<CategoriseBean>>>

    /**
     * Sends PropertyId with a capital P under the logistics header, while
     * getGetKeyValueByPropertyId sends lower-case propertyId under NewCommodity. Retrofit sends
     * query names exactly as written, so the two paths are not interchangeable.
     */
    @GET("Category/GetKeyValueByPropertyId")
    @Headers("HEADER: logistics")
    fun getKeyValueByPropertyId(@Query("PropertyId") propertyId: String): Observable<BaseResponse<List<ItemDataBean>>>

    /**
     * propertyGroup may be null, and Retrofit leaves a null query value out of the URL. For
     * example, ("12", null) requests NewCommodity/GetKeyValueByPropertyId?propertyId=12.
     */
    @GET("NewCommodity/GetKeyValueByPropertyId")
    fun getGetKeyValueByPropertyId(
        @Query("propertyId") propertyId: String,
        @Query("propertyGroup") propertyGroup: String?,
    ): Observable<BaseResponse<List<ItemDataBean>>>

    /**
     * Same lookup as getKeyValueByThirdCategoryId just below, but under NewCommodity with
     * lower-case thirdCategoryId and no static header. Both parse a list of SearchViewBean.
     */
    @GET("NewCommodity/GetKeyValueByThirdCategoryId")
    fun GetKeyValueByThirdCategoryId(@Query("thirdCategoryId") thirdCategoryId: String): Observable<BaseResponse<List<SearchViewBean>>>

    /**
     * Uses the api/Category path with the search_new_token header. The method name differs from
     * the one above only in the case of its first letter, so each call picks its endpoint through
     * that letter alone.
     */
    @GET("api/Category/GetKeyValueByThirdCategoryId")
    @Headers("HEADER: search_new_token")
    fun getKeyValueByThirdCategoryId(@Query("ThirdCategoryId") thirdCategoryId: String): Observable<BaseResponse<List<SearchViewBean>>>

    // 根据评级和编号获取卡片
    @GET("NewCommodity/GetNewCommodityByCode")
    fun getGetNewCommodityByCode(
        @Query("CompanyCode") companyCode: String,
        @Query("Code") code: String,
    ): Observable<EnterProductRateDataBean>

    //发布
    @POST("NewCommodity/SaveCommodity")
    fun saveCommodity(@Body body : RequestBody): Observable<BaseResponse<String>>

    //删除商品草稿
    @FormUrlEncoded
    @POST("NewCommodity/DeleteDraftCommodity")
    fun deleteDraftCommodity(@Field("id") id: String?): Observable<BaseResponse<Any>>

    //申请下架
    @FormUrlEncoded
    @POST("Commodity/Offline")
    fun applyShelf(
        @Field("id") id: String?,
        @Field("reason") reason: String?,
        @Field("Images") images: String?
    ): Observable<BaseResponse<Any>>

    //新商品通过id
    @GET("NewCommodity/GetNewCommodityById")
    fun getNewCommodityById(
        @Query("memberid") memberid: String?,
        @Query("id") id: String?
    ): Observable<BaseResponse<CommodityByPage>>

    //查询下架状态
    @GET("Commodity/GetOffline")
    fun getOffShelfStatus(@Query("id") id: String?): Observable<BaseResponse<OfflineBean>>

    //搜索卡片
    @GET("NewCommodity/SearchCommodity")
    @Headers("HEADER: SOLR")
    fun getSearchCommodity(
        @Query("userId") userId: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchKey") searchKey: String?,
        @Query("searchJson") searchJson: String?,
        @Query("sort") sort: String?,
        @Query("sortType") sortType: String?
    ): Observable<BaseResponse<HomeSearchList>>


    //搜索卡片市场页
    @GET("Official/GetCommodities")
    fun getNewCommodities(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchJson") searchJson: String?,
        @Query("searchKey") searchKey: String?,
        @Query("sort") sort: String?,
        @Query("sortType") sortType: String?,
        @Query("isWorld") isWorld: Int,
        @Query("userId") userId: String?,
        @Query("newSearchJson") newSearchJson: String?
    ): Observable<BaseResponse<MallBrandBean>>

    //市场页
    @GET("Official/GetCommodities")
    fun getCommodities(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchJson") searchJson: String?,
        @Query("searchKey") searchKey: String?,
        @Query("sort") sort: String?,
        @Query("sortType") sortType: String?,
        @Query("isWorld") isWorld: Int,
        @Query("userId") userId: String?,
    ): Observable<BaseResponse<HomeSearchList>>


    //注册
    @FormUrlEncoded
    @POST("Member/SetAccount")
    fun commitAccount(@Field("memberid") memberid: String?): Observable<BaseResponse<Any>>


    //注册
    @FormUrlEncoded
    @POST("Member/SetSellerAccount")
    fun commitSellerAccount(@Field("memberid") memberid: String?): Observable<BaseResponse<Any>>

    // 充值获取交易id
    @GET("Authenticate/AppregPay")
    fun getAuthenticatePay(
        @Query("paytype") paytype: String?,
        @Query("orderno") id: String?
    ): Observable<BaseResponse<AppPayRequestBean>>

    /**
     * ids is a list form field, and Retrofit writes one ids pair per element. For example, [3, 7]
     * becomes ids=3&ids=7 in the body, and an empty list adds no ids pair at all. A null MemberID
     * is also omitted.
     */
    @FormUrlEncoded
    @POST("Official/RemoveCartAll")
    fun deleteGoods(
        @Field("MemberID") memberid: String?,
        @Field("ids") ids: List<Int>
    ): Observable<BaseResponse<Any>>

    //记住搜索历史
    @POST("api/SearchManager/SaveBrowseTime")
    fun saveBrowseTime(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<String>?>?

    @GET("NewUserCommodity/GetPostageMoney")
    fun getNewUserOrdersFreight(@Query("provice") provice: String?): Observable<BaseResponse<FreightBean>>

    /**
     * Takes no arguments and parses a NewbieModel. CloseOrder and getNewUserMarketEntrances parse
     * the same type.
     */
    @GET("NewUserCommodity/CheckNewUser")
    fun checkNewUser(): Observable<BaseResponse<NewbieModel>>

    //获取快递运费
    @GET("Official/GetPostageMoney")
    fun getFreight(
        @Query("memberid") memberid: String?,
        @Query("addressId") addressId: String?,
        @Query("orderPrice") orderPrice: String?
    ): Observable<BaseResponse<FreightBean>>

    /**
     * The commodityid argument is sent under the field name CartId. num and opType go out as
     * decimal text, and the reply carries an Int.
     */
    @FormUrlEncoded
    @POST("Official/AddCart")
    fun addCart(
        @Field("MemberID") memberid: String?, @Field("CartId") commodityid: String?,
        @Field("Num") num: Int, @Field("OpType") opType: Int
    ): Observable<BaseResponse<Int>>


    /**
     * Sends memberId with a capital I, while the neighbouring Official endpoints send lower-case
     * memberid. All four values are sent on every call except a null memberid.
     */
    @GET("Official/MyCoupon")
    fun getMyCoupon(
        @Query("memberId") memberid: String?, @Query("type") type: Int,
        @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<List<MyCouponBean>>>


    //开始支付
    @POST("Official/AddOrder")
    fun startPay(@Body body: RequestBody): Observable<BaseResponse<List<SuccessOderData>>>

    //搜索页面返回区域
    @GET("api/City/GetAllAreas")
    @Headers("HEADER: CMS")
    fun GetAllAreas(): Observable<BaseResponse<List<ProvinceData>>>

    /**
     * Has no static header, unlike the other api/ routes here that set one, so it goes out as a
     * plain request under the base URL.
     */
    @GET("api/SearchSetting/GetSetting")
    fun searchSettingLimit(): Observable<BaseResponse<SearchCountBean>>

    //获取收获地址
    @GET("Address/MyAddress")
    fun getMyAddress(
        @Query("memberid") memberid: String?, @Query("Pagesize") pagesize: Int,
        @Query("pageIndex") pageIndex: Int
    ): Observable<BaseResponse<List<AddressTranBean>>>


    //添加团卡
    @FormUrlEncoded
    @POST("TeamActivity/Attend")
    fun addTeam(
        @Field("MemberID") memberid: String?, @Field("TeamID") teamId: String?,
        @Field("Quantity") quantity: String?, @Field("Nation") nation: String?,
        @Field("Provice") provice: String?, @Field("City") city: String?,
        @Field("Address") address: String?, @Field("Mobile") mobile: String?,
        @Field("ZipCode") zipCode: String?, @Field("Consignee") consignee: String?
    ): Observable<BaseResponse<AddTeamBean>>

    //查询物流公司
    @GET("TeamActivity/Wait/Consignment")
    fun getPickCompany(@Query("orderno") orderno: String?): Observable<BaseResponse<ExpBean>>

    //获取物流信息
    @GET("Orders/orderTraces")
    fun getOrderTraces(@Query("orderno") orderno: String?): Observable<BaseResponse<List<ExpBean.expDetail?>?>?>

    //编辑物流信息
    @FormUrlEncoded
    @POST("Orders/SetExpress")
    fun editAddress(
        @Field("OrderID") orderId: String?, @Field("memberid") memberid: String?,
        @Field("Expresscode") expressCode: String?, @Field("ExpressName") expressName: String?,
        @Field("Express") express: String?
    ): Observable<BaseResponse<Any>>

    //编辑物流信息
    @FormUrlEncoded
    @POST("Orders/SetExpress")
    fun editTeamAddress(
        @Field("TeamID") teamId: String?, @Field("memberid") memberid: String?,
        @Field("EMSCode") emsCode: String?, @Field("EMSCompany") emsCompany: String?,
        @Field("RecordIds") recordIds: ArrayList<String>?
    ): Observable<BaseResponse<Any>>

    //提交卡团物流信息
    @FormUrlEncoded
    @POST("TeamActivity/Consignment")
    fun deliverGoods(
        @Field("TeamID") teamId: String?, @Field("MemberID") memberId: String?,
        @Field("EMSCode") emsCode: String?, @Field("EMSCompany") emsCompany: String?,
        @Field("RecordIds") recordId: ArrayList<String>?
    ): Observable<BaseResponse<Any>>

    //提交已发送物流信息
    @FormUrlEncoded
    @POST("TeamActivity/Report/Submit")
    fun submitCard(
        @Query("TeamID") teamId: String?,
        @Field("MemberID") memberId: String?
    ): Observable<BaseResponse<Any>>

    //获取Cos转移的Token
    @GET("NewCommodity/gettoken")
    fun getCosToken(): Observable<TCCosBean?>
    /**
     * Posts to auth/gettoken and parses NewTokenBean. gettoken further down posts to the same path
     * with HEADER: TCG and parses TcgUserInfoBean, so the method the caller picks decides how the
     * reply is read.
     */
    @POST("auth/gettoken")
    fun GetOfficialToken(@Body map: MutableMap<String, Any>):Observable<BaseResponse<NewTokenBean>>

    /**
     * First of the two attention overloads: search text, member id and page only. The later
     * overload adds sort and pageSize. memberid is Int?, so a null drops it from the query.
     */
    @GET("Attention/Member")
    fun attention(
        @Query("searchtxt") searchtxt: String?, @Query("memberid") memberid: Int?, @Query("pageIndex") pageIndex: Int,
    ): Observable<BaseResponse<List<SellBean?>?>?>

    // 我關注的
    @GET("/NewAttention/MyAttentionCommodities")
    fun CardV1(
        @Query("searchtxt") searchtxt: String?, @Query("memberid") memberid: Int?, @Query("pageIndex") pageIndex: Int?, @Query("ststus") ststus: Int,@Query("sort") sort: Int,
    ): Observable<OtherBaseResponse<List<CollectionBean?>?>?>

    /**
     * Fetches the whole area list in one request; it takes no paging arguments.
     */
    @GET("NewCommodity/GetChinaArea")
    fun getAddressData(): Observable<BaseResponse<List<AddressBean>>>

    /**
     * A null bannerType leaves the query empty. Advertisement further down adds AreaId and parses
     * one AdvertisementModel instead of a banner list.
     */
    @GET("Advertisement/IndexV1")
    fun getNewCommodityIndexV1(@Query("bannerType") bannerType: String?): Observable<BaseResponse<List<HomeBannerBean>>>

    //获取推送Token
    @POST("api/Authentication/GetToken")
    fun getPushToken(@Body map: Map<String?, String?>?): Observable<BaseResponse<TokenBean>>

    /**
     * The Int argument named storeId is sent as StoreType, not as a store id.
     */
    @GET("user/api/Store/GetAllStore")
    fun GetOfficialAllStore(@Query("StoreType") storeId: Int): Observable<BaseResponse<List<OfficialAllStoreBean>>>

    /**
     * Reads one store by its String StoreId from the user/api/Store group, which has no static
     * header and no Authorization.
     */
    @GET("user/api/Store/GeStoreCacheById")
    fun shopIdGetOfficeShopInfo(@Query("StoreId") storeId: String?): Observable<BaseResponse<OfficialAllStoreBean>>

    /**
     * All four Int arguments are non-null, so each appears in every request. The first is sent as
     * CommodityCount alongside the paging pair and the store type.
     */
    @GET("user/api/Store/GetAllStoreNew")
    fun GetOfficialAllStoreList(
        @Query("CommodityCount") count: Int, @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int, @Query("StoreType") storeType: Int,
    ): Observable<BaseResponse<List<OfficialAllStoreListBean>>>

    /**
     * The map goes through the configured converter as the request body.
     * GetOfficialTabCommodityTest posts the same map to the same path but returns the unparsed
     * body in a Call.
     */
    @POST("Commodity/api/CommodityLevel/GetCommodityLevelCache")
    fun GetOfficialTabCommodity(@Body map: MutableMap<String, Any>): Observable<BaseResponse<OfficialCommodityBean>>

    //获取Token
    @Headers("HEADER: new_token")
    @POST("api/Auth/GetToken")
    fun getNewToken(@Body body: RequestBody): Observable<BaseResponse<NewTokenBean>>

    /**
     * Same body style as GetOfficialTabCommodity. GetOfficialTabChildGoodsTest is the raw Call
     * twin of this request.
     */
    @POST("Commodity/api/Commodity/GetListByPage")
    fun GetOfficialTabChildGoods(@Body map: MutableMap<String, Any>): Observable<BaseResponse<List<OfficialChildGoodsBean>>>

    //获取正在出售的商品数据
    @GET("Commodity/SellV1")
    fun getComingSoon(
        @Query("memberid") memberid: String?,
        @Query("PageSize") pageSize: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("selltype") selltype: Int
    ): Observable<BaseResponse<List<NewCardInfo>>>

    /**
     * Sent with HEADER: SALE. userId and searchKey are dropped from the URL when null, while
     * pageIndex and pageSize are always present.
     */
    @GET("api/Commodity/SearchSaleCommoditiesByLike")
    @Headers("HEADER: SALE")
    fun SearchLikeCommodity(
        @Query("userId") userId: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchKey") searchKey: String?
    ): Observable<BaseResponse<List<PagedMarketItem>>>


    /**
     * Takes Int ids, while most order endpoints take Strings. The reply is an OtherBaseResponse
     * whose data may be null.
     */
    @GET("Orders/GetSafeRights")
    fun getChatMsgList(
        @Query("orderid") orderid: Int,
        @Query("memberid") memberid: Int,
        @Query("applyType") applyType: Int,
        @Query("pageindex") pageindex: Int
    ): Observable<OtherBaseResponse<ChatMsgData?>?>

    //消息类型
    @GET("Notification/list")
    fun getMessageType(@Query("memberid") memberid: String?): Observable<BaseResponse<List<MessageTypeItem>>>

    @FormUrlEncoded
    @POST("Orders/ReOpenSafeRight")
    fun setReOpenSafeRight(
        @Field("OrderID") orderid: Int,
        @Field("memberid") memberid: Int,
    ): Observable<BaseResponse<Any?>?>

    //撤销申请
    @FormUrlEncoded
    @POST("Orders/CancelSafrRight")
    fun setCancelSafrRight(
        @Field("OrderID") orderid: Int,
        @Field("memberid") memberid: Int,
    ): Observable<BaseResponse<Any?>?>

    /**
     * Images is a list field, so each image address becomes its own Images pair. AddSafeRight
     * further down posts these same fields, plus SRCategoryId and SRCategoryName, to the same
     * path.
     */
    @FormUrlEncoded
    @POST("Orders/AddSafeRight")
    fun sendMsg(
        @Field("OrderID") orderid: Int,
        @Field("memberid") memberid: Int,
        @Field("Title") title: String,
        @Field("Images") images: List<String>,
        @Field("Video") video: String,
    ): Observable<BaseResponse<Any?>?>


    /**
     * The leading slash makes the path resolve from the host root. The argument named type is what
     * goes out as MemberID.
     */
    @GET("/Advertisement/YearReport")
    fun YearReport(@Query("MemberID") type: String?): Observable<BaseResponse<MemberCenterData>>

    /**
     * myOrderType is sent as BuyOrderType and s_order_no as OrderNo. Each nullable filter (name,
     * dates, title) is left out when null, so a call with only paging, member and type lists
     * everything of that type.
     */
    @GET("NewOrder/SearchBuyOrders")
    fun searchAllBuyOrders(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("Memberid") memberid: Int,
        @Query("BuyOrderType") myOrderType: Int,
        @Query("OrderNo") s_order_no: String?,
        @Query("RealName") RealName: String?,
        @Query("BeginDate") BeginDate: String?,
        @Query("EndDate") EndDate: String?,
        @Query("CommodityTitle") CommodityTitle: String?,
    ): Observable<BaseResponse<List<NewOrderCardListBean>>>

    //平台结算
    @POST("Member/ReSettlePlatform")
    fun ReSettlePlatform(@Body map: Map<String, @JvmSuppressWildcards Any?>?): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Takes no arguments and returns the full search configuration list.
     */
    @GET("Official/GetSearchConfig")
    fun GetSearchConfig(): Observable<BaseResponse<List<SearchConfigBean>>>

    //我的售出列表
    @GET("NewMyOrder/SearchSellOrders")
    fun searchAllMyBuyOrders(
        @Query("memberid") memberid: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("sellOrderType") sellOrderType: Int,
        @Query("OrderNo") s_order_no: String?,
        @Query("RealName") RealName: String?,
        @Query("BeginDate") BeginDate: String?,
        @Query("EndDate") EndDate: String?,
        @Query("Title") Title: String?,
    ): Observable<BaseResponse<List<NewOrderCardListBean>>>

    //生成订单确认清单
    @GET("NewMyOrder/PreviewMergeOrders")
    fun NewMyOrderPreviewMergeOrders(
        @Query("MainOrderId") MainOrderId: String?,
        @Query("MergeIds") MergeIds: String?,
        @Query("PostageMoney") PostageMoney: String?,
        @Query("ArrivalPay") ArrivalPay: String?,
    ): Observable<BaseResponse<List<MergeOrderBean>>>

    /**
     * buyerSource is a non-null String, so it is present on every call. The leading slash resolves
     * from the host root.
     */
    @GET("/NewOrder/GetServiceList")
    fun GetServiceList(@Query("buyerSource") buyerSource: String): Observable<BaseResponse<List<ServiceFee>>>

    /**
     * All four values are nullable and dropped when null. getFreight and getNewUserOrdersFreight
     * parse the same FreightBean from other paths.
     */
    @GET("orders/GetPostageMoney")
    fun getOrdersFreight(
        @Query("memberid") memberid: String?,
        @Query("AddressVersionCode") AddressVersionCode: String?,
        @Query("Nation") Nation: String?,
        @Query("Provice") Provice: String?,
    ): Observable<BaseResponse<FreightBean>>

    /**
     * Marks one notification, given by its Int id. setAllRead below covers a whole MessageType for
     * a member.
     */
    @FormUrlEncoded
    @POST("Notification/SetRead")
    fun setRead(@Field("id") id: Int): Observable<BaseResponse<Any?>?>

    //全部标记为已读
    @FormUrlEncoded
    @POST("Notification/SetAllRead")
    fun setAllRead(
        @Field("MessageType") messageType: Int,
        @Field("memberid") memberid: Int
    ): Observable<BaseResponse<Any?>?>

    /**
     * OrderId is a required non-null String, so the form body always carries it.
     */
    @FormUrlEncoded
    @POST("NewMyOrder/RestoreOrder")
    fun RestoreOrder(
        @Field("OrderId") OrderId: String
    ): Observable<BaseResponse<Int>?>

    /**
     * The order form of using a pickup code. sendSelfDeliveryCode is the team form and
     * additionally sends the chosen record ids.
     */
    @FormUrlEncoded
    @POST("Orders/AbholungCode/Use")
    fun sendSelfOderCode(
        @Field("OrderID") orderid: String?,
        @Field("MemberID") memberid: String?,
        @Field("Code") code: String?,
    ): Observable<BaseResponse<Any?>?>

    /**
     * RecordIds is a list field, one pair per id. A null list sends only TeamID, MemberID and
     * Code.
     */
    @FormUrlEncoded
    @POST("TeamActivity/AbholungCode/Use")
    fun sendSelfDeliveryCode(
        @Field("TeamID") teamId: String?,
        @Field("MemberID") memberid: String?,
        @Field("Code") code: String?,
        @Field("RecordIds") recordIds: ArrayList<String>?,
    ): Observable<BaseResponse<Any?>?>

    /**
     * Posts only MainOrderId. The orders being merged are the ones previewed earlier through
     * NewMyOrderPreviewMergeOrders or PreviewMergeOrders, which take the same MainOrderId.
     */
    @FormUrlEncoded
    @POST("NewMyOrder/SubmitMergeOrders")
    fun SubmitMergeOrderss(
        @Field("MainOrderId") MainOrderId: String
    ): Observable<BaseResponse<Int>?>

    //我的-消息,详情
    @GET("Notification/Detail")
    fun getDetailsMessage(@Query("id") id: Int): Observable<BaseResponse<Notification>>


    /**
     * stream_id is required. The path sits outside the other endpoint groups under callback/.
     */
    @FormUrlEncoded
    @POST("callback/end_callback")
    fun setLiveStop(@Field("stream_id") stream_id: String): Observable<BaseResponse<String>>

    /**
     * Same path as both setAttentionSell overloads; only the second field differs. This one sends
     * commodityid, while setAttentionSell sends selluserid.
     */
    @FormUrlEncoded
    @POST("Attention/SetAttention")
    fun setAttention(
        @Field("memberid") memberid: String,
        @Field("commodityid") commodityid: String
    ): Observable<BaseResponse<Any?>?>

    /**
     * Both fields are nullable and omitted when null. The map overload further down sends the same
     * fields along with any others the caller adds.
     */
    @FormUrlEncoded
    @POST("Attention/SetAttention")
    fun setAttentionSell(
        @Field("memberid") memberid: String?,
        @Field("selluserid") selluserid: String?
    ): Observable<BaseResponse<Any?>?>

    /**
     * Deletes the commodity whose CommodityID is given; the id is non-null, so it is always sent.
     */
    @FormUrlEncoded
    @POST("Commodity/Delete")
    fun setDressDelete(
        @Field("CommodityID") commodityID: String
    ): Observable<BaseResponse<Any?>?>

    /**
     * Posts the order and member Ints to Orders/AppealSafrRight, next to the reopen and cancel
     * calls above.
     */
    @FormUrlEncoded
    @POST("Orders/AppealSafrRight")
    fun setAppealSafrRight(
        @Field("OrderID") orderid: Int, @Field("memberid") memberid: Int
    ): Observable<BaseResponse<Any?>?>

    //系统消息
    @GET("Notification/MyNotification")
    fun getMessageMyNotification(
        @Query("memberid") memberid: String,
        @Query("MessageType") MessageType: Int,
        @Query("pageIndex") pageIndex: Int,
    ): Observable<BaseResponse<List<Notification>>>

    /**
     * keyWord is sent as StoreName. IsRecommend is a String, sent even when empty. A null MemberId
     * is dropped, and the paging pair is always sent.
     */
    @GET("NewMember/GetStores")
    fun GetStores(
        @Query("StoreName") keyWord: String,
        @Query("IsRecommend") IsRecommend: String,
        @Query("MemberId") memberid: Int?,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int
    ): Observable<BaseResponse<List<SellBean>>>

    /**
     * Posts an Int OrderId as a form field but parses the reply as NewbieModel, the type
     * checkNewUser uses.
     */
    @FormUrlEncoded
    @POST("NewUserCommodity/CloseOrder")
    fun CloseOrder(@Field("OrderId") id: Int): Observable<BaseResponse<NewbieModel>>

    /**
     * Both MemberId and Id are required Strings; it parses the store owner as UserInfo.
     */
    @GET("NewMember/GetStoreDetail")
    fun GetStoreDetail(
        @Query("MemberId") MemberId: String,
        @Query("Id") Id: String
    ): Observable<BaseResponse<UserInfo>>

    /**
     * The data type OverseasAddress? lets the wrapper hold no address, so callers must handle a
     * null data field.
     */
    @GET("NewOrder/GetAgency")
    fun getAddressOverseas(@Query("memberSource") memberSource: String): Observable<BaseResponse<OverseasAddress?>>

    /**
     * MemberId is Int?; a null sends the request with no query at all.
     */
    @GET("NewMember/GetSellerOffDay")
    fun GetSellerOffDay(@Query("MemberId") MemberId: Int?): Observable<BaseResponse<SellBean>>

    /**
     * Sends lower-case pageindex and pagesize, while TeamActivity/Optimal/List above uses
     * pageIndex and pageSize. Query names are case-sensitive as sent.
     */
    @GET("TeamActivity/Index")
    fun getTeamActivityList(
        @Query("sellUserId") sellUserId: String,
        @Query("type") type: String,
        @Query("pageindex") pageIndex: Int,
        @Query("pagesize") pageSize: Int,
        @Query("title") title: String
    ): Observable<BaseResponse<List<TeamBean>>>

    /**
     * Times is passed through as text with the member and team ids, and the reply carries a
     * String.
     */
    @FormUrlEncoded
    @POST("TeamActivity/Set/BroadcastTimes")
    fun setTime(
        @Field("MemberID") MemberID: String,
        @Field("TeamID") TeamID: String,
        @Field("Times") Times: String
    ): Observable<BaseResponse<String>?>


    /**
     * Each map entry becomes one form pair whose value is turned into text. Retrofit throws
     * IllegalArgumentException for a null map or any null value when building the request, so
     * every entry must be set.
     */
    @FormUrlEncoded
    @POST("Orders/UpdateAddress")
    fun UpdateAddress(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>?): Observable<BaseResponse<Any?>?>

    @POST("order/api/Order/UpdateAddress")
    fun officeUpdateAddress(@Body map: Map<String, @JvmSuppressWildcards Any?>?): Observable<BaseResponse<OrderIdProductBean?>?>

    /**
     * Form-encoded like UpdateAddress above, with the same rule that the map and its values be
     * non-null. The leading slash resolves from the host root.
     */
    @FormUrlEncoded
    @POST("/NewOrder/UpdateTransportAddress")
    fun UpdateTransportAddress(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>?): Observable<BaseResponse<Any?>?>

    //在售
    @GET("Commodity/SellV1/")
    fun SellV1(@Query("memberid") userId: String?,
               @Query("pageIndex") pageIndex: Int,
               @Query("pageSize") pageSize: Int,
               @Query("searchKey") searchKey: String?,
               @Query("sort") sort: String?,
               @Query("sortType") sortType: String?): Observable<BaseResponse<List<PagedMarketItem>>>
    /**
     * Mirrors SellV1 above parameter for parameter; only the path differs. The userId argument is
     * sent as memberid, and null search and sort values are dropped.
     */
    @GET("Commodity/Sold")
    fun Sold(@Query("memberid") userId: String?,
               @Query("pageIndex") pageIndex: Int,
               @Query("pageSize") pageSize: Int,
               @Query("searchKey") searchKey: String?,
               @Query("sort") sort: String?,
               @Query("sortType") sortType: String?): Observable<BaseResponse<List<PagedMarketItem>>>

    /**
     * Lists a member's saved overseas addresses for one Country. SaveMemberAreas and UpdateInfo
     * return a single OverseasAddressTranBean from the same group.
     */
    @GET("MemberAreas/GetMemberAreasPageByMemberId")
    fun GetMemberAreasPageByMemberId(
        @Query("MemberId") MemberId: String?,
        @Query("Country") Country: String?
    ): Observable<BaseResponse<List<OverseasAddressTranBean>>>

    /**
     * Posts the whole map as the body to create an address. UpdateInfo below posts a map of the
     * same shape to MemberAreas/UpdateInfo.
     */
    @POST("MemberAreas/SaveMemberAreas")
    fun SaveMemberAreas(@Body map: Map<String, @JvmSuppressWildcards Any?>?): Observable<BaseResponse<OverseasAddressTranBean>>

    //已下架
    @GET("Commodity/WarehouseV1")
    fun getNotSold(
        @Query("memberid") memberid: String?,
        @Query("PageSize") pageSize: Int,
        @Query("PageIndex") pageIndex: Int
    ): Observable<BaseResponse<List<NewCardInfo>>>

    @POST("MemberAreas/UpdateInfo")
    fun UpdateInfo(@Body map: Map<String, @JvmSuppressWildcards Any?>?): Observable<BaseResponse<OverseasAddressTranBean>>


    //复合查询
    @GET("NewUserCommodity/SearchCommodity")
    fun SearchCommodity(
        @Query("Series") Series: Int?,
        @Query("Species") Species: String?,
        @Query("Title") Title: String?,
        @Query("Status") Status: Int?,
        @Query("sortType") sortType: String?,
        @Query("sort") sort: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int
    ): Observable<BaseResponse<NewBieList>>


    /**
     * num goes out as QuantitySold, isGuareent as IsGuarantee and usedDelivery as IsCustomAdress.
     * The Boolean is sent as true or false text. addOverseasOder posts to the same path with an
     * extra IsCustomAdressId field.
     */
    @FormUrlEncoded
    @POST("NewOrder/Add")
    fun addOrdinaryOder(
        @Field("memberid") memberid: String?,
        @Field("addressId") addressId: String?,
        @Field("commodityid") commodityid: String?,
        @Field("QuantitySold") num: String?,
        @Field("IsGuarantee") isGuareent: String?,
        @Field("IsCustomAdress") usedDelivery: Boolean
    ):  Observable<BaseResponse<SuccessOderData>>?


    @FormUrlEncoded
    @POST("NewOrder/Add")
    fun addOverseasOder(
        @Field("memberid") memberid: String?,
        @Field("addressId") addressId: String?,
        @Field("commodityid") commodityid: String?,
        @Field("QuantitySold") num: String?,
        @Field("IsGuarantee") isGuareent: String?,
        @Field("IsCustomAdressId") usedDelivery: String?,
        @Field("IsCustomAdress") usedDelivery1: Boolean
    ):  Observable<BaseResponse<SuccessOderData>>?

    @GET("TeamActivity/Owner/Build")
    fun getTeamOderData1(
        @Query("MemberID") memberID: String,
        @Query("type") type: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Observable<BaseResponse<TeamOderData>>

    /**
     * Identical to getTeamOderData1 except for the path, Owner/Attend instead of Owner/Build. Both
     * parse TeamOderData.
     */
    @GET("TeamActivity/Owner/Attend")
    fun getTeamOderData2(
        @Query("MemberID") memberID: String,
        @Query("type") type: Int,
        @Query("pageindex") pageindex: Int,
        @Query("pagesize") pagesize: Int
    ): Observable<BaseResponse<TeamOderData>>

    /**
     * Posts to the same cart path as Add just below, which has a leading slash and so resolves
     * from the host root. This one parses a ResultBaseResponse, while Add parses
     * OfficialDetailBean.
     */
    @POST("Commodity/api/ShoppingCart/Add")
    fun addOfficialCart(@Body map: Map<String, @JvmSuppressWildcards Any?>?):  Observable<ResultBaseResponse>?

    @POST("/Commodity/api/ShoppingCart/Add")
    fun Add(@Body map: Map<String, @JvmSuppressWildcards Any?>?): Observable<BaseResponse<OfficialDetailBean>>

    /**
     * The TCG cart removal. A null authorization leaves the Authorization header off, since
     * Retrofit skips null header values. deleteOfficialCart posts a fastjson JSONObject to the
     * lower-case api path instead.
     */
    @Headers("HEADER: TCG")
    @POST("Commodity/API/ShoppingCart/Remove")
    fun Remove(
        @Header("Authorization") authorization: String?,
        @Body map: Map<String, @JvmSuppressWildcards Any?>?,
    ): Observable<BaseResponse<TcgMainListBean>>

    // 获取购物车数据
    @POST("Commodity/api/ShoppingCart/GetListByPage")
    fun getOfficialCart(@Body map: Map<String, @JvmSuppressWildcards Any?>?): Observable<OfficialShoppingCartBean?>?

    // 删除购物车
    @POST("Commodity/api/ShoppingCart/Remove")
    fun deleteOfficialCart(
        @Body data: JSONObject?
    ):  Observable<ResultBaseResponse>?

    //请求底单的详情
    @GET("/NewOrder/Detail")
    fun orderDetail(
        @Query("memberid") memberid: String?,
        @Query("OrderID") orderId: String?
    ): Observable<BaseResponse<NewOrderCardListBean?>>


    /**
     * Each map entry becomes a query pair, and the values are non-null Any as Retrofit requires.
     * The reply is SearchManagerSearchPage itself, not a BaseResponse wrapper.
     */
    @GET("api/SearchManager/SearchPage")
    fun searchManagerSearchPage(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<SearchManagerSearchPage>

    /**
     * Shares the query-map style of searchManagerSearchPage but reads one SearchPageBean wrapped
     * in BaseResponse.
     */
    @GET("api/SearchManager/GetById")
    fun searchManagerGetById(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<SearchPageBean>>

    /**
     * Inserts a saved search from the map body and returns the stored SearchPageBean.
     */
    @POST("api/SearchManager/Insert")
    fun searchManagerSearchPageSetInsert(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<SearchPageBean>>

    /**
     * Posts a delete request for a saved search; the reply carries a String.
     */
    @POST("api/SearchManager/Delete")
    fun searchManagerSearchPageDelete(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<String>?>

    /**
     * Posts the notice setting for a saved search; the reply may carry an updated SearchCountBean.
     */
    @POST("api/SearchManager/SetNotice")
    fun searchManagerSearchPageSetNotice(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<SearchCountBean?>?>

    /**
     * Shares the logistics header with getKeyValueByPropertyId. Any of the four codes may be null
     * and is then omitted.
     */
    @GET("api/SubscribeMapTrackPush/GetExpressInfoByShipperCode")
    @Headers("HEADER: logistics")
    fun getAddressLogistics(
        @Query("LogisticCode") LogisticCode: String?,
        @Query("ShipperCode") ShipperCode: String?,
        @Query("Mobile") Mobile: String?,
        @Query("OrderCode") OrderCode: String?,
    ): Observable<BaseResponse<LogisticsBean>>

    //获取接收地址
    @POST("api/SendAddress/GetDefaultAddressByMemberId")
    @Headers("HEADER: Send", "Content-Type: application/json")
    fun GetDefaultAddressByMemberId(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<AddressTranBean>>

    //获取设置价格预估
    @POST("api/Express/EstimatePrice")
    @Headers("HEADER: Send", "Content-Type: application/json")
    fun EstimatePrice(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<EstimatePrice>>

    //下单
    @POST("api/Express/DoOrder")
    @Headers("HEADER: Send", "Content-Type: application/json")
    fun DoOrder(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<KataoExBean>>

    //获取运单Pdf
    @POST("api/Express/GetWaybillPdf")
    @Headers("HEADER: Send", "Content-Type: application/json")
    fun GetWaybillPdf(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<PdfBean>>

    /**
     * The caller builds the RequestBody, so its media type is whatever the caller gave it; no
     * static Content-Type is set here.
     */
    @POST("api/CategoryPropertyValue/AddCategoryPropertyValue")
    @Headers("HEADER: search_new_token")
    fun AddCategoryPropertyValue(@Body map: RequestBody): Observable<BaseResponse<String>>

    /**
     * Both the wrapper and its SellerAccountInfo are nullable in the declared type.
     */
    @GET("Member/GetSellerAccountInfo")
    fun getSellerAccountInfo(@Query("memberid") memberid: String): Observable<BaseResponse<SellerAccountInfo?>?>

    /**
     * AreaId and bannerType are both optional query values.
     */
    @GET("Advertisement/IndexV2")
    fun Advertisement(
        @Query("AreaId") AreaId: String?, @Query(
            "bannerType"
        ) bannerType: String?,
    ): Observable<BaseResponse<AdvertisementModel>?>

    // 获取账户
    @GET("Member/GetSellerAccountStatus")
    fun getSellerAccountStatus(@Query("memberid") memberid: String?): Observable<BaseResponse<String?>?>

    // 获取账户
    @GET("Member/GetAccountStatus")
    fun getAccountStatus(@Query("memberid") memberid: String?): Observable<BaseResponse<Int>>

    // 获取账户详情
    @GET("Member/GetAccountInfo")
    fun getAccountInfo(@Query("memberid") memberid: String?): Observable<BaseResponse<AccountInfo>>


    /**
     * Same path as getTeamDetailsData, but it sends only teamId and parses RandomData. The paging
     * and buyid values that getTeamDetailsData sends are left to their server defaults.
     */
    @GET("TeamActivity/Product/Index")
    fun getRandomData(@Query("teamId") teamId: String?): Observable<BaseResponse<RandomData>>

    // 下单
    @POST("Order/api/Order/OrderCreate")
    @Headers("HEADER: TCG")
    fun OrderCreate(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<Any>?>


    //获取tcg世界的物流公司
    @GET("Express/api/ExpressShipper/GetExpressShipperByCode")
    @Headers("HEADER: TCG")
    fun getRateTacgLogistic(
        @Header("Authorization") authorization: String?,
        @Query("LogisticCode") logisticCode: String,
    ): Observable<ResponseBody>

    /**
     * The GBC detail for one member, with the paging pair. Both the wrapper and its data may be
     * null.
     */
    @GET("TeamActivity/GBC/Detail")
    fun getGbcData(
        @Query("MemberID") MemberID: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
    ): Observable<BaseResponse<GbcDataBean?>?>

    /**
     * Prices a single commodity before an order exists. isGuareent is an Int here, while
     * addOrdinaryOder sends its guarantee flag as a String. GetServiceFeeByOrderID does the same
     * for an existing order.
     */
    @GET("/NewOrder/GetServiceFeeByCommodityID")
    fun GetServiceFeeByCommodityID(
        @Query("memberId") memberId: String,
        @Query("commodityId") commodityId: String,
        @Query("postageMoney") postageMoney: String,
        @Query("isGuareent") isGuareent: Int,
    ): Observable<BaseResponse<ServiceFee>>

    /**
     * Reads NewMyOrder/MergeOrders, while NewMyOrderPreviewMergeOrders reads
     * NewMyOrder/PreviewMergeOrders with postage and payment values. Both return a MergeOrderBean
     * list.
     */
    @GET("NewMyOrder/MergeOrders")
    fun PreviewMergeOrders(
        @Query("MainOrderId") mainOrderId: String?,
        @Query("BuyerId") buyerId: String?,
    ): Observable<BaseResponse<List<MergeOrderBean>>>

    /**
     * The data is a list of lists of VajraDistrictBean, so the caller gets the entries already
     * grouped.
     */
    @GET("api/MarketEntry/GetMarketEntryAllListByAreaId")
    @Headers("HEADER: CMS")
    fun GetMarketEntryAllListByAreaId(@Query("Area") Area: String?): Observable<BaseResponse<List<List<VajraDistrictBean>>>>

    /**
     * Rating price list for one Code. A null Authorization is simply not sent.
     */
    @GET("api/Price/GetPriceList")
    fun rateGetPriceList(
        @Header("Authorization") authorization: String?,
        @Query("Code") code: String?,
    ): Observable<BaseResponse<RateCardPriceListBean>>

    /**
     * pageIndex and pageSize are Int? here, so null drops them as well. The reply uses
     * OtherBaseResponse, while AppraisalistByOrder below uses BaseResponse.
     */
    @GET("NewOrder/AppraisalList")
    fun AppraisalList(
        @Query("AppraisalStatus") AppraisalStatus: String?,
        @Query("memberid") memberid: String?,
        @Query("QueryMemberid") QueryMemberid: String?,
        @Query("AppraisalType") AppraisalType: String?,
        @Query("OrderId") OrderId: String?,
        @Query("pageIndex") pageIndex: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Observable<OtherBaseResponse<List<AppraiseBean?>?>?>

    /**
     * Takes the same member, order and paging values as AppraisalList but no status or type
     * filter.
     */
    @GET("NewOrder/AppraisalistByOrder")
    fun AppraisalistByOrder(
        @Query("memberid") memberid: String?,
        @Query("QueryMemberid") QueryMemberid: String?,
        @Query("OrderId") OrderId: String?,
        @Query("pageIndex") pageIndex: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Observable<BaseResponse<List<AppraiseBean?>?>?>

    /**
     * The Observable itself is declared nullable, so Kotlin callers must handle a possible null
     * before subscribing.
     */
    @GET("/Seller/GetMarginPayConfigPageList")
    @Headers("HEADER: OCR")
    fun GetMarginPayConfigPageList(
        @Query("PageSize") PageSize: Int,
        @Query("PageIndex") PageIndex: Int,
        @Query("MarginType") MarginType: String?,
    ): Observable<BaseResponse<List<WalletHomeListBean?>?>?>?

    @GET("/Wallet/GetCachePayeeList")
    @Headers("HEADER: OCR")
    fun GetCachePayeeList(
        @Query("MemberId") MemberId: String?,
        @Query("Token") token: String?,
        @Query("RealName") RealName: String?,
    ): Observable<BaseResponse<List<WalletHomeListBean?>?>?>

    /**
     * Looks up registration info for a sellerId; the reply's data is untyped Any?.
     */
    @GET("/Seller/GetRegInfo")
    @Headers("HEADER: OCR")
    fun GetRegInfo(@Query("sellerId") sellerId: String?): Observable<BaseResponse<Any?>?>

    /**
     * Posts a caller-built agreement body with HEADER: OCR. Retrofit throws if the nullable body
     * is actually null.
     */
    @POST("/Seller/Agree")
    @Headers("HEADER: OCR")
    fun Agree(@Body body: RequestBody?): Observable<BaseResponse<Any?>?>

    /**
     * Opens an order from a caller-built body and returns a String.
     */
    @POST("/NewOrder/OpenOrder")
    fun OpenOrder(@Body body: RequestBody?): Observable<BaseResponse<String>>

    //获取提现次数
    @GET("/Wallet/GetTakeCashCount")
    @Headers("HEADER: OCR")
    fun GetTakeCashCount(
        @Query("id") id: String?,
        @Query("token") token: String?,
    ): Observable<BaseResponse<WalletHomeBean>>

    // 查询联系人
    @GET("/Wallet/TransferUser")
    @Headers("HEADER: OCR")
    fun getRecipientID(
        @Query("id") id: String?,
        @Query("token") token: String?,
        @Query("NickName") NickName: String?,
        @Query("Name") Name: String?,
    ): Observable<BaseResponse<String?>?>

    /**
     * The GET form takes token and id as query values and parses WalletHomeBean. The POST overload
     * further down carries Authorization and a JSON body and parses a String.
     */
    @GET("/Wallet/AcctBalance")
    @Headers("HEADER: OCR")
    fun getAcctBalance(
        @Query("token") token: String?,
        @Query("id") id: String?,
    ): Observable<BaseResponse<WalletHomeBean>>

    // 查询个人余额
    @GET("/Wallet/GetWalletInfo")
    @Headers("HEADER: OCR")
    fun getWalletInfo(
        @Query("id") id: String?,
        @Query("token") token: String?,
    ): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Map values may be null here, which the JSON body converter decides how to write. Retrofit's
     * null checks cover only the map itself.
     */
    @POST("/Wallet/TakeCash")
    @Headers("HEADER: OCR")
    fun takeCash(@Body map: MutableMap<String, Any?>): Observable<BaseResponse<WalletHomeBean>>

    /**
     * The POST twin of getRecipientID's GET at the same path; the transfer details go in the map
     * body.
     */
    @POST("/Wallet/TransferUser")
    @Headers("HEADER: OCR")
    fun postTransferUser(@Body map: MutableMap<String, Any?>): Observable<BaseResponse<Any?>?>

    // 查询个人记录
    @GET("/Wallet/GetWalletRecordByPage")
    @Headers("HEADER: OCR")
    fun getWalletRecordByPage(
        @Query("id") id: String?,
        @Query("token") token: String?,
        @Query("pageIndex") pagelndex: Int,
        @Query("pageSize") pagesize: Int,
        @Query("beginDate") beginDate: String,
        @Query("endDate") endDate: String,
        @Query("businessType") businessType: String,
        @Query("Type") type: String?,
    ): Observable<BaseResponse<List<WalletHomeListBean?>?>?>

    /**
     * Agencies holding a member's transported commodities. The Observable, the wrapper and the
     * list are all declared nullable.
     */
    @GET("api/TransportCommodity/GetTransportCommodityByAreaId")
    @Headers("HEADER: transport")
    fun GetTransportCommodityByAreaId(
        @Query("MemberId") MemberId: String?,
        @Query("MemberSource") MemberSource: String?,
    ): Observable<BaseResponse<List<Agency>?>?>?

    @GET("api/TransportCommodity/GetTransportCommodityCount")
    @Headers("HEADER: transport")
    fun GetTransportCommodityCount(
        @Query("MemberId") MemberId: String?,
        @Query("MemberSource") MemberSource: String?,
    ): Observable<OtherBaseResponse<String>>

    /**
     * Both ids are optional, and the paging pair is always sent. The reply is a MutableList, so
     * callers may add to or clear it in place.
     */
    @GET("api/WeightPrice/GetPageList")
    @Headers("HEADER: transport")
    fun GetPageList(
        @Query("agencyId") agencyId: String?,
        @Query("region") region: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseResponse<MutableList<Sfd>>>

    /**
     * Uses lower-case provice and nation with the transport header. getNewUserOrdersFreight uses
     * the same provice spelling under NewUserCommodity.
     */
    @GET("api/TransportOrder/GetPostageMoney")
    @Headers("HEADER: transport")
    fun getWarehouseFee(
        @Query("provice") provice: String?,
        @Query("nation") nation: String?,
    ): Observable<BaseResponse<WarehouseFeeBean?>?>

    /**
     * IsTransport is a required Boolean, sent as true or false. The lower-case pageSize argument
     * goes out as PageSize.
     */
    @GET("api/TransportCommodity/GetCommoditiesPageList")
    @Headers("HEADER: transport")
    fun getCommoditiesPageList(
        @Query("MemberId") MemberId: String?,
        @Query("AgencyId") AgencyId: String?,
        @Query("IsTransport") IsTransport: Boolean,
        @Query("PageIndex") PageIndex: Int,
        @Query("PageSize") pageSize: Int,
    ): Observable<BaseResponse<List<TransshippedBean>>>

    //我的运输订单
    @GET("api/TransportOrder/GetOrdersPageListByMemberId")
    @Headers("HEADER: transport")
    fun getOrdersPageListByMemberId(
        @Query("MemberId") MemberId: String?,
        @Query("OrderStatus") OrderStatus: String?,
        @Query("PageIndex") PageIndex: Int,
        @Query("PageSize") pageSize: Int,
    ): Observable<BaseResponse<MutableList<TPendingPatmentBean>>>

    /**
     * Every rating agency in one call. rateAllListTest is its raw Call twin.
     */
    @GET("api/RatingAgency/GetRatingAgencyAll")
    fun rateAllList(@Header("Authorization") authorization: String?): Observable<BaseResponse<List<RateCardAllBean?>?>?>

    /**
     * Query-map variant: each entry becomes a query pair. Retrofit throws on a null map or a null
     * value, so every entry must be set despite the Any? type.
     */
    @GET("api/Order/GetOrderByPage")
    fun rateOrderList(
        @Header("Authorization") authorization: String?,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?,
    ): Observable<BaseResponse<List<RateOrderListBean?>?>?>

    /**
     * Lists logistics companies for one code; the Authorization header is left off when null.
     */
    @GET("api/LogisticsCompany/GetLogisticsCompanyList")
    fun rateOrderLogisticsCompanyList(
        @Header("Authorization") authorization: String?,
        @Query("code") code: String?,
    ): Observable<BaseResponse<List<RateOrderLogisticsListBean?>?>?>

    @POST("api/Order/LogisticsConfirm")
    fun rateOrderConfirm(@Query("id") id: String): Observable<BaseResponse<Any?>?>

    // rate提交订单
    @POST("api/Order/SubmitOrder")
    fun rateOrderSubmit(
        @Header("Authorization") authorization: String?,
        @Body map: Map<String, @JvmSuppressWildcards Any?>?,
    ): Observable<RateCreateOrModifyBean?>?

    @POST("api/Order/CreateOrModityOrder")
    fun rateCreateOrModifyOrder(
        @Header("Authorization") authorization: String?,
        @Body map: Map<String, @JvmSuppressWildcards Any?>?,
    ): Observable<RateCreateOrModifyBean?>?

    // rate取消订单
    @POST("api/Order/CancelOrder")
    fun rateCancelOrder(
        @Header("Authorization") authorization: String?,
        @Body map: Map<String, @JvmSuppressWildcards Any?>?,
    ): Observable<BaseResponse<Any?>?>?

    // rate 删除订单
    @POST("api/Order/CancelOrder")
    fun rateDeleteOrder(
        @Body map: Map<String, @JvmSuppressWildcards Any?>?,
    ): Observable<BaseResponse<Any?>?>?

    // rate上传图片
    @Multipart
    @POST("api/Common/UploadImage")
    fun ratePacgUploadImages(
        @Query("code") code: String,
        @Part image: MultipartBody.Part?,
    ): Observable<BaseResponse<RateUploadImagesBean>>

    // rate上傳圖片
    @Multipart
    @POST("api/Common/GBTCUploadImage")
    fun rateUploadImages(
        @Part image: MultipartBody.Part?,
    ): Observable<BaseResponse<RateUploadImagesBean>>

    // rate上传地址发货
    @POST("api/Order/UpdateAddress")
    fun rateUploadAddressOrder(
        @Body map: Map<String, String?>?,
    ): Observable<BaseResponse<Any?>?>

    // rate查询订单物流状态
    @GET("api/Order/GetLogisticsLog")
    fun rateQueryOrderLogisticsStatus(
        @Header("Authorization") authorization: String?,
        @Query("LogisticsCode") code: String,
        @Query("LogisticsCompanyCode") companyCode: String,
        @Query("LogisticsCompanyName") companyName: String,
        @Query("Id") id: String,
    ): Observable<BaseResponse<RateOrderGetLogisticsBean?>?>

    // rate确认订单提交成功
    @GET("api/Order/OrderPaid")
    fun rateOrderPaid(@Query("Id") id: String): Observable<BaseResponse<Any?>?>

    /**
     * Posts nothing and queries the rating fee by Id. The data is untyped Any? and is left for the
     * caller to read.
     */
    @GET("api/Order/GetOrderRateFee")
    fun rateQueryOrderFee(@Query("Id") id: String): Observable<BaseResponse<Any?>?>

    // rate发起支付
    @POST("api/OrderPay/OrderPay")
    fun rateOrderPay(
        @Header("Authorization") authorization: String?,
        @Body map: Map<String, @JvmSuppressWildcards Any?>?,
    ): Observable<BaseResponse<RateOrderPayBean>>

    // rate查询订单报告（查看评级结果）
    @GET("api/Order/QueryOrderReport")
    fun rateQueryOrderReport(
        @Header("Authorization") authorization: String?,
        @Query("Id") id: String,
    ): Observable<BaseResponse<List<RateOrderReportBean?>?>?>?

    @GET("/Member/VerificationAdapayAccount")
    fun VerificationAdapayAccount(@Query("Id") orderId: String?): Observable<BaseResponse<Any>>

    /**
     * Wallet password setting with HEADER: OCR. The reply may be null and may hold a
     * WalletHomeBean.
     */
    @POST("/Wallet/SetPassword")
    @Headers("HEADER: OCR")
    fun SetPassword(@Body map: Map<String, @JvmSuppressWildcards Any?>?): Observable<BaseResponse<WalletHomeBean?>?>

    /**
     * Must be called from a coroutine. Retrofit returns the converted BaseBean, throws
     * HttpException on a non-2xx status and lets I/O failures propagate as exceptions.
     */
    @POST("api/MemberSearch/SaveMemberSearch")
    suspend fun sendSaveRecord(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseBean

    /**
     * Overloads Add by parameter type: a RequestBody posts to /Complaints/Add, while the map
     * version above posts to the cart path.
     */
    @POST("/Complaints/Add")
    fun Add(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * The static Content-Type marks the body as JSON. Retrofit applies that media type to the
     * converted map body.
     */
    @Headers("HEADER: TCG", "Content-Type: application/json")
    @POST("Commodity/API/ShoppingCart/AddBatch")
    fun AddBatch(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<TcgUserInfoBean>>

    /**
     * Begins the bank card binding. BankCardBindConfirm next completes it, and BankCardRemove
     * undoes it, all under HEADER: PAY.
     */
    @Headers("HEADER: PAY", "Content-Type: application/json")
    @POST("/api/FastPay/BankCardBind")
    fun BankCardBind(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Confirms the binding started by BankCardBind; the same header pair and Authorization are
     * sent.
     */
    @Headers("HEADER: PAY", "Content-Type: application/json")
    @POST("/api/FastPay/BankCardBindConfirm")
    fun BankCardBindConfirm(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Removes a bound card; the request shape matches BankCardBind's.
     */
    @Headers("HEADER: PAY", "Content-Type: application/json")
    @POST("/api/FastPay/BankCardRemove")
    fun BankCardRemove(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<WalletInfoBean>>

    @POST("    /NewAttention/ClearAttentionCommodity")
    fun CancelAttention(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Carries HEADER: MARGIN and a caller-built body. A null authorization is not sent.
     */
    @Headers("HEADER: MARGIN")
    @POST("api/MarginAccount/CashWithdrawal")
    fun CashWithdrawal(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<WalletHomeBean>>

    /**
     * Returns a String for an orderId. The leading slash resolves from the host root.
     */
    @GET("/Orders/CheckShowExpressTab")
    fun CheckShowExpressTab(@Query("orderId") orderId: String?): Observable<BaseResponse<String>>

    /**
     * Posts the map body to /Member/ClearAddressById and parses the result as WalletInfoBean.
     */
    @POST("/Member/ClearAddressById")
    fun ClearAddressById(@Body map: MutableMap<String, Any>): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Confirms a plan SR result. It pairs with GetPlanSRResultByOrderId and the two
     * ModityPlanSRResult* calls.
     */
    @POST("/Orders/ConfirmPlanSRResult")
    fun ConfirmPlanSRResult(@Body map: MutableMap<String, Any>): Observable<ResultBaseResponse>

    /**
     * The TCG receipt confirmation with Authorization. OfficeConfirmReceipt posts to the
     * lower-case order/ path with neither header.
     */
    @Headers("HEADER: TCG")
    @POST("Order/api/Order/ConfirmReceipt")
    fun ConfirmReceipt(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<String>>

    /**
     * Creates a fast payment. FastPayConfirm and SmsCode complete the same PAY flow with the same
     * JSON headers.
     */
    @Headers("HEADER: PAY", "Content-Type: application/json")
    @POST("/api/FastPay/Create")
    fun Create(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<WalletInfoBean>>

    /**
     * The first of two overloads at the same path: this one also sends Authorization, while the
     * next one sends only the body.
     */
    @Headers("HEADER: KYC", "Content-Type: application/json")
    @POST("/api/AliPayFaceRecognition/CreateAliPayFaceInitializeApp")
    fun CreateAliPayFaceInitializeApp(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Same path, headers and reply as the overload above, without Authorization.
     */
    @Headers("HEADER: KYC", "Content-Type: application/json")
    @POST("/api/AliPayFaceRecognition/CreateAliPayFaceInitializeApp")
    fun CreateAliPayFaceInitializeApp(@Body map: MutableMap<String, Any>): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Queries the face certification result for the map body; the reply is a WalletInfoBean like
     * the init call's.
     */
    @Headers("HEADER: KYC", "Content-Type: application/json")
    @POST("/api/AliPayFaceRecognition/FaceCertifyQueryApp")
    fun FaceCertifyQueryApp(@Body map: MutableMap<String, Any>): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Confirms a payment started with Create, posting the JSON map with Authorization.
     */
    @Headers("HEADER: PAY", "Content-Type: application/json")
    @POST("/api/FastPay/FastPayConfirm")
    fun FastPayConfirm(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Reads the face recognition enable config for one Id under HEADER: KYC.
     */
    @GET("/api/AliPayFaceRecognition/GetAliPayFaceEnableConfig")
    @Headers("HEADER: KYC")
    fun GetAliPayFaceEnableConfig(@Query("Id") id: String?): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Returns area entries for a nation, parsed as a MergeOrderBean list.
     */
    @GET("api/Areas/GetAreasAll")
    @Headers("HEADER: CMS")
    fun GetAreasAll(@Query("NationCode") nationCode: String?): Observable<BaseResponse<List<MergeOrderBean>>>

    /**
     * The argument named type is sent as MemberID, and the count comes back as a String.
     */
    @GET("/Auction/GetAuctionCountByMemberId")
    fun GetAuctionCountByMemberId(@Query("MemberID") type: String?): Observable<BaseResponse<String>>

    /**
     * Also sends its type argument as MemberID, but parses the reply as one LuckyRulesBeanItem.
     */
    @GET("/Bargain/GetBargainCountByMemberId")
    fun GetBargainCountByMemberId(@Query("MemberID") type: String?): Observable<BaseResponse<LuckyRulesBeanItem>>

    /**
     * Returns an Int status for a member; GetSurroundingUserStatus has the same shape on another
     * path.
     */
    @GET("/NewCommodity/GetBoxUserStatus")
    fun GetBoxUserStatus(@Query("memberId") memberId: String?): Observable<BaseResponse<Int>>

    /**
     * The TCG overload of GetById takes Authorization and a lower-case id. The vault overload at
     * the end takes only an Id query.
     */
    @GET("Commodity/api/PokemonCard/GetById")
    @Headers("HEADER: TCG")
    fun GetById(
        @Header("Authorization") authorization: String?,
        @Query("id") id: String?,
    ): Observable<BaseResponse<TcgProductDetailean>>

    /**
     * GetCommEnum and GetConfig both parse TcgMainBean; only their paths differ.
     */
    @GET("Commodity/api/Other/GetCommEnum")
    @Headers("HEADER: TCG")
    fun GetCommEnum(@Header("Authorization") authorization: String?): Observable<BaseResponse<TcgMainBean>>

    /**
     * Reads one commodity through a map body, unlike the GET lookups around it.
     */
    @POST("Commodity/api/Commodity/GetCommodityById")
    fun GetCommodityById(@Body map: MutableMap<String, Any>): Observable<BaseResponse<OfficialDetailBean>>

    /**
     * Title rule for one third-level category, sent with the search_new_token header.
     */
    @GET("api/CommodityTitleRule/GetCommodityTitleRuleByThirdCategoryId")
    @Headers("HEADER: search_new_token")
    fun GetCommodityTitleRuleByThirdCategoryId(@Query("ThirdCategoryId") thirdCategoryId: String?): Observable<BaseResponse<CardTitleBean>>

    /**
     * Same headers and reply type as GetCommEnum, at Commodity/api/Other/GetConfig.
     */
    @GET("Commodity/api/Other/GetConfig")
    @Headers("HEADER: TCG")
    fun GetConfig(@Header("Authorization") authorization: String?): Observable<BaseResponse<TcgMainBean>>

    /**
     * Reads the delivery code for one TCG order as a String.
     */
    @GET("Order/api/Order/GetDeliveryCode")
    @Headers("HEADER: TCG")
    fun GetDeliveryCode(
        @Header("Authorization") authorization: String?,
        @Query("OrderId") orderId: String?,
    ): Observable<BaseResponse<String>>

    /**
     * Same path family and reply as GetById, with an extra yorenCode query that is dropped when
     * null.
     */
    @GET("Commodity/api/PokemonCard/GetDetail")
    @Headers("HEADER: TCG")
    fun GetDetail(
        @Header("Authorization") authorization: String?,
        @Query("id") id: String?,
        @Query("yorenCode") yorenCode: String?,
    ): Observable<BaseResponse<TcgProductDetailean>>

    /**
     * A GET with the Id as a query value and HEADER: KYC.
     */
    @GET("/api/AliPayFaceRecognition/GetFaceCertifyQueryUserAuthApp")
    @Headers("HEADER: KYC")
    fun GetFaceCertifyQueryUserAuthApp(@Query("Id") id: String?): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Buyer listing. It shares headers and reply type with GetListByPage and GetListGroupByCardId.
     */
    @Headers("HEADER: TCG")
    @POST("Commodity/API/Commodity/GetListByBuyer")
    fun GetListByBuyer(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<List<TcgMainListBean>>>

    /**
     * Pages through cards from a map body.
     */
    @Headers("HEADER: TCG")
    @POST("Commodity/API/PokemonCard/GetListByPage")
    fun GetListByPage(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<List<TcgMainListBean>>>

    /**
     * Uses the Send header like the DoOrder family, so express templates come back as KataoExBean
     * entries.
     */
    @Headers("HEADER: Send", "Content-Type: application/json")
    @POST("/api/ExpressTemplate/GetListByPage")
    fun GetListByPageOffice(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<List<KataoExBean>>>

    /**
     * Groups commodities by card id from the map body.
     */
    @Headers("HEADER: TCG")
    @POST("Commodity/API/Commodity/GetListGroupByCardId")
    fun GetListGroupByCardId(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<List<TcgMainListBean>>>

    /**
     * Reads one margin account under HEADER: MARGIN.
     */
    @GET("api/MarginAccount/GetMarginAccountById")
    @Headers("HEADER: MARGIN")
    fun GetMarginAccountById(@Query("Id") id: String?): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Paged margin pay config; the pair is always sent.
     */
    @GET("api/MarginAccount/GetMarginPayConfigByPage")
    @Headers("HEADER: MARGIN")
    fun GetMarginPayConfigByPage(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseResponse<List<WalletHomeListBean>>>

    /**
     * Same paging and reply shape as GetMarginPayConfigByPage, for permission config.
     */
    @GET("api/MarginAccount/GetMarginPermissionConfigByPage")
    @Headers("HEADER: MARGIN")
    fun GetMarginPermissionConfigByPage(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseResponse<List<WalletHomeListBean>>>

    /**
     * RecordType and both dates are optional filters; Id is dropped when null.
     */
    @GET("api/MarginAccount/GetMarginRecordByPage")
    @Headers("HEADER: MARGIN")
    fun GetMarginRecordByPage(
        @Query("Id") id: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("RecordType") recordType: String?,
        @Query("BeginDate") beginDate: String?,
        @Query("EndDate") endDate: String?,
    ): Observable<BaseResponse<List<WalletHomeListBean>>>

    /**
     * Order statistics for one MemberId, parsed as TcgSellerBean.
     */
    @GET("Order/api/Order/GetMyOrderStatistics")
    @Headers("HEADER: TCG")
    fun GetMyOrderStatistics(
        @Header("Authorization") authorization: String?,
        @Query("MemberId") id: String?,
    ): Observable<BaseResponse<TcgSellerBean>>

    /**
     * Sends HEADER: CMS with a map body. GetStoreListByPage below posts the same kind of map to a
     * path without a leading slash.
     */
    @Headers("HEADER: CMS")
    @POST("/api/Store/GetMyStoreListByPageApp")
    fun GetMyStoreListByPageApp(@Body map: MutableMap<String, Any>): Observable<BaseResponse<List<StoreBean>>>

    /**
     * The argument named pageSize is sent as code, and category is sent alongside it.
     */
    @GET("NewCommodity/GetNewCommodityByCodeScore")
    fun GetNewCommodityByCodeScore(
        @Query("userId") userId: String?,
        @Query("companyCode") companyCode: String?,
        @Query("code") pageSize: String?,
        @Query("category") category: String?,
    ): Observable<BaseResponse<CardScore>>

    /**
     * The id argument is sent as storeId.
     */
    @GET("User/api/Notice/GetNoticePageList")
    @Headers("HEADER: TCG")
    fun GetNoticePageList(
        @Header("Authorization") authorization: String?,
        @Query("storeId") id: String?,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
    ): Observable<BaseResponse<List<TcgSellerBean>>>

    /**
     * Posts a map body for a page of notifications, parsed as TcgSellerBean entries.
     */
    @POST("/Commodity/api/Notification/GetNotificationListByPageApp")
    fun GetNotificationListByPageApp(@Body map: MutableMap<String, Any>): Observable<BaseResponse<List<TcgSellerBean>>>

    /**
     * Returns a Call that the caller must execute or enqueue, and that can run once. The body
     * stays unparsed and must be closed by the reader.
     */
    @GET("user/api/Store/GetAllStore")
    fun GetOfficialAllStoreTest(): Call<ResponseBody>

    /**
     * Raw Call twin of GetOfficialTabChildGoods; same path and body.
     */
    @POST("Commodity/api/Commodity/GetListByPage")
    fun GetOfficialTabChildGoodsTest(@Body map: MutableMap<String, Any>): Call<ResponseBody>

    /**
     * Raw Call twin of GetOfficialTabCommodity.
     */
    @POST("Commodity/api/CommodityLevel/GetCommodityLevelCache")
    fun GetOfficialTabCommodityTest(@Body map: MutableMap<String, Any>): Call<ResponseBody>

    /**
     * GetOrdersById with Authorization under TCG; officeGetOrdersById reads the lower-case order/
     * path with no headers.
     */
    @GET("Order/api/Order/GetOrdersById")
    @Headers("HEADER: TCG")
    fun GetOrdersById(
        @Header("Authorization") authorization: String?,
        @Query("OrderID") orderId: String?,
    ): Observable<BaseResponse<OrderIdProductBean>>

    /**
     * The membersource argument is sent as AreaCode.
     */
    @GET("/api/PayChannel/GetPayChannelsByArea")
    @Headers("HEADER: CMS")
    fun GetPayChannelsByArea(@Query("AreaCode") membersource: String?): Observable<BaseResponse<List<PayList>>>

    /**
     * Reads the plan SR result; it returns the same SRInterveneDetailBean as getSRInterveneDetail.
     */
    @GET("/Orders/GetPlanSRResultByOrderId")
    fun GetPlanSRResultByOrderId(
        @Query("MemberID") memberID: String?,
        @Query("OrderID") orderID: String?,
    ): Observable<BaseResponse<SRInterveneDetailBean>>

    /**
     * Express tracking for a plan SR order, parsed as LogisticsBean like getAddressLogistics.
     */
    @GET("/Orders/GetPlanSRResultExpress")
    fun GetPlanSRResultExpress(@Query("OrderID") orderId: String?): Observable<BaseResponse<LogisticsBean>>

    /**
     * Postage settings for one store.
     */
    @GET("user/api/Postage/GetPostageById")
    fun GetPostageById(@Query("storeId") storeId: String?): Observable<BaseResponse<PostBean>>

    /**
     * The parsed list is mutable, of the site picker library's GetProvinceList type.
     */
    @Headers("HEADER: CMS")
    @POST("/api/Store/GetProvinceList")
    fun GetProvinceList(@Body map: MutableMap<String, Any>): Observable<BaseResponse<MutableList<GetProvinceList>>>

    /**
     * The pageSize argument is sent as size.
     */
    @GET("/Commodity/api/Commodity/GetRecommendCommoditys")
    fun GetRecommendCommoditys(@Query("size") pageSize: Int): Observable<BaseResponse<List<HotBean>>>

    /**
     * The order-based counterpart of GetServiceFeeByCommodityID, without a member id.
     */
    @GET("/NewOrder/GetServiceFeeByOrderID")
    fun GetServiceFeeByOrderID(
        @Query("OrderId") orderId: String?,
        @Query("postageMoney") postageMoney: String?,
        @Query("isGuareent") isGuareent: Int,
    ): Observable<BaseResponse<ServiceFee>>

    /**
     * No arguments; it returns store business types.
     */
    @GET("/api/Store/GetStoreBusinessType")
    @Headers("HEADER: CMS")
    fun GetStoreBusinessType(): Observable<BaseResponse<List<StoreBean>>>

    /**
     * The TCG GET overload. The CMS overload below posts a map to /api/Store/GetStoreById and
     * parses StoreBean instead.
     */
    @GET("user/api/Store/GetStoreById")
    @Headers("HEADER: TCG")
    fun GetStoreById(
        @Header("Authorization") authorization: String?,
        @Query("id") id: String?,
    ): Observable<BaseResponse<TcgSellerBean>>

    /**
     * Same name as the GET above but chosen by its single map argument.
     */
    @Headers("HEADER: CMS")
    @POST("/api/Store/GetStoreById")
    fun GetStoreById(@Body map: MutableMap<String, Any>): Observable<BaseResponse<StoreBean>>

    /**
     * Store consult list, paged through the map body.
     */
    @Headers("HEADER: CMS")
    @POST("/api/Store/GetStoreConsultListByPage")
    fun GetStoreConsultListByPage(@Body map: MutableMap<String, Any>): Observable<BaseResponse<List<StoreBean>>>

    /**
     * Resolves under the base URL because its path has no leading slash.
     */
    @Headers("HEADER: CMS")
    @POST("api/Store/GetStoreListByPageApp")
    fun GetStoreListByPage(@Body map: MutableMap<String, Any>): Observable<BaseResponse<List<StoreBean>>>

    /**
     * Reads store messages through the map body.
     */
    @POST("/Commodity/api/Commodity/GetStoreMsgById")
    fun GetStoreMsgById(@Body map: MutableMap<String, Any>): Observable<BaseResponse<OfficialAllStoreListBean>>

    /**
     * Same shape as GetBoxUserStatus.
     */
    @GET("/NewCommodity/GetSurroundingUserStatus")
    fun GetSurroundingUserStatus(@Query("memberId") memberId: String?): Observable<BaseResponse<Int>>

    /**
     * Tax for an order and commodity in a state, parsed as ServiceFee.
     */
    @GET("/NewOrder/GetTaxPrice")
    fun GetTaxPrice(
        @Query("OrderId") orderId: String?,
        @Query("commodityId") commodityId: String?,
        @Query("StateName") stateName: String?,
    ): Observable<BaseResponse<ServiceFee>>

    /**
     * The full member detail as UserInfo.
     */
    @GET("Member/Detail")
    fun GetUserInfo(@Query("MemberId") memberId: String?): Observable<BaseResponse<UserInfo>>

    /**
     * Sent with HEADER: MARGIN under api/Margin. MerchantPay posts to /api/Margin/MarginPay with
     * HEADER: PAY.
     */
    @Headers("HEADER: MARGIN")
    @POST("api/Margin/MarginPayByApp")
    fun MarginPayByApp(@Body body: RequestBody): Observable<BaseResponse<PayBean>>

    /**
     * Marks every notification of one member read; the member id is dropped when null.
     */
    @FormUrlEncoded
    @POST("Notification/MemberAllNotificationSetRead")
    fun MemberAllNotificationSetRead(@Field("MemberID") memberid: String?): Observable<BaseResponse<Any>>

    /**
     * Posts a caller-built payment body and parses PayBean like the other pay calls.
     */
    @Headers("HEADER: PAY")
    @POST("/api/Margin/MarginPay")
    fun MerchantPay(@Body body: RequestBody): Observable<BaseResponse<PayBean>>

    /**
     * Changes the address of a plan SR result. The leading slash differs from
     * ModityPlanSRResultExpress.
     */
    @POST("/Orders/ModityPlanSRResultAddress")
    fun ModityPlanSRResultAddress(@Body map: MutableMap<String, Any>): Observable<ResultBaseResponse>

    /**
     * Changes the express details of a plan SR result through the map body.
     */
    @POST("Orders/ModityPlanSRResultExpress")
    fun ModityPlanSRResultExpress(@Body map: MutableMap<String, Any>): Observable<ResultBaseResponse>

    /**
     * A nickName filter and Int? memberid, both dropped when null.
     */
    @GET("/Member/MyBlacklistV1")
    fun MyBlacklistV1(
        @Query("memberid") memberid: Int?,
        @Query("nickName") nickName: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<BaseResponse<List<BlackBean>>>

    /**
     * The no-header form of ConfirmReceipt under lower-case order/.
     */
    @POST("order/api/Order/ConfirmReceipt")
    fun OfficeConfirmReceipt(@Body map: MutableMap<String, Any>): Observable<BaseResponse<String>>

    /**
     * The no-header form of OrderCreate. Values must be non-null Any.
     */
    @POST("order/api/Order/OrderCreate")
    fun OfficeOrderCreate(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<Any>>

    /**
     * The no-header form of OrderList. The id argument goes out as MemberId.
     */
    @GET("order/api/Order/OrderList")
    fun OfficeOrderList(
        @Query("MemberId") id: String?,
        @Query("OrderStatus") orderStatus: String?,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
    ): Observable<BaseResponse<List<TcgOrderDetailBean>>>

    /**
     * Shares its path with tcgOrderPay, which adds HEADER: TCG and Authorization.
     */
    @POST("pay/api/Order/OrderPay")
    fun OfficeOrderPay(@Body body: RequestBody): Observable<BaseResponse<PayBean>>

    /**
     * The no-header form of OrderSafeguard.
     */
    @POST("Order/api/Order/OrderSafeguard")
    fun OfficeOrderSafeguard(@Body map: MutableMap<String, Any>): Observable<BaseResponse<String>>

    /**
     * Posts to api/OfficialOrder/OfficialOrderPay under HEADER: PAY.
     */
    @Headers("HEADER: PAY")
    @POST("api/OfficialOrder/OfficialOrderPay")
    fun OfficialOrder(@Body body: RequestBody): Observable<BaseResponse<PayBean>>

    /**
     * Blacklist change from a caller-built body; MyBlacklistV1 reads the list back.
     */
    @POST("Member/OperateBlacklist")
    fun OperateBlacklist(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Balance payment under PAY with JSON Content-Type and Authorization.
     */
    @Headers("HEADER: PAY", "Content-Type: application/json")
    @POST("/api/Order/OrderByBalancePay")
    fun OrderByBalancePay(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Closes an order through NewMyCommodity from a caller-built body.
     */
    @POST("/NewMyCommodity/OrderClose")
    fun OrderClose(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * One TCG order by OrderID. Unlike most TCG paths it starts with lower-case order/.
     */
    @GET("order/api/Order/GetById")
    @Headers("HEADER: TCG")
    fun OrderGetById(
        @Header("Authorization") authorization: String?,
        @Query("OrderID") orderId: String?,
    ): Observable<BaseResponse<TcgOrderDetailBean>>

    /**
     * Paged TCG orders with an optional status.
     */
    @GET("Order/api/Order/OrderList")
    @Headers("HEADER: TCG")
    fun OrderList(
        @Header("Authorization") authorization: String?,
        @Query("MemberId") id: String?,
        @Query("OrderStatus") orderStatus: String?,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
    ): Observable<BaseResponse<List<TcgOrderDetailBean>>>

    /**
     * The root-relative api/Order/OrderPay under PAY. It differs from tcgOrderPay's pay/api path.
     */
    @Headers("HEADER: PAY")
    @POST("/api/Order/OrderPay")
    fun OrderPay(@Body body: RequestBody): Observable<BaseResponse<PayBean>>

    /**
     * Body values must be non-null; the reply is a String.
     */
    @Headers("HEADER: TCG")
    @POST("Order/api/Order/OrderSafeguard")
    fun OrderSafeguard(
        @Header("Authorization") authorization: String?,
        @Body map: Map<String, @JvmSuppressWildcards Any>,
    ): Observable<BaseResponse<String>>

    /**
     * Uses HEADER: PAY2, a value no other method here sends.
     */
    @Headers("HEADER: PAY2")
    @POST("api/UserAuth/PayBuyerAuth")
    fun PayBuyerAuth(@Body body: RequestBody): Observable<BaseResponse<PayBean>>

    /**
     * Uses HEADER: PAY3, another value unique to one method.
     */
    @Headers("HEADER: PAY3")
    @POST("api/UserAuth/PayBuyerAuthByApp")
    fun PayBuyerAuthByApp(@Body body: RequestBody): Observable<BaseResponse<PayBean>>

    /**
     * Reads the send address for a member.
     */
    @GET("/Orders/PlanSRAddressEdit")
    fun PlanSRAddressEdit(@Query("MemberID") memberID: String?): Observable<BaseResponse<SRInterveneSendAddress>>

    /**
     * Lists bound cards for an Id with Authorization.
     */
    @GET("/api/FastPay/QueryBankCards")
    @Headers("HEADER: PAY")
    fun QueryBankCards(
        @Header("Authorization") authorization: String?,
        @Query("Id") id: String?,
    ): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Queries the real member record with the same header pair as QueryBankCards.
     */
    @GET("/api/FastPay/QueryRealMember")
    @Headers("HEADER: PAY")
    fun QueryRealMember(
        @Header("Authorization") authorization: String?,
        @Query("Id") id: String?,
    ): Observable<BaseResponse<WalletInfoBean>>

    /**
     * The first of two QueryUserAuth overloads at one path; this one has no Authorization.
     */
    @GET("/api/User/QueryUserAuth")
    @Headers("HEADER: KYC")
    fun QueryUserAuth(@Query("Id") id: String?): Observable<BaseResponse<String>>

    /**
     * Same request plus Authorization. A null authorization makes it equal on the wire to the
     * overload above.
     */
    @GET("/api/User/QueryUserAuth")
    @Headers("HEADER: KYC")
    fun QueryUserAuth(
        @Header("Authorization") authorization: String?,
        @Query("Id") id: String?,
    ): Observable<BaseResponse<String>>

    /**
     * Paged refunded orders for a member under TCG.
     */
    @GET("order/api/Order/RefundOrderList")
    @Headers("HEADER: TCG")
    fun RefundOrderList(
        @Header("Authorization") authorization: String?,
        @Query("MemberId") id: String?,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
    ): Observable<BaseResponse<List<TcgOrderDetailBean>>>

    /**
     * Removes a consult; it is one of the CMS store calls that post a map body.
     */
    @Headers("HEADER: CMS")
    @POST("/api/Store/RemoveStoreConsult")
    fun RemoveStoreConsult(@Body map: MutableMap<String, Any>): Observable<BaseResponse<String>>

    /**
     * Saves a store from the map body.
     */
    @Headers("HEADER: CMS")
    @POST("/api/Store/SaveStore")
    fun SaveStore(@Body map: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Saves a consult from the map body.
     */
    @Headers("HEADER: CMS")
    @POST("/api/Store/SaveStoreConsult")
    fun SaveStoreConsult(@Body map: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * The search filters go in the map body, and results are parsed as TcgSellerBean.
     */
    @Headers("HEADER: TCG")
    @POST("Commodity/API/Commodity/SearchCommodities")
    fun SearchCommodities(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<List<TcgSellerBean>>>

    /**
     * The file part is non-null here, so a multipart upload always carries it.
     */
    @Headers("HEADER: TCG")
    @Multipart
    @POST("Commodity/api/PokemonCard/SearchImageSync")
    fun SearchImageSync(
        @Header("Authorization") authorization: String?,
        @Part file: MultipartBody.Part,
    ): Observable<BaseResponse<List<TcgMainListBean>>>

    /**
     * sellOrderType is sent as SellCommodityType and s_order_no as OrderNo.
     */
    @GET("Commodity/SearchSellCommodityv1")
    fun SearchSellCommodityv1(
        @Query("memberid") memberid: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("SellCommodityType") sellOrderType: Int,
        @Query("OrderNo") s_order_no: String?,
        @Query("RealName") realName: String?,
        @Query("BeginDate") beginDate: String?,
        @Query("EndDate") endDate: String?,
        @Query("Title") title: String?,
    ): Observable<BaseResponse<List<NewOrderCardListBean>>>

    /**
     * Hits NewOrder/SearchBuyOrders, the same path as searchAllBuyOrders. It sends memberid as
     * String? with capitalised PageSize and PageIndex.
     */
    @GET("NewOrder/SearchBuyOrders")
    fun SearchSellOrders(
        @Query("memberid") memberid: String?,
        @Query("PageSize") pageSize: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("BuyOrderType") buyOrderType: Int,
        @Query("OrderNo") orderNo: String?,
        @Query("RealName") realName: String?,
        @Query("BeginDate") beginDate: String?,
        @Query("EndDate") endDate: String?,
        @Query("CommodityTitle") commodityTitle: String?,
    ): Observable<BaseResponse<List<NewOrderCardListBean>>>

    /**
     * Raw Call twin of SearchSellOrders.
     */
    @GET("NewOrder/SearchBuyOrders")
    fun SearchSellOrdersTest(
        @Query("memberid") memberid: String?,
        @Query("PageSize") pageSize: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("BuyOrderType") buyOrderType: Int,
        @Query("OrderNo") orderNo: String?,
        @Query("RealName") realName: String?,
        @Query("BeginDate") beginDate: String?,
        @Query("EndDate") endDate: String?,
        @Query("CommodityTitle") commodityTitle: String?,
    ): Call<ResponseBody>

    /**
     * Saves a send address and returns the resulting list.
     */
    @Headers("HEADER: Send", "Content-Type: application/json")
    @POST("api/SendAddress/Save")
    fun SendAddress(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<List<AddressTranBean>>>

    /**
     * Sets the default shipping address from the map body.
     */
    @POST("api/ShippingAddress/SetDefault")
    fun SetDefault(@Body map: MutableMap<String, Any>): Observable<BaseResponse<String>>

    /**
     * The TCG cart add; the reply parses TcgUserInfoBean.
     */
    @Headers("HEADER: TCG", "Content-Type: application/json")
    @POST("Commodity/API/ShoppingCart/Add")
    fun ShoppingCart(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<TcgUserInfoBean>>

    /**
     * Reads the cart with GET query values. getOfficialCart posts a map to a lower-case path
     * instead.
     */
    @GET("Commodity/API/ShoppingCart/GetListByPage")
    @Headers("HEADER: TCG")
    fun ShoppingCartGetListByPagee(
        @Header("Authorization") authorization: String?,
        @Query("BuyerId") buyerId: String?,
        @Query("SellerId") sellerId: String?,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
    ): Observable<BaseResponse<List<TcgMainListBean>>>

    /**
     * Shows a consult via a map body.
     */
    @Headers("HEADER: CMS")
    @POST("/api/Store/ShowStoreConsult")
    fun ShowStoreConsult(@Body map: MutableMap<String, Any>): Observable<BaseResponse<String>>

    /**
     * Requests an SMS code for the PAY flow.
     */
    @Headers("HEADER: PAY", "Content-Type: application/json")
    @POST("/api/FastPay/SmsCode")
    fun SmsCode(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<WalletInfoBean>>

    /**
     * TransportOrder and TransportOrderOrderPay below are identical in header, path, body and
     * reply.
     */
    @Headers("HEADER: PAY")
    @POST("api/TransportOrder/OrderPay")
    fun TransportOrder(@Body body: RequestBody): Observable<BaseResponse<PayBean>>

    /**
     * Same request as TransportOrder.
     */
    @Headers("HEADER: PAY")
    @POST("api/TransportOrder/OrderPay")
    fun TransportOrderOrderPay(@Body body: RequestBody): Observable<BaseResponse<PayBean>>

    /**
     * Retrofit throws on a null value in this field map, so every entry must be set.
     */
    @FormUrlEncoded
    @POST("Official/Update")
    fun Update(@FieldMap map: Map<String, Any?>): Observable<BaseResponse<Any>>

    /**
     * The TCG overload of UpdateAddress with Authorization; the form overload above has no
     * headers.
     */
    @Headers("HEADER: TCG")
    @POST("Order/api/Order/UpdateAddress")
    fun UpdateAddress(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<Any>>

    /**
     * Sends the same seven fields as setAgree at another path; type is a required Int.
     */
    @FormUrlEncoded
    @POST("ServiceAgreement/UpdateServiceAgreementLog")
    fun UpdateServiceAgreementLog(
        @Field("MemberId") memberId: String?,
        @Field("ServiceAgreementType") type: Int,
        @Field("Device") device: String?,
        @Field("Version") version: String?,
        @Field("VersionNo") versionNo: String?,
        @Field("AreaId") areaId: String?,
        @Field("ServiceAgreementId") serviceAgreementId: String?,
    ): Observable<BaseResponse<Any>>

    /**
     * Creates a transport order, parsed as OrderPayBean.
     */
    @Headers("HEADER: transport")
    @POST("api/TransportOrder/CreateOrder")
    fun createOrder(@Body body: RequestBody): Observable<BaseResponse<OrderPayBean>>

    /**
     * Checks for a new agreement document for one type.
     */
    @GET("ServiceAgreement/GetNewDocment")
    fun getCheckProtocolUpdates(
        @Query("MemberId") memberId: String?,
        @Query("ServiceAgreementType") type: Int,
    ): Observable<BaseResponse<ProtocolUpdates>>

    /**
     * Paged commodities for a member.
     */
    @GET("NewCommodity/GetCommodityByPage")
    fun getCommodityByPage(
        @Query("MemberId") memberId: String?,
        @Query("PageSize") pageSize: Int,
        @Query("PageIndex") pageIndex: Int,
    ): Observable<BaseResponse<List<CommodityByPage>>>

    /**
     * Reads a condition record into a ResultBaseResponse; any of the four ids may be null.
     */
    @GET("order/api/OrderRecord/GetConditionRecord")
    fun getConditionRecord(
        @Query("ConditionId") conditionId: String?,
        @Query("StoreId") storeId: String?,
        @Query("CommodityId") commodityId: String?,
        @Query("BuyerId") buyerId: String?,
    ): Observable<ResultBaseResponse>

    /**
     * Raw Call twin of getConditionRecord.
     */
    @GET("order/api/OrderRecord/GetConditionRecord")
    fun getConditionRecordTest(
        @Query("ConditionId") conditionId: String?,
        @Query("StoreId") storeId: String?,
        @Query("CommodityId") commodityId: String?,
        @Query("BuyerId") buyerId: String?,
    ): Call<ResponseBody>

    /**
     * isWorld is a required Int.
     */
    @GET("Official/GetMyCart")
    fun getMyCart(
        @Query("memberid") memberid: String?,
        @Query("isWorld") isWorld: Int,
    ): Observable<BaseResponse<List<ShoppingCartBean>>>

    /**
     * Raw Call twin of getMyCart.
     */
    @GET("Official/GetMyCart")
    fun getMyCartTest(
        @Query("memberid") memberid: String?,
        @Query("isWorld") isWorld: Int,
    ): Call<ResponseBody>

    /**
     * Takes no arguments and sends HEADER: CMS.
     */
    @GET("api/NewUserMarketEntrance/GetNewUserMarketEntrances")
    @Headers("HEADER: CMS")
    fun getNewUserMarketEntrances(): Observable<BaseResponse<List<NewbieModel>>>

    /**
     * Raw Call twin of getOfficialCart.
     */
    @POST("Commodity/api/ShoppingCart/GetListByPage")
    fun getOfficialCartTest(@Body map: MutableMap<String, Any>): Call<ResponseBody>

    /**
     * One transport order by Id.
     */
    @GET("api/TransportOrder/GetOrderById")
    @Headers("HEADER: transport")
    fun getOrderById(@Query("Id") id: String?): Observable<BaseResponse<TPendingPatmentBean>>

    /**
     * Order check details by orderId.
     */
    @GET("NewOrderCheck/GetOrderCheckByOrderId")
    fun getOrderCheckByOrderId(@Query("orderId") orderId: String?): Observable<BaseResponse<ConfirmBean>>

    /**
     * Same path as orderDetail, which has a leading slash, but parses NewOderData.
     */
    @GET("NewOrder/Detail")
    fun getOrdersDetail(
        @Query("memberid") memberid: String?,
        @Query("OrderID") orderId: String?,
    ): Observable<BaseResponse<NewOderData>>

    /**
     * Order pickup code as a String; sendSelfOderCode uses it.
     */
    @GET("Orders/AbholungCode")
    fun getOrdersPickUpCode(
        @Query("MemberID") memberId: String?,
        @Query("OrderID") orderId: String?,
    ): Observable<BaseResponse<String>>

    /**
     * Team pickup code; sendSelfDeliveryCode uses it.
     */
    @GET("TeamActivity/AbholungCode")
    fun getPickUpCode(
        @Query("MemberID") memberId: String?,
        @Query("TeamID") teamId: String?,
    ): Observable<BaseResponse<String>>

    /**
     * isSubmit is a required Boolean.
     */
    @GET("TeamActivity/Report/List")
    fun getRemovalReport(
        @Query("teamId") teamId: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("name") name: String?,
        @Query("isSubmit") isSubmit: Boolean,
    ): Observable<BaseResponse<RemovalReportData>>

    /**
     * SR intervention details, the same type as GetPlanSRResultByOrderId.
     */
    @GET("Orders/GetSRIntervene")
    fun getSRInterveneDetail(
        @Query("MemberID") memberID: String?,
        @Query("OrderID") orderID: String?,
    ): Observable<BaseResponse<SRInterveneDetailBean>>

    /**
     * All four values are required Ints, so all are always sent.
     */
    @GET("Orders/GetSRLists")
    fun getSafeguardingList(
        @Query("memberid") memberid: Int,
        @Query("pageindex") pageindex: Int,
        @Query("srStatus") srStatus: Int,
        @Query("srWay") srWay: Int,
    ): Observable<BaseResponse<List<SafeguardingItem>>>

    /**
     * The TCG form of auth/gettoken; GetOfficialToken uses the same path without headers.
     */
    @Headers("HEADER: TCG", "Content-Type: application/json")
    @POST("auth/gettoken")
    fun gettoken(@Body map: MutableMap<String, Any>): Observable<BaseResponse<TcgUserInfoBean>>

    /**
     * No Authorization variant of GetOrdersById, at a lower-case path.
     */
    @GET("order/api/Order/GetOrdersById")
    fun officeGetOrdersById(@Query("OrderID") orderId: String?): Observable<BaseResponse<OrderIdProductBean>>

    /**
     * No-header twin of RefundOrderList.
     */
    @GET("order/api/Order/RefundOrderList")
    fun officeRefundOrderList(
        @Query("MemberId") id: String?,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
    ): Observable<BaseResponse<List<TcgOrderDetailBean>>>

    /**
     * Completes a transport order; the body is a map.
     */
    @Headers("HEADER: transport")
    @POST("api/TransportOrder/CompleteOrderById")
    fun orderSubmit(@Body body: MutableMap<String, Any>): Observable<ResultBaseResponse>

    /**
     * Raw Call twin of rateAllList.
     */
    @GET("api/RatingAgency/GetRatingAgencyAll")
    fun rateAllListTest(@Header("Authorization") authorization: String?): Call<ResponseBody>

    /**
     * Raw Call twin of rateCreateOrModifyOrder, without Authorization.
     */
    @POST("api/Order/CreateOrModityOrder")
    fun rateCreateOrModifyOrderTest(@Body map: MutableMap<String, Any>): Call<ResponseBody>

    /**
     * One rating order as RateOrderListBean.
     */
    @GET("api/Order/GetOrderById")
    fun rateOrderDetail(
        @Header("Authorization") authorization: String?,
        @Query("Id") id: String?,
    ): Observable<BaseResponse<RateOrderListBean>>

    /**
     * Raw Call twin of rateOrderDetail.
     */
    @GET("api/Order/GetOrderById")
    fun rateOrderDetailTest(
        @Header("Authorization") authorization: String?,
        @Query("Id") id: String?,
    ): Call<ResponseBody>

    /**
     * Posts logistics for a rating order with Authorization.
     */
    @POST("api/Order/Logistics")
    fun rateOrderLogistics(
        @Header("Authorization") authorization: String?,
        @Body map: MutableMap<String, Any>,
    ): Observable<BaseResponse<Any>>

    /**
     * Deletes one message by id.
     */
    @FormUrlEncoded
    @POST("Notification/DeleteMessgae")
    fun removeMsg(@Field("id") id: String?): Observable<BaseResponse<Any>>

    /**
     * Returns an SR intervention address; its Test twin follows.
     */
    @POST("Orders/UpdateSRInterveneAddress")
    fun sRInterveneAddressBack(@Body map: MutableMap<String, Any>): Observable<ResultBaseResponse>

    /**
     * Raw Call twin of sRInterveneAddressBack.
     */
    @POST("Orders/UpdateSRInterveneAddress")
    fun sRInterveneAddressBackTest(@Body map: MutableMap<String, Any>): Call<ResponseBody>

    /**
     * Submits SR intervention express details.
     */
    @POST("Orders/UpdateSRInterveneExpress")
    fun sRInterveneExpressSubmit(@Body map: MutableMap<String, Any>): Observable<ResultBaseResponse>

    /**
     * Raw Call twin of sRInterveneExpressSubmit.
     */
    @POST("Orders/UpdateSRInterveneExpress")
    fun sRInterveneExpressSubmitTest(@Body map: MutableMap<String, Any>): Call<ResponseBody>

    /**
     * Saves a draft; deleteDraftCommodity removes it.
     */
    @POST("NewCommodity/SaveDraftCommodity")
    fun saveDraftCommodity(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Raw Call twin of searchAllMyBuyOrders.
     */
    @GET("NewMyOrder/SearchSellOrders")
    fun searchAllMyBuyOrdersTest(
        @Query("memberid") memberid: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("sellOrderType") sellOrderType: Int,
        @Query("OrderNo") s_order_no: String?,
        @Query("RealName") realName: String?,
        @Query("BeginDate") beginDate: String?,
        @Query("EndDate") endDate: String?,
        @Query("Title") title: String?,
    ): Call<ResponseBody>

    /**
     * Sends TCG order records with a StoreId filter.
     */
    @GET("order/api/Order/OrderRecords")
    @Headers("HEADER: TCG")
    fun searchAllSaleTcgOrder(
        @Header("Authorization") authorization: String?,
        @Query("memberId") id: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("StoreId") storeId: String?,
    ): Observable<BaseResponse<List<TcgOrderDetailBean>>>

    /**
     * Same seven fields as UpdateServiceAgreementLog at another path.
     */
    @FormUrlEncoded
    @POST("ServiceAgreement/SetServiceAgreementLog")
    fun setAgree(
        @Field("MemberId") memberId: String?,
        @Field("ServiceAgreementType") type: Int,
        @Field("Device") device: String?,
        @Field("Version") version: String?,
        @Field("VersionNo") versionNo: String?,
        @Field("AreaId") areaId: String?,
        @Field("ServiceAgreementId") serviceAgreementId: String?,
    ): Observable<BaseResponse<Any>>

    /**
     * Shares its path with OfficeOrderPay.
     */
    @Headers("HEADER: TCG")
    @POST("pay/api/Order/OrderPay")
    fun tcgOrderPay(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<PayBean>>

    /**
     * Returns ChatTranslateInfo directly, without a wrapper.
     */
    @POST("api/Translate/Translate")
    fun translateLanguage(@Body requestBody: RequestBody): Observable<ChatTranslateInfo>

    /**
     * Binds a device from a map with non-null String values.
     */
    @POST("api/Message/UserBindDevice")
    fun userBindDevice(@Body map: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * Unbinds a device; the map shape matches the bind call.
     */
    @POST("api/Message/UserUnBindDevice")
    fun userUnBindDevice(@Body map: Map<String, String>): Observable<BaseResponse<Any>>

    /**
     * Creates a vault storage order, or updates the one whose "Id" the JSON body carries.
     */
    @POST("api/StorageOrder/Save")
    fun StorageOrderSave(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<String>>

    // Vault (user.vault): endpoints as their callers use them; the path follows each name.
    @GET("api/Valut/GetAllValutByPage")
    fun GetAllValutByPage(
        @Query("PageSize") pageSize: String,
        @Query("PageIndex") pageIndex: String,
        @Query("AreaCode") areaCode: String,
    ): Observable<BaseResponse<List<com.callavio.card.user.vault.VaultGoodsBean>>>

    /**
     * Reads one commodity by Id from the api/Cardy group.
     */
    @GET("api/Cardy/GetCommodityById")
    fun CardyGetCommodityById(@Query("Id") id: String?): Observable<BaseResponse<com.callavio.card.user.vault.VaultGoodsBean>>

    /**
     * Every String is non-null, so every parameter is sent on each call.
     */
    @GET("api/Valut/GetCommodityByMemberId")
    fun GetCommodityByMemberId(
        @Query("MemberId") memberId: String,
        @Query("Status") status: String,
        @Query("ByWay") byWay: String,
        @Query("KeyWord") keyWord: String,
        @Query("StartTime") startTime: String,
        @Query("EndTime") endTime: String,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("SellerUserId") sellerUserId: String,
        @Query("ValutId") valutId: String,
    ): Observable<BaseResponse<List<com.callavio.card.user.vault.VaultGoodsBean>>>

    /**
     * Type is a required Int.
     */
    @GET("api/Valut/ApiSearchCommodities")
    fun ValutApiSearchCommodities(
        @Query("MemberId") memberId: String,
        @Query("ByWay") byWay: String,
        @Query("KeyWord") keyWord: String,
        @Query("SortType") sortType: String,
        @Query("Type") type: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("ValutId") valutId: String,
    ): Observable<BaseResponse<List<com.callavio.card.user.vault.VaultGoodsBean>>>

    /**
     * Returns NewOrderCardListBean entries, not VaultGoodsBean.
     */
    @GET("api/Valut/SearchVaultSellCommodity")
    fun SearchVaultSellCommodity(
        @Query("MemberId") memberId: String,
        @Query("Type") type: String,
        @Query("KeyWord") keyWord: String,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("ValutId") valutId: String,
    ): Observable<BaseResponse<List<NewOrderCardListBean>>>

    /**
     * The paging pair is sent as Strings here.
     */
    @GET("api/Valut/GetSellingList")
    fun GetSellingList(
        @Query("MemberId") memberId: String,
        @Query("PageSize") pageSize: String,
        @Query("PageIndex") pageIndex: String,
    ): Observable<BaseResponse<MutableList<com.callavio.card.user.vault.consignment.ConsignmentBean>>>

    /**
     * Takes no arguments; it reads one VaultGoodsBean or null.
     */
    @GET("api/Valut/GetStartBidRatio")
    fun GetStartBidRatio(): Observable<BaseResponse<com.callavio.card.user.vault.VaultGoodsBean?>>

    /**
     * Reads vault auth info for a member.
     */
    @GET("api/Valut/GetVaultUserAuthInfo")
    fun GetVaultUserAuthInfo(@Query("MemberId") memberId: String): Observable<BaseResponse<com.callavio.card.user.vault.consignment.VaultUserAuthInfo?>>

    /**
     * Starts vault face auth; QueryVaultUserAuthFaceCertifyResult reads the outcome.
     */
    @POST("api/Valut/CreateVaultUserAuthFaceInitializeApp")
    fun CreateVaultUserAuthFaceInitializeApp(@Body params: Map<String, String?>): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Returns a VaultFaceCertifyResult.
     */
    @POST("api/Valut/QueryVaultUserAuthFaceCertifyResult")
    fun QueryVaultUserAuthFaceCertifyResult(@Body params: Map<String, String?>): Observable<BaseResponse<com.callavio.card.user.vault.consignment.VaultFaceCertifyResult>>

    /**
     * Paged sellers from a caller-built body.
     */
    @POST("api/Valut/GetSellerUserByPage")
    fun GetSellerUserByPage(@Body body: RequestBody): Observable<BaseResponse<List<com.callavio.card.user.vault.consignment.ConsignmentBean>?>>

    /**
     * Paged card commodities.
     */
    @POST("api/Valut/GetCardCommodityByPage")
    fun GetCardCommodityByPage(@Body body: RequestBody): Observable<BaseResponse<List<com.callavio.card.user.vault.consignment.ConsignmentBean>>>

    /**
     * Paged vault infos.
     */
    @POST("api/Valut/GetInfosByPage")
    fun GetInfosByPage(@Body body: RequestBody): Observable<BaseResponse<List<com.callavio.card.user.vault.VaultGoodsBean>>>

    /**
     * Map values must be non-null.
     */
    @GET("api/Valut/GetInfoById")
    fun GetInfoById(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<com.callavio.card.user.vault.VaultGoodsBean?>>

    /**
     * Express subscription records, from a query map.
     */
    @GET("api/Valut/GetExpressSubscribeInfo")
    fun GetExpressSubscribeInfo(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<List<com.callavio.card.RateOrderGetLogisticsListBean>>>

    /**
     * Applies for pickup; the reply is a String.
     */
    @POST("api/Valut/PickupApply")
    fun PickupApply(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<String>>

    /**
     * Releases commodities and returns a nullable list.
     */
    @POST("api/Valut/ReleaseCommodityForApp")
    fun ReleaseCommodityForApp(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<List<com.callavio.card.user.vault.VaultGoodsBean>?>>

    /**
     * Saves a seller apply with Authorization.
     */
    @POST("api/Valut/SaveSellerApply")
    fun SaveSellerApply(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<List<com.callavio.card.user.vault.consignment.ConsignmentBean>?>>

    /**
     * Updates an apply status.
     */
    @POST("api/Valut/UpdateApplyStatus")
    fun UpdateApplyStatus(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<com.callavio.card.user.vault.VaultGoodsBean>>

    // 查询个人余额, signed request as the vault screens send it
    @POST("api/Wallet/GetWalletInfo")
    fun getWalletInfo(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<WalletInfoBean>>

    /**
     * The vault GetById, selected by its single Id argument.
     */
    @GET("api/Valut/GetById")
    fun GetById(@Query("Id") id: String?): Observable<BaseResponse<com.callavio.card.user.vault.VaultGoodsBean?>>

    /**
     * key is optional.
     */
    @GET("NewCommodity/GetReportCommodityByCodeScore")
    fun GetReportCommodityByCodeScore(
        @Query("userId") userId: String?,
        @Query("companyCode") companyCode: String?,
        @Query("code") code: String?,
        @Query("key") key: String?,
    ): Observable<BaseResponse<com.callavio.card.CardScore>>

    /**
     * Creates an advance freight pay order; PayAdvanceFreight then pays it.
     */
    @POST("api/Valut/CreatePayOrder")
    fun CreatePayOrder(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<com.callavio.card.user.vault.VaultAdvanceFreightCreatePayOrderBean>>

    /** Sum of the member's unpaid advance freight in one vault; the header carries the signed parameters. */
    @POST("api/Valut/GetAdvanceFreightUnpaidTotal")
    fun GetAdvanceFreightUnpaidTotal(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<com.callavio.card.user.vault.VaultUnpaidFreightBean>>

    /** One page of the nations with their flag icons. */
    @GET("api/Nation/GetNationIconByPage")
    fun getNationIconByPage(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("IsEnable") isEnable: Boolean,
    ): Observable<BaseResponse<List<com.callavio.card.NationIconBean>>>

    /**
     * Lists advance freight bills with Authorization.
     */
    @POST("api/Valut/GetAdvanceFreightOrderList")
    fun GetAdvanceFreightOrderList(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<List<com.callavio.card.user.vault.VaultFreightBillBean>>>

    /**
     * Pays advance freight from a caller-built body.
     */
    @POST("api/Valut/PayAdvanceFreight")
    fun PayAdvanceFreight(@Body body: RequestBody): Observable<BaseResponse<PayBean>>

    /**
     * Edits return info for a storage order.
     */
    @POST("api/StorageOrder/EditReturnInfo")
    fun EditReturnInfo(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<String>>

    /**
     * One storage order.
     */
    @POST("api/StorageOrder/GetById")
    fun StorageOrderGetById(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<com.callavio.card.user.vault.VaultGoodsBean>>

    /**
     * Removes a storage order.
     */
    @POST("api/StorageOrder/Remove")
    fun StorageOrderRemove(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<String>>

    /**
     * Ships a storage order.
     */
    @POST("api/StorageOrder/ShipOrder")
    fun StorageOrderShipOrder(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<String>>

    /**
     * Paged storage orders.
     */
    @POST("api/StorageOrder/GetByPageForApi")
    fun GetByPageForApi(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<List<com.callavio.card.user.vault.VaultGoodsBean>>>

    // Rights protection (protection): like sendMsg, plus the chosen category.
    @FormUrlEncoded
    @POST("Orders/AddSafeRight")
    fun AddSafeRight(
        @Field("OrderID") orderid: Int,
        @Field("memberid") memberid: Int,
        @Field("Title") title: String,
        @Field("Images") images: List<String>,
        @Field("Video") video: String,
        @Field("SRCategoryId") categoryId: String,
        @Field("SRCategoryName") categoryName: String,
    ): Observable<BaseResponse<Any?>>

    /**
     * Category list for rights protection; AddSafeRight sends the chosen one.
     */
    @GET("Orders/GetSRCategoryList")
    fun GetSRCategoryList(): Observable<BaseResponse<List<com.callavio.card.SRCategoryBean>?>>

    /** AI recognition of a card from the addresses of its front and back photos; the caller passes the full address. */
    @FormUrlEncoded
    @POST
    fun uploadAiRecognizeImage(
        @retrofit2.http.Url url: String,
        @Field("FrontImgUrl") frontImgUrl: String,
        @Field("BackendImgUrl") backendImgUrl: String,
        @Field("MemberId") memberId: String,
        @Field("Token") token: String,
        @Field("lag") lag: String,
    ): Observable<ResponseBody>

    // 商家（卖家）升级电子账户：状态、企业信息、重置与关闭交易 (seller.SellerUpload* screens)
    @GET("/Seller/GetSellerStatus")
    fun GetSellerStatus(): Observable<BaseResponse<com.callavio.card.user.center.UserUploadBean>>

    /**
     * Seller enterprise info, read with a token query.
     */
    @GET("/Seller/GetSellerForSeller")
    fun GetSellerForSeller(
        @Query("sellerId") sellerId: String?,
        @Query("token") token: String?,
    ): Observable<BaseResponse<com.callavio.card.seller.SellerQiYeBean>>

    /**
     * Resets the seller; CloseTransaction shares the reply type.
     */
    @POST("/Seller/ResetSeller")
    fun ResetSeller(@Body body: RequestBody): Observable<BaseResponse<com.callavio.card.seller.SellerQiYeBean>>

    /**
     * Closes transactions.
     */
    @POST("/Seller/CloseTransaction")
    fun CloseTransaction(@Body body: RequestBody): Observable<BaseResponse<com.callavio.card.seller.SellerQiYeBean>>

    /** The signed form of getAcctBalance: the member id goes in the JSON body; the balance comes back as text. */
    @POST("/Wallet/AcctBalance")
    @Headers("HEADER: OCR")
    fun getAcctBalance(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<String>>

    /** The signed form of getWalletRecordByPage: paging, dates and type go in the JSON body. */
    @POST("/Wallet/GetWalletRecordByPage")
    @Headers("HEADER: OCR")
    fun getWalletRecordByPage(
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody,
    ): Observable<BaseResponse<List<WalletHomeListBean>>>

    /** Followed sellers with sort type and page size (MyFlowListActivity). */
    @GET("Attention/Member")
    fun attention(
        @Query("searchtxt") searchtxt: String?, @Query("memberid") memberid: Int?, @Query("sort") sort: Int,
        @Query("pageSize") pageSize: Int, @Query("pageIndex") pageIndex: Int,
    ): Observable<BaseResponse<List<SellBean?>?>?>

    /** The pinned followed sellers. */
    @GET("Attention/IsTopMember")
    fun IsTopMember(
        @Query("memberid") memberid: Int?, @Query("pageSize") pageSize: Int, @Query("pageIndex") pageIndex: Int,
    ): Observable<BaseResponse<List<SellBean>?>>

    /**
     * Pins a followed seller; CancelIsTopSell reverses it.
     */
    @POST("Attention/IsTopSell")
    fun IsTopSell(@Body body: RequestBody): Observable<BaseResponse<Any?>>

    /**
     * Unpins a followed seller.
     */
    @POST("Attention/CancelIsTopSell")
    fun CancelIsTopSell(@Body body: RequestBody): Observable<BaseResponse<Any?>>

    /** The map form of setAttentionSell: memberid, selluserid and the common fields. */
    @FormUrlEncoded
    @POST("Attention/SetAttention")
    fun setAttentionSell(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<Any?>?>

    /** Records the buyer's visit to a followed seller (buyId, sellId). */
    @POST("Attention/ModityBuyInfo")
    fun ModityBuyInfo(@Body body: RequestBody): Observable<BaseResponse<Any?>>

    /** Browsing history, paged like CardV1. */
    @GET("/NewAttention/GetTourHistory")
    fun GetTourHistory(
        @Query("searchtxt") searchtxt: String?, @Query("memberid") memberid: Int?, @Query("pageIndex") pageIndex: Int,
    ): Observable<OtherBaseResponse<List<CollectionBean>?>?>

    /** Deletes one browsed item (CommodityId), or all with CommodityId "0". */
    @POST("/NewAttention/DelTourHistory")
    fun DelTourHistory(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<Any?>?>

    /**
     * Reads the seller with id and token as query values.
     */
    @GET("/Seller/GetSeller")
    fun GetSeller(@Query("id") id: String?, @Query("token") token: String?): Observable<BaseResponse<WalletInfoBean>>

    /**
     * Sets the Alipay account under HEADER: MARGIN.
     */
    @POST("api/MarginAccount/SetAliPayAccount")
    @Headers("HEADER: MARGIN")
    fun SetAliPayAccount(@Body body: RequestBody): Observable<BaseResponse<WalletHomeBean>>
}
