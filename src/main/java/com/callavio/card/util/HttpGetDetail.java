/*
 * Loads one commodity's details as a CardInfoBean and reports the outcome to a callback with a
 * success flag, on the thread that created the object. Two entry points build the same detail URL.
 * getDetail checks connectivity, shows a progress dialog and derives orderDetailId itself.
 * getDetailForOrderId takes an explicit orderDetailId, shows no dialog and skips the connectivity
 * check. Both parse the response on the network callback, store the bean in cardInfoBean and post
 * to handler, which calls loadDataSuccess with true or false and that bean.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.callavio.card.order.bean.CardInfoBean;

import org.json.JSONObject;

public class HttpGetDetail {

	private static final int HTTP_REQUEST_SUCCESS = 294;

	private static final int HTTP_REQUEST_FAIL = 295;

	private Context context;

	/**
	 * Starts as an empty bean, so a failure before any successful load still hands the callback a
	 * non-null object; after a success it holds the last loaded bean, which later failures pass
	 * along.
	 */
	private CardInfoBean cardInfoBean = new CardInfoBean();

	private loadDataCallBack callBack;

	public void setCallBack(loadDataCallBack callBack) {
		this.callBack = callBack;
	}

	public HttpGetDetail(Context context) {
		this.context = context;
	}

	/**
	 * 
	 * 查询货物详情
	 * 
	 * @param id
	 *            货物唯一区分码
	 */
	public void getDetail(String id) {
		// Without connectivity the method returns with no dialog and no callback.
		if (!Util.judgeInternet(context)) {
			return;
		}
		try {
			Util.showDialog(context);
			String httpUrl = HttpUrl.GET_PRODUCT_DETAIL_HTTP;
			httpUrl = HttpUrl.appendUrl(context, httpUrl);
			// orderDetailId is the id followed directly by the user id, e.g. id 42 and user id 7
			// give orderDetailId=427.
			httpUrl = httpUrl + "&CommodityID=" + id + "&memberid="+Util.getUserIdFromSharedPreferce(context) 
					+ "&orderDetailId="+id + Util.getUserIdFromSharedPreferce(context)+"&buyerSource=CN"
					;
			
			XUtil.get(context).xhttpGet(httpUrl,
					new XUtil.XhttpCallBack() {

						@Override
						public void onSuccess(String result) {
							// The body is not checked for a result code; a missing "data" object
							// throws, is logged, and the failure callback follows.
							Util.closeDialog();
							
							try {
								System.out.println("onSuccess"+result);
								JSONObject jsonObject = new JSONObject(result);
								cardInfoBean = Util.getSingleCardInfo(jsonObject
										.getJSONObject("data"));

								Message msg = handler.obtainMessage();
								msg.what = HTTP_REQUEST_SUCCESS;
								handler.sendMessage(msg);
							} catch (Exception e) {
								LogUtil.e(getClass(), "onSuccess2", e);
								// Any parse failure becomes the failure callback, carrying
								// whatever bean was last stored.
								handler.sendEmptyMessage(HTTP_REQUEST_FAIL);
								
							} 
						}

						@Override
						public void onError(String ex) {
							Util.closeDialog();
							Message msg = handler.obtainMessage();
							msg.what = HTTP_REQUEST_FAIL;
							// The queued failure message calls the callback once with false and
							// the current bean.
							msg.obj = ex;
							handler.sendMessage(msg);
						}
					});
		} catch (Exception e) {
			LogUtil.e(getClass(), "getDetail", e);
		}
	}

	/**
	 * 查询货物详情情况
	 * 
	 * @param id
	 *            货物唯一区分码
	 * @param orderDetailId
	 *            订单id
	 */
	public void getDetailForOrderId(String id, String orderDetailId) {
		try {
			String httpUrl = HttpUrl.GET_PRODUCT_DETAIL_HTTP;
			httpUrl = HttpUrl.appendUrl(context, httpUrl);
			httpUrl = httpUrl + "&CommodityID=" + id + "&memberid="+Util.getUserIdFromSharedPreferce(context) 
					+ "&buyerSource=CN"
					+ "&orderDetailId="+orderDetailId
					;
			LogUtils.e("url "+httpUrl);
			XUtil.get(context).xhttpGet(httpUrl, new XUtil.XhttpCallBack() {

				@Override
				public void onSuccess(String result) {
					
					try {
						JSONObject jsonObject = new JSONObject(result);
						cardInfoBean = Util.getSingleCardInfo(jsonObject
								.getJSONObject("data"));

						Message msg = handler.obtainMessage();
						msg.what = HTTP_REQUEST_SUCCESS;
						handler.sendMessage(msg);
					} catch (Exception e) {
						LogUtil.e(getClass(), "onSuccess", e);
						handler.sendEmptyMessage(HTTP_REQUEST_FAIL);
						
					}

				}

				@Override
				public void onError(String ex) {

					// Errors reach the same failure path as in getDetail, with no dialog to close
					// since none was shown.
					Message msg = handler.obtainMessage();
					msg.what = HTTP_REQUEST_FAIL;
					msg.obj = ex;
					handler.sendMessage(msg);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "getDetail", e);
		}
	}

	/**
	 * Bound to the constructing thread's Looper; the failure case ignores msg.obj, so the error
	 * text is never shown to the user.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try {
				switch (msg.what) {
				case HTTP_REQUEST_SUCCESS:// 获取订单详情成功
					callBack.loadDataSuccess(true, cardInfoBean);
					break;
				case HTTP_REQUEST_FAIL:// 获取订单详情失败
					callBack.loadDataSuccess(false, cardInfoBean);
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
