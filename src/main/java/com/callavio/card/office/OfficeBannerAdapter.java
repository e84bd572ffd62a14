/*
 * Supplies pages to a banner widget from a list of strings. onCreateHolder creates a bare
 * ImageView that fills each page, and onBindView passes that page's string to GlideUtils, with the
 * constructor's context, to load the image into it.
 */
package com.callavio.card.office;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.util.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class OfficeBannerAdapter extends BannerAdapter<String, OfficeBannerAdapter.BannerViewHolder> {

    private Context context;
    private List<String> mData;

    public OfficeBannerAdapter(Context context,  List<String> mDatas) {
        super(mDatas);
        this.context = context;
        this.mData = mDatas;
    }

    @Override
    public OfficeBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // No layout is inflated: the ImageView is the holder's root view, so it must fill the page
        // itself.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new OfficeBannerAdapter.BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(OfficeBannerAdapter.BannerViewHolder holder, String data, int position, int size) {

        GlideUtils.loadImageCardDefault(context, data, holder.imageView);
    }

    /**
     * Keeps a typed reference to the root ImageView so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
