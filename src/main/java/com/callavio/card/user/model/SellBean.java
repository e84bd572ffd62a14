/*
 * Holds a seller record in public fields that are read and written directly with no accessors; int
 * and boolean fields default to 0 and false when no value arrives, and ID and Id are separate
 * fields holding separate values.
 */
package com.callavio.card.user.model;

import com.callavio.card.kt.bean.BaseBean;

public class SellBean extends BaseBean {
    public int BuyFavorableCount;
    public String RealName;
    public int ID;
    public String AttentionCount;
    public int Id;
    public int SellNegativeCount;
    public String StoreLogo;
    public String Address;
    public String HeadPortrait;
    public String StoreName;
    public int BuyNegativeCount;
    public int OffDay;
    public String StatusImage;
    public boolean IsAttention;
    public int CommoditySellCount;
    public String FollowerCount;
    public int Status;
    public int SellFavorableCount;
    public int SellCount;
    public int OpenDay;
    public String MemberSource;
    public int IsSurrounding;
    public int RoleID;
    public int IsBox;
    public int IsPublish;//是否可以发布
    public String WyAccId;
    public int VerifyStatus;//验证状态
    public int IsTop;
}
