/*
 * Requests the postage fee for a member's address and passes the result straight to a callback.
 * There is no Handler, so the callback runs on whatever thread XUtil delivers the response on. The
 * fee strings are copied into one PostMoneyBean that lives as long as this object.
 */
package com.callavio.card.util;

import android.content.Context;

import com.callavio.card.bean.PostMoneyBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取邮费
 *
 */
public class HttpGetPostageMoney {

	private Context context;

	/**
	 * Its fields are written only when the response has the matching key, so a later response that
	 * omits one keeps the value from the previous call.
	 */
	private PostMoneyBean postMoneyBean = new PostMoneyBean();

	private loadDataCallBack callBack;

	public void setCallBack(loadDataCallBack callBack) {
		this.callBack = callBack;
	}

	public HttpGetPostageMoney(Context context) {
		this.context = context;
	}

	/**
	 * 请求邮费数据
	 */
	public void getPostMoney(String memberId,String addressVersionCode,String nation,String province) {
		try {
			String httpUrl = HttpUrl.HTTP_GET_POST_MONEY;
			httpUrl = HttpUrl.appendUrl(context, httpUrl);
			httpUrl = httpUrl + "&memberid=" + memberId 
					+ "&AddressVersionCode=" + addressVersionCode
					+ "&Nation=" + nation
					+ "&Provice=" + province;


			XUtil.get(context).xhttpGet(httpUrl,
					new XUtil.XhttpCallBack() {

						@Override
						public void onSuccess(String result) {
							try {
								JSONObject jsonObject = new JSONObject(result);
								int res = jsonObject.getInt("result");
								// Both result and msg must be present; if either is missing, or
								// the body is empty or not JSON, a JSONException leads to
								// loadDataSuccess(false, null).
								String msg = jsonObject.getString("msg");
								if (null != result && !"".equals(result)) {
									if (1 == res) {
										String data = jsonObject.getString("data");

										JSONObject jData = new JSONObject(data);
										if (jData.has("PostageMoney")){
											postMoneyBean.PostageMoney = jData.optString("PostageMoney",
											"");
										}
										if (jData.has("PostageMoneyStr")){
											postMoneyBean.PostageMoneyStr = jData.optString("PostageMoneyStr",
											"");
										}

										// 请求成功后执行回调
										callBack.loadDataSuccess(true, postMoneyBean);
									} else {// 请求失败后执行回调

										callBack.loadDataSuccess(false, null);
									}
								} else {
									callBack.loadDataSuccess(false, null);
								}

							} catch (JSONException e) {
								callBack.loadDataSuccess(false, null);
							}
						}

						@Override
						public void onError(String ex) {
							callBack.loadDataSuccess(false, null);
						}
					});
		} catch (Exception e) {
			// Exceptions while building the URL or sending the request are only logged; the
			// callback is not called.
			Util.showLog(HttpGetPostageMoney.class, "getPostMoney()", e);
		}
	}

	/**
	 * 接口：请求成功后执行
	 *
	 */

	public interface loadDataCallBack {
		void loadDataSuccess(boolean isOk, PostMoneyBean postMoney);
	}
}
