/*
 * Base class for custom chat attachments: subclasses fill their fields in parseData and build
 * their JSON in packData. toJson then replaces the "type" key with the value given to the
 * constructor and serializes the result.
 */
package com.im.commonlib;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件的基类
 */
public abstract class CustomAttachment implements MsgAttachment{
    protected int type;
    protected CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * Null data is skipped, so the fields keep their defaults.
     */
    public void fromJson(JSONObject data) {//解析json获取到数据
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {//返回数据进行组装
        return packData(type, packData());
    }

    public String packData(int type, JSONObject data) {
        data.put(CustomKey.KEY_TYPE, type);
        return data.toJSONString();
    }

    /**
     * 解析json获取到数据
     */
    protected abstract void parseData(JSONObject data);

    /**
     * 返回数据进行组装
     */
    protected abstract JSONObject packData();

    public int getType() {
        return type;
    }
}
