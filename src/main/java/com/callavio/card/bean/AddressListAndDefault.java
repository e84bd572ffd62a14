/*
 * Groups the default delivery address with the full address list.
 */
package com.callavio.card.bean;

import java.util.List;

/**
 * 获取地址列表总接口
 */

public class AddressListAndDefault {
    public AcceptAddress defaultAcceptAddress;
    public List<AcceptAddress> listAcceptAddress;
}
