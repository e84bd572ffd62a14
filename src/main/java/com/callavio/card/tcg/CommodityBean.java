/*
 * One class models several nested shapes of a commodity record: BzCommodityBody, CardDetail and
 * TCGCommodityBody are themselves CommodityBean, and commodityList and Conditions hold lists of
 * it, so an instance can act as a wrapper, a body or a list element, with many fields left null in
 * a given role. Prices, quantities and amounts are Strings passed through setters without parsing.
 * The only computed member, getTcgConditionName, turns the int Condition into one of three fixed
 * labels.
 */
package com.callavio.card.tcg;

import com.callavio.card.kt.bean.BaseBean;

import java.util.List;

public class CommodityBean extends BaseBean {

    /**
     * BzCommodityBody, CardDetail and TCGCommodityBody are separate nested slots of this same
     * type; filling one does not populate the others, so code reading card data must know which
     * slot its source fills.
     */
    private CommodityBean BzCommodityBody;
    private String StoreId;
    private CommodityBean CardDetail;
    private String CommodityCode;
    private CommodityBean TCGCommodityBody;
    private String Price;
    private String Quantity;
    /**
     * Condition is an int, so an instance whose source never sets it holds 0, which
     * getTcgConditionName treats like any unmatched code.
     */
    private int Condition;
    /**
     * commodityList and Conditions both hold nested CommodityBean lists and stay null, not empty,
     * until a setter or decoder fills them.
     */
    private List<CommodityBean> commodityList;
    private String QuantitySold;//总数量
    private String CommodityId;//商品ID
    private String Num;
    private String CdnImgUrl;
    private String RarityText;
    private String CollectionNumber;
    /**
     * Price and NewPrice are separate Strings; nothing here compares them or derives one from the
     * other.
     */
    private String NewPrice;
    private String CardName;
    private String ImgUrl;
    private String CommodityName;

    private String AbilityName;

    private String AbilityText;

    private String AbilityCost;

    private String AbilityDamage;

    private List<CommodityBean> Conditions;
    private String Title;
    /**
     * Imgs and CommodityUrls are distinct String lists; nothing merges them or copies one into the
     * other.
     */
    private List<String> Imgs;
    private List<String> CommodityUrls;

    /**
     * Postage and OrderAmount are stored as text exactly as set; no method adds them or checks
     * that they are numeric.
     */
    private String Postage;
    private String OrderAmount;
    /**
     * ConditionName is a stored string independent of Condition; setting Condition does not update
     * it and getTcgConditionName ignores it, so the two can disagree.
     */
    private String ConditionName;
    private String Id;

    public void setConditionName(String conditionName) {
        ConditionName = conditionName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getConditionName() {
        return ConditionName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public List<String> getImgs() {
        return Imgs;
    }

    public void setImgs(List<String> imgs) {
        Imgs = imgs;
    }

    public List<CommodityBean> getConditions() {
        return Conditions;
    }

    public void setConditions(List<CommodityBean> conditions) {
        Conditions = conditions;
    }

    public CommodityBean getBzCommodityBody() {
        return BzCommodityBody;
    }

    public void setBzCommodityBody(CommodityBean bzCommodityBody) {
        BzCommodityBody = bzCommodityBody;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public CommodityBean getCardDetail() {
        return CardDetail;
    }

    public void setCardDetail(CommodityBean cardDetail) {
        CardDetail = cardDetail;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        CommodityCode = commodityCode;
    }

    public CommodityBean getTCGCommodityBody() {
        return TCGCommodityBody;
    }

    public void setTCGCommodityBody(CommodityBean TCGCommodityBody) {
        this.TCGCommodityBody = TCGCommodityBody;
    }

    public List<String> getCommodityUrls() {
        return CommodityUrls;
    }

    public void setCommodityUrls(List<String> commodityUrls) {
        CommodityUrls = commodityUrls;
    }

    public String getPostage() {
        return Postage;
    }

    public void setPostage(String postage) {
        Postage = postage;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }

    public String getCdnImgUrl() {
        return CdnImgUrl;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setCdnImgUrl(String cdnImgUrl) {
        CdnImgUrl = cdnImgUrl;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public int getCondition() {
        return Condition;
    }

    public void setCondition(int condition) {
        Condition = condition;
    }

    public List<CommodityBean> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityBean> commodityList) {
        this.commodityList = commodityList;
    }

    /**
     * Maps Condition through a switch: 2 returns the first fixed label, 3 the second, and every
     * other value, including the default 0, returns the third. TcgMainListBean.getConditionName
     * repeats the same cases and labels, so a change to one mapping must be made in the other to
     * keep both types consistent.
     */
    public String getTcgConditionName(){

        switch (Condition) {
            case 2:
                return "\u6709\u7455\u75b5";
            case 3:
                return "\u6709\u635f\u4f24";
            default:
                return "\u6d41\u901a\u54c1\u76f8";
        }
    }

    public String getQuantitySold() {
        return QuantitySold;
    }

    public void setQuantitySold(String quantitySold) {
        QuantitySold = quantitySold;
    }

    public String getCommodityId() {
        return CommodityId;
    }

    public void setCommodityId(String commodityId) {
        CommodityId = commodityId;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getRarityText() {
        return RarityText;
    }

    public void setRarityText(String rarityText) {
        RarityText = rarityText;
    }

    public String getCollectionNumber() {
        return CollectionNumber;
    }

    public void setCollectionNumber(String collectionNumber) {
        CollectionNumber = collectionNumber;
    }

    public String getNewPrice() {
        return NewPrice;
    }

    public void setNewPrice(String newPrice) {
        NewPrice = newPrice;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public String getAbilityName() {
        return AbilityName;
    }

    public void setAbilityName(String abilityName) {
        AbilityName = abilityName;
    }

    public String getAbilityText() {
        return AbilityText;
    }

    public void setAbilityText(String abilityText) {
        AbilityText = abilityText;
    }

    public String getAbilityCost() {
        return AbilityCost;
    }

    public void setAbilityCost(String abilityCost) {
        AbilityCost = abilityCost;
    }

    public String getAbilityDamage() {
        return AbilityDamage;
    }

    public void setAbilityDamage(String abilityDamage) {
        AbilityDamage = abilityDamage;
    }
}
