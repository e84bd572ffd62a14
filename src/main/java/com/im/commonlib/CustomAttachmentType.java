package com.im.commonlib;

/**
 * These values travel in the "type" key of each attachment's JSON; changing one breaks reading
 * messages already sent.
 */
public interface CustomAttachmentType {//用于区分消息类型
    /**
     * 猜拳
     */
    int Guess = 1;

    /**
     * 阅后即焚
     */
    int SnapChat = 2;

    /**
     * 贴图表情
     */
    int Sticker = 3;

    /**
     * 白板
     */
    int RTS = 4;

    /**
     * 普通红包
     */
    int RedPacket = 5;

    /**
     * 已开封红包
     */
    int OpenedRedPacket = 6;

    /**
     * 竞拍卡
     */
    int GoodCard = 1000;

    /**
     * 卖家发起订单
     */
    int GoodOrder = 1001;

    /**
     * TCG平台发起的订单
     */
    int GoodTCGOrder = 1002;
}
