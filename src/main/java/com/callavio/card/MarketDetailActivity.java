/*
 * Shows a tabbed, pull-to-refresh list of market cards that can be narrowed by a filter and a
 * search keyword. onCreate picks a filter JSON string from the intent extras, builds the header,
 * the tab pager and the list, then loads page 1. Each request goes through getData, whose callback
 * copies the page into listCardInfos_tempBean and posts message 304 to the handler. The handler
 * merges that page into listCardInfoBeans, the list the adapter shows. Changing tabs, returning
 * from the filter, search or detail screens, and the refresh broadcast all clear both lists and
 * reload from page 1.
 */
package com.callavio.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.adapter.CardListAdapter;
import com.callavio.card.bean.FilterBean;
import com.callavio.card.goods.CardDetailActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.HttpCardList;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.view.PagerSlidingTabStripCc;
import com.callavio.card.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import zrc.widget.ZrcListView;

/**
 * 作用：
 *列表浏览页（单张、多张名称不同）
 */
public class MarketDetailActivity extends BaseActivity implements XListView.IXListViewListener {
	/**
	 * A new instance is created on every getData call, so this field holds only the latest
	 * request.
	 */
	private HttpCardList httpCardList;
	private View noDataView;
	private PagerSlidingTabStripCc mPagerSlidingTabStripCc;
	private ViewPager vp;
	/**
	 * Tab titles, filled once by addListStr before the pager adapter is built; their order fixes
	 * how a tab position maps to orderByType.
	 */
	private List<String> listViewStr = new ArrayList<String>();
	/**
	 * One-based list type sent with every request; onPageSelected keeps it equal to the selected
	 * tab position plus one, so tab 0 gives 1 and tab 2 gives 3.
	 */
	private int orderByType = 1;
	private HashMap<String, String> mapString = new HashMap<String, String>();
	private ZrcListView listView;
	private XListView list_view_card;
	private LoadImage loadImage;
	//市场卡牌列表
	List<CardInfoBean> listCardInfoBeans = Collections.synchronizedList(new ArrayList<CardInfoBean>());
	//临时卡牌列表
	List<CardInfoBean> listCardInfos_tempBean = Collections.synchronizedList(new ArrayList<CardInfoBean>());

	private CardListAdapter cardAdpater;
	private boolean isFristLoad = true;
	RadioButton radioButton = null;
	private String typeName;
	private boolean isCanGoSearch = true;
	/**
	 * One-based page number: reset to 1 by onRefresh and onPageSelected, raised by onLoadMore, and
	 * lowered again when a load-more request fails.
	 */
	private int pageIndex = 1;
	private boolean isRefreshOrderList = false;
	private boolean isFromAroundCard = false;
	/**
	 * -1 is the default for a missing extra; any other value selects the single-card filter.
	 */
	private int seriesTagId = -1;
	private boolean isFromAboard = false;
	/**
	 * Filter JSON array sent with every request and handed to FilterActivity; it is replaced when
	 * the filter screen returns OK.
	 */
	private String jsonString;
	/**
	 * Search keyword sent with every request and shown in the header search box.
	 */
	private String searchTitle;
	private String type;
	EditText etSearch;
	RadioGroup linelayout;
	//---------接收刷新广播
	private MyBroadcastReceiver receiver_refresh=new MyBroadcastReceiver();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_market_detail);
		//获取传值信息
		type = this.getIntent().getStringExtra("type");
		searchTitle = this.getIntent().getStringExtra("searchTitle");
		typeName = this.getIntent().getStringExtra("typeName");
		isFromAroundCard = this.getIntent().getBooleanExtra("isFromAroundCard", false);
		isFromAboard = this.getIntent().getBooleanExtra("isFromAboard", false);
		
		//是否从单卡市场跳转到本activity
		seriesTagId = this.getIntent().getIntExtra("seriesTagId", -1);
		// Filter choice has a fixed precedence: seriesTagId first, then isFromAboard, then type
		// together with isFromAroundCard.
		if (seriesTagId != -1) {
			jsonString = FilterActivity.putJsonStringWithSingleCard(seriesTagId);
		}
		else
		{
			if (isFromAboard) {
				jsonString = FilterActivity.putJsonStringWithAboardCard();
			}
			else {
				jsonString = FilterActivity.putJsonString(type,isFromAroundCard);
			}
		}
		// This order matters: the handler and onDataLoaded use noDataView and list_view_card, and
		// onActivityResult uses vp, so all three must exist before the first load starts.
		changeHeader();
		initGroupIndicator();
		initListView();
		
		// First load: page 1 with orderByType 1, the first tab.
		onRefresh();
		
		//---------注册刷新广播
		IntentFilter intentFilter = new IntentFilter();
		// Any broadcast with this action clears the list and reloads it; see MyBroadcastReceiver.
		intentFilter.addAction("refresh_market_list_action");
		registerReceiver(receiver_refresh, intentFilter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (receiver_refresh!=null) {
			unregisterReceiver(receiver_refresh);
		}
	}
	/**
	 * 获取数据
	 */
	private void getData() {
		try {
			// The request uses whatever orderByType, pageIndex, searchTitle and jsonString hold at
			// this moment; the result arrives through the callback set below.
			httpCardList = new HttpCardList(this);
			httpCardList.getCardList(orderByType, pageIndex, searchTitle, jsonString);
			httpCardList.setCallBack(new HttpCardList.loadDataCallBack() {
				
				@Override
				public void loadDataSuccess(boolean isSuccess, List<CardInfoBean> listCardInfos) {
					// On a failed load the refresh and load-more indicators are stopped, a
					// load-more page index is stepped back, and nothing is posted to the handler.
					onDataLoaded();
					if (!isSuccess) {
						if (pageIndex > 1) {
							pageIndex--;
						}
						return;
					}
					// The temp list holds only the latest page, so the handler adds just this page
					// to the displayed list.
					if (listCardInfos_tempBean != null && listCardInfos_tempBean.size() >0) {
						listCardInfos_tempBean.clear();
					}
					listCardInfos_tempBean.addAll(listCardInfos);
					// Message 304 is the only code the handler acts on; the merge into
					// listCardInfoBeans happens there.
					Message message = handler.obtainMessage();
					message.what = 304;
					handler.sendMessage(message);
				}
			});
		} catch (Exception e) {
				LogUtil.e(getClass(), "getData", e);
		}
	}
	/**
	 * 初始化listview
	 */
	private void initListView() {
		try {
			list_view_card = (XListView) findViewById(R.id.reserve_listview);
			list_view_card.setPullLoadEnable(true);
			list_view_card.setPullRefreshEnable(true);
			//监听
			list_view_card.setXListViewListener(this);
			//适配器
			cardAdpater = new CardListAdapter(this, listCardInfoBeans);
			list_view_card.setAdapter(cardAdpater);
			//监听事件
			list_view_card.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The card comes from the parent's adapter. The detail screen uses request
					// code 4, and its RESULT_OK triggers a full reload in onActivityResult.
					if (listCardInfoBeans != null && listCardInfoBeans.size() > 0) {
						CardInfoBean bean_temp = (CardInfoBean) parent.getAdapter().getItem(position);
						Intent intent = new Intent(MarketDetailActivity.this, CardDetailActivity.class);
						// The detail URL is the base constant followed by the card ID.
						intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(MarketDetailActivity.this,HttpUrl.CARD_DETAIL_INFO_HTTP + bean_temp.ID));
						intent.putExtra("title",  getResources().getString(R.string.strings_card_detail));
						intent.putExtra("productId", ""+bean_temp.ID);
						AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
						startActivityForResult(intent, 4);
						Util.ActivitySkip(MarketDetailActivity.this);
					}
				}
			});
		} catch (Exception e) {
				LogUtil.e(getClass(), "initListView", e);
		}
	}
	/**
	 * 改变头部
	 */
	private void changeHeader() {
		try {
			//空布局
			noDataView = findViewById(R.id.relative_no_data);
			//标题
			View titleView = findViewById(R.id.header_item);
			// The header's search box is shown and its back-and-title group hidden.
			titleView.findViewById(R.id.et_search_market_header).setVisibility(View.VISIBLE);//可以搜索
			titleView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.GONE);
			etSearch = (EditText) titleView.findViewById(R.id.et_search_market_header);
			etSearch.setText(searchTitle);
			//返回按钮
			ImageButton imageButton = (ImageButton) titleView.findViewById(R.id.head_btn_return);
			((View) imageButton.getParent()).setVisibility(View.VISIBLE);
			imageButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					MarketDetailActivity.this.finish();
					Util.ActivityExit(MarketDetailActivity.this);
				}
			});
			//筛选按钮
			TextView cart_text = (TextView) titleView.findViewById(R.id.header_another_btn);
			cart_text.setVisibility(View.VISIBLE);
			cart_text.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The filter screen receives the current type and jsonString; request code 306
					// routes its result to the filter branch of onActivityResult.
					if (isCanGoSearch) {
						Log.i("baiduTag", "onClick-type: "+type+"-jsonValue:"+jsonString);
						Intent intent = new Intent(MarketDetailActivity.this,FilterActivity.class);
						intent.putExtra("type", type);//---大游戏分类
						intent.putExtra("orderType", "0");
						intent.putExtra("jsonValue", jsonString);
						startActivityForResult(intent, 306);
						Util.ActivitySkip(MarketDetailActivity.this);
					}

				}
			});
			//跳转到搜索单独页面
			EditText e_text = (EditText) titleView.findViewById(R.id.et_search_market_header);
			// Making the box non-focusable means a tap opens SearchTitleActivity instead of the
			// keyboard; request code 307 brings back the new searchTitle.
			e_text.setFocusable(false);
			e_text.setFocusableInTouchMode(false);
			e_text.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new  Intent(MarketDetailActivity.this,SearchTitleActivity.class);
					intent.putExtra("isFromMarketDetail",true);
					intent.putExtra("isSearchProductMarketDetail", true);
					startActivityForResult(intent,307);
					Util.ActivitySkip(MarketDetailActivity.this);
				}
			});
		} catch (Exception e) {
			Util.showLog(MarketDetailActivity.class, "changeHeader", e);
		}
	}
	/**
	 * 从筛选、搜索、详情页面跳转回来
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 筛选跳转回来
		try
		{
			// When a filter returns, its JSON decides which tab to show before reloading.
			if (requestCode == 306&&resultCode == RESULT_OK) {
				jsonString = data.getStringExtra("jsonValue");
				LogUtil.v(getClass(), "onActivityResult---jsonString:"+jsonString);
				boolean isLoadAfterSellSuccess = false;
				// The array is scanned for an object with FieldName "Status" and TagID "-2",
				// stopping at the first match. For example, [{"FieldName":"Status","TagID":"-2"}]
				// gives orderByType 2, the second tab. A parse error leaves the flag false, which
				// gives orderByType 1.
				if (!Util.isTextNull(jsonString)) {
					try
					{
						org.json.JSONArray jsonArray = new JSONArray(jsonString);
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jsonObject_temp = (JSONObject) jsonArray.get(i);
							FilterBean bean_temp = new FilterBean();
							bean_temp.TagID = jsonObject_temp.optString("TagID");
							bean_temp.FieldName = jsonObject_temp.optString("FieldName");
							if (bean_temp.FieldName.equals("Status") && bean_temp.TagID.equals("-2")) {
								isLoadAfterSellSuccess = true;
								break;
							}
						}
					}catch (Exception e) {
						LogUtil.e(getClass(), "!Util.isTextNull(jsonString)", e);
					}
				}

				if (isLoadAfterSellSuccess) {
					orderByType = 2;
				}
				else
				{
					orderByType = 1;
				}
				// If the target tab is already selected, setting it again does not fire
				// onPageSelected, so the reset and reload happen here. Otherwise switching tab
				// runs onPageSelected, which clears the lists and loads page 1.
				if (vp.getCurrentItem() == orderByType - 1) {
					listCardInfoBeans.clear();
					listCardInfos_tempBean.clear();
					if (cardAdpater != null) {
						cardAdpater.notifyDataSetChanged();
						isFristLoad = true;
					}
					onRefresh();
				} else {
					vp.setCurrentItem(orderByType - 1);
				}
			}
			else if (requestCode == 307&&resultCode == RESULT_OK) {
				// A search result replaces only the keyword; jsonString and orderByType are kept
				// for the reload.
				searchTitle = data.getStringExtra("searchTitle");
				LogUtil.v(getClass(), "onActivityResult---searchTitle:"+searchTitle);
				if (etSearch!=null) {
					etSearch.setText(searchTitle);
				}
				listCardInfoBeans.clear();
				listCardInfos_tempBean.clear();
				if (cardAdpater != null) {
					cardAdpater.notifyDataSetChanged();
					isFristLoad = true;
				}
				onRefresh();
			}
			else if (requestCode == 4 && resultCode == RESULT_OK) {
				// Returning OK from the card detail screen reloads the current tab from page 1.
				listCardInfoBeans.clear();
				listCardInfos_tempBean.clear();
				if (cardAdpater != null) {
					cardAdpater.notifyDataSetChanged();
					isFristLoad = true;
				}
				onRefresh();
			}
		}catch (Exception e) {
				Util.showLog(MarketDetailActivity.class, "onActivityResult", e);
		}
	}
	/**
	 * 分类指引
	 */
	private void initGroupIndicator() {
		try
		{
			addListStr();
			mPagerSlidingTabStripCc = (PagerSlidingTabStripCc) findViewById(R.id.mPagerSlidingTabStripCc);

			vp = (ViewPager) findViewById(R.id.vp);
			// Pages are plain text views; the tab strip reads its titles through getPageTitle.
			vp.setAdapter(new ExamplePagerAdapter(listViewStr));

			mPagerSlidingTabStripCc.setViewPager(vp);
			mPagerSlidingTabStripCc.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					// Both lists are cleared so the new tab starts empty. getData is called
					// directly with pageIndex 1 instead of going through onRefresh.
					orderByType = position + 1;
					LogUtil.v(getClass(), "onPageSelected---orderByType:"+orderByType);
					listCardInfoBeans.clear();
					listCardInfos_tempBean.clear();
					if (cardAdpater != null) {
						cardAdpater.notifyDataSetChanged();
					}
					//初始化获取数据
					isFristLoad = true;
					//滑动到对应指引---同时请求第一页
					pageIndex = 1;
					getData();
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageScrollStateChanged(int arg0) {

				}
			});

			mPagerSlidingTabStripCc.setOnTabReselectedListener(new PagerSlidingTabStripCc.OnTabReselectedListener() {


				@Override
				public void onTabReselected(int pos) {
				}
			});
		}catch (Exception e) {
			LogUtil.e(getClass(), "initGroupIndicator", e);
		}
	}
	/**
	 * 添加listview数据（代售、现卡）
	 */
	private void addListStr() {
		try
		{
			listViewStr.add(getResources().getString(R.string.strings_card_list_type1));//代售
			listViewStr.add(getResources().getString(R.string.strings_card_list_type2));//现卡
			listViewStr.add(getResources().getString(R.string.strings_card_list_type3));//神机神预约
			listViewStr.add(getResources().getString(R.string.strings_card_list_type4));//求购
			listViewStr.add(getResources().getString(R.string.strings_card_list_type5));//全网最低
			listViewStr.add(getResources().getString(R.string.strings_card_list_type6));//最近成交
		}catch (Exception e) {
			Util.showLog(MarketDetailActivity.class, "addListStr", e);
		}
	}
	/**
	 * pagerAdapter
	 */
	public class ExamplePagerAdapter extends PagerAdapter {
		private List<String> mDataList;

		public ExamplePagerAdapter(List<String> dataList) {
			this.mDataList = dataList;
		}

		@Override
		public int getCount() {
			// A null title list counts as zero pages.
			return (mDataList == null) ? 0 : mDataList.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page is a centered TextView showing its own title.
			TextView v = new TextView(container.getContext());
			v.setText(mDataList.get(position));
			v.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			v.setTextColor(Color.BLACK);
			v.setTextSize(24);
			container.addView(v);
			return v;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// The page key returned by instantiateItem is the view itself.
			return arg0 == arg1;
		}

		@Override
		public int getItemPosition(Object object) {
			// title不同，刷新
			String title = ((TextView) object).getText().toString();
			// The page is found by its title text: a title still in the list keeps its index, and
			// a missing one returns POSITION_NONE, so notifyDataSetChanged removes that page and
			// rebuilds it.
			int position = mDataList.indexOf(title);
			return (position >= 0) ? position : POSITION_NONE;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mDataList.get(position);
		}
	}

	/**
	 * 刷新
	 */
	public void onRefresh() {
		// A refresh always restarts at page 1, which makes the handler replace the list instead of
		// appending to it.
		pageIndex = 1;
		isRefreshOrderList = true;
		getData();
	}
	/**
	 * 加载
	 */
	public void onLoadMore() {
		// pageIndex is advanced before the request is made and is rolled back in the callback if
		// the request fails.
		pageIndex++;
		getData();
	}
	/**
	 * 加载完成后展示
	 */
	private void onDataLoaded() {
		if (isRefreshOrderList) {
			isRefreshOrderList = false;
		}
		// Both indicators are stopped on every result, whichever gesture started the request.
		list_view_card.stopRefresh();
		list_view_card.stopLoadMore();
	}
	/**
	 * 加载处理
	 */
	public Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == 304) {
				// Page 1 replaces the list and later pages append to it. For example, a second
				// page of 10 cards after 10 already shown gives 20.
				if (listCardInfoBeans != null && listCardInfoBeans.size() > 0) {
					if (pageIndex == 1) {
						listCardInfoBeans.clear();
					}
				}
				listCardInfoBeans.addAll(listCardInfos_tempBean);
				
				// An empty result shows the no-data view and turns off pull-to-refresh; any cards
				// turn it back on.
				if (listCardInfoBeans != null) {
					if (listCardInfoBeans.size() == 0) {
						noDataView.setVisibility(View.VISIBLE);
						list_view_card.setPullRefreshEnable(false);
					} else {
						noDataView.setVisibility(View.GONE);
						list_view_card.setPullRefreshEnable(true);
					}
				}
				//--------是否可以加载更多
				if (listCardInfos_tempBean != null && listCardInfos_tempBean.size() < 10) {
					list_view_card.setPullLoadEnable(false);
				}
				else {
					list_view_card.setPullLoadEnable(true);
				}
				// The adapter was built on listCardInfoBeans itself, so it must be notified after
				// each change to that list.
				cardAdpater.notifyDataSetChanged();
			}
		};
	};
	@Override
	public String getActivitySimpleName() {
		return MarketDetailActivity.class.getSimpleName();
	}
	//--------------------------接收广播类
	private class MyBroadcastReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			String actionString = intent.getAction();
			// The same reset as the other reload paths: clear both lists, notify the adapter, then
			// reload from page 1.
			if (actionString.equals("refresh_market_list_action")) {
				listCardInfoBeans.clear();
				listCardInfos_tempBean.clear();
				if (cardAdpater != null) {
					cardAdpater.notifyDataSetChanged();
					isFristLoad = true;
				}
				onRefresh();
			}
		}
	}

}
