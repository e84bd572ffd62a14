package com.callavio.card.alipay;

import android.text.TextUtils;

/**
 * 支付宝支付结果：解析 PayTask.pay 返回的 "resultStatus={..};result={..};memo={..}"，resultStatus 为 9000 表示支付成功
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) return;
        for (String param : rawResult.split(";")) {
            if (param.startsWith("resultStatus={")) {
                resultStatus = getValue(param);
            } else if (param.startsWith("result={")) {
                result = getValue(param);
            }
        }
    }

    private static String getValue(String param) {
        int start = param.indexOf("={") + 2;
        int end = param.lastIndexOf("}");
        return end >= start ? param.substring(start, end) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
