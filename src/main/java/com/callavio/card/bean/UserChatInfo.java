package com.callavio.card.bean;

/**
 * The answer to an IM chat-info request: result code, message, language and the two members'
 * details.
 */
public class UserChatInfo {
    private int result;
    private String msg;
    private String lag;
    private UserChatDetailInfo data;

    public void setResult(int result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setLag(String lag) {
        this.lag = lag;
    }

    public void setData(UserChatDetailInfo data) {
        this.data = data;
    }

    public UserChatDetailInfo getData() {
        return data;
    }
}
