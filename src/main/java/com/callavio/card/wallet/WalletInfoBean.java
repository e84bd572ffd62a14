/*
 * Describes a user's wallet and bank-card details as plain fields: identity and contact data, bank
 * card data, wallet switches and balance, certification state and a few totals, with accessors and
 * no logic. Unlike the two beans before it, it does not extend BaseBean. BankCards holds further
 * WalletInfoBean instances, so the same shape is used for each card entry nested inside the outer
 * object.
 */
package com.callavio.card.wallet;

import java.util.List;

public class WalletInfoBean {

    /**
     * Has no explicit default, so it starts false.
     */
    private boolean isCheck;
    private String Name;
    private String BankName;
    private String BankNo;
    private String BankCardNo;
    private List<Permissions> Permissions;
    private String Balance;

    /**
     * OpenWallet, OpenTransfer and HasPassWord are strings, not booleans, so callers compare text
     * values rather than test a flag.
     */
    private String OpenWallet;
    private String OpenTransfer;
    private String TokenNo;
    private String HasPassWord;
    private String ErrorMsg;
    private String UserName;
    private String Bank_acct_type;
    private String CertifyState;
    private String AreaCode;
    private String IdentityCard;
    private String Mobile;
    /**
     * A primitive int kept apart from the string CertifyState; each has its own accessors and
     * nothing ties their values together.
     */
    private int CertificationStatus;
    /**
     * Kept as a primitive float while Balance is a String, so comparing the two needs a parse
     * first.
     */
    private float FreezeAmount; //冻结金额
    private boolean ArticleState;

    public boolean isArticleState() {
        return ArticleState;
    }

    public void setArticleState(boolean articleState) {
        ArticleState = articleState;
    }

    public float getFreezeAmount() {
        return FreezeAmount;
    }

    public void setFreezeAmount(float freezeAmount) {
        FreezeAmount = freezeAmount;
    }

    public List<Permissions> getPermissions() {
        return Permissions;
    }

    public void setPermissions(List<Permissions> permissions) {
        Permissions = permissions;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getBank_acct_type() {
        return Bank_acct_type;
    }

    public void setBank_acct_type(String bank_acct_type) {
        Bank_acct_type = bank_acct_type;
    }

    public String getCertifyState() {
        return CertifyState;
    }

    public void setCertifyState(String certifyState) {
        CertifyState = certifyState;
    }

    public String getIdentityCard() {
        return IdentityCard;
    }

    public void setIdentityCard(String identityCard) {
        IdentityCard = identityCard;
    }

    public int getCertificationStatus() {
        return CertificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        CertificationStatus = certificationStatus;
    }

    /**
     * Declared mid-class. Telphone is separate from Mobile and BankCardPhone, and each has its own
     * accessors.
     */
    private String CertifyId;
    private String Telphone;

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

    /**
     * BankCardType is an int and BankCardTypeName is text. They are set independently, so nothing
     * keeps them in step.
     */
    private String BankCardTypeName;
    private int BankCardType;
    private String BankCardPhone;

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
     * Each entry is itself a WalletInfoBean, and an entry can hold its own BankCards list; nothing
     * here limits how deep this nests.
     */
    private List<WalletInfoBean> BankCards;

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<WalletInfoBean> getBankCards() {
        return BankCards;
    }

    public void setBankCards(List<WalletInfoBean> bankCards) {
        BankCards = bankCards;
    }

    private String AdapayId;
    /**
     * Exposed as isRealMember and setRealMember, without the Is prefix on either accessor.
     */
    private boolean IsRealMember;


    /**
     * These three totals are Integer wrappers with getters only, so they read null unless
     * something writes the fields directly.
     */
    private Integer TotalStalls;
    private Integer TotalPrice;
    private Integer Frequene;

    public Integer getTotalStalls() {
        return TotalStalls;
    }

    public Integer getTotalPrice() {
        return TotalPrice;
    }

    public Integer getFrequene() {
        return Frequene;
    }

    /**
     * Both are ints with getters only, so they read 0 unless something writes the fields directly.
     */
    private int AdapayStatus;
    private int IsUploaded;

    public int getAdapayStatus() {
        return AdapayStatus;
    }

    public int getIsUploaded() {
        return IsUploaded;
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
        this.Name = name;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        this.BankName = bankName;
    }

    public String getBankNo() {
        return BankNo;
    }

    public void setBankNo(String bankNo) {
        this.BankNo = bankNo;
    }
}
