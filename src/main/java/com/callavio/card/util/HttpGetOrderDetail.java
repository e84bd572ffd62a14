/*
 * Loads a purchase order's details by order id for the signed-in member and returns them through a
 * callback with a success flag. getDetail needs connectivity, swaps in a fresh progress dialog and
 * sends an asynchronous GET. The data object is parsed into cardInfoBean, and a success message to
 * handler triggers loadDataSuccess(true, bean) on the creating thread. Failures take another
 * route: the callback is called straight from the network callback with false and null.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.order.bean.CardInfoBean;

import org.json.JSONObject;

public class HttpGetOrderDetail {

	private static final int HTTP_REQUEST_SUCCESS = 1318;

	private static final int HTTP_REQUEST_FAIL = 1319;

	private Context context;

	/**
	 * Overwritten by each successful parse; the failure paths pass null instead of this bean.
	 */
	private CardInfoBean cardInfoBean = new CardInfoBean();

	private loadDataCallBack callBack;

	String result;

	public void setCallBack(loadDataCallBack callBack) {
		this.callBack = callBack;
	}

	public HttpGetOrderDetail(Context context) {
		this.context = context;
	}

	/**
	 * 
	 * 查询购买成功订单详情
	 * 
	 * @param id
	 *            订单唯一区分码
	 */
	public void getDetail(String id) {
		if (!Util.judgeInternet(context)) {
			return;
		}
		try {
			// Closes any dialog still open from an earlier request before a new one is shown.
			Util.closeDialog();
			Util.showDialog(context);
			String httpUrl = HttpUrl.HTTP_ORDER_DETAIL_BUY;
			httpUrl = HttpUrl.appendUrl(context, httpUrl);
			httpUrl = httpUrl + "&OrderID=" + id 
					+ "&memberid=" + Util.getUserIdFromSharedPreferce(context);
			
			XUtil.get(context).xhttpGet(httpUrl,
					new XUtil.XhttpCallBack() {

						@Override
						public void onSuccess(String result) {
							Util.closeDialog();
							try {
								JSONObject jsonObject = new JSONObject(result);
								cardInfoBean = Util.getSingleCardInfo(jsonObject
										.getJSONObject("data"));

								Message msg = handler.obtainMessage();
								msg.what = HTTP_REQUEST_SUCCESS;
								handler.sendMessage(msg);
							} catch (Exception e) {
								LogUtil.e(getClass(), "onSuccess2", e);
								callBack.loadDataSuccess(false, null);
							}
						}

						@Override
						public void onError(String ex) {
							Util.closeDialog();
							Message msg = handler.obtainMessage();
							msg.what = HTTP_REQUEST_FAIL;
							// The failure callback runs before the toast message is even queued,
							// so the toast appears after the caller has handled the failure.
							callBack.loadDataSuccess(false, null);
							msg.obj = ex;
							handler.sendMessage(msg);
						}
					});
		} catch (Exception e) {
			LogUtil.e(getClass(), "getDetail", e);
		}
	}

	/**
	 * A success callback always carries a bean; a response with no "data" object is logged
	 * and reported to the caller as a failure.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try {
				switch (msg.what) {
				case HTTP_REQUEST_SUCCESS:// 获取订单详情成功
					callBack.loadDataSuccess(true, cardInfoBean);
					break;
				case HTTP_REQUEST_FAIL:// 获取订单详情失败
					String content = (String) msg.obj ;
					ToastManager.showToast(context, content);
					break;
				}

			} catch (Exception e) {
				LogUtil.e(getClass(), "handleMessage()", e);
			}
		};
	};

	/**
	 * 接口：请求成功后刷新页面数据
	 * 
	 *
	 */

	public interface loadDataCallBack {
		void loadDataSuccess(boolean isOk,CardInfoBean cardInfoBean);
	}
}
