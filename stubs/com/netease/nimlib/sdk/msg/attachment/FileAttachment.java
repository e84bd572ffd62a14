// Stand-in for the NetEase IM SDK (nimlib): attachment pointing at a file.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {
    protected String path;

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("path", path);
        } catch (org.json.JSONException ignored) {
        }
        return json.toString();
    }
}
