/*
 * Shows a paged set of cards that the user can switch between a pull-to-refresh list and a
 * pull-to-refresh grid, with both adapters built on one shared row list. Each refresh or load-more
 * builds an HttpCardList request from the current sort position, page number, search title, filter
 * JSON and order type. Its callback copies the page into a staging list and posts message 304 on
 * success or 305 on failure. The handler then merges rows, updates the empty view and paging
 * switches, and notifies only the visible adapter. Sort, filter and search changes all go through
 * onRefresh, which restarts from page one.
 */
package com.callavio.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.callavio.card.adapter.AskCardAdapter;
import com.callavio.card.adapter.AskCardGridViewAdapter;
import com.callavio.card.goods.CardDetailActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.HttpCardList;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.view.AskFilterPopupWindow;
import com.callavio.card.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AskCardListActivity extends BaseActivity implements XListView.IXListViewListener {
    private GridView mGridView;
    private PullToRefreshGridView mPullRefreshGridView;
    private AskCardGridViewAdapter askCardGridViewAdapter;
    private XListView list_view_card;
    private View noDataView;
    private RelativeLayout rl_ask_card_status,rl_ask_card_filter;
    private AskFilterPopupWindow askFilterPopupWindow;
    private TextView tvStatus;
    /**
     * Filter JSON passed in by the launching screen and replaced by the filter screen's result; it
     * is sent with every request.
     */
    private String jsonString;
    /**
     * Parsed from the "orderType" string extra and left at 0 when that extra is missing or empty;
     * a value of 1 picks the plain detail title in goToDetail.
     */
    private int orderType=0;
    EditText etSearch;
    /**
     * True while the list view is showing and false while the grid is; it decides which adapter
     * the handler notifies and which refresh spinner onDataLoaded stops.
     */
    private boolean isDataList=true;
    HttpCardList httpCardList;
    /**
     * One-based page requested next; onRefresh resets it to 1 and onLoadMore advances it.
     */
    private int pageIndex=1;
    String searchTitle;
    /**
     * Both adapters are built on this same list, so switching views needs only a notify, not a
     * reload.
     */
    List<CardInfoBean> listCardInfoBeans = Collections.synchronizedList(new ArrayList<CardInfoBean>());
    /**
     * Staging copy of the latest page, filled in the request callback and merged into the shared
     * list inside the handler.
     */
    List<CardInfoBean> listCardInfos_tempBean = Collections.synchronizedList(new ArrayList<CardInfoBean>());
    private AskCardAdapter askCardAdpater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ask_card_list);
		
		jsonString = getIntent().getExtras().getString("jsonString");
		if(getIntent().getExtras().getString("orderType")!=null && !getIntent().getExtras().getString("orderType").equals("")){
			orderType = Integer.parseInt(getIntent().getExtras().getString("orderType"));
		}
		changeHeader();
		initListView();
		initGridView();
		init();
		// Runs last because the handler that answers the request uses noDataView, the list view
		// and both adapters created above.
		onRefresh();
		
	}

	private void init() {
		try {
			noDataView = findViewById(R.id.relative_no_data);
			rl_ask_card_status = (RelativeLayout) findViewById(R.id.rl_ask_card_satus);
			rl_ask_card_filter = (RelativeLayout) findViewById(R.id.rl_ask_card_filter);
			askFilterPopupWindow = new AskFilterPopupWindow(this);
			tvStatus = (TextView) findViewById(R.id.tv_ask_card_list_staus);
			rl_ask_card_status.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					askFilterPopupWindow.showUp(v, tvStatus.getText().toString());
				}
			});
			askFilterPopupWindow.setCallBack(new AskFilterPopupWindow.CallBack() {
				
				@Override
				public void onItemClick(int p, String title) {
					tvStatus.setText(title);
					// The popup's item position becomes the sort value sent with the request, and
					// onRefresh restarts from page one.
					orderByType = p;
					onRefresh();
				}
			});
			rl_ask_card_filter.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent it = new Intent(AskCardListActivity.this,FilterActivity.class);
			    	// The current filter JSON and order type go to the filter screen; its result
			    	// comes back under request code 306 and replaces jsonString in
			    	// onActivityResult.
			    	it.putExtra("jsonValue", jsonString);
			    	it.putExtra("orderType", orderType+"");
			    	it.putExtra("isFromAskCardList",true);//是否从求购单list跳转的流示
			    	startActivityForResult(it, 306);
					 Util.ActivitySkip(AskCardListActivity.this);
				}
			});
		} catch (Exception e) {
			 LogUtil.e(getClass(), "init", e);
		}
	}
	private void initGridView() {
		try {
			mPullRefreshGridView =  (PullToRefreshGridView) findViewById(R.id.pull_refresh_grid);
			mGridView = mPullRefreshGridView.getRefreshableView();
			askCardGridViewAdapter = new AskCardGridViewAdapter(AskCardListActivity.this, listCardInfoBeans);
			mGridView.setAdapter(askCardGridViewAdapter);
			mPullRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

				@Override
				public void onPullDownToRefresh(
					PullToRefreshBase<GridView> refreshView) {
					
					 AskCardListActivity.this.onRefresh();
				}

				@Override
				public void onPullUpToRefresh(
					PullToRefreshBase<GridView> refreshView) {
					AskCardListActivity.this.onLoadMore();
					
				}
			});
			mPullRefreshGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Taps are ignored while the shared list is empty; the row is read through the
					// adapter, which wraps that same list.
					if(listCardInfoBeans !=null && listCardInfoBeans.size()>0){
						CardInfoBean bean =(CardInfoBean) parent.getAdapter().getItem(position);
						goToDetail(bean);
					}
				}
			
			});
		} catch (Exception e) {
			 LogUtil.e(getClass(), "initGridView", e);
		}
	}
	
	private void getAskCardData() {
		try {
		 httpCardList = new HttpCardList(this);
		 httpCardList.getCardList(orderByType, pageIndex,searchTitle,jsonString,orderType);
		 httpCardList.setCallBack(new HttpCardList.loadDataCallBack() {
			
			@Override
			public void loadDataSuccess(boolean state, List<CardInfoBean> listData) {
				if(state){
					onDataLoaded();
					if(listCardInfos_tempBean!=null && listCardInfos_tempBean.size()>0){
						listCardInfos_tempBean.clear();
					}
					listCardInfos_tempBean.addAll(listData);
				    Message msg = handler.obtainMessage();
				    msg.what = 304;
				    handler.sendMessage(msg);
				}else{
				    handler.sendEmptyMessage(305);
				}
			}
		});
		} catch (Exception e) {
			 LogUtil.e(getClass(), "getAskCardData", e);
		}
		
	}
	/**
	 * Sort position sent with each request; starts at 1 and is replaced by the position picked in
	 * the filter popup.
	 */
	private int orderByType=1;
	private void initListView() {
		try {
			list_view_card = (XListView) findViewById(R.id.reserve_listview);
			list_view_card.setPullLoadEnable(true);
			list_view_card.setPullRefreshEnable(true);
			// The activity receives the list's pull-down and pull-up as onRefresh and onLoadMore,
			// the same methods the grid's listener calls.
			list_view_card.setXListViewListener(this);
			askCardAdpater = new AskCardAdapter(AskCardListActivity.this, listCardInfoBeans);
			list_view_card.setAdapter(askCardAdpater);
			askCardAdpater.setCallBack(new com.callavio.card.adapter.AskCardAdapter.CallBack() {
				
				@Override
				public void onItemClick(CardInfoBean bean) {
					if(bean!=null){
						goToDetail(bean);
					}
				}
			});
		} catch (Exception e) {
			 LogUtil.e(getClass(), "initListView", e);
		}
	}
	
	private void goToDetail(CardInfoBean bean) {
		try {
			Intent it = new Intent(AskCardListActivity.this, CardDetailActivity.class);
			it.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(AskCardListActivity.this,HttpUrl.CARD_DETAIL_INFO_HTTP+bean.ID));
			// Order type 1 uses the plain detail title; every other value, including the default
			// 0, uses the second title.
			if(orderType==1){
				it.putExtra("title", getResources().getString(R.string.strings_card_detail));//普通详情页
			}else{
				it.putExtra("title", getResources().getString(R.string.strings_ask_card_detail_text));//求购及我的，详情页显示
			}
			it.putExtra("productId", bean.ID+"");
			// onActivityResult has no branch for request code 4, so coming back from the detail
			// screen leaves the list as it was.
			startActivityForResult(it, 4);
			Util.ActivitySkip(AskCardListActivity.this);
		} catch (Exception e) {
			 LogUtil.e(getClass(), "goToDetail", e);
		}
	}
	/**
	 * 修改header，显示搜索按键
	 * */
	private void changeHeader() {
		try {
		final View view = findViewById(R.id.header_item);
		view.findViewById(R.id.et_search_market_header).setVisibility(View.VISIBLE);
		view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.GONE);
	    etSearch = (EditText) view.findViewById(R.id.et_search_market_header);
		//返回按钮
	    ImageButton imgbtn = (ImageButton) view.findViewById(R.id.head_btn_back);
		((View) imgbtn.getParent()).setVisibility(View.VISIBLE);
		imgbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				  finish();
				  Util.ActivityExit(AskCardListActivity.this);
			}
		});
		final TextView btn_search = (TextView) view.findViewById(R.id.btn_back);
		btn_search.setVisibility(View.VISIBLE);
		btn_search.setText("");
		btn_search.setBackgroundResource(R.drawable.icon_ask_gridview);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn_search.getLayoutParams();
		// Layout params take pixels, so the toggle button is 120 by 120 pixels whatever the screen
		// density.
		params.width=120;
		params.height=120;
		btn_search.setLayoutParams(params);
		btn_search.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The icon is chosen before the flag flips, so it shows the mode the next tap
				// leads to: while the list is showing, a tap reveals the grid and sets the list
				// icon.
				btn_search.setBackgroundResource( isDataList?R.drawable.icon_ask_list:R.drawable.icon_ask_gridview);
				if( isDataList){//列表模式
					list_view_card.setVisibility(View.GONE);
					mPullRefreshGridView.setVisibility(View.VISIBLE);
					// The newly shown adapter is notified because the handler only notifies
					// whichever view was visible when rows were merged.
					askCardGridViewAdapter.notifyDataSetChanged();
				}else{
					list_view_card.setVisibility(View.VISIBLE);
					askCardAdpater.notifyDataSetChanged();
					mPullRefreshGridView.setVisibility(View.GONE);
				}
				isDataList = !isDataList;
			}
		});
		EditText et_search = (EditText) view.findViewById(R.id.et_search_market_header);
		// Without focus the field never opens the keyboard; a tap opens SearchTitleActivity, and
		// the chosen text returns under request code 307.
		et_search.setFocusable(false);
	    et_search.setFocusableInTouchMode(false);
		et_search.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent it = new Intent(AskCardListActivity.this, SearchTitleActivity.class);
				it.putExtra("isFromMarketDetail",true);
				it.putExtra("isSearchProductMarketDetail",true);
				startActivityForResult(it, 307);
				Util.ActivitySkip(AskCardListActivity.this);
			}
		});
		
		} catch (Exception e) {
			Util.showLog(MarketDetailActivity.class, "changeHeader", e);
		}
	
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
		if(requestCode== 307 && resultCode==Activity.RESULT_OK){//商场搜索
			// The title is kept in searchTitle and sent with every later request, load-more
			// included, until another search replaces it.
			searchTitle = data.getStringExtra("searchTitle");
			LogUtil.v(getClass(), "onActivityResult---searchTitle:"+searchTitle);
			if(etSearch!=null){
				etSearch.setText(searchTitle);
			}
			onRefresh();
			
		}else if(requestCode== 306 && resultCode==Activity.RESULT_OK){//商城帅选
			// Only the filter JSON changes here; any search title set earlier is still sent with
			// the refreshed request.
			jsonString = data.getStringExtra("jsonValue");
			LogUtil.v(getClass(), "onActivityResult---jsonString:"+jsonString);
			onRefresh();
		}
		} catch (Exception e) {
			Util.showLog(MarketDetailActivity.class, "onActivityResult", e);
		}
	}
	/**
	 * 页面数据循环刷新数据用的handler
	 * */
	  private Handler handler = new Handler()  
	  {  
	      @Override  
	      public void handleMessage(final Message msg) 
	      {  
	    		// The progress dialog is closed for both outcomes before either branch runs.
	    		Util.closeDialog();
	    		switch (msg.what)  
	              {                       
	    		// Filled only from loadDataSuccess when the fetch reports success. After a
	    		// failed fetch the list keeps its old rows and case 305 runs instead.
	    		case 304:
	    			// Page one replaces the rows and later pages append: a refresh returning 10
	    			// rows followed by a load-more returning 4 leaves 14 rows.
	    			if(listCardInfoBeans!=null && listCardInfoBeans.size()>0 && pageIndex==1){
	    				listCardInfoBeans.clear();
	    			}
	    			listCardInfoBeans.addAll(listCardInfos_tempBean);
					if(listCardInfoBeans!=null){
						// An empty result shows the no-data view and turns off pull-down on the
						// list view; the grid's refresh setting is not touched.
						if(listCardInfoBeans.size()==0){
							 noDataView.setVisibility(View.VISIBLE);
							 list_view_card.setPullRefreshEnable(false);
						}else{
							noDataView.setVisibility(View.GONE);
							list_view_card.setPullRefreshEnable(true);
						}
					}
					// A page with fewer than 10 rows is taken as the last one: 4 rows turn pull-up
					// loading off on the list view, while exactly 10 keep it on.
					if(listCardInfos_tempBean!=null && listCardInfos_tempBean.size()<10){
						 list_view_card.setPullLoadEnable(false);
					}else{
						 list_view_card.setPullLoadEnable(true);
					}
					if(isDataList){//listview模式
						askCardAdpater.notifyDataSetChanged();
					}else{//gridview模式
						askCardGridViewAdapter.notifyDataSetChanged();
					}
					break;
	    		case 305:
	    			onDataLoaded();
	    			// Page 1 is never lowered, so a failed refresh asks for page 1 again; the
	    			// existing rows stay and only the empty view is recomputed.
	    			if(pageIndex>1){
	    				pageIndex--;
	    			}
	    			noDataView.setVisibility(listCardInfoBeans.size()==0?View.VISIBLE:View.GONE);
	    			break;
	                  
	              }
	      }

	  };
	

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		
	}
	
	
	  @Override
		public void onRefresh() {
			// The reset makes the next successful page replace the shared rows instead of being
			// appended to them.
			pageIndex=1;
			getAskCardData();
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request and is rolled back in the handler when the
		// request fails, so a failed load-more asks for the same page on the next try.
		pageIndex++;
		getAskCardData();
	}
	private void onDataLoaded() {
		// Which spinner is stopped depends on isDataList at the moment the response arrives, not
		// when the request was sent.
		if(isDataList){
			list_view_card.stopRefresh();
			list_view_card.stopLoadMore();
		}else{
			 mPullRefreshGridView.onRefreshComplete();
		}
		
	}
	  
	@Override
	public String getActivitySimpleName() {
		
		// Returns the plain class name "AskCardListActivity".
		return  AskCardListActivity.class.getSimpleName();
	}
}
