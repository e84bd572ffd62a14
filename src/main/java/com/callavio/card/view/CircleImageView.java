/*
 * An image view that always draws its picture clipped to an oval through RoundedImageView, which
 * gives a circle when the view is square.
 */
package com.callavio.card.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Avatar image cropped to a circle.
 */
public class CircleImageView extends RoundedImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }
}
