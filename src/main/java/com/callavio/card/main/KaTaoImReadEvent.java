package com.callavio.card.main;

/**
 * KaTaoImReadEvent
 * 未读消息
 */

public class KaTaoImReadEvent {


    //未读消息数量
    public int unReadCount;
}
