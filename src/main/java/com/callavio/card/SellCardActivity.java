/*
 * Shows two card lists, one of the user's store cards and one of their ask-card posts, plus a
 * merchant status area that shows a web page, a deposit pay panel or a settled panel. Each list
 * builds a paged URL, fetches it through HttpStroeList and posts a copy of the batch to the
 * main-looper handler. The handler clears the list on page 1, appends the batch and refreshes the
 * adapter. Category filters come from a cached JSON string or a network request and set the
 * default category for both lists. A deposit payment asks the server for a pay request string and
 * passes it to the unified pay plugin through handler message 6289. The EventBus registration in
 * onCreate is undone in onDestroy.
 */
package com.callavio.card;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.callavio.card.adapter.AskCardAdapter;
import com.callavio.card.adapter.SellCardNewAdapter;
import com.callavio.card.address.ManagerReceiveAddressActivity;
import com.callavio.card.bean.FilterCondition;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.main.MainActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.pay.OrderPrePayActivity;
import com.callavio.card.user.get.MyAuctionActivity;
import com.callavio.card.user.guarantee.GuaranteePayActivity;
import com.callavio.card.user.merchants.JifenguizeActivity;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CardFilterRequest;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpCardList;
import com.callavio.card.util.HttpStroeList;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.AutoLoadListener;
import com.callavio.card.view.StickyLayout;
import com.callavio.card.view.StickyLayout2;
import com.callavio.card.view.xlistview.XListView;
import com.callavio.card.wallet.WalletHomeListBean;
import com.callavio.card.wallet.WalletInfoBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The XListView refresh and load-more interface drives paging of the store list through onRefresh
 * and onLoadMore. Each sticky-layout listener pair serves one of the two lists.
 */
public class SellCardActivity extends BaseActivity implements
		StickyLayout.OnGiveUpTouchEventListener,
		StickyLayout.OnTouchMoveEventListener,
		XListView.IXListViewListener,
		StickyLayout2.OnGiveUpTouchEventListener,
		StickyLayout2.OnTouchMoveEventListener {

	private StickyLayout sell_sticky_layout;
	/**
	 * Stays 0. It is passed to the sticky layout and is the threshold that touchMoveEvent compares
	 * curY against.
	 */
	private int center_head_height = 0;
	private ListView list_view_card;
	/**
	 * Both adapters wrap the same listCardInfoBeans. cardAdpater is attached for store_type 1 and
	 * otherAdpater for types 2 and 3, and the indicator buttons swap them on list_view_card.
	 */
	private SellCardNewAdapter cardAdpater, otherAdpater;

	/**
	 * Backing list of the store tab. Message 306 fills it, and it loses an entry only after the
	 * server confirms a delete.
	 */
	List<CardInfoBean> listCardInfoBeans = Collections
			.synchronizedList(new ArrayList<CardInfoBean>());

	private HttpCardList httpCardList;
	private HttpStroeList httpStroeList;
	private TextView tv_select_type, tv_title_sell_card, tv_title_ask_card;
	private ImageButton delete_btn;
	/**
	 * listCondtions is filled by getFilterData and read by the request-33 result mapping.
	 * listCondtions2 is filled by getFilterData2 and read by every returnCategory helper.
	 */
	private List<FilterCondition> listCondtions = new ArrayList<FilterCondition>();
	private List<FilterCondition> listCondtions2 = new ArrayList<FilterCondition>();

	/**
	 * store_type picks the store endpoint: 1 is the warehouse URL, 2 and 3 are the sold-list URL
	 * with selltype 2 and selltype 1. pageIndex is the 1-based page of that list.
	 */
	private int store_type = 1, pageIndex = 1;
	/**
	 * Set from the default category by message 260 or 5464 and from a request-2 filter result.
	 * columnTypeId is passed to AddCardActivity.
	 */
	private String columnTypeId = "", columnTypeName = "";
	private CardFilterRequest cardFilterRequest;
	/**
	 * Follows the fixed-price and bargain toggle, 1 or 2, and is passed to both add screens.
	 */
	private int sellType = 1;
	private boolean isSellCardType = true;//true 出售卡牌  false 卡牌求购

	private WebView webView;
	private LinearLayout llCardSettled, llPayView;
	/**
	 * Set by updateInfo's callback, falling back to the stored copy. The settlement "2" branch
	 * reads its id and Token.
	 */
	private UserInfo userInfo;
	private Button btnAliPay, btnWxPay;
	private TextView accountManageTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// EventBus is registered before the views are built and unregistered in onDestroy. The two
		// filter loads run last because their messages write into tv_select_type and
		// tv_select_type_ask_card, which init and init2 look up.
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		setContentView(R.layout.sell_card);
		init();
		initIndicator();
		initListView();
		init2();
		initIndicator2();
		initListView2();
		getFilterData();
		getFilterData2();
	}

	//=================================================== 求购列表 ===========================================================
	private StickyLayout2 ask_card_sticky_layout;
	private ListView list_view_ask_card;
	private AskCardAdapter askCardAdpater;
	private HttpStroeList httpStroeListAskCard;
	private TextView tv_select_type_ask_card;
	private int ask_card_type = 1; //1 求购卡牌 2 已结束的求购卡牌
	/**
	 * Stays 0 and is the threshold used by touchMoveEvent2.
	 */
	private int center_head_height_ask_card = 0;
	private String columnTypeIdAskCard = "", columnTypeNameAskCard = "";
	/**
	 * 1-based page of the ask list. The tab buttons and onResume reset it to 1, and
	 * autoLoadCallAskCard advances it.
	 */
	private int pageIndexAskCard = 1;

	/**
	 * The list and askCardAdpater share listCardInfosAskCardBean, so message 4897 only has to
	 * change that list and notify. Scrolling to the end runs autoLoadCallAskCard.
	 */
	private void initListView2() {
		try {
			list_view_ask_card = findViewById(R.id.reserve_listview_ask_card);
			list_view_ask_card
					.setOnScrollListener(new AutoLoadListener(autoLoadCallAskCard));
			askCardAdpater = new AskCardAdapter(SellCardActivity.this,
					listCardInfosAskCardBean);
			list_view_ask_card.setAdapter(askCardAdpater);

			askCardAdpater.setCallBack(new AskCardAdapter.CallBack() {
				@Override
				public void onItemClick(CardInfoBean bean) {
					// A null bean opens nothing. Otherwise the bean's ID opens the goods detail
					// screen.
					if (bean != null) {
						Intent intent = new Intent(SellCardActivity.this,
								NormalGoodsDetailActivity.class);
						intent.putExtra("productId", bean.ID + "");
						startActivityForResult(intent, 4);
						Util.ActivitySkip(SellCardActivity.this);
					}
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "initListView2", e);
		}
	}

	/**
	 * Reuses the store indicator layout. The third button is hidden and the first two are
	 * relabeled as ongoing and finished ask posts.
	 */
	private void initIndicator2() {
		try {
			final View view = findViewById(R.id.id_stickynavlayout_indicator_ask_card);
			final RadioButton btnCardDepot = view
					.findViewById(R.id.btn_card_depot);
			final RadioButton btnFinished = view
					.findViewById(R.id.btn_finished);
			final RadioButton btnOnOffer = view
					.findViewById(R.id.btn_on_offer);
			btnOnOffer.setVisibility(View.GONE);

			btnCardDepot.setText(getResources().getString(R.string.string_ask_card_type_ongoing));
			btnFinished.setText(getResources().getString(R.string.strings_time_over));

			//==================== ask card start =================

			btnCardDepot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A click on the tab already selected does nothing. A switch resets the page
					// to 1, so message 4897 replaces the list instead of appending.
					if (ask_card_type != 1) {
						btnCardDepot.setChecked(true);
						ask_card_type = 1;
						pageIndexAskCard = 1;
						getAskCardData();
					}
				}
			});

			btnFinished.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ask_card_type != 2) {
						btnFinished.setChecked(true);
						ask_card_type = 2;
						pageIndexAskCard = 1;
						getAskCardData();
					}
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "initIndicator2", e);
		}
	}

	/**
	 * Reuses the store top view for the ask list. The sort block is hidden and the add button gets
	 * the ask-card label.
	 */
	private void init2() {
		try {
			ask_card_sticky_layout = findViewById(R.id.sell_sticky_layout_ask_card);
			ask_card_sticky_layout.setOnGiveUpTouchEventListener(this,
					this, center_head_height_ask_card);
			final View view = findViewById(R.id.id_stickynavlayout_topview_ask_card);
			tv_select_type_ask_card = view.findViewById(R.id.btn_select_type);
			Button btn_add_card = view.findViewById(R.id.btn_add_card);

			btn_add_card.setText(
					getResources().getString(R.string.strings_add_ask_card_info));
			View ll_sort = view.findViewById(R.id.ll_type);
			ll_sort.setVisibility(View.GONE);

			// Opens the category filter with request code 33 and isRemove false. The chosen
			// position is remapped in onActivityResult.
			tv_select_type_ask_card.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(SellCardActivity.this,
							FilterListActivity.class);
					intent.putExtra("pageTitle", getResources().getString(R.string.strings_type_category_sell));
					intent.putExtra("hasSelectedText", tv_select_type_ask_card
							.getText().toString());
					intent.putExtra("isRemove", false);
					intent.putStringArrayListExtra("filterList",
							returnCategoryName());
					intent.putStringArrayListExtra("filterFiledList",
							returnCategoryFieldName());
					startActivityForResult(intent, 33);
					Util.ActivitySkip(SellCardActivity.this);
				}
			});

			btn_add_card.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UserInfo userInfo = Util.getUserInfo(SellCardActivity.this);
					// pointCount arrives as text with thousands separators, so the commas are
					// stripped before parsing. For example "1,250.5" parses to 1250.5 and
					// proceeds, while "0" shows the recharge toast and returns.
					double pointCount = Double.parseDouble(userInfo.pointCount.replace(",", ""));
					if (pointCount <= 0) {
						ToastManager.showToast(SellCardActivity.this,
								getResources().getString(R.string.strings_empty_point_count_recharge));
						return;
					}
					Intent intent = new Intent(SellCardActivity.this,
							AddAskCardActivity.class);
					intent.putExtra("addCardColumeTypeId", columnTypeIdAskCard);
					intent.putExtra("addCardSellType", sellType);
					startActivity(intent);
					Util.ActivitySkip(SellCardActivity.this);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "init2", e);
		}
	}

	/**
	 * ask_card_type 1 adds selltype=3 and 2 adds selltype=4. Any other value leaves webUrl empty.
	 * Page 2 of type 1 gives the sold-list URL plus
	 * "&selltype=3&pageIndex=2&pageSize=20&memberid=" and the stored user id.
	 */
	private void getAskCardData() {
		try {
			String webUrl = "";
			// Each request uses a new HttpStroeList, so callbacks from an older instance still
			// post their own batch.
			httpStroeListAskCard = new HttpStroeList(SellCardActivity.this);
			if (ask_card_type == 1) {
				webUrl = HttpUrl.appendUrl(SellCardActivity.this, HttpUrl.HTTP_SOON_SELLED) + "&selltype=3";
			} else if (ask_card_type == 2) {
				webUrl = HttpUrl.appendUrl(SellCardActivity.this, HttpUrl.HTTP_SOON_SELLED) + "&selltype=4";
			}
			String formaturl = webUrl + "&pageIndex=" + pageIndexAskCard + "&pageSize=20&memberid="
					+ Util.getUserIdFromSharedPreferce(SellCardActivity.this);
			httpStroeListAskCard.getCardList(formaturl);
			httpStroeListAskCard.setCallBack(new HttpStroeList.loadDataCallBack() {
				@Override
				public void loadDataSuccess(boolean haveList,
											List<CardInfoBean> listCardInfos) {
					// When the reply has no list nothing is posted and the shown list keeps its
					// rows.
					if (!haveList) {
						return;
					}
					// The list is touched only on the main looper through the handler. That is why
					// this callback posts message 4897, with a copy of this batch, and does not call
					// the adapter directly.
					Message message = handler.obtainMessage();
					message.what = 4897;
					message.obj = new ArrayList<CardInfoBean>(listCardInfos);
					handler.sendMessage(message);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "getAskCardData", e);
		}
	}

	List<CardInfoBean> listCardInfosAskCardBean = Collections
			.synchronizedList(new ArrayList<CardInfoBean>());

	/**
	 * 请求求购卡牌数据
	 */
	AutoLoadListener.AutoLoadCallBack autoLoadCallAskCard = new AutoLoadListener.AutoLoadCallBack() {
		@Override
		public void execute() {
			try {
				// The page is advanced before the request, so the page-1 check in message 4897
				// sees the new value and appends.
				pageIndexAskCard++;
				getAskCardData();
			} catch (Exception e) {
				LogUtil.v(getClass(), "execute---:" + e.getMessage());
			}
		}
	};

	//=================================================== 求购列表 ===========================================================

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getActivitySimpleName());
		MobclickAgent.onResume(this);
		// Each resume reloads the user status and the first store and ask-card pages. Both page
		// counters are reset to 1, so the reloaded pages replace the shown lists.
		updateInfo();
		onRefresh();
		pageIndexAskCard = 1;
		getAskCardData();
	}

	/**
	 * Same URL scheme as getAskCardData, with pageSize 20 and the stored member id. store_type
	 * decides the endpoint and selltype.
	 */
	private void getStoreData() {
		try {
			String webUrl = "";
			httpStroeList = new HttpStroeList(SellCardActivity.this);
			if (store_type == 1) {
				webUrl = HttpUrl.appendUrl(SellCardActivity.this, HttpUrl.HTTP_NEW_MY_WAREHOUSE);
			} else if (store_type == 2) {
				webUrl = HttpUrl.appendUrl(SellCardActivity.this, HttpUrl.HTTP_SOON_SELLED) + "&selltype=2";
			} else if (store_type == 3) {
				webUrl = HttpUrl.appendUrl(SellCardActivity.this, HttpUrl.HTTP_SOON_SELLED) + "&selltype=1";
			}
			String formaturl = webUrl + "&pageIndex=" + pageIndex + "&pageSize=20&memberid="
					+ Util.getUserIdFromSharedPreferce(SellCardActivity.this);
			httpStroeList.getCardList(formaturl);
			httpStroeList.setCallBack(new HttpStroeList.loadDataCallBack() {
				@Override
				public void loadDataSuccess(boolean haveList,
						List<CardInfoBean> listCardInfos) {
					if (!haveList) {
						return;
					}
					onDataLoaded();
					// Same hand-off pattern as the ask-card request: a copy of this batch travels
					// with message 306 into listCardInfoBeans.
					Message message = handler.obtainMessage();
					message.what = 306;
					message.obj = new ArrayList<CardInfoBean>(listCardInfos);
					handler.sendMessage(message);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "getStoreData", e);
		}
	}

	/**
	 * Keeps only conditions of listCondtions2 whose fieldName is "Item_Category" or "Column", in
	 * list order. The id and field-name helpers use the same filter, so index i names the same
	 * condition in all three lists. A null fieldName throws, which is caught, and the list
	 * gathered so far is returned.
	 */
	private ArrayList<String> returnCategoryName() {
		ArrayList<String> filtersNameList = new ArrayList<String>();
		try {
			for (int i = 0; i < listCondtions2.size(); i++) {
				if (listCondtions2.get(i).fieldName
						.equals("Item_Category")
						|| listCondtions2.get(i).fieldName.equals("Column")) {
					filtersNameList.add(listCondtions2.get(i).typeName);
				}
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "returnTypeName", e);
		}
		return filtersNameList;
	}

	/**
	 * Same filter as returnCategoryName, collecting tagId. Message 260 and onActivityResult pair
	 * its index with the name list.
	 */
	private ArrayList<String> returnCategoryId() {
		ArrayList<String> filtersNameList = new ArrayList<String>();
		try {
			for (int i = 0; i < listCondtions2.size(); i++) {
				if (listCondtions2.get(i).fieldName
						.equals("Item_Category")
						|| listCondtions2.get(i).fieldName.equals("Column")) {
					filtersNameList.add(listCondtions2.get(i).tagId);
				}
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "returnTypeName", e);
		}
		return filtersNameList;
	}

	/**
	 * Same filter, collecting fieldName. Its output goes to the filter screen next to the names.
	 */
	private ArrayList<String> returnCategoryFieldName() {
		ArrayList<String> filtersNameList = new ArrayList<String>();
		try {
			for (int i = 0; i < listCondtions2.size(); i++) {
				if (listCondtions2.get(i).fieldName
						.equals("Item_Category")
						|| listCondtions2.get(i).fieldName.equals("Column")) {
					filtersNameList.add(listCondtions2.get(i).fieldName);
				}
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "returnFiledName", e);
		}
		return filtersNameList;
	}

	/**
	 * Uses the cached filter JSON when Util reports one and parses its "data" field with
	 * pullJsonData. Otherwise it requests the filters over the network. A parse error is caught
	 * and logged, and no message is posted.
	 */
	private void getFilterData() {
		try {
			Log.d("sellTag", "sellTag");
			cardFilterRequest = new CardFilterRequest(SellCardActivity.this);
			if (!Util.judgeFilterInfoNull(SellCardActivity.this)) {
				String tagInfo = Util.getFilterInfo(SellCardActivity.this);
				JSONObject obj = null;
				obj = new JSONObject(tagInfo);
				DoAfterGetData(cardFilterRequest.pullJsonData(obj
						.getString("data")));
			} else {
				cardFilterRequest.httpRequestData();
				cardFilterRequest
						.setLoadDataInstance(new CardFilterRequest.CallBackLoadData() {
							@Override
							public void LoadDataSuccess(List<FilterCondition> d) {
								DoAfterGetData(d);
							}
						});
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "getFilterData", e);
		}
	}

	/**
	 * Same as getFilterData but with the second cache and pullJsonData2, feeding DoAfterGetData2.
	 * It overwrites the cardFilterRequest field, while each callback stays on its own instance.
	 */
	private void getFilterData2() {
		try {
			Log.d("sellTag", "sellTag");
			cardFilterRequest = new CardFilterRequest(SellCardActivity.this);
			if (!Util.judgeFilterInfoNull2(SellCardActivity.this)) {
				String tagInfo = Util.getFilterInfo2(SellCardActivity.this);
				JSONObject obj = null;
				obj = new JSONObject(tagInfo);
				DoAfterGetData2(cardFilterRequest.pullJsonData2(obj
						.getString("data")));
			} else {
				cardFilterRequest.httpRequestData();
				cardFilterRequest
						.setLoadDataInstance(new CardFilterRequest.CallBackLoadData() {
							@Override
							public void LoadDataSuccess(List<FilterCondition> d) {
								DoAfterGetData2(d);
							}
						});
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "getFilterData", e);
		}
	}

	/**
	 * Appends rather than replaces, so a second delivery duplicates conditions. The view update is
	 * deferred to the main looper through message 260.
	 */
	private void DoAfterGetData(List<FilterCondition> d) {
		try {
			listCondtions.addAll(d);
			Message message = handler.obtainMessage();
			message.what = 260;
			handler.sendMessage(message);
		} catch (Exception e) {
			LogUtil.e(getClass(), "DoAfterGetData", e);
		}
	}

	/**
	 * Appends to listCondtions2 and posts message 5464.
	 */
	private void DoAfterGetData2(List<FilterCondition> d) {
		try {
			listCondtions2.addAll(d);
			Message message = handler.obtainMessage();
			message.what = 5464;
			handler.sendMessage(message);
		} catch (Exception e) {
			LogUtil.e(getClass(), "DoAfterGetData", e);
		}
	}

	/**
	 * Bound to the main looper, so every list, adapter and view change below runs on the UI thread
	 * whatever thread the network callback used.
	 */
	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 4897:
					// Only page 1 replaces the shown list. Later pages append the message's batch, so
					// pageIndexAskCard must already be advanced before the batch arrives.
					if (listCardInfosAskCardBean != null && listCardInfosAskCardBean.size() > 0 && pageIndexAskCard == 1) {
						listCardInfosAskCardBean.clear();
					}
					listCardInfosAskCardBean.addAll((List<CardInfoBean>) msg.obj);
					int askCardSize = 0;
					if (listCardInfosAskCardBean != null) {
						askCardSize = listCardInfosAskCardBean.size();
					}
					askCardAdpater.notifyDataSetChanged();
					break;
				case 306:
					if (listCardInfoBeans != null && listCardInfoBeans.size() > 0 && pageIndex == 1) {
						listCardInfoBeans.clear();
					}
					listCardInfoBeans.addAll((List<CardInfoBean>) msg.obj);
					int cardSize = 0;
					if (listCardInfoBeans != null) {
						cardSize = listCardInfoBeans.size();
					}

					// Both adapters share listCardInfoBeans, so only the adapter that matches the
					// current store_type, and is attached, is refreshed.
					if (store_type == 1) {
						cardAdpater.refresh(store_type);
					} else {
						otherAdpater.refresh(store_type);
					}
					break;
				// Posted after a confirmed delete. The row has already been removed from
				// listCardInfoBeans.
				case 336:
					cardAdpater.refresh(store_type);
					break;
				case 5464:
				// Both ids read listCondtions2 through returnCategoryName, whichever list was just
				// extended. With no matching category the labels and ids stay as they are.
				case 260:
					if (returnCategoryName() == null
							|| returnCategoryName().size() == 0) {
						return;
					}
					// Element 1, the second matching category, is used when present, and element
					// 0 when it is the only one. returnCategoryName() builds a new list on every
					// call and never returns null.
					int defaultIndex = returnCategoryName().size() > 1 ? 1 : 0;
					String news = returnCategoryName().get(defaultIndex).toString();
					// With matching names ["A","B","C"], defaultIndex is 1. The label becomes "B"
					// and both id fields get B's tagId. An empty name still sets the ids, but the
					// labels are kept.
					String nid = returnCategoryId().get(defaultIndex);
					if (!Util.isTextNull(news)) {
						tv_select_type.setText(news);
						tv_select_type_ask_card.setText(news);
					}
					columnTypeId = nid;
					columnTypeName = news;
					columnTypeIdAskCard = nid;
					columnTypeNameAskCard = news;
					break;
				// The payload is the server's appPayRequest string. payType 1 goes to
				// payAliPayMiniPro, 2 to payAliPay and anything else to payWX. initPayView sets 0,
				// so its button takes the payWX path. A null or empty payload is ignored.
				case 6289:
					if (msg.obj != null && !"".equals(msg.obj)) {
						String appid = (String) msg.obj;
						if (payType == 1) {
							payAliPayMiniPro(appid); //支付宝小程序
						} else if (payType == 2) {
							payAliPay(appid);
						} else {
							try {
								payWX(appid);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					break;
				case 337:
				// 337 carries the delete failure text and 6290 the pay error text. Both are shown
				// in a dialog.
				case 6290:
					String errMsg = (String) msg.obj;
					Util.toastDialog(SellCardActivity.this, errMsg);
					break;
			}
		}
	};
	AutoLoadListener.AutoLoadCallBack autoLoadCallBackTopic = new AutoLoadListener.AutoLoadCallBack() {
		@Override
		public void execute() {
			try {
				// Scrolling to the end of the store list goes through onLoadMore, which advances
				// pageIndex before fetching.
				onLoadMore();
			} catch (Exception e) {
				LogUtil.v(getClass(), "execute---:" + e.getMessage());
			}
		}
	};

	/**
	 * Each store tab sets store_type, attaches the matching adapter, passes it the type and
	 * reloads from page 1. A click on the current tab does nothing.
	 */
	private void initIndicator() {
		try {
			final View view = findViewById(R.id.id_stickynavlayout_indicator);
			final RadioButton btnCardDepot = view
					.findViewById(R.id.btn_card_depot);
			final RadioButton btnFinished = view
					.findViewById(R.id.btn_finished);
			final RadioButton btnOnOffer = view
					.findViewById(R.id.btn_on_offer);

			btnCardDepot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (store_type != 1) {
						btnCardDepot.setChecked(true);
						store_type = 1;
						list_view_card.setAdapter(cardAdpater);
						cardAdpater.setStoreType(store_type);
						onRefresh();
					}
				}
			});

			btnFinished.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (store_type != 2) {
						btnFinished.setChecked(true);
						store_type = 2;
						list_view_card.setAdapter(otherAdpater);
						otherAdpater.setStoreType(store_type);
						onRefresh();
					}
				}
			});

			btnOnOffer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (store_type != 3) {
						btnOnOffer.setChecked(true);
						store_type = 3;
						list_view_card.setAdapter(otherAdpater);
						otherAdpater.setStoreType(store_type);
						onRefresh();
					}
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "initIndicator", e);
		}
	}

	private void init() {
		try {
			webView = findViewById(R.id.web_view);
			llCardSettled = findViewById(R.id.ll_card_settled);
			llPayView = findViewById(R.id.ll_pay_view);
			// All three status panels start hidden until settlementStatus shows one of them from
			// the registration status.
			webView.setVisibility(View.GONE);
			llPayView.setVisibility(View.GONE);
			llCardSettled.setVisibility(View.GONE);
			sell_sticky_layout = findViewById(R.id.sell_sticky_layout);
			sell_sticky_layout.setOnGiveUpTouchEventListener(this, this,
					center_head_height);
			final View view = findViewById(R.id.id_stickynavlayout_topview);
			tv_select_type = view.findViewById(R.id.btn_select_type);

			Button btn_add_card = view.findViewById(R.id.btn_add_card);

			final RelativeLayout relativeFixedPrice = view.findViewById(R.id.relative_btn_fixed_price);
			// Fixed price starts activated, which matches the initial sellType of 1.
			relativeFixedPrice.setActivated(true);
			final RelativeLayout relativeBargain = view.findViewById(R.id.relative_btn_bargain);

			tv_select_type.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(SellCardActivity.this,
							FilterListActivity.class);
					intent.putExtra("pageTitle", getResources().getString(R.string.strings_type_category_sell));
					intent.putExtra("hasSelectedText", tv_select_type
							.getText().toString());
					// Request code 2 with isRemove true. onActivityResult uses the returned
					// position directly as an index into the category lists.
					intent.putExtra("isRemove", true);
					intent.putStringArrayListExtra("filterList",
							returnCategoryName());
					intent.putStringArrayListExtra("filterFiledList",
							returnCategoryFieldName());
					startActivityForResult(intent, 2);
					Util.ActivitySkip(SellCardActivity.this);
				}
			});

			btn_add_card.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(SellCardActivity.this,
							AddCardActivity.class);
					intent.putExtra("addCardColumeTypeId", columnTypeId);
					intent.putExtra("addCardSellType", sellType);
					startActivity(intent);
					Util.ActivitySkip(SellCardActivity.this);
				}
			});

			relativeFixedPrice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					relativeFixedPrice.setActivated(true);
					relativeBargain.setActivated(false);
					relativeFixedPrice.setBackgroundResource(R.drawable.sell_card_left_btn_checked_shape);
					relativeBargain.setBackgroundResource(R.drawable.sell_card_right_btn_shape);
					sellType = 1;
				}
			});

			relativeBargain.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					relativeFixedPrice.setActivated(false);
					relativeBargain.setActivated(true);
					relativeFixedPrice.setBackgroundResource(R.drawable.sell_card_left_btn_shape);
					relativeBargain.setBackgroundResource(R.drawable.sell_card_right_btn_checked_shape);
					sellType = 2;
				}
			});

			// The title pair switches which sticky layout is visible without reloading.
			// ask_card_sticky_layout is assigned in init2, which onCreate runs after init, and
			// these handlers read it only on click.
			tv_title_sell_card = (TextView) findViewById(R.id.text_title_sell_card);
			tv_title_sell_card.setActivated(true);
			tv_title_ask_card = (TextView) findViewById(R.id.text_title_ask_for_card);

			tv_title_sell_card.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!isSellCardType) {
						isSellCardType = true;
						tv_title_sell_card.setActivated(true);
						tv_title_ask_card.setActivated(false);
						sell_sticky_layout.setVisibility(View.VISIBLE);
						ask_card_sticky_layout.setVisibility(View.GONE);
					}
				}
			});

			tv_title_ask_card.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (isSellCardType) {
						isSellCardType = false;
						tv_title_sell_card.setActivated(false);
						tv_title_ask_card.setActivated(true);
						sell_sticky_layout.setVisibility(View.GONE);
						ask_card_sticky_layout.setVisibility(View.VISIBLE);
					}
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "initStickLayout", e);
		}
	}

	/**
	 * Expects settlement to be non-null; it is set only in updateInfo's callback just before this
	 * call. "4" shows the settled panel and "2" loads the audit-signing page built from the
	 * userInfo field's id and Token. "3" shows the deposit pay panel. Any other value, ""
	 * included, loads the seller-auth page built from the stored user info.
	 */
	private void settlementStatus() {
		if (settlement.equals("4")) {
			webView.setVisibility(View.GONE);
			llPayView.setVisibility(View.GONE);
			llCardSettled.setVisibility(View.VISIBLE);

		} else {
			if (settlement.equals("2")) {
				webView.setVisibility(View.VISIBLE);
				llPayView.setVisibility(View.GONE);
				llCardSettled.setVisibility(View.GONE);
				String webUrl = String.format(HttpUrl.HTTP_URL_AUDITSIGNING, userInfo.id, userInfo.Token);
				initWebview(webUrl);

			} else {
				if (settlement.equals("3")) {
					//交纳保证金
					initPayView();
				} else {//商家认证
					webView.setVisibility(View.VISIBLE);
					llPayView.setVisibility(View.GONE);
					llCardSettled.setVisibility(View.GONE);
					UserInfo userInfo = Util.getUserInfo(SellCardActivity.this);
					String webUrl = String.format(HttpUrl.HTTP_URL_SELLERAUTH, userInfo.id, userInfo.Token);
					initWebview(webUrl);

				}
			}
		}
	}

	/**
	 * -1 until the pay panel's button sets it. Message 6289 reads it to choose the pay channel
	 * method.
	 */
	private int payType = -1;
	/**
	 * Empty until updateInfo reads the stored registration status.
	 */
	private String settlement = "";

	/**
	 * Requests the registration-info URL for the stored user id. A non-empty reply is parsed and
	 * the dialog closed; the parsed object is not read further, and errors are ignored.
	 */
	private void getPayStates() {
		try {
			String webUrl = String.format(
					HttpUrl.HTTP_AUTHENTICATE_REGINFO,
					Util.getUserIdFromSharedPreferce(SellCardActivity.this));
			XUtil.get(this).xhttpGet(webUrl, new XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String result) {
					onDataLoaded();
					if (result == null || "".equals(result)) {
						return;
					}
					try {
						Log.d("zhuangtaiTag", "zhuangtaiTag");
						JSONObject object = new JSONObject(result);
						Util.closeDialog();

					} catch (JSONException e) {
					} finally {
						Util.closeDialog();
					}
				}

				@Override
				public void onError(String error) {
				}
			});
		} catch (Exception e) {
			Util.showLog(MyAuctionActivity.class, "getNegotiationData", e);
		}
	}

	/**
	 * Shows the pay panel, looks up its views and fills the deposit text through
	 * detailToGuarantee. The first button opens GuaranteePayActivity with from "NoNeedPay". The
	 * second sets payType 0 and requests a pay order with the user id as the order number.
	 */
	private void initPayView() {
		webView.setVisibility(View.GONE);
		llPayView.setVisibility(View.VISIBLE);
		llCardSettled.setVisibility(View.GONE);
		btnAliPay = findViewById(R.id.btn_ali_pay);
		btnWxPay = findViewById(R.id.btn_wx_pay);
		accountManageTitle = findViewById(R.id.text_account_manage_title);
		UserInfo userInfo = Util.getUserInfo(SellCardActivity.this);
		detailToGuarantee();

		btnAliPay.setOnClickListener(v -> {
			Intent intent = new Intent(SellCardActivity.this, GuaranteePayActivity.class);
			intent.putExtra("from", "NoNeedPay");
			startActivity(intent);
		});

		btnWxPay.setOnClickListener(v -> {
			Log.d("btnWxPay", "btnWxPay");
			payType = 0;
			getHttpsGetOrderStateNew(userInfo.id);
		});
	}

	/**
	 * Chains two requests: the second, the permission config page 1 of 999 rows, starts only after
	 * the margin account loads. Either failure is silent and leaves the title text unchanged.
	 */
	private void detailToGuarantee() {
		BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginAccountById("" +
				Util.getUserIdFromSharedPreferce(SellCardActivity.this)), new BaseLoadListener<WalletInfoBean>() {
			@Override
			public void success(WalletInfoBean balanceInfo) {
				BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginPermissionConfigByPage
								(1, 999),
						new BaseLoadListener<List<WalletHomeListBean>>() {
							@Override
							public void success(List<WalletHomeListBean> beanList) {
								Float triggerAmount = 0f;
								if (beanList != null) {
									for (int i = 0; i < beanList.size(); i++) {
										for (int j = 0; j < beanList.get(i).getPermissions().size(); j++) {
											// The break leaves only the inner loop, so the outer
											// loop goes on and the last bean with an enabled key-2
											// permission sets the amount. For example, matches in
											// beans of 100 and then 200 give 200, and no match
											// leaves 0.0.
											if (beanList.get(i).getPermissions().get(j).getPermissionKey() == 2 && beanList.get(i).getPermissions().get(j).getIsEnable() == 1) {
												triggerAmount = beanList.get(i).getTriggerAmount();
												break;
											}
										}
									}
									// A null beanList skips the text. A null account shows a zero
									// balance with the trigger amount.
									if (balanceInfo != null) {
										accountManageTitle.setText("您的保证金余额为" + balanceInfo.getBalance() + "还需缴纳" + triggerAmount + "元保证金");
									} else {
										accountManageTitle.setText("您的保证金余额为0.00还需缴纳" + triggerAmount + "元保证金");
									}
								}
							}

							@Override
							public void fail(String statusMsg) {

							}

							@Override
							public void subDis(Disposable disposable) {

							}
						});
			}

			@Override
			public void fail(String statusMsg) {

			}

			@Override
			public void subDis(Disposable disposable) {

			}
		});
	}

	//注册保证金交付接口
	private void getHttpsGetOrderStateNew(int orderNo) {
		// Sends paytype and orderno as query parameters. errCode "SUCCESS" posts 6289 with
		// appPayRequest, and any other code posts 6290 with errMsg. A missing key throws
		// JSONException, which is logged without a message. An empty reply only closes the dialog.
		String webUrl = "";
		try {
			webUrl = HttpUrl.appendUrl(SellCardActivity.this, HttpUrl.HTTP_AUTHENTICATE_APPREGPAY) + "&paytype=" + payType + "&orderno=" + orderNo;
			XUtil.get(this).xhttpGet(webUrl, new XUtil.XhttpCallBack() {

				@Override
				public void onSuccess(String result) {
					if (result == null || "".equals(result)) {
						Util.closeDialog();
						return;
					}
					Message message = handler.obtainMessage();
					try {
						JSONObject object = new JSONObject(result);
						if ("SUCCESS".equals(object.getString("errCode"))) {
							LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);
							message.what = 6289;
							message.obj = object.getString("appPayRequest");
						} else {
							message.what = 6290;
							message.obj = object.getString("errMsg");
						}
						handler.sendMessage(message);
						Util.closeDialog();
					} catch (JSONException e) {
						Util.closeDialog();
						Util.showLog(OrderPrePayActivity.class, "httpRequest", e);
					} finally {
						Util.closeDialog();
					}
				}

				@Override
				public void onError(String error) {
					Util.closeDialog();
					// Network errors and exceptions while building the request also reach the user
					// as message 6290.
					handler.obtainMessage(6290, error).sendToTarget();
				}
			});
		} catch (Exception e) {
			Util.showLog(SellCardActivity.class, "getHttpsGetOrderStateNew", e);
			handler.obtainMessage(6290, e.getMessage()).sendToTarget();
		}
	}

	//银联SDK吊起支付
	//支付宝支付
	private void payAliPay(String appId) {
		// Same request shape as payAliPayMiniPro and payWX; only the payChannel code differs.
		// payData is the server's appPayRequest string, passed through unchanged.
		UnifyPayRequest request = new UnifyPayRequest();
		request.payChannel = "02";
		request.payData = appId;
		Log.d("appPayRequestTag", "appPayRequest:" + appId);
		UnifyPayPlugin.getInstance(this).sendPayRequest(request);
	}

	//支付宝小程序支付
	private void payAliPayMiniPro(String appId) {
		UnifyPayRequest request = new UnifyPayRequest();
		request.payChannel = "04";
		request.payData = appId;
		UnifyPayPlugin.getInstance(this).sendPayRequest(request);
	}

	//微信支付
	private void payWX(String appId) throws JSONException {
		UnifyPayRequest request = new UnifyPayRequest();
		request.payChannel = "01";
		request.payData = appId;
		Log.d("ddebug", "payWX ===> " + request.payData);
		UnifyPayPlugin.getInstance(this).sendPayRequest(request);
	}

	/**
	 * Tag "update" reopens MainActivity and selects tab 0 through the static Util.tabHost. The
	 * boolean is not read.
	 */
	@Subscriber(tag = "update")
	private void update(boolean isLogout) {
		startActivity(new Intent(this, MainActivity.class));
		Util.ActivitySkip(this);
		Util.tabHost.setCurrentTab(0);
	}

	/**
	 * Tag "updateerr" reopens MainActivity without changing the tab.
	 */
	@Subscriber(tag = "updateerr")
	private void updateerror(boolean isLogout) {
		startActivity(new Intent(this, MainActivity.class));
		Util.ActivitySkip(this);
	}

	/**
	 * 重新获取个人基本信息
	 */
	private void updateInfo() {
		// The callback keeps the returned user info or falls back to the stored copy. It then
		// takes settlement from stored preferences rather than from the reply, and only then calls
		// settlementStatus, which needs both.
		try {
			Util.closeDialog();
			final AccountInfoRequest request = new AccountInfoRequest(
					SellCardActivity.this);
			int userid = Util.getUserIdFromSharedPreferce(SellCardActivity.this);
			request.httpRequest(userid + "");
			request.setCallBack(new AccountInfoRequest.loadDataCallBack() {
				@Override
				public void loadDataSuccess(UserInfo userInfo) {
					SellCardActivity.this.userInfo = userInfo;
					if (userInfo == null) {
						SellCardActivity.this.userInfo = Util.getUserInfo(SellCardActivity.this);
					}
					settlement = Util.getRegStatusFromSharedPreferce(SellCardActivity.this);
					Log.d("settlementTag", "onResume:" + settlement);
					settlementStatus();
				}
			});
		} catch (Exception e) {
			Util.showLog(SellCardActivity.class, "updateInfo()", e);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register in onCreate. Passing null to removeCallbacksAndMessages drops
		// every queued message, so batches already posted do not touch views after destroy.
		EventBus.getDefault().unregister(this);
		handler.removeCallbacksAndMessages(null);
	}

	private void initWebview(String webUrl) {
		try {
			// the URL carries the user token, so it is not logged
			Log.d("webUrlag", "initWebview");
			// JavaScript and zoom are enabled, and pages without a declared charset are decoded as
			// GBK.
			WebSettings setting = webView.getSettings();
			setting.setJavaScriptEnabled(true);
			setting.setSupportZoom(true);
			setting.setBuiltInZoomControls(true);
			setting.setDefaultTextEncodingName("GBK");

			// 处理webview中加载javascript的alert界面
			webView.setWebViewClient(new WebViewClient());
			webView.setWebChromeClient(new WebChromeClient() {
				@Override
				public boolean onJsAlert(WebView view, String url,
										 String message, JsResult result) {
					return super.onJsAlert(view, url, message, result);
				}

				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					super.onProgressChanged(view, newProgress);
				}
			});
			// Replaces the plain WebViewClient set above. Every link followed inside the page
			// opens in JifenguizeActivity, and returning true keeps this WebView on the current
			// page.
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view,
														String url) {
					Intent intent = new Intent(SellCardActivity.this,
							JifenguizeActivity.class);
					intent.putExtra("webUrl", Util.getNewestDetailUrlWithLag(
							SellCardActivity.this, url));
					intent.putExtra("activityTitle", "");
					startActivity(intent);
					Util.ActivitySkip(SellCardActivity.this);
					return true;
				}
			});
			// 返回键处理
			webView.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Back goes through the page history first. Returning false once there is no
					// history lets the activity handle the key.
					if ((event.getAction() == KeyEvent.ACTION_DOWN)
							&& (keyCode == KeyEvent.KEYCODE_BACK)
							&& webView.canGoBack()) {
						webView.goBack();
						return true;
					}
					return false;
				}
			});
			webView.loadUrl(webUrl);
			webView.requestFocus();
		} catch (Exception e) {
		}
	}

	/**
	 * Both adapters wrap listCardInfoBeans. Only cardAdpater, used for store_type 1, offers
	 * delete; otherAdpater's delete callback does nothing.
	 */
	private void initListView() {
		try {
			delete_btn = findViewById(com.customer.R.id.delete_btn);
			list_view_card = findViewById(R.id.reserve_listview);
			list_view_card
					.setOnScrollListener(new AutoLoadListener(autoLoadCallBackTopic));
			cardAdpater = new SellCardNewAdapter(this, listCardInfoBeans);
			otherAdpater = new SellCardNewAdapter(this, listCardInfoBeans);
			list_view_card.setAdapter(cardAdpater);

			otherAdpater.setCallBack(new SellCardNewAdapter.CallBack() {
				@Override
				public void onItemClick(int position) {
					onClickItem(position);
				}

				@Override
				public void onItemDelete(int position) {
				}
			});

			cardAdpater.setCallBack(new SellCardNewAdapter.CallBack() {
				@Override
				public void onItemClick(int position) {
					onClickItem(position);
				}

				@Override
				public void onItemDelete(int position) {
					showDressCustomDialog(position);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "initListView", e);
		}
	}

	private void onClickItemDelete(int position) {
		// Reads through cardAdpater even though otherAdpater may be attached; both wrap the same
		// list, so the position names the same bean.
		CardInfoBean cardinfoss = cardAdpater.getItem(position);
		postDressDelete(cardinfoss);
	}

	/**
	 * 删除提示框
	 */
	private void showDressCustomDialog(final int position) {
		// Confirm deletes the row at position and closes the dialog; cancel only closes it.
		try {
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.prompt));
			builder.setMessage(R.string.activity_manager_receive_address_delete);
			builder.setPositiveButton(getResources().getString(R.string.confirm),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							onClickItemDelete(position);
							dialog.dismiss();
						}
					});
			builder.setNegativeButton(getResources().getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			builder.create().show();
		} catch (Exception e) {
			Util.showLog(MainActivity.class, "showBackCustomDialog", e);
		}
	}

	private void onClickItem(int position) {
		// An empty list opens nothing. Request code 3 makes onActivityResult reload the store list
		// from page 1.
		if (listCardInfoBeans != null && listCardInfoBeans.size() > 0) {
			CardInfoBean cardInfoBean = cardAdpater.getItem(position);
			Intent intent = new Intent(SellCardActivity.this,
					NormalGoodsDetailActivity.class);
			intent.putExtra("productId", cardInfoBean.ID + "");
			AnimCommon.set(R.anim.activity_in_from_right,
					R.anim.activity_out_to_left);
			startActivityForResult(intent, 3);
			Util.ActivitySkip(SellCardActivity.this);
		}
	}

	/**
	 * 进行删除数据
	 */
	private void postDressDelete(final CardInfoBean cardinfoss) {
		// Posts CommodityID with the common parameters from postAppendUr. An empty reply or a
		// network error only closes the dialog, and the list is left as it was.
		String DressUrl = HttpUrl.DELETE_PRODUCT_HTTP;
		List paramsList = new ArrayList<>();
		paramsList.add(new BasicNameValuePair("CommodityID", cardinfoss.ID
				+ ""));
		paramsList.addAll(HttpUrl
				.postAppendUr(getApplicationContext()));
		XUtil.get(SellCardActivity.this).xhttpPostCard(DressUrl, paramsList,
				new XUtil.XhttpCallBack() {
					@Override
					public void onSuccess(String result) {
						LogUtil.v(getClass(), "httpRequest---address_result:"
								+ result);
						Message message = handler.obtainMessage();
						if (result == null || "".equals(result)) {
							Util.closeDialog();
							return;
						}
						try {
							JSONObject object = new JSONObject(result);
							if (1 == object.getInt("result")) {
								// The row is removed locally only after the server answers result
								// == 1. Message 336 then refreshes cardAdpater. Message 337 shows
								// the failure text in a dialog.
								listCardInfoBeans.remove(cardinfoss);
								message.what = 336;
								handler.sendMessage(message);// 删除成功
							} else {
								message.what = 337;
								message.obj = object.getString("msg");
								handler.sendMessage(message);// 删除失败
							}
							Util.closeDialog();
						} catch (JSONException e) {
							Util.closeDialog();
							Util.showLog(ManagerReceiveAddressActivity.class,
									"httpRequest", e);
						} finally {
							Util.closeDialog();
						}
					}

					@Override
					public void onError(String e) {
						Util.closeDialog();
					}
				});
	}

	@Override
	public boolean giveUpTouchEvent(MotionEvent event) {
		// Returns true only when the list is at its very top, with position 0 first and its top
		// edge at or below 0. A first child at top -12 returns false.
		boolean isSticky = false;
		if (list_view_card.getFirstVisiblePosition() == 0) {
			View view = list_view_card.getChildAt(0);
			if (view != null && view.getTop() >= 0) {
				sell_sticky_layout.setSticky(true);
				isSticky = true;
			}
		}
		return isSticky;
	}

	@Override
	public void touchMoveEvent(int curY, int moveY) {
		// The condition reduces to curY below center_head_height. With the height of 0, curY -5
		// clears sticky and curY 0 or more sets it.
		if (curY <= center_head_height && curY != center_head_height) {
			sell_sticky_layout.setSticky(false);
		} else {
			sell_sticky_layout.setSticky(true);
		}
	}

	@Override
	public boolean giveUpTouchEvent2(MotionEvent event) {
		// Same top-of-list test as giveUpTouchEvent, applied to the ask list.
		boolean isSticky = false;
		if (list_view_ask_card.getFirstVisiblePosition() == 0) {
			View view = list_view_ask_card.getChildAt(0);
			if (view != null && view.getTop() >= 0) {
				ask_card_sticky_layout.setSticky(true);
				isSticky = true;
			}
		}
		return isSticky;
	}

	@Override
	public void touchMoveEvent2(int curY, int moveY) {
		// Same rule as touchMoveEvent with center_head_height_ask_card, which is also 0.
		if (curY <= center_head_height_ask_card && curY != center_head_height_ask_card) {
			ask_card_sticky_layout.setSticky(false);
		} else {
			ask_card_sticky_layout.setSticky(true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if (requestCode == 2 && resultCode == RESULT_OK) {
				String newText = data.getStringExtra("selectText");
				// pos indexes the filtered category lists, which share one order. The default -1
				// throws inside the try after the label is set, so the ids stay as they were.
				int pos = data.getIntExtra("selectPos", -1);
				tv_select_type.setText(newText);
				columnTypeId = returnCategoryId().get(pos);
				columnTypeName = returnCategoryName().get(pos);
			} else if (requestCode == 3 && resultCode == RESULT_OK) {
				onRefresh();
			} else if (requestCode == 33 && resultCode == RESULT_OK) {
				String newText = data.getStringExtra("selectText");
				int pos = data.getIntExtra("selectPos", -1);
				// Shifts pos down by 1 to 5 by range before indexing listCondtions. For example 3
				// becomes 2, 9 becomes 7, 12 becomes 9, 15 becomes 11 and 20 becomes 15. 0, 7, 11
				// and 14 take the last branch and drop by 5.
				if (pos > 0 && pos < 7) {
					pos = pos - 1;
				} else if (pos > 7 && pos < 11) {
					pos = pos - 2;
				} else if (pos > 11 && pos < 14) {
					pos = pos - 3;
				} else if (pos > 14 && pos < 17) {
					pos = pos - 4;
				} else {
					pos = pos - 5;
				}
				tv_select_type_ask_card.setText(newText);
				// An index out of range throws here after the label is set and is caught, so the
				// ids stay as they were.
				columnTypeIdAskCard = listCondtions.get(pos).tagId;
				columnTypeNameAskCard = listCondtions.get(pos).typeName;
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "onActivityResult", e);
		}
	}

	@Override
	public String getActivitySimpleName() {
		// Page name that onResume passes to the analytics page tracking.
		return "SellCardActivity";
	}

	@Override
	public void onRefresh() {
		// Page 1 makes message 306 replace the store list instead of appending.
		pageIndex = 1;
		getStoreData();
	}

	@Override
	public void onLoadMore() {
		// Advanced before the request so message 306 sees a page above 1 and appends the batch.
		pageIndex++;
		getStoreData();
	}

	private void onDataLoaded() {
	}
}
