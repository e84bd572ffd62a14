/*
 * Lets the logged-in user set a new password after entering an SMS code sent to the mobile number
 * held in the stored user info. Tapping the timer button opens a confirmation dialog. On confirm,
 * and only with a connection, it starts a one-second countdown and requests the SMS. The update
 * button stays disabled until both the code and password fields hold text. btnUpdate validates the
 * fields and posts memberid, password and code plus common parameters. The reply goes to the
 * handler as message 278 (success) or 279 (server message). On success the stored user info is
 * cleared, a close_main_action broadcast is sent and MainActivity starts before this screen exits.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.hjq.toast.ToastUtils;
import com.callavio.card.kt.ui.widget.CustomTextChangedWatcher;
import com.callavio.card.kt.utils.Utils;
import com.callavio.card.main.MainActivity;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.SendMsgHttp;
import com.callavio.card.util.ToolUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.TimeButton;
import com.callavio.card.wallet.GetCodeDialog;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 短信验证修改密码
 * 
 */
public class UpdatePassWordActivity extends BaseActivity {
	private TimeButton timeButton;
	private AppCompatEditText et_new_password;
	private AppCompatEditText et_ver_code;
	private ImageView mIvEye;
	private  TextView rel_txt_view;
	private Button mBtnUpdate;
	/**
	 * False means the new password is masked; each tap on the eye icon flips it.
	 */
	private boolean isShowEye = false;
	/**
	 * Fields that must all contain text before the update button is enabled; init clears the list
	 * before adding so the two fields appear once each.
	 */
	private List<AppCompatEditText> editTexts = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_pass_word);
		changeHeader();
		init();
	}

	private void init() {
		// Setup is in one try block, so an exception here is logged and every step after the
		// failing one is skipped, leaving later listeners unattached.
		try {
			timeButton = (TimeButton) findViewById(R.id.text_view_get_code);
			et_ver_code = (AppCompatEditText) findViewById(R.id.et_ver_code);
			et_new_password = (AppCompatEditText) findViewById(R.id.et_new_password);
			mIvEye = (ImageView) findViewById(R.id.ivEye);
			rel_txt_view = (TextView) findViewById(R.id.rel_txt_view);
			mBtnUpdate = (Button) findViewById(R.id.btn_update);
			// Shows the same stored mobile number that the dialog and the SMS request use.
			rel_txt_view.setText(Util.getUserInfo(this).mobile);
			
			timeButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					GetCodeDialog getCodeDialog = new GetCodeDialog().getInstance(Util.getUserInfo(UpdatePassWordActivity.this).mobile);
					getCodeDialog.show(getSupportFragmentManager(), "UpdatePassWordActivity");
					getCodeDialog.setOnClickChooseBtnListener(new GetCodeDialog.OnClickChooseBtnListener() {
						@Override
						public void onClickConfirm() {
							// The countdown and SMS request run only when judgeInternet reports a
							// connection; otherwise confirming does nothing.
							if(Util.judgeInternet(UpdatePassWordActivity.this)){
								timeButton.initTimer();
								// The label starts at time divided by 1000, so a time of 60000
								// shows 60.
								timeButton.setText(""+timeButton.time/1000);
								timeButton.setEnabled(false);
								// initTimer must run first so that t and tt exist. The task then
								// runs immediately and every 1000 ms after that.
								timeButton.t.schedule(timeButton.tt, 0, 1000);
								SendMsgHttp sendMsgHttp =new SendMsgHttp(UpdatePassWordActivity.this) ;
								// The number is sent as area code, a space, then the mobile
								// number. v is the timer button itself, because this listener is
								// attached to it.
								sendMsgHttp.httpSendMsgRequest(Util.getUserInfo(UpdatePassWordActivity.this).AreaCode+" "+Util.getUserInfo(UpdatePassWordActivity.this).mobile.toString(), "2", (TimeButton)v);
							}
						}
						@Override
						public void onClickCancel() {

						}
					});
				}
			});

			editTexts.clear();
			editTexts.add(et_ver_code);
			editTexts.add(et_new_password);

			// Re-runs the filled check on every text change in either field, applying the same
			// enabled and disabled styling as the initial check below.
			CustomTextChangedWatcher watcher  = new CustomTextChangedWatcher(new Function0<Unit>() {
				@Override
				public Unit invoke() {
					Utils.checkAllEditTextsFilled(editTexts, new Function1<Boolean, Unit>() {
						@Override
						public Unit invoke(Boolean isFilled) {
							if (isFilled) {
								mBtnUpdate.setEnabled(true);
								mBtnUpdate.setBackgroundResource(R.drawable.bt_shape4_select);
								mBtnUpdate.setTextColor(getResources().getColor(R.color.white));
							} else {
								mBtnUpdate.setEnabled(false);
								mBtnUpdate.setBackgroundResource(R.drawable.bt_shape4);
								mBtnUpdate.setTextColor(getResources().getColor(R.color.c_A0A0A0));
							}
							return null;
						}
					});

					return null;
				}
			});


			for (AppCompatEditText editText : editTexts) {
				editText.addTextChangedListener(watcher);
			}
			// Sets the button state before any typing, so with both fields empty it starts
			// disabled with the grey background and text.
			Utils.checkAllEditTextsFilled(editTexts, new Function1<Boolean, Unit>() {
				@Override
				public Unit invoke(Boolean isFilled) {
					if (isFilled) {
						mBtnUpdate.setEnabled(true);
						mBtnUpdate.setBackgroundResource(R.drawable.bt_shape4_select);
						mBtnUpdate.setTextColor(getResources().getColor(R.color.white));
					} else {
						mBtnUpdate.setEnabled(false);
						mBtnUpdate.setBackgroundResource(R.drawable.bt_shape4);
						mBtnUpdate.setTextColor(getResources().getColor(R.color.c_A0A0A0));
					}
					return null;
				}
			});


			mIvEye.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// If the password is visible, a tap masks it and shows the closed-eye icon;
					// otherwise HideReturnsTransformationMethod shows plain text and the open-eye
					// icon.
					if (isShowEye){
						et_new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
						mIvEye.setImageResource(R.mipmap.ic_change_close);
					}else {
						et_new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
						mIvEye.setImageResource(R.mipmap.ic_change_look);
					}
					isShowEye = !isShowEye;
				}
			});


		} catch (Exception e) {
			LogUtil.e(getClass(), "init()", e);
		}
	}

	
	public void btnUpdate(View v) {
		try {
			// Hides the keyboard, then checks the code before the password so that at most one
			// toast appears per tap.
			Util.closeSoftKey(UpdatePassWordActivity.this);
			String verCode = et_ver_code.getText().toString();
			String password = et_new_password.getText().toString();
			if (!validateCode(verCode)) {
				return;
			}

			if (!validateNewPassword(password)) {
				return;
			}

			httpRequest(verCode, password);
		} catch (Exception e) {
			LogUtil.e(getClass(), "btnUpdate(View v)", e);
		}
	}

	private void httpRequest(String code, String psd) {
		String loginURL = HttpUrl.SET_PASSWORD_HTTP_NEW;
		List param = new ArrayList<>();
		// The member id from shared preferences is turned into a string by concatenation.
		param.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(this) + ""));
		param.add(new BasicNameValuePair("password", psd));
		param.add(new BasicNameValuePair("code", code));

		// Common request parameters are appended after the three form fields.
		param.addAll(HttpUrl.postAppendUr(getApplicationContext()));
		// The progress dialog is closed on every outcome: error, empty reply, parse failure, and
		// again in finally and in the handler.
		Util.showDialog(UpdatePassWordActivity.this);
		XUtil.get(UpdatePassWordActivity.this).xhttpPostCard(loginURL, param, new XUtil.XhttpCallBack() {
			@Override
			public void onSuccess(String result) {
				LogUtil.v(getClass(), "httpRequest---result:" + result);
				// A null or empty reply only closes the dialog, and the user gets no message.
				if (null != result && !"".equals(result)) {
					Message msg = hander.obtainMessage();
					try {
						JSONObject obj = new JSONObject(result);
						// A result of 1 posts 278. Any other value posts 279 carrying the server's
						// msg. A missing key throws JSONException, which is logged without a
						// toast.
						if (1 == obj.getInt("result")) {
							msg.what = 278;
							hander.sendMessage(msg);
						} else {
							msg.what = 279;
							msg.obj = obj.getString("msg");
							hander.sendMessage(msg);
						}
						Util.closeDialog();
					} catch (JSONException e) {
						Util.closeDialog();
						Util.showLog(UpdatePassWordActivity.class, "httpRequest", e);
					} finally {
						Util.closeDialog();
					}
				} else {
					Util.closeDialog();
				}
			}

			@Override
			public void onError(String ex) {
				Util.closeDialog();
			}

		});
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, so
	 * handleMessage runs on the UI thread, where the toasts and navigation below need to run.
	 */
	Handler hander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				Util.closeDialog();
				switch (msg.what) {
				case 278:
					Util.toastDialog(UpdatePassWordActivity.this,
							getResources().getString(R.string.public_set_succeed));
					// Clears the stored user info and broadcasts close_main_action. It then opens
					// MainActivity and finishes this screen.
					Util.clearUserInfo(UpdatePassWordActivity.this);
					Intent intent = new Intent();
					intent.setAction("close_main_action");
					sendBroadcast(intent);
					startActivity(new Intent(UpdatePassWordActivity.this, MainActivity.class));
					finish();
					Util.ActivityExit(UpdatePassWordActivity.this);
					break;
				case 279:
					// The server message is shown only when it is non-null and non-empty.
					if (null != msg.obj && !"".equals(msg.obj)) {
						String text = (String) msg.obj;
						Util.toastDialog(UpdatePassWordActivity.this, text);
					}
					break;

				default:
					break;
				}
			} catch (Exception e) {
				Util.showLog(UpdatePassWordActivity.class, "handleMessage", e);
			}
		};
	};

	/**
	 * Reuses the shared header layout: it hides its search field, shows the back button and title,
	 * and sets the title text.
	 */
	private void changeHeader() {
		try {
			View header = findViewById(R.id.header_item);
			(header.findViewById(R.id.et_search_market_header)).setVisibility(View.GONE);
			(header.findViewById(R.id.head_btn_back_and_title)).setVisibility(View.VISIBLE);
			ImageButton imageButton = (ImageButton) header.findViewById(R.id.image_back);
			imageButton.setVisibility(View.VISIBLE);
			TextView tv = (TextView) header.findViewById(R.id.head_txt_view);
			tv.setText(getResources().getString(R.string.update_pass_word_title));
			// 返回按钮
			imageButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Back closes only this screen, with no request sent.
					finish();
					Util.ActivityExit(UpdatePassWordActivity.this);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "changeHeader()", e);
		}
	}

	/**
	 * Puts the error text on the input layout and moves focus to its edit text.
	 */
	private void showError(TextInputLayout input, String string) {
		input.setError(string);
		input.getEditText().setFocusable(true);
		input.getEditText().setFocusableInTouchMode(true);
		input.getEditText().requestFocus();
	}

	/**
	 * Only checks that the code is non-empty; its format is left to the server.
	 */
	private boolean validateCode(String s) {

		if (StringUtil.isEmpty(s)) {
			ToastUtils.show(getResources().getString(R.string.forget_password_place_ver_code));
			return false;
		}
		return true;
	}

	/**
	 * 新密码非空及格式判断
	 */
	private boolean validateNewPassword(String s) {
		if (StringUtil.isEmpty(s)) {
			ToastUtils.show(getResources().getString(R.string.please_input_new_password));
			return false;
		}
		// Checks the field's current text, which is the same value btnUpdate passed in as s.
		if (!ToolUtil.verifyPassWord(et_new_password.getText().toString())) {
			ToastUtils.show(getResources().getString(R.string.update_pass_word_length));
			return false;
		}
		return true;
	}

	private void addTextChangedListener(EditText etRegisterPhone) {

	}

	private boolean validateRepPassword(String per, String att) {

		return true;
	}

	private boolean validateSurePassword(String s) {

		return true;
	}

	@Override
	public String getActivitySimpleName() {

		return "UpdatePassWordActivity";
	}
}
