/*
 * Gson data holder for one block-list entry, pairing the entry's own identifiers, creation time
 * and nickname with a nested record that describes the blocked member. Gson fills every field by
 * its SerializedName key, so each key must match the JSON exactly. The outer class and the nested
 * class both extend BaseBean, and each maps an id field under a different key.
 */
package com.callavio.card.user.black;

import com.google.gson.annotations.SerializedName;
import com.callavio.card.kt.bean.BaseBean;

public class BlackBean extends BaseBean {

    /**
     * Gson fills this from the "BlackListMember" object and leaves it null when that key is absent
     * or null.
     */
    @SerializedName("BlackListMember")
    private BlackListMemberDTO blackListMember;
    /**
     * Integer rather than int, so a missing key leaves null instead of 0.
     */
    @SerializedName("BlackMemberId")
    private Integer blackMemberId;
    @SerializedName("MemberId")
    private Integer memberId;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("NickName")
    private String nickName;
    /**
     * The outer key is "Id" while the nested class uses "ID"; Gson matches names case-sensitively,
     * so these two keys are distinct.
     */
    @SerializedName("Id")
    private String id;

    public BlackListMemberDTO getBlackListMember() {
        return blackListMember;
    }

    public void setBlackListMember(BlackListMemberDTO blackListMember) {
        this.blackListMember = blackListMember;
    }


    /**
     * Static nested class, so Gson can build it without an enclosing BlackBean instance.
     */
    public static class BlackListMemberDTO extends BaseBean {

        @SerializedName("ID")
        private Integer id;
        @SerializedName("RealName")
        private String realName;
        @SerializedName("HeadPortrait")
        private String headPortrait;
        @SerializedName("VerifyStatus")
        private Integer verifyStatus;
        @SerializedName("FavorableCount")
        private Integer favorableCount;
        @SerializedName("NegativeCount")
        private Integer negativeCount;
        @SerializedName("SellingCount")
        private Integer sellingCount;
        @SerializedName("Rating")
        private String rating;
        /**
         * Like the counts above, this is boxed and stays null when the key is missing.
         */
        @SerializedName("RoleId")
        private Integer roleId;

        /**
         * Returns a boxed value that may be null, so unboxing it to int can throw a
         * NullPointerException.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public Integer getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(Integer verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public Integer getFavorableCount() {
            return favorableCount;
        }

        public void setFavorableCount(Integer favorableCount) {
            this.favorableCount = favorableCount;
        }

        public Integer getNegativeCount() {
            return negativeCount;
        }

        public void setNegativeCount(Integer negativeCount) {
            this.negativeCount = negativeCount;
        }

        public Integer getSellingCount() {
            return sellingCount;
        }

        public void setSellingCount(Integer sellingCount) {
            this.sellingCount = sellingCount;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public Integer getRoleId() {
            return roleId;
        }

        public void setRoleId(Integer roleId) {
            this.roleId = roleId;
        }
    }


}
