/*
 * Callback that receives one response as a raw string.
 */
package com.callavio.card.funchat;

public interface AddBlackListListener {
    public void loadSuccess(String responseString);
}
