/*
 * Feeds a banner with one full-size ImageView per string, loading each string as an image through
 * GlideUtils with the adapter's stored Context. The holder is built in code, with no layout
 * inflation, and binding only swaps the image.
 */
package com.callavio.card.user.vault;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.util.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 保险柜轮播图适配器
 */
public class VaultBannerAdapter extends BannerAdapter<String, VaultBannerAdapter.BannerViewHolder> {
    private Context context;
    private List<String> mData;

    public VaultBannerAdapter(Context context, List<String> data) {
        super(data);
        this.context = context;
        mData = data;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes makes each page's image fill the whole banner area rather than
        // wrapping its content.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        //这里是使用glide，也可以用glide或其他方式加载图片
        GlideUtils.loadImageCardDefault(context, data, holder.imageView);
    }

    /**
     * As a non-static inner class, each holder keeps an implicit reference to the adapter that
     * created it.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
