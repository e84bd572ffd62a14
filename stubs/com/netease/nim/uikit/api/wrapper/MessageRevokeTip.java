// Stand-in for the NIM UIKit module: text shown in place of a recalled message.
package com.netease.nim.uikit.api.wrapper;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {
    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        String me = NIMClient.getService(AuthService.class).getCurrentAccount();
        String who = revokeAccount != null ? revokeAccount : item.getFromAccount();
        return TextUtils.equals(who, me) ? "你撤回了一条消息" : "对方撤回了一条消息";
    }
}
