package com.callavio.card.authentication;

import com.callavio.card.kt.bean.BaseBean;

/**
 * A payment created by a pay API: its id, the amount and, in Expend, the PayInfo string that
 * the Alipay/WeChat SDK (or the quick-pay SMS step) is started with.
 */
public class PayBean extends BaseBean {
    private String Id;
    private String PayAmt;
    private Expend Expend;

    public String getId() {
        return Id;
    }

    public String getPayAmt() {
        return PayAmt;
    }

    public Expend getExpend() {
        return Expend;
    }

    public static class Expend implements java.io.Serializable {
        private String PayInfo;

        public String getPayInfo() {
            return PayInfo;
        }
    }
}
