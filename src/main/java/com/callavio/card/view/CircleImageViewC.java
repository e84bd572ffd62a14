package com.callavio.card.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The brand-mall shop logo: a circular image like CircleImageView.
 */
public class CircleImageViewC extends CircleImageView {
    public CircleImageViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
