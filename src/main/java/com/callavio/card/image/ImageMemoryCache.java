package com.callavio.card.image;

import android.content.Context;

/**
 * Memory cache of decoded images (LoadImage keeps one; its loads go through ImageLoad, whose
 * Glide keeps the memory cache).
 */
public class ImageMemoryCache {

    public ImageMemoryCache(Context context) {
    }
}
