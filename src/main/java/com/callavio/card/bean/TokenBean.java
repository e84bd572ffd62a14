/*
 * Holds a login token and its expiry, both as Strings with plain accessors.
 */
package com.callavio.card.bean;

/*
用户登录时，验证
 */
public class TokenBean {

    /**
     * Token :
     * Expires :
     */

    private String Token;
    private String Expires;

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    /**
     * Expires is text, so any time comparison needs parsing first.
     */
    public String getExpires() {
        return Expires;
    }

    public void setExpires(String Expires) {
        this.Expires = Expires;
    }
}
