package com.callavio.card.util;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.bean.AuctionBean;
import com.callavio.card.bean.Comment;
import com.callavio.card.bean.Integral;
import com.callavio.card.bean.PointBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.order.bean.CardInfoBean;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import zrc.widget.ZrcListView;

public class Util {
	
	private static DefaultHttpClient defaultClient;
	static Context context;
	
	
	public static UserInfo getUserInfo(Context context){
		UserInfo user = new UserInfo();
		SharedPreferences pref = context.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
		// Missing keys fall back to -1 for most counters, -3 for verifyStatus and empty strings
		// for text, so callers can tell "never stored" from a real zero.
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
	
	
	public static void keepImJumpDataPreference(Context context,String userId, String toId){
		SharedPreferences pref = context.getSharedPreferences("push_im_data", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		// The user ID is stored under "sessionId" and the target ID under "sessionType"; the two
		// getters below read them back by those keys.
		editor.putString("sessionId", userId);
		editor.putString("sessionType", toId);
		editor.commit();
	}
	
	
	/**
	 * Reads through the static context field rather than a parameter, so that field must be set
	 * before this is called.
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
		// A null view is ignored rather than raising an error.
		if(et == null){
			return;
		}
		et.setClickable(isCanEdit);
		et.setFocusable(isCanEdit);
		et.setFocusableInTouchMode(isCanEdit);
		et.setCursorVisible(isCanEdit);
	}


	public static String uploadImage(String url, ByteArrayBody bdata,String imgName){



		HttpClient httpclient = getHttpClient();
		// This raises the socket read timeout to 30 s on the shared client, so it also applies to
		// every later request made through getHttpClient.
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
			// Only a 200 response returns a body; any other status, or an I/O or protocol error,
			// yields null.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				responseStr = EntityUtils.toString(entity);
				return responseStr;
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
			// Removing before putting in the same editor leaves the key holding just the new
			// string value.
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
				SchemeRegistry schemeRegistry = new SchemeRegistry();
				schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
				schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

				// The thread-safe manager lets the single shared client serve requests from
				// several threads at once.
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
					// The server may send a JSON null, which getString returns as the text "null";
					// it is stored as an empty string.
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
		// Without an output list and with no default address, this is the last non-excluded
		// address parsed (not necessarily a default one), or null if none was parsed or the first
		// entry failed to parse.
		return acceptAddressSingleBean;
	}

	/**
	 * 是否包含地址ID.
	 */
	public static boolean containAddressIDInList(int id,
			List<AcceptAddress> list) {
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

	/**
	 * Only ever sets the flag to true; there is no matching call here to clear it.
	 */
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
		if (listAdapter == null) {
			return;
		}
		// 固定列表高度
		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			// listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height
			// regardless of the list's width.
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
			// Each row gets 20 extra pixels on top of its measured height; with 3 rows of 100 px
			// and a 2 px divider the height becomes 3*(100+20) + 2*2 = 364.
			totalHeight += 20;
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers only sit between rows, hence count - 1; for an empty adapter this subtracts one
		// divider height, giving a negative height.
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1)); // listView.getDividerHeight()获取子项间分隔符占用的高度
																				// params.height最后得到整个ListView完整显示需要的高度
		listView.setLayoutParams(params);

	}

	/** 获取竞价数据 */
	public static AuctionBean pullJsonAuctionData(JSONObject jsonObj) {
		AuctionBean bean = new AuctionBean();
		// Any missing or non-integer field stops parsing there, leaving that and later prices at
		// their defaults.
		try {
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
		// The incoming list argument is discarded and replaced by a new one, so callers must use
		// the return value; on any parse error the items read so far are still returned.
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

					// optString returns an empty string when Nation is absent, and a literal
					// "null" is also mapped to empty.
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
		// The list argument is replaced by a fresh list, so callers must use the return value.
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
		// The list argument is replaced; the array comes from the string field
		// data.IntegrationDetail, which is itself parsed as JSON text.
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
		// Every listed key is required; one missing field ends parsing and returns only the cards
		// read before it.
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

	public static List<CardInfoBean> pullCardInfoAuctionAttribute(String url,
			List<CardInfoBean> list) {
		// The list argument is replaced. This auction variant stores SellRealName in RealName and
		// SellIntegral in integral.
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
}
