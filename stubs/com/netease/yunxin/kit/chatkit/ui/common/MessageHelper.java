// Stand-in for the NetEase yunxin chatkit-ui: message helpers.
package com.netease.yunxin.kit.chatkit.ui.common;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class MessageHelper {
    /** A recalled message can be edited again when it is one's own text message. */
    public static boolean revokeMsgIsEdit(ChatMessageBean data) {
        IMMessage message = data.getMessageData().getMessage();
        return message.getMsgType() == MsgTypeEnum.text
                && TextUtils.equals(message.getFromAccount(), NIMClient.getService(AuthService.class).getCurrentAccount());
    }
}
