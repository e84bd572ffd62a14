// Stand-in for the Alipay SDK's PayTask: answers a cancelled payment (6001); test hook: set PayTask.nextResultStatus = "9000" for one paid answer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** Tests only: the status the next pay() answers; it goes back to "6001" (cancelled) after one use. */
    public static volatile String nextResultStatus = "6001";
    /** Tests only: runs once while the member pays, as Alipay tells the merchant's server before the SDK answers. */
    public static volatile Runnable whilePaying;

    public PayTask(Activity activity) {
    }

    /** Answers in the SDK's "resultStatus={..};result={..};memo={..}" form. */
    public synchronized String pay(String orderInfo, boolean showLoading) {
        String status = nextResultStatus;
        nextResultStatus = "6001";
        Runnable paying = whilePaying;
        whilePaying = null;
        if (paying != null) {
            paying.run();
        }
        return "resultStatus={" + status + "};result={};memo={" + ("9000".equals(status) ? "" : "cancelled") + "}";
    }
}
