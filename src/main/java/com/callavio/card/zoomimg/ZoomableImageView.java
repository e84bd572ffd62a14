package com.callavio.card.zoomimg;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * The web-image viewer's image: zoomable by pinch and double tap.
 */
public class ZoomableImageView extends PhotoView {
    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
