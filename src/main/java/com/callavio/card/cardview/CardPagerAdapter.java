/*
 * Pages ad images as cards in a ViewPager. addCardItem appends an ADBean and a null view slot.
 * instantiateItem inflates a page, loads its image and fills that slot with the page's CardView,
 * and destroyItem clears it again. Taps on an image go to the Context, which must implement
 * OnViewPagerItemClickCallback.
 */
package com.callavio.card.cardview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.callavio.card.R;
import com.callavio.card.bean.ADBean;
import com.callavio.card.inter.OnViewPagerItemClickCallback;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the ad images as cards in the ViewPager.
 */
        public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<ADBean> mData;
    /**
     * Parallel to mData by index. A slot holds null until its page is instantiated and again after
     * it is destroyed.
     */
    private List<CardView> mViews;
    /**
     * 0 until the first page is instantiated, then fixed at that card's elevation.
     */
    private float mBaseElevation;
    private ImageLoad imageLoad;
    private Context context;
    private OnViewPagerItemClickCallback onViewPagerItemClickCallback;
    public CardPagerAdapter(Context context) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.context=context;
        imageLoad=new ImageLoad(context);
        // The cast throws ClassCastException at construction if the Context does not implement the
        // callback.
        onViewPagerItemClickCallback = (OnViewPagerItemClickCallback) context;
    }

    public void addCardItem(ADBean item) {
        // The null placeholder keeps mViews the same size as mData, so set(position, …) in
        // instantiateItem has a slot to fill.
        mViews.add(null);
        mData.add(item);
    }

    public float getBaseElevation() {
        return mBaseElevation;
    }
    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.myadapter, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        // Takes the base elevation once from the first card inflated, so later cards share the
        // same maximum.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }
    private void bind(final ADBean item, View view) {
        ImageView iv_my=(ImageView)view.findViewById(R.id.iv_my);
        String imgUrl=item.getImgUrl();
        String url;
        // Image URLs containing "aliyuncs" go through Util.transUrl, and all others go through
        // Util.tencentUrl before loading.
        if (Util.getUrl(imgUrl,"aliyuncs")){
            url= Util.transUrl(imgUrl);
        }else{
             url=Util.tencentUrl(imgUrl);
        }
        LogUtil.v(getClass(),"url地址："+url);
        imageLoad.loadImage(iv_my,url);
        //点击图片
        iv_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewPagerItemClickCallback.OnViewPagerItemClick(item);
                LogUtil.v(getClass(),"onClick---clickUrl:"+item.clickUrl);
                LogUtil.v(getClass(),"onClick---item.clickType:"+item.clickType);
                LogUtil.v(getClass(),"onClick---item.imgUrl:"+item.imgUrl);
                LogUtil.v(getClass(),"onClick---item.title:"+item.title);
                LogUtil.v(getClass(),"onClick------------------------------:");
            }
        });
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated root view itself, so identity comparison matches
        // page to key.
        return view == o;
    }
}
