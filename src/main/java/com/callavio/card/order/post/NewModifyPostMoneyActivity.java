/*
 * Lets the user change an order's postage, either by entering an amount or by switching to pay on
 * arrival, and posts the choice to the server. onCreate reads orderId and post_money from the
 * launching Intent, wires the views through init, then picks the starting mode from the text of
 * post_money. Every listener keeps isBuyCheck and isDaoCheck opposite, and isDaoCheck decides
 * which parameters httpRequest sends. btnModify validates the input and calls httpRequest. Its
 * callback passes the server's answer to the Handler, which closes the screen with RESULT_OK on
 * success or shows the server's message.
 */
package com.callavio.card.order.post;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.order.bean.OrderSellListEvent;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class NewModifyPostMoneyActivity extends BaseActivity {

	private EditText et_new_post_money_value;
	/**
	 * Postage handed in by the caller; it is used only to choose the starting mode and to prefill
	 * the input.
	 */
	private String post_money;
	private String orderId;
	/**
	 * After onCreate exactly one of these two flags is true; true here means pay on arrival, so no
	 * price is sent.
	 */
	private boolean isDaoCheck = false;
	private boolean isBuyCheck = false;

	private ImageView ivBuy;
	private TextView tvTag;

	private ImageView ivDao;
	private TextView tvDaoTag;


	private TitleBar titleBar;
	/**
	 * Grey when the input is empty or pay on arrival is chosen, black otherwise.
	 */
	private TextView tvMoneyTag;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_modify_postmoney);

		// 获取上个页面的值
		orderId = getIntent().getStringExtra("orderId");
		// post_money must be present, because the matchers below run on it directly.
		post_money = getIntent().getStringExtra("post_money");

		// 初始化控件
		init();
		// 判断返回的post_money是否包含中文或英文
		Pattern p_cn = Pattern.compile("[\u4e00-\u9fa5]");
		// A match needs a space before the letter: "8" and "8x" give the amount mode with that
		// text prefilled, while "8 x" or any CJK character gives pay on arrival.
		Pattern p_en = Pattern.compile(" [a-zA-Z]");// 英文字母前带一个空格
		Matcher m_cn = p_cn.matcher(post_money);
		Matcher m_en = p_en.matcher(post_money);
		if(!m_cn.find() && !m_en.find()){// 说明返回的值中没有包含中文，也没有包含英文
			isBuyCheck = true;

			et_new_post_money_value.setEnabled(true);
			ivBuy.setImageResource(R.mipmap.ic_change_yes);
			tvTag.setTextColor(getResources().getColor(R.color.black));
			// 判定文本框填写的有无内容
			if(et_new_post_money_value.getText().toString().isEmpty()){
				tvMoneyTag.setTextColor(getResources().getColor(R.color.c_A0A0A0));
			}else{
				tvMoneyTag.setTextColor(getResources().getColor(R.color.black));
			}
			et_new_post_money_value.setText(post_money);
			et_new_post_money_value.setTextColor(getResources().getColor(R.color.black));
			isDaoCheck = false;
			ivDao.setImageResource(R.mipmap.ic_change_no);
			tvDaoTag.setTextColor(getResources().getColor(R.color.c_A0A0A0));
		}else{
			isDaoCheck = true;

			// The input is disabled, so the user cannot type and trigger the watcher, which would
			// switch back to the amount mode.
			et_new_post_money_value.setEnabled(false);
			tvDaoTag.setTextColor(getResources().getColor(R.color.black));
			ivDao.setImageResource(R.mipmap.ic_change_yes);

			ivBuy.setImageResource(R.mipmap.ic_change_no);
			tvTag.setTextColor(getResources().getColor(R.color.c_A0A0A0));
			tvMoneyTag.setTextColor(getResources().getColor(R.color.c_A0A0A0));
			et_new_post_money_value.setTextColor(getResources().getColor(R.color.c_A0A0A0));
			isBuyCheck = false;
		}

	}

	private void init(){

		// 初始化输入框的内容
		et_new_post_money_value = (EditText) findViewById(R.id.etValue);
		ivBuy = (ImageView) findViewById(R.id.ivBuy);
		ivDao = (ImageView) findViewById(R.id.ivDao);
		tvTag = (TextView) findViewById(R.id.tvTag);
		tvDaoTag = (TextView) findViewById(R.id.tvDaoTag);
		tvMoneyTag = (TextView) findViewById(R.id.tvMoneyTag);


		// 标题栏
		titleBar = (TitleBar) findViewById(com.customer.R.id.titleBar);
		titleBar.setOnTitleBarListener(new OnTitleBarListener() {
			@Override
			public void onLeftClick(View v) {
				// 返回
				finish();
			}

			@Override
			public void onTitleClick(View v) {

			}

			@Override
			public void onRightClick(View v) {
			}
		});

		// 监听输入框的变化
		et_new_post_money_value.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any text change, including setText from onCreate, forces the amount mode.
				ivBuy.setImageResource(R.mipmap.ic_change_yes);
				tvTag.setTextColor(getResources().getColor(R.color.black));
				// 判定文本框填写的有无内容
				if(et_new_post_money_value.getText().toString().isEmpty()){
					tvMoneyTag.setTextColor(getResources().getColor(R.color.c_A0A0A0));
				}else{
					tvMoneyTag.setTextColor(getResources().getColor(R.color.black));
				}
				et_new_post_money_value.setTextColor(getResources().getColor(R.color.black));
				isDaoCheck = false;
				ivDao.setImageResource(R.mipmap.ic_change_no);
				tvDaoTag.setTextColor(getResources().getColor(R.color.c_A0A0A0));

				isBuyCheck = true;
			}
		});

		// 当【购物车】被选中时
		ivBuy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Repeat taps on the already chosen mode do nothing; control only reaches the flip
				// below when isBuyCheck was false, so it always ends true.
				if(isBuyCheck)return;
				{
					et_new_post_money_value.setEnabled(true);
					ivBuy.setImageResource(R.mipmap.ic_change_yes);
					tvTag.setTextColor(getResources().getColor(R.color.black));
					// 判定文本框填写的有无内容
					if(et_new_post_money_value.getText().toString().isEmpty()){
						tvMoneyTag.setTextColor(getResources().getColor(R.color.c_A0A0A0));
					}else{
						tvMoneyTag.setTextColor(getResources().getColor(R.color.black));
					}
					et_new_post_money_value.setTextColor(getResources().getColor(R.color.black));
					isDaoCheck = false;
					ivDao.setImageResource(R.mipmap.ic_change_no);
					tvDaoTag.setTextColor(getResources().getColor(R.color.c_A0A0A0));
				}

				isBuyCheck = !isBuyCheck;

			}
		});
		// 当【到付】被选中时
		ivDao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same pattern as the amount option: the block runs only when isDaoCheck was
				// false, and the flip at the end sets it true.
				if(isDaoCheck)return;
				{
					et_new_post_money_value.setEnabled(false);
					tvDaoTag.setTextColor(getResources().getColor(R.color.black));
					ivDao.setImageResource(R.mipmap.ic_change_yes);

					ivBuy.setImageResource(R.mipmap.ic_change_no);
					tvTag.setTextColor(getResources().getColor(R.color.c_A0A0A0));
					tvMoneyTag.setTextColor(getResources().getColor(R.color.c_A0A0A0));
					et_new_post_money_value.setTextColor(getResources().getColor(R.color.c_A0A0A0));
					isBuyCheck = false;
				}
				isDaoCheck = !isDaoCheck;
			}
		});
	}

	/**
	 * Built during field initialisation on the main thread, so its messages run there. Code 294
	 * means success and 295 means the server refused. Exceptions thrown here are swallowed.
	 */
	Handler hander = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			try {
				Util.closeDialog();
				switch (msg.what) {
				case 294:{
					Util.toastDialog(NewModifyPostMoneyActivity.this, getResources().getString(R.string.strings_modify_post_fee_success));
					Intent intent = new Intent();
					setResult(RESULT_OK,intent);
					finish();
					// finish runs before this call, so the RESULT_OK set above is what the caller
					// receives.
					Util.ActivityExit(NewModifyPostMoneyActivity.this);
					break;
				}
				case 295:{
					// Only a non-empty server message is shown; otherwise the failure is silent
					// and the screen stays open.
					if (msg.obj != null && !"".equals(msg.obj)) {
						String obj = (String) msg.obj;
						Util.toastDialog(NewModifyPostMoneyActivity.this, obj);
						return;
					}
					return;
				}
				default:
					break;
				}
			} catch (Exception e) {
			}
		}
	};

	/**
	 * 确认修改按钮响应
	 * @param view
	 */
	public void btnModify(View view) {

		// The order id is checked first. An empty amount is rejected only in the amount mode,
		// because pay on arrival sends no price.
		if(Util.isTextNull(orderId)){
			Util.toastDialog(NewModifyPostMoneyActivity.this, R.string.modify_post_money_strings_null_order_id);
			return;
		}
		if(isBuyCheck && et_new_post_money_value.getText().toString().isEmpty()){
			Util.toastDialog(NewModifyPostMoneyActivity.this, R.string.modify_post_money_strings_input_post_money);
			return;
		}

		boolean flagInternet = Util.judgeInternet(getApplicationContext());
		// With no connection no request is made and the keyboard stays open.
		if (flagInternet) {
			Util.closeSoftKey(NewModifyPostMoneyActivity.this);
			httpRequest(et_new_post_money_value.getText().toString());
		}
	}

	/**
	 * 发起修改邮费网络请求 参数1：OrdersID 参数2：Price 参数3：memberid
	 */
	private void httpRequest(String newPostMoney) {

		Util.showDialog(NewModifyPostMoneyActivity.this);
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// 用户ID
			String userId = Util.getUserIdFromSharedPreferce(NewModifyPostMoneyActivity.this) + "";
			params.add(new BasicNameValuePair("memberid", userId));
			// 接口地址
			String url = HttpUrl.HTTP_MODIFY_POST_MONEY;
			// 订单ID
			params.add(new BasicNameValuePair("OrdersID", orderId));
			// For example, the amount mode with "15" typed sends Price=15 and ArrivalPay=0, while
			// pay on arrival sends ArrivalPay=1 with an empty Price.
			if(isDaoCheck){	// 是到付的情况
				params.add(new BasicNameValuePair("ArrivalPay", "1"));
				params.add(new BasicNameValuePair("Price", ""));
			}else{	// 购物车
				params.add(new BasicNameValuePair("Price", newPostMoney));
				params.add(new BasicNameValuePair("ArrivalPay", "0"));
			}
			// 公参
			params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
			XUtil.get(NewModifyPostMoneyActivity.this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {

				@Override
				public void onSuccess(String result) {
					// An empty reply only closes the progress dialog; no message is shown and the
					// screen stays open.
					if (result == null || "".equals(result)) {
						Util.closeDialog();
						return;
					}

					// Posted before the result code is read, so listeners refresh the sell list
					// even when the change was refused.
					EventBus.getDefault().post(new OrderSellListEvent());
					Message msg = hander.obtainMessage();
					try {
						JSONObject json = new JSONObject(result);
						int state = json.getInt("result");
						if (1 == state) {
							msg.what = 294;
							hander.sendMessage(msg);
						} else {
							msg.what = 295;
							msg.obj = json.getString("msg");
							hander.sendMessage(msg);
						}
						Util.closeDialog();
					} catch (JSONException e) {
						Util.closeDialog();
						Util.showLog(NewModifyPostMoneyActivity.class, "httpRequest", e);
					} finally {
						// The finally block closes the dialog on every path, including a JSON
						// parse failure, where nothing reaches the handler and no message is
						// shown.
						Util.closeDialog();
					}
				}

				@Override
				public void onError(String err) {
					// A network error only hides the progress dialog, and the user can tap again.
					Util.closeDialog();
				}
			});
		} catch (Exception e) {
			Util.showLog(NewModifyPostMoneyActivity.class, "httpRequest", e);
		}
	}

	@Override
	public String getActivitySimpleName() {
		// A fixed string, so it does not change if the class is renamed.
		return "NewModifyPostMoneyActivity";
	}
}
