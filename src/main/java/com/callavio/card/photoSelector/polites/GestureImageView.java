package com.callavio.card.photoSelector.polites;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * The photo preview's image: zoomable by pinch and double tap.
 */
public class GestureImageView extends PhotoView {
    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
