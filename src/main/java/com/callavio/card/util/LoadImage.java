package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.callavio.card.image.ImageFileCache;
import com.callavio.card.image.ImageMemoryCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 加载图片
 */
public class LoadImage {
    public ImageMemoryCache memoryCache; // 定义内存缓存
    private ImageFileCache fileCache; // 定义文件缓存
    /**
     * The pool, the caches and the handler are built per instance, even though loading goes
     * through imageLoad.
     */
    private ExecutorService exeExecutorService = Executors.newFixedThreadPool(5);
    private ImageLoad imageLoad;
    private Handler handler = new Handler();
    public LoadImage(Context context) {
        memoryCache = new ImageMemoryCache(context);
        fileCache = new ImageFileCache();
        imageLoad = new ImageLoad(context);
    }


    /**
     * 下载图片
     *
     * @param url       url
     * @param imageView ImageView
     */
    public void loadImage3(String url, View imageView) {
        loadImage3(url, imageView, null, false);
    }

    /**
     * 下载图片
     *
     * @param url       url
     * @param imageView ImageView
     * @param isOnlySd  是否只用SD卡
     */
    public void loadImage3(String url, View imageView, boolean isOnlySd) {
        loadImage3(url, imageView, null, isOnlySd);
    }

    /**
     * 下载图片
     *
     * @param url       图片的URL地址
     * @param imageView 用于显示图片的控件
     * @param fileName  保存文件名称
     */
    public void loadImage3(String url, View imageView, String fileName) {
        loadImage3(url, imageView, fileName, false);
    }

    /**
     * 下载图片
     *
     * @param url       图片的URL地址
     * @param imageView 用于显示图片的控件
     * @param fileName  保存名称
     * @param isOnlySd  是否只用SD卡
     */
    public void loadImage3(String url, View imageView, String fileName, boolean isOnlySd) {
        // Every overload ends here; fileName and isOnlySd are not used, and a view that is not an
        // ImageView throws ClassCastException.
        imageLoad.loadImage((ImageView) imageView, url);
    }


}
