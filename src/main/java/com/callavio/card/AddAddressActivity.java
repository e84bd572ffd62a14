/*
 * A form screen that creates or edits a delivery address. onCreate runs init first, which reads
 * the intent extras and binds most fields. It then runs changeHeader, which binds the country
 * views, sets up the header buttons and prefills the form through setTextView, so init must come
 * first. On save, the fields are checked in order. With isPlay == 1 the edited ReceiverAddressBean
 * goes back to the caller in the result intent; otherwise httpRegister posts the form, and the
 * reply reaches the handler as message 290 or 291. The country list result (request code 100)
 * fills the country field and shows or hides the region row.
 */
package com.callavio.card;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.bean.ReceiverAddressBean;
import com.callavio.card.location_select.LocationSelectorDialogBuilder;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.PickerUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.zcw.togglebutton.ToggleButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAddressActivity extends BaseActivity {
	private int addressId;

	//是否采购可选择地址
	private int isPlay=-1;

	private ToggleButton ckBoxDefualtAddress;
	private EditText etLocationArea;
	private EditText etConsignee,et_tv_post_country,etPhone,etPostCode,etDetailsAddress;
	private Button bt_tv_post_country;
	private TextView default_address_introduction;
	private RelativeLayout relative_area;
	private RelativeLayout relative_default_address;
	private LocationSelectorDialogBuilder locationBuilder;
	private String location="";
	private AcceptAddress acceptAddress;
    private ReceiverAddressBean recAddress;
	private TextInputLayout til_consignee;
	private TextInputLayout til_phone;
	private TextInputLayout til_post_code;
	private TextInputLayout til_details_address;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_address);
		init();
		changeHeader();//设置顶部标题栏

		bt_tv_post_country.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Request code 100 is the one onActivityResult checks to read the chosen
				// "phonecode".
				startActivityForResult(new Intent(AddAddressActivity.this,AreaForeignDeliverActivity.class).putExtra(AreaForeignDeliverActivity.INTENTTYPE,1), 100);//跳转国家和地区列表
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// If the country list returns no Intent, data.getStringExtra throws and the catch only
		// prints the stack trace.
		if (requestCode==100){
			try {
				String phonecoded= data.getStringExtra("phonecode");
				// A leading "+" is stripped, so the field holds the bare code that validateRegion
				// compares with the China string.
				if(phonecoded!=null && phonecoded.contains("+"))
					phonecoded=phonecoded.replace("+","");
				et_tv_post_country.setText(phonecoded);
				// A non-China country clears location, so the region picker in btnClick does not
				// open on the old province.
				if (!et_tv_post_country.getText().toString().equals(getResources().getString(R.string.activity_add_address_china)))
					location="";
				//设置联动框隐藏与显示
				setLocationLayoutInVisible(phonecoded);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public String getActivitySimpleName() {
		return AddAddressActivity.class.getSimpleName();
	}
	
	/**
	 * 设置顶部标题栏
	 */
	private void changeHeader() {
		try {
			et_tv_post_country=findViewById(R.id.et_tv_post_country);
			bt_tv_post_country=findViewById(R.id.bt_tv_post_country);
			View headerView = findViewById(R.id.header_item);
			// Hides these five views.
			for (int id : new int[] {R.id.titleBar, R.id.lyAddressLines, R.id.lyDefual, R.id.lyBoxDefault, R.id.addNew})
				findViewById(id).setVisibility(View.GONE);
			headerView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			headerView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
			final Button btn_cancel = (Button) headerView.findViewById(R.id.btn_cancel);
			btn_cancel.setText(getResources().getString(R.string.activity_add_address_back));
			btn_cancel.setVisibility(View.VISIBLE);
			final Button btn_right = (Button) headerView.findViewById(R.id.btn_right);
			((TextView) headerView.findViewById(R.id.text_title)).setText(getResources().getString(R.string.activity_add_address_title));
			btn_right.setText(getResources().getString(R.string.activity_add_address_save));
			btn_right.setVisibility(View.VISIBLE);

			btn_right.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					//保存地址信息，并且跳转到上一页
					Util.closeSoftKey(AddAddressActivity.this);
					//收货人
					til_consignee = findViewById(R.id.til_consignee);
					til_phone = findViewById(R.id.til_phone);
					til_post_code = findViewById(R.id.til_post_code);
					til_details_address = findViewById(R.id.til_details_address);

					// Old errors are cleared first, so only the field that fails this time shows
					// an error.
					til_consignee.setErrorEnabled(false);
					til_phone.setErrorEnabled(false);
					til_post_code.setErrorEnabled(false);
					til_details_address.setErrorEnabled(false);

					String consignee = til_consignee.getEditText().getText().toString();
					String phone = til_phone.getEditText().getText().toString();
					String postCode = til_post_code.getEditText().getText().toString();
					String detailsAddress = til_details_address.getEditText().getText().toString();
					String country=et_tv_post_country.getText().toString();
					String region = etLocationArea.getText().toString();
					// The && chain stops at the first failure, so the user sees one error or toast
					// at a time. The region is only required when the country is China.
					if (validateConsignee(consignee) && validatePhone(phone) && validateCode(postCode) && validateAddress(detailsAddress) && validateCountry(country) && validateRegion(country, region)) {
						// This path makes no network call. It writes the values into the
						// ReceiverAddressBean passed in as "addressInfo" and returns it under the
						// same key with RESULT_OK.
						if (isPlay == 1) {
							Intent intent = new Intent();
							recAddress.Consignee = consignee;
							recAddress.Mobile = phone;
							recAddress.Address = detailsAddress;
							recAddress.Provice = region;
							recAddress.ZipCode = postCode;
							recAddress.Nation=country;
							intent.putExtra("addressInfo", recAddress);
							setResult(RESULT_OK, intent);
							finish();
							Util.ActivityExit(AddAddressActivity.this);
						}else {
							// The progress dialog opened here is closed by Util.closeDialog in
							// httpRegister's callbacks.
							Util.showDialog(AddAddressActivity.this);
							httpRegister();
						}
					}
				}

			});
			btn_cancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Util.closeSoftKey(AddAddressActivity.this);
					finish();
					Util.ActivityExit(AddAddressActivity.this);
				}
			});
			
			setTextView();
		} catch (Exception e) {
			Util.showLog(AddAddressActivity.class, "changeHeader", e);
		}
	}

	private void init() {
		// Any value other than 1, including the -1 default when the extra is absent, takes the
		// server path on save.
		isPlay=getIntent().getIntExtra("isPlay",-1);
		Log.d("isPlayTag","isPlay:"+isPlay);
		try {
			relative_area = (RelativeLayout) findViewById(R.id.relative_area);
			// -1 when no id is passed; putListParmas sends it as "ID".
			addressId = getIntent().getIntExtra("addressId", -1);
			isPlay=getIntent().getIntExtra("isPlay",-1);
			Serializable addressInfo = getIntent().getSerializableExtra("addressInfo");
			if (addressInfo!=null){
				// The serialized extra is cast by isPlay, so only one of recAddress and
				// acceptAddress is set, and setTextView prefills from that one.
				if (isPlay==1){
					recAddress=(ReceiverAddressBean) addressInfo;
				}else {
					acceptAddress = (AcceptAddress) addressInfo;
				}
			}
			etLocationArea = (EditText) findViewById(R.id.et_location_area);
			etConsignee = (EditText) findViewById(R.id.et_consignee);
			etPhone = (EditText) findViewById(R.id.et_phone);
			etPostCode = (EditText) findViewById(R.id.et_post_code);
			etDetailsAddress = (EditText) findViewById(R.id.et_details_address);

			ckBoxDefualtAddress =  findViewById(R.id.ck_default);
			// New addresses default to on; setTextView replaces this with acceptAddress.isDefault
			// when editing.
			ckBoxDefualtAddress.toggleOn();
			relative_default_address=(RelativeLayout)findViewById(R.id.relative_default_address);
			default_address_introduction=(TextView)findViewById(R.id.default_address_introduction);
		} catch (Exception e) {
			Util.showLog(AddAddressActivity.class, "init", e);
		}
	}

	/**
	 * 设置界面
	 */
	private void setTextView() {
		try {
			// Edit mode for a saved address: the default-address controls are shown because
			// IsDefault is sent to the server.
			if (acceptAddress != null) {
				relative_default_address.setVisibility(View.VISIBLE);
				default_address_introduction.setVisibility(View.VISIBLE);
				et_tv_post_country.setText(acceptAddress.Nation);
				// Runs before the province is filled, so clearing the region for a non-China
				// country does not erase the saved province written just below.
				setLocationLayoutInVisible(acceptAddress.Nation);
				etConsignee.setText(acceptAddress.consignee);
				etPhone.setText(acceptAddress.mobile);
				etPostCode.setText(acceptAddress.zipCode);
				if (!Util.isTextNull(acceptAddress.provice))
					etLocationArea.setText(acceptAddress.provice);
				etDetailsAddress.setText(acceptAddress.address);
				if (acceptAddress.isDefault)
					ckBoxDefualtAddress.toggleOn();
				else
					ckBoxDefualtAddress.toggleOff();
				// Seeds location so the picker opens on the saved province.
				location = acceptAddress.provice;
			}
			// On the return-to-caller path the default toggle is hidden, since isPlay == 1 never
			// sends IsDefault.
			if (recAddress!=null){
				relative_default_address.setVisibility(View.GONE);
				default_address_introduction.setVisibility(View.GONE);
				et_tv_post_country.setText(recAddress.Nation);
				setLocationLayoutInVisible(recAddress.Nation);
				etConsignee.setText(recAddress.Consignee);
				etPhone.setText(recAddress.Mobile);
				etPostCode.setText(recAddress.ZipCode);
				if (!Util.isTextNull(recAddress.Provice))
					etLocationArea.setText(recAddress.Provice);
				etDetailsAddress.setText(recAddress.Address);
				location = recAddress.Provice;
			}
		} catch (Exception e) {
			Util.showLog(AddAddressActivity.class, "setTextView", e);
		}
	}

	private void setLocationLayoutInVisible(String nation){
		try {
			// An empty nation returns early and leaves the region row as it was.
			if (TextUtils.isEmpty(nation))
				return;
			if (nation.equals(getResources().getString(R.string.activity_add_address_china))) {
				relative_area.setVisibility(View.VISIBLE);
			} else {
				// Clearing the region too means putListParmas sends an empty Provice for countries
				// other than China.
				relative_area.setVisibility(View.GONE);
				etLocationArea.setText("");
			}
		}catch (Exception e) {
			Util.showLog(AddAddressActivity.class, "setLocationLayoutInVisible", e);
		}
	}

	/**
	 * 地址选择按钮监听事件
	 */
	public void btnClick(View view) {
		try {
			PickerUtil util = new PickerUtil(this);
			// true and location are passed to PickerUtil.showDialog; location is the last chosen
			// or prefilled province.
			util.showDialog(true, location);
			util.setCityCallBack(new PickerUtil.CityCallBack() {
				@Override
				public void onSuccess(String pro, String city, String area) {
					// Only the province is kept; city and area from the callback are dropped.
					etLocationArea.setText(pro);
					location = pro;
				}
			});
		} catch (Exception e) {
			Util.showLog(AddAddressActivity.class, "btnClick", e);
		}
	}

	/**
	 * 新增地址请求
	 */
	private void httpRegister() {
		try {
			String url = HttpUrl.ADD_ADDRESS_HTTP;
			List<BasicNameValuePair> params = putListParmas();

			XUtil.get(AddAddressActivity.this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String result) {
					LogUtil.v(getClass(), "httpRequest---result:" + result);
					// An empty reply only closes the dialog and sends no message, so the screen
					// stays open with no feedback.
					if (result == null || "".equals(result)) {
						Util.closeDialog();
						return;
					}
					Message msg = hander.obtainMessage();
					try {
						JSONObject jsonobject = new JSONObject(result);
						// A "result" of 1 maps to message 290, which finishes the screen; any
						// other value maps to 291 with the server's "msg" text.
						if (1 == jsonobject.getInt("result")) {
							msg.what = 290;
							hander.sendMessage(msg);
						} else {
							msg.what = 291;
							msg.obj = jsonobject.getString("msg");
							hander.sendMessage(msg);
						}
						Util.closeDialog();
					} catch (JSONException e) {
						Util.closeDialog();
						Util.showLog(AddAddressActivity.class, "httpRequest", e);
					} finally {
						Util.closeDialog();
					}
				}

				@Override
				public void onError(String exception) {
					Util.closeDialog();
					// The error text becomes the toast shown by message 291.
					hander.sendMessage(hander.obtainMessage(291, exception));
				}
			});
		} catch (Exception e) {
			Util.showLog(AddAddressActivity.class, "httpRegister", e);
		}
	}

	/**
	 * 新增地址网络请求参数
	 *
	 * @return List<BasicNameValuePair>
	 */
	private List<BasicNameValuePair> putListParmas() {
		List<BasicNameValuePair> list = new ArrayList<>();
		try {
			// The member id is read from SharedPreferences and the numeric id is turned into text
			// by string concatenation.
			list.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(AddAddressActivity.this)));
			list.add(new BasicNameValuePair("ID", "" + addressId));
			list.add(new BasicNameValuePair("Consignee", etConsignee.getText().toString()));
			list.add(new BasicNameValuePair("nation", et_tv_post_country.getText().toString()));
			list.add(new BasicNameValuePair("Mobile", etPhone.getText().toString()));
			list.add(new BasicNameValuePair("ZipCode", etPostCode.getText().toString()));
			list.add(new BasicNameValuePair("Provice",etLocationArea.getText().toString()));
			list.add(new BasicNameValuePair("Address", etDetailsAddress.getText().toString()));
			// The toggle state is concatenated into text, e.g. "true" or "false".
			list.add(new BasicNameValuePair("IsDefault", "" + ckBoxDefualtAddress.getToggleOn()));
			// Extra common parameters from HttpUrl.postAppendUr are added after the form fields.
			list.addAll(HttpUrl.postAppendUr(getApplicationContext()));
		} catch (Exception e) {
			Util.showLog(AddAddressActivity.class, "putListParmas", e);
		}
		// If any step throws, the pairs added before it are still returned and posted.
		return list;
	}

	/**
	 * 异步处理参数加载或提交
	 */
	@SuppressLint("HandlerLeak")
	Handler hander = new Handler() {
		// Codes 290 (saved) and 291 (error text in obj) are the ones httpRegister sends. The
		// Handler is built when the activity is constructed, so finish and the toast run on that
		// thread's looper.
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				case 290:
					setResult(RESULT_OK);
					finish();
					Util.ActivityExit(AddAddressActivity.this);
					break;
				case 291:
					String str_result = (String) msg.obj;
                    Util.toastDialog(AddAddressActivity.this, str_result);
					break;
				default:
					break;
				}
			} catch (Exception e) {
				Util.showLog(AddAddressActivity.class, "handleMessage", e);
			}
		}
	};

	/**
	 * 显示错误和获取焦点
	 */
	private void showError(TextInputLayout til, String error) {
		// Besides showing the message, focus moves to the failing field so the user can type there
		// at once.
		til.setError(error);
		til.getEditText().setFocusable(true);
		til.getEditText().setFocusableInTouchMode(true);
		til.getEditText().requestFocus();
	}

	/**
	 * 验证收货人
	 */
	private boolean validateConsignee(String consignee) {
		if (StringUtil.isEmpty(consignee)) {
			showError(til_consignee, getResources().getString(R.string.activity_add_address_consignee_empty));
			return false;
		}
		return true;
	}

	/**
	 * 验证收货人手机
	 */
	private boolean validatePhone(String phone) {
		if (StringUtil.isEmpty(phone)) {
			showError(til_phone, getResources().getString(R.string.activity_add_address_phone_empty));
			return false;
		}
		return true;
	}

	/**
	 * 验证邮编
	 */
	private boolean validateCode(String code) {
		if (StringUtil.isEmpty(code)) {
			showError(til_post_code, getResources().getString(R.string.activity_add_address_code_empty));
			return false;
		}
		return true;
	}

	/**
	 * 验证地址
	 */
	private boolean validateAddress(String address) {
		if (StringUtil.isEmpty(address)) {
			showError(til_details_address, getResources().getString(R.string.activity_add_address_detail_empty));
			return false;
		}
		return true;
	}

	private boolean validateCountry(String country) {
		if (StringUtil.isEmpty(country)) {
			// The country field has no TextInputLayout, so a toast is used instead of showError.
			Util.toastDialog(this, getResources().getString(R.string.activity_add_address_state_empty));
			return false;
		}
		return true;
	}

	/**
	 * 验证地域
	 */
	private boolean validateRegion(String country, String region) {
		// Only the China country string makes a region mandatory; any other country passes with an
		// empty region.
		if (country.equals(getResources().getString(R.string.activity_add_address_china))) {
			if (StringUtil.isEmpty(region)) {
				Util.toastDialog(this, getResources().getString(R.string.activity_add_address_region_empty));
				return false;
			}
		}
		return true;
	}
}
