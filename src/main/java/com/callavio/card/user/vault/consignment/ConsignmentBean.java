/*
 * Serializable data holder for one consignment entry, combining card details, seller statistics,
 * the seller's fee tiers (RatioConfigsBean), seller tags and a nested category tree. The same type
 * is also used for category levels: a ChName plus a Categorys list of further ConsignmentBean
 * nodes. isSelected carries selection state alongside the data. The field names keep their
 * upper-camel spelling, and every accessor only reads or writes its field with no checks or
 * conversion, so all validation is left to callers.
 */
package com.callavio.card.user.vault.consignment;

import com.callavio.card.kt.bean.BaseBean;
import com.callavio.card.user.vault.CardException;

import java.io.Serializable;
import java.util.List;

/**
 * For Java serialization to succeed, every non-transient field's runtime value must be
 * serializable too, including the StarCardSku object and the elements of both lists.
 */
public class ConsignmentBean extends BaseBean implements Serializable  {


    //"综合评分"
    private String MemberId;
    //"累计上架数量"
    private String CommodityCount;
    //"累计卖出数量"
    private String PositiveCount;

    //"用户头像"
    private String Photo;

    //"卖家用户Id，跳转至卖家购物详情需要"
    private String SellerUserId;

    //"Professional Graders认证，金象表示通过了PSA等四大评级机构认证"
    private String ProfessionalGrader;

    //"好评率"
    private String SellFavorableSum;

    //"卡牌Code，用作传递显示卡牌详情的信息"
    private String Code;

    //"回收估价"
    private String EstimatePrice;

    //"卡牌id，跳转至卡牌详情需要"
    private String ValutId;

    //"兄弟卡"
    private CardException StarCardSku;

    //"卡牌名称"
    private String Title;

    //"卡牌图片"
    private String TitImg;

    /**
     * The accessors for _id come before its declaration, which Java allows. _id, Id and ValutId
     * are three separate fields and are never synchronised with each other.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String id) {
        this._id = id;
    }

    //卡牌id
    private String _id;

    //"最高售价"
    private Double AmountLimit;

    //"累计卖出差评数"
    private String SellNegativeSum;

    //"卖家id"
    private String Id;

    //"卖家费率设置"
    private List<RatioConfigsBean> RatioConfigs;

    //"卖家标签"
    private List<SellerTagBean> SellerTags;

    //"会员真实姓名"
    private String RealName;

    //"会员头像"
    private String ProfileImgUrl;

    //"在线状态"
    private String OnlineStatus;

    //标识是否处于"被选择状态"
    private boolean isSelected;


    //"下一层级卡牌分类"
    private List<ConsignmentBean> Categorys;
    //"卡牌分类名称"
    private String ChName;

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getCommodityCount() {
        return CommodityCount;
    }

    public void setCommodityCount(String commodityCount) {
        CommodityCount = commodityCount;
    }

    public String getPositiveCount() {
        return PositiveCount;
    }

    public void setPositiveCount(String positiveCount) {
        PositiveCount = positiveCount;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getSellerUserId() {
        return SellerUserId;
    }

    public void setSellerUserId(String sellerUserId) {
        SellerUserId = sellerUserId;
    }

    public String getProfessionalGrader() {
        return ProfessionalGrader;
    }

    public void setProfessionalGrader(String professionalGrader) {
        ProfessionalGrader = professionalGrader;
    }

    public String getSellFavorableSum() {
        return SellFavorableSum;
    }

    public void setSellFavorableSum(String sellFavorableSum) {
        SellFavorableSum = sellFavorableSum;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getEstimatePrice() {
        return EstimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        EstimatePrice = estimatePrice;
    }

    public String getValutId() {
        return ValutId;
    }

    public void setValutId(String valutId) {
        ValutId = valutId;
    }

    /**
     * Holds a single CardException object rather than a list.
     */
    public CardException getStarCardSku() {
        return StarCardSku;
    }

    public void setStarCardSku(CardException starCardSku) {
        StarCardSku = starCardSku;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitImg() {
        return TitImg;
    }

    public void setTitImg(String titImg) {
        TitImg = titImg;
    }

    public Double getAmountLimit() {
        return AmountLimit;
    }

    public void setAmountLimit(Double amountLimit) {
        AmountLimit = amountLimit;
    }

    public String getSellNegativeSum() {
        return SellNegativeSum;
    }

    public void setSellNegativeSum(String sellNegativeSum) {
        SellNegativeSum = sellNegativeSum;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public List<RatioConfigsBean> getRatioConfigs() {
        return RatioConfigs;
    }

    public void setRatioConfigs(List<RatioConfigsBean> ratioConfigs) {
        RatioConfigs = ratioConfigs;
    }

    public List<SellerTagBean> getSellerTags() {
        return SellerTags;
    }

    public void setSellerTags(List<SellerTagBean> sellerTags) {
        SellerTags = sellerTags;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getProfileImgUrl() {
        return ProfileImgUrl;
    }

    public void setProfileImgUrl(String profileImgUrl) {
        ProfileImgUrl = profileImgUrl;
    }

    public String getOnlineStatus() {
        return OnlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        OnlineStatus = onlineStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the live list reference, so changes made through it affect this bean directly.
     */
    public List<ConsignmentBean> getCategorys() {
        return Categorys;
    }

    public void setCategorys(List<ConsignmentBean> categorys) {
        Categorys = categorys;
    }

    public String getChName() {
        return ChName;
    }

    public void setChName(String chName) {
        ChName = chName;
    }

}
