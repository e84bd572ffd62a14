/*
 * Wraps one inflated row layout and caches its child views so a list adapter can reuse rows. get
 * either inflates a new holder, which tags its root view with itself, or takes the holder back
 * from a recycled view's tag. Every id-based setter goes through getViewById, whose SparseArray
 * saves repeated findViewById calls. The Glide-based setters load images with disk caching turned
 * off.
 */
package com.callavio.card.base.listada;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ViewHolder {

    /**
     * Child views keyed by view id, filled on first lookup by getViewById and kept for the life of
     * this holder.
     */
    private SparseArray<View> mViews;

    private int mPosition;

    private View mContentView;
    private Context context;
    private int layoutId;

    /**
     * 复用 converView
     *
     * @param context
     * @param converView 在adapter
     * @param layoutId   布局
     * @param parent     ViewGroup
     * @param position   getView()里面的position
     * @return mContentView
     */
    public static ViewHolder get(Context context, View converView, int layoutId, ViewGroup parent, int position) {
        // With no recycled view a fresh holder is inflated. A recycled view must carry a
        // ViewHolder tag set by the constructor, otherwise the cast below fails.
        if (converView == null) {
            return new ViewHolder(context, layoutId, parent, position);
        }
        ViewHolder holder = (ViewHolder) converView.getTag();
        // A recycled row built from a different layout is not reused; for example, a view tagged
        // with layout A asked for layout B causes a new inflation.
        if (holder.getLayoutId() != layoutId) {
            return new ViewHolder(context, layoutId, parent, position);
        }
        // Only the position changes on reuse; the cached child views stay valid because the layout
        // is the same.
        holder.mPosition = position;
        return holder;
    }

    private ViewHolder(Context context, int layoutId, ViewGroup parent, int position) {
        this.context = context;
        this.layoutId = layoutId;
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        // attachToRoot is false, so the parent only supplies layout params and the list itself
        // adds the view.
        mContentView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        //setTag
        mContentView.setTag(this);
    }

    // 通过view的id来获取控件，如果没有则加入views
    public <T extends View> T getViewById(int viewId) {
        // 从view中取值
        View view = mViews.get(viewId);

        // A miss searches the root view and stores the result. If the id is absent, the stored
        // null makes every later call search again. The cast on return is unchecked, so a type
        // mismatch shows up as a ClassCastException where the caller assigns the result.
        if (view == null) {
            // 如果view中没有，则findViewById
            view = mContentView.findViewById(viewId);
            // 然后将id和对应的view存入到view中
            mViews.put(viewId, view);
        }
        // 返回一个泛型 类型
        return (T) view;

    }

    public ImageView getImageView(int viewId) {
        return this.getViewById(viewId);
    }

    //直接调用setVisibility方法去设置
    public void setVisibility(int viewId, int visibility) {
        getViewById(viewId).setVisibility(visibility);
    }

    //直接调用text方法去设置
    public void setTextForTv(int viewId, String string) {
        TextView textView = this.getViewById(viewId);
        textView.setText(string);
    }


    public void setTextForTv(int viewId, int textId) {
        TextView textView = this.getViewById(viewId);
        // The string resource is resolved through the holder's context before it is set.
        textView.setText(context.getResources().getString(textId));
    }

    //直接调用setTextColor
    public void setTextColor(int viewId, int color) {
        TextView textView = this.getViewById(viewId);
        textView.setTextColor(color);
    }

    //直接调用setTextStyle
    public void setTextStyle(int viewId, int style) {
        TextView textView = this.getViewById(viewId);
        // defaultFromStyle keeps the default font family and applies only the style, such as
        // Typeface.BOLD.
        textView.setTypeface(Typeface.defaultFromStyle(style));
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = this.getViewById(viewId);
        view.setImageResource(resId);
    }

    public void setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = this.getViewById(viewId);

        view.setImageBitmap(bm);
    }

    public void setText(int viewId, CharSequence charSequence) {
        TextView view = this.getViewById(viewId);
        view.setText(charSequence);
    }

    public void setText(int viewId, int resId) {
        TextView view = this.getViewById(viewId);
        view.setText(resId);
    }

    public void setImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public void setImage(int viewId, int resId) {
        ImageView view = this.getViewById(viewId);
        view.setImageResource(resId);
    }

    public void setImage(Context context, int viewId, String url) {
        ImageView view = this.getViewById(viewId);
        // Decodes at 80 by 80 pixels and bypasses both the memory and disk caches, so each bind
        // reloads from the url; it uses the passed context rather than the holder's.
        Glide.with(context).load(url).override(80, 80).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    public void setImageByUrl(int viewId, String url, boolean isSkipMemoryCache) {
        ImageView view = this.getViewById(viewId);
        // The caller decides memory caching; disk caching is always off.
        Glide.with(context).load(url).skipMemoryCache(isSkipMemoryCache).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    public void setImageByUrl(int viewId, int resId, boolean isSkipMemoryCache) {
        ImageView view = this.getViewById(viewId);
        Glide.with(context).load(resId).skipMemoryCache(isSkipMemoryCache).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    public void setImageByUrl(int viewId, String url) {
        ImageView view = this.getViewById(viewId);
        // Same as the three-argument form with the memory cache skipped.
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    //为ListView填充数据
    public View getConvertView() {
        return mContentView;
    }

    //getLayoutId
    public int getLayoutId() {
        return layoutId;
    }

    //for getView()===> postion
    public int getPosition() {
        // Position from the most recent getView call that used this holder.
        return mPosition;
    }


}
