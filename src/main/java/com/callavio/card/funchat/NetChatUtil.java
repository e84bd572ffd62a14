/*
 * Wraps the shared translation request behind a lazily created singleton. getTranslateData gives
 * that request a context and a callback, then starts it with a target language and the text. The
 * reply is passed on to the caller's listener.
 */
package com.callavio.card.funchat;

import android.content.Context;
import android.text.TextUtils;

import com.callavio.card.bean.ChatTranslateInfo;
import com.callavio.card.util.TranslateImInfoRequest;

public class NetChatUtil {

    /**
     * volatile lets the double-checked locking in getInstance hand a fully built object to other
     * threads.
     */
    private static volatile  NetChatUtil instance;

    private NetChatUtil(){

    }

    public static NetChatUtil getInstance(){
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (NetChatUtil.class) {
                if (instance == null) {
                    instance = new NetChatUtil();
                }
            }
        }
        return instance;
    }



    public void getTranslateData(Context context,String q,String to,final IChatTranslateNetListener listener) {
        //翻译接口
        TranslateImInfoRequest translateImInfoRequest = TranslateImInfoRequest.getInstance();
        translateImInfoRequest.setContext(context);
        // The callback is set before httpRequest, which binds it to this request, so its reply
        // reaches this listener even when another call overlaps.
        translateImInfoRequest.setCallBack(new TranslateImInfoRequest.loadDataCallBack() {
            @Override
            public void loadDataSuccess(ChatTranslateInfo chatTranslateInfo) {
                // A null listener is allowed; the result is then dropped.
                if (listener != null) {
                    listener.loadSuccess(chatTranslateInfo);
                }
            }
        });
        // TextUtils.isEmpty is true for both null and "", so a missing target falls back to "zh".
        // For example, to=null sends ("zh", q) and to="en" sends ("en", q); the language always
        // comes first and the text second.
        if (TextUtils.isEmpty(to)) {
            translateImInfoRequest.httpRequest("zh",q);
        } else {
            translateImInfoRequest.httpRequest(to,q);
        }
    }
}
