/*
 * Gson model of a paged market search response: the outer object holds search settings, counts and
 * paging values, and the nested PagedMarketItemListBean holds one listed item per element of
 * PagedMarketItemList. Most fields carry @SerializedName, so Java names may differ from the JSON
 * keys; the six Chinese-named fields and searchtype have none, so under Gson's default naming
 * their own field names are the keys. No method has logic: each is a plain getter or setter over
 * fields Gson fills by reflection, so renaming an accessor leaves the JSON mapping intact, while
 * renaming an unannotated field breaks it.
 */
package com.callavio.card.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no explicit constructor, so the implicit no-arg one builds it; every field is a wrapper or
 * reference and starts null until Gson or a setter fills it.
 */
public class MallBrandBean {
    /**
     * SellerId :
     * Keyword : 1999
     * SortingType :
     * CategoryId :
     * Item_Category : 1
     * Total :
     * TotalCount :
     * PageIndex : 1
     * IsChecked : true
     * 一口价 :
     * 竞拍 :
     * 线上担保 :
     * 线下交易 :
     * 单卡 :
     * 周边 :
     * Grade_Yes :
     * Grade_No :
     * StatusType : 1
     * SortingType : 3
     * Showtype :
     * searchtype : 1
     * MarketSearchPropertyList : null
     * PagedMarketItemList :
     */

    @SerializedName("SellerId")
    private String sellerId;
    /**
     * String, so a keyword such as the sample 1999 is kept as text; Gson also accepts an unquoted
     * JSON number here and stores its digits.
     */
    @SerializedName("Keyword")
    private String keyword;
    @SerializedName("CategoryId")
    private String categoryId;
    /**
     * String here but Integer in PagedMarketItemListBean for the same key, so comparing the two
     * levels directly fails: "1".equals(Integer.valueOf(1)) is false, and one side must be
     * converted first.
     */
    @SerializedName("Item_Category")
    private String item_Category;
    /**
     * Integer rather than int, like TotalCount, PageIndex, StatusType, SortingType and the rest: a
     * missing or null key leaves null, and unboxing that in arithmetic or a comparison throws
     * NullPointerException.
     */
    @SerializedName("Total")
    private Integer total;
    @SerializedName("TotalCount")
    private Integer totalCount;
    @SerializedName("PageIndex")
    private Integer pageIndex;
    /**
     * Accessors are named getChecked and setChecked without the is prefix; Gson reads the field,
     * not the accessors, so the key stays IsChecked.
     */
    @SerializedName("IsChecked")
    private Boolean isChecked;
    private String 一口价;
    private String 竞拍;
    private String 线上担保;
    private String 线下交易;
    private String 单卡;
    private String 周边;
    /**
     * Held as String like the Chinese-named flags, so whatever text the response sends is kept as
     * is; empty in the sample.
     */
    @SerializedName("Grade_Yes")
    private String grade_Yes;
    @SerializedName("Grade_No")
    private String grade_No;
    @SerializedName("StatusType")
    private Integer statusType;
    @SerializedName("SortingType")
    private Integer sortingType;
    @SerializedName("Showtype")
    private Integer showtype;
    /**
     * Unannotated: the lower-case name searchtype is itself the key, unlike the capitalised keys
     * the neighbouring annotations map.
     */
    private Integer searchtype;
    @SerializedName("MarketSearchPropertyList")
    private Object marketSearchPropertyList;
    @SerializedName("PagedMarketItemList")
    private List<PagedMarketItemListBean> pagedMarketItemList;

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getItem_Category() {
        return item_Category;
    }

    public void setItem_Category(String item_Category) {
        this.item_Category = item_Category;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public String get一口价() {
        return 一口价;
    }

    public void set一口价(String 一口价) {
        this.一口价 = 一口价;
    }

    public String get竞拍() {
        return 竞拍;
    }

    public void set竞拍(String 竞拍) {
        this.竞拍 = 竞拍;
    }

    public String get线上担保() {
        return 线上担保;
    }

    public void set线上担保(String 线上担保) {
        this.线上担保 = 线上担保;
    }

    public String get线下交易() {
        return 线下交易;
    }

    public void set线下交易(String 线下交易) {
        this.线下交易 = 线下交易;
    }

    public String get单卡() {
        return 单卡;
    }

    public void set单卡(String 单卡) {
        this.单卡 = 单卡;
    }

    public String get周边() {
        return 周边;
    }

    public void set周边(String 周边) {
        this.周边 = 周边;
    }

    public String getGrade_Yes() {
        return grade_Yes;
    }

    public void setGrade_Yes(String grade_Yes) {
        this.grade_Yes = grade_Yes;
    }

    public String getGrade_No() {
        return grade_No;
    }

    public void setGrade_No(String grade_No) {
        this.grade_No = grade_No;
    }

    public Integer getStatusType() {
        return statusType;
    }

    public void setStatusType(Integer statusType) {
        this.statusType = statusType;
    }

    public Integer getSortingType() {
        return sortingType;
    }

    public void setSortingType(Integer sortingType) {
        this.sortingType = sortingType;
    }

    public Integer getShowtype() {
        return showtype;
    }

    public void setShowtype(Integer showtype) {
        this.showtype = showtype;
    }

    public Integer getSearchtype() {
        return searchtype;
    }

    public void setSearchtype(Integer searchtype) {
        this.searchtype = searchtype;
    }

    public Object getMarketSearchPropertyList() {
        return marketSearchPropertyList;
    }

    public void setMarketSearchPropertyList(Object marketSearchPropertyList) {
        this.marketSearchPropertyList = marketSearchPropertyList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show through
     * this bean.
     */
    public List<PagedMarketItemListBean> getPagedMarketItemList() {
        return pagedMarketItemList;
    }

    public void setPagedMarketItemList(List<PagedMarketItemListBean> pagedMarketItemList) {
        this.pagedMarketItemList = pagedMarketItemList;
    }

    /**
     * Static nested, so it can be created without an outer MallBrandBean; its implicit no-arg
     * constructor leaves wrapper fields null and status at 0.
     */
    public static class PagedMarketItemListBean {
        /**
         * ID : 202206250105576645654
         * Title :
         * TitImg :
         * USD_Price : 11000000.0
         * Price : null
         * EffectiveDate :
         * EffectiveTime :
         * Column : 1
         * Address :
         * OutCount : 1
         * ByWay : 1
         * Status : 8
         * Bargain : 0
         * SellRealName :
         * SellMemberID : 66
         * IsGuarantee : 0
         * SellIntegral : 1
         * UpdateDate : null
         * PostageMoney : ¥0.00
         * USD_PostageMoney : 0.0
         * LowestPrice :
         * USD_LowestPrice :
         * LastOnTime :
         * PriceCount : #N/A
         * C_Member : null
         * NewPostageMoney : ¥0
         * SellSource :
         * OrderType : 1
         * Item_Category : 1
         * IsAttention : false
         * MyLastOnTime : ¥#N/A
         * ReviewCount : null
         * IsShow : true
         * QuantitySold : 30
         */

        @SerializedName("ID")
        private String iD;
        @SerializedName("Title")
        private String title;
        @SerializedName("TitImg")
        private String titImg;
        /**
         * String although the sample is a JSON number: Gson's String adapter accepts a number
         * token and keeps its literal text, so 11000000.0 arrives as "11000000.0" and must be
         * parsed before arithmetic.
         */
        @SerializedName("USD_Price")
        private String uSD_Price;
        /**
         * Null in the sample, which leaves the field null; display code must handle that before
         * formatting.
         */
        @SerializedName("Price")
        private String price;
        @SerializedName("EffectiveDate")
        private String effectiveDate;
        @SerializedName("EffectiveTime")
        private String effectiveTime;
        @SerializedName("Column")
        private Integer column;
        @SerializedName("Address")
        private String address;
        @SerializedName("OutCount")
        private Integer outCount;
        @SerializedName("ByWay")
        private Integer byWay;
        /**
         * Primitive int, unlike the Integer fields around it: a missing or null Status leaves 0
         * rather than null, so 0 cannot be told apart from absent.
         */
        @SerializedName("Status")
        private int status;
        @SerializedName("Bargain")
        private Integer bargain;
        @SerializedName("SellRealName")
        private String sellRealName;
        @SerializedName("SellMemberID")
        private Integer sellMemberID;
        /**
         * Integer flag rather than Boolean; the sample value 0 must be compared as a number, not
         * as true or false.
         */
        @SerializedName("IsGuarantee")
        private Integer isGuarantee;
        @SerializedName("SellIntegral")
        private Integer sellIntegral;
        /**
         * Object like C_Member and ReviewCount: a JSON string here becomes java.lang.String, never
         * a Date, and a number becomes Double under Gson's default Object handling.
         */
        @SerializedName("UpdateDate")
        private Object updateDate;
        /**
         * Formatted text with a currency sign, as the sample ¥0.00 shows, whereas USD_PostageMoney
         * holds plain number text; only the latter parses directly with Double.parseDouble.
         */
        @SerializedName("PostageMoney")
        private String postageMoney;
        @SerializedName("USD_PostageMoney")
        private String uSD_PostageMoney;
        @SerializedName("LowestPrice")
        private String lowestPrice;
        @SerializedName("USD_LowestPrice")
        private String uSD_LowestPrice;
        @SerializedName("LastOnTime")
        private String lastOnTime;
        /**
         * String because the sample value is not numeric; parsing it as a number would throw
         * NumberFormatException, so treat it as display text.
         */
        @SerializedName("PriceCount")
        private String priceCount;
        @SerializedName("C_Member")
        private Object c_Member;
        /**
         * Differs in format from PostageMoney in the sample (¥0 against ¥0.00), so the two are not
         * interchangeable as display text.
         */
        @SerializedName("NewPostageMoney")
        private String newPostageMoney;
        @SerializedName("SellSource")
        private String sellSource;
        @SerializedName("OrderType")
        private Integer orderType;
        /**
         * Integer here: Gson accepts a JSON number or a quoted numeric string such as "1", but
         * other text fails with JsonSyntaxException.
         */
        @SerializedName("Item_Category")
        private Integer item_Category;
        /**
         * Accessors are getAttention and setAttention; the key stays IsAttention since Gson binds
         * the field. IsShow works the same way.
         */
        @SerializedName("IsAttention")
        private Boolean isAttention;
        /**
         * String like PriceCount; the sample is not numeric text, so keep it for display only.
         */
        @SerializedName("MyLastOnTime")
        private String myLastOnTime;
        @SerializedName("ReviewCount")
        private Object reviewCount;
        @SerializedName("IsShow")
        private Boolean isShow;
        @SerializedName("QuantitySold")
        private Integer quantitySold;

        /**
         * The 21-digit sample ID exceeds long's maximum 9223372036854775807 (19 digits), so it
         * stays a String; Long.parseLong on it would throw NumberFormatException.
         */
        public String getiD() {
            return iD;
        }

        public void setiD(String iD) {
            this.iD = iD;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitImg() {
            return titImg;
        }

        public void setTitImg(String titImg) {
            this.titImg = titImg;
        }

        public String getuSD_Price() {
            return uSD_Price;
        }

        public void setuSD_Price(String uSD_Price) {
            this.uSD_Price = uSD_Price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public Integer getColumn() {
            return column;
        }

        public void setColumn(Integer column) {
            this.column = column;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Integer getOutCount() {
            return outCount;
        }

        public void setOutCount(Integer outCount) {
            this.outCount = outCount;
        }

        public Integer getByWay() {
            return byWay;
        }

        public void setByWay(Integer byWay) {
            this.byWay = byWay;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Integer getBargain() {
            return bargain;
        }

        public void setBargain(Integer bargain) {
            this.bargain = bargain;
        }

        public String getSellRealName() {
            return sellRealName;
        }

        public void setSellRealName(String sellRealName) {
            this.sellRealName = sellRealName;
        }

        public Integer getSellMemberID() {
            return sellMemberID;
        }

        public void setSellMemberID(Integer sellMemberID) {
            this.sellMemberID = sellMemberID;
        }

        public Integer getIsGuarantee() {
            return isGuarantee;
        }

        public void setIsGuarantee(Integer isGuarantee) {
            this.isGuarantee = isGuarantee;
        }

        public Integer getSellIntegral() {
            return sellIntegral;
        }

        public void setSellIntegral(Integer sellIntegral) {
            this.sellIntegral = sellIntegral;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public String getPostageMoney() {
            return postageMoney;
        }

        public void setPostageMoney(String postageMoney) {
            this.postageMoney = postageMoney;
        }

        public String getuSD_PostageMoney() {
            return uSD_PostageMoney;
        }

        public void setuSD_PostageMoney(String uSD_PostageMoney) {
            this.uSD_PostageMoney = uSD_PostageMoney;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public String getuSD_LowestPrice() {
            return uSD_LowestPrice;
        }

        public void setuSD_LowestPrice(String uSD_LowestPrice) {
            this.uSD_LowestPrice = uSD_LowestPrice;
        }

        public String getLastOnTime() {
            return lastOnTime;
        }

        public void setLastOnTime(String lastOnTime) {
            this.lastOnTime = lastOnTime;
        }

        public String getPriceCount() {
            return priceCount;
        }

        public void setPriceCount(String priceCount) {
            this.priceCount = priceCount;
        }

        public Object getC_Member() {
            return c_Member;
        }

        public void setC_Member(Object c_Member) {
            this.c_Member = c_Member;
        }

        public String getNewPostageMoney() {
            return newPostageMoney;
        }

        public void setNewPostageMoney(String newPostageMoney) {
            this.newPostageMoney = newPostageMoney;
        }

        public String getSellSource() {
            return sellSource;
        }

        public void setSellSource(String sellSource) {
            this.sellSource = sellSource;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public Integer getItem_Category() {
            return item_Category;
        }

        public void setItem_Category(Integer item_Category) {
            this.item_Category = item_Category;
        }

        public Boolean getAttention() {
            return isAttention;
        }

        public void setAttention(Boolean attention) {
            isAttention = attention;
        }

        public String getMyLastOnTime() {
            return myLastOnTime;
        }

        public void setMyLastOnTime(String myLastOnTime) {
            this.myLastOnTime = myLastOnTime;
        }

        public Object getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(Object reviewCount) {
            this.reviewCount = reviewCount;
        }

        /**
         * Returns the Boolean wrapper, so if (item.getShow()) throws NullPointerException when
         * IsShow was absent; Boolean.TRUE.equals(item.getShow()) avoids that.
         */
        public Boolean getShow() {
            return isShow;
        }

        public void setShow(Boolean show) {
            isShow = show;
        }

        public Integer getQuantitySold() {
            return quantitySold;
        }

        public void setQuantitySold(Integer quantitySold) {
            this.quantitySold = quantitySold;
        }
    }
}
