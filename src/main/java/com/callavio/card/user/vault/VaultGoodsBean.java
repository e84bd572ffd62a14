/*
 * Carries card, application status, address, pickup, logistics, pricing and rating data in one
 * flat, mutable record with a plain getter and setter per field. Several fields hold single
 * instances or lists of this same class, such as pickup info, detail lines, exception entries and
 * image entries. A record therefore nests child records of its own type, and each child fills only
 * the fields it needs. Setters store the reference they receive and getters return it unchanged,
 * with no checks or copies. List fields are shared with whoever set them, and any field never set
 * keeps its Java default: null, false or zero.
 */
package com.callavio.card.user.vault;

import com.callavio.card.kt.bean.BaseBean;
import com.callavio.card.user.vault.ruku.AcceptForVaultAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * 存放于保险柜的商品 数据实体类
 */
public class VaultGoodsBean extends BaseBean {
    //差生卡列表
    private List<VaultGoodsBean> CardExceptions;
    private String RealName;
    //    店铺id,对应店铺列表中的Id
    private String StoreId;
    //    店铺名字
    private String StoreName;
//    联系人
    private String ConsigneeName;
    //    联系电话
    private String ConsigneePhone;
    //    申请ID
    private String _id;
    //    省
    private String Province;
    //    市
    private String City;
    //    区
    private String district;
    //    详细地址
    private String ReceiverAddress;
    /**
     * Holds child records of this same class rather than plain strings, unlike VerifyImg and Imgs.
     * The setter keeps the caller's list itself, so later edits to that list show through the
     * getter.
     */
    private List<VaultGoodsBean> NewCommunityImages;
    private String ImageUrl;

    /**
     * Kept as text, so sorting on it compares characters: "10" comes before "9" unless the caller
     * parses it to a number first.
     */
    private String Sort;
    //   卡片有效期
    private String EffectiveDate;
    //   卡片有效期
    private String EffectiveTime;
    //   第三方评级公司 PSA
    private String ProfessionalGrader;

    /**
     * Separate from the Grade inside the CardException field. Nothing here copies one into the
     * other, so a card and its exception record can hold different grades.
     */
    private String Grade;
    //    编码 字段
    private String Code;
    // 申请状态描述
    private String StatusMsg;
    //申请状态
    private String Status;
    //存放的卡片Id
    private String Id;
    //    最后一次任务发布时间
    private String LastOnTime;
    /**
     * Separate from the Remark of the nested CardException and from VerifyRemark and
     * AppraisalContent; each is set and read on its own.
     */
    private String Remark;
    //    手机号
    private String Phone;
    //     列表是否被选中状态
    private Boolean isSelected = false;
    //     是否是 上当期预约中心卡片 （false）还是 历史预约中心卡片 (true)
    private boolean isUp = false;

    //    交易价格
    private String Price;
    //    卡片获取方式
    private String ByWay;
    /**
     * 保险柜id
     */
    private String ValutId;
    /**
     * 保险柜地址
     */
    private String ValutAddress;

    /**
     * Plain text with no allowed set of values enforced here; any string, including null, is
     * stored as given.
     */
    private String AppraisalType;

    /**
     * Typed as List, so any List implementation is accepted. Imgs and Details, by contrast, demand
     * an ArrayList.
     */
    private List<String> VerifyVideo;
    private List<String> VerifyImg;

    /**
     * 保险柜收货地址
     */
    private AcceptForVaultAddress VaultConsigneeAddress;

    /**
     * 保险柜名称
     */
    private String ValutName;

    /**
     * One of several independent identifiers here, alongside Id, CardId, _id and ValutId. Setting
     * one never fills or checks another.
     */
    private String ValutCommodityId;
    /**
     * Primitive, so an unset record reads as false. Its accessor follows the isX form: isRepeat.
     */
    private boolean Repeat;
    /**
     * 联系人姓名
     */
    private String Contacts;

    private String ProvinceName;

    /**
     * Lower-case field names here, so their accessors go through this. to tell the field from the
     * parameter of the same name.
     */
    private String areaCode;

    private String areaName;


    private String SellerDateTime;

    /**
     * A double that starts at 0.0, so a ratio never set and an explicit zero read the same.
     */
    private double StartBidRatio;

    /**
     * Primitive int defaulting to 0, so "no category given" and category 0 cannot be told apart
     * from this field alone.
     */
    private int Category;

    /**
     * Counts and totals are kept as text. Any arithmetic needs the caller to parse them and to
     * handle null or empty first.
     */
    private String TotalCount;

    private String TotalPrice;

    /**
     * Not tied to any other field; it starts at 0 and changes only through setTabPosition.
     */
    private int tabPosition;
    /**
     * A float, unlike the double StartBidRatio, so it keeps only about seven significant digits;
     * for example, 1.23456789 reads back near 1.2345679.
     */
    private float MaxPriceRatio;
    //二级类目
    private String SecondCategoryId;

    //三级类目
    private String ThirdCategoryId;

    private String Resaler;

    /**
     * Several return addresses can sit here beside the single VaultConsigneeAddress. ReturnInfoId
     * is stored separately and never checked against the ids in this list.
     */
    private List<AcceptForVaultAddress> ReturnInfos;

    private String ReturnInfoId;

    //申请状态
    private String ApplyStatus;

    //头像
    private String Photo;

    private String SellerApplyId;
    private String DefectDsc;
    private String SellerWyAccId;
    private String EstimatePrice;
    /**
     * Declared as ArrayList, so setImgs only takes that class. A result of List.of or
     * Arrays.asList must first be wrapped, as in new ArrayList<>(list).
     */
    private ArrayList<String> Imgs;

    private String OrderId;
    //买家好评次数
    private String BuyFavorableCount;
    //买家差评次数
    private String BuyNegativeCount;
    //卖家好评次数
    private String SellFavorableCount;
    //卖家差评次数
    private String SellNegativeCount;
    //    投标成功倒计时
    private String PriceCount;
    private String ResalerName;

    /**
     * Detail lines are full records of this same class, so each one carries every field above,
     * mostly unset.
     */
    private ArrayList<VaultGoodsBean> Details;


    //评估备注
    private String AppraisalContent;

    private String CreateUserMemberSource;
    //    验货头像
    private String HeadPortrait;

    private String AppraisalStatus;
    private String CardId;
    private String CreateDate;


    private String ShipOrderTime;
    private String PickupStatusMsg;
    private String PickupStatus;
    /**
     * Primitive and independent of DefectDsc: a record can hold a description with Defect false,
     * or Defect true with no description.
     */
    private boolean Defect;
    private String Title;

    private String TitImg;

    private String Bargain;
    /**
     * Boxed with no initializer, so it is null until set. Writing if (bean.getHasException()) then
     * throws a NullPointerException, while Boolean.TRUE.equals(bean.getHasException()) reads null
     * as false.
     */
    private Boolean HasException;

    //取货码
    private String PickupCode;

    /**
     * StorePickup and PostagePickup are each a nested record of this class. Both may be set at
     * once, since nothing here ties either to PickupType.
     */
    private VaultGoodsBean StorePickup;
    private int PickupType;
    private String TrackingNumber;
    private String LogisticsCompany;
    private String LogisticsCompanyCode;
    private String CompleteTime;
    /**
     * Typed as a nested VaultGoodsBean here, although CardException keeps a field of the same name
     * as plain text.
     */
    private VaultGoodsBean StarCardSku;
    /**
     * The field has the same name as its type. Inside this class, a bare CardException in an
     * expression means the field, and it means the class only where a type is expected, as in the
     * accessor signatures.
     */
    private CardException CardException;
    private String ExceptionTypeName;
    /**
     * Held as text, so leading zeros and letters in the number are kept exactly as received.
     */
    private String CertificationNumber;
    private String PickupVerifyTime;

    private String ReceiverName;
    private String ReceiverPhone;

    //邮寄发货
    private VaultGoodsBean PostagePickup;
    /**
     * Commodities and CardCommodities are two separate lists of child records. Setting one never
     * fills the other.
     */
    private List<VaultGoodsBean> Commodities;

    //卡片图片
    private List<VaultGoodsBean> CardCommodities;


    /**
     * Returns 0 for a record whose pickup type was never set.
     */
    public int getPickupType() {
        return PickupType;
    }

    public void setPickupType(int pickupType) {
        PickupType = pickupType;
    }

    public String getSecondCategoryId() {
        return SecondCategoryId;
    }

    public void setSecondCategoryId(String secondCategoryId) {
        SecondCategoryId = secondCategoryId;
    }

    public String getThirdCategoryId() {
        return ThirdCategoryId;
    }

    public void setThirdCategoryId(String thirdCategoryId) {
        ThirdCategoryId = thirdCategoryId;
    }

    public String getResaler() {
        return Resaler;
    }

    public void setResaler(String resaler) {
        Resaler = resaler;
    }

    public String getSellerDateTime() {
        return SellerDateTime;
    }

    public void setSellerDateTime(String sellerDateTime) {
        SellerDateTime = sellerDateTime;
    }

    public double getStartBidRatio() {
        return StartBidRatio;
    }

    public void setStartBidRatio(double startBidRatio) {
        StartBidRatio = startBidRatio;
    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int category) {
        Category = category;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    public String getReturnInfoId() {
        return ReturnInfoId;
    }

    public void setReturnInfoId(String returnInfoId) {
        ReturnInfoId = returnInfoId;
    }

    public String getLastOnTime() {
        return LastOnTime;
    }

    public void setLastOnTime(String lastOnTime) {
        LastOnTime = lastOnTime;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getValutAddress() {
        return ValutAddress;
    }

    public void setValutAddress(String valutAddress) {
        ValutAddress = valutAddress;
    }

    public String getValutName() {
        return ValutName;
    }

    public void setValutName(String valutName) {
        ValutName = valutName;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public List<String> getVerifyVideo() {
        return VerifyVideo;
    }

    public void setVerifyVideo(List<String> verifyVideo) {
        VerifyVideo = verifyVideo;
    }

    public List<String> getVerifyImg() {
        return VerifyImg;
    }

    public void setVerifyImg(List<String> verifyImg) {
        VerifyImg = verifyImg;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public boolean isRepeat() {
        return Repeat;
    }

    public void setRepeat(boolean repeat) {
        Repeat = repeat;
    }

    /**
     * Reads a field declared below these accessors; field order in the class body does not matter
     * to methods.
     */
    public String getVerifyRemark() {
        return VerifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        VerifyRemark = verifyRemark;
    }

    /**
     * 验货备注
     */
    private String VerifyRemark;
    public AcceptForVaultAddress getVaultConsigneeAddress() {
        return VaultConsigneeAddress;
    }

    public void setVaultConsigneeAddress(AcceptForVaultAddress vaultConsigneeAddress) {
        VaultConsigneeAddress = vaultConsigneeAddress;
    }

    public List<AcceptForVaultAddress> getReturnInfos() {
        return ReturnInfos;
    }

    public void setReturnInfos(List<AcceptForVaultAddress> returnInfos) {
        ReturnInfos = returnInfos;
    }

    public String getStatusMsg() {
        return StatusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        StatusMsg = statusMsg;
    }

    public String getDefectDsc() {
        return DefectDsc;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this record.
     */
    public ArrayList<VaultGoodsBean> getDetails() {
        return Details;
    }

    public void setDetails(ArrayList<VaultGoodsBean> details) {
        Details = details;
    }

    public ArrayList<String> getImgs() {
        return Imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        Imgs = imgs;
    }

    /**
     * The setter sits apart from its getter, but both work on the same DefectDsc field.
     */
    public void setDefectDsc(String defectDsc) {
        DefectDsc = defectDsc;
    }

    public boolean isDefect() {
        return Defect;
    }

    public void setDefect(boolean defect) {
        Defect = defect;
    }

    public String getSellerApplyId() {
        return SellerApplyId;
    }

    public void setSellerApplyId(String sellerApplyId) {
        SellerApplyId = sellerApplyId;
    }

    public String getResalerName() {
        return ResalerName;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setResalerName(String resalerName) {
        ResalerName = resalerName;
    }

    public String getApplyStatus() {
        return ApplyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        ApplyStatus = applyStatus;
    }

    public int getTabPosition() {
        return this.tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public float getMaxPriceRatio() {
        return MaxPriceRatio;
    }

    public void setMaxPriceRatio(float maxPriceRatio) {
        MaxPriceRatio = maxPriceRatio;
    }

    public String getShipOrderTime() {
        return ShipOrderTime;
    }

    public void setShipOrderTime(String shipOrderTime) {
        ShipOrderTime = shipOrderTime;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }


    public String getEstimatePrice() {
        return EstimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        EstimatePrice = estimatePrice;
    }

    public String getValutCommodityId() {
        return ValutCommodityId;
    }

    public void setValutCommodityId(String valutCommodityId) {
        ValutCommodityId = valutCommodityId;
    }

    public String getCompleteTime() {
        return CompleteTime;
    }

    public void setCompleteTime(String completeTime) {
        CompleteTime = completeTime;
    }

    public CardException getCardException() {
        return CardException;
    }

    public void setCardException(CardException cardException) {
        CardException = cardException;
    }

    public String getExceptionTypeName() {
        return ExceptionTypeName;
    }

    public void setExceptionTypeName(String exceptionTypeName) {
        ExceptionTypeName = exceptionTypeName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getLogisticsCompanyCode() {
        return LogisticsCompanyCode;
    }

    public void setLogisticsCompanyCode(String logisticsCompanyCode) {
        LogisticsCompanyCode = logisticsCompanyCode;
    }

    public String getLogisticsCompany() {
        return LogisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        LogisticsCompany = logisticsCompany;
    }

    public String getTrackingNumber() {
        return TrackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        TrackingNumber = trackingNumber;
    }

    public VaultGoodsBean getStorePickup() {
        return StorePickup;
    }

    public void setStorePickup(VaultGoodsBean storePickup) {
        StorePickup = storePickup;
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

    public String getConsigneeName() {
        return ConsigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        ConsigneeName = consigneeName;
    }

    public String getConsigneePhone() {
        return ConsigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        ConsigneePhone = consigneePhone;
    }

    public String getPickupVerifyTime() {
        return PickupVerifyTime;
    }

    public void setPickupVerifyTime(String pickupVerifyTime) {
        PickupVerifyTime = pickupVerifyTime;
    }

    public String getPickupCode() {
        return PickupCode;
    }

    public void setPickupCode(String pickupCode) {
        PickupCode = pickupCode;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        ReceiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return ReceiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        ReceiverAddress = receiverAddress;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public VaultGoodsBean getPostagePickup() {
        return PostagePickup;
    }

    public void setPostagePickup(VaultGoodsBean postagePickup) {
        PostagePickup = postagePickup;
    }

    /**
     * Returns child records of this class. It is unrelated to getCardException, which returns the
     * single CardException object.
     */
    public List<VaultGoodsBean> getCardExceptions() {
        return CardExceptions;
    }

    public void setCardExceptions(List<VaultGoodsBean> cardExceptions) {
        CardExceptions = cardExceptions;
    }

    public String getPickupStatusMsg() {
        return PickupStatusMsg;
    }

    public void setPickupStatusMsg(String pickupStatusMsg) {
        PickupStatusMsg = pickupStatusMsg;
    }

    public String getPickupStatus() {
        return PickupStatus;
    }

    public void setPickupStatus(String pickupStatus) {
        PickupStatus = pickupStatus;
    }

    public String getCertificationNumber() {
        return CertificationNumber;
    }

    public void setCertificationNumber(String certificationNumber) {
        CertificationNumber = certificationNumber;
    }

    public List<VaultGoodsBean> getCardCommodities() {
        return CardCommodities;
    }

    public void setCardCommodities(List<VaultGoodsBean> cardCommodities) {
        CardCommodities = cardCommodities;
    }

    /**
     * Reads _id, which is separate from Id behind getId; the two are never synced.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public VaultGoodsBean getStarCardSku() {
        return StarCardSku;
    }

    public void setStarCardSku(VaultGoodsBean starCardSku) {
        StarCardSku = starCardSku;
    }

    public List<VaultGoodsBean> getNewCommunityImages() {
        return NewCommunityImages;
    }

    public void setNewCommunityImages(List<VaultGoodsBean> newCommunityImages) {
        NewCommunityImages = newCommunityImages;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getEffectiveDate() {
        return EffectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        EffectiveDate = effectiveDate;
    }

    /**
     * Under JavaBeans naming, isUp and setUp together form a property called up, and the field's
     * default makes it false until set.
     */
    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    public String getPriceCount() {
        return PriceCount;
    }

    public String getBargain() {
        return Bargain;
    }

    public void setBargain(String bargain) {
        Bargain = bargain;
    }

    public void setPriceCount(String priceCount) {
        PriceCount = priceCount;
    }

    public String getEffectiveTime() {
        return EffectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        EffectiveTime = effectiveTime;
    }

    public Boolean getHasException() {
        return HasException;
    }

    public void setHasException(Boolean hasException) {
        HasException = hasException;
    }

    public String getByWay() {
        return ByWay;
    }

    public void setByWay(String byWay) {
        ByWay = byWay;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Returns the boxed flag, which starts as false. setSelected(null) is accepted, and a later
     * unboxing of this result would then throw a NullPointerException.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public String getSellerWyAccId() {
        return SellerWyAccId;
    }

    public void setSellerWyAccId(String sellerWyAccId) {
        SellerWyAccId = sellerWyAccId;
    }

    public String getCreateUserMemberSource() {
        return CreateUserMemberSource;
    }

    public void setCreateUserMemberSource(String createUserMemberSource) {
        CreateUserMemberSource = createUserMemberSource;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public List<VaultGoodsBean> getCommodities() {
        return Commodities;
    }

    public void setCommodities(List<VaultGoodsBean> commodities) {
        Commodities = commodities;
    }

    public String getBuyFavorableCount() {
        return BuyFavorableCount;
    }

    public void setBuyFavorableCount(String buyFavorableCount) {
        BuyFavorableCount = buyFavorableCount;
    }

    public String getBuyNegativeCount() {
        return BuyNegativeCount;
    }

    public void setBuyNegativeCount(String buyNegativeCount) {
        BuyNegativeCount = buyNegativeCount;
    }

    public String getSellFavorableCount() {
        return SellFavorableCount;
    }

    public void setSellFavorableCount(String sellFavorableCount) {
        SellFavorableCount = sellFavorableCount;
    }

    public String getSellNegativeCount() {
        return SellNegativeCount;
    }

    public void setSellNegativeCount(String sellNegativeCount) {
        SellNegativeCount = sellNegativeCount;
    }

    public String getAppraisalContent() {
        return AppraisalContent;
    }

    public void setAppraisalContent(String appraisalContent) {
        AppraisalContent = appraisalContent;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getTitImg() {
        return TitImg;
    }

    public void setTitImg(String titImg) {
        TitImg = titImg;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * Returns the price as text exactly as stored; a caller needing a number must parse it and
     * handle null or a non-numeric value.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public String getAppraisalStatus() {
        return AppraisalStatus;
    }

    public void setAppraisalStatus(String appraisalStatus) {
        AppraisalStatus = appraisalStatus;
    }

    public String getAppraisalType() {
        return AppraisalType;
    }

    public void setAppraisalType(String appraisalType) {
        AppraisalType = appraisalType;
    }

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    /**
     * ValutId is only stored and returned; ValutName and ValutAddress are set separately and never
     * derived from it.
     */
    public String getValutId() {
        return ValutId;
    }

    public void setValutId(String valutId) {
        ValutId = valutId;
    }

    public String getProfessionalGrader() {
        return ProfessionalGrader;
    }

    public void setProfessionalGrader(String professionalGrader) {
        ProfessionalGrader = professionalGrader;
    }

    /**
     * Returns this record's own grade, which may differ from getCardException().getGrade() on the
     * nested exception.
     */
    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

}
