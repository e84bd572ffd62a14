/*
 * Builds the extra payload map that rides along with outgoing IM push notifications so that
 * tapping one reopens the right chat. getPushPayload hands each message to getPayload, which
 * records the numeric session type and the ID to open, then adds one deep-link intent URI under a
 * generic key and again inside the JSON objects from setHwField, setVivoField and setOppoField.
 * Every URI comes from getIntentUri, so all click targets carry the same sessionID and sessionType
 * query.
 */
package com.callavio.card.push;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.customer.DemoCache;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构建推送附加数据，包含华为、vivo、OPPO 的点击跳转字段。
 */
public class DemoPushContentProvider implements CustomPushContentProvider {

    @Override
    public Map<String, Object> getPushPayload(IMMessage imMessage) {
        return getPayload(imMessage);
    }

    @Override
    public String getPushContent(IMMessage imMessage) {
        return null;
    }

    private Map<String, Object> getPayload(IMMessage imMessage) {
        // A null message yields a null payload rather than an empty map.
        if (imMessage == null) {
            return null;
        }

        HashMap<String, Object> data = new HashMap<>();


        // The numeric enum value, not the enum name, is what both the map and the deep link carry.
        int sessionType = imMessage.getSessionType().getValue();
        data.put("sessionType", sessionType);

        String sessionID = "";

        // Team sessions use the team's session ID, while one-to-one chats use the sender's account
        // so the recipient opens the chat with the sender. Any other session type leaves the ID
        // empty, so no "sessionID" key is added even though the URI still has a blank sessionID
        // parameter.
        if (imMessage.getSessionType() == SessionTypeEnum.Team) {
            sessionID = imMessage.getSessionId();
        } else if (imMessage.getSessionType() == SessionTypeEnum.P2P) {
            sessionID = imMessage.getFromAccount();
        }

        if (!TextUtils.isEmpty(sessionID)) {
            data.put("sessionID", sessionID);
        }
        data.put("notify_effect", "2");
        // Each field gets a freshly built Intent because getIntentUri changes the intent it is
        // given.
        data.put("intent_uri", getIntentUri(new Intent(Intent.ACTION_VIEW), sessionType, sessionID));

        setHwField(data, sessionType, sessionID);
        setVivoField(data, sessionType, sessionID);
        setOppoField(data, sessionType, sessionID);
        Log.i("pushPayload:", "getPushPayload=data==" + JSON.toJSONString(data));
        return data;
    }

    private void setHwField(Map<String, Object> data, int sessionType, String sessionID) {
        JSONObject clickAction = new JSONObject();
        JSONObject hwField = new JSONObject();
        JSONObject androidConfig = new JSONObject();
        try {
            // A JSONException only prints a stack trace, and since data.put is the last step in
            // the try, hwField is then left out entirely rather than added half-built.
            clickAction.putOpt("type", 1).putOpt("intent",
                    getIntentUri(new Intent(Intent.ACTION_VIEW), sessionType, sessionID));
            hwField.putOpt("click_action", clickAction);
            androidConfig.putOpt("category", "IM");
            hwField.putOpt("androidConfig", androidConfig);
            data.put("hwField", hwField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setVivoField(HashMap<String, Object> payload, int sessionType, String sessionID) {
        JSONObject vivoField = new JSONObject();
        try {
            vivoField.putOpt("classification", 1);
            vivoField.putOpt("skipType", 4);
            // Unlike the other fields, this intent names FunChatP2PActivity explicitly, so its URI
            // also carries a component, and it relies on DemoCache.getContext() returning a
            // context here.
            vivoField.putOpt("skipContent", getIntentUri(new Intent(DemoCache.getContext(), FunChatP2PActivity.class), sessionType, sessionID));
            payload.put("vivoField", vivoField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setOppoField(HashMap<String, Object> payload, int sessionType, String sessionID) {
        JSONObject oppoFiled = new JSONObject();
        try {
            oppoFiled.putOpt("channel_id", "nim_message_channel_001");
            oppoFiled.putOpt("click_action_type", 5);
            oppoFiled.putOpt("click_action_url", getIntentUri(new Intent(Intent.ACTION_VIEW), sessionType, sessionID));
            payload.put("oppoField", oppoFiled);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Object getIntentUri(Intent intent, int sessionType, String sessionID) {

        // Example: sessionID "abc" with sessionType 1 gives data ending in
        // deeplink?sessionID=abc&sessionType=1; String.format inserts the ID without escaping.
        intent.setData(Uri.parse(String.format("pushscheme://com.huawei.codelabpush/deeplink?sessionID=%s&sessionType=%s", sessionID, sessionType)));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // URI_INTENT_SCHEME turns the action, data, flags and any component into one intent:
        // string that can be parsed back into an equivalent Intent.
        return intent.toUri(Intent.URI_INTENT_SCHEME);
    }

}
