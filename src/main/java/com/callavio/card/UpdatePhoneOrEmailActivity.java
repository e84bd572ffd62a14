/*
 * Lets a signed-in user change either the account phone number or the account e-mail address. The
 * mode is chosen once in onCreate from the "isUpdatePhone" extra, and changeHeader and init then
 * branch on it to pick the title and which input rows are shown. The submit button validates the
 * fields of the current mode, then httpRequest posts them from a worker thread. The network
 * callback turns the reply into message 406 (result 1) or 407 (any other result, or an error) on
 * the handler, which updates the UI. Request code 100 results write the returned dialing code into
 * the country-code label.
 */
package com.callavio.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.callavio.card.util.Constants;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.SendMsgHttp;
import com.callavio.card.util.ToolUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.util.XUtil.XhttpCallBack;
import com.callavio.card.view.TimeButton;
import com.callavio.card.wallet.GetCodeDialog;
import com.callavio.card.wallet.GetCodeDialog.OnClickChooseBtnListener;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhoneOrEmailActivity extends BaseActivity {
	private TimeButton timeButton;
	private TimeButton btn_get_identity_code;
	private Button register_btn;
	private EditText et_phone;
	private TextView tv_country_code;
	private TextInputLayout til_email;
	private TextInputLayout til_username;
	private TextInputLayout til_ver_code;
	private TextInputLayout til_password;
	/**
	 * Filled by the submit click just before httpRequest runs; the worker thread reads ver_code,
	 * password and email from these fields rather than from the views.
	 */
	String username;
	String ver_code;
	String password;
	String email;
	private RelativeLayout rel_txt_view;

	/**
	 * Set once in onCreate; false means e-mail mode, and the header, the visible rows, the
	 * validation, the request parameters and the handler all branch on it.
	 */
	private boolean isUpdatePhone = false;

	/**
	 * Created while the activity is constructed on the main thread, so it runs on the main looper;
	 * the network callbacks post 406 (change accepted) or 407 (error text in obj) here instead of
	 * touching views from a background thread.
	 */
	Handler hander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				case 406:
					Util.toastDialog(UpdatePhoneOrEmailActivity.this,
							getResources().getString(R.string.update_phone_or_email_set));
					Intent intent = new Intent();
					// Phone mode hands the new number back to the caller and closes. Email mode
					// stays open and starts the e-mail tip for result 100, which onActivityResult
					// treats the same as a country-code pick.
					if (isUpdatePhone) {
						intent.putExtra("updatePhone", et_phone.getText().toString());
						Util.keepUserInfoSingleAttribute("mobile",UpdatePhoneOrEmailActivity.this, et_phone.getText().toString());
						setResult(Activity.RESULT_OK, intent);
						finish();
						Util.ActivityExit(UpdatePhoneOrEmailActivity.this);

					} else {
						intent.setClass(UpdatePhoneOrEmailActivity.this, ForgetPWEmailTipActivity.class);
						intent.putExtra("isFromUpdateEmail", true);
						Util.keepUserInfoSingleAttribute("email", UpdatePhoneOrEmailActivity.this, email);
						startActivityForResult(intent,100);
						Util.ActivitySkip(UpdatePhoneOrEmailActivity.this);

					}
					break;

				case 407:
					// A null or empty error text is dropped, so a 407 without a message shows
					// nothing.
					if (msg.obj != null && !"".equals(msg.obj)) {
						String errmsg = (String) msg.obj;
						Util.toastDialog(UpdatePhoneOrEmailActivity.this, errmsg);
					}
					break;

				default:
					break;
				}

			} catch (Exception e) {
				Util.showLog(UpdatePhoneOrEmailActivity.class, "handleMessage", e);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_phone_or_email);
		// Must be read before changeHeader and init, which both branch on it; getExtras() is null
		// when the launching intent has no extras, so callers need to pass this flag.
		isUpdatePhone = this.getIntent().getExtras().getBoolean("isUpdatePhone", false);
		changeHeader();
		init();
		initJump();
	}

	/**
	 * 修改头部字样
	 */
	private void changeHeader() {
		try {
			View headView = findViewById(R.id.header_item);
			headView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			headView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
			ImageButton backButton = (ImageButton) headView.findViewById(R.id.image_back);
			backButton.setVisibility(View.VISIBLE);
			TextView tvTitle = (TextView) headView.findViewById(R.id.title_back);
			if (isUpdatePhone) {
				tvTitle.setText(getResources().getString(R.string.update_phone_or_email_upphone));
			}else{
				tvTitle.setText(getResources().getString(R.string.update_phone_or_email_upemail));
			}
			
			backButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
					Util.ActivityExit(UpdatePhoneOrEmailActivity.this);
				}
			});
		} catch (Exception e) {
			Util.showLog(UpdatePhoneOrEmailActivity.class, "changeHeader", e);
		}
	}

	private void init() {
		try {
			rel_txt_view = (RelativeLayout) this.findViewById(R.id.rel_txt_view);
			til_ver_code = (TextInputLayout) this.findViewById(R.id.til_ver_code);
			btn_get_identity_code = (TimeButton) this.findViewById(R.id.btn_get_identity_code);
			til_password = (TextInputLayout) this.findViewById(R.id.til_password);
			til_email = (TextInputLayout) this.findViewById(R.id.til_email);
			// Same view id as btn_get_identity_code, so both fields refer to one button.
			timeButton = (TimeButton) findViewById(R.id.btn_get_identity_code);
			et_phone = (EditText) this.findViewById(R.id.et_login_account);
			tv_country_code = (TextView) findViewById(R.id.tv_country_code);
			register_btn = (Button) findViewById(R.id.register_btn);
			
			if (isUpdatePhone) {
				rel_txt_view.setVisibility(View.VISIBLE);
				til_ver_code.setVisibility(View.VISIBLE);
				btn_get_identity_code.setVisibility(View.VISIBLE);
				til_password.setVisibility(View.VISIBLE);
				timeButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(final View v) {
						// A code is requested only when a number has been typed; the dialog shows
						// that number and nothing is sent until the user confirms.
						if (et_phone != null && et_phone.getText().toString() != null
								&& !"".equals(et_phone.getText().toString())) {
							GetCodeDialog getCodeDialog = new GetCodeDialog().getInstance(et_phone.getText().toString());
							getCodeDialog.show(getSupportFragmentManager(), "UpdatePhoneOrEmailActivity");
							getCodeDialog.setOnClickChooseBtnListener(new OnClickChooseBtnListener() {

								@Override
								public void onClickConfirm() {
									// Starts the on-button countdown: the label shows time divided
									// by 1000 as seconds, the button is disabled, and the timer
									// task is scheduled at once and then every 1000 ms.
									timeButton.initTimer();
									timeButton.setText(timeButton.time / 1000 + "");
									timeButton.setEnabled(false);
									timeButton.t.schedule(timeButton.tt, 0, 1000);
									// Drops the first character of the country-code label, e.g. a
									// label of +44 yields 44, which is sent in front of the number
									// with a space between them and message type "3".
									String countryCode = tv_country_code.getText().toString()
											.substring(1, tv_country_code.getText().toString().length());
									new SendMsgHttp(UpdatePhoneOrEmailActivity.this).httpSendMsgRequest(
											countryCode + " " + et_phone.getText().toString(), "3", (TimeButton) v);
								}

								@Override
								public void onClickCancel() {
								}
							});
						} else {
							Util.toastDialog(UpdatePhoneOrEmailActivity.this, R.string.register_place_phone_number);
						}

					}
				});
			}else{
				til_email.setVisibility(View.VISIBLE);
			}
			
			register_btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Util.closeSoftKey(UpdatePhoneOrEmailActivity.this);
					// The layouts are looked up again on each click; til_username is assigned only
					// here, and setErrorEnabled is called on all four whatever the mode, so all
					// four must exist in the layout.
					til_username = (TextInputLayout) findViewById(R.id.til_username);
					til_ver_code = (TextInputLayout) findViewById(R.id.til_ver_code);
					til_password = (TextInputLayout) findViewById(R.id.til_password);
					til_email = (TextInputLayout) findViewById(R.id.til_email);
					
					// Clears the errors from the previous attempt so only the fields failing this
					// one get marked.
					til_username.setErrorEnabled(false);
					til_ver_code.setErrorEnabled(false);
					til_password.setErrorEnabled(false);
					til_email.setErrorEnabled(false);
					
					
					username = til_username.getEditText().getText().toString();
					ver_code = til_ver_code.getEditText().getText().toString();
					password = til_password.getEditText().getText().toString();
					email = til_email.getEditText().getText().toString();
					
					
					if (isUpdatePhone) {
						// && short-circuits, so checking stops at the first empty or invalid field
						// and only that field shows an error and takes focus.
						if (validateAccount(username)&&validateVerCode(ver_code)&&validatePassword(password)) {
							httpRequest();
						}
					}else{
						if (validateEmail(email)) {
							httpRequest();
						}
					}
					
				}
			});
		} catch (Exception e) {
			Util.showLog(UpdatePhoneOrEmailActivity.class, "Init", e);
		}
	}

	/**
	 * 网络请求
	 * 406 修改成功
	 * 407 修改失败
	 */
	private void httpRequest() {
		try {
			Util.booleanRefresh = true;
			// Runs off the main thread; the country code and phone number are read from the views
			// here, while the other values come from the fields set by the click.
			new Thread() {
				@Override
				public void run() {
					String url = HttpUrl.HTTP_UPDATE_PHONE_OR_EMAIL;

					List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
					// Memberid is the stored user id as text; obj carries the new phone or e-mail
					// and Logintype marks which one, "0" for phone and "1" for e-mail.
					params.add(new BasicNameValuePair("Memberid",
							"" + Util.getUserIdFromSharedPreferce(getApplicationContext())));
					
					if (isUpdatePhone) {
						params.add(new BasicNameValuePair("obj",
								Constants.handling(tv_country_code.getText().toString(), et_phone.getText().toString())));
						params.add(new BasicNameValuePair("Code", ver_code));
						params.add(new BasicNameValuePair("Logintype", "0"));
						// The current password is sent only in phone mode; e-mail mode sends just
						// the address.
						params.add(new BasicNameValuePair("Password", password));
					}else{
						params.add(new BasicNameValuePair("obj", email));
						params.add(new BasicNameValuePair("Logintype", "1"));
					}
					// The shared parameters from HttpUrl.postAppendUr are appended after the
					// mode-specific ones.
					params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
					XUtil.get(UpdatePhoneOrEmailActivity.this).xhttpPostCard(url, params, new XhttpCallBack() {

						@Override
						public void onSuccess(String result) {
							LogUtil.v(this.getClass(), "httpRequest---result:" + result);
							// A null or empty reply only closes the dialog and sends no message to
							// the handler.
							if (result != null && !"".equals(result)) {
								Message msg = hander.obtainMessage();
								try {
									JSONObject json = new JSONObject(result);
									// Only a result of exactly 1 counts as success; any other
									// value sends 407 with the server's msg text. A missing key
									// throws JSONException, which is logged and sends nothing.
									if (1 == json.getInt("result")) {
										msg.what = 406;
										hander.sendMessage(msg);
									} else {
										msg.what = 407;
										msg.obj = json.getString("msg");
										hander.sendMessage(msg);
									}
									Util.closeDialog();
								} catch (JSONException e) {
									Util.closeDialog();
									Util.showLog(UpdatePhoneOrEmailActivity.class, "httpRequest", e);
								} finally {
									Util.closeDialog();
								}
							} else {
								Util.closeDialog();
							}
						}

						@Override
						public void onError(String err) {
							// Transport errors reuse the 407 path, with the error string as the
							// toast text.
							Util.closeDialog();
							Message msg = hander.obtainMessage();
							msg.what = 407;
							msg.obj = err;
							hander.sendMessage(msg);
						}
					});
				}
			}.start();
		} catch (Exception e) {
			Util.showLog(UpdatePhoneOrEmailActivity.class, "httpRequest", e);
		}
	}

	private void initJump() {
		try {
			findViewById(R.id.jump_countries).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent jumpIntent = new Intent(UpdatePhoneOrEmailActivity.this, JumpActivity.class);
					// The picker returns the chosen dialing code as the "phonecode" extra, which
					// onActivityResult writes into the label.
					startActivityForResult(jumpIntent,100);
					Util.ActivitySkip(UpdatePhoneOrEmailActivity.this);
				}
			});
		} catch (Exception e) {
			LogUtil.e(this.getClass(), "initJump()", e);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request code is checked, not resultCode. If the screen closes without an
		// intent, data is null and the exception is caught and printed, leaving the label as it
		// was; an intent without the extra clears the label.
		switch (requestCode) {
		case 100:
			try {
				String phoneCode = data.getStringExtra("phonecode");
				tv_country_code.setText(phoneCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * 校验不通过设置提示
	 * 
	 * @param textInputLayout TextInputLayout
	 * @param msg 提示信息
	 */
	private void showError(TextInputLayout textInputLayout, String msg) {
		// Shows the message under the field and moves focus into its edit box, making it focusable
		// first so requestFocus can take effect.
		textInputLayout.setError(msg);
		textInputLayout.getEditText().setFocusable(true);
		textInputLayout.getEditText().setFocusableInTouchMode(true);
		textInputLayout.getEditText().requestFocus();
	}

	/**
	 * 账号校验
	 * 
	 * @param username 账号
	 * @return true -> 通过 ， false ->不通过
	 */
	private boolean validateAccount(String username) {
		if (StringUtil.isEmpty(username)) {
			showError(til_username, getResources().getString(R.string.register_place_phone_number));
			return false;
		}
		return true;
	}

	/**
	 * 验证码校验
	 * 
	 * @param vercode 验证码
	 * @return true -> 通过 ， false ->不通过
	 */
	private boolean validateVerCode(String vercode) {
		if (StringUtil.isEmpty(vercode)) {
			showError(til_ver_code, getResources().getString(R.string.register_place_ver_code));
			return false;
		}
		return true;
	}

	/**
	 * 密码校验
	 * 
	 * @param password 密码
	 * @return true -> 通过， false -> 不通过
	 */
	private boolean validatePassword(String password) {
		if (StringUtil.isEmpty(password)) {
			showError(til_password, getResources().getString(R.string.register_place_pass_word));
			return false;
		} else if (!ToolUtil.verifyPassWord(til_password.getEditText().getText().toString())) {
			showError(til_password, getResources().getString(R.string.update_pass_word_length));
			return false;
		}
		return true;
	}
	/**
	 * 邮箱校验
	 * 
	 * @param email 邮箱
	 * @return true -> 通过 ， false ->不通过
	 */
	private boolean validateEmail(String email) {
		// Only emptiness is checked here; any address format is accepted.
		if (StringUtil.isEmpty(email)) {
			showError(til_email, getResources().getString(R.string.register_place_email));
			return false;
		}
		return true;
	}


	@Override
	public String getActivitySimpleName() {
		return "UpdatePhoneOrEmailActivity";
	}
}
