// Stand-in for the NIM UIKit module: Glide-backed image loader.
package com.netease.nim.uikit.common.media.imagepicker.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {
    /** Shows an image, or the first frame of a video, from a path or URL. */
    public static void displayVideo(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }
}
