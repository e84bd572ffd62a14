/*
 * Builds the one-line preview text for a conversation's latest message, chosen by its message
 * type. A null info or context yields an empty string. Text messages return their own content, and
 * most other types map to a fixed string resource. Calls choose audio or video text from the
 * attachment's type, and custom messages use the attachment's own content or a card-specific
 * brief. The default branch covers invalid, robot and any type not listed.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;

import com.im.commonlib.GoodCardAttachment;
import com.im.commonlib.OrderCardAttachment;
import com.im.commonlib.OrderTcgCardAttachment;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.corekit.im.model.AttachmentContent;

public class ConversationCustom  {

    public String customContentText(Context context, ConversationInfo info) {
        if (info == null || context == null) {
            return "";
        }

        MsgTypeEnum type = info.getMsgType();

        switch (type) {
            case invalid:
            case robot:
            default:
                return context.getString(R.string.msg_type_no_tips);
            case text:
                return info.getContent();
            case image:
                return context.getString(R.string.msg_type_image);
            case video:
                return context.getString(R.string.msg_type_video);
            case audio:
                return context.getString(R.string.msg_type_audio);
            case location:
                return context.getString(R.string.msg_type_location);
            case notification:
                return context.getString(R.string.msg_type_notification);
            case file:
                return context.getString(R.string.msg_type_file);
            case nrtc_netcall:
                NetCallAttachment netCallAttachment =  (NetCallAttachment) info.getAttachment();
                // Attachment type 1 selects the audio-call text, and any other value selects
                // video.
                return netCallAttachment.getType() == 1 ? context.getString(R.string.msg_type_rtc_audio) : context.getString(R.string.msg_type_rtc_video);
            case tip:
                return context.getString(R.string.msg_type_tip);
            case custom:
                // The raw content is the fallback when the attachment matches none of the checks
                // below. The first matching check wins.
                String content = info.getContent();
                if (info.getAttachment() instanceof AttachmentContent) {
                    content = ((AttachmentContent) info.getAttachment()).getContent();
                } else if (info.getAttachment() instanceof GoodCardAttachment) {
                    content = context.getString(com.im.commonlib.R.string.katao_chat_reply_message_brief_custom_goods);
                } else if (info.getAttachment() instanceof OrderCardAttachment) {
                    content = context.getString(com.im.commonlib.R.string.katao_chat_reply_message_brief_custom_order);
                } else if (info.getAttachment() instanceof OrderTcgCardAttachment) {
                    content = context.getString(com.im.commonlib.R.string.katao_chat_reply_message_brief_custom_tcg_order);
                }
                return content;
        }

    }


}
