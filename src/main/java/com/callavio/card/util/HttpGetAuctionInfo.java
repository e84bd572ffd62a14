/*
 * Fetches one auction item's details for the signed-in member and delivers the parsed AuctionBean
 * to a callback on the thread that created the object. httpRequest shows a progress dialog and
 * sends an asynchronous GET. On a result of 1 the data object is parsed into auctionBean and a
 * success message is posted to hander; otherwise the server's msg is posted for a toast. The
 * two-argument setCallBack stores the callback and starts the request at once, while the
 * one-argument form only stores it, so httpRequest must then be called separately.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.bean.AuctionBean;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpGetAuctionInfo {

	private static final int HTTP_REQUEST_FAIL = 374;

	private static final int HTTP_REQUEST_SUCCESS = 375;

	private Context context;
	
	private loadDataCallBack callBack;
	
	/**
	 * Written on the network callback and read later by handleMessage; each new request overwrites
	 * it.
	 */
	private AuctionBean auctionBean;
	
	public void setCallBack(loadDataCallBack callBack) {
		this.callBack = callBack;
	}
	
	
	public HttpGetAuctionInfo(Context context) {
		this.context = context;
	}
	
	public void setCallBack(String auctionId,loadDataCallBack callBack) {
		this.callBack = callBack;

		httpRequest(auctionId);
	}
	
	/**
	 * 获取竞拍详情数据请求
	 * 
	 * @param auctionId
	 */
	public void httpRequest(String auctionId) {
		try {
			Util.showDialog(context);
			String httpUrl = HttpUrl.GET_AUCITON_INFO_HTTP;
			httpUrl = HttpUrl.appendUrl(context, httpUrl);
			httpUrl = httpUrl
					+ "&memberid="
					+ Util.getUserIdFromSharedPreferce(context)+"&CommodityID="+auctionId;
			XUtil.get(context).xhttpGet(httpUrl,
					new XUtil.XhttpCallBack() {

						@Override
						public void onSuccess(String result) {
							// An empty body does not get here: XUtil hands it to onError, which closes the dialog.
							if(null == result || "".equals(result)){
								return;
							}
							Message msg = hander.obtainMessage();
							try {
								JSONObject jsonObject = new JSONObject(result);
								int res = jsonObject.getInt("result");
								if (1 == res) {
								    // getJSONObject requires data to be a JSON object; a string or
								    // missing key throws JSONException, which is logged and closes
								    // the dialog without any callback.
								    auctionBean =	Util.pullJsonAuctionData(jsonObject.getJSONObject("data"));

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
								Util.showLog(HttpGetAuctionInfo.class,
										"httpRequest", e);
							} finally {
								Util.closeDialog();
							}
						}

						@Override
						public void onError(String ex) {
							// Failures end with no callback or toast, only the dialog closing.
							Util.closeDialog();
						}
					});
		} catch (Exception e) {
			Util.showLog(HttpGetAuctionInfo.class, "httpRequest", e);
		}
	}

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
					callBack.loadDataSuccess(auctionBean);
					break;
				}

			} catch (Exception e) {
				Util.showLog(HttpGetAuctionInfo.class, "handleMessage", e);
			}
		};
	};
	

	
	/**
	 * 接口：请求成功后刷新页面数据
	 * 
	 *
	 */

	public interface loadDataCallBack {
		void loadDataSuccess(AuctionBean auction);
	}
	
}
