/*
 * An image carousel on the ad_cycle_view binding. setImageResources copies the URLs into a
 * ViewPager adapter and resets the counter, startImageCycle schedules a runnable that moves one
 * page per delay, and the page listener keeps the "n/m" counter text current. The urls list is
 * shared by the adapter, the counter and the cycle runnable, and only setImageResources changes
 * it. The cycle runs on this view's message queue and stops on pushImageCycle or when the view
 * leaves the window.
 */
package com.callavio.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.callavio.card.databinding.AdCycleViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad carousel (ad_cycle_view): pages the given image URLs, shows "n/m", turns the page every
 * delay while cycling, and reports taps with the page position.
 */
public class ImageCycleView extends LinearLayout {

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }

    private final AdCycleViewBinding binding;
    private final List<String> urls = new ArrayList<>();
    private long delayTime = 3000;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            // With one page or none, nothing turns, but the runnable still reschedules itself, so
            // paging begins once more images are set.
            if (urls.size() > 1) {
                // The modulo wraps the last page back to the first: with 3 URLs, page 2 goes to (2
                // + 1) % 3 = 0.
                binding.advPager.setCurrentItem((binding.advPager.getCurrentItem() + 1) % urls.size());
            }
            // delayTime is read on every run, so setDelayTime takes effect from the next turn.
            postDelayed(this, delayTime);
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AdCycleViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.advPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.viewGroup2.setText((position + 1) + "/" + urls.size());
            }
        });
    }

    public void setImageResources(ArrayList<String> imageUrlList, final ImageCycleViewListener listener) {
        // The URLs are copied into the view's own list, so later changes to the caller's list do
        // not reach the pager.
        urls.clear();
        urls.addAll(imageUrlList);
        binding.advPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(urls.get(position)).into(imageView);
                imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        // position is the 0-based page index of the tapped image.
                        listener.onImageClick(position, v);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // This is set here because the page listener only updates the counter when a page is
        // selected; an empty list shows no counter.
        binding.viewGroup2.setText(urls.isEmpty() ? "" : "1/" + urls.size());
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void startImageCycle() {
        // Removing the callback first keeps at most one cycle pending, so repeated calls do not
        // speed up the paging.
        removeCallbacks(cycle);
        postDelayed(cycle, delayTime);
    }

    /** Stops the automatic paging. */
    public void pushImageCycle() {
        removeCallbacks(cycle);
    }

    @Override
    protected void onDetachedFromWindow() {
        // This drops the pending cycle so it stops reposting itself once the view is detached.
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
