/*
 * Home screen of the card market: it shows a rotating ad banner, a search field and category
 * tiles, and fills some counts from the server each time it resumes. onResume starts two GET
 * requests (home-page data and ad list). Their callbacks parse the JSON and post result codes to a
 * shared Handler, which updates views on the UI thread. The parsed home-page data is kept in
 * cardIndex and hashMapImageItems between the callback and the handler. Scrolling fades the title
 * bar in over the banner, and banner taps route to a web page, a card detail, a search screen or
 * another request depending on the ad's clickType.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.callavio.card.bean.ADBean;
import com.callavio.card.bean.CardIndex;
import com.callavio.card.bean.ImageItem;
import com.callavio.card.pullable.PullToRefreshLayout;
import com.callavio.card.pullable.PullableScrollView;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.RushDataHelper;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.ImageCycleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {
	LoadImage loadImage;
	private EditText market_search;
	RushDataHelper rushDataHelper;
	private ImageCycleView mAdView;
	/**
	 * Built fresh by pullJsonData on each successful home-page response and read by
	 * setTextHomePageDataInfo; it stays null until the first success, and the handler then leaves
	 * the text views untouched.
	 */
	private CardIndex cardIndex;
	/**
	 * Items keyed by their Title, filled in pullJsonData; a repeated title keeps the last item,
	 * and entries are never removed, so titles from earlier responses remain after a refresh.
	 */
	HashMap<String, ImageItem> hashMapImageItems = new HashMap<String, ImageItem>();
	private PullableScrollView scrollview;
	private PullToRefreshLayout pullToRefreshLayout;
	private RelativeLayout rl_title;
	/**
	 * Stays null until the handler receives a non-empty ad list; banner taps index into it by
	 * position, so it must match the URLs last given to mAdView.
	 */
	private List<ADBean> list_ad = null;
	private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
		@Override
		public void onImageClick(int pos, View imageView) {
			// pos is the banner index, which matches list_ad because initImageLoop builds the URL
			// list in the same order.
			ADBean tempADBean = list_ad.get(pos);
			// clickType selects the target: 0 opens the ad URL in a web view unless it contains
			// "sellerdetail", 2 opens a card detail, 3 opens search with clickUrl as the key, and
			// 1 hands the request to rushDataHelper.
			if (tempADBean.clickType == 0) {
				if (tempADBean.clickUrl.contains("sellerdetail")) {
				} else {
					Intent intent = new Intent(
							com.callavio.card.MarketActivity.this,
							ADWebViewActivity.class);
					intent.putExtra("clickUrl", tempADBean.clickUrl);
					intent.putExtra("title", tempADBean.title);
					AnimCommon.set(R.anim.activity_in_from_right,
							R.anim.activity_out_to_left);
					startActivity(intent);
					Util.ActivitySkip(MarketActivity.this);
				}
			} else if (tempADBean.clickType == 1) {
				rushDataHelper.httpRequest(388, 389);
			} else if (tempADBean.clickType == 2) {
				Intent intent = new Intent(
						com.callavio.card.MarketActivity.this,
						CardDetailActivity.class);
				// clickUrl is appended to the card detail base URL, and the result is passed
				// through Util.getNewestDetailUrlWithLag before it goes to the detail screen.
				intent.putExtra(
						"clickUrl",
						Util.getNewestDetailUrlWithLag(
								com.callavio.card.MarketActivity.this,
								HttpUrl.CARD_DETAIL_INFO_HTTP
										+ tempADBean.clickUrl));
				intent.putExtra("title", getResources()
						.getString(R.string.strings_card_detail));
				AnimCommon.set(R.anim.activity_in_from_right,
						R.anim.activity_out_to_left);
				startActivity(intent);
				Util.ActivitySkip(MarketActivity.this);
			} else if (tempADBean.clickType == 3) {
				Intent intent = new Intent(
						com.callavio.card.MarketActivity.this,
						SearchTitleActivity.class);
				intent.putExtra("isFromMarketDetail", false);// 是否从MarketDetailActivity页跳转过来的
				intent.putExtra("isSearchProductMarketDetail", true);
				intent.putExtra("searchKey", tempADBean.clickUrl);
				startActivity(intent);
				Util.ActivitySkip(MarketActivity.this);
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.market_new);
		pullToRefreshLayout = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
		pullToRefreshLayout
				.setOnRefreshListener(this);
		loadImage = new LoadImage(MarketActivity.this);
		// The helper gets this activity's handler, so any replies it posts go through the same
		// handleMessage switch.
		rushDataHelper = new RushDataHelper(this,handler);
		market_search = (EditText) findViewById(R.id.et_search);
		mAdView = (ImageCycleView) findViewById(R.id.ad_view);
		market_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MarketActivity.this,SearchTitleActivity.class);
				intent.putExtra("isFromMarketDetail", false);// 是否从MarketDetailActivity页跳转过来的
				intent.putExtra("isSearchProductMarketDetail", true);
				startActivity(intent);
				Util.ActivitySkip(MarketActivity.this);
			}
		});
		// init needs the layout set above, because it looks up the scroll view and the title bar.
		init();
	}
	private void login(){
		try {
			String url = HttpUrl.appendUrl(this,HttpUrl.LOGIN_HTTP);
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("loginname","10000000000"));
			params.add(new BasicNameValuePair("password","PASSWORD_PLACEHOLDER"));
			params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
			XUtil.get(this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
				
				@Override
				public void onSuccess(String result) {
                    LogUtil.v(getClass(), "onSuccess---result:"+result);                    				
				}
				
				@Override
				public void onError(String ex) {
					 LogUtil.v(getClass(), "onError---error:"+ex);                                        				
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "login", e);
		}
	}
	private void init() {
		try {
			scrollview = (PullableScrollView) findViewById(R.id.listview_placemore);
			rl_title = (RelativeLayout) findViewById(R.id.et_search_market_header);
			// The title bar starts fully transparent over the banner, and the scroll listener
			// below raises its alpha as the page scrolls.
			rl_title.getBackground().setAlpha(0);
			// The title bar is hidden while the pull-to-refresh layout reports isShow true and
			// shown again when it reports false.
			pullToRefreshLayout
					.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
						@Override
						public void isShow(boolean isShow) {
							if (isShow) {
								rl_title.setVisibility(View.GONE);
							}else{
								rl_title.setVisibility(View.VISIBLE);
							}
						}
					});
			//如果你需要改变背景色、头像、等见其他效果,请酌情修改此处及相关方法
			scrollview.setOnScrollChangedListener(new PullableScrollView.OnScrollChangedListener() {
				@Override
				public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
					// The height is zero before layout, and skipping then avoids dividing by zero.
					if (mAdView != null && mAdView.getHeight() > 0) {
						//获取焦点图高度
						int adViewHeight = mAdView.getHeight();
						if (t < adViewHeight) {
							//随着滑动逐渐显示titlebar
							int alpha = (int) ((new Float(t) / new Float(adViewHeight)) * 255);
							rl_title.getBackground().setAlpha(alpha);
						}else {
							//超过焦点图高度，titlebar不透明
							rl_title.getBackground().setAlpha(255);
						}
					}
				}
			});
		} catch (Exception e) {
			Util.showLog(MarketActivity.class, "initView", e);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getActivitySimpleName());
		MobclickAgent.onResume(this);
		// Both requests run on every resume, so the banner and counts are reloaded whenever the
		// user comes back to this screen.
		initView();
	}

	@Override
	public String getActivitySimpleName() {
		return MarketActivity.class.getSimpleName();
	}

	/**
	 * Shared click handler for the category tiles: each known tile id adds a type and display name
	 * for MarketDetailActivity.
	 */
	public void btnClick(View view) {
		try {

			Intent intent = new Intent(MarketActivity.this,
					MarketDetailActivity.class);
			switch (view.getId()) {
			case R.id.market_new_ll1:// 篮球卡
				intent.putExtra("type", "1");
				intent.putExtra("typeName", "篮球卡");
				break;
			case R.id.market_new_ll2:// 足球卡
				intent.putExtra("type", "2");
				intent.putExtra("typeName", "足球卡");
				break;
			case R.id.market_new_ll3:// 冰球卡
				intent.putExtra("type", "515");
				intent.putExtra("typeName", "冰球卡");
				break;
			case R.id.market_new_ll4:// 棒球卡
				intent.putExtra("type", "516");
				intent.putExtra("typeName", "棒球卡");
				break;
			case R.id.market_new_ll5:// 橄榄球卡
				intent.putExtra("type", "517");
				intent.putExtra("typeName", "橄榄球卡");
				break;
			case R.id.market_new_ll6:// 万智牌
				intent.putExtra("type", "667");
				intent.putExtra("typeName", "万智牌");
				break;
			case R.id.market_new_ll7:// 美漫/影视
				intent.putExtra("type", "767");
				intent.putExtra("typeName", "美漫/影视");
				break;
			case R.id.market_new_ll8:// 其他卡
				intent.putExtra("type", "519");
				intent.putExtra("typeName", "其他卡");
				break;
			default:
				break;
			}
			// Any view other than image_ku_ka_seckill starts MarketDetailActivity, including ids
			// that hit the default case, which then opens with no type extras.
			if (view.getId() != R.id.image_ku_ka_seckill) {
				AnimCommon.set(R.anim.activity_in_from_right,
						R.anim.activity_out_to_left);
				startActivity(intent);
				Util.ActivitySkip(MarketActivity.this);
			}
		} catch (Exception e) {
			LogUtil.e(MarketActivity.class, "btnClick", e);
		}
	}

	/**
	 * Runs on the main thread. Codes 390/391 come from httpRequest and 392/393 from httpRequest2,
	 * as chosen in initView. Every message first closes the loading dialog.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			Util.closeDialog();
			switch (msg.what) {
			case 390:
				setTextHomePageDataInfo();
				break;
			case 391:
				// An empty or null error text shows no toast.
				if (msg.obj != null && !"".equals(msg.obj)) {
					String error = (String) msg.obj;
					ToastManager.showToast(MarketActivity.this, error);
				}
				break;
			case 392:
				// The cast is unchecked; obj is the list built by Util.getADList in httpRequest2.
				// An empty list leaves the previous banner in place.
				List<ADBean> tempList = (List<ADBean>) msg.obj;
				if (tempList != null && tempList.size() > 0){
					list_ad = tempList;
					initImageLoop();
				}
				break;
			case 393:
				if (msg.obj != null && !"".equals(msg.obj)) {
					String error = (String) msg.obj;
					ToastManager.showToast(MarketActivity.this, error);
				}
				break;
			default:
				break;
			}
		}
	};

	private void initView() {
		try {
			// Both requests start together and the order of their replies is not fixed. Each one
			// closes and reopens the loading dialog, so the second call replaces the dialog shown
			// by the first.
			httpRequest(390, 391);
			httpRequest2(392, 393);
		} catch (Exception e) {
			Util.showLog(MarketActivity.class, "initView", e);
		}

	}

	/**
	 * Reads TotalCount, Total, IsActivity and the items array into a new CardIndex. A missing key
	 * throws into the catch, which leaves cardIndex partly filled; httpRequest still posts the
	 * success code afterward.
	 */
	private void pullJsonData(JSONObject jsonObject) {
		try {
			cardIndex = new CardIndex();
			cardIndex.totalCount = jsonObject.getString("TotalCount");
			cardIndex.Total = jsonObject.getString("Total");
			cardIndex.isActivity = jsonObject.getString("IsActivity");
			JSONArray secondArr = jsonObject.getJSONArray("items");
			int arrLength = secondArr.length();
			List<ImageItem> tempImageItems = new ArrayList<ImageItem>();
			for (int k = 0; k < arrLength; k++) {
				JSONObject childObject = secondArr.getJSONObject(k);
				ImageItem image = new ImageItem();
				image.imageUrl = childObject.getString("ImageUrl");
				image.title = childObject.getString("Title");
				image.sort = childObject.getString("Sort");
				image.commodityCount = childObject.getString("CommodityCount");
				tempImageItems.add(image);
				// Indexed by title so setTextHomePageDataInfo can look up the basketball and
				// football items by their Chinese titles.
				hashMapImageItems.put(image.title, image);
			}
			cardIndex.listImageItems = tempImageItems;

		} catch (Exception e) {
			Util.showLog(MarketActivity.class, "pullJsonData", e);
		}
	}

	/**
	 * The success and error codes are supplied by the caller. A null or empty body, or unparseable
	 * JSON, sends no message at all, so the only visible effect is the dialog closing.
	 */
	private void httpRequest(final int successCode, final int errorCode) {
		try {
			Util.booleanRefresh = false;
			Util.closeDialog();
			Util.showDialog(this);
			String url = HttpUrl
					.appendUrl(this, HttpUrl.GET_HOME_PAGE_PIC);
			XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String result) {
					Util.closeDialog();
					if (result == null || "".equals(result)) {
						return;
					}
					Message msg = handler.obtainMessage();
					try {
						JSONObject jsonObject = new JSONObject(result);
						// A result of 1 means success. pullJsonData runs before the message is
						// sent, so the handler sees the new cardIndex. Any other value forwards
						// the server's msg text as the error.
						if (1 == jsonObject.getInt("result")) {
							pullJsonData(jsonObject.getJSONObject("data"));
							msg.what = successCode;
							handler.sendMessage(msg);
						} else {
							msg.what = errorCode;
							msg.obj = jsonObject.getString("msg");
							handler.sendMessage(msg);
						}
					} catch (JSONException e1) {
						Util.showLog(MarketActivity.class, "httpRequest", e1);
					}
				}

				@Override
				public void onError(String ex) {
					Util.closeDialog();
					Message msg = handler.obtainMessage();
					msg.what = errorCode;
					msg.obj = ex;
					handler.sendMessage(msg);
				}
			});
		} catch (Exception e) {
			Util.showLog(MarketActivity.class, "httpRequest", e);
		}

	}	
	/**
	 * Same flow as httpRequest but for the ad list. Here the whole raw response string goes to
	 * Util.getADList, not just the data object.
	 */
	private void httpRequest2(final int successCode, final int errorCode) {
		try {
			Util.booleanRefresh = false;
			Util.closeDialog();
			Util.showDialog(this);
			String url = HttpUrl.appendUrl(this,
					HttpUrl.AD_PIC_LIST_HTTP);
			XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String result) {
					Util.closeDialog();
					if (result == null || "".equals(result)) {
						return;
					}
					Message msg = handler.obtainMessage();
					try {
						JSONObject jsonObject = new JSONObject(result);
						if (1 == jsonObject.getInt("result")) {
							// A fresh list is passed each time, so the handler receives a new list
							// rather than adding to the old one.
							msg.obj = Util.getADList(result, new ArrayList<ADBean>());
							msg.what = successCode;
							handler.sendMessage(msg);
						} else {
							msg.what = errorCode;
							msg.obj = jsonObject.getString("msg");
							handler.sendMessage(msg);
						}
					} catch (JSONException e1) {
						Util.showLog(MarketActivity.class, "httpRequest", e1);
					}
				}

				@Override
				public void onError(String ex) {
					Util.closeDialog();
					Message msg = handler.obtainMessage();
					msg.what = errorCode;
					msg.obj = ex;
					handler.sendMessage(msg);
				}
			});
		} catch (Exception e) {
			Util.showLog(MarketActivity.class, "httpRequest", e);
		}

	}	
	/**
	 * Copies each ad's imgUrl in list order, so banner position i maps to list_ad.get(i) in the
	 * click listener.
	 */
	private void initImageLoop() {
		try {
			ArrayList<String> imageUrlList = new ArrayList<String>();
			for (int i = 0; i < list_ad.size(); i++) {
				imageUrlList.add(list_ad.get(i).imgUrl);
			}
			mAdView.setImageResources(imageUrlList, mAdCycleViewListener);// 设置图片链接
			if (list_ad.size() == 1) {// 如果只有一个广告，就不自动滚动
				mAdView.pushImageCycle();
				mAdView.setDelayTime(500000000);
			} else {// 如果有多个广告，自动滚动,自动滚动的间隔为3秒
				mAdView.startImageCycle();
				mAdView.setDelayTime(3000);
			}

		} catch (Exception e) {
			Util.showLog(MarketActivity.class, "initImageLoop()", e);
		}
	}
	/**
	 * If either the basketball or football title is missing from the map, get returns null and the
	 * NullPointerException is caught and logged. By then the Total text has already been set.
	 */
	private void setTextHomePageDataInfo() {
		try {
			if (cardIndex != null) {
				TextView text_activity_explain = (TextView) findViewById(R.id.text_activity_explain);
				text_activity_explain.setText(cardIndex.Total);
				TextView text_view_ball_text = (TextView) findViewById(R.id.text_view_ball_text);
				TextView text_view_foot_ball_text = (TextView) findViewById(R.id.text_view_foot_ball_text);
				text_view_ball_text.setText("现已发布 "
						+ hashMapImageItems.get("篮球").commodityCount + " 张");
				text_view_foot_ball_text.setText("现已发布 "
						+ hashMapImageItems.get("足球").commodityCount + " 张");

			}
		} catch (Exception e) {
			Util.showLog(MarketActivity.class, "setTextHomePageDataInfo", e);
		}
	}
	/**
	 * 如果要支持上拉操作，重写该方法
	 */
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout2) {
	}

}
