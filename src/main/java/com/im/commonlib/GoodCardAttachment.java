/*
 * Auction card message. parseData copies each known key from the received JSON into public fields,
 * and packData writes the same keys back, so both methods must use the same key names for a round
 * trip. The type field here belongs to this class and is separate from CustomAttachment.type.
 * Whatever packData puts under "type", CustomAttachment.toJson then overwrites it with GoodCard
 * (1000).
 */
package com.im.commonlib;

/**
 * 作用：竞拍卡自定义消息，表现形式为卡片
 */
public class GoodCardAttachment extends CustomAttachment {

    public String goodsName;
    public String goodsURL;
    public String priceStr;
    public String userId;
    public String cardId;
    public String status;
    public String postInfo;
    public String cn_usd_Price;//国内卖家价格
    public String cn_usd_PostInfo;//国内卖家运费
    public boolean isOverSeas;

    /**
     * Holds the type value read by parseData and stays 0 until parsing runs.
     */
    public int type;

    /**
     * Passes 1000 to the base class, which toJson writes over the packed "type" entry.
     */
    public GoodCardAttachment() {
        super(CustomAttachmentType.GoodCard);
    }

    @Override
    protected void parseData(com.alibaba.fastjson.JSONObject data) {
        this.type = data.getInteger(CustomKey.KEY_TYPE);
        this.goodsName = data.getString("goodsName");
        this.goodsURL = data.getString("goodsURL");
        this.priceStr = data.getString("priceStr");
        this.userId = data.getString("userId");
        this.cardId = data.getString("cardId");
        this.status = data.getString("status");
        this.postInfo = data.getString("postInfo");
        this.isOverSeas = data.getBoolean("isOverSeas");
        this.cn_usd_Price = data.getString("cn_usd_Price");
        this.cn_usd_PostInfo = data.getString("cn_usd_PostInfo");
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
        map.put("isOverSeas", isOverSeas);
        map.put("cn_usd_Price", cn_usd_Price);
        map.put("cn_usd_PostInfo", cn_usd_PostInfo);
        return map;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
