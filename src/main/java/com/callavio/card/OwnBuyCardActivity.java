/*
 * Shows the user's bought orders as a paged, pull-to-refresh list split into five status tabs with
 * optional search filters, and handles the per-order actions the list items raise: pay, receive,
 * ship, rate, complain, adjust postage and message the seller. Each fetch goes through getData,
 * which sends the current tab, page and filter fields and passes the reply to the handler, where
 * page 1 replaces the shown rows and later pages append to them. Tab changes, pull gestures,
 * search results, the back key, action results and the "refresh_own_list" broadcast all end in
 * onRefresh or in a tab switch that reloads.
 */
package com.callavio.card;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.adapter.CardInfoPageAdapter;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.inter.OnCardBtnClickCallback;
import com.callavio.card.inter.OnCardItemClickCallback;
import com.callavio.card.ni.im.session.SessionHelper;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpCardInfo;
import com.callavio.card.util.HttpRequestOffLine;
import com.callavio.card.util.HttpSetReceive;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ShippingUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.view.PagerSlidingTabStripCc;
import com.callavio.card.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我购买成功的商品
 * 
 */
public class OwnBuyCardActivity extends BaseActivity implements XListView.IXListViewListener, OnCardBtnClickCallback, OnCardItemClickCallback {

	/**
	 * 1-based page number sent with each request; onRefresh sets it to 1, onLoadMore adds one, and
	 * a failed load-more takes the step back.
	 */
	private int pageIndex = 1;
	/**
	 * Read from the intent, -1 when absent; it picks the second tab's title, is forwarded to
	 * search, detail and the adapter, and becomes "1" or "2" when rating.
	 */
	private int listType;//列表传过来的状态类型
	/**
	 * Rows the list shows; handed to the adapter in initListView and changed by the handler and by
	 * onPageSelected.
	 */
	List<CardInfoBean> listCardInfos = Collections.synchronizedList(new ArrayList<CardInfoBean>());//线程安全
	/**
	 * Holds the latest page reply until the handler merges it into listCardInfos; its size also
	 * decides whether load-more stays on.
	 */
	List<CardInfoBean> listCardInfos_temp = Collections.synchronizedList(new ArrayList<CardInfoBean>());//线程安全
	private View noDataView;//无数据时提示布局
	private TextView tv_search_condition;//查询条件显示
	
	private PagerSlidingTabStripCc mPagerSlidingTabStripCc;
	private ViewPager vp;
	
	private boolean isFristLoad = true;
	private String headTitle = "";
	private Button btn_search;
	
	/**
	 * Sent as the status filter of every request; set by tab selection and by a search result.
	 */
	private int sellCommodityType = 0;//当前选中的订单状态页 0全部 1待付款 2待发货 3待收货 4评价
	
	private EditText et_express_odd_number;
	private EditText et_company;
	
	private HttpCardInfo httpCardInfo;
	
	private CardInfoPageAdapter cardAdpater;//我的购买 适配器
	private XListView list_view_card;//订单列表
	private MyBroadcastReceiver receiver_refresh_list;
	
	//订单查询条件
	private String s_order_no = "";//订单号
	/**
	 * The filters stay "" until a search result fills them, are sent with every request and are
	 * cleared again by the back key.
	 */
	private String s_name = "";//搜索名字
	private String s_start_time = "";//开始时间
	private String s_end_time = "";//结束时间
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_own_buy_card);
		
		getIntentData();
		
		changeHeader();
		
		// initGroupIndicator already starts the first load, before initListView creates the list
		// view and adapter, so code reached from a page selection during setup checks cardAdpater
		// for null.
		initGroupIndicator();
		
		init();
		
		initListView();
		
		registerBroadcastRefreshList();
	}

	/**
	 * 注册广播
	 */
	private void registerBroadcastRefreshList()
	{
		try 
		{
			receiver_refresh_list = new MyBroadcastReceiver();
	        IntentFilter filter = new IntentFilter();
	        // MyBroadcastReceiver tests the same action string; any such broadcast reloads page 1.
	        filter.addAction("refresh_own_list");
	        registerReceiver(receiver_refresh_list, filter);
		} 
		catch (Exception e) 
		{
			Util.showLog(getClass(), "registerBroadcastRefreshList()", e);
		}
	}
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		if(receiver_refresh_list != null)
			unregisterReceiver(receiver_refresh_list);
	}
	
	private void getIntentData() {
		try {
			// When the caller omits the extras, listType becomes -1 and sellCommodityType 0, which
			// opens the first tab.
			listType = this.getIntent().getIntExtra("listType", -1);
			sellCommodityType = this.getIntent().getIntExtra("sellCommodityType", 0);
			headTitle = this.getIntent().getStringExtra("headTitle");
		} catch (Exception e) {
			LogUtil.e(getClass(), "getIntentData", e);
		}
	}
	
	private void init()
	{
		try {
			
			noDataView = this.findViewById(R.id.relative_no_data);
			tv_search_condition = (TextView) this.findViewById(R.id.tv_search_condition);
			
		} catch (Exception e) {
			LogUtil.e(getClass(), "init", e);
		}
	}
	
	/**
	 * 更改标题栏中间的内容
	 */
	private void changeHeader()
	{
		View header_root = this.findViewById(R.id.header_item);
		//标题栏样式设置
		View et_search_market_header = header_root.findViewById(R.id.et_search_market_header);
		et_search_market_header.setVisibility(View.VISIBLE);
		View head_btn_back_and_title = header_root.findViewById(R.id.head_btn_back_and_title);
		head_btn_back_and_title.setVisibility(View.VISIBLE);
		
		View et_search = header_root.findViewById(R.id.et_search);
		et_search.setVisibility(View.GONE);
		
		ImageButton imagebutton = (ImageButton)header_root.findViewById(R.id.search_image_back);
		((View) imagebutton.getParent()).setVisibility(View.VISIBLE);
		imagebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OwnBuyCardActivity.this.finish();
				Util.ActivityExit(OwnBuyCardActivity.this);
			}
		});
		
		TextView tv_title = (TextView) this.findViewById(R.id.text_title);
		tv_title.setVisibility(View.VISIBLE);
		tv_title.setText(headTitle);
		
		btn_search = (Button) header_root.findViewById(R.id.btn_search);
		btn_search.setVisibility(View.VISIBLE);
		btn_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 5 is matched in onActivityResult, where the returned filters are
				// applied.
				Intent intent = new Intent(OwnBuyCardActivity.this, SearchCardActivity.class);
				intent.putExtra("listType", listType);
				OwnBuyCardActivity.this.startActivityForResult(intent, 5);
				Util.ActivitySkip(OwnBuyCardActivity.this);
			}
		});
		
	}
	
	private void initGroupIndicator() {
		try {
			mPagerSlidingTabStripCc = (PagerSlidingTabStripCc)this.findViewById(R.id.mPagerSlidingTabStripCc);
			vp = (ViewPager)this.findViewById(R.id.vp);
			// Tab pages come from addIndicatorListStr, so the selected position (0 to 4) is used
			// directly as the status code.
			vp.setAdapter(new ExamplePagerAdapter(addIndicatorListStr()));
			mPagerSlidingTabStripCc.setViewPager(vp);
			
			mPagerSlidingTabStripCc.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					// A tab change drops both lists, shows the empty list at once and reloads from
					// page 1 with the new status.
					sellCommodityType = position;
					LogUtil.v(getClass(), "onPageSelected---sellCommodityType:" + sellCommodityType);
					listCardInfos.clear();
					listCardInfos_temp.clear();
					if(cardAdpater != null)
						cardAdpater.notifyDataSetChanged();
					isFristLoad = true;
					pageIndex = 1;
					getData();
				}
				
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}
				
				@Override
				public void onPageScrollStateChanged(int state) {
				}
			});
			
			mPagerSlidingTabStripCc.setOnTabReselectedListener(new PagerSlidingTabStripCc.OnTabReselectedListener() {
				
				@Override
				public void onTabReselected(int position) {
					
				}
			});
			
			// A non-zero start tab is reached through setCurrentItem, whose page-change listener
			// starts the load; tab 0 is already current, so no page change would fire and the load
			// is started directly.
			if(sellCommodityType != 0)
				vp.setCurrentItem(sellCommodityType);
			else
				onRefresh();
			
		} catch (Exception e) {
			LogUtil.e(getClass(), "initGroupIndicator", e);
		}
	}
	
	private void initListView() {
		try {
			
			list_view_card = (XListView) this.findViewById(R.id.reserve_listview);
			// Both gestures start on; the handler later turns pull-to-refresh off for an empty
			// list and load-more off for a short page.
			list_view_card.setPullLoadEnable(true);
			list_view_card.setPullRefreshEnable(true);
			list_view_card.setXListViewListener(this);
			
			// The adapter is given listCardInfos itself, so edits by the handler show after
			// notifyDataSetChanged.
			cardAdpater = new CardInfoPageAdapter(this, listType, listCardInfos);
			
			list_view_card.setAdapter(cardAdpater);
			
		} catch (Exception e) {
			LogUtil.e(getClass(), "initListView", e);
		}
	}
	
	@Override
	public void OnCardListItemClick(CardInfoBean tag) 
	{
		if(tag != null)
		{
			try {
				
				UserInfo mUserInfo = Util.getUserInfo(this);
		        
				Intent intent = new Intent(OwnBuyCardActivity.this, OrderDetailActivity.class);
				Bundle mBundle = new Bundle();
				mBundle.putParcelable("cardInfo", tag);
				intent.putExtras(mBundle);
				intent.putExtra("listType", listType);
				// The detail URL is the base from Util with the order ID and the user's id
				// appended as query parameters.
				intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(this, HttpUrl.ORDER_DETAIL_HTTP) + "&id=" + tag.ID + "&memberId=" + mUserInfo.id);
				intent.putExtra("title", getResources().getString(R.string.strings_order_detail_title));
				AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
				this.startActivity(intent);
				Util.ActivitySkip(this);
				
			} catch (Exception e) {
				LogUtil.e(getClass(), "OnCardListItemClick", e);
			}
		}
	}
	
	/**
	 * Starts one page request with the current tab, page and search filters. A new HttpCardInfo is
	 * made on each call, and its reply goes to the handler so the shared lists are only merged on
	 * the main thread. Only the latest request's reply is used: one that a newer request (a tab
	 * switch, a refresh) has replaced is dropped.
	 */
	private void getData() 
	{	
		try 
		{
			// request keeps this call's own instance while the field is overwritten by any later
			// getData, so the callback can tell whether it still belongs to the newest request.
			final HttpCardInfo request = httpCardInfo = new HttpCardInfo(this);
			httpCardInfo.getCardInfo(listType, pageIndex, sellCommodityType, s_order_no, s_name, s_start_time, s_end_time, "");
			
			httpCardInfo.setCallBack(new HttpCardInfo.loadDataCallBack() {
				
				@Override
				public void loadDataSuccess(boolean result, List<CardInfoBean> tempInfo)
				{
					if(request != httpCardInfo)
						return;
					// A failed load stops the refresh and load-more indicators, gives back the page
					// that load-more asked for and leaves the list unchanged.
					if(!result)
					{
						onDataLoaded();
						// Example: load-more moved the page from 2 to 3; a failure sets it back to
						// 2 so the next pull asks for 3 again. A failure on page 1 keeps page 1.
						if(pageIndex > 1)
							pageIndex--;
						return;
					}
					
					onDataLoaded();
					// The temp list is emptied and refilled with this reply only, and the handler
					// copies it afterwards.
					if(listCardInfos_temp != null && listCardInfos_temp.size()>0)
						listCardInfos_temp.clear();
					
					listCardInfos_temp.addAll(tempInfo);
					
					//接收子线程数据
					Message msg = handler.obtainMessage();
	            	msg.what = 304;
	            	handler.sendMessage(msg);
				}
			});
			
		} catch (Exception e) {
			LogUtil.e(getClass(), "getData", e);
		}
	}
	
	/**
	 * Dispatches by message code: 304 merges a page reply, 361 comes from ShippingUtil, which
	 * receives this handler in OnSendProduct, and 400 and 373 come from the offline-pay and
	 * receive callbacks; the last three show a toast and reload page 1.
	 */
	public Handler handler = new Handler()
	{
		@Override
		public void handleMessage(android.os.Message msg) 
		{
			super.handleMessage(msg);
			switch (msg.what) {
			case 304://数据刷新
				
				// Page 1 replaces the rows, later pages append: with 10 rows shown, a page-2 reply
				// of 3 makes 13, while a page-1 reply of 3 leaves 3.
				if(listCardInfos != null && listCardInfos.size()>0 && pageIndex == 1)
					listCardInfos.clear();
				
				listCardInfos.addAll(listCardInfos_temp);
				
				if(listCardInfos != null)
				{
					// An empty result shows the no-data view and also turns off pull-to-refresh.
					if(listCardInfos.size() == 0)
					{
						noDataView.setVisibility(View.VISIBLE);
						list_view_card.setPullRefreshEnable(false);
					}
					else
					{
						noDataView.setVisibility(View.GONE);
						list_view_card.setPullRefreshEnable(true);
					}
				}
				
				//当数据不足一页时，上拉加载不可用
				if(listCardInfos_temp != null && listCardInfos_temp.size() < 5)
				{
					list_view_card.setPullLoadEnable(false);
				}
				else
					list_view_card.setPullLoadEnable(true);
				
				cardAdpater.notifyDataSetChanged();
				
				break;
			
			case 361://配送信息确定按钮
			{
				//更新列表
				Util.closeSoftKey(OwnBuyCardActivity.this);//关闭键盘
				ToastManager.showToast(OwnBuyCardActivity.this, getString(R.string.strings_own_send_product_success));
				onRefresh();
			}
			break;
			
			case 400://代付成功
			{
				// Posted by the offline-pay callback for any result value it reports.
				ToastManager.showToast(OwnBuyCardActivity.this, getResources().getString(R.string.strings_own_pay_offline_success));
				onRefresh();
			}
			break;
			
			case 373://成功收货后刷新列表
			{
				ToastManager.showToast(OwnBuyCardActivity.this, getResources().getString(R.string.strings_own_receive_success));
				onRefresh();
			}
			break;

			}
		}
	};
	
	/**
	 * 指标栏选项卡判断
	 * 
	 * @return
	 */
	private List<String> addIndicatorListStr() {
		// Builds five titles in fixed order, where only the second depends on listType; each index
		// equals the status code sent for that tab.
		List<String> list = new ArrayList<String>();
		try {
			
			list.add(getResources().getString(R.string.own_buy_card_all));
			
			if(listType == 1)
			{
				list.add(getResources().getString(R.string.own_buy_card_payment));
			}
			else
			{
				list.add(getResources().getString(R.string.own_center_type4));
			}
			
			list.add(getResources().getString(R.string.own_buy_card_deliver));
			list.add(getResources().getString(R.string.own_buy_card_take));
			list.add(getResources().getString(R.string.own_buy_card_evaluate));
			
		} catch (Exception e) {
			Util.showLog(OwnBuyCardActivity.class, "addIndicatorListStr", e);
		}
		return list;
	}

	@Override
	public String getActivitySimpleName() {
		return OwnBuyCardActivity.class.getSimpleName();
	}

	@Override
	public void onRefresh() {
		// Keeps tab and filters and asks for page 1, which the handler treats as a replacement.
		pageIndex = 1;
		getData();
	}

	@Override
	public void onLoadMore() {
		// Asks for the next page, which the handler appends; a failed load undoes this increment.
		pageIndex += 1;
		getData();
	}
	
	/**
	 * Called on both success and failure, so neither the refresh nor the load-more indicator keeps
	 * spinning.
	 */
	private void onDataLoaded() {
		list_view_card.stopRefresh();
		list_view_card.stopLoadMore();
	}
	
	@Override
	public void OnPay(final CardInfoBean mInfo) {
		try {
			
			// IsGuarantee 2 asks for confirmation, then sends HttpRequestOffLine with the order ID
			// and 1, whose callback posts 400 to reload; any other value opens BuySuccessActivity
			// with the order.
			if(mInfo.IsGuarantee == 2)//线下交易
			{
				CustomDialog.Builder builder = new CustomDialog.Builder(this);
				builder.setTitle(getResources().getString(R.string.strings_buy_success_pay_offline));
				builder.setMessage("");
				builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						
						HttpRequestOffLine mHttpRequestOfflie = new HttpRequestOffLine(OwnBuyCardActivity.this);
						mHttpRequestOfflie.httpRequest(mInfo.ID, 1);//代付（1）
						
						mHttpRequestOfflie.setCallBack(new HttpRequestOffLine.loadDataCallBack() {
							
							@Override
							public void loadDataSuccess(boolean result) {
								
								Message msg = handler.obtainMessage();
				            	msg.what = 400;
				            	handler.sendMessage(msg);
								
							}
						});
					}
				});
				builder.setNegativeButton(getResources().getString(R.string.cancel), new android.content.DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();
			}
			else
			{
				Intent intent = new Intent(this, BuySuccessActivity.class);
				Bundle bundle = new Bundle();
				bundle.putParcelable("cardInfo", mInfo);//卡片实体信息
				try {
					// The first detail entry's title is passed when the detail parses; a failure
					// only leaves out the cardTitle extra.
					List<CardInfoBean.Details> temp_listDetail = Util.getCardInfoDetail(mInfo.detail);
					intent.putExtra("cardTitle", temp_listDetail.get(0).getTitle());
				} catch (Exception e) {
					LogUtil.e(getClass(), "OnPay1", e);
				}
				intent.putExtras(bundle);
				startActivity(intent);
				Util.ActivitySkip(this);
			}
			
		} catch (Exception e) {
			LogUtil.e(getClass(), "OnPay2", e);
		}
	}

	/**
	 * 联系商家
	 */
	@Override
	public void OnLeaveMsg(String mWyId) {
		try 
		{
			// A blank seller id shows a toast; otherwise a chat opens unless the id is the user's
			// own account, and with no user info the chat opens as well.
			if(!Util.isTextNull(mWyId))
			{
				UserInfo userInfo = Util.getUserInfo(this);
	 			if(userInfo == null || !userInfo.WyAccId.equals(mWyId))
	 			{
	 				SessionHelper.startP2PSession(OwnBuyCardActivity.this, mWyId);
	 			}
			}
			else
			{
				ToastManager.showToast(this, getResources().getString(R.string.strings_own_null_wyid));
			}
			
		} catch (Exception e) {
			LogUtil.e(getClass(), "OnLeaveMsg", e);
		}
	}
	
	/**
	 * 投诉
	 */
	@Override
	public void OnComplain(CardInfoBean mInfo) {
		Intent intent = new Intent(this, ADWebViewActivity.class);
		// The complaint page gets its URL from Util and a fixed title.
		String clickUrl = Util.getNewestDetailUrlWithLag(this, HttpUrl.HTTP_COMPLAINT);
		intent.putExtra("clickUrl", clickUrl);//URL值
		intent.putExtra("title", getResources().getString(R.string.buy_card_aflter_complaint));//标题
		AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
		startActivity(intent);
		
		Util.ActivitySkip(this);
	}

	/**
	 * 收货
	 */
	@Override
	public void OnReceive(final CardInfoBean mInfo) {
		try {
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.prompt));
			builder.setMessage(R.string.are_you_receive_product);
			builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					
					HttpSetReceive mReceive = new HttpSetReceive(OwnBuyCardActivity.this);
					mReceive.receive(mInfo.ID);
					
					mReceive.setLoadDataInstance(new HttpSetReceive.CallBackLoadData() {
						
						@Override
						public void LoadDataSuccess(boolean result) {
							
							// Only a true result posts 373, so a failed receive leaves the list as
							// it is.
							if (result) {
								Message msg = handler.obtainMessage();
				            	msg.what = 373;
				            	handler.sendMessage(msg);
							}
							
						}
					});
				}
			});
			builder.setNegativeButton(getResources().getString(R.string.cancel), new android.content.DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.create().show();
			
		} catch (Exception e) {
			LogUtil.e(getClass(), "OnReceive", e);
		}
	}
	
	/**
	 * 评价
	 */
	@Override
	public void OnEvaluate(CardInfoBean mInfo) {
		// Passes the order ID as text, and "1" for listType 1 or "2" for any other value.
		Util.evaluateCardSkip(OwnBuyCardActivity.this, mInfo.ID + "", listType == 1 ? "1":"2");
	}
	
	/**
	 * 调整邮费处理
	 * @param mInfo
	 */
	@Override
	public void OnAlertPostFee(CardInfoBean mInfo)
	{
		try 
		{
			Intent intent = new Intent(this, ModifyPostMoneyActivity.class);
			intent.putExtra("post_money", "" + mInfo.PostageMoney);
			intent.putExtra("orderId", "" + mInfo.ID);
			// Request 296 reloads page 1 in onActivityResult when RESULT_OK comes back.
			this.startActivityForResult(intent, 296);//修改邮费
			
		} catch (Exception e) {
			LogUtil.e(getClass(), "OnAlertPostFee", e);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Every branch requires RESULT_OK; other result codes change nothing.
		if(requestCode == 296 && resultCode == Activity.RESULT_OK)
		{
			onRefresh();
		}
		//选择物流公司返回
		else if(requestCode == 300 && resultCode == Activity.RESULT_OK)
		{
			// Request 300 returns a chosen shipping company, which goes into shippingUtil if
			// OnSendProduct has created one.
			String selectText = data.getStringExtra("selectText");
			int selectPos = data.getIntExtra("selectPos", -1);
			if(shippingUtil != null)
				shippingUtil.setCompanyText(selectText);
		}
		else if((requestCode == 200 || requestCode == 296)
				&& resultCode == Activity.RESULT_OK)
		{
			onRefresh();
		}
		else if(requestCode == 5 && resultCode == Activity.RESULT_OK)
		{
			// A search result hides the tabs, pager and search button and shows the condition line
			// until the back key restores them.
			tv_search_condition.setVisibility(View.VISIBLE);
			mPagerSlidingTabStripCc.setVisibility(View.INVISIBLE);
			vp.setVisibility(View.INVISIBLE);
			//关闭搜索按钮
			if(btn_search != null)
				btn_search.setVisibility(View.INVISIBLE);
			
			int searchOrderStatus = data.getIntExtra("searchOrderStatus", 0);
			
			// Each present part adds itself plus "/": a status with order no "A1" and empty name
			// and dates gives "<status>/A1/".
			String s_condition = "";
			s_condition += this.returnStatus(searchOrderStatus) + "/";
			
			s_order_no = data.getStringExtra("searchOrderNo");//搜索订单号
			if(TextUtils.isEmpty(s_order_no))
				s_order_no = "";
			else
				s_condition += s_order_no + "/";
			
			s_name = data.getStringExtra("searchName");//搜索名字
			if(TextUtils.isEmpty(s_name))
				s_name = "";
			else
				s_condition += s_name + "/";
			
			s_start_time = data.getStringExtra("searchStartTime");//开始时间
			if(TextUtils.isEmpty(s_start_time))
				s_start_time = "";
			else
				s_condition += s_start_time + "/";
			
			s_end_time = data.getStringExtra("searchEndTime");//结束时间
			if(TextUtils.isEmpty(s_end_time))
				s_end_time = "";
			else
				s_condition += s_end_time + "/";
			
			tv_search_condition.setText(this.getString(R.string.strings_search_condition) + ":" + s_condition);
			
			//查询条件确定后，直接刷新list
			if(searchOrderStatus == sellCommodityType)
			{
				onRefresh();
			}
			else
			{
				sellCommodityType = searchOrderStatus;
				vp.setCurrentItem(sellCommodityType);
			}
		}
	}
	
	/**
	 * Maps status codes 0 to 6 to their labels and any other code to an empty string; 0 to 4 match
	 * the tab statuses.
	 */
	private String returnStatus(int type)
	{
		String typeText = "";
		switch (type) 
		{
		case 0:
			typeText = getResources().getString(R.string.own_buy_card_all);
			break;
			
		case 1:
			typeText = getResources().getString(R.string.own_buy_card_payment);
			break;
			
		case 2:
			typeText = getResources().getString(R.string.own_buy_card_deliver);
			break;
			
		case 3:
			typeText = getResources().getString(R.string.own_buy_card_take);
			break;
			
		case 4:
			typeText = getResources().getString(R.string.own_buy_card_evaluate);
			break;
			
		case 5:
			typeText = getResources().getString(R.string.strings_own_card_deal);
			break;
			
		case 6:
			typeText = getResources().getString(R.string.strings_own_card_close);
			break;
		}
		
		return typeText;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			//搜索条件可见
			if(tv_search_condition.getVisibility() == View.VISIBLE)
			{
				tv_search_condition.setVisibility(View.GONE);
				tv_search_condition.setText("");
				mPagerSlidingTabStripCc.setVisibility(View.VISIBLE);
				vp.setVisibility(View.VISIBLE);
				
				s_order_no = "";
				s_name = "";
				s_start_time = "";
				s_end_time = "";
				
				//查询列表
				if(sellCommodityType == 0)
					onRefresh();
				else
				{
					sellCommodityType = 0;
					vp.setCurrentItem(sellCommodityType);
				}
				//开启搜索按钮
				if(btn_search != null)
					btn_search.setVisibility(View.VISIBLE);
			}
			else
			{
				OwnBuyCardActivity.this.finish();
				Util.ActivityExit(OwnBuyCardActivity.this);
			}
			// super.onKeyDown is skipped for back, so the default back handling runs on neither
			// path.
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	/** 发货 */
	private ShippingUtil shippingUtil; //配送信息类
	@Override
	public void OnSendProduct(CardInfoBean mInfo) 
	{
		try {
			
			// Each call makes a new ShippingUtil holding the handler, so its confirm can post 361;
			// the field keeps it for the request-300 result.
			shippingUtil = new ShippingUtil(OwnBuyCardActivity.this, handler);
			shippingUtil.confirmBtnShipping(mInfo);
			
		} catch (Exception e) {
			LogUtil.e(getClass(), "OnSendProduct", e);
		}
	}
	
	/**
	 * 指标栏适配器
	 * 
	 * @param mDataList
	 */
	public class ExamplePagerAdapter extends PagerAdapter {

		private List<String> mDataList;

		public ExamplePagerAdapter(List<String> mDataList) {
			this.mDataList = mDataList;
		}

		@Override
		public int getCount() {
			// A null list gives no pages.
			return mDataList == null ? 0 : mDataList.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page is a plain TextView showing its tab title.
			TextView view = new TextView(container.getContext());
			view.setText(mDataList.get(position));
			view.setGravity(Gravity.CENTER);
			view.setTextColor(Color.BLACK);
			view.setTextSize(24);
			container.addView(view);
			return view;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			// Finds a page's position by its title text: after a data change, pages whose title
			// still exists move to that index and others are removed through POSITION_NONE.
			TextView view = (TextView) object;
			String title = view.getText().toString();
			int index = mDataList.indexOf(title);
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
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the view itself, so identity is the match.
			return view == object;
		}
	}
	
	/**
	 * 广播
	 */
	private class MyBroadcastReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent) 
		{
			// Only the "refresh_own_list" action registered for this receiver reloads page 1.
			if(intent.getAction().equals("refresh_own_list"))
			{
				OwnBuyCardActivity.this.onRefresh();
			}
		}
	 }

}
