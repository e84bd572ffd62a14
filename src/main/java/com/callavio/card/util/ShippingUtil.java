/*
 * Runs the confirm-shipment flow for one order. confirmBtnShipping opens a dialog that has a
 * courier field and a tracking-number field. Tapping the courier field either opens
 * FilterListActivity with the known courier names, using request code 300, or fetches the courier
 * list first. The host Activity must pass the chosen name back through setCompanyText. Confirming
 * checks both fields, then posts memberid, OrderID, courier and tracking number. The outcome goes
 * to the handler as message 361 or 360. The context must be an Activity for the picker launch.
 */
package com.callavio.card.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.callavio.card.FilterListActivity;
import com.callavio.card.R;
import com.callavio.card.bean.ExpressCompany;
import com.callavio.card.bean.ExpressListBean;
import com.callavio.card.order.bean.CardInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**====================================================
 * 發貨實現類；
 =====================================================*/

public class ShippingUtil {
	Context context;
	private Handler handler;
	private CardInfoBean cardInfoBean;
	/**
	 * Empty until the getPostCompanyData callback fills it. While it is empty, a tap on the
	 * courier field fetches instead of opening the picker.
	 */
	private List<ExpressCompany> listCompanys = new ArrayList<ExpressCompany>();
	/**
	 * Both fields stay null until confirmBtnShipping finds them in the dialog. Before that,
	 * setCompanyText does nothing and judgeExpressInfo skips the null field.
	 */
	private EditText et_company;
	EditText et_express_odd_number;

	public ShippingUtil(Context context,Handler handler){
		this.context = context;
		this.handler = handler;
	}


	/**
	 * Keeps the same order as listCompanys, so a position in the picker list matches a position in
	 * listCompanys.
	 */
	private ArrayList<String> getCompanysName() {
		ArrayList<String> result = new ArrayList<String>();
		try {
			for (int i = 0; i < listCompanys.size(); i++) {
				result.add(listCompanys.get(i).typeName);
			}
		} catch (Exception e) {
			LogUtil.e(this.getClass(), "getCompanysName", e);
		}
		return result;
	}

	/**
	 * 啟動FilterListActivity選取發貨公司
	 *
	 * @param hasSelectedText
	 * @param filterList
	 */
	private void startIntentToFilterListActivity(
			String hasSelectedText, ArrayList<String> filterList, int request) {
		// The picked name comes back through the Activity's onActivityResult under the request
		// code. ActivitySkip runs right after the launch.
		try {
			Intent intent = new Intent(context, FilterListActivity.class);
			intent.putExtra("pageTitle", context
					.getString(R.string.strings_ship_company_names));
			intent.putExtra("hasSelectedText", hasSelectedText);
			intent.putStringArrayListExtra("filterList", filterList);
			((Activity) context).startActivityForResult(intent, request);
			Util.ActivitySkip((Activity)context);
		} catch (Exception e) {
			LogUtil.e(this.getClass(), "startIntentToFilterListActivity", e);
		}
	}

	/**
	 * 获取快递公司信息
	 */
	private void getPostCompanyData() {
		// The callback replaces listCompanys with the couriers the server sent, so the next tap
		// opens the picker.
		try {
			SearchExpressCompanyRequest request = new SearchExpressCompanyRequest(context);
			request.httpRequestData();
			request.setLoadDataInstance(new SearchExpressCompanyRequest.CallBackLoadData() {
				@Override
				public void LoadDataSuccess(List<ExpressListBean> expList) {
					// Cleared first so that a repeated fetch replaces the couriers instead of
					// adding duplicates.
					listCompanys.clear();
					for (ExpressListBean bean : expList) {
						ExpressCompany company = new ExpressCompany();
						company.selectItem = bean.TagID;
						company.typeName = bean.TypeName;
						listCompanys.add(company);
					}
				}
			});
		} catch (Exception e) {
			LogUtil.e(this.getClass(), "getPostCompanyData", e);
		}

	}
	
	/**
	 * “确定发货”按钮
	 */
	public void confirmBtnShipping(CardInfoBean info) {
		// Kept for putListParams, which sends this bean's ID as OrderID.
		this.cardInfoBean = info;
		try {
			CustomDialog.Builder builder = new CustomDialog.Builder(context);
			builder.setPositiveButton(
					context.getResources().getString(
							R.string.buy_card_aflter_confirm),
					new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The dialog closes only when both fields pass; otherwise it stays
							// open with the toast judgeExpressInfo shows.
							if (judgeExpressInfo(et_company,
									et_express_odd_number)) {
								// 发送请求
								httpRequestData();
								dialog.dismiss();
							}
						}
					});
			builder.create(true).show();
			// The field lookups must come after create and show, because the builder's content
			// view is read only then.
			View contentView = builder.getContentView();
			if (contentView != null) {
				et_company = (EditText) contentView
						.findViewById(R.id.et_express_company);
				et_company.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						// The first tap on an empty list only starts the fetch; the user has to
						// tap again once it arrives to see the picker.
						if (listCompanys != null && listCompanys.size()>0) {
							startIntentToFilterListActivity(
									et_company.getText().toString(),
									getCompanysName(), 300);
						} else {
							getPostCompanyData();
						}
					}
				});
				et_express_odd_number = (EditText) contentView
						.findViewById(R.id.et_express_odd_number);
			}
		} catch (Exception e) {
			Util.showLog(ShippingUtil.class, "confirmBtnShipping", e);
		}
	}

	/**
	 * 发送请求
	 */
	private void httpRequestData() {
		try {
			String httpUrl = HttpUrl.SET_SHIPPING_INFO_HTTP;
			List<BasicNameValuePair> lists = putListParams();
			XUtil.get(context).xhttpPostCard(httpUrl, lists, new XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String response) {
					// Result 1 sends what 361. Any other result sends 360 with the server msg. An
					// empty response sends 360 with no obj. A JSON error sends 360 with no obj.
					Message msg = handler.obtainMessage();
					if (response != null && !"".equals(response)) {
						try {
							JSONObject object = new JSONObject(response);
							// getInt throws JSONException when "result" is missing or not a
							// number, and that lands in the catch below as a 360 with no obj.
							if (1 == object.getInt("result")) {
								msg.what = 361;
								handler.sendMessage(msg);
							} else {
								msg.what = 360;
								msg.obj = object.getString("msg");
								handler.sendMessage(msg);
							}
							Util.closeDialog();
						} catch (JSONException e) {
							msg.what = 360;
							handler.sendMessage(msg);
							Util.closeDialog();
							Util.showLog(ShippingUtil.class,
									"httpRequest", e);
						} finally {
							// Runs after both the parsed and the JSON-error paths, so the progress
							// dialog is closed on every non-empty response.
							Util.closeDialog();
						}
					} else {
						msg.what = 360;
						handler.sendMessage(msg);
						Util.closeDialog();
					}
				}

				@Override
				public void onError(String message) {
					// A network error closes the progress dialog and sends 360 with no obj.
					handler.sendEmptyMessage(360);
					Util.closeDialog();
				}
			});
		} catch (Exception e) {
			Util.showLog(ShippingUtil.class, "httpRequestData", e);
		}
	}
	
	/**
	 * 网络请求的参数列表
	 * @return
	 */
	private List<BasicNameValuePair> putListParams() {
		// Order: memberid, OrderID, the courier text, the tracking text, then the shared
		// parameters from postAppendUr. If a step throws, the list built so far is returned.
		List<BasicNameValuePair> lists = new ArrayList<BasicNameValuePair>();
		try {
			lists.add(new BasicNameValuePair("memberid", ""
					+ Util.getUserIdFromSharedPreferce(context)));
			lists.add(new BasicNameValuePair("OrderID", ""
					+ cardInfoBean.ID));
			lists.add(new BasicNameValuePair("ExpressName", et_company
					.getText().toString()));
			lists.add(new BasicNameValuePair("Express",
					"" + et_express_odd_number.getText().toString()));
			lists.addAll(HttpUrl.postAppendUr(context));
		} catch (Exception e) {
			Util.showLog(ShippingUtil.class, "putListParams", e);
		}
		return lists;
	}

	/**
	 * 设置快递公司
	 * @param companyName
	 */
	public void setCompanyText(String companyName) {
		// Null-checked because the Activity result can arrive before any dialog has been built.
		try {
			if (et_company != null) {
				et_company.setText(companyName);
			}
		} catch (Exception e) {
			Util.showLog(ShippingUtil.class, "setCompanyText", e);
		}
	}

	/**
	 * 判断快递公司信息是否填写
	 */
	private boolean judgeExpressInfo(EditText et_company,
			EditText et_express_odd_number) {
		// Checks the courier first, so when both fields are empty only the courier toast shows. An
		// exception while checking falls through to true.
		try {
			if (et_company != null) {
				if (et_company.getText() == null
						|| et_company.getText().toString() == null
						|| "".equals(et_company.getText().toString())) {
					ToastManager.showToast(context,
							context.getResources().getString(
									R.string.strings_own_pl_choose_post_company));
					return false;
				}
			}
			if (et_express_odd_number != null) {
				if (et_express_odd_number.getText() == null
						|| et_express_odd_number.getText().toString() == null
						|| "".equals(et_express_odd_number.getText().toString())) {
					ToastManager.showToast(context,
							context.getResources().getString(
									R.string.strings_own_pl_input_post_no));
					return false;
				}
			}
		} catch (Exception e) {
			Util.showLog(ShippingUtil.class, "judgeExpressInfo", e);
		}
		return true;
	}
}
