/*
 * Runs a screen that checks the user's real name and account and then sends them into the Alipay
 * app to pay for identity verification. The pay button sends the name to HttpAlertAuthenName. Its
 * answer goes through handler, which fetches a pay order, and goToAachen then opens an alipays
 * URI. The isToChecked flag, set before Alipay opens, makes the onResume account refresh launch
 * AuthenticationSuccessActivity with request code 100. That screen posts an "AuthenSuccess" event
 * that clears the flag and may show a success dialog, and a RESULT_OK from it finishes this screen
 * with RESULT_OK.
 */
package com.callavio.card.authentication;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.SellCardActivity;
import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.main.MainActivity;
import com.callavio.card.newbie.dialog.UserCertificationSuccessfulDialog;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpAlertAuthenName;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AuthenticationActivity extends BaseActivity implements AliPayUtil.onPayCompleteListener{

	/** 判断是否从完善个人资料界面跳转过来的 true则是，反之*/
	private boolean isFromImprovePerData = false;
	
	/**
	 * Set when the Alipay app is opened to pay and cleared by the "AuthenSuccess" event. While it is
	 * true, every onResume account refresh reopens AuthenticationSuccessActivity.
	 */
	private boolean isToChecked = false;

	/**
	 * Sends the typed name and account to the server; its callback is turned into handler messages
	 * 290 or 291.
	 */
	private HttpAlertAuthenName alertAuthenName;
	
	private EditText et_authen_real_name;
	private EditText authen_et_real_name_account;
	
	private UserInfo userInfo;
	/**
	 * Built with this activity as its completion listener, so AliPayUtil results arrive in
	 * judgePaySuccess.
	 */
	private AliPayUtil payUtil;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.authen_activity_layout);
		// 界面创建标识
		isFromImprovePerData = getIntent().getBooleanExtra("isFromImprovePerData", false);
		
		// Subscribes to the "update" and "AuthenSuccess" events; onDestroy unregisters, which must
		// stay paired with this call.
		EventBus.getDefault().register(this);

		// Must run after isFromImprovePerData is read, because the flag decides between a skip
		// button and a back arrow in the header.
		changeHeader();
		init();
		
		
	}

	
	private void init(){
		
		Util.setBeginnerTask(this, 2);

		try {

			alertAuthenName = new HttpAlertAuthenName(this);
			
			et_authen_real_name = (EditText) findViewById(R.id.authen_et_real_name);
			
			
			this.findViewById(R.id.tv_refuse_to_pay).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					
					finish();
					Util.ActivityExit(AuthenticationActivity.this);
				}
			});
			
			authen_et_real_name_account = (EditText) findViewById(R.id.authen_et_real_name_account);
			
			this.findViewById(R.id.btn_auth_pay).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Only the name is required; an empty account field is still sent as an empty
					// string.
					if (TextUtils.isEmpty(et_authen_real_name.getText().toString())) {
						
						ToastUtils.showShort(getResources().getString(R.string.strings_alert_ali_name_pl_input));
						
					} else {
						alertAuthenName.alertName(et_authen_real_name.getText().toString(), "", authen_et_real_name_account.getText().toString());
						alertAuthenName.setCallBack(new HttpAlertAuthenName.loadDataCallBack() {
							
							@Override
							public void loadDataSuccess(boolean isSuccess, String authenName) {
								
								// Maps the server answer to message 290 (name accepted, go on to
								// payment) or 291 (show authenName as the error text).
								Message msg = handler.obtainMessage();
								
								if (isSuccess) {
									
									msg.what = 290;
									
								} else {
									msg.what = 291;
								}
								
								msg.obj = authenName;
								
								handler.sendMessage(msg);
							}
						});
					}
				}
			});
			
			payUtil = new AliPayUtil(this, this, 1);

		} catch (Exception e) {
		}
	}

	/**
	 * Posts {"id": "<user id>"} to PayBuyerAuth, so user id 42 gives the body {"id":"42"}. On
	 * success it opens the payInfo from the response's expend in the Alipay app. On failure it
	 * only shows the server message as a toast.
	 */
	private void goToAachen() {

		JSONObject json = new JSONObject();
		try {
			json.put("id", Util.getUserIdFromSharedPreferce(AuthenticationActivity.this) + "");

		} catch (JSONException e) {

			e.printStackTrace();
		}

		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
		BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().PayBuyerAuth(requestBody), new BaseLoadListener<PayBean>() {

			@Override
			public void success(PayBean t) {

				// The payInfo string is appended as-is after "qrcode=", and ACTION_VIEW lets the
				// system hand this alipays-scheme URI to the Alipay app.
				String gotoaacalt = "alipays://platformapi/startapp?saId=10000007&qrcode=" +t.getExpend().getPayInfo();

				Intent intent = new Intent();

				intent.setAction("android.intent.action.VIEW");

				Uri content_url = Uri.parse(gotoaacalt);

				intent.setData(content_url);

				// Set before startActivity, so the onResume that runs when the user comes back
				// from Alipay already sees it and opens the result page.
				isToChecked = true;

				startActivity(intent);
			}

			@Override
			public void fail(String failMsg) {

				ToastUtils.showShort(failMsg);
			}

			@Override
			public void subDis(Disposable d) {

			}
		});
	}



	/**
	 * Hides the search box and shows the title bar. When the screen was opened from the
	 * profile-completion flow, a skip button returns RESULT_OK through methodBack; otherwise a
	 * back arrow just closes the screen.
	 */
	private void changeHeader() {
		try {

			View v = findViewById(R.id.header_item);
			v.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			v.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

			TextView text_title = (TextView) v.findViewById(R.id.text_title);
			text_title.setText(this.getResources().getString(R.string.strings_auth_bind_pay_account));

			if (isFromImprovePerData) {// 是否为完善个人资料跳转过来的

				Button btn = (Button) v.findViewById(R.id.btn_right);
				btn.setText(this.getResources().getString(R.string.strings_auth_skip));
				btn.setVisibility(View.VISIBLE);
				btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						methodBack();

					}
				});
			} else {

				ImageButton image_back = (ImageButton) v.findViewById(R.id.image_back);
				image_back.setVisibility(View.VISIBLE);
				image_back.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						finish();
						Util.ActivityExit(AuthenticationActivity.this);
					}
				});
			}
		} catch (Exception e) {
			Util.showLog(AuthenticationActivity.class, "changeHeader", e);
		}

	}

	/**
	 * In the profile-completion flow, back returns false without calling super, so default back
	 * handling is bypassed and only the skip button leaves. Otherwise the screen finishes and the
	 * key still goes on to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isFromImprovePerData) {
				return false;
			} else {
				finish();
				Util.ActivityExit(this);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public String getActivitySimpleName() {
		return AuthenticationActivity.class.getName();
	}

	/**
	 * Request code 100 is used by every launch of AuthenticationSuccessActivity here, so an OK
	 * result from that page closes this screen with RESULT_OK too.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100 && resultCode == RESULT_OK) {// 成功
			methodBack();
		}
	}

	/**
	 * Reports RESULT_OK with an empty Intent to whoever started this screen, then closes it with
	 * the app's exit transition.
	 */
	private void methodBack() {
		try {
			setResult(RESULT_OK, new Intent());
			finish();
			Util.ActivityExit(this);
		} catch (Exception e) {

			Util.showLog(AuthenticationActivity.class, "methodBack()", e);
		}

	}

	/**
	 * Called by AliPayUtil. Success opens the result page with authType 2, and failure offers a
	 * retry dialog.
	 */
	@Override
	public void judgePaySuccess(boolean isSuccess, String orderNo) {
		
		 if(isSuccess){//成功
			 
			 Intent intent = new Intent();
			 
			 intent.setClass(getApplicationContext(), AuthenticationSuccessActivity.class);
			 intent.putExtra("authType", 2);
			 
			 startActivityForResult(intent, 100);
			 
		 }else{ //失败

			 CustomDialog.Builder alertBuilder = new CustomDialog.Builder(this);
			 alertBuilder.setTitle(this.getResources().getString(R.string.strings_auth_pay_fail));
			 alertBuilder.setMessage("");
			 alertBuilder.setPositiveButton(this.getResources().getString(R.string.strings_auth_pay_try_again), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// A retry restarts at the pay-order request and skips the name check, reusing
					// the earlier name result.
					aliPayAuth();
				}
			 });
			 alertBuilder.setNegativeButton(this.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			 });

			 alertBuilder.create().show();
		 }
		
	}

	/**
	 * 支付宝认证
	 */
	private void aliPayAuth(){
		
		// Reads the cached user, not the server copy. Its id is sent as the order number with pay
		// type 2.
		userInfo = Util.getUserInfo(this);
		
		getHttpsGetOrderStateNew(userInfo.id, 2);
	}
	
	/**
	 * Appends the order number and pay type to the app-pay URL, giving for example
	 * "…&orderno=42&paytype=2". The JSON answer becomes message 6281 with appPayRequest, or 6288
	 * with errMsg.
	 */
	private void getHttpsGetOrderStateNew(int orderNo, final int payType) {
		try {
			String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_AUTHENTICATE_APPPAY);
			url = url+"&orderno="+orderNo+ "&paytype="+payType;
			XUtil.get(this).xhttpGet(url, new  XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String result) {
					// An empty or null body ends the flow quietly after closing the loading
					// dialog.
					if(result == null || "".equals(result)){
						Util.closeDialog();
						return;
					}
					
					Message msg = handler.obtainMessage();
					
					try {
						JSONObject json = new JSONObject(result);
						if("SUCCESS".equals(json.getString("errCode"))){
							msg.what = 6281;
							msg.obj = json.getString("appPayRequest");
						}else{
							msg.what = 6288;
							msg.obj = json.getString("errMsg");
						}
						
						handler.sendMessage(msg);
						
						Util.closeDialog();
					} catch (JSONException e) {
						
						// If the JSON can't be parsed, no message is sent, so nothing further
						// happens.
						Util.closeDialog();
					}finally{
						
						Util.closeDialog();
					}
				}
				
				@Override
				public void onError(String message) {
				}
			});
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Created when the activity is constructed and bound to that thread's looper. All steps of the
	 * name-check and pay-order chain are handled here through the codes 290, 291, 6281 and 6288.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			try {
				switch (msg.what) {
				case 290:// 调起支付宝请求
					aliPayAuth();
					break;
				case 291:
				case 6288:
					String errMsg = (String)msg.obj;
					Util.toastDialog(AuthenticationActivity.this, errMsg);
					break;
				case 6281:
					// Payment starts only when appPayRequest is present and not empty.
					if(msg.obj != null && !"".equals(msg.obj)){
						String payInfo = (String)msg.obj;
						
						payAliPay(payInfo);
					}
					break;
				default:
					break;
				}
			} catch (Exception e) {
				Util.showLog(AuthenticationActivity.class, "handleMessage()", e);
			}
		}
	};
	
	/**
	 * Refreshes the account on every resume, including the return from the Alipay app that
	 * isToChecked watches for.
	 */
	@Override
	protected void onResume() {
		
		super.onResume();
		
		updateInfo();
	}
	
	/**
	 * Moves on to goToAachen, which asks PayBuyerAuth for the pay info that it opens in Alipay.
	 */
	private void payAliPay(String payInfo){
		
		goToAachen();
	}
	
	/**
	 * Any post tagged "update" opens the result page the same way as a successful payment.
	 */
	@Subscriber(tag = "update")
	private void update(boolean msg) {
		
		Intent intent = new Intent();
		
		intent.setClass(getApplicationContext(), AuthenticationSuccessActivity.class);
		intent.putExtra("authType", 2);
		
		startActivityForResult(intent, 100);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * Posted by AuthenticationSuccessActivity. Clearing isToChecked stops later resumes from
	 * reopening the result page, and only true shows the success dialog.
	 */
	@Subscriber(tag = "AuthenSuccess")
	private void authSuccess(boolean isSuccess){
		
		isToChecked = false;
		
		if(isSuccess){
			AuthenticationSuccess();
		}
	}
	
	/**
	 * Loads the account for the stored user id; if the server gives no user, the cached copy is
	 * used instead. While isToChecked is set, each load reopens the result page.
	 */
	private void updateInfo() {
		try {

			Util.closeDialog();
			
			AccountInfoRequest accountInfoRequest = new AccountInfoRequest(this);
			accountInfoRequest.httpRequest(Util.getUserIdFromSharedPreferce(this)+ "");
			accountInfoRequest.setCallBack(new AccountInfoRequest.loadDataCallBack() {
				
				@Override
				public void loadDataSuccess(UserInfo mUserInfo) {
					userInfo = mUserInfo;
					if(userInfo == null){	//如果获取个人信息为空，则调用缓存信息
						userInfo = Util.getUserInfo(AuthenticationActivity.this);
					}
					if(isToChecked){
						
						Intent intent = new Intent();
						intent.setClass(getApplicationContext(), AuthenticationSuccessActivity.class);
						intent.putExtra("authType", 2);
						startActivityForResult(intent, 100);
					}
				}
			});
		} catch (Exception e) {
			Util.showLog(SellCardActivity.class, "updateInfo()", e);
		}
	}
	
	/**
	 * Hides the lyAll content and shows the success dialog. Confirm opens MainActivity with
	 * showTabItem 1, while cancel leaves this screen open with its content hidden.
	 */
	public void AuthenticationSuccess() {
		
		((LinearLayout) this.findViewById(R.id.lyAll)).setVisibility(View.GONE);
		
		UserCertificationSuccessfulDialog dialog = new UserCertificationSuccessfulDialog();
		dialog.getInstance();
		dialog.show(getSupportFragmentManager(), "UserCertificationSuccessfulDialog");

		dialog.setOnClickChooseBtnListener(new UserCertificationSuccessfulDialog.OnClickChooseBtnListener() {

			@Override
			public void onClickConfirm() {

				Intent intent = new Intent(AuthenticationActivity.this, MainActivity.class);
				intent.putExtra("showTabItem", 1);
				startActivity(intent);
				Util.ActivitySkip(AuthenticationActivity.this);

			}
			
			@Override
			public void onClickCancel() {

			}
		});
	}
}
