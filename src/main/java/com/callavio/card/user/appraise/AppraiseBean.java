/*
 * Holds one appraisal record as plain get/set properties on top of BaseBean, with every value,
 * counts and price included, kept as a String. The Commodities list holds further AppraiseBean
 * instances, so the same type serves both as a record and as an item inside one. No method
 * computes or checks anything; each setter stores its argument as given, null included.
 */
package com.callavio.card.user.appraise;

import com.callavio.card.kt.bean.BaseBean;

import java.util.List;

public class AppraiseBean extends BaseBean {

  private String OrderId;
  private String SellerWyAccId;

  /**
   * Most setters assign to the field without "this.". This works because each parameter name
   * starts lower-case and so does not shadow the upper-case field of the same word.
   */
  public String getSellerWyAccId() {
    return SellerWyAccId;
  }

  public void setSellerWyAccId(String sellerWyAccId) {
    SellerWyAccId = sellerWyAccId;
  }

  private String CreateUserMemberSource;
  /**
   * Items are AppraiseBean instances themselves. The getter returns the stored list reference, so
   * changes made through it are seen by everyone holding this bean.
   */
  private List<AppraiseBean> Commodities;
  /**
   * The four buy and sell favourable and negative counts are Strings, so a caller doing arithmetic
   * must parse them and handle null or non-numeric text itself.
   */
  private String BuyFavorableCount;
  private String BuyNegativeCount;
  private String SellFavorableCount;
  private String SellNegativeCount;
  private String AppraisalType;
  private String AppraisalStatus;
  private String AppraisalContent;
  private String CreateDate;
  private String HeadPortrait;
  private String RealName;
  /**
   * Price is plain text as well; no format or numeric range is enforced here.
   */
  private String Price;
  private String Title;
  private String TitImg;

  public String getCreateUserMemberSource() {
    return CreateUserMemberSource;
  }

  public void setCreateUserMemberSource(String createUserMemberSource){
    this.CreateUserMemberSource=createUserMemberSource;
  }

  public String getOrderId() {
    return OrderId;
  }

  public void setOrderId(String orderId) {
    OrderId = orderId;
  }

  public List<AppraiseBean> getCommodities() {
    return Commodities;
  }

  public void setCommodities(List<AppraiseBean> commodities) {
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

}
