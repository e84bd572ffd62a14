/*
 * Downloads a card list from a caller-supplied URL and hands the parsed entries to a
 * loadDataCallBack. getCardList returns at once when Util.judgeInternet reports no connection;
 * otherwise it shows a dialog and issues a GET through XUtil. A success body goes to the handler
 * as message 0x132, where its data field is parsed with Util.pullJsonData. An error reports false
 * with a null list and then toasts the error text through message 0x133.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.order.bean.CardInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HttpStroeList{
	private Context context;
	private List<CardInfoBean>listCardInfoBeans=new ArrayList<CardInfoBean>();
	String url;
	String result;

	private loadDataCallBack callBack;

	// 获取卡片列表
	public void getCardList(String url) {
		// Without a connection the method returns with no callback and no dialog, so callers
		// waiting on loadDataSuccess hear nothing.
		if(!Util.judgeInternet(context)){
			return;
		}
		if (listCardInfoBeans != null && listCardInfoBeans.size() > 0) {
			listCardInfoBeans.clear();
		}
		try {
			Util.closeDialog();
			Util.showDialog(context);
			XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String json) {
					try {
						Util.closeDialog();
						Message handlerMsg = handler.obtainMessage();
						handlerMsg.what = 0x132;
						handlerMsg.obj = json;
						handler.sendMessage(handlerMsg);
					} catch (Exception e) {
						LogUtil.e(getClass(), "onSuccess2", e);
					}
				}

				@Override
				public void onError(String ex) {
					Util.closeDialog();
					Message handlerMsg = handler.obtainMessage();
					handlerMsg.what = 0x133;
					// The failure callback runs right here in the XUtil callback, before the
					// message is posted, and so it is not deferred to the handler; setCallBack
					// must have been called before an error arrives.
					callBack.loadDataSuccess(false, null);
					handlerMsg.obj = ex;
					handler.sendMessage(handlerMsg);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "getCardList", e);
		}
	}

	// 接收线程返回的结果
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {

				case 0x132: {
					Util.closeDialog();
					String json = (String) msg.obj;
					try {
						JSONObject jsonObject = new JSONObject(json);
						// A body without a data string, or one that fails to parse, is only logged
						// and produces no callback.
						callBack.loadDataSuccess(true,Util.pullJsonData(
														jsonObject
																.getString("data"),
														null));
					} catch (Exception e) {
						LogUtil.e(getClass(), "handleMessage", e);
					}
				}
					break;
				case 0x133:
					Util.closeDialog();
					String ex = (String) msg.obj ;
					ToastManager.showToast(context, ex);
					break;
				}
			} catch (Exception e) {
				LogUtil.e(getClass(), "handleMessage()", e);
			}
		}
	};

	public HttpStroeList(Context context) {
		this.context = context;
	}

	public void setCallBack(loadDataCallBack callBack){
		this.callBack=callBack;
	}

	public interface loadDataCallBack {
		void loadDataSuccess(boolean isSuccess,List<CardInfoBean> listInfoBeans);
	}
}
