/*
 * Screen for changing the postage on one order. It shows the old amount passed in the intent and
 * sends the new amount typed by the user to the server. btnModify validates the input and starts
 * the POST, and the response callback posts code 294 or 295 to the Handler. On success the Handler
 * returns RESULT_OK to the caller and closes the screen, and on a server error it shows the
 * message.
 */
package com.callavio.card;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPostMoneyActivity extends BaseActivity {
	private TextView tv_old_post_money_value;
	private EditText et_new_post_money_value;
	private String old_post_money;
	private String orderId;
	/**
	 * Runs on the main thread. Each message first closes the loading dialog, and any exception in
	 * the switch is caught and logged.
	 */
	@SuppressLint("HandlerLeak")
	Handler hander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				Util.closeDialog();
				switch (msg.what) {
				case 294:
					Util.toastDialog(ModifyPostMoneyActivity.this,
							getResources().getString(R.string.strings_modify_post_fee_success));
					Intent mIntent = new Intent();
					// The empty result intent only tells the caller that the change succeeded, so
					// it can reload the order.
					setResult(RESULT_OK, mIntent);
					finish();
					Util.ActivityExit(ModifyPostMoneyActivity.this);
					break;

				// An error text that is null or empty shows nothing, and the screen stays open.
				case 295:
					if (msg.obj != null && !"".equals(msg.obj)) {
						String error = (String) msg.obj;
						Util.toastDialog(ModifyPostMoneyActivity.this, error);
					}
					break;
				default:
					break;
				}
			} catch (Exception e) {
				Util.showLog(ModifyPostMoneyActivity.class, "handleMessage", e);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_postmoney);
		// Both extras are read once here. orderId may be null, and btnModify checks it before any
		// request is sent.
		old_post_money = getIntent().getStringExtra("post_money");
		orderId = getIntent().getStringExtra("orderId");// 订单ID
		changeHeader();
		init();
	}

	private void init() {
		try {
			tv_old_post_money_value = (TextView) findViewById(R.id.modify_old_post_money_value);
			// When the old amount is absent, the label keeps its layout text, so no unit is shown
			// alone.
			if (!Util.isTextNull(old_post_money)) {
				tv_old_post_money_value.setText(old_post_money
						+ getResources().getString(
								R.string.strings_bargain_rmb_unit));
			}
			et_new_post_money_value = (EditText) findViewById(R.id.modify_new_post_money_value);
		} catch (Exception e) {
			Util.showLog(ModifyPostMoneyActivity.class, "init()", e);
		}
	}

	public void btnModify(View v) {
		try {
			// Stops on empty input only. The text is not checked to be a number and is sent to the
			// server exactly as typed.
			if (null != et_new_post_money_value
					&& (null == et_new_post_money_value.getText()
							|| null == et_new_post_money_value.getText()
									.toString() || ""
							.equals(et_new_post_money_value.getText()
									.toString()))) {
				Util.toastDialog(ModifyPostMoneyActivity.this,
						R.string.modify_post_money_strings_input_post_money);
				return;
			}
			if (Util.isTextNull(orderId)) {
				Util.toastDialog(ModifyPostMoneyActivity.this,
						R.string.modify_post_money_strings_null_order_id);
				return;
			}
			// When judgeInternet returns false, nothing further happens here and no request is
			// made.
			if (Util.judgeInternet(getApplicationContext())) {
				Util.closeSoftKey(ModifyPostMoneyActivity.this);
				httpRequest(et_new_post_money_value.getText().toString());
			}
		} catch (Exception e) {
			Util.showLog(ModifyPostMoneyActivity.class, "btnUpdate(View v)", e);
		}
	}

	/**
	 * 改变头部内容
	 */
	private void changeHeader() {
		try {
			View v = findViewById(R.id.header_item);
			v.findViewById(R.id.et_search_market_header).setVisibility(
					View.GONE);
			v.findViewById(R.id.head_btn_back_and_title).setVisibility(
					View.VISIBLE);
			ImageButton image_back = (ImageButton) v
					.findViewById(R.id.image_back);
			image_back.setVisibility(View.VISIBLE);
			TextView tv_title = (TextView) v.findViewById(R.id.text_title);
			tv_title.setText(getResources().getString(
					R.string.strings_modify_post_fee_title));
			image_back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
					Util.ActivityExit(ModifyPostMoneyActivity.this);
				}
			});
		} catch (Exception e) {
			Util.showLog(ModifyPostMoneyActivity.class, "changeHeader", e);
		}
	}

	/**
	 * Sends memberid, OrdersID and Price, plus the common parameters from HttpUrl.postAppendUr, as
	 * a POST. The dialog is shown before the try block, and every callback path closes it.
	 */
	private void httpRequest(String price) {
		Util.showDialog(ModifyPostMoneyActivity.this);

		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// The empty-string concatenation turns whatever the user-id lookup returns into a
			// String parameter.
			params.add(new BasicNameValuePair("memberid", ""
					+ Util.getUserIdFromSharedPreferce(ModifyPostMoneyActivity.this)));
			String url = HttpUrl
					.appendUrl(ModifyPostMoneyActivity.this,
							HttpUrl.HTTP_MODIFY_POST_MONEY);
			params.add(new BasicNameValuePair("OrdersID", orderId));
			params.add(new BasicNameValuePair("Price", price));
			params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
			XUtil.get(this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {

				@Override
				public void onSuccess(String result) {
					JSONObject jsonObject;
					// An empty body closes the dialog and returns without a message, so the user
					// gets no feedback.
					if (null == result || "".equals(result)) {
						Util.closeDialog();
						return;
					}
					Message msg = hander.obtainMessage();
					try {
						jsonObject = new JSONObject(result);
						// A result of 1 leads to the success path in the handler; any other value
						// sends the server's msg as code 295.
						if (1 == jsonObject.getInt("result")) {
							msg.what = 294;
							hander.sendMessage(msg);
						} else {
							msg.what = 295;
							msg.obj = jsonObject.getString("msg");
							hander.sendMessage(msg);
						}
						Util.closeDialog();
					} catch (JSONException e) {
						Util.closeDialog();
						Util.showLog(ModifyPostMoneyActivity.class, "httpRequest",
								e);
					} finally {
						Util.closeDialog();
					}
				}

				// A network error only closes the dialog. No message is posted, so no error toast
				// appears and the screen stays open.
				@Override
				public void onError(String ex) {
					Util.closeDialog();
				}

			});
		} catch (Exception e) {
			Util.showLog(ModifyPostMoneyActivity.class, "httpRequest", e);
		}
	}

	@Override
	public String getActivitySimpleName() {
		return ModifyPostMoneyActivity.class.getSimpleName();
	}

}
