package com.callavio.card.view;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * Pinch- and double-tap-zoomable image; a single tap on the picture counts as a click.
 */
public class TouchImageView extends PhotoView {
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        setOnViewTapListener(l == null ? null : (view, x, y) -> l.onClick(view));
    }
}
