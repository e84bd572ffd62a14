package com.callavio.card.view;

import android.content.Context;
import android.util.AttributeSet;

import com.callavio.card.R;

/**
 * The vault batch screen's percentage stepper: an AmountView on the view_amount_for_bai layout.
 */
public class BaiFenBiWeightAmountView extends AmountView {
    public BaiFenBiWeightAmountView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_amount_for_bai);
    }
}
