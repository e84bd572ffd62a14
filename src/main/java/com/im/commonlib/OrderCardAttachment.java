/*
 * Order message started by a seller, built on the fields of OrderCardBaseAttachment. parseData
 * reads the full field set, including statusCode, both order prices and sellerWyAccId, and
 * packData writes the same keys. The outgoing JSON carries type 1001, because
 * CustomAttachment.toJson replaces the "type" entry with the constructor value.
 */
package com.im.commonlib;

/**
 * 作用：卖方发起订单的自定义消息
 * 功能：1、发起订单自定义消息
 */
public class OrderCardAttachment extends OrderCardBaseAttachment {

    public OrderCardAttachment() {
        super(CustomAttachmentType.GoodOrder);//自定义消息的类型
    }

    @Override
    protected void parseData(com.alibaba.fastjson.JSONObject data) {
        // Fills the type field declared in OrderCardBaseAttachment, not CustomAttachment.type, so
        // parsing never changes the tag that toJson uses.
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
        // Only this subclass parses and packs sellerOrderPrice, buyerOrderPrice and sellerWyAccId;
        // OrderTcgCardAttachment leaves them out.
        this.sellerOrderPrice = data.getString("sellerOrderPrice");
        this.buyerOrderPrice = data.getString("buyerOrderPrice");
        this.sellerWyAccId = data.getString("sellerWyAccId");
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
        // statusCode is packed as a number, unlike the string status.
        map.put("statusCode", statusCode);
        map.put("sellerOrderPrice", sellerOrderPrice);
        map.put("buyerOrderPrice", buyerOrderPrice);
        map.put("sellerWyAccId", sellerWyAccId);
        return map;
    }
}
