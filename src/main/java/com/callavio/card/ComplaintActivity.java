/*
 * Lets the user write a complaint against another user and post it. The respondent's ID, nickname
 * and an optional title come from the intent. init binds the text box, the counter and the button,
 * and keeps the counter updated as text changes. btnModify checks the text and calls httpRequest,
 * which posts the complaint with the user's stored ID and name. The handler turns the server reply
 * into a toast and closes the screen on success.
 */
package com.callavio.card;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintActivity extends BaseActivity{
	private EditText et_feed;
	private TextView tv_input_number; 
	private Button btn_commit;
	private String RespondentID;
	private String RespondentNickName;

	private String title;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complaint_layout);
		RespondentID = getIntent().getStringExtra("RespondentID");
		RespondentNickName = getIntent().getStringExtra("RespondentNickName");
		title = getIntent().getStringExtra("title");
		// init must run before changeHeader, which sets a hint on et_feed when a title is given.
		init();
		changeHeader();
	}

	private void init() {
		et_feed=(EditText) findViewById(R.id.et_feed);
		tv_input_number = (TextView) findViewById(R.id.tv_input_number);
		btn_commit = (Button) findViewById(R.id.btn_commit);
		initEdit();
		initEdNumber();
	}

	private void initEdNumber(){
		// Counts trimmed text, so whitespace alone reads as empty and shows 0.
		String reStr = "";
		if(et_feed!=null)
			reStr = et_feed.getText().toString().trim();
		if (reStr.isEmpty()) {
			tv_input_number.setText("0");
			tv_input_number.setTextColor(Color.parseColor("#ffb7b7b7"));
		} else {
			// The count is capped at 200: 12 characters show "12", and 250 show "200".
			if(reStr.length()<200)
				tv_input_number.setText(""+reStr.length());
			else
				tv_input_number.setText("200");

			// Non-empty text switches the counter to a different colour from the empty state.
			tv_input_number.setTextColor(Color.parseColor("#353535"));
		}
	}

	private void initEdit(){
		et_feed.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Recounts after every edit so the counter follows the box.
				initEdNumber();
			}
		});
	}
	
	 /**
     * 提交举报内容
     * @param v
     */
    public void btnModify(View v) {
    	// Hides the keyboard before checking, so it closes whether or not the post goes ahead.
    	Util.closeSoftKey(this);
    	try{
    		// Whitespace-only text is rejected with a toast, and no request is sent.
    		if(et_feed.getText().toString().trim().isEmpty())
    			Toast.makeText(ComplaintActivity.this, getString(R.string.please_description), Toast.LENGTH_SHORT).show();
    		else
    			httpRequest();
    	}catch(Exception e){
    		
    	}
	}
    
    private void changeHeader() {
		try {
			View view = this.findViewById(R.id.header_item);
			view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
			ImageButton backbtn = (ImageButton) view.findViewById(R.id.image_back);
			backbtn.setVisibility(View.VISIBLE);
			TextView textTiltle = (TextView) view.findViewById(R.id.text_title);
			// Without a title the default complaint title is shown; a given title also swaps in a
			// prompt hint asking for the reason.
			if(TextUtils.isEmpty(title))
				textTiltle.setText(getResources().getString(R.string.buy_card_aflter_complaint));
			else {
				textTiltle.setText(title);
				et_feed.setHint("请填写举报理由，有助于客服更好的处理");
			}
			backbtn.setOnClickListener(v -> {
				Util.closeSoftKey(ComplaintActivity.this);
				finish();
				Util.ActivityExit(ComplaintActivity.this);
			});
		} catch (Exception e) {
			Util.showLog(ComplaintActivity.class, "changeHeader", e);
		}
	}
    
    Handler hander = new Handler(){
		public void handleMessage(android.os.Message msg) {
			try {
				// Every message closes the progress dialog before it is handled.
				Util.closeDialog();
				switch (msg.what) {
				// 6291 is sent for a result of 1: a success toast, then the screen closes.
				case 6291:
					Util.toastDialog(ComplaintActivity.this, getResources().getString(R.string.please_description_success));
					finish();
					break;
				case 6292:
					// 6292 carries the server's msg; nothing is shown if it is empty.
					if (msg.obj != null && !"".equals(msg.obj)) {
						String str = (String)msg.obj;
						Util.toastDialog(ComplaintActivity.this, str);
					}
					break;
				}
			} catch (Exception e) {
				Util.showLog(ComplaintActivity.class, "handleMessage", e);
			}
		}; 
	}; 
	
	private void httpRequest(){
		Util.showDialog(this);
		try{
			// The complainant is read from the userinfo preferences; a missing id is sent as -1
			// and a missing name as an empty string.
			SharedPreferences preferences = getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
			List parameterList = new ArrayList<>();
			parameterList.add(new BasicNameValuePair("ComplainantID",""+preferences.getInt("id", -1)));
			parameterList.add(new BasicNameValuePair("ComplainantNickName",preferences.getString("realName", "")));
			parameterList.add(new BasicNameValuePair("RespondentID",RespondentID));
			parameterList.add(new BasicNameValuePair("RespondentNickName",RespondentNickName));
			parameterList.add(new BasicNameValuePair("Reason",et_feed.getText().toString().trim()));
			String httpUrl = HttpUrl.HTTP_COMPLAINTS_ADD;
			// Common parameters from HttpUrl.postAppendUr are added after the complaint fields.
			parameterList.addAll(HttpUrl.postAppendUr(getApplicationContext()));
			XUtil.get(ComplaintActivity.this).xhttpPostCard(httpUrl, parameterList, new XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String result) {
					if (result != null && !"".equals(result)) {
						Message msg = hander.obtainMessage();
						try {
							JSONObject jsonObject = new JSONObject(result);
							// Only a result of 1 counts as success; any other value forwards the
							// server's msg.
							if (1 == jsonObject.getInt("result")) {
								msg.what = 6291;
								hander.sendMessage(msg);
							} else {
								msg.obj = jsonObject.getString("msg");
								msg.what = 6292;
								hander.sendMessage(msg);
							}
							Util.closeDialog();
						} catch (JSONException e) {
							Util.closeDialog();
							Util.showLog(ComplaintActivity.class, "httpRequest", e);
						} finally {
							Util.closeDialog();
						}
					} else {
						// An empty reply or an error only closes the dialog, so the user sees no
						// message and can submit again.
						Util.closeDialog();
					}
				}
				@Override
				public void onError(String ex) {
					Util.closeDialog();
				}
			});
		}catch(Exception e){
			Util.showLog(ComplaintActivity.class, "httpRequest", e);
		}
	}

	@Override
	public String getActivitySimpleName() {
		return "ComplaintActivity";
	}
}
