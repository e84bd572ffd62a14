package com.callavio.card.util;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import com.callavio.card.R;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.bean.News;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.user.model.SellBean;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

public class Util {

	/**
	 * 抓取我的关注卡品列表的属性
	 *
	 * @param jsonResultStr
	 * @return
	 */
	public static List<CardInfoBean> pullAttentionCardAttribute(String jsonResultStr) {

		List<CardInfoBean> list = new ArrayList<>();
		try {
			// Every required key is read with a strict getter, so one missing or mistyped field
			// ends the whole parse. The items parsed before it are still returned, and no
			// exception reaches the caller.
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
						// PostageMoney is optional. When it is absent, PostageMoneyStr_MarketList
						// keeps its default value.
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
		String result = Name;
		try {
			if (!isTextNull(Name)) {
				// A one-character name is returned as is. Otherwise the length is kept, so "abc"
				// becomes "a**".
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

	public static String getLocalLanguage(Context context){
		// Stays "" if reading the locale fails.
		String language = "";
		try {
			Locale local = null;
			if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N){
				 // On API 24 and later the first entry of LocaleList is the user's top preferred
				 // locale. Older versions only have one default locale.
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
		// Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dip at density
		// 2.75 gives 27.5 + 0.5 = 28 px.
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
		// This uses scaledDensity, so the user's font size setting is included. For example, 42 px
		// at scaledDensity 3.0 gives 14 + 0.5, which truncates to 14 sp.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 解析News数据
	 * @param jsonstring
	 * @param Addlist 本地News集合
	 */
	public static List<News> pullNewsJsonData(String jsonstring, List<News> Addlist) {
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
				// ID is read strictly, so an item without one ends the loop. Only IDs already in
				// Addlist are skipped. Two items with the same ID inside jsonstring are both
				// added.
				news.id = jsonnews.getInt("ID");

				// If Addlist is null, containNewsIDInList catches the failure and returns false,
				// so every item is kept.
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
			// Each field is optional. A present key with the wrong type stops the remaining
			// assignments, but the partly filled News is still returned.
			if (jsonnews.has("ID")) {
				news.id = jsonnews.getInt("ID");
			}
			if (jsonnews.has("CreateUser")) {
				news.createUser = jsonnews.getInt("CreateUser");
			}
			if (jsonnews.has("OpinionType")) {
				// OpinionType 1 gives isComMeg false. Any other number gives true. If the key is
				// absent, the default is left in place.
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
				// optInt turns a non-numeric SendType into -1 instead of throwing.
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
			// This is a linear scan, so parsing n items against m stored ones costs about n×m
			// comparisons.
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
							// ACTION_DIAL opens the dialer with the number filled in. It does not
							// place the call, so no call permission is needed.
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

	public static String formatTime(int time) {
		// Numbers below 10 get a leading zero, so 7 becomes "07". Numbers of 10 or more are
		// unchanged, so 12 stays "12".
		return ((time >= 10) ? new StringBuilder("") : new StringBuilder("0"))
				.append(time).toString();
	}

	/**
	 * 获取保存的区号
	 *
	 * @param context
	 */
	public static String getAreaCodeFromSharedPreferce(Context context) {

		// Returns "" when no area code has been saved.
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
			SharedPreferences sharedata = context.getSharedPreferences(
					"AddListInfo", context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor spe = sharedata.edit();
			spe.putString("addlist", addlist);
			// commit writes synchronously and blocks the calling thread until the file is written.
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
		// Returns "" when no address list has been saved. judgeUserHasAdd treats that as no
		// default address.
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
		// -1 means the value was never set.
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
		// This method has no try/catch, so a failure here reaches the caller, unlike the other
		// setters.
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
		// Defaults to false until the guide flag is first saved.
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
		// -1 means the value was never set.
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
		// -1 means the value was never set.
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
		// This stores "" instead of removing the key, so the getter's "" default and a cleared
		// value look the same.
		editor.putString("isRecommend", "");
		editor.apply();
		editor.commit();
	}

	public static void saveSearchText(Context context,String type ,String kaywords) {
		try {
			SharedPreferences sp = context.getSharedPreferences("searchLocalData",
					0);
			SharedPreferences.Editor spe = sp.edit();
			// The type string is used as the key, so each type keeps only its latest keywords and
			// a new save overwrites the old one.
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
		// Clearing stores "" rather than removing the key. getSearchCacheText returns the same
		// result either way.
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
			if(!Util.isTextNull(addlist)){
				pklist.addAll(Util.pullAddressAttribute(addlist));
				// Returns true as soon as one stored address is marked default. An empty list, a
				// missing list or a parse failure all give false.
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
		// An empty stored value means no choice was made. In that case the current system language
		// code is returned instead.
		if (Util.isTextNull(lag)) {
			lag = getLocalLanguage(context);
		}
		return lag;
	}

	public static Locale getSetLanguageLocale(Context context){
		String lagInfo=Util.getSelectLagInfo(context);
		// "zh" maps to Locale.CHINA. "en" falls through to default, so it and every other value
		// map to Locale.ENGLISH.
		switch (lagInfo) {
			case "zh":
				return Locale.CHINA;

			case "en":

			default:
				return Locale.ENGLISH;

		}
	}


		public static Context attachBaseContext(Context context) {
			// Below API 24 the context is returned unchanged, so the stored language choice is not
			// applied there.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				return updateResources(context);

			} else {
				return context;
			}

		}
	@TargetApi(Build.VERSION_CODES.N)
	private static Context updateResources(Context context) {
		Locale locale = getSetLanguageLocale(context);
		Resources res = context.getResources();
		Configuration configuration = res.getConfiguration();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			configuration.setLocale(locale);
			LocaleList localeList = new LocaleList(locale);
			configuration.setLocales(localeList);
			// createConfigurationContext returns a new context and leaves the original untouched.
			// Callers must use the returned value.
			context = context.createConfigurationContext(configuration);
		}
		return context;
	}

	public static String getTeamDetailUrlWithLag(Context context,String url){
		String	returnStr=url;
		try {
			// The parameters are appended with "?", so url is expected to carry no query string of
			// its own.
			returnStr=url+"?lag="+getSelectLagInfo(context)+ "&Version="
					+getVersionCode(context)+"&Device=AND&mbname="
					+getPhoneModel()+"&operator_id="+getUserIdFromSharedPreferce(context);
		}catch (Exception e){
			LogUtil.e(Util.class, "getTeamDetailUrlWithLag", e);
		}
		return returnStr;
	}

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



	public static String getUserPolicy(Context context,String newsID,String type){
		String	returnStr=newsID;
		try {
			returnStr=newsID+"?serviceAgreementType="+type;
		}catch (Exception e){
			LogUtil.e(Util.class, "getNewestDetailUrlWithLag", e);
		}
		return returnStr;
	}

	public static String getUserPolicy(Context context,String newsID,String type,String lag){
		String	returnStr=newsID;
		try {
			// Unlike the three-argument overload, this one adds the lag parameter taken from the
			// caller.
			returnStr=newsID+"?serviceAgreementType="+type+"&lag="+lag;
		}catch (Exception e){
			LogUtil.e(Util.class, "getNewestDetailUrlWithLag", e);
		}
		return returnStr;
	}
}
