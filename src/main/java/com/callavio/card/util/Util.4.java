package com.callavio.card.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

//有些零星地方抽离出来

public class Util {

	/**
	 * Fields missing from obj keep the bean's defaults. A parse error is logged and whatever was
	 * set before it is still returned.
	 */
	public static OrderDetailBean getOrderDetail(JSONObject obj) {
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
		if (valueString != null && !valueString.equals("")) {
			list = Arrays.asList(valueString.split(","));
			if (valueString.contentEquals(title))
				return;
			valueNew = valueString + "," + title;
		}
		SharedPreferences.Editor editor = spf.edit();
		// This apply() runs before any put, so the commit() below is what writes the new value.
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
		editor.putString("title" + getUserIdFromSharedPreferce(context) + bkcode, "");
		editor.apply();
		editor.commit();
	}

	/**
	 * Unlike clearSharedPreferenceListStr, this removes the key instead of storing "", and does
	 * nothing on a null context or bkcode.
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

	private static String strNew;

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
		if (valueString != null && !valueString.equals("")) {
			list2 = Arrays.asList(valueString.split(","));
			for (int i = 0; i < list2.size(); i++) {
				if (!list2.get(i).equals(title)) {
					list.add(list2.get(i));
				}
			}
			list.add(title);
			// strNew is a static field shared with deldetOneListStr, and it is assigned only when
			// a non-empty list was read.
			strNew = ListToString(list);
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
		if (valueString != null && !valueString.equals("")) {
			list2 = Arrays.asList(valueString.split(","));
			for (int i = 0; i < list2.size(); i++) {
				if (!list2.get(i).equals(title)) {
					list.add(list2.get(i));
				}
			}
			strNew = ListToString(list);
		}
		editor.putString("title" + getUserIdFromSharedPreferce(context) + bkcode, strNew);
		editor.apply();
		editor.commit();
	}

	// 把一个集合转换成固定字符串,用split转换回来
	public static String ListToString(List<?> list) {
		StringBuilder sb = new StringBuilder();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) == null || list.get(i) == "")
					continue;
				sb.append((list.get(i)));
				sb.append(",");
			}
		}
		// The length check leaves an empty builder untouched. A single entry "a" becomes "a," and
		// then "a".
		if (sb.length() > 1)
			sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}

	// 获取userId
	public static int getUserIdFromSharedPreferce(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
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
		// Returns "1" when nothing has been stored yet.
		return preferences.getString("initAdvertisemment", "1");
	}

	public static void setAdvertisemment(Context context, String ss) {
		SharedPreferences preferences = context.getSharedPreferences("initAdvertisemment", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("initAdvertisemment", ss);
		editor.commit();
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
		// "0" is returned when no user has been saved.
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
		// Returns false until setInitImSdk(true) has been stored.
		return preferences.getBoolean("status", false);
	}


	public static void keepPushMemberIdToSharedPreference(int memberId, Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("baidupush", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor edit = sharedPreferences.edit();// 获取编辑器
		edit.putInt("pushMemberId", memberId);
		edit.commit();// 提交修改
	}

	/**
	 * Casts context to Activity and needs a focused view. Any failure, including a
	 * ClassCastException or a null focus, is caught and only logged.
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
	 * new Handler() binds to the calling thread's Looper, so this must be called from a thread
	 * that has one, normally the UI thread. The 200 ms delay lets focus settle before the keyboard
	 * is hidden.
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
	 * key is indexed by value's length, so key must be at least as long as value. A pair is
	 * skipped when its key or value is null or empty. A null value array starts the activity with
	 * no extras.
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

		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				ViewUtils.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						InputMethodManager imm = (InputMethodManager) etText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm != null && etText != null) {
							etText.setFocusable(true);
							etText.setFocusableInTouchMode(true);
							etText.requestFocus();
							imm.showSoftInput(etText, InputMethodManager.SHOW_FORCED);
						}
					}
				});
			}
		}, 200);
	}

	/**
	 * Performs a blocking GET, so it must run off the main thread. It returns an empty string
	 * unless the response code is 200 and the body is read in full. Connect and read failures are
	 * not thrown; they go to handler as message 1, or 100 for an unknown host.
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
			// The read timeout is 305 seconds, about ten times the 30-second connect timeout.
			conn.setReadTimeout(305 * 1000);// 设置读取超时时间
			if (conn.getResponseCode() == 200) {// 根据响应码判断连接的url是否可用
				is = conn.getInputStream();
				baos = new ByteArrayOutputStream();
				int len = -1;
				byte[] buf = new byte[1024];
				while ((len = is.read(buf)) != -1) {
					baos.write(buf, 0, len);
				}
				// ByteArrayOutputStream.toString() decodes the body with the platform default
				// charset.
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
		return preferences.getInt("id", -1) != -1;
	}
}
