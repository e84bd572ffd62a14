/*
 * Shows a list of image addresses as swipeable, zoomable pages. setData stores the list and asks
 * the pager to rebuild, and getCount reports zero until then. instantiateItem inflates one page
 * holding a progress bar and a PhotoView, starts a Glide load into the PhotoView, adds the page to
 * the container and returns the page view itself as the key object. That is why destroyItem can
 * cast the object back to View and isViewFromObject compares by identity.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.callavio.card.R;

import java.util.ArrayList;

public class PhotoViewPagerAdapter extends PagerAdapter {

    private ArrayList<String> imgs = null;

    private Context context;

    public PhotoViewPagerAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<String> imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imgs != null ? imgs.size() : 0;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(container.getContext(), R.layout.layout_photo_view, null);
        final ProgressBar pb = view.findViewById(R.id.pb);
        final PhotoView pv = view.findViewById(R.id.pv);
        // Each page inflates a fresh PhotoView, so enable() runs for every page rather than once.
        pv.enable();
        // Both callbacks hide the spinner, so it goes away whether the load succeeds or fails.
        // Returning false leaves Glide to put the image or error into the PhotoView itself.
        Glide.with(context).load(imgs.get(position)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                pb.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                pb.setVisibility(View.GONE);
                return false;
            }
        }).into(pv);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
