package com.callavio.card.inter;

import com.callavio.card.order.bean.CardInfoBean;

/**
 * A tap on a card row of the card lists.
 */
public interface OnCardItemClickCallback {
    void OnCardListItemClick(CardInfoBean tag);
}
