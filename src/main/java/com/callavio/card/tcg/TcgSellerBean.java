package com.callavio.card.tcg;

import com.callavio.card.kt.bean.BaseBean;
import java.util.List;

/**
 * A TCG seller as several TCG APIs return it: the shop (name, logo, cover, phone, postage
 * table), a seller's offer of a card (SellerId, lowest price, cards on sale), a shop notice
 * (Title, Msg, Description, LastUpdateDate) and the buyer's order counts (to pay, to send, to
 * receive, as text).
 */
public class TcgSellerBean extends BaseBean {
    private String SellerId;
    private String StoreName;
    private String StoreLogo;
    private String StoreImage;
    private String StorePhone;
    private List<TcgPostBean> PostageDetails;
    private String MinPrice;
    private String QuantitySoldSum;
    private String Title;
    private String Msg;
    private String Description;
    private String LastUpdateDate;
    private String WaitPay;
    private String WaitSend;
    private String WaitRereive;

    public String getSellerId() {
        return SellerId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public String getStoreLogo() {
        return StoreLogo;
    }

    public String getStoreImage() {
        return StoreImage;
    }

    public String getStorePhone() {
        return StorePhone;
    }

    public List<TcgPostBean> getPostageDetails() {
        return PostageDetails;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public String getQuantitySoldSum() {
        return QuantitySoldSum;
    }

    public String getTitle() {
        return Title;
    }

    public String getMsg() {
        return Msg;
    }

    public String getDescription() {
        return Description;
    }

    public String getLastUpdateDate() {
        return LastUpdateDate;
    }

    public String getWaitPay() {
        return WaitPay;
    }

    public String getWaitSend() {
        return WaitSend;
    }

    public String getWaitRereive() {
        return WaitRereive;
    }
}
