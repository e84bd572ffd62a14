/*
 * Holds one record read from JSON by Gson. Each private field takes the value of the JSON key with
 * the same name, except the five fields marked @SerializedName, which map capitalised keys onto
 * lower-case Java names. Callers go through plain getter and setter pairs that do no checks or
 * conversions, so a key missing from the payload leaves its wrapper field null. Fields typed
 * Integer, Boolean or String accept only that JSON shape, while fields declared as Object take
 * whatever the payload holds and must be type-checked before use.
 */
package com.callavio.card.user.model;

import com.google.gson.annotations.SerializedName;
import com.callavio.card.kt.bean.BaseBean;

public class CollectionBean extends BaseBean {

    /**
     * Integer rather than int, so a missing or JSON-null key stays null instead of becoming 0; the
     * same holds for every Integer field here, and any caller that unboxes one must check for null
     * first.
     */
    private Integer OrderID;
    private Integer Column;
    private String Title;
    private Integer AttentionCount;
    private String EffectiveTime;
    private Integer Status;
    private Integer IsAppraisal;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a number becomes a Double (a
     * sent 3 reads back as 3.0), a string a String, a nested object a map, and callers must test
     * the runtime type before casting.
     */
    private Object QuantitySold;
    private String Address;
    private Object IsAttention;
    private String RealName;
    /**
     * Boolean wrapper: null when the key is absent, so using getSend() directly in an if-test
     * would throw on unboxing in that case.
     */
    private Boolean IsSend;
    private Boolean IsReceive;
    private String CommodityCode;
    private Object Code;
    private Boolean IsPay;
    private String PostageMoney;
    /**
     * Money values, both here and in Price and USD_Price, are kept as strings, so no parsing,
     * arithmetic or rounding happens in this class and the text comes back exactly as received.
     */
    private String USD_PostageMoney;
    private Integer Bargain;
    private Object HeadPortrait;
    private Object IsOutBid;
    private Integer ReceiveUserID;
    private String Price;
    /**
     * The annotation binds the JSON key ByWay to this lower-case field; without it Gson would look
     * for a key spelled byWay and leave the field null.
     */
    @SerializedName("ByWay")
    private Integer byWay;
    private String USD_Price;
    private Integer IsGuarantee;
    private String SellMemberSource;
    @SerializedName("EffectiveDate")
    private String effectiveDate;
    private Integer BuyMemberID;
    private Object BuyAddress;
    private String TitImg;
    private Object BuyDate;
    private Object BargainCount;
    /**
     * Unannotated and lower-case, so it is filled only from a JSON key spelled exactly integral,
     * unlike the capitalised keys of the fields around it.
     */
    private Integer integral;
    @SerializedName("AuctionCount")
    private Integer auctionCount;
    private Integer SellNegativeCount;//差评
    private Integer SellFavorableCount;//好评
    /**
     * The seller-side counts above are Integer, but the buyer-side counts are Object, so a numeric
     * value here comes through as a Double and needs converting before integer use.
     */
    private Object BuyFavorableCount;
    private Object BuyNegativeCount;
    @SerializedName("LastOnTime")
    private Object lastOnTime;
    /**
     * Exposed as getId and setId, but the JSON key is still ID, because Gson uses the field name
     * and not the accessor names.
     */
    private Integer ID;
    private Object Alipay;
    private Object StatusMsg;
    @SerializedName("OrderStatus")
    private Integer orderStatus;//订单状态
    public String getSellMemberSource() {
        return SellMemberSource;
    }

    public void setSellMemberSource(String sellMemberSource) {
        SellMemberSource = sellMemberSource;
    }

    public Integer getId() {
        return ID;
    }

    public void setId(Integer id) {
        ID = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getEffectiveTime() {
        return EffectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        EffectiveTime = effectiveTime;
    }

    public String getTitImg() {
        return TitImg;
    }

    public void setTitImg(String titImg) {
        TitImg = titImg;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public Integer getAuctionCount() {
        return auctionCount;
    }

    public void setAuctionCount(Integer auctionCount) {
        this.auctionCount = auctionCount;
    }

    public Integer getByWay() {
        return byWay;
    }

    public void setByWay(Integer byWay) {
        this.byWay = byWay;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public Integer getBargain() {
        return Bargain;
    }

    public void setBargain(Integer bargain) {
        Bargain = bargain;
    }

    public Integer getColumn() {
        return Column;
    }

    public void setColumn(Integer column) {
        Column = column;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public Integer getReceiveUserID() {
        return ReceiveUserID;
    }

    public void setReceiveUserID(Integer receiveUserID) {
        ReceiveUserID = receiveUserID;
    }

    public Object getQuantitySold() {
        return QuantitySold;
    }

    public void setQuantitySold(Object quantitySold) {
        QuantitySold = quantitySold;
    }

    public Integer getOrderID() {
        return OrderID;
    }

    public void setOrderID(Integer orderID) {
        OrderID = orderID;
    }

    public Integer getIsAppraisal() {
        return IsAppraisal;
    }

    public void setIsAppraisal(Integer isAppraisal) {
        IsAppraisal = isAppraisal;
    }

    public Object getBuyAddress() {
        return BuyAddress;
    }

    public void setBuyAddress(Object buyAddress) {
        BuyAddress = buyAddress;
    }

    /**
     * Returns IsSend; this accessor drops the Is prefix, as getReceive and getPay also do for
     * IsReceive and IsPay.
     */
    public Boolean getSend() {
        return IsSend;
    }

    public void setSend(Boolean send) {
        IsSend = send;
    }

    public Object getAlipay() {
        return Alipay;
    }

    public void setAlipay(Object alipay) {
        Alipay = alipay;
    }

    public Object getCode() {
        return Code;
    }

    public void setCode(Object code) {
        Code = code;
    }

    public Boolean getReceive() {
        return IsReceive;
    }

    public void setReceive(Boolean receive) {
        IsReceive = receive;
    }

    public Object getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(Object headPortrait) {
        HeadPortrait = headPortrait;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Object getBuyDate() {
        return BuyDate;
    }

    public void setBuyDate(Object buyDate) {
        BuyDate = buyDate;
    }

    public Boolean getPay() {
        return IsPay;
    }

    public void setPay(Boolean pay) {
        IsPay = pay;
    }

    public Object getStatusMsg() {
        return StatusMsg;
    }

    public void setStatusMsg(Object statusMsg) {
        StatusMsg = statusMsg;
    }

    public Integer getIsGuarantee() {
        return IsGuarantee;
    }

    public void setIsGuarantee(Integer isGuarantee) {
        IsGuarantee = isGuarantee;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getBuyMemberID() {
        return BuyMemberID;
    }

    public void setBuyMemberID(Integer buyMemberID) {
        BuyMemberID = buyMemberID;
    }

    public String getPostageMoney() {
        return PostageMoney;
    }

    public void setPostageMoney(String postageMoney) {
        PostageMoney = postageMoney;
    }

    /**
     * Returns USD_PostageMoney; the JSON key keeps the underscore and capitals because it comes
     * from the field name, not from this method's name.
     */
    public String getUsdPostagemoney() {
        return USD_PostageMoney;
    }

    public void setUsdPostagemoney(String usdPostagemoney) {
        this.USD_PostageMoney = usdPostagemoney;
    }

    public Object getLastOnTime() {
        return lastOnTime;
    }

    public void setLastOnTime(Object lastOnTime) {
        this.lastOnTime = lastOnTime;
    }

    public String getUsdPrice() {
        return USD_Price;
    }

    public void setUsdPrice(String usdPrice) {
        USD_Price = usdPrice;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        CommodityCode = commodityCode;
    }

    public Integer getAttentionCount() {
        return AttentionCount;
    }

    public void setAttentionCount(Integer attentionCount) {
        AttentionCount = attentionCount;
    }

    public Integer getSellFavorableCount() {
        return SellFavorableCount;
    }

    public void setSellFavorableCount(Integer sellFavorableCount) {
        SellFavorableCount = sellFavorableCount;
    }

    public Integer getSellNegativeCount() {
        return SellNegativeCount;
    }

    public void setSellNegativeCount(Integer sellNegativeCount) {
        SellNegativeCount = sellNegativeCount;
    }

    public Object getBuyFavorableCount() {
        return BuyFavorableCount;
    }

    public void setBuyFavorableCount(Object buyFavorableCount) {
        BuyFavorableCount = buyFavorableCount;
    }

    public Object getBuyNegativeCount() {
        return BuyNegativeCount;
    }

    public void setBuyNegativeCount(Object buyNegativeCount) {
        BuyNegativeCount = buyNegativeCount;
    }

    public Object getIsOutBid() {
        return IsOutBid;
    }

    public void setIsOutBid(Object isOutBid) {
        IsOutBid = isOutBid;
    }

    public Object getBargainCount() {
        return BargainCount;
    }

    public void setBargainCount(Object bargainCount) {
        BargainCount = bargainCount;
    }

    public Object getIsAttention() {
        return IsAttention;
    }

    public void setIsAttention(Object isAttention) {
        IsAttention = isAttention;
    }

    /**
     * SellRealName and IsValut have getters but no setters, so outside this class they can be
     * filled only by reflective field access such as Gson's deserialisation.
     */
    private String SellRealName;
    private String IsValut;

    public String getSellRealName() {
        return SellRealName;
    }

    public String getIsValut() {
        return IsValut;
    }
}
