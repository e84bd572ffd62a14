package com.callavio.card.bean;

/**
 * Buyer and seller of a chat: registration and member status, TCG seller flag, real name and
 * country of each, and whether one has blocked the other.
 */
public class UserChatDetailInfo {
    private int buyRegStatu;
    private int buyMemberStatus;
    private int buyIsTCGSell;
    private String buyRealName;
    private String buyMembersource;
    private int sellRegStatu;
    private int sellMemberStatus;
    private int sellIsTCGSell;
    private String sellRealName;
    private String sellMembersource;
    private int isInBlack;

    public void setBuyRegStatu(int buyRegStatu) {
        this.buyRegStatu = buyRegStatu;
    }

    public void setBuyMemberStatus(int buyMemberStatus) {
        this.buyMemberStatus = buyMemberStatus;
    }

    public void setBuyIsTCGSell(int buyIsTCGSell) {
        this.buyIsTCGSell = buyIsTCGSell;
    }

    public void setBuyRealName(String buyRealName) {
        this.buyRealName = buyRealName;
    }

    public void setBuyMembersource(String buyMembersource) {
        this.buyMembersource = buyMembersource;
    }

    public void setSellRegStatu(int sellRegStatu) {
        this.sellRegStatu = sellRegStatu;
    }

    public int getSellRegStatu() {
        return sellRegStatu;
    }

    public void setSellMemberStatus(int sellMemberStatus) {
        this.sellMemberStatus = sellMemberStatus;
    }

    public void setSellIsTCGSell(int sellIsTCGSell) {
        this.sellIsTCGSell = sellIsTCGSell;
    }

    public void setSellRealName(String sellRealName) {
        this.sellRealName = sellRealName;
    }

    public void setSellMembersource(String sellMembersource) {
        this.sellMembersource = sellMembersource;
    }

    public void setIsInBlack(int isInBlack) {
        this.isInBlack = isInBlack;
    }
}
