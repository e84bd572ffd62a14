/*
 * Holds one wallet record as a flat set of fields for names, head portrait, member id, amounts,
 * business details and status text, with accessors and no logic. SearchSellerActivity reads
 * NickName, RealName, HeadPortrait and MemberId to list payees and return the chosen one; the
 * other fields are carried unchanged. It extends BaseBean, like WalletHomeBean.
 */
package com.callavio.card.wallet;

import com.callavio.card.kt.bean.BaseBean;

import java.util.List;

public class WalletHomeListBean extends BaseBean {

    /**
     * Backs getId and setId; those accessor names drop the underscore.
     */
    private String _id;
    private String RealName;
    private String NickName;
    private String HeadPortrait;
    private String RelationAccount;






    private String CreateDate;
    private String CreateUser;
    private String LastUpdateDate;
    private String LastUpdateUser;
    private String Title;
    /**
     * Amounts are kept as strings, and no getter converts them, so callers parse or format them
     * themselves.
     */
    private String Amount;
    private String MemberId;
    private String OrderNo;
    private String BusinessAmount;
    private String FeeAmount;
    private String RealAmount;
    private String BusinessType;
    private String BusinessName;
    private String RemainingAmount;
    private String Status;
    private String Remark;
    /**
     * A Float wrapper, so it can be null, unlike the primitive MarginType and Frequency, which
     * read 0 when unset.
     */
    private Float TriggerAmount;
    private String StatusName;
    /**
     * Field and type share the name Permissions. Inside setPermissions the bare name resolves to
     * the field, so that assignment stores the argument.
     */
    private List<Permissions> Permissions;
    private String RecordTypeName;
    private String AmountChanged;

    /**
     * The only field given an explicit default. It changes only through setCheck.
     */
    private boolean isCheck = false;
    private int MarginType;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<Permissions> getPermissions() {
        return Permissions;
    }

    public void setPermissions(List<Permissions> permissions) {
        Permissions = permissions;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Float getTriggerAmount() {
        return TriggerAmount;
    }

    public void setTriggerAmount(Float triggerAmount) {
        TriggerAmount = triggerAmount;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getRecordTypeName() {
        return RecordTypeName;
    }

    public void setRecordTypeName(String recordTypeName) {
        RecordTypeName = recordTypeName;
    }

    public String getAmountChanged() {
        return AmountChanged;
    }

    public void setAmountChanged(String amountChanged) {
        AmountChanged = amountChanged;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public int getMarginType() {
        return MarginType;
    }

    public void setMarginType(int marginType) {
        MarginType = marginType;
    }

    public String getNickName() {
        return NickName;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }



    public String getRelationAccount() {
        return RelationAccount;
    }

    public void setRelationAccount(String relationAccount) {
        RelationAccount = relationAccount;
    }

    public String getId() {
        return _id;
    }

    public void setId(String id) {
        this._id = id;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getLastUpdateUser() {
        return LastUpdateUser;
    }

    public void setLastUpdateUser(String lastUpdateUser) {
        LastUpdateUser = lastUpdateUser;
    }

    public String getLastUpdateDate() {
        return LastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        LastUpdateDate = lastUpdateDate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Stored as a String. SearchSellerActivity still concatenates it with an empty string before
     * putting it into the result intent.
     */
    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getBusinessAmount() {
        return BusinessAmount;
    }

    public void setBusinessAmount(String businessAmount) {
        BusinessAmount = businessAmount;
    }

    public String getFeeAmount() {
        return FeeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        FeeAmount = feeAmount;
    }

    public String getRealAmount() {
        return RealAmount;
    }

    public void setRealAmount(String realAmount) {
        RealAmount = realAmount;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public String getRemainingAmount() {
        return RemainingAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        RemainingAmount = remainingAmount;
    }

    /**
     * Has a getter but no setter, so it reads 0 unless something writes the field directly.
     */
    private int Frequency;

    public int getFrequency() {
        return Frequency;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
