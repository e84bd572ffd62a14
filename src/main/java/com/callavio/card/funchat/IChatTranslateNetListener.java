/*
 * Callback that receives one translation result; NetChatUtil calls it when a translation arrives.
 */
package com.callavio.card.funchat;

import com.callavio.card.bean.ChatTranslateInfo;

public interface IChatTranslateNetListener {
    void loadSuccess(ChatTranslateInfo chatTranslateInfo);
}
