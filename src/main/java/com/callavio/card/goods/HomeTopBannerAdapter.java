/*
 * Feeds a banner carousel. Each page is an ImageView created in code that fills its parent, and it
 * is loaded from the bean's image URL through GlideUtils.
 */
package com.callavio.card.goods;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.bean.HomeTopBannerBean;
import com.callavio.card.util.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeTopBannerAdapter extends BannerAdapter<HomeTopBannerBean,HomeTopBannerAdapter.BannerViewHolder> {

    private  Context context;
    private List<HomeTopBannerBean> mData;

    public HomeTopBannerAdapter(Context context,List<HomeTopBannerBean> mData) {
        super(mData);
        this.context=context;
        this.mData=mData;

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout resource is used. The holder's view is the ImageView itself, sized
        // MATCH_PARENT both ways so it fills the banner page.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeTopBannerBean data, int position, int size) {
        // Loading uses the Context passed to the constructor rather than the view's, so that
        // context must stay valid while the banner binds.
        GlideUtils.loadImageCardDefault(context, data.getImgUrl(), holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
