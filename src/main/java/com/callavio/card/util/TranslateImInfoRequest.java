/*
 * Sends text for translation through NetChatUtils and hands the result back on the main thread,
 * from a single shared instance. Callers set a Context and a callback, then call httpRequest. The
 * network callbacks fill a Message that the main-looper Handler dispatches: code 258 carries the
 * callback and the result together, and code 259 carries an error string that is shown as a toast.
 * The target language is "zh" for country code CN; otherwise it comes from Util.getSelectLagInfo.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.callavio.card.R;
import com.callavio.card.bean.ChatTranslateInfo;
import com.callavio.card.funchat.NetChatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TranslateImInfoRequest {
    private loadDataCallBack callBack;
    private Context context;

    /**
     * The Handler is bound to the main looper, so the callback and the toast run on the main
     * thread whichever thread the network reply arrives on.
     */
    Handler hander = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Any open dialog is closed before either outcome is handled.
                Util.closeDialog();
                switch (msg.what) {
                    case 258: // 成功
                        // 获取数据
                        Pair<loadDataCallBack, ChatTranslateInfo> reply = (Pair<loadDataCallBack, ChatTranslateInfo>) msg.obj;
                        reply.first.loadDataSuccess(reply.second);
                        break;
                    case 259: // 失败
                        // Null or empty error text shows no toast.
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String errorMess = (String) msg.obj;
                            ToastManager.showToast(context, errorMess);
                        }
                        break;
                }
            } catch (Exception e) {
                // Exceptions from the casts or the callback are logged, not rethrown.
                Util.showLog(AccountInfoRequest.class, "handleMessage", e);
            }

        }
    };

    // 构造函数私有化
    private TranslateImInfoRequest() {
    }

    // 定义接口
    public interface loadDataCallBack {
        // 获取数据
        void loadDataSuccess(ChatTranslateInfo userInfo);

    }

    // 单例模式之静态内部类
    // 外部类的对象引用成员的时候才会被加载，这样就做到了延迟加载还能保证单例
    private static class SingletonInstance {
        /**
         * The instance is created on the first getInstance call, and class initialization
         * guarantees only one is made.
         */
        private static final TranslateImInfoRequest INSTANCE = new TranslateImInfoRequest();
    }

    public static TranslateImInfoRequest getInstance() {
        return SingletonInstance.INSTANCE;
    }

    public void setContext(Context ctx) {
        this.context = ctx;
    }

    public void httpRequest(final String country_code, final String contentTranslate) {
        try {
            //关闭加载动画
            Util.closeDialog();
            String type = "";
            // A null country_code throws here, and the outer catch only logs it.
            if(country_code.equals("CN")){
                type = "zh";
            }else{
                type = Util.getSelectLagInfo(context);
            }
            Log.e("onTranslateRequest==翻译=",type+"==="+contentTranslate);
            // One Message is obtained per request; whichever network callback fires fills it and
            // sends it once.
            final Message msg = hander.obtainMessage();
            // The callback is captured at request time, so a later setCallBack does not redirect
            // this reply.
            final loadDataCallBack requestCallBack = callBack;
            NetChatUtils.INSTANCE.translateText(type, contentTranslate,
                    new Function1<ChatTranslateInfo, Unit>() {
                        @Override
                        public Unit invoke(ChatTranslateInfo chatTranslateInfo) {
                            // The handler reads this request's result and callback from its own
                            // message, so overlapping requests do not overwrite each other's.
                            if(1==chatTranslateInfo.getResult()){
                                msg.what = 258;
                                msg.obj = Pair.create(requestCallBack, chatTranslateInfo);
                                hander.sendMessage(msg);
                            }else{
                                msg.what = 259;
                                // setContext must have been called first, since the error text
                                // comes from this context's resources.
                                msg.obj = context.getString(R.string.error_data);
                                hander.sendMessage(msg);
                            }
                            // From Java, returning null satisfies the Unit return type of
                            // Function1.
                            return null;
                        }
                    },
                    new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String error) {
                            msg.what = 259;
                            msg.obj = context.getString(R.string.error_data);
                            hander.sendMessage(msg);
                            return null;
                        }
                    }
            );
        } catch (Exception e) {
            // A failure before the network call is only logged; no callback or toast follows.
            Log.i("onTranslateRequest","httpRequest异常2=="+e.getMessage());
        }

    }

    // 注入回调
    public void setCallBack(loadDataCallBack callBack) {
        // A null callback makes the success branch throw in the handler, where the exception is
        // caught and logged.
        this.callBack = callBack;
    }

}
