/*
 * Builds a three-page swipe guide from drawable ids chosen by language, inflating one guid_item
 * view per picture and handing both the views and the ids to ViewPagerAdapter. Only the last
 * page's button leaves the guide: it opens MainActivity, finishes this activity, sets
 * Util.showItem to 0 and calls Util.keepVersionInfo and Util.ActivitySkip. The page-change and
 * click callbacks the class implements have empty bodies.
 */
package com.callavio.card;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callavio.card.main.MainActivity;
import com.callavio.card.adapter.ViewPagerAdapter;
import com.callavio.card.util.Util;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
		View.OnClickListener {
	// 定义ViewPager对象
	private ViewPager vp;

	// 定义ViewPager适配器
	private ViewPagerAdapter vpAdapter;

	// 定义一个ArrayList来存放View
	private List<View> views;
	// 引导图片资源
	private int[] pics = new int[3];

	private int currentIndex;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);

		// Only the exact value "zh" selects the Chinese pictures; any other language value gets
		// the _en set.
		if(Util.getSelectLagInfo(this).equals("zh")){
			pics[0]= R.drawable.loading_a;
			pics[1]= R.drawable.loading_b;
			pics[2]= R.drawable.loading_c;
		}else{
			pics[0]= R.drawable.loading_a_en;
			pics[1]= R.drawable.loading_b_en;
			pics[2]= R.drawable.loading_c_en;
		}
		// 初始化引导页视图列表
		views = new ArrayList<View>();
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
		 LinearLayout.LayoutParams.WRAP_CONTENT,
		 LinearLayout.LayoutParams.WRAP_CONTENT);
		LayoutInflater inflater = LayoutInflater.from(this);
		// The page count follows pics.length, so three pictures give three views, and views index
		// i lines up with pics index i for the adapter.
		for(int i=0;i<pics.length;i++) {
			//初始化View		
			RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.guid_item, null);
			views.add(view);
		
			// With three pictures only i == 2 shows btn_click; the first two pages keep the button
			// as the layout declares it.
			if(i == pics.length - 1) {
				Button mButton = (Button) view.findViewById(R.id.btn_click);
				mButton.setVisibility(View.VISIBLE);
				//点击结束
				mButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(GuideActivity.this,MainActivity.class);
						startActivity(intent);
						GuideActivity.this.finish();

						//初始显示我的卡券
						Util.showItem = 0;
						//设置已经引导
						Util.keepVersionInfo(GuideActivity.this);
						Util.ActivitySkip(GuideActivity.this);
					}
				});
			}
		}
		
		// 获取ViewPager控件，并为ViewPager设置适配器
		vp = (ViewPager) findViewById(R.id.viewpager);
		vpAdapter = new ViewPagerAdapter(views,this);
		vp.setAdapter(vpAdapter);
		vpAdapter.setPic(pics);
		// 设置viewPager切换事件
		vp.setOnPageChangeListener(this);

	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public String getActivitySimpleName(){
		// Overrides the BaseActivity method with this class's simple name, "GuideActivity".
		return GuideActivity.class.getSimpleName();
	}
}
