/*
 * Shows two tabbed lists of card bids for the user id from Util.getUserIdFromSharedPreferce, and
 * pages through them from the server. The selected tab sets orderByType, which picks both the
 * request URL and how each row maps buy and sell prices. getNegotiationData fetches one page of
 * ten, and its callback posts a message to handler. handler merges the parsed page into
 * adapterNegotiation, replacing it on page 1 and appending otherwise, then redraws.
 * Pull-to-refresh resets pageIndex to 1, load-more advances it, and a RESULT_OK return from the
 * detail screen reloads from page 1.
 */
package com.callavio.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavio.card.order.bean.CardInfoBean;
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

public class MyNegotiationActivity extends BaseActivity implements XListView.IXListViewListener {
	private LoadImage loadImage;
	/**
	 * Page number sent to the server, starting at 1; onRefresh resets it, onLoadMore increments it
	 * and onError steps it back when a later page fails.
	 */
	private int pageIndex = 1;
	/**
	 * Rows parsed from the most recent response only; handler copies them into adapterNegotiation
	 * and uses their count to decide whether another page may exist.
	 */
	private List<CardInfoBean> listNegotiation = new ArrayList<CardInfoBean>();
	/**
	 * The merged rows the list adapter draws; later pages append here, while page 1 replaces the
	 * contents.
	 */
	private List<CardInfoBean> adapterNegotiation = new ArrayList<CardInfoBean>();
	private XListView list_view_negotiation;
	private CardInfoPageAdaper negotiationAdapter;
	/**
	 * Tab titles, filled by addListStr; the pager adapter keeps this same list, so it must be
	 * filled before the adapter is set.
	 */
	private List<String> listViewStr = new ArrayList<String>();
	private ViewPager vp;
    private PagerSlidingTabStripCc mPagerSlidingTabStripCc;
	private boolean isFristLoad = true;
	private int orderByType = 1;// 1 竞价；2 议价
	/**
	 * Read from the launching intent's "listType" extra on every request and sent as list_type.
	 */
	private String listType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_negotiation);
		changeHeader();
		// The list view must exist before onRefresh runs, because the response path stops its
		// indicators and toggles its pull flags.
		initListView();
		initGroupIndicator();
		// First load for the default tab, orderByType 1.
		onRefresh();
	}

	/**
	 * Turns the shared header into a back-and-title bar: the search box and right button are
	 * hidden and the title comes from the "headTitle" extra. A missing view is caught and logged,
	 * leaving the header as inflated.
	 */
	private void changeHeader() {
		try {
		View view = findViewById(R.id.header_item);
		View edit_view = view.findViewById(R.id.et_search_market_header);
		edit_view.setVisibility(View.GONE);
		View big_view = view.findViewById(R.id.head_btn_back_and_title);
		big_view.setVisibility(View.VISIBLE);
		ImageButton btnBack = (ImageButton) view.findViewById(R.id.image_back);
		btnBack.setVisibility(View.VISIBLE);
		Button btn_right = (Button) view.findViewById(R.id.btn_right);
		TextView textView = (TextView) view.findViewById(R.id.text_title);
			String result = getIntent().getStringExtra("headTitle");
			textView.setText(result);
		btn_right.setVisibility(View.GONE);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyNegotiationActivity.this.finish();
				Util.ActivityExit(MyNegotiationActivity.this);
			}
		});
		} catch (Exception e) {
			Util.showLog(MyNegotiationActivity.class,
					"changeHeader", e);
		}
	}

	// 标签
	private void initGroupIndicator() {
		try {
            // The strip is looked up first because addListStr makes it visible.
            mPagerSlidingTabStripCc = (PagerSlidingTabStripCc) findViewById(R.id.mPagerSlidingTabStripCc);
		addListStr();
		vp = (ViewPager) findViewById(R.id.vp);
		// The adapter holds the title list built just above, so it reports as many pages as titles
		// were added.
		vp.setAdapter(new ExamplePagerAdapter(listViewStr));
            mPagerSlidingTabStripCc.setViewPager(vp);

            mPagerSlidingTabStripCc.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// Page positions map to list kinds by adding one: tab 0 gives 1 and tab 1 gives 2.
				orderByType = arg0 + 1;
				LogUtil.v(getClass(), "onPageSelected---orderByType:"
						+ orderByType);
				// Both lists are emptied and the adapter told before reloading, so the old tab's
				// rows are not drawn with the new tab's price mapping while the request runs.
				listNegotiation.clear();
				adapterNegotiation.clear();
				if (negotiationAdapter != null) {
					negotiationAdapter.notifyDataSetChanged();
				}
				LogUtil.e("" + arg0);
				isFristLoad = true;
				onRefresh();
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
			public void onTabReselected(int position) {
			}
		});
		} catch (Exception e) {
			LogUtil.e(getClass(), "initGroupIndicator", e);
		}
	}

	/**
	 * Two titles give two pages; their order must match onPageSelected, with the first title
	 * meaning orderByType 1.
	 */
	private void addListStr() {
		try {
		listViewStr.add(getResources().getString(
				R.string.own_buy_card_receive));// 竞拍
		listViewStr.add(getResources().getString(R.string.own_buy_card_give));// 议价
            mPagerSlidingTabStripCc.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			Util.showLog(MyNegotiationActivity.class,
					"addListStr", e);
		}
	}

	private void initListView() {
		try {
		loadImage = new LoadImage(this);
		list_view_negotiation = (XListView) findViewById(R.id.reserve_listview);
		// Both gestures start enabled; handler later switches them by the size of each response.
		list_view_negotiation.setPullLoadEnable(true);
		list_view_negotiation.setPullRefreshEnable(true);
		// The activity itself receives onRefresh and onLoadMore.
		list_view_negotiation.setXListViewListener(MyNegotiationActivity.this);
		// The adapter is given adapterNegotiation, the same list handler fills, so
		// notifyDataSetChanged is enough to show new rows.
		negotiationAdapter = new CardInfoPageAdaper(adapterNegotiation);
		list_view_negotiation.setAdapter(negotiationAdapter);
		list_view_negotiation
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The row is read back through the list's own adapter, not by indexing
						// adapterNegotiation with the position.
						CardInfoBean cardInfo = (CardInfoBean) parent.getAdapter()
								.getItem(position);
						Intent intent = new Intent(MyNegotiationActivity.this,
								BargainNewActivity.class);
						intent.putExtra("productId", "" + cardInfo.ID);
						intent.putExtra("isBargaintoPass", true);
						intent.putExtra("createUserId", cardInfo.createUserId);
						// The detail screen's title follows the current tab.
						if (orderByType == 1) {
							intent.putExtra("headTitle", getResources()
									.getString(R.string.strings_respose_auction));
						} else {
							intent.putExtra("headTitle", getResources()
									.getString(R.string.strings_bargain_txt));
						}
						// Request code 200 is matched in onActivityResult, which reloads page 1
						// when the detail screen returns RESULT_OK.
						startActivityForResult(intent, 200);
						Util.ActivitySkip(MyNegotiationActivity.this);
					}
				});
		} catch (Exception e) {
			LogUtil.e(getClass(), "initListView", e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code or result, including a cancelled detail screen, leaves the list
		// as it is.
		if (requestCode == 200 && RESULT_OK == resultCode) {
			onRefresh();
		}
	}

	private void getNegotiationData() {
		try {
		listType = getIntent().getStringExtra("listType");
		String url = "";
		// orderByType 1 requests HTTP_NEW_MY_BARGAIN; any other value requests HTTP_NEW_MY_OFFER.
		if (orderByType == 1) {
			url = HttpUrl.appendUrl(this, HttpUrl.HTTP_NEW_MY_BARGAIN);
		} else {
			url = HttpUrl.appendUrl(this, HttpUrl.HTTP_NEW_MY_OFFER);
		}
		// Paging, member and list kind are appended as query parameters, e.g. page 2 adds
		// "&pageIndex=2&pageSize=10&memberid=<id>&list_type=<listType>"; the size 10 must match
		// the threshold in handler that turns load-more off.
		url += "&pageIndex=" + pageIndex + "&pageSize=10" + "&memberid="
				+ Util.getUserIdFromSharedPreferce(this) + "&list_type="+listType;
		XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
			@Override
			public void onSuccess(String result) {
				// Indicators stop before parsing, so they also stop when the body is empty or
				// malformed.
				onDataLoaded();
				Message msg = handler.obtainMessage();
				// An empty body is sent as 263 with no obj, which handler treats as a failure
				// without a toast.
				if (result == null || "".equals(result)) {
					msg.what = 263;
					handler.sendMessage(msg);
					Util.closeDialog();
					return;
				}
				try {
					JSONObject object = new JSONObject(result);
					// Only result 1 counts as success; the parsed page goes to listNegotiation and
					// 262 asks handler to merge it.
					if (1 == object.getInt("result")) {
						listNegotiation = Util.pullCardInfoAttribute(
								object.getString("data"), adapterNegotiation);
						msg.what = 262;
						handler.sendMessage(msg);
					} else {
						// Any other result carries the server's msg text, which handler shows as a
						// toast when it is non-empty.
						msg.what = 263;
						msg.obj = object.getString("msg");
						handler.sendMessage(msg);
					}
					Util.closeDialog();
				} catch (JSONException e) {
					// Malformed JSON is sent as 263 with no text, so the user sees no toast.
					msg.what = 263;
					handler.sendMessage(msg);
					Util.closeDialog();
					Util.showLog(MyNegotiationActivity.class, "httpRequest", e);
				} finally {
					Util.closeDialog();
				}
			}

			@Override
			public void onError(String errorMsg) {
				Message msg = handler.obtainMessage();
				// A failed request stops the indicators and steps back a load-more page so it is
				// asked for again.
				onDataLoaded();
				if (pageIndex > 1) {
					pageIndex--;
				}
				// 327 has no case in the handler, so the handler only closes the dialog.
				msg.what = 327;
				handler.sendMessage(msg);
				Util.closeDialog();
			}
		});
		} catch (Exception e) {
			Util.showLog(MyNegotiationActivity.class,
					"getNegotiationData", e);
		}
	}

	@Override
	public String getActivitySimpleName() {
		return MyNegotiationActivity.class.getSimpleName();
	}

	/**
	 * Built with the no-argument constructor on the thread that creates the activity, so
	 * handleMessage runs there and can touch the list view; each message first closes the progress
	 * dialog.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			Util.closeDialog();
			switch (msg.what) {
			case 263:
				if (msg.obj != null && !"".equals(msg.obj)) {
					String error = (String) msg.obj;
					Util.toastDialog(MyNegotiationActivity.this, error);
				}
				break;
			case 262:
				// On page 1 old rows are dropped so a refresh replaces the list; later pages
				// append. For example, a refresh with 10 rows followed by a page 2 with 4 rows
				// leaves 14.
				if (adapterNegotiation != null && adapterNegotiation.size() > 0
						&& pageIndex == 1) {
					adapterNegotiation.clear();
				}
				adapterNegotiation.addAll(listNegotiation);
				if (adapterNegotiation != null) {
					// An empty merged list turns pull-to-refresh off; any rows turn it back on.
					if (adapterNegotiation.size() == 0) {
						list_view_negotiation.setPullRefreshEnable(false);
					} else {
						list_view_negotiation.setPullRefreshEnable(true);
					}
				}
				// A last page with fewer than 10 rows turns off load-more. The check uses the
				// rows of the latest page, not the merged list.
				if (listNegotiation != null
						&& listNegotiation.size() < 10) {
					list_view_negotiation.setPullLoadEnable(false);
				} else {
					list_view_negotiation.setPullLoadEnable(true);
				}
				negotiationAdapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Ends both pull animations, whichever gesture started the request; both the success and error
	 * callbacks call it.
	 */
	private void onDataLoaded() {
		list_view_negotiation.stopRefresh();
		list_view_negotiation.stopLoadMore();
	}

	@Override
	public void onRefresh() {
		// Page 1 makes handler replace rather than append the rows.
		this.pageIndex = 1;
		getNegotiationData();
	}

	@Override
	public void onLoadMore() {
		// The index is bumped before the request; onError steps it back if that page fails.
		this.pageIndex++;
		getNegotiationData();
	}

	/**
	 * Writes the time left until effectiveTimeStr into textView as days, hours and minutes. An
	 * empty string or a time already past leaves the text unchanged, and a parse failure is only
	 * logged.
	 */
	private void setFailureTime(TextView textView, String effectiveTimeStr) {
		try {
			String result = "";
			if (Util.isTextNull(effectiveTimeStr)) {
				return;
			}
			Date nowTime = new Date();
			// Parsed with DateUtil.sdf, so the string must follow that formatter's pattern.
			Date effectiveTime = DateUtil.sdf.parse(effectiveTimeStr);
			if (effectiveTime.after(nowTime)) {
				long time = effectiveTime.getTime() - nowTime.getTime();
				// Whole days, then leftover hours, then leftover minutes. For 93,900,000 ms ahead:
				// day 1, hour 26 - 24 = 2, minutes 1565 - 1440 - 120 = 5, giving 1, day label, 2,
				// hours label, 5, minutes label.
				long day = time / 86400000;
				long hour = time / 3600000 - day * 24;
				long finalTime = time / 60000 - day * 24 * 60 - 60 * hour;
				// Zero parts are dropped; with day and hour both 0, result stays empty and only
				// the minutes are shown.
				if (day > 0 && hour > 0) {
					result = day + getResources().getString(R.string.public_day)
							+ hour
							+ getResources().getString(R.string.public_hours);
				} else if (day > 0 && hour == 0) {
					result = day + getResources().getString(R.string.public_day);
				} else if (day == 0 && hour > 0) {
					result = hour + getResources().getString(R.string.public_hours);
				}
				textView.setText(result + finalTime + getResources().getString(R.string.public_in_minutes));
			}
		} catch (Exception e) {
			Util.showLog(getClass(), "setFailureTime()", e);
		}
	}

	/**
	 * View holder stored in each row's tag so reused rows skip findViewById; getView fills eight
	 * of these fields and leaves the rest null.
	 */
	static class CardListHolder {
		TextView textPayAcount;
		TextView textPostMoney;
		TextView textViewOdd;
		TextView textCardTitleValue;
		TextView textCardHprice;
		TextView textCardTriggerprice;
		TextView textCardMoneyMutiple;
		TextView textCardMoneyValue;
		TextView beforeTextCardMoneyValue;
		TextView textCardMyprice;
		TextView textViewAuctionCount;
		TextView textViewEffectiveTime;
		Button confirmBtnShipping;
		Button leftWordBtn;
		TextView textViewHighPriceTitle;
		TextView textViewTriggerPriceTitle;
		TextView textViewAuctionCount2;
		TextView textViewAddress;
		CircleImageView circleImageView;
		Button evaluateBtn;
		Button lodgeAComplaintBtn;
		View imageViewIsBarGain;
		Button imageViewBargainPic;
		ImageView textTitleImage;
		TextView tv_count;
		TextView tv_realname;
		TextView tv_shuliang;
		TextView tv_total;
		RelativeLayout rl_total;
		RecyclerView recycler_content;
		TextView tv_is_guarantee;
		TextView tv_is_guarantee_not;
		TextView textName;
		TextView textViewBargainCount;
		TextView tv_chengjiaojia;
	}

	/**
	 * Draws adapterNegotiation rows with the bargain_item layout; count and items come from the
	 * activity's list, which is the same list handed to the constructor in initListView.
	 */
	private class CardInfoPageAdaper extends BaseAdapter {
		int bargainColorGreen;
		int bargainColorRed;
		int bargainColorBlack;
		int otherSidePriceTextColor;
		List<CardInfoBean> cardInfo;
		private CardInfoBean adapterCardInfo = null;
		private int convertViewHeight;
		private LayoutInflater inflater;
		ZrcAbsListView.LayoutParams param;

		public CardInfoPageAdaper(List<CardInfoBean> cardInfo) {
			this.cardInfo = cardInfo;
			// Colours are resolved once here instead of on every getView call.
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.otherSidePriceTextColor = Color.BLACK;
			this.bargainColorGreen = getResources().getColor(
					R.color.bargain_color_green);
			this.bargainColorRed = getResources().getColor(
					R.color.bargain_color_red);
			this.bargainColorBlack = Color.BLACK;
			this.complteAtractTextColor = getResources().getColor(
					R.color.card_compte_a_tract_text_color);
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

		int complteAtractTextColor;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CardListHolder holder;
			try {
				// A recycled row already carries its holder in its tag; only new rows are inflated
				// and sized.
				if (convertView != null) {
					holder = (CardListHolder) convertView.getTag();
				} else {
					convertView = inflater.inflate(R.layout.bargain_item, null);
					holder = new CardListHolder();
					holder.textCardTitleValue = (TextView) convertView
							.findViewById(R.id.text_title);
					holder.textCardHprice = (TextView) convertView
							.findViewById(R.id.other_side__value);
					holder.textCardMyprice = (TextView) convertView
							.findViewById(R.id.my_price_value);
					holder.textViewEffectiveTime = (TextView) convertView
							.findViewById(R.id.effective_time);
					holder.textViewAuctionCount = (TextView) convertView
							.findViewById(R.id.textview_right_state);
					holder.textTitleImage = (ImageView) convertView
							.findViewById(R.id.image_market_detail);
					holder.imageViewBargainPic = (Button) convertView
							.findViewById(R.id.image_bargain_on_pic);
						holder.tv_realname = (TextView) convertView
								.findViewById(R.id.textview_right_realname);
					// New rows get the fixed height from own_buy_card_list_item_height_new through
					// ZrcAbsListView layout params.
					convertViewHeight = getResources().getDimensionPixelSize(
							R.dimen.own_buy_card_list_item_height_new);
					param = new ZrcAbsListView.LayoutParams(
							AbsListView.LayoutParams.MATCH_PARENT,
							convertViewHeight);
					convertView.setLayoutParams(param);
					convertView.setTag(holder);
				}
				adapterCardInfo = adapterNegotiation.get(position);
				if (adapterCardInfo != null) {
					loadImage.loadImage3(adapterCardInfo.TitImg,
							holder.textTitleImage);
					holder.textCardTitleValue.setText(adapterCardInfo.Title);
					// Tab 1 shows buyPrice in the other-side field and sellPrice in the my-price
					// field; tab 2 swaps them. A null, empty or "0" price shows "--".
					if (orderByType == 1) {// 竞价
						if (adapterCardInfo.buyPrice != null
								&& !"".equals(adapterCardInfo.buyPrice)
								&& !"0".equals(adapterCardInfo.buyPrice)) {
							holder.textCardHprice
									.setText("￥" + adapterCardInfo.buyPrice);
						} else {
							holder.textCardHprice.setText("--");
						}
						if (adapterCardInfo.sellPrice != null
								&& !"".equals(adapterCardInfo.sellPrice)
								&& !"0".equals(adapterCardInfo.sellPrice)) {
							holder.textCardMyprice
									.setText("￥" + adapterCardInfo.sellPrice);
						} else {
							holder.textCardMyprice.setText("--");
						}
						// Tab 1 shows the buyer's real name, tab 2 the seller's.
						holder.tv_realname.setText(adapterCardInfo.BuyRealName);
					} else if (orderByType == 2) {// 议价
						if (adapterCardInfo.sellPrice != null
								&& !"".equals(adapterCardInfo.sellPrice)
								&& !"0".equals(adapterCardInfo.sellPrice)) {
							holder.textCardHprice
									.setText("￥" + adapterCardInfo.sellPrice);
						} else {
							holder.textCardHprice.setText("--");
						}
						holder.textCardMyprice
								.setTextColor(otherSidePriceTextColor);
						if (adapterCardInfo.buyPrice != null
								&& !"".equals(adapterCardInfo.buyPrice)
								&& !"0".equals(adapterCardInfo.buyPrice)) {
							holder.textCardMyprice
									.setText("￥" + adapterCardInfo.buyPrice);
						} else {
							holder.textCardMyprice.setText("--");
						}
						holder.tv_realname
								.setText(adapterCardInfo.SellRealName);
					}

					// commodityStatus -1, -2 and 1 pick a fixed label; Status 0, 2 and 3 below may
					// then replace it with a countdown from setFailureTime.
					if (adapterCardInfo.commodityStatus == -1) {
						holder.textViewEffectiveTime.setText(getResources()
								.getString(
										R.string.activity_my_negotiation_over));
					} else if (adapterCardInfo.commodityStatus == -2) {
						holder.textViewEffectiveTime
								.setText(getResources()
										.getString(
												R.string.activity_my_negotiation_sold));
					} else if (adapterCardInfo.commodityStatus == 1) {
						holder.textViewEffectiveTime
								.setText(getResources()
										.getString(
												R.string.activity_my_negotiation_offer));
					}

					// Status picks the state label and which price is coloured: green marks the
					// counter-offered price for Status 1, red the answered price for Status 2 or
					// 3, and the tab decides which field holds it.
					if (adapterCardInfo.Status == 0) {// 出价
						if (orderByType == 1) {
							holder.textViewAuctionCount
									.setText(getResources()
											.getString(
													R.string.activity_my_negotiation_myresponse));
							holder.textViewAuctionCount.setVisibility(View.VISIBLE);
						} else {
							holder.textViewAuctionCount
									.setText(getResources()
											.getString(
													R.string.activity_my_negotiation_response));
							holder.textViewAuctionCount.setVisibility(View.VISIBLE);
						}
						MyNegotiationActivity.this
								.setFailureTime(
										holder.textViewEffectiveTime,
										adapterCardInfo.failureTime);
						holder.textCardHprice.setTextColor(bargainColorBlack);
						holder.textCardMyprice.setTextColor(bargainColorBlack);
					} else if (adapterCardInfo.Status == 1) {// 还价
						holder.textViewAuctionCount.setText(getResources()
								.getString(R.string.activity_my_negotiation_bargain));
						holder.textViewAuctionCount.setVisibility(View.VISIBLE);
						if (orderByType == 1) {
							holder.textCardHprice
									.setTextColor(bargainColorBlack);
							holder.textCardMyprice
									.setTextColor(bargainColorGreen);
						} else if (orderByType == 2) {
							holder.textCardHprice
									.setTextColor(bargainColorGreen);
							holder.textCardMyprice.setTextColor(bargainColorBlack);
						}
					} else if (adapterCardInfo.Status == 2 || adapterCardInfo.Status == 3) {// 接受、拒绝
						if (orderByType == 1) {
							holder.textViewAuctionCount
									.setText(getResources()
											.getString(
													R.string.activity_my_negotiation_response));
							holder.textViewAuctionCount
									.setVisibility(View.VISIBLE);
							holder.textCardHprice.setTextColor(bargainColorRed);
							holder.textCardMyprice
									.setTextColor(bargainColorBlack);
						} else if (orderByType == 2) {
							holder.textViewAuctionCount
									.setText(getResources()
											.getString(
													R.string.activity_my_negotiation_myresponse));
							holder.textViewAuctionCount
									.setVisibility(View.VISIBLE);
							holder.textCardHprice
									.setTextColor(bargainColorBlack);
							holder.textCardMyprice.setTextColor(bargainColorRed);
						}
						MyNegotiationActivity.this
								.setFailureTime(
										holder.textViewEffectiveTime,
										adapterCardInfo.failureTime);
					} else if (adapterCardInfo.Status == 4) {// 商品失效
						holder.textCardHprice.setTextColor(complteAtractTextColor);
						holder.textViewAuctionCount.setText(getResources()
								.getString(R.string.activity_my_negotiation_effectiveness));// 商品失效
						holder.textViewAuctionCount.setVisibility(View.VISIBLE);
						holder.textCardHprice.setTextColor(bargainColorBlack);
						holder.textCardMyprice.setTextColor(bargainColorBlack);
					}
				}
			} catch (Exception e) {
				Util.showLog(MyNegotiationActivity.class,
						"getView", e);
			}
			// After an exception the row is returned as far as it was filled.
			return convertView;
		}
	}

	/**
	 * ViewPager Adapter
	 */
	public class ExamplePagerAdapter extends PagerAdapter {

		private List<String> mDataList;

		public ExamplePagerAdapter(List<String> mDataList) {
			// Keeps the caller's list, so titles added to it later show after
			// notifyDataSetChanged.
			this.mDataList = mDataList;
		}

		@Override
		public int getCount() {
			// A null list gives zero pages.
			return mDataList == null ? 0 : mDataList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page is a centred black TextView showing its tab title at size 24.
			TextView view = new TextView(container.getContext());

			view.setText(mDataList.get(position));
			view.setGravity(Gravity.CENTER);
			view.setTextColor(Color.BLACK);
			view.setTextSize(24);

			container.addView(view);

			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position,
				Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			// Finds a page by its title text: a title still in the list keeps its index, and one
			// no longer there returns POSITION_NONE so the pager drops the page.
			String text = ((TextView) object).getText().toString();
			int index = mDataList.indexOf(text);
			if (index >= 0) {
				return index;
			}
			return POSITION_NONE;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles come from mDataList at the same index as the page.
			return mDataList.get(position);
		}
	}

}
