// Stand-in for mPaaS identity verification's setup: records the privacy consent.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

public class MPVerifyService {
    static boolean privacyAgreed;

    public static void setup(Context context) {
    }

    public static void markUserAgreedPrivacyPolicy(Context context) { privacyAgreed = true; }
}
