/*
 * Constants for the chat module. They cover the JSON keys for an attachment's type and data,
 * intent extra names for photo preview, and fully qualified activity class names in the form
 * Class.forName accepts, which JumpClassUtils.toJumpClass can load. Of the JSON keys, the
 * attachment classes read and write only KEY_TYPE, through CustomAttachment.toJson and each
 * parseData.
 */
package com.im.commonlib;

/**
 * 作用：统一管理扩展消息的常量Bean
 * 功能：1、自定义消息的统一管理
 *
 */

public class CustomKey {

    /**类型和数据的字段*/
    public static final String KEY_TYPE = "type";

    public static final String KEY_DATA = "data";

    /**预览和查看图片时前一个页面传过来的图片数据*/
    public static final String EXTRA_PHOTOS = "extra_photos";
    /**预览和查看图片时前一个页面传过来的单个图片数据*/
    public static final String EXTRA_SINGLE_PHOTOS = "extra_photos_one";
    /**预览和查看图片时前一个页面传过来的位置数据*/
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";

    /**聊天详情界面*/
    public static final String IM_CHAT_DETAIL = "com.callavio.card.funchat.FunChatP2PActivity";

    /**聊天详情到订单管理*/
    public static final String IM_CHAT_SALE_ORDER = "com.callavio.card.funchat.ChatOrdersListActivity";

    /**TCG订单管理*/
    public static final String IM_CHAT_TCG_ORDER = "com.callavio.card.funchat.ChatTcgOrdersListActivity";

    /**聊天详情 跳转详情页*/
    public static final String IM_CHAT_TO_COMMODITY_DETAIL = "com.callavio.card.goods.NormalGoodsDetailActivity";

    /**聊天详情 跳转详情页*/
    public static final String IM_CHAT_TO_ORDER_DETAIL = "com.callavio.card.order.detail.NewOrderDetailActivity";

    /**聊天详情 跳转详情页*/
    public static final String IM_CHAT_TO_TCG_ORDER_DETAIL = "com.callavio.card.tcg.order.TcgOrderDetailActivity";


    /**聊天界面跳转信息详情页面*/
    public static final String IM_CHAT_TO_SHOP = "com.callavio.card.user.seller.NewSellDetailInfoActivity";



    /**Vivo系统消息*/
    public static final String IM_CHAT_TO_VIVO_NOTICE = "com.callavio.card.funchat.MixPushActivity";




}
