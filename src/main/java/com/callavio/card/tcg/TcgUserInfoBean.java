/*
 * Holds the Token string returned by the token request, on top of the shared BaseBean fields.
 */
package com.callavio.card.tcg;

import com.callavio.card.kt.bean.BaseBean;

public class TcgUserInfoBean extends BaseBean {
    public String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
