package com.callavio.card;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.callavio.card.adapter.PhotoViewPagerAdapter;
import com.callavio.card.databinding.MyImageLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the image URLs of the "list" extra, opened at "pos", with an "n/m"
 * indicator.
 */
public class MyImageViewActivity extends BaseActivity {

    private MyImageLayoutBinding binding;
    private final ArrayList<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyImageLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<String> list = (List<String>) getIntent().getSerializableExtra("list");
        if (list != null) {
            images.addAll(list);
        }
        int pos = Math.max(0, Math.min(getIntent().getIntExtra("pos", 0), images.size() - 1));
        PhotoViewPagerAdapter adapter = new PhotoViewPagerAdapter(this);
        adapter.setData(images);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(pos);
        showIndex(pos);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    private void showIndex(int position) {
        binding.tvNumIndicator.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    @Override
    public String getActivitySimpleName() {
        return "MyImageViewActivity";
    }
}
