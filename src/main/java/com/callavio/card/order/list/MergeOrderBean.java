/*
 * Holds one order from the merge preview: its ID, the buyer's real name, integral, avatar and
 * member source, the receiver address, and its item lines in Details. MergeOrderActivity compares
 * ID with the main order ID, fills its header from the buyer and address fields, and flattens
 * Details into its selectable list.
 */
package com.callavio.card.order.list;

import com.callavio.card.Address;
import com.callavio.card.kt.bean.BaseBean;

import java.util.List;

/**
 *合并订单列表bean
 */
public class MergeOrderBean extends BaseBean {

    private String Name;
    private String EName;
    private String ID;
    private String BuyerIntegral;
    private String BuyerMemberSource;
    private String HeadPortrait;
    private String RealName;
    /**
     * Defaults to false; the merge screen keeps selection on the CardInfoBean lines, not on this
     * flag.
     */
    private boolean isCheck = false;
    /**
     * May be null; the merge screen then leaves address, consignee and phone unset.
     */
    private Address ReceiverAddress;
    /**
     * Item lines of this order; each one's OrderID is what the merge screen collects when the line
     * is checked.
     */
    private List<CardInfoBean> Details;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEName() {
        return EName;
    }

    public void setEName(String EName) {
        this.EName = EName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getBuyerIntegral() {
        return BuyerIntegral;
    }

    public String getBuyerMemberSource() {
        return BuyerMemberSource;
    }

    public void setBuyerMemberSource(String buyerMemberSource) {
        BuyerMemberSource = buyerMemberSource;
    }

    public void setBuyerIntegral(String buyerIntegral) {
        BuyerIntegral = buyerIntegral;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public Address getReceiverAddress() {
        return ReceiverAddress;
    }

    public void setReceiverAddress(Address receiverAddress) {
        ReceiverAddress = receiverAddress;
    }

    public List<CardInfoBean> getDetails() {
        return Details;
    }

    public void setDetails(List<CardInfoBean> details) {
        Details = details;
    }
}
