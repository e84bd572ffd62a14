/*
 * Shows the loading screen, copies launch parameters into static fields of Util, then one second
 * later opens the next screen and finishes. The parameters come from the extInfo extra, parsed as
 * JSON into WXEntryBean, when that extra is non-empty. Otherwise they come from the id, tid and
 * type query parameters of a VIEW intent's data URI. The delayed Runnable opens MainActivity,
 * flagged with isFirst, when Util.getVersionInfo returns true, and GuideActivity otherwise;
 * onDestroy cancels it. A private helper can also switch the resource locale to match the stored
 * language choice.
 */
package com.callavio.card.Launcher;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.bean.wxentry.WXEntryBean;
import com.callavio.card.main.GuideActivity;
import com.callavio.card.main.MainActivity;
import com.callavio.card.util.ImmersionBarManger;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import java.util.Locale;

public class LauncherActivity extends BaseActivity {
	private Handler hanldler;
	private String extInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setBackgroundDrawable(null);//去除窗口背景
		super.onCreate(savedInstanceState);
		ImmersionBarManger.setImmersionBarTransparent(this);
		setContentView(R.layout.activity_loading);
		extInfo = getIntent().getStringExtra("extInfo");//获取微信跳转过来的内容
		// Runs after extInfo is read, because a non-empty extInfo picks the JSON branch and skips
		// the URI parameters.
		getCardIdFromWeb();//获取网页跳转过来的卡片id
		hanldler = new Handler();
		hanldler.postDelayed(new Runnable(){
			@Override
			public void run() {
				Intent intent = null;
				if(Util.getVersionInfo(LauncherActivity.this)){
					intent = new Intent(LauncherActivity.this,MainActivity.class);
					intent.putExtra("isFirst",true);
				}else{
					intent = new Intent(LauncherActivity.this,GuideActivity.class);
				}
				startActivity(intent);
				Util.ActivitySkip(LauncherActivity.this);
				finish();
			}
		}, 1000);
	}

	@Override
	protected void onDestroy() {
		// Drops the pending one-second Runnable, so an activity destroyed early, for example by
		// pressing back, does not still start the next screen.
		hanldler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
/**
 * 获取与本地相一致的应用语言
 */
private void setRightAppLagByLocalLag() {
	try{
		// Switches only when the stored choice differs from the device language; a stored "zh"
		// selects Locale.CHINA and any other value selects Locale.ENGLISH.
		if(!Util.getSelectLagInfo(this).equals(Util.getLocalLanguage(this))) {
			if (Util.getSelectLagInfo(this).equals("zh"))
				switchLanguage(Locale.CHINA);
			else
				switchLanguage(Locale.ENGLISH);
		}
	}catch (Exception e){
		LogUtil.e(getClass(),"setRightAppLagByLocalLag",e);
	}
}
private void switchLanguage(Locale locale) {
	//切换应用语言
	Resources resources = getResources();
	DisplayMetrics dm = resources.getDisplayMetrics();
	Configuration config = resources.getConfiguration();
	// Configuration.setLocale exists from API 17; older versions assign the public locale field
	// instead.
	if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1){
		config.setLocale(locale);
	}else{
		config.locale = locale;
	}
	resources.updateConfiguration(config,dm);
}

	/**
	 * 判断开启参数
	 */
	private void getCardIdFromWeb() {
		try{
			if(extInfo!=null&&!extInfo.equals("")){//微信跳转
				getCardIdToStartWx();
			}else{//网页跳转
				Intent intentWeb = getIntent();
				if(Intent.ACTION_VIEW.equals(intentWeb.getAction())){
					Uri uri = intentWeb.getData();
					if(uri!=null){
						// getQueryParameter returns null for an absent key, so a link without tid
						// or type overwrites any earlier value with null.
						Util.CardIdFromWeb = uri.getQueryParameter("id");
						Util.TeamIdFromWeb = uri.getQueryParameter("tid");
						Util.TypeWeb = uri.getQueryParameter("type");
					}
				}
			}
		}catch (Exception e){
			LogUtil.e(LauncherActivity.class,"getCardIdFromWeb",e);
		}

	}

	/**
	 * 此处是跳转原生页面的Bean类
	 */
	private void getCardIdToStartWx() {
		// Malformed JSON makes Gson throw, and the catch in getCardIdFromWeb logs it; the Wxentry
		// fields then keep their earlier values because neither assignment runs.
		WXEntryBean wxEntryBean = new Gson().fromJson(extInfo,WXEntryBean.class);
		Util.WxentryId = "" + wxEntryBean.getId();
		Util.WxentryType = "" + wxEntryBean.getType();
	}


	@Override
	public String getActivitySimpleName() {
		return LauncherActivity.class.getSimpleName();
	}

}
