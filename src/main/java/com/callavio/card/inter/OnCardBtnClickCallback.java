/*
 * Callbacks for the buttons on a card order; each receives the order's info bean, except
 * OnLeaveMsg, which gets only the order id.
 */
package com.callavio.card.inter;

import com.callavio.card.order.bean.CardInfoBean;

public interface OnCardBtnClickCallback {

    void OnComplain(CardInfoBean info);

    void OnAlertPostFee(CardInfoBean info);

    void OnPay(CardInfoBean info);

    void OnSendProduct(CardInfoBean info);

    void OnReceive(CardInfoBean info);

    void OnEvaluate(CardInfoBean info);

    void OnLeaveMsg(String cardOrdersId);
}
