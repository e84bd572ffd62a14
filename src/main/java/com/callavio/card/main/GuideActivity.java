/*
 * Shows a welcome pager with one page per image id in pics, three in all. Each page is inflated
 * from the same item layout, and only the last page gets a working button that opens MainActivity
 * with isFirst set to true. The views and image ids go to ViewPagerAdapter, and UIndicator is
 * attached to the same pager. The click and page-change callbacks are empty.
 */
package com.callavio.card.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.adapter.ViewPagerAdapter;
import com.callavio.card.util.ImmersionBarManger;
import com.callavio.card.util.UIndicator;
import com.callavio.card.util.Util;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnClickListener,ViewPager.OnPageChangeListener {

    private ViewPagerAdapter vpAdapter;

    private List<View> views;
    private ViewPager vp;
    /**
     * Holds one image resource id per page; its length sets how many pages are inflated.
     */
    private int[] pics = new int[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ImmersionBarManger.setImmersionBarTransparent(this);
        pics[0] = R.mipmap.icon_start_a;
        pics[1] = R.mipmap.icon_start_b;
        pics[2] = R.mipmap.icon_start_c;
        views = new ArrayList<View>();
        LayoutInflater mLi = LayoutInflater.from(this);
        for (int i = 0; i < pics.length; i++) {
            // Inflated with no parent, so the pager provides the layout parameters when it adds
            // the page.
            RelativeLayout view = (RelativeLayout) mLi.inflate(R.layout.guid_item, null);
            views.add(view);
            // Only the last page's button is made visible and given a click handler.
            if (i == pics.length - 1) {
                Button btn = (Button) view.findViewById(R.id.btn_click);
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Launches the main screen marked as a first run. The guide then finishes,
                        // resets Util.showItem to 0, saves version info and runs the Util
                        // transition call, in that order.
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        intent.putExtra("isFirst",true);
                        startActivity(intent);
                        finish();
                        Util.showItem = 0;
                        Util.keepVersionInfo(GuideActivity.this);
                        Util.ActivitySkip(GuideActivity.this);
                    }
                });
            }
        }

        UIndicator indicator = (UIndicator) findViewById(R.id.indicator1);
        vp = (ViewPager) findViewById(R.id.viewpager);
        vpAdapter = new ViewPagerAdapter(views, this);
        vp.setAdapter(vpAdapter);
        // The image ids reach the adapter through setPic after the adapter has been set on the
        // pager.
        vpAdapter.setPic(pics);
        indicator.attachToViewPager(vp);
        // Registers this activity for page events, although its handlers do nothing.
        vp.setOnPageChangeListener(this);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public String getActivitySimpleName() {
        return "GuideActivity";
    }
}
