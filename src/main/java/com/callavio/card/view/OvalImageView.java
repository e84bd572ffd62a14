/*
 * A RoundedImageView whose corner radius is 6dp, converted to pixels by the screen density.
 */
package com.callavio.card.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Card picture with rounded corners (6dp).
 */
public class OvalImageView extends RoundedImageView {
    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3 this gives 18px.
        setCornerRadius(6 * getResources().getDisplayMetrics().density);
    }
}
