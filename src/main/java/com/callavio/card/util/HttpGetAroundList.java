/*
 * Fetches the first ten nearby cards and hands them to a callback on the thread that created the
 * object. getData clears the shared list and sends an asynchronous GET. The response handler
 * parses the data into listCards, then posts a message to hander. handleMessage passes the list to
 * callBack or toasts the server's message. The callback must be set first; without it the call
 * throws in handleMessage and is only logged.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.order.bean.CardInfoBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取周边卡片列表数据
 * 
 *
 */

public class HttpGetAroundList {

	private static final int HTTP_REQUEST_SUCCESS = 2184;

	private static final int HTTP_REQUEST_FAIL = 2185;

	private Context context;

	/**
	 * Reused across calls and passed to the callback by reference, so a later getData clears the
	 * list the caller is holding.
	 */
	private ArrayList<CardInfoBean> listCards = new ArrayList<CardInfoBean>();

	private loadDataCallBack callBack;

	public void setCallBack(loadDataCallBack callBack) {
		this.callBack = callBack;
	}

	public HttpGetAroundList(Context context) {
		this.context = context;
	}

	public void getData() {

		try {
			if (listCards != null && listCards.size() > 0) {
				listCards.clear();
			}

			String httpUrl = HttpUrl.HTTP_AROUND_CARD_GET;
			httpUrl = HttpUrl.appendUrl(context, httpUrl);
			// Always requests page 1 with ten entries; no paging parameter is exposed.
			httpUrl = httpUrl + "&pageindex=1&pagesize=10";

			XUtil.get(context).xhttpGet(httpUrl,
					new XUtil.XhttpCallBack() {

						@Override
						public void onSuccess(String result) {
							Util.closeDialog();
							Message msg = hander.obtainMessage();
							try {
								JSONObject jsonObject = new JSONObject(result);
								int res = jsonObject.getInt("result");
								// A result other than 1 reports the server's msg; a JSON error is
								// logged and posts nothing.
								if (1 == res) {
									
									// 解析返回的卡片数据
									listCards.addAll(
											Util.pullJsonData(jsonObject.getString("data"),null));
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
								Util.showLog(HttpGetAroundList.class,
										"httpRequest", e);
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
			Util.showLog(HttpGetAroundList.class, "getData", e);
		}

	}

	/**
	 * Bound at construction to the creating thread's Looper, so the object must be built on a
	 * thread that has one.
	 */
	Handler hander = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try {
				Util.closeDialog();
				switch (msg.what) {
				case HTTP_REQUEST_SUCCESS:// 获取到卡片列表数据
					callBack.loadDataSuccess(listCards);
					break;
				case HTTP_REQUEST_FAIL:// 获取失败
					if (null != msg.obj && !"".equals(msg.obj)) {
						String content = (String) msg.obj;
						ToastManager.showToast(context, content);
					}
					break;
				}

			} catch (Exception e) {
				Util.showLog(HttpGetAddress.class, "handleMessage", e);
			}
		};
	};

	/**
	 * 接口：获取卡片列表成功后回调
	 * 
	 *
	 */

	public interface loadDataCallBack {
		void loadDataSuccess(ArrayList<CardInfoBean> listCards);
	}
}
