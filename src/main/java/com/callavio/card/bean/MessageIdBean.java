/*
 * Pairs a String ID with a numeric creator ID through plain getters and setters.
 */
package com.callavio.card.bean;

public class MessageIdBean {
    private long CreateUserID;
    private String ID;

    public long getCreateUserID() {
        return CreateUserID;
    }

    /**
     * Takes an int, which is widened to the long field.
     */
    public void setCreateUserID(int CreateUserID) {
        this.CreateUserID = CreateUserID;
    }
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
