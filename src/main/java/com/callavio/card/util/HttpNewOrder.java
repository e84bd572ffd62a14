/*
 * Submits a new order for the current member and delivers the created order, parsed as a
 * CardInfoBean, to a registered callback. httpRequest posts the form built by putListParmas. When
 * the response result is 1, the response callback stores the parsed bean in a field and sends
 * message 6404; otherwise it sends 6405 with the server's msg text. The handler closes the dialog
 * and then either passes the stored bean to the callback or shows the text as a toast.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.order.bean.CardInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpNewOrder {
	private loadDataCallBack callBack;
	private  CardInfoBean cardInfoBean;
	private Context context;

	public HttpNewOrder(Context context) {
		this.context = context;
	}

	/**
	 * 提交新订单
	 * 
	 * @param addressId
	 *            :收货地址id
	 * @param commodityId
	 *            :商品id
	 * @param quantitySold
	 *            :购买数量
	 */
	public void httpRequest(int addressId, int commodityId, int quantitySold) {
		try {
			Util.showDialog(context);
			XUtil.get(context).xhttpPostCard(HttpUrl.ADD_NEW_ORDER_HTTP,
					putListParmas(addressId, commodityId, quantitySold),
					new XUtil.XhttpCallBack() {
						@Override
						public void onSuccess(String re) {
							// An empty body does not get here: XUtil hands it to onError, which closes the dialog.
							if (re != null && !"".equals(re)) {
								Message msg = hander.obtainMessage();
								try {
									JSONObject obj = new JSONObject(re);
									// Only result 1 counts as success. A missing result or data
									// key throws JSONException, which is logged, and the callback
									// is not called.
									if (1 == obj.getInt("result")) {
										// The bean is stored in a field before the message is
										// sent, so the handler reads it only after this
										// assignment.
										cardInfoBean = Util.getSingleCardInfo(obj.getJSONObject("data"));
										msg.what = 6404;
										hander.sendMessage(msg);
									} else {
										msg.what = 6405;
										msg.obj = obj.getString("msg");
										hander.sendMessage(msg);
									}
									Util.closeDialog();
								} catch (JSONException e) {
									Util.closeDialog();
									Util.showLog(HttpNewOrder.class,"httpRequest", e);
								}finally{
									// The finally block closes the dialog even when an exception
									// other than JSONException leaves onSuccess.
									Util.closeDialog();
								}
							}

						}

						@Override
						public void onError(String e) {
							// On error only the dialog is closed; neither the callback nor a toast
							// is triggered.
							Util.closeDialog();
						}
					});
		} catch (Exception e) {
			Util.showLog(HttpNewOrder.class,"httpRequest", e);
		}
	}

	/**
	 * It is bound to the looper of the thread that constructs this object, and it closes the
	 * dialog for every message before dispatching it.
	 */
	Handler hander = new Handler() {
		public void handleMessage(Message msg) {
			try {
				Util.closeDialog();
				switch (msg.what) {
				case 6404:
					callBack.loadDataSuccess(cardInfoBean);
					break;
				case 6405:
					// An empty or missing server message shows no toast.
					if(msg.obj!=null&&!"".equals(msg.obj)){
						String str = (String)msg.obj;
						ToastManager.showToast(context, str);
					}
					break;
				}
			}catch(Exception e){
				Util.showLog(HttpNewOrder.class, "handleMessage", e);
			}
		};
	};

	public void setCallBack(loadDataCallBack back) {
		this.callBack = back;
	}

	private List<BasicNameValuePair> putListParmas(int addressId,
			int commodityId, int quantitySold) {
		// If a step throws, the exception is logged and the list is returned with only the pairs
		// added so far. Each int is sent as its decimal text, so addressId 5 becomes "5".
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		try {
			list.add(new BasicNameValuePair("memberid", ""
					+ Util.getUserIdFromSharedPreferce(context)));
			list.add(new BasicNameValuePair("addressId", "" + addressId));

			list.add(new BasicNameValuePair("commodityid", "" + commodityId));

			list.add(new BasicNameValuePair("QuantitySold", "" + quantitySold));
			// IsGuarantee is always sent as 1, and the pairs from HttpUrl.postAppendUr are
			// appended after the order fields.
			list.add(new BasicNameValuePair("IsGuarantee", "1"));
			list.addAll(HttpUrl.postAppendUr(context));

		} catch (Exception e) {
			Util.showLog(HttpNewOrder.class,"putListParmas", e);
		}
		return list;
	}

	public interface loadDataCallBack {
		public void loadDataSuccess(CardInfoBean cardInfoBean);
	}
}
