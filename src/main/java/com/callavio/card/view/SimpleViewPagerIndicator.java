package com.callavio.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the sell-card type bar (layout_sell_card_type), a vertical box holding the type
 * buttons and their divider lines.
 */
public class SimpleViewPagerIndicator extends LinearLayout {
    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
