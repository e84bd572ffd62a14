/*
 * Holds one card's detail record as fifteen private String fields, each with a matching getter and
 * setter that copy values without checks, conversion or derived results. TcgMainListBean nests an
 * instance under CardDetail, so card name, image and price values can exist both here and on the
 * outer list item, and nothing keeps the two copies in agreement.
 */
package com.callavio.card.tcg;

/**
 * Unlike ChildrenDTOBean and CommodityBean, this class does not extend BaseBean, so nothing
 * inherited from that class applies to it.
 */
public class CardDetailBean {
    private String CommodityCode;
    private String CommodityName;
    private String Evolve;
    private String EvolveText;
    /**
     * Counts and prices such as CollectionCount and MinPrice are held as Strings, so any
     * arithmetic needs the caller to parse them, and an unset value reads as null rather than
     * zero.
     */
    private String CollectionCount;
    private String CardTypeText;
    private String ImgUrl;
    /**
     * ImgUrl and CdnImgUrl are independent fields; no getter falls back from one to the other when
     * either is null.
     */
    private String CdnImgUrl;
    private String CardName;
    private String YorenCode;
    private String MinPrice;
    private String RarityText;
    private String CollectionNumber;
    /**
     * _id is separate from CommodityCode and neither is derived from the other; its accessors keep
     * the underscore as get_id and set_id.
     */
    private String _id;
    private String PokedexText;

    public String getCommodityName() {
        return CommodityName;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        CommodityCode = commodityCode;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public String getEvolve() {
        return Evolve;
    }

    public String getPokedexText() {
        return PokedexText;
    }

    public void setPokedexText(String pokedexText) {
        PokedexText = pokedexText;
    }

    public void setEvolve(String evolve) {
        Evolve = evolve;
    }

    public String getEvolveText() {
        return EvolveText;
    }

    public void setEvolveText(String evolveText) {
        EvolveText = evolveText;
    }

    public String getCollectionCount() {
        return CollectionCount;
    }

    public void setCollectionCount(String collectionCount) {
        CollectionCount = collectionCount;
    }

    public String getCardTypeText() {
        return CardTypeText;
    }

    public void setCardTypeText(String cardTypeText) {
        CardTypeText = cardTypeText;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getCdnImgUrl() {
        return CdnImgUrl;
    }

    public void setCdnImgUrl(String cdnImgUrl) {
        CdnImgUrl = cdnImgUrl;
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

    public String getCollectionNumber() {
        return CollectionNumber;
    }

    public void setCollectionNumber(String collectionNumber) {
        CollectionNumber = collectionNumber;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
