/*
 * A user profile bean that moves between screens as a Parcelable and prints itself as JSON through
 * Gson. Many values exist twice under names that differ only in case (pointCount and PointCount,
 * realName and RealName), and these are separate fields. The accessors pick one spelling, the
 * parcel carries a chosen subset, and Gson sees every instance field. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order and with the same types.
 * Fields outside that sequence return to their declared defaults after a parcel round trip.
 */
package com.callavio.card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.callavio.card.OfficialStoreCommodityAsp;

import java.util.List;

public class UserInfo implements Parcelable {

    public int id;
    public int IsDelete;
    //积分
    public String pointCount = "0.00";
    /**
     * Separate from the lowercase pointCount above, which is the one getPointCount reads and the
     * parcel carries. This one stays "0.00" after unparcelling.
     */
    public String PointCount = "0.00";//积分
    //累计积分
    public String totalIntegration = "0.00";

    /**
     * Returns the capitalised field; both it and the lowercase totalAttentionCard go through
     * the parcel.
     */
    public String getTotalAttentionCard() {
        return TotalAttentionCard;
    }

    public void setTotalAttentionCard(String totalAttentionCard) {
        TotalAttentionCard = totalAttentionCard;
    }

    //关注卡片
    public String TotalAttentionCard;
    public String totalAttentionCard;

    //关注会员
    public String getTotalAttentionMember() {
        return TotalAttentionMember;
    }

    public void setTotalAttentionMember(String totalAttentionMember) {
        TotalAttentionMember = totalAttentionMember;
    }

    public String TotalAttentionMember;
    /**
     * The parcel writes this lowercase field and then TotalAttentionMember, but the getter and
     * setter above touch only the capitalised one.
     */
    public String totalAttentionMember;
    public  String aplipay;
    public  String paypal;

    /**
     * Returns the capitalised AliPay, a separate field from aplipay; both are written to
     * the parcel.
     */
    public String getAliPay() {
        return AliPay;
    }

    public void setAliPay(String aliPay) {
        AliPay = aliPay;
    }

    public  String AliPay;
    public  String approveImage;
    public  String RegStatus;
    public  String address;
    public  int buyCommodity;
    public  int sellCommodity;
    public  int AttentionCount;
    /**
     * String twin of the int AttentionCount. Both go through the parcel, each with its own read
     * and write type.
     */
    public  String attentionCount;
    public  int roleId;
    public  String mobile;
    public  String Status;
    public  int buyPaymentCount;
    public  int buyReceiptCount;
    public  int buyEvaluateCount;
    public  int buyTotalCount;
    public  int sellPaymentCount;
    public  int sellReceiptCount;
    public  int sellEvaluateCount;
    public  int sellTotalCount;
    public  int buySendCount;
    public  int sellSendCount;
    public String RealName;
    public  int PayMoney;
    public String realName;
    public  String headPortrait;
    public  String HeadPortrait;

    public  String StoreLogo;
    public  String idCardName;
    public String AreaCode;
    public String WyAccId;
    public int isSell;
    // Seller flags read by the seller upload screens (seller.SellerUploadActivity).
    public String SellIsTransfer;
    public String IsSell;
    /**
     * Not in the parcel sequence, so it comes back false after a round trip.
     */
    public boolean isDove;
    public int IsLimit;
    public int BuynegativeCount;
    public int buynegativeCount;

    /**
     * Reads the capitalised field; the parcel carries it as well as the lowercase
     * buynegativeCount.
     */
    public int getBuynegativeCount() {
        return BuynegativeCount;
    }

    public void setBuynegativeCount(int buynegativeCount) {
        BuynegativeCount = buynegativeCount;
    }

    public int getBuyFavorableCount() {
        return buyFavorableCount;
    }

    public void setBuyFavorableCount(int buyFavorableCount) {
        this.buyFavorableCount = buyFavorableCount;
    }

    /**
     * The buy-side accessors use this lowercase field, and it is the one the parcel carries.
     */
    public int buyFavorableCount;

    public int getSellFavorableCount() {
        return SellFavorableCount;
    }

    public void setSellFavorableCount(int sellFavorableCount) {
        SellFavorableCount = sellFavorableCount;
    }

    /**
     * getSellFavorableCount and setSellFavorableCount use this capitalised field, but only the
     * lowercase sellFavorableCount is parcelled. After a round trip the getter returns 0 whatever
     * was set.
     */
    public int SellFavorableCount;
    public int sellFavorableCount;
    public String Token;
    public String WyToken;

    /**
     * getSellNegativeCount reads this field, which is not parcelled, while the parcel carries the
     * lowercase sellNegativeCount. The getter therefore gives 0 on an unparcelled copy.
     */
    public int SellNegativeCount;
    public int sellNegativeCount;
    /**
     * Read by getBuyNegativeCount and not parcelled. getBuynegativeCount instead reads
     * BuynegativeCount, which the parcel does carry.
     */
    public int BuyNegativeCount;

    public int BuyFavorableCount;
    /**
     * None of these four flags is written to the parcel, so all come back false. The email string
     * next to them is parcelled.
     */
    public boolean emailIsVerify;
    public boolean mobileIsVerify;
    public boolean aplipayIsVerify;
    public boolean paypalIsVerify;
    public String email;
    public int verifyStatus;
    /**
     * Only the lowercase verifyStatus goes through the parcel, so this one comes back 0.
     */
    public int VerifyStatus;
    public String GBC;
    public boolean IsTeamActivity;

    /**
     * Not parcelled, so it is null after a round trip. Gson still includes it in toString when it
     * is set.
     */
    public List<OfficialStoreCommodityAsp> Commodities;
    //商品是否关注
    public boolean IsAttention=false;
    public String MemberSource;
    public String getMemberSource() {
        return MemberSource;
    }
    public void setMemberSource(String memberSource) {
        MemberSource = memberSource;
    }
    public String ApproveTime;
    public  String SellerAcctType;
    public  boolean IsInBlacklist;
    public  int IsSurrounding;
    public  int IsPublish;
    public  int IsBox;

    public List<OfficialStoreCommodityAsp> getCommodities() {
        return Commodities;
    }

    public void setCommodities(List<OfficialStoreCommodityAsp> commodities) {
        Commodities = commodities;
    }

    /**
     * StoreLogo is not in the parcel sequence, so this returns null on an unparcelled copy.
     */
    public String getStoreLogo() {
        return StoreLogo;
    }

    public String getHeadPortrait() { return HeadPortrait;    }

    public void setHeadPortrait(String headPortrait) {      HeadPortrait = headPortrait;    }

    public void setStoreLogo(String storeLogo) {
        StoreLogo = storeLogo;
    }

    public String getPointCount() {
        return pointCount;
    }

    public void setPointCount(String pointCount) {
        this.pointCount = pointCount;
    }

    public int getBuyNegativeCount() {
        return BuyNegativeCount;
    }

    public void setBuyNegativeCount(int buyNegativeCount) {
        BuyNegativeCount = buyNegativeCount;
    }

    public int getSellNegativeCount() {
        return SellNegativeCount;
    }

    public void setSellNegativeCount(int sellNegativeCount) {
        SellNegativeCount = sellNegativeCount;
    }

    @Override
    public String toString() {
        // Gson serialises every non-static, non-transient field, so case-twins appear as separate
        // keys such as "pointCount" and "PointCount", and the static CREATOR is left out.
        return new Gson().toJson(this);
    }

    /**
     * Reads fields in exactly the order and with exactly the types that writeToParcel writes them.
     * A new field must go into the same slot on both sides, or every later value shifts.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            // Building through the constructor first lets the field initialisers set the
            // unparcelled fields, such as PointCount to "0.00". Parcelled strings such as
            // pointCount are then overwritten, even with null if null was written.
            UserInfo info = new UserInfo();
            info.id = in.readInt();
            info.IsDelete = in.readInt();
            info.pointCount = in.readString();

            info.totalIntegration = in.readString();
            info.totalAttentionMember=in.readString();
            info.TotalAttentionMember=in.readString();
            info.totalAttentionCard=in.readString();
            info.WyToken=in.readString();
            info.WyAccId=in.readString();
            info.realName=in.readString();
            info.headPortrait=in.readString();

            info.buynegativeCount =in.readInt();
            info.sellNegativeCount=in.readInt();
            info.buyFavorableCount=in.readInt();
            info.sellFavorableCount=in.readInt();

            info.verifyStatus=in.readInt();
            info.approveImage=in.readString();
            info.RegStatus=in.readString();

            info.AttentionCount=in.readInt();
            info.address=in.readString();
            info.buyCommodity=in.readInt();
            info.sellCommodity=in.readInt();
            info.attentionCount=in.readString();

            info.roleId=in.readInt();
            info.mobile=in.readString();
            info.Status=in.readString();

            info.email=in.readString();
            info.aplipay=in.readString();
            info.paypal=in.readString();

            info.buyPaymentCount=in.readInt();
            info.buyReceiptCount=in.readInt();
            info.buyEvaluateCount=in.readInt();
            info.buyTotalCount=in.readInt();

            info.sellPaymentCount=in.readInt();
            info.sellReceiptCount=in.readInt();
            info.sellEvaluateCount=in.readInt();
            info.sellTotalCount=in.readInt();

            info.buySendCount=in.readInt();
            info.sellSendCount=in.readInt();
            info.PayMoney=in.readInt();

            info.idCardName=in.readString();
            info.AreaCode=in.readString();
            // Second read of WyAccId, which overwrites the first. Both slots must stay because
            // writeToParcel writes WyAccId twice.
            info.WyAccId=in.readString();
            info.isSell=in.readInt();
            info.IsLimit=in.readInt();
            info.Token=in.readString();
            info.GBC=in.readString();

            // Paired with the byte written for IsTeamActivity: any nonzero byte becomes true.
            info.IsTeamActivity=in.readByte() != 0;
            info.MemberSource=in.readString();
            info.ApproveTime=in.readString();

            info.SellerAcctType=in.readString();
            // Must stay readBoolean to match writeBoolean, not the byte form used for
            // IsTeamActivity.
            info.IsInBlacklist= in.readBoolean();
            info.IsSurrounding=in.readInt();
            info.IsPublish=in.readInt();
            info.IsBox=in.readInt();
            info.TotalAttentionCard=in.readString();
            info.SellIsTransfer=in.readString();
            info.IsSell=in.readString();
            info.BuynegativeCount=in.readInt();
            info.HeadPortrait=in.readString();
            info.AliPay=in.readString();
            return info;
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the wire layout that CREATOR mirrors, starting with id, IsDelete and
        // pointCount.
        dest.writeInt(id);
        dest.writeInt(IsDelete);
        dest.writeString(pointCount);
        dest.writeString(totalIntegration);
        dest.writeString(totalAttentionMember);
        dest.writeString(TotalAttentionMember);
        dest.writeString(totalAttentionCard);
        dest.writeString(WyToken);
        dest.writeString(WyAccId);
        dest.writeString(realName);
        dest.writeString(headPortrait);

        dest.writeInt(buynegativeCount);
        dest.writeInt(sellNegativeCount);
        dest.writeInt(buyFavorableCount);
        dest.writeInt(sellFavorableCount);

        dest.writeInt(verifyStatus);
        dest.writeString(approveImage);
        dest.writeString(RegStatus);

        dest.writeInt(AttentionCount);
        dest.writeString(address);
        dest.writeInt(buyCommodity);
        dest.writeInt(sellCommodity);
        dest.writeString(attentionCount);

        dest.writeInt(roleId);
        dest.writeString(mobile);
        dest.writeString(Status);

        dest.writeString(email);
        dest.writeString(aplipay);
        dest.writeString(paypal);

        dest.writeInt(buyPaymentCount);
        dest.writeInt(buyReceiptCount);
        dest.writeInt(buyEvaluateCount);
        dest.writeInt(buyTotalCount);

        dest.writeInt(sellPaymentCount);
        dest.writeInt(sellReceiptCount);
        dest.writeInt(sellEvaluateCount);
        dest.writeInt(sellTotalCount);

        dest.writeInt(buySendCount);
        dest.writeInt(sellSendCount);
        dest.writeInt(PayMoney);

        dest.writeString(idCardName);
        dest.writeString(AreaCode);
        // WyAccId is written a second time here. The reader consumes this slot to stay aligned.
        dest.writeString(WyAccId);

        dest.writeInt(isSell);
        dest.writeInt(IsLimit);
        dest.writeString(Token);
        dest.writeString(GBC);

        // IsTeamActivity is encoded as 1 or 0 and decoded as nonzero.
        dest.writeByte((byte) (IsTeamActivity ? 1 : 0));
        dest.writeString(MemberSource);
        dest.writeString(ApproveTime);
        dest.writeString(SellerAcctType);
        dest.writeBoolean(IsInBlacklist);

        dest.writeInt(IsSurrounding);
        dest.writeInt(IsPublish);
        dest.writeInt(IsBox);
        dest.writeString(TotalAttentionCard);
        dest.writeString(SellIsTransfer);
        dest.writeString(IsSell);
        dest.writeInt(BuynegativeCount);
        dest.writeString(HeadPortrait);
        dest.writeString(AliPay);

    }
}
