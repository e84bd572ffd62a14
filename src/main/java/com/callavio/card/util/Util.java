package com.callavio.card.util;

/**
 * Shared table of Handler message codes, request codes and broadcast action strings. Several int
 * values repeat across unrelated groups, so any switch that receives codes from more than one
 * group must not rely on the number alone.
 */
public class Util {


	public static final int DOWNLOADING = 111;
	public static final int DOWNLOADED = 222;
	/**
	 * This is a String while DOWNLOADING and DOWNLOADED are ints, so it cannot share a switch on
	 * int with them.
	 */
	public static final String BREAK_DOWNLOAD = "333";

	
	//request code
	public static final int CODE_GALLERY_REQUEST = 160;
	/**
	 * The request codes from 160 upward run in sequence, but 167 is not used and TAB5 takes 168.
	 */
	public static final int CODE_CAMERA_REQUEST = 161;
	public static final int CODE_RESULT_REQUEST = 162;
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB1 = 163;
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB2 = 164;  
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB3 = 165;
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB4 = 166;
	/**
	 * TAB5 is 168, not 167, so a loop or offset from TAB1 cannot reach it.
	 */
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB5 = 168;
	//二手市场
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB9 = 169;
	//卡谷
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB10 = 2576;
	//圈子
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB11 = 2577;
	/**
	 * This is a result code, so it is compared against a returned resultCode rather than a
	 * requestCode.
	 */
	public static final int CODE_RESULT_STATUS = 912;
	public static final int CODE_PAYRESULT  = 1010;
	
	public static final int SEARCH_RESULT_CODE = 776;
	public static final int LOGIN_RESULT_CODE = 1111;
	
	//teamvalut_class
	public static final int TEAM_TO_SEARCH_REQUEST_CODE = 0x333;	
	//查询转邮
	public static final int TEAM_STATE_SUCCESS = 6297;
	
			//点击开始下载的时候，判断当前权限
	public static final int REQUEST_PERMISSION_CODE = 128;
	
	//获取帐户信息
	public static final int GET_ACCOUNT_INFO_SUCCESS = 258;
	/**
	 * This pairs with GET_ACCOUNT_INFO_SUCCESS (258); error codes here usually sit one above or
	 * one below their success code.
	 */
	public static final int GET_ACCOUNT_INFO_ERROR = 259;

	// 网络请求超时（毫秒）
	private static final int TIME_OUT = 15000;
	
	
	/**
	 * The HTTP_CONNECTION_* values are failure kinds, not HTTP statuses, except
	 * HTTP_CONNECTION_500, which matches status 500.
	 */
	public final static int HTTP_CONNECTION_TIMEOUT = 1;
	public final static int HTTP_CONNECTION_UNKONW_HOST = 100;	
	public final static int HTTP_CONNECTION_CLIENT_PROTOCOL_EXCEPTION = 101;	
	public final static int HTTP_CONNECTION_IO_EXCEPTION = 102;	
	
	public final static int HTTP_CONNECTION_500 = 500;
	
	public static final int SELL_TO_FILTER_LIST_REQUEST_CODE = 2;
	public static final int SELL_TO_FILTER_LIST_REQUEST_CODE_ASK_CARD = 33;

	

	/**
	 * 304 and 305 are also HTTP_GET_CARD_LIST_SUCCESS and HTTP_GET_CARD_LIST_ERROR.
	 */
	public static final int ADD_BARGAIN_SUCCESS = 304;
	public static final int ADD_BARGAIN_ERROR = 305;
	
	/**
	 * 306 and 307 are also HTTP_GET_STORE_CARD_LIST_* and the two MARKETDETAIL_* request codes.
	 */
	public static final int PRODUCT_PUBLISHER_SUCCESS = 306;
	public static final int PRODUCT_PUBLISHER_ERROR = 307;

	// 当前时间
	public static String  ASSINGTIME;
	public static final int SELL_TO_CARD_DETAIL_REQUEST_CODE = 3;
	
	public static final int TO_START_SERVICE = 1;
	/**
	 * Several FROM_* and TYPE_* values reuse 1 and 2, so they are only meaningful within their own
	 * field or extra.
	 */
	public static final int FROM_NEXTPRAMS = 1;
	public static final int FROM_NOTIFACTION_SKIP_NOTIFICATION = 2;
	public static final int FROM_NOTIFACTION_SKIP = 1;
	public static final int FROM_NOTIFACTION_ACTIVITY_SKIP = 2;
	
	
	public static final int FROM_COMMIT_JUDGE = 2;
	public static final int OFF_LINE_PAY_SUCCESS = 400;
	public static final int OFF_LINE_PAY_ERROR = 401;

	public static final int ALI_LOGIN_SUCCESS = 404;
	public static final int ALI_LOGIN_ERROR = 405;

	// 获取手机验证码
	public static final int GET_PHONE_PAY = 513;
	public static final int GET_PHONE_ERROR = 514;

  	
   
	public static final int REGISTER_PAGE_PHONE = 402;
	public static final int REGISTER_PAGE_EMAIL = 403;
  
	/**
	 * Same numbers as ADD_BARGAIN_SUCCESS and ADD_BARGAIN_ERROR; one Handler should receive only
	 * one of the two pairs.
	 */
	public final static int HTTP_GET_CARD_LIST_SUCCESS = 304;
	public final static int HTTP_GET_CARD_LIST_ERROR = 305;
	
	public final static int HTTP_GET_STORE_CARD_LIST_SUCCESS = 306;
	public final static int HTTP_GET_STORE_CARD_LIST_ERROR = 307;
	
	//卖家完成商品评价request
	public static final int EVALUATE_PRODUCT_SUCCESS = 290;
	public static final int EVALUATE_PRODUCT_ERROR = 291;
	
	//获取邮费成功
	public static final int GET_POST_MONEY_REQUEST_SUCCESS = 297;
	
	//修改邮费成功
	public static final int MODIFY_POST_MONEY_SUCCESS = 294;	
	public static final int MODIFY_POST_MONEY_ERROR = 295;		
	//修改邮费后出价request
	public static final int MODIFY_POST_MONEY_REQUEST_CODE = 296;
	
	public static final int PAYPAL_LOGIN_SUCCESS = 408;
	public static final int PAYPAL_LOGIN_ERROR = 409;
	
	/**
	 * 296 is also MODIFY_POST_MONEY_REQUEST_CODE, and 297 is also GET_POST_MONEY_REQUEST_SUCCESS.
	 */
	public static final int SET_PRODUCT_ATTENTION_SUCCESS = 296;
	public static final int SET_PRODUCT_ATTENTION_ERROR = 297;
	
	//登录成功监听
	public static final String CLOSE_LOGIN_ACTION = "close_login_action";
	//主界面获取推送信息
	protected final static String EXTRA_ACCESS_TOKEN = "access_token";
	/**
	 * This is an Intent extra key, so sender and receiver must use the same string.
	 */
	public final static String EXTRA_MESSAGE = "message";	
	
    public static final String GO_TO_LOGINACTIVITY = "go_to_loginactivity";
    
	//查找品相
	public static final int SEARCH_PRODUCT_SUCCESS = 262;
	public static final int SEARCH_PRODUCT_ERROR = 263;
		
		public static final int SET_PASSWORD_OR_REAL_NAME_SUCCESS = 278;
		public static final int SET_PASSWORD_OR_REAL_NAME_ERROR = 279;
		//设置支付宝
		public static final int SET_ALIPAY_SUCCESS = 276;
		public static final int SET_ALIPAY_ERROR = 277;
		public static final int GET_SELL_CARD_SUCCESS = 274;
		public static final int GET_SELL_CARD_ERROR = 275;
		
	public static final int CARD_LIST_TO_SEARCH_REQUEST_CODE =5;
	public static final int CARD_LIST_EXPRESS =6;
	/**
	 * Request codes only need to be unique among the results returned to one Activity, so this can
	 * reuse 306.
	 */
	public static final int MARKETDETAIL_TO_FILTER_REQUEST_CODE =306;
	
	public static final int SWITCH_LANGUAGE_REQUEST_CODE =1;
	public static final int MARKETDETAIL_TO_SEARCH_REQUEST_CODE =307;
	public static final int MARKET_LIST_TO_CARD_DETAIL_REQUEST_CODE =4;
	
	public static final int GET_FILTER_TAG_SUCCESS = 260;
	public static final int GET_FILTER_TAG_ERROR = 261;
	
	public static final int SEARCH_EXPRESS_SUCCESS = 5457;
	/**
	 * These sit next to the 5457–5465 search and order codes.
	 */
	public static final int GET_FILTER_TAG_SUCCESS2 = 5464;
	public static final int GET_FILTER_TAG_SUCCESS3 = 5465;
	// 搜索查看订单状态
	public static final int SEARCH_ORDERS_GETORDERSTATE_SUCCESS = 5458;
	public static final int SEARCH_ORDERS_GETORDERSTATE_ERROR  = 5459;
	
	
	//二手市场提交评价
	public static final int LOAD_RESULT_SUBMIT  = 10023;
	
	
	public static final String ADD_DATA_SUCCESS = "check_line_chart_add_data_success";
	public static final int CASEHISTORY_DELETE =1;

	
	
	/**
	 * 78404 is larger than the 16-bit range, so it fits a Handler message code but not a fragment
	 * request code.
	 */
	public static final int HTTP_GET_STORE_CARD_LIST_SUCCESS_MORE = 78404;
	public static final int HTTP_GET_STORE_CARD_LIST_SUCCESS_ASK_CARD = 4897;
	

	
	
	

	//open message filter
	public static final String ACTION_MESSAGE = "com.baiud.pushdemo.action.MESSAGE";
	/**
	 * Broadcast action strings must match the IntentFilter of the receiver exactly, including
	 * case.
	 */
	public static final String ACTION_RESPONSE = "bccsclient.action.RESPONSE";
	public static final String ACTION_SHOW_MESSAGE = "bccsclient.action.SHOW_MESSAGE";
	//adapter tag
	public static final String TAG = "error2";
	
	public static final int UNDER_PRODUCT_SUCCESS = 328;
	public static final int UNDER_PRODUCT_ERROR = 329;
	
	public static final int DELETE_PRODUCT_SUCCESS = 336;
	public static final int DELETE_PRODUCT_ERROR = 337;
	public static final String RESPONSE_METHOD = "method";
	public static final String RESPONSE_CONTENT = "content";
	public static final String RESPONSE_ERRCODE = "errcode";
	public static final String LOAD_LINE_DATA_SUCESS = "line_data_load_success";
	//绘图部分
	public static final String LOAD_LINE_CHART_DATA_SUCESS = "line_chart_data_load_success";
	/**
	 * This is protected, so it is visible only within this package and to subclasses.
	 */
	protected static final String ACTION_LOGIN = "com.baidu.pushdemo.action.LOGIN";
	public static final String PULL_DATA_SUCCESS = "com.aishist.pull.data.success";
	
	
	public final static String ID1 = "visitor1";

	public final static String NAME1 = "visitor1";
	public final static String ID2 = "visitor2";

	public final static String NAME2 = "visitor2";
	public final static String PW = "YOUR_PASSWORD";
	
	
	public static final int SHOP_GOODS_ADD_SUCCESS = 100104;
	
	public static final int NOTICE_TO_REFRESH = 312;
	/**
	 * The error code 1680 is higher than the success code 1673, unlike most pairs here.
	 */
	public static final int SET_CLIENT_LAG_ERROR = 1680;
	public static final int SET_CLIENT_LAG_SUCCESS = 1673;
	public static final int COMPLAINTS_SUCCESS = 6291;
	public static final int COMPLAINTS_ERROR = 6292;
	
	public static final String HISTROY_LINE_DATA_SUCESS = "histroy";
	
	public static final int GET_POINT_LIST_SUCCESS = 292;
	public static final int GET_POINT_LIST_ERROR = 293;
	
	/**
	 * 294 and 295 are also MODIFY_POST_MONEY_SUCCESS and MODIFY_POST_MONEY_ERROR.
	 */
	public static final int GET_PRODUCT_DETAIL_SUCCESS = 294;
	public static final int GET_PRODUCT_DETAIL_ERROR = 295;

	
	

	public static final String InitImAction = "initimaction";
	/**
	 * These are literal Chinese labels, so changing them changes any text comparison against them.
	 */
	public static final String StringsOnLine = "线上";
	public static final String StringsOffLine = "线下";
	public static final String UPDATE_IS_RIGHT = "update_is_right";
	
	//拍卖检测是否是否中拍
	public static final int SEARCH_AUCTION_CHECK_SUCCESS = 5504;
	public static final int SEARCH_AUCTION_CHECK_ERROR = 5505;
	public static final int SEARCH_AUCTION_CHECK_NO_SUCCESS = 5506;
	
	//拍卖支付保证金
	public static final int SEARCH_AUCTION_PAYDEPOSIT_SUCCESS = 5507;
	public static final int SEARCH_AUCTION_PAYDEPOSIT_ERROR = 5508;
	
	
	
	public static final String CLOSE_OWN_CENTER_ACTION = "close_own_center_action";
	public static final String CLOSE_MAIN_ACTION = "close_main_action";
	public static final String CLOSE_CARD_DETAIL_ACTION = "close_card_detail_action";
	public static final String CLOSE_BUY_SUCC_ACTION = "close_buy_succ_action";
	public static final String CLOSE_ORDER_DETAIL_ACTION = "close_order_detail_action";
	public static final String CLOSE_ORDERDETAIL_BROADCAST_ACTION = "closeOrderDetailActivity";
	public static final String LOAD_OWN_JUDGE_DATA_SUCESS = "own_judge_data_load_success";
	public static final String CASE_HISTORY_TWO_INITDATA  = "case_history_two_initData";
	public static final String CHANGE_BT_COMPLETE_COLOR  = "changecompletecolor";

	public static final int GET_NEWS_SUCCESS = 264;
	public static final int GET_NEWS_ERROR = 265;
	public static final int GET_NEWS_NEXT_PAGE_SUCCESS = 273;
	/**
	 * In this pair the error code is one below the success code.
	 */
	public static final int GET_NEWS_NEXT_PAGE_ERROR = 272;

	
	//邮单详情
	public static final int GET_ORDER_DETAIL_SUCCESS = 1318;
	public static final int GET_ORDER_DETAIL_ERROR = 1319;

	//更新收货地址
	public static final int SEARCH_ORDERS_UPDATEADDRESS_SUCCESS = 6176;
	public static final int SEARCH_ORDERS_UPDATEADDRESS_ERROR = 6177;
	
	//查询推广
	public static final int GET_ATTENTION_CARD_SUCCESS = 2176;
	public static final int GET_ATTENTION_CARD_ERROR = 2177;
	
	//查询即将截至
	public static final int GET_SOON_CLOSED_CARD_SUCCESS = 2178;
	public static final int GET_SOON_CLOSED_CARD_ERROR = 2179;
	

	//查询活动
	public static final int GET_ACTIVITY_LIST_SUCCESS = 2180;
	public static final int GET_ACTIVITY_LIST_ERROR = 2181;
	
	//查询单张
	public static final int GET_SINGLE_LIST_SUCCESS = 2182;
	public static final int GET_SINGLE_LIST_ERROR = 2183;

	public static final int GET_AROUND_LIST_SUCCESS = 2184;
	public static final int GET_AROUND_LIST_ERROR = 2185;

	public static final String CLOSE_DIARY_DETAIL_ACTION = "close_diary_detail";
	public static final String CLOSE_CHECK_DIARY_DETAIL_ACTION = "close_check_diary_detail";
	
	
	public static final String SET_CHANGER_MESSAGE_ALL_READED = "set_changer_message_all_readed";
	//红点消失
	public static final String SET_MAIN_TAB_THREE = "set_main_tab_three";
	public static final String SKIP_UPDATE_PAY_ACCOUNT_ACTION = "skip_update_pay_account_action";
	//全部已读
	public static final String SET_CHANGER_MESSAGE_READED = "set_changer_message_readed";
	//全部已读外部点击
	public static final String SET_ALL_MESSAGE_READED = "set_all_message_readed";
	
	/**
	 * The pair 290/291 is also used by EVALUATE_PRODUCT_*, ADD_Address_* and ALERT_AUTHEN_NAME_*.
	 */
	public static final int SET_ALL_MSG_READED_SUCCESS = 290;
	public static final int SET_ALL_MSG_READED_ERROR = 291;
	//广告列表
	public static final int GET_AD_LIST_SUCCESS = 392;
	public static final int GET_AD_LIST_ERROR = 393;
	
	
	public static final int GET_HOME_PAGE_DATA_SUCCESS = 390;
	public static final int GET_HOME_PAGE_DATA_ERROR = 391;
	
	//二手市场限时模块
	public static final int GET_SECKILL_SUCCESS = 388;
	public static final int GET_SECKILL_ERROR = 389;
	

	//删除消息
	public static final int DELETE_MESSAGE_SUCCESS = 387;
	/**
	 * From here on, most pairs put the error code one below the success code.
	 */
	public static final int DELETE_MESSAGE_ERROR = 386;
	
	//拒绝出价
	public static final int BARGAIN_REFUSE_SUCCESS = 385;
	public static final int BARGAIN_REFUSE_ERROR = 384;
	
	//接收出价
	public static final int ACCEPT_BARGAIN_SUCCESS = 377;
	public static final int ACCEPT_BARGAIN_ERROR = 376;
	
	public static final int LOAD_VIEW_PAGER_DATA  = 2;
	
	public static final String REFRESH_OWN_LIST = "refresh_own_list";
    
	
	
	public static final int SET_RECEIVER_PRODUCT_SUCCESS = 373;
	public static final int SET_RECEIVER_PRODUCT_ERROR = 372;
	
	public static final int SET_SHIPPING_INFO_SUCCESS = 361;
	public static final int SET_SHIPPING_INFO_ERROR = 360;
	
	public static final int SET_NEWS_READ_SUCCESS = 359;
	public static final int SET_NEWS_READ_ERROR = 358;
	
	public static final int SEARCH_ORDERS_REGPAY_SUCCESS = 6289;
	public static final int SEARCH_ORDERS_REGPAY_ERROR = 6290;
	//修改头像
	public static final int SET_HEAD_PORTRAIT_SUCCESS = 357;
	public static final int SET_HEAD_PORTRAIT_ERROR = 356;
	
	public static final int ADD_AUCTION_SUCCESS = 355;
	public static final int ADD_AUCTION_ERROR = 354;
	
	public static final int ADD_TEAM_SUCCESS = 6293;
	public static final int ADD_TEAM_ERROR = 6294;
	
	public static final int GET_BARGAIN_LIST_SUCCESS = 353;
	public static final int GET_BARGAIN_LIST_ERROR = 352;
	
	//获取拍卖
	public static final int GET_AUCTION_INFO_SUCCESS = 375;
	public static final int GET_AUCTION_INFO_ERROR = 374;
	
	public static final int GET_EXPRESS_COMPANY_INFO_SUCCESS = 369;
	public static final int GET_EXPRESS_COMPANY_INFO_ERROR = 368;	
	public static final int GET_COMMENT_LIST_INFO_SUCCESS = 371;
	public static final int GET_COMMENT_LIST_ERROR = 370;	
	//获取冠方卡牌列表
	public static final int GET_GF_CARDLIST_SUCCESS = 321;
	public static final int GET_GF_CARDLIST_ERROR = 322;

	public static final int HTTPP_GUANFANG_POINT_SUCCESS = 323;
	public static final int HTTPP_GUANFANG_POINT_ERROR = 324;
	
	//获取积分
	public static final int GET_INTERGAL_SUCCESS = 313;
	/**
	 * 320 is also GET_FEED_BACK_SUCCESS, and 313 is also CHECK_UPDATE_ERROR.
	 */
	public static final int GET_INTERGAL_ERROR = 320;
	
	//添加反馈
	public static final int ADD_FEED_BACK_SUCCESS = 322;
	public static final int ADD_FEED_BACK_ERROR = 323;
	
	//获取反馈信息
	public static final int GET_FEED_BACK_SUCCESS = 320;
	public static final int GET_FEED_BACK_ERROR = 321;
	
	//获取地址
	public static final int GET_ADDRESS_LIST_SUCCESS = 326;
	public static final int GET_ADDRESS_LIST_ERROR = 327;
	
	//添加订单
	public static final int ADD_ORDER_SUCCESS = 324;
	public static final int ADD_ORDER_ERROR = 325;
	
	//刷新商品列表
	public static final String REFRESH_MARKET_LIST_ACTION = "refresh_market_list_action";
	
	//检查更新
	public static final int CHECK_UPDATE_SUCCESS = 312;
	public static final int CHECK_UPDATE_ERROR = 313;
	//二手市场添加留言
	public static final int ADD_LEFT_WORD_SUCCESS = 292;
	public static final int ADD_LEFT_WORD_ERROR = 293;
	
	//添加地址信息
	public static final int ADD_Address_SUCCESS = 290;
	public static final int ADD_Address_ERROR = 291;
	
	public static final int ALERT_AUTHEN_NAME_SUCCESS = 290;
	public static final int ALERT_AUTHEN_NAME_ERROR = 291;
	
	//刷新token
	public static final int CLEAR_TOKEN_SUCCESS = 308;
	public static final int CLEAR_TOKEN_ERROR = 309;
	
	//验证激活码
	public static final int REGISTER_VERIFY_CODE_SUCCESS = 308;
	public static final int REGISTER_VERIFY_CODE_ERRORR = 309;
	 
	//提交商品评分成功
	public static final int REGISTER_COMMODITY_RATE_SUCCESS = 310;
	public static final int REGISTER_COMMODITY_RATE_ERRORR = 311;
	
	//获取讨论次数
	public static final int GET_NEWS_COUNT_SUCCESS = 343;
	public static final int GET_NEWS_COUNT_ERROR = 342;
	//打开im
	public static final int ADD_OPEN_IM_SUCCESS = 288;
	public static final int ADD_OPEN_IM_ERROR = 289;
	
	public static final int ADD_PRODUCT_SUCCESS = 288;
	public static final int ADD_PRODUCT_ERROR = 289;
	
	public static final int DELETE_ADDRESS_SUCCESS = 345;
	public static final int DELETE_ADDRESS_ERROR = 344;
	
	public static final int ADD_SUNREASON_SUCCESS = 5460;
	public static final int ADD_SUNREASON_ERROR = 5461;
	public static final int ADD_SUNREASON_CLOSE = 5462;

	//查询转邮
	public static final int SEARCH_TEAM_GETORDERSTATE_SUCCESS = 6295;
	public static final int SEARCH_TEAM_GETORDERSTATE_ERROR = 6296;
	
	public static final int SEARCH_TEAM_TRADE_SUCCESS = 6401;
	
	public static final int ADD_NEW_ORDER_SUCCESS = 6404;
	public static final int ADD_NEW_ORDER_ERROR = 6405;
	
	public static final int GET_NEW_ORDER_DETAIL_SUCCESS = 6406;
	public static final int GET_NEW_ORDER_DETAIL_ERROR = 6407;
	
	
		//查询单号状态
	public static final int SEARCH_ORDERS_ALI_SUCCESS_NEW = 6281;
	public static final int SEARCH_ORDERS_ALI_ERROR = 6288;
	public static final int SEARCH_ORDERS_GETORDERSTATE_SUCCESS_NEW = 6280;
	
	public static final int GET_STORE_DETAIL_SUCCESS = 6402;
	public static final int GET_STORE_DETAIL_ERROR = 6403;

	//send broadcat action
	public static final String BROACAST_LEFT_WORD_DETAIL = "broadcast.reciver_left_word_detail.from.push";
						
	/** 
	  * 返回CODE
	  */  	 
	  public final static int SELECT_MEMBER_RESULT_CODE = 201;   	 	 
	  /** 
	   * 请求CODE 
	   */  	 
	  public final static int SELECT_MEMBER_REQUEST_CODE = 202;
	  
	  /**
	   * These are selection modes, 1 for single choice and 2 for multiple choice.
	   */
	  public final static int CHECKBOX_SINGLE_TYEP =1;
	  public final static int CHECKBOX_MORE_TYEP =2;
	  
	  public final static int CHARTVIEW_BUTTON_LINE_DATA_LOAD_SUCCESS = 1;
	  public final static int CHARTVIEW_TABLE_LINE_DATA_LOAD_SUCCESS = 2;
	  public final static int CHARTVIEW_LOGLINE_LINE_DATA_LOAD_SUCCESS = 3;
	  public final static int CHARTVIEW_LIST_LINE_DATA_LOAD_SUCCESS = 4;
	  public final static int CHARTVIEW_LINE_DATA_LOAD_SUCCESS = 5;
	
	    
	    //检查更新提示框
	    public final static int CHECKOUT_UPDATE_OK = 200;
	    /**
	     * 201 and 202 are also SELECT_MEMBER_RESULT_CODE and SELECT_MEMBER_REQUEST_CODE.
	     */
	    public final static int CHECKOUT_UPDATE_NO = 201;
	    public final static int CHECKOUT_UPDATE_FINISH = 202;

		// 跳转类型
		public static final int TYPE_NO_GO_TO_SEE_BUTTON = 0;
		/**
		 * These jump types run 0 to 7, and 0 means no "go to see" button.
		 */
		public static final int TYPE_ORDER_DETAIL = 1;
		public static final int TYPE_CARD_STORAGE = 2;
		public static final int TYPE_CARD_DETAIL = 3;
		public static final int TYPE_BARGIN_DETAIL = 4;
		public static final int TYPE_AUCTION_DETAIL = 5;
		public static final int TYPE_ACTIVITY = 6;
		public static final int TYPE_RECHARGE = 7;

		public static final int UPDATE_PHONE_OR_EMAIL_ERROR = 407;
		  
}
