/*
 * Order message from the TCG platform. It has the same shape as OrderCardAttachment, except that
 * parseData and packData skip the buyer and seller order prices and sellerWyAccId, which stay null
 * on this type. CustomAttachment.toJson tags the output with type 1002, replacing whatever
 * packData put under "type".
 */
package com.im.commonlib;

/**
 * 作用：TCG平台发起订单的自定义消息
 * 功能：1、发起订单自定义消息
 */
public class OrderTcgCardAttachment extends OrderCardBaseAttachment {


    public OrderTcgCardAttachment() {
        super(CustomAttachmentType.GoodTCGOrder);//自定义消息的类型
    }

    @Override
    protected void parseData(com.alibaba.fastjson.JSONObject data) {
        // Writes OrderCardBaseAttachment.type, so the constructor's tag stays as it is for toJson.
        this.type = data.getInteger(CustomKey.KEY_TYPE);
        this.goodsName = data.getString("goodsName");
        this.goodsURL = data.getString("goodsURL");
        this.priceStr = data.getString("priceStr");
        this.userId = data.getString("userId");
        this.cardId = data.getString("cardId");
        this.status = data.getString("status");
        this.postInfo = data.getString("postInfo");
        this.orderCode = data.getString("orderCode");
        this.orderType = data.getString("orderType");
        this.isOverSeas = data.getBoolean("isOverSeas");
        this.cn_usd_Price = data.getString("cn_usd_Price");
        this.cn_usd_PostInfo = data.getString("cn_usd_PostInfo");
        this.statusCode = data.getInteger("statusCode");
    }

    @Override
    protected com.alibaba.fastjson.JSONObject packData() {
        com.alibaba.fastjson.JSONObject map = new com.alibaba.fastjson.JSONObject();
        map.put(CustomKey.KEY_TYPE, this.type);
        map.put("goodsName", goodsName);
        map.put("goodsURL", goodsURL);
        map.put("userId", userId);
        map.put("priceStr", priceStr);
        map.put("cardId", cardId);
        map.put("status", status);
        map.put("postInfo", postInfo);
        map.put("orderCode", orderCode);
        map.put("orderType", orderType);
        map.put("isOverSeas", isOverSeas);
        map.put("cn_usd_Price", cn_usd_Price);
        map.put("cn_usd_PostInfo", cn_usd_PostInfo);
        // Last key. A new field must be added both here and in parseData under the same name.
        map.put("statusCode", statusCode);
        return map;
    }
}
