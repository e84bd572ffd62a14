/*
 * Holds one user's profile, counters, payment accounts and verification flags as public mutable
 * fields, so it can pass between Android components as a Parcelable and print itself as JSON.
 * writeToParcel flattens the fields into a Parcel in a fixed sequence, and
 * CREATOR.createFromParcel builds a fresh instance by reading the same types in that same
 * sequence, so the two methods must always change together. toString hands the whole object to
 * Gson, so the instance fields, tokens included, appear in its output. Callers read and write the
 * fields directly; MemberSource is the one field that also has accessors.
 */
package com.im.commonlib.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * 类说明：此类为用户信息类
 */
public class KaTaoCommonUserInfo implements Parcelable {

    /**
     * 	用户id
     * */
    public int id;
    /**
     * Parcelled as the second int, directly after id; the preferences loader in KaTaoSpDataUtils
     * never sets it, so a user loaded from there keeps 0 here.
     */
    public int IsDelete;
    /**
     * 用户积分
     * */
    public String pointCount = "0.00";
    /**总积分*/
    public String totalIntegration = "0.00";
    /**关注的人数*/
    public String totalAttentionMember;
    /**关注的卡数*/
    public String totalAttentionCard;
    /**
     *  网易平台 token
     * */
    public String WyToken;
    /**
     * 	网易平台账号id
     * */
    public String WyAccId;
    /**
     * 	真实用户姓名
     * */
    public String realName;
    /**个人头像 */
    public String headPortrait;
    /**
     * 	购买类别差评次数
     * */
    public int buynegativeCount;
    /**
     * 	出售中差评次数
     * */
    public int sellNegativeCount;
    /**
     * 	购买类别好评次数
     * */
    public int buyFavorableCount;
    /**
     * 	出售中好评次数
     * */
    public int sellFavorableCount;
    /**
     * 	审核状态
     * */
    public int verifyStatus ;
    /**用户  身份证照片地址 */
    public String approveImage;
    /**
     * 	入驻状态。NoRegister，Pause，Normal
     * */
    public String RegStatus;
    /**
     * 	手机所在地区编码
     * */
    public String AreaCode;

    /**查询关注个数 */
    public int AttentionCount;
    /**
     * 	详细地址
     * */
    public String address;
    /**
     * 购买中 数量
     * */
    public int buyCommodity;
    /**
     * 	出售中 数量
     * */
    public int sellCommodity;
    /**
     * 	我的关注 数量
     * */
    public String attentionCount;
    /**
     * 角色id
     * */
    public int roleId;
    /**
     * 	用户 手机号
     * */
    public String mobile;
    /**
     * 	用户状态
     * */
    public String Status;
    /**
     * 用户登入后的全局唯一标识
     * */
    public String Token;
    /**
     * 用户email
     *  邮箱
     * */
    public String email;

    /**
     * 是否为卖家
     * */
    public int isSell;

    /**
     * 是否被限制
     * */
    public int IsLimit;

    /**
     * GBC id
     * */
    public String GBC;

    /**
     * 	支付宝账号
     * */
    public String aplipay;
    /**
     * 是否支付宝认证
     * */
    public boolean aplipayIsVerify;
    /**
     * 	paypal 账号
     * */
    public String paypal;
    /**
     * 是否PayPal认证
     * */
    public boolean paypalIsVerify;
    /**
     * 手机号是否被绑定
     * */
    public boolean mobileIsVerify;
    /**
     * 	邮箱是否被绑定
     * */
    public boolean emailIsVerify;
    /**
     * 记录金额
     * */
    public int PayMoney;
    /**
     * 身份证姓名
     * */
    public String idCardName;

    /**
     * Buy-side order counters; in the parcel they go in the order Payment, Receipt, Evaluate,
     * Total, then buySendCount, which differs from the declaration order below.
     */
    public int buyPaymentCount;
    public int buyReceiptCount;
    public int buyEvaluateCount;
    public int buyTotalCount;
    /**
     * Sell-side counterparts of the buy counters; in the parcel they follow buySendCount and end
     * with sellSendCount.
     */
    public int sellPaymentCount;
    public int sellReceiptCount;
    public int sellEvaluateCount;
    public int sellTotalCount;
    /**
     * Declared after both groups but parcelled at the end of its own group: buySendCount after
     * buyTotalCount, and sellSendCount after sellTotalCount.
     */
    public int buySendCount;
    public int sellSendCount;

    /**
     * 是否加入团队
     * */
    public boolean IsTeamActivity;

    /**
     * 展示商家类型
     * */
    public String SellerAcctType;

    /**
     * 会员来源
     * */
    public String MemberSource;

    /**
     * The field is public, so direct assignments bypass this pair; both routes act on the same
     * value, which is parcelled right after GBC.
     */
    public String getMemberSource() {
        return MemberSource;
    }

    public void setMemberSource(String memberSource) {
        MemberSource = memberSource;
    }


    /**
     * 认证日期
     * */
    public String ApproveTime;

    /**
     * 是否在黑名单中
     * */
    public boolean IsInBlacklist;



    /**
     * Builds a new Gson on each call. JSON keys are the field names exactly as declared, so
     * AttentionCount and attentionCount come out as two separate keys. Gson skips static fields by
     * default, so CREATOR is left out.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }


    /**
     * Zero declares that the parcel carries no file descriptors, which matches writeToParcel since
     * it writes only ints, strings and bytes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format. createFromParcel must read the same types in the same
     * order, or every later field shifts. The four *IsVerify booleans are written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.IsDelete);
        // Null strings may be written; readString gives null back for them, so a null pointCount
        // arrives as null rather than the "0.00" initial value.
        dest.writeString(this.pointCount);
        dest.writeString(this.totalIntegration);
        dest.writeString(this.totalAttentionMember);
        dest.writeString(this.totalAttentionCard);
        dest.writeString(this.WyToken);
        dest.writeString(this.WyAccId);
        dest.writeString(this.realName);
        dest.writeString(this.headPortrait);
        dest.writeInt(this.buynegativeCount);
        dest.writeInt(this.sellNegativeCount);
        dest.writeInt(this.buyFavorableCount);
        dest.writeInt(this.sellFavorableCount);
        dest.writeInt(this.verifyStatus);
        dest.writeString(this.approveImage);
        dest.writeString(this.RegStatus);
        dest.writeString(this.address);
        dest.writeInt(this.buyCommodity);
        dest.writeInt(this.sellCommodity);
        // The int AttentionCount and the String attentionCount are separate fields sent back to
        // back; only the letter case tells them apart.
        dest.writeInt(this.AttentionCount);
        dest.writeString(this.attentionCount);
        dest.writeInt(this.roleId);
        dest.writeString(this.mobile);
        dest.writeString(this.Status);
        dest.writeString(this.email);
        dest.writeString(this.aplipay);
        dest.writeString(this.paypal);
        dest.writeInt(this.buyPaymentCount);
        dest.writeInt(this.buyReceiptCount);
        dest.writeInt(this.buyEvaluateCount);
        dest.writeInt(this.buyTotalCount);
        dest.writeInt(this.buySendCount);
        dest.writeInt(this.sellPaymentCount);
        dest.writeInt(this.sellReceiptCount);
        dest.writeInt(this.sellEvaluateCount);
        dest.writeInt(this.sellTotalCount);
        dest.writeInt(this.sellSendCount);
        dest.writeInt(this.PayMoney);
        dest.writeString(this.idCardName);
        dest.writeString(this.AreaCode);
        // WyAccId goes out a second time at this spot. createFromParcel reads it again at the same
        // position, and removing either side alone would misalign every field after it.
        dest.writeString(this.WyAccId);
        dest.writeInt(this.isSell);
        dest.writeInt(this.IsLimit);
        dest.writeString(this.Token);
        dest.writeString(this.GBC);
        dest.writeString(this.MemberSource);
        dest.writeString(this.ApproveTime);
        dest.writeString(this.SellerAcctType);
        // Booleans use the byte form, which works on any API level.
        dest.writeByte(this.IsInBlacklist ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsTeamActivity ? (byte) 1 : (byte) 0);
        dest.writeByte(this.aplipayIsVerify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.paypalIsVerify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mobileIsVerify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emailIsVerify ? (byte) 1 : (byte) 0);
    }

    /**
     * Android finds this public static final field by its name CREATOR to rebuild instances, so
     * renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<KaTaoCommonUserInfo> CREATOR = new Creator<KaTaoCommonUserInfo>() {
        @Override
        public KaTaoCommonUserInfo createFromParcel(Parcel source) {
            // 读取顺序必须与 writeToParcel 的写入顺序一致
            KaTaoCommonUserInfo info = new KaTaoCommonUserInfo();
            info.id = source.readInt();
            info.IsDelete = source.readInt();
            // Overwrites the "0.00" initial value with whatever was written, null included.
            info.pointCount = source.readString();
            info.totalIntegration = source.readString();
            info.totalAttentionMember = source.readString();
            info.totalAttentionCard = source.readString();
            info.WyToken = source.readString();
            info.WyAccId = source.readString();
            info.realName = source.readString();
            info.headPortrait = source.readString();
            info.buynegativeCount = source.readInt();
            info.sellNegativeCount = source.readInt();
            info.buyFavorableCount = source.readInt();
            info.sellFavorableCount = source.readInt();
            info.verifyStatus = source.readInt();
            info.approveImage = source.readString();
            info.RegStatus = source.readString();
            info.address = source.readString();
            info.buyCommodity = source.readInt();
            info.sellCommodity = source.readInt();
            info.AttentionCount = source.readInt();
            info.attentionCount = source.readString();
            info.roleId = source.readInt();
            info.mobile = source.readString();
            info.Status = source.readString();
            info.email = source.readString();
            info.aplipay = source.readString();
            info.paypal = source.readString();
            info.buyPaymentCount = source.readInt();
            info.buyReceiptCount = source.readInt();
            info.buyEvaluateCount = source.readInt();
            info.buyTotalCount = source.readInt();
            info.buySendCount = source.readInt();
            info.sellPaymentCount = source.readInt();
            info.sellReceiptCount = source.readInt();
            info.sellEvaluateCount = source.readInt();
            info.sellTotalCount = source.readInt();
            info.sellSendCount = source.readInt();
            info.PayMoney = source.readInt();
            info.idCardName = source.readString();
            info.AreaCode = source.readString();
            // This second read of WyAccId pairs with the second write; it replaces the value from
            // the earlier read, normally with the same string.
            info.WyAccId = source.readString();
            info.isSell = source.readInt();
            info.IsLimit = source.readInt();
            info.Token = source.readString();
            info.GBC = source.readString();
            info.MemberSource = source.readString();
            info.ApproveTime = source.readString();
            info.SellerAcctType = source.readString();
            // Must stay paired with the byte form used in writeToParcel.
            info.IsInBlacklist = source.readByte() != 0;
            info.IsTeamActivity = source.readByte() != 0;
            info.aplipayIsVerify = source.readByte() != 0;
            info.paypalIsVerify = source.readByte() != 0;
            info.mobileIsVerify = source.readByte() != 0;
            info.emailIsVerify = source.readByte() != 0;
            return info;
        }

        @Override
        public KaTaoCommonUserInfo[] newArray(int size) {
            // Called by the framework when it unparcels arrays; the elements start as null and are
            // filled in afterwards.
            return new KaTaoCommonUserInfo[size];
        }
    };


}
