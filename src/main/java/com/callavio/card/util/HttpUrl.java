/*
 * Holds the app's server addresses, plus helpers that attach session and device parameters to
 * them. Base hosts are mutable statics. Each endpoint is a final string joining a base host and a
 * path, and some carry String.format placeholders for callers to fill. appendUrl fills the shared
 * static token and user-id cache from stored user info when the token is empty. appendUrlNoDate
 * and postAppendUr read that cache without filling it, so they see an empty token and id 0 until
 * appendUrl has run. getNewUrl picks a list endpoint by numeric type and passes it through
 * appendUrl.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.callavio.card.base.NiApplication;
import com.tencent.cos.xml.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Every field and helper is static, so callers use the class directly. Loading the class evaluates
 * the storage paths, which read NiApplication.context, so that context must already be set when
 * any member is first touched.
 */
public class HttpUrl {

	// 官方网址
	public static String URL = "https://api.tradeshop.example/";

	// 支付的网址
	public static String PAY_URL = "https://pay.tradeshop.example/";
	// 分享网址
	public static String SHARE_URL = "https://api.tradeshop.example/";
	// 营业厅分享网址
	public static String OFFICE_SHARE_URL = "https://api.tradeshop.example/";

	// 审查的网址
	public static String VERIFY = "https://verify.tradeshop.example/";
	// 官方商城
	public static String TCG_URL = "https://tcgstore.tradeshop.example";
	// 营业厅
	public static String OFFICE = "http://bzseller.tradeshop.example";
	// 7moor客服
	public static String SEVEN_URL = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_7MOOR_ACCESS_ID&clientId=";
	// 验证码地址
	public static String CMS = "https://cms.tradeshop.example/";
	// 网站翻译
	public static String TRANSLATE_URL = "https://cms.tradeshop.example/";

	/**
	 * Token cache shared by the helpers below. It starts empty and is filled from stored user info
	 * the first time appendUrl finds it empty. appendUrl does not reload it while it stays
	 * non-empty.
	 */
	public static String TOAKEN = "";
	/**
	 * User id cached next to the token by appendUrl. As an int field it is 0 until that load
	 * happens, and both appendUrl and postAppendUr send whatever value it holds as operator_id.
	 */
	public static int USERID;

	// 图片在SD上的路径
	public static String photoPath = NiApplication.context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString();

	/**
	 * Sent under the key appName in query strings but appname in form pairs, so the two helpers
	 * spell the key differently for the same value.
	 */
	public static final String appName = "Card";
	/**
	 * Sent as Device in query strings and as device in form pairs.
	 */
	public static final String DEVICE = "AND";// Android

	public static final String BuglyId = "YOUR_BUGLY_APP_ID";
	/**
	 * Joining the directory with a string uses its path text, giving the documents directory plus
	 * a download subfolder. The value is fixed once when the class loads.
	 */
	public static final String PATH = NiApplication.context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
			+ "/download";

	/**
	 * Each endpoint joins a base host and a path exactly once, at class initialisation, so
	 * assigning a new value to URL or another base afterwards changes none of these strings.
	 * appendUrl starts its parameters with '?', so endpoints passed to it must not carry a query
	 * of their own.
	 */
	public static final String LOGIN_HTTP = URL + "Member/Login/";// 登陆
	public static final String REGISTER_HTTP = URL + "Member/Register/";// 注册
	public static final String SEND_MESSAGE_HTTP = URL + "Common/SendSMS/";// 发送验证码
	public static final String VERIFY_CODE_HTTP = URL + "common/SMSVerify/";// 验证验证码
	public static final String UPLOAD_PIC_HTTP = URL + "common/UploadImage/";// 上传照片
	public static final String FORGET_PASSWORD_HTTP = URL + "Member/ForgetPassword/";// 忘记密码
	public static final String FORGET_PASSWORD_HTTP_EMAIL = URL + "Member/EmailForgetPassword";// 忘记密码邮箱
	public static final String SEARCH_PRODUCTOR_HTTP = URL + "Commodity/IndexV1/";// 搜索商品
	public static final String SET_APPROVE_INFO_HTTP = URL + "Member/SetApproveImage/";// 设置认证信息
	public static final String POST_TOP_UP = URL + "page/mobilepay/";// 設置充值
	public static final String GET_ACCOUNT_INFO = URL + "Member/Detail/";// 获取个人信息
	public static final String GET_IM_SALE_BUY_INFO = URL + "Member/GetMemberInfoById";// 获取个人信息
	public static final String GET_IM_TRANSLATE = URL + "Translate/TranslateLanguage";//翻译
	/**
	 * Built on TRANSLATE_URL rather than URL, so it takes whatever that host held when the class
	 * loaded.
	 */
	public static final String GET_IM_TRANSLATE2 = TRANSLATE_URL + "api/Translate/Translate";// 翻译
	public static final String GET_ACCOUNT_INFO_SAVE = URL + "Member/AttentionDetail";// 获取个人信息及关注人
	public static final String GET_FILTER_TAG = URL + "Commodity/GetTigsV1/";// 获取过滤标签NO
	public static final String GET_FILTER_TAG2 = URL + "Commodity/GetTigsV2/";// 获取过滤标签new
	public static final String GET_OWN_BARGAIN_AND_BUY_SELLED_CARD_INFO1 = URL + "Member/MyCommodity/";// 获取我的出价、要约、购买、出售信息
	public static final String CARD_DETAIL_INFO_HTTP = URL + "page/detail/";// 获取卡片详细信息
	public static final String CARD_DELIVERY_DETAILS_HTTP = URL + "page/ExpressInfo/";// 物流详情
	public static final String GET_NEWS_HTTP = URL + "Notification/MyNotification/";// 获取消息
	public static final String GET_NEWS_DETAIL_HTTP = URL + "Notification/Detail/";// 查看消息详情，并设置已读
	public static final String SET_ALIPAY_HTTP = URL + "Member/SetAlipay/";// 设置支付宝账号
	public static final String SET_PASSWORD_HTTP = URL + "Member/SetPassword/";// 修改交易密码
	public static final String SET_PASSWORD_HTTP_NEW = URL + "Member/SetPasswordV1/";// 修改交易密码
	public static final String ADD_CARD_HTTP = URL + "Commodity/add/";// 出售卡片
	public static final String SET_REAL_NAME_HTTP = URL + "Member/SetRealName";// 设置真实姓名
	public static final String ADD_ADDRESS_HTTP = URL + "Address/Update/";// 添加地址
	public static final String ADD_DEFALUT=URL +"api/ShippingAddress/SetDefault";//设置默认地址
	public static final String ORDERS_APPLYACCUMULATE=URL+"Orders/ApplyAccumulate";//稍后寄卡
	public static final String ORDERS_SETACCUMULATESATTE=URL+"Orders/SetAccumulateSatte";//稍后寄卡
	public static final String PUBLISH_PRODUCT_HTTP = URL + "Commodity/ReleaseCommodity/";// 发布商品
	public static final String EVELUATE_PRODUCT_HTTP = URL + "Orders/Appraisal/";// 评价商品
	public static final String MY_MESSAGE_DETAIL_HTTP = URL + "Notification/MyMessgae";// 获取我的消息
	public static final String ADD_MESSAGE_DETAIL_HTTP = URL + "Notification/AddMessgae/";// 给卖家留言
	public static final String GET_PRODUCT_DETAIL_HTTP = URL + "Commodity/DetailCommodity/";// 获取卡片详情跟关注信息
	public static final String SET_PRODUCT_DETAIL_ATTENTION_HTTP = URL + "Attention/SetAttention/";// 关注卡片
	public static final String HTTP_SET_URESER_LANGUAGE = URL + "Member/SetLag/";
	public static final String ADD_PRODUCT_BARGAIN_HTTP = URL + "Bargain/Add/";// 卡片出价
	public static final String ADD_PRODUCT_AUCTION_HTTP = URL + "Auction/AddAuction/";// 卡片要约
	public static final String PRODUCT_PUBLISHER_HTTP = URL + "Commodity/ReleaseCommodity/";// 发布卡片
	public static final String CLEAR_TOKEN_HTTP = URL + "Member/ClearDeviceToken/";// 清除设备号
	public static final String UPLOAD_TOKEN_HTTP = URL + "Member/SetDeviceToken/";// 上传推送设备号
	public static final String UPLOAD_TOKEN_HTTP_TWO = URL + "Member/SetDeviceTokenNew/";// 上传推送设备号
	public static final String FEED_BACK_HTTP = URL + "Opinion/GetMyOpinion/";// 意见反馈
	public static final String ADD_FEED_BACK_HTTP = URL + "Opinion/Add/";// 添加反馈
	/**
	 * SET_SHIPPING_INFO_HTTP further down resolves to this same address.
	 */
	public static final String SET_ORDER_CONSIGMENT_HTTP = URL + "Orders/SetExpress/";// 设置订单已发货
	public static final String UNDER_CARRIAGE_PRODUCT_HTTP = URL + "Commodity/Revocation/";// 撤销商品
	public static final String SET_NEWS_READED_HTTP = URL + "Notification/SetRead/";// 设置消息已读
	public static final String APPROVE_BARGAIN_HTTP = URL + "Bargain/Approve/";// 卖方同意
	public static final String BARGAIN_LIST_HTTP = URL + "Bargain/Index/";// 砍价列表
	public static final String MY_ADDRESS_LIST_HTTP = URL + "Address/MyAddress/";// 地址列表
	public static final String DELETE_ADDRESS_HTTP = URL + "Address/delete/";// 删除地址
	public static final String ADD_ORDER_HTTP = URL + "Orders/add/";// 添加交易添加
	public static final String DELETE_PRODUCT_HTTP = URL + "Commodity/Delete";// 删除未卖出商品
	public static final String GET_NEWS_NO_RREAD_HTTP = URL + "Notification/NotificationCount/";// 获取未读消息
	public static final String AUCTION_HISTORY_HTTP = URL + "page/auction/";// 获取竞拍记录
	public static final String AUCTION_INTRODUCTION_HTTP = URL + "page/PaiMaiGuiZe";//拍卖规则
	public static final String ORDER_DETAIL_HTTP = URL + "page/tradelist/";	// 获取收货买家的卡片信息
	public static final String CARD_ABOUNT_US_HTTP = URL + "page/GuanYuKaTao";// 关于我们
	public static final String CARD_BUSINESS_RULE_HTTP = URL + "page/JiaoYiGuiZe";// 交易规则
	/**
	 * This one already holds a query string, while the helpers below always begin their parameters
	 * with '?'. They only produce a single valid query for endpoints without one.
	 */
	public static final String CARD_BEGINNER_RULE_HTTP = URL + "page/ServiceAgreement?serviceAgreementType=10&areaId=1";//新人
	public static final String CARD_BEGIN=URL +"page/ServiceAgreement?serviceAgreementType=16&areaId=1";//平台规则
	public static final String CARD_BAO =URL +"page/ServiceAgreement?serviceAgreementType=18&areaId=1";//包邮规则
	public static final String CARD_STOP =URL +"page/ServiceAgreement?serviceAgreementType=12&areaId=1";//平台服务协议
	public static final String CARD_PRICR =URL +"page/ServiceAgreement?serviceAgreementType=13&areaId=1";//平台隐私协议
	public static final String CARD_YSZC_RULE_HTTP = URL + "Page/YinSiZhengCe"; // 隐私政策协议
	public static final String REGISTER_DIALOG_HTTP = URL + "page/reginfo";// 注册信息
	public static final String SET_HEAD_PORTRAIT_HTTP = URL + "Member/SetHeadPortrait/";// 设置头像
	public static final String SET_SHIPPING_INFO_HTTP = URL + "Orders/SetExpress/";// 设置发货信息
	public static final String GET_EXPRESS_COMPANY_LIST_HTTP = URL + "Address/ExpressListv1/";// 获取送货公司列表
	public static final String GET_COMMENTS_LIST_HTTP = URL + "Orders/AppraisalList/";// 获取评论列表
	public static final String SET_RECEIVE_PRODUCT_HTTP = URL + "Orders/SetReceive/";// 设置已收货
	public static final String GET_AUCITON_INFO_HTTP = URL + "Auction/Index/";// 获取拍卖详情
	public static final String BARGAIN_REFUSE_HTTP = URL + "Bargain/Refuse/";// 拒绝砍价
	/**
	 * DELETE_NOTMESSAGE_HTTP resolves to this same address.
	 */
	public static final String DELETE_MESSAGE_HTTP = URL + "Notification/DeleteMessgae";// 删除消息
	public static final String UPDATE_PRODUCT_HTTP = URL + "Commodity/Update/";// 修改商品
	public static final String GET_SECKILL_DATA = URL + "Activity/ActivityList/";// 获取抢购数据
	public static final String GET_HOME_PAGE_PIC = URL + "Common/Index/";// 获取首页信息
	/**
	 * Share pages are rooted at SHARE_URL, so they can point at a different host from the API
	 * calls.
	 */
	public static final String TEAM_DETAIL_SHARE_HTTP = SHARE_URL + "page/teamshare/";// 合卡活动详情分享
	public static final String TEAM_DETAIL_SELLER_HTTP = SHARE_URL + "page/Seller/";// 合卡活动详情分享2
	public static final String TEAM_DETAIL_TEAM_SELLER_HTTP = SHARE_URL + "page/TeamSeller/";// 合卡活动详情分享3
	public static final String CARD_DETAIL_SHARE_HTTP = SHARE_URL + "Page/share/";  // 卡片详情页分享
	public static final String AD_PIC_LIST_HTTP = URL + "Advertisement/IndexV1";// 广告图列表
	public static final String OFF_LINE_HTTP = URL + "Orders/OfflinePay";// 线下付款
	public static final String REGISTER_PROTOCOL = URL + "page/ZhuCeXieYi";// 注册协议
	public static final String WEB_USER = URL + "page/ServiceAgreement";//用戶协议
	public static final String WEB_USER_NO_MONEY = URL + "page/ServiceAgreement?serviceAgreementType=9&areaId=1";//用戶协议没钱
	public static final String REGISTER_PRIVACY = URL + "page/yinsi";// 注册隐私
	public static final String REGISTER_JIFENGUIZE = URL + "page/JiFenGuiZe";//积分规则
	public static final String CARD_PROTOCOL = URL+"page/DanBaoGuiZe";//担保规则
	public static final String TOP_URL = URL + "ali/AliExecConsumption/";//充值
	public static final String NOTIFY_URL = URL + "Ali/AliExec/";//支付宝回调
	public static final String NOTIFY_URL_AUTH=URL+"Ali/PayAuthenticate/";//支付宝回调认证
	public static final String HTTP_ORDER_DETAIL=URL+"Orders/OrdersDetailv1";//订单详情
	/**
	 * HTTP_ORDER_DETAIL_BUY resolves to this same address, while HTTP_ORDER_DETAIL uses the v1
	 * path.
	 */
	public static final String HTTP_Cc_ORDER_DETAIL=URL+"Orders/OrdersDetail";//订单详情
	public static final String HTTP_ORDER_DETAIL_BUY=URL+"Orders/OrdersDetail";//订单详情（购买）
	/**
	 * Payment endpoints here and further down are rooted at PAY_URL instead of URL.
	 */
	public static final String HTTP_PAY_PAL=PAY_URL+"paypal/apppay";//paypal会员费用
	public static final String HTTP_ALI_LOGIN=URL+"Ali/aliLogin/";//支付宝登录
	public static final String HTTP_WX_UNIFIEDORDER=URL+"wx/UnifiedOrder";//微信会员费用
	public static final String HTTP_GET_INFO=URL+"Consume/AndAdd/";//充值流水
	public static final String HTTP_UPDATE_PHONE_OR_EMAIL=URL+"Member/UpdateMobileOrEmail";//修改手机号和邮箱
	public static final String HTTP_AUTHEN_SUCCESS=URL+"ali/AuthenticationSuccess/";//认证成功校验
	public static final String HTTP_AUTHEN_PAYPAL_SUCCESS=URL+"PayPal/AuthenticationSuccess/";//PayPal认证成功校验

	public static final String HTTP_ADD_OPENIM=URL+"Ali/AddOpenIM/";//添加openim用户
	public static final String HTTP_SET_ALL_MSG_READED=URL+"Notification/SetAllRead";//设置全部消息已读
	public static final String HTTP_SET_ALL=URL+"Notification/MemberAllNotificationSetRead";//设置全部消息已读（阿里）

	public static final String HTTP_FIX_AUTHEN_NAME=URL+"Member/SetIDCardName/";//修改姓名短信认证
	public static final String HTTP_FIX_AUTHEN_NAME2=URL+"Member/SetAlipay";
	/**
	 * This constant and the list endpoints after it are the targets that getNewUrl selects by type
	 * code.
	 */
	public static final String HTTP_NEW_MY_BARGAIN=URL+"Commodity/Bid/";//我的拍卖

	public static final String HTTP_NEW_MY_AUCTION=URL+"Commodity/AuctionListV1/";//我的参拍

	public static final String HTTP_NEW_MY_COLLECT=URL+"Attention/Index/";//我的收藏
	public static final String HTTP_NEW_MY_WAREHOUSE=URL+"Commodity/WarehouseV1/";//我的库存
	public static final String HTTP_NEW_MY_SELLING=URL+"Commodity/Sell/";//我的出价/我的价格
	public static final String HTTP_NEW_MY_OFFER=URL+"Commodity/ChargeBargain/";//我的要约

	public static final String HTTP_POINT_HISTORY_LSIT=URL+"Consume/Index/";//充值流水
	public static final String HTTP_NEW_MY_SELLED=URL+"Commodity/Sold";//已出售
	public static final String HTTP_SOON_SELLED=URL+"Commodity/SellV1/";//将要出售

	public static final String HTTP_MODIFY_POST_MONEY =URL+"Orders/ModifyPostage/";//修改运费
	public static final String HTTP_ADDRESSDETAIL_GET=URL+"Member/AddressDetail/";//获取城市地址

	public static final String HTTP_ADDRESS_GET=URL+"Address/Area/";//获取城市地址

	public static final String HTTP_GET_POST_MONEY=URL+"orders/GetPostageMoney";//获取购买者运费

	public static final String HTTP_COMPLAINT=URL+"Page/Complaint";//版权投诉
	public static final String HTTP_NEW_ATTENTION_CARD=URL+"Attention/CardV1/";//卡片关注
	public static final String HTTP_NEW_ATTENTION_SELL=URL+"Attention/Member/";//卖家关注
	public static final String HTTP_SOON_CLOSED_CARD=URL+"Commodity/CloseSoon";//将要关闭的卡片

	public static final String HTTP_GET_ACTIVITY_LIST=URL+"Activity/Get";//活动列表
	public static final String HTTP_GET_ACTIVITY_WEB_LIST=URL+"page/ActivityList/";//活动

	public static final String HTTP_SIGNELCARD_GET=URL+"Commodity/WzCard";//海外单卡
	public static final String HTTP_AROUND_CARD_GET=URL+"Commodity/WzPeripheral";//海外周边

	public static final String HTTP_ABOARD_HINT=URL+"page/worldrules";//国内代购提示
	public static final String HTTP_SELLING_CARDS_HINT=URL+"page/wordSellingCards";//海外购买提示


	public static final String HTTP_EGT_COMMODITY_RATE=URL+"Commodity/Rate/";//海外汇率



	public static final String HTTP_ACTIVITY_DETAIL = URL + "page/ActivityDetail/";// 活动详情

	public static final String GROUP_WEB_URL= URL + "page/teamdetail/";//拼团页面

	public static final String HTTP_INTEGRAL_LIST= URL + "Member/Integration/";//积分流水

	public static final String HTTPP_GUANFANG_POINT = URL + "Orders/SetPay";// 官方积分支付

	public static final String DELETE_NOTMESSAGE_HTTP = URL + "Notification/DeleteMessgae";// 删除消息

	public static final String HTTP_ORDERS_TRACES = URL + "Orders/orderTraces/";// 物流信息

	public static final String HTTP_ORDERS_GETORDERSTATE = URL + "Orders/GetOrderState";// 物流信息刷新

	public static final String HTTP_AUCTION_CHECK = URL + "Auction/Check";//拍卖个人条件判定

	public static final String HTTP_AUCTION_PAYDEPOSIT = URL + "Auction/PayDeposit";//拍卖交纳保证金

	public static final String HTTP_GET_VERSION =URL + "Notification/GetVesion";//获取安卓最新版本号

	public static final String HTTP_ORDERS_UPDATEADDRESS =URL + "Orders/UpdateAddress";//修改地址

	public static final String HTTP_OFFICIAL_APPPAY=PAY_URL + "Unionpay/StoreAppPay";//营业厅保证金统一银联支付

	public static final String HTTP_UNIONPAY_APPPAY=PAY_URL + "Unionpay/apppay";//会员费用统一银联支付

	public static final String HTTP_NEW_UNIONPAY_APPPAY=PAY_URL + "Unionpay/TransportAppPay";//统一银联支付

	public static final String HTTP_AUTHENTICATE_APPPAY=PAY_URL + "Authenticate/apppay";//获取我厅保证金支付

	public static final String HTTP_AUTHENTICATE_APPREGPAY=PAY_URL + "Authenticate/AppregPay";//注册支付银联

	/**
	 * The single %s is filled by String.format with the member id.
	 */
	public static final String HTTP_AUTHENTICATE_REGINFO=PAY_URL + "reg/reginfo?memberid=%s";//注册界面

	/**
	 * Two placeholders, filled in order by String.format: the id first, then the token.
	 */
	public static final String HTTP_URL_SELLERAUTH=URL + "page/SellerVerify?id=%s&token=%s";//入驻认证状态

	/**
	 * Built on the VERIFY host with the same two placeholders, id then token. The variant below
	 * differs only by its extra changebank flag.
	 */
	public static final String VERIFY_URL=VERIFY + "pages/wallet/index?t=micro&id=%s&token=%s";//审查系统

	public static final String VERIFY_URL_CHANGE_BANK=VERIFY + "pages/wallet/index?t=micro&id=%s&token=%s&changebank=1";//审查系统(换银行卡)

	public static final String SELLERTYPE = URL + "page/SellerType?id=%s";//营业厅权限

	/**
	 * Ends with mobile= and has no placeholder, so callers append the phone number directly to the
	 * string.
	 */
	public static final String GETCODDE=CMS + "checkcode/index?mobile=";//验证码

	/**
	 * OFFICE has no trailing slash, so paths on it start with '/'. The %s takes the store id.
	 */
	public static final String GETOFFICE=OFFICE + "/Other/Index?StoreId=%s";//官方店铺

	public static final String HTTP_URL_AUDITSIGNING=URL + "Page/Authing?id=%s&token=%s";//审核中不允许收货卖商品

	/**
	 * The placeholders sit after a '#/' fragment route and are filled in order: id, member id,
	 * numb, code.
	 */
	public static final String HTTP_URL_TCG_EXPREE=TCG_URL + "#/order/logistics?id=%s&memberid=%s&numb=%s&code=%s";// 海外物流信息

	/**
	 * Three placeholders, filled in order: order id, shipper code, logistic code.
	 */
	public static final String HTTP_URL_Office=OFFICE + "/Express/Index?orderId=%s&shipperCode=%s&logisticCode=%s";// 营业厅物流信息

	public static final String HTTP_COMPLAINTS_ADD=URL + "Complaints/Add/";

	/**
	 * SEVEN_URL already ends with clientId=, so the first of the six placeholders supplies the
	 * client id. The rest fill otherParams, fromUrl, urlTitle, language and customField, in that
	 * order.
	 */
	public static final String HTTP_URL_SEVEN_MOR=SEVEN_URL + "%s&otherParams=%s&fromUrl=%s&urlTitle=%s&language=%s&customField=%s";//7moor客服

	public static final String Notification=URL + "page/Notification?id=%s";

	public static final String ADD_TEAM_HTTP = URL + "TeamActivity/Attend/";// 添加团

	public static final String office_share=OFFICE_SHARE_URL + "page/OfficialShared/";// 官方分享

	public static final String office_store_share=OFFICE_SHARE_URL + "page/ShareStore/";//商家分享

	public static final String HTTP_TEAM_DETAIL_BAY = PAY_URL + "Unionpay/teamapppay";// 团购保证金

	public static final String PAYMENT_TEAM_STATUS_HTTP = URL + "TeamActivity/Payment/Status/";//团购保证金支付结果校验


	/**
	 * Carries a fixed id in its query instead of a placeholder, so it needs no formatting.
	 */
	public static final String CARD_BUSINESS_GROUP_BREAK = URL + "page/teamgroupbreak?id=10055";// 合卡分组规则

	public static final String CARD_WARE_HOUSE_NOTICE = URL + "Page/WarehouseNotice"; // 入库须知

	public static final String CARD_SHOP_LIST = URL + "page/shopslist"; // 店铺列表

	public static final String CARDmobile=URL + "html/mobile/fee.html";
	public static final String SERVICEAGREEMENT=URL + "page/ServiceAgreement?serviceAgreementType=3&areaId=1";//费率页面
	public static final String SERVI=URL + "page/ServiceAgreement?serviceAgreementType=6&areaId=1";//无卡金担保费率
	public static final String SERVIC=URL + "page/ServiceAgreement?serviceAgreementType=4&areaId=1";//会员费用
	public static final String GET_STORE_DETAIL_HTTP = URL + "NewMember/GetStoreDetail/";// 商家信息
	public static final String HTTP_NEW_ORDER_DETAIL_BUY=URL+"NewOrder/Detail";//订单详情（购买）
	public static final String ADD_NEW_ORDER_HTTP = URL + "NewOrder/Add/";// 新增订单（购买）
	public static final String SEARCH_BUY_LIST_HTTP = URL + "Orders/BuyList/";// 我购买的订单
	public static final String SEARCH_SELL_HTTP = URL + "Orders/SellList/";// 我出售的订单
	/**
	 * Two placeholders, filled in order: id, then token.
	 */
	public static final String HTTP_URL_aaaa = URL + "page/OpenWallet?id=%s&token=%s";// 电子账户开通
	public static final String HTTP_New_Pay_Pal = PAY_URL;// PayPal 支付页（base; the order pay path is appended）
	public static final String VaultStock = URL + "page/VaultStock";// 入库须知（仓）
	public static final String CARD_TI_HUO = URL + "page/VaultPickup";// 提货须知
	public static final String CARD_TI_HUOaaa = URL + "page/VaultConsignment";// 代卖须知
	/**
	 * Same chat address as HTTP_URL_SEVEN_MOR but without fromUrl, so it takes five format
	 * arguments instead of six. String.format throws when given fewer arguments than placeholders,
	 * so the two constants cannot share one argument list.
	 */
	public static final String HTTP_URL_FOR_VAULT = SEVEN_URL + "%s&otherParams=%s&urlTitle=%s&language=%s&customField=%s";//7moor客服（仓）



	public void setUser() {
	}

	/**
	 * Returns url with the session, app, version, language, user and phone-model parameters
	 * appended as a query string. The token cache is filled first when empty. That load sits
	 * outside the try, so a failure in Util.getUserInfo reaches the caller. Example: with token
	 * abc and id 7, LOGIN_HTTP becomes
	 * ...Member/Login/?Token=abc&Device=AND&appName=Card&Version=<code>&lag=<lang>&operator_id=7&mbname=<model>.
	 */
	public static String appendUrl(Context context, String url) {
		// The check depends only on the token, so a stored empty token makes every call read the
		// user info again. The id is reloaded only together with the token.
		if (StringUtils.isEmpty(HttpUrl.TOAKEN)) {
			// Token and id are copied into the shared statics, where appendUrlNoDate and
			// postAppendUr read them without loading.
			String UserInfo = Util.getUserInfo(context).Token;
			int UserId = Util.getUserInfo(context).id;
			HttpUrl.TOAKEN = UserInfo;
			USERID = UserId;
		}
		try {
			Log.d("getPhoneModelTag","getPhoneModel:"+Util.getPhoneModel());
			// The compound assignment stores into url only after the whole right-hand side is
			// built. If any Util call throws, url is still the bare endpoint, and that is what
			// gets returned.
			url += "?Token=" + HttpUrl.TOAKEN + "&Device=" + HttpUrl.DEVICE + "&appName=" + HttpUrl.appName + "&Version="
					+ Util.getVersionCode(context) + "&lag=" + Util.getSelectLagInfo(context) + "&operator_id="+ USERID
						+ "&mbname=" +Util.getPhoneModel();
		} catch (Exception e) {
			LogUtil.e(HttpUrl.class, "appendUrl", e);
		}
		return url;
	}

	/**
	 * Adds only Token and Device and never loads the cache, so before appendUrl has run, the query
	 * carries an empty Token value.
	 */
	public static String appendUrlNoDate(String url) {
		try {
			url += "?Token=" + HttpUrl.TOAKEN + "&Device=" + HttpUrl.DEVICE;
		} catch (Exception e) {
			LogUtil.e(HttpUrl.class, "appendUrl", e);
		}
		return url;
	}

	/**
	 * Builds the same parameters as appendUrl as form pairs for a request body, in a fixed order
	 * with lowercase keys. It reads TOAKEN and USERID without loading them, so until appendUrl
	 * fills the cache the pairs carry an empty token and operator_id 0. If a Util call throws, the
	 * list comes back holding only the pairs added before it.
	 */
	public static List<BasicNameValuePair> postAppendUr(Context context) {
		List<BasicNameValuePair> list = new ArrayList<>();
		try {
			list.add(new BasicNameValuePair("appname", HttpUrl.appName));
			list.add(new BasicNameValuePair("token", HttpUrl.TOAKEN));
			list.add(new BasicNameValuePair("device", HttpUrl.DEVICE));
			list.add(new BasicNameValuePair("version", Util.getVersionCode(context) + ""));
			list.add(new BasicNameValuePair("lag", Util.getSelectLagInfo(context)));
			list.add(new BasicNameValuePair("operator_id", USERID + ""));
			list.add(new BasicNameValuePair("mbname",Util.getPhoneModel()));
		} catch (Exception e) {
			LogUtil.e(HttpUrl.class, "postAppendUr", e);
		}
		return list;
	}

	/**
	 * 根據類型拿網路
	 * @param context
	 * @param type
	 * @return 完整網路
	 */
	public static String getNewUrl(Context context, int type) {
		// Starting from an empty string means an unmapped type returns "" with no parameters
		// attached.
		String url = "";
		try {
			// Types 6 and 8 both resolve to HTTP_SOON_SELLED. Type 3, 0 and any other untested
			// value leave url empty. Example: type 4 yields HTTP_NEW_MY_SELLED followed by
			// appendUrl's query.
			if (type == 1) {
				//我的拍卖
				url = HttpUrl.HTTP_NEW_MY_BARGAIN;
			} else if (type == 2) {
				//参拍
				url = HttpUrl.HTTP_NEW_MY_AUCTION;
			} else if (type == 5) {
				//我的收藏
				url = HttpUrl.HTTP_NEW_MY_COLLECT;
			} else if (type == 7) {
				//我的库存
				url = HttpUrl.HTTP_NEW_MY_WAREHOUSE;
			} else if (type == 8) {
				//我的出售 即:将要出售
				url = HttpUrl.HTTP_SOON_SELLED;
			} else if (type == 9) {
				//要约
				url = HttpUrl.HTTP_NEW_MY_OFFER;
			} else if (type == 4) {
				//已出售 新URL
				url = HttpUrl.HTTP_NEW_MY_SELLED;
			} else if(type == 6){
				//我的出售/我的出价
				url = HttpUrl.HTTP_SOON_SELLED;
			}
			//如果有路径才拼接出完整网络
			if(!TextUtils.isEmpty(url)){
				// Only a mapped endpoint gets parameters. If appendUrl throws from its token load,
				// the catch below returns url unchanged, which is the bare endpoint.
				url = HttpUrl.appendUrl(context, url);
			}
		} catch (Exception e) {
			LogUtil.e(HttpUrl.class, "getNewUrl", e);
		}
		return url;
	}



}
