/*
 * Fetches the stored member's address from MY_ADDRESS_LIST_HTTP and hands one parsed AcceptAddress
 * to a callback. httpRequest shows a dialog and sends a GET carrying the member id. On result 1
 * the network callback stores the parsed address in acceptAddress and posts message 326; otherwise
 * it posts 327 with the server's msg. The handler closes the dialog, then calls back with
 * acceptAddress or shows the message as a toast.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.bean.AcceptAddress;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpGetAddress {
	private loadDataCallBack callBack;
	private AcceptAddress acceptAddress;
	private Context context;
	
	public HttpGetAddress(Context context) {
		this.context=context;
	}
	
	public void httpRequest(){
		try {
			Util.showDialog(context);
			// The member id is appended as a query parameter after whatever appendUrl produces.
			String url=HttpUrl.appendUrl(context, HttpUrl.MY_ADDRESS_LIST_HTTP)+"&memberid="+Util.getUserIdFromSharedPreferce(context);
			
			XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {

				@Override
				public void onSuccess(String data) {
					
					// An empty body does not get here: XUtil hands it to onError, which closes the dialog.
					if (data!=null && !"".equals(data)) {
						
						Message msg=hander.obtainMessage();
						try {
							
							JSONObject object=new JSONObject(data);
							int result=object.getInt("result");
							if (1==result) {
							
								
								
								
								// A single address is built from the "data" string through
								// Util.getSingleAcceptAddress, with the two null arguments passed
								// as they are.
								acceptAddress=Util.getSingleAcceptAddress(object.getString("data"), null, null);	
								
								msg.what=326;
								hander.sendMessage(msg);
							}else{
								msg.what=327;
								msg.obj=object.getString("msg");
								hander.sendMessage(msg);
							}


							Util.closeDialog();
						} catch (JSONException e) {
							
							Util.closeDialog();
							Util.showLog(HttpGetAddress.class, "httpRequest", e);
						}finally{
							Util.closeDialog();
						}
						
					}
				}

				@Override
				public void onError(String arg0) {
					Util.closeDialog();
				}
			});
			
			
		} catch (Exception e) {
			Util.showLog(HttpGetAddress.class, "httpRequest", e);
		}
	}
	
	/**
	 * Created with the no-argument constructor, so the callback and toast run on the Looper of the
	 * thread that created this object.
	 */
	Handler hander=new Handler(){
		
		@Override
		public void handleMessage(Message msg) {
			try {
				Util.closeDialog();
				int what=msg.what;
				switch (what){
					case 326:
						callBack.loadDataSuccess(acceptAddress);
						
						break;
					case 327:
						
						// A null or empty server message is dropped without a toast.
						if (msg.obj!=null && !"".equals(msg.obj)) {
							String msgStr=(String) msg.obj;
							
							ToastManager.showToast(context, msgStr);
							
						}
						break;
				}
			} catch (Exception e) {
				Util.showLog(HttpGetAddress.class, "handleMessage", e);
			}
		}
	};
	
	public void setCallBack(loadDataCallBack callBack){
		this.callBack=callBack;
	}
	
	public interface loadDataCallBack{
		void loadDataSuccess(AcceptAddress acceptAddress);
		
	}

}
