/*
 * Static helpers that load images into an ImageView with Glide. Each public loader builds a
 * RequestOptions with its own mix of placeholder, error image, decode size, scaling or crop and
 * disk-cache strategy, then starts the request. Some loaders hand the options to the shared
 * loadWitImage overloads and others build the Glide chain inline. dip2px converts the corner
 * radius for the rounded loaders from dp to pixels. RotateTransformation rotates the decoded
 * bitmap by a fixed angle, and its angle is part of the disk-cache key.
 */
package com.callavio.card.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.callavio.card.R;

import java.io.File;
import java.security.MessageDigest;

public class GlideUtils {

    //加载网络图片
    public static void loadImage(String path , ImageView iv){
        // This is the only loader that checks for a null view, and the view's own context is used
        // to start the request.
        if (iv == null || iv.getContext() == null) {
            return;
        }
        // SIZE_ORIGINAL decodes at the image's full dimensions rather than the view's size, and
        // DiskCacheStrategy.NONE writes nothing to disk, so every call fetches the path again.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_player_defult)
                .error(R.mipmap.ic_player_defult)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        loadWitImage(iv.getContext(),path,iv,options);
    }

    /**
     * Uses the gray drawable while loading and on failure, and caches both the source data and the
     * decoded result on disk.
     */
    public static void loadImage(Context context, String path , ImageView iv){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_def_gray)
                .error(R.drawable.bg_def_gray)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        loadWitImage(context,path,iv,options);
    }

    /**
     * The int is passed to the int overload of loadWitImage, so Glide treats it as a resource id,
     * not a path.
     */
    public static void loadImageForRe(Context context, int path , ImageView iv){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_def_gray)
                .error(R.drawable.bg_def_gray)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        loadWitImage(context,path,iv,options);
    }

    /**
     * Options are the same as loadImage(Context, String, ImageView); loadWitImage2 runs the same
     * load, apply and into chain.
     */
    public static void loadImage2(Context context, String path , ImageView iv){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_def_gray)
                .error(R.drawable.bg_def_gray)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        loadWitImage2(context,path,iv,options);
    }
    /**
     * Options are the same as loadImage2; loadWitImage3 also runs the same chain as loadWitImage.
     */
    public static void loadImage3(Context context, String path , ImageView iv){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_def_gray)
                .error(R.drawable.bg_def_gray)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        loadWitImage3(context,path,iv,options);
    }

    /**
     * Options are identical to loadImage(Context, String, ImageView), so both load the same way.
     */
    public static void loadImageGary(Context context, String path , ImageView iv){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_def_gray)
                .error(R.drawable.bg_def_gray)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        loadWitImage(context,path,iv,options);
    }
    /**
     * With no placeholder, the view shows no image while loading. RESOURCE caches only the
     * decoded, transformed result on disk.
     */
    public static void loadImageForGray(Context context, String path , ImageView iv){
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_def_gray)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        loadWitImage(context,path,iv,options);
    }
    /**
     * Like loadImageForGray, but with no placeholder and with the ALL cache strategy.
     */
    public static void loadImageCardDefault(Context context, String path , ImageView iv){
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_def_gray)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        loadWitImage(context,path,iv,options);
    }
    /**
     * centerCrop with no override decodes at the view's measured size and crops it to fill the
     * view.
     */
    public static void loadImageCardDefaultForStore(Context context, String path , ImageView iv){
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_def_gray)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        loadWitImage(context,path,iv,options);
    }

    /**
     * Has no placeholder, shows the player icon on failure and keeps only the transformed result
     * on disk.
     */
    public static void loadImageNoLoad(Context context, String path, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_player_defult)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        loadWitImage(context,path,iv,options);
    }

    /**
     * The caller picks the failure image; the player icon shows while loading.
     */
    public static void loadImageWithError(Context context, String path, ImageView iv ,int errorId) {
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.mipmap.ic_player_defult)
                .error(errorId)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        loadWitImage(context,path,iv,options);
    }


    /**
     * 在宽度一定的情况下按比例设置高度
     * @param context
     * @param path 加载的路径
     * @param iv 加载的view
     * @param halfWith 设定的要显示的宽度（会减去view的左右内边距）
     * @param actualWith 实际图片的宽度，为0时按400计算
     * @param actualHeight 实际图片的高度
     */
    public static void loadImageForWideScale(Context context, String path, ImageView iv,int halfWith,int actualWith,int actualHeight){
        // A zero width would divide by zero in the ratio below, so 400 is used instead.
        if(actualWith==0){
            actualWith=400;
        }
        // Scale factor for the drawable width, which is the given width minus the horizontal
        // padding. Example: halfWith 500 with padding 10 on each side and width 0 (so 400) gives
        // 480 / 400 = 1.2, and a height of 300 then becomes 360 after truncation.
        double j = (double) (halfWith - iv.getPaddingLeft() - iv.getPaddingRight()) / (double) actualWith;
        int w = (int) (actualHeight * j);
        // The view must already have layout params, and its height is set before loading so the
        // view has its final size.
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.height = w;
        iv.setLayoutParams(layoutParams);
        loadImageNoLoad(context,path,iv);
    }

    /**
     * Glide.with(context) ties the request to the lifecycle of that context, so an Activity
     * context stops the request when the Activity is destroyed.
     */
    public static void loadWitImage(Context context , String path , ImageView iv, RequestOptions options){
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    /**
     * Same chain for an int, which Glide loads as a resource id.
     */
    public static void loadWitImage(Context context , int path , ImageView iv, RequestOptions options){
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    public static void loadWitImage2(Context context , String path , ImageView iv, RequestOptions options){
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    public static void loadWitImage3(Context context , String path , ImageView iv, RequestOptions options){
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    /**
     * Uses the player icon as the failure image.
     */
    public static void loadImageForSize(Context context, String path , ImageView iv){
        loadImageForSize(context, path, iv, R.mipmap.ic_player_defult);
    }

    /**
     * dontAnimate shows the result at once without a fade, and the image is decoded at its
     * original size.
     */
    public static void loadImageForSize(Context context, String path , ImageView iv, int errResId){
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.mipmap.ic_player_defult)
                .error(errResId)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .asDrawable()
                .load(path)
                .apply(options)
                .into(iv);
    }

    /**
     * The Integer is loaded as a resource id. With no override, it is decoded at the view's size.
     */
    public static void loadImage(Context context, Integer path , ImageView iv, int errResId){
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.mipmap.ic_player_defult)
                .error(errResId)
                //不开启动画渐入
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .asDrawable()
                .load(path)
                .apply(options)
                .into(iv);

    }

    /**
     * The bitmap is already in memory, so the request only places it and applies fitCenter.
     */
    public static void loadImage(Context context, Bitmap bitmap , ImageView iv, int errResId){
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.mipmap.ic_player_defult)
                .error(errResId)
                //不开启动画渐入
                .dontAnimate()
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .asDrawable()
                .load(bitmap)
                .apply(options)
                .into(iv);
    }

    /**
     * Loads from a local file at the view's size, with the gray placeholder.
     */
    public static void loadImage(Context context, File file , ImageView iv, int errResId){
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.bg_def_gray)
                .dontAnimate()
                .error(errResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .asDrawable()
                .load(file)
                .apply(options)
                .into(iv);
    }

    /**
     * Uses the player icon as the failure image.
     */
    public static void loadCircleImage(Context context, String path , ImageView iv){
        loadCircleImage(context, path, iv, R.mipmap.ic_player_defult);
    }

    /**
     * Uses the gray drawable as the failure image.
     */
    public static void loadCircleImageGray(Context context, String path , ImageView iv){
        loadCircleImageGray(context, path, iv, R.drawable.bg_def_gray);
    }

    /**
     * circleCrop crops the bitmap to a circle that fills the view.
     */
    public static void loadCircleImageGray(Context context, String path , ImageView iv, int errResId){
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.bg_def_gray)
                .error(errResId)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    /**
     * Same as the gray circle loader, but with the player icon as the placeholder.
     */
    public static void loadCircleImage(Context context, String path , ImageView iv, int errResId){
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.mipmap.ic_player_defult)
                .error(errResId)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    public static void loadRoundImage(Context context, String path , final ImageView iv, final int r, int errResId){
        RequestOptions options = new RequestOptions();
        // The radius r is given in dp and converted to pixels, so corners look the same size at
        // every screen density.
        options = RequestOptions
                .bitmapTransform(new RoundedCorners(dip2px(context, r)))
                .error(errResId)
                .placeholder(R.drawable.bg_def_gray)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    public static void loadRoundImageForCenter(Context context, String path , final ImageView iv, final int r, int errResId){
        RequestOptions options = new RequestOptions();
        // Transformations run in order: the image is cropped to the view's shape first, then
        // rounded. If the order were reversed, the crop would cut the rounded corners away.
        options = RequestOptions
                .bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(dip2px(context, r))))
                .error(errResId)
                .placeholder(R.drawable.bg_def_gray)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    /**
     * 根据分辨率 从 dip 的单位 转成为 px（像素)
     */
    public static int dip2px(Context context, int dpValue) {
        // density is the pixels-per-dp factor of the screen, such as 1.5 or 3.0.
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 5 dp at density 1.5
        // is 7.5, which becomes 8.0 and then 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 加载图片：通用方法，占位图和错误图都使用errorResId
     * @param context
     * @param path
     * @param iv
     */
    public static void loadImageOrdinary(Context context, String path, ImageView iv, int errorResId) {
        // The same resource fills both slots, so the view looks the same while loading and after a
        // failure.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(errorResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .asDrawable()
                .load(path)
                .apply(options)
                .into(iv);
    }

    /**
     * 加载图片：通用方法
     * @param context
     * @param path
     * @param iv
     */
    public static void loadImageOrdinary2(Context context, String path, ImageView iv, int errorResId) {
        // No scaling option is set, so Glide picks the scaling from the ImageView's scale type.
        RequestOptions options = new RequestOptions()
                .placeholder(errorResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .asDrawable()
                .load(path)
                .apply(options)
                .into(iv);
    }

    //Glide旋转图片
    public static void LoadContextRotateBitmap(Context context, String oldUserImageURL, ImageView mImageView,Float circular) {
        // circular is unboxed into the float parameter, so it must not be null. No other options
        // are set, so Glide defaults apply.
        Glide.with(context)
                .load(oldUserImageURL)
                .transform(new RotateTransformation(context, circular))
                .into(mImageView);
    }

    /**
     * Rotates the decoded bitmap by a fixed angle given in degrees.
     */
    public static class RotateTransformation extends BitmapTransformation {
        /**
         * Angle in degrees, set once in the constructor and used both for drawing and for the
         * cache key.
         */
        private float rotateRotationAngle = 0f;

        public RotateTransformation(Context context, float rotateRotationAngle) {
            this.rotateRotationAngle = rotateRotationAngle;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // postRotate turns the matrix about the origin; Bitmap.createBitmap then moves the
            // result so it fits inside the new bounds.
            Matrix matrix = new Matrix();
            matrix.postRotate(rotateRotationAngle);
            // Requested output size is ignored. For 90 degrees, a 200x100 bitmap comes out as
            // 100x200, and filter = true smooths the result.
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        }

        /**
         * The class name and angle are written to the digest, so different rotations of one URL
         * get separate cached results.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(("RotateTransformation" + rotateRotationAngle).getBytes(CHARSET));
        }

        /**
         * Returns the angle set in the constructor.
         */
        public float getRotateRotationAngle() {
            return rotateRotationAngle;
        }
    }
}
