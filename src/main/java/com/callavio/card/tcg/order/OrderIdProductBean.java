package com.callavio.card.tcg.order;

import com.callavio.card.kt.bean.BaseBean;

/**
 * An order by id (TCG and brand-zone order detail, settlement): the order and its store.
 */
public class OrderIdProductBean extends BaseBean {
    private TcgOrderDetailBean Order;
    private StoreBean Store;

    public TcgOrderDetailBean getOrder() {
        return Order;
    }

    public StoreBean getStore() {
        return Store;
    }
}
