/*
 * Supplies ViewPager pages from a fixed list of views and gives each page a background bitmap
 * decoded from the drawable resource at the same index in pics. Decoded bitmaps are kept in an
 * LruCache keyed by resource id. instantiateItem fills the cache, and destroyItem recycles and
 * evicts the entry. setPic must be called before the pager asks for pages, and pics needs at least
 * as many entries as views, because both callbacks index it by page position.
 */
package com.callavio.card.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.util.LruCache;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.util.Util;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;
    private Context context;
    Bitmap bitMap;
    LruCache<Integer, Bitmap> lruCache;
    int[] pics;

    public ViewPagerAdapter(List<View> views, Context context) {
        this.views = views;
        this.context = context;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context
                .ACTIVITY_SERVICE);
        //设置最大使用内存
        int maxSize = manager.getMemoryClass() * 1024 * 1024 / 8;
        // maxSize is one eighth of the app's memory class in bytes, so a 128 MB class gives
        // 16777216.
        lruCache = new LruCache<Integer, Bitmap>(maxSize);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // The cached bitmap for this page is recycled and dropped, so the next instantiateItem for
        // this position decodes it again.
        if (lruCache.get(pics[position]) != null) {
            lruCache.get(pics[position]).recycle();
            lruCache.remove(pics[position]);
        }
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        if (views != null) {
            return views.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // On a cache hit the stored bitmap is reused; otherwise the bitmap is decoded, shown and
        // cached under its resource id.
        if (lruCache.get(pics[position]) != null) {
            views.get(position).setBackgroundDrawable(new BitmapDrawable(lruCache.get(pics
                    [position])));
        } else {
            bitMap = compressBySize(context.getResources(),
                    pics[position], Util.getScreenWidth(context), Util.getScreenHeight(context));
            views.get(position).setBackgroundDrawable(new BitmapDrawable(bitMap));
            lruCache.put(pics[position], bitMap);
        }
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so an identity comparison is enough.
        return arg0 == (arg1);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }


    public Bitmap compressBySize(Resources sourceBm, int bmRes,
                                 int desWidth, int desHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //只加载图片边沿
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns no bitmap and only fills the size fields
        // of options.
        BitmapFactory.decodeResource(sourceBm, bmRes, options);
        //设置缩放的倍数
        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;
        //重新读入图片
        return BitmapFactory.decodeResource(sourceBm, bmRes, options);
    }

    public void setPic(int[] pics) {
        this.pics = pics;
    }
}
