/*
 * Logistics lookup result holding a business id, a tracking code and a list of shippers.
 */
package com.callavio.card.bean;

import java.util.List;

public class ExpBean {

    /**
     * EBusinessID : 1332017
     * LogisticCode : R3161015415151
     * Shippers : [{"TagID":"SHUNFENG","TypeName":"顺丰快递","Code":"456446"},{"TagID":"YUNDA","TypeName":"韵达快递","Code":"56464"},{"TagID":"ZHONGTONG","TypeName":"中通快递","Code":"46565"}]
     */

    public String EBusinessID;
    public String LogisticCode;
    /**
     * Each shipper keeps TagID and TypeName; expDetail declares no field for the Code that appears
     * in the sample.
     */
    public List<expDetail> Shippers;

    public static class expDetail {
        public String TagID;
        public String TypeName;

    }

}
