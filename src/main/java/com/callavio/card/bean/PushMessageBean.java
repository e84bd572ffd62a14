/*
 * Gson model of a push notification payload with plain getters and setters and no logic. Only ID
 * carries @SerializedName, mapped to the id field; every other field has no annotation, so under
 * Gson's default naming its exact, case-sensitive name is the JSON key.
 */
package com.callavio.card.bean;

import com.google.gson.annotations.SerializedName;

public class PushMessageBean {

    /**
     * PageParam : {"ID":"202112221719380008935"}
     * PageType : pusho
     * ID : 1759
     * messageid :
     * MessageID : 4
     * SendType : 8
     * RelationID :
     * RelationStringID : 202112221719380008935
     * CreateUser : 0
     * ReceiveUserID : 5,
     */

    private String PageParam;
    private String PageType;
    /**
     * Numeric IDs such as the sample 1759 are stored as their text in this String.
     */
    @SerializedName("ID")
    private String id;
    /**
     * messageid and MessageID are separate fields whose names differ only in case; Gson matches
     * keys case-sensitively, so each is filled from its own key and the two can disagree.
     */
    private int messageid;
    private int MessageID;
    private int SendType;
    private String RelationID;
    private String RelationStringID;
    private String CreateUser;
    private String ReceiveUserID;

    /**
     * PageParam is held as one String, not a nested type, so any fields inside it must be parsed
     * by the caller.
     */
    public String getPageParam() {
        return PageParam;
    }

    public void setPageParam(String pageParam) {
        PageParam = pageParam;
    }

    public String getPageType() {
        return PageType;
    }

    public void setPageType(String pageType) {
        PageType = pageType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMessageid() {
        return messageid;
    }

    public void setMessageid(int messageid) {
        this.messageid = messageid;
    }

    public int getMessageID() {
        return MessageID;
    }

    public void setMessageID(int MessageID) {
        this.MessageID = MessageID;
    }

    public int getSendType() {
        return SendType;
    }

    public void setSendType(int SendType) {
        this.SendType = SendType;
    }

    public String getRelationID() {
        return RelationID;
    }

    public void setRelationID(String RelationID) {
        this.RelationID = RelationID;
    }

    public String getRelationStringID() {
        return RelationStringID;
    }

    public void setRelationStringID(String RelationStringID) {
        this.RelationStringID = RelationStringID;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getReceiveUserID() {
        return ReceiveUserID;
    }

    public void setReceiveUserID(String ReceiveUserID) {
        this.ReceiveUserID = ReceiveUserID;
    }
}
