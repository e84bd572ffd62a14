/*
 * Plain holder of order reply fields as public strings with no methods, so callers fill and read
 * them directly.
 */
package com.callavio.card.bean;

public class WXUnifiedOrder {

    public String return_code;
    public String return_msg;
    public String prepayid;
    public String sign;
    public String appid;
    public String result_code;
    public String partnerid;
    public String err_code_des;

    public String trade_type;
    public String timestamp;
    public String noncestr;
}
