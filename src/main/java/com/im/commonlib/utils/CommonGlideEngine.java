/*
 * Glide-based image engine that the picture selector calls to draw thumbnails, folder covers, GIFs
 * and full images. createGlideEngine creates the instance on first use and reuses it after that.
 * Each load ties the request to the given Context through Glide.with and draws into the supplied
 * ImageView.
 */
package com.im.commonlib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.im.commonlib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class CommonGlideEngine implements ImageEngine {

    /**
     * Null until the first call to createGlideEngine.
     */
    private static CommonGlideEngine instance;


    private CommonGlideEngine() {

    }

    public static CommonGlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (CommonGlideEngine.class) {
                if (null == instance) {
                    instance = new CommonGlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
            // No placeholder or transform is set, so Glide sizes the decode to the view.
            Glide.with(context)
                    .load(url)
                    .into(imageView);
    }


    /**
     * 加载相册目录封面
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap shows only the first frame of an animated file. sizeMultiplier 0.5 applied to
        // the 180x180 override decodes at about 90x90 before centerCrop fills the view.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView));
    }

    /**
     * 加载gif
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Decodes at 200x200 and center-crops, so each grid cell gets a square image, with the
        // placeholder shown while loading.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {

    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {

    }
}
