package com.callavio.card.ni.im.location.helper;

/**
 * 定位管理。NewKaTaoStoreActivity 只声明了这个类型的字段，没有调用任何成员
 */
public class NimLocationManager {
}
