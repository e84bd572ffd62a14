/*
 * Public fields shared by order messages. Each subclass decides which of them its parseData and
 * packData cover, and a field a subclass leaves out keeps its default.
 */
package com.im.commonlib;

import com.alibaba.fastjson.JSONObject;

/**
 * 作用：订单类自定义消息的公共字段
 */
public abstract class OrderCardBaseAttachment extends CustomAttachment {

    public String goodsName;
    public String goodsURL;
    public String priceStr;
    public String userId;
    public String cardId;
    public String status;
    public String postInfo;
    public String orderCode;
    public String orderType;
    public boolean isOverSeas;
    public String cn_usd_Price;//国内卖家价格
    public String cn_usd_PostInfo;//国内卖家运费
    public int statusCode;
    public String buyerOrderPrice; // 买家出价
    public String sellerOrderPrice; // 卖家出价
    public String sellerWyAccId; // 卖家网易云通信ID
    /**
     * Separate from CustomAttachment.type: parseData in the subclasses fills this one, while
     * toJson uses the inherited one.
     */
    public int type;

    protected OrderCardBaseAttachment(int type) {
        super(type);
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    @Override
    protected abstract JSONObject packData();

    @Override
    protected abstract void parseData(JSONObject data);

}
