/*
 * Requests an SMS verification code for a mobile number and resets the supplied countdown button
 * when the request fails. The POST runs on a worker thread. Its failure paths post
 * GET_MSG_CODE_ERROR to the handler field, whose handleMessage stops the timer, re-enables the
 * button, restores its label and shows any error text. A response whose result is not 0 posts
 * nothing, so the countdown keeps running.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.R;
import com.callavio.card.view.TimeButton;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class SendMsgHttp {
	private Context context;
	private final int GET_MSG_CODE_ERROR = 131;
	private TimeButton timeButton;
	public SendMsgHttp(Context context) {
		this.context = context;
	}
	/**
	 * 获取短信验证码
	 * @param mobile
	 * @param smsType
	 */
	public void httpSendMsgRequest(final String mobile,final String smsType,TimeButton tb){
		try {
			// Stored for handleMessage, which resets whichever button the latest call supplied.
			timeButton=tb;
			new Thread() {
				public void run() {
					//网络访问路径
					String url =HttpUrl.SEND_MESSAGE_HTTP;
					List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
					params.add(new BasicNameValuePair("mobile",mobile));
					params.add(new BasicNameValuePair("smsType",smsType));
					//公共参数
					params.addAll(HttpUrl.postAppendUr(context));
					XUtil.get(context).xhttpPostCard(url,params,new XUtil.XhttpCallBack() {
						@Override
						public void onSuccess(String result) {
							if(null!=result && !"".equals(result)){
								JSONObject object;
								try {
									object = new JSONObject(result);
									int resultCode = object.getInt("result");
									// Only a result of 0 is treated as failure here; any other
									// value leaves the countdown running.
									if (resultCode==0){
										Message msg=handler.obtainMessage();
										msg.obj = object.getString("msg");
										msg.what = GET_MSG_CODE_ERROR;
										handler.sendMessage(msg);
									}
								} catch (Exception e) {
									Util.showLog(SendMsgHttp.class, "httpSendMsgRequest", e);
									handler.sendEmptyMessage(GET_MSG_CODE_ERROR);
								}
							}else{
								handler.sendEmptyMessage(GET_MSG_CODE_ERROR);
							}
						}
						@Override
						public void onError(String error) {
							// Like the other paths, this goes through the handler so the button is reset.
							Message msg=handler.obtainMessage();
							msg.obj = error;
							msg.what = GET_MSG_CODE_ERROR;
							handler.sendMessage(msg);
						}
					});	
				}
			}.start();
		} catch (Exception e) {
			Util.showLog(SendMsgHttp.class, "httpRequest", e);
		}
	}
	/**
	 * Bound to the Looper of the thread that constructs this object, so the button is changed on
	 * that thread rather than on the worker thread.
	 */
	Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
        	if(msg.what == GET_MSG_CODE_ERROR){
        		timeButton.clearTimer();
        		timeButton.setEnabled(true); 
            	timeButton.setText(R.string.register_get_ver_code);
            	 // Messages sent with sendEmptyMessage carry no obj, so they only reset the button
            	 // and show no toast.
            	 if(null!=msg.obj && !"".equals(msg.obj)){
 	           		Util.toastDialog(context,(String)msg.obj);
 	           	}
        	}
        }
    };
}
