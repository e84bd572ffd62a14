/*
 * Pairs a store id with the OfficeBean items bought from it. The list starts empty rather than
 * null, but setCommodityList stores whatever reference it receives, including null.
 */
package com.callavio.card.office;

import com.callavio.card.OfficeBean;
import com.callavio.card.kt.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class OfficePayOrderBean extends BaseBean {

    private String storeId;

    private List<OfficeBean> CommodityList =  new ArrayList<>();

    public String getStoreId() {
        return storeId;
    }

    public List<OfficeBean> getCommodityList() {
        return CommodityList;
    }

    public void setCommodityList(List<OfficeBean> commodityList) {
        CommodityList = commodityList;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
