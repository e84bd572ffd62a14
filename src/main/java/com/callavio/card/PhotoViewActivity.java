/*
 * Shows a list of image URLs from the intent full-screen in a swipeable pager, with a
 * "current/total" counter. initData must run before initView because initView reads the list and
 * start position it prepares. initData drops blank and "null" entries and remaps the start
 * position to the filtered list. The counter is set at start and updated on each page change.
 */
package com.callavio.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.callavio.card.adapter.PhotoViewPagerAdapter;

import java.util.ArrayList;

/**
 * 图片预览大图 Activity
 */

public class PhotoViewActivity extends BaseActivity {

    /**
     * Intent keys for the image list and the index of the image to show first.
     */
    public static final String EXTRA_IMGS = "EXTRA_IMGS";
    public static final String EXTRA_POSITION = "EXTRA_POSITION";

    ViewPager vpImg;
    TextView tvIndex;

    private ArrayList<String> imgs;
    private int currPosition;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_view);

        initData();
        initView();
    }

    private void initData() {
        /*获取图片集合*/
        imgs = getIntent().getStringArrayListExtra(EXTRA_IMGS);

        /*获取初始条目数*/
        currPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);

        if (imgs == null) return;
        ArrayList<String> imgs1 = new ArrayList<>();
        int newPosition = 0;
        for (int j = 0; j < imgs.size(); j++) {
            // Drops empty entries and the literal text "null". Filtering shifts indices, so
            // EXTRA_POSITION is remapped to the matching position in the filtered list.
            if (!TextUtils.isEmpty(imgs.get(j)) && !imgs.get(j).equals("null")) {
                // For example, images ["a", "", "b"] with start position 2: j=0 adds one and j=1
                // is skipped, so newPosition is 1, which still points at "b".
                if (j < currPosition) {
                    newPosition++;
                }
                imgs1.add(imgs.get(j));
            }
        }
        imgs = imgs1;
        // Clamps to the last valid index, or to 0 when every entry was filtered out.
        currPosition = Math.min(newPosition, Math.max(imgs1.size() - 1, 0));
    }

    private void initView() {
        vpImg = (ViewPager) findViewById(R.id.vp_img);
        tvIndex = (TextView) findViewById(R.id.tv_index);

        /*初始化描述*/
        tvIndex.setText(getIndexText(currPosition));

        PhotoViewPagerAdapter mViewPagerAdapter = new PhotoViewPagerAdapter(this);
        mViewPagerAdapter.setData(imgs);
        vpImg.setAdapter(mViewPagerAdapter);

        /*设置初始条目数*/
        vpImg.setCurrentItem(currPosition);

        /*监听*/
        vpImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText(getIndexText(position));
            }
        });
    }

    private String getIndexText(int position) {
        // Displays a 1-based index, so position 0 of three images shows "1/3".
        return String.format("%d/%d", position + 1, imgs.size());
    }

    @Override
    public String getActivitySimpleName() {
        return "PhotoViewActivity";
    }
}
