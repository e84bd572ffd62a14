// Stand-in for mPaaS identity verification's factory: its service reports the check as cancelled (6001), never verified.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
    public static ServiceFactory create(Context context) { return new ServiceFactory(); }

    public IService build() {
        return (params, showLoading, callback) -> new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "6001");
            callback.onResponse(result);
        });
    }
}
