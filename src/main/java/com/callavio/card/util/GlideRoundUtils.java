/*
 * Glide BitmapTransformation that redraws the source bitmap with rounded corners at the source's
 * own size. transform ignores the requested outWidth and outHeight and delegates to roundCrop.
 * roundCrop takes a same-sized ARGB_8888 bitmap from the pool, or allocates one, and paints the
 * source into it through a BitmapShader.
 */
package com.callavio.card.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角处理
 *
 */
public class GlideRoundUtils extends BitmapTransformation {

    /**
     * 圆角半径
     */
    private float radius;

    /**
     * Each instance keeps its own radius.
     */
    public GlideRoundUtils(int i) {
        // The int radius is stored as a float and is used in pixels of the source bitmap.
        radius = i;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // A pooled bitmap of the source's exact size is requested. A fresh bitmap is allocated
        // when the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        //构建新的画布
        Paint paint = new Paint();
        // CLAMP with no shader matrix maps source pixels one-to-one, and the rectangle equals the
        // source bounds, so the whole image is drawn.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        Log.i("TAG", source.getWidth() + "");
        Log.i("TAG", source.getHeight() + " ");
        // Example: radius 10 on a 200×100 source rounds each corner with a 10-pixel curve. The
        // pixels outside the curves are not drawn, so ARGB_8888 lets them stay transparent.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
 }
