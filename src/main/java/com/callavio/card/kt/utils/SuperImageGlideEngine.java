/*
 * Adapts Glide to the image library's Engine interface: load fetches the URL through Glide with
 * disk caching turned off and hands the resulting Drawable to the ImageEngine callback.
 */
package com.callavio.card.kt.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.coorchice.library.ImageEngine;
import com.coorchice.library.image_engine.Engine;

public class SuperImageGlideEngine implements Engine {
    private Context context;

    public SuperImageGlideEngine(Context context) {
        this.context = context;
    }

    @Override
    public void load(String url, final ImageEngine.Callback callback) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 不缓存磁盘
                .into(new SimpleTarget<Drawable>() {
                    // Only the success path is overridden, so the callback gets no call when a
                    // load fails.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        callback.onCompleted(resource);
                    }
                });
    }

}
