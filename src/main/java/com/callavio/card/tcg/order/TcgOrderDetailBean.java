/*
 * Order record with getters for every field and setters only for StoreId, StoreName, StoreLogo,
 * Countdown and DeliveryCode, which callers may replace after the order is loaded. Amounts are
 * doubles, status is an int and the countdown is a long. Postage, codes and times stay strings for
 * display.
 */
package com.callavio.card.tcg.order;

import com.callavio.card.AddressTranBean;
import com.callavio.card.kt.bean.BaseBean;
import com.callavio.card.tcg.CommodityBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A TCG or brand-zone order as the order list and order detail APIs return it: the store, the
 * goods (CommodityList), amounts and postage (PostageType "1" collect, "2" free shipping), the
 * status with its text and countdown in seconds, the delivery address and the logistics codes.
 */
public class TcgOrderDetailBean extends BaseBean {
    private String Id;
    private String OrderCode;
    /**
     * Numeric status to branch on; OrderStatusDes carries the text to show.
     */
    private int OrderStatus;
    private String OrderStatusDes;
    private String StoreId;
    private String StoreName;
    private String StoreLogo;
    private String NickName;
    /**
     * Doubles, so string concatenation prints 120 as "120.0".
     */
    private double OrderAmount;
    private double PriceTotal;
    /**
     * A separate flag from PostageType; the refund screen checks it first.
     */
    private boolean SelfPickup;
    /**
     * Compared as text, e.g. "1", not as a number.
     */
    private String PostageType;
    private String Postage;
    /**
     * Starts as an empty list, so an order built without goods returns an empty list, not null.
     */
    private List<CommodityBean> CommodityList = new ArrayList<>();
    /**
     * A long count of seconds with a setter, so it can be replaced after loading.
     */
    private long Countdown;
    private int SafeguardStatus;
    private String LogisticsCode;
    private String LogisticsCompanyCode;
    private String DeliveryCode;
    /**
     * Times stay unparsed strings in whatever format they arrive.
     */
    private String PayDateTime;
    private String SendDateTime;
    private String CompleteTime;
    private String CreateDate;
    private String PaymentMethod;
    private AddressTranBean AddressMsg;

    public String getId() {
        return Id;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public String getOrderStatusDes() {
        return OrderStatusDes;
    }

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

    public String getNickName() {
        return NickName;
    }

    public double getOrderAmount() {
        return OrderAmount;
    }

    public double getPriceTotal() {
        return PriceTotal;
    }

    public boolean getSelfPickup() {
        return SelfPickup;
    }

    public String getPostageType() {
        return PostageType;
    }

    public String getPostage() {
        return Postage;
    }

    public List<CommodityBean> getCommodityList() {
        return CommodityList;
    }

    public long getCountdown() {
        return Countdown;
    }

    public void setCountdown(long Countdown) {
        this.Countdown = Countdown;
    }

    public int getSafeguardStatus() {
        return SafeguardStatus;
    }

    public String getLogisticsCode() {
        return LogisticsCode;
    }

    public String getLogisticsCompanyCode() {
        return LogisticsCompanyCode;
    }

    public String getDeliveryCode() {
        return DeliveryCode;
    }

    public void setDeliveryCode(String DeliveryCode) {
        this.DeliveryCode = DeliveryCode;
    }

    public String getPayDateTime() {
        return PayDateTime;
    }

    public String getSendDateTime() {
        return SendDateTime;
    }

    public String getCompleteTime() {
        return CompleteTime;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    public AddressTranBean getAddressMsg() {
        return AddressMsg;
    }
}
