/*
 * Fetches the signed-in member's receiving addresses and delivers them to a caller-supplied
 * callback on the thread that built the object. getData builds the list URL, clears the shared
 * list and sends an asynchronous GET. The response callback saves the raw data, parses it into
 * listAddress and posts a message to hander. hander's handleMessage then either hands the list to
 * callBack or toasts the server's message. setCallBack must be called before the response arrives;
 * without a callback the call throws inside handleMessage and is only logged.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.bean.AcceptAddress;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取地址管理列表数据
 * 
 *
 */

public class HttpGetAddressList {

	private static final int HTTP_REQUEST_SUCCESS = 326;

	private static final int HTTP_REQUEST_FAIL = 327;

	private Context context;

	/**
	 * One list instance lasts for the object's lifetime, and the callback receives this same
	 * reference, so a later getData clears the list an earlier caller was given.
	 */
	private ArrayList<AcceptAddress> listAddress = new ArrayList<AcceptAddress>();

	private loadDataCallBack callBack;

	public void setCallBack(loadDataCallBack callBack) {
		this.callBack = callBack;
	}

	public HttpGetAddressList(Context context) {
		this.context = context;
	}
	
	public void getData(){
		getData(1);
	}

	/** The same request for one page (ManagerReceiveAddressActivity pages through the list). */
	public void getData(int pageIndex){

		try {
			// Emptied before each request so that new results are not appended to those of an
			// earlier call.
			if (listAddress != null && listAddress.size() > 0) {
				listAddress.clear();
			}
			
			String httpUrl = HttpUrl.MY_ADDRESS_LIST_HTTP;
			httpUrl = HttpUrl.appendUrl(context, httpUrl);
			httpUrl = httpUrl + "&memberid=" + Util.getUserIdFromSharedPreferce(context) 
					+ "&Pagesize=999&pageIndex=" + pageIndex;
			
			XUtil.get(context).xhttpGet(httpUrl, new XUtil.XhttpCallBack() {

						@Override
						public void onSuccess(String result) {
							Util.closeDialog();
							Message msg = hander.obtainMessage();
							try {
								JSONObject jsonObject = new JSONObject(result);
								int res = jsonObject.getInt("result");
								// Any result other than 1 posts the server's msg for a toast; a
								// missing key throws JSONException, which is logged and posts
								// nothing.
								if (1 == res) {
									// 保存最新的address信息
									Util.keepAddressListInfo(context,
											jsonObject.getString("data"));

									// 解析返回的地址数据
									listAddress.addAll(Util
											.pullAddressAttribute(jsonObject
													.getString("data")));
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
								Util.showLog(HttpGetAddressList.class,
										"httpRequest", e);
							} finally {
								Util.closeDialog();
							}
						}

						@Override
						public void onError(String ex) {
							// Network errors only close the dialog; no callback or toast follows.
							Util.closeDialog();
						}
					});
		} catch (Exception e) {
			Util.showLog(HttpGetAddressList.class, "getData", e);
		}
		
		
	}
	

	Handler hander = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try {
				Util.closeDialog();
				switch (msg.what) {
				case HTTP_REQUEST_SUCCESS:// 获取到所有的地址列表数据
					callBack.loadDataSuccess(listAddress);
					break;
				case HTTP_REQUEST_FAIL:// 获取失败
					if (null != msg.obj && !"".equals(msg.obj)) {
						String content = (String) msg.obj ;
						ToastManager.showToast(context, content);
					}
					break;
				}

			} catch (Exception e) {
				Util.showLog(HttpGetAddressList.class, "handleMessage", e);
			}
		};
	};

	/**
	 * 接口：从地址管理页面的地址获取
	 *
	 */

	public interface loadDataCallBack {
		void loadDataSuccess(ArrayList<AcceptAddress> listAddress);
	}
}
