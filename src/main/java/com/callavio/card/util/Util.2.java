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

public class Util {
	public static final String WANGYICHARTINTENT = "WANGYICHARTINTENT";
	public static final String mainActivityClearPoint="mainactivityclearpoint";;
	public static final int UPDATE_PHONE_OR_EMAIL_SUCCESS = 406;
	
	public static final String USER_VERIFICATION_MYINFO_INITDATA="user_verification_myInfo_initData";
	public static final String USERVERIFICATIONMYINFO_INITDATA="userVerificationMyInfoActivity_initData";
	
	public static final int UPLOAD_PIC_ERROR = 281;							//上传图片任务失败
	public static final int UPLOAD_PIC_SUCCESS = 280;						//上传图片任务成功
	public static final int UPLOAD_TOKEN_SUCCESS = 310;						//获取token成功
	public static final int UPLOAD_TOKEN_ERROR = 311;						//获取token失败
	
	/**是否是从通知栏进来的**/
	public static boolean isFromNotifaction=false;
	/**是否是签约还是续签合同  true签约   false续签合同*/
	public static boolean isSignOrSignContract=true;
	public static  String locationSuccess="baidu.location.success";
	public static  String locationFailed="baidu.location.failed";
	
	public static HashMap<String,String> hashMap=new HashMap<String,String>();
	
	public static List<FilterCondition> listFilterParentCondtions;

	@SuppressWarnings("rawtypes")
	public static Class clazz;
	public static boolean booleanRefresh=true;
	public static List<ExpressCompany> listExpressCompany;

	public static int own_content=0;

	public static boolean isReloadOwnCenterData = false;
	public static boolean isReloadSellCardData = false;
	public static boolean isMarketDetailDataRefresh = false;
	public static boolean isReloadNewsCenterData = false;
	public static boolean isReLoadPersonData = false;
	public static String CardIdFromWeb="";
	public static String TeamIdFromWeb="";
	public static String TypeWeb="";
	//接收微信openId值,和类型
	public static String WxentryId="";
	public static String WxentryType="";

	public static boolean isSkipToUpdateAccount = false;//完善账户 刷新界面数据
	public static HashMap<String,CardFilter> hashMapValue=new HashMap<String,CardFilter>();
	public static NewsUnReader  unReader=new NewsUnReader();

	/**地址新增 修改地址**/
	public static AcceptAddress acceptAddress;

	public static HashMap<Integer,List<FilterCondition>> hashMapFilterCondtion=new HashMap<Integer,List<FilterCondition>>();
	public static String Login_Pass="no";
	
	public static boolean Show_Flag=false;

	public static List<String> HealthTipsIDitem= new ArrayList<String>();
	
	public static List<FilterCondition> listFilterConditions= new ArrayList<FilterCondition>();;
	
	public static HashMap<String,List<FilterCondition>> hashMapSeriesFilterCondtion=new HashMap<String,List<FilterCondition>>();
	
	/**
	 * 省份和 省份id的一个对应表
	 */
	public static HashMap<String,Integer> hashMapProvice=new HashMap<String,Integer>();

	public static String companyTagId;
	public static TabHost tabHost;
	public static int showItem;

	public static int relistContente;

	public static boolean isRefreshLoadCardDetailData=false;
	public static boolean isSecGetBargainList=true;

	private static PopupWindow pop;
	private static String strNew;

	static Context context;
	private static Context activityContext;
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
		try {
			activity.overridePendingTransition(R.anim.activity_in_from_left,
					R.anim.activity_out_to_right);
		} catch (Exception e) {
			LogUtil.e(Util.class, "ActivityExit", e);
		}
	}
	
	
	/**
	 * Stores the current app version code so getVersionInfo can later tell whether the app has
	 * been updated since then.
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

	private static ProgressDialog dialog;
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
	 * apply() followed by commit() writes the same edit twice; commit() blocks until the write
	 * finishes. Only the "res" key in "filterInfo" is cleared, not "filterInfo2".
	 */
	public static void clearSPFilterStr(Context context){
		SharedPreferences sp = context.getSharedPreferences("filterInfo",Context.MODE_PRIVATE);
		Editor ed=sp.edit();
		ed.putString("res", "");
		ed.apply();
		ed.commit();
	}
	public static void clearSPGuanFangFilterStr(Context context){
		SharedPreferences sp = context.getSharedPreferences("filterInfo",Context.MODE_PRIVATE);
		Editor ed=sp.edit();
		ed.putString("resgf", "");
		ed.apply();
		ed.commit();
	}
	/**
	 * True only when a version was saved with keepVersionInfo and it matches the installed
	 * version; no saved value reads as -1, so the result is false on first run.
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
	 * Paints the source through a zero-saturation color matrix into a new ARGB_8888 bitmap of the
	 * same size; the source bitmap is left unchanged and the caller owns both.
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
	
	
    private static Toast toast;
   
	/**
	 * Network error codes posted here are what: 100 unknown host, 500 server error, 1 timeout.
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
					// Uses the static context set by the Util constructor, so a Util must have
					// been constructed before one of these messages arrives or this line throws.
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
	 * Reuses one static ProgressDialog, so the Context passed on the first call is kept for every
	 * later call. A call while it is already showing dismisses it instead, so two calls in a row
	 * toggle it.
	 */
	public static void showDialog(Context context) {
		try {
			if (dialog == null) {
				dialog = new ProgressDialog(context, R.style.dialog);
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
			// setContentView and findViewById run after show(), so the custom layout is applied to
			// a dialog that has already been shown.
			dialog.setContentView(R.layout.dialog_progress);
			ProgressBar pb = (ProgressBar) dialog.findViewById(R.id.simple_view);
			Animation am = AnimationUtils.loadAnimation(context, R.anim.topitem_in);
			pb.startAnimation(am);
			// Any key press, including Back, cancels and dismisses the dialog even though
			// setCancelable(false) is set; returning false still lets the key reach other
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
	 * Safe to call when no dialog was ever created; the dialog instance is kept for reuse by
	 * showDialog.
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
	private static DefaultHttpClient defaultClient;


	/**
	 * Appends parsed items to list_ad and returns the same list. If a later entry is missing a
	 * field, the items parsed before it stay in the list and the rest are skipped.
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

	public static final int ColorSelected=Color.rgb(76,188,240);
	public static final int ColorUnSelected=Color.rgb(178,178,178);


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
			// Two spaces separate the tag from the existing text; the span covers only the tag
			// characters. Any type other than 2 is shown as online.
			span=new SpannableString(onlineOrOfflineTxt+"  "+tv.getText());
			span.setSpan(customSpan, 0, onlineOrOfflineTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(span);
		}catch(Exception e){

		}
	}

	public static String touzi_ed_values22="";
	/**
	 * 格式化数字为保留两位小数点
	 * @param str
	 * @return
	 */
	public static String getTwoDecimalCount(String str) {
		try {
			if (!isTextNull(str)) {
				// Gives no grouping and at least one integer digit, so "3.456" becomes "3.46" and
				// "0.5" becomes "0.50". Input that does not parse as a number is returned
				// unchanged.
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
			// The literal string "null", as a server may send it, counts as empty just like null
			// or "".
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
	public static void setEffectiveTextColor( CardInfoBean beanSmallCard,TextView TimeTextv,int color1,int color2 ) {
		try{
			// Expects text such as "3天", "5小时" or minutes only. Anything with days, or more than 1
			// hour, gets color1; 1 hour or less and minutes-only get color2; a number that does
			// not parse falls back to color1.
			if (beanSmallCard.effectiveTime != null && !"".equals(beanSmallCard.effectiveTime)) {
				int ind=beanSmallCard.effectiveTime.indexOf("天");
				int ind_hour=beanSmallCard.effectiveTime.indexOf("小时");
				if(ind==-1){
					//没有天数
					try {
						if(ind_hour!=-1){//有小时
							// Takes the leading digits before "小时", so "2小时" gives 2 and color1 is
							// used.
							if(Integer.parseInt(beanSmallCard.effectiveTime.substring(0,ind_hour))>1){
								TimeTextv.setTextColor(color1);
							}else{
								TimeTextv.setTextColor(color2);
							}
						}else{//只有分钟
							TimeTextv.setTextColor(color2);
						}
					} catch (Exception e) {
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
		// Returns false only when no connection is found, and shows a toast in that case. If
		// checking throws, it still returns true.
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
	public static boolean isNetworkConnected(Context context) {//ConnectivityManager
		try {
			// A null context, no active network or any failure all give false.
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

	/**
	 * Defaults addOther to true, so cards whose ID is already in filtedCards are skipped.
	 */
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
			// Expects a top-level JSON array. If an element fails to parse, the cards before it
			// are returned and the rest are dropped; invalid JSON gives an empty list.
			JSONArray jsonArray = new JSONArray(json);
			int len=jsonArray.length();
			for(int i=0;i<len;i++){
				JSONObject jsonObject= jsonArray.getJSONObject(i);
				// Removes duplicates only against filtedCards, not within the new batch; two equal
				// IDs in json are both added.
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
	 * Parses the whole array with Gson; filtedCards and addOther are never used. On a parse error
	 * the result is an empty list, but Gson returns null for empty or null input, so callers may
	 * get null.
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
	 * A null list is caught by the try and gives false. Comparing IDs is a linear scan, so each
	 * call in pullJsonData costs O(n).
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
}
