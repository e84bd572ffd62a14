/*
 * Holds one listing row as plain fields: card identity and pricing, an optional nested
 * CardDetailBean, store identity, a list of CommodityBean entries and two view flags. The only
 * logic is getConditionName, which turns the int Condition into a fixed label with the same cases
 * as CommodityBean.getTcgConditionName; every other accessor copies values in and out without
 * checks.
 */
package com.callavio.card.tcg;

import java.util.List;

public class TcgMainListBean {


    /**
     * CardDetail may repeat top-level fields such as CardName, ImgUrl and MinPrice; setting one
     * copy never updates the other, so the two copies can differ.
     */
    private CardDetailBean CardDetail;
    private String CommodityCode;
    /**
     * _id, Id, CardId and CommodityCode are four separate identifiers; none is derived from
     * another, so code matching rows must pick the one its data source fills.
     */
    private String _id;
    private String CdnImgUrl;
    private String ImgUrl;
    private String CardName;
    private String YorenCode;
    private String MinPrice;
    private String RarityText;
    private String CollectionNumber;
    /**
     * isCheck and isShow are view flags that start false on each new instance; their accessors are
     * isCheck/setCheck and isShow/setShow.
     */
    private boolean isCheck;
    private boolean isShow;

    private String Price;
    /**
     * QuantitySold and QuantitySoldSum are separate Strings; no getter sums or parses them.
     */
    private String QuantitySold;
    /**
     * MinPriceFormat is stored alongside MinPrice and never computed from it, so a caller that
     * changes MinPrice must also set MinPriceFormat itself when both are shown.
     */
    private String MinPriceFormat;
    private String Description;
    private String StoreId;
    private String StoreName;
    private String StoreLogo;
    private String CardId; //卡牌id
    private int Condition;
    private String Id;
    /**
     * StoreMsgStatus reads 0 when never set; nothing in this class gives meaning to its values.
     */
    private int StoreMsgStatus;
    private List<CommodityBean> CommodityList; //商品集合
    private List<String> CommodityUrls; //商品图片
    private String QuantitySoldSum;//累计销量


    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        CommodityCode = commodityCode;
    }

    public List<String> getCommodityUrls() {
        return CommodityUrls;
    }

    public void setCommodityUrls(List<String> commodityUrls) {
        CommodityUrls = commodityUrls;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getMinPriceFormat() {
        return MinPriceFormat;
    }

    public void setMinPriceFormat(String minPriceFormat) {
        MinPriceFormat = minPriceFormat;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getQuantitySoldSum() {
        return QuantitySoldSum;
    }

    public void setQuantitySoldSum(String quantitySoldSum) {
        QuantitySoldSum = quantitySoldSum;
    }


    public String getQuantitySold() {
        return QuantitySold;
    }

    public void setQuantitySold(String quantitySold) {
        QuantitySold = quantitySold;
    }

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public int getCondition() {
        return Condition;
    }

    /**
     * Switches on Condition: 2 yields the first fixed label, 3 the second, and anything else,
     * including an unset 0, the third. Keep these cases in step with
     * CommodityBean.getTcgConditionName, which repeats the same mapping.
     */
    public String getConditionName() {
        switch (Condition) {
            case 2:
                return "\u6709\u7455\u75b5";
            case 3:
                return "\u6709\u635f\u4f24";
            default:
                return "\u6d41\u901a\u54c1\u76f8";
        }
    }

    public void setCondition(int condition) {
        Condition = condition;
    }

    public int getStoreMsgStatus() {
        return StoreMsgStatus;
    }

    public void setStoreMsgStatus(int storeMsgStatus) {
        StoreMsgStatus = storeMsgStatus;
    }

    public CardDetailBean getCardDetail() {
        return CardDetail;
    }

    public void setCardDetail(CardDetailBean cardDetail) {
        CardDetail = cardDetail;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public List<CommodityBean> getCommodityList() {
        return CommodityList;
    }

    public void setCommodityList(List<CommodityBean> commodityList) {
        CommodityList = commodityList;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getStoreLogo() {
        return StoreLogo;
    }

    public void setStoreLogo(String storeLogo) {
        StoreLogo = storeLogo;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCollectionNumber() {
        return CollectionNumber;
    }

    public void setCollectionNumber(String collectionNumber) {
        CollectionNumber = collectionNumber;
    }

    public String getCdnImgUrl() {
        return CdnImgUrl;
    }

    public void setCdnImgUrl(String cdnImgUrl) {
        CdnImgUrl = cdnImgUrl;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public String getYorenCode() {
        return YorenCode;
    }

    public void setYorenCode(String yorenCode) {
        YorenCode = yorenCode;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(String minPrice) {
        MinPrice = minPrice;
    }

    public String getRarityText() {
        return RarityText;
    }

    public void setRarityText(String rarityText) {
        RarityText = rarityText;
    }



}
