/*
 * Shows the signed-in user's followed sellers in a pull-to-refresh, load-more list filled page by
 * page over HTTP. onCreate sets up the header and list, then calls onRefresh, which resets
 * pageIndex to 1 and calls getNegotiationData. That request parses each reply into listNegotiation
 * and posts a message to handler, which merges the batch into adapterNegotiation (the list backing
 * the adapter) and decides whether refresh and load-more stay enabled. pageIndex, listNegotiation
 * and adapterNegotiation are shared by the request callback, the handler and the adapter.
 */
package com.callavio.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavio.card.user.model.SellBean;
import com.callavio.card.util.DateUtil;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.CircleImageView;
import com.callavio.card.view.PagerSlidingTabStripCc;
import com.callavio.card.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcAbsListView;

/**
 * 交易情况／关注的卖家
 * 
 */
public class MyAttentionSellActivity extends BaseActivity implements XListView.IXListViewListener {
	private XListView list_view_negotiation;
	private ViewPager vp;
	private PagerSlidingTabStripCc mPagerSlidingTabStripCc;
	/**
	 * 1-based page number sent with each request; onRefresh resets it, onLoadMore advances it and
	 * onError rolls it back.
	 */
	private int pageIndex = 1;
	/**
	 * Holds only the batch parsed from the latest successful reply; the handler copies it into
	 * adapterNegotiation.
	 */
	private List<SellBean> listNegotiation = new ArrayList<SellBean>();
	/**
	 * Rows currently shown; the same list instance is handed to CardInfoPageAdaper, so changes
	 * here appear after notifyDataSetChanged.
	 */
	private List<SellBean> adapterNegotiation = new ArrayList<SellBean>();
	private LoadImage loadImage;
	private CardInfoPageAdaper negotiationAdapter;
	private List<String> listViewStr = new ArrayList<String>();
	private boolean isFristLoad = true;
	/**
	 * Set by onPageSelected to the selected tab index plus one.
	 */
	private int orderByType = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_attention_sell);
		// Runs before initListView, so the header is set up before the list is created and filled.
		changeHeader();
		initListView();
		// Loads the first page as soon as the list and its adapter exist; handler needs
		// list_view_negotiation to be non-null.
		onRefresh();
	}

	private void changeHeader() {
		try {
			ImageButton ibtn_back;
			Button btn_right;
			View convertView = findViewById(R.id.header_item);
			convertView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			convertView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
			ibtn_back = (ImageButton) convertView.findViewById(R.id.image_back);
			ibtn_back.setVisibility(View.VISIBLE);
			btn_right = (Button) convertView.findViewById(R.id.btn_right);
			TextView titleTxt = (TextView) convertView.findViewById(R.id.text_title);
			titleTxt.setText(getResources().getString(R.string.activity_my_attention_sell_title));
			btn_right.setVisibility(View.GONE);
			
			ibtn_back.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
					// Runs after finish() to apply the app's exit transition for this screen.
					Util.ActivityExit(MyAttentionSellActivity.this);
				}
			});
		} catch (Exception e) {
			Util.showLog(MyAttentionSellActivity.class, "changeHeader", e);
		}
	}

	private void initGroupIndicator() {
		try {
			// The tab strip must be looked up before addListStr, which sets its visibility;
			// otherwise that call fails and only the exception is logged.
			mPagerSlidingTabStripCc = (PagerSlidingTabStripCc) this.findViewById(R.id.mPagerSlidingTabStripCc);
			addListStr();
			vp = (ViewPager) findViewById(R.id.vp);
			vp.setAdapter(new ExamplePagerAdapter(listViewStr));
			mPagerSlidingTabStripCc.setViewPager(vp);

			mPagerSlidingTabStripCc.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				/**
				 * This method will be invoked when a new page becomes selected. Animation is not necessarily complete.
				 * 
				 * @param position
				 *            Position index of the new selected page.
				 */
				public void onPageSelected(int position) {
					// Tab 0 becomes type 1 and tab 1 becomes type 2.
					orderByType = position + 1;
					LogUtil.v(getClass(), "onPageSelected---orderByType:" + orderByType);
					// Both lists are cleared and the adapter notified before reloading, so rows
					// from the previous tab are not shown while page 1 is fetched.
					listNegotiation.clear();
					adapterNegotiation.clear();
					if (negotiationAdapter != null)
						negotiationAdapter.notifyDataSetChanged();
					LogUtil.e(position + "");
					isFristLoad = true;
					onRefresh();
				}

				/**
				 * This method will be invoked when the current page is scrolled, either as part of a programmatically initiated smooth scroll or a user initiated touch scroll.
				 * 
				 * @param position
				 *            Position index of the first page currently being displayed. Page position+1 will be visible if positionOffset is nonzero.
				 * @param positionOffset
				 *            Value from [0, 1) indicating the offset from the page at position.
				 * @param positionOffsetPixels
				 *            Value in pixels indicating the offset from position.
				 */
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				/**
				 * Called when the scroll state changes. Useful for discovering when the user begins dragging, when the pager is automatically settling to the current page, or when it is fully stopped/idle.
				 * 
				 * @param state
				 *            The new scroll state.
				 * @see ViewPager#SCROLL_STATE_IDLE
				 * @see ViewPager#SCROLL_STATE_DRAGGING
				 * @see ViewPager#SCROLL_STATE_SETTLING
				 */
				public void onPageScrollStateChanged(int state) {

				}
			});
			
			mPagerSlidingTabStripCc.setOnTabReselectedListener(new PagerSlidingTabStripCc.OnTabReselectedListener() {
	            @Override
	            public void onTabReselected(int position) {
	            }
	        });
		} catch (Exception e) {
			LogUtil.e(getClass(), "initGroupIndicator", e);
		}

	}

	private void addListStr() {
		try {
			// Two titles, so the pager built from this list has exactly two pages.
			listViewStr.add(getResources().getString(R.string.own_buy_card_receive));
			listViewStr.add(getResources().getString(R.string.own_buy_card_give));
			mPagerSlidingTabStripCc.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			Util.showLog(MyAttentionSellActivity.class, "addListStr", e);
		}
	}

	/**
	 * 初始化listview，仅初始化一次
	 */
	private void initListView() {
		try {
			loadImage = new LoadImage(this);
			list_view_negotiation = (XListView) findViewById(R.id.reserve_listview);
			// Both pull gestures start enabled; handler turns them on or off after every
			// successful load.
			list_view_negotiation.setPullLoadEnable(true);
			list_view_negotiation.setPullRefreshEnable(true);
			list_view_negotiation.setXListViewListener(this);
			negotiationAdapter = new CardInfoPageAdaper(adapterNegotiation);
			list_view_negotiation.setAdapter(negotiationAdapter);

			list_view_negotiation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Reads the row through the adapter in case the list view shifts positions,
					// for example for its own header.
					SellBean item = (SellBean) parent.getAdapter().getItem(position);
					Intent intent = new Intent(MyAttentionSellActivity.this, SellDetailInfoActivity.class);
					// The seller's ID goes to the detail screen as a String extra named memberId.
					intent.putExtra("memberId", "" + item.ID);
					startActivity(intent);
					// 左右切换
					Util.ActivitySkip(MyAttentionSellActivity.this);

				}
			});

		} catch (Exception e) {
			LogUtil.e(getClass(), "initListView", e);
		}

	}

	/**
	 * 分页获取关注的卖家列表
	 */
	private void getNegotiationData() {
		try {
			// Only the page index and the stored user ID vary; the search text parameter is always
			// sent empty.
			String DEFAULT_URL = HttpUrl.appendUrl(this, HttpUrl.HTTP_NEW_ATTENTION_SELL) + "&pageIndex=" + pageIndex + "&searchtxt=&memberid=" + Util.getUserIdFromSharedPreferce(this);
			XUtil.get(this).xhttpGet(DEFAULT_URL, new XUtil.XhttpCallBack() {

				@Override
				public void onSuccess(String result) {
					// Stops the refresh and load-more indicators before any parsing, so they stop
					// even when the reply is empty or invalid.
					onDataLoaded();
					Message msg = handler.obtainMessage();
					if (result != null && !"".equals(result)) {
						try {
							JSONObject jsonObject = new JSONObject(result);
							// A result field equal to 1 marks success; any other value sends the
							// server's msg text to be shown as a toast.
							if (1 == jsonObject.getInt("result")) {
								listNegotiation = Util.pullAttentionSellAttribute(jsonObject.getString("data"), adapterNegotiation);
								msg.what = 262;
								handler.sendMessage(msg);
							} else {
								msg.what = 263;
								msg.obj = jsonObject.getString("msg");
								handler.sendMessage(msg);
							}
							Util.closeDialog();
						} catch (JSONException e) {
							// A reply that is not valid JSON sends message 263 without an obj, so
							// handler shows no toast.
							msg.what = 263;
							handler.sendMessage(msg);
							Util.closeDialog();
							Util.showLog(MyAttentionSellActivity.class, "httpRequest", e);
						} finally {
							Util.closeDialog();
						}
					} else {
						msg.what = 263;
						handler.sendMessage(msg);
						Util.closeDialog();
					}
				}

				@Override
				public void onError(String result) {
					onDataLoaded();
					// Page 1 is never rolled back, so pageIndex stays at least 1.
					if (pageIndex > 1) {
						pageIndex--;
					}
					Message msg = handler.obtainMessage();
					// Message 327 has no case in handler; it only reaches the closeDialog call at
					// the top of handleMessage.
					msg.what = 327;
					handler.sendMessage(msg);
					Util.closeDialog();
				}
			});
		} catch (Exception e) {
			Util.showLog(MyAttentionSellActivity.class, "getNegotiationData", e);
		}
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			Util.closeDialog();
			switch (msg.what) {
			case 262:
				// On page 1 the old rows are replaced, while later pages are appended; for
				// example, a refresh returning 4 rows leaves exactly 4 rows.
				if (adapterNegotiation != null && adapterNegotiation.size() > 0 && pageIndex == 1) {
					adapterNegotiation.clear();
				}
				adapterNegotiation.addAll(listNegotiation);
				if (adapterNegotiation != null) {
					// Pull-to-refresh is switched off while there are no rows and back on once any
					// exist.
					if (adapterNegotiation.size() == 0) {
						list_view_negotiation.setPullRefreshEnable(false);
					} else {
						list_view_negotiation.setPullRefreshEnable(true);
					}
				}
				// A batch of fewer than 10 rows is treated as the last page: a batch of 7 turns
				// load-more off, a batch of 10 leaves it on.
				if (listNegotiation != null && listNegotiation.size() < 10) {
					list_view_negotiation.setPullLoadEnable(false);
				} else {
					list_view_negotiation.setPullLoadEnable(true);
				}
				negotiationAdapter.notifyDataSetChanged();
				break;
			case 263:
				// The server text is shown only when the reply carried a non-empty msg.
				if (msg.obj != null && !"".equals(msg.obj)) {
					String txt = (String) msg.obj;
					Util.toastDialog(MyAttentionSellActivity.this, txt);
				}

				break;

			default:
				break;
			}
		}
	};

	@Override
	public String getActivitySimpleName() {
		return MyAttentionSellActivity.class.getSimpleName();
	}

	private void onDataLoaded() {
		// Stops both indicators, since the same request serves both refresh and load-more.
		list_view_negotiation.stopRefresh();
		list_view_negotiation.stopLoadMore();
	}

	/**
	 * Binds each SellBean to a sell_item row; getCount and getItem read adapterNegotiation
	 * directly, the same list passed in as cardInfo.
	 */
	private class CardInfoPageAdaper extends BaseAdapter {
		private int convertViewHeight;
		ZrcAbsListView.LayoutParams param;
		private SellBean adapterCardInfo = null;
		List<SellBean> cardInfo;
		private LayoutInflater inflater;

		int bargainColorBlack;
		int bargainColorGreen;
		int otherSidePriceTextColor;
		int bargainColorRed;
		int complteAtractTextColor;

		public CardInfoPageAdaper(List<SellBean> cardInfo) {
			this.cardInfo = cardInfo;
			inflater = (LayoutInflater) MyAttentionSellActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			otherSidePriceTextColor = 0xFF000000;
			bargainColorGreen = getResources().getColor(R.color.bargain_color_green);
			bargainColorRed = getResources().getColor(R.color.bargain_color_red);
			bargainColorBlack = 0xFF000000;
			complteAtractTextColor = getResources().getColor(R.color.card_compte_a_tract_text_color);
		}

		@Override
		public int getCount() {
			return adapterNegotiation.size();
		}

		@Override
		public Object getItem(int position) {
			return adapterNegotiation.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup arg2) {
			try {
				SellHolder viewHolder = null;
				// Reused rows keep their SellHolder in the view tag, so the child views are looked
				// up only when a row is first inflated.
				if (view != null) {
					viewHolder = (SellHolder) view.getTag();
				} else {
					view = inflater.inflate(R.layout.sell_item, null);
					viewHolder = new SellHolder();
					viewHolder.textTitleImage = (CircleImageView) view.findViewById(R.id.image_head);
					viewHolder.StatusImage = (ImageView) view.findViewById(R.id.person_attribute);
					viewHolder.textCardTitleValue = (TextView) view.findViewById(R.id.text_name);
					viewHolder.sellCount = (TextView) view.findViewById(R.id.text_positive_rating_value);
					viewHolder.text_positive_rating = (TextView) view.findViewById(R.id.text_positive_rating);
					view.setTag(viewHolder);

				}
				adapterCardInfo = adapterNegotiation.get(position);
				if (adapterCardInfo != null) {

					loadImage.loadImage3(adapterCardInfo.HeadPortrait, viewHolder.textTitleImage);
					loadImage.loadImage3(adapterCardInfo.StatusImage, viewHolder.StatusImage);
					// The name is followed by the sum of the two favourable counts parsed as
					// integers, so 3 and 5 show as "(8)"; a value that is not a number throws, is
					// caught below, and leaves the row partly bound.
					viewHolder.textCardTitleValue.setText(adapterCardInfo.RealName + "(" + (Integer.parseInt("" + adapterCardInfo.SellFavorableCount) + Integer.parseInt("" + adapterCardInfo.BuyFavorableCount )) + ")");
					// With Chinese selected, the label and the count (with its unit suffix) go
					// into separate views; otherwise the count is put in front of the label and
					// the count view is emptied.
					if (Util.getSelectLagInfo(MyAttentionSellActivity.this).equals("zh")) {   
						viewHolder.text_positive_rating.setText(getResources().getString(R.string.activity_my_attention_sell_price));
						viewHolder.sellCount.setText(adapterCardInfo.SellCount + getResources().getString(R.string.activity_my_attention_sell_ge));
					} else {
							viewHolder.text_positive_rating.setText(adapterCardInfo.SellCount + " " + getResources().getString(R.string.activity_my_attention_sell_price));
							viewHolder.sellCount.setText("");
					}
				}
			} catch (Exception e) {
				Util.showLog(MyAttentionSellActivity.class, "getView", e);
			}
			return view;
		}
	}

	/**
	 * Each page is a centred TextView showing its title; the tab strip takes its titles from
	 * getPageTitle.
	 */
	public class ExamplePagerAdapter extends PagerAdapter {
		private List<String> mDataList;

		public ExamplePagerAdapter(List<String> mDataList) {
			this.mDataList = mDataList;
		}

		@Override
		public int getCount() {
			return (mDataList == null ? 0 : mDataList.size());
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			TextView tv = new TextView(container.getContext());
			tv.setText(mDataList.get(position));
			tv.setGravity(Gravity.CENTER);
			tv.setTextColor(0xFF000000);
			tv.setTextSize(24);
			container.addView(tv);
			return tv;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			// Pages are matched back by their text, so a title that is no longer in mDataList
			// gives POSITION_NONE and the pager drops that page.
			String text = ((TextView) object).getText().toString();
			int index = mDataList.indexOf(text);
			if (index >= 0) {
				return index;
			}
			return POSITION_NONE;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mDataList.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			// instantiateItem returns the view itself, so plain identity identifies a page's view.
			return view == o;
		}
	}

	@Override
	public void onRefresh() {
		// Always restarts from page 1, so handler replaces rather than appends the rows.
		pageIndex = 1;
		getNegotiationData();
	}

	@Override
	public void onLoadMore() {
		// pageIndex is incremented before the request and rolled back on a network error, so a
		// failed load-more requests that page again on the next attempt.
		pageIndex++;
		getNegotiationData();
	}

	static class SellHolder {

		CircleImageView textTitleImage;
		ImageView StatusImage;
		TextView textCardTitleValue;
		TextView sellCount;
		TextView text_positive_rating;
	}

	/**
	 * 显示距结束时间的剩余时间，结束时间为空或已过时不显示
	 * 
	 * @param tv_failure 显示剩余时间的控件
	 * @param endtime 结束时间
	 */
	private void setFailureTime(TextView tv_failure, String endtime) {
		try {
			String failureTime = "";
			// Leaves the view untouched when there is no end time; an end time that is not after
			// now also changes nothing.
			if (Util.isTextNull(endtime)) {
				return;
			}
			Date data = new Date();
			Date endtimeDate = DateUtil.sdf.parse(endtime);
			if (endtimeDate.after(data)) {
				long dataLong = data.getTime();
				long endtimeLong = endtimeDate.getTime();
				long time = endtimeLong - dataLong;
				// Whole days first, then the hours and minutes left over; for example, 95,400,000
				// ms gives day 1, hour 26 - 24 = 2 and min 1590 - 1440 - 120 = 30.
				long day = time / (24 * 60 * 60 * 1000);
				long hour = time / (60 * 60 * 1000) - day * 24;
				long min = time / (60 * 1000) - day * 24 * 60 - hour * 60;
				// Zero parts are left out: 1 day and 0 hours shows days and minutes only, and 0
				// days and 0 hours shows minutes alone.
				if (day > 0 && hour > 0) {
					failureTime = day + "" + getResources().getString(R.string.public_day) + "" + hour + "" + getResources().getString(R.string.public_hours);
				} else if (day > 0 && hour == 0) {
					failureTime = day + "" + getResources().getString(R.string.public_day);
				} else if (day == 0 && hour > 0) {
					failureTime = hour + "" + getResources().getString(R.string.public_hours);
				}
				// Minutes are always added at the end, even when they are 0.
				tv_failure.setText(failureTime + "" + min + "" + getResources().getString(R.string.public_in_minutes));
			}
		} catch (Exception e) {
			Util.showLog(getClass(), "setFailureTime()", e);
		}
	}
}
