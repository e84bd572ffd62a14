/*
 * Loads member account information over HTTP GET and hands the parsed UserInfo to a callback on
 * the main thread. httpRequest asks for the given member ID. httpRequestSave instead sends the
 * member ID stored in shared preferences together with a seller ID. Both requests call
 * Util.showDialog, parse the reply, and then follow the same path. On result 1 they parse
 * UserInfo, optionally save it to shared preferences, and send message 258. Any other result sends
 * 259 with the server's msg text. Both requests share the userInfo field and the hander field.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.callavio.card.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountInfoRequest {
    /**
     * When this is false, a successful reply goes only to the callback and is not written to
     * shared preferences, so the stored user info is left unchanged.
     */
    boolean isLoadOwnData = true;//是否可以重新加载自己账户信息
    private Context context;

    public AccountInfoRequest(Context context) {
        this.context = context;
    }

    public AccountInfoRequest(Context context, boolean isLoadOwnData) {
        this.context = context;
        this.isLoadOwnData = isLoadOwnData;
    }

    public void httpRequest(String memeberID) {
        try {
            Util.closeDialog();
            // closeDialog runs before showDialog so that a dialog still open from an earlier call
            // does not stack under the new one.
            Util.showDialog(context);
            String url = HttpUrl.appendUrl(context, HttpUrl.GET_ACCOUNT_INFO) + "&memberid=" + memeberID;
            XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String bean) {
                    // An empty body does not get here: XUtil hands it to onError, which closes the dialog.
                    if (bean == null || "".equals(bean))
                        return;
                    Message msg = hander.obtainMessage();
                    try {
                        JSONObject result = new JSONObject(bean);
                        int mResult = result.getInt("result");
                        if (1 == mResult) {
                            userInfo = Util.getLoginInfoNew(result, context);
                            LogUtils.e("userInfo" + userInfo);
                            if (isLoadOwnData) {
                                // The save happens before sendMessage, so the stored preferences
                                // already hold the new info when loadDataSuccess runs.
                                Util.keepUserInfoToSharedPreference(userInfo, context); //保存用户信息
                            }
                            msg.what = 258;
                            hander.sendMessage(msg);
                        } else {
                            msg.what = 259;
                            msg.obj = result.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(AccountInfoRequest.class, "httpRequest1", e);
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    // A network error only closes the dialog; no message is sent, so the callback
                    // is never told about the failure.
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(AccountInfoRequest.class, "httpRequest2", e);
        }
    }

    public void httpRequestSave(String SellUserID) {
        try {
            Util.closeDialog();
            Util.showDialog(context);
            // The member ID is read from shared preferences rather than passed in; only the seller
            // ID comes from the caller.
            String url = HttpUrl.appendUrl(context, HttpUrl.GET_ACCOUNT_INFO_SAVE) + "&memberid=" + Util.getUserIdFromSharedPreferce(context) + "&SellUserID=" + SellUserID;
            XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String bean) {
                    if (bean == null || "".equals(bean))
                        return;
                    Message msg = hander.obtainMessage();
                    try {
                        JSONObject result = new JSONObject(bean);
                        int mResult = result.getInt("result");
                        if (1 == mResult) {
                            userInfo = Util.getLoginInfoNew(result, context);
                            // The same rule applies as in httpRequest: the parsed info replaces
                            // the stored info only when isLoadOwnData is true.
                            if (isLoadOwnData) {
                                Util.keepUserInfoToSharedPreference(userInfo, context); //保存用户信息
                            }
                            msg.what = 258;
                            hander.sendMessage(msg);
                        } else {
                            msg.what = 259;
                            // A reply without a "msg" key throws JSONException here, so neither
                            // 258 nor 259 is sent.
                            msg.obj = result.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(AccountInfoRequest.class, "httpRequestSave", e);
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
            Util.showLog(AccountInfoRequest.class, "httpRequestSave", e);
        }
    }

    /**
     * Both requests write this one field, so message 258 delivers whichever reply was parsed last.
     */
    UserInfo userInfo;

    /**
     * Runs on the main looper, so loadDataSuccess and the toast always execute on the UI thread.
     */
    Handler hander = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case 258://成功，更新账户信息
                        // callBack must have been set through setCallBack before a successful
                        // reply; the catch below only logs the exception otherwise.
                        callBack.loadDataSuccess(userInfo);
                        break;
                    case 259://失败
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String message = (String) msg.obj;
                            ToastManager.showToast(context, message);
                        }
                        break;
                }
            } catch (Exception e) {
                Util.showLog(AccountInfoRequest.class, "handleMessage", e);
            }
        }
    };

    private loadDataCallBack callBack;

    public void setCallBack(loadDataCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only success is reported. Server failures show a toast, while JSON and network errors just
     * close the dialog.
     */
    public interface loadDataCallBack {
        void loadDataSuccess(UserInfo obj);
    }
}
