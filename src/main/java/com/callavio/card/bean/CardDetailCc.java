/*
 * Holds the details of one card listing as private fields with plain getters and setters: title
 * and title image, prices in two currencies, postage, validity timestamps, auction count, seller
 * id and several integer flags. It contains no logic; values are stored and returned unchanged.
 */
package com.callavio.card.bean;

public class CardDetailCc {
    /**
     * ID : 1
     * Title : 标题
     * TitImg : Upload/pic1.png
     * USD_Price : 6
     * Price : 6
     * EffectiveDate : 2018-05-21 00:00:00
     * EffectiveTime : 2018-05-21 00:00:00
     * PostageMoney : 100
     * Column : 23
     * Address : null
     * AuctionCount : 5
     * ByWay : 1
     * Status : 0
     * Bargain : 1
     * SellRealName : null
     * SellMemberID : 155
     * IsGuarantee : 1
     * SellIntegral : 23
     */

    private int ID;
    private String Title;
    private String TitImg;
    /**
     * Both price fields stay text, such as "6", while PostageMoney is an int such as 100, so
     * arithmetic across them needs a parse first.
     */
    private String USD_Price;
    private String Price;
    private int PostageMoney;
    private String EffectiveDate;
    /**
     * EffectiveDate and EffectiveTime share one full date-and-time text format in the sample, so
     * the time field is not time-only.
     */
    private String EffectiveTime;
    private int Column;
    /**
     * Address and SellRealName are declared Object because the sample shows null for both; callers
     * must check the runtime type before using a value.
     */
    private Object Address;
    private int AuctionCount;
    /**
     * ByWay, Status, Bargain and IsGuarantee are plain ints with no meaning encoded here; the
     * sample gives 1, 0, 1 and 1.
     */
    private int ByWay;
    private int Status;
    private int Bargain;
    private Object SellRealName;
    private int SellMemberID;
    private int IsGuarantee;
    private int SellIntegral;


    public int getPostageMoney() {
        return PostageMoney;
    }

    public void setPostageMoney(int postageMoney) {
        PostageMoney = postageMoney;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitImg() {
        return TitImg;
    }

    public void setTitImg(String TitImg) {
        this.TitImg = TitImg;
    }

    public String getUSD_Price() {
        return USD_Price;
    }

    public void setUSD_Price(String USD_Price) {
        this.USD_Price = USD_Price;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getEffectiveDate() {
        return EffectiveDate;
    }

    public void setEffectiveDate(String EffectiveDate) {
        this.EffectiveDate = EffectiveDate;
    }

    public String getEffectiveTime() {
        return EffectiveTime;
    }

    public void setEffectiveTime(String EffectiveTime) {
        this.EffectiveTime = EffectiveTime;
    }

    public int getColumn() {
        return Column;
    }

    public void setColumn(int Column) {
        this.Column = Column;
    }

    public Object getAddress() {
        return Address;
    }

    public void setAddress(Object Address) {
        this.Address = Address;
    }

    public int getAuctionCount() {
        return AuctionCount;
    }

    public void setAuctionCount(int AuctionCount) {
        this.AuctionCount = AuctionCount;
    }

    public int getByWay() {
        return ByWay;
    }

    public void setByWay(int ByWay) {
        this.ByWay = ByWay;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getBargain() {
        return Bargain;
    }

    public void setBargain(int Bargain) {
        this.Bargain = Bargain;
    }

    public Object getSellRealName() {
        return SellRealName;
    }

    public void setSellRealName(Object SellRealName) {
        this.SellRealName = SellRealName;
    }

    public int getSellMemberID() {
        return SellMemberID;
    }

    public void setSellMemberID(int SellMemberID) {
        this.SellMemberID = SellMemberID;
    }

    public int getIsGuarantee() {
        return IsGuarantee;
    }

    public void setIsGuarantee(int IsGuarantee) {
        this.IsGuarantee = IsGuarantee;
    }

    public int getSellIntegral() {
        return SellIntegral;
    }

    public void setSellIntegral(int SellIntegral) {
        this.SellIntegral = SellIntegral;
    }
}
