package com.callavio.card.inter;

import com.callavio.card.bean.ADBean;

/**
 * A tap on an ad page of the market carousel.
 */
public interface OnViewPagerItemClickCallback {
    void OnViewPagerItemClick(ADBean bean);
}
