package com.callavio.card.inter;

import com.callavio.card.bean.CardInfo;

/**
 * Actions on a card order; each receives the order's card, except leaving a message, which needs
 * only the order id.
 */
public interface OnCardBtnClickCallback {

    void OnComplain(CardInfo info);

    void OnAlertPostFee(CardInfo info);

    void OnPay(CardInfo info);

    void OnSendProduct(CardInfo info);

    void OnReceive(CardInfo info);

    void OnEvaluate(CardInfo info);

    void OnLeaveMsg(String cardOrdersId);
}
