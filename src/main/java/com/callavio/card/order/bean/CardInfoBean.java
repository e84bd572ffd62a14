/*
 * Holds one card trade record: listing, prices, order state, buyer and seller details and
 * addresses, mostly as public fields that callers read and write directly. The record moves
 * between Android components as a Parcelable: writeToParcel and CREATOR walk the same fixed
 * sequence, and that sequence covers only part of the fields. Serializable and the Gson-based
 * toString cover the whole object, nested lists included. A few getters normalise their field in
 * place on read (LastOnTime, Address, the two custom address lists), so reading one can change
 * what a later write or parcel sends. The four nested types are list element types with getters,
 * setters and Gson key mappings.
 */
package com.callavio.card.order.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.callavio.card.bean.AddressDetailEntity;
import com.callavio.card.kt.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One record type serves several transport paths: Parcel for Android handoffs, Java serialization,
 * and JSON via Gson. Each path carries a different set of fields, so check which path a new field
 * must survive before adding it.
 */
public class CardInfoBean extends BaseBean implements Parcelable, Serializable {
    public int ID;

    /**
     * Lower-case code and upper-case Code are two separate fields. getCode and setCode use only
     * Code, and neither field is written to the parcel.
     */
    public String code;
    public String Code;
    public int OrderID;
    /**
     * Starts at -1 rather than 0, so an instance built with the no-argument constructor shows an
     * unset order type. The parcel writes and reads this value explicitly, so a -1 survives a
     * parcel round trip.
     */
    public int OrderType = -1;
    public String RealName;
    public String Title;
    public String Price;
    public String priceUsa;
    public int SRType;
    public String EffectiveDate;
    //卡牌有效期，时分
    public String EffectiveTime;
    public String TitImg;
    public String currentDate;
    //收卡地址，拍死拍回显该地址；散卡回显为空
    public String Address;
    public String ExpressCode;
    public String ExpressNumber;
    public int ByWay;
    public int auctionCount;
    public int Status;
    public String StatusMsg;
    public String Reason;
    public int Bargain;
    public String ImageUrl;
    public String MemberSource;
    public int HPriceBuyMemberId;
    public String createDate;
    public int IsLimit;
    //限购数量，IsLimit值为0，LimitNumber则无数量限制。
    public String LimitNumber;
    //Column投放状态 0在库 1上架 2下架 3客户注销 4关闭回收 5拍卖 6定价 7兑换 8移除
    public int Column;
    //盲盒发货
    public int ReceiveUserID;
    public String QuantitySold;
    public int BuyMemberID;
    public int OrderStatus;
    //验卡：0否1是
    public int IsAppraisal;
    //支付宝
    public String Alipay;
    //收卡地址版本
    public String AddressVersionCode;
    //买家收卡地址的备份
    public String BuyAddress;
    /**
     * Defaults to -1 like OrderType. It is parcelled, so the value set before writeToParcel is the
     * one restored.
     */
    public int createUserId = -1;
    public String commodityID;
    //卡牌状态0.正常1.拍卖2.卖家已脱手3.买家已脱手4.正在定价5.音频6.定制中7.盲盒互换 8.已收卡但未验卡9.限售卡
    public int cardSellstatus;
    //回购价
    public double ReceivePrice;
    //定制卡收购人
    public int sellMenberId;
    public String hpPrice;
    public String LPrice;
    public String hpUsaPrice;
    public String LUsaPrice;
    //卖家姓名
    public String SellRealName;
    //买家姓名
    public String BuyRealName;
    //卡牌有效期，天
    public int effectiveDay;
    //小额积分
    public String integral;
    //卡牌属性start
    public int Year;
    public int Phase;
    public int Series;
    public int Category;
    public String species;
    //定制卡购买时买家邮费
    public String PostageMoneyStr;
    public String PostageMoneyStr_MarketList;
    public String detail;
    public String images;
    public String company;
    public int isAttention;
    public String postageIntroduction;
    public boolean IsSend;
    public boolean IsReceive;
    public boolean IsPay;
    public String SellMemberSource;
    public int sellUserID;
    public int IsGuarantee;
    public double PostageMoney;
    //总金额
    public double TotalPrice;
    //优惠(买家交了保障金，卖家提前收款)
    public double Discounts;
    //商品状态
    public int commodityStatus;
    public String FirstCategoryName;
    public String ThirdCategoryName;
    //失效时间
    public String failureTime;
    //买家收卡地址
    public String ReceiverAddress;
    //营业类型
    public String BusinessType;
    /**
     * Code : B#00045
     * IsAppraisal : 0
     * Express_Type : 1
     * IsSend : true
     * IsReceive : true
     * IsPay : true
     * AddressVersionCode : 20181012115244-0140-fctw
     * CustomizeDomesticCustom : null
     */
    //寄卖截图字段
    public int Express_Type;
    public boolean IsShow;
    public int PriceCount;
    //锁定24H的值
    public String LastOnTime;
    /**
     * Different field from EffectiveTime, whose only difference is case. Both are written to the
     * parcel, while getEffectiveTime and setEffectiveTime work on EffectiveTime.
     */
    public String effectiveTime;
    public int frequeency;
    //是否是活动商品
    public boolean isActivity;
//    活动日期
    public String activityDate;
//    剩余有效时间
    public String EffectiveTimeStr;
//    活动商品预约人数
    public String AuctionsUserCount;

    //买卖双方IM账号
    public String BuyerWyAccId;
    public String SellerWyAccId;

    //国内收货地址
    public String listDomesticCustom;
    //国外收货地址
    public String listAbroadCustom;

    /**
     * These lists, abroadCustom and CustomizeDomesticCustom are not written to the parcel, so they
     * come back null after a parcel round trip. The matching getters replace null with an empty
     * list on first read.
     */
    public List<AddressDetailEntity.DomesticCustomBean> domesticCustom;
    public List<AddressDetailEntity.DomesticCustomBean> abroadCustom;
    //海淘商品用户美元标价
    public String USD_Price;
    public List<Details> Details;

    //支付确定率 IsDeposit 0. 可拍    1. 已支付 2. 小专结算 3. 信用交易  4. 对赌交易
    public int IsDeposit;

    //保证金交易数
    public String DepositNum;

    //信用交易数
    public String CreditNum;
    //0.不享受买家服务费 1.享受买家服务费
    public int IsGrade;
    //出售方好评因子
    public int SellFavorableCount;
    //购买方好评因子
    public int BuyFavorableCount;
    //提货码
    public String AbholungCode;
    //最高出价
    public String HighestPrice;
    public int orderByType;
    public int onsale;

    public String PayDate;

    public List<Properties> Properties;
    public List<ServiceFee> ServiceFeeList;

    /**
     * Private, unlike most fields, and reached only through getAuctions and setAuctions. It is not
     * parcelled, and it is unrelated to the int auctionCount.
     */
    private List<AuctionsBean> auctions;

    public List<AddressDetailEntity.DomesticCustomBean> CustomizeDomesticCustom;
    //自取码是否存在
    public boolean IsAbholungCode;

    public String ShareUrl;

    public String ShareDes;
    //实际支付的邮费
    public String NewPostageMoney;
    public String buyPrice;
    /**
     * 交易价
     */
    public String sellPrice;
    /**
     * 我的价格：若为拍卖，就是拍卖时的交易价.
     * 若为定价：1. 拍卖中，为我拍卖的报价，此时拍卖 2.定价拍卖中，为买家追的价格.
     */
    public String myPrice;
    /**
     * 卡牌发出日期
     */
    public String cardBuyDate;
    public String remark;
    //拍卖类型标识0：定额拍卖 1：定价转拍卖
    public int bargainType;
    public String bargainCreateDate;

    //卖家头像
    public String HeadPortrait;
//    入库或在购自取统一状态显示
    public int AccumulateState;
//    入库或在购自取统一状态显示文字
    public String AccumulateStateMsg;

//设置卡牌详情显示字段，特殊处理
    public boolean isBuyShowCardDetail = false;
    /**
     * Builds a fresh Gson on every call and emits every non-transient field of this object, nested
     * lists included. The output can be large, and it shows fields that the parcel never carries.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel wrote them.
     * Parcel values are not tagged by name, so a missing, extra or reordered read shifts every
     * value after it into the wrong field.
     */
    public static final Creator<CardInfoBean> CREATOR = new Creator<CardInfoBean>() {
        @Override
        public CardInfoBean createFromParcel(Parcel in) {
            // Uses the normal constructor, so field initialisers run first. Fields the parcel does
            // not carry keep those defaults: PriceCount 0, isBuyShowCardDetail false, ShareUrl
            // null, Details null.
            CardInfoBean bean = new CardInfoBean();
            bean.ID = in.readInt();
            bean.OrderID = in.readInt();
            bean.OrderType = in.readInt();
            bean.RealName = in.readString();
            bean.Title = in.readString();
            bean.Price = in.readString();
            bean.priceUsa = in.readString();
            bean.SRType = in.readInt();
            bean.EffectiveDate = in.readString();
            bean.currentDate = in.readString();
            // effectiveTime is read before EffectiveTime, matching the write side. Both are
            // strings, so swapping the two reads here would not fail: the two values would
            // silently trade places.
            bean.effectiveTime = in.readString();
            bean.EffectiveTime = in.readString();
            bean.TitImg = in.readString();
            bean.Address = in.readString();
            bean.ByWay = in.readInt();
            bean.auctionCount = in.readInt();
            bean.Status = in.readInt();
            bean.Bargain = in.readInt();
            bean.IsLimit = in.readInt();
            bean.LimitNumber = in.readString();
            bean.Column = in.readInt();
            bean.ReceiveUserID = in.readInt();
            bean.QuantitySold = in.readString();
            bean.BuyMemberID = in.readInt();
            bean.OrderStatus = in.readInt();
            bean.IsAppraisal = in.readInt();
            bean.Alipay = in.readString();
            bean.AddressVersionCode = in.readString();
            bean.BuyAddress = in.readString();
            bean.ExpressNumber = in.readString();
            bean.createUserId = in.readInt();
            bean.commodityID = in.readString();
            bean.cardSellstatus = in.readInt();
            bean.ReceivePrice = in.readDouble();
            bean.sellMenberId = in.readInt();

            bean.hpPrice = in.readString();
            bean.LPrice = in.readString();
            bean.hpUsaPrice = in.readString();
            bean.LUsaPrice = in.readString();

            bean.SellRealName = in.readString();
            bean.BuyRealName = in.readString();
            bean.effectiveDay = in.readInt();
            bean.Year = in.readInt();
            bean.Phase = in.readInt();
            bean.Series = in.readInt();
            bean.Category = in.readInt();
            bean.species = in.readString();

            bean.PostageMoneyStr = in.readString();
            bean.PostageMoneyStr_MarketList = in.readString();
            bean.detail = in.readString();
            bean.images = in.readString();
            bean.company = in.readString();
            bean.isAttention = in.readInt();
            bean.postageIntroduction = in.readString();
            // The array must have exactly the length written by writeToParcel, currently three.
            // Android's readBooleanArray throws when the stored length differs. Adding a fourth
            // flag means enlarging both this array and the written one.
            boolean[] bools = new boolean[3];
            in.readBooleanArray(bools);
            bean.IsSend = bools[0];
            bean.IsReceive = bools[1];
            bean.IsPay = bools[2];
            bean.integral = in.readString();
            bean.SellMemberSource = in.readString();
            bean.sellUserID = in.readInt();
            bean.IsGuarantee = in.readInt();
            bean.PostageMoney = in.readDouble();
            bean.TotalPrice = in.readDouble();
            bean.Discounts = in.readDouble();
            bean.commodityStatus = in.readInt();
            bean.failureTime = in.readString();
            bean.LastOnTime = in.readString();
            bean.BuyerWyAccId = in.readString();
            bean.SellerWyAccId = in.readString();
            bean.listDomesticCustom = in.readString();
            bean.listAbroadCustom = in.readString();
            bean.USD_Price = in.readString();
            bean.IsDeposit = in.readInt();
            bean.DepositNum = in.readString();
            bean.CreditNum = in.readString();
            bean.IsGrade = in.readInt();
            bean.SellFavorableCount = in.readInt();
            bean.BuyFavorableCount = in.readInt();
            bean.AbholungCode = in.readString();
            bean.PayDate = in.readString();
            return bean;
        }

        @Override
        public CardInfoBean[] newArray(int size) {
            // Required by the Parcelable contract for typed arrays. It returns an array of nulls
            // of the requested size.
            return new CardInfoBean[size];
        }
    };

    public String getEffectiveTime() {
        return EffectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        EffectiveTime = effectiveTime;
    }

    public String getEffectiveDate() {
        return EffectiveDate;
    }

    /**
     * HPriceBuyMemberId is not part of the parcel, so after a Parcelable handoff it reads 0
     * whatever the sender held.
     */
    public int getHPriceBuyMemberId() {
        return HPriceBuyMemberId;
    }

    public int getOnsale() {
        return onsale;
    }

    public int getOrderByType() {
        return orderByType;
    }

    public void setOrderByType(int orderByType) {
        this.orderByType = orderByType;
    }

    public void setOnsale(int onsale) {
        this.onsale = onsale;
    }

    public void setHPriceBuyMemberId(int HPriceBuyMemberId) {
        this.HPriceBuyMemberId = HPriceBuyMemberId;
    }

    public void setEffectiveDate(String effectiveDate) {
        EffectiveDate = effectiveDate;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    public String getShareDes() {
        return ShareDes;
    }

    public void setShareDes(String shareDes) {
        ShareDes = shareDes;
    }

    public String getHighestPrice() {
        return HighestPrice;
    }

    public void setHighestPrice(String highestPrice) {
        HighestPrice = highestPrice;
    }

    public String getDepositNum() {
        return DepositNum;
    }

    public void setDepositNum(String depositNum) {
        DepositNum = depositNum;
    }

    public String getCreditNum() {
        return CreditNum;
    }

    public void setCreditNum(String creditNum) {
        CreditNum = creditNum;
    }

    public String getNewPostageMoney() {
        return NewPostageMoney;
    }

    public void setNewPostageMoney(String newPostageMoney) {
        NewPostageMoney = newPostageMoney;
    }

    public String getAuctionsUserCount() {
        return AuctionsUserCount;
    }

    public void setAuctionsUserCount(String auctionsUserCount) {
        AuctionsUserCount = auctionsUserCount;
    }

    /**
     * Returns the stored list itself, or null if setAuctions was never called. Unlike
     * getDomesticCustom, it does not create an empty list.
     */
    public List<AuctionsBean> getAuctions() {
        return auctions;
    }

    /**
     * Sets the numeric count, which is parcelled. It does not touch the auctions list, so the
     * count and the list size can differ.
     */
    public void setAuctionCount(int auctionCount) {
        this.auctionCount = auctionCount;
    }

    public int getAuctionCount() {
        return auctionCount;
    }

    /**
     * These two counters have getters but no setters in this class, and they are not parcelled.
     * After a Parcelable handoff both read 0.
     */
    private int ClickCount;
    private int AttentionCount;

    public int getClickCount() {
        return ClickCount;
    }

    public int getAttentionCount() {
        return AttentionCount;
    }

    /**
     * Returns the price as the raw string stored in the record. Callers doing arithmetic must
     * parse it; Details.getPrice, by contrast, returns a double.
     */
    public String getPrice() {
        return Price;
    }

    /**
     * PriceCount is outside the parcel sequence, so a receiver of a parcelled instance always sees
     * 0 here.
     */
    public int getPriceCount() {
        return PriceCount;
    }

    public void setPriceCount(int priceCount) {
        PriceCount = priceCount;
    }

    public void setAuctions(List<AuctionsBean> auctions) {
        this.auctions = auctions;
    }

    public List<Properties> getProperties() {
        return Properties;
    }

    public void setProperties(List<Properties> properties) {
        Properties = properties;
    }

    public List<ServiceFee> getServiceFeeList() {
        return ServiceFeeList;
    }

    public void setServiceFeeList(List<ServiceFee> serviceFeeList) {
        ServiceFeeList = serviceFeeList;
    }

    public String getAbholungCode() {
        return AbholungCode;
    }

    public void setAbholungCode(String abholungCode) {
        AbholungCode = abholungCode;
    }

    public List<AddressDetailEntity.DomesticCustomBean> getCustomizeDomesticCustom() {
        return CustomizeDomesticCustom;
    }

    public void setCustomizeDomesticCustom(List<AddressDetailEntity.DomesticCustomBean> customizeDomesticCustom) {
        CustomizeDomesticCustom = customizeDomesticCustom;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    /**
     * A null or empty value is first replaced by "" and stored back, so this getter never returns
     * null. A value shaped like yyyy-MM-ddTHH:mm:ss comes back as yyyy-MM-dd HH:mm:ss. The result
     * is written into the field, so later reads, toString and writeToParcel see the rewritten
     * text.
     */
    public String getLastOnTime() {
        if (TextUtils.isEmpty(LastOnTime)) {
            LastOnTime = "";
        }
        // String.replace swaps every "T" in the value, not just the date and time separator. Any
        // other capital T in the string becomes a space too.
        if (LastOnTime.contains("T")) {
            LastOnTime = LastOnTime.replace("T", " ");
        }
        return LastOnTime;
    }

    /**
     * Stores the value untouched. Normalisation happens only in getLastOnTime, so a value set here
     * keeps its "T" until the getter is next called.
     */
    public void setLastOnTime(String lastOnTime) {
        LastOnTime = lastOnTime;
    }

    /**
     * Creates and stores an empty ArrayList when the field is null. Items a caller adds to the
     * returned list therefore stay on this instance. Calling setDomesticCustom(null) resets it,
     * and the next read creates a new empty list.
     */
    public List<AddressDetailEntity.DomesticCustomBean> getDomesticCustom() {
        if (domesticCustom == null) {
            domesticCustom = new ArrayList<>();
        }
        return domesticCustom;
    }

    public void setDomesticCustom(List<AddressDetailEntity.DomesticCustomBean> domesticCustom) {
        this.domesticCustom = domesticCustom;
    }

    /**
     * Same lazy empty-list rule as getDomesticCustom, applied to the abroad list.
     */
    public List<AddressDetailEntity.DomesticCustomBean> getAbroadCustom() {
        if (abroadCustom == null) {
            abroadCustom = new ArrayList<>();
        }
        return abroadCustom;
    }

    public void setAbroadCustom(List<AddressDetailEntity.DomesticCustomBean> abroadCustom) {
        this.abroadCustom = abroadCustom;
    }

    /**
     * Reads upper-case Code only. A value that arrived in lower-case code is not returned here.
     */
    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public List<Details> getDetails() {
        return Details;
    }

    public void setDetails(List<Details> details) {
        Details = details;
    }

    /**
     * Treats null, "" and the literal text "null" alike, replacing each with "" and storing that
     * back, so callers can use the result without a null check. Example: a record with Address
     * "null" returns "", and from then on it also parcels as "".
     */
    public String getAddress() {
        if (TextUtils.isEmpty(Address) || Address.equals("null")) {
            Address = "";
        }
        return Address;
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true here: only primitives,
        // strings and one boolean array are written.
        return 0;
    }

    // Write order must match the read order in CREATOR
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must match the read in CREATOR by both position and kind. Replacing a
        // writeInt with a writeString at one position breaks every later read, not just that one.
        dest.writeInt(ID);
        dest.writeInt(OrderID);
        dest.writeInt(OrderType);
        dest.writeString(RealName);
        dest.writeString(Title);
        dest.writeString(Price);
        dest.writeString(priceUsa);
        dest.writeInt(SRType);
        dest.writeString(EffectiveDate);
        dest.writeString(currentDate);
        dest.writeString(effectiveTime);
        dest.writeString(EffectiveTime);
        dest.writeString(TitImg);
        // Writes the raw field, not getAddress(). Unless the getter has already run, a null or
        // "null" address is parcelled as it is.
        dest.writeString(Address);
        dest.writeInt(ByWay);
        dest.writeInt(auctionCount);
        dest.writeInt(Status);
        dest.writeInt(Bargain);
        dest.writeInt(IsLimit);
        dest.writeString(LimitNumber);
        dest.writeInt(Column);
        dest.writeInt(ReceiveUserID);
        dest.writeString(QuantitySold);
        dest.writeInt(BuyMemberID);
        dest.writeInt(OrderStatus);
        dest.writeInt(IsAppraisal);
        dest.writeString(Alipay);
        dest.writeString(AddressVersionCode);
        dest.writeString(BuyAddress);
        dest.writeString(ExpressNumber);

        dest.writeInt(createUserId);
        dest.writeString(commodityID);
        dest.writeInt(cardSellstatus);
        dest.writeDouble(ReceivePrice);
        dest.writeInt(sellMenberId);

        dest.writeString(hpPrice);
        dest.writeString(LPrice);
        dest.writeString(hpUsaPrice);
        dest.writeString(LUsaPrice);

        dest.writeString(SellRealName);
        dest.writeString(BuyRealName);
        dest.writeInt(effectiveDay);
        dest.writeInt(Year);
        dest.writeInt(Phase);
        dest.writeInt(Series);
        dest.writeInt(Category);
        dest.writeString(species);

        dest.writeString(PostageMoneyStr);
        dest.writeString(PostageMoneyStr_MarketList);
        dest.writeString(detail);
        dest.writeString(images);
        dest.writeString(company);
        dest.writeInt(isAttention);
        dest.writeString(postageIntroduction);
        boolean[] bools;
        // The three flags go out as one array of length three. The read side depends on that exact
        // length, so any new flag must go into both arrays in the same slot order.
        dest.writeBooleanArray(bools = new boolean[]{IsSend, IsReceive, IsPay});

        dest.writeString(integral);
        dest.writeString(SellMemberSource);
        dest.writeInt(sellUserID);
        dest.writeInt(IsGuarantee);
        dest.writeDouble(PostageMoney);
        dest.writeDouble(TotalPrice);
        dest.writeDouble(Discounts);
        dest.writeInt(commodityStatus);
        dest.writeString(failureTime);
        // Sends the field as currently stored. Whether it still contains "T", or is null, depends
        // on whether getLastOnTime ran on this instance before the write.
        dest.writeString(LastOnTime);
        dest.writeString(BuyerWyAccId);
        dest.writeString(SellerWyAccId);
        dest.writeString(listDomesticCustom);
        dest.writeString(listAbroadCustom);
        dest.writeString(USD_Price);

        dest.writeInt(IsDeposit);
        dest.writeString(DepositNum);
        dest.writeString(CreditNum);
        dest.writeInt(IsGrade);

        dest.writeInt(SellFavorableCount);
        dest.writeInt(BuyFavorableCount);
        dest.writeString(AbholungCode);
        // PayDate is the last value the read side consumes. A new parcelled field needs a write
        // here and a read after the PayDate read in CREATOR, in the same relative place.
        dest.writeString(PayDate);
    }

    /**
     * Element type of the Details list: a smaller per-item record with private fields and plain
     * getters and setters. It is Serializable but not Parcelable, and the outer parcel does not
     * include it at all.
     */
    public static class Details implements Serializable {
        /**
         * ID : 30
         * OrderID : 50
         * OrderType : -1
         * Title : 测试卡BBBBBB
         * Column : 9
         * ByWay : -1
         * Price : 234.0
         * Bargain : 0
         * EffectiveTime : 2018-06-15T17:17:39
         * Status : 0
         * AuctionCount : 0
         * QuantitySold : 2
         * Code : B#00055
         */

        private int ID;
        private int OrderID;
        private int OrderType;
        private String Title;
        private int Column;
        private int ByWay;
        private String TitImg;
        /**
         * A double here, while the outer record keeps its price as a String. JSON mapped into this
         * type must therefore carry a number, or a string Gson can coerce into one.
         */
        private double Price;
        private String EffectiveDate;
        private int Bargain;
        private String EffectiveTime;
        private int Status;
        private int AuctionCount;
        /**
         * An int here, although the outer record's QuantitySold is a String. The two are not
         * interchangeable without conversion.
         */
        private int QuantitySold;
        private String Code;
        private String AddressVersionCode;
        private String LastOnTime;
        private String RealLowestPrice;

        public String getEffectiveDate() {
            return EffectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            EffectiveDate = effectiveDate;
        }

        public String getRealLowestPrice() {
            return RealLowestPrice;
        }

        public void setRealLowestPrice(String realLowestPrice) {
            RealLowestPrice = realLowestPrice;
        }

        /**
         * Returns the stored value unchanged. Unlike the outer getLastOnTime, it neither replaces
         * null with "" nor replaces "T".
         */
        public String getLastOnTime() {
            return LastOnTime;
        }

        public void setLastOnTime(String lastOnTime) {
            LastOnTime = lastOnTime;
        }

        public String getAddressVersionCode() {
            return AddressVersionCode;
        }

        public void setAddressVersionCode(String addressVersionCode) {
            AddressVersionCode = addressVersionCode;
        }

        /**
         * Gson output of just this item, built with a fresh Gson on every call.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getColumn() {
            return Column;
        }

        public void setColumn(int Column) {
            this.Column = Column;
        }

        public int getByWay() {
            return ByWay;
        }

        public void setByWay(int ByWay) {
            this.ByWay = ByWay;
        }

        public String getTitImg() {
            return TitImg;
        }

        public void setTitImg(String TitImg) {
            this.TitImg = TitImg;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getBargain() {
            return Bargain;
        }

        public void setBargain(int Bargain) {
            this.Bargain = Bargain;
        }

        public String getEffectiveTime() {
            return EffectiveTime;
        }

        public void setEffectiveTime(String EffectiveTime) {
            this.EffectiveTime = EffectiveTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getAuctionCount() {
            return AuctionCount;
        }

        public void setAuctionCount(int AuctionCount) {
            this.AuctionCount = AuctionCount;
        }

        public int getQuantitySold() {
            return QuantitySold;
        }

        public void setQuantitySold(int QuantitySold) {
            this.QuantitySold = QuantitySold;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }
    }

    public static class Properties implements Serializable {


        /**
         * The JSON key is PropertyEnName, while the Java field starts in lower case; renaming the
         * field leaves the mapping intact as long as the annotation stays.
         */
        @SerializedName("PropertyEnName")
        public String propertyEnName;
        @SerializedName("PropertyChName")
        public String propertyChName;
        @SerializedName("PropertyControlName")
        public String propertyControlName;
        @SerializedName("PropertyValue")
        public String propertyValue;

        public String getPropertyEnName() {
            return propertyEnName;
        }

        public void setPropertyEnName(String propertyEnName) {
            this.propertyEnName = propertyEnName;
        }

        public String getPropertyChName() {
            return propertyChName;
        }

        public void setPropertyChName(String propertyChName) {
            this.propertyChName = propertyChName;
        }

        public String getPropertyControlName() {
            return propertyControlName;
        }

        public void setPropertyControlName(String propertyControlName) {
            this.propertyControlName = propertyControlName;
        }

        public String getPropertyValue() {
            return propertyValue;
        }

        public void setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
        }

        /** Marks the entry a picker shows as chosen (the grading-company list). */
        public boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * One fee line. Every field is a String, including amounts, so arithmetic callers must parse,
     * and empty values such as a blank Discount have to be handled.
     */
    public static class ServiceFee implements Serializable {
        /**
         * Discount :
         * Name : 关税
         * BuyerSource : 1602
         * SellerSource : 0
         * PayType : 1
         * Fee : 56.680
         */

        public String Discount;
        /**
         * A field with the same name as its enclosing class is legal Java. getServiceFee and
         * setServiceFee work on this String field.
         */
        public String ServiceFee;
        public String Name;
        public String BuyerSource;
        public String SellerSource;
        public String PayType;
        /**
         * Stored as text exactly as received, for example "56.680" keeps its three decimal places.
         * Parsing it into a double drops that formatting.
         */
        public String Fee;

        public String getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(String serviceFee) {
            ServiceFee = serviceFee;
        }

        public String getDiscount() {
            return Discount;
        }

        public void setDiscount(String Discount) {
            this.Discount = Discount;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getBuyerSource() {
            return BuyerSource;
        }

        public void setBuyerSource(String BuyerSource) {
            this.BuyerSource = BuyerSource;
        }

        public String getSellerSource() {
            return SellerSource;
        }

        public void setSellerSource(String SellerSource) {
            this.SellerSource = SellerSource;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
        }

        public String getFee() {
            return Fee;
        }

        public void setFee(String Fee) {
            this.Fee = Fee;
        }
    }

    public static class AuctionsBean implements Serializable {


        /**
         * ID : 521
         * Price : 4.0000
         * IsAuto : false
         * Status : 0
         * CreateDate : 2018-08-20T13:36:04.543
         * CreateUser : 190
         * MemberSource : 1604
         * USD_Price : 0.58
         */

        @SerializedName("ID")
        public String iD;
        @SerializedName("CommodityID")
        public String commodityID;
        @SerializedName("CreateUser")
        public String createUser;
        @SerializedName("Status")
        public String status;
        @SerializedName("CreateDate")
        public String createDate;
        @SerializedName("Price")
        public String price;
        @SerializedName("CreateUserName")
        public String createUserName;
        @SerializedName("BuyFavorableCount")
        public String buyFavorableCount;
        @SerializedName("USD_Price")
        public String uSD_Price;
        /**
         * Boxed Boolean, so it stays null when the JSON has no IsAuto key. Assigning it to a
         * primitive boolean then throws NullPointerException.
         */
        @SerializedName("IsAuto")
        public Boolean isAuto;
        @SerializedName("MemberSource")
        public String memberSource;


        public String getiD() {
            return iD;
        }

        public void setiD(String iD) {
            this.iD = iD;
        }

        public String getCommodityID() {
            return commodityID;
        }

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getBuyFavorableCount() {
            return buyFavorableCount;
        }

        public void setBuyFavorableCount(String buyFavorableCount) {
            this.buyFavorableCount = buyFavorableCount;
        }

        public String getuSD_Price() {
            return uSD_Price;
        }

        public void setuSD_Price(String uSD_Price) {
            this.uSD_Price = uSD_Price;
        }

        /**
         * Returns the boxed value, which may be null. Unboxing the result needs a null check
         * first.
         */
        public Boolean getAuto() {
            return isAuto;
        }

        public void setAuto(Boolean auto) {
            isAuto = auto;
        }

        public String getMemberSource() {
            return memberSource;
        }

        public void setMemberSource(String memberSource) {
            this.memberSource = memberSource;
        }


    }
}
