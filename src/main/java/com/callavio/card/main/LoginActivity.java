/*
 * Shows a sign-in screen that checks the entered account and password locally, posts them to the
 * login endpoint and, when the response's result is 1, stores the returned user info and token
 * before handing control to a main-thread handler. That handler posts a goods event, starts the
 * chat login (whose success callback closes the screen with RESULT_OK), broadcasts a read-all
 * action and, if the user now counts as logged in, may request addresses and sends the language
 * setting. The app language decides which of two consent layouts is visible, and either consent
 * checkbox enables or disables the login button. A receiver registered in onCreate and removed in
 * onDestroy lets a close_login_action broadcast finish the screen.
 */
package com.callavio.card.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.ForgetPasswordActivity;
import com.callavio.card.R;
import com.callavio.card.base.NiApplication;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.GoodsEvent;
import com.callavio.card.manager.AgreementManager;
import com.callavio.card.ni.im.common.WYLoginUtil;
import com.callavio.card.push.HttpPushManager;
import com.callavio.card.push.PushMessageReceiver;
import com.callavio.card.user.RegisterActivity;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.HttpGetAddressList;
import com.callavio.card.util.HttpSetLanguage;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.PreferencesDataStoreManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

	private EditText et_name, et_password;
	private ImageView mIvEye;
	private TextView user_pwd;
	private Button btn_login;
	private TextView user_reg, approve_policy;
	/**
	 * Stays null when registration fails, so onDestroy only unregisters a receiver that was
	 * actually registered.
	 */
	private MyBroadcastReceiver   receiver_finish_slef;
	private ImageButton	close_login_btn;
	private CheckBox   ck_pop_selector;

	private PushMessageReceiver pushReceiver = new PushMessageReceiver();

	/**
	 * False while the password is masked; the eye click handler swaps the transformation method
	 * and icon first, then flips this flag.
	 */
	private boolean isShowEye = false;
	private LinearLayout relative_reg_zh;
	private CheckBox ck_pop_selector_eh;
	private TextView approve_policy_eh, approve_protocol_eh;
	/**
	 * Returns a fixed literal rather than the runtime class name, so renaming the class does not
	 * change it.
	 */
	@Override
	public String getActivitySimpleName() {
		return "LoginActivity";
	}

    AgreementManager agreementManager;

    private ConstraintLayout constraintPrivacy;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.activity_login);
        agreementManager = new AgreementManager(this);
        et_name = (EditText) findViewById(R.id.et_name);
		et_password = (EditText) findViewById(R.id.et_password);

		mIvEye = findViewById(R.id.ivEye);
		user_reg = (TextView) findViewById(R.id.text_view_reg);
		user_pwd = (TextView) findViewById(R.id.text_view_pwd);
        btn_login = (Button) findViewById(R.id.btn_login);
		close_login_btn=(ImageButton)findViewById(R.id.close_login_btn);
		ck_pop_selector=(CheckBox) findViewById(R.id.ck_pop_selector);
		approve_policy=(TextView)findViewById(R.id.approve_policy);
		// setFlags replaces all paint flags with underline alone, which clears anti-aliasing, so
		// the next line turns it back on.
		approve_policy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		approve_policy.getPaint().setAntiAlias(true);
        constraintPrivacy = (ConstraintLayout) findViewById(R.id.constraintPrivacy);

		relative_reg_zh = (LinearLayout)findViewById(R.id.relative_reg_zh);
		ck_pop_selector_eh = (CheckBox)  findViewById(R.id.ck_pop_selector_eh);
		approve_policy_eh = (TextView)findViewById(R.id.approve_policy_eh);
		approve_protocol_eh = (TextView)findViewById(R.id.approve_protocol_eh);
		mIvEye.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isShowEye){
					et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
					mIvEye.setImageResource(R.mipmap.ic_change_close);
				} else {
					et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					mIvEye.setImageResource(R.mipmap.ic_change_look);
				}
				isShowEye = !isShowEye;
			}
		});


		// Chinese-language users get the relative_reg_zh consent row and everyone else the
		// constraintPrivacy block; equals is called on the returned value, so it must not be null.
		if(Util.getSelectLagInfo(NiApplication.context).equals("zh")){
            constraintPrivacy.setVisibility(View.GONE);
			relative_reg_zh.setVisibility(View.VISIBLE);
		}else{
            constraintPrivacy.setVisibility(View.VISIBLE);
			relative_reg_zh.setVisibility(View.GONE);
		}
		// The button's enabled state and colours follow whichever consent checkbox is visible;
		// nothing here sets the initial state, so until a box is toggled the button keeps what the
		// layout gives it.
		ck_pop_selector.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btn_login.setEnabled(isChecked);
            if (isChecked) {
                btn_login.setBackgroundResource(R.drawable.bt_shape4_select);
                btn_login.setTextColor(getResources().getColor(R.color.white));
            } else {
                btn_login.setBackgroundResource(R.drawable.bt_shape4);
                btn_login.setTextColor(getResources().getColor(R.color.c_A0A0A0));
            }
        });
		// The type argument "1" is paired with the privacy-policy title here and in
		// approve_policy, while "2" is paired with the protocol or user-agreement titles.
		approve_policy_eh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.closeSoftKey(LoginActivity.this);
				Intent intent = new Intent(LoginActivity.this,
						RegistrationProtocolActivity.class);
				intent.putExtra("webUrl", Util.getUserPolicy(LoginActivity.this,HttpUrl.WEB_USER,"1"));
				intent.putExtra("activityTitle", getResources().getString(R.string.register_card_privacy_policy));
				startActivity(intent);
				Util.ActivitySkip(LoginActivity.this);
			}
		});
		ck_pop_selector_eh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btn_login.setEnabled(isChecked);
            if (isChecked) {
                btn_login.setBackgroundResource(R.drawable.bt_shape4_select);
                btn_login.setTextColor(getResources().getColor(R.color.white));
            } else {
                btn_login.setBackgroundResource(R.drawable.bt_shape4);
                btn_login.setTextColor(getResources().getColor(R.color.c_A0A0A0));
            }
        });
		approve_protocol_eh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.closeSoftKey(LoginActivity.this);
				Intent intent = new Intent(LoginActivity.this,
						RegistrationProtocolActivity.class);
				intent.putExtra("webUrl", Util.getUserPolicy(LoginActivity.this,HttpUrl.WEB_USER,"2"));
				intent.putExtra("activityTitle", getResources().getString(R.string.register_place_reg_protocol));
				startActivity(intent);
				Util.ActivitySkip(LoginActivity.this);
			}
		});

        // Opens the same type "2" document as approve_protocol_eh, but under the user-agreement
        // title.
        TextView user_reg_zh=(TextView) findViewById(R.id.user_reg_zh);
        user_reg_zh.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        user_reg_zh.getPaint().setAntiAlias(true);
        user_reg_zh.setOnClickListener(v -> {
            Util.closeSoftKey(LoginActivity.this);
            Intent intent = new Intent(LoginActivity.this,
                    RegistrationProtocolActivity.class);
            intent.putExtra("webUrl", Util.getUserPolicy(LoginActivity.this,HttpUrl.WEB_USER,"2"));
            intent.putExtra("activityTitle", getResources().getString(R.string.register_card_user_agreement));
            startActivity(intent);
            Util.ActivitySkip(LoginActivity.this);
        });



		user_reg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.closeSoftKey(LoginActivity.this);
				Util.showIntent(LoginActivity.this, RegisterActivity.class);
			}
		});
		
		approve_policy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.closeSoftKey(LoginActivity.this);
				Intent intent = new Intent(LoginActivity.this,
						RegistrationProtocolActivity.class);
				intent.putExtra("webUrl", Util.getUserPolicy(LoginActivity.this,HttpUrl.WEB_USER,"1"));
				intent.putExtra("activityTitle", getResources().getString(R.string.register_card_privacy_policy));
				startActivity(intent);
				Util.ActivitySkip(LoginActivity.this);
			}
		});
		// The exit animation is applied after finish so it replaces the default closing
		// transition.
		close_login_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Util.closeSoftKey(LoginActivity.this);
				finish();
				Util.ActivityExit(LoginActivity.this);
			}
		});
			
		user_pwd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.closeSoftKey(LoginActivity.this);
				Util.showIntent(LoginActivity.this, ForgetPasswordActivity.class);
			}
		});
		// Validation stops at the first failure, so only one toast shows; for example an empty
		// name never reaches the password checks.
		btn_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.closeSoftKey(LoginActivity.this);
				String loginName = et_name.getText().toString();
				String password = et_password.getText().toString();
				if (validateAccount(loginName) && validatePassword(password)) {

					httpLogin(loginName, password);
				}
			}
		});
		// 注册应用的 广播接收器
		registerBroadcastFinishSelf();
    }

	/**
	 *  注册 关闭 自身的 广播接收器
	 */
	private void registerBroadcastFinishSelf(){
		// Registration failures are logged rather than thrown; receiver_finish_slef is then reset to
		// null, which onDestroy checks for.
		try{
			receiver_finish_slef = new MyBroadcastReceiver();
			IntentFilter intentFilter = new IntentFilter();
			//当前活动页可以接收监听这个Action
			intentFilter.addAction("close_login_action");
			registerReceiver(receiver_finish_slef, intentFilter);
		}catch (Exception e){
			receiver_finish_slef = null;
			Util.showLog(LoginActivity.class, "registerBroadcastFinishSelf()", e);
		}
	}

	/**
	 *   接收 关闭 自身页面的 广播
	 */
	private class MyBroadcastReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			// Finishing here does not unregister the receiver; onDestroy does that when the
			// activity is torn down.
			if (intent.getAction().equals("close_login_action")) {
				finish();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//  注销 广播接收器
		if (receiver_finish_slef != null)  unregisterReceiver(receiver_finish_slef);
	}

	/**
	 * Sets the error on the layout and moves focus into its EditText; getEditText must return
	 * non-null, which holds only when the layout wraps an EditText.
	 */
	private void showError(TextInputLayout tirl, String error) {
		tirl.setError(error);
		tirl.getEditText().setFocusable(true);
		tirl.getEditText().setFocusableInTouchMode(true);
		tirl.getEditText().requestFocus();
	}

	/**
	 * Any non-empty name passes; its format is left to the server.
	 */
	private boolean validateAccount(String loginName) {
		if (StringUtil.isEmpty(loginName)) {
			ToastUtils.show(getResources().getString(R.string.public_mobile_empty));
			return false;
		}
		return true;
	}

	private boolean validatePassword(String password) {
		if (StringUtil.isEmpty(password)) {
			ToastUtils.show(getResources().getString(R.string.public_pass_empty));
			return false;
		}
		// Accepts lengths 6 through 18 inclusive: 5 characters fail, 6 and 18 pass, 19 fails.
		if (password.length() < 6 || password.length() > 18) {
			ToastUtils.show(getResources().getString(R.string.public_pass_length));
			return false;
		}
		return true;
	}

	/**
	 * Runs from the handler after a successful login; only the success callback closes the dialog
	 * and finishes with RESULT_OK, so on error the screen stays open.
	 */
	private void initWYChat() {
        WYLoginUtil.login(this, new WYLoginUtil.IOnSucess() {
            @Override
            public void onSuccess() {
                Util.closeDialog();
                Util.closeSoftKey(LoginActivity.this);
                Util.clearSPFilterStr(LoginActivity.this);
                setResult(Activity.RESULT_OK);
                finish();
                // Must follow finish so the slide-in and slide-out animations replace the default
                // transition.
                overridePendingTransition(R.anim.activity_in_from_right,
                        R.anim.activity_out_to_left);
            }

            @Override
            public void onError() {

            }
        });
	}

	/**
	 * Bound to the main looper so handleMessage always runs on the UI thread, whichever thread
	 * delivers the HTTP callback.
	 */
	Handler hander = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			try {
				// httpLogin sends 1111 only after the token and user id have been stored, so every
				// step below can rely on them.
				if (msg.what == 1111) {//成功
					EventBus.getDefault().post(new GoodsEvent());
					initWYChat();
					Intent intent = new Intent();
					intent.setAction("set_changer_message_all_readed");
					sendBroadcast(intent);
					if(Util.judgeIsLogin(LoginActivity.this)){
						// Addresses are requested only when the stored list is empty; the callback
						// body does nothing with the result.
						if(Util.isTextNull(Util.getAddListFromSP(LoginActivity.this))){
						HttpGetAddressList httpGetAddressList=new HttpGetAddressList(LoginActivity.this);
						httpGetAddressList.getData();
							httpGetAddressList.setCallBack(new HttpGetAddressList.loadDataCallBack() {
								@Override
								public void loadDataSuccess(ArrayList<AcceptAddress> ads) {
								}
							});
						}
						//切换语言
						HttpSetLanguage httpSetLanguage = new HttpSetLanguage(LoginActivity.this);
						httpSetLanguage.setLag();
						httpSetLanguage.setLoadDataInstance(new HttpSetLanguage.CallBackLoadData() {
							@Override
							public void LoadDataSuccess(boolean Msuccess) {
								Log.e("切换语言====",""+Msuccess);
							}
						});
					}
				}
			} catch (Exception e) {
				Util.showLog(LoginActivity.class, "handleMessage", e);
			}
		}
	};

	/**
	 * 发起登陆的http请求
	 * 
	 * @param loginName
	 * @param password
	 */
	private void httpLogin(String loginName, String password) {
		// The credentials go first, then the shared parameters returned by postAppendUr.
		final String LOGIN_HTTP = HttpUrl.LOGIN_HTTP;
		List<BasicNameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("loginname", loginName));// 登陆名
		params.add(new BasicNameValuePair("password", password));// 登陆密码
		params.addAll(HttpUrl.postAppendUr(this.getApplicationContext()));// 获得共同信息
		LogUtil.i("error2httpLogin ");
		// The dialog is shown before the request, and every callback path below closes it.
		Util.showDialog(LoginActivity.this); // 弹出加载对话框
		XUtil.get(this).xhttpPostCard(LOGIN_HTTP, params, new XUtil.XhttpCallBack() {
			@Override
			public void onSuccess(String result) {
					// 响应中含登录令牌，不记录内容
					LogUtil.i("error2result===");
			// A null or empty body is treated as a failure: it is logged and the dialog closed
			// with no message to the user.
			if (result != null && !"".equals(result)) {
				Message message = hander.obtainMessage();
				try {
					JSONObject js = new JSONObject(result);
					// Any result other than 1 shows the server's msg; a missing result or msg key
					// throws JSONException, which is caught below.
					if (1 == js.getInt("result")) {

						message.what = 1111;
							// 获取登陆后的完整用户信息
							UserInfo userInfo = Util.getLoginInfoNew(js, LoginActivity.this);
						// 设置暂时属性 + 保存到缓存
							HttpUrl.TOAKEN = userInfo.Token;
						HttpUrl.USERID = userInfo.id;
							Util.keepUserInfoToSharedPreference(userInfo, LoginActivity.this);// 固化保存

								// The message is queued on the main looper, so the handler runs
								// after this callback returns.
								hander.sendMessage(message);
						// Push binding is attempted only when a Tencent registration token is
						// already stored.
						if (!TextUtils.isEmpty(PreferencesDataStoreManager.Companion.getInstance(getBaseContext()).getTencentRegisterToken().toString())) {
							HttpPushManager.Companion.getInstance(LoginActivity.this).bindPushDevice();
						}
					} else {
						Toast.makeText(LoginActivity.this,
								js.getString("msg"), Toast.LENGTH_SHORT).show();
					}
					Util.closeDialog(); // 关闭加载对话框
				} catch (JSONException e) {
					Util.closeDialog(); // 关闭加载对话框
					Util.showLog(LoginActivity.class, "httpRequest", e);
				} finally {
					LogUtil.i("error2finally ");
					Util.closeDialog(); // 关闭加载对话框
				}
		} else{
			LogUtil.i("error2result1 "+result);
			Util.closeDialog(); // 关闭加载对话框
		}
		}
			
		@Override
			public void onError(String error) {
			LogUtil.i("error2ERROR "+error);
			Util.closeDialog(); // 关闭加载对话框
		}
		});
	}
}
