// Stand-in for the NetEase yunxin corekit-im: custom attachment carrying a display text.
package com.netease.yunxin.kit.corekit.im.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

public class AttachmentContent implements MsgAttachment {
    private final String content;

    public AttachmentContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toJson(boolean send) {
        return JSONObject.quote(content);
    }
}
