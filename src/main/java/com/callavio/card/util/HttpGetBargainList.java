/*
 * Fetches the bargain list for one commodity and hands it to a callback on the thread that created
 * the object. httpRequest shows a progress dialog and sends an asynchronous GET. The response is
 * parsed and stored in listCardInfoBeans, and a message to hander either delivers that list to
 * callBack or toasts the server's message.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.order.bean.CardInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpGetBargainList {

	private static final int HTTP_REQUEST_FAIL = 352;

	private static final int HTTP_REQUEST_SUCCESS = 353;

	private Context context;

	/**
	 * Public, and replaced by a new list on each successful response rather than cleared, so a
	 * later request does not modify a list the caller already received.
	 */
	public List<CardInfoBean> listCardInfoBeans = new ArrayList<CardInfoBean>();

	private loadDataCallBack callBack;

	public void setCallBack(loadDataCallBack callBack) {
		this.callBack = callBack;
	}

	public HttpGetBargainList(Context context) {
		this.context = context;
	}

	/**
	 * 获取议价列表数据请求
	 * 
	 */
	public void httpRequest(int commodityId) {
		try {
			Util.showDialog(context);
			String httpUrl = HttpUrl.BARGAIN_LIST_HTTP;
			httpUrl = HttpUrl.appendUrl(context, httpUrl);
			httpUrl = httpUrl + "&memberid=" + Util.getUserIdFromSharedPreferce(context) + "&CommodityID="
					+ commodityId;

			XUtil.get(context).xhttpGet(httpUrl, new XUtil.XhttpCallBack() {

				@Override
				public void onSuccess(String result) {
					Util.closeDialog();
					Message msg = hander.obtainMessage();
					try {
						JSONObject jsonObject = new JSONObject(result);
						// Only result 1 counts as success; a JSON error is logged and posts no
						// message, so neither the callback nor a toast follows.
						int res = jsonObject.getInt("result");
						if (1 == res) {
							listCardInfoBeans = Util.pullJsonData(jsonObject.getString("data"), null);

							msg.what = HTTP_REQUEST_SUCCESS;
							hander.sendMessage(msg);
						} else {
							msg.what = HTTP_REQUEST_FAIL;
							msg.obj = jsonObject.getString("msg");
							hander.sendMessage(msg);
						}
						Util.closeDialog();
					} catch (JSONException e) {
						Util.closeDialog();
						Util.showLog(HttpGetBargainList.class, "httpRequest", e);
					} finally {
						Util.closeDialog();
					}
				}

				@Override
				public void onError(String ex) {
					Util.closeDialog();
				}
			});
		} catch (Exception e) {
			Util.showLog(HttpGetBargainList.class, "httpRequest", e);
		}
	}

	/**
	 * Binds to the Looper of the constructing thread, which is where callBack and the toast run.
	 */
	Handler hander = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try {
				Util.closeDialog();
				switch (msg.what) {
				case HTTP_REQUEST_FAIL:// 获取失败
					if (null != msg.obj && !"".equals(msg.obj)) {
						String content = (String) msg.obj;
						ToastManager.showToast(context, content);
					}
					break;
				case HTTP_REQUEST_SUCCESS:// 调用回调，刷新UI
					callBack.loadDataSuccess(listCardInfoBeans);
					break;
				}

			} catch (Exception e) {
				Util.showLog(HttpGetAddress.class, "handleMessage", e);
			}
		};
	};

	/**
	 * 接口：请求成功后刷新页面数据
	 * 
	 *
	 */

	public interface loadDataCallBack {
		void loadDataSuccess(List<CardInfoBean> cardInfoBeans);
	}
}
