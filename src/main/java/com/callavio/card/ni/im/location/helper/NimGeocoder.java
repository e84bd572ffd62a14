package com.callavio.card.ni.im.location.helper;

/**
 * 地址解析助手。NewKaTaoStoreActivity 只声明了这个类型的字段，没有调用任何成员
 */
public class NimGeocoder {
}
