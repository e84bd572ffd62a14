// Stand-in for mPaaS identity verification's service.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface IService {
    void startService(Map<String, ?> params, boolean showLoading, ICallback callback);
}
