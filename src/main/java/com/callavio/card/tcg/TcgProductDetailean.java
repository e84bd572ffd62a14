/*
 * Holds read-only card data: every field but check has only a getter, and check alone has a
 * setter, so it is the one value that callers change after the object is built. The object nests
 * itself through YorenCodeInfos, so each printing in that list carries the same fields and its own
 * check flag.
 */
package com.callavio.card.tcg;

import com.callavio.card.kt.bean.BaseBean;
import java.util.List;

/**
 * A TCG card as the product detail API returns it: the card text (name, rarity, number, rules,
 * features, weakness, resistance, retreat cost, abilities), its goods, and its other printings
 * (YorenCodeInfos, the same shape); check marks the printing shown.
 */
public class TcgProductDetailean extends BaseBean {
    /**
     * _id and YorenCode are separate keys; the card grid passes both to the detail screen, as "id"
     * and "yorenCode".
     */
    private String _id;
    private String YorenCode;
    private String ImgUrl;
    private String CardName;
    private String CommodityName;
    private String CommodityCode;
    private String CollectionNumber;
    private String RarityText;
    private String CardType;
    private String EvolveText;
    private String RuleText;
    private String FeatureText;
    private String WeaknessType;
    private String WeaknessFormula;
    private String ResistanceType;
    private String ResistanceFormula;
    private String RetreatCost;
    /**
     * Abilities use CommodityBean, the same element type as CommodityList, so one bean type holds
     * both kinds of entry.
     */
    private List<CommodityBean> AbilityItemList;
    private List<CommodityBean> CommodityList;
    /**
     * A printing in this list can itself carry YorenCodeInfos; nothing in this class limits the
     * depth.
     */
    private List<TcgProductDetailean> YorenCodeInfos;
    /**
     * A primitive, so it is never null and reads false until it is set.
     */
    private boolean check;

    public String get_id() {
        return _id;
    }

    public String getYorenCode() {
        return YorenCode;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getCardName() {
        return CardName;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public String getCollectionNumber() {
        return CollectionNumber;
    }

    public String getRarityText() {
        return RarityText;
    }

    public String getCardType() {
        return CardType;
    }

    public String getEvolveText() {
        return EvolveText;
    }

    public String getRuleText() {
        return RuleText;
    }

    public String getFeatureText() {
        return FeatureText;
    }

    public String getWeaknessType() {
        return WeaknessType;
    }

    public String getWeaknessFormula() {
        return WeaknessFormula;
    }

    public String getResistanceType() {
        return ResistanceType;
    }

    public String getResistanceFormula() {
        return ResistanceFormula;
    }

    public String getRetreatCost() {
        return RetreatCost;
    }

    public List<CommodityBean> getAbilityItemList() {
        return AbilityItemList;
    }

    public List<CommodityBean> getCommodityList() {
        return CommodityList;
    }

    public List<TcgProductDetailean> getYorenCodeInfos() {
        return YorenCodeInfos;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
