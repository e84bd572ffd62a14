/*
 * Loads the express detail list from the server on a background thread and hands it to a
 * registered CallBackLoadData on the thread that built the object. The request callback parses the
 * response into expBean. It then posts 369 for success, or 368 with an error text, to the hander
 * field. handleMessage closes the dialog and either invokes LoadDataSuccess or shows the error in
 * a toast dialog. setLoadDataInstance must be called before a successful response arrives.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.callavio.card.bean.ExpressCompany;
import com.callavio.card.bean.ExpressListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchExpressCompanyRequest {
	private Context context;
	private List<ExpressCompany> listExpressCompanys=null;
	/**
	 * Filled by the response callback before the 369 message is posted, and read by handleMessage
	 * when that message runs.
	 */
	private List<ExpressListBean> expBean=null;
	public SearchExpressCompanyRequest(Context context) {
		this.context=context;
	}
	public void httpRequestData() {
		try {
			Util.showDialog(context);
			Util.booleanRefresh = true;
			new Thread() {
				public void run() {
					// Gives the worker thread a Looper of its own; results are still delivered
					// through hander, which belongs to the thread that constructed this object.
					Looper.prepare();
					// 网络访问路径
					String typeIds = HttpUrl.GET_EXPRESS_COMPANY_LIST_HTTP;
					String url = HttpUrl.appendUrl(context, typeIds);
					XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {
						@Override
						public void onSuccess(String result) {
							if(null!=result && !"".equals(result)){
								Message msg = hander.obtainMessage();
								JSONObject object;
								try {
									object = new JSONObject(result);
									if (1 == object.getInt("result")) {
										// 获取服务器网络数据
										JSONArray array = new JSONArray(object.getString("data"));
										//从网络得到数据
										expBean = Util.getExpDetailList(array);
										msg.what = 369;
										hander.sendMessage(msg);
									} else {
										msg.what = 368;
										msg.obj = object.getString("msg");
										hander.sendMessage(msg);
									}
									Util.closeDialog();
								} catch (JSONException e) {
									// On a parse error only the dialog is closed and no message is
									// posted, so neither the callback nor a toast follows.
									Util.closeDialog();
									Util.showLog(SearchExpressCompanyRequest.class, "httpRequest", e);
								} finally {
									Util.closeDialog();
								}
							}else{
								Util.closeDialog();
							}
						}

						@Override
						public void onError(String error) {
							Util.closeDialog();
							Message msg = hander.obtainMessage();
							msg.what = 368;
							msg.obj = error;
							hander.sendMessage(msg);
						}
					});

				}
			}.start();
		} catch (Exception e) {
			Util.showLog(SearchExpressCompanyRequest.class, "httpRequestData", e);
		}
	}

	/**
	 * Created with the no-argument constructor when the object is built, so it is bound to the
	 * constructing thread's Looper and handleMessage runs there.
	 */
	Handler hander = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			try {
				Util.closeDialog();
				switch (msg.what) {
				case 369:
					loadData.LoadDataSuccess(expBean);
					break;
				case 368:
					// For a 368 posted from onSuccess the text is the server's msg; from onError
					// it is the error string passed in by XUtil.
					String error = (String) msg.obj;
					Util.toastDialog(context, error);
					break;
				}
			} catch (Exception e) {
				Util.showLog(SearchExpressCompanyRequest.class, "handleMessage", e);
			}
		}
	};
	/**
	 * Maps each TagID/TypeName pair to an ExpressCompany and returns the list in array order; an
	 * empty array or any parse failure returns null.
	 */
	private List<ExpressCompany> pullJsonAttribute(String result){
		try {
			JSONArray array01;
			array01 = new JSONArray(result);
			int size = array01.length();
			List<ExpressCompany> attributes=new ArrayList<ExpressCompany>();
			if(size>0){
				for (int i = 0; i < size; i++) {
					JSONObject object = array01.getJSONObject(i);
					ExpressCompany attr =new ExpressCompany();
					attr.selectItem = object.getString("TagID");
					attr.typeName = object.getString("TypeName");
					attributes.add(attr);
				}
				return attributes;
			}
		} catch (Exception e) {
			Util.showLog(SearchExpressCompanyRequest.class, "pullJsonAttribute", e);
		}
		return null;
	}
	//数据加载回调
	public interface CallBackLoadData{
		public abstract void LoadDataSuccess(List<ExpressListBean> expList);
	}
	private CallBackLoadData loadData;
	public void setLoadDataInstance(CallBackLoadData loadData){
		this.loadData=loadData;
	}
}
