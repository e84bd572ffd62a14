package com.callavio.card.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a remote or local image into an ImageView (through Glide, which caches it).
 */
public class ImageLoad {
    private final Context context;

    public ImageLoad(Context context) {
        this.context = context;
    }

    public void loadImage(ImageView imageView, String url) {
        if (imageView != null) {
            Glide.with(context.getApplicationContext()).load(url).into(imageView);
        }
    }
}
