/*
 * Holds seller, company-certification, wallet and bank-card details as plain mutable fields. Each
 * getter and setter reads or writes its field directly, with no checks, conversion or derived
 * values, so callers always see exactly what was last set. Fields never set keep Java defaults:
 * null for strings and lists, 0 for the ints and the float, and false for the booleans. The same
 * type is reused for the entries of the BankCards list, so one instance can carry a nested list of
 * card records built from the same fields.
 */
package com.callavio.card.seller;

import java.util.List;

public class SellerQiYeBean {
    private String shop_lic;//营业执照
    private String shop_name;//公司名称
    private String legal_name;//法人姓名
    /**
     * Read through isCheck() and written through setCheck(), so the accessor names do not match
     * the field name; it starts false until set.
     */
    private boolean isCheck;
    private String bank_acct_name;//结算人姓名
    private String bank_acct_type;//结算人类型
    private int AdapayStatus;//接入状态
    /**
     * Kept as a float while Balance is a String, so a caller that compares or adds the two must
     * convert one of them first.
     */
    private float FreezeAmount;
    /**
     * The element type is written out in full because it lives in the wallet package and is not
     * imported; the getter returns this same list object, so changes made through it show up here.
     */
    private List<com.callavio.card.wallet.Permissions> Permissions;
    private boolean ArticleState;
    private String RealName;
    private String CertifyState;
    /**
     * An int flag rather than a boolean; no value is interpreted or checked in this class, so any
     * meaning of 0 or 1 lives with its callers.
     */
    private int IsUploaded;
    /**
     * The Balance field is declared below its accessors, which Java allows for instance fields;
     * the same layout is used for IdentityCard.
     */
    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    /**
     * Stored as text, so no numeric parsing, rounding or formatting happens here.
     */
    private String Balance;
    public String getBank_acct_name() {
        return bank_acct_name;
    }

    public void setBank_acct_name(String bank_acct_name) {
        this.bank_acct_name = bank_acct_name;
    }

    public String getRealName() { return RealName; }

    public void setRealName(String realName) { this.RealName = realName; }

    public String getShop_lic() {
        return shop_lic;
    }

    public void setShop_lic(String shop_lic) {
        this.shop_lic = shop_lic;
    }

    public boolean isArticleState() {
        return ArticleState;
    }

    public void setArticleState(boolean articleState) {
        ArticleState = articleState;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    public float getFreezeAmount() {
        return FreezeAmount;
    }

    public void setFreezeAmount(float freezeAmount) {
        FreezeAmount = freezeAmount;
    }

    public List<com.callavio.card.wallet.Permissions> getPermissions() {
        return Permissions;
    }

    public void setPermissions(List<com.callavio.card.wallet.Permissions> permissions) {
        Permissions = permissions;
    }

    public String getBank_acct_type() {
        return bank_acct_type;
    }

    public void setBank_acct_type(String bank_acct_type) {
        this.bank_acct_type = bank_acct_type;
    }

    public String getCertifyState() { return CertifyState; }

    public int getAdapayStatus() {
        return AdapayStatus;
    }

    public void setAdapayStatus(int adapayStatus) {
        AdapayStatus = adapayStatus;
    }

    public int getIsUploaded() {
        return IsUploaded;
    }

    public void setIsUploaded(int isUploaded) {
        IsUploaded = isUploaded;
    }

    public void setCertifyState(String certifyState) { this.CertifyState = certifyState; }

    public String getIdentityCard() {
        return IdentityCard;
    }

    public void setIdentityCard(String identityCard) {
        IdentityCard = identityCard;
    }

    private String IdentityCard;
    private String BankName;
    private String BankNo;
    private String UserName;
    /**
     * An int, separate from the String CertifyState; the two are stored and returned
     * independently, and nothing here keeps them consistent.
     */
    private int CertificationStatus;
    private String CertifyId;
    private String Telphone;
    private String BankCardTypeName;
    private int BankCardType;
    private String BankCardNo;
    private String TokenNo;
    /**
     * OpenWallet, OpenTransfer and HasPassWord are Strings rather than booleans, so callers must
     * compare their text themselves.
     */
    private String OpenWallet;
    private String OpenTransfer;
    private String BankCardPhone;
    /**
     * Exposed as isRealMember() and setRealMember(), dropping the Is prefix from the field name.
     */
    private boolean IsRealMember;
    private String Mobile;
    private String AreaCode;
    private String HasPassWord;
    private String ErrorMsg;
    /**
     * Entries are SellerQiYeBean objects themselves, so an instance can hold a nested list whose
     * entries may have their own BankCards.
     */
    private List<SellerQiYeBean> BankCards;
    private String Name;

    private String AdapayId;

    public int getCertificationStatus() {
        return CertificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        CertificationStatus = certificationStatus;
    }

    public String getCertifyId() {
        return CertifyId;
    }

    public void setCertifyId(String certifyId) {
        CertifyId = certifyId;
    }

    public String getTelphone() {
        return Telphone;
    }

    public void setTelphone(String telphone) {
        Telphone = telphone;
    }

    public String getBankCardTypeName() {
        return BankCardTypeName;
    }

    public void setBankCardTypeName(String bankCardTypeName) {
        BankCardTypeName = bankCardTypeName;
    }

    public int getBankCardType() {
        return BankCardType;
    }

    public void setBankCardType(int bankCardType) {
        BankCardType = bankCardType;
    }

    public String getBankCardNo() {
        return BankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        BankCardNo = bankCardNo;
    }

    public String getBankCardPhone() {
        return BankCardPhone;
    }

    public void setBankCardPhone(String bankCardPhone) {
        BankCardPhone = bankCardPhone;
    }

    public String getTokenNo() {
        return TokenNo;
    }

    public void setTokenNo(String tokenNo) {
        TokenNo = tokenNo;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Returns the stored reference, which may be null when nothing was set.
     */
    public List<SellerQiYeBean> getBankCards() {
        return BankCards;
    }

    public void setBankCards(List<SellerQiYeBean> bankCards) {
        BankCards = bankCards;
    }

    public String getAdapayId() {
        return AdapayId;
    }

    public void setAdapayId(String adapayId) {
        AdapayId = adapayId;
    }

    public boolean isRealMember() {
        return IsRealMember;
    }

    public void setRealMember(boolean realMember) {
        IsRealMember = realMember;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getHasPassWord() {
        return HasPassWord;
    }

    public void setHasPassWord(String hasPassWord) {
        HasPassWord = hasPassWord;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getOpenWallet() {
        return OpenWallet;
    }

    public void setOpenWallet(String openWallet) {
        OpenWallet = openWallet;
    }

    public String getOpenTransfer() {
        return OpenTransfer;
    }

    public void setOpenTransfer(String openTransfer) {
        OpenTransfer = openTransfer;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankNo() {
        return BankNo;
    }

    public void setBankNo(String bankNo) {
        BankNo = bankNo;
    }
}
