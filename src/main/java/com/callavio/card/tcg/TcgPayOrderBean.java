package com.callavio.card.tcg;

import com.callavio.card.kt.bean.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * One store's part of a TCG order being placed: the store and the goods bought from it (sent
 * as an entry of "orderList").
 */
public class TcgPayOrderBean extends BaseBean {
    private String StoreId;
    private String StoreName;
    private String StoreLogo;
    private List<CommodityBean> CommodityList = new ArrayList<>();

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String StoreId) {
        this.StoreId = StoreId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String StoreName) {
        this.StoreName = StoreName;
    }

    public String getStoreLogo() {
        return StoreLogo;
    }

    public void setStoreLogo(String StoreLogo) {
        this.StoreLogo = StoreLogo;
    }

    public List<CommodityBean> getCommodityList() {
        return CommodityList;
    }
}
