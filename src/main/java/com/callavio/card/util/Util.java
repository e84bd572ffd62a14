/*
 * Gathers the app's shared helpers into one static class: numeric and string codes that Handler
 * messages, activity requests and broadcasts are matched on; process-wide mutable fields that
 * screens read and overwrite; SharedPreferences readers and writers; JSON-to-bean parsers; network
 * helpers; view helpers; and request signing. Network failures flow one way: httpGet and
 * httpUrlConnectionGet post a code (1, 100, 101, 102 or 500) to the private handler, which toasts
 * a message and closes the single shared ProgressDialog that showDialog and closeDialog manage.
 * Several preference helpers read the static context field rather than taking one, so new
 * Util(context) or httpGet must have run before them. The parsers catch their own exceptions and
 * return whatever they built before the failure, so a bad field yields a partly filled bean or a
 * shortened list rather than an error.
 */
package com.callavio.card.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callavio.card.R;
import com.callavio.card.bean.ADBean;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.bean.CardFilter;
import com.callavio.card.bean.ExpressCompany;
import com.callavio.card.bean.FilterCondition;
import com.callavio.card.bean.NewsUnReader;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.view.CustomSpan;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;
import com.callavio.card.bean.AddressDetailEntity;
import com.callavio.card.bean.ExpBean;
import com.callavio.card.bean.ExpressListBean;
import com.callavio.card.bean.StoreDetailBean;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import com.blankj.utilcode.util.ViewUtils;
import com.callavio.card.bean.OrderDetailBean;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;
import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import com.callavio.card.EvaluateCardActivity;
import com.callavio.card.bean.UserChatDetailInfo;
import com.callavio.card.bean.UserChatInfo;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.bean.team.AddTeamBean;
import com.callavio.card.kt.bean.team.TeamStateBean;
import com.callavio.card.main.LoginActivity;
import java.math.BigDecimal;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import com.callavio.card.bean.AuctionBean;
import com.callavio.card.bean.Comment;
import com.callavio.card.bean.Integral;
import com.callavio.card.bean.PointBean;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import zrc.widget.ZrcListView;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import com.callavio.card.bean.News;
import com.callavio.card.user.model.SellBean;
import java.util.Iterator;
import java.util.Locale;
import android.os.Environment;
import android.util.DisplayMetrics;
import com.alibaba.fastjson.JSON;
import com.customer.DemoCache;
import com.callavio.card.base.NiApplication;
import com.callavio.card.bean.AuctionCheckBean;
import com.callavio.card.bean.NegotiateBean;
import com.callavio.card.goods.util.CameraConstant;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.apache.http.client.methods.HttpGet;

public class Util {


	/**
	 * Download progress codes; BREAK_DOWNLOAD is a String while the other two are ints, so it
	 * cannot share an int switch with them.
	 */
	public static final int DOWNLOADING = 111;
	public static final int DOWNLOADED = 222;
	public static final String BREAK_DOWNLOAD = "333";

	
	//request code
	public static final int CODE_GALLERY_REQUEST = 160;
	/**
	 * Request codes for starting screens for a result; each is a distinct value within this group,
	 * and TAB5 jumps from 166 to 168, leaving 167 out.
	 */
	public static final int CODE_CAMERA_REQUEST = 161;
	public static final int CODE_RESULT_REQUEST = 162;
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB1 = 163;
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB2 = 164;  
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB3 = 165;
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB4 = 166;
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB5 = 168;
	//二手市场
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB9 = 169;
	//卡谷
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB10 = 2576;
	//圈子
	public static final int CODE_REQUEST_MAIN_TO_LOGIN_TAB11 = 2577;
	/**
	 * Result code for a status screen, separate from the request codes above so a result handler
	 * can compare it against resultCode rather than requestCode.
	 */
	public static final int CODE_RESULT_STATUS = 912;
	public static final int CODE_PAYRESULT  = 1010;
	
	/**
	 * Result codes sent back from the search and login screens; 1111 and 776 do not collide with
	 * the request codes listed above.
	 */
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
	 * The success and error pair for account info differ by one, the pattern most SUCCESS/ERROR
	 * pairs in this class follow.
	 */
	public static final int GET_ACCOUNT_INFO_ERROR = 259;

	// 网络请求超时（毫秒）
	private static final int TIME_OUT = 15000;
	
	
	/**
	 * The private handler matches these on msg.what: 100 and 500 appear as literals in its case
	 * labels and 1 as well, so changing one of these values without changing the case labels
	 * breaks the mapping to toast messages.
	 */
	public final static int HTTP_CONNECTION_TIMEOUT = 1;
	public final static int HTTP_CONNECTION_UNKONW_HOST = 100;	
	public final static int HTTP_CONNECTION_CLIENT_PROTOCOL_EXCEPTION = 101;	
	public final static int HTTP_CONNECTION_IO_EXCEPTION = 102;	
	
	/**
	 * Posted by httpGet when the server answers with any status other than 200, not only with
	 * status 500.
	 */
	public final static int HTTP_CONNECTION_500 = 500;
	
	/**
	 * Request codes for moving from the sell screen to the filter list; the ask-card variant uses
	 * 33 so one onActivityResult can tell the two callers apart.
	 */
	public static final int SELL_TO_FILTER_LIST_REQUEST_CODE = 2;
	public static final int SELL_TO_FILTER_LIST_REQUEST_CODE_ASK_CARD = 33;

	

	/**
	 * Same values (304 and 305) as HTTP_GET_CARD_LIST_SUCCESS and HTTP_GET_CARD_LIST_ERROR further
	 * down, so one switch on msg.what cannot receive both pairs and still tell them apart.
	 */
	public static final int ADD_BARGAIN_SUCCESS = 304;
	public static final int ADD_BARGAIN_ERROR = 305;
	
	/**
	 * Same values (306 and 307) as HTTP_GET_STORE_CARD_LIST_SUCCESS/ERROR and the market-detail
	 * request codes, so these are only distinguishable when posted to different handlers.
	 */
	public static final int PRODUCT_PUBLISHER_SUCCESS = 306;
	public static final int PRODUCT_PUBLISHER_ERROR = 307;

	// 当前时间
	public static String  ASSINGTIME;
	/**
	 * Request code used when the sell screen opens a card's detail screen.
	 */
	public static final int SELL_TO_CARD_DETAIL_REQUEST_CODE = 3;
	
	/**
	 * Flags that say where a screen was opened from; several share the value 1 or 2, so each is
	 * meaningful only within the screen that checks it.
	 */
	public static final int TO_START_SERVICE = 1;
	public static final int FROM_NEXTPRAMS = 1;
	public static final int FROM_NOTIFACTION_SKIP_NOTIFICATION = 2;
	public static final int FROM_NOTIFACTION_SKIP = 1;
	public static final int FROM_NOTIFACTION_ACTIVITY_SKIP = 2;
	
	
	public static final int FROM_COMMIT_JUDGE = 2;
	/**
	 * Message codes for the outcome of an offline payment.
	 */
	public static final int OFF_LINE_PAY_SUCCESS = 400;
	public static final int OFF_LINE_PAY_ERROR = 401;

	/**
	 * Message codes for the outcome of a third-party login.
	 */
	public static final int ALI_LOGIN_SUCCESS = 404;
	public static final int ALI_LOGIN_ERROR = 405;

	// 获取手机验证码
	public static final int GET_PHONE_PAY = 513;
	/**
	 * Pairs with GET_PHONE_PAY above as the failure code for requesting a phone verification code.
	 */
	public static final int GET_PHONE_ERROR = 514;

  	
   
	/**
	 * Registration page modes: phone-number registration and e-mail registration.
	 */
	public static final int REGISTER_PAGE_PHONE = 402;
	public static final int REGISTER_PAGE_EMAIL = 403;
  
	/**
	 * Card list load results; 304 and 305 are also the values of ADD_BARGAIN_SUCCESS and
	 * ADD_BARGAIN_ERROR.
	 */
	public final static int HTTP_GET_CARD_LIST_SUCCESS = 304;
	public final static int HTTP_GET_CARD_LIST_ERROR = 305;
	
	/**
	 * Store card list load results; 306 and 307 are also used by the product-publish codes and
	 * MARKETDETAIL_TO_FILTER_REQUEST_CODE / MARKETDETAIL_TO_SEARCH_REQUEST_CODE.
	 */
	public final static int HTTP_GET_STORE_CARD_LIST_SUCCESS = 306;
	public final static int HTTP_GET_STORE_CARD_LIST_ERROR = 307;
	
	//卖家完成商品评价request
	public static final int EVALUATE_PRODUCT_SUCCESS = 290;
	/**
	 * Failure code paired with EVALUATE_PRODUCT_SUCCESS above.
	 */
	public static final int EVALUATE_PRODUCT_ERROR = 291;
	
	//获取邮费成功
	public static final int GET_POST_MONEY_REQUEST_SUCCESS = 297;
	
	//修改邮费成功
	public static final int MODIFY_POST_MONEY_SUCCESS = 294;	
	/**
	 * Failure code paired with MODIFY_POST_MONEY_SUCCESS (294).
	 */
	public static final int MODIFY_POST_MONEY_ERROR = 295;		
	//修改邮费后出价request
	public static final int MODIFY_POST_MONEY_REQUEST_CODE = 296;
	
	/**
	 * Message codes for the outcome of a payment-account login.
	 */
	public static final int PAYPAL_LOGIN_SUCCESS = 408;
	public static final int PAYPAL_LOGIN_ERROR = 409;
	
	/**
	 * 296 and 297 are shared with MODIFY_POST_MONEY_REQUEST_CODE and
	 * GET_POST_MONEY_REQUEST_SUCCESS, so these codes must reach a handler that does not also
	 * expect those.
	 */
	public static final int SET_PRODUCT_ATTENTION_SUCCESS = 296;
	public static final int SET_PRODUCT_ATTENTION_ERROR = 297;
	
	//登录成功监听
	public static final String CLOSE_LOGIN_ACTION = "close_login_action";
	//主界面获取推送信息
	protected final static String EXTRA_ACCESS_TOKEN = "access_token";
	/**
	 * Intent extra key for a message text; EXTRA_ACCESS_TOKEN above it is protected, so only this
	 * package and subclasses see that one.
	 */
	public final static String EXTRA_MESSAGE = "message";	
	
    /**
     * Broadcast or extra key asking a screen to go to the login screen.
     */
    public static final String GO_TO_LOGINACTIVITY = "go_to_loginactivity";
    
	//查找品相
	public static final int SEARCH_PRODUCT_SUCCESS = 262;
	/**
	 * Failure code paired with SEARCH_PRODUCT_SUCCESS (262).
	 */
	public static final int SEARCH_PRODUCT_ERROR = 263;
		
		/**
		 * Outcome codes for setting a password or real name.
		 */
		public static final int SET_PASSWORD_OR_REAL_NAME_SUCCESS = 278;
		public static final int SET_PASSWORD_OR_REAL_NAME_ERROR = 279;
		//设置支付宝
		public static final int SET_ALIPAY_SUCCESS = 276;
		/**
		 * Failure code paired with SET_ALIPAY_SUCCESS (276).
		 */
		public static final int SET_ALIPAY_ERROR = 277;
		/**
		 * Outcome codes for loading the user's cards on sale.
		 */
		public static final int GET_SELL_CARD_SUCCESS = 274;
		public static final int GET_SELL_CARD_ERROR = 275;
		
	/**
	 * Request codes between list screens and their search, express and detail screens;
	 * CARD_LIST_TO_SEARCH_REQUEST_CODE is 5, CARD_LIST_EXPRESS is 6 and
	 * MARKET_LIST_TO_CARD_DETAIL_REQUEST_CODE is 4.
	 */
	public static final int CARD_LIST_TO_SEARCH_REQUEST_CODE =5;
	public static final int CARD_LIST_EXPRESS =6;
	public static final int MARKETDETAIL_TO_FILTER_REQUEST_CODE =306;
	
	/**
	 * SWITCH_LANGUAGE_REQUEST_CODE is 1, the same as several flags above; it is only safe as a
	 * request code within screens that start no other activity with 1.
	 */
	public static final int SWITCH_LANGUAGE_REQUEST_CODE =1;
	public static final int MARKETDETAIL_TO_SEARCH_REQUEST_CODE =307;
	public static final int MARKET_LIST_TO_CARD_DETAIL_REQUEST_CODE =4;
	
	/**
	 * Outcome codes for loading filter tags; the two extra success codes below let a screen tell a
	 * second and third tag load apart.
	 */
	public static final int GET_FILTER_TAG_SUCCESS = 260;
	public static final int GET_FILTER_TAG_ERROR = 261;
	
	/**
	 * Success code for an express search.
	 */
	public static final int SEARCH_EXPRESS_SUCCESS = 5457;
	public static final int GET_FILTER_TAG_SUCCESS2 = 5464;
	public static final int GET_FILTER_TAG_SUCCESS3 = 5465;
	// 搜索查看订单状态
	public static final int SEARCH_ORDERS_GETORDERSTATE_SUCCESS = 5458;
	/**
	 * Failure code paired with SEARCH_ORDERS_GETORDERSTATE_SUCCESS (5458).
	 */
	public static final int SEARCH_ORDERS_GETORDERSTATE_ERROR  = 5459;
	
	
	//二手市场提交评价
	public static final int LOAD_RESULT_SUBMIT  = 10023;
	
	
	/**
	 * Broadcast action name announcing that line-chart data was added.
	 */
	public static final String ADD_DATA_SUCCESS = "check_line_chart_add_data_success";
	/**
	 * Flag value meaning a history entry was deleted.
	 */
	public static final int CASEHISTORY_DELETE =1;

	
	
	/**
	 * Extra outcome codes for store card list loads: one for a following page and one for the
	 * ask-card variant.
	 */
	public static final int HTTP_GET_STORE_CARD_LIST_SUCCESS_MORE = 78404;
	public static final int HTTP_GET_STORE_CARD_LIST_SUCCESS_ASK_CARD = 4897;
	

	
	
	

	//open message filter
	public static final String ACTION_MESSAGE = "com.baiud.pushdemo.action.MESSAGE";
	/**
	 * Broadcast action names for push responses and for showing a pushed message.
	 */
	public static final String ACTION_RESPONSE = "bccsclient.action.RESPONSE";
	public static final String ACTION_SHOW_MESSAGE = "bccsclient.action.SHOW_MESSAGE";
	//adapter tag
	public static final String TAG = "error2";
	
	/**
	 * Outcome codes for taking a product off sale.
	 */
	public static final int UNDER_PRODUCT_SUCCESS = 328;
	public static final int UNDER_PRODUCT_ERROR = 329;
	
	/**
	 * Outcome codes for deleting a product.
	 */
	public static final int DELETE_PRODUCT_SUCCESS = 336;
	public static final int DELETE_PRODUCT_ERROR = 337;
	/**
	 * Key names read from a response bundle: method, content and error code.
	 */
	public static final String RESPONSE_METHOD = "method";
	public static final String RESPONSE_CONTENT = "content";
	public static final String RESPONSE_ERRCODE = "errcode";
	/**
	 * Broadcast action name announcing that line data finished loading.
	 */
	public static final String LOAD_LINE_DATA_SUCESS = "line_data_load_success";
	//绘图部分
	public static final String LOAD_LINE_CHART_DATA_SUCESS = "line_chart_data_load_success";
	/**
	 * Protected, so only this package and subclasses use this login action string.
	 */
	protected static final String ACTION_LOGIN = "com.baidu.pushdemo.action.LOGIN";
	/**
	 * Broadcast action name announcing that pulled data is ready.
	 */
	public static final String PULL_DATA_SUCCESS = "com.aishist.pull.data.success";
	
	
	/**
	 * Fixed account identifiers used as visitor IDs and names; each ID equals its NAME.
	 */
	public final static String ID1 = "visitor1";

	public final static String NAME1 = "visitor1";
	public final static String ID2 = "visitor2";

	public final static String NAME2 = "visitor2";
	public final static String PW = "YOUR_PASSWORD";
	
	
	/**
	 * Success code for adding a goods item to a shop.
	 */
	public static final int SHOP_GOODS_ADD_SUCCESS = 100104;
	
	/**
	 * Code telling a screen to refresh; 312 is also CHECK_UPDATE_SUCCESS, so the two must not meet
	 * in one switch.
	 */
	public static final int NOTICE_TO_REFRESH = 312;
	/**
	 * The error code 1680 is larger than the success code 1673, unlike most pairs here.
	 */
	public static final int SET_CLIENT_LAG_ERROR = 1680;
	public static final int SET_CLIENT_LAG_SUCCESS = 1673;
	/**
	 * Outcome codes for filing a complaint.
	 */
	public static final int COMPLAINTS_SUCCESS = 6291;
	public static final int COMPLAINTS_ERROR = 6292;
	
	/**
	 * Action or key string for the history line data.
	 */
	public static final String HISTROY_LINE_DATA_SUCESS = "histroy";
	
	/**
	 * Outcome codes for loading the point list; 292 and 293 are shared with
	 * ADD_LEFT_WORD_SUCCESS/ERROR.
	 */
	public static final int GET_POINT_LIST_SUCCESS = 292;
	public static final int GET_POINT_LIST_ERROR = 293;
	
	/**
	 * Outcome codes for loading product detail; 294 and 295 are shared with the postage-change
	 * codes.
	 */
	public static final int GET_PRODUCT_DETAIL_SUCCESS = 294;
	public static final int GET_PRODUCT_DETAIL_ERROR = 295;

	
	

	/**
	 * Action string that triggers IM initialisation.
	 */
	public static final String InitImAction = "initimaction";
	/**
	 * Chinese labels for online and offline; addOnlineOrOfflineTab reads its labels from string
	 * resources instead.
	 */
	public static final String StringsOnLine = "线上";
	public static final String StringsOffLine = "线下";
	/**
	 * Key or action string for an update-check result.
	 */
	public static final String UPDATE_IS_RIGHT = "update_is_right";
	
	//拍卖检测是否是否中拍
	public static final int SEARCH_AUCTION_CHECK_SUCCESS = 5504;
	/**
	 * Three auction-check outcomes: won, error, and checked but not won.
	 */
	public static final int SEARCH_AUCTION_CHECK_ERROR = 5505;
	public static final int SEARCH_AUCTION_CHECK_NO_SUCCESS = 5506;
	
	//拍卖支付保证金
	public static final int SEARCH_AUCTION_PAYDEPOSIT_SUCCESS = 5507;
	/**
	 * Failure code paired with SEARCH_AUCTION_PAYDEPOSIT_SUCCESS (5507).
	 */
	public static final int SEARCH_AUCTION_PAYDEPOSIT_ERROR = 5508;
	
	
	
	/**
	 * Broadcast actions that ask particular screens to close themselves.
	 */
	public static final String CLOSE_OWN_CENTER_ACTION = "close_own_center_action";
	public static final String CLOSE_MAIN_ACTION = "close_main_action";
	public static final String CLOSE_CARD_DETAIL_ACTION = "close_card_detail_action";
	public static final String CLOSE_BUY_SUCC_ACTION = "close_buy_succ_action";
	public static final String CLOSE_ORDER_DETAIL_ACTION = "close_order_detail_action";
	public static final String CLOSE_ORDERDETAIL_BROADCAST_ACTION = "closeOrderDetailActivity";
	/**
	 * Broadcast action announcing that the user's own ratings were loaded.
	 */
	public static final String LOAD_OWN_JUDGE_DATA_SUCESS = "own_judge_data_load_success";
	/**
	 * Broadcast action asking the second history page to load its data.
	 */
	public static final String CASE_HISTORY_TWO_INITDATA  = "case_history_two_initData";
	/**
	 * Broadcast action asking a screen to recolour its complete button.
	 */
	public static final String CHANGE_BT_COMPLETE_COLOR  = "changecompletecolor";

	/**
	 * News list outcome codes; for the next page the error code 272 is below the success code 273.
	 */
	public static final int GET_NEWS_SUCCESS = 264;
	public static final int GET_NEWS_ERROR = 265;
	public static final int GET_NEWS_NEXT_PAGE_SUCCESS = 273;
	public static final int GET_NEWS_NEXT_PAGE_ERROR = 272;

	
	//邮单详情
	public static final int GET_ORDER_DETAIL_SUCCESS = 1318;
	/**
	 * Failure code paired with GET_ORDER_DETAIL_SUCCESS (1318).
	 */
	public static final int GET_ORDER_DETAIL_ERROR = 1319;

	//更新收货地址
	public static final int SEARCH_ORDERS_UPDATEADDRESS_SUCCESS = 6176;
	/**
	 * Failure code paired with SEARCH_ORDERS_UPDATEADDRESS_SUCCESS (6176).
	 */
	public static final int SEARCH_ORDERS_UPDATEADDRESS_ERROR = 6177;
	
	//查询推广
	public static final int GET_ATTENTION_CARD_SUCCESS = 2176;
	/**
	 * Failure code paired with GET_ATTENTION_CARD_SUCCESS (2176).
	 */
	public static final int GET_ATTENTION_CARD_ERROR = 2177;
	
	//查询即将截至
	public static final int GET_SOON_CLOSED_CARD_SUCCESS = 2178;
	/**
	 * Failure code paired with GET_SOON_CLOSED_CARD_SUCCESS (2178).
	 */
	public static final int GET_SOON_CLOSED_CARD_ERROR = 2179;
	

	//查询活动
	public static final int GET_ACTIVITY_LIST_SUCCESS = 2180;
	/**
	 * Failure code paired with GET_ACTIVITY_LIST_SUCCESS (2180).
	 */
	public static final int GET_ACTIVITY_LIST_ERROR = 2181;
	
	//查询单张
	public static final int GET_SINGLE_LIST_SUCCESS = 2182;
	/**
	 * Failure code paired with GET_SINGLE_LIST_SUCCESS (2182).
	 */
	public static final int GET_SINGLE_LIST_ERROR = 2183;

	/**
	 * Outcome codes for the last list in the 2176–2185 range.
	 */
	public static final int GET_AROUND_LIST_SUCCESS = 2184;
	public static final int GET_AROUND_LIST_ERROR = 2185;

	/**
	 * Broadcast actions that close the diary detail screens.
	 */
	public static final String CLOSE_DIARY_DETAIL_ACTION = "close_diary_detail";
	public static final String CLOSE_CHECK_DIARY_DETAIL_ACTION = "close_check_diary_detail";
	
	
	/**
	 * Broadcast action asking a message screen to mark everything read.
	 */
	public static final String SET_CHANGER_MESSAGE_ALL_READED = "set_changer_message_all_readed";
	//红点消失
	public static final String SET_MAIN_TAB_THREE = "set_main_tab_three";
	/**
	 * Broadcast action that sends the user to update a pay account.
	 */
	public static final String SKIP_UPDATE_PAY_ACCOUNT_ACTION = "skip_update_pay_account_action";
	//全部已读
	public static final String SET_CHANGER_MESSAGE_READED = "set_changer_message_readed";
	//全部已读外部点击
	public static final String SET_ALL_MESSAGE_READED = "set_all_message_readed";
	
	/**
	 * Outcome codes for marking all messages read; 290 and 291 are shared with several other pairs
	 * here.
	 */
	public static final int SET_ALL_MSG_READED_SUCCESS = 290;
	public static final int SET_ALL_MSG_READED_ERROR = 291;
	//广告列表
	public static final int GET_AD_LIST_SUCCESS = 392;
	/**
	 * Failure code paired with GET_AD_LIST_SUCCESS (392).
	 */
	public static final int GET_AD_LIST_ERROR = 393;
	
	
	/**
	 * Outcome codes for loading home page data.
	 */
	public static final int GET_HOME_PAGE_DATA_SUCCESS = 390;
	public static final int GET_HOME_PAGE_DATA_ERROR = 391;
	
	//二手市场限时模块
	public static final int GET_SECKILL_SUCCESS = 388;
	/**
	 * Failure code paired with GET_SECKILL_SUCCESS (388).
	 */
	public static final int GET_SECKILL_ERROR = 389;
	

	//删除消息
	public static final int DELETE_MESSAGE_SUCCESS = 387;
	/**
	 * For deleting a message the error code (386) is one below the success code.
	 */
	public static final int DELETE_MESSAGE_ERROR = 386;
	
	//拒绝出价
	public static final int BARGAIN_REFUSE_SUCCESS = 385;
	/**
	 * For refusing a bid the error code (384) is one below the success code.
	 */
	public static final int BARGAIN_REFUSE_ERROR = 384;
	
	//接收出价
	public static final int ACCEPT_BARGAIN_SUCCESS = 377;
	/**
	 * For accepting a bid the error code (376) is one below the success code.
	 */
	public static final int ACCEPT_BARGAIN_ERROR = 376;
	
	/**
	 * Message code asking a view pager to load its data.
	 */
	public static final int LOAD_VIEW_PAGER_DATA  = 2;
	
	/**
	 * Broadcast action asking the user's own list to refresh.
	 */
	public static final String REFRESH_OWN_LIST = "refresh_own_list";
    
	
	
	/**
	 * From here on several pairs count downward: error = success − 1.
	 */
	public static final int SET_RECEIVER_PRODUCT_SUCCESS = 373;
	public static final int SET_RECEIVER_PRODUCT_ERROR = 372;
	
	/**
	 * Outcome codes for saving shipping info.
	 */
	public static final int SET_SHIPPING_INFO_SUCCESS = 361;
	public static final int SET_SHIPPING_INFO_ERROR = 360;
	
	/**
	 * Outcome codes for marking a news item read.
	 */
	public static final int SET_NEWS_READ_SUCCESS = 359;
	public static final int SET_NEWS_READ_ERROR = 358;
	
	/**
	 * Outcome codes for an order payment lookup.
	 */
	public static final int SEARCH_ORDERS_REGPAY_SUCCESS = 6289;
	public static final int SEARCH_ORDERS_REGPAY_ERROR = 6290;
	//修改头像
	public static final int SET_HEAD_PORTRAIT_SUCCESS = 357;
	/**
	 * Failure code paired with SET_HEAD_PORTRAIT_SUCCESS (357).
	 */
	public static final int SET_HEAD_PORTRAIT_ERROR = 356;
	
	/**
	 * Outcome codes for placing an auction bid.
	 */
	public static final int ADD_AUCTION_SUCCESS = 355;
	public static final int ADD_AUCTION_ERROR = 354;
	
	/**
	 * Outcome codes for joining a team; ADD_TEAM_SUCCESS is 6293, just below the team-state lookup
	 * codes.
	 */
	public static final int ADD_TEAM_SUCCESS = 6293;
	public static final int ADD_TEAM_ERROR = 6294;
	
	/**
	 * Outcome codes for loading the bid list.
	 */
	public static final int GET_BARGAIN_LIST_SUCCESS = 353;
	public static final int GET_BARGAIN_LIST_ERROR = 352;
	
	//获取拍卖
	public static final int GET_AUCTION_INFO_SUCCESS = 375;
	/**
	 * Failure code paired with GET_AUCTION_INFO_SUCCESS (375).
	 */
	public static final int GET_AUCTION_INFO_ERROR = 374;
	
	/**
	 * Outcome codes for loading express companies and comments; both count downward.
	 */
	public static final int GET_EXPRESS_COMPANY_INFO_SUCCESS = 369;
	public static final int GET_EXPRESS_COMPANY_INFO_ERROR = 368;	
	public static final int GET_COMMENT_LIST_INFO_SUCCESS = 371;
	public static final int GET_COMMENT_LIST_ERROR = 370;	
	//获取冠方卡牌列表
	public static final int GET_GF_CARDLIST_SUCCESS = 321;
	/**
	 * Failure code paired with GET_GF_CARDLIST_SUCCESS (321).
	 */
	public static final int GET_GF_CARDLIST_ERROR = 322;

	/**
	 * Outcome codes for the official point lookup; 323 and 324 are reused by the feedback and
	 * order pairs below.
	 */
	public static final int HTTPP_GUANFANG_POINT_SUCCESS = 323;
	public static final int HTTPP_GUANFANG_POINT_ERROR = 324;
	
	//获取积分
	public static final int GET_INTERGAL_SUCCESS = 313;
	/**
	 * The error code 320 is not success + 1 here; it equals GET_FEED_BACK_SUCCESS.
	 */
	public static final int GET_INTERGAL_ERROR = 320;
	
	//添加反馈
	public static final int ADD_FEED_BACK_SUCCESS = 322;
	/**
	 * Failure code paired with ADD_FEED_BACK_SUCCESS (322).
	 */
	public static final int ADD_FEED_BACK_ERROR = 323;
	
	//获取反馈信息
	public static final int GET_FEED_BACK_SUCCESS = 320;
	/**
	 * Failure code paired with GET_FEED_BACK_SUCCESS (320).
	 */
	public static final int GET_FEED_BACK_ERROR = 321;
	
	//获取地址
	public static final int GET_ADDRESS_LIST_SUCCESS = 326;
	/**
	 * Failure code paired with GET_ADDRESS_LIST_SUCCESS (326).
	 */
	public static final int GET_ADDRESS_LIST_ERROR = 327;
	
	//添加订单
	public static final int ADD_ORDER_SUCCESS = 324;
	/**
	 * Failure code paired with ADD_ORDER_SUCCESS (324).
	 */
	public static final int ADD_ORDER_ERROR = 325;
	
	//刷新商品列表
	public static final String REFRESH_MARKET_LIST_ACTION = "refresh_market_list_action";
	
	//检查更新
	public static final int CHECK_UPDATE_SUCCESS = 312;
	/**
	 * Failure code paired with CHECK_UPDATE_SUCCESS (312).
	 */
	public static final int CHECK_UPDATE_ERROR = 313;
	//二手市场添加留言
	public static final int ADD_LEFT_WORD_SUCCESS = 292;
	/**
	 * Failure code paired with ADD_LEFT_WORD_SUCCESS (292).
	 */
	public static final int ADD_LEFT_WORD_ERROR = 293;
	
	//添加地址信息
	public static final int ADD_Address_SUCCESS = 290;
	/**
	 * Failure code paired with ADD_Address_SUCCESS (290).
	 */
	public static final int ADD_Address_ERROR = 291;
	
	/**
	 * Same 290/291 pair as the address codes above.
	 */
	public static final int ALERT_AUTHEN_NAME_SUCCESS = 290;
	public static final int ALERT_AUTHEN_NAME_ERROR = 291;
	
	//刷新token
	public static final int CLEAR_TOKEN_SUCCESS = 308;
	/**
	 * Failure code paired with CLEAR_TOKEN_SUCCESS (308); the activation-code pair below reuses
	 * 308 and 309.
	 */
	public static final int CLEAR_TOKEN_ERROR = 309;
	
	//验证激活码
	public static final int REGISTER_VERIFY_CODE_SUCCESS = 308;
	/**
	 * Failure code paired with REGISTER_VERIFY_CODE_SUCCESS (308).
	 */
	public static final int REGISTER_VERIFY_CODE_ERRORR = 309;
	 
	//提交商品评分成功
	public static final int REGISTER_COMMODITY_RATE_SUCCESS = 310;
	/**
	 * Failure code paired with REGISTER_COMMODITY_RATE_SUCCESS (310).
	 */
	public static final int REGISTER_COMMODITY_RATE_ERRORR = 311;
	
	//获取讨论次数
	public static final int GET_NEWS_COUNT_SUCCESS = 343;
	/**
	 * Failure code paired with GET_NEWS_COUNT_SUCCESS (343).
	 */
	public static final int GET_NEWS_COUNT_ERROR = 342;
	//打开im
	public static final int ADD_OPEN_IM_SUCCESS = 288;
	/**
	 * Failure code paired with ADD_OPEN_IM_SUCCESS (288).
	 */
	public static final int ADD_OPEN_IM_ERROR = 289;
	
	/**
	 * Same 288/289 values as the open-IM pair above.
	 */
	public static final int ADD_PRODUCT_SUCCESS = 288;
	public static final int ADD_PRODUCT_ERROR = 289;
	
	/**
	 * Outcome codes for deleting an address; the error code counts down.
	 */
	public static final int DELETE_ADDRESS_SUCCESS = 345;
	public static final int DELETE_ADDRESS_ERROR = 344;
	
	/**
	 * Three outcomes for adding a reason: success, error, and closed.
	 */
	public static final int ADD_SUNREASON_SUCCESS = 5460;
	public static final int ADD_SUNREASON_ERROR = 5461;
	public static final int ADD_SUNREASON_CLOSE = 5462;

	//查询转邮
	public static final int SEARCH_TEAM_GETORDERSTATE_SUCCESS = 6295;
	/**
	 * Failure code paired with SEARCH_TEAM_GETORDERSTATE_SUCCESS (6295).
	 */
	public static final int SEARCH_TEAM_GETORDERSTATE_ERROR = 6296;
	
	/**
	 * Success code for a team trade lookup.
	 */
	public static final int SEARCH_TEAM_TRADE_SUCCESS = 6401;
	
	/**
	 * Outcome codes for creating a new order.
	 */
	public static final int ADD_NEW_ORDER_SUCCESS = 6404;
	public static final int ADD_NEW_ORDER_ERROR = 6405;
	
	/**
	 * Outcome codes for loading a new order's detail.
	 */
	public static final int GET_NEW_ORDER_DETAIL_SUCCESS = 6406;
	public static final int GET_NEW_ORDER_DETAIL_ERROR = 6407;
	
	
		//查询单号状态
	public static final int SEARCH_ORDERS_ALI_SUCCESS_NEW = 6281;
	/**
	 * The ali lookup pair and its "new" success code sit in the 6280–6288 range.
	 */
	public static final int SEARCH_ORDERS_ALI_ERROR = 6288;
	/**
	 * Success code for the newer order-state lookup.
	 */
	public static final int SEARCH_ORDERS_GETORDERSTATE_SUCCESS_NEW = 6280;
	
	/**
	 * Outcome codes for loading store detail.
	 */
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
	   * Check-box mode: 1 for single choice and 2 for multiple choice.
	   */
	  public final static int CHECKBOX_SINGLE_TYEP =1;
	  public final static int CHECKBOX_MORE_TYEP =2;
	  
	  /**
	   * Which chart view finished loading its line data, numbered 1 to 5.
	   */
	  public final static int CHARTVIEW_BUTTON_LINE_DATA_LOAD_SUCCESS = 1;
	  public final static int CHARTVIEW_TABLE_LINE_DATA_LOAD_SUCCESS = 2;
	  public final static int CHARTVIEW_LOGLINE_LINE_DATA_LOAD_SUCCESS = 3;
	  public final static int CHARTVIEW_LIST_LINE_DATA_LOAD_SUCCESS = 4;
	  public final static int CHARTVIEW_LINE_DATA_LOAD_SUCCESS = 5;
	
	    
	    //检查更新提示框
	    public final static int CHECKOUT_UPDATE_OK = 200;
	    /**
	     * Dialog results from the update prompt; 201 and 202 are also SELECT_MEMBER_RESULT_CODE
	     * and SELECT_MEMBER_REQUEST_CODE.
	     */
	    public final static int CHECKOUT_UPDATE_NO = 201;
	    /**
	     * Code sent when the update flow finished.
	     */
	    public final static int CHECKOUT_UPDATE_FINISH = 202;

		// 跳转类型
		public static final int TYPE_NO_GO_TO_SEE_BUTTON = 0;
		/**
		 * Jump target types numbered 1 to 7, with 0 meaning no go-to-see button.
		 */
		public static final int TYPE_ORDER_DETAIL = 1;
		public static final int TYPE_CARD_STORAGE = 2;
		public static final int TYPE_CARD_DETAIL = 3;
		public static final int TYPE_BARGIN_DETAIL = 4;
		public static final int TYPE_AUCTION_DETAIL = 5;
		public static final int TYPE_ACTIVITY = 6;
		public static final int TYPE_RECHARGE = 7;

		/**
		 * Failure code for updating a phone number or e-mail, paired with
		 * UPDATE_PHONE_OR_EMAIL_SUCCESS (406).
		 */
		public static final int UPDATE_PHONE_OR_EMAIL_ERROR = 407;

	/**
	 * Key string for a chat intent.
	 */
	public static final String WANGYICHARTINTENT = "WANGYICHARTINTENT";
	public static final String mainActivityClearPoint="mainactivityclearpoint";;
	/**
	 * Success code paired with UPDATE_PHONE_OR_EMAIL_ERROR (407).
	 */
	public static final int UPDATE_PHONE_OR_EMAIL_SUCCESS = 406;
	
	/**
	 * Two broadcast actions asking the verification screens to reload their data.
	 */
	public static final String USER_VERIFICATION_MYINFO_INITDATA="user_verification_myInfo_initData";
	public static final String USERVERIFICATIONMYINFO_INITDATA="userVerificationMyInfoActivity_initData";
	
	/**
	 * Upload outcome codes; 310 and 311 are also REGISTER_COMMODITY_RATE_SUCCESS/ERRORR.
	 */
	public static final int UPLOAD_PIC_ERROR = 281;							//上传图片任务失败
	public static final int UPLOAD_PIC_SUCCESS = 280;						//上传图片任务成功
	public static final int UPLOAD_TOKEN_SUCCESS = 310;						//获取token成功
	public static final int UPLOAD_TOKEN_ERROR = 311;						//获取token失败
	
	/**是否是从通知栏进来的**/
	public static boolean isFromNotifaction=false;
	/**是否是签约还是续签合同  true签约   false续签合同*/
	public static boolean isSignOrSignContract=true;
	/**
	 * Action strings for a location result; they are not final, so any caller can reassign them.
	 */
	public static  String locationSuccess="baidu.location.success";
	public static  String locationFailed="baidu.location.failed";
	
	/**
	 * The static fields from here down are process-wide mutable state: any screen can read or
	 * overwrite them, nothing synchronises access, and they reset when the process is recreated.
	 */
	public static HashMap<String,String> hashMap=new HashMap<String,String>();
	
	/**
	 * Stays null until some screen assigns it; reading it before that gives null.
	 */
	public static List<FilterCondition> listFilterParentCondtions;

	/**
	 * Raw Class reference that a screen can park here for another screen to read.
	 */
	@SuppressWarnings("rawtypes")
	public static Class clazz;
	/**
	 * Starts true; the private handler sets it to false on the first network error it toasts, and
	 * nothing in this class sets it back to true.
	 */
	public static boolean booleanRefresh=true;
	/**
	 * Stays null until some screen assigns the express company list.
	 */
	public static List<ExpressCompany> listExpressCompany;

	/**
	 * Integer scratch value shared across screens, starting at 0.
	 */
	public static int own_content=0;

	/**
	 * Reload flags that one screen sets so another reloads when it next shows; they all start
	 * false.
	 */
	public static boolean isReloadOwnCenterData = false;
	public static boolean isReloadSellCardData = false;
	public static boolean isMarketDetailDataRefresh = false;
	public static boolean isReloadNewsCenterData = false;
	public static boolean isReLoadPersonData = false;
	/**
	 * Values passed in from a web page or a login callback, each starting as an empty string.
	 */
	public static String CardIdFromWeb="";
	public static String TeamIdFromWeb="";
	public static String TypeWeb="";
	//接收微信openId值,和类型
	public static String WxentryId="";
	public static String WxentryType="";

	/**
	 * Set to ask the account screen to refresh after the user completes account details.
	 */
	public static boolean isSkipToUpdateAccount = false;//完善账户 刷新界面数据
	/**
	 * Filters keyed by string and an unread-news holder that is created once and shared.
	 */
	public static HashMap<String,CardFilter> hashMapValue=new HashMap<String,CardFilter>();
	public static NewsUnReader  unReader=new NewsUnReader();

	/**地址新增 修改地址**/
	public static AcceptAddress acceptAddress;

	/**
	 * Filter conditions keyed by an integer category.
	 */
	public static HashMap<Integer,List<FilterCondition>> hashMapFilterCondtion=new HashMap<Integer,List<FilterCondition>>();
	/**
	 * Holds the string "no" until some screen changes it.
	 */
	public static String Login_Pass="no";
	
	/**
	 * Flag that starts false.
	 */
	public static boolean Show_Flag=false;

	/**
	 * List of IDs that starts empty and is shared by every screen.
	 */
	public static List<String> HealthTipsIDitem= new ArrayList<String>();
	
	/**
	 * Filter conditions shared between screens, starting empty.
	 */
	public static List<FilterCondition> listFilterConditions= new ArrayList<FilterCondition>();;
	
	/**
	 * Filter conditions keyed by series name.
	 */
	public static HashMap<String,List<FilterCondition>> hashMapSeriesFilterCondtion=new HashMap<String,List<FilterCondition>>();
	
	/**
	 * 省份和 省份id的一个对应表
	 */
	public static HashMap<String,Integer> hashMapProvice=new HashMap<String,Integer>();

	/**
	 * Shared UI and selection values that default to null or 0 until assigned.
	 */
	public static String companyTagId;
	public static TabHost tabHost;
	public static int showItem;

	/**
	 * Integer that defaults to 0 until assigned.
	 */
	public static int relistContente;

	/**
	 * isSecGetBargainList starts true while the card-detail refresh flag starts false.
	 */
	public static boolean isRefreshLoadCardDetailData=false;
	public static boolean isSecGetBargainList=true;

	private static PopupWindow pop;
	private static String strNew;

	/**
	 * Assigned by the constructor and by httpGet; the private handler and the preference helpers
	 * that take no Context read it, so they need one of those to have run first.
	 */
	static Context context;
	/**
	 * Assigned by httpGet alongside context.
	 */
	private static Context activityContext;

	/**
	 * The one ProgressDialog shared by showDialog, closeDialog and the private handler.
	 */
	private static ProgressDialog dialog;
	
	
    /**
     * Holds the most recent toast made by toastDialog.
     */
    private static Toast toast;
   
	/**
	 * Network error codes posted here are what: 100 unknown host, 500 server error, 1 timeout,
	 * and 101 or 102 for other protocol or I/O failures, which are shown like 1.
	 * Each closes the shared progress dialog, but only the first error toasts, since
	 * booleanRefresh is cleared and nothing in this class sets it back to true.
	 */
	private static Handler handler=new Handler(){
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			switch(msg.what){
			case 100:
				if(booleanRefresh){
					booleanRefresh=false;
					ToastManager.showToast(context,context.getResources().getString(R.string.http_unknow_host));
				}
				Util.closeDialog();
				break;
			case 500:
				if(booleanRefresh){
					booleanRefresh=false;
					ToastManager.showToast(context,context.getResources().getString(R.string.http_500));
				}
				Util.closeDialog();
				break;
			case HTTP_CONNECTION_CLIENT_PROTOCOL_EXCEPTION:
			case HTTP_CONNECTION_IO_EXCEPTION:
			case 1:
				if(booleanRefresh){
					booleanRefresh=false;
					ToastManager.showToast(context,context.getResources().getString(R.string.http_timeout));
				}
				Util.closeDialog();
				break;
			}
		}
	};
	
	private static Dialog dialog2;
	/**
	 * Built once by getHttpClient and then returned to every caller.
	 */
	private static DefaultHttpClient defaultClient;

	/**
	 * Fixed colours for selected (light blue) and unselected (grey) states.
	 */
	public static final int ColorSelected=Color.rgb(76,188,240);
	public static final int ColorUnSelected=Color.rgb(178,178,178);

	/**
	 * Written by addComma with the EditText's text stripped of commas.
	 */
	public static String touzi_ed_values22="";

	/**
	 * Although this is a constructor, it writes the static context field, so every new Util
	 * replaces the context that all static helpers read.
	 */
	public Util(Context context) {
		this.context = context;
	}

	/**
	 * Log输出方法，提供格式化输出
	 * 
	 * @param context
	 *            出错的类
	 * @param logName
	 *            日志名称
	 * @param e
	 *            Exception
	 */
	@SuppressWarnings({ "rawtypes", "deprecation" })
	public static void showLog(Class context, String logName,Exception e) {
		// A null class or exception makes this return silently; otherwise the stack trace is
		// printed and one line is logged as "ClassName---logName--message", e.g.
		// "a.B---load--timeout".
		if (context == null || e == null) {
			return;
		} else {
			e.printStackTrace();
			String className = context.getName();
			String err = e.getMessage();
			LogUtil.e(Util.class, className + "---" + logName + "--" + err);
		}
	}
	
	
	/**
	 * 页面跳转过渡效果
	 */
	public static void ActivitySkip(Activity activity) {
		// overridePendingTransition has to run right after startActivity or finish, so callers
		// invoke this immediately after starting the next screen, which then slides in from the
		// right.
		try {
			activity.overridePendingTransition(R.anim.activity_in_from_right,
					R.anim.activity_out_to_left);
		} catch (Exception e) {
			LogUtil.e(Util.class, "ActivitySkip", e);
		}
	}
	
	
	/**
	 * 页面退出过渡效果
	 */
	public static void ActivityExit(Activity activity) {
		// The mirror of ActivitySkip: called right after finish, it slides the closing screen out
		// to the right.
		try {
			activity.overridePendingTransition(R.anim.activity_in_from_left,
					R.anim.activity_out_to_right);
		} catch (Exception e) {
			LogUtil.e(Util.class, "ActivityExit", e);
		}
	}
	
	
	/**
	 * Stores the running versionCode in "versionInfo"; getVersionInfo later compares against it to
	 * tell whether the app was updated since this ran.
	 */
	public static void keepVersionInfo(Context context){
		try{
			SharedPreferences sp = context.getSharedPreferences("versionInfo",Context.MODE_MULTI_PROCESS);
			Editor edit=sp.edit();
			edit.putInt("versionCode", Util.getAPPVersionCodeFromAPP(context));
			edit.commit();
		}catch(Exception e){
			LogUtil.e(Util.class, "keepUserInfoSingleAttribute", e);
		}
	}

	//保存卖卡信息
	public static void keepFilterInfo(Context context,String str){
		// Saves the string under "res" in "filterInfo"; getFilterInfo reads it back and
		// clearSPFilterStr resets it to an empty string.
		try{
			SharedPreferences sp = context.getSharedPreferences("filterInfo",Context.MODE_PRIVATE);
			Editor edit=sp.edit();
			edit.putString("res", str);
			edit.commit();
		}catch(Exception e){
			LogUtil.e(Util.class, "keepFilterInfo", e);
		}
	}

	//保存帮卖促销版模式
	public static void keepFilterInfo2(Context context,String str){
		// Saves the string under "res2" in "filterInfo2", the file that getFilterInfo2 and
		// judgeFilterInfoNull2 read.
		try{
			SharedPreferences sp = context.getSharedPreferences("filterInfo2",Context.MODE_PRIVATE);
			Editor edit=sp.edit();
			edit.putString("res2", str);
			edit.commit();
		}catch(Exception e){
			LogUtil.e(Util.class, "keepFilterInfo", e);
		}
	}

	//保存官方卖卡运输方式信息
	public static void guanfangFilterInfo(Context context,String str){
		// Shares the "filterInfo" file with keepFilterInfo but uses key "resgf", so the two values
		// are kept apart.
		try{
			SharedPreferences sp = context.getSharedPreferences("filterInfo",Context.MODE_PRIVATE);
			Editor edit=sp.edit();
			edit.putString("resgf", str);
			edit.commit();
		}catch(Exception e){
			LogUtil.e(Util.class, "guanfangFilterInfo", e);
		}
	}

	//保存官方卖卡运输方式信息
	public static void guanfangFilterInfo2(Context context,String str){
		// Writes "resgf2" in "filterInfo2", read back by getGuanFangFilterInfo2.
		try{
			SharedPreferences sp = context.getSharedPreferences("filterInfo2",Context.MODE_PRIVATE);
			Editor edit=sp.edit();
			edit.putString("resgf2", str);
			edit.commit();
		}catch(Exception e){
			LogUtil.e(Util.class, "guanfangFilterInfo", e);
		}
	}

	//获取帮卖卖卡运输方式信息
	public static String getFilterInfo(Context context){
		// An empty string comes back both when nothing was saved and when reading failed.
		String value="";
		try{
			SharedPreferences sp = context.getSharedPreferences("filterInfo",Context.MODE_PRIVATE);
			value=sp.getString("res", "");
		}catch(Exception e){
			LogUtil.e(Util.class, "getFilterInfo", e);
		}
		return value;
	}

	//获取帮卖卖卡运输方式信息
	public static String getFilterInfo2(Context context){
		String value="";
		try{
			SharedPreferences sp = context.getSharedPreferences("filterInfo2",Context.MODE_PRIVATE);
			value=sp.getString("res2", "");
		}catch(Exception e){
			LogUtil.e(Util.class, "getFilterInfo", e);
		}
		return value;
	}

	//获取广告图片的链接地址
	public static String getAdvertisementInfo(Context context){
		// An empty string means no advertisement link was saved or it could not be read.
		String value="";
		try{
			SharedPreferences sp = context.getSharedPreferences("Advertisement",Context.MODE_PRIVATE);
			value=sp.getString("advertisement", "");
		}catch(Exception e){
			LogUtil.e(Util.class, "Advertisement", e);
		}
		return value;
	}

	//保存广告图片的链接地址
	public static void setAdvertisementInfo(Context context,String str){
		// Overwrites the one saved advertisement link in "Advertisement".
		try{
			SharedPreferences sp = context.getSharedPreferences("Advertisement",Context.MODE_PRIVATE);
			Editor edit=sp.edit();
			edit.putString("advertisement", str);
			edit.commit();
		}catch(Exception e){
			LogUtil.e(Util.class, "guanfangFilterInfo", e);
		}
	}

	//获取官方卖卡运输方式信息
	public static String getGuanFangFilterInfo(Context context){
		// Reads "resgf" from "filterInfo"; an empty string means nothing was saved.
		String value="";
		try{
			SharedPreferences sp = context.getSharedPreferences("filterInfo",Context.MODE_PRIVATE);
			value=sp.getString("resgf", "");
		}catch(Exception e){
			LogUtil.e(Util.class, "getGuanFangFilterInfo", e);
		}
		return value;
	}

	public static String getGuanFangFilterInfo2(Context context){
		String value="";
		try{
			SharedPreferences sp = context.getSharedPreferences("filterInfo2",Context.MODE_PRIVATE);
			value=sp.getString("resgf2", "");
		}catch(Exception e){
			LogUtil.e(Util.class, "getGuanFangFilterInfo", e);
		}
		return value;
	}

	//判断本地是否卖卡过
	public static boolean judgeFilterInfoNull(Context context){
		// Starts at true so a read failure counts as "nothing saved"; otherwise true for an empty
		// saved value or the literal "null".
		boolean value=true;
		try{
			String str=Util.getFilterInfo(context);
			value=isTextNull(str);
		}catch(Exception e){
			LogUtil.e(Util.class, "judgeFilterInfoNull", e);
		} 
		return value;
	}

	//判断本地是否卖卡过
	public static boolean judgeFilterInfoNull2(Context context){
		boolean value=true;
		try{
			String str=Util.getFilterInfo2(context);
			value=isTextNull(str);
		}catch(Exception e){
			LogUtil.e(Util.class, "judgeFilterInfoNull", e);
		}
		return value;
	}

	//判断 官方价卖卡运输方式
	public static boolean judgeGuanFangFilterInfoNull(Context context){
		boolean value=true;
		try{
			String str=Util.getGuanFangFilterInfo(context);
			value=isTextNull(str);
		}catch(Exception e){
			LogUtil.e(Util.class, "judgeGuanFangFilterInfoNull", e);
		}
		return value;
	}

	//判断 官方价卖卡运输方式
	public static boolean judgeGuanFangFilterInfoNull2(Context context){
		boolean value=true;
		try{
			String str=Util.getGuanFangFilterInfo2(context);
			value=isTextNull(str);
		}catch(Exception e){
			LogUtil.e(Util.class, "judgeGuanFangFilterInfoNull", e);
		}
		return value;
	}

	/**
	 * Writes an empty string instead of removing the key, so judgeFilterInfoNull reports nothing
	 * saved afterwards.
	 */
	public static void clearSPFilterStr(Context context){
		SharedPreferences sp = context.getSharedPreferences("filterInfo",Context.MODE_PRIVATE);
		Editor ed=sp.edit();
		ed.putString("res", "");
		// apply queues the write in the background and the commit that follows writes it at once
		// and returns whether it succeeded.
		ed.apply();
		ed.commit();
	}

	/**
	 * Same as clearSPFilterStr but for the "resgf" key in the same file.
	 */
	public static void clearSPGuanFangFilterStr(Context context){
		SharedPreferences sp = context.getSharedPreferences("filterInfo",Context.MODE_PRIVATE);
		Editor ed=sp.edit();
		ed.putString("resgf", "");
		ed.apply();
		ed.commit();
	}

	/**
	 * When nothing was stored the default -1 never equals a real versionCode, so a first run
	 * reports false. Example: stored 12 and running 13 gives false; stored 13 and running 13 gives
	 * true.
	 */
	public static boolean getVersionInfo(Context context){
		boolean versionIsSame=false;
		SharedPreferences sp = context.getSharedPreferences("versionInfo",Context.MODE_MULTI_PROCESS);
		int versionInfo=sp.getInt("versionCode", -1);
		int versionAPPCode = Util.getAPPVersionCodeFromAPP(context);
		if(versionInfo==versionAPPCode){
			versionIsSame=true;
		}
		return versionIsSame;
	}
	
	/**
	 * 获取应用程序版本号
	 * 
	 * @param context
	 * @return 版本号，获取失败时为0
	 */
	public static int getAPPVersionCodeFromAPP(Context context) {
		// Returns 0 when the package cannot be found, while getVersionCode returns -1 on failure.
		PackageManager packageMgr = context.getPackageManager();
		int versionCode = 0;
		try {
			versionCode = packageMgr.getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 获得屏幕宽度
	 *
	 * @param context
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static int getScreenWidth(Context context) {
		// Reads the width through the older Display API; 0 comes back if the window service call
		// fails.
		int screenWidth = 0;
		try {
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			screenWidth = display.getWidth();
		} catch (Exception e) {
			LogUtil.e(Util.class, "Util--getScreenWidth(Context context)", e);
		}
		return screenWidth;
	}

	/**
	 * 获取屏幕高度
	 *
	 * @param context
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static int getScreenHeight(Context context) {
		// Returns 0 when the height cannot be read.
		int screenflag = 0;
		try {
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			screenflag = display.getHeight();
		} catch (Exception e) {
			LogUtil.e(Util.class, "Util--getScreenHeight(Context context)", e);
		}
		return screenflag;
	}

	/**
	 * 获取版本信息
	 * 
	 * @param context
	 * @return
	 */
	public static int getVersionCode(Context context) {
		// -1 signals that the package info could not be read.
		int version = -1;
		try {
			PackageInfo p = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = p.versionCode;
		} catch (Exception e) {
			LogUtil.e(Util.class, "getVersionCode", e);
		}
		return version;
	}

	/**
	 * Makes a new ARGB_8888 bitmap of the same size and draws the source through a colour matrix
	 * with saturation 0, giving a greyscale copy; the input bitmap is not changed.
	 */
	public static final Bitmap grey(Bitmap bitmap) {
		int width, height;
		height = bitmap.getHeight();
		width = bitmap.getWidth();
 
		Bitmap faceIconGreyBitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(faceIconGreyBitmap);
		Paint paint = new Paint();
		ColorMatrix colorMatrix = new ColorMatrix();
		colorMatrix.setSaturation(0);
		ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
		paint.setColorFilter(colorMatrixFilter);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return faceIconGreyBitmap;
	}

	/**
	 * Reuses one static ProgressDialog, so the Context passed when it is created is kept for later
	 * calls until that activity finishes. A call while it is already showing dismisses it instead, so two calls in a row
	 * toggle it.
	 */
	public static void showDialog(Context context) {
		try {
			// A new dialog is built only when none exists or its owner activity is finishing; one
			// built from a non-Activity context has no owner, so this check never replaces it.
			if (dialog == null || (dialog.getOwnerActivity() != null && dialog.getOwnerActivity().isFinishing())) {
				dialog = new ProgressDialog(context, R.style.dialog);
				if (context instanceof Activity) {
					dialog.setOwnerActivity((Activity) context);
				}
			}
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			if (dialog.isShowing()) {
				dialog.dismiss();
			} else {
				if (!dialog.isShowing()) {
					dialog.show();
				}
			}
			// The layout and the ProgressBar animation are applied on every call, including a call
			// that has just dismissed the dialog.
			dialog.setContentView(R.layout.dialog_progress);
			ProgressBar pb = (ProgressBar) dialog.findViewById(R.id.simple_view);
			Animation am = AnimationUtils.loadAnimation(context, R.anim.topitem_in);
			pb.startAnimation(am);
			// Any key pressed down, including back, cancels and dismisses the dialog even though
			// it is set not cancelable; returning false lets the key event carry on to other
			// handlers.
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
					if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
						dialogInterface.cancel();
						dialogInterface.dismiss();
					}
					return false;
				}
			});
		} catch (Exception e) {
			Log.d("error", "Util--toastDialog(Context context,String message)" + e.toString());
		}
	}

	/**
	 * Cancels and dismisses the dialog but keeps the reference, so the next showDialog reuses it
	 * unless its owner is finishing.
	 */
	public static void closeDialog() {
		try {
			if (dialog != null) {
				dialog.cancel();
				dialog.dismiss();
			}
		} catch (Exception e) {
			Log.d("error", "Util--closeDialog()" + e.toString());
		}
	}


	/**
	 * Appends to the list passed in and returns that same list; if an entry lacks one of the four
	 * keys, the entries before it stay added and the rest are skipped.
	 */
	public static List<ADBean> getADList(String strBanner,List<ADBean> list_ad) {
		try {
			JSONObject jsonObject = new JSONObject(strBanner);
			JSONArray jsonArray = jsonObject.getJSONArray("data");
			for (int i = 0; i < jsonArray.length(); i++) {
				ADBean adBean = new ADBean();
				adBean.imgUrl = jsonArray.getJSONObject(i).getString("ImgUrl");
				adBean.clickType = jsonArray.getJSONObject(i).getInt("ClickType");
				adBean.clickUrl = jsonArray.getJSONObject(i).getString("ClickUrl");
				adBean.title = jsonArray.getJSONObject(i).getString("Title");
				list_ad.add(adBean);
			}
		} catch (Exception e) {
			Util.showLog(Util.class, "getADList(JSONObject jsonObject,List<ADBean> list_ad)", e);
		}
		return list_ad;
	}


	/**
	 * Type 2 gets a blue offline label and any other type gets an orange online label; the label
	 * and two spaces are put in front of the current text, and the span covers the label only.
	 */
	public static void addOnlineOrOfflineTab(TextView tv,int type,Context context){
		try{
			String onlineOrOfflineTxt="";
			int color=Color.parseColor("#EF6C11");
			if(type==2){//线下
				color=(Color.parseColor("#2699ED"));
				onlineOrOfflineTxt=context.getResources().getString(R.string.strings_offLineText);
			}else{
				onlineOrOfflineTxt=context.getResources().getString(R.string.strings_onLineText);
			}
			CustomSpan customSpan=new CustomSpan(color, 5);
			SpannableString span=null;
			span=new SpannableString(onlineOrOfflineTxt+"  "+tv.getText());
			span.setSpan(customSpan, 0, onlineOrOfflineTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(span);
		}catch(Exception e){

		}
	}

	/**
	 * 格式化数字为保留两位小数点
	 * @param str
	 * @return
	 */
	public static String getTwoDecimalCount(String str) {
		// A null, empty or "null" value, or a value that is not a number, is returned unchanged.
		try {
			if (!isTextNull(str)) {
				// At least one integer digit and exactly two decimals: "3" gives "3.00" and
				// "1234.5" gives "1234.50"; the decimal separator follows the default locale.
				DecimalFormat df = new DecimalFormat("################0.00");
				str = df.format(Double.parseDouble(str));
			}
		} catch (Exception e) {
			Util.showLog(Util.class, "showSoftKey()", e);
		}
		return str;
	}

	/**
	 * 判断text是否为空
	 *
	 * @param text
	 * @return
	 */
	public static boolean isTextNull(String text) {
		try {
			// Both null or empty text and the literal string "null" count as empty, since servers
			// can send "null" as text.
			if (!TextUtils.isEmpty(text) && !text.equals("null")) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			Util.showLog(Util.class, "Util--isTextNull(String text)", e);
			return true;
		}
	}

	/**
	 * Colours a remaining-time label. Text with the day character gets color1; text with the hour
	 * word gets color1 when the number before it is above 1 ("5小时") and color2 for "1小时"; text
	 * with neither, such as minutes, gets color2.
	 */
	public static void setEffectiveTextColor( CardInfoBean beanSmallCard,TextView TimeTextv,int color1,int color2 ) {
		try{
			if (beanSmallCard.effectiveTime != null && !"".equals(beanSmallCard.effectiveTime)) {
				int ind=beanSmallCard.effectiveTime.indexOf("天");
				int ind_hour=beanSmallCard.effectiveTime.indexOf("小时");
				if(ind==-1){
					//没有天数
					try {
						if(ind_hour!=-1){//有小时
							if(Integer.parseInt(beanSmallCard.effectiveTime.substring(0,ind_hour))>1){
								TimeTextv.setTextColor(color1);
							}else{
								TimeTextv.setTextColor(color2);
							}
						}else{//只有分钟
							TimeTextv.setTextColor(color2);
						}
					} catch (Exception e) {
						// A number that cannot be parsed before the hour word falls back to
						// color1.
						TimeTextv.setTextColor(color1);
					}
				}else{
					TimeTextv.setTextColor(color1);
				}
			}
		}catch(Exception e){
			Util.showLog(Util.class, "setEffectiveTextColor", e);
		}
	}
	
	/**
	 * setCompoundDrawables draws using the drawable's bounds as given, so the bounds are first set
	 * to the drawable's minimum size or nothing would show.
	 */
	public static void setDrawLeft(TextView tv, int drawInt,Context context) {
		try {
			Drawable drawable = context.getResources().getDrawable(drawInt);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());// 设置边界
			tv.setCompoundDrawables(drawable, null, null, null);// 设置左图标

		} catch (Exception e) {
			Util.showLog(Util.class, "setDrawLeft", e);
		}
	}
	
	/**
	 * 判断网络是否连接
	 * 
	 * @param context
	 * @return
	 */
	public static boolean judgeInternet(Context context) {
		// Shows a toast and returns false only when no network is available; if the check throws,
		// this returns true.
		try {
			if (!isNetworkConnected(context)) {
				ToastManager.showToast(context,context.getString(R.string.http_unknow_host));
				return false;
			}
		} catch (Exception e) {
			LogUtil.e(Util.class, "judgeInternet(Context context)", e);
		}
		return true;
	}

	/**
	 * A null context, or no active network, gives false; otherwise the result is whether the
	 * active network reports available.
	 */
	public static boolean isNetworkConnected(Context context) {//ConnectivityManager
		try {
			if (context != null){
				ConnectivityManager connect = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo network = connect.getActiveNetworkInfo();
				if (network != null) {
					return network.isAvailable();
				}
			}
		} catch (Exception e) {
			LogUtil.e(Util.class, "isNetworkConnected(Context context)", e);
		}
		return false;
	}

	public static List<CardInfoBean> pullJsonData(String json, List<CardInfoBean> filtedCards) {
		return pullJsonData(json, filtedCards, true);
	}

	/**
	 * 解析卡片列表
	 *
	 * @param json
	 * @param filtedCards 已有的卡片，addOther为true时跳过其中已有ID的卡片
	 * @param addOther 为true时按filtedCards去重
	 * @return
	 */
	public static List<CardInfoBean> pullJsonData(String json, List<CardInfoBean> filtedCards,boolean addOther) {
		List<CardInfoBean> cardInfoBeans = new ArrayList<CardInfoBean>();
		try {
			JSONArray jsonArray = new JSONArray(json);
			int len=jsonArray.length();
			for(int i=0;i<len;i++){
				JSONObject jsonObject= jsonArray.getJSONObject(i);
				// Each item needs an int ID; an item without one throws, ending the loop, and the
				// cards parsed so far are returned.
				if(addOther && filtedCards!=null && containisIDInList(jsonObject.getInt("ID"),filtedCards)){
					continue;
				}
				CardInfoBean mCardInfoBean = Util.getSingleCardInfo(jsonObject);
				cardInfoBeans.add(mCardInfoBean);
			}
		} catch (Exception e) {
			showLog(Util.class, "BuyAddress", e);
		}
		return cardInfoBeans;
	}

	public static List<CardInfoBean> pullJsonData2(String json,List<CardInfoBean> filtedCards) {
		return pullJsonData2(json,filtedCards,true);
	}

	/**
	 * Gson maps the whole array onto CardInfoBean by field name; unlike pullJsonData, no ID check
	 * is made against filtedCards, and a parse failure returns the empty list made first.
	 */
	public static List<CardInfoBean> pullJsonData2(String json,List<CardInfoBean> filtedCards,boolean addOther) {
		List<CardInfoBean> cardInfoBeans = new ArrayList<CardInfoBean>();
		try {
			Gson gson = new Gson();
			cardInfoBeans=gson.fromJson(json, new TypeToken<List<CardInfoBean>>() {}.getType());
		}catch (Exception e) {
			e.printStackTrace();
			showLog(Util.class, "pullJsonData2", e);
		} 
		return cardInfoBeans;
	}

	/**
	 * A linear scan by ID; a null list throws inside the try and the result is false.
	 */
	public static boolean containisIDInList(int id,List<CardInfoBean> cardInfoBeans){
		try {
			for(CardInfoBean cbean:cardInfoBeans){
				if(cbean.ID==id)return true;
			}
		}catch(Exception e){ 
			showLog(Util.class, "containisIDInList", e);
		}
		return false;
	}


    /**
     * 取得物流查询情况列表
     */
    public static ExpBean getExpInfo(JSONObject result){
        // LogisticCode and EBusinessID stay at the bean's defaults when absent, and Shippers
        // becomes an empty list when "data" is missing or not an array.
        ExpBean data=new ExpBean();
        try {
            if (result.has("LogisticCode")){
                data.LogisticCode=result.getString("LogisticCode");
            }
            if (result.has("EBusinessID")){
                data.EBusinessID=result.getString("EBusinessID");
            }
            List<ExpBean.expDetail> temp=new ArrayList<>();
            JSONArray json=result.optJSONArray("data");
            if (json!=null){
                for (int i = 0; i < json.length(); i++) {
                    ExpBean.expDetail exp=new ExpBean.expDetail();
                    JSONObject re=json.getJSONObject(i);
                    exp.TypeName=re.optString("TypeName");
                    exp.TagID=re.optString("TagID");
                    temp.add(exp);
                }
            }
            data.Shippers=temp;
        }catch (Exception e){
            showLog(Util.class,"getSingleCardInfo",e);
        }
        return data;
    }

    /**
     * 取得物流公司列表
     */
    public static List<ExpressListBean> getExpDetailList(JSONArray result){
        List<ExpressListBean> list=new ArrayList<>();
        try {
            List<ExpressListBean> temp = new ArrayList<>();
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    ExpressListBean exp=new ExpressListBean();
                    JSONObject data = result.getJSONObject(i);
                    exp.TypeName = data.optString("TypeName");
                    exp.Code=data.optString("Code");
                    exp.TagID=data.optString("TagID");
                    temp.add(exp);
                }
            }
            // Items are gathered in temp and copied only after the loop, so a failure on any item
            // returns an empty list rather than a partial one.
            list.addAll(temp);
        }catch (Exception e){
            showLog(Util.class,"getSingleCardInfo",e);
        }
        return list;
    }

    /**
     * False for a null url; otherwise a plain substring test.
     */
    public static boolean getUrl(String url,String inner) {
        if (url == null) {
            return false;
        }
        return url.contains(inner);
    }

    /**
     * 获得单张卡牌的详细信息
     */
    public static CardInfoBean getSingleCardInfo(JSONObject data) {
        // Optional keys are read only when present; ID is the one key read without a has() check,
        // so a missing ID aborts the parse and only AccumulateState and Reason may already be
        // filled.
        CardInfoBean singleCardInfo = new CardInfoBean();
        try {
            if (data.has("AccumulateState"))
            {
                singleCardInfo.AccumulateState=data.getInt("AccumulateState");
            }
            if (data.has("Reason")){
                singleCardInfo.Reason=data.getString("Reason");
            }
            // Any getX that meets a value of the wrong type throws, ending the parse at that key;
            // the bean is still returned with the fields set so far.
            singleCardInfo.ID = data.getInt("ID");

            if (data.has("Title")) {
                singleCardInfo.Title = data.getString("Title");
            }
            if (data.has("AddressVersionCode")){
                singleCardInfo.AddressVersionCode=data.getString("AddressVersionCode");
            }
            if (data.has("LastOnTime")){
                singleCardInfo.LastOnTime=data.getString("LastOnTime");
                if (isTextNull(singleCardInfo.LastOnTime)){
                    singleCardInfo.LastOnTime="";
                }
            }
            if (data.has("SellPrice")) {
                singleCardInfo.sellPrice = data.getString("SellPrice");
            }
            if (data.has("PayDate")) {
                singleCardInfo.PayDate = data.getString("PayDate");
            }
            if (data.has("Price")) {
                singleCardInfo.Price = data.getString("Price");
            }

            if (data.has("MemberSource")) {
                singleCardInfo.MemberSource = data.getString("MemberSource");
            }
            if (data.has("OrderType")) {
                singleCardInfo.OrderType = data.getInt("OrderType");
            }

            if (data.has("NewPostageMoney")) {
                singleCardInfo.NewPostageMoney = data.getString("NewPostageMoney");
            }

            if (data.has("USD_Price")) {
                singleCardInfo.USD_Price = data.getString("USD_Price");
            }

            if (data.has("EffectiveDate")) {
                singleCardInfo.EffectiveDate = data.getString("EffectiveDate");
            }
            if (data.has("EffectiveTime")) {
                singleCardInfo.effectiveTime = data.getString("EffectiveTime");
            }
            if (data.has("EffectiveTimeStr")) {
                singleCardInfo.EffectiveTimeStr = data.getString("EffectiveTimeStr");
            }
            if (data.has("Express")) {
                singleCardInfo.ExpressNumber = data.getString("Express");
            }
            if (data.has("IsGuarantee")){
                singleCardInfo.IsGuarantee=data.optInt("IsGuarantee",0);
            }
            if (data.has("TitImg")) {
                // URLs containing "aliyuncs" get the 300×300 resize suffix from transUrl; all
                // others get the height-300 thumbnail suffix from tencentUrl.
                if(getUrl(data.getString("TitImg"),"aliyuncs")){
                    singleCardInfo.TitImg = Util.transUrl(data.getString("TitImg"));
                }else {
                    singleCardInfo.TitImg = Util.tencentUrl(data.getString("TitImg"));
                }
            }
            if (data.has("Address")) {
                singleCardInfo.Address = data.getString("Address");
            }
            if (data.has("ExpressCode")) {
                singleCardInfo.ExpressCode = data.getString("ExpressCode");
            }
            if (data.has("AuctionCount")) {
                singleCardInfo.auctionCount = data.getInt("AuctionCount");
            }
            if (data.has("ByWay")) {
                singleCardInfo.ByWay = data.getInt("ByWay");
            }
            if (data.has("CreateDate")) {
                singleCardInfo.createDate = data.getString("CreateDate");
            }
            //砍价流程中的开始时间
            if (data.has("Createdate")) {
                singleCardInfo.bargainCreateDate = data.getString("Createdate");
            }
            if (data.has("PostageMoney")) {
                // A PostageMoney that is not numeric makes getDouble throw here, which stops
                // everything below, including the string copy into PostageMoneyStr_MarketList
                // further down.
                singleCardInfo.PostageMoney = data.getDouble("PostageMoney");
            }
            if (data.has("RealName")) {
                singleCardInfo.RealName = data.getString("RealName");
            }
            if (data.has("FirstCategoryName")){
                singleCardInfo.FirstCategoryName=data.getString("FirstCategoryName");
            }
            if (data.has("ThirdCategoryName")){
                singleCardInfo.ThirdCategoryName=data.getString("ThirdCategoryName");
            }
            // RealName is written three times: from RealName, then from SellRealName here, then
            // from RealName again below, so when both keys exist the final value is RealName's.
            if (data.has("SellRealName")) {
                singleCardInfo.RealName = data.getString("SellRealName");
            }
            if (data.has("Status")) {
                singleCardInfo.Status = data.getInt("Status");
            }

            if (data.has("integral")) {
                singleCardInfo.integral = data.getInt("integral") + "";
            }
            // Read after "integral", so SellIntegral wins when both keys are present.
            if (data.has("SellIntegral")) {
                singleCardInfo.integral = data.getInt("SellIntegral")+"";
            }
            if (data.has("Bargain")) {
                singleCardInfo.Bargain = data.getInt("Bargain");
            }

            if (data.has("IsLimit")) {
                singleCardInfo.IsLimit = data.getInt("IsLimit");
            }
            if (data.has("LimitNumber")) {
                singleCardInfo.LimitNumber = data.getString("LimitNumber");
            }

            if (data.has("Column")) {
                singleCardInfo.Column = data.getInt("Column");
            }

            if (data.has("RealName")) {
                singleCardInfo.RealName = data.getString("RealName");
            }

            if (data.has("PriceCount")) {
                singleCardInfo.PriceCount = data.getInt("PriceCount");
            }

            if (data.has("HPrice")) {
                singleCardInfo.hpPrice = data.getString("HPrice");
            }

            if (data.has("HighestPrice")) {
                singleCardInfo.HighestPrice = data.getString("HighestPrice");
            }

            if (data.has("LPrice")) {
                singleCardInfo.LPrice = data.getString("LPrice");
            }

            if (data.has("USD_HPrice")) {
                singleCardInfo.hpUsaPrice = data.getString("USD_HPrice");
            }

            if (data.has("USD_LPrice")) {
                singleCardInfo.LUsaPrice = data.getString("USD_LPrice");
            }

            if (data.has("MyPrice")) {
                singleCardInfo.myPrice = data.getString("MyPrice");
            }

            if (data.has("SellRealName")) {
                singleCardInfo.SellRealName = data.getString("SellRealName");
            }

            if (data.has("ReceivePrice")) {
                singleCardInfo.ReceivePrice = data.getDouble("ReceivePrice");
            }
            if (data.has("SellMenberId")) {
                singleCardInfo.sellMenberId = data.getInt("SellMenberId");
            }
            if (data.has("ReceiveUserID")) {
                singleCardInfo.ReceiveUserID = data.getInt("ReceiveUserID");
            }
            if (data.has("QuantitySold")) {
                singleCardInfo.QuantitySold = data.getString("QuantitySold");
            }
            if (data.has("SRType")) {
                singleCardInfo.SRType = data.optInt("SRType");
            }
            if (data.has("OrderID")) {
                singleCardInfo.OrderID = data.getInt("OrderID");
            }
            if (data.has("OrderType")) {
                singleCardInfo.OrderType = data.getInt("OrderType");
            }

            if (data.has("IsAppraisal")) {
                singleCardInfo.IsAppraisal = data.getInt("IsAppraisal");
            }
            if (data.has("Alipay")) {
                singleCardInfo.Alipay = data.getString("Alipay");
            }
            if (data.has("BuyAddress")) {
                singleCardInfo.BuyAddress = data.getString("BuyAddress");
            }
            if (data.has("EffectiveDay")) {
                singleCardInfo.effectiveDay = data.getInt("EffectiveDay");
            }

            if (data.has("Year")) {
                singleCardInfo.Year = data.getInt("Year");
            }
            if (data.has("Phase")) {
                singleCardInfo.Phase = data.getInt("Phase");
            }

            if (data.has("Series")) {
                singleCardInfo.Series = data.getInt("Series");
            }
            if (data.has("Category")) {
                singleCardInfo.Category = data.getInt("Category");
            }
            if (data.has("Species")) {
                singleCardInfo.species = data.getString("Species");
            }
            if (data.has("Details")) {
                singleCardInfo.detail = data.getString("Details");
            }
            // Read after "Details", so Detail wins when both keys are present.
            if (data.has("Detail")) {
                singleCardInfo.detail = data.getString("Detail");
            }
            if (data.has("images")) {
                singleCardInfo.images = data.getString("images");
            }
            if (data.has("Company")) {
                singleCardInfo.company = data.getString("Company");
            }
            if (data.has("IsAttention")) {
                singleCardInfo.isAttention = data.getInt("IsAttention");
            }
            if (data.has("BuyPrice")) {
                singleCardInfo.buyPrice = data.getString("BuyPrice");
            }
            if (data.has("Remark")) {
                singleCardInfo.remark = data.getString("Remark");
            }
            if (data.has("Frequency")) {
                singleCardInfo.frequeency = data.getInt("Frequency");
            }
            if (data.has("BargainType")) {
                singleCardInfo.bargainType = data.getInt("BargainType");
            }
            if (data.has("SellUserID")) {
                singleCardInfo.sellUserID = data.getInt("SellUserID");
            }

            if (data.has("CreateUser")) {
                singleCardInfo.createUserId = data.getInt("CreateUser");
            }

            if (data.has("Postage")) {
                singleCardInfo.postageIntroduction = data.getString("Postage");
            }

            if(data.has("IsSend")){
                singleCardInfo.IsSend=data.getBoolean("IsSend");
            }
            if (data.has("Code")){
                singleCardInfo.code=data.getString("Code");
            }
            if (data.has("IsReceive")) {
                singleCardInfo.IsReceive=data.getBoolean("IsReceive");
            }

            if (data.has("HeadPortrait")) {
                singleCardInfo.HeadPortrait=data.getString("HeadPortrait");
            }

            if (data.has("BuyDate")) {
                singleCardInfo.cardBuyDate = data.getString("BuyDate");
            }

            if (data.has("IsActivity")) {
                singleCardInfo.isActivity = data.getBoolean("IsActivity");
            }
            if (data.has("CurrentDate")) {
                singleCardInfo.currentDate = data.getString("CurrentDate");
            }

            if (data.has("IsShow")) {
                singleCardInfo.IsShow = data.getBoolean("IsShow");
            }
            if (data.has("ActivityDate")) {
                singleCardInfo.activityDate = data.getString("ActivityDate");
            }

            if (data.has("StatusMsg")){
                singleCardInfo.StatusMsg=data.getString("StatusMsg");
            }
            if(data.has("AccumulateStateMsg")){
                singleCardInfo.AccumulateStateMsg=data.getString("AccumulateStateMsg");
            }
            if(data.has("AuctionsUserCount")){
                singleCardInfo.AuctionsUserCount=data.getString("AuctionsUserCount");
            }
            if (data.has("OrderStatus")){
                singleCardInfo.OrderStatus=data.getInt("OrderStatus");
            }
            if (data.has("BuyerWyAccId")){
                singleCardInfo.BuyerWyAccId=data.getString("BuyerWyAccId");
            }
            if (data.has("SellerWyAccId")){
                singleCardInfo.SellerWyAccId=data.getString("SellerWyAccId");
            }
            if (data.has("Express_Type")) {
                singleCardInfo.Express_Type=data.getInt("Express_Type");
            }

            if (data.has("ImageUrl")){
                singleCardInfo.ImageUrl=data.getString("ImageUrl");
            }

            if (data.has("BusinessType")) {
                singleCardInfo.BusinessType=data.getString("BusinessType");
            }

            if (data.has("Discounts")) {
                // optString turns a JSON null into the text "null", which isTextNull rejects, so
                // Discounts keeps its default instead of failing to parse.
                String discounts = data.optString("Discounts", "");
                if (!isTextNull(discounts)) {
                    singleCardInfo.Discounts = Double.parseDouble(discounts);
                }
            }


            if (data.has("IsDeposit")) {

                // A null or "null" IsDeposit is skipped instead of making getInt throw.
                if (!Util.isTextNull(data.getString("IsDeposit"))) {
                    singleCardInfo.IsDeposit= data.getInt("IsDeposit");
                }
            }

            if(data.has("DepositNum")){
                singleCardInfo.DepositNum=data.getString("DepositNum");
            }

            if(data.has("CreditNum")){
                singleCardInfo.CreditNum= data.getString("CreditNum");
            }

            if(data.has("IsGrade")){
                singleCardInfo.IsGrade= data.getInt("IsGrade");
            }
            if(data.has("SellFavorableCount")){
                singleCardInfo.SellFavorableCount= data.getInt("SellFavorableCount");
            }
            if(data.has("BuyFavorableCount")){
                singleCardInfo.BuyFavorableCount= data.getInt("BuyFavorableCount");
            }

            if(data.has("Properties")){
                List<CardInfoBean.Properties> propertiesList=new ArrayList<>();
                JSONArray array=data.optJSONArray("Properties");
                if(array!=null){
                    for(int i=0;i<array.length();i++){
                        CardInfoBean.Properties properties=new CardInfoBean.Properties();
                        JSONObject JSONProperties=array.getJSONObject(i);
                        properties.setPropertyChName(JSONProperties.optString("PropertyChName"));
                        properties.setPropertyEnName(JSONProperties.optString("PropertyEnName"));
                        properties.setPropertyControlName(JSONProperties.optString("PropertyControlName"));
                        properties.setPropertyValue(JSONProperties.optString("PropertyValue"));
                        propertiesList.add(properties);
                    }
                    singleCardInfo.setProperties(propertiesList);
                }
            }
            if(data.has("ServiceFeeList")){
                List<CardInfoBean.ServiceFee> serviceFeeList=new ArrayList<>();
                JSONArray array=data.optJSONArray("ServiceFeeList");
                if(array!=null){
                    for(int i=0;i<array.length();i++){
                        CardInfoBean.ServiceFee serviceFee=new CardInfoBean.ServiceFee();
                        JSONObject JSONServiceFee=array.getJSONObject(i);
                        serviceFee.setBuyerSource(JSONServiceFee.optString("BuyerSource"));
                        serviceFee.setFee(JSONServiceFee.optString("Fee"));
                        serviceFee.setPayType(JSONServiceFee.optString("PayType"));
                        serviceFee.setSellerSource(JSONServiceFee.optString("SellerSource"));
                        serviceFee.setServiceFee(JSONServiceFee.optString("ServiceFee"));
                        serviceFeeList.add(serviceFee);
                    }
                    singleCardInfo.setServiceFeeList(serviceFeeList);
                }

            }


            if(data.has("Auctions")){
                List<CardInfoBean.AuctionsBean> auctionsList=new ArrayList<>();
                JSONArray array=data.optJSONArray("Auctions");
                if(array!=null){
                    for(int i=0;i<array.length();i++){
                        CardInfoBean.AuctionsBean auction=new CardInfoBean.AuctionsBean();
                        JSONObject JSONServiceFee=array.getJSONObject(i);
                        auction.setiD(JSONServiceFee.optString("ID"));
                        auction.setCommodityID(JSONServiceFee.optString("CommodityID"));
                        auction.setCreateUser(JSONServiceFee.optString("CreateUser"));
                        auction.setCreateDate(JSONServiceFee.optString("CreateDate"));
                        auction.setPrice(JSONServiceFee.optString("Price"));
                        auction.setStatus(JSONServiceFee.optString("Status"));
                        auction.setCreateUserName(JSONServiceFee.optString("CreateUserName"));
                        auction.setBuyFavorableCount(JSONServiceFee.optString("BuyFavorableCount"));
                        auction.setuSD_Price(JSONServiceFee.optString("USD_Price"));
                        auction.setAuto(JSONServiceFee.optBoolean("IsAuto"));
                        auction.setMemberSource(JSONServiceFee.optString("MemberSource"));
                        auctionsList.add(auction);
                    }
                    singleCardInfo.setAuctions(auctionsList);
                }

            }

            // The three custom-area lists are always set, empty when their key is missing, so
            // callers can call size() on them without a null check.
            List<AddressDetailEntity.DomesticCustomBean> list=new ArrayList<>();
            JSONArray JSONDomesticCustom=data.optJSONArray("DomesticCustom");
            if (JSONDomesticCustom!=null){
                for (int i = 0; i < JSONDomesticCustom.length(); i++) {
                    AddressDetailEntity.DomesticCustomBean DomesticCustomBean=new AddressDetailEntity.DomesticCustomBean();
                    JSONObject array=JSONDomesticCustom.getJSONObject(i);
                    DomesticCustomBean.setAreaID(array.optString("AreaID"));
                    DomesticCustomBean.setAreaName(array.optString("AreaName"));
                    DomesticCustomBean.setType(array.optInt("Type"));
                    DomesticCustomBean.setStatus(array.optInt("Status"));
                    DomesticCustomBean.setPrice(array.optString("Price"));
                    list.add(DomesticCustomBean);
                }
            }
            singleCardInfo.setDomesticCustom(list);

            List<AddressDetailEntity.DomesticCustomBean> listCustomizeDomesticCustom=new ArrayList<>();
            JSONArray JSONCustomizeDomesticCustom=data.optJSONArray("CustomizeDomesticCustom");
            if (JSONCustomizeDomesticCustom!=null){
                for (int i = 0; i < JSONCustomizeDomesticCustom.length(); i++) {
                    AddressDetailEntity.DomesticCustomBean DomesticCustomBean=new AddressDetailEntity.DomesticCustomBean();
                    JSONObject array=JSONCustomizeDomesticCustom.getJSONObject(i);
                    DomesticCustomBean.setAreaID(array.optString("AreaID"));
                    DomesticCustomBean.setAreaName(array.optString("AreaName"));
                    DomesticCustomBean.setType(array.optInt("Type"));
                    DomesticCustomBean.setStatus(array.optInt("Status"));
                    DomesticCustomBean.setPrice(array.optString("Price"));
                    listCustomizeDomesticCustom.add(DomesticCustomBean);
                }
            }
            singleCardInfo.setCustomizeDomesticCustom(listCustomizeDomesticCustom);

            List<AddressDetailEntity.DomesticCustomBean> listAbroadCustom=new ArrayList<>();
            JSONArray JSONAbroadCustom=data.optJSONArray("AbroadCustom");
            if (JSONAbroadCustom!=null){
                for (int i = 0; i < JSONAbroadCustom.length(); i++) {
                    AddressDetailEntity.DomesticCustomBean AbroadCustomBean=new AddressDetailEntity.DomesticCustomBean();
                    JSONObject array=JSONAbroadCustom.getJSONObject(i);
                    AbroadCustomBean.setAreaID(array.optString("AreaID"));
                    AbroadCustomBean.setAreaName(array.optString("AreaName"));
                    AbroadCustomBean.setType(array.optInt("Type"));
                    AbroadCustomBean.setStatus(array.optInt("Status"));
                    AbroadCustomBean.setPrice(array.optString("Price"));
                    listAbroadCustom.add(AbroadCustomBean);
                }
            }
            singleCardInfo.setAbroadCustom(listAbroadCustom);

            // The list fields also keep the lists' toString() text beside the list objects.
            singleCardInfo.listDomesticCustom=list.toString();
            singleCardInfo.listAbroadCustom=listAbroadCustom.toString();
            Log.i("OYT", "run:-Abroad: "+singleCardInfo.getAbroadCustom().size()+"--Domestic:"+singleCardInfo.getDomesticCustom().size());


            if(data.has("IsPay")){
                singleCardInfo.IsPay= data.getBoolean("IsPay");
            }
            if(data.has("PostageMoney")){
                try {
                    singleCardInfo.PostageMoneyStr_MarketList= data.optString("PostageMoney");
                } catch (Exception e) {
                    LogUtil.e(Util.class,"getSingleCardInfo",e);
                }
            }

            // TotalPrice is parsed in its own try, so a bad value only loses TotalPrice and
            // parsing continues with the keys after it.
            try {
                if(data.has("TotalPrice")){
                    String discounts = data.optString("TotalPrice", "");
                    if (!isTextNull(discounts)) {
                        singleCardInfo.TotalPrice = Double.parseDouble(discounts);
                    }
                }
            } catch (Exception e) {
                LogUtil.e(Util.class,"getSingleCardInfo5",e);
            }


            if(data.has("CommodityStatus")){
                singleCardInfo.commodityStatus=data.getInt("CommodityStatus");
            }

            if(data.has("FailureTime")){//失效时间
                singleCardInfo.failureTime=data.getString("FailureTime");
            }

            if(data.has("AbholungCode")){//取件码
                singleCardInfo.AbholungCode=data.getString("AbholungCode");
            }
            if(data.has("IsAbholungCode")){//取件码状态
                singleCardInfo.IsAbholungCode=data.getBoolean("IsAbholungCode");
            }
            if(data.has("PostageMoneyStr")){
                singleCardInfo.PostageMoneyStr=data.getString("PostageMoneyStr");
            }
            if(data.has("ReceiverAddress")){
                singleCardInfo.ReceiverAddress=data.getString("ReceiverAddress");
            }
            Log.i("jsc", "getSingleCardInfo出去LastOnTime: "+singleCardInfo.LastOnTime);

        } catch (Exception e) {
            showLog(Util.class,"getSingleCardInfo",e);
        }
        return singleCardInfo;
    }

    /**
     * 获得店铺的信息
     */
    public static StoreDetailBean getStore(JSONObject result) {
        StoreDetailBean storeDetail = new StoreDetailBean();
        try {
            if (result.has("MemberSource")) {
                storeDetail.MemberSource = result.getString("MemberSource");
            }
        } catch (Exception e) {
            showLog(Util.class,"getSingleCardInfo",e);
        }
        return storeDetail;
    }

	//有些零星地方抽离出来

	public static OrderDetailBean getOrderDetail(JSONObject obj) {
		// Only BusinessType and OrderStatus are copied; other fields keep the bean's defaults.
		OrderDetailBean item = new OrderDetailBean();
		try {
			if (obj.has("BusinessType")) {
				item.BusinessType = obj.getString("BusinessType");
			}
			if (obj.has("OrderStatus")) {
				item.OrderStatus = obj.getInt("OrderStatus");
			}
		} catch (Exception e) {
			showLog(Util.class, "getSingleCardInfo", e);
		}
		return item;
	}

	/**
	 * 将原始URL转换成指定大小(300*300)的缩略图 URL
	 *
	 * @param url 原始URL
	 * @return 转化后的URL
	 */
	public static String transUrl(String url) {
		try {
			if (!TextUtils.isEmpty(url)) {
				// Appends the image-processing query, e.g. "a.jpg" becomes
				// "a.jpg?x-oss-process=image/resize,h_300,w_300"; null or empty input is returned
				// as is.
				url = url + "?x-oss-process=image/resize,h_300,w_300";
			}
		} catch (Exception e) {
			showLog(Util.class, "transUrl(String url)", e);
		}
		return url;
	}

	/**
	 * 将腾讯的图片URL地址，转换成高300的等比例缩略图地址
	 *
	 * @return
	 */
	public static String tencentUrl(String url) {
		try {
			if (!TextUtils.isEmpty(url)) {
				// Appends a thumbnail query asking for height 300 with width scaled to match; null
				// or empty input is returned unchanged.
				url = url + "?imageMogr2/thumbnail/x300";
			}
		} catch (Exception e) {
			LogUtil.e(Util.class, "tencentUrl()----------", e);
		}

		return url;
	}

	/**
	 * 将腾讯的图片URL地址，转换成高600的等比例缩略图地址
	 *
	 * @return
	 */
	public static String tencentUrl600(String url) {
		try {
			if (!TextUtils.isEmpty(url)) {

				// Same as tencentUrl but asks for height 600.
				url = url + "?imageMogr2/thumbnail/x600";
			}
		} catch (Exception e) {
			LogUtil.e(Util.class, "tencentUrl()----------", e);
		}

		return url;
	}


	/**
	 * 更新最新日期
	 *
	 * @param context
	 * @param day
	 */
	public synchronized static void updateSharedPreferenceDate(Context context, String day, String bkcode) {

		SharedPreferences spf = context.getSharedPreferences("data_lastDate", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		// One entry per code: bkcode "A" stores under "Alastdate"; synchronized so two threads
		// updating dates do not interleave their edits.
		editor.putString(bkcode + "lastdate", day);
		editor.commit();
	}

	/**
	 * 查询列表
	 *
	 * @param context
	 * @param bkcode
	 * @return 附带着标题文字--- title + memberID +bkcode
	 */
	public static String getSharedPreferenceStrList(Context context, String bkcode) {
		// 以下读取本地缓存
		SharedPreferences spf = context.getSharedPreferences("list_str", Context.MODE_PRIVATE);
		// 读取key：title + userID + bkcode, 没有取到值时为空串
		String valueStr = spf.getString("title" + getUserIdFromSharedPreferce(context) + bkcode, "");
		return valueStr;
	}

	/**
	 * 更新列表(追加一项)
	 *
	 * @param context
	 * @param title
	 * @param bkcode
	 */
	public synchronized static void updateSharedPreferenceListStr(Context context, String title, String bkcode) {
		SharedPreferences spf = context.getSharedPreferences("list_str", Context.MODE_PRIVATE);
		// key:title,value:["中国神华"]
		String valueString = spf.getString("title" + getUserIdFromSharedPreferce(context) + bkcode, "");
		String valueNew = title;
		List<String> list;
		// The list is a comma-joined string, so a title that itself holds a comma splits into
		// separate entries on the next read. Example: stored "x,y", adding "z" stores "x,y,z";
		// adding "y" returns without writing.
		if (valueString != null && !valueString.equals("")) {
			list = Arrays.asList(valueString.split(","));
			if (list.contains(title))
				return;
			valueNew = valueString + "," + title;
		}
		SharedPreferences.Editor editor = spf.edit();
		// This apply runs before the put and has nothing to write; the commit below stores the new
		// value.
		editor.apply();// 没有返回值,更新到内存
		editor.putString("title" + getUserIdFromSharedPreferce(context) + bkcode, valueNew);
		editor.commit();// 更新到SP,返回true or false
	}

	/**
	 * 清空列表
	 */
	public static void clearSharedPreferenceListStr(Context context, String bkcode) {
		int mode = Context.MODE_MULTI_PROCESS;
		SharedPreferences spf = context.getSharedPreferences("list_str", mode);
		SharedPreferences.Editor editor = spf.edit();
		// Stores an empty string under the user's key rather than removing it; readers get ""
		// either way.
		editor.putString("title" + getUserIdFromSharedPreferce(context) + bkcode, "");
		editor.apply();
		editor.commit();
	}

	/**
	 * Returns without writing when context or bkcode is null, and removes the key rather than
	 * blanking it.
	 */
	public static void clearSharedPreferenceListStr2(Context context, String bkcode) {
		if (context == null || bkcode == null)
			return;
		int mode = Context.MODE_PRIVATE;
		SharedPreferences spf = context.getSharedPreferences("list_str", mode);
		SharedPreferences.Editor editor = spf.edit();
		editor.remove("title" + getUserIdFromSharedPreferce(context) + bkcode);
		editor.apply();
	}

	/**
	 * 把某一特定项移到列表末尾
	 *
	 * @param context
	 * @param bkcode
	 * @param title
	 */
	public static void clearOneListStr(Context context, String bkcode, String title) {
		int mode = Context.MODE_MULTI_PROCESS;
		SharedPreferences spf = context.getSharedPreferences("list_str", mode);
		SharedPreferences.Editor editor = spf.edit();
		String valueString = spf.getString("title" + getUserIdFromSharedPreferce(context) + bkcode, "");
		List<String> list = new ArrayList<String>();
		List<String> list2;
		// The title is dropped wherever it appears and then added once at the end. Example:
		// "a,b,c" with "a" gives "b,c,a"; a title not in the list is appended, so "a,b" with "z"
		// gives "a,b,z".
		if (valueString != null && !valueString.equals("")) {
			list2 = Arrays.asList(valueString.split(","));
			for (int i = 0; i < list2.size(); i++) {
				if (!list2.get(i).equals(title)) {
					list.add(list2.get(i));
				}
			}
			list.add(title);
			// strNew is a static field shared with deldetOneListStr; it is reset to an empty
			// string when no list was read.
			strNew = ListToString(list);
		} else {
			strNew = "";
		}
		editor.putString("title" + getUserIdFromSharedPreferce(context) + bkcode, strNew);
		editor.apply();
		editor.commit();
	}

	/**
	 * 删除列表中某一特定项
	 *
	 * @param context
	 * @param bkcode
	 * @param title
	 */
	public static void deldetOneListStr(Context context, String bkcode, String title) {
		int mode = Context.MODE_MULTI_PROCESS;
		SharedPreferences spf = context.getSharedPreferences("list_str", mode);
		SharedPreferences.Editor editor = spf.edit();
		String valueString = spf.getString("title" + getUserIdFromSharedPreferce(context) + bkcode, "");
		List<String> list = new ArrayList<String>();
		List<String> list2;
		// Removes every occurrence of the title. Example: "a,b,a" without "a" gives "b"; removing
		// the only item stores an empty string.
		if (valueString != null && !valueString.equals("")) {
			list2 = Arrays.asList(valueString.split(","));
			for (int i = 0; i < list2.size(); i++) {
				if (!list2.get(i).equals(title)) {
					list.add(list2.get(i));
				}
			}
			strNew = ListToString(list);
		} else {
			strNew = "";
		}
		editor.putString("title" + getUserIdFromSharedPreferce(context) + bkcode, strNew);
		editor.apply();
		editor.commit();
	}

	// 把一个集合转换成固定字符串,用split转换回来
	public static String ListToString(List<?> list) {
		// Null entries and entries identical to the literal "" are skipped; the others are joined
		// with commas.
		StringBuilder sb = new StringBuilder();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) == null || list.get(i) == "")
					continue;
				sb.append((list.get(i)));
				sb.append(",");
			}
		}
		// Drops the trailing comma, e.g. ["a","b"] builds "a,b," and returns "a,b"; with nothing
		// appended the result is "".
		if (sb.length() > 1)
			sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}

	// 获取userId
	public static int getUserIdFromSharedPreferce(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		// -9999 means no user is stored, while judgeIsLogin and clearUserInfo use -1; a logged-out
		// user therefore reads as -1 here and a never-logged-in one as -9999.
		return preferences.getInt("id", -9999);
	}

	/*
	 * 获取实名认证状态
	 */
	public static int getVeriyStatusFromSharedPreferce(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_APPEND);
		return preferences.getInt("verifyStatus", -1);

	}

	/*
	 * 获取注册状态
	 */
	public static String getRegStatusFromSharedPreferce(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		// Unlike most getters here, this gives null rather than "" when no status was saved.
		return preferences.getString("RegStatus", null);
	}

	//隐私政策id
	public static String getPrivacyAgreementsId(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		return preferences.getString("privacyId", "");
	}

	public static void setPrivacyAgreementsId(Context context, String privacy) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("privacyId", privacy);
		editor.commit();
	}

	//商品规则
	public static void setGoodsRules(Context context, String rules, String key) {
		// The key argument names the preferences file, and inside it the rules always go under
		// "rulesList", so each file holds one rules string.
		SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("rulesList", rules);
		editor.commit();
	}

	public static String getGoodsRules(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_MULTI_PROCESS);
		return preferences.getString("rulesList", "");
	}


	//隐私政策协议
	public static String getPrivacyAgreements(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		return preferences.getString("privacy", "");
	}

	//卖家协议
	public static String getSellerPrivacyAgreements(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		return preferences.getString("SellerPrivacy", "");
	}

	//卖家协议日期
	public static String getSellerPrivacyDate(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		return preferences.getString("getSellerPrivacyDate", "");
	}

	public static void setSellerPrivacyAgreements(Context context, String privacy) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("SellerPrivacy", privacy);
		editor.commit();
	}

	public static void setSellerPrivacyDate(Context context, String date) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("getSellerPrivacyDate", date);
		editor.commit();
	}

	//关注卖家的排序
	public static void setSellSoreKey(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		preferences.edit().putString("sellSoreKey", key).commit();
	}

	public static String getSellSoreKey(Context context) {
		return context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS).getString("sellSoreKey", "");
	}

	public static void setPrivacyAgreements(Context context, String privacy) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("privacy", privacy);
		editor.commit();
	}

	/**
	 * 是否显示广告
	 */
	public static String getAdvertisemment(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("initAdvertisemment", Context.MODE_MULTI_PROCESS);
		// Defaults to "1" when nothing was saved, so advertisements show until a caller stores
		// something else.
		return preferences.getString("initAdvertisemment", "1");
	}

	public static void setAdvertisemment(Context context, String ss) {
		SharedPreferences preferences = context.getSharedPreferences("initAdvertisemment", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("initAdvertisemment", ss);
		editor.commit();
	}

	/**
	 * 记录当天日期 (仓)
	 */
	public static void setSaveVaultCurrentDay(Context context, String ss) {
		SharedPreferences preferences = context.getSharedPreferences("setSaveVaultCurrentDay", Context.MODE_MULTI_PROCESS);
		preferences.edit().putString("setSaveVaultCurrentDay", ss).commit();
	}

	/**
	 * 记录已同意仓协议
	 */
	public static void setSellVaultAgreements(Context context, String privacy) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		preferences.edit().putString("SellVaultPrivacy", privacy).commit();
	}

	/**
	 * 记录当天日期
	 */
	public static void setSaveCurrentDay(Context context, String ss) {
		SharedPreferences preferences = context.getSharedPreferences("setSaveCurrentDay", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("setSaveCurrentDay", ss);
		editor.commit();
	}

	/**
	 * 记录当天日期 银行卡
	 */
	public static void setSaveCurrentDayForBankChange(Context context, String ss) {
		SharedPreferences preferences = context.getSharedPreferences("setSaveCurrentDayForBankChange", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("setSaveCurrentDayForBankChange", ss);
		editor.commit();
	}

	/**
	 * 获取 记录当天日期 银行卡
	 */
	public static String getSaveCurrentDayForBank(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("setSaveCurrentDayForBankChange", Context.MODE_MULTI_PROCESS);
		return preferences.getString("setSaveCurrentDayForBankChange", "");
	}

	/**
	 * 记录当前用户
	 */
	public static void setSaveUser(Context context, String ss) {
		SharedPreferences preferences = context.getSharedPreferences("setSaveUser", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("SaveUser", ss);
		editor.commit();
	}

	/**
	 * 获取当前用户
	 */
	public static String getUser(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("setSaveUser", Context.MODE_MULTI_PROCESS);
		// Defaults to "0" when no user was saved.
		return preferences.getString("SaveUser", "0");
	}

	/**
	 * 获取上次设置日期
	 */
	public static String getSaveCurrentDay(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("setSaveCurrentDay", Context.MODE_MULTI_PROCESS);
		return preferences.getString("setSaveCurrentDay", "");
	}

	/**
	 * 获取协议更新记录的日期
	 */
	public static String getSaveProtocolUpdatesCurrentDay(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("getSaveProtocolUpdatesCurrentDay", Context.MODE_MULTI_PROCESS);
		return preferences.getString("getSaveProtocolUpdatesCurrentDay", "");
	}

	/**
	 * 获取卖家协议记录的日期
	 */
	public static String getSaveSellerCurrentDay(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("getSaveSellerCurrentDay", Context.MODE_MULTI_PROCESS);
		return preferences.getString("getSaveSellerCurrentDay", "");
	}

	/**
	 * 记录当前日期
	 */
	public static void setSaveProtocolUpdatesCurrentDay(Context context, String ss) {
		SharedPreferences preferences = context.getSharedPreferences("getSaveProtocolUpdatesCurrentDay", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("getSaveProtocolUpdatesCurrentDay", ss);
		editor.commit();
	}

	/**
	 * 记录当前日期
	 */
	public static void setSaveSellerCurrentDay(Context context, String ss) {
		SharedPreferences preferences = context.getSharedPreferences("getSaveSellerCurrentDay", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("getSaveSellerCurrentDay", ss);
		editor.commit();
	}

	/**
	 * 设置百度IMSDK的初始化状态
	 *
	 * @param context
	 * @param status
	 */
	public static void setInitImSdk(Context context, boolean status) {
		SharedPreferences preferences = context.getSharedPreferences("initImBaidu", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("status", status);
		editor.commit();
	}

	/**
	 * 获取百度IMSDK的初始化状态
	 *
	 * @param context
	 * @return false 未初始化 true 已初始化
	 */
	public static boolean getInitImSdk(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("initImBaidu", Context.MODE_MULTI_PROCESS);
		return preferences.getBoolean("status", false);
	}


	/**
	 * Stores the member ID that push messages are tied to in the "baidupush" file, separately from
	 * "userinfo".
	 */
	public static void keepPushMemberIdToSharedPreference(int memberId, Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("baidupush", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor edit = sharedPreferences.edit();// 获取编辑器
		edit.putInt("pushMemberId", memberId);
		edit.commit();// 提交修改
	}

	/**
	 * The context must be an Activity with a focused view; otherwise the cast or getCurrentFocus()
	 * fails inside the try and the keyboard stays.
	 */
	public static void closeSoftKey(Context context) {
		try {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		} catch (Exception e) {
			showLog(Util.class, "showSoftKey()", e);
		}
	}

	/**
	 * The Handler is created on the calling thread, so this must be called from a thread with a
	 * Looper, normally the UI thread; focus is checked 200 ms later, when the task runs.
	 */
	public static void hideSoftKeyBoard(final Window window) {
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				if (window.getCurrentFocus() != null) {
					InputMethodManager imm = (InputMethodManager) window.getContext()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(window.getCurrentFocus().getWindowToken(), 0);
				}
			}
		}, 200);

	}

	/**
	 * value's length drives the loop, so key must have at least as many entries; pairs with an
	 * empty key or value are skipped, and every extra is a String.
	 */
	public static void showIntent(Activity activityA, Class<?> activityB, String[] key, String[] value) {
		Intent intent = new Intent(activityA, activityB);
		if (value != null && value.length > 0) {
			for (int i = 0; i < value.length; i++) {
				if (!TextUtils.isEmpty(key[i]) && !TextUtils.isEmpty(value[i])) {
					intent.putExtra(key[i], value[i]);
				}
			}
		}
		activityA.startActivity(intent);
	}

	public static void showIntent(Activity activityA, Class<?> activityB) {
		showIntent(activityA, activityB, null, null);
	}

	/**
	 * 获取百度云推送端的设备渠道：channelId+user
	 *
	 * @param context
	 * @return
	 */
	public static String getDeviceToken(Context context) {
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			String channelId = prefs.getString("channel_id", null);
			String user = prefs.getString("user_id", null);
			// Returns "channel,user" from the default preferences, or null if either part was
			// never saved.
			if (channelId != null && user != null) {
				return channelId + "," + user;
			}
		} catch (Exception e) {
			showLog(Util.class, "getDeviceToken", e);
		}
		return null;
	}

	/**
	 * 隐藏键盘
	 *
	 * @param et
	 * @param context
	 */
	public static void closeSoftKey(EditText et, Context context) {
		try {
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Uses the EditText's own window token, so it works from any context whose input
			// method service can be reached.
			imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
		} catch (Exception e) {
			showLog(Util.class, "showSoftKey", e);
		}

	}

	/**
	 * 显示键盘
	 *
	 * @param etText
	 * @param context
	 */
	public static void showSoftKey(final EditText etText, final Context context) {

		// The delay gives the view time to attach before focus is requested; the timer cancels
		// itself on its single run, and the keyboard work is posted back to the UI thread.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				timer.cancel();
				ViewUtils.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						InputMethodManager imm = (InputMethodManager) etText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm != null && etText != null) {
							etText.setFocusable(true);
							etText.setFocusableInTouchMode(true);
							etText.requestFocus();
							// SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
							imm.showSoftInput(etText, InputMethodManager.SHOW_FORCED);
						}
					}
				});
			}
		}, 200);
	}

	/**
	 * Returns the body only for status 200 and "" otherwise. Failures post codes to the private
	 * handler: unknown host 100, other I/O including timeouts 1. The handler's toast reads the
	 * static context, which this method does not set.
	 */
	public static String httpUrlConnectionGet(String urlpath) {
		String result = "";
		HttpURLConnection conn = null;
		InputStream is = null;
		ByteArrayOutputStream baos = null;
		try {
			URL url = new URL(urlpath);// 创建URL对象
			conn = (HttpURLConnection) url.openConnection();// 获取连接
			conn.setRequestMethod("GET");// 设置请求方式
			conn.setConnectTimeout(30 * 1000);// 设置连接超时时间
			// The read timeout is 305 seconds against 30 seconds to connect, so a slow response
			// can block the calling thread for about five minutes.
			conn.setReadTimeout(305 * 1000);// 设置读取超时时间
			if (conn.getResponseCode() == 200) {// 根据响应码判断连接的url是否可用
				is = conn.getInputStream();
				baos = new ByteArrayOutputStream();
				int len = -1;
				byte[] buf = new byte[1024];
				while ((len = is.read(buf)) != -1) {
					baos.write(buf, 0, len);
				}
				result = baos.toString();// 读出到字节数组输出流中
				Log.e("httpUrlConnectionGet", "url:" + urlpath + "-result:" + result);
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (ConnectTimeoutException e) {
			handler.sendEmptyMessage(1);
		} catch (UnknownHostException e) {
			handler.sendEmptyMessage(100);
		} catch (IOException e) {
			handler.sendEmptyMessage(1);
		} finally {
			if (baos != null) {// 关闭流
				try {
					baos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * 判断是否登录
	 *
	 * @param context
	 * @return
	 */
	public static boolean judgeIsLogin(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		// Any stored id other than -1 counts as logged in; a missing id also reads as -1.
		return preferences.getInt("id", -1) != -1;
	}

    /**
     * Without a "data" object the returned UserInfo keeps all its defaults. Missing keys fall back
     * to the defaults given, e.g. SumMoney to "0.00" and ID to -1.
     */
    public static UserInfo getLoginInfoNew(JSONObject object , final Context context) {
        UserInfo userInfo = new UserInfo();
        try {
            JSONObject data = object.getJSONObject("data");
            userInfo.id = data.optInt("ID", -1);
            userInfo.IsDelete = data.optInt("IsDelete", -1);
            userInfo.pointCount = data.optString("SumMoney", "0.00");
            userInfo.totalIntegration = data.optString("TotalIntegration", "0.00");   //总积分
            userInfo.totalAttentionMember = data.optString("TotalAttentionMember", "0.00");  //用户关注数
            userInfo.totalAttentionCard = data.optString("TotalAttentionCard", "0.00");  //卡片关注数
            userInfo.WyToken = data.optString("WyToken","");
            userInfo.Status= data.optString("Status","");
            userInfo.WyAccId = data.optString("WyAccId","");
            userInfo.idCardName = data.optString("IDCardName", "");
            userInfo.AreaCode = data.optString("AreaCode", "");
            userInfo.realName = data.optString("RealName", "");
            userInfo.headPortrait = data.optString("HeadPortrait", "");
            userInfo.buynegativeCount = data.optInt("BuyNegativeCount", 0);
            userInfo.sellNegativeCount = data.optInt("SellNegativeCount", 0);
            userInfo.buyFavorableCount = data.optInt("BuyFavorableCount", 0);
            userInfo.sellFavorableCount = data.optInt("SellFavorableCount", 0);
            userInfo.verifyStatus = data.optInt("VerifyStatus", -1);
            userInfo.RegStatus = data.optString("RegStatus", "");
            userInfo.approveImage = data.optString("StatusImage", "");
            userInfo.address = data.optString("Address", "");
            userInfo.buyCommodity = data.optInt("BuyCommodity", 0);
            userInfo.sellCommodity = data.optInt("SellCommodity", 0);
            userInfo.attentionCount = data.optString("AttentionCount", "");
            userInfo.roleId = data.optInt("RoleID", -1);
            userInfo.isSell = data.optInt("IsSell", 0);
            userInfo.IsLimit = data.optInt("IsLimit", 0);
            // AttentionCount is read twice: as text into attentionCount above and as a number
            // here, defaulting to 0.
            userInfo.AttentionCount = data.optInt("AttentionCount", 0);
            userInfo.PayMoney = data.optInt("PayMoney", 0);
            userInfo.IsAttention = data.optBoolean("IsAttention");
            userInfo.Token = data.optString("Token", "");
            userInfo.AliPay = data.optString("AliPay", "");
            userInfo.GBC = data.optString("GBC", "");
            userInfo.IsTeamActivity = data.optBoolean("IsTeamActivity");
            userInfo.IsInBlacklist = data.optBoolean("IsInBlacklist");
            userInfo.SellerAcctType = data.optString("SellerAcctType");
            userInfo.MemberSource = data.optString("MemberSource","");
            userInfo.ApproveTime = data.optString("ApproveTime","");
            userInfo.IsSurrounding = data.optInt("IsSurrounding",0);//是否能用
            userInfo.IsPublish = data.optInt("IsPublish",0);//上新是否能用
            userInfo.IsBox = data.optInt("IsBox",0);//动漫盒子是否能用
            //绑定信息
            if (!TextUtils.isEmpty(data.optString("LoginInfo", ""))) {
                // LoginInfo is checked as text first; if it is present but not an array,
                // getJSONArray throws and the BuyCard and SellCard counts below are never read.
                JSONArray loginInfo = data.getJSONArray("LoginInfo");
                for (int i = 0, size = loginInfo.length(); i < size; ++i) {
                    JSONObject bindObject = loginInfo.getJSONObject(i);
                    int loginType = bindObject.optInt("LoginType", -1);
                    // LoginType 0 to 3 fill the mobile, e-mail and two payment-account fields;
                    // other types are ignored, and a later entry of the same type overwrites an
                    // earlier one.
                    if (loginType == 0) {//手机
                        userInfo.mobile = bindObject.optString("LoginName", "");
                        userInfo.mobileIsVerify = bindObject.optBoolean("IsVerify", false);
                    } else if (loginType == 1) {//邮箱
                        userInfo.email = bindObject.optString("LoginName", "");
                        userInfo.emailIsVerify = bindObject.optBoolean("IsVerify", false);
                    } else if (loginType == 2) {//支付宝
                        userInfo.aplipay = bindObject.optString("LoginName", "");
                        userInfo.aplipayIsVerify = bindObject.optBoolean("IsVerify", false);
                    } else if (loginType == 3) {//paypal
                        userInfo.paypal = bindObject.optString("LoginName", "");
                        userInfo.paypalIsVerify = bindObject.optBoolean("IsVerify", false);
                    }
                }
            }


            //买家卡片状态
            String buyCard = data.optString("BuyCard", "");
            if (!TextUtils.isEmpty(buyCard)) {
                // optString returns the nested object's JSON text, so it is parsed again here to
                // read the counts.
                JSONObject buyObject = new JSONObject(buyCard);
                userInfo.buyPaymentCount = buyObject.optInt("PaymentCount", 0);
                userInfo.buyReceiptCount = buyObject.optInt("ReceiptCount", 0);
                userInfo.buyEvaluateCount = buyObject.optInt("EvaluateCount", 0);
                userInfo.buySendCount = buyObject.optInt("SendCount", 0);
                userInfo.buyTotalCount = buyObject.optInt("TotalCount", 0);
            }

            //卖家卡片状态
            String sellCard = data.optString("SellCard", "");
            if (!TextUtils.isEmpty(sellCard)) {
                JSONObject sellObject = new JSONObject(sellCard);
                userInfo.sellPaymentCount = sellObject.optInt("PaymentCount", 0);
                userInfo.sellReceiptCount = sellObject.optInt("ReceiptCount", 0);
                userInfo.sellEvaluateCount = sellObject.optInt("EvaluateCount", 0);
                userInfo.sellSendCount = sellObject.optInt("SendCount", 0);
                userInfo.sellTotalCount = sellObject.optInt("TotalCount", 0);
            }
        } catch (Exception e) {
            showLog(Util.class, "getLoginInfoNew", e);
        }
        return userInfo;
    }

    /**
     * The result, msg and lag fields are read only after "data" is found, so a reply without
     * "data" leaves every field at its default.
     */
    public static UserChatInfo analysisJsonData(JSONObject jsonObject) {
        UserChatInfo userChatInfo = new UserChatInfo();
        try {
            JSONObject dataObj = jsonObject.getJSONObject("data");
            userChatInfo.setResult(jsonObject.optInt("result"));
            userChatInfo.setMsg(jsonObject.optString("msg"));
            userChatInfo.setLag(jsonObject.optString("lag"));

            UserChatDetailInfo userChatDetailInfo = new UserChatDetailInfo();
            userChatDetailInfo.setBuyRegStatu(dataObj.optInt("BuyRegStatu"));
            userChatDetailInfo.setBuyMemberStatus(dataObj.optInt("BuyMemberStatus"));
            userChatDetailInfo.setBuyIsTCGSell(dataObj.optInt("BuyIsTCGSell"));
            userChatDetailInfo.setBuyRealName(dataObj.optString("BuyRealName"));
            userChatDetailInfo.setBuyMembersource(dataObj.optString("BuyMembersource"));

            userChatDetailInfo.setSellRegStatu(dataObj.optInt("SellRegStatu"));
            userChatDetailInfo.setSellMemberStatus(dataObj.optInt("SellMemberStatus"));
            userChatDetailInfo.setSellIsTCGSell(dataObj.optInt("SellIsTCGSell"));
            userChatDetailInfo.setSellRealName(dataObj.optString("SellRealName"));
            userChatDetailInfo.setIsInBlack(dataObj.optInt("IsInBlack"));
            userChatDetailInfo.setSellMembersource(dataObj.optString("SellMembersource"));

            userChatInfo.setData(userChatDetailInfo);
        } catch (Exception e) {
            showLog(Util.class, "analysisJsonData", e);
        }
        return userChatInfo;
    }

    /**
     * Each field is copied only when its key is present; getString also gives text for numeric
     * values, so Amount and Quantity come back as strings.
     */
    public static AddTeamBean getAddTeam(JSONObject object) {
        AddTeamBean addTeamBean = new AddTeamBean();
        try {
            if (object.has("TeamID")){
                addTeamBean.setTeamID(object.getString("TeamID"));
            }
            if (object.has("RecordID")){
                addTeamBean.setRecordID(object.getString("RecordID"));
            }
            if (object.has("Amount")){
                addTeamBean.setAmount(object.getString("Amount"));
            }
            if (object.has("Quantity")){
                addTeamBean.setQuantity(object.getString("Quantity"));
            }
            if (object.has("PreSellOutNo")){
                addTeamBean.setPreSellOutNo(object.getString("PreSellOutNo"));
            }
            if (object.has("GBC")){
                addTeamBean.setGBC(object.getString("GBC"));
            }
        } catch (Exception e) {
            showLog(Util.class, "getLoginInfoNew", e);
        }

        return addTeamBean;
    }

    /**
     * Status must be a JSON boolean; another type throws and PaymentTime is not read.
     */
    public static TeamStateBean getTeamState(JSONObject object) {
        TeamStateBean stateBean = new TeamStateBean();
        try {
            if (object.has("Status")){
                stateBean.setStatus(object.getBoolean("Status"));
            }
            if (object.has("PaymentTime")){
                stateBean.setPaymentTime(object.getString("PaymentTime"));
            }
        } catch (Exception e) {
            showLog(Util.class, "getLoginInfoNew", e);
        }

        return stateBean;
    }

    /**
     * 保持用户信息保存到本地
     *
     * @param userInfo
     * @param mContext
     */
    public static void keepUserInfoToSharedPreference(UserInfo userInfo, Context mContext) {
        // Writes the whole UserInfo in one commit; getUserInfo reads most of these keys back and
        // clearUserInfo resets them on logout.
        SharedPreferences preferences = mContext.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("id", userInfo.id);
        editor.putString("pointCount", userInfo.pointCount);
        editor.putString("totalIntegration", userInfo.totalIntegration);
        editor.putString("totalAttentionMember", userInfo.totalAttentionMember);
        editor.putString("totalAttentionCard", userInfo.totalAttentionCard);
        editor.putString("WyToken", userInfo.WyToken);
        editor.putString("WyAccId", userInfo.WyAccId);
        editor.putString("Status", userInfo.Status);
        editor.putString("realName", userInfo.realName);
        editor.putString("IDCardName", userInfo.idCardName);
        editor.putString("AreaCode", userInfo.AreaCode);
        editor.putString("headPortrait", userInfo.headPortrait);
        editor.putInt("buynegativeCount", userInfo.buynegativeCount);
        editor.putInt("sellNegativeCount", userInfo.sellNegativeCount);
        editor.putInt("buyFavorableCount", userInfo.buyFavorableCount);
        editor.putInt("sellFavorableCount", userInfo.sellFavorableCount);
        editor.putInt("verifyStatus", userInfo.verifyStatus);
        editor.putString("RegStatus", userInfo.RegStatus);
        editor.putString("approveImage", userInfo.approveImage);
        editor.putString("address", userInfo.address);
        editor.putInt("buyCommodity", userInfo.buyCommodity);
        editor.putInt("sellCommodity", userInfo.sellCommodity);
        editor.putString("attentionCount", userInfo.attentionCount);
        editor.putInt("roleId", userInfo.roleId);
        editor.putString("mobile", userInfo.mobile);
        editor.putString("Mobile", userInfo.mobile);//同一手机号再以Mobile为键存一份
        editor.putString("email", userInfo.email);
        // "alipay" stores the bound-login field aplipay, while "AliPay" below stores the separate
        // AliPay field from the reply.
        editor.putString("alipay", userInfo.aplipay);
        editor.putString("AliPay", userInfo.AliPay);
        editor.putString("paypal", userInfo.paypal);
        editor.putBoolean("mobileIsVerify", userInfo.mobileIsVerify);
        editor.putBoolean("emailIsVerify", userInfo.emailIsVerify);
        editor.putBoolean("aplipayIsVerify", userInfo.aplipayIsVerify);
        editor.putBoolean("paypalIsVerify", userInfo.paypalIsVerify);
        editor.putInt("buyPaymentCount", userInfo.buyPaymentCount);
        editor.putInt("buyReceiptCount", userInfo.buyReceiptCount);
        editor.putInt("buyEvaluateCount", userInfo.buyEvaluateCount);
        editor.putInt("buySendCount", userInfo.buySendCount);
        editor.putInt("buyTotalCount", userInfo.buyTotalCount);
        editor.putInt("sellPaymentCount", userInfo.sellPaymentCount);
        editor.putInt("sellReceiptCount", userInfo.sellReceiptCount);
        editor.putInt("sellEvaluateCount", userInfo.sellEvaluateCount);
        editor.putInt("sellSendCount", userInfo.sellSendCount);
        editor.putInt("sellTotalCount", userInfo.sellTotalCount);
        editor.putInt("isSell", userInfo.isSell);
        editor.putInt("IsLimit", userInfo.IsLimit);
        editor.putInt("PayMoney", userInfo.PayMoney);
        editor.putString("Token", userInfo.Token);
        editor.putString("GBC", userInfo.GBC);
        editor.putBoolean("IsTeamActivity", userInfo.IsTeamActivity);
        editor.putString("MemberSource", userInfo.MemberSource);
        editor.putString("ApproveTime", userInfo.ApproveTime);
        editor.putString("SellerAcctType", userInfo.SellerAcctType);
        editor.commit();
    }

    /**
     * 设置单个信息的用户信息
     *
     * @param key
     * @param value
     */
    public static void setSingleUserInfo(String key, String value) {
        // Reads the static context field, so new Util(context) or httpGet must have run first;
        // before that, context is null.
        SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Writes into "otherUserInfo", a different file from the current user's "userinfo".
     */
    public static void setOtherImInfo(Context mContext, String key) {
        SharedPreferences preferences = mContext.getSharedPreferences("otherUserInfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putString("RegStatus", key);
        editor.commit();
    }

    /**
     * 设置单个信息的用户信息
     *
     * @param key
     * @param value
     */
    public static void setSingleUserInfo(String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 设置单个信息的用户信息
     *
     * @param key
     * @param value
     */
    public static void setSingleUserInfo(String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 清除SharedPreferece中用户相关信息
     *
     * @param context
     */
    public static void clearUserInfo(final Context context) {
        // The listed keys are reset to -1, empty or false; the other keys written by
        // keepUserInfoToSharedPreference, such as WyToken, GBC or Mobile, are removed so they
        // read as their defaults after logout.
        SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("id", -1);
        editor.putString("pointCount", "");
        editor.putString("totalIntegration", "");
        editor.putString("totalAttentionMember", "");
        editor.putString("totalAttentionCard", "");
        editor.putString("realName", "");
        editor.putString("IDCardName", "");
        editor.putString("headPortrait", "");
        editor.putInt("buynegativeCount", -1);
        editor.putInt("isSell", 0);
        editor.putInt("sellNegativeCount", -1);
        editor.putInt("buyFavorableCount", -1);
        editor.putInt("sellFavorableCount", -1);
        editor.putInt("verifyStatus", -1);
        editor.putString("approveImage", "");
        editor.putString("address", "");
        editor.putInt("buyCommodity", -1);
        editor.putInt("sellCommodity", -1);
        editor.putString("attentionCount", "");
        editor.putInt("roleId", -1);
        editor.putString("mobile", "");
        editor.putString("email", "");
        editor.putString("alipay", "");
        editor.putString("paypal", "");
        editor.putBoolean("mobileIsVerify", false);
        editor.putBoolean("emailIsVerify", false);
        editor.putBoolean("aplipayIsVerify", false);
        editor.putBoolean("paypalIsVerify", false);
        editor.putInt("buyPaymentCount", -1);
        editor.putInt("buyReceiptCount", -1);
        editor.putInt("buyEvaluateCount", -1);
        editor.putInt("buySendCount", -1);
        editor.putInt("buyTotalCount", -1);
        editor.putInt("sellPaymentCount", -1);
        editor.putInt("sellReceiptCount", -1);
        editor.putInt("sellEvaluateCount", -1);
        editor.putInt("sellSendCount", -1);
        editor.putInt("sellTotalCount", -1);
        editor.putString("Token", "");
        editor.remove("WyToken");
        editor.remove("WyAccId");
        editor.remove("Status");
        editor.remove("AreaCode");
        editor.remove("RegStatus");
        editor.remove("Mobile");
        editor.remove("AliPay");
        editor.remove("IsLimit");
        editor.remove("PayMoney");
        editor.remove("GBC");
        editor.remove("IsTeamActivity");
        editor.remove("MemberSource");
        editor.remove("ApproveTime");
        editor.remove("SellerAcctType");
        editor.commit();
    }

    /**
     * 评价卡片
     *
     * @param mContext
     * @param orderId
     * @param appraisalType
     */
    public static void evaluateCardSkip(final Context mContext, final String orderId, final String appraisalType) {
        try {
            Intent intent = new Intent(mContext, EvaluateCardActivity.class);
            // The order ID is sent under both "productId" and "orderId"; the context must be an
            // Activity for the result (request code 200) to come back, and otherwise the cast
            // fails and is logged.
            intent.putExtra("productId", orderId);
            intent.putExtra("appraisalType", appraisalType);
            intent.putExtra("orderId", orderId);
            ((Activity) mContext).startActivityForResult(intent, 200);
            ActivitySkip((Activity) mContext);
        } catch (Exception e) {
            showLog(Util.class, "btn_evaluate", e);
        }
    }

    /**
     * Uses the static context field, so new Util(context) or httpGet must have run first.
     */
    public static void pushUserInfo(String userId, String pushId) {
        SharedPreferences preferences = context.getSharedPreferences("pushInfo", Context.MODE_MULTI_PROCESS);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = preferences.edit();
        editor.putString("userId", userId);
        editor.putString("pushId", pushId);
        editor.commit();
    }

    public static String getPushUserId() {
        SharedPreferences preferences = context.getSharedPreferences("pushInfo", Context.MODE_MULTI_PROCESS);
        return preferences.getString("userId", "");
    }

    public static String getPushId() {
        SharedPreferences preferences = context.getSharedPreferences("pushInfo", Context.MODE_MULTI_PROCESS);
        return preferences.getString("pushId", "");
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so round(2.675, 2,
     * BigDecimal.ROUND_HALF_UP) gives 2.67, because 2.675 is stored a little below itself; mode
     * takes the BigDecimal rounding constants.
     */
    public static double round(double value, int places, int mode) {
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(places, mode);
        return bigDecimal.doubleValue();
    }


    /**
     * 通过Activity跳转LoginActivity
     *
     * @param context
     */
    public static void activitySkipLoginActivity(Activity context) {
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            ActivitySkip(context);
        } catch (Exception e) {
            showLog(Util.class, "activitySkipLoginActivity", e);
        }
    }

    /**
     * Same as the one-argument version, but the login screen's result comes back under
     * requestCode.
     */
    public static void activitySkipLoginActivity(Activity context, int requestCode) {
        try {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivityForResult(intent, requestCode);
            ActivitySkip(context);
        } catch (Exception e) {
            showLog(Util.class, "activitySkipLoginActivity", e);
        }
    }

    /**
     * dp —>px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int Dp2Px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values. Example: density 2.75 and 10 dp
        // gives 27.5 + 0.5, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px —>dp，按屏幕密度换算
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of Dp2Px: 28 px at density 2.75 is 10.18 + 0.5, truncated to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 动态改变按钮的颜色
     *
     * @param view
     * @param colorStr
     */
    public static void updateShapeColor(View view, int colorStr) {
        try {
            // The background must be a GradientDrawable, such as a shape resource; any other type
            // fails the cast, which is logged, and the colour stays.
            GradientDrawable shapeBtn = (GradientDrawable) view.getBackground();
            shapeBtn.setColor(colorStr);
        } catch (Exception e) {
            showLog(Util.class, "updateShapeColor()", e);
        }
    }

    /**
     * 检查Wifi是否可用
     *
     * @param mContext
     * @return
     */
    public static boolean isWifiConnected(Context mContext) {
        if (mContext != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo connInfoWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (connInfoWifi != null) {
                // Checks only whether the Wi-Fi network is available, not whether it is the active
                // or connected one.
                return connInfoWifi.isAvailable();
            }
        }
        return false;
    }

    /**
     * 检查移动网络是否可用
     *
     * @param mContext
     * @return
     */
    public static boolean isMobileConnected(Context mContext) {
        if (mContext != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo connInfoMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (connInfoMobile != null)
                return connInfoMobile.isAvailable();
        }
        return false;
    }

    /**
     * Each call makes a new short toast centred on screen; the field keeps only the latest, and
     * earlier toasts are not cancelled.
     */
    public static void toastDialog(Context context, int message) {
        try {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            if (toast != null) {
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Exception e) {
            showLog(Util.class, "toastDialog(Context context, int message)", e);
        }
    }

    /**
     * Builds a fresh centred toast in both branches, so any earlier toast is simply replaced in
     * the field.
     */
    public static void toastDialog(Context context, String message) {
        try {
            if (toast != null) {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Exception e) {
            Log.d("error", "Util--toastDialog(Context context,String message)" + e.toString());
        }
    }

    /**
     * 获取程序版本名称
     *
     * @param mContext
     * @return 版本名字
     */
    public static String getVersionName(Context mContext) {
        String versionName = "";
        try {
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            showLog(Util.class, "getVersionName", e);
        }
        // The result always starts with "V": "1.2.0" becomes "V1.2.0", and a failed lookup gives
        // just "V".
        return "V" + versionName;
    }

    /**
     * 判断是否买家， true,不是本人 false 是本人
     *
     * @param context
     * @param buyId
     * @return
     */
    public static boolean isUserBuyer(Context context, int buyId) {
        try {
            int id = getUserIdFromSharedPreferce(context);
            // The stored id defaults to -9999, so when no user was ever stored this test passes
            // and buyId is compared with -9999; after logout the id is -1 and the method returns
            // true.
            if (id != -1) {//已登录
                if (buyId == id) {//说明是本人
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil.e(Util.class, "isUserBuyer", e);
        }
        return true;
    }

    /**
     * 判断当前用户是否不是指定账号（3、13680）， true,不是 false 是
     *
     * @param context
     * @return
     */
    public static boolean isUserBuyer3(Context context) {
        try {
            int id = getUserIdFromSharedPreferce(context);
            if (id != -1) {//已登录
                // True for every logged-in id other than 3 and 13680, and also true when the id is
                // -1.
                if (id == 3 || id == 13680) {//指定账号
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil.e(Util.class, "isUserBuyer", e);
        }
        return true;
    }

    /**
     * 判断是否买家， true,不是本人 false 是本人
     *
     * @param context
     * @param buyId
     * @return
     */
    public static boolean isUserBuyer2(Context context, long buyId) {
        try {
            int id = getUserIdFromSharedPreferce(context);
            if (id != -1) {//已登录
                // Same as isUserBuyer but takes a long buyId, which is compared with the int user
                // id after widening.
                if (buyId == id) {//说明是本人
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil.e(Util.class, "isUserBuyer", e);
        }
        return true;
    }


    /**
     * textSize is in pixels; start and e must lie within the text, since an out-of-range span
     * throws and nothing here catches it.
     */
    public static void setTextViewSpan(TextView tv, int textSize, int start, int e, int color) {
        SpannableString sp = new SpannableString(tv.getText());
        sp.setSpan(new AbsoluteSizeSpan(textSize), start, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置该区间字体大小。
        sp.setSpan(new ForegroundColorSpan(color), start, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置该区间字体颜色。
        tv.setText(sp);
    }
	
	
	/**
	 * Defaults match what clearUserInfo writes, except verifyStatus, which defaults to -3 here
	 * against -1 there, so -3 means "never stored".
	 */
	public static UserInfo getUserInfo(Context context){
		UserInfo user = new UserInfo();
		SharedPreferences pref = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		if(pref != null){
			user.id = pref.getInt("id", -1);
			user.pointCount = pref.getString("pointCount", "");
			user.totalIntegration = pref.getString("totalIntegration", "");
			user.totalAttentionMember = pref.getString("totalAttentionMember", "");
			user.totalAttentionCard = pref.getString("totalAttentionCard", "");
			user.WyToken = pref.getString("WyToken", "");
			user.WyAccId = pref.getString("WyAccId", "");
			user.realName = pref.getString("realName", "");
			user.idCardName = pref.getString("IDCardName", "");
			user.AreaCode = pref.getString("AreaCode", "");
			user.Status = pref.getString("Status", "");
			user.headPortrait = pref.getString("headPortrait", "");
			user.buynegativeCount = pref.getInt("buynegativeCount", -1);
			user.sellNegativeCount = pref.getInt("sellNegativeCount", -1);
			user.isSell = pref.getInt("isSell", 0);
			user.IsLimit = pref.getInt("IsLimit", 0);
			user.PayMoney = pref.getInt("PayMoney", 0);
			user.buyFavorableCount = pref.getInt("buyFavorableCount", -1);
			user.sellFavorableCount = pref.getInt("sellFavorableCount", -1);
			user.verifyStatus = pref.getInt("verifyStatus", -3);
			user.RegStatus = pref.getString("RegStatus", "");
			user.approveImage = pref.getString("approveImage", "");
			user.address = pref.getString("address", "");
			user.buyCommodity = pref.getInt("buyCommodity", -1);
			user.sellCommodity = pref.getInt("sellCommodity", -1);
			user.attentionCount = pref.getString("attentionCount", "");
			user.roleId =pref.getInt("roleId", -1); 

			user.mobile = pref.getString("mobile", "");
			user.email = pref.getString("email", "");
			user.aplipay = pref.getString("alipay", "");
			user.paypal = pref.getString("paypal", "");
			user.mobileIsVerify = pref.getBoolean("mobileIsVerify", false);
			user.emailIsVerify = pref.getBoolean("emailIsVerify", false);
			user.aplipayIsVerify = pref.getBoolean("aplipayIsVerify", false);
			user.paypalIsVerify = pref.getBoolean("paypalIsVerify", false);
			
			user.buyPaymentCount = pref.getInt("buyPaymentCount", -1);
			user.buyReceiptCount = pref.getInt("buyReceiptCount", -1);
			user.buyEvaluateCount = pref.getInt("buyEvaluateCount", -1);
			user.buyTotalCount = pref.getInt("buyTotalCount", -1);
			user.buySendCount = pref.getInt("buySendCount", -1);
			user.sellPaymentCount = pref.getInt("sellPaymentCount", -1);
			user.sellReceiptCount = pref.getInt("sellReceiptCount", -1);
			user.sellEvaluateCount = pref.getInt("sellEvaluateCount", -1);
			user.sellSendCount = pref.getInt("sellSendCount", -1);
			user.sellTotalCount = pref.getInt("sellTotalCount", -1);
			
			user.Token = pref.getString("Token", "");
			user.MemberSource = pref.getString("MemberSource", "");
		}
		return user;
	}
	
	
	/**
	 * userId is stored as "sessionId" and toId as "sessionType"; the two getters below read them
	 * back through the static context.
	 */
	public static void keepImJumpDataPreference(Context context,String userId, String toId){
		SharedPreferences pref = context.getSharedPreferences("push_im_data", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("sessionId", userId);
		editor.putString("sessionType", toId);
		editor.commit();
	}
	
	
	/**
	 * Returns null when no session was stored; like the next getter it needs the static context
	 * set first.
	 */
	public static String getJumpImSessionId(){
		SharedPreferences pref = context.getSharedPreferences("push_im_data", Context.MODE_MULTI_PROCESS);
		
		return pref.getString("sessionId", null);
		
	}
	
	public static String getJumpImSessionType(){
		SharedPreferences pref = context.getSharedPreferences("push_im_data", Context.MODE_MULTI_PROCESS);
		
		return pref.getString("sessionType", null);
		
	}

	/**
	 * 设置EditText是否可编辑
	 */
	public static void isEditEditText(EditText et,boolean isCanEdit){
		// Toggles clickable, focusable, touch focus and the cursor together so the field reads as
		// locked or editable.
		if(et == null){
			return;
		}
		et.setClickable(isCanEdit);
		et.setFocusable(isCanEdit);
		et.setFocusableInTouchMode(isCanEdit);
		et.setCursorVisible(isCanEdit);
	}


	/**
	 * Posts the image as the multipart part "FileData" using the shared client and returns the
	 * body only for status 200; other statuses and I/O failures give null.
	 */
	public static String uploadImage(String url, ByteArrayBody bdata,String imgName){



		HttpClient httpclient = getHttpClient();
		// This sets a 30-second socket timeout on the shared client's own parameters, so every
		// later user of getHttpClient gets it too.
		httpclient.getParams().setParameter(
				CoreConnectionPNames.SO_TIMEOUT, new Integer(30000));


		HttpPost httpPost = new HttpPost(url);
		MultipartEntity reqEntity = new MultipartEntity();


		reqEntity.addPart("FileData", bdata);


		httpPost.setEntity(reqEntity);
		HttpResponse response = null;
		String responseStr = null;
		try {

			response = httpclient.execute(httpPost);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				responseStr = EntityUtils.toString(entity);
				return responseStr;
			} else if (response.getEntity() != null) {
				response.getEntity().consumeContent();
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return responseStr;


	}
	
	/*
	 * 单独保持用户信息属性
	 */
	public static void keepUserInfoSingleAttribute(String key,Context context,String value){
		try{
			SharedPreferences pref = context.getSharedPreferences("userinfo", Context.MODE_APPEND);
			SharedPreferences.Editor editor = pref.edit();
			// Removing and then putting in one editor ends up as a plain overwrite of the key.
			editor.remove(key);
			editor.putString(key, value);
			editor.commit();
		}
		catch(Exception ex){
			showLog(Util.class, "keepUserInfoSingleAttribute", ex);
		}
	}

	/**
	 * 获取共享的HttpClient，首次调用时创建
	 */
	
	public synchronized static DefaultHttpClient getHttpClient() {
		try {
			// synchronized so concurrent first calls create only one client; 15 seconds apply to
			// both connecting and reading.
			if (defaultClient == null) {

				BasicHttpParams params = new BasicHttpParams();
				HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
				HttpProtocolParams
						.setUserAgent(params, "HttpComponents/1.1");
				HttpProtocolParams.setUseExpectContinue(params, true);
				HttpConnectionParams.setConnectionTimeout(params, 15 * 1000);
				HttpConnectionParams.setSoTimeout(params, 15 * 1000);

				// 从连接池获取连接的超时
				ConnManagerParams.setTimeout(params, 1000);
				// Plain http on port 80 and https on port 443; other schemes are not registered,
				// so such URLs fail.
				SchemeRegistry schemeRegistry = new SchemeRegistry();
				schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
				schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

				// The thread-safe manager lets several threads run requests on the single shared
				// client at once.
				ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, schemeRegistry);

				defaultClient = new DefaultHttpClient(ccm, params);
			}
			return defaultClient;
		} catch (Exception e) {
			showLog(Util.class, "getHttpClient", e);
		}
		return null;
	}

	/** 从json数组中获取最有效的一个收货地址 */
	public static AcceptAddress getSingleAcceptAddress(String addressList,
			List<AcceptAddress> acceptAddressList,
			List<AcceptAddress> excludedAddressList) {
		// With acceptAddressList null this returns the first non-excluded default address, or the
		// last non-excluded one if none is default; with a list, every non-excluded address is
		// added and the last one returned. Example: addresses 1 (not default) and 2 (default),
		// nothing excluded: returns 2.
		JSONArray jArray = null;
		AcceptAddress acceptAddressSingleBean = null;
		try {
			jArray = new JSONArray(addressList);
			int len = jArray.length();
			for (int i = 0; i < len; i++) {
				JSONObject jobj = jArray.getJSONObject(i);
				//是否要排除的地址
				if (!Util.containAddressIDInList(jobj.getInt("ID"),
						excludedAddressList)) {
					acceptAddressSingleBean = new AcceptAddress();
					acceptAddressSingleBean.isDefault = jobj
							.getBoolean("IsDefault");
					acceptAddressSingleBean.id = jobj.getInt("ID");
					acceptAddressSingleBean.consignee = jobj
							.getString("Consignee");
					acceptAddressSingleBean.mobile = jobj.getString("Mobile");
					acceptAddressSingleBean.zipCode = jobj.getString("ZipCode");
					acceptAddressSingleBean.provice = jobj.getString("Provice")
							.equals("null") ? "" : jobj.getString("Provice");
					acceptAddressSingleBean.city = jobj.getString("City");
					acceptAddressSingleBean.Nation = jobj.optString("Nation");
					acceptAddressSingleBean.address = jobj
							.getString("Address");
					//不是要排除的地址时且只有一个最优地址，则只会找寻默认地址。多组地址则找出所有非排除地址
					if (acceptAddressList == null) {
						if (acceptAddressSingleBean.isDefault) {
							return acceptAddressSingleBean;
						}
					} else {
						if (acceptAddressList != null) {
							acceptAddressList.add(acceptAddressSingleBean);
						}
					}
				}
			}
		} catch (Exception e) {
			showLog(Util.class, "getSingleAcceptAddress", e);
		}
		// null when the array is empty, every address is excluded or parsing fails before the
		// first match.
		return acceptAddressSingleBean;
	}

	/**
	 * 是否包含地址ID.
	 */
	public static boolean containAddressIDInList(int id,
			List<AcceptAddress> list) {
		// A null list means nothing is excluded, so the result is false.
		boolean result = false;
		try {
			if (list != null) {
				for (AcceptAddress addr : list) {
					if (addr.id == id) {
						result = true;
						break;
					}
				}
			}
		} catch (Exception e) {
			showLog(Util.class, "containAddressIDInList", e);
		}
		return result;
	}

	/**
	 * False when the flag was never set or could not be read; setSharePreHasPayedByAlipay below
	 * only ever sets it to true.
	 */
	public static boolean getIsPayedByAlipay(Context context) {
		try {
			SharedPreferences pref = context.getSharedPreferences("alipay",
					Context.MODE_APPEND);
			return pref.getBoolean("isPayed", false);
		} catch (Exception e) {
			showLog(Util.class, "getIsPayedByAlipay",
					e);
		}
		return false;
	}

	public static void setSharePreHasPayedByAlipay(Context context) {
		try {
			SharedPreferences pref = context.getSharedPreferences("alipay",
					Context.MODE_APPEND);
			pref.edit().putBoolean("isPayed", true).commit();
		} catch (Exception e) {
			showLog(Util.class, "setSharePreHasPayedByAlipay",
					e);
		}
	}
	


	/**
	 * 刷新listView的显示
	 */
	public static void setListViewHeightBasedOnChildren(ZrcListView listView) {
		// 获取listview的adapter
		ListAdapter listAdapter = listView.getAdapter();
		// Without an adapter there is nothing to measure and the height is left as is.
		if (listAdapter == null) {
			return;
		}
		// 固定列表高度
		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			// listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED for both sides, so each row reports its natural
			// height regardless of the list's width.
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
			totalHeight += 20;
		}
		// Each row adds 20 px on top of its height, plus dividers between rows. Example: three 100
		// px rows with 2 px dividers give 3 × 120 + 2 × 2 = 364. An empty adapter gives minus the
		// divider height, and -1 or -2 equal MATCH_PARENT or WRAP_CONTENT.
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1)); // listView.getDividerHeight()获取子项间分隔符占用的高度
																				// params.height最后得到整个ListView完整显示需要的高度
		listView.setLayoutParams(params);

	}

	/** 获取竞价数据 */
	public static AuctionBean pullJsonAuctionData(JSONObject jsonObj) {
		AuctionBean bean = new AuctionBean();
		try {
			// getInt truncates decimals, so a price of 12.5 becomes 12; a missing key stops the
			// later prices from being read.
			bean.highestPrice = jsonObj.getInt("HighestPrice");
			bean.myPrice = jsonObj.getInt("MyPrice");
			bean.nextPrice = jsonObj.getInt("NextPrice");
		} catch (Exception e) {
			showLog(Util.class,
					"pullJsonAuctionData", e);
		}
		return bean;
	}

	/*
	 * 以集合的方式获取json对象的collection
	 */
	public static List<Comment> pullCommentAttribute(String url,
			List<Comment> list) {
		// The parameter is replaced by a new list at once, so the caller's list is never filled;
		// use the return value. A row missing any key ends the loop with the rows parsed so far.
		list = new ArrayList<Comment>();

		JSONArray array;
		try {
			array = new JSONArray(url);
			int length = array.length();
			if (length > 0) {
				for (int i = 0, len = array.length(); i < len; i++) {
					JSONObject jObj = array.getJSONObject(i);
					Comment commentBean = new Comment();
					commentBean.titleImg = jObj.getString("TitImg");
					commentBean.title = jObj.getString("Title");
					commentBean.realName = jObj.getString("RealName");
					commentBean.appraisalContent = jObj
							.getString("AppraisalContent");
					commentBean.createDate = jObj.getString("CreateDate");
					commentBean.CreateDate_Str = jObj
							.getString("CreateDate_Str");
					list.add(commentBean);
				}
			}
		} catch (Exception e) {
			showLog(Util.class,
					"pullCommentAttribute", e);
		}

		return list;
	}

	/*
	 * 以集合的方式获取json对象的collection
	 */
	public static List<AcceptAddress> pullAddressAttribute(String url) {
		// Every key except Nation is required; the first row missing one ends the loop and the
		// rows before it are returned.
		List<AcceptAddress> list = new ArrayList<AcceptAddress>();

		JSONArray array;
		try {
			array = new JSONArray(url);
			int length = array.length();
			if (length > 0) {
				for (int i = 0, len = array.length(); i < len; i++) {
					JSONObject jObj = array.getJSONObject(i);

					AcceptAddress addressBean = new AcceptAddress();
					addressBean.isDefault = jObj.getBoolean("IsDefault");
					addressBean.id = jObj.getInt("ID");
					addressBean.consignee = jObj.getString("Consignee");
					addressBean.mobile = jObj.getString("Mobile");
					addressBean.zipCode = jObj.getString("ZipCode");
					addressBean.provice = jObj.getString("Provice").equals(
							"null") ? "" : jObj.getString("Provice");
					addressBean.city = jObj.getString("City");

					// optString gives "" for a missing Nation and the text "null" for a JSON null;
					// the latter is mapped to "" here.
					addressBean.Nation = jObj.optString("Nation").equals(
							"null") ? "" : jObj.optString("Nation");
					addressBean.address = jObj.getString("Address");
					list.add(addressBean);
				}
			}

		} catch (Exception e) {
			showLog(Util.class,
					"pullAddressAttribute", e);
		}

		return list;
	}

	/*
	 * 积分
	 */
	public static List<PointBean> pullPointAttribute(String url,
			List<PointBean> list) {
		// Returns a new list, leaving the caller's list untouched; all six keys are required per
		// row.
		list = new ArrayList<PointBean>();
		JSONArray array;
		try {
			array = new JSONArray(url);
			int length = array.length();
			if (length > 0) {
				for (int i = 0, len = array.length(); i < len; i++) {
					JSONObject jObj = array.getJSONObject(i);
					PointBean pointBean = new PointBean();
					pointBean.point_bean_creat_time = jObj
							.getString("CreateDate");
					pointBean.point_bean_member_id = jObj.getInt("MemberID");
					pointBean.point_bean_consumption_type = jObj
							.getInt("ConsumptionType");
					pointBean.point_bean_money = jObj.getString("Money");
					pointBean.point_bean_title = jObj.getString("Title");
					pointBean.point_bean_desc = jObj.getString("Describe");
					list.add(pointBean);
				}
			}
		} catch (Exception e) {
			showLog(Util.class,
					"pullPointAttribute", e);
		}

		return list;
	}

	/*
	 * 积分
	 */
	public static List<Integral> pullIntegralAttribute(JSONObject jsonObj,
			List<Integral> list) {
		// The caller's list is not filled. IntegrationDetail is read as text and parsed again,
		// which works whether the server sends an array or an array in string form.
		list = new ArrayList<Integral>();
		JSONArray array;
		String url = "";
		try {
			JSONObject obj = jsonObj.getJSONObject("data");
			url = obj.getString("IntegrationDetail");
			array = new JSONArray(url);
			int length = array.length();
			if (length > 0) {
				for (int i = 0, len = array.length(); i < len; i++) {
					JSONObject jObj = array.getJSONObject(i);
					Integral integral = new Integral();
					integral.integral_title = jObj.getString("Title");
					integral.integral_create_date = jObj
							.getString("CreateDate");
					integral.integral_integration = jObj
							.getString("Integration");
					integral.integral_type = jObj.getString("Type");
					list.add(integral);
				}
			}
		} catch (Exception e) {
			showLog(Util.class,
					"pullPointAttribute", e);
		}

		return list;
	}

	/*
	 * 单卡
	 */
	public static List<CardInfoBean> pullCardInfoAttribute(String url,
			List<CardInfoBean> list) {
		// Every key is required, so the first row missing any of them ends the loop; the caller's
		// list is replaced by the returned one.
		list = new ArrayList<CardInfoBean>();

		JSONArray array;
		try {
			array = new JSONArray(url);
			int length = array.length();
			if (length > 0) {
				for (int i = 0, len = array.length(); i < len; i++) {
					JSONObject jObj = array.getJSONObject(i);

					CardInfoBean cardInfoBean = new CardInfoBean();
					cardInfoBean.ID = jObj.getInt("ID");
					cardInfoBean.Title = jObj.getString("Title");
					cardInfoBean.Price = jObj.getString("Price");
					cardInfoBean.buyPrice = jObj.getString("BuyPrice");
					cardInfoBean.sellPrice = jObj.getString("SellPrice");
					cardInfoBean.effectiveTime = jObj
							.getString("EffectiveTime");
					cardInfoBean.TitImg = jObj.getString("TitImg");
					cardInfoBean.createUserId = jObj.getInt("CreateUser");
					cardInfoBean.Status = jObj.getInt("Status");
					cardInfoBean.sellUserID = jObj.getInt("SellUserID");
					cardInfoBean.Alipay = jObj.getString("Alipay");
					cardInfoBean.Address = jObj.getString("Address");
					cardInfoBean.SellRealName = jObj.getString("SellRealName");
					cardInfoBean.BuyRealName = jObj.getString("BuyRealName");

					cardInfoBean.auctionCount = jObj.getInt("AuctionCount");
					cardInfoBean.failureTime = jObj.getString("FailureTime");
					cardInfoBean.commodityStatus = jObj
							.getInt("CommodityStatus");
					cardInfoBean.integral = jObj.getString("Integral");
					cardInfoBean.SellMemberSource = jObj
							.getString("SellMemberSource");
					list.add(cardInfoBean);

				}
			}
		} catch (Exception e) {
			showLog(Util.class,
					"pullCommentAttribute", e);
		}

		return list;
	}

	/**
	 * Reads "SellRealName" into RealName and "SellIntegral" into integral; every key is required,
	 * and the caller's list is replaced by a new one.
	 */
	public static List<CardInfoBean> pullCardInfoAuctionAttribute(String url,
			List<CardInfoBean> list) {
		list = new ArrayList<CardInfoBean>();

		JSONArray array;
		try {
			array = new JSONArray(url);
			int length = array.length();
			if (length > 0) {
				for (int i = 0, len = array.length(); i < len; i++) {
					JSONObject jObj = array.getJSONObject(i);

					CardInfoBean cardInfoBean = new CardInfoBean();
					cardInfoBean.ID = jObj.getInt("ID");
					cardInfoBean.Title = jObj.getString("Title");
					cardInfoBean.Price = jObj.getString("Price");
					cardInfoBean.TitImg = jObj.getString("TitImg");
					cardInfoBean.effectiveTime = jObj
							.getString("EffectiveTime");
					cardInfoBean.EffectiveDate = jObj
							.getString("EffectiveDate");
					cardInfoBean.Address = jObj.getString("Address");
					cardInfoBean.Status = jObj.getInt("Status");
					cardInfoBean.RealName = jObj.getString("SellRealName");
					cardInfoBean.auctionCount = jObj.getInt("AuctionCount");
					cardInfoBean.hpPrice = jObj.getString("HPrice");
					cardInfoBean.myPrice = jObj.getString("MyPrice");
					cardInfoBean.integral = jObj.getString("SellIntegral");
					cardInfoBean.SellMemberSource = jObj
							.getString("SellMemberSource");
					cardInfoBean.IsGuarantee = jObj.getInt("IsGuarantee");
					cardInfoBean.HPriceBuyMemberId = jObj
							.getInt("HPriceBuyMemberId");
					list.add(cardInfoBean);

				}
			}
		} catch (Exception e) {
			showLog(Util.class,
					"pullCommentAttribute", e);
		}

		return list;
	}

	/**
	 * 抓取我的关注卡品列表的属性
	 *
	 * @param jsonResultStr
	 * @return
	 */
	public static List<CardInfoBean> pullAttentionCardAttribute(String jsonResultStr) {

		// PostageMoney is optional and read as text; the other keys are required, so a row missing
		// one ends the loop with the earlier rows kept.
		List<CardInfoBean> list = new ArrayList<>();
		try {
			JSONArray oJsonArray = new JSONArray(jsonResultStr);
			if (oJsonArray.length() > 0) {
				for (int i = 0, len = oJsonArray.length(); i < len; i++) {
					JSONObject attentionCard = oJsonArray.getJSONObject(i);
					CardInfoBean cardInfo = new CardInfoBean();
					cardInfo.ID = attentionCard.getInt("ID");
					cardInfo.Title = attentionCard.getString("Title");
					cardInfo.Address = attentionCard.getString("Address");
					cardInfo.Price = attentionCard.getString("Price");
					cardInfo.TitImg = attentionCard.getString("TitImg");
					cardInfo.effectiveTime = attentionCard.getString("EffectiveTime");
					cardInfo.integral = attentionCard.getString("integral");
					cardInfo.RealName = attentionCard.getString("RealName");
					try {
						if (attentionCard.has("PostageMoney")) {
							try {
								cardInfo.PostageMoneyStr_MarketList = attentionCard.optString("PostageMoney");
							} catch (Exception e) {
								LogUtil.e(Util.class,"pullAttentionCardAttribute1", e);
							}
						}
					} catch (Exception e) {
						LogUtil.e(Util.class,"pullAttentionCardAttribute2", e);
					}
					cardInfo.Status = attentionCard.getInt("Status");
					cardInfo.ByWay = attentionCard.getInt("ByWay");
					cardInfo.auctionCount = attentionCard.getInt("AuctionCount");
					list.add(cardInfo);
				}
			}
		} catch (Exception e) {
			showLog(Util.class,"pullAttentionCardAttribute", e);
		}
		return list;
	}

	/**
	 * 抓取我的关注卖手列表的属性
	 *
	 * @param jsonResultStr
	 * @param list 未使用，总是返回新建的集合
	 * @return
	 */
	public static List<SellBean> pullAttentionSellAttribute(
			String jsonResultStr, List<SellBean> list) {

		list = new ArrayList<SellBean>();
		try {
			JSONArray oJsonArray = new JSONArray(jsonResultStr);
			if (oJsonArray.length() > 0) {
				for (int i = 0, len = oJsonArray.length(); i < len; i++) {
					JSONObject attentionSell = oJsonArray.getJSONObject(i);
					SellBean sellInfo = new SellBean();
					sellInfo.ID = attentionSell.getInt("ID");
					sellInfo.HeadPortrait = attentionSell.getString("HeadPortrait");
					sellInfo.StatusImage = attentionSell.getString("StatusImage");
					sellInfo.BuyNegativeCount = attentionSell.getInt("BuyNegativeCount");
					sellInfo.SellNegativeCount = attentionSell.getInt("SellNegativeCount");
					sellInfo.Address = attentionSell.getString("Address");
					sellInfo.Status = attentionSell.getInt("Status");
					sellInfo.RealName = attentionSell.getString("RealName");
					sellInfo.BuyFavorableCount = attentionSell.getInt("BuyFavorableCount");
					sellInfo.SellFavorableCount = attentionSell.getInt("SellFavorableCount");
					sellInfo.VerifyStatus = attentionSell.getInt("VerifyStatus");
					sellInfo.RoleID = attentionSell.getInt("RoleID");
					sellInfo.SellCount = attentionSell.getInt("SellCount");
					sellInfo.IsAttention = attentionSell.getBoolean("IsAttention");
					sellInfo.WyAccId = attentionSell.getString("WyAccId");
					list.add(sellInfo);
				}

			}
		} catch (Exception e) {
			showLog(Util.class,"pullCommentAttribute", e);
		}
		return list;

	}

	// 保留首字符，其余字符替换为 *
	public static String changeNameToStar(String Name) {
		// Keeps the first character and stars the rest: "abcd" becomes "a***"; a single character,
		// empty text, null or "null" is returned unchanged.
		String result = Name;
		try {
			if (!isTextNull(Name)) {
				if (Name.length() > 1) {
					int num = Name.length();
					result = Name.substring(0, 1);
					for (int i = 0; i < num - 1; i++) {
						result += "*";
					}
				}
			}
		} catch (Exception e) {
			showLog(Util.class,"changeNameToStar(String name)", e);
		}
		return result;
	}

	/**
	 * From API 24 the first entry of the default LocaleList is used, otherwise
	 * Locale.getDefault(); the result is a bare language code such as "zh", or "" if reading
	 * failed.
	 */
	public static String getLocalLanguage(Context context){
		String language = "";
		try {
			Locale local = null;
			if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N){
				 local = LocaleList.getDefault().get(0);
			}else {
				local = Locale.getDefault();
			}
			language = local.getLanguage();
		}catch (Exception e){
			LogUtil.e(Util.class, "getLocalLanguage", e);
		}
		return  language;
	}

	/**
	 * 手机像素密度
	 *
	 * @param context
	 * @param dipValue
	 * @return
	 */
	public static int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding as Dp2Px: 10 dp at density 3.0 gives 30.5, truncated to 30.
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * 字体像素
	 *
	 * @param context
	 * @param pxValue
	 * @return
	 */
	public static int px2sp(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		// Uses scaledDensity, which includes the user's font scale: 42 px at scaledDensity 3.5
		// gives 12.5, truncated to 12.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 解析News数据
	 * @param jsonstring
	 * @param Addlist 本地News集合
	 */
	public static List<News> pullNewsJsonData(String jsonstring, List<News> Addlist) {
		// Passes no context, so parsing is the same but no user id is looked up.
		return pullNewsJsonData(jsonstring, Addlist, null);
	}

	/**
	 * 解析News数据，跳过本地集合中已有ID的条目
	 *
	 * @param jsonstring
	 * @param Addlist
	 * @param context
	 * @return
	 */
	public static List<News> pullNewsJsonData(String jsonstring,
											  List<News> Addlist, Context context) {

		List<News> list = new ArrayList<News>();
		if (context != null) {
			getUserIdFromSharedPreferce(context);// 获取用户ID
		}
		try {

			JSONArray jsonArray = new JSONArray(jsonstring);
			for (int i = 0, len = jsonArray.length(); i < len; i++) {
				News news = new News();
				JSONObject jsonnews = jsonArray.getJSONObject(i);
				news.id = jsonnews.getInt("ID");

				// Items whose ID is already in Addlist are skipped; a null Addlist makes
				// containNewsIDInList return false, so every item is kept.
				if (!containNewsIDInList(news.id, Addlist)) {

					list.add(pullNewsJsonDataForOneItem(jsonnews));
				}
			}

		} catch (Exception e) {
			showLog(Util.class,"BuyAddress", e);

		}

		return list;
	}

	/**
	 * 解析News数据中的一个Item
	 *
	 * @param jsonnews
	 */
	public static News pullNewsJsonDataForOneItem(JSONObject jsonnews) {
		News news = new News();
		try {
			if (jsonnews.has("ID")) {
				news.id = jsonnews.getInt("ID");
			}
			if (jsonnews.has("CreateUser")) {
				news.createUser = jsonnews.getInt("CreateUser");
			}
			if (jsonnews.has("OpinionType")) {
				// OpinionType 1 sets isComMeg to false and any other value sets it to true;
				// without the key the News default stays.
				if (jsonnews.getInt("OpinionType") == 1) {
					news.isComMeg = false;
				} else {
					news.isComMeg = true;
				}
			}

			if (jsonnews.has("ReceiveUserID")) {
				news.receiveUserID = jsonnews.getInt("ReceiveUserID");
			}

			if (jsonnews.has("CreateDate")) {
				news.createDate = jsonnews.getString("CreateDate");
			}
			if (jsonnews.has("Title")) {
				news.title = jsonnews.getString("Title");
			}
			if (jsonnews.has("Body")) {
				news.body = jsonnews.getString("Body");
			}
			if (jsonnews.has("MessageType")) {
				news.messageType = jsonnews.getInt("MessageType");
			}
			if (jsonnews.has("IsRead")) {
				news.isRead = jsonnews.getBoolean("IsRead");
			}
			if (jsonnews.has("RealName")) {
				news.realName = jsonnews.getString("RealName");
			}
			if (jsonnews.has("Address")) {
				news.address = jsonnews.getString("Address");
			}
			if (jsonnews.has("HeadPortrait")) {
				news.headPortrait = jsonnews.getString("HeadPortrait");
			}

			if (jsonnews.has("RealName")) {
				news.realName = jsonnews.getString("RealName");
			}
			if (jsonnews.has("RelationID")) {
				news.relationID = jsonnews.getString("RelationID");
			}
			if (jsonnews.has("Message")) {
				news.Message = jsonnews.getString("Message");
			}
			if (jsonnews.has("ReceiveRealName")) {
				news.receiveRealName = jsonnews.getString("ReceiveRealName");
			}
			if (jsonnews.has("ReceiveAddress")) {
				news.receiveAddress = jsonnews.getString("ReceiveAddress");
			}
			if (jsonnews.has("ReceiveHeadPortrait")) {
				news.receiveHeadPortrait = jsonnews
						.getString("ReceiveHeadPortrait");
			}
			if (jsonnews.has("SendType")) {
				news.sendType = jsonnews.optInt("SendType", -1);
			}

		} catch (Exception e) {
			LogUtil.e(Util.class, "pullNewsJsonDataForOneItem", e);
		}
		return news;
	}

	/**
	 * 判断发信ID是否在集合中存在
	 *
	 * @param id
	 * @param Newslist
	 */

	public static boolean containNewsIDInList(int id, List<News> Newslist) {
		boolean result = false;
		try {
			// A null list throws inside the try and the result is false.
			Iterator<News> iter = Newslist.iterator();
			while (iter.hasNext()) {
				News news = iter.next();
				if (news.id == id) {
					result = true;
					break;
				}
			}
		} catch (Exception e) {
			showLog(Util.class,"containNewsIDInList", e);
		}
		return result;
	}

	/**
	 * Shows a confirm dialog; the dial button opens the dialer with the number filled in
	 * (ACTION_DIAL, which needs no call permission) and cancel just closes it.
	 */
	public static void registerABeefCardSkip(final Context context, final String phoneNumber) {
		try {
			CustomDialog.Builder builder = new CustomDialog.Builder(context);
			builder.setTitle(context.getResources().getString(R.string.prompt));
			builder.setMessage(context.getString(R.string.about_us_call)+phoneNumber);
			builder.setPositiveButton(
					context.getResources().getString(R.string.strings_dial_phone),
					new DialogInterface.OnClickListener() {
						public void onClick(
								DialogInterface dialog, int which) {
							Intent i = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+phoneNumber));
							context.startActivity(i);
							dialog.dismiss();
						}
					});
			builder.setNegativeButton(
					context.getResources().getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							dialog.dismiss();
						}
					});
			builder.create().show();
		} catch (Exception e) {
			showLog(Util.class,"btn_evaluate", e);
		}
	}

	/**
	 * Pads single digits to two: 5 gives "05" and 12 gives "12"; a negative value such as -3 gives
	 * "0-3".
	 */
	public static String formatTime(int time) {
		return ((time >= 10) ? "" : "0") + time;
	}

	/**
	 * 获取保存的区号
	 *
	 * @param context
	 */
	public static String getAreaCodeFromSharedPreferce(Context context) {

		SharedPreferences sharedata = context.getSharedPreferences("userinfo",
				context.MODE_MULTI_PROCESS);
		String pkaddlist = sharedata.getString("AreaCode", "");

		return pkaddlist;
	}

	/**
	 * 保存地址列表
	 *
	 * @param context
	 * @param addlist
	 */
	public static void keepAddressListInfo(Context context, String addlist) {
		try {
			// Stores the raw address JSON text; judgeUserHasAdd later parses it with
			// pullAddressAttribute.
			SharedPreferences sharedata = context.getSharedPreferences(
					"AddListInfo", context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor spe = sharedata.edit();
			spe.putString("addlist", addlist);
			spe.commit();
		} catch (Exception e) {
			LogUtil.e(Util.class, "keepAddressListInfo", e);
		}
	}

	/**
	 * 获取保存地址列表
	 *
	 * @param context
	 * @return
	 */
	public static String getAddListFromSP(Context context) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"AddListInfo", context.MODE_MULTI_PROCESS);
		String pkaddlist = sharedata.getString("addlist", "");
		return pkaddlist;
	}

	/**
	 * 保存任务显示状态
	 * @param context
	 * @param addlist
	 */
	public static void setShowInfo(Context context, int addlist) {
		try {
			SharedPreferences sharedata = context.getSharedPreferences(
					"taskShow", context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor spe = sharedata.edit();
			spe.putInt("ishowo", addlist);
			spe.commit();
		} catch (Exception e) {
			LogUtil.e(Util.class, "keepAddressListInfo", e);
		}
	}

	/**
	 * 获取任务显示状态
	 * @param context
	 * @return
	 */
	public static int getShow(Context context) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"taskShow", context.MODE_MULTI_PROCESS);
		// -1 means the task state was never saved.
		return sharedata.getInt("ishowo", -1);
	}

	/**
	 * setBeginnerTask
	 * 新手任务任务完成保存
	 * @param context
	 * @param addlist
	 */
	public static void setBeginnerTask(Context context, int addlist) {
		try {
			SharedPreferences sharedata = context.getSharedPreferences(
					"BeginnerTask", context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor spe = sharedata.edit();
			spe.putInt("BeginnerTask", addlist);
			spe.commit();
		} catch (Exception e) {
			LogUtil.e(Util.class, "keepAddressListInfo", e);
		}
	}

	/**
	 * WebSocket 加入数据保存
	 * @param context
	 * @param addlist
	 */
	public static void setWebSocketJoinData(Context context, String addlist) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"WebSocketJoinData", context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor spe = sharedata.edit();
		spe.putString("WebSocketJoinData", addlist);
		spe.commit();
	}

	/**
	 * WebSocket 加入数据获取
	 * @param context
	 * @return
	 */
	public static String getWebSocketJoinData(Context context) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"WebSocketJoinData", context.MODE_MULTI_PROCESS);
		return sharedata.getString("WebSocketJoinData", "");
	}

	/**
	 * 保存地址类型
	 * @param context
	 * @param addlist
	 */
	public static void setAddress(Context context, String addlist) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"setAddress", context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor spe = sharedata.edit();
		spe.putString("setAddress", addlist);
		spe.commit();
	}

	/**
	 * 获取保存地址类别
	 * @param context
	 * @return
	 */
	public static String getAddress(Context context) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"setAddress", context.MODE_MULTI_PROCESS);
		return sharedata.getString("setAddress", "");
	}

	/**
	 * 设置是否是代理
	 * @param context
	 * @param Agency
	 */
	public static void setIsAgency(Context context, boolean Agency) {
		try {
			SharedPreferences sharedata = context.getSharedPreferences(
					"isAgency", context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor spe = sharedata.edit();
			spe.putBoolean("isAgency", Agency);
			spe.commit();
		} catch (Exception e) {
			LogUtil.e(Util.class, "isAgency", e);
		}
	}

	/**
	 * 保存 isReportYear 状态
	 * @param context
	 * @param Agency
	 */
	public static void setIsReport(Context context, int Agency) {
		try {
			SharedPreferences sharedata = context.getSharedPreferences(
					"isReportYear", context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor spe = sharedata.edit();
			spe.putInt("isReportYear", Agency);
			spe.commit();
		} catch (Exception e) {
			LogUtil.e(Util.class, "isReportYear", e);
		}
	}

	/**
	 * 首页评价按钮显示
	 * @param context
	 * @param Agency
	 */
	public static void setRateStatus(Context context, boolean Agency) {
		try {
			// Mode 0 is MODE_PRIVATE; the rate flag is read back by getIsRate, which defaults to
			// false.
			SharedPreferences sharedata = context.getSharedPreferences(
					"homeRate", 0);
			SharedPreferences.Editor spe = sharedata.edit();
			spe.putBoolean("isRate", Agency);
			spe.commit();
		} catch (Exception e) {
			LogUtil.e(Util.class, "isRate", e);
		}
	}


	/**
	 * 搜索主页 新手引导设置
	 * @param context
	 * @param Agency
	 */
	public static void setSearchGuide(Context context, boolean Agency) {
		try {
			SharedPreferences sharedata = context.getSharedPreferences(
					"homeSearchGuide", 0);
			SharedPreferences.Editor spe = sharedata.edit();
			spe.putBoolean("isSearchGuide", Agency);
			spe.commit();
		} catch (Exception e) {
			LogUtil.e(Util.class, "isRate", e);
		}
	}

	public static boolean getSearchGuide(Context context) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"homeSearchGuide", 0);
		return sharedata.getBoolean("isSearchGuide", false);
	}

	/**
	 * 个人中心 搜索和引导
	 * @param context
	 * @param Agency
	 */
	public static void setSearchOwnCenterGuide(Context context, boolean Agency) {
		try {
			SharedPreferences sharedata = context.getSharedPreferences(
					"ownSearchGuide", 0);
			SharedPreferences.Editor spe = sharedata.edit();
			spe.putBoolean("isOwnSearchGuide", Agency);
			spe.commit();
		} catch (Exception e) {
			LogUtil.e(Util.class, "isRate", e);
		}
	}

	public static boolean getSearchOwnCenterGuide(Context context) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"ownSearchGuide", 0);
		return sharedata.getBoolean("isOwnSearchGuide", false);
	}

	/**
	 * 判断用户是否是代理
	 * @param context
	 * @return
	 */
	public static boolean getIsAgency(Context context) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"isAgency", context.MODE_MULTI_PROCESS);
		return sharedata.getBoolean("isAgency", false);
	}

	/**
	 * 获取 isReportYear 状态
	 * @param context
	 * @return
	 */
	public static int getIsReport(Context context) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"isReportYear", context.MODE_MULTI_PROCESS);
		return sharedata.getInt("isReportYear", -1);
	}

	/**
	 * 首页评价按钮显示
	 * @param context
	 * @return
	 */
	public static boolean getIsRate(Context context) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"homeRate", 0);
		return sharedata.getBoolean("isRate", false);
	}

	/**
	 * 判断新手任务是否完成
	 * @param context
	 * @return
	 */
	public static int getBeginnerTask(Context context) {
		SharedPreferences sharedata = context.getSharedPreferences(
				"BeginnerTask", context.MODE_MULTI_PROCESS);
		return sharedata.getInt("BeginnerTask", -1);
	}

	public static void setSettingRecommendStatus(Context context, String userId) {
		try {
			SharedPreferences sp = context.getSharedPreferences("settingRecommendData",
					0);
			SharedPreferences.Editor spe = sp.edit();
			spe.putString("isRecommend", userId);
			spe.commit();
		} catch (Exception e) {
			LogUtil.e(Util.class, "isRecommend",
					e);
		}
	}


	public static String getSettingRecommendStatus(Context context) {
		SharedPreferences sp = context.getSharedPreferences("settingRecommendData",
				0);
		return sp.getString("isRecommend", "");
	}



	public static void clearSettingRecommendStatus(Context context) {
		SharedPreferences sp = context.getSharedPreferences("settingRecommendData",
				0);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("isRecommend", "");
		editor.apply();
		editor.commit();
	}

	/**
	 * Each search type keeps one saved keyword string under its own key in "searchLocalData".
	 */
	public static void saveSearchText(Context context,String type ,String kaywords) {
		try {
			SharedPreferences sp = context.getSharedPreferences("searchLocalData",
					0);
			SharedPreferences.Editor spe = sp.edit();
			spe.putString(type, kaywords);
			spe.commit();
		} catch (Exception e) {
			LogUtil.e(Util.class, "isRecommend",
					e);
		}
	}

	public static String getSearchCacheText( Context context,String type) {
		SharedPreferences sp = context.getSharedPreferences("searchLocalData",
				0);
		return sp.getString(type, "");
	}

	public static void clearSearchCacheText(Context context,String type) {
		SharedPreferences sp = context.getSharedPreferences("searchLocalData",
				0);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(type, "");
		editor.apply();
		editor.commit();
	}

	/**
	 * 判断用户是否设置过默认地址
	 * @param context
	 * @return
	 */
	public static boolean judgeUserHasAdd(Context context){

		try {
			List<AcceptAddress>  pklist=new ArrayList<AcceptAddress>();
			String addlist=Util.getAddListFromSP(context);
			// True as soon as one saved address is marked default; an empty or "null" list, or a
			// parse failure, gives false.
			if(!Util.isTextNull(addlist)){
				pklist.addAll(Util.pullAddressAttribute(addlist));
				for(int i=0;i<pklist.size();i++){
					if(pklist.get(i).isDefault){
						return true;
					}
				}
			}

		}catch (Exception e){
			LogUtil.e(Util.class, "judgeUserHasAdd", e);
		}

		return false;
	}

	/**
	 * 保存选择的语言
	 *
	 * @param context
	 * @param addlist
	 */
	public static void keepSelectLagInfo(Context context, String addlist) {
		try {
			SharedPreferences sharedata = context.getSharedPreferences(
					"LagInfo", context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor spe = sharedata.edit();
			spe.putString("lag", addlist);
			spe.commit();
		} catch (Exception e) {
			LogUtil.e(Util.class, "keepSelectLagInfo", e);
		}
	}

	//获取选择的语言信息，未选择时使用系统语言
	public static String getSelectLagInfo(Context context) {

		SharedPreferences sharedata = context.getSharedPreferences(
				"LagInfo", context.MODE_MULTI_PROCESS);
		String lag = sharedata.getString("lag", "");
		// An empty or "null" saved choice falls back to the system language from getLocalLanguage.
		if (Util.isTextNull(lag)) {
			lag = getLocalLanguage(context);
		}
		return lag;
	}

	/**
	 * Only "zh" maps to Locale.CHINA; "en", any other code and an empty value all map to
	 * Locale.ENGLISH.
	 */
	public static Locale getSetLanguageLocale(Context context){
		String lagInfo=Util.getSelectLagInfo(context);
		switch (lagInfo) {
			case "zh":
				return Locale.CHINA;

			case "en":

			default:
				return Locale.ENGLISH;

		}
	}


		/**
		 * From API 24 the context is wrapped with the chosen language; on older versions it comes
		 * back unchanged, so this method applies no language there.
		 */
		public static Context attachBaseContext(Context context) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				return updateResources(context);

			} else {
				return context;
			}

		}

	@TargetApi(Build.VERSION_CODES.N)
	private static Context updateResources(Context context) {
		// The locale is set on the configuration, and a new context built from it carries the
		// chosen language in its resources.
		Locale locale = getSetLanguageLocale(context);
		Resources res = context.getResources();
		Configuration configuration = res.getConfiguration();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			configuration.setLocale(locale);
			LocaleList localeList = new LocaleList(locale);
			configuration.setLocales(localeList);
			context = context.createConfigurationContext(configuration);
		}
		return context;
	}

	/**
	 * Example: url "u" with language "en", versionCode 7, model "M" and user 5 gives
	 * "u?lag=en&Version=7&Device=AND&mbname=M&operator_id=5"; any failure returns url unchanged.
	 */
	public static String getTeamDetailUrlWithLag(Context context,String url){
		String	returnStr=url;
		try {
			returnStr=url+"?lag="+getSelectLagInfo(context)+ "&Version="
					+getVersionCode(context)+"&Device=AND&mbname="
					+getPhoneModel()+"&operator_id="+getUserIdFromSharedPreferce(context);
		}catch (Exception e){
			LogUtil.e(Util.class, "getTeamDetailUrlWithLag", e);
		}
		return returnStr;
	}

	/**
	 * Builds the same query string as getTeamDetailUrlWithLag on the given address.
	 */
	public static String getNewestDetailUrlWithLag(Context context,String newsID){
		String	returnStr=newsID;
		try {
			returnStr=newsID+"?lag="+getSelectLagInfo(context)+ "&Version="

					+getVersionCode(context)+"&Device=AND&mbname="
					+getPhoneModel()+"&operator_id="+getUserIdFromSharedPreferce(context);
		}catch (Exception e){
			LogUtil.e(Util.class, "getNewestDetailUrlWithLag", e);
		}
		return returnStr;
	}



	// Margin-account permission config the seller screens check (SellerUploadWalltFaiutActivity); nothing in
	// this tree fills it yet, so those screens take their "no config" branch.
	private static final java.util.List<Object> marginPermission = new java.util.ArrayList<>();

	/**
	 * Returns the live list itself, not a copy, so changes made by a caller are seen by every
	 * other caller.
	 */
	public static java.util.List<Object> getMarginPermission() {
		return marginPermission;
	}

	/**
	 * Example: "p" with type "2" gives "p?serviceAgreementType=2".
	 */
	public static String getUserPolicy(Context context,String newsID,String type){
		String	returnStr=newsID;
		try {
			returnStr=newsID+"?serviceAgreementType="+type;
		}catch (Exception e){
			LogUtil.e(Util.class, "getNewestDetailUrlWithLag", e);
		}
		return returnStr;
	}

	/**
	 * Adds the language as well: "p", "2", "en" gives "p?serviceAgreementType=2&lag=en".
	 */
	public static String getUserPolicy(Context context,String newsID,String type,String lag){
		String	returnStr=newsID;
		try {
			returnStr=newsID+"?serviceAgreementType="+type+"&lag="+lag;
		}catch (Exception e){
			LogUtil.e(Util.class, "getNewestDetailUrlWithLag", e);
		}
		return returnStr;
	}




    /**
     * 解析卡牌的详情
     */

    public static List<CardInfoBean.Details> getCardInfoDetail(String cardInfo) {
        // Each array item becomes a Details entry even when it has none of the keys; missing
        // values keep the bean's defaults.
        List<CardInfoBean.Details> result = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(cardInfo);

            for (int i = 0; i < jsonArray.length(); i++) {
                CardInfoBean.Details cardInfoBean = new CardInfoBean.Details();
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                if (jsonObject.has("ID")) {
                    cardInfoBean.setID(jsonObject.optInt("ID", 0));
                }
                if (jsonObject.has("OrderID")) {
                    cardInfoBean.setOrderID(jsonObject.optInt("OrderID", 0));
                }
                if (jsonObject.has("OrderType")) {
                    cardInfoBean.setOrderType(jsonObject.optInt("OrderType", 0));
                }
                if (jsonObject.has("Title")) {
                    cardInfoBean.setTitle(jsonObject.optString("Title", ""));
                }
                if (jsonObject.has("Column")) {
                    cardInfoBean.setColumn(jsonObject.optInt("Column", 0));
                }
                if (jsonObject.has("ByWay")) {
                    cardInfoBean.setByWay(jsonObject.optInt("ByWay", 0));
                }
                if (jsonObject.has("TitImg")) {
                    cardInfoBean.setTitImg(jsonObject.optString("TitImg", ""));
                }
                if (jsonObject.has("Price")) {
                    cardInfoBean.setPrice(jsonObject.optDouble("Price", 0));
                }
                if (jsonObject.has("Bargain")) {
                    cardInfoBean.setBargain(jsonObject.optInt("Bargain", 0));
                }
                if (jsonObject.has("EffectiveTime")) {
                    cardInfoBean.setEffectiveTime(jsonObject.optString("EffectiveTime", ""));
                }
                if (jsonObject.has("Status")) {
                    cardInfoBean.setStatus(jsonObject.optInt("Status", 0));
                }
                if (jsonObject.has("AuctionCount")) {
                    cardInfoBean.setAuctionCount(jsonObject.optInt("AuctionCount", 0));
                }
                if (jsonObject.has("QuantitySold")) {
                    cardInfoBean.setQuantitySold(jsonObject.optInt("QuantitySold", 0));
                }
                if (jsonObject.has("Code")) {
                    cardInfoBean.setCode(jsonObject.optString("Code", ""));
                }
                if (jsonObject.has("RealLowestPrice")) {
                    cardInfoBean.setRealLowestPrice(jsonObject.optString("RealLowestPrice", ""));
                }
                result.add(cardInfoBean);
            }
        } catch (Exception e) {
            LogUtil.e(Util.class, "getCardInfoDetail", e);
        }
        return result;
    }


    /**
     * 检测是否安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for that exact package name; on newer Android versions the
        // package list only shows apps this app is allowed to see.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 跳转时获取手机型号
     */
    public static String getPhoneModel() throws UnsupportedEncodingException {
        // Only the model is URL-encoded, so a brand "Acme" with model "X 1" gives "Acme_X+1".
        String BRAND = Build.BRAND;//获取手机的品牌
        String MODEL = Build.MODEL;//获取手机的型号
        String DEVICE = Build.DEVICE;
        //处理中文
        String model = BRAND + "_" + URLEncoder.encode(MODEL, "Utf-8");
        return model;
    }


    /**
     * 钱包余额
     */
    public static AuctionCheckBean pullJsonAuctionCheckData(JSONObject jsonObject) {
        // Both values are required as text; if SumMoney is missing, DepositNum is not read.
        AuctionCheckBean bean = new AuctionCheckBean();
        try {

            bean.SumMoney = jsonObject.getString("SumMoney");
            bean.DepositNum = jsonObject.getString("DepositNum");

        } catch (Exception e) {
            showLog(Util.class, "pullJsonAuctionCheckData", e);
        }
        return bean;
    }

    /**
     * Get请求
     */
    public static String httpGet(String url, Context context) {
        // Sets both static contexts so the private handler's toast has a context. It must run off
        // the UI thread, since the platform's NetworkOnMainThreadException is not caught here.
        activityContext = context;
        Util.context = context;
        //第一步，创建HttpClient对象
        String result = "";
        // A new client is made for every call and shut down in finally, unlike the shared one from
        // getHttpClient.
        HttpClient httpCient = new DefaultHttpClient();
        //第二步，创建代表请求的对象,参数是访问的服务器地址
        HttpGet httpGet = new HttpGet(url);
        try {
            httpGet.setHeader("token", HttpUrl.TOAKEN);
            httpGet.getParams().setParameter("http.connection.timeout", 15000);       //设置连接超时
            httpGet.getParams().setParameter("http.socket.timeout", 15000);          //设置请求超时
            //第三步，执行请求，获取服务器发还的相应对象
            HttpResponse httpResponse = httpCient.execute(httpGet);
            LogUtil.i("url--" + url);
            LogUtil.e("post  ===HttpUtil.httpGet" + httpResponse.getStatusLine().getStatusCode() + "____" + url);
            //第四步，检查相应的状态是否正常，检查状态码的状态码为200就是正常
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                //第五步，从响应的对象中取出数据，转换为字符串
                result = EntityUtils.toString(httpResponse.getEntity());
            } else {
                // Any status other than 200 posts 500 and returns "".
                handler.sendEmptyMessage(500);
            }
        } catch (ClientProtocolException e) {
            handler.sendEmptyMessage(101);
            e.printStackTrace();
        } catch (ConnectTimeoutException e) {
            handler.sendEmptyMessage(1);
        } catch (UnknownHostException e) {
            handler.sendEmptyMessage(100);
        } catch (IOException e) {
            // Timeouts other than the connect timeout land here as 102, which the handler shows
            // with the same text as 1.
            handler.sendEmptyMessage(102);
        } finally {
            httpCient.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * 设置权限
     */
    public static void setPermission(String permissionFile) {
        // exec splits the command on whitespace, so a path containing spaces becomes several
        // arguments; the process is started but not waited for.
        String command = "chmod 777 " + permissionFile;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (Exception e) {
            LogUtil.e(Util.class, "setPermission", e);
        }
    }

    /**
     * 设置版本更新弹窗
     */
    public static boolean getUpdateSharper(Context context) {
        // "flag1" is false until setUpdateSharper stores true.
        SharedPreferences preferences = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        return preferences.getBoolean("flag1", false);
    }

    /**
     * apply writes in the background, so a read right after may still see the old value in another
     * process.
     */
    public static void setUpdateSharper(Context context, boolean flag) {
        SharedPreferences preferences = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("flag1", flag);
        editor.apply();
    }

    /**
     * 获取时间戳
     */
    public static String dateToStamp() {
        // Formatting to seconds and parsing back drops the milliseconds: 12:00:00.789 gives the
        // timestamp for 12:00:00.000.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = simpleDateFormat.format(new Date());
        //date.getTime()得到时间戳
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(date1.getTime());
    }

    /**
     * Signarl 链接状态
     */

    public static void setWebSokctValue(Context context, boolean status) {

        // The connection flag is shared through "WebSokctValue" so other components can read it.
        SharedPreferences preferences = context.getSharedPreferences("WebSokctValue", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("status", status);
        editor.commit();
    }

    public static boolean getWebSokctValue(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("WebSokctValue", Context.MODE_MULTI_PROCESS);
        return preferences.getBoolean("status", false);
    }

    public static void setBecameForeground(Context context, boolean status) {
        SharedPreferences preferences = context.getSharedPreferences("BecameForeground", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("status", status);
        editor.commit();
    }

    /**
     * The user name is the preferences file name, so each user gets a file holding one "phone"
     * entry.
     */
    public static void setUserPhone(Context context, String userName, String number) {
        SharedPreferences preferences = context.getSharedPreferences(userName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("phone", number);
        editor.commit();
    }

    public static String getUserPhone(Context context, String userName) {
        SharedPreferences preferences = context.getSharedPreferences(userName, Context.MODE_MULTI_PROCESS);
        return preferences.getString("phone", "");
    }

    public static boolean getBecameForeground(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("BecameForeground", Context.MODE_MULTI_PROCESS);
        return preferences.getBoolean("status", false);
    }

    /**
     * 设置新的token
     */
    public static void setNewToken(String newToken) {
        // Uses the application context held by NiApplication, so it works without the static
        // context here; apply writes asynchronously.
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("newtoken", newToken);
        editor.apply();
    }

    //设置官方的token
    public static void setOfficialToken(String officialToken) {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("officialToken", officialToken);
        editor.apply();
    }

    public static String getNewToken() {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String newToken = preferences.getString("newtoken", "");
        return newToken;
    }

    public static String getOfficialToken() {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String officialToken = preferences.getString("officialToken", "");
        return officialToken;
    }

    /**
     * 保存官方token的时间
     */
    public static void setOfficialTokenTime(String creatTime) {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("OfficialTokenTime", creatTime);
        editor.apply();
    }

    public static void setNewTokenTime(String creatTime) {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("newtime", creatTime);
        editor.apply();
    }

    public static String getNewTokenTime() {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        return preferences.getString("newtime", "");

    }

    public static String getOfficialTokenTime() {
        SharedPreferences preferences = NiApplication.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        return preferences.getString("OfficialTokenTime", "");
    }

    /**
     * 签名规则2(post)
     */
    private static com.callavio.card.wallet.WalletInfoBean marginAccountData;

    /** Keeps the latest margin (guarantee) account read from the server. */
    public static void setSaveMarginAccountData(com.callavio.card.wallet.WalletInfoBean data) {
        marginAccountData = data;
    }

    /**
     * Same signature as signMapToJsonObj.
     */
    public static String signMapToJsonObjForVault(Map<String, Object> map) {
        return signMapToJsonObj(map);
    }

    /**
     * Keys are sorted ignoring case and joined as "k=v&", trailing "&" included, before MD5.
     * Example: {b=2, A=1} hashes "A=1&b=2&". Keys differing only in case keep the map's order,
     * since the sort is stable.
     */
    public static String signMapToJsonObj(Map<String, Object> map) {
        List<String> listF = new ArrayList<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            listF.add(entry.getKey());
        }
        Collections.sort(listF, String.CASE_INSENSITIVE_ORDER);
        StringBuilder builder = new StringBuilder();
        for (String s : listF) {
            builder.append(s + "=" + map.get(s) + "&");
        }
        return MD5Util.getMD5(builder.toString());

    }

    /**
     * 签名规则(post)
     */
    public static String signMapToJsonObjRateLower(Map<String, Object> map) {
        // Sorted as in signMapToJsonObj, but the last "&" is dropped, the whole string is
        // URL-encoded and lowercased, and "&" is added back before MD5. Example: {a="X Y", b=1}
        // hashes "a%3dx+y%26b%3d1&". An empty map hashes "".
        List<String> listF = new ArrayList<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            listF.add(entry.getKey());
        }
        Collections.sort(listF, String.CASE_INSENSITIVE_ORDER);
        StringBuilder builder = new StringBuilder();
        Gson gson = new Gson();
        for (String s : listF) {
            Log.e("排序a======", s + "=====" + map.get(s));
            Log.e("排序转JSon======", s + "=====" + gson.toJson(map.get(s)));
            builder.append(s + "=" + map.get(s) + "&");
        }
        try {
            String lowStr = "";
            String m = "";
            String str = "";
            if (builder.length() == 0) {
                m = MD5Util.getMD5("");
            } else {
                // Lowercasing covers the encoded escapes and the values too, so "A=B" and "a=b"
                // give the same signature.
                str = builder.substring(0, builder.length() - 1);
                lowStr = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                lowStr = lowStr.toLowerCase();
                m = MD5Util.getMD5(lowStr + "&");
            }
            Log.e("rateOrderLogistics==前=", "====小写===" + lowStr + "====md5==" + m + "===转的==" + URLEncoder.encode(str, StandardCharsets.UTF_8.toString()) + "===过滤的数据===" + str + "===参数长度==" + builder.length());
            Log.e("rateOrderLogistics===", str);
            return m;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 签名规则(post)
     */
    public static String signMapToJsonObjPostRateLower(Map<String, Object> map) {
        // The same steps as signMapToJsonObjRateLower, giving the same result for the same map.
        List<String> listF = new ArrayList<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            listF.add(entry.getKey());
        }
        Collections.sort(listF, String.CASE_INSENSITIVE_ORDER);
        StringBuilder builder = new StringBuilder();
        Gson gson = new Gson();
        for (String s : listF) {
            Log.e("排序a======", s + "=====" + map.get(s));
            Log.e("排序转JSon======", s + "=====" + gson.toJson(map.get(s)));
            builder.append(s + "=" + map.get(s) + "&");
        }
        try {
            String lowStr = "";
            String m = "";
            String str = "";
            if (builder.length() == 0) {
                m = MD5Util.getMD5("");
            } else {
                str = builder.substring(0, builder.length() - 1);
                lowStr = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                lowStr = lowStr.toLowerCase();
                m = MD5Util.getMD5(lowStr + "&");
            }
            Log.e("rateOrderLogistics==前=", "====小写===" + lowStr + "====md5==" + m + "===转的==" + URLEncoder.encode(str, StandardCharsets.UTF_8.toString()) + "===过滤的数据===" + str + "===参数长度==" + builder.length());
            Log.e("rateOrderLogistics===", str);
            return m;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 签名规则
     */
    public static String signMapToString(Map<String, Object> map) {
        // TreeMap sorts keys case-sensitively, so uppercase comes first: {B=1, a=2} hashes
        // "B=1&a=2&", whereas signMapToJsonObj would hash "a=2&B=1&".
        TreeMap<String, Object> treeMap = new TreeMap<>(map);
        Set<Map.Entry<String, Object>> entries = treeMap.entrySet();
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : entries) {
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue() + "&");
        }

        String result = MD5Util.getMD5(builder.toString());
        treeMap.clear();
        return result;
    }

    /**
     * Groups the integer part in threes by reversing it and inserting a comma at every fourth
     * position. Example: "-1234567.89" gives "-1,234,567.89"; the fraction is kept as is, and
     * commas already in str count as digits.
     */
    public static String addComma(String str, EditText eText) {
        touzi_ed_values22 = eText.getText().toString().trim().replaceAll(",", "");
        boolean negative = false;
        if (str.startsWith("-")) {
            negative = true;
            str = str.substring(1);
        }
        String small_str = null;
        if (str.indexOf('.') != -1) {
            small_str = str.substring(str.indexOf('.'));
            str = str.substring(0, str.indexOf('.'));
        }
        // 翻转字符     123456  654321
        StringBuilder newCotent = new StringBuilder(str);
        newCotent = newCotent.reverse();
        // i steps by 4 because each inserted comma shifts later positions by one: "7654321" gives
        // "765,4321", then "765,432,1".
        for (int i = 3; i < newCotent.length(); i = i + 4) {
            newCotent.insert(i, ',');
        }
        //再翻转回来
        newCotent = newCotent.reverse();
        if (negative) {
            newCotent = newCotent.insert(0, '-');
        }
        if (small_str != null) {
            newCotent.append(small_str);
        }
        return newCotent.toString();
    }

    /**
     * 保存搜索记录
     */

    public static void setSearchGoods(List<String> list) {
        // Stored as a JSON array with Gson and read back by getSearchGoods with fastjson; the
        // static context must be set first.
        Gson gson = new Gson();
        String history = gson.toJson(list);
        SharedPreferences preferences = context.getSharedPreferences("searchGoods", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("searchGoodsData", history);
        editor.commit();
    }


    //signalr 卡的链接
    public static void setSignalrCardToken(NegotiateBean negotiateBean) {
        // Stores the object as JSON in "negotiateBean"; getSignalrCardToken reads it back through
        // the static context.
        Gson gson = new Gson();
        String history = gson.toJson(negotiateBean);
        SharedPreferences preferences = context.getSharedPreferences("negotiateBean", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("negotiateBean", history);
        editor.commit();
    }

    public static NegotiateBean getSignalrCardToken() {
        Gson gson = new Gson();
        SharedPreferences preferences = context.getSharedPreferences("negotiateBean", Context.MODE_MULTI_PROCESS);
        String string = preferences.getString("negotiateBean", "");
        // When nothing is stored the empty string is handed to Gson, which gives null for empty
        // input, so callers must check for null.
        NegotiateBean res = gson.fromJson(string, NegotiateBean.class);
        return res;
    }


    /**
     * Empty storage gives an empty list; otherwise the saved JSON array is parsed into strings.
     */
    public static List getSearchGoods() {
        SharedPreferences preferences = context.getSharedPreferences("searchGoods", Context.MODE_MULTI_PROCESS);
        String string = preferences.getString("searchGoodsData", "");
        List res = new ArrayList();
        if (!TextUtils.isEmpty(string)) {
            res = JSON.parseArray(string, String.class);
            return res;
        } else {
            return res;
        }
    }

    /**
     * Uses the canonical external cache path; when there is none, falls back to external storage
     * plus the package name taken from DemoCache's context rather than the context passed in.
     */
    public static String getAppCacheDir(Context context) {
        String storageRootPaths = null;
        try {
            if (context.getExternalCacheDir() != null) {
                storageRootPaths = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 没有外部缓存目录时退回到外部存储根目录下的包名目录
        if (TextUtils.isEmpty(storageRootPaths)) {
            storageRootPaths = Environment.getExternalStorageDirectory() + "/" + DemoCache.getContext().getPackageName();
        }
        return storageRootPaths;
    }

    /**
     * 判断是否是荣耀新的设备系统
     */
    public static boolean isHonorNewDevice() {
        // True only when the manufacturer matches and the system property lacks the older-system
        // markers.
        return isHonorDevice() && !isHonorOldDevice();
    }

    /**
     * 判断 当前设备制是否荣耀
     *
     * @return true 荣耀设备 false 非荣耀设备
     */
    private static boolean isHonorDevice() {
        //设备制造商
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.equalsIgnoreCase("HONOR");
    }

    /**
     * 判断荣耀手机系统类型是否是magicUI(老系统)
     */
    public static boolean isHonorOldDevice() {
        // An empty or unreadable property counts as not the older system.
        String buildVersion = getBuildVersion("ro.build.version.emui");
        if (TextUtils.isEmpty(buildVersion)) {
            return false;
        }

        return buildVersion.contains("MagicUI") || buildVersion.contains("MagicOS");
    }

    /**
     * Reads a system property through reflection on the hidden SystemProperties class; any failure
     * is logged and "" is returned.
     */
    public static String getBuildVersion(String propName) {
        String propValue = "";
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            //参数类型
            Class[] typeArgs = new Class[1];
            typeArgs[0] = String.class;
            //参数
            Object[] valueArgs = new Object[1];
            valueArgs[0] = propName;
            Method get = cls.getDeclaredMethod("get", typeArgs);
            // get is static, so the receiver passed to invoke is not used.
            propValue = (String) get.invoke(cls, valueArgs);
        } catch (ClassNotFoundException e) {
            Log.e("HONOR", "getBuildVersion ClassNotFoundException" + e.getMessage());

        } catch (NoSuchMethodException e) {
            Log.e("HONOR", "getBuildVersion NoSuchMethodException" + e.getMessage());

        } catch (IllegalAccessException e) {
            Log.e("HONOR", "getBuildVersion IllegalAccessException" + e.getMessage());

        } catch (InvocationTargetException e) {
            Log.e("HONOR", "getBuildVersion InvocationTargetException" + e.getMessage());

        } catch (Exception e) {
            Log.e("HONOR", "getBuildVersion Exception" + e.getMessage());

        }
        Log.i("HONOR", "getBuildVersion: " + propValue);
        return propValue;
    }

    /**
     * 屏幕宽高比更接近4:3时返回0，否则返回1
     */
    public static int aspectRatio(Context context) {
        int width = getScreenwidth2(context);
        int height = getScreenHeight2(context);

        // Uses the long side over the short side, so portrait and landscape give the same ratio; a
        // tie between the two distances returns 0.
        double ratio = 1.0 * Math.max(width, height) / Math.min(width, height);
        if (Math.abs(ratio - CameraConstant.RATIO_4_3_VALUE) <= Math.abs(ratio - CameraConstant.RATIO_16_9_VALUE)) {
            return 0;
        } else {
            return 1;
        }
    }

    public static int getScreenwidth2(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight2(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();

    }

    /**
     * True only for types 1 and 3.
     */
    public static boolean IsOrderGuarantee(int type) {
        return type == 1 || type == 3;
    }

    /** Stores the wallet's status label and its error text, as the wallet check last found them. */
    public static void setWalletStatus(Context context, String status, String errorMsg) {
        context.getSharedPreferences("WalletStatus", Context.MODE_PRIVATE).edit()
                .putString("status", status).putString("errorMsg", errorMsg).apply();
    }

    /** The application context of the given context (the context itself if it has none); null for null. */
    public static Context getSafeApplicationContext(Context context) {
        if (context == null) return null;
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    /** Whether url is on baseUrl's host: the bridged web views load only such pages themselves. */
    public static boolean isSameHost(String url, String baseUrl) {
        // Only hosts are compared, ignoring case, scheme and port; a baseUrl without a host, or a
        // url without one, gives false.
        String host = Uri.parse(baseUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /** Opens a link of another site in the browser, outside the app's bridged web views. */
    public static void openInBrowser(Context context, String url) {
        try {
            // When no app can open the link, the start fails and the exception is logged instead
            // of thrown.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            LogUtil.e(Util.class, "openInBrowser", e);
        }
    }
		  
}
