package com.callavio.card.bean;

/**
 * 运输方式List列表开放接口Bean
 */
public class ExpressListBean {

    /**
     * TagID : SHUNFENG
     * TypeName : 顺丰快递
     * Code : 46545645
     */

    public String TagID;
    public String TypeName;
    public String Code;
}
