// Stand-in for the NetEase yunxin chatkit: a conversation, built on the SDK's recent contact.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;

public class ConversationInfo {
    private final RecentContact recent;

    public ConversationInfo(RecentContact recent) {
        this.recent = recent;
    }

    public String getContactId() {
        return recent.getContactId();
    }

    public SessionTypeEnum getSessionType() {
        return recent.getSessionType();
    }

    /** The name the account's user profile gives (a member's name). */
    public String getName() {
        // Team ids are looked up as accounts here, so a team usually gets its id as name; the
        // chatkit gives the team name.
        return NIMClient.getService(UserService.class).getUserName(recent.getContactId());
    }

    public String getAvatar() {
        return null;
    }

    public long getTime() {
        return recent.getTime();
    }

    public String getContent() {
        return recent.getContent();
    }

    public MsgTypeEnum getMsgType() {
        return recent.getMsgType();
    }

    public MsgAttachment getAttachment() {
        return recent.getAttachment();
    }

    public int getUnreadCount() {
        return recent.getUnreadCount();
    }
}
