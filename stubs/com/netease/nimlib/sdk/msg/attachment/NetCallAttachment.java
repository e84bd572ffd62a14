// Stand-in for the NetEase IM SDK (nimlib): audio/video call record attachment.
package com.netease.nimlib.sdk.msg.attachment;

public class NetCallAttachment implements MsgAttachment {
    private final int type;

    public NetCallAttachment(int type) {
        this.type = type;
    }

    /** 1 = audio call, otherwise video call. */
    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + type + "}";
    }
}
