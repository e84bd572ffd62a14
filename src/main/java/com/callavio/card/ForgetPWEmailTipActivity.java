/*
 * Shows a notice screen after an email step. Its title depends on the isFromUpdateEmail intent
 * extra: one string for changing the email, another for the password. onCreate reads the extra
 * first, then builds the header and the Done button. Done opens LoginActivity. The back arrow and
 * the hardware Back key both go through methodBack, which finishes with RESULT_OK.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.main.LoginActivity;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

/**
 * 邮箱验证提示框
 */
public class ForgetPWEmailTipActivity extends BaseActivity {

	private Button btn_done;
	/**
	 * Defaults to false. onCreate reads it from the intent before changeHeader, which chooses the
	 * title from it.
	 */
	private boolean isFromUpdateEmail =false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pwemail_tip);
		try {
			Intent intent = getIntent();
			isFromUpdateEmail = intent.getBooleanExtra("isFromUpdateEmail",false);
			// Must run after the extra is read, otherwise the title always uses the false branch.
			changeHeader();
			initView();
		} catch (Exception e) {
			LogUtil.e(getClass(),"onCreate()",e);
		}

	}

	private void initView() {
		try {
			btn_done = (Button) findViewById(R.id.btn_forget_pw_email_done);
			btn_done.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Opens the login screen without finishing this one or setting a result.
					Intent loginIntent = new Intent(ForgetPWEmailTipActivity.this,LoginActivity.class);
					startActivity(loginIntent);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(),"initView()",e);
		}
	}

	/**
	 * 改变header
	 */
	private  void changeHeader(){
		try {
			View headerView =  findViewById(R.id.header_item);

			headerView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			headerView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

			ImageButton ibBack = (ImageButton) headerView.findViewById(R.id.image_back);
			ibBack.setVisibility(View.VISIBLE);
			TextView tvTitle = (TextView) headerView.findViewById(R.id.tv_title);
			// True selects the email-change title; false selects the password title.
			if (isFromUpdateEmail){
				tvTitle.setText(getResources().getString(R.string.activity_forget_password_email_etmail));
			}else{
				tvTitle.setText(getResources().getString(R.string.activity_forget_password_email_pass));
			}

			ibBack.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Shares methodBack with the Back key, so both paths return the same result.
					methodBack();
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(),"changeHeader()",e);
		}
	}

	/**
	 * The Back key triggers methodBack; other keys are passed on to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			methodBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void methodBack(){
		try {
			Intent intent = new Intent();
			// Returns RESULT_OK with an empty intent, so the caller sees success whether the user
			// taps Done's back arrow or presses Back.
			setResult(RESULT_OK,intent);
			finish();
			Util.ActivityExit(this);
		} catch (Exception e) {
			LogUtil.e(getClass(), "methodBack()", e);
		}
	}

	@Override
	public String getActivitySimpleName() {
		return "ForgetPWEmailTipActivity";
	}
}
